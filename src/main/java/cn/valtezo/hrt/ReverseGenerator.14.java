package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import cn.valtezo.hrt.utils.Utils;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Each build method returns one Java method as source text, with CRLF line breaks and tab
 * indentation. One tab is used at member level, two inside the method body and three inside try.
 * The result is meant to be spliced into a class template.
 */
public abstract class ReverseGenerator implements Serializable {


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

}
