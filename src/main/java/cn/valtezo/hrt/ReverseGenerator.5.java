package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Base for generators that build MyBatis mapper XML as plain strings. Every builder returns an
 * empty string when there is nothing to generate, so callers can append the results without
 * checking.
 */
public abstract class ReverseGenerator implements Serializable {

	/**
	 * 生成MyBatis Mapper中各表的SQL映射内容
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLs(
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean
				.getTableList();
		// A null or empty table list yields an empty string.
		if (tableConfigureBeanList != null
				&& tableConfigureBeanList.size() > 0) {
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				// Each table gets its own entity view built from the shared configuration, so the
				// statements for one table never see another table's columns.
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(
						tableConfigureBean, configureAttributeMap);
				// 新增
				String insertSQL = buildMyBatisSQLMapperXMLFileSQLsInsert(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				// Only the first statement of the first table goes in without a leading separator.
				// Every later statement is preceded by a blank line and a tab, so tables are
				// separated the same way as statements within a table.
				if (sqlContentBuffer.length() > 0) {
					sqlContentBuffer.append("\r\n\r\n\t");
				}
				sqlContentBuffer.append(insertSQL);
				// 查找
				String findSQL = buildMyBatisSQLMapperXMLFileSQLsFind(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(findSQL);
				// 更新
				String updateSQL = buildMyBatisSQLMapperXMLFileSQLsUpdate(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(updateSQL);
				// 更新2
				String update2SQL = buildMyBatisSQLMapperXMLFileSQLsUpdate2(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(update2SQL);
				// 删除
				String deleteSQL = buildMyBatisSQLMapperXMLFileSQLsDelete(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(deleteSQL);
				// 条件查询
				String querySQL = buildMyBatisSQLMapperXMLFileSQLsQuery(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(querySQL);
				// 根据参数查找
				String find2SQL = buildMyBatisSQLMapperXMLFileSQLsFind2(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(find2SQL);
				// 根据参数查找（参数为一对字段的键值对）
				String find3SQL = buildMyBatisSQLMapperXMLFileSQLsFind3(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(find3SQL);
				// 分页查询
				String queryPaginationSQL = buildMyBatisSQLMapperXMLFileSQLsQueryPagination(
						entityConfigureBean, scanEntitySettingBean,
						configureAttributeMap, messageAdapter);
				sqlContentBuffer.append("\r\n\r\n\t");
				sqlContentBuffer.append(queryPaginationSQL);
			}
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * 生成分页查询的列表查询的SQL映射
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsQueryPaginationList(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		// With a null or empty column list no statement is produced, and the result is an empty
		// string.
		if (columnList != null && columnList.size() > 0) {
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = getMyBatisTypeAlias(javaClassName);
			// For example, class name "User" gives the id "queryPaginationUserList", which pairs
			// with "queryPaginationUserCount" from the count builder.
			String sqlId = new StringBuilder("queryPagination")
					.append(javaClassName).append("List").toString();
			String resultMapId = new StringBuilder(String.valueOf(typeAlias))
					.append("ResultMap").toString();
			TableColumnConfigureBean primaryKeyColumn = entityConfigureBean
					.getPrimaryKeyColumn();
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("\u5206\u9875\u67e5\u8be2\uff08\u5f53\u524d\u9875\u7684\u5217\u8868\uff09");
			// A null remark falls back to the class name. The label text is followed directly by
			// the remark, with no separator.
			if (entityConfigureBean.getRemark() != null) {
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			} else {
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer
					.append("\" parameterType=\"java.util.Map\" resultMap=\"");
			sqlContentBuffer.append(resultMapId);
			sqlContentBuffer.append("\">\r\n\t\t");
			// The database type must match "mysql" or "oracle" exactly, including case. Any other
			// value, including a missing key, emits neither the select prefix nor the table name.
			// MySQL names are lower-cased and Oracle names upper-cased here and for every column
			// below.
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer.append("select *  from ");
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toLowerCase());
			} else if ("oracle".equals(dataBaseType)) {
				// Oracle paginates with nested rownum queries. The innermost query filters and
				// sorts, t1 cuts rows at endIndex, and t2 drops rows numbered below beginIndex.
				// Sorting must happen inside t1, before rownum is assigned.
				sqlContentBuffer
						.append("select t2.* from (select t1.*,rownum rm from (select *  from ");
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toUpperCase());
			}
			sqlContentBuffer.append("\r\n\t\t<where>");
			// The validity filter is written first and without "and". The conditional clauses that
			// follow all start with "and", and the where element removes a leading "and" when this
			// filter is absent.
			if (entityConfigureBean.existField("is_valid")) {
				sqlContentBuffer.append("\r\n\t\tis_valid = 1");
			}
			int fieldIndex = 0;
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				// is_valid is skipped because it is already fixed to 1 above and must not also be
				// open to a parameter.
				if ("is_valid".equals(column.getName())) {
					continue;
				}
				// 参数判断
				sqlContentBuffer.append("\r\n\t\t<if test=\"");
				// A Date field takes two parameters named after the field with the suffixes 1 and
				// 2. For example, createTime needs createTime1 and createTime2. The range filter
				// applies only when both are non-null.
				if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1 != null and ");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2 != null");
				} else {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append(" != null");
				}
				sqlContentBuffer.append("\">\r\n\t\t\tand ");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				// String fields use like with the value exactly as passed. No wildcards are added
				// here, so the caller must put % into the value for partial matches.
				if (String.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" like #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				} else if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" between #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1} and #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2}");
				} else {
					sqlContentBuffer.append(" = #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				}
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			sqlContentBuffer.append("\r\n\t\t</where>");
			String orderSQL = buildOrderSQL(dataBaseType, columnList,
					primaryKeyColumn);
			sqlContentBuffer.append(orderSQL);
			// MySQL limit takes a zero-based offset and a row count, while Oracle rownum starts at
			// 1 and takes an inclusive end. For page 2 of 10 rows, MySQL needs beginIndex 10 and
			// pageSize 10, whereas Oracle needs beginIndex 11 and endIndex 20.
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer
						.append("\r\n\t\tlimit #{beginIndex} , #{pageSize}");
			} else if ("oracle".equals(dataBaseType)) {
				// The comparison signs are escaped because the statement text sits inside XML.
				sqlContentBuffer.append(") t1 where rownum &lt;= #{endIndex}");
				sqlContentBuffer.append(") t2 where t2.rm &gt;= #{beginIndex}");
			}
			sqlContentBuffer.append("\r\n\t</select>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * Builds the order clause shared by the list queries. primaryKeyColumn must be non-null,
	 * because the default branch reads its name unconditionally. That name is written as stored,
	 * without the lower or upper casing applied to other columns.
	 */
	protected String buildOrderSQL(String dataBaseType,
			List<TableColumnConfigureBean> columnList,
			TableColumnConfigureBean primaryKeyColumn) {
		StringBuffer sqlContentBuffer = new StringBuffer();
		sqlContentBuffer.append("\r\n\t\t<if test=\"orderParams == null\">");
		sqlContentBuffer.append("order by ");
		sqlContentBuffer.append(primaryKeyColumn.getName());
		sqlContentBuffer.append(" desc");
		sqlContentBuffer.append("</if>");
		// With no columns, only the default primary-key ordering is emitted.
		if (columnList != null && columnList.size() > 0) {
			// 根据自定义排序字段排序
			sqlContentBuffer.append("\r\n\t\t<if test=\"orderParams != null\">");
			sqlContentBuffer.append("\r\n\t\t<foreach collection=\"orderParams\" ");
			sqlContentBuffer.append("item=\"orderParam\" open=\"order by \" ");
			sqlContentBuffer.append("separator=\",\">");
			// Each orderParam.name is compared with a field name, and the matching column name
			// from the column list is written. Text from the parameter itself never reaches the
			// SQL. Only a direction of "desc", in any case, sorts descending; anything else,
			// including null, sorts ascending.
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				if ("is_valid".equals(column.getName())) {
					continue;
				}
				sqlContentBuffer.append("\r\n\t\t\t");
				sqlContentBuffer.append("<if test=\"orderParam.name == '")
						.append(column.getFieldName()).append("'\">");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				sqlContentBuffer.append("<choose><when test=\"'desc'.equalsIgnoreCase(orderParam.direction)\"> desc</when>");
				sqlContentBuffer.append("<otherwise> asc</otherwise></choose></if>");
			}
			sqlContentBuffer.append("\r\n\t\t</foreach>");
			sqlContentBuffer.append("\r\n\t\t</if>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * 生成分页查询的统计的SQL映射
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsQueryPaginationCount(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// Counts rows with the same filters as the list query so that totals and pages agree.
		// Ordering is left out because it does not change a count.
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("queryPagination")
					.append(javaClassName).append("Count").toString();
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("\u5206\u9875\u67e5\u8be2\uff08\u7edf\u8ba1\uff09");
			if (entityConfigureBean.getRemark() != null) {
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			} else {
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer
					.append("\" parameterType=\"java.util.Map\" resultType=\"java.lang.Integer\">");
			sqlContentBuffer.append("\r\n\t\tselect count(*) from ");
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toLowerCase());
			} else if ("oracle".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toUpperCase());
			}
			sqlContentBuffer.append("\r\n\t\t<where>");
			if (entityConfigureBean.existField("is_valid")) {
				sqlContentBuffer.append("\r\n\t\tis_valid = 1");
			}
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				if ("is_valid".equals(column.getName())) {
					continue;
				}
				// 参数判断
				sqlContentBuffer.append("\r\n\t\t<if test=\"");
				if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1 != null and ");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2 != null");
				} else {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append(" != null");
				}
				sqlContentBuffer.append("\">\r\n\t\t\tand ");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				if (String.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" like #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				} else if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" between #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1} and #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2}");
				} else {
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

	/**
	 * 生成分页查询的SQL映射（统计及当前页的列表）
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsQueryPagination(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// Emits the count statement first, then the list statement, separated the same way as the
		// other statements.
		String sql1 = buildMyBatisSQLMapperXMLFileSQLsQueryPaginationCount(
				entityConfigureBean, scanEntitySettingBean,
				configureAttributeMap, messageAdapter);
		String sql2 = buildMyBatisSQLMapperXMLFileSQLsQueryPaginationList(
				entityConfigureBean, scanEntitySettingBean,
				configureAttributeMap, messageAdapter);
		return new StringBuilder(String.valueOf(sql1)).append("\r\n\r\n\t").append(sql2)
				.toString();
	}

	/**
	 * 生成条件查询的SQL映射
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsQuery(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = getMyBatisTypeAlias(javaClassName);
			String sqlId = new StringBuilder("query").append(javaClassName)
					.toString();
			String resultMapId = new StringBuilder(String.valueOf(typeAlias))
					.append("ResultMap").toString();
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("\u67e5\u8be2");
			if (entityConfigureBean.getRemark() != null) {
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			} else {
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer
					.append("\" parameterType=\"java.util.Map\" resultMap=\"");
			sqlContentBuffer.append(resultMapId);
			sqlContentBuffer.append("\">\r\n\t\tselect * from ");
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toLowerCase());
			} else if ("oracle".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toUpperCase());
			}
			sqlContentBuffer.append("\r\n\t\t<where>");
			if (entityConfigureBean.existField("is_valid")) {
				sqlContentBuffer.append("\r\n\t\tis_valid = 1");
			}
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				if ("is_valid".equals(column.getName())) {
					continue;
				}
				// 参数判断
				sqlContentBuffer.append("\r\n\t\t<if test=\"");
				if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1 != null and ");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2 != null");
				} else {
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append(" != null");
				}
				sqlContentBuffer.append("\">\r\n\t\t\tand ");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				if (String.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" like #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				} else if (Date.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" between #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("1} and #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("2}");
				} else {
					sqlContentBuffer.append(" = #{");
					sqlContentBuffer.append(column.getFieldName());
					sqlContentBuffer.append("}");
				}
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			sqlContentBuffer.append("\r\n\t\t</where>");
			String orderSQL = buildOrderSQL(dataBaseType, columnList,
					entityConfigureBean.getPrimaryKeyColumn());
			sqlContentBuffer.append(orderSQL);
			sqlContentBuffer.append("\r\n\t</select>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

	/**
	 * 生成根据参数查找-由字段名称及值对进行搜索的SQL映射
	 */
	protected String buildMyBatisSQLMapperXMLFileSQLsFind3(
			EntityConfigureBean entityConfigureBean,
			ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer sqlContentBuffer = new StringBuffer();
		List<TableColumnConfigureBean> columnList = entityConfigureBean
				.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			String javaClassName = entityConfigureBean.getClassName();
			String typeAlias = getMyBatisTypeAlias(javaClassName);
			// For example, class name "User" gives the id "findUser3".
			String sqlId = new StringBuilder("find").append(javaClassName)
					.append("3").toString();
			String resultMapId = new StringBuilder(String.valueOf(typeAlias))
					.append("ResultMap").toString();
			sqlContentBuffer.append("<!-- ");
			sqlContentBuffer.append("\u627e\u5bfb");
			if (entityConfigureBean.getRemark() != null) {
				sqlContentBuffer.append(entityConfigureBean.getRemark());
			} else {
				sqlContentBuffer.append(entityConfigureBean.getClassName());
			}
			sqlContentBuffer.append(" -->\r\n\t");
			sqlContentBuffer.append("<select id=\"");
			sqlContentBuffer.append(sqlId);
			sqlContentBuffer
					.append("\" parameterType=\"java.util.Map\" resultMap=\"");
			sqlContentBuffer.append(resultMapId);
			sqlContentBuffer.append("\">\r\n\t\tselect * from ");
			if ("mysql".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toLowerCase());
			} else if ("oracle".equals(dataBaseType)) {
				sqlContentBuffer.append(entityConfigureBean.getName()
						.toUpperCase());
			}
			sqlContentBuffer.append("\r\n\t\t<where>");
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				// If paramName matches no field, no column condition is emitted, and only the
				// validity filter, or no filter at all, remains.
				sqlContentBuffer.append("\r\n\t\t<if test=\"paramName == '");
				sqlContentBuffer.append(column.getFieldName());
				sqlContentBuffer.append("'\">\r\n\t\t\t ");
				if ("mysql".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toLowerCase());
				} else if ("oracle".equals(dataBaseType)) {
					sqlContentBuffer.append(column.getName().toUpperCase());
				}
				// Strings use like with paramValue as given. Every other type, Date included, is
				// compared with equals.
				if (String.class.isAssignableFrom(column.getFieldType())) {
					sqlContentBuffer.append(" like #{paramValue}");
				} else {
					sqlContentBuffer.append(" = #{paramValue}");
				}
				sqlContentBuffer.append("\r\n\t\t</if>");
			}
			// Here the validity filter comes after the conditional clause and therefore carries
			// its own "and". The where element removes that "and" when no column condition was
			// emitted.
			if (entityConfigureBean.existField("is_valid")) {
				sqlContentBuffer.append("\r\n\t\tand is_valid = 1");
			}
			sqlContentBuffer.append("\r\n\t\t</where>");
			sqlContentBuffer.append("\r\n\t</select>");
		}
		String sqlContent = sqlContentBuffer.toString();
		return sqlContent;
	}

}
