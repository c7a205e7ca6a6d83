package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.Serializable;
import java.util.Map;

/**
 * MyBatis反转生成器
 */
public abstract class ReverseGenerator implements Serializable{
	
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
 
}
