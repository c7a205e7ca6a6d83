package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import cn.valtezo.hrt.utils.Utils;
import java.io.Serializable;
import java.util.Map;

/**
 * Builds Java source text, returned as a String, for one MyBatis DAO method at a time. Each
 * builder derives the mapper class, DAO class and variable names from the configuration map and
 * the entity class name.
 */
public abstract class ReverseGenerator implements Serializable {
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
}
