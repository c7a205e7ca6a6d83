package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Builds MyBatis DAO source text as strings and writes the mapper DAO class into the project's src
 * tree, starting from the DemoDao.java template.
 */
public abstract class ReverseGenerator implements Serializable {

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
}
