package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Builds Java source text for MyBatis DAO methods and entity imports. The output uses CRLF line
 * endings and tab indentation throughout.
 */
public abstract class ReverseGenerator implements Serializable {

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
			// beginIndex is 1-based: pageIndex 3 with pageSize 10 gives (3 - 1) * 10 + 1 = 21.
			methodCodeBuffer.append("\r\n").append("\t\t\t").append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize + 1);"); // 设置分页参数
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
	
}
