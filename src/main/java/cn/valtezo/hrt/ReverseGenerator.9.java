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
 * Turns scanned table settings into MyBatis DAO source text. Every builder writes CRLF line breaks
 * and tab indents, so the pieces line up when joined into one generated file.
 */
public abstract class ReverseGenerator implements Serializable {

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
			methodCodeBuffer.append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize + 1);");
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
}
