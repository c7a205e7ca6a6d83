package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.Serializable;
import java.util.Map;

/**
 * Builds Java source text for the DAO methods of one entity that call MyBatis through a
 * SqlSessionTemplate. Each builder returns one method as a string, meant to be placed inside the
 * generated DAO class body.
 */
public abstract class ReverseGenerator implements Serializable {

	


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

	
}
