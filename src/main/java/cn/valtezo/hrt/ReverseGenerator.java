package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import cn.valtezo.hrt.utils.Utils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.log4j.Logger;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.Text;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 反响代码生成抽象类
 *
 */
public abstract class ReverseGenerator implements Serializable {


	public static void main(String[] args) {
		
	}


	protected static final Logger logger = Logger.getLogger(ReverseGenerator.class);

	/**
	 * 导出Hibernate映射配置文件
	 * 
	 * @param entityConfigureBean
	 *            实体配置信息
	 * @param outputPathFile
	 *            输出路径
	 * @param isDynamicUpdate
	 *            是否启用动态更新
	 * @param isSecondLevelCache
	 *            是否启用Hibernate二级缓存
	 */
	protected void exportMappingResource(
			EntityConfigureBean entityConfigureBean, File outputPathFile,
			boolean isDynamicUpdate, boolean isSecondLevelCache) {
		StringBuffer strbMappingResource = new StringBuffer();
		// The mapping file uses LF line endings, while both Java outputs use CRLF.
		strbMappingResource.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
		strbMappingResource.append("<!DOCTYPE hibernate-mapping PUBLIC \"");
		strbMappingResource.append("-//Hibernate/Hibernate Mapping DTD 3.0//EN\" ");
		strbMappingResource.append("\"http://hibernate.sourceforge.net/");
		strbMappingResource.append("hibernate-mapping-3.0.dtd\">\n");
		strbMappingResource.append("<hibernate-mapping>\n");
		strbMappingResource.append("	<class name=\"");
		strbMappingResource.append(entityConfigureBean.getPackageName());
		strbMappingResource.append(".");
		strbMappingResource.append(entityConfigureBean.getClassName());
		strbMappingResource.append("\" table=\"");
		strbMappingResource.append(entityConfigureBean.getName());
		strbMappingResource.append("\" schema=\"");
		strbMappingResource.append(entityConfigureBean.getSchemaName());
		strbMappingResource.append("\"");
		// Dynamic update is always paired with select-before-update, so only changed columns go
		// into the UPDATE statement.
		if(isDynamicUpdate) {
			strbMappingResource.append(" dynamic-update=\"true\"");
			strbMappingResource.append(" select-before-update=\"true\"");
		}
		strbMappingResource.append(">\n");
		// The cache element must come before id in the Hibernate mapping DTD, so it is written
		// directly after the class tag opens.
		if(isSecondLevelCache) {
			strbMappingResource.append("		<cache usage=\"read-write\" />\n");
		}
		
		// Without a primary key column no id element is written, and key type 1 columns are still
		// skipped below.
		if (entityConfigureBean.getPrimaryKeyColumn() != null) {
			strbMappingResource.append(getPrimaryKeyGeneration(entityConfigureBean));
		}

		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			for (TableColumnConfigureBean column : columnList) {
				// A column with key type 1 is the primary key and is left out of the property
				// list, since the id element already maps the key column.
				if(column.getKeyType() != null && column.getKeyType().intValue() == 1) {
					continue;
				}
				strbMappingResource.append("\n		<property name=\"");
				strbMappingResource.append(column.getFieldName());
				strbMappingResource.append("\" type=\"");
				strbMappingResource.append(column.getFieldHibernateType());
				strbMappingResource.append("\">\n");
				strbMappingResource.append("			<column name=\"");
				strbMappingResource.append(column.getName());
				strbMappingResource.append("\">\n");
				strbMappingResource.append("				<comment>");
				// Here the raw remark is written without trimFieldRemark, unlike the generated
				// Java comments.
				strbMappingResource.append(column.getRemark());
				strbMappingResource.append("</comment>\n");
				strbMappingResource.append("			</column>\n");
				strbMappingResource.append("		</property>");
			}
		}
		strbMappingResource.append("\n	</class>\n");
		strbMappingResource.append("</hibernate-mapping>");


		// 生成数据库表映射文件
		String mappingResource = strbMappingResource.toString();
		// The file name is the class name, so the mapping file and its class share a base name.
		String fileName = entityConfigureBean.getClassName() + ".hbm.xml";
		writeToFile(mappingResource, outputPathFile, fileName);
	}
	
	
	/**
	 * 取得主键生成器
	 * 
	 * @param entityConfigureBean
	 * @return
	 */
	protected String getPrimaryKeyGeneration(EntityConfigureBean entityConfigureBean) {
		StringBuffer strbCodeContent = new StringBuffer();

		strbCodeContent.append("		<id name=\"");
		strbCodeContent.append(entityConfigureBean.getPrimaryKeyColumn().getFieldName());
		strbCodeContent.append("\" ");
		strbCodeContent.append("type=\"");
		strbCodeContent.append(entityConfigureBean.getPrimaryKeyColumn().getFieldHibernateType());
		strbCodeContent.append("\">\n");

		strbCodeContent.append("			<column name=\"");
		// The id column name is upper-cased, while property columns below keep the configured
		// case.
		strbCodeContent.append(entityConfigureBean.getPrimaryKeyColumn().getName().toUpperCase());
		strbCodeContent.append("\" />\n");
		// A null or empty strategy falls back to native. A value that matches none of the four
		// names gets no generator element at all.
		if (entityConfigureBean.getPrimaryKeyGeneration() != null
				&& !entityConfigureBean.getPrimaryKeyGeneration().equals("")) {
			if (entityConfigureBean.getPrimaryKeyGeneration()
					.equals("sequence")) {
				strbCodeContent
						.append("			<generator class=\"sequence\">\n");
				strbCodeContent
						.append("				<param name=\"sequence\">");
				// The sequence name is written exactly as configured.
				strbCodeContent.append(entityConfigureBean.getTableSequence());
				strbCodeContent.append("</param>\n");
				strbCodeContent.append("			</generator>\n");
			} else if (entityConfigureBean.getPrimaryKeyGeneration().equals(
					"identity")) {
				strbCodeContent
						.append("			<generator class=\"identity\" />\n");
			} else if (entityConfigureBean.getPrimaryKeyGeneration().equals(
					"native")) {
				strbCodeContent
						.append("			<generator class=\"native\" />\n");
			} else if (entityConfigureBean.getPrimaryKeyGeneration().equals(
					"assigned")) {
				strbCodeContent
						.append("			<generator class=\"assigned\" />\n");
			}
		} else {
			strbCodeContent
					.append("			<generator class=\"native\" />\n");
		}
		strbCodeContent.append("		</id>");

		String codeContent = strbCodeContent.toString();

		return codeContent;
	}
	
	
	/**
	 * 导出JavaBean
	 * 
	 * @param entityConfigureBean
	 *            实体配置信息
	 * @param outputPathFile
	 *            输出路径
	 * @param addMongoDBAnn
	 * 			  是否增加MongoDB注解
	 */
	protected void exportJavaEntityBean(EntityConfigureBean entityConfigureBean,
			File outputPathFile, boolean addMongoDBAnn) {
		StringBuffer strbEntityBean = new StringBuffer();

		strbEntityBean.append("package ");
		String strOutJavaPackageName = entityConfigureBean.getPackageName();
		strbEntityBean.append(strOutJavaPackageName);
		strbEntityBean.append(";\r\n\r\n");
		strbEntityBean.append("import java.io.Serializable;\r\n");

		if (addMongoDBAnn) {
            strbEntityBean.append("import org.springframework.data.annotation.Id;\r\n");
			strbEntityBean.append("import org.springframework.data.mongodb.core.mapping.Document;\r\n");
			strbEntityBean.append("import org.springframework.data.mongodb.core.mapping.Field;\r\n");
		}

		List<Class<?>> fieldTypeList = entityConfigureBean.getFieldTypeList();
		if (fieldTypeList != null && fieldTypeList.size() > 0) {
			for (Class<?> fieldType : fieldTypeList) {
				String typeName = fieldType.getName();
				// Skips only direct java.lang members, which need no import: "java.lang.String"
				// splits into 3 parts and is skipped, while "java.lang.reflect.Method" splits into
				// 4 and is imported.
				if(typeName.startsWith("java.lang.") && typeName.split("[.]").length == 3) {
					continue;
				}
				strbEntityBean.append("import ");
				strbEntityBean.append(typeName);
				strbEntityBean.append(";\r\n");
			}
		}
		String strTableRemark = entityConfigureBean.getRemark();
		// A missing table remark becomes an empty line in the class comment. The developer name
		// below has no such check and a null one is written as "null".
		if (strTableRemark == null) {
			strTableRemark = "";
		}
		strbEntityBean.append("\r\n/**\r\n * ");
		strbEntityBean.append(strTableRemark);
		// Each file and each getter or setter formats the current time on its own, so the stamps
		// within one file can differ.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strCurrentDate = sdf.format(new Date());
		strbEntityBean.append("\r\n * 创建时间：");
		strbEntityBean.append(strCurrentDate);
		String strDeveloper = entityConfigureBean.getDeveloper();
		strbEntityBean.append("\r\n *\r\n * @author ");
		strbEntityBean.append(strDeveloper);
		strbEntityBean.append("\r\n *\r\n */\r\n");
		// The collection name is the entity name, the same value the mapping uses as the table
		// name.
		if(addMongoDBAnn) {
			strbEntityBean.append("@Document(collection = \"");
			strbEntityBean.append(entityConfigureBean.getName());
			strbEntityBean.append("\")\r\n");
		}
		String strClassName = entityConfigureBean.getClassName();
		strbEntityBean.append("public class ");
		strbEntityBean.append(strClassName);
		strbEntityBean.append(" implements Serializable {");
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			for (TableColumnConfigureBean column : columnList) {
				String fieldCode = generateJavaBeanFieldCode(
						entityConfigureBean, column, addMongoDBAnn);
				strbEntityBean.append("\r\n\r\n");
				strbEntityBean.append(fieldCode);
			}
		}

		// Accessors are emitted in a second pass so that all fields come first, in the same column
		// order.
		if (columnList != null && columnList.size() > 0) {
			for (TableColumnConfigureBean column : columnList) {
				String getterCode = generateGetterCode(column, strDeveloper);
				strbEntityBean.append("\r\n\r\n");
				strbEntityBean.append(getterCode);

				String setterCode = generateSetterCode(column, strDeveloper);
				strbEntityBean.append("\r\n\r\n");
				strbEntityBean.append(setterCode);
			}
		}
		strbEntityBean.append("\r\n\r\n}\r\n");

		// 生成java Bean文件
		String programCode = strbEntityBean.toString();
		// The Java file name matches the public class name, as the Java compiler requires.
		String fileName = entityConfigureBean.getClassName() + ".java";
		writeToFile(programCode, outputPathFile, fileName);
	}

	/**
	 * 导出Hibernate实体JavaBean
	 * 
	 * @param entityConfigureBean
	 *            实体配置信息
	 * @param outputPathFile
	 *            输出路径
	 * @param isAnnotation
	 *            是否在JavaBean中使用Hibernate注解
	 * @param isDynamicUpdate
	 *            是否启用动态更新
	 * @param isSecondLevelCache
	 *            是否启用Hibernate二级缓存
	 */
	protected void exportHibernateEntityBean(EntityConfigureBean entityConfigureBean,
			File outputPathFile, boolean isAnnotation, boolean isDynamicUpdate, boolean isSecondLevelCache) {
		StringBuffer strbEntityBean = new StringBuffer();

		strbEntityBean.append("package ");
		String strOutJavaPackageName = entityConfigureBean.getPackageName();
		strbEntityBean.append(strOutJavaPackageName);
		strbEntityBean.append(";\r\n\r\n");
		strbEntityBean.append("import java.io.Serializable;\r\n");

		List<Class<?>> fieldTypeList = entityConfigureBean.getFieldTypeList();
		if (fieldTypeList != null && fieldTypeList.size() > 0) {
			for (Class<?> fieldType : fieldTypeList) {
				String typeName = fieldType.getName();
				// Same rule as the plain bean: only three-part java.lang names are left
				// unimported.
				if(typeName.startsWith("java.lang.") && typeName.split("[.]").length == 3) {
					continue;
				}
				strbEntityBean.append("import ");
				strbEntityBean.append(typeName);
				strbEntityBean.append(";\r\n");
			}
		}

		if (isAnnotation) {
			strbEntityBean.append("import javax.persistence.Column;\r\n");
			strbEntityBean.append("import javax.persistence.Entity;\r\n");
			strbEntityBean.append("import javax.persistence.GeneratedValue;\r\n");
			strbEntityBean.append("import javax.persistence.GenerationType;\r\n");
			strbEntityBean.append("import javax.persistence.Id;\r\n");
			// "sequence".equals tolerates a null strategy. The SequenceGenerator import is added
			// for that exact value and for native on oracle, which also emits @SequenceGenerator.
			if ("sequence".equals(entityConfigureBean.getPrimaryKeyGeneration())
					|| ("native".equalsIgnoreCase(entityConfigureBean.getPrimaryKeyGeneration())
							&& "oracle".equals(entityConfigureBean.getDataBaseType()))) {
				strbEntityBean.append("import javax.persistence.SequenceGenerator;\r\n");
			}
			strbEntityBean.append("import javax.persistence.Table;\r\n");
			if(isSecondLevelCache) {
				strbEntityBean.append("import org.hibernate.annotations.Cache;\r\n");
				strbEntityBean.append("import org.hibernate.annotations.CacheConcurrencyStrategy;\r\n");
			}
		}

		String strTableRemark = entityConfigureBean.getRemark();
		if (strTableRemark == null) {
			strTableRemark = "";
		}
		strbEntityBean.append("\r\n/**\r\n * ");
		strbEntityBean.append(strTableRemark);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strCurrentDate = sdf.format(new Date());
		strbEntityBean.append("\r\n * 创建时间：");
		strbEntityBean.append(strCurrentDate);
		String strDeveloper = entityConfigureBean.getDeveloper();
		strbEntityBean.append("\r\n *\r\n * @author ");
		strbEntityBean.append(strDeveloper);
		strbEntityBean.append("\r\n *\r\n */\r\n");

		// Dynamic update and cache annotations are written only when annotations are on. Their
		// imports above depend on the same flags.
		if (isAnnotation) {
			strbEntityBean.append("@Entity\r\n");
			if (isDynamicUpdate) {
				strbEntityBean.append("@org.hibernate.annotations.Entity");
				strbEntityBean.append("(dynamicUpdate = true, ");
				strbEntityBean.append("selectBeforeUpdate = true)\r\n");
			}

			if(isSecondLevelCache) {
				strbEntityBean.append("@Cache(usage = ");
				strbEntityBean.append("CacheConcurrencyStrategy.READ_WRITE)\r\n");
			}
			String tableName = entityConfigureBean.getName();
			strbEntityBean.append("@Table(name = \"");
			strbEntityBean.append(tableName);
			strbEntityBean.append("\")\r\n");
		}

		String strClassName = entityConfigureBean.getClassName();
		strbEntityBean.append("public class ");
		strbEntityBean.append(strClassName);
		strbEntityBean.append(" implements Serializable {");
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			for (TableColumnConfigureBean column : columnList) {
				String fieldCode = generateHibernateFieldCode(
						entityConfigureBean, column, isAnnotation,
						isDynamicUpdate, isSecondLevelCache);
				strbEntityBean.append("\r\n\r\n");
				strbEntityBean.append(fieldCode);
			}
		}

		// Same layout as the plain bean: all fields first, then a getter and setter per column.
		if (columnList != null && columnList.size() > 0) {
			for (TableColumnConfigureBean column : columnList) {
				String getterCode = generateGetterCode(column, strDeveloper);
				strbEntityBean.append("\r\n\r\n");
				strbEntityBean.append(getterCode);

				String setterCode = generateSetterCode(column, strDeveloper);
				strbEntityBean.append("\r\n\r\n");
				strbEntityBean.append(setterCode);
			}
		}
		strbEntityBean.append("\r\n\r\n}\r\n");

		// 生成java Bean文件
		String programCode = strbEntityBean.toString();
		String fileName = entityConfigureBean.getClassName() + ".java";
		writeToFile(programCode, outputPathFile, fileName);
	}


	/**
	 * 生成JavaBean的Field
	 * 
	 * @param entityConfigureBean
	 * @param column
	 * @param addMongoDBAnn
	 * @return
	 */
	protected String generateJavaBeanFieldCode(EntityConfigureBean entityConfigureBean,
			TableColumnConfigureBean column, boolean addMongoDBAnn) {
		StringBuffer strbFieldCode = new StringBuffer();

		strbFieldCode.append("	// 对应数据库字段：");
		strbFieldCode.append(column.getName());
		String fieldRemark = column.getRemark();
		// The null check after trimming also covers a null result from trimFieldRemark.
		fieldRemark = trimFieldRemark(fieldRemark);
		if(fieldRemark == null) {
			fieldRemark = "";
		}
		strbFieldCode.append(" 字段描述：");
		strbFieldCode.append(fieldRemark);
		strbFieldCode.append("\r\n");
		String fieldName = column.getFieldName();
		if (addMongoDBAnn) {
			// 主键增加ID标识注解
			if (column.getKeyType() != null && column.getKeyType().intValue() == 1) {
				strbFieldCode.append("	@Id\r\n");
			}

			strbFieldCode.append("	@Field(\"");
			strbFieldCode.append(column.getName());
			strbFieldCode.append("\")\r\n");
		}
		strbFieldCode.append("	protected ");
		Class<?> fieldType = column.getFieldType();
		// Only the simple type name is written; the import comes from the entity's field type list
		// or from java.lang.
		String fieldTypeName = fieldType.getSimpleName();
		strbFieldCode.append(fieldTypeName);
		strbFieldCode.append(" ");
		strbFieldCode.append(fieldName);
		// Every field starts as null, so column field types are expected to be reference types
		// such as Integer.
		strbFieldCode.append(" = null;");
		String fieldCode = strbFieldCode.toString();
		return fieldCode;
	}

	/**
	 * 生成Getter方法
	 * 
	 * @param column
	 * @param strDeveloper
	 * @return
	 */
	protected String generateGetterCode(TableColumnConfigureBean column,
			String strDeveloper) {
		StringBuffer strbGetterCode = new StringBuffer();

		strbGetterCode.append("	/**\r\n");
		strbGetterCode.append("	 * 对应数据库字段：");
		strbGetterCode.append(column.getName());
		String fieldRemark = column.getRemark();
		fieldRemark = trimFieldRemark(fieldRemark);
		if(fieldRemark == null) {
			fieldRemark = "";
		}
		strbGetterCode.append(" 字段描述：");
		strbGetterCode.append(fieldRemark);
		strbGetterCode.append("\r\n");
		strbGetterCode.append("	 *\r\n");
		strbGetterCode.append("	 * 开发时间：");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strCurrentDate = sdf.format(new Date());
		strbGetterCode.append(strCurrentDate);
		strbGetterCode.append("\r\n");
		strbGetterCode.append("	 * @author：");
		strbGetterCode.append(strDeveloper);
		strbGetterCode.append("\r\n");
		strbGetterCode.append("	 * @return");
		strbGetterCode.append("\r\n");
		strbGetterCode.append("	 */");
		strbGetterCode.append("\r\n");
		strbGetterCode.append("	public ");
		Class<?> fieldType = column.getFieldType();
		strbGetterCode.append(fieldType.getSimpleName());
		strbGetterCode.append(" ");
		String fieldName = column.getFieldName();
		strbGetterCode.append(getXetterName("get", fieldName));
		strbGetterCode.append("() {\r\n");
		strbGetterCode.append("		return ");
		strbGetterCode.append(fieldName);
		strbGetterCode.append(";\r\n");
		strbGetterCode.append("	}");

		String getterCode = strbGetterCode.toString();
		return getterCode;
	}

	/**
	 * 生成Setter方法
	 * 
	 * @param column
	 * @param strDeveloper
	 * @return
	 */
	protected String generateSetterCode(TableColumnConfigureBean column,
			String strDeveloper) {
		StringBuffer strbSetterCode = new StringBuffer();

		strbSetterCode.append("	/**\r\n");
		strbSetterCode.append("	 * 对应数据库字段：");
		strbSetterCode.append(column.getName());
		String fieldRemark = column.getRemark();
		fieldRemark = trimFieldRemark(fieldRemark);
		if(fieldRemark == null) {
			fieldRemark = "";
		}
		strbSetterCode.append(" 字段描述：");
		strbSetterCode.append(fieldRemark);
		strbSetterCode.append("\r\n");
		strbSetterCode.append("	 *\r\n");
		strbSetterCode.append("	 * 开发时间：");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strCurrentDate = sdf.format(new Date());
		strbSetterCode.append(strCurrentDate);
		strbSetterCode.append("\r\n");
		strbSetterCode.append("	 * @author：");
		strbSetterCode.append(strDeveloper);
		strbSetterCode.append("\r\n");
		strbSetterCode.append("	 * @param：");
		String fieldName = column.getFieldName();
		strbSetterCode.append(fieldName);
		strbSetterCode.append("\r\n");
		strbSetterCode.append("	 */");
		strbSetterCode.append("\r\n");
		strbSetterCode.append("	public void ");
		strbSetterCode.append(getXetterName("set", fieldName));
		strbSetterCode.append("(");
		Class<?> fieldType = column.getFieldType();
		strbSetterCode.append(fieldType.getSimpleName());
		strbSetterCode.append(" ");
		strbSetterCode.append(fieldName);
		strbSetterCode.append(") {\r\n");
		strbSetterCode.append("		this.");
		strbSetterCode.append(fieldName);
		strbSetterCode.append(" = ");
		strbSetterCode.append(fieldName);
		strbSetterCode.append(";\r\n");
		strbSetterCode.append("	}");

		String setterCode = strbSetterCode.toString();
		return setterCode;
	}

	/**
	 * 取得规范的XetterName
	 * 
	 * @param xName
	 * @param fieldName
	 * @return
	 */
	protected static String getXetterName(String xName, String fieldName) {
		// A null or empty field name yields null, which the StringBuffer callers then write as the
		// text "null".
		if(fieldName == null || fieldName.length() == 0) {
			return null;
		}
		char cFirst = fieldName.charAt(0);
		if(cFirst == '_' || cFirst == '$') {
			// Names starting with '_' or '$' are prefixed without any case change, e.g. "_id"
			// gives "get_id".
			return xName + fieldName;
		}
		if(cFirst >= 'a' && cFirst <= 'z' && fieldName.length() >= 2) {
			char cSecond = fieldName.charAt(1);
			// A lower-case first letter followed by an upper-case second one is kept as it is,
			// e.g. "xPos" gives "getxPos". This follows the JavaBeans rule, under which "getXPos"
			// would map to a property "XPos".
			if(cSecond >= 'A' && cSecond <= 'Z') {
				return xName + fieldName;
			}
		}
		// A name that already starts in upper case is only prefixed, e.g. "Name" gives "getName".
		if(cFirst >= 'A' && cFirst <= 'Z') {
			return xName + fieldName;
		}
		// Builds the prefix plus the name with its first letter in upper case, e.g. "set" with
		// "userName" gives "setUserName" and "get" with "a" gives "getA".
		StringBuffer strb = new StringBuffer(xName);
		char c = cFirst;
		if(cFirst >= 'a' && cFirst <= 'z') {
			c = (char) ('A' + (cFirst - 'a'));
		}
		strb.append(c);
		if(fieldName.length() > 1) {
			strb.append(fieldName.substring(1));
		}
		String strSetterMethod = strb.toString();
		return strSetterMethod;
	}

	

/**
 * Shared helpers for reverse generation: Hibernate field code, MySQL and Oracle table scripts, and
 * file output.
 */

	/**
	 * 生成 Hibernate 的映射信息字段代码。<br/>
	 * @param entityConfigureBean
	 * @param column
	 * @param isAnnotation 是否使用注解的形式
	 * @param isDynamicUpdate 是否动态更新
	 * @return 代码，每行以\t开头。
	 */
	protected String generateHibernateFieldCode(EntityConfigureBean entityConfigureBean,
		TableColumnConfigureBean column, boolean isAnnotation, boolean isDynamicUpdate,
		boolean isSecondLevelCache) {
		// Every line starts with a tab and ends with \r\n, except the last, which has no line
		// break.
		StringBuffer strbFieldCode = new StringBuffer();

		strbFieldCode.append("\t// 对应数据库字段：");
		strbFieldCode.append(column.getName());
		// 注释
		String fieldRemark = column.getRemark();
		// The remark ends up inside a single-line // comment, so a line break left in it would
		// push the rest of the remark out as code.
		fieldRemark = trimFieldRemark(fieldRemark);
		if (fieldRemark == null) {
			fieldRemark = "";
		}
		strbFieldCode.append(" 字段描述：");
		strbFieldCode.append(fieldRemark);
		strbFieldCode.append("\r\n");

		// 映射成为实体的属性
		String fieldName = column.getFieldName();

		// 使用注解的方式
		if (isAnnotation) {
			// 判断字段是否为主键
			if (column.getKeyType() != null && column.getKeyType() == 1) {
				strbFieldCode.append("\t@Id\r\n");
				// 获得主键的自动生成方式
				String primaryKeyGeneration = entityConfigureBean.getPrimaryKeyGeneration();
				strbFieldCode.append("\t@GeneratedValue(strategy = ");
				// primaryKeyGeneration must not be null. It is matched case-insensitively, while
				// dataBaseType below is matched case-sensitively.
				if (primaryKeyGeneration.equalsIgnoreCase("sequence")) {
					strbFieldCode.append("GenerationType.SEQUENCE, ");
					strbFieldCode.append("generator = \"seq\")\r\n");
					String sequenceName = entityConfigureBean.getTableSequence();
					strbFieldCode.append("\t@SequenceGenerator(name = \"seq\", ");
					strbFieldCode.append("sequenceName = \"");
					strbFieldCode.append(sequenceName);
					// No closing parenthesis here, because @GeneratedValue was already closed
					// above and the one appended after the branches closes @SequenceGenerator.
					// With sequence SEQ_A the output is @GeneratedValue(strategy =
					// GenerationType.SEQUENCE, generator = "seq") followed by
					// @SequenceGenerator(name = "seq", sequenceName = "SEQ_A", initialValue = 1,
					// allocationSize = 1).
					strbFieldCode.append("\", initialValue = 1, allocationSize = 1");
				} else if (primaryKeyGeneration.equalsIgnoreCase("identity")) {
					strbFieldCode.append("GenerationType.IDENTITY");
				} else if (primaryKeyGeneration.equalsIgnoreCase("native")) {
					String dataBaseType = entityConfigureBean.getDataBaseType();
					if (dataBaseType != null && dataBaseType.equals("oracle")) {
						// oracle 数据库的序列形式的自动增长
						strbFieldCode.append("GenerationType.SEQUENCE, ");
						strbFieldCode.append("generator = \"seq\")\r\n");
						strbFieldCode.append("\t@SequenceGenerator(name = \"seq\", ");
						// The native strategy on Oracle uses the fixed sequence
						// HIBERNATE_SEQUENCE, not the table's own sequence from getTableSequence.
						strbFieldCode.append("sequenceName = \"HIBERNATE_SEQUENCE\", ");
						strbFieldCode.append("initialValue = 1, allocationSize = 1");
					} else if (dataBaseType != null && dataBaseType.equals("mysql")) {
						// MySQL的自增长型数据库
						strbFieldCode.append("GenerationType.IDENTITY");
					}
				} else if (primaryKeyGeneration.equalsIgnoreCase("assigned")) {
					// The assigned strategy is emitted as GenerationType.AUTO.
					strbFieldCode.append("GenerationType.AUTO");
				}
				strbFieldCode.append(")\r\n");
			}

			strbFieldCode.append("\t@Column(name = \"");
			strbFieldCode.append(column.getName());
			strbFieldCode.append("\")\r\n");
		}

		// 代码自动定义一个属性
		strbFieldCode.append("\tprotected ");
		// The field is initialised to null, so fieldType must be a non-null reference type such as
		// Integer. A primitive type would make the generated code fail to compile.
		Class<?> fieldType = column.getFieldType();
		String fieldTypeName = fieldType.getSimpleName();
		strbFieldCode.append(fieldTypeName);
		strbFieldCode.append(" ");
		strbFieldCode.append(fieldName);
		strbFieldCode.append(" = null;");

		String fieldCode = strbFieldCode.toString();
		return fieldCode;
	}

	/**
	 * 删除字段多余的注释<br/>
	 * 就是删除 \r和\n
	 * @param fieldRemark
	 * @return
	 */
	protected String trimFieldRemark(String fieldRemark) {
		if (fieldRemark == null) {
			return null;
		}
		// Drops every CR (13) and LF (10), so "a\r\nb" becomes "ab". Null stays null and an empty
		// remark stays empty.
		char[] aryRemark = fieldRemark.toCharArray();
		StringBuffer strbRemark = new StringBuffer();

		if (aryRemark != null && aryRemark.length > 0) {
			for (int i = 0; i < aryRemark.length; i++) {
				if ((aryRemark[i] != (char) 13) && (aryRemark[i] != (char) 10)) {
					strbRemark.append(aryRemark[i]);
				}
			}
		}
		String str = strbRemark.toString();
		return str;
	}

	public static void appendToFile(String strContent, File file) {
		FileOutputStream fos = null;
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			// Opened in append mode, so the header and each table block written by the export
			// methods pile up in one file instead of replacing it.
			fos = new FileOutputStream(file, true);
			// getBytes uses the platform default charset, whereas writeToFile always encodes
			// UTF-8.
			byte[] aryContent = strContent.getBytes();
			fos.write(aryContent);
			fos.flush();
		} catch (Exception e) {
			// Failures are only printed. The method returns normally either way, so callers cannot
			// tell whether anything was written.
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 输出到文件。<br/>
	 * @param programCode
	 * @param outputPathFile
	 * @param fileName
	 */
	public static void writeToFile(String programCode, File outputPathFile, String fileName) {
		// Joined with "/", so directory /out and A.java give /out/A.java; java.io accepts "/" on
		// Windows too.
		String strFilePath = outputPathFile.getAbsolutePath() + "/" + fileName;
		writeToFile(programCode, strFilePath);
	}

	/**
	 * 输出到文件。<br/>
	 * @param programCode
	 * @param filePath
	 */
	public static void writeToFile(String programCode, String filePath) {
		FileOutputStream fos = null;

		try {
			// With false, an existing file is truncated, so each call replaces its whole content.
			fos = new FileOutputStream(filePath, false);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "utf-8");
			osw.write(programCode);
			// Only fos is closed below, and closing it does not flush the writer, so this flush is
			// what moves the buffered UTF-8 characters into the file.
			osw.flush();
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获得文件的前置SQL。
	 * @return
	 */
	protected String getHeadSQLForMySQL() {
		StringBuffer strbSQL = new StringBuffer();
		strbSQL.append("-- MySQL dump 10.11\n");
		strbSQL.append("--\n");
		strbSQL.append("-- ------------------------------------------------------\n");
		strbSQL.append("-- Server version	5.0.89-community-nt\n\n");
		strbSQL.append("/*!40101 SET @OLD_CHARACTER_SET_CLIENT=@@CHARACTER_SET_CLIENT */;\n");
		strbSQL.append("/*!40101 SET @OLD_CHARACTER_SET_RESULTS=@@CHARACTER_SET_RESULTS */;\n");
		strbSQL.append("/*!40101 SET @OLD_COLLATION_CONNECTION=@@COLLATION_CONNECTION */;\n");
		strbSQL.append("/*!40101 SET NAMES utf8 */;\n");
		strbSQL.append("/*!40103 SET @OLD_TIME_ZONE=@@TIME_ZONE */;\n");
		strbSQL.append("/*!40103 SET TIME_ZONE='+00:00' */;\n");
		strbSQL.append("/*!40014 SET @OLD_UNIQUE_CHECKS=@@UNIQUE_CHECKS, UNIQUE_CHECKS=0 */;\n");
		strbSQL.append("/*!40014 SET @OLD_FOREIGN_KEY_CHECKS=@@FOREIGN_KEY_CHECKS, FOREIGN_KEY_CHECKS=0 */;\n");
		strbSQL.append("/*!40101 SET @OLD_SQL_MODE=@@SQL_MODE, SQL_MODE='NO_AUTO_VALUE_ON_ZERO' */;\n");
		strbSQL.append("/*!40111 SET @OLD_SQL_NOTES=@@SQL_NOTES, SQL_NOTES=0 */;\n\n");
		strbSQL.append("\n\n");
		String strSQL = strbSQL.toString();
		return strSQL;
	}

	/**
	 * 导出建表的SQL。
	 * @param entityConfigureBean
	 * @param sqlFile 要输出的SQL文件。
	 */
	protected void exportTableSQLForMySQL(EntityConfigureBean entityConfigureBean,
		File sqlFile) {
		StringBuffer strbTableSQL = new StringBuffer();
		String tableName = entityConfigureBean.getName();
		strbTableSQL.append("\n--\n");
		strbTableSQL.append("-- Table structure for table `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("`\n");
		strbTableSQL.append("--\n\n");
		strbTableSQL.append("DROP TABLE IF EXISTS `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("`;\n");
		// Saves the client character set so CREATE TABLE runs as utf8; it is restored from
		// @saved_cs_client after the statement.
		strbTableSQL.append("/*!40101 SET @saved_cs_client = ");
		strbTableSQL.append("@@character_set_client */;\n");
		strbTableSQL.append("/*!40101 SET character_set_client = utf8 */;\n");
		strbTableSQL.append("CREATE TABLE `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("` (\n");
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				String columnName = column.getName();
				// The comma goes before every column but the first, so none trails the last
				// column. An example line is `id` int(11) NOT NULL auto_increment COMMENT 'key'.
				if (i > 0) {
					strbTableSQL.append(",\n");
				}
				strbTableSQL.append("`");
				strbTableSQL.append(columnName);
				strbTableSQL.append("` ");
				strbTableSQL.append(getColumnTypeSQLForMySQL(column));
				strbTableSQL.append(" ");
				strbTableSQL.append(getColumnDefaultValueSQLForMySQL(column));
				strbTableSQL.append(" ");
				Integer keyType = column.getKeyType();
				// Only a whole-number key column (keyType 1) gets auto_increment; a string key
				// gets none.
				if (keyType != null && keyType.intValue() == 1 && column.isWholeNumber()) {
					// 唯一的整型主键
					strbTableSQL.append("auto_increment ");
				}
				strbTableSQL.append(getColumnCommentSQLForMySQL(column));
				strbTableSQL.append(" ");
			}
		}

		// 主键
		TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
		// primaryKeyColumn must be non-null here, unlike in the Oracle exporter, which checks it.
		String primaryKey = primaryKeyColumn.getName();
		// The leading comma joins the key clause to the last column line.
		strbTableSQL.append(",\n");
		strbTableSQL.append("PRIMARY KEY  (`");
		strbTableSQL.append(primaryKey);
		strbTableSQL.append("`)");
		// 索引
		for (int i = 0; i < columnList.size(); i++) {
			TableColumnConfigureBean column = columnList.get(i);
			String columnName = column.getName();

			Integer keyType = column.getKeyType();
			if (keyType != null && keyType.intValue() == 2) {
				// 索引
				strbTableSQL.append(",\n");
				strbTableSQL.append("KEY `");
				strbTableSQL.append(columnName);
				strbTableSQL.append("` (`");
				strbTableSQL.append(columnName);
				strbTableSQL.append("`)");
			}

		}

		// 表备注
		String tableRemark = entityConfigureBean.getRemark();
		strbTableSQL.append("\n)");
		strbTableSQL.append(" ENGINE=InnoDB DEFAULT CHARSET=utf8");
		strbTableSQL.append(" COMMENT='");
		strbTableSQL.append(escapeSQLText(tableRemark));
		strbTableSQL.append("';\n");
		strbTableSQL.append("/*!40101 SET character_set_client = ");
		strbTableSQL.append("@saved_cs_client */;\n\n");

		// 报告输出
		strbTableSQL.append("--\n");
		strbTableSQL.append("-- Dumping data for table `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("`\n");
		strbTableSQL.append("--\n\n");
		// The data section is written empty: keys are disabled and at once re-enabled with no
		// INSERT between.
		strbTableSQL.append("LOCK TABLES `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("` WRITE;\n");
		strbTableSQL.append("/*!40000 ALTER TABLE `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("` DISABLE KEYS */;\n");
		strbTableSQL.append("/*!40000 ALTER TABLE `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("` ENABLE KEYS */;\n");
		strbTableSQL.append("UNLOCK TABLES;\n\n");

		// Appending lets several tables collect in one script after a single header.
		appendToFile(strbTableSQL.toString(), sqlFile);
	}

	/**
	 * 输出Oracle建表的SQL。<br/>
	 * @param entityConfigureBean
	 * @param sqlFile
	 */
	protected void exportTableSQLForOracle(EntityConfigureBean entityConfigureBean,
		File sqlFile) {
		StringBuffer strbTableSQL = new StringBuffer();
		String tableName = entityConfigureBean.getName();
		strbTableSQL.append("\n\n\n--\n");
		strbTableSQL.append("-- 创建表");
		strbTableSQL.append(tableName);
		strbTableSQL.append("\n");
		strbTableSQL.append("--\n");
		// cascade constraints also drops foreign keys in other tables that point at this one.
		strbTableSQL.append("drop table ");
		strbTableSQL.append(tableName + " ");
		strbTableSQL.append("cascade constraints;\n");
		strbTableSQL.append("create table ");
		strbTableSQL.append(tableName);
		strbTableSQL.append("\n(\n");
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				String columnName = column.getName();
				if (i > 0) {
					strbTableSQL.append(",\n");
				}
				// No space is written between name and type; the two tabs that start every string
				// from getColumnTypeSQLForOracle act as the separator.
				strbTableSQL.append(columnName);
				strbTableSQL.append(getColumnTypeSQLForOracle(column));
				strbTableSQL.append(" ");
				strbTableSQL.append(getColumnDefaultValueSQLForOracle(column));
				strbTableSQL.append(" ");
			}
		}
		// The table is closed first, so primary key, sequence, indexes and comments follow as
		// separate statements.
		strbTableSQL.append("\n);");

		// 主键
		TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
		if (primaryKeyColumn != null) {
			String primaryKey = primaryKeyColumn.getName();
			strbTableSQL.append("\r\n\r\n-- 下面是列的主键");

			strbTableSQL.append("\n-- 创建主键\n");
			strbTableSQL.append("alter table ");
			strbTableSQL.append(tableName);
			strbTableSQL.append(" add constraint ");
			String keyName = entityConfigureBean.getPrimaryKeyName();
			strbTableSQL.append(keyName);
			strbTableSQL.append(" primary key (" + primaryKey + ");");
		}

		// 序列
		if (primaryKeyColumn != null) {
			strbTableSQL.append("\r\n\r\n-- 下面是主键的序列");
			strbTableSQL.append("\n-- 创建序列\n");
			strbTableSQL.append("drop sequence ");
			strbTableSQL.append(entityConfigureBean.getTableSequence());
			strbTableSQL.append(";\n");
			strbTableSQL.append("create sequence ");
			strbTableSQL.append(entityConfigureBean.getTableSequence());
			// The max value is 28 nines, i.e. 10^28 − 1, and 20 values are cached at a time.
			strbTableSQL.append(" minvalue 1 maxvalue 9999999999999999999999999999");
			strbTableSQL.append(" start with 1000 increment by 1 cache 20;");
		}

		// 索引
		if (columnList != null && columnList.size() > 0) {
			strbTableSQL.append("\r\n\r\n-- 下面是列的索引");
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				String columnName = column.getName();
				// 索引
				if (column.getKeyType() != null && column.getKeyType() == 2) {
					strbTableSQL.append("\n-- 创建索引\n");
					strbTableSQL.append("create index ");
					String indexName = column.getIndexName(tableName);
					strbTableSQL.append(indexName);
					strbTableSQL.append(" on ");
					strbTableSQL.append(tableName);
					strbTableSQL.append(" (" + columnName.toUpperCase() + ");");
				}
			}
		}

		// 表备注
		if (entityConfigureBean.getRemark() != null && !"".equals(entityConfigureBean.getRemark())) {
			strbTableSQL.append("\r\n\r\n-- 下面是表的备注");
			String remark = entityConfigureBean.getRemark();
			strbTableSQL.append("\ncomment on table ");
			strbTableSQL.append(tableName);
			strbTableSQL.append(" is '" + escapeSQLText(remark) + "';");
			strbTableSQL.append(" ");
		}

		// 列备注
		if (columnList != null && columnList.size() > 0) {
			strbTableSQL.append("\r\n\r\n-- 下面是列的备注");
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				String columnName = column.getName();
				String remark = column.getRemark();
				strbTableSQL.append("\ncomment on column");
				strbTableSQL.append(" " + tableName + "." + columnName + " ");
				strbTableSQL.append(" is '" + escapeSQLText(remark) + "';");
				strbTableSQL.append(" ");
			}
		}

		appendToFile(strbTableSQL.toString(), sqlFile);
	}

	/**
	 * 备注写在SQL的单引号字符串里，其中的单引号要写成两个；null 照旧写成 "null"。
	 */
	public static String escapeSQLText(String text) {
		return String.valueOf(text).replace("'", "''");
	}

	/**
	 * 获得MySQL数据库的注释。<br/>
	 * @param column
	 * @return
	 */
	public static String getColumnCommentSQLForMySQL(TableColumnConfigureBean column) {
		// 判断是否有注释
		StringBuffer strbSQL = new StringBuffer();
		// A null or empty remark yields an empty string, leaving only spaces at the end of the
		// column line.
		if (column.getRemark() != null && !"".equals(column.getRemark())) {
			strbSQL.append("COMMENT ");
			strbSQL.append("'");
			strbSQL.append(escapeSQLText(column.getRemark()));
			strbSQL.append("'");
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

	/**
	 * 获得默认值的SQL语句
	 * @param column
	 * @return
	 */
	public static Object getColumnDefaultValueSQLForOracle(TableColumnConfigureBean column) {
		StringBuffer strbSQL = new StringBuffer();
		String columnName = column.getName();
		Integer isNullable = column.getIsNullable();
		// An exact, case-sensitive match on is_valid gives default 1 and ignores isNullable.
		// Otherwise isNullable 1 means nullable and any other value, null included, means NOT
		// NULL.
		if (columnName.equals("is_valid")) {
			strbSQL.append("default 1");
		} else {
			if (isNullable != null && isNullable == 1) {
				strbSQL.append("default NULL");
			} else {
				strbSQL.append("NOT NULL");
			}
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

	public static String getColumnDefaultValueSQLForMySQL(TableColumnConfigureBean column) {
		StringBuffer strbSQL = new StringBuffer();
		String columnName = column.getName();
		Integer isNullable = column.getIsNullable();
		// Same rule as the Oracle version, so both scripts agree on nullability.
		if (columnName.equals("is_valid")) {
			strbSQL.append("default 1");
		} else {
			if (isNullable != null && isNullable == 1) {
				strbSQL.append("default NULL");
			} else {
				strbSQL.append("NOT NULL");
			}
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

	/**
	 * 获得类型的SQL语句。
	 * @param column
	 * @return
	 */
	public static Object getColumnTypeSQLForOracle(TableColumnConfigureBean column) {
		StringBuffer strbSQL = new StringBuffer();
		String strDataType = column.getDataType();
		Integer iDataLength = column.getDataLength();
		// strDataType must be non-null and is matched case-sensitively. int, integer and long get
		// NUMBER(n) only when the length is above 0, and tinyint ignores the length.
		if (strDataType.equals("int") || strDataType.equals("integer") || strDataType.equals("long")) {
			// The leading tabs separate the type from the column name written just before it, so
			// every branch must keep them.
			strbSQL.append("		NUMBER");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			}
		} else if (strDataType.equals("tinyint")) {
			strbSQL.append("		NUMBER");
		} else if (strDataType.equals("string")) {
			strbSQL.append("		VARCHAR2");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				strbSQL.append("(1024)");
			}
		} else if (strDataType.equals("text")) {
			strbSQL.append("		VARCHAR2(1024)");
		} else if (strDataType.equals("datetime")) {
			strbSQL.append("		DATE");
		} else if (strDataType.equals("date")) {
			strbSQL.append("		DATE");
		} else if (strDataType.equals("time")) {
			strbSQL.append("		DATE");
		} else if (strDataType.equals("char")) {
			strbSQL.append("		CHAR");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				strbSQL.append("(32)");
			}
		} else {
			// Any other type, timestamp included, becomes VARCHAR2(255).
			strbSQL.append("		VARCHAR2(255)");
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

	public static String getColumnTypeSQLForMySQL(TableColumnConfigureBean column) {
		StringBuffer strbSQL = new StringBuffer();
		String strDataType = column.getDataType();
		Integer iDataLength = column.getDataLength();
		Integer keyType = column.getKeyType();
		if (strDataType.equals("int") || strDataType.equals("long")) {
			strbSQL.append(strDataType.equals("long") ? "bigint" : "int");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			}
		} else if (strDataType.equals("integer")) {
			strbSQL.append("integer");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			}
		} else if (strDataType.equals("tinyint")) {
			strbSQL.append("tinyint");
			// Without a length, tinyint becomes tinyint(1).
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				// tinyint(1)
				strbSQL.append("(1)");
			}
		} else if (strDataType.equals("string")) {
			strbSQL.append("varchar");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				// A string key with no length gets varchar(64), while other strings get
				// varchar(1024). For example, type string, length null and keyType 1 give
				// varchar(64).
				if (keyType != null && keyType == 1) {
					// 主键ID型的
					strbSQL.append("(64)");
				} else {
					strbSQL.append("(1024)");
				}
			}
		} else if (strDataType.equals("text")) {
			strbSQL.append("text");
		} else if (strDataType.equals("timestamp")) {
			strbSQL.append("timestamp");
		} else if (strDataType.equals("datetime")) {
			strbSQL.append("datetime");
		} else if (strDataType.equals("date")) {
			strbSQL.append("date");
		} else if (strDataType.equals("time")) {
			strbSQL.append("time");
		} else if (strDataType.equals("char")) {
			strbSQL.append("char");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				strbSQL.append("(32)");
			}
		} else {
			strbSQL.append("varchar(255)");
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

/**
 * Base for generators that build a project by copying a template folder and then renaming the
 * project inside its Eclipse and web.xml config files.
 */

	
	/** 创建项目到指定文件夹 */
	protected File createProject(File outPathFile, 
			Map<String, String> configureAttributeMap, 
			String frameworkType, 
			MessageAdapter messageAdapter) {
		messageAdapter.showMessage("开始创建项目......", false);
		File projectFile = null;
		String projectType = configureAttributeMap.get("projectType");
		// For a null, empty or none type, and for any type not listed, no project is built and
		// null is returned. The same happens for dynamic_web when projectTemplate is neither
		// eclipse nor myeclipse.
		if(projectType == null || projectType.equals("") || projectType.equals("none")){
			//什么都不生成
		}else if(projectType.equals("dynamic_web")){
			String projectTemplate = configureAttributeMap.get("projectTemplate");
			if("eclipse".equals(projectTemplate)){
				projectFile = createProjectWebEclipse(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
			}else if("myeclipse".equals(projectTemplate)){
				projectFile = createProjectMyEclipse(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
			}
		}else if(projectType.equals("web_eclipse")){
			projectFile = createProjectWebEclipse(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
		}else if(projectType.equals("myeclipse")){
			projectFile = createProjectMyEclipse(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
		}else if(projectType.equals("java")){
			projectFile = createProjectJava(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
		}
		return projectFile;
	}
	
	/** 创建Java项目 */
	protected File createProjectJava(File outPathFile, Map<String, String> configureAttributeMap, 
			String frameworkType, MessageAdapter messageAdapter) {
		String templateProjectPath = Utils.getProjectRootPath();
		// If frameworkType is neither hibernate nor mybatis, no template folder is appended and
		// the project root itself is copied.
		if("hibernate".equals(frameworkType)){
			templateProjectPath += "/templates/HibernateJavaTemplate";
		}else if("mybatis".equals(frameworkType)){
			templateProjectPath += "/templates/MyBatisJavaTemplate";
		}
		try {
			// URLDecoder turns percent escapes such as %20 into characters, and it also turns
			// every '+' into a space.
			templateProjectPath = URLDecoder.decode(templateProjectPath, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		File templateProjectFile = new File(templateProjectPath);
		String projectName = configureAttributeMap.get("projectName");
		String projectPath = outPathFile.getAbsolutePath() + "/" + projectName;
		File projectFile = new File(projectPath);
		//复制整个文件夹
		copyDirectories(templateProjectFile, projectFile);
		//更新项目配置
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".project", 
				"/projectDescription/name", projectName);
		return projectFile;
	}
	
	/** 创建MyEclipse项目 */
	protected File createProjectMyEclipse(File outPathFile, Map<String, String> configureAttributeMap, 
			String frameworkType, MessageAdapter messageAdapter) {
		String templateProjectPath = Utils.getProjectRootPath();
		if("hibernate".equals(frameworkType)){
			templateProjectPath += "/templates/HibernateWebTemplate";
		}else if("mybatis".equals(frameworkType)){
			templateProjectPath += "/templates/MyBatisWebTemplate";
		}
		try {
			templateProjectPath = URLDecoder.decode(templateProjectPath, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		File templateProjectFile = new File(templateProjectPath);
		String projectName = configureAttributeMap.get("projectName");
		String projectPath = outPathFile.getAbsolutePath() + "/" + projectName;
		File projectFile = new File(projectPath);
		//复制整个文件夹
		copyDirectories(templateProjectFile, projectFile);
		//更新项目配置
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".project", 
				"/projectDescription/name", projectName);
		// For a project named demo, this writes name demo, context root /demo and archive
		// demo.war.
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".mymetadata",  
				new String[]{"/project-module/@name", "/project-module/@context-root", "/project-module/@archive"}, 
				new String[]{projectName, "/" + projectName, projectName + ".war"});
		// For a project named demo, the output path becomes /demo/WebContent/WEB-INF/classes. The
		// context root here has no leading slash, unlike .mymetadata.
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".settings/org.eclipse.wst.common.component", 
				new String[]{"/project-modules/wb-module/@deploy-name", 
				"/project-modules/wb-module/property[@name='context-root']/@value", 
				"/project-modules/wb-module/property[@name='java-output-path']/@value"}, 
				new String[]{projectName, projectName, "/" + projectName + "/WebContent/WEB-INF/classes"});
		// web.xml declares the javaee namespace as its default, so its elements must be matched
		// through a bound prefix. An unprefixed XPath would find no display-name element.
		Map<String, String> namespaceMap = new HashMap<String, String>();
		namespaceMap.put("javaee", "http://java.sun.com/xml/ns/javaee");
		// MyEclipse templates keep web.xml under WebRoot, while the Eclipse builder edits
		// WebContent.
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + "WebRoot/WEB-INF/web.xml", 
				"/javaee:web-app/javaee:display-name", projectName, namespaceMap);
		return projectFile;
	}

	/** 创建Web项目 */
	protected File createProjectWebEclipse(File outPathFile, Map<String, String> configureAttributeMap, 
			String frameworkType, MessageAdapter messageAdapter) {
		String templateProjectPath = Utils.getProjectRootPath();
		if("hibernate".equals(frameworkType)){
			templateProjectPath += "/templates/HibernateDynamicWebTemplate";
		}else if("mybatis".equals(frameworkType)){
			templateProjectPath += "/templates/MyBatisDynamicWebTemplate";
		}
		try {
			templateProjectPath = URLDecoder.decode(templateProjectPath, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		logger.info("模版代码所在路径：" + templateProjectPath);
		File templateProjectFile = new File(templateProjectPath);
		// Only this builder fails fast on a missing template. The other builders copy nothing
		// without any error and then go on to update config files.
		if(!templateProjectFile.exists()){
			throw new RuntimeException("模版文件夹[" + templateProjectPath + "]不存在。");
		}
		String projectName = configureAttributeMap.get("projectName");
		String projectPath = outPathFile.getAbsolutePath() + "/" + projectName;
		File projectFile = new File(projectPath);
		logger.info("项目所在路径：" + projectPath);
		//复制整个文件夹
		copyDirectories(templateProjectFile, projectFile);
		//更新应用名称为项目名称
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".project", 
				"/projectDescription/name", projectName);
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".settings/org.eclipse.wst.common.component", 
				new String[]{"/project-modules/wb-module/@deploy-name", 
				"/project-modules/wb-module/property[@name='context-root']/@value", 
				"/project-modules/wb-module/property[@name='java-output-path']/@value"}, 
				new String[]{projectName, projectName, "/" + projectName + "/WebContent/WEB-INF/classes"});
		Map<String, String> namespaceMap = new HashMap<String, String>();
		namespaceMap.put("javaee", "http://java.sun.com/xml/ns/javaee");
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + "WebContent/WEB-INF/web.xml", 
				"/javaee:web-app/javaee:display-name", projectName, namespaceMap);
		return projectFile;
	}

	/** 
	 * 复制srcDirectoriesFile 文件夹中的所有文件到targetDirectoriesFile文件夹中(包括该文件夹下的文件夹).<br/>
	 * 假设srcDirectoriesFile文件夹的物理路径为/a/b/c, 其中有文件e.txt; targetDirectoriesFile文件夹的物理路径为/x/y;<br/>
	 * 复制后e.txt的物理路径为/x/y/e.txt; 即保持相对于srcDirectoriesFile的目录结构，<br>
	 * srcDirectoriesFile自身的文件夹不复制
	 * @param srcDirectoriesFile 原文件夹
	 * @param targetDirectoriesFile 目标文件夹
	 */
	public static void copyDirectories(File srcDirectoriesFile,
			File targetDirectoriesFile) {
		File[] currentAllFiles = null; 
		currentAllFiles = srcDirectoriesFile.listFiles();
		// listFiles returns null when the source is missing or is not a directory. In that case,
		// or when the source is empty, nothing is copied and the target folder is never created.
		if(currentAllFiles == null || currentAllFiles.length <= 0){
			return;
		}
		//正在处理的文件夹队列
		List<File> queueDirectoriesList = new ArrayList<File>();
		//源文件夹物理路径
		String srcDirectoriesPath = srcDirectoriesFile.getAbsolutePath();
		//目标文件夹物理路径		
		String targetDirectoriesPath = targetDirectoriesFile.getAbsolutePath();
		//拷贝缓存空间，数据拷贝辅助变量
		byte[] copyDataBuffer = new byte[1024 * 1024];
		//层级循环
		while(true){
			//处理当前文件夹
			for(File currentFile : currentAllFiles){
				//这个文件是文件
				if(currentFile.isFile()){
					//计算和srcFolder的相对目录
					String filePath = currentFile.getAbsolutePath();
					//相对路径
					String fileRelativePath = filePath.substring(srcDirectoriesPath.length());
					// Relative paths keep their leading separator. For a source of /a/b/c, the
					// file /a/b/c/d/e.txt gives /d/e.txt and is written under the target as /x/y +
					// "/" + /d/e.txt.
					String targetFilePath = targetDirectoriesPath + "/" + fileRelativePath;
					File targetFile = new File(targetFilePath);
					//复制文件
					copyFile(currentFile,targetFile,copyDataBuffer);
				}else{//这个文件是一个文件夹
					// Sub-folders are only queued and never created here. A folder in the template
					// that holds no files anywhere below it does not appear in the copy.
					queueDirectoriesList.add(currentFile);
				}
			}
			if(queueDirectoriesList.size() <= 0){
				break;
			}else{//取其中一个文件夹
				// Directories are taken from the end of the list, so the walk is depth-first. The
				// order does not change the result, because each file's target path depends only
				// on its path relative to the source root.
				File currentDirectories = queueDirectoriesList.remove(queueDirectoriesList.size() - 1);
				currentAllFiles = currentDirectories.listFiles();
			}
		}
	}
	
	/**
	 * 复制srcFile文件到targetFile.
	 * 假设srcFile的物理路径为/a/b/c/e.text; targetFile的物理路径为/x/y/e.txt;<br/>
	 * 和上面的copyDirectories方法相对应，这里针对文件级别的复制和重新命名<br/>
	 * @param srcFile 原文件
	 * @param targetFile 目标文件
	 * @param copyDataBuffer 数据拷贝辅助变量
	 */
	public static void copyFile(File srcFile, File targetFile, byte[] copyDataBuffer){
		File parentFile = targetFile.getParentFile();
		if(!parentFile.exists()){
			parentFile.mkdirs();
		}
		if(targetFile.exists()){
			// The old target is removed first so that the file is replaced, never appended to.
			targetFile.delete();
		}
		FileInputStream srcFileInputStream = null;
		FileOutputStream targetFileOutputStream = null;
		try {
			srcFileInputStream = new FileInputStream(srcFile);
			targetFile.createNewFile();
			targetFileOutputStream = new FileOutputStream(targetFile);
			int currentLength = 0;
			// read returns -1 at end of stream, and that ends the loop. The one shared buffer is
			// reused for every file in a directory copy.
			while((currentLength = srcFileInputStream.read(copyDataBuffer)) > 0){
				targetFileOutputStream.write(copyDataBuffer, 0, currentLength);
			}
			targetFileOutputStream.flush();
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(srcFileInputStream != null){
				try {
					srcFileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(targetFileOutputStream != null){
				try {
					targetFileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addMyBatisXMLElements(String filePath, String xpath, 
			String elementName, List<Map<String, String>> elementList, String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			// Every external entity or DTD reference resolves to an empty stream, so parsing reads
			// no DTD from a file or the network.
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			try {
				doc = saxReader.read(isr);
			} finally {
				isr.close();
			}
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			// Nothing is added, not even the comment, when the XPath matches no element or the
			// list is null or empty. The comment goes in once, before the new elements.
			if(parentElement != null && elementList != null && elementList.size() > 0){
				if(comment != null){
					parentElement.addComment(comment);
				}
				for(int i = 0; i < elementList.size(); i++){
					Element element = parentElement.addElement(elementName);
					Map<String, String> attributeMap = elementList.get(i);
					Set<String> attributeNameSet = attributeMap.keySet();
					// Attribute order in the output follows the map's key-set iteration order.
					for(String attributeName : attributeNameSet){
						String attributeValue = attributeMap.get(attributeName);
						element.addAttribute(attributeName, attributeValue);
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			// On any failure, including a missing file or a bad XPath, null is passed to
			// saveXMLFile instead of the partly edited document.
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addMyBatisXMLElements(String filePath, String xpath, 
			String elementName, String attributeName, String valueAttributeName, 
			List<String> attributeValueList, List<String> valueList, String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			try {
				doc = saxReader.read(isr);
			} finally {
				isr.close();
			}
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			if(parentElement != null && attributeValueList != null && attributeValueList.size() > 0){
				if(comment != null){
					parentElement.addComment(comment);
				}
				for(int i = 0; i < attributeValueList.size(); i++){
					Element element = parentElement.addElement(elementName);
					String attributeValue = attributeValueList.get(i);
					element.addAttribute(attributeName, attributeValue);
					// valueList must have at least as many entries as attributeValueList. A
					// shorter list throws, and the catch below then discards all additions.
					String valueText = valueList.get(i);
					element.addAttribute(valueAttributeName, valueText);
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addHibernateXMLElements(String filePath, String xpath, 
			String elementName, String attributeName, List<String> attributeValueList, 
			List<String> nodeTextList, String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			// This feature stops Xerces from loading the external DTD at all. It applies on top of
			// the empty entity resolver.
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			try {
				doc = saxReader.read(isr);
			} finally {
				isr.close();
			}
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			if(parentElement != null && attributeValueList != null && attributeValueList.size() > 0){
				if(comment != null){
					parentElement.addComment(comment);
				}
				for(int i = 0; i < attributeValueList.size(); i++){
					Element element = parentElement.addElement(elementName);
					String attributeValue = attributeValueList.get(i);
					element.addAttribute(attributeName, attributeValue);
					// nodeTextList must be at least as long as attributeValueList, or the whole
					// edit is discarded by the catch below.
					String nodeText = nodeTextList.get(i);
					element.setText(nodeText);
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addHibernateXMLElement(String filePath, String xpath, 
			String elementName, String attributeName, String attributeValue, 
			String nodeText, String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			try {
				doc = saxReader.read(isr);
			} finally {
				isr.close();
			}
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			if(parentElement != null){
				if(comment != null){
					parentElement.addComment(comment);
				}
				Element element = parentElement.addElement(elementName);
				element.addAttribute(attributeName, attributeValue);
				element.setText(nodeText);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addHibernateXMLElements(String filePath, String xpath, 
			String elementName, String attributeName, List<String> attributeValueList,  
			String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			try {
				doc = saxReader.read(isr);
			} finally {
				isr.close();
			}
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			if(parentElement != null){
				// Unlike the other overloads, the comment is added whenever the parent exists,
				// even if there are no elements to add.
				parentElement.addComment(comment);
			}
			if(parentElement != null && attributeValueList != null && attributeValueList.size() > 0){
				for(int i = 0; i < attributeValueList.size(); i++){
					Element element1 = parentElement.addElement(elementName);
					String attributeValue = attributeValueList.get(i);
					element1.addAttribute(attributeName, attributeValue);
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	/** 更新节点，必须不存在命名空间 */
	public static void updateXMLNodeValue(String filePath, String[] xpathArray, String[] values) {
		// With no namespace map, the XPaths must use unprefixed names. Paths and values are paired
		// by index.
		updateXMLNodeValue(filePath, xpathArray, values, null);
	}




	/**
	 * 
	 * 更新某节点的值(如果有多个XPath，则可以批量更新).
	 * 
	 * @param filePath
	 *            XML文件的物理路径
	 * @param xpathArray
	 *            XPath数组
	 * @param values
	 *            值数组
	 * @param namespaceMap
	 *            命名空间
	 */
	public static void updateXMLNodeValue(String filePath, String[] xpathArray, String[] values, Map<String, String> namespaceMap) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			// A missing file is only reported; opening it below then fails, and nothing is saved.
			if (!xmlFile.exists()) {
				System.err.println(new StringBuilder("XML文件[").append(filePath).append("]不存在。").toString());
			}
			SAXReader saxReader = new SAXReader();
			if (namespaceMap != null) {
				saxReader.getDocumentFactory().setXPathNamespaceURIs(namespaceMap);
			}
			// External DTDs are not loaded and every entity reference resolves to empty input, so
			// parsing never reaches a DTD or external entity named in the DOCTYPE.
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			try {
				doc = saxReader.read(isr);
			} finally {
				isr.close();
			}
			if (xpathArray != null && xpathArray.length > 0) {
				boolean allNoExist = true;
				for (int i = 0; i < xpathArray.length; i++) {
					try {
						// Each XPath is paired with the value at the same index, so values must be
						// at least as long as xpathArray. A shorter array fails inside the
						// per-node try and is only printed.
						Node node = doc.selectSingleNode(xpathArray[i]);
						if (node == null) {
							throw new RuntimeException(new StringBuilder("不存在这个节点[").append(xpathArray[i]).append("]。").toString());
						}
						// Only element, attribute and text nodes are written. Any other node kind
						// is left unchanged and does not count as found.
						if (node instanceof Element) {
							Element element = (Element) node;
							element.setText(values[i]);
							allNoExist = false;
						} else if (node instanceof Attribute) {
							Attribute attribute = (Attribute) node;
							attribute.setValue(values[i]);
							allNoExist = false;
						} else if (node instanceof Text) {
							Text text = (Text) node;
							text.setText(values[i]);
							allNoExist = false;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (allNoExist) {
					throw new RuntimeException("全部节点都没有。");
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			// Any read or parse failure clears the document, so the save below returns early and
			// the file on disk is left as it was.
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}

	/**
	 * 
	 * 更新某节点的值.
	 * 
	 * @param filePath
	 *            XML文件的物理路径
	 * @param xpath
	 *            XPath
	 * @param value
	 *            值
	 * @param namespaceMap
	 *            命名空间
	 */
	public static void updateXMLNodeValue(String filePath, String xpath, String value, Map<String, String> namespaceMap) {
		// Wraps the single XPath and value as one-element arrays for the batch version.
		updateXMLNodeValue(filePath, new String[] { xpath }, new String[] { value }, namespaceMap);
	}

	/**
	 * 
	 * 更新某节点的值.
	 * 
	 * @param filePath
	 *            XML文件的物理路径
	 * @param xpath
	 *            XPath
	 * @param value
	 *            值
	 */
	public static void updateXMLNodeValue(String filePath, String xpath, String value) {
		updateXMLNodeValue(filePath, new String[] { xpath }, new String[] { value });
	}

	/**
	 * 
	 * 保存XML文件.
	 * 
	 * @param doc
	 *            XML文件的Document对象
	 * @param dest
	 *            保存的目标
	 */
	public static void saveXMLFile(Document doc, File dest) {
		// A null document means the read step failed, so nothing is written.
		if (doc == null) {
			return;
		}
		FileWriter fileWriter = null;
		XMLWriter xmlWriter = null;
		try {
			// Output is pretty-printed in UTF-8 with CRLF line ends. The encoding matches the
			// writer below, so the XML declaration agrees with the bytes.
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("utf-8");
			format.setLineSeparator("\r\n");
			FileOutputStream fos = new FileOutputStream(dest);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "utf-8");
			fileWriter = new FileWriter(dest);
			xmlWriter = new XMLWriter(osw, format);
			xmlWriter.write(doc);
			xmlWriter.flush();
			fileWriter.flush();
			xmlWriter.close();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			xmlWriter = new XMLWriter(baos, format);
			xmlWriter.write(doc);
			xmlWriter.flush();
			baos.flush();
			byte[] buffer = baos.toByteArray();
			String print = new String(buffer, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (xmlWriter != null) {
				try {
					xmlWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fileWriter != null) {
				try {
					fileWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 读取文件内容.
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 文件内容
	 */
	public static String readFileContent(String filePath) {
		String fileContent = null;
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(filePath);
			int fileSize = fileInputStream.available();
			byte[] buffer = new byte[fileSize];
			int off = 0;
			int len = fileSize;
			while (true) {
				int length = fileInputStream.read(buffer, off, len);
				// The loop stops at end of file, or when the buffer is full and a read with length
				// 0 returns 0. A 10-byte file is read as 10 bytes, then 0.
				if (length <= 0) {
					break;
				}
				off += length;
				len -= length;
			}
			fileContent = new String(buffer, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Returns null if the file cannot be opened or read.
		return fileContent;
	}

	/**
	 * 
	 * 配置MyBatis系统配置文件.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param scanEntitySettingBean
	 *            扫描Entity的系统配置
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 */
	public void setMyBatisSysConfiguration(final File projectFile, final ScanEntitySettingBean scanEntitySettingBean,
			final Map<String, String> configureAttributeMap, final MessageAdapter messageAdapter) {
		String sysConfigurationPath = null;
		String customized = configureAttributeMap.get("customized");
		// A null or any value other than "true" (ignoring case) means the defaults are used. Only
		// then are aliases and the database connection written.
		if (!"true".equalsIgnoreCase(customized)) {
			/*
			 * 如果用户没有自定义任何配置（使用系统默认）则配置别名管理和数据库配置信息
			 */
			messageAdapter.showMessage("开始配置MyBatis系统配置文件......");
			sysConfigurationPath = new StringBuilder(String.valueOf(projectFile.getAbsolutePath())).append("/src/mybatis-config.xml").toString();
			logger.info(new StringBuilder("MyBatis系统配置文件：").append(sysConfigurationPath).toString());
			setMyBatisSysConfigurationTypeAliases(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter, sysConfigurationPath);
			setMyBatisSysConfigurationDatabaseConnection(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
		}
		// When customized, sysConfigurationPath is still null here. The mapper step reads it only
		// on its non-customized branch.
		setMyBatisSysConfigurationMapper(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter, sysConfigurationPath);
	}

	/**
	 * 
	 * 配置Hibernate系统配置文件.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 */
	protected void setHibernateSysConfiguration(final File projectFile, final Map<String, String> configureAttributeMap, final MessageAdapter messageAdapter) {
		messageAdapter.showMessage("开始配置Hibernate系统配置文件......");
		// All four steps below work on this same hibernate.cfg.xml under the project's src folder.
		String sysConfigurationPath = new StringBuilder(String.valueOf(projectFile.getAbsolutePath())).append("/src/hibernate.cfg.xml").toString();
		logger.info(new StringBuilder("Hibernate系统配置文件：").append(sysConfigurationPath).toString());
		setHibernateSysConfigurationDatabaseConnection(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
		setHibernateSysConfigurationOther(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
		setHibernateSysConfigurationSecondLevelCache(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
		setHibernateSysConfigurationMappingResource(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
	}

	/**
	 * 
	 * 配置Hibernate系统配置文件：添加映射资源.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 * @param sysConfigurationPath
	 *            系统配置文件路径
	 */
	protected void setHibernateSysConfigurationMappingResource(final File projectFile, final Map<String, String> configureAttributeMap,
			final MessageAdapter messageAdapter, final String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置Hibernate系统配置文件：添加映射资源......");
		final String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
		// Turns the package into a source path, so "com.a.entity" becomes "com/a/entity". A
		// missing entityBeanPackageName throws here.
		String entityBeanPackagePath = entityBeanPackage.replaceAll("[.]", "/");
		// This final copy exists so that the anonymous filter below can capture the path.
		final String entityBeanPackagePath2 = entityBeanPackagePath;
		String mappingResourceRootPath = new StringBuilder(String.valueOf(projectFile.getAbsolutePath())).append("/src/").append(entityBeanPackagePath).toString();
		File mappingResourceRootFile = new File(mappingResourceRootPath);
		final List<String> mappingResourceList = new ArrayList<String>();
		String entityType = configureAttributeMap.get("entityType");
		if (entityType != null && entityType.equals("annotation")) {
			// The returned array is ignored; the filter fills mappingResourceList as a side
			// effect. Only direct children are scanned. If the directory is missing, the filter
			// never runs and the list stays empty.
			mappingResourceRootFile.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					String fileName = file.getName();
					if (fileName.endsWith(".java")) {
						// The class name is cut at the first dot, so "User.java" in package
						// "com.a.entity" becomes "com.a.entity.User".
						mappingResourceList.add(new StringBuilder(String.valueOf(entityBeanPackage)).append(".").append(fileName.substring(0, fileName.indexOf(".")))
								.toString());
						return true;
					}
					return false;
				}
			});
			addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "mapping", "class", mappingResourceList, "实体映射文件列表");
		} else {
			mappingResourceRootFile.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					String fileName = file.getName();
					if (fileName.endsWith(".hbm.xml")) {
						// Resource paths use slashes, so "User.hbm.xml" becomes
						// "com/a/entity/User.hbm.xml".
						mappingResourceList.add(new StringBuilder(String.valueOf(entityBeanPackagePath2)).append("/").append(fileName).toString());
						return true;
					}
					return false;
				}
			});
			addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "mapping", "resource", mappingResourceList, "实体映射文件列表");
		}
	}

	/**
	 * 
	 * 配置Hibernate的二级缓存、查询缓存.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 * @param sysConfigurationPath
	 *            系统配置文件路径
	 */
	protected void setHibernateSysConfigurationSecondLevelCache(final File projectFile, final Map<String, String> configureAttributeMap,
			final MessageAdapter messageAdapter, final String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置Hibernate的二级缓存、查询缓存......");
		boolean secondLevelCache = true;
		// A missing or empty value keeps the default of true. Any other text that is not "true"
		// (in any case) turns the cache off.
		if (configureAttributeMap.get("secondLevelCache") != null && !configureAttributeMap.get("secondLevelCache").equals("")) {
			secondLevelCache = Boolean.parseBoolean(configureAttributeMap.get("secondLevelCache"));
		}
		List<String> attributeValueList = new ArrayList<String>();
		List<String> nodeTextList = new ArrayList<String>();
		if (!secondLevelCache) {
			String secondLevelCacheConfigurationPath = new StringBuilder(String.valueOf(projectFile.getAbsolutePath())).append("/src/ehcache.xml")
					.toString();
			File secondLevelCacheConfigurationFile = new File(secondLevelCacheConfigurationPath);
			// When the second-level cache is off, its ehcache.xml is removed; an absent file is
			// not an error.
			secondLevelCacheConfigurationFile.delete();
			attributeValueList.add("cache.use_second_level_cache");
			nodeTextList.add("false");
		} else {
			attributeValueList.add("cache.use_second_level_cache");
			nodeTextList.add("true");
			attributeValueList.add("cache.provider_class");
			nodeTextList.add("net.sf.ehcache.hibernate.EhCacheProvider");
			boolean queryCache = true;
			// The query cache setting is read only when the second-level cache is on, and it
			// follows the same default-true rule.
			if (configureAttributeMap.get("queryCache") != null && !configureAttributeMap.get("queryCache").equals("")) {
				queryCache = Boolean.parseBoolean(configureAttributeMap.get("queryCache"));
			}
			attributeValueList.add("cache.use_query_cache");
			nodeTextList.add(queryCache ? "true" : "false");
		}
		// attributeValueList and nodeTextList are paired by index and must stay the same length.
		addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "property", "name", attributeValueList, nodeTextList, " 二级缓存、查询缓存配置 ");
	}

	/**
	 * 
	 * 配置Hibernate系统配置文件：其它配置.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 * @param sysConfigurationPath
	 *            系统配置文件路径
	 */
	protected void setHibernateSysConfigurationOther(final File projectFile, final Map<String, String> configureAttributeMap,
			final MessageAdapter messageAdapter, final String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置Hibernate系统配置文件：其它配置......");
		List<String> nameAttributeValueList = new ArrayList<String>();
		List<String> nodeTextList = new ArrayList<String>();
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		String dialect = null;
		// Database types other than "oracle" and "mysql" leave dialect null, and that null is
		// still added as the dialect's text.
		if (dataBaseType != null) {
			if (dataBaseType.equals("oracle")) {
				dialect = "org.hibernate.dialect.Oracle10gDialect";
			} else if (dataBaseType.equals("mysql")) {
				dialect = "org.hibernate.dialect.MySQLDialect";
			}
		}
		nameAttributeValueList.add("dialect");
		nodeTextList.add(dialect);
		nameAttributeValueList.add("show_sql");
		nodeTextList.add("true");
		nameAttributeValueList.add("format_sql");
		nodeTextList.add("true");
		nameAttributeValueList.add("transaction.factory_class");
		nodeTextList.add("org.hibernate.transaction.JDBCTransactionFactory");
		if (dataBaseType != null && dataBaseType.equals("mysql")) {
			nameAttributeValueList.add("connection.useUnicode");
			nodeTextList.add("true");
			nameAttributeValueList.add("connection.characterEncoding");
			nodeTextList.add("utf-8");
			nameAttributeValueList.add("connection.autocommit");
			nodeTextList.add("false");
			nameAttributeValueList.add("connection.isolation");
			// The value 2 matches java.sql.Connection.TRANSACTION_READ_COMMITTED.
			nodeTextList.add("2");
		}
		String entityType = configureAttributeMap.get("entityType");
		// Annotation-based entities also need AnnotationConfiguration; XML-mapped entities get no
		// configurationClass entry.
		if (entityType != null && entityType.equals("annotation")) {
			nameAttributeValueList.add("configurationClass");
			nodeTextList.add("org.hibernate.cfg.AnnotationConfiguration");
		}
		addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "property", "name", nameAttributeValueList, nodeTextList, " 其它配置 ");
	}

	/**
	 * 
	 * 设置MyBatis系统配置的SQL映射配置.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param scanEntitySettingBean
	 *            扫描Entity的系统配置
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 * @param sysConfigurationPath
	 *            系统配置文件路径
	 */
	protected void setMyBatisSysConfigurationMapper(final File projectFile, final ScanEntitySettingBean scanEntitySettingBean,
			final Map<String, String> configureAttributeMap, final MessageAdapter messageAdapter, final String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置MyBatis系统配置文件：设置SQL映射配置......");
		/* 获取注解、配置的类所在包的父包名 */
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String javaProjectBasePackageName = getProjectBasePackageName(javaEntityPackageName);
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		String mapperClassName = getMyBatisMapperClassName(projectName);
		String customized = configureAttributeMap.get("customized");
		// The same customized test as the caller decides whether the default mapper entries are
		// added to the system configuration.
		if (!"true".equalsIgnoreCase(customized)) {
			/* 如果用户没有自定义任何配置（使用系统默认）则配置默认的SQL映射配置信息 */
			String projectBaseResourceUrl = javaProjectBasePackageName.replace('.', '/');
			List<Map<String, String>> elementList = new ArrayList<Map<String, String>>();
			Map<String, String> elementAttributeMap = new HashMap<String, String>();
			elementAttributeMap
					.put("resource", new StringBuilder(String.valueOf(projectBaseResourceUrl)).append("/dao/").append(daoClassName).append(".xml").toString());
			elementList.add(elementAttributeMap);
			elementAttributeMap = new HashMap<String, String>();
			elementAttributeMap.put("resource", new StringBuilder(String.valueOf(projectBaseResourceUrl)).append("/mapper/").append(mapperClassName).append(".xml")
					.toString());
			elementList.add(elementAttributeMap);
			addMyBatisXMLElements(sysConfigurationPath, "/configuration/mappers", "mapper", elementList, " SQL的映射配置 ");
		}
		/* 开始创建SQLMapperXML文件 */
		String sqlsContent = buildMyBatisSQLMapperXMLFileSQLs(scanEntitySettingBean, configureAttributeMap, messageAdapter);
		String resultMapsContent = buildMyBatisSQLMapperXMLFileResultMaps(scanEntitySettingBean, configureAttributeMap, messageAdapter);
		// Layout: CRLF and tab, then the SQLs, a blank line and tab, the result maps, then a final
		// CRLF.
		String xmlContent = new StringBuilder("\r\n\t").append(sqlsContent).append("\r\n\r\n\t").append(resultMapsContent).append("\r\n").toString();
		String projectRootPath = projectFile.getAbsolutePath();
		if (!"true".equalsIgnoreCase(customized)) {
			// Both default mapper files are built from this single template with the same SQL
			// content. Only their package, file name and namespace differ.
			String templateSQLMapperXMLPath = new StringBuilder(String.valueOf(projectRootPath)).append("/src/dao/DemoMapper.xml").toString();
			createMyBatisSQLMapperXMLFile(templateSQLMapperXMLPath, projectRootPath,
					new StringBuilder(String.valueOf(javaProjectBasePackageName)).append(".dao").toString(), new StringBuilder(String.valueOf(daoClassName))
							.append(".xml").toString(), new StringBuilder(String.valueOf(javaProjectBasePackageName)).append(".dao.").append(daoClassName).toString(),
					xmlContent);
			createMyBatisSQLMapperXMLFile(templateSQLMapperXMLPath, projectRootPath,
					new StringBuilder(String.valueOf(javaProjectBasePackageName)).append(".mapper").toString(), new StringBuilder(String.valueOf(mapperClassName))
							.append(".xml").toString(), new StringBuilder(String.valueOf(javaProjectBasePackageName)).append(".mapper.").append(mapperClassName)
							.toString(), xmlContent);
		} else {
			String sqlMapperXMLPackage = configureAttributeMap.get("sqlMapperXMLPackage");
			String daoPackageName = configureAttributeMap.get("daoPackageName");
			// In the customized branch, the configured DAO class name replaces the one derived
			// from the project name.
			daoClassName = configureAttributeMap.get("daoClassName");
			String templateSQLMapperXMLPath = configureAttributeMap.get("sqlMapperXMLTemplatePath");
			String sqlMapperXMLPath = sqlMapperXMLPackage.replaceAll("[.]", "/");
			sqlMapperXMLPath = new StringBuilder(String.valueOf(projectRootPath)).append("/src/").append(sqlMapperXMLPath).append("/").append(daoClassName).toString();
			File file = new File(new StringBuilder(String.valueOf(sqlMapperXMLPath)).append(".xml").toString());
			if (file.exists()) {
				/* 文件存在，则需要备份 */
				messageAdapter.showMessage(new StringBuilder("正在备份旧SQL映射配置文件（").append(file.getName()).append("）......").toString());
				// The old file is renamed before the new one is created, so it is kept as
				// "<name>.<yyyyMMddHHmmssS>.xml.bak" instead of being overwritten.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssS");
				String ct = sdf.format(new Date());
				File oldFile = new File(new StringBuilder(String.valueOf(sqlMapperXMLPath)).append(".").append(ct).append(".xml.bak").toString());
				file.renameTo(oldFile);
			}
			messageAdapter.showMessage(new StringBuilder("正在创建新SQL映射配置文件（").append(file.getName()).append("）......").toString());
			createMyBatisSQLMapperXMLFile(templateSQLMapperXMLPath, projectRootPath, sqlMapperXMLPackage, new StringBuilder(String.valueOf(daoClassName)).append(".xml")
					.toString(), new StringBuilder(String.valueOf(daoPackageName)).append(".").append(daoClassName).toString(), xmlContent);
		}
	}


/**
 * Base for generators that build MyBatis mapper XML as plain strings. Every builder returns an
 * empty string when there is nothing to generate, so callers can append the results without
 * checking.
 */

	/**
	 * 生成MyBatis Mapper中各表的SQL映射内容
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLs(
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean
				.getTableList();
		// A null or empty table list yields an empty string.
		if (tableConfigureBeanList != null
				&& tableConfigureBeanList.size() > 0) {
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				// Each table gets its own entity view built from the shared configuration, so the
				// statements for one table never see another table's columns.
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(
						tableConfigureBean, configureAttributeMap);
				// 新增
				String insertSQL = buildMyBatisSQLMapperXMLFileSQLsInsert(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				// Only the first statement of the first table goes in without a leading separator.
				// Every later statement is preceded by a blank line and a tab, so tables are
				// separated the same way as statements within a table.
				if (sqlContentBuffer.length() > 0) {
					sqlContentBuffer.append("\r\n\r\n\t");
				}
				sqlContentBuffer.append(insertSQL);
				// 查找
				String findSQL = buildMyBatisSQLMapperXMLFileSQLsFind(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(findSQL);
				// 更新
				String updateSQL = buildMyBatisSQLMapperXMLFileSQLsUpdate(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(updateSQL);
				// 更新2
				String update2SQL = buildMyBatisSQLMapperXMLFileSQLsUpdate2(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(update2SQL);
				// 删除
				String deleteSQL = buildMyBatisSQLMapperXMLFileSQLsDelete(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(deleteSQL);
				// 条件查询
				String querySQL = buildMyBatisSQLMapperXMLFileSQLsQuery(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(querySQL);
				// 根据参数查找
				String find2SQL = buildMyBatisSQLMapperXMLFileSQLsFind2(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(find2SQL);
				// 根据参数查找（参数为一对字段的键值对）
				String find3SQL = buildMyBatisSQLMapperXMLFileSQLsFind3(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(find3SQL);
				// 分页查询
				String queryPaginationSQL = buildMyBatisSQLMapperXMLFileSQLsQueryPagination(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(queryPaginationSQL);
			}
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * 生成分页查询的列表查询的SQL映射
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsQueryPaginationList(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		// With a null or empty column list no statement is produced, and the result is an empty
		// string.
		if (columnList != null && columnList.size() > 0) {
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = getMyBatisTypeAlias(javaClassName);
			// For example, class name "User" gives the id "queryPaginationUserList", which pairs
			// with "queryPaginationUserCount" from the count builder.
			String sqlId = new StringBuilder("queryPagination")
					.append(javaClassName).append("List").toString();
			String resultMapId = new StringBuilder(String.valueOf(typeAlias))
					.append("ResultMap").toString();
			TableColumnConfigureBean primaryKeyColumn = entityConfigureBean
					.getPrimaryKeyColumn();
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("\u5206\u9875\u67e5\u8be2\uff08\u5f53\u524d\u9875\u7684\u5217\u8868\uff09");
			// A null remark falls back to the class name. The label text is followed directly by
			// the remark, with no separator.
			if (entityConfigureBean.getRemark() != null) {
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			} else {
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer
					.append("\" parameterType=\"java.util.Map\" resultMap=\"");
			sqlContentBuffer.append(resultMapId);
			sqlContentBuffer.append("\">\r\n\t\t");
			// The database type must match "mysql" or "oracle" exactly, including case. Any other
			// value, including a missing key, emits neither the select prefix nor the table name.
			// MySQL names are lower-cased and Oracle names upper-cased here and for every column
			// below.
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer.append("select *  from ");
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toLowerCase());
			} else if ("oracle".equals(dataBaseType)) {
				// Oracle paginates with nested rownum queries. The innermost query filters and
				// sorts, t1 cuts rows at endIndex, and t2 drops rows numbered below beginIndex.
				// Sorting must happen inside t1, before rownum is assigned.
				sqlContentBuffer
						.append("select t2.* from (select t1.*,rownum rm from (select *  from ");
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toUpperCase());
			}
			sqlContentBuffer.append("\r\n\t\t<where>");
			// The validity filter is written first and without "and". The conditional clauses that
			// follow all start with "and", and the where element removes a leading "and" when this
			// filter is absent.
			if (entityConfigureBean.existField("is_valid")) {
				sqlContentBuffer.append("\r\n\t\tis_valid = 1");
			}
			int fieldIndex = 0;
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				// is_valid is skipped because it is already fixed to 1 above and must not also be
				// open to a parameter.
				if ("is_valid".equals(column.getName())) {
					continue;
				}
				// 参数判断
				sqlContentBuffer.append("\r\n\t\t<if test=\"");
				// A Date field takes two parameters named after the field with the suffixes 1 and
				// 2. For example, createTime needs createTime1 and createTime2. The range filter
				// applies only when both are non-null.
				if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1 != null and ");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2 != null");
				} else {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append(" != null");
				}
				sqlContentBuffer.append("\">\r\n\t\t\tand ");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				// String fields use like with the value exactly as passed. No wildcards are added
				// here, so the caller must put % into the value for partial matches.
				if (String.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" like #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				} else if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" between #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1} and #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2}");
				} else {
					sqlContentBuffer.append(" = #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				}
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			sqlContentBuffer.append("\r\n\t\t</where>");
			String orderSQL = buildOrderSQL(dataBaseType, columnList,
					primaryKeyColumn);
			sqlContentBuffer.append(orderSQL);
			// MySQL limit takes a zero-based offset and a row count, while Oracle rownum starts at
			// 1 and takes an exclusive end. For page 2 of 10 rows, MySQL needs beginIndex 10 and
			// pageSize 10, whereas Oracle needs beginIndex 11 and endIndex 21.
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer
						.append("\r\n\t\tlimit #{beginIndex} , #{pageSize}");
			} else if ("oracle".equals(dataBaseType)) {
				// The comparison signs are escaped because the statement text sits inside XML.
				sqlContentBuffer.append(") t1 where rownum &lt; #{endIndex}");
				sqlContentBuffer.append(") t2 where t2.rm &gt;= #{beginIndex}");
			}
			sqlContentBuffer.append("\r\n\t</select>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * Builds the order clause shared by the list queries. primaryKeyColumn must be non-null,
	 * because the default branch reads its name unconditionally. That name is written as stored,
	 * without the lower or upper casing applied to other columns.
	 */
	protected String buildOrderSQL(String dataBaseType,
			List<TableColumnConfigureBean> columnList,
			TableColumnConfigureBean primaryKeyColumn) {
		StringBuffer sqlContentBuffer = new StringBuffer();
		sqlContentBuffer.append("\r\n\t\t<if test=\"orderParams == null\">");
		sqlContentBuffer.append("order by ");
		sqlContentBuffer.append(primaryKeyColumn.getName());
		sqlContentBuffer.append(" desc");
		sqlContentBuffer.append("</if>");
		// With no columns, only the default primary-key ordering is emitted.
		if (columnList != null && columnList.size() > 0) {
			// 根据自定义排序字段排序
			sqlContentBuffer.append("\r\n\t\t<if test=\"orderParams != null\">");
			sqlContentBuffer.append("\r\n\t\t<foreach collection=\"orderParams\" ");
			sqlContentBuffer.append("item=\"orderParam\" open=\"order by \" ");
			sqlContentBuffer.append("separator=\",\">");
			// Each orderParam.name is compared with a field name, and the matching column name
			// from the column list is written. Text from the parameter itself never reaches the
			// SQL. Only a direction of "desc", in any case, sorts descending; anything else,
			// including null, sorts ascending.
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				if ("is_valid".equals(column.getName())) {
					continue;
				}
				sqlContentBuffer.append("\r\n\t\t\t");
				sqlContentBuffer.append("<if test=\"orderParam.name == '")
						.append(column.getFieldName()).append("'\">");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				sqlContentBuffer.append("<choose><when test=\"'desc'.equalsIgnoreCase(orderParam.direction)\"> desc</when>");
				sqlContentBuffer.append("<otherwise> asc</otherwise></choose></if>");
			}
			sqlContentBuffer.append("\r\n\t\t</foreach>");
			sqlContentBuffer.append("\r\n\t\t</if>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * 生成分页查询的统计的SQL映射
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsQueryPaginationCount(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// Counts rows with the same filters as the list query so that totals and pages agree.
		// Ordering is left out because it does not change a count.
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("queryPagination")
					.append(javaClassName).append("Count").toString();
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("\u5206\u9875\u67e5\u8be2\uff08\u7edf\u8ba1\uff09");
			if (entityConfigureBean.getRemark() != null) {
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			} else {
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer
					.append("\" parameterType=\"java.util.Map\" resultType=\"java.lang.Integer\">");
			sqlContentBuffer.append("\r\n\t\tselect count(*) from ");
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toLowerCase());
			} else if ("oracle".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toUpperCase());
			}
			sqlContentBuffer.append("\r\n\t\t<where>");
			if (entityConfigureBean.existField("is_valid")) {
				sqlContentBuffer.append("\r\n\t\tis_valid = 1");
			}
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				if ("is_valid".equals(column.getName())) {
					continue;
				}
				// 参数判断
				sqlContentBuffer.append("\r\n\t\t<if test=\"");
				if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1 != null and ");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2 != null");
				} else {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append(" != null");
				}
				sqlContentBuffer.append("\">\r\n\t\t\tand ");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				if (String.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" like #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				} else if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" between #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1} and #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2}");
				} else {
					sqlContentBuffer.append(" = #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				}
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			sqlContentBuffer.append("\r\n\t\t</where>");
			sqlContentBuffer.append("\r\n\t</select>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * 生成分页查询的SQL映射（统计及当前页的列表）
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsQueryPagination(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// Emits the count statement first, then the list statement, separated the same way as the
		// other statements.
		String sql1 = buildMyBatisSQLMapperXMLFileSQLsQueryPaginationCount(
				entityConfigureBean, scanEntitySettingBean,
				configureAttributeMap, messageAdapter);
		String sql2 = buildMyBatisSQLMapperXMLFileSQLsQueryPaginationList(
				entityConfigureBean, scanEntitySettingBean,
				configureAttributeMap, messageAdapter);
		return new StringBuilder(String.valueOf(sql1)).append("\r\n\r\n\t").append(sql2)
				.toString();
	}

	/**
	 * 生成条件查询的SQL映射
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsQuery(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("query").append(javaClassName)
					.toString();
			String resultMapId = new StringBuilder(String.valueOf(typeAlias))
					.append("ResultMap").toString();
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("\u67e5\u8be2");
			if (entityConfigureBean.getRemark() != null) {
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			} else {
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer
					.append("\" parameterType=\"java.util.Map\" resultMap=\"");
			sqlContentBuffer.append(resultMapId);
			sqlContentBuffer.append("\">\r\n\t\tselect * from ");
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toLowerCase());
			} else if ("oracle".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toUpperCase());
			}
			sqlContentBuffer.append("\r\n\t\t<where>");
			if (entityConfigureBean.existField("is_valid")) {
				sqlContentBuffer.append("\r\n\t\tis_valid = 1");
			}
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				if ("is_valid".equals(column.getName())) {
					continue;
				}
				// 参数判断
				sqlContentBuffer.append("\r\n\t\t<if test=\"");
				if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1 != null and ");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2 != null");
				} else {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append(" != null");
				}
				sqlContentBuffer.append("\">\r\n\t\t\tand ");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				if (String.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" like #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				} else if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" between #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1} and #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2}");
				} else {
					sqlContentBuffer.append(" = #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				}
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			sqlContentBuffer.append("\r\n\t\t</where>");
			String orderSQL = buildOrderSQL(dataBaseType, columnList,
					entityConfigureBean.getPrimaryKeyColumn());
			sqlContentBuffer.append(orderSQL);
			sqlContentBuffer.append("\r\n\t</select>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * 生成根据参数查找-由字段名称及值对进行搜索的SQL映射
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsFind3(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = getMyBatisTypeAlias(javaClassName);
			// For example, class name "User" gives the id "findUser3".
			String sqlId = new StringBuilder("find").append(javaClassName)
					.append("3").toString();
			String resultMapId = new StringBuilder(String.valueOf(typeAlias))
					.append("ResultMap").toString();
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("\u627e\u5bfb");
			if (entityConfigureBean.getRemark() != null) {
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			} else {
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer
					.append("\" parameterType=\"java.util.Map\" resultMap=\"");
			sqlContentBuffer.append(resultMapId);
			sqlContentBuffer.append("\">\r\n\t\tselect * from ");
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toLowerCase());
			} else if ("oracle".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toUpperCase());
			}
			sqlContentBuffer.append("\r\n\t\t<where>");
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				// If paramName matches no field, no column condition is emitted, and only the
				// validity filter, or no filter at all, remains.
				sqlContentBuffer.append("\r\n\t\t<if test=\"paramName == '");
				sqlContentBuffer.append(column.getFieldName());
				sqlContentBuffer.append("'\">\r\n\t\t\t ");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				// Strings use like with paramValue as given. Every other type, Date included, is
				// compared with equals.
				if (String.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" like #{paramValue}");
				} else {
					sqlContentBuffer.append(" = #{paramValue}");
				}
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			// Here the validity filter comes after the conditional clause and therefore carries
			// its own "and". The where element removes that "and" when no column condition was
			// emitted.
			if (entityConfigureBean.existField("is_valid")) {
				sqlContentBuffer.append("\r\n\t\tand is_valid = 1");
			}
			sqlContentBuffer.append("\r\n\t\t</where>");
			sqlContentBuffer.append("\r\n\t</select>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}


/**
 * Builds MyBatis mapper XML fragments for one entity, one statement per method. Each builder
 * returns an empty string when the entity has no columns. Table and column names are lowercased
 * for mysql and uppercased for oracle. Any other dataBaseType appends no name at all.
 */
	//---------------------------------------------------------------------------------------  mybatis start
	//---------------------------------------------------------------------------------------  sql_find
	protected String buildMyBatisSQLMapperXMLFileSQLsFind2(
				EntityConfigureBean entityConfigureBean
				, ScanEntitySettingBean scanEntitySettingBean
				, Map<String, String> configureAttributeMap
				, MessageAdapter messageAdapter
			){
		
		// Dynamic search: each non-null property adds one condition. The parameter is a Map rather
		// than the entity because date ranges use keys such as createTime1 and createTime2, which
		// the entity does not have.
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		
		StringBuffer sqlContentBuffer = new StringBuffer();
		
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		
		if(columnList!=null && columnList.size()>0){
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = this.getMyBatisTypeAlias(javaClassName);
			// For class name User the statement id is findUser2. The result map id is the type
			// alias followed by ResultMap.
			String sqlId = new StringBuilder("find").append(javaClassName).append("2").toString();
			String resultMapId = new StringBuilder(String.valueOf(typeAlias)).append("ResultMap").toString();
			
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("找寻");
			if(entityConfigureBean.getRemark()!=null){
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			}else{
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer.append("\" parameterType=\"java.util.Map\" resultMap=\"");
			sqlContentBuffer.append(resultMapId);
			sqlContentBuffer.append("\">");
			sqlContentBuffer.append("\r\n\t\tselect * from ");
			if("mysql".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toLowerCase());
			}else if("oracle".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toUpperCase());
			}
			// No CDATA here, because the where and if tags must stay parseable. where drops the
			// leading "and" of the first condition that survives and emits nothing when none does.
			sqlContentBuffer.append("\r\n\t\t<where>");
			
			// This is written before the loop and without "and", so it is always the first
			// condition. The loop skips the is_valid column so it is not added twice.
			if(entityConfigureBean.existField("is_valid")){
				sqlContentBuffer.append("\r\n\t\tis_valid = 1");
			}
			
			for(int i=0;i<columnList.size();i++){
				TableColumnConfigureBean column = columnList.get(i);
			
				if("is_valid".equals(column.getName())){
					continue;
				}
				
				// For a date field both bounds must be non-null. If only one is given, the whole
				// condition is dropped rather than left open-ended.
				sqlContentBuffer.append("\r\n\t\t<if test=\"");
				// date columns are queried as a range: <field>1 .. <field>2
				if(Date.class.isAssignableFrom(column.getFieldType())){
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1 != null and ");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2 != null");
				}else{
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append(" != null");
				}
				
				sqlContentBuffer.append("\">");
				sqlContentBuffer.append("\r\n\t\t\tand ");
				if("mysql".equals(dataBaseType)){
					sqlContentBuffer.append(column.getName().toLowerCase());
				}else if("oracle".equals(dataBaseType)){
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				
				// like binds the value unchanged and adds no wildcards, so callers put any % into
				// the value themselves.
				if(String.class.isAssignableFrom(column.getFieldType())){
					sqlContentBuffer.append(" like #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				}else if(Date.class.isAssignableFrom(column.getFieldType())){
					sqlContentBuffer.append(" between #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1} and #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2}");
				}else{
					sqlContentBuffer.append(" = #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				}
				
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			
			sqlContentBuffer.append("\r\n\t\t</where>");
			sqlContentBuffer.append("\r\n\t</select>");
		}
		
		String sqlContent = sqlContentBuffer.toString();
		
		return sqlContent;
	}
	
	//---------------------------------------------------------------------------------------  sql_delete
	protected String buildMyBatisSQLMapperXMLFileSQLsDelete(
				EntityConfigureBean entityConfigureBean
				, ScanEntitySettingBean scanEntitySettingBean
				, Map<String, String> configureAttributeMap
				, MessageAdapter messageAdapter
			){
		
		// Deletes one row by primary key. The entity must have a primary key column, or building
		// the where clause throws a NullPointerException.
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		
		StringBuffer sqlContentBuffer = new StringBuffer();
		
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		
		if(columnList!=null && columnList.size()>0){
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = this.getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("delete").append(javaClassName).toString();
			TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
			
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("删除");
			if(entityConfigureBean.getRemark()!=null){
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			}else{
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			
			sqlContentBuffer.append("<delete id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer.append("\" parameterType=\"");
			sqlContentBuffer.append(typeAlias);
			sqlContentBuffer.append("\">");
			// CDATA keeps characters such as < in the SQL from being parsed as XML. For the same
			// reason, no dynamic tags may go inside it.
			sqlContentBuffer.append("\r\n\t\t<![CDATA[");
			sqlContentBuffer.append("\r\n\t\tdelete from ");
			if("mysql".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toLowerCase());
			}else if("oracle".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toUpperCase());
			}
			sqlContentBuffer.append(" where ");
			// The key column name is appended as configured, without the case conversion applied
			// to the table name.
			sqlContentBuffer.append(primaryKeyColumn.getName());
			sqlContentBuffer.append(" = ");
			sqlContentBuffer.append("#{");
			sqlContentBuffer.append(primaryKeyColumn.getFieldName());
			sqlContentBuffer.append("}");
			sqlContentBuffer.append("\r\n\t\t]]>");
			sqlContentBuffer.append("\r\n\t</delete>");
			
		}
		
		String sqlContent = sqlContentBuffer.toString();
		
		return sqlContent;
	}
	
	//---------------------------------------------------------------------------------------  sql_update
	protected String buildMyBatisSQLMapperXMLFileSQLsUpdate2(
				EntityConfigureBean entityConfigureBean
				, ScanEntitySettingBean scanEntitySettingBean
				, Map<String, String> configureAttributeMap
				, MessageAdapter messageAdapter
			){
		
		// Partial update: only non-null properties are written, so a null leaves its column
		// unchanged. Columns with keyType 1 are never assigned.
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		
		StringBuffer sqlContentBuffer = new StringBuffer();
		
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		
		if(columnList!=null && columnList.size()>0){
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = this.getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("update").append(javaClassName).append("2").toString();
			TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
			
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("动态更新");
			if(entityConfigureBean.getRemark()!=null){
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			}else{
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			
			sqlContentBuffer.append("<update id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer.append("\" parameterType=\"");
			sqlContentBuffer.append(typeAlias);
			sqlContentBuffer.append("\">");
			sqlContentBuffer.append("\r\n\t\tupdate ");
			if("mysql".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toLowerCase());
			}else if("oracle".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toUpperCase());
			}
			// set removes the trailing comma after the last assignment. If every property is null,
			// the SET clause comes out empty and the database rejects the statement.
			sqlContentBuffer.append("\r\n\t\t<set>");
			
			int fieldIndex = 0;
			for(int i=0;i<columnList.size();i++){
				TableColumnConfigureBean column = columnList.get(i);
				
				if(column.getKeyType()!=null && column.getKeyType()==1){
					continue;
				}
				
				sqlContentBuffer.append("\r\n\t\t<if test=\"");
				sqlContentBuffer.append(column.getFieldName());
				sqlContentBuffer.append(" != null\">");
				sqlContentBuffer.append(("\r\n\t\t\t"));
				
				if("mysql".equals(dataBaseType)){
					sqlContentBuffer.append(column.getName().toLowerCase());
				}else if("oracle".equals(dataBaseType)){
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				sqlContentBuffer.append(" = #{");
				sqlContentBuffer.append(column.getFieldName());
				sqlContentBuffer.append("},");
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			
			sqlContentBuffer.append("\r\n\t\t</set>");
			sqlContentBuffer.append("\r\n\t\twhere ");
			sqlContentBuffer.append(primaryKeyColumn.getName());
			sqlContentBuffer.append(" = ");
			sqlContentBuffer.append("#{");
			sqlContentBuffer.append(primaryKeyColumn.getFieldName());
			sqlContentBuffer.append("}");
			
			// Rows whose is_valid is not 1 are left untouched.
			if(entityConfigureBean.existField("is_valid")){
				sqlContentBuffer.append(" and is_valid = 1");
			}
			
			sqlContentBuffer.append("\r\n\t</update>");
		}
		
		String sqlContent = sqlContentBuffer.toString();
		
		return sqlContent;
	}

	/**
	 * Full update: every column except keyType 1 is assigned, nulls included, so the entity must
	 * be fully populated before it is passed in.
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsUpdate(
				EntityConfigureBean entityConfigureBean
				, ScanEntitySettingBean scanEntitySettingBean
				, Map<String, String> configureAttributeMap
				, MessageAdapter messageAdapter
			){
		
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		
		StringBuffer sqlContentBuffer = new StringBuffer();
		
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		
		if(columnList!=null && columnList.size()>0){
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = this.getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("update").append(javaClassName).toString();
			TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
			
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("更新");
			if(entityConfigureBean.getRemark()!=null){
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			}else{
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			
			sqlContentBuffer.append("<update id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer.append("\" parameterType=\"");
			sqlContentBuffer.append(typeAlias);
			sqlContentBuffer.append("\">");
			sqlContentBuffer.append("\r\n\t\t<![CDATA[");
			sqlContentBuffer.append("\r\n\t\tupdate ");
			if("mysql".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toLowerCase());
			}else if("oracle".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toUpperCase());
			}
			sqlContentBuffer.append(" set ");
			
			boolean startBuildColumn = false;
			int fieldIndex = 0;
			for(int i=0;i<columnList.size();i++){
				TableColumnConfigureBean column = columnList.get(i);
				
				if(column.getKeyType()!=null && column.getKeyType()==1){
					continue;
				}
				
				// ", " goes before every assignment but the first, so no trailing separator is
				// left before where.
				if(startBuildColumn){
					sqlContentBuffer.append(" , ");
				}
				startBuildColumn = true;
				
				// Starts a new line before assignments 0, 3, 6 and so on. This only affects
				// layout.
				if(fieldIndex%3==0){
					sqlContentBuffer.append("\r\n\t\t");
				}
				fieldIndex ++;
				
				if("mysql".equals(dataBaseType)){
					sqlContentBuffer.append(column.getName().toLowerCase());
				}else if("oracle".equals(dataBaseType)){
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				sqlContentBuffer.append(" = #{");
				sqlContentBuffer.append(column.getFieldName());
				// The declared jdbcType lets MyBatis bind a null value, which some JDBC drivers
				// refuse when no type is given.
				sqlContentBuffer.append(",jdbcType=");
				sqlContentBuffer.append(column.getMyBatisJdbcType());
				sqlContentBuffer.append("}");
			}
			
			sqlContentBuffer.append("\r\n\t\twhere ");
			sqlContentBuffer.append(primaryKeyColumn.getName());
			sqlContentBuffer.append(" = ");
			sqlContentBuffer.append("#{");
			sqlContentBuffer.append(primaryKeyColumn.getFieldName());
			sqlContentBuffer.append("}");
			
			if(entityConfigureBean.existField("is_valid")){
				sqlContentBuffer.append(" and is_valid = 1");
			}
			
			sqlContentBuffer.append("\r\n\t\t]]>");
			sqlContentBuffer.append("\r\n\t</update>");
		}
		
		String sqlContent = sqlContentBuffer.toString();
		
		return sqlContent;
	}
	
	//---------------------------------------------------------------------------------------  sql_find
	protected String buildMyBatisSQLMapperXMLFileSQLsFind(
				EntityConfigureBean entityConfigureBean
				, ScanEntitySettingBean scanEntitySettingBean
				, Map<String, String> configureAttributeMap
				, MessageAdapter messageAdapter
			){
		
		
		
		// Loads one row by primary key. When the entity has is_valid, only rows with is_valid = 1
		// are returned.
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		
		StringBuffer sqlContentBuffer = new StringBuffer();
		
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		
		if(columnList!=null && columnList.size()>0){
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = this.getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("find").append(javaClassName).toString();
			String resultMapId = new StringBuilder(String.valueOf(typeAlias)).append("ResultMap").toString();
			TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
			
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("找寻");
			if(entityConfigureBean.getRemark()!=null){
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			}else{
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer.append("\" resultMap=\"");
			sqlContentBuffer.append(resultMapId);
			sqlContentBuffer.append("\">");
			sqlContentBuffer.append("\r\n\t\t<![CDATA[");
			sqlContentBuffer.append("\r\n\t\tselect * from ");
			if("mysql".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toLowerCase());
			}else if("oracle".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toUpperCase());
			}
			sqlContentBuffer.append(" where ");
			sqlContentBuffer.append(primaryKeyColumn.getName());
			sqlContentBuffer.append(" = ");
			sqlContentBuffer.append("#{");
			// The placeholder is the type alias plus Id, for example userId for alias user, not
			// the key's field name. With a single simple parameter, MyBatis binds it whatever the
			// name.
			sqlContentBuffer.append(typeAlias);
			sqlContentBuffer.append("Id");
			sqlContentBuffer.append("}");
			
			if(entityConfigureBean.existField("is_valid")){
				sqlContentBuffer.append(" and is_valid = 1");
			}
			
			sqlContentBuffer.append("\r\n\t\t]]>");
			sqlContentBuffer.append("\r\n\t</select>");
		}
		
		String sqlContent = sqlContentBuffer.toString();
		
		return sqlContent;
	}
	
	//---------------------------------------------------------------------------------------  sql_insert
	protected String buildMyBatisSQLMapperXMLFileSQLsInsert(
				EntityConfigureBean entityConfigureBean
				, ScanEntitySettingBean scanEntitySettingBean
				, Map<String, String> configureAttributeMap
				, MessageAdapter messageAdapter
			){
		
		// Inserts one row. With mysql and a whole-number key, the key column is left out and
		// useGeneratedKeys writes the generated value back into the key property. With oracle, the
		// key is read from the table sequence before the insert and then inserted like any other
		// column.
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		
		StringBuffer sqlContentBuffer = new StringBuffer();
		
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		
		if(columnList!=null && columnList.size()>0){
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = this.getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("save").append(javaClassName).toString();
			TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
			
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("添加");
			if(entityConfigureBean.getRemark()!=null){
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			}else{
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			
			sqlContentBuffer.append("<insert id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer.append("\" parameterType=\"");
			sqlContentBuffer.append(typeAlias);
			sqlContentBuffer.append("\"");
			if("mysql".equals(dataBaseType) && primaryKeyColumn.isWholeNumber()){
				sqlContentBuffer.append(" useGeneratedKeys=\"true\" keyProperty=\"");
				sqlContentBuffer.append(primaryKeyColumn.getFieldName());
				sqlContentBuffer.append("\"");
			}
			sqlContentBuffer.append(">");
			
			if("mysql".equals(dataBaseType)){
				if(primaryKeyColumn.isWholeNumber()){
					// emitted inside an XML comment, useGeneratedKeys is used instead
					sqlContentBuffer.append("\r\n\t<!-- ");
					sqlContentBuffer.append("\r\n\t\t<selectKey keyProperty=\"");
					sqlContentBuffer.append(primaryKeyColumn.getFieldName());
					sqlContentBuffer.append("\" order=\"AFTER\" resultType=\"java.lang.Integer\">");
					sqlContentBuffer.append("\r\n\t\t\tselect last_insert_id()");
					sqlContentBuffer.append("\r\n\t\t</selectKey>");
					sqlContentBuffer.append("\r\n\t");
					sqlContentBuffer.append(" -->");
				}
			}else if("oracle".equals(dataBaseType)){
				// order BEFORE runs the sequence query first, so the key property is already set
				// when the values list reads it. getTableSequence must name an existing sequence.
				sqlContentBuffer.append("\r\n\t\t");
				sqlContentBuffer.append("<selectKey keyProperty=\"");
				sqlContentBuffer.append(primaryKeyColumn.getFieldName());
				sqlContentBuffer.append("\" order=\"BEFORE\" resultType=\"java.lang.Integer\">");
				sqlContentBuffer.append("\r\n\t\t\tselect ");
				sqlContentBuffer.append(entityConfigureBean.getTableSequence());
				sqlContentBuffer.append(".nextval from dual");
				sqlContentBuffer.append("\r\n\t\t</selectKey>");
			}
			
			sqlContentBuffer.append("\r\n\t\t<![CDATA[");
			sqlContentBuffer.append("\r\n\t\tinsert into ");
			if("mysql".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toLowerCase());
			}else if("oracle".equals(dataBaseType)){
				sqlContentBuffer.append(entityConfigureBean.getName().toUpperCase());
			}
			sqlContentBuffer.append("(");
			
			boolean startBuildColumn = false;
			int fieldIndex = 0;
			for(int i=0;i<columnList.size();i++){
				TableColumnConfigureBean column = columnList.get(i);
				
				// mysql auto-increment primary key is left to the database
				if(("mysql".equals(dataBaseType) && column.getKeyType()!=null && column.getKeyType()==1 && column.isWholeNumber())){
					continue;
				}
				
				if(startBuildColumn){
					sqlContentBuffer.append(" , ");
				}
				startBuildColumn = true;
				
				// Starts a new line before columns 0, 6, 12 and so on. The values loop counts the
				// same way, so the two lists break at matching positions.
				if(fieldIndex%6==0){
					sqlContentBuffer.append("\r\n\t\t");
				}
				fieldIndex ++;
				
				if("mysql".equals(dataBaseType)){
					sqlContentBuffer.append(column.getName().toLowerCase());
				}else if("oracle".equals(dataBaseType)){
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
			}
			sqlContentBuffer.append("\r\n\t\t) values (");
			
			startBuildColumn = false;
			fieldIndex = 0;
			for(int i=0;i<columnList.size();i++){
				TableColumnConfigureBean column = columnList.get(i);
				
				// This must repeat the column loop's skip condition exactly, or the values will
				// not line up with the columns.
				if(("mysql".equals(dataBaseType) && column.getKeyType()!=null && column.getKeyType()==1 && column.isWholeNumber())){
					continue;
				}
				
				if(startBuildColumn){
					sqlContentBuffer.append(" , ");
				}
				startBuildColumn = true;
				
				if(fieldIndex%6==0){
					sqlContentBuffer.append("\r\n\t\t");
				}
				fieldIndex ++;
				
				// The isValid property is always inserted as the literal 1, whatever the object
				// holds, and it gets no bound parameter.
				if("isValid".equals(column.getFieldName())){
					sqlContentBuffer.append("1");
				}else{
					sqlContentBuffer.append("#{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append(",jdbcType=");
					sqlContentBuffer.append(column.getMyBatisJdbcType());
					sqlContentBuffer.append("}");
				}
			}
			sqlContentBuffer.append(")");
			sqlContentBuffer.append("\r\n\t\t]]>");
			sqlContentBuffer.append("\r\n\t</insert>");
		}
		
		String sqlContent = sqlContentBuffer.toString();
		
		return sqlContent;
	}


/**
 * Generator helpers that fill template files by literal string replacement and write mapper XML,
 * mapper interfaces and framework configuration for each scanned table.
 */

	// ------------------------------------生成MyBatis的SQLMapperXML文件------------------------------------
	/**
	 * 构建 生成MyBatis的SQLMapperXML文件的ResultMap内容
	 * 
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisSQLMapperXMLFileResultMaps(ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer xmlContentBuffer = new StringBuffer();
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();
		if (tableConfigureBeanList != null && tableConfigureBeanList.size() > 0) {
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
				String javaClassName = entityConfigureBean.getClassName();
				// The separator is added only between result maps, so the first one starts
				// directly at the template placeholder.
				if (xmlContentBuffer.length() > 0) {
					xmlContentBuffer.append("\r\n\r\n\t");
				}
				String typeAlias = getMyBatisTypeAlias(javaClassName);
				// For class "UserInfo" the alias is "userInfo" and the id is "userInfoResultMap".
				String resultMapId = typeAlias + "ResultMap";
				xmlContentBuffer.append("<!-- resultMap:");// resultMap注释
				xmlContentBuffer.append(entityConfigureBean.getPackageName());
				xmlContentBuffer.append(".");
				xmlContentBuffer.append(entityConfigureBean.getClassName());
				if (entityConfigureBean.getRemark() != null) {
					xmlContentBuffer.append(" ");
					xmlContentBuffer.append(entityConfigureBean.getRemark());
				}
				xmlContentBuffer.append(" -->\r\n\t");
				xmlContentBuffer.append("<resultMap id=\"");// resultMap标识
				xmlContentBuffer.append(resultMapId);
				xmlContentBuffer.append("\" type=\"");// resultMap类型
				xmlContentBuffer.append(typeAlias);
				xmlContentBuffer.append("\">");
				List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();// 获取所有字段的配置列表
				if (columnList != null && columnList.size() > 0) {
					// The <id> element is always built from the primary-key column whenever the
					// column list is non-empty, and it comes before every <result> element.
					TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();// 主键列配置Bean
					xmlContentBuffer.append("\r\n\t\t<id property=\"");
					xmlContentBuffer.append(primaryKeyColumn.getFieldName());
					xmlContentBuffer.append("\" column=\"");
					// Only "mysql" (lower case) and "oracle" (upper case) set the column name; any
					// other or missing database type leaves the column attribute empty.
					if ("mysql".equals(dataBaseType)) {// MySQL数据库，则将列名要转换成小写
						xmlContentBuffer.append(primaryKeyColumn.getName().toLowerCase());
					} else if ("oracle".equals(dataBaseType)) {
						xmlContentBuffer.append(primaryKeyColumn.getName().toUpperCase());
					}
					xmlContentBuffer.append("\" />");
					for (TableColumnConfigureBean column : columnList) {
						// Columns with keyType 1 are skipped because the <id> element above
						// already maps the primary key; a null keyType counts as an ordinary
						// column.
						if (column.getKeyType() != null && column.getKeyType() == 1) {// 跳过主键字段
							continue;
						}
						xmlContentBuffer.append("\r\n\t\t<result property=\"");
						xmlContentBuffer.append(column.getFieldName());
						xmlContentBuffer.append("\" column=\"");
						if ("mysql".equals(dataBaseType)) {// MySQL数据库，则将列名要转换成小写
							xmlContentBuffer.append(column.getName().toLowerCase());
						} else if ("oracle".equals(dataBaseType)) {
							xmlContentBuffer.append(column.getName().toUpperCase());
						}
						xmlContentBuffer.append("\" jdbcType=\"");
						xmlContentBuffer.append(column.getMyBatisJdbcType());
						xmlContentBuffer.append("\" />");
					}
				}
				xmlContentBuffer.append("\r\n\t</resultMap>");
			}
		}
		String xmlContent = xmlContentBuffer.toString();
		return xmlContent;
	}

	/**
	 * 创建生成MyBatis的SQLMapperXML文件
	 * 
	 * @param templateSQLMapperXMLPath
	 * @param projectRootPath
	 * @param sqlMapperXMLPackage
	 * @param sqlMapperXMLFileName
	 * @param sqlMapperXMLNamespace
	 * @param xmlContent
	 */
	protected void createMyBatisSQLMapperXMLFile(String templateSQLMapperXMLPath, String projectRootPath, String sqlMapperXMLPackage, String sqlMapperXMLFileName,
			String sqlMapperXMLNamespace, String xmlContent) {
		String sqlMapperXMLContent = readFileContent(templateSQLMapperXMLPath);// 获取【模板】SQLMapper.xml文件内容
		// "[.]" matches a literal dot, so "trade.mapper" becomes "trade/mapper".
		String sqlMapperXMLPath = sqlMapperXMLPackage.replaceAll("[.]", "/");
		sqlMapperXMLPath = projectRootPath + "/src/" + sqlMapperXMLPath + "/" + sqlMapperXMLFileName;
		// XML配置文件内容
		// 配置 namespace
		sqlMapperXMLContent = sqlMapperXMLContent.replace("namespace=\"dao.DemoDao\"", "namespace=\"" + sqlMapperXMLNamespace + "\"");
		// 获取动态内容主要部分
		sqlMapperXMLContent = sqlMapperXMLContent.replace("<!-- 动态内容 -->", xmlContent);
		try {
			File sqlMapperXMLFile = new File(sqlMapperXMLPath);
			// Parent folders are created first, because createNewFile fails when the folder does
			// not exist.
			if (!sqlMapperXMLFile.getParentFile().exists()) {
				sqlMapperXMLFile.getParentFile().mkdirs();
			}
			if (!sqlMapperXMLFile.exists()) {
				sqlMapperXMLFile.createNewFile();
			}
		} catch (IOException e) {
			// An IOException is only printed; the method still goes on to writeToFile with the
			// same path.
			e.printStackTrace();
		}
		// 将配置的对象的内容写入到SQLMapper.xml配置文件
		writeToFile(sqlMapperXMLContent, sqlMapperXMLPath);
	}

	/**
	 * 获取项目的基础包名：在Bean Package基础上去除末尾的一级包名【场景：如果Bean所在的包为trade.model，则项目的基础包名为trade】
	 * 
	 * @param javaEntityPackageName Bean所在的包名
	 * @return
	 */
	protected String getProjectBasePackageName(String javaEntityPackageName) {
		// "trade.model" gives "trade" and "a.b.c" gives "a.b"; a name without a dot is returned
		// unchanged.
		int lastIndex = javaEntityPackageName.lastIndexOf('.');
		String javaProjectBasePackageName = null;
		if (lastIndex >= 0) {// 存在不止一级包目录时
			javaProjectBasePackageName = javaEntityPackageName.substring(0, lastIndex);
		} else {// 不存在不止一级包目录时
			javaProjectBasePackageName = javaEntityPackageName;
		}
		return javaProjectBasePackageName;
	}

	/**
	 * 获取MyBatis的Mapper名称
	 * 
	 * @param projectName 项目名称
	 * @return
	 */
	protected String getMyBatisMapperClassName(String projectName) {
		// The first character keeps its case, so the result is projectName plus "Mapper" with all
		// underscores removed, for example "my_shop" gives "myshopMapper". An empty name throws
		// from charAt(0).
		String firstChar = projectName.charAt(0) + "";
		String daoClassName = firstChar + projectName.substring(1) + "Mapper";
		daoClassName = daoClassName.replaceAll("[_]", "");// 去除下划线"_"符号
		return daoClassName;
	}

	/**
	 * 获取MyBatis的SqlSessionTemplateDao名称
	 * 
	 * @param projectName
	 * @return
	 */
	protected String getMyBatisSqlSessionTemplateDaoClassName(String projectName) {
		// Same rule with suffix "SqlSessionTemplateDao": "my_shop" gives
		// "myshopSqlSessionTemplateDao".
		String firstChar = projectName.charAt(0) + "";
		String daoClassName = firstChar + projectName.substring(1) + "SqlSessionTemplateDao";
		daoClassName = daoClassName.replaceAll("[_]", "");// 去除下划线"_"符号
		return daoClassName;
	}

	/**
	 * 获取MyBatis的MapperDao名称
	 * 
	 * @param projectName
	 * @return
	 */
	protected String getMyBatisMapperDaoClassName(String projectName) {
		// Same rule with suffix "MapperDao": "my_shop" gives "myshopMapperDao".
		String firstChar = projectName.charAt(0) + "";
		String daoClassName = firstChar + projectName.substring(1) + "MapperDao";
		daoClassName = daoClassName.replaceAll("[_]", "");// 去除下划线"_"符号
		return daoClassName;
	}

	/**
	 * 获取MyBatis的Dao名称
	 * 
	 * @param projectName 项目名称
	 * @return
	 */
	protected String getMyBatisDaoClassName(String projectName) {
		// Same rule with suffix "Dao": "my_shop" gives "myshopDao".
		String firstChar = projectName.charAt(0) + "";
		String daoClassName = firstChar + projectName.substring(1) + "Dao";
		daoClassName = daoClassName.replaceAll("[_]", "");// 去除下划线"_"符号
		return daoClassName;
	}

	/**
	 * 配置MyBatis系统配置文件：设置类型别名
	 * 
	 * @param projectFile 项目文件
	 * @param scanEntitySettingBean 扫描表字段的配置
	 * @param configureAttributeMap 配置属性Map
	 * @param messageAdapter 消息适配器
	 * @param sysConfigurationPath 系统配置文件的路径
	 */
	protected void setMyBatisSysConfigurationTypeAliases(File projectFile, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter, String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置MyBatis系统配置文件：设置类型别名......");
		// 实体Bean的类型别名
		List<Map<String, String>> elementList = new ArrayList<Map<String, String>>();
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();// 获取扫描配置中的表配置集合
		if (tableConfigureBeanList != null && tableConfigureBeanList.size() > 0) {// 表集合不为空
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				// 获取实体类配置信息
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
				Map<String, String> elementAttributeMap = new HashMap<String, String>();
				String javaPackageName = entityConfigureBean.getPackageName();// 获取类包路径
				String javaClassName = entityConfigureBean.getClassName();// 获取类名称
				// Each table adds one typeAlias element; the alias must match the type used in the
				// result maps, so both come from getMyBatisTypeAlias.
				elementAttributeMap.put("alias", getMyBatisTypeAlias(javaClassName));
				elementAttributeMap.put("type", javaPackageName + "." + javaClassName);
				elementList.add(elementAttributeMap);
			}
		}
		// 在"/configuration/typeAliases"下添加"typeAlias"结点
		addMyBatisXMLElements(sysConfigurationPath, "/configuration/typeAliases", "typeAlias", elementList, " 实体Bean的类型别名 ");
	}

	/**
	 * 获取MyBatis的类型别名：首字母小写，其他与类名一致
	 * 
	 * @param javaClassName
	 * @return
	 */
	public static String getMyBatisTypeAlias(String javaClassName) {
		// Only the first character is lowered, so "ABC" gives "aBC"; an empty name throws from
		// charAt(0).
		String firstChar = javaClassName.charAt(0) + "";
		return (firstChar.toLowerCase() + javaClassName.substring(1));
	}

	/**
	 * 配置MyBatis系统配置文件：数据库连接信息
	 * 
	 * @param projectFile 项目文件
	 * @param configureAttributeMap 配置属性Map
	 * @param messageAdapter 消息适配器
	 * @param sysConfigurationPath 系统配置文件的路径
	 */
	protected void setMyBatisSysConfigurationDatabaseConnection(File projectFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter,
			String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置MyBatis系统配置文件：数据库连接信息......");
		// 数据库连接配置
		String dataBaseType = configureAttributeMap.get("dataBaseType");// 获取数据库类型
		// 构建MyBatis的数据库连接配置
		List<String> nameAttributeValueList = new ArrayList<String>();
		List<String> nodeTextList = new ArrayList<String>();
		// 构建数据库URL
		String connectionUrl = null;// 连接URL
		String connectionDriverClass = null;// 驱动类
		// Ports are fixed at 1521 for Oracle and 3306 for MySQL. For a null or other database
		// type, url and driver stay null but are still added to the lists.
		if (dataBaseType != null) {
			if (dataBaseType.equals("oracle")) {// Oracle数据库
				connectionUrl = "jdbc:oracle:thin:@" + configureAttributeMap.get("dataBaseConnectionServer") + ":1521:"
						+ configureAttributeMap.get("dataBaseConnectionDBName");// 服务器名称或IP地址及数据库名
				connectionDriverClass = "oracle.jdbc.driver.OracleDriver";// 驱动类
			} else if (dataBaseType.equals("mysql")) {// Mysql数据库
				connectionUrl = "jdbc:mysql://" + configureAttributeMap.get("dataBaseConnectionServer") + ":3306/"
						+ configureAttributeMap.get("dataBaseConnectionDBName");// 服务器名称或IP地址及数据库名
				connectionDriverClass = "com.mysql.jdbc.Driver";// 驱动类
			}
		}
		// 数据库驱动类
		nameAttributeValueList.add("driver");// name属性值
		nodeTextList.add(connectionDriverClass);// 文本内容值
		// 数据库连接URL
		nameAttributeValueList.add("url");// name属性值
		nodeTextList.add(connectionUrl);// 文本内容值
		// 数据库用户名
		String connectionUserName = configureAttributeMap.get("dataBaseConnectionUserName");
		nameAttributeValueList.add("username");// name属性值
		nodeTextList.add(connectionUserName);// 文本内容值
		// 数据库连接密码
		String connectionPassword = configureAttributeMap.get("dataBaseConnectionPassword");
		nameAttributeValueList.add("password");// name属性值
		nodeTextList.add(connectionPassword);// 文本内容值
		// 在"/configuration/environments/environment/dataSource"下添加property结点
		addMyBatisXMLElements(sysConfigurationPath, "/configuration/environments/environment/dataSource", "property", "name", "value", nameAttributeValueList, nodeTextList,
				" 数据库连接配置 ");
	}

	/**
	 * 配置Hibernate系统配置文件：数据库连接信息
	 * 
	 * @param projectFile 项目文件
	 * @param configureAttributeMap 配置属性Map
	 * @param messageAdapter 消息适配器
	 * @param sysConfigurationPath 系统配置文件的路径
	 */
	protected void setHibernateSysConfigurationDatabaseConnection(File projectFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter,
			String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置Hibernate系统配置文件：数据库连接信息......");
		// 数据库连接配置
		String dataBaseType = configureAttributeMap.get("dataBaseType");// 获取数据库类型
		// 构建Hibernate的数据库连接配置
		List<String> nameAttributeValueList = new ArrayList<String>();
		List<String> nodeTextList = new ArrayList<String>();
		// 构建数据库URL
		String connectionUrl = null;// 连接URL
		String connectionDriverClass = null;// 驱动类
		if (dataBaseType != null) {
			if (dataBaseType.equals("oracle")) {// Oracle数据库
				connectionUrl = "jdbc:oracle:thin:@" + configureAttributeMap.get("dataBaseConnectionServer") + ":1521:"
						+ configureAttributeMap.get("dataBaseConnectionDBName");// 服务器名称或IP地址及数据库名
				connectionDriverClass = "oracle.jdbc.driver.OracleDriver";// 驱动类
			} else if (dataBaseType.equals("mysql")) {// Mysql数据库
				connectionUrl = "jdbc:mysql://" + configureAttributeMap.get("dataBaseConnectionServer") + ":3306/"
						+ configureAttributeMap.get("dataBaseConnectionDBName");// 服务器名称或IP地址及数据库名
				connectionDriverClass = "com.mysql.jdbc.Driver";// 驱动类
			}
		}
		// 数据库连接URL
		nameAttributeValueList.add("connection.url");// name属性值
		nodeTextList.add(connectionUrl);// 文本内容值
		// 数据库驱动类
		nameAttributeValueList.add("connection.driver_class");// name属性值
		nodeTextList.add(connectionDriverClass);// 文本内容值
		// 数据库用户名
		String connectionUserName = configureAttributeMap.get("dataBaseConnectionUserName");
		nameAttributeValueList.add("connection.username");// name属性值
		nodeTextList.add(connectionUserName);// 文本内容值
		// 数据库连接密码
		String connectionPassword = configureAttributeMap.get("dataBaseConnectionPassword");
		nameAttributeValueList.add("connection.password");// name属性值
		nodeTextList.add(connectionPassword);// 文本内容值
		// 在"/hibernate-configuration/session-factory"下添加property结点
		addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "property", "name", nameAttributeValueList, nodeTextList, " 数据库连接配置 ");
	}

	// ================================================如果生成Dao组件================================================
	// =============================DAO组件============================
	/**
	 * 创建MyBatis的Mapper类文件
	 * 
	 * @param projectFile 项目文件
	 * @param scanEntitySettingBean 扫描表字段的配置
	 * @param configureAttributeMap 配置属性Map
	 * @param messageAdapter 消息适配器
	 */
	public void createMyBatisMapperClass(File projectFile, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		boolean createDaoClass = true;// 是否创建Dao组件
		// A missing or empty "createDaoClass" keeps the default true; any other value that is not
		// "true", ignoring case, turns generation off.
		if (configureAttributeMap.get("createDaoClass") != null && !configureAttributeMap.get("createDaoClass").equals("")) {
			createDaoClass = Boolean.parseBoolean(configureAttributeMap.get("createDaoClass"));
		}
		// 1、读取DAO组件模板：只处理"src"的dao目录
		String projectRootPath = projectFile.getAbsolutePath();// 项目路径
		String mapperClassFilePath = null;// Mapper模板类文件路径
		// Compared ignoring case, so null or anything other than "true" selects the built-in
		// template under "src/dao".
		String customized = configureAttributeMap.get("customized");// 是否自定义模板（如果自定义模板，则源内容从自定义中获取，否则直接从项目中获取）
		if (!"true".equalsIgnoreCase(customized)) {// 不是自定义
			mapperClassFilePath = projectRootPath + "/src/dao/DemoMapper.java";
		} else {// 自定义
			mapperClassFilePath = configureAttributeMap.get("sqlMapperClassTemplatePath");// SQLMAPPER的Mapper类文件所在的模板路径
		}
		String mapperClassContent = null;// Mapper类文件内容
		// The template is read from the default or custom path before that same variable is
		// reassigned to the output path below, so this read must stay ahead of the path
		// computation.
		if (createDaoClass) {// 创建Dao组件
			mapperClassContent = readFileContent(mapperClassFilePath);// 获取【模板】Mapper类文件内容
		}
		if (!createDaoClass) {// 不创建Dao组件：则直接返回，不进行替换Dao组件内容
			return;
		}
		// 2、创建Mapper组件类文件并写入文件系统
		String projectName = configureAttributeMap.get("projectName");// 项目名称
		String mapperClassPackage = null;// Mapper类文件包名
		String mapperClassName = null;// Mapper类名称
		if (!"true".equalsIgnoreCase(customized)) {// 不是自定义
			// 2.1、获取项目的基础包名
			String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
			// The mapper package is derived from the entity package, for example "trade.model"
			// gives "trade.mapper".
			mapperClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".mapper";// Mapper组件的包名
			String mapperClassPath = mapperClassPackage.replaceAll("[.]", "/");// mapper Java类文件路径
			// 2.2、dao文件名称
			mapperClassName = getMyBatisMapperClassName(projectName);// Mapper类名称
			mapperClassFilePath = projectRootPath + "/src/" + mapperClassPath + "/" + mapperClassName + ".java";// Mapper类文件路径
		} else {// 自定义
			mapperClassPackage = configureAttributeMap.get("daoPackageName");// Dao组件的包名
			String mapperClassPath = mapperClassPackage.replaceAll("[.]", "/");// mapper Java类文件路径
			// 2.2、dao文件名称
			mapperClassName = configureAttributeMap.get("daoClassName");// Mapper类名称
			// In the custom branch the source folder comes from "srcPath" rather than the fixed
			// "src".
			mapperClassFilePath = projectRootPath + "/" + configureAttributeMap.get("srcPath") + "/" + mapperClassPath + "/" + mapperClassName + ".java";// Dao类文件路径
			// 删除原文件
			File oldFile = new File(mapperClassFilePath);
			if (oldFile.exists()) {
				oldFile.delete();
			}
		}
		// 2.3、Mapper类文件内容
		// 配置 package 包名
		mapperClassContent = mapperClassContent.replace("package dao", "package " + mapperClassPackage);
		// 配置 Mapper类名
		mapperClassContent = mapperClassContent.replace("public interface DemoMapper extends Serializable", "public interface " + mapperClassName + " extends Serializable");
		// 配置 Mapper类注释
		mapperClassContent = mapperClassContent.replace("$[类注释]", projectName + "项目的业务Mapper接口");
		// 配置 类的创建时间
		String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		mapperClassContent = mapperClassContent.replace("$[类的创建时间]", currentDateTime);
		// 配置 方法的创建时间
		mapperClassContent = mapperClassContent.replace("$[方法的创建时间]", currentDateTime);
		// 配置 开发人员
		String developer = configureAttributeMap.get("developer");
		// String.replace throws NullPointerException when the replacement is null, so a missing
		// "developer" entry stops generation here.
		mapperClassContent = mapperClassContent.replace("$[开发人员]", developer);
		// 配置 导入类型
		String importTypeClasses = getImportTypeClasses(scanEntitySettingBean, configureAttributeMap);// 获取导入类型集合
		// The Param import is appended on its own line after the entity imports.
		importTypeClasses += "\r\nimport org.apache.ibatis.annotations.Param;";
		mapperClassContent = mapperClassContent.replace("$[导入类型]", importTypeClasses);
		// 配置 方法
		String myBatisMapperClassContent = buildMyBatisMapperClassContent(scanEntitySettingBean, configureAttributeMap, messageAdapter);// 构建MyBatisMapper类内容
		mapperClassContent = mapperClassContent.replace("/** 业务方法定义 */", myBatisMapperClassContent);
		try {
			File daoClassFile = new File(mapperClassFilePath);
			if (!daoClassFile.getParentFile().exists()) {
				daoClassFile.getParentFile().mkdirs();
			}
			if (!daoClassFile.exists()) {
				daoClassFile.createNewFile();
			}
		} catch (IOException e) {
			// Creation failures are only printed; the write below is still attempted.
			e.printStackTrace();
		}
		// 3、将配置的对象的内容写入到Mapper类文件
		writeToFile(mapperClassContent, mapperClassFilePath);
	}

	/**
	 * 构建MyBatisMapper类内容
	 * 
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperClassContent(ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		// 将每个数据表的业务组件内容拼装到一起
		StringBuffer mapperClassContentBuffer = new StringBuffer();
		// A null or empty table list yields an empty string, which replaces the placeholder with
		// nothing.
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();
		if (tableConfigureBeanList != null && tableConfigureBeanList.size() > 0) {
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				// 获取实体类配置信息
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
				// 获取MyBatis配置内容
				String myBatisMapperClassContent = buildMyBatisMapperClassContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
				mapperClassContentBuffer.append(myBatisMapperClassContent);
			}
		}
		String mapperClassContent = mapperClassContentBuffer.toString();
		return mapperClassContent;
	}

	/**
	 * 构建MyBatisMapper类内容
	 * 
	 * @param entityConfigureBean
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperClassContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// The fixed order save, find, update, update2, delete, query, find2, find3, paginated
		// query sets the method order in the generated interface, with CRLF after each block.
		StringBuffer programContentBuffer = new StringBuffer();
		// 构建【save】方法内容
		String programContentSave = buildMyBatisMapperClassSaveContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentSave);
		programContentBuffer.append("\r\n");
		// 构建【find】方法内容
		String programContentFind = buildMyBatisMapperClassFindContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind);
		programContentBuffer.append("\r\n");
		// 构建【update】方法内容
		String programContentUpdate = buildMyBatisMapperClassUpdateContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentUpdate);
		programContentBuffer.append("\r\n");
		// 构建【update2】方法内容
		String programContentUpdate2 = buildMyBatisMapperClassUpdate2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentUpdate2);
		programContentBuffer.append("\r\n");
		// 构建【delete】方法内容
		String programContentDelete = buildMyBatisMapperClassDeleteContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentDelete);
		programContentBuffer.append("\r\n");
		// 构建【query】方法内容
		String programContentQuery = buildMyBatisMapperClassQueryContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentQuery);
		programContentBuffer.append("\r\n");
		// 构建【find2】方法内容
		String programContentFind2 = buildMyBatisMapperClassFind2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind2);
		programContentBuffer.append("\r\n");
		// 构建【find3】方法内容
		String programContentFind3 = buildMyBatisMapperClassFind3Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind3);
		programContentBuffer.append("\r\n");
		// 构建【query分页查询】方法内容
		String programContentQueryPagination = buildMyBatisMapperClassQueryPaginationContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentQueryPagination);
		programContentBuffer.append("\r\n");
		
		// 总内容
		String programContent = programContentBuffer.toString();
		return programContent;
	}


/**
 * Abstract base whose builders each return the source text of one or two MyBatis mapper interface
 * method declarations, each with its Javadoc. The text uses CRLF line breaks and one tab of
 * indent. The scanEntitySettingBean and messageAdapter arguments are not read by any builder here.
 */

    /**
     * 组建MyBatis映射类中所需要的分页查询方法（统计总记录数、查询当前页列表）
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassQueryPaginationContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称前缀
        String methodName = new StringBuilder("queryPagination").append(javaClassName).toString();

        // 统计总条数的方法名称
        String methodName1 = new StringBuilder(methodName).append("Count").toString();

        // 查询当前页列表的方法名称
        String methodName2 = new StringBuilder(methodName).append("List").toString();

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // A null, empty or whitespace-only remark falls back to the class name. For example, with
        // no remark and class GoodsManager, the summary becomes 分页查询GoodsManager的实体记录.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("分页查询").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("分页查询").append(javaClassName).append("的实体记录").toString();
        }

        // The output starts with a CRLF, so several builder results can be concatenated back to
        // back. It ends right after the closing semicolon, with no trailing break.
        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("：统计总记录数");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        // If the map has no "developTime" key, get returns null and StringBuffer.append writes the
        // four letters "null" into the generated Javadoc. The same happens for "developer".
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        // The count declaration uses the name prefix plus "Count". For GoodsManager it becomes
        // queryPaginationGoodsManagerCount.
        methodCodeBuffer.append("\r\n\tpublic Integer ");
        methodCodeBuffer.append(methodName1);
        methodCodeBuffer.append("(Map<String, Object> queryParamMap);");
        // This extra CRLF leaves a blank line between the count declaration and the list
        // declaration that follows.
        methodCodeBuffer.append("\r\n");

        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("：查询当前页的列表");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param pageSize 页面尺寸");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        // The generated text uses List and Map unqualified, so the file it is inserted into must
        // import both for it to compile.
        methodCodeBuffer.append("\r\n\tpublic List<");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append("> ");
        methodCodeBuffer.append(methodName2);
        methodCodeBuffer.append("(Map<String, Object> queryParamMap);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的按参数名和参数值查找实体的方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassFind3Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("find").append(javaClassName).append("3").toString();

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // Same fallback rule as the other builders. A blank remark yields 找寻 plus the class name
        // plus 的实体记录.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("找寻").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("找寻").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        // This builder and find2 differ only in the name suffix ("3" vs "2") and the parameter
        // list. The Javadoc lines are identical.
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        // Splitting the break across this append and the next still yields a tab-indented " * "
        // line, so the Javadoc shape matches the builders that append "\r\n\t * " in one piece.
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param paramName 参数名称");
        methodCodeBuffer.append("\r\n\t * @param paramValue 匹配的参数值");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        methodCodeBuffer.append("\r\n\tpublic ");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(methodName);
        // With two parameters, MyBatis only exposes them to the mapping XML by name through
        // @Param. So "paramName" and "paramValue" must match the names the statement refers to.
        // The importing file also needs @Param resolvable.
        methodCodeBuffer.append("(@Param(\"paramName\") String paramName, @Param(\"paramValue\") Object paramValue);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的按查询参数集合查找实体的方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassFind2Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("find").append(javaClassName).append("2").toString();

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("找寻").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("找寻").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        // Unlike query, this declaration returns a single entity, not a List. The method name is
        // "find" plus the class name plus "2", so GoodsManager gives findGoodsManager2.
        methodCodeBuffer.append("\r\n\tpublic ");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(Map<String, Object> queryParamMap);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的查询方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassQueryContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("query").append(javaClassName).toString();

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("查询").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("查询").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        methodCodeBuffer.append("\r\n\tpublic ");
        // The query method name has no suffix. GoodsManager gives queryGoodsManager returning
        // List<GoodsManager>.
        methodCodeBuffer.append("List<");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append("> ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(Map<String, Object> queryParamMap);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的删除方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassDeleteContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("delete").append(javaClassName).toString();

        // 映射文件中所采用的类别名称
        String typeAlias = getMyBatisTypeAlias(javaClassName);

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // Same fallback rule as the other builders. A blank remark yields 删除 plus the class name
        // plus 的实体记录.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("删除").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("删除").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**\r\n");
        methodCodeBuffer.append("\t * ");
        methodCodeBuffer.append(remark);
        // The trailing space before the break is part of the generated summary line, so the output
        // differs by that space from the other builders.
        methodCodeBuffer.append(" \r\n");
        methodCodeBuffer.append("\t * \r\n");
        methodCodeBuffer.append("\t * \r\n");
        methodCodeBuffer.append("\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * @param ");
        // The @param name and the actual parameter name both come from typeAlias, so the Javadoc
        // always matches the declared parameter.
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(" 被删除的实体对象");
        methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * @return\r\n");
        methodCodeBuffer.append("\t */");
        // The declaration takes the whole entity, not a key. Its single parameter is named by the
        // alias.
        methodCodeBuffer.append("\r\n\tpublic void ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(");");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的动态更新方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassUpdate2Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("update").append(javaClassName).append("2").toString();

        // 映射文件中所采用的类别名称
        String typeAlias = getMyBatisTypeAlias(javaClassName);

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // The dynamic update differs from the plain update only in the "动态更新" summary and the "2"
        // suffix on the method name. GoodsManager gives updateGoodsManager2.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("动态更新").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("动态更新").append(javaClassName).append("的实体记录").toString();
        }

        // This buffer layout is line for line the same as in buildMyBatisMapperClassUpdateContent.
        // Changing one without the other makes the two generated updates look different.
        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(" 被编辑更新的实体对象");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        methodCodeBuffer.append("\r\n\tpublic void ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(");");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的更新方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassUpdateContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("update").append(javaClassName).toString();

        // 映射文件中所采用的类别名称
        String typeAlias = getMyBatisTypeAlias(javaClassName);

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // Same fallback rule as the other builders. A blank remark yields 更新 plus the class name
        // plus 的实体记录.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("更新").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("更新").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(" 被编辑更新的实体对象");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        methodCodeBuffer.append("\r\n\tpublic void ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(");");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的按主键查找实体方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassFindContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("find").append(javaClassName).toString();

        // 映射文件中所采用的类别名称
        String typeAlias = getMyBatisTypeAlias(javaClassName);

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("找寻").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("找寻").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**\r\n");
        methodCodeBuffer.append("\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * \r\n");
        methodCodeBuffer.append("\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param ");
        methodCodeBuffer.append(typeAlias);
        // The key parameter is named by the alias plus "Id". If the alias is x, the Javadoc names
        // xId and the declaration below uses the same name.
        methodCodeBuffer.append("Id 要找寻的实体记录的主键值 ");
        methodCodeBuffer.append("\r\n\t * @return\r\n");
        methodCodeBuffer.append("\t */");
        methodCodeBuffer.append("\r\n\tpublic ");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(methodName);

        // getPrimaryKeyColumn() is dereferenced without a check, so the entity must have a primary
        // key column configured or this throws NullPointerException. Whole-number keys become an
        // Integer parameter; every other key type becomes a String.
        if(entityConfigureBean.getPrimaryKeyColumn().isWholeNumber()) {
            // 整数主键：直接以Integer参数传入
            methodCodeBuffer.append("(Integer");

        } else {
            // 非整数主键：用@Param注解映射参数名，以String参数传入
            methodCodeBuffer.append("(@Param(\"");
            // The @Param value is built from the same alias plus "Id" as the parameter name, so
            // the name used in the mapping XML equals the Java parameter name.
            methodCodeBuffer.append(typeAlias);
            methodCodeBuffer.append("Id\") String");

        }

        // Both branches leave the buffer just after the type, so this space and the name are
        // shared. Integer keys give "(Integer xId);" and other keys give "(@Param("xId") String
        // xId);".
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append("Id);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

/**
 * Turns scanned table settings into MyBatis DAO source text. Every builder writes CRLF line breaks
 * and tab indents, so the pieces line up when joined into one generated file.
 */

	/**
	 * 构建MyBatis Mapper类中的保存方法
	 * 
	 * @param entityConfigureBean
	 *            实体配置对象
	 * @param scanEntitySettingBean
	 *            扫描表配置对象
	 * @param configureAttributeMap
	 *            配置属性的映射表
	 * @param messageAdapter
	 *            消息适配器
	 * @return
	 */
	protected String buildMyBatisMapperClassSaveContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {

		// 1、java类名
		String javaClassName = entityConfigureBean.getClassName();

		// The method name is "save" plus the class name, e.g. "User" gives "saveUser". It ends
		// with ";" and has no body, so it is only valid inside an interface.
		String methodName = new StringBuilder("save").append(javaClassName).toString();

		// 2、typeAlias
		String typeAlias = getMyBatisTypeAlias(javaClassName);

		// 3、作者
		String developer = configureAttributeMap.get("developer");

		// 4、开发时间
		String developTime = configureAttributeMap.get("developTime");

		// 5、编写方法的注释
		String remark = entityConfigureBean.getRemark();
		// A null or blank remark falls back to the class name, so the generated comment never has
		// an empty subject line.
		if (remark == null || remark.trim().equals("")) {
			remark = new StringBuilder("新建").append(javaClassName).append("的实体记录").toString();
		} else {
			remark = new StringBuilder("新建").append(remark).append("的实体记录").toString();
		}

		StringBuffer methodCodeBuffer = new StringBuffer();

		// 6、编写代码-注释
		methodCodeBuffer.append("\r\n\t/**");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n\t * @param ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(" 被保存的实体对象");
		methodCodeBuffer.append("\r\n\t * @return");
		methodCodeBuffer.append("\r\n\t */");

		// 7、编写代码-方法
		methodCodeBuffer.append("\r\n\t" + "public void ");
		methodCodeBuffer.append(methodName);
		methodCodeBuffer.append("(");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(");");

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 创建MyBatis的SqlSessionTemplateDAO类
	 * 
	 * @param projectFile
	 *            项目文件
	 * @param scanEntitySettingBean
	 *            扫描表配置对象
	 * @param configureAttributeMap
	 *            配置属性的映射表
	 * @param messageAdapter
	 *            消息适配器对象
	 */
	public void createMyBatisSqlSessionTemplateDaoClass(File projectFile, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {

		// 1、是否要生成MyBatis的SqlSessionTemplate DAO类
		boolean createDaoClass = true;
		// A missing or empty setting means true. Any other value goes through
		// Boolean.parseBoolean, so only "true" (in any case) keeps generation on, and e.g. "yes"
		// turns it off.
		if (configureAttributeMap.get("createDaoClass") != null && !configureAttributeMap.get("createDaoClass").equals("")) {
			createDaoClass = Boolean.parseBoolean(configureAttributeMap.get("createDaoClass"));
		}

		// 2、加载模版内容
		String projectRootPath = projectFile.getAbsolutePath();// 项目根路径
		// This first path is the template that is read in. The variable is later reused for the
		// output path, so the template must be read before that reassignment.
		String daoClassFilePath = new StringBuilder(projectRootPath) // 项目路径
		.append("/src/dao/SqlSessionTemplateDao.java").toString();// 模版所在位置

		String daoClassContent = null;
		if (createDaoClass) {
			daoClassContent = readFileContent(daoClassFilePath);
		}

		// 如果不需要DAO类，那么就返回
		if (!createDaoClass) {
			return;
		}

		// 3、"包名"
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// Builds the output package from the base package plus ".dao". For example, a base of
		// "com.x" gives "com.x.dao".
		String daoClassPackage = new StringBuilder( // 包名
		String.valueOf(getProjectBasePackageName(javaEntityPackageName))).append(".dao").toString();

		// 3.1 类的存放的路径
		String daoClassPath = daoClassPackage.replaceAll("[.]", "/");

		// 3.2 SqlSessionTemplateDao类名
		String projectName = configureAttributeMap.get("projectName");
		String sqlSessionTemplateDaoClassName = getMyBatisSqlSessionTemplateDaoClassName(projectName);

		// 4、DAO类名、类所在的路径
		daoClassFilePath = new StringBuilder(projectRootPath) // 项目路径
		.append("/src/").append(daoClassPath).append("/").append(sqlSessionTemplateDaoClassName).append(".java").toString(); // dao类所在位置

		// 5、----------- 开始替换内容 -----------
		// 5.1 替换"包名"
		daoClassContent = daoClassContent.replace("package dao", new StringBuilder("package ").append(daoClassPackage).toString());

		// 5.1 替换类名
		daoClassContent = daoClassContent.replace("public class SqlSessionTemplateDao implements Serializable", new StringBuilder("public class ") // dao 类的修饰符
		.append(sqlSessionTemplateDaoClassName) // 替换 dao类的名字
		.append(" implements Serializable").toString()); // dao类实现接口

		// 5.2 替换类注释
		daoClassContent = daoClassContent.replace("$[类注释]", new StringBuilder(String.valueOf(projectName)).append("项目的业务实现Dao").toString());

		// 5.3 类的生成时间
		String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); // 当前时间
		// The time is formatted once, so the class and method creation times in one file are
		// always identical.
		daoClassContent = daoClassContent.replace("$[类的创建时间]", currentDateTime);
		// 5.4 方法的生成时间
		daoClassContent = daoClassContent.replace("$[方法的创建时间]", currentDateTime);

		// 5.5 主要开发人员
		String developer = configureAttributeMap.get("developer");
		// developer must be set, because String.replace throws NullPointerException when the
		// replacement is null.
		daoClassContent = daoClassContent.replace("$[开发人员]", developer);

		// 导入类型
		String importTypeClasses = getImportTypeClasses(scanEntitySettingBean, configureAttributeMap);
		daoClassContent = daoClassContent.replace("$[导入类型]", importTypeClasses);

		// 6、构建MyBatis SqlSessionTemplate 类所有的内容
		String myBatisSqlSessionTemplateDaoContent = buildMyBatisSqlSessionTemplateDaoClassContent(scanEntitySettingBean, configureAttributeMap, messageAdapter);
		// The whole generated method list goes where this marker comment sits in the template.
		daoClassContent = daoClassContent.replace("/** 业务方法定义 */", myBatisSqlSessionTemplateDaoContent);

		// 7.异常捕获
		try {
			// 8.创建文件
			File daoClassFile = new File(daoClassFilePath);

			// 创建父目录
			if (!daoClassFile.getParentFile().exists()) {
				// The parent is never null here, because the path always contains "/src/" under an
				// absolute root.
				daoClassFile.getParentFile().mkdirs();
			}

			// 如果文件不存在创建文件
			if (!daoClassFile.exists()) {
				daoClassFile.createNewFile();
			}
		} catch (IOException e) {
			// An IOException here is only printed. The write below runs either way.
			e.printStackTrace();
		}

		// 9、写入到文件
		writeToFile(daoClassContent, daoClassFilePath);
	}

	/**
	 * 构建MyBatis SqlSessionTemplate 类所有的内容
	 * 
	 * @param scanEntitySettingBean
	 *            扫描表配置对象
	 * @param configureAttributeMap
	 *            配置属性的映射表
	 * @param messageAdapter
	 *            消息适配器对象
	 * @return
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassContent(ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		// 1、程序内容字符串缓冲器
		StringBuffer daoClassContentBuffer = new StringBuffer();

		// 2、数据表信息集合
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();

		// 3、数据表信息
		if (tableConfigureBeanList != null && tableConfigureBeanList.size() > 0) {
			// 3.1 循环数据表关系，获取每一个实体的记录，并组合参数
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {

				// 3.1.1 组合参数：实体属性配置类
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);

				// 3.1.2 构建SqlSessionTemplate DAO方法内容
				String myBatisSqlSessionTemplateDaoClassContent = buildMyBatisSqlSessionTemplateDaoClassContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
				// Methods are appended in table list order. A null or empty list gives an empty
				// string, which removes the marker with nothing in its place.
				daoClassContentBuffer.append(myBatisSqlSessionTemplateDaoClassContent);
			}
		}

		// 4、代码内容
		String daoClassContent = daoClassContentBuffer.toString();
		return daoClassContent;
	}

	/**
	 * 构建MyBatis SqlSessionTemplate 类中方法内容
	 * 
	 * @param entityConfigureBean
	 *            实体配置对象
	 * @param scanEntitySettingBean
	 *            扫描表配置对象
	 * @param configureAttributeMap
	 *            配置属性的映射表
	 * @param messageAdapter
	 *            消息适配器对象
	 * @return
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {

		// 1、程序内容字符串缓冲器
		StringBuffer programContentBuffer = new StringBuffer();

		// 2、构建Insert
		String programContentSave = buildMyBatisSqlSessionTemplateDaoClassSaveContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		// The order of the methods in the generated file is fixed as save, find, update, update2,
		// delete, query, find2, find3, queryPagination. Changing the call order here reorders the
		// output. Each block is followed by a CRLF.
		programContentBuffer.append(programContentSave);
		programContentBuffer.append("\r\n");

		// 3、构建find
		String programContentFind = buildMyBatisSqlSessionTemplateDaoClassFindContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind);
		programContentBuffer.append("\r\n");

		// 4、构建Update
		String programContentUpdate = buildMyBatisSqlSessionTemplateDaoClassUpdateContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentUpdate);
		programContentBuffer.append("\r\n");

		// 5、构建Update2
		String programContentUpdate2 = buildMyBatisSqlSessionTemplateDaoClassUpdate2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentUpdate2);
		programContentBuffer.append("\r\n");

		// 6、构建Delete
		String programContentDelete = buildMyBatisSqlSessionTemplateDaoClassDeleteContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentDelete);
		programContentBuffer.append("\r\n");

		// 7、构建query
		String programContentQuery = buildMyBatisSqlSessionTemplateDaoClassQueryContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentQuery);
		programContentBuffer.append("\r\n");

		// 8、构建find2
		String programContentFind2 = buildMyBatisSqlSessionTemplateDaoClassFind2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind2);
		programContentBuffer.append("\r\n");

		// 9、构建find3
		String programContentFind3 = buildMyBatisSqlSessionTemplateDaoClassFind3Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind3);
		programContentBuffer.append("\r\n");

		// 10、构建queryPagination
		String programContentQueryPagination = buildMyBatisSqlSessionTemplateDaoClassQueryPaginationContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentQueryPagination);
		programContentBuffer.append("\r\n");

		// 11、程序代码内容
		String programContent = programContentBuffer.toString();
		return programContent;
	}

	/**
	 * 分页查询sqlSessionTemplate所有内容记录，MySQL/Oracle
	 * 
	 * @param entityConfigureBean
	 *            实体配置对象
	 * @param scanEntitySettingBean
	 *            扫描表配置对象
	 * @param configureAttributeMap
	 *            配置属性的映射表
	 * @param messageAdapter
	 *            消息适配器对象
	 * @return
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassQueryPaginationContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {

		// 1、包名
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = new StringBuilder(String.valueOf(getProjectBasePackageName(javaEntityPackageName))).append(".dao").toString();
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		// The namespace is built from getMyBatisDaoClassName, not the name used for the DAO file.
		// The statement ids built from it must match the ids in the mapper XML.
		String sqlMapperXMLNamespace = new StringBuilder(daoClassPackage).append(".").append(daoClassName).toString();

		// 2、java类名、方法名
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = new StringBuilder("queryPagination").append(javaClassName).toString();

		// 3、查询总记录数的SQL id；查询列表SQL id
		String saveSQLId1 = new StringBuilder(sqlMapperXMLNamespace).append(".").append(methodName).append("Count").toString();
		String saveSQLId2 = new StringBuilder(sqlMapperXMLNamespace).append(".").append(methodName).append("List").toString();

		// 4、typeAlias
		String typeAlias = getMyBatisTypeAlias(javaClassName);

		// 5、作者
		String developer = configureAttributeMap.get("developer");

		// 6、开发时间
		String developTime = configureAttributeMap.get("developTime");

		// 7、编写方法的注释
		String remark = entityConfigureBean.getRemark();
		if (remark == null || remark.trim().equals("")) {
			remark = new StringBuilder("分页查询").append(javaClassName).append("的实体记录").toString();
		} else {
			remark = new StringBuilder("分页查询").append(remark).append("的实体记录").toString();
		}

		// 8、数据库类型，决定分页参数
		String dataBaseType = configureAttributeMap.get("dataBaseType");

		// The generated method returns Object[] { totalRecord, list }, so callers read the count
		// at index 0 and the rows at index 1.
		StringBuffer methodCodeBuffer = new StringBuffer();

		// 9、编写代码-注释
		methodCodeBuffer.append("\r\n\t/**");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
		methodCodeBuffer.append("\r\n\t * @param pageIndex 页面序号");
		methodCodeBuffer.append("\r\n\t * @param pageSize 页面尺寸");
		methodCodeBuffer.append("\r\n\t * @return");
		methodCodeBuffer.append("\r\n\t */");

		// 10、编写代码-方法
		methodCodeBuffer.append("\r\n\t" + "public Object[] ");
		methodCodeBuffer.append(methodName);
		methodCodeBuffer.append("(Map<String, Object> queryParamMap, int pageIndex, int pageSize");
		methodCodeBuffer.append(") {");

		// 11、总记录总数
		methodCodeBuffer.append("\r\n\r\n\t\t// 执行SQL语句：查询总记录数");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("Integer totalRecord = ");
		methodCodeBuffer.append("sqlSessionTemplate.selectOne(\"");
		methodCodeBuffer.append(saveSQLId1);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append("queryParamMap");
		methodCodeBuffer.append(");");

		// 12、设置分页参数
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 设置分页参数");
		// 12.1、查询开始索引
		if ("mysql".equals(dataBaseType)) {
			methodCodeBuffer.append("\r\n\t\t");
			methodCodeBuffer.append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize);");
			methodCodeBuffer.append("\r\n\t\t");
			methodCodeBuffer.append("queryParamMap.put(\"pageSize\", pageSize);");

		} else if ("oracle".equals(dataBaseType)) {
			methodCodeBuffer.append("\r\n\t\t");
			methodCodeBuffer.append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize + 1);");
			methodCodeBuffer.append("\r\n\t\t");
			// For Oracle, page 2 with size 10 gives beginIndex 11 and endIndex 21, so the XML
			// defines the bounds relative to these numbers.
			methodCodeBuffer.append("queryParamMap.put(\"endIndex\", pageIndex * pageSize + 1);");
		}

		// 13、表的当前页列表查询
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("// 执行SQL语句：查询当前页的列表");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("List<");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append("> ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append("List");
		methodCodeBuffer.append(" = ");
		methodCodeBuffer.append("sqlSessionTemplate.selectList(\"");
		methodCodeBuffer.append(saveSQLId2);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append("queryParamMap");
		methodCodeBuffer.append(");");

		// 14、删除分页参数
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("// 删除分页参数");

		// The keys removed must mirror the keys put above for each database type. This way the
		// caller's map is handed back without the paging entries.
		if ("mysql".equals(dataBaseType)) {
			methodCodeBuffer.append("\r\n\t\t");
			methodCodeBuffer.append("queryParamMap.remove(\"beginIndex\");");
			methodCodeBuffer.append("\r\n\t\t");
			methodCodeBuffer.append("queryParamMap.remove(\"pageSize\");");

		} else if ("oracle".equals(dataBaseType)) {
			methodCodeBuffer.append("\r\n\t\t");
			methodCodeBuffer.append("queryParamMap.remove(\"beginIndex\");");
			methodCodeBuffer.append("\r\n\t\t");
			methodCodeBuffer.append("queryParamMap.remove(\"endIndex\");");
		}

		// 15、结果数据处理
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 封装查询结果");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("Object[] pagination = new Object[] { totalRecord, ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append("List");
		methodCodeBuffer.append(" };");

		// 16、方法返回值
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 返回函数的值");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("return pagination;");

		methodCodeBuffer.append("\r\n\r\n\t");
		methodCodeBuffer.append("}");

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 构建查询单个实体的方法
	 * 
	 * @param entityConfigureBean
	 *            实体配置对象
	 * @param scanEntitySettingBean
	 *            扫描表配置对象
	 * @param configureAttributeMap
	 *            配置属性的映射表
	 * @param messageAdapter
	 *            消息适配器对象
	 * @return
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassFind3Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {

		// 1、包名
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// This is the same namespace derivation as the other DAO builders. All of them must agree,
		// or the generated ids will not resolve.
		String daoClassPackage = new StringBuilder(String.valueOf(getProjectBasePackageName(javaEntityPackageName))).append(".dao").toString();
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		String sqlMapperXMLNamespace = new StringBuilder(daoClassPackage).append(".").append(daoClassName).toString();

		// 2、java类名、方法名
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = new StringBuilder("find").append(javaClassName).toString();

		// 3、查询SQL id，后缀为"3"
		String saveSQLId = new StringBuilder(sqlMapperXMLNamespace).append(".").append(methodName).append("3").toString();

		// 4、typeAlias
		String typeAlias = getMyBatisTypeAlias(javaClassName);

		// 5、作者
		String developer = configureAttributeMap.get("developer");

		// 6、开发时间
		String developTime = configureAttributeMap.get("developTime");

		// 7、编写方法的注释
		String remark = entityConfigureBean.getRemark();
		if (remark == null || remark.trim().equals("")) {
			remark = new StringBuilder("找寻").append(javaClassName).append("的实体记录").toString();
		} else {
			remark = new StringBuilder("找寻").append(remark).append("的实体记录").toString();
		}

		StringBuffer methodCodeBuffer = new StringBuffer();

		// 8、编写代码-注释
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("/**");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：");
		methodCodeBuffer.append(developTime);
		// The trailing CRLF here plus the leading tab on the next append produce the same layout
		// as the other builders' comment blocks.
		methodCodeBuffer.append("\r\n\t * \r\n");
		methodCodeBuffer.append("\t * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n\t * @param paramName 匹配参数名称");
		methodCodeBuffer.append("\r\n\t * @param paramValue 匹配参数的值");
		methodCodeBuffer.append("\r\n\t * @return");
		methodCodeBuffer.append("\r\n\t */");

		// 9、编写代码-方法
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("public ");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(methodName);
		methodCodeBuffer.append("(String paramName, Object paramValue");
		methodCodeBuffer.append(") {");

		// 10、参数map
		methodCodeBuffer.append("\r\n\r\n\t\t");
		// Column name and value are passed as map entries "paramName" and "paramValue". The XML
		// statement must read them under exactly these keys.
		methodCodeBuffer.append("HashMap<String, Object> queryParamMap = new HashMap<String, Object>();");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("queryParamMap.put(\"paramName\", paramName);");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("queryParamMap.put(\"paramValue\", paramValue);");

		// 11、执行sql语句
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(" = ");
		// MyBatis selectOne returns null when no row matches and throws when more than one row
		// matches. The generated method passes that result straight back.
		methodCodeBuffer.append("sqlSessionTemplate.selectOne(\"");
		methodCodeBuffer.append(saveSQLId);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append("queryParamMap");
		methodCodeBuffer.append(");");

		// 12、方法返回值
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 返回函数的值");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("return ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(";");

		methodCodeBuffer.append("\r\n\r\n\t");
		methodCodeBuffer.append("}");

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

/**
 * Builds Java source text for the DAO methods of one entity that call MyBatis through a
 * SqlSessionTemplate. Each builder returns one method as a string, meant to be placed inside the
 * generated DAO class body.
 */

	


	/**
	 * 生成每个表对应的Mybatis ORM SqlSessionTemplate方式的DAO类的查找Content
	 * @param entityConfigureBean
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassFind2Content(EntityConfigureBean entityConfigureBean, 
			ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		// The namespace is the DAO's fully qualified name: the base package plus ".dao" plus the
		// DAO class name. Every statement id built from it must match the mapper XML namespace
		// exactly, or MyBatis cannot resolve the call at run time.
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = "find" + javaClassName;
		// The statement id gets a trailing 2 but methodName does not. The generated method
		// findOrder therefore calls the mapper statement findOrder2, and the mapper XML must
		// declare that id under this namespace.
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName + "2";
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		// Missing keys are not checked. StringBuffer appends a null String as the text "null", so
		// an absent developer or developTime ends up literally in the generated Javadoc.
		String developer = configureAttributeMap.get("developer");
		String developTime = configureAttributeMap.get("developTime");
		String remark = entityConfigureBean.getRemark();
		// A null or whitespace-only remark falls back to the class name. Otherwise the remark is
		// used as given, untrimmed, between the verb and "的实体记录".
		if (remark == null || remark.trim().equals("")) {
			remark = "找寻" + javaClassName + "的实体记录";
		} else {
			remark = "找寻" + remark + "的实体记录";
		}
		
		// The output uses \r\n line breaks, one tab for members and two for statements. The
		// fragment starts with a line break so several fragments can be joined one after another
		// into a class body.
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n	");
		methodCodeBuffer.append("/**");
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n	 * \r\n");
		methodCodeBuffer.append("	 * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n	 * @param queryParamMap 查询参数集合");
		methodCodeBuffer.append("\r\n	 * @return");
		methodCodeBuffer.append("\r\n	 */");
		methodCodeBuffer.append("\r\n	public ");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(methodName);
		// The generated code uses Map and sqlSessionTemplate without declaring them. The enclosing
		// DAO class must import java.util.Map and hold a field named sqlSessionTemplate.
		methodCodeBuffer.append("(Map<String, Object> queryParamMap");
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n		");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n		");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(" = ");
		// selectOne yields null when no row matches and throws when more than one does. The mapper
		// statement for this id must therefore select at most one row.
		methodCodeBuffer.append("sqlSessionTemplate.selectOne(\"");
		methodCodeBuffer.append(saveSQLId);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append("queryParamMap);");
		methodCodeBuffer.append("\r\n\r\n		");
		methodCodeBuffer.append("// 返回函数的值");
		methodCodeBuffer.append("\r\n		");
		methodCodeBuffer.append("return ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(";");
		methodCodeBuffer.append("\r\n\r\n	");
		methodCodeBuffer.append("}");
		
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 生成每个表对应的Mybatis ORM SqlSessionTemplate方式的DAO类的查询Content
	 * @param entityConfigureBean
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassQueryContent(EntityConfigureBean entityConfigureBean, 
			ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = "query" + javaClassName;
		// The plain query pair has no suffix: queryOrder calls the statement queryOrder, which
		// must return a list of rows.
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		String developer = configureAttributeMap.get("developer");
		String developTime = configureAttributeMap.get("developTime");
		String remark = entityConfigureBean.getRemark();
		if (remark == null || remark.trim().equals("")) {
			remark = "查询" + javaClassName + "的实体记录";
		} else {
			remark = "查询" + remark + "的实体记录";
		}
		
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n	");
		methodCodeBuffer.append("/**");
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n	 * \r\n");
		methodCodeBuffer.append("	 * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n	 * @param queryParamMap 查询参数集合");
		methodCodeBuffer.append("\r\n	 * @return");
		methodCodeBuffer.append("\r\n	 */");
		methodCodeBuffer.append("\r\n	public ");
		// Besides Map and sqlSessionTemplate, this fragment also needs java.util.List imported in
		// the generated class.
		methodCodeBuffer.append("List<");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append("> ");
		methodCodeBuffer.append(methodName);
		methodCodeBuffer.append("(Map<String, Object> queryParamMap");
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n		");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n		");
		methodCodeBuffer.append("List<");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(">");
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		// The local variable name is the alias plus "List"; an alias of order gives orderList. The
		// return statement below appends the same suffix and must stay in step with this line.
		methodCodeBuffer.append("List = ");
		methodCodeBuffer.append("sqlSessionTemplate.selectList(\"");
		methodCodeBuffer.append(saveSQLId);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append("queryParamMap);");
		methodCodeBuffer.append("\r\n\r\n		");
		methodCodeBuffer.append("// 返回函数的值");
		methodCodeBuffer.append("\r\n		");
		methodCodeBuffer.append("return ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append("List;");
		methodCodeBuffer.append("\r\n\r\n	");
		methodCodeBuffer.append("}");
		
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 生成Mybatis ORM SqlSessionTemplate方式的DAO类的删除操作
	 * @param entityConfigureBean 实体配置
	 * @param messageAdapter 消息适配器
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassDeleteContent(EntityConfigureBean entityConfigureBean, 
			ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = "delete" + javaClassName;
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		String developer = configureAttributeMap.get("developer");
		String developTime = configureAttributeMap.get("developTime");
		String remark = entityConfigureBean.getRemark();
		if (remark == null || remark.trim().equals("")) {
			remark = "删除" + javaClassName + "的实体记录";
		} else {
			remark = "删除" + remark + "的实体记录";
		}

		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n	");
		methodCodeBuffer.append("/**\r\n");
		methodCodeBuffer.append("	 * ");
		methodCodeBuffer.append(remark);
		// Unlike the other builders, this one leaves a trailing space after the remark line.
		methodCodeBuffer.append(" \r\n");
		methodCodeBuffer.append("	 * \r\n");
		methodCodeBuffer.append("	 * \r\n");
		methodCodeBuffer.append("	 * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("	 * \r\n");
		methodCodeBuffer.append("	 * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("	 * @param ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(" 被删除的实体对象");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("	 * @return\r\n");
		methodCodeBuffer.append("	 */");
		methodCodeBuffer.append("\r\n	public void ");
		methodCodeBuffer.append(methodName);
		methodCodeBuffer.append("(");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n		");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n		");
		// The entity object itself is passed as the parameter. The mapper's delete statement reads
		// its key from the entity's properties.
		methodCodeBuffer.append("sqlSessionTemplate.delete(\"");
		methodCodeBuffer.append(saveSQLId);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(");");
		methodCodeBuffer.append("\r\n\r\n	");
		methodCodeBuffer.append("}");
	
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 生成Mybatis ORM SqlSessionTemplate方式的DAO类的编辑操作
	 * @param entityConfigureBean 实体配置
	 * @param messageAdapter 消息适配器
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassUpdate2Content(EntityConfigureBean entityConfigureBean, 
			ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		String javaClassName = entityConfigureBean.getClassName();
		// Here the 2 is part of methodName, so both the generated method and its statement id end
		// in 2. This keeps them apart from the plain updateX pair built by the next method.
		String methodName = "update" + javaClassName + "2";
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		String developer = configureAttributeMap.get("developer");
		String developTime = configureAttributeMap.get("developTime");
		String remark = entityConfigureBean.getRemark();
		if (remark == null || remark.trim().equals("")) {
			remark = "动态更新" + javaClassName + "的实体记录";
		} else {
			remark = "动态更新" + remark + "的实体记录";
		}

		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n	/**");
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n	 * @param ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(" 被编辑更新的实体对象");
		methodCodeBuffer.append("\r\n	 * @return");
		methodCodeBuffer.append("\r\n	 */");
		
		methodCodeBuffer.append("\r\n	public void ");
		methodCodeBuffer.append(methodName);
		methodCodeBuffer.append("(");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n		");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n		");
		// The entity is passed whole to the update statement. Which columns change is decided by
		// the mapper statement with the 2 suffix, not by this Java method.
		methodCodeBuffer.append("sqlSessionTemplate.update(\"");
		methodCodeBuffer.append(saveSQLId);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(");");
		methodCodeBuffer.append("\r\n\r\n	");
		methodCodeBuffer.append("}");

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 生成Mybatis ORM SqlSessionTemplate方式的DAO类的编辑操作
	 * @param entityConfigureBean 实体配置
	 * @param messageAdapter 消息适配器
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassUpdateContent(EntityConfigureBean entityConfigureBean, 
			ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = "update" + javaClassName;
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		String developer = configureAttributeMap.get("developer");
		String developTime = configureAttributeMap.get("developTime");
		String remark = entityConfigureBean.getRemark();
		if (remark == null || remark.trim().equals("")) {
			remark = "更新" + javaClassName + "的实体记录";
		} else {
			remark = "更新" + remark + "的实体记录";
		}

		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n	/**");
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n	 * ");
		methodCodeBuffer.append("\r\n	 * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n	 * @param ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(" 被编辑更新的实体对象");
		methodCodeBuffer.append("\r\n	 * @return");
		methodCodeBuffer.append("\r\n	 */");
		
		methodCodeBuffer.append("\r\n	public void ");
		methodCodeBuffer.append(methodName);
		methodCodeBuffer.append("(");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n		");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n		");
		// Same shape as the variant above except for the statement id, so the two update
		// statements must both exist in the mapper under their own ids.
		methodCodeBuffer.append("sqlSessionTemplate.update(\"");
		methodCodeBuffer.append(saveSQLId);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(");");
		methodCodeBuffer.append("\r\n\r\n	");
		methodCodeBuffer.append("}");

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	

/**
 * Builds MyBatis DAO source text as strings and writes the mapper DAO class into the project's src
 * tree, starting from the DemoDao.java template.
 */

	/**
	 * Builds the generated find method for one entity. It loads a single record by primary key
	 * through sqlSessionTemplate. The scanEntitySettingBean and messageAdapter arguments are not
	 * read here.
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassFindContent(EntityConfigureBean entityConfigureBean,
		ScanEntitySettingBean scanEntitySettingBean, Map<String,String> configureAttributeMap, MessageAdapter messageAdapter) {
		
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// The DAO package is the base package for the entity package with ".dao" appended.
		String daoClassPackage = this.getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		
		String daoClassName = this.getMyBatisDaoClassName(projectName);
		
		// Every SQL id below is prefixed with this namespace, so the mapper XML namespace must be
		// exactly this string. For example, timesheet.db.dao.UserDao gives
		// timesheet.db.dao.UserDao.findUser.
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		
		String javaClassName = entityConfigureBean.getClassName();
		
		// find函数名称
		String methodName = "find" + javaClassName;
		
		// SQL的标识
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		
		// 实体类对应的TypeAlias
		String typeAlias = ReverseGenerator.getMyBatisTypeAlias(javaClassName);
		
		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发时间
		String developTime = configureAttributeMap.get("developTime");
		
		// 函数注释
		String remark = entityConfigureBean.getRemark();
		// A null or blank remark falls back to the class name, so the generated Javadoc line is
		// never empty.
		if (remark != null && !remark.trim().equals("")) {
			remark = "找寻" + remark + "的实体记录";
		}
		else {
			remark = "找寻" + javaClassName + "的实体记录";
		}
		
		// Generated code uses \r\n line endings and tab indentation to match the template text it
		// is inserted into.
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("/**");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * @param ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append("Id 要找寻的实体记录的主键值 ");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * @return");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t */");
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("public ");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(methodName);
		// The parameter type follows the primary key column: Integer for whole-number keys, String
		// for everything else.
		if (entityConfigureBean.getPrimaryKeyColumn().isWholeNumber()) {
			methodCodeBuffer.append("(Integer");
		}
		else {
			methodCodeBuffer.append("(String");
		}
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append("Id) {");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(" = ");
		// MyBatis selectOne returns null when no row matches and throws when more than one row
		// matches. The generated method passes that null straight back to its caller.
		methodCodeBuffer.append("sqlSessionTemplate.selectOne(\"");
		methodCodeBuffer.append(saveSQLId);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append("Id");
		methodCodeBuffer.append(");");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 返回函数的值");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("return ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(";");
		methodCodeBuffer.append("\r\n\r\n\t");
		methodCodeBuffer.append("}");
		String methodCode = methodCodeBuffer.toString();
		
		return methodCode;
	}
	
	/**
	 * 构建SqlSessionTemplate的Dao中新建实体记录的方法的代码。
	 * <br />其中SQL的编号例如：timesheet.db.dao.UserDao.saveUser。（timesheet.db.dao.UserDao:UserDaoXML的namespace的名称；saveUser:业务方法的名称）
	 * @param entityConfigureBean
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisSqlSessionTemplateDaoClassSaveContent(EntityConfigureBean entityConfigureBean,
		ScanEntitySettingBean scanEntitySettingBean, Map<String,String> configureAttributeMap, MessageAdapter messageAdapter) {
		// The namespace and SQL id are built the same way as in the find method, so both methods
		// address the same mapper XML namespace.
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = this.getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		
		String daoClassName = this.getMyBatisDaoClassName(projectName);
		
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		
		String javaClassName = entityConfigureBean.getClassName();
		
		// save函数名称
		String methodName = "save" + javaClassName;
		
		// SQL的标识
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		
		// 实体类对应的TypeAlias
		String typeAlias = ReverseGenerator.getMyBatisTypeAlias(javaClassName);

		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发时间
		String developTime = configureAttributeMap.get("developTime");
		
		// 函数注释
		String remark = entityConfigureBean.getRemark();
		// A blank remark falls back to the class name, as in the find method.
		if (remark != null && !remark.trim().equals("")) {
			remark = "新建" + remark + "的实体记录";
		}
		else {
			remark = "新建" + javaClassName + "的实体记录";
		}
		
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("/**");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ");
		methodCodeBuffer.append(remark);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * 开发时间：");
		methodCodeBuffer.append(developTime);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * @author：");
		methodCodeBuffer.append(developer);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * @param ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(" 被保存的实体对象");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * @return");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t */");
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("public void ");
		methodCodeBuffer.append(methodName);
		methodCodeBuffer.append("(");
		methodCodeBuffer.append(javaClassName);
		methodCodeBuffer.append(" ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n\t\t");
		// The entity object itself is the insert parameter, so the mapper statement reads its
		// fields by property name.
		methodCodeBuffer.append("sqlSessionTemplate.insert(\"");
		methodCodeBuffer.append(saveSQLId);
		methodCodeBuffer.append("\", ");
		methodCodeBuffer.append(typeAlias);
		methodCodeBuffer.append(");");
		methodCodeBuffer.append("\r\n\r\n\t");
		methodCodeBuffer.append("}");
		String methodCode = methodCodeBuffer.toString();
		
		return methodCode;
	}

	/**
	 * Generates the mapper DAO class file from the DemoDao.java template, filling each $[...]
	 * placeholder and the business-method marker.
	 */
	public void createMyBatisMapperDaoClass(File projectFile, ScanEntitySettingBean scanEntitySettingBean,
		Map<String,String> configureAttributeMap, MessageAdapter messageAdapter) {
		boolean createDaoClass = true;
		
		// A missing or empty setting means the class is generated. Boolean.parseBoolean gives true
		// only for "true", in any letter case, so a value such as "yes" disables generation.
		if (configureAttributeMap.get("createDaoClass") != null 
				&& !configureAttributeMap.get("createDaoClass").equals("")) {
			createDaoClass = Boolean.parseBoolean(configureAttributeMap.get("createDaoClass"));
		}
		
		String projectRootPath = projectFile.getAbsolutePath();
		String daoClassFilePath = projectRootPath + "/src/dao/DemoDao.java";
		
		String daoClassContent = null;
		if (createDaoClass) {
			// The template is read only when generation is enabled. This variable is later reused
			// as the output path.
			daoClassContent = readFileContent(daoClassFilePath);
		}
		
		// 如果配置为不生成Dao类，则直接不处理
		if (!createDaoClass) {
			return;
		}
		
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = this.getProjectBasePackageName(javaEntityPackageName) + ".dao";
		// The character class makes the dot literal: "cn.valtezo.hrt.dao" becomes
		// "cn/valtezo/hrt/dao".
		String daoClassPath = daoClassPackage.replaceAll("[.]", "/");
		
		String projectName = configureAttributeMap.get("projectName");
		String mapperDaoClassName = this.getMyBatisMapperDaoClassName(projectName);
		
		daoClassFilePath = projectRootPath + "/src/" + daoClassPath + "/" + mapperDaoClassName + ".java";
		// 设置类所在的包名
		daoClassContent = daoClassContent.replace("package dao", "package " + daoClassPackage);
		// 设置类名
		daoClassContent = daoClassContent.replace("public class DemoDao implements Serializable", "public class " + mapperDaoClassName + " implements Serializable");
		// 设置类的注释
		daoClassContent = daoClassContent.replace("$[类注释]", projectName + "项目的业务实现Dao");
		// 设置类的创建时间和方法的创建时间
		String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// The date is formatted once, so the class and method creation times are identical.
		daoClassContent = daoClassContent.replace("$[类的创建时间]", currentDateTime);
		daoClassContent = daoClassContent.replace("$[方法的创建时间]", currentDateTime);
		// 设置开发人员
		String developer = configureAttributeMap.get("developer");
		// The developer entry must be present, because String.replace throws NullPointerException
		// on a null replacement.
		daoClassContent = daoClassContent.replace("$[开发人员]", developer);
		// 需要导入的类型的处理
		String importTypeClasses = this.getImportTypeClasses(scanEntitySettingBean, configureAttributeMap);
		String mapperClassPackage = this.getProjectBasePackageName(javaEntityPackageName) + ".mapper";
		// The mapper class import is added after the entity imports on its own \r\n line.
		importTypeClasses += ("\r\nimport " + mapperClassPackage + "." + this.getMyBatisMapperClassName(projectName) + ";");
		daoClassContent = daoClassContent.replace("$[导入类型]", importTypeClasses);
		
		String myBatisMapperClassDaoContent = this.buildMyBatisMapperDaoClassContent(scanEntitySettingBean, configureAttributeMap, messageAdapter);
		
		// The generated methods replace this exact comment marker in the template.
		daoClassContent = daoClassContent.replace("/** 业务方法定义 */", myBatisMapperClassDaoContent);
		
		try {
			File daoClassFile = new File(daoClassFilePath);
			// Missing package directories and the file are created before writing.
			if (!daoClassFile.getParentFile().exists()) {
				daoClassFile.getParentFile().mkdirs();
			}
			if (!daoClassFile.exists()) {
				daoClassFile.createNewFile();
			}
		} catch (IOException e) {
			// An IOException here is only printed, and the write below is still attempted.
			e.printStackTrace();
		}
		writeToFile(daoClassContent, daoClassFilePath);
	}

	/**
	 * 生成MyBatis的Mapper的Dao的内容。
	 * <br />这些内容将填充到Mapper的Dao的相关位置。
	 * @param scanEntitySettingBean 
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperDaoClassContent(ScanEntitySettingBean scanEntitySettingBean,
		Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		StringBuffer mapperDaoClassContentBuffer = new StringBuffer();
		
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();
		// A null or empty table list yields an empty string, leaving the marker replaced by
		// nothing.
		if (tableConfigureBeanList != null && tableConfigureBeanList.size() > 0) {
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				// One EntityConfigureBean is built per table, and the output keeps the table list
				// order.
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
				
				String myBatisMapperClassContent = this.buildMyBatisMapperDaoClassContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
				mapperDaoClassContentBuffer.append(myBatisMapperClassContent);
			}
		}
		
		String mapperDaoClassContent = mapperDaoClassContentBuffer.toString();
		
		return mapperDaoClassContent;
	}
	
	/**
	 * 生成某个表对应的MyBatis的Mapper的Dao的内容。
	 * <br />这些内容将填充到Mapper的Dao的相关位置。
	 * @param entityConfigureBean 
	 * @param scanEntitySettingBean 
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperDaoClassContent(EntityConfigureBean entityConfigureBean, 
			ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// Methods are emitted in a fixed order (save, find, update, update2, delete, query, find2,
		// find3, paginated query), each followed by \r\n.
		StringBuffer programContentBuffer = new StringBuffer();
		
		// 保存对应方法的处理代码
		String programContentSave = this.buildMyBatisMapperDaoClassSaveContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentSave);
		programContentBuffer.append("\r\n");
		
		// 查找对应方法的处理代码
		String programContentFind = this.buildMyBatisMapperDaoClassFindContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind);
		programContentBuffer.append("\r\n");
		
		// 修改对应方法的处理代码
		String programContentUpdate = this.buildMyBatisMapperDaoClassUpdateContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentUpdate);
		programContentBuffer.append("\r\n");
		
		// 修改2对应方法的处理代码
		String programContentUpdate2 = this.buildMyBatisMapperDaoClassUpdate2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentUpdate2);
		programContentBuffer.append("\r\n");
		
		// 删除对应方法的处理代码
		String programContentDelete = this.buildMyBatisMapperDaoClassDeleteContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentDelete);
		programContentBuffer.append("\r\n");
		
		// 查询对应方法的处理代码
		String programContentQuery = this.buildMyBatisMapperDaoClassQueryContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentQuery);
		programContentBuffer.append("\r\n");
		
		// 查找2对应方法的处理代码
		String programContentFind2 = this.buildMyBatisMapperDaoClassFind2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind2);
		programContentBuffer.append("\r\n");
		
		// 查找3对应方法的处理代码
		String programContentFind3 = this.buildMyBatisMapperDaoClassFind3Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind3);
		programContentBuffer.append("\r\n");
		
		// 查询分页对应方法的处理代码
		String programContentQueryPagination = this.buildMyBatisMapperDaoClassQueryPaginationContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentQueryPagination);
		programContentBuffer.append("\r\n");
		
		
		String programContent = programContentBuffer.toString();
		
		return programContent;
	}

/**
 * Reverse code generator; among others it builds the source text of the MyBatis
 * mapper-DAO methods: the paginated query and the two find methods.
 */

    /**
     * <p>描述:生成基于MyBatis框架的Mapper层的分页查询方法</p>
     * <p>《使用说明》</p>
     * <p>&nbsp;&nbsp;&nbsp;&nbsp;生成指定java实体类的分页查询方法.</p>
     *
     * @param entityConfigureBean 实体类对象
     * @param scanEntitySettingBean 扫描java实体类设置对象
     * @param configureAttributeMap 配置参数集合
     * @param messageAdapter 消息对象
     * @return 方法代码的文本字符串
     */
    protected String buildMyBatisMapperDaoClassQueryPaginationContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
        //实体类的包名称
        String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");

        //MyBatis映射器的Dao类的包名称
        String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";

        //项目名称
        String projectName = configureAttributeMap.get("projectName");
        //MyBatis映射器类名称
        String mapperClassName = getMyBatisMapperClassName(projectName);
        //MyBatis映射器的Dao类名称
        String daoClassName = getMyBatisDaoClassName(projectName);
        //MyBatis映射器的Dao类的全名称
        String daoClassFullName = daoClassPackage + "." + daoClassName;

        //JavaBean名称
        String javaClassName = entityConfigureBean.getClassName();

        //方法名称
        String queryPaginationMethodName = "queryPagination" + javaClassName;
        //分页查询记录数统计的方法名称
        String queryPaginationMethodName1 = queryPaginationMethodName + "Count";
        //分页查询记录的方法名称
        String queryPaginationMethodName2 = queryPaginationMethodName + "List";

        //java类别名
        String javaClassTypeAlias = getMyBatisTypeAlias(javaClassName);

        //主键字段
        entityConfigureBean.getPrimaryKeyColumn();

        //mapper类别名
        String mapperClassTypeAlias = Utils.getTypeAlias(mapperClassName);

        //数据库类型
        String dataBaseType = configureAttributeMap.get("dataBaseType");
        //开发者姓名
        String developer = configureAttributeMap.get("developer");
        //开发时间
        String developTime = configureAttributeMap.get("developTime");

        //JavaBean注释
        String javaBeanRemark = entityConfigureBean.getRemark();
        // A null or blank remark falls back to the class name. With class User and no remark, the
        // first comment line reads "分页查询User的实体记录".
        if((javaBeanRemark == null) || (javaBeanRemark.trim().equals(""))){
            javaBeanRemark = "分页查询" + javaClassName + "的实体记录";
        }else{
            javaBeanRemark = "分页查询" + javaBeanRemark + "的实体记录";
        }

        // Lines are built by appending a CRLF-plus-tabs prefix and then the content. This keeps
        // every generated line break at the start of its line.
        StringBuffer methodCodeBuffer = new StringBuffer();

        //开始拼装字符串
        //-------------------------------------------------------------------
        //1.第一阶段-基本注释
        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * "); methodCodeBuffer.append(javaBeanRemark);
        // The empty appends leave blank " * " lines in the generated Javadoc.
        methodCodeBuffer.append("\r\n\t * "); methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * "); methodCodeBuffer.append("");
        // When developTime or developer is absent from the map, StringBuffer.append writes the
        // text "null" into the generated comment.
        methodCodeBuffer.append("\r\n\t * 开发时间："); methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * "); methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * @author："); methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @param pageIndex 页面序号");
        methodCodeBuffer.append("\r\n\t * @param pageSize 页面尺寸");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        //-------------------------------------------------------------------
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("public Object[] ");
        // The page index is used as 1-based by the offset formula below. A pageIndex of 0 gives a
        // negative beginIndex.
        methodCodeBuffer.append(queryPaginationMethodName); methodCodeBuffer.append("(Map<String, Object> queryParamMap, int pageIndex, int pageSize) {");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 分页结果对象");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("Object[] pagination = null;");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("try {");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 读取SqlSession");
        // The generated code calls getSqlSession() and, in finally, closeSqlSession(). Both must
        // be in scope in the class that receives this text. The local sqlSession is not passed to
        // the close call.
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
        // The mapper variable is named by Utils.getTypeAlias on the mapper class name. The count,
        // list and find calls all reuse that same alias, so it must not be recomputed differently.
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(" "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append(" = sqlSession.getMapper("); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(".class);");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 查询总记录数");
        // The count query is emitted before the paging keys are put, so it sees only the caller's
        // filters and counts every matching row, not one page.
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("Integer totalRecord = ");
        methodCodeBuffer.append(mapperClassTypeAlias); methodCodeBuffer.append(".");
        // The mapper interface must declare methods named queryPagination plus the class name,
        // with the suffix Count or List. For class User these are queryPaginationUserCount and
        // queryPaginationUserList.
        methodCodeBuffer.append(queryPaginationMethodName1); methodCodeBuffer.append("(queryParamMap);");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 设置分页参数");
        // Paging keys depend on dataBaseType, matched case-sensitively. "mysql" puts beginIndex
        // and pageSize; "oracle" puts beginIndex and endIndex. Any other value, including null,
        // emits no paging parameters, so the list query then gets only the caller's filters. With
        // pageIndex 3 and pageSize 10, beginIndex is 20 for mysql and 21 for oracle, endIndex is 31
        // and pageSize is 10. With pageIndex 1, beginIndex is 0 for mysql and 1 for oracle.
        if("mysql".equals(dataBaseType)){
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize);");
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.put(\"pageSize\", pageSize);");
        }else if("oracle".equals(dataBaseType)){
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize + 1);");
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.put(\"endIndex\", pageIndex * pageSize + 1);");
        }
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 执行SQL语句：查询当前页的列表");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("List<");
        methodCodeBuffer.append(javaClassName); methodCodeBuffer.append("> ");
        // The list variable is named from the type alias plus "List". The same expression is
        // appended again when the array is built, so both places must change together.
        methodCodeBuffer.append(javaClassTypeAlias); methodCodeBuffer.append("List = ");
        methodCodeBuffer.append(mapperClassTypeAlias); methodCodeBuffer.append(".");
        methodCodeBuffer.append(queryPaginationMethodName2); methodCodeBuffer.append("(queryParamMap);");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 删除分页参数");
        // The removed keys must mirror the keys put above for the same database type, so that the
        // caller's map loses them again. These lines sit inside the generated try, after the list
        // query, so they run only when both queries return.
        if("mysql".equals(dataBaseType)){
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.remove(\"beginIndex\");");
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.remove(\"pageSize\");");
        }else if("oracle".equals(dataBaseType)){
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.remove(\"beginIndex\");");
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.remove(\"endIndex\");");
        }
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 封装查询结果");
        // The result array is always two elements: index 0 is the total count and index 1 is the
        // page list. When any exception is caught, pagination stays null and the method returns
        // null.
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("pagination = new Object[] { totalRecord, ");
        methodCodeBuffer.append(javaClassTypeAlias); methodCodeBuffer.append("List };");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("} catch (Exception e) {");
        // Every Exception thrown inside the generated try is caught and printed. The caller then
        // gets null rather than an exception.
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("e.printStackTrace();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("} finally {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 关闭会话");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("closeSqlSession();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("}");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 返回函数的值");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("return pagination;");
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("}");

        //返回方法代码段
        String methodBodyCodeSection = methodCodeBuffer.toString();
        // The text starts with CRLF and a tab and has no trailing line break. Each emitted line
        // uses CRLF, and tabs give one level of indentation for members and two or three for
        // bodies.
        return methodBodyCodeSection;
    }

    /**
     * <p>描述:生成基于MyBatis框架的Mapper层的查找单条记录的方法,按参数名称和参数值进行查找</p>
     * <p>《使用说明》</p>
     * <p>&nbsp;&nbsp;&nbsp;&nbsp;生成指定java实体类的方法.</p>
     *
     * @param entityConfigureBean 实体类对象
     * @param scanEntitySettingBean 扫描java实体类设置对象
     * @param configureAttributeMap 配置参数集合
     * @param messageAdapter 消息对象
     * @return 方法代码的文本字符串
     */
    protected String buildMyBatisMapperDaoClassFind3Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
        //实体类的包名称
        String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");

        //项目名称
        String projectName = configureAttributeMap.get("projectName");
        //MyBatis映射器类名称
        String mapperClassName = getMyBatisMapperClassName(projectName);

        //JavaBean名称
        String javaClassName = entityConfigureBean.getClassName();

        //方法名称
        String findMethodName = "find" + javaClassName;

        //java类别名
        String javaClassTypeAlias = getMyBatisTypeAlias(javaClassName);

        //mapper类别名
        String mapperClassTypeAlias = Utils.getTypeAlias(mapperClassName);

        //开发者姓名
        String developer = configureAttributeMap.get("developer");
        //开发时间
        String developTime = configureAttributeMap.get("developTime");

        //JavaBean注释
        String javaBeanRemark = entityConfigureBean.getRemark();
        // A null or blank remark falls back to the class name, giving "找寻User的实体记录" for class
        // User.
        if((javaBeanRemark == null) || (javaBeanRemark.trim().equals(""))){
            javaBeanRemark = "找寻" + javaClassName + "的实体记录";
        }else{
            javaBeanRemark = "找寻" + javaBeanRemark + "的实体记录";
        }

        StringBuffer methodCodeBuffer = new StringBuffer();

        //开始拼装字符串
        //-------------------------------------------------------------------
        //1.第一阶段-基本注释
        methodCodeBuffer.append("\r\n\t");                methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append(javaBeanRemark);
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * 开发时间：");    methodCodeBuffer.append(developTime);
        // The line break here moves into the second append. The text comes out the same as the
        // CRLF-tab-star-space lines elsewhere: a blank comment line followed by the author line.
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * @author：");         methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param paramName 匹配参数名称");
        methodCodeBuffer.append("\r\n\t * @param paramValue 匹配参数的值");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        //=======================================
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("public ");
        methodCodeBuffer.append(javaClassName); methodCodeBuffer.append(" ");
        // The generated signature takes a parameter name and a value. Both are passed through
        // unchanged to the mapper call below.
        methodCodeBuffer.append(findMethodName); methodCodeBuffer.append("(String paramName, Object paramValue");
        methodCodeBuffer.append(") {");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 实体对象");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append(javaClassName);
        // The entity variable starts as null so the return after try/finally always compiles. It
        // is still null when the query throws or finds nothing.
        methodCodeBuffer.append(" "); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(" = null;");

        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("try {");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 读取SqlSession");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(" "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append(" = sqlSession.getMapper("); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(".class);");

        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 执行查询");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(" = "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append("."); methodCodeBuffer.append(findMethodName);
        // The generated DAO method is find plus the class name, but it calls the mapper method
        // with suffix 3. That suffix keeps the name/value lookup apart from the map lookup, which
        // calls suffix 2.
        methodCodeBuffer.append("3(paramName, paramValue"); methodCodeBuffer.append(");");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("} catch (Exception e) {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("e.printStackTrace();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("} finally {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 关闭会话");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("closeSqlSession();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("}");

        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 返回函数的值");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("return "); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(";");
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("}");

        //返回方法代码段
        String methodBodyCodeSection = methodCodeBuffer.toString();
        return methodBodyCodeSection;
    }

    /**
     * <p>描述:生成基于MyBatis框架的Mapper层的查找单条记录的方法,按查询参数集合进行查找</p>
     * <p>《使用说明》</p>
     * <p>&nbsp;&nbsp;&nbsp;&nbsp;生成指定java实体类的方法.</p>
     *
     * @param entityConfigureBean 实体类对象
     * @param scanEntitySettingBean 扫描java实体类设置对象
     * @param configureAttributeMap 配置参数集合
     * @param messageAdapter 消息对象
     * @return 方法代码的文本字符串
     */
    protected String buildMyBatisMapperDaoClassFind2Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
        //实体类的包名称
        String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");

        //MyBatis映射器的Dao类的包名称
        String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";

        //项目名称
        String projectName = configureAttributeMap.get("projectName");
        //MyBatis映射器类名称
        String mapperClassName = getMyBatisMapperClassName(projectName);

        //JavaBean名称
        String javaClassName = entityConfigureBean.getClassName();

        //方法名称
        String findMethodName = "find" + javaClassName;

        //java类别名
        String javaClassTypeAlias = getMyBatisTypeAlias(javaClassName);

        //mapper类别名
        String mapperClassTypeAlias = Utils.getTypeAlias(mapperClassName);

        //开发者姓名
        String developer = configureAttributeMap.get("developer");
        //开发时间
        String developTime = configureAttributeMap.get("developTime");

        //JavaBean注释
        String javaBeanRemark = entityConfigureBean.getRemark();
        if((javaBeanRemark == null) || (javaBeanRemark.trim().equals(""))){
            javaBeanRemark = "找寻" + javaClassName + "的实体记录";
        }else{
            javaBeanRemark = "找寻" + javaBeanRemark + "的实体记录";
        }

        StringBuffer methodCodeBuffer = new StringBuffer();

        //开始拼装字符串
        //-------------------------------------------------------------------
        //1.第一阶段-基本注释
        methodCodeBuffer.append("\r\n\t");                methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append(javaBeanRemark);
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * 开发时间：");    methodCodeBuffer.append(developTime);
        // The output matches the one from the name/value find method: an empty comment line, then
        // a line starting with a tab and " * @author：".
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * @author：");         methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        //=======================================
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("public ");
        methodCodeBuffer.append(javaClassName); methodCodeBuffer.append(" ");
        methodCodeBuffer.append(findMethodName); methodCodeBuffer.append("(Map<String, Object> queryParamMap");
        methodCodeBuffer.append(") {");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 实体对象");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" "); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(" = null;");

        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("try {");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 读取SqlSession");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(" "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append(" = sqlSession.getMapper("); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(".class);");

        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 执行查询");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(" = "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append("."); methodCodeBuffer.append(findMethodName);
        // This calls the mapper method with suffix 2, the map-based lookup. Its parameter list
        // must match queryParamMap exactly.
        methodCodeBuffer.append("2(queryParamMap"); methodCodeBuffer.append(");");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("} catch (Exception e) {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("e.printStackTrace();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("} finally {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 关闭会话");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("closeSqlSession();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("}");

        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 返回函数的值");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("return "); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(";");
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("}");

        //返回方法代码段
        String methodBodyCodeSection = methodCodeBuffer.toString();
        return methodBodyCodeSection;
    }

/**
 * Builds Java source text, returned as a String, for one MyBatis DAO method at a time. Each
 * builder derives the mapper class, DAO class and variable names from the configuration map and
 * the entity class name.
 */
	/**
	 * Returns the source of a public query method that takes a parameter map. The generated code
	 * calls getSqlSession and closeSqlSession without a qualifier. The class it is pasted into
	 * must therefore declare them and import List, Map and SqlSession. Unlike delete and update,
	 * this method generates no commit or rollback.
	 */
	protected String buildMyBatisMapperDaoClassQueryContent(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		
		// Java实体类的package路径(实体类的package可根据需要进行配置)
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		
		// MyBatis映射接口的package路径(MyBatis映射接口的package可根据需要进行配置)
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";
		
		// 根据project名称和其相应的工程整合后缀创建工程整合的class文件名
		String projectName = configureAttributeMap.get("projectName");
		 
		// MyBatis映射类的名称
		String mapperClassName = getMyBatisMapperClassName(projectName);
		
		// MyBatis映射类数据库访问类的名称
		String daoClassName = getMyBatisDaoClassName(projectName);
		
		// MyBatis XML SQL mapper的命名空间
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		
		// Java Class实体类的名称(首字母大写)
		String javaClassName = entityConfigureBean.getClassName();
		
		// MyBatis 映射文件中对应的方法名称
		String methodName = "query" + javaClassName;
		
		// MyBatis 映射文件中对应的方法全名称
		String methodFullName = sqlMapperXMLNamespace + "." + methodName;
		
		// MyBatis XML中的数据表的类型别名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		
		// MyBatis映射类的类型别名
		String mappperName = Utils.getTypeAlias(mapperClassName);
		
		// 开发者信息
		String developer = configureAttributeMap.get("developer");
		
		// 开发时间
		String developTime = configureAttributeMap.get("developTime");
		
		// 数据表的注释
		String remark = entityConfigureBean.getRemark();
		// A null or whitespace-only remark falls back to the class name. For example, remark "订单"
		// gives "查询订单的实体记录", and a blank remark with class Order gives "查询Order的实体记录".
		if (remark != null && !remark.trim().equals("")) {
			remark = "查询" + remark + "的实体记录";
		} else {
			remark = "查询" + javaClassName + "的实体记录";
		}
		
		entityConfigureBean.getPrimaryKeyColumn();
		
		StringBuffer methodCodeBuffer = new StringBuffer();
		// Every generated line ends in CRLF and is indented with tabs: one tab for the Javadoc and
		// signature, two for the body, three inside try. New lines should follow the same pattern
		// so the fragment lines up with the rest of the generated class.
		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("/**");
		methodCodeBuffer.append("\r\n").append("\t * ").append(remark);
		methodCodeBuffer.append("\r\n").append("\t * ");
		methodCodeBuffer.append("\r\n").append("\t * ");
		// If the developTime or developer key is absent from the map, the value is null, and
		// StringBuffer.append writes it as the text "null".
		methodCodeBuffer.append("\r\n").append("\t * 开发时间：").append(developTime);
		methodCodeBuffer.append("\r\n").append("\t * ").append("\r\n");
		methodCodeBuffer.append("\t * @author：").append(developer);
		methodCodeBuffer.append("\r\n").append("\t * @param queryParamMap 查询参数集合");
		methodCodeBuffer.append("\r\n").append("\t * @return");
		methodCodeBuffer.append("\r\n").append("\t */");
		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("public ");
		methodCodeBuffer.append("List<").append(javaClassName).append("> ");
		methodCodeBuffer.append(methodName).append("(Map<String, Object> queryParamMap");
		methodCodeBuffer.append(") {");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t");
		methodCodeBuffer.append("// 实体对象列表");
		methodCodeBuffer.append("\r\n").append("\t\t");
		methodCodeBuffer.append("List<").append(javaClassName).append(">");
		// The result variable starts as null and only the try block assigns it. If getMapper or
		// the query throws, the generated method prints the stack trace and returns null.
		methodCodeBuffer.append(" ").append(typeAlias).append("List = null;");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t");
		methodCodeBuffer.append("try {");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t\t");
		methodCodeBuffer.append(mapperClassName).append(" ").append(mappperName).append(" = sqlSession.getMapper(").append(mapperClassName).append(".class);");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 执行查询");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		// This call compiles only if the mapper interface declares a method with exactly
		// methodName, such as queryOrder, that accepts the map.
		methodCodeBuffer.append(typeAlias).append("List").append(" = ").append(mappperName).append(".").append(methodName).append("(queryParamMap);");

		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t");
		methodCodeBuffer.append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n").append("\t\t");
		methodCodeBuffer.append("} finally {");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		// closeSqlSession is placed in finally so the session is closed both after success and
		// after an exception.
		methodCodeBuffer.append("closeSqlSession();");
		methodCodeBuffer.append("\r\n").append("\t\t");
		methodCodeBuffer.append("}");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t");
		methodCodeBuffer.append("// 返回函数的值");
		methodCodeBuffer.append("\r\n").append("\t\t");
		methodCodeBuffer.append("return ").append(typeAlias).append("List").append(";");
		
		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("}");
		
		String methodCode = methodCodeBuffer.toString();

		return methodCode;
	}
	
	/**
	 * Uses the same naming as the query builder, but the generated method takes the entity as its
	 * argument. It commits after the mapper call and rolls back in catch.
	 */
	protected String buildMyBatisMapperDaoClassDeleteContent(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		
		// Java实体类的package路径(实体类的package可根据需要进行配置)
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		
		// MyBatis映射接口的package路径(MyBatis映射接口的package可根据需要进行配置)
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";
		
		// 根据project名称和其相应的工程整合后缀创建工程整合的class文件名
		String projectName = configureAttributeMap.get("projectName");
		 
		// MyBatis映射类的名称
		String mapperClassName = getMyBatisMapperClassName(projectName);
		
		// MyBatis映射类数据库访问类的名称
		String daoClassName = getMyBatisDaoClassName(projectName);
		
		// MyBatis XML SQL mapper的命名空间
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		
		// Java Class实体类的名称(首字母大写)
		String javaClassName = entityConfigureBean.getClassName();
		
		// MyBatis 映射文件中对应的方法名称
		String methodName = "delete" + javaClassName;
		
		// MyBatis 映射文件中对应的方法全名称
		String methodFullName = sqlMapperXMLNamespace + "." + methodName;
		
		// MyBatis XML中的数据表的类型别名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		
		// MyBatis映射类的类型别名
		String mappperName = Utils.getTypeAlias(mapperClassName);
		
		// 开发者信息
		String developer = configureAttributeMap.get("developer");
		// 开发时间
		String developTime = configureAttributeMap.get("developTime");
		
		// 数据表的注释
		String remark = entityConfigureBean.getRemark();
		// Same blank-remark fallback as in the query builder, with the prefix "删除".
		if (remark != null && !remark.trim().equals("")) {
			remark = "删除" + remark + "的实体记录";
		} else {
			remark = "删除" + javaClassName + "的实体记录";
		}
		
		entityConfigureBean.getPrimaryKeyColumn();
		
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("/**").append("\r\n");
		methodCodeBuffer.append("\t * ").append(remark).append(" ").append("\r\n");
		methodCodeBuffer.append("\t * ").append("\r\n");
		methodCodeBuffer.append("\t * ").append("\r\n");
		methodCodeBuffer.append("\t * 开发时间：").append(developTime);
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * ").append("\r\n");
		methodCodeBuffer.append("\t * @author：").append(developer);
		methodCodeBuffer.append("\r\n");
		// The generated method names its parameter typeAlias and its mapper local variable
		// mappperName. If these two names were equal, the generated method would declare the same
		// name twice and would not compile.
		methodCodeBuffer.append("\t * @param ").append(typeAlias).append(" 被删除的实体对象");
		methodCodeBuffer.append("\r\n");
		methodCodeBuffer.append("\t * @return").append("\r\n");
		methodCodeBuffer.append("\t */");
		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("public void ");
		methodCodeBuffer.append(methodName).append("(");
		methodCodeBuffer.append(javaClassName).append(" ").append(typeAlias);
		methodCodeBuffer.append(") {");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t");
		methodCodeBuffer.append("try {");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t\t");
		methodCodeBuffer.append(mapperClassName).append(" ").append(mappperName).append(" = sqlSession.getMapper(").append(mapperClassName).append(".class);");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 执行删除操作");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append(mappperName).append(".").append(methodName).append("(").append(typeAlias).append(");");

		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 提交事务");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		// The commit comes after the mapper call inside try. If the delete throws, the commit is
		// skipped and control reaches rollbackTransaction.
		methodCodeBuffer.append("commitTransaction();");

		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t");
		methodCodeBuffer.append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 回滚事务");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("rollbackTransaction();");
		methodCodeBuffer.append("\r\n").append("\t\t");
		methodCodeBuffer.append("} finally {");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("closeSqlSession();");
		methodCodeBuffer.append("\r\n").append("\t\t");
		methodCodeBuffer.append("}");

		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("}");
		
		String methodCode = methodCodeBuffer.toString();

		return methodCode;
	}
	
	/**
	 * Generates an update method whose name ends in "2", for example updateOrder2 for class Order.
	 * The mapper call inside uses the same name, so the mapper interface must declare it.
	 */
	protected String buildMyBatisMapperDaoClassUpdate2Content(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		
		// Java实体类的package路径(实体类的package可根据需要进行配置)
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		
		// MyBatis映射接口的package路径(MyBatis映射接口的package可根据需要进行配置)
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";
		
		// 根据project名称和其相应的工程整合后缀创建工程整合的class文件名
		String projectName = configureAttributeMap.get("projectName");
		 
		// MyBatis映射类的名称
		String mapperClassName = getMyBatisMapperClassName(projectName);
		
		// MyBatis映射类数据库访问类的名称
		String daoClassName = getMyBatisDaoClassName(projectName);
		
		// MyBatis XML SQL mapper的命名空间
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		
		// Java Class实体类的名称(首字母大写)
		String javaClassName = entityConfigureBean.getClassName();
		
		// MyBatis 映射文件中对应的方法名称
		String methodName = "update" + javaClassName + "2";
		
		// MyBatis 映射文件中对应的方法全名称
		String methodFullName = sqlMapperXMLNamespace + "." + methodName;
		
		// MyBatis XML中的数据表的类型别名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		
		// MyBatis映射类的类型别名
		String mappperName = Utils.getTypeAlias(mapperClassName);
		
		// 开发者信息
		String developer = configureAttributeMap.get("developer");
		// 开发时间
		String developTime = configureAttributeMap.get("developTime");
		
		// 数据表的注释
		String remark = entityConfigureBean.getRemark();
		// Same blank-remark fallback, with the prefix "动态更新".
		if (remark != null && !remark.trim().equals("")) {
			remark = "动态更新" + remark + "的实体记录";
		} else {
			remark = "动态更新" + javaClassName + "的实体记录";
		}
		
		entityConfigureBean.getPrimaryKeyColumn();
		
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("/**");
		methodCodeBuffer.append("\r\n").append("\t * ").append(remark);
		methodCodeBuffer.append("\r\n").append("\t * ");
		methodCodeBuffer.append("\r\n").append("\t * ");
		methodCodeBuffer.append("\r\n").append("\t * 开发时间：").append(developTime);
		methodCodeBuffer.append("\r\n").append("\t * ");
		methodCodeBuffer.append("\r\n").append("\t * @author：").append(developer);
		methodCodeBuffer.append("\r\n").append("\t * @param ").append(typeAlias).append(" 被编辑更新的实体对象");
		methodCodeBuffer.append("\r\n").append("\t * @return");
		methodCodeBuffer.append("\r\n").append("\t */");
		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("public void ");
		methodCodeBuffer.append(methodName).append("(");
		methodCodeBuffer.append(javaClassName).append(" ").append(typeAlias);
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t");
		methodCodeBuffer.append("try {");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
		
		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t\t");
		methodCodeBuffer.append(mapperClassName).append(" ").append(mappperName).append(" = sqlSession.getMapper(").append(mapperClassName).append(".class);");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 执行更新操作");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append(mappperName).append(".").append(methodName).append("(").append(typeAlias).append(");");

		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 提交事务");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		// As in delete, the commit runs only if the mapper update returns normally. Otherwise the
		// catch block rolls back before finally closes the session.
		methodCodeBuffer.append("commitTransaction();");

		methodCodeBuffer.append("\r\n").append("\r\n").append("\t\t");
		methodCodeBuffer.append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 回滚事务");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("rollbackTransaction();");
		methodCodeBuffer.append("\r\n").append("\t\t");
		methodCodeBuffer.append("} finally {");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n").append("\t\t\t");
		methodCodeBuffer.append("closeSqlSession();");
		methodCodeBuffer.append("\r\n").append("\t\t");
		methodCodeBuffer.append("}");

		methodCodeBuffer.append("\r\n").append("\t");
		methodCodeBuffer.append("}");
		
		String methodCode = methodCodeBuffer.toString();

		return methodCode;
	}

/**
 * Each build method returns one Java method as source text, with CRLF line breaks and tab
 * indentation. One tab is used at member level, two inside the method body and three inside try.
 * The result is meant to be spliced into a class template.
 */


	/**
	 * 构建MyBatisMapper中的单个更新方法
	 * 
	 * @param entityConfigureBean
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperDaoClassUpdateContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {

		// 配置的实体类所在的包名
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// 推导出项目接口的包名
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";

		// 默认的配置项
		// 获取配置的项目名称
		String projectName = configureAttributeMap.get("projectName");
		// MyBatis的Mapper的类名
		String mapperClassName = getMyBatisMapperClassName(projectName);
		// 项目需求的业务接口的类名
		String daoClassName = getMyBatisDaoClassName(projectName);
		// 获取SqlMapper文件上的Namespace属性值
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;

		// 实体类主类的名称
		String javaClassName = entityConfigureBean.getClassName();

		// 方法的名称 = update + 实体类名称
		String methodName = "update" + javaClassName;
		// 准备Mapper中与该方法对应的的SQL语句的ID
		String sqlStatementId = sqlMapperXMLNamespace + "." + methodName;
		// 方法参数类的命名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		// 获取映射器的名称
		String mappperName = Utils.getTypeAlias(mapperClassName);

		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发日期
		String developTime = configureAttributeMap.get("developTime");
		// 方法的主要注解
		String mainComment;

		// 实体类的注释说明
		String remark = entityConfigureBean.getRemark();
		// A null, empty or whitespace-only remark falls back to the class name, e.g. remark "  "
		// with class User gives "更新User的实体记录".
		if (remark != null && !remark.trim().equals("")) {
			mainComment = "更新" + remark + "的实体记录";
		} else {
			mainComment = "更新" + javaClassName + "的实体记录";
		}
		
		// 实体类中的主键属性
		entityConfigureBean.getPrimaryKeyColumn();
		
		// 准备返回的代码
		StringBuffer methodCodeBuffer = new StringBuffer();

		// Every fragment starts with CRLF, so the method begins on a new line after whatever text
		// precedes it in the template.
		methodCodeBuffer.append("\r\n\t/**");
		methodCodeBuffer.append("\r\n\t * " + mainComment);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：" + developTime);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * @author：" + developer);
		methodCodeBuffer.append("\r\n\t * @param " + typeAlias + " 被编辑更新的实体对象");
		methodCodeBuffer.append("\r\n\t * @return");
		methodCodeBuffer.append("\r\n\t */");
		// Any Exception inside the generated body is caught there, so the generated method never
		// passes one on to its caller.
		methodCodeBuffer.append("\r\n\tpublic void " + methodName + "(" + javaClassName + " " + typeAlias + ") {");

		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("try {");

		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");

		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append(mapperClassName + " " + mappperName + " = sqlSession.getMapper(" + mapperClassName + ".class);");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 执行更新操作");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append(mappperName + "." + methodName + "(" + typeAlias + ");");

		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 提交事务");
		methodCodeBuffer.append("\r\n\t\t\t");
		// Commit sits after the mapper call inside try, so a failing call skips the commit and
		// reaches the rollback in catch.
		methodCodeBuffer.append("commitTransaction();");

		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("} catch (Exception e) {");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 回滚事务");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("rollbackTransaction();");

		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("} finally {");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t");
		// The session is closed in finally, on both the success and the failure path.
		methodCodeBuffer.append("closeSqlSession();");

		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("}");

		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("}");

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 构建MyBatisMapper中的单个查找方法
	 * 
	 * @param entityConfigureBean
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperDaoClassFindContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {

		// 配置的实体类所在的包名
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// 推导出项目接口的包名
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";

		// 默认的配置项
		// 获取配置的项目名称
		String projectName = configureAttributeMap.get("projectName");
		// MyBatis的Mapper的类名
		String mapperClassName = getMyBatisMapperClassName(projectName);
		// 项目需求的业务接口的类名
		String daoClassName = getMyBatisDaoClassName(projectName);
		// 获取SqlMapper文件上的Namespace属性值
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;

		// 实体类主类的名称
		String javaClassName = entityConfigureBean.getClassName();

		// 方法的名称 = find + 实体类名称
		String methodName = "find" + javaClassName;
		// 准备Mapper中与该方法对应的的SQL语句的ID
		String sqlStatementId = sqlMapperXMLNamespace + "." + methodName;
		// 方法参数类的命名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		// 获取映射器的名称
		String mappperName = Utils.getTypeAlias(mapperClassName);

		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发日期
		String developTime = configureAttributeMap.get("developTime");
		// 方法的主要注解
		String mainComment;

		// 实体类的注释说明
		String remark = entityConfigureBean.getRemark();
		if (remark != null && !remark.trim().equals("")) {
			mainComment = "找寻" + remark + "的实体记录";
		} else {
			mainComment = "找寻" + javaClassName + "的实体记录";
		}

		// 实体类中的主键属性
		entityConfigureBean.getPrimaryKeyColumn();
		
		// 准备返回的代码
		StringBuffer methodCodeBuffer = new StringBuffer();

		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("/**\r\n");
		methodCodeBuffer.append("\t * " + mainComment + "\r\n");
		methodCodeBuffer.append("\t * \r\n");
		methodCodeBuffer.append("\t * \r\n");
		methodCodeBuffer.append("\t * 开发时间：" + developTime + "\r\n");
		methodCodeBuffer.append("\t * \r\n");
		methodCodeBuffer.append("\t * @author：" + developer + "\r\n");
		// The parameter name typeAlias + "Id" must stay identical in the Javadoc, the signature
		// and the mapper call below.
		methodCodeBuffer.append("\t * @param " + typeAlias + "Id 要找寻的实体记录的主键值 \r\n");
		methodCodeBuffer.append("\t * @return\r\n");
		methodCodeBuffer.append("\t */");
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("public " + javaClassName + " " + methodName + "(");
		
		// An Integer parameter is generated only when the primary key column is a whole number,
		// otherwise String. getPrimaryKeyColumn() must not be null here, or this call throws
		// NullPointerException.
		if (entityConfigureBean.getPrimaryKeyColumn().isWholeNumber()) {
			methodCodeBuffer.append("Integer");
		} else {
			methodCodeBuffer.append("String");
		}
		
		methodCodeBuffer.append(" " + typeAlias + "Id) {");

		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 记录对象变量");
		methodCodeBuffer.append("\r\n\t\t");
		// The variable is initialised to null so the return after finally compiles. It is still
		// null when the lookup throws.
		methodCodeBuffer.append(javaClassName + " " + typeAlias + " = null;");

		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("try {");

		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");

		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 构建Mapper的实例");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append(mapperClassName + " " + mappperName + " = sqlSession.getMapper(" + mapperClassName + ".class);");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 执行找寻方法");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append(typeAlias + " = " + mappperName + "." + methodName + "(" + typeAlias + "Id);");

		methodCodeBuffer.append("\r\n\r\n\t\t");
		// Unlike update and save, the generated find code neither commits nor rolls back; it only
		// closes the session.
		methodCodeBuffer.append("} catch (Exception e) {");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");

		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("} finally {");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("closeSqlSession();");

		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("}");

		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 返回函数的值");
		methodCodeBuffer.append("\r\n\t\t");
		// The return comes after the try block, so a failed lookup returns null instead of
		// throwing.
		methodCodeBuffer.append("return " + typeAlias + ";");

		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("}");

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 构建MyBatisMapper中的单个添加保存方法
	 * 
	 * @param entityConfigureBean
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperDaoClassSaveContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {

		// 配置的实体类所在的包名
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// 推导出项目接口的包名
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";

		// 默认的配置项
		// 获取配置的项目名称
		String projectName = configureAttributeMap.get("projectName");
		// MyBatis的Mapper的类名
		String mapperClassName = getMyBatisMapperClassName(projectName);
		// 项目需求的业务接口的类名
		String daoClassName = getMyBatisDaoClassName(projectName);
		// 获取SqlMapper文件上的Namespace属性值
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;

		// 实体类主类的名称
		String javaClassName = entityConfigureBean.getClassName();

		// 方法的名称 = save + 实体类名称
		String methodName = "save" + javaClassName;
		// 准备Mapper中与该方法对应的的SQL语句的ID
		String sqlStatementId = sqlMapperXMLNamespace + "." + methodName;
		// 方法参数类的命名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		// 获取映射器的名称
		String mappperName = Utils.getTypeAlias(mapperClassName);

		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发日期
		String developTime = configureAttributeMap.get("developTime");
		// 方法的主要注解
		String mainComment;

		// 实体类的注释说明
		String remark = entityConfigureBean.getRemark();
		if (remark != null && !remark.trim().equals("")) {
			mainComment = "新建" + remark + "的实体记录";
		} else {
			mainComment = "新建" + javaClassName + "的实体记录";
		}

		// 实体类中的主键属性
		entityConfigureBean.getPrimaryKeyColumn();

		// 准备返回的代码
		StringBuffer methodCodeBuffer = new StringBuffer();

		methodCodeBuffer.append("\r\n\t/**");
		methodCodeBuffer.append("\r\n\t * " + mainComment);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：" + developTime);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * @author：" + developer);
		methodCodeBuffer.append("\r\n\t * @param " + typeAlias + " 被保存的实体对象");
		methodCodeBuffer.append("\r\n\t * @return");
		methodCodeBuffer.append("\r\n\t */");
		methodCodeBuffer.append("\r\n\tpublic void " + methodName + "(" + javaClassName + " " + typeAlias + ") {");

		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("try {");

		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 构建Mapper的实例");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append(mapperClassName + " " + mappperName + " = sqlSession.getMapper(" + mapperClassName + ".class);");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 执行添加");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append(mappperName + "." + methodName + "(" + typeAlias + ");");

		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 提交事务");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("commitTransaction();");

		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("} catch (Exception e) {");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 回滚事务");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("rollbackTransaction();");

		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("} finally {");

		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("closeSqlSession();");

		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("}");

		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("}");

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 创建MyBatis业务接口实现的项目文件
	 * 
	 * @param projectFile
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 */
	public void createMyBatisDaoClass(File projectFile, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {

		// 是否创建DaoClass文件
		boolean createDaoClass = true;
		// An absent or empty "createDaoClass" keeps the default true. Any other value goes through
		// Boolean.parseBoolean, so only "true" in any letter case enables creation; "yes" or "1"
		// disable it.
		if (configureAttributeMap.get("createDaoClass") != null && !configureAttributeMap.get("createDaoClass").equals("")) {
			createDaoClass = Boolean.parseBoolean(configureAttributeMap.get("createDaoClass"));
		}

		// 获取项目的根路径
		String projectRootPath = projectFile.getAbsolutePath();
		// 模板DaoClass文件的路径
		String daoClassFilePath = projectRootPath + "/src/dao/DemoDao.java";
		
		// 欲生成的DaoClass的内容
		String daoClassContent = null;
		
		// 读取模板类
		if (createDaoClass) {
			daoClassContent = readFileContent(daoClassFilePath);
		}

		// 终止创建DaoClass文件
		if (!createDaoClass) {
			// When creation is disabled, nothing is written and no further configuration is read.
			return;
		}

		// 配置的实体类所在的包名
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// 推导出项目接口的包名
		String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";

		// Dots become path separators, e.g. "com.demo.dao" becomes "com/demo/dao".
		String daoClassPath = daoClassPackage.replaceAll("[.]", "/");
		
		// 获取配置的项目名称
		String projectName = configureAttributeMap.get("projectName");
		// 项目需求的业务接口的类名
		String daoClassName = getMyBatisDaoClassName(projectName);

		// The target is <projectRoot>/src/<package path>/<daoClassName>.java, reusing the variable
		// that held the template path.
		daoClassFilePath = projectRootPath + "/src/" + daoClassPath + "/" + daoClassName + ".java";
		
		// 替换包名
		daoClassContent = daoClassContent.replace("package dao", "package " + daoClassPackage);

		// 替换类名称
		daoClassContent = daoClassContent.replace("public class DemoDao implements Serializable", "public class " + daoClassName + " implements Serializable");
		
		// 实现类说明
		String classComment = "$[类注释]";
		classComment = classComment.replace("$[类注释]", projectName + "项目的业务实现Dao");
		daoClassContent = daoClassContent.replace("$[类注释]", classComment);
		
		// 类的创建时间
		String classCreateDate = "$[类的创建时间]";
		// One timestamp serves both the class and the method creation time, so they always match.
		String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		classCreateDate = classCreateDate.replace("$[类的创建时间]", currentDateTime);
		daoClassContent = daoClassContent.replace("$[类的创建时间]", classCreateDate);
		// 方法的创建时间
		daoClassContent = daoClassContent.replace("$[方法的创建时间]", currentDateTime);
		
		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// The "developer" entry must be present, because String.replace throws
		// NullPointerException on a null replacement.
		daoClassContent = daoClassContent.replace("$[开发人员]", developer);
		
		// 生成需要导入的Bean类库
		String importTypeClasses = getImportTypeClasses(scanEntitySettingBean, configureAttributeMap);
		daoClassContent = daoClassContent.replace("$[导入类型]", importTypeClasses);
		
		// 构建业务接口对应于该实体类的的各种方法
		String myBatisDaoContent = buildMyBatisDaoClassContent(scanEntitySettingBean, configureAttributeMap, messageAdapter);
		// The generated methods land only where the template contains this exact marker comment.
		// Without it the class is written with no business methods.
		daoClassContent = daoClassContent.replace("/** 业务方法定义 */", myBatisDaoContent);
		
		// 创建文件
		try {

			File daoClassFile = new File(daoClassFilePath);
			
			// Missing parent folders are created first, because createNewFile fails when the
			// directory does not exist. An existing file is left in place.
			if (!daoClassFile.getParentFile().exists()) {
				daoClassFile.getParentFile().mkdirs();
			}
			if (!daoClassFile.exists()) {
				daoClassFile.createNewFile();
			}

		} catch (IOException e) {
			// An IOException is only printed; writeToFile is still called afterwards.
			e.printStackTrace();
		}

		// 写入配置项目文件内容
		writeToFile(daoClassContent, daoClassFilePath);
	}


/**
 * Builds Java source text for MyBatis DAO methods and entity imports. The output uses CRLF line
 * endings and tab indentation throughout.
 */

	/**
	 * 构建实体类的import语句
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @return
	 */
	protected String getImportTypeClasses(ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap){
		StringBuffer importTypeClassesBuffer = new StringBuffer();
		List< TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();
		if(tableConfigureBeanList != null && tableConfigureBeanList.size() > 0){
			String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
			for(TableConfigureBean tableConfigureBean : tableConfigureBeanList){
				// 实体配置信息
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
				String javaClassName = entityConfigureBean.getClassName();

				// The separator goes only between entries, so two tables give "import
				// p.A;\r\nimport p.B;" with no trailing line break, and no tables give an empty
				// string.
				if(importTypeClassesBuffer.length() > 0)importTypeClassesBuffer.append("\r\n");
				importTypeClassesBuffer.append("import ").append(javaEntityPackageName).append(".").append(javaClassName).append(";");
			} 
		}
		String importTypeClasses = importTypeClassesBuffer.toString();
		return importTypeClasses;
	}
	
	/**
	 * 创建MyBatis的DAO文件内容
	 * @param scanEntitySettingBean 实体信息
	 * @param configureAttributeMap 参数信息
	 * @return MyBatis的DAO文件内容
	 */
 	protected String buildMyBatisDaoClassContent(ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
		StringBuffer daoContentBuffer = new StringBuffer();

		List< TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();
		// A null or empty table list yields an empty string.
		if(tableConfigureBeanList != null && tableConfigureBeanList.size() > 0){
			for(TableConfigureBean tableConfigureBean : tableConfigureBeanList){
				// 实体配置信息
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);

				// 构建接口文件内容
				String myBatisDaoContent = buildMyBatisDaoClassContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
				// Blocks for consecutive tables are joined directly; each block already ends with
				// the line break appended after its last method.
				daoContentBuffer.append(myBatisDaoContent);
			} 
		}

		String daoContent = daoContentBuffer.toString();
		return daoContent;
	}

 	/**
 	 * 根据数据库表配置信息，创建MyBatis的表Dao操作接口方法
 	 * @param entityConfigureBean 实体类文件参数信息
 	 * @param scanEntitySettingBean 实体参数信息
 	 * @param configureAttributeMap 参数信息
 	 * @param messageAdapter 消息适配器
 	 * @return MyBatis的文件内容
 	 */
 	protected String buildMyBatisDaoClassContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
 		// 方法和方法注释内容
 		StringBuffer programContentBuffer = new StringBuffer();

		// 构建保存数据库记录的操作
 		String programContentSave = buildMyBatisDaoClassSaveContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		// The append order fixes the method order in the generated DAO. Every method, including
 		// the last, is followed by a line break.
 		programContentBuffer.append(programContentSave);
		// 构建换行
 		programContentBuffer.append("\r\n");
		// 构建查询数据库记录的操作
 		String programContentFind = buildMyBatisDaoClassFindContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		programContentBuffer.append(programContentFind);
		// 构建换行
 		programContentBuffer.append("\r\n");
		// 构建更新数据库记录的操作
 		String programContentUpdate = buildMyBatisDaoClassUpdateContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		programContentBuffer.append(programContentUpdate);
		// 构建换行
 		programContentBuffer.append("\r\n");
		// 构建更新数据库记录的操作2
 		String programContentUpdate2 = buildMyBatisDaoClassUpdate2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		programContentBuffer.append(programContentUpdate2);
		// 构建换行
 		programContentBuffer.append("\r\n");
		// 构建删除数据库记录的操作
 		String programContentDelete = buildMyBatisDaoClassDeleteContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		programContentBuffer.append(programContentDelete);
		// 构建换行
 		programContentBuffer.append("\r\n");
		// 构建查询数据库记录列表的操作
 		String programContentQuery = buildMyBatisDaoClassQueryContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		programContentBuffer.append(programContentQuery);
		// 构建换行
 		programContentBuffer.append("\r\n");
		// 构建查询数据库记录的操作2
 		String programContentFind2 = buildMyBatisDaoClassFind2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		programContentBuffer.append(programContentFind2);
		// 构建换行
 		programContentBuffer.append("\r\n");
		// 构建按参数查询单条数据库记录的操作3
 		String programContentFind3 = buildMyBatisDaoClassFind3Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		programContentBuffer.append(programContentFind3);
		// 构建换行
 		programContentBuffer.append("\r\n");
		// 构建分页查询数据库记录列表的操作
 		String programContentQueryPagination = buildMyBatisDaoClassQueryPaginationContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
 		programContentBuffer.append(programContentQueryPagination);
		// 构建换行
 		programContentBuffer.append("\r\n");

		String programContent = programContentBuffer.toString();
		return programContent;
 	}

 	/**
 	 * 根据数据库表配置信息，创建MyBatis的分页查询Dao方法
 	 * @param entityConfigureBean 实体类文件参数信息
 	 * @param scanEntitySettingBean 实体参数信息
 	 * @param configureAttributeMap 参数信息
 	 * @param messageAdapter 消息适配器
 	 * @return 方法的代码内容
 	 */
 	protected String buildMyBatisDaoClassQueryPaginationContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
		// 配置信息
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName"); // 参数：Java-Bean实体包名称
	    // Example: base package com.x and DAO class XDao give the namespace com.x.dao.XDao. It
	    // must match the namespace of the mapper XML, because the SQL ids below are built from it.
	    String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao"; // 参数：dao层的包路径
	    String projectName = configureAttributeMap.get("projectName"); // 参数：项目名字
	    String daoClassName = getMyBatisDaoClassName(projectName); // 参数：dao层的类名
	    String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName; // 参数：MyBatis的映射文件的namespace属性
	    String javaClassName = entityConfigureBean.getClassName(); // 参数：当前实体的类名
	    String methodName = "queryPagination" + javaClassName; // 参数：方法名称
	    // Both SQL ids must exist in the mapper XML under this namespace; for an entity class User
	    // they end in queryPaginationUserCount and queryPaginationUserList.
	    String saveSQLId1 = sqlMapperXMLNamespace + "." + methodName + "Count"; // 参数：MyBatis的SQL语句ID（总记录数）
	    String saveSQLId2 = sqlMapperXMLNamespace + "." + methodName + "List"; // 参数：MyBatis的SQL语句ID（当前页列表）
	    String typeAlias = getMyBatisTypeAlias(javaClassName); // 参数：当前MyBatis的映射类型
		String developer = configureAttributeMap.get("developer"); // 参数：开发者
		String developTime = configureAttributeMap.get("developTime"); // 参数：开发时间
		// 读取备注信息
		String remark = entityConfigureBean.getRemark();
		// 判断备注是不是为空
		if(remark == null || remark.trim().equals("")){
			remark = "分页查询" + javaClassName + "的实体记录";
		}else{
			remark = "分页查询" + remark + "的实体记录";
		}
	    // 读取主键的字段
		entityConfigureBean.getPrimaryKeyColumn();
	    
	    // 读取系统信息
	    String dataBaseType = configureAttributeMap.get("dataBaseType"); // 参数：数据库类型

		// 方法和方法注释内容
		StringBuffer methodCodeBuffer = new StringBuffer();
		// Each generated method starts with a line break, so methods stay separated even when
		// joined back to back.
		methodCodeBuffer.append("\r\n").append("\t/**"); // 注释开头
		methodCodeBuffer.append("\r\n").append("\t * ").append(remark); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * "); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * "); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * 开发时间：").append(developTime); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * "); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * @author：").append(developer); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * @param queryParamMap 查询参数集合"); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * @param pageIndex 页面序号"); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * @param pageSize 页面尺寸"); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * @return"); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t */"); // 注释内容
		// The generated code uses Map, List and SqlSession, so the target file must import them
		// for it to compile.
		methodCodeBuffer.append("\r\n").append("\tpublic Object[] ").append(methodName).append("(Map<String, Object> queryParamMap, int pageIndex, int pageSize) {"); // 函数声明
		methodCodeBuffer.append("\r\n\r\n").append("\t\t").append("// 分页结果对象"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t").append("Object[] pagination = null;"); // 方法体
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t").append("try {"); // 方法体
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t\t").append("// 读取SqlSession"); // 读取SqlSession
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("SqlSession sqlSession = getSqlSession();"); // 读取SqlSession
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t\t").append("// 执行SQL语句：查询总记录数"); // 方法体
		// The count query runs before the paging keys are put into queryParamMap, so the total
		// reflects only the caller's filters and not the page bounds.
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("Integer totalRecord = ").append("sqlSession.selectOne(\"").append(saveSQLId1).append("\", ").append("queryParamMap);");
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t\t").append("// 设置分页参数"); // 注释
		// Only the exact lowercase strings "mysql" and "oracle" emit paging keys; any other value,
		// including a missing key, emits no put or remove lines, and the generated list query gets
		// no bounds.
		if("mysql".equals(dataBaseType)){
			// beginIndex is a zero-based offset: pageIndex 3 with pageSize 10 gives (3 - 1) * 10 = 20.
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize);"); // 设置分页参数
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.put(\"pageSize\", pageSize);"); // 设置分页参数
		}
		else if("oracle".equals(dataBaseType)){
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize + 1);"); // 设置分页参数
			// With the same numbers endIndex is 3 * 10 + 1 = 31; the mapper SQL under the List id
			// decides how the two bounds are applied.
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.put(\"endIndex\", pageIndex * pageSize + 1);"); // 设置分页参数
		}
		
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("// 执行SQL语句：查询当前页的列表"); // 执行SQL语句：查询当前页的列表
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("List<").append(javaClassName).append("> ").append(typeAlias).append("List = ").append("sqlSession.selectList(\"").append(saveSQLId2).append("\", ").append("queryParamMap);");
		
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("// 删除分页参数"); // 注释
		// This branch must mirror the put branch above key for key. The removes sit inside the
		// generated try, so they strip the paging keys from the caller's map only when both
		// queries return normally.
		if("mysql".equals(dataBaseType)){
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.remove(\"beginIndex\");"); // 删除分页参数
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.remove(\"pageSize\");"); // 删除分页参数
		}
		else if("oracle".equals(dataBaseType)){
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.remove(\"beginIndex\");"); // 删除分页参数
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.remove(\"endIndex\");"); // 删除分页参数
		}
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t\t").append("// 封装查询结果"); // 注释
		// Callers read the result by position: element 0 is the Integer total and element 1 is the
		// entity list. Any caught exception leaves pagination null, so the generated method
		// returns null, not an array.
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("pagination = new Object[] { totalRecord, ").append(typeAlias).append("List };");
		
		// The generated method closes its session in finally, so the close runs on both the normal
		// and the exception path.
		methodCodeBuffer.append("\r\n\r\n").append("\t\t").append("} catch (Exception e) {"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("e.printStackTrace();"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t").append("} finally {"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("// 关闭会话"); // 注释
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("closeSqlSession();"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t").append("}"); // 方法体
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t").append("// 返回函数的值"); // 返回参数
		methodCodeBuffer.append("\r\n").append("\t\t").append("return pagination;"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t").append("}"); // 方法体

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
 	}

 	/**
 	 * 根据数据库表配置信息，创建MyBatis的按参数查询单条记录的Dao方法
 	 * @param entityConfigureBean 实体类文件参数信息
 	 * @param scanEntitySettingBean 实体参数信息
 	 * @param configureAttributeMap 参数信息
 	 * @param messageAdapter 消息适配器
 	 * @return 方法的代码内容
 	 */
 	protected String buildMyBatisDaoClassFind3Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
		// 配置信息
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName"); // 参数：Java-Bean实体包名称
	    String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao"; // 参数：dao层的包路径
	    String projectName = configureAttributeMap.get("projectName"); // 参数：项目名字
	    String daoClassName = getMyBatisDaoClassName(projectName); // 参数：dao层的类名
	    String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName; // 参数：MyBatis的映射文件的namespace属性
	    String javaClassName = entityConfigureBean.getClassName(); // 参数：当前实体的类名
	    String methodName = "find" + javaClassName; // 参数：方法名称
	    // The SQL id carries a trailing 3 that the method name lacks: for User the method is
	    // findUser and the id ends in findUser3.
	    String saveSQLId = sqlMapperXMLNamespace + "." + methodName + "3"; // 参数：MyBatis的SQL语句ID
	    String typeAlias = getMyBatisTypeAlias(javaClassName); // 参数：当前MyBatis的映射类型
		String developer = configureAttributeMap.get("developer"); // 参数：开发者
		String developTime = configureAttributeMap.get("developTime"); // 参数：开发时间
		// 读取备注信息
		String remark = entityConfigureBean.getRemark();
		// 判断备注是不是为空
		if(remark == null || remark.trim().equals("")){
			remark = "找寻" + javaClassName + "的实体记录";
		}else{
			remark = "找寻" + remark + "的实体记录";
		}
	    
		// 方法和方法注释内容
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n").append("\t"); // 注释内容
		methodCodeBuffer.append("/**"); // 注释开头
		methodCodeBuffer.append("\r\n").append("\t * ").append(remark); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * "); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * "); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * 开发时间：").append(developTime); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * \r\n").append("\t * @author：").append(developer); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * @param paramName 参数名称"); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * @param paramValue 参数的值"); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t * @return"); // 注释内容
		methodCodeBuffer.append("\r\n").append("\t */"); // 注释内容
		methodCodeBuffer.append("\r\n").append("\tpublic ").append(javaClassName).append(" ").append(methodName).append("(String paramName, Object paramValue");
		methodCodeBuffer.append(") {"); // 函数声明
		methodCodeBuffer.append("\r\n\r\n").append("\t\t").append("// 实体对象"); // 方法体
		// Starts as null, which is what the generated method returns when no row matches or an
		// exception is caught.
		methodCodeBuffer.append("\r\n").append("\t\t").append(javaClassName).append(" ").append(typeAlias).append(" = null;"); // 方法体
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t").append("try {"); // 方法体
		// The target file also needs java.util.HashMap imported for this line to compile.
		methodCodeBuffer.append("\r\n\r\n").append("\t\t\t").append("HashMap<String, Object> queryParamMap = new HashMap<String, Object>();"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.put(\"paramName\", paramName);"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.put(\"paramValue\", paramValue);"); // 方法体
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t\t").append("// 读取SqlSession"); // 读取SqlSession
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("SqlSession sqlSession = getSqlSession();"); // 读取SqlSession
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t\t").append("// 执行SQL的语句"); // 执行SQL的语句
		// MyBatis selectOne throws when more than one row matches; the generated catch swallows
		// that, and the method returns null just as it does when no row matches.
		methodCodeBuffer.append("\r\n").append("\t\t\t").append(typeAlias).append(" = ").append("sqlSession.selectOne(\"").append(saveSQLId).append("\", ").append("queryParamMap);");
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t").append("} catch (Exception e) {"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("e.printStackTrace();"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t").append("} finally {"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("// 关闭会话"); // 注释
		methodCodeBuffer.append("\r\n").append("\t\t\t").append("closeSqlSession();"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t").append("}"); // 方法体
		
		methodCodeBuffer.append("\r\n\r\n").append("\t\t").append("// 返回函数的值"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t\t").append("return ").append(typeAlias).append(";"); // 方法体
		methodCodeBuffer.append("\r\n").append("\t").append("}"); // 方法体

		String methodCode = methodCodeBuffer.toString();
		return methodCode;
 	}
	

/**
 * MyBatis反转生成器
 */
	
	/**
	 * 构建MyBatis框架的DAO层代码find2方法内容
	 * 
	 * @param 	entitySettingBean 实体设置对象
	 * @param	configureAttributeMap 配置属性集合
	 * @return  代码方法
	 */
	protected String buildMyBatisDaoClassFind2Content(EntityConfigureBean  entityConfigureBean,  ScanEntitySettingBean entitySettingBean, Map<String,String> configureAttributeMap, MessageAdapter messageAdapter){
		// 实体类包路径
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// 数据控制层接口
		String daoClassPackage = new StringBuilder(String.valueOf(getProjectBasePackageName(javaEntityPackageName))).append(".dao").toString();
		// 项目名称
		String projectName = configureAttributeMap.get("projectName");
		// 数据控制层类名称
		String daoClassName = getMyBatisDaoClassName(projectName);
		// 获取数据控制层类接口命名空间
		String sqlMapperXMLNamespace = new StringBuilder(String.valueOf(daoClassPackage)).append(".").append(daoClassName).toString();
		// Java实体类名称
		String javaClassName = entityConfigureBean.getClassName();
		// DAO接口方法名称
		String methodName = new StringBuilder("find").append(javaClassName).toString();  
		// 保存方法的SQL语句命名空间
		String saveSQLId = new StringBuilder(String.valueOf(sqlMapperXMLNamespace)).append(".").append(methodName).append("2").toString();
		// Java实体类别名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发时间 
		String developTime = configureAttributeMap.get("developTime");
		// 说明或备注
		String remark = entityConfigureBean.getRemark();
		// A null or blank remark falls back to the class name, so class "User" gives
		// "找寻User的实体记录". A non-blank remark is used untrimmed, because only the test trims.
		if(remark==null || remark.trim().equals("")){
			remark = new StringBuilder("找寻").append(javaClassName).append("的实体记录").toString();
		}else{
			remark = new StringBuilder("找寻").append(remark).append("的实体记录").toString();
		}
		// 获取实体主键字段
		entityConfigureBean.getPrimaryKeyColumn();
 
		// 方法代码内容
		StringBuffer methodCodeBuffer = new StringBuffer();  
		// Emitted code uses CRLF line ends and tab indentation: one tab for the member, two for
		// the body, three inside try.
		methodCodeBuffer.append("\r\n\t").append("/**");
		methodCodeBuffer.append("\r\n\t * ").append(remark);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：").append(developTime);
		// This piece ends with its own line break, so the next append opens with a tab only.
		// Adding "\r\n" there would put a blank line before @author.
		methodCodeBuffer.append("\r\n\t * \r\n");
		methodCodeBuffer.append("\t").append(" * @author：").append(developer);
		methodCodeBuffer.append("\r\n\t").append(" * @param queryParamMap 查询参数集合").append("");
		methodCodeBuffer.append("\r\n\t").append(" * @return");
		methodCodeBuffer.append("\r\n\t").append(" */");
		// The emitted body assumes the generated DAO class imports Map and SqlSession and can call
		// getSqlSession() and closeSqlSession().
		methodCodeBuffer.append("\r\n\t").append("public ").append(javaClassName).append(" ").append(methodName).append("(Map<String, Object> queryParamMap");
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n\t\t").append("// 实体对象");
		// The returned variable starts as null and stays null if no row matches or the catch block
		// runs. Callers of the emitted method therefore get null both on error and on a miss.
		methodCodeBuffer.append("\r\n\t\t").append(javaClassName).append(" ").append(typeAlias).append(" = ").append("null;");
		methodCodeBuffer.append("\r\n\r\n\t\t").append("try {");
		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t").append("SqlSession sqlSession = getSqlSession();");

		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 执行SQL的语句");
		// The statement id ends in "2" but the emitted method does not. For class "User" the
		// mapper must declare "<namespace>.findUser2", while callers use findUser(...).
		methodCodeBuffer.append("\r\n\t\t\t").append(typeAlias).append(" = ").append("sqlSession.selectOne(\"").append(saveSQLId).append("\", ").append("queryParamMap);");
		 
		// Exceptions inside the emitted try are only printed, never rethrown. closeSqlSession() in
		// finally runs on both paths.
		methodCodeBuffer.append("\r\n\r\n\t\t").append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n\t\t\t").append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n\t\t").append("} finally {");
		methodCodeBuffer.append("\r\n\t\t\t").append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t").append("closeSqlSession();");
		methodCodeBuffer.append("\r\n\t\t").append("}");
		
		methodCodeBuffer.append("\r\n\r\n\t\t").append("// 返回函数的值");
		methodCodeBuffer.append("\r\n\t\t").append("return ").append(typeAlias).append(";");
		methodCodeBuffer.append("\r\n\t").append("}");
		
		// The text starts with a CRLF and ends at the closing brace with no newline. The caller
		// supplies any separator before the next member.
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}
	
	/**
	 * 构建MyBatis框架的DAO层代码query方法内容
	 * 
	 * @param 	entitySettingBean 实体设置对象
	 * @param	configureAttributeMap 配置属性集合
	 * @return  代码方法
	 */
	protected String buildMyBatisDaoClassQueryContent(EntityConfigureBean  entityConfigureBean,  ScanEntitySettingBean entitySettingBean, Map<String,String> configureAttributeMap, MessageAdapter messageAdapter){
		// 实体类包路径
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// 数据控制层接口
		String daoClassPackage = new StringBuilder(String.valueOf(getProjectBasePackageName(javaEntityPackageName))).append(".dao").toString();
		// 项目名称
		String projectName = configureAttributeMap.get("projectName");
		// 数据控制层类名称
		String daoClassName = getMyBatisDaoClassName(projectName);
		// 获取数据控制层类接口命名空间
		String sqlMapperXMLNamespace = new StringBuilder(String.valueOf(daoClassPackage)).append(".").append(daoClassName).toString();
		// Java实体类名称
		String javaClassName = entityConfigureBean.getClassName();
		// DAO接口方法名称
		String methodName = new StringBuilder("query").append(javaClassName).toString();  
		// 保存方法的SQL语句命名空间
		String saveSQLId = new StringBuilder(String.valueOf(sqlMapperXMLNamespace)).append(".").append(methodName).toString();
		// Java实体类别名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发时间 
		String developTime = configureAttributeMap.get("developTime");
		// 说明或备注
		String remark = entityConfigureBean.getRemark();
		// Same fallback as the other builders, with a different verb. Class "User" with no remark
		// gives "查询User的实体记录".
		if(remark==null || remark.trim().equals("")){
			remark = new StringBuilder("查询").append(javaClassName).append("的实体记录").toString();
		}else{
			remark = new StringBuilder("查询").append(remark).append("的实体记录").toString();
		}
		// 获取实体主键字段
		entityConfigureBean.getPrimaryKeyColumn();
 
		// 方法代码内容
		StringBuffer methodCodeBuffer = new StringBuffer();  
		methodCodeBuffer.append("\r\n\t").append("/**");
		methodCodeBuffer.append("\r\n\t * ").append(remark);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：").append(developTime);
		methodCodeBuffer.append("\r\n\t * \r\n");
		methodCodeBuffer.append("\t").append(" * @author：").append(developer);
		methodCodeBuffer.append("\r\n\t").append(" * @param queryParamMap 查询参数集合").append("");
		methodCodeBuffer.append("\r\n\t").append(" * @return");
		methodCodeBuffer.append("\r\n\t").append(" */");
		// Besides Map and SqlSession, the emitted return type needs List imported in the generated
		// class.
		methodCodeBuffer.append("\r\n\t").append("public ").append("List<").append(javaClassName).append("> ").append(methodName).append("(Map<String, Object> queryParamMap");
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n\t\t").append("// 实体对象列表");
		// The list variable is typeAlias plus "List". The selectList assignment and the return
		// must use the same suffix, or the emitted code will not compile.
		methodCodeBuffer.append("\r\n\t\t").append("List<").append(javaClassName).append(">").append(" ").append(typeAlias).append("List").append(" = ").append("null;");
		methodCodeBuffer.append("\r\n\r\n\t\t").append("try {");
		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t").append("SqlSession sqlSession = getSqlSession();");

		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 执行SQL的语句");
		// The emitted method returns null only when its catch runs. MyBatis selectList yields an
		// empty list when no row matches.
		methodCodeBuffer.append("\r\n\t\t\t").append(typeAlias).append("List").append(" = ").append("sqlSession.selectList(\"").append(saveSQLId).append("\", ").append("queryParamMap);");
		 
		methodCodeBuffer.append("\r\n\r\n\t\t").append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n\t\t\t").append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n\t\t").append("} finally {");
		methodCodeBuffer.append("\r\n\t\t\t").append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t").append("closeSqlSession();");
		methodCodeBuffer.append("\r\n\t\t").append("}");
		
		methodCodeBuffer.append("\r\n\r\n\t\t").append("// 返回函数的值");
		methodCodeBuffer.append("\r\n\t\t").append("return ").append(typeAlias).append("List;");
		methodCodeBuffer.append("\r\n\t").append("}");
		
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}
	
	/**
	 * 构建MyBatis框架的DAO层代码delete方法内容
	 * 
	 * @param 	entitySettingBean 实体设置对象
	 * @param	configureAttributeMap 配置属性集合
	 * @return  代码方法
	 */
	protected String buildMyBatisDaoClassDeleteContent(EntityConfigureBean  entityConfigureBean,  ScanEntitySettingBean entitySettingBean, Map<String,String> configureAttributeMap, MessageAdapter messageAdapter){
		// 实体类包路径
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// 数据控制层接口
		String daoClassPackage = new StringBuilder(String.valueOf(getProjectBasePackageName(javaEntityPackageName))).append(".dao").toString();
		// 项目名称
		String projectName = configureAttributeMap.get("projectName");
		// 数据控制层类名称
		String daoClassName = getMyBatisDaoClassName(projectName);
		// 获取数据控制层类接口命名空间
		String sqlMapperXMLNamespace = new StringBuilder(String.valueOf(daoClassPackage)).append(".").append(daoClassName).toString();
		// Java实体类名称
		String javaClassName = entityConfigureBean.getClassName();
		// DAO接口方法名称
		String methodName = new StringBuilder("delete").append(javaClassName).toString();  
		// 保存方法的SQL语句命名空间
		String saveSQLId = new StringBuilder(String.valueOf(sqlMapperXMLNamespace)).append(".").append(methodName).toString();
		// Java实体类别名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发时间 
		String developTime = configureAttributeMap.get("developTime");
		// 说明或备注
		String remark = entityConfigureBean.getRemark();
		if(remark==null || remark.trim().equals("")){
			remark = new StringBuilder("删除").append(javaClassName).append("的实体记录").toString();
		}else{
			remark = new StringBuilder("删除").append(remark).append("的实体记录").toString();
		}
		// 获取实体主键字段
		entityConfigureBean.getPrimaryKeyColumn();
 
		// 方法代码内容
		StringBuffer methodCodeBuffer = new StringBuffer();  
		methodCodeBuffer.append("\r\n\t").append("/**\r\n");
		methodCodeBuffer.append("\t * ").append(remark).append(" \r\n");
		methodCodeBuffer.append("\t * \r\n");
		methodCodeBuffer.append("\t * \r\n");
		methodCodeBuffer.append("\t * 开发时间：").append(developTime).append("\r\n");
		methodCodeBuffer.append("\t * \r\n");
		methodCodeBuffer.append("\t").append(" * @author：").append(developer).append("\r\n");
		methodCodeBuffer.append("\t").append(" * @param ").append(typeAlias).append(" 被删除的实体对象").append("\r\n");
		methodCodeBuffer.append("\t").append(" * @return").append("\r\n");
		methodCodeBuffer.append("\t").append(" */");
		// The parameter is named by typeAlias, so the @param line and the sqlSession.delete
		// argument refer to the same identifier.
		methodCodeBuffer.append("\r\n\t").append("public void ").append(methodName).append("(").append(javaClassName).append(" ").append(typeAlias);
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n\t\t").append("try {");
		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t").append("SqlSession sqlSession = getSqlSession();");
		
		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 执行SQL的语句");
		// Delete and update pass the entity object itself as the statement parameter. Find and
		// query pass the queryParamMap instead.
		methodCodeBuffer.append("\r\n\t\t\t").append("sqlSession.delete(\"").append(saveSQLId).append("\", ").append(typeAlias).append(");");
		 
		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 提交事务");
		// Commit sits after the delete inside try, so a failing delete skips it and the catch
		// rolls back instead. The session is closed in finally after either path.
		methodCodeBuffer.append("\r\n\t\t\t").append("commitTransaction();");
		 
		methodCodeBuffer.append("\r\n\r\n\t\t").append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n\t\t\t").append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n\t\t\t").append("// 回滚事务");
		methodCodeBuffer.append("\r\n\t\t\t").append("rollbackTransaction();");
		methodCodeBuffer.append("\r\n\t\t").append("} finally {");
		methodCodeBuffer.append("\r\n\t\t\t").append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t").append("closeSqlSession();");
		methodCodeBuffer.append("\r\n\t\t").append("}");
		
		methodCodeBuffer.append("\r\n\t").append("}");
		
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 构建MyBatis框架的DAO层代码update2方法内容
	 * 
	 * @param 	entitySettingBean 实体设置对象
	 * @param	configureAttributeMap 配置属性集合
	 * @return  代码方法
	 */
	protected String buildMyBatisDaoClassUpdate2Content(EntityConfigureBean  entityConfigureBean,  ScanEntitySettingBean entitySettingBean, Map<String,String> configureAttributeMap, MessageAdapter messageAdapter){
		// 实体类包路径
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		// 数据控制层接口
		String daoClassPackage = new StringBuilder(String.valueOf(getProjectBasePackageName(javaEntityPackageName))).append(".dao").toString();
		// 项目名称
		String projectName = configureAttributeMap.get("projectName");
		// 数据控制层类名称
		String daoClassName = getMyBatisDaoClassName(projectName);
		// 获取数据控制层类接口命名空间
		String sqlMapperXMLNamespace = new StringBuilder(String.valueOf(daoClassPackage)).append(".").append(daoClassName).toString();
		// Java实体类名称
		String javaClassName = entityConfigureBean.getClassName();
		// DAO接口方法名称
		String methodName = new StringBuilder("update").append(javaClassName).append("2").toString();  
		// 保存方法的SQL语句命名空间
		String saveSQLId = new StringBuilder(String.valueOf(sqlMapperXMLNamespace)).append(".").append(methodName).toString();
		// Java实体类别名
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		// 开发人员
		String developer = configureAttributeMap.get("developer");
		// 开发时间 
		String developTime = configureAttributeMap.get("developTime");
		// 说明或备注
		String remark = entityConfigureBean.getRemark();
		if(remark==null || remark.trim().equals("")){
			remark = new StringBuilder("动态更新").append(javaClassName).append("的实体记录").toString();
		}else{
			remark = new StringBuilder("动态更新").append(remark).append("的实体记录").toString();
		} 
		// 获取实体主键字段
		entityConfigureBean.getPrimaryKeyColumn();
 
		// 方法代码内容
		StringBuffer methodCodeBuffer = new StringBuffer();  
		// Every line in this builder starts with "\r\n", so no piece here may end with a line
		// break.
		methodCodeBuffer.append("\r\n\t/**");
		methodCodeBuffer.append("\r\n\t * ").append(remark);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：").append(developTime);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t").append(" * @author：").append(developer);
		methodCodeBuffer.append("\r\n\t").append(" * @param ").append(typeAlias).append(" 被编辑更新的实体对象");
		methodCodeBuffer.append("\r\n\t").append(" * @return");
		methodCodeBuffer.append("\r\n\t").append(" */");
		// Here methodName already carries the "2", so the method name and the statement id agree.
		// For "User" the emitted method is updateUser2 and the id ends in ".updateUser2".
		methodCodeBuffer.append("\r\n\t").append("public void ").append(methodName).append("(").append(javaClassName).append(" ").append(typeAlias);
		methodCodeBuffer.append(") {");
		methodCodeBuffer.append("\r\n\r\n\t\t").append("try {");
		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t").append("SqlSession sqlSession = getSqlSession();");
		
		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n\t\t\t").append("sqlSession.update(\"").append(saveSQLId).append("\", ").append(typeAlias).append(");");
		 
		methodCodeBuffer.append("\r\n\r\n\t\t\t").append("// 提交事务");
		methodCodeBuffer.append("\r\n\t\t\t").append("commitTransaction();");
		 
		methodCodeBuffer.append("\r\n\r\n\t\t").append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n\t\t\t").append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n\t\t\t").append("// 回滚事务");
		methodCodeBuffer.append("\r\n\t\t\t").append("rollbackTransaction();");
		methodCodeBuffer.append("\r\n\t\t").append("} finally {");
		methodCodeBuffer.append("\r\n\t\t\t").append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t").append("closeSqlSession();");
		methodCodeBuffer.append("\r\n\t\t").append("}");
		
		methodCodeBuffer.append("\r\n\t").append("}");
		
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}
 

/**
 * Base for generators that emit Dao source text. The MyBatis builders return method code as
 * strings, and the Hibernate step fills a template file and writes the result into the project.
 */
	

	/**
	 * 创建MyBatis项目的Dao层类的用于修改实体对象的方法代码内容
	 * 
	 * 
	 * @param entityConfigureBean
	 *            Java实体配置的描述对象
	 * @param scanEntitySettingBean
	 *            实体配置的设置类
	 * @param configureAttributeMap
	 *            包含了配置参数的映射对象
	 * @param messageAdapter
	 *            提示消息展示对象
	 * @return 方法的程序代码内容
	 */
	protected String buildMyBatisDaoClassUpdateContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = this.getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = this.getMyBatisDaoClassName(projectName);
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = "update" + javaClassName;
		// The statement id is the Dao namespace plus the method name, for example
		// "<namespace>.updateUser" for class User. The mapper XML has to declare that same id for
		// the generated call to resolve.
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		String developer = configureAttributeMap.get("developer");
		String developTime = configureAttributeMap.get("developTime");
		
		String remark = entityConfigureBean.getRemark();
		// A null or whitespace-only remark falls back to the class name, for example
		// "更新User的实体记录".
		if (remark == null || remark.trim().equals("")) {
			remark = "更新" + javaClassName + "的实体记录";
		} else {
			remark = "更新" + remark + "的实体记录";
		}
		//获取主键字段
		entityConfigureBean.getPrimaryKeyColumn();
		
		// The generated text starts with CRLF and a tab, so it can be appended directly after a
		// previous member. It uses CRLF line breaks and tab indentation throughout.
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n\t/**");
		methodCodeBuffer.append("\r\n\t * " + remark);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：" + developTime);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * @author：" + developer);
		methodCodeBuffer.append("\r\n\t * @param " + typeAlias + " 被编辑更新的实体对象");
		methodCodeBuffer.append("\r\n\t * @return");
		methodCodeBuffer.append("\r\n\t */");
		
		// The type alias serves as both the parameter name and the argument passed to sqlSession
		// in the generated method.
		methodCodeBuffer.append("\r\n\tpublic void " + methodName + "(" + javaClassName + " " + typeAlias + ") {");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("try {");
		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("sqlSession.update(\"" + saveSQLId + "\", " + typeAlias + ");");
		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 提交事务");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("commitTransaction();");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		// In the generated method, rollback runs only on an exception, and closeSqlSession runs in
		// finally on every path.
		methodCodeBuffer.append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 回滚事务");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("rollbackTransaction();");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("} finally {");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("closeSqlSession();");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("}");
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("}");
		
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 创建MyBatis项目的Dao层类的用于查找实体对象的方法代码内容
	 * 
	 * 
	 * @param entityConfigureBean
	 *            Java实体配置的描述对象
	 * @param scanEntitySettingBean
	 *            实体配置的设置类
	 * @param configureAttributeMap
	 *            包含了配置参数的映射对象
	 * @param messageAdapter
	 *            提示消息展示对象
	 * @return 方法的程序代码内容
	 */
	protected String buildMyBatisDaoClassFindContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = this.getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = this.getMyBatisDaoClassName(projectName);
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = "find" + javaClassName;
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		String developer = configureAttributeMap.get("developer");
		String developTime = configureAttributeMap.get("developTime");
		
		String remark = entityConfigureBean.getRemark();
		if (remark == null || remark.trim().equals("")) {
			remark = "找寻" + javaClassName + "的实体记录";
		} else {
			remark = "找寻" + remark + "的实体记录";
		}
		entityConfigureBean.getPrimaryKeyColumn();
		
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n\t");
		// These pieces are split differently from the update and save builders, but they produce
		// the same CRLF-and-tab comment layout.
		methodCodeBuffer.append("/**\r\n");
		methodCodeBuffer.append("\t * " + remark);
		methodCodeBuffer.append("\r\n\t * \r\n");
		methodCodeBuffer.append("\t * \r\n");
		methodCodeBuffer.append("\t * 开发时间：" + developTime);
		methodCodeBuffer.append("\r\n\t * \r\n");
		methodCodeBuffer.append("\t * @author：" + developer);
		methodCodeBuffer.append("\r\n\t * @param " + typeAlias + "Id 要找寻的实体记录的主键值 ");
		methodCodeBuffer.append("\r\n\t * @return\r\n");
		methodCodeBuffer.append("\t */");
		
		// 追加方法的函数信息
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("public ");
		// 追加函数返回值的Java对象类型
		methodCodeBuffer.append(javaClassName + " ");
		// 追加函数方法名称
		methodCodeBuffer.append(methodName);
		// 添加主键字段的Java对象类型
		if (entityConfigureBean.getPrimaryKeyColumn().isWholeNumber()) {
			// Whole-number primary keys give the generated find method an Integer parameter. All
			// other keys give it a String parameter.
			methodCodeBuffer.append("(Integer");
		} else {
			methodCodeBuffer.append("(String");
		}
		// 追加函数参数变量名称
		methodCodeBuffer.append(" " + typeAlias + "Id) {");
		// 追加定义记录实体的变量声明
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 记录对象变量");
		methodCodeBuffer.append("\r\n\t\t");
		// The generated code starts the variable at null, so its return statement compiles and
		// yields null when selectOne throws.
		methodCodeBuffer.append(javaClassName + " " + typeAlias + " = null;");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("try {");
		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append(typeAlias + " = ");
		// The generated find only reads, so unlike update and save it emits no commit or rollback,
		// only the close in finally.
		methodCodeBuffer.append("sqlSession.selectOne(\"" + saveSQLId + "\", " + typeAlias + "Id);");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("} finally {");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("closeSqlSession();");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("}");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("// 返回函数的值");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("return " + typeAlias + ";");
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("}");
		
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 创建MyBatis项目的Dao层类的用于保存实体对象的方法代码内容
	 * 
	 * 
	 * @param entityConfigureBean
	 *            Java实体配置的描述对象
	 * @param scanEntitySettingBean
	 *            实体配置的设置类
	 * @param configureAttributeMap
	 *            包含了配置参数的映射对象
	 * @param messageAdapter
	 *            提示消息展示对象
	 * @return 方法的程序代码内容
	 */
	protected String buildMyBatisDaoClassSaveContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = this.getProjectBasePackageName(javaEntityPackageName) + ".dao";
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = this.getMyBatisDaoClassName(projectName);
		String sqlMapperXMLNamespace = daoClassPackage + "." + daoClassName;
		String javaClassName = entityConfigureBean.getClassName();
		String methodName = "save" + javaClassName;
		String saveSQLId = sqlMapperXMLNamespace + "." + methodName;
		String typeAlias = getMyBatisTypeAlias(javaClassName);
		String developer = configureAttributeMap.get("developer");
		String developTime = configureAttributeMap.get("developTime");
		
		String remark = entityConfigureBean.getRemark();
		if (remark == null || remark.trim().equals("")) {
			remark = "新建" + javaClassName + "的实体记录";
		} else {
			remark = "新建" + remark + "的实体记录";
		}
		entityConfigureBean.getPrimaryKeyColumn();
		
		StringBuffer methodCodeBuffer = new StringBuffer();
		methodCodeBuffer.append("\r\n\t/**");
		methodCodeBuffer.append("\r\n\t * " + remark);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * 开发时间：" + developTime);
		methodCodeBuffer.append("\r\n\t * ");
		methodCodeBuffer.append("\r\n\t * @author：" + developer);
		methodCodeBuffer.append("\r\n\t * @param " + typeAlias + " 被保存的实体对象");
		methodCodeBuffer.append("\r\n\t * @return");
		methodCodeBuffer.append("\r\n\t */");
		methodCodeBuffer.append("\r\n\tpublic void " + methodName + "(" + javaClassName + " " + typeAlias + ") {");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("try {");
		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 读取SqlSession");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 执行SQL的语句");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("sqlSession.insert(\"" + saveSQLId + "\", " + typeAlias + ");");
		methodCodeBuffer.append("\r\n\r\n\t\t\t");
		methodCodeBuffer.append("// 提交事务");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("commitTransaction();");
		methodCodeBuffer.append("\r\n\r\n\t\t");
		methodCodeBuffer.append("} catch (Exception e) {");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("e.printStackTrace();");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 回滚事务");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("rollbackTransaction();");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("} finally {");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("// 关闭会话");
		methodCodeBuffer.append("\r\n\t\t\t");
		methodCodeBuffer.append("closeSqlSession();");
		methodCodeBuffer.append("\r\n\t\t");
		methodCodeBuffer.append("}");
		methodCodeBuffer.append("\r\n\t");
		methodCodeBuffer.append("}");
		
		String methodCode = methodCodeBuffer.toString();
		return methodCode;
	}

	/**
	 * 创建Hibernate项目的Dao层类
	 * 
	 * 
	 * @param projectFile
	 *            当前项目的文件夹根目录对象
	 * @param configureAttributeMap
	 *            包含了配置参数的映射对象
	 * @param messageAdapter
	 *            提示消息展示对象
	 */
	protected void createHibernateDaoClass(File projectFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		// 判断是否需要创建Dao类，未配置时默认创建
		boolean createDaoClass = true;
		// A missing or empty setting keeps the default of true. Any other value except "true" (in
		// any case) turns generation off, because Boolean.parseBoolean returns false for it.
		if (configureAttributeMap.get("createDaoClass") != null && !configureAttributeMap.get("createDaoClass").equals("")) {
			createDaoClass = Boolean.parseBoolean(configureAttributeMap.get("createDaoClass"));
		}
		
		// Dao类的模版文件路径
		String daoClassFilePath = null;
		String daoClassContent = null;
		
		// 获取项目的根目录文件夹路径
		String projectRootPath = projectFile.getAbsolutePath();
		
		// The template always sits at src/dao/DemoDao.java under the project root.
		daoClassFilePath = projectRootPath + "/src/dao/DemoDao.java";
		
		if (createDaoClass) {
			// 获取Dao类的模版文件内容
			daoClassContent = this.readFileContent(daoClassFilePath);
		}
		// 进行模版配置后文件删除的操作
		File daoClassFile = new File(daoClassFilePath);
		// The template is deleted whether or not a Dao class is generated, so it has to be read
		// into memory above before this point. Running this method a second time finds no template
		// to read.
		daoClassFile.delete();
		// File.delete on a directory only succeeds when the directory is empty, so the dao folder
		// goes away only if the template was its last file.
		daoClassFile.getParentFile().delete();
		
		if (!createDaoClass) {
			return;
		}
		
		/* 获取需要替换的变量 */
		
		// 从配置参数中获取实体包名
		String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
		String daoClassPackage = "";
		// A package without a dot, or with its only dot at index 0, leaves the prefix empty, so
		// the Dao package is just "dao". For example, "com.demo.entity" becomes "com.demo." and
		// then "com.demo.dao".
		if ((entityBeanPackage != null) && !entityBeanPackage.equals("") && (entityBeanPackage.lastIndexOf('.') > 0)) {
			daoClassPackage = entityBeanPackage.substring(0, entityBeanPackage.lastIndexOf('.')) + ".";
		}
		// 追加业务实现包的路径
		daoClassPackage = daoClassPackage + "dao";
		
		// "[.]" matches a literal dot, so "com.demo.dao" becomes the folder path "com/demo/dao".
		String daoClassPath = (daoClassPackage).replaceAll("[.]", "/");
		
		// 当前项目的名称
		String projectName = configureAttributeMap.get("projectName");
		
		// 获取DaoClass的类名称
		String daoClassName = projectName.substring(0, 1).toUpperCase() + projectName.substring(1) + "Dao";
		
		// The class name upper-cases the first letter of projectName, so "shop" becomes "ShopDao".
		// An empty projectName makes substring(0, 1) throw StringIndexOutOfBoundsException. With
		// "com.demo.dao" the path is <root>/src/com/demo/dao/ShopDao.java.
		daoClassFilePath = projectRootPath + "/src/" + daoClassPath + "/" + daoClassName + ".java";
		// String.replace is literal, not a regex, and it replaces every occurrence of "package
		// dao" in the template, not only the package line.
		daoClassContent = daoClassContent.replace("package dao", "package " + daoClassPackage);
		// This only matches when the template has this declaration text verbatim. Otherwise the
		// class stays DemoDao while the file is named after daoClassName.
		daoClassContent = daoClassContent.replace("public class DemoDao implements Serializable", "public class " + daoClassName + " implements Serializable");
		daoClassContent = daoClassContent.replace("$[类注释]", projectName + "项目的业务实现Dao");
		
		// 当前系统日期时间
		String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		
		// 替换类注释内容
		daoClassContent = daoClassContent.replace("$[类的创建时间]", currentDateTime);
		
		// Both placeholders get the same timestamp, taken once above.
		daoClassContent = daoClassContent.replace("$[方法的创建时间]", currentDateTime);
		
		// 利用示例的配置文件说明进行配置的替换
		String developer = configureAttributeMap.get("developer");
		// String.replace throws NullPointerException on a null replacement, so the "developer"
		// setting must be present here.
		daoClassContent = daoClassContent.replace("$[开发人员]", developer);
		// 对实体标注的支持
		String entityType = configureAttributeMap.get("entityType");
		// Entity types other than "annotation" keep the plain Configuration and have the
		// AnnotationConfiguration import stripped.
		if (entityType != null && entityType.equals("annotation")) {
			daoClassContent = daoClassContent.replace("Configuration conf = new Configuration();", "Configuration conf = new AnnotationConfiguration();");
		} else {
			daoClassContent = daoClassContent.replace("import org.hibernate.cfg.AnnotationConfiguration;", "");
		}
		
		/* 先进性文件路径的创建和文件夹的创建处理 */
		try {
			daoClassFile = new File(daoClassFilePath);
			if (!daoClassFile.getParentFile().exists()) {
				daoClassFile.getParentFile().mkdirs();
			}
			// 当文件不存在时进行文件的创建
			if (!daoClassFile.exists()) {
				daoClassFile.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// 往目录文件中写入重置后的文件内容
		ReverseGenerator.writeToFile(daoClassContent, daoClassFilePath);
	}


}
