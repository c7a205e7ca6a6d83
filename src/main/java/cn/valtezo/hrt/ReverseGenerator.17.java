package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Base for generators that emit Dao source text. The MyBatis builders return method code as
 * strings, and the Hibernate step fills a template file and writes the result into the project.
 */
public abstract class ReverseGenerator implements Serializable {
	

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
