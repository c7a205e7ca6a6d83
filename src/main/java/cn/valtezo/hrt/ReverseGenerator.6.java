package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Builds MyBatis mapper XML fragments for one entity, one statement per method. Each builder
 * returns an empty string when the entity has no columns. Table and column names are lowercased
 * for mysql and uppercased for oracle. Any other dataBaseType appends no name at all.
 */
public abstract class ReverseGenerator implements Serializable{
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

}
