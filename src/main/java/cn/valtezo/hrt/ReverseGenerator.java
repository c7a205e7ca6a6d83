package cn.valtezo.hrt;
import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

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
			// "sequence".equals tolerates a null strategy, and the SequenceGenerator import is
			// added only for that exact value.
			if ("sequence".equals(entityConfigureBean.getPrimaryKeyGeneration())) {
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
		if(cFirst >= 'a' || cFirst <= 'z') {
			char c = (char) ('A' + (cFirst - 'a'));
			strb.append(c);
		}
		if(fieldName.length() > 1) {
			strb.append(fieldName.substring(1));
		}
		String strSetterMethod = strb.toString();
		return strSetterMethod;
	}

	
}
