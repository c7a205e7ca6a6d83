package cn.valtezo.hrt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.List;

/**
 * Shared helpers for reverse generation: Hibernate field code, MySQL and Oracle table scripts, and
 * file output.
 */
public abstract class ReverseGenerator implements Serializable {

	/**
	 * 生成 Hibernate 的映射信息字段代码。<br/>
	 * @param entityConfigureBean
	 * @param column
	 * @param isAnnotation 是否使用注解的形式
	 * @param isDynamicUpdate 是否动态更新
	 * @return 代码，每行以\t开头。
	 */
	protected String generateHibernateFieldCode(EntityConfigureBean entityConfigureBean,
		TableColumnConfigureBean column, boolean isAnnotation, boolean isDynamicUpdate,
		boolean isSecondLevelCache) {
		// Every line starts with a tab and ends with \r\n, except the last, which has no line
		// break.
		StringBuffer strbFieldCode = new StringBuffer();

		strbFieldCode.append("\t// 对应数据库字段：");
		strbFieldCode.append(column.getName());
		// 注释
		String fieldRemark = column.getRemark();
		// The remark ends up inside a single-line // comment, so a line break left in it would
		// push the rest of the remark out as code.
		fieldRemark = trimFieldRemark(fieldRemark);
		if (fieldRemark == null) {
			fieldRemark = "";
		}
		strbFieldCode.append(" 字段描述：");
		strbFieldCode.append(fieldRemark);
		strbFieldCode.append("\r\n");

		// 映射成为实体的属性
		String fieldName = column.getFieldName();

		// 使用注解的方式
		if (isAnnotation) {
			// 判断字段是否为主键
			if (column.getKeyType() != null && column.getKeyType() == 1) {
				strbFieldCode.append("\t@Id\r\n");
				// 获得主键的自动生成方式
				String primaryKeyGeneration = entityConfigureBean.getPrimaryKeyGeneration();
				strbFieldCode.append("\t@GeneratedValue(strategy = ");
				// primaryKeyGeneration must not be null. It is matched case-insensitively, while
				// dataBaseType below is matched case-sensitively.
				if (primaryKeyGeneration.equalsIgnoreCase("sequence")) {
					strbFieldCode.append("GenerationType.SEQUENCE, ");
					strbFieldCode.append("generator = \"seq\")\r\n");
					String sequenceName = entityConfigureBean.getTableSequence();
					strbFieldCode.append("\t@SequenceGenerator(name = \"seq\", ");
					strbFieldCode.append("sequenceName = \"");
					strbFieldCode.append(sequenceName);
					// No closing parenthesis here, because @GeneratedValue was already closed
					// above and the one appended after the branches closes @SequenceGenerator.
					// With sequence SEQ_A the output is @GeneratedValue(strategy =
					// GenerationType.SEQUENCE, generator = "seq") followed by
					// @SequenceGenerator(name = "seq", sequenceName = "SEQ_A", initialValue = 1,
					// allocationSize = 1).
					strbFieldCode.append("\", initialValue = 1, allocationSize = 1");
				} else if (primaryKeyGeneration.equalsIgnoreCase("identity")) {
					strbFieldCode.append("GenerationType.IDENTITY");
				} else if (primaryKeyGeneration.equalsIgnoreCase("native")) {
					String dataBaseType = entityConfigureBean.getDataBaseType();
					if (dataBaseType != null && dataBaseType.equals("oracle")) {
						// oracle 数据库的序列形式的自动增长
						strbFieldCode.append("GenerationType.SEQUENCE, ");
						strbFieldCode.append("generator = \"seq\")\r\n");
						strbFieldCode.append("\t@SequenceGenerator(name = \"seq\", ");
						// The native strategy on Oracle uses the fixed sequence
						// HIBERNATE_SEQUENCE, not the table's own sequence from getTableSequence.
						strbFieldCode.append("sequenceName = \"HIBERNATE_SEQUENCE\", ");
						strbFieldCode.append("initialValue = 1, allocationSize = 1");
					} else if (dataBaseType != null && dataBaseType.equals("mysql")) {
						// MySQL的自增长型数据库
						strbFieldCode.append("GenerationType.IDENTITY");
					}
				} else if (primaryKeyGeneration.equalsIgnoreCase("assigned")) {
					// The assigned strategy is emitted as GenerationType.AUTO.
					strbFieldCode.append("GenerationType.AUTO");
				}
				strbFieldCode.append(")\r\n");
			}

			strbFieldCode.append("\t@Column(name = \"");
			strbFieldCode.append(column.getName());
			strbFieldCode.append("\")\r\n");
		}

		// 代码自动定义一个属性
		strbFieldCode.append("\tprotected ");
		// The field is initialised to null, so fieldType must be a non-null reference type such as
		// Integer. A primitive type would make the generated code fail to compile.
		Class<?> fieldType = column.getFieldType();
		String fieldTypeName = fieldType.getSimpleName();
		strbFieldCode.append(fieldTypeName);
		strbFieldCode.append(" ");
		strbFieldCode.append(fieldName);
		strbFieldCode.append(" = null;");

		String fieldCode = strbFieldCode.toString();
		return fieldCode;
	}

	/**
	 * 删除字段多余的注释<br/>
	 * 就是删除 \r和\n
	 * @param fieldRemark
	 * @return
	 */
	protected String trimFieldRemark(String fieldRemark) {
		if (fieldRemark == null) {
			return null;
		}
		// Drops every CR (13) and LF (10), so "a\r\nb" becomes "ab". Null stays null and an empty
		// remark stays empty.
		char[] aryRemark = fieldRemark.toCharArray();
		StringBuffer strbRemark = new StringBuffer();

		if (aryRemark != null && aryRemark.length > 0) {
			for (int i = 0; i < aryRemark.length; i++) {
				if ((aryRemark[i] != (char) 13) && (aryRemark[i] != (char) 10)) {
					strbRemark.append(aryRemark[i]);
				}
			}
		}
		String str = strbRemark.toString();
		return str;
	}

	public static void appendToFile(String strContent, File file) {
		FileOutputStream fos = null;
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			// Opened in append mode, so the header and each table block written by the export
			// methods pile up in one file instead of replacing it.
			fos = new FileOutputStream(file, true);
			// getBytes uses the platform default charset, whereas writeToFile always encodes
			// UTF-8.
			byte[] aryContent = strContent.getBytes();
			fos.write(aryContent);
			fos.flush();
		} catch (Exception e) {
			// Failures are only printed. The method returns normally either way, so callers cannot
			// tell whether anything was written.
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 输出到文件。<br/>
	 * @param programCode
	 * @param outputPathFile
	 * @param fileName
	 */
	public static void writeToFile(String programCode, File outputPathFile, String fileName) {
		// Joined with "/", so directory /out and A.java give /out/A.java; java.io accepts "/" on
		// Windows too.
		String strFilePath = outputPathFile.getAbsolutePath() + "/" + fileName;
		writeToFile(programCode, strFilePath);
	}

	/**
	 * 输出到文件。<br/>
	 * @param programCode
	 * @param filePath
	 */
	public static void writeToFile(String programCode, String filePath) {
		FileOutputStream fos = null;

		try {
			// With false, an existing file is truncated, so each call replaces its whole content.
			fos = new FileOutputStream(filePath, false);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "utf-8");
			osw.write(programCode);
			// Only fos is closed below, and closing it does not flush the writer, so this flush is
			// what moves the buffered UTF-8 characters into the file.
			osw.flush();
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获得文件的前置SQL。
	 * @return
	 */
	protected String getHeadSQLForMySQL() {
		StringBuffer strbSQL = new StringBuffer();
		strbSQL.append("-- MySQL dump 10.11\n");
		strbSQL.append("--\n");
		strbSQL.append("-- ------------------------------------------------------\n");
		strbSQL.append("-- Server version	5.0.89-community-nt\n\n");
		strbSQL.append("/*!40101 SET @OLD_CHARACTER_SET_CLIENT=@@CHARACTER_SET_CLIENT */;\n");
		strbSQL.append("/*!40101 SET @OLD_CHARACTER_SET_RESULTS=@@CHARACTER_SET_RESULTS */;\n");
		strbSQL.append("/*!40101 SET @OLD_COLLATION_CONNECTION=@@COLLATION_CONNECTION */;\n");
		strbSQL.append("/*!40101 SET NAMES utf8 */;\n");
		strbSQL.append("/*!40103 SET @OLD_TIME_ZONE=@@TIME_ZONE */;\n");
		strbSQL.append("/*!40103 SET TIME_ZONE='+00:00' */;\n");
		strbSQL.append("/*!40014 SET @OLD_UNIQUE_CHECKS=@@UNIQUE_CHECKS, UNIQUE_CHECKS=0 */;\n");
		strbSQL.append("/*!40014 SET @OLD_FOREIGN_KEY_CHECKS=@@FOREIGN_KEY_CHECKS, FOREIGN_KEY_CHECKS=0 */;\n");
		strbSQL.append("/*!40101 SET @OLD_SQL_MODE=@@SQL_MODE, SQL_MODE='NO_AUTO_VALUE_ON_ZERO' */;\n");
		strbSQL.append("/*!40111 SET @OLD_SQL_NOTES=@@SQL_NOTES, SQL_NOTES=0 */;\n\n");
		strbSQL.append("\n\n");
		String strSQL = strbSQL.toString();
		return strSQL;
	}

	/**
	 * 导出建表的SQL。
	 * @param entityConfigureBean
	 * @param sqlFile 要输出的SQL文件。
	 */
	protected void exportTableSQLForMySQL(EntityConfigureBean entityConfigureBean,
		File sqlFile) {
		StringBuffer strbTableSQL = new StringBuffer();
		String tableName = entityConfigureBean.getName();
		strbTableSQL.append("\n--\n");
		strbTableSQL.append("-- Table structure for table `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("`\n");
		strbTableSQL.append("--\n\n");
		strbTableSQL.append("DROP TABLE IF EXISTS `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("`;\n");
		// Saves the client character set so CREATE TABLE runs as utf8; it is restored from
		// @saved_cs_client after the statement.
		strbTableSQL.append("/*!40101 SET @saved_cs_client = ");
		strbTableSQL.append("@@character_set_client */;\n");
		strbTableSQL.append("/*!40101 SET character_set_client = utf8 */;\n");
		strbTableSQL.append("CREATE TABLE `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("` (\n");
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				String columnName = column.getName();
				// The comma goes before every column but the first, so none trails the last
				// column. An example line is `id` int(11) NOT NULL auto_increment COMMENT 'key'.
				if (i > 0) {
					strbTableSQL.append(",\n");
				}
				strbTableSQL.append("`");
				strbTableSQL.append(columnName);
				strbTableSQL.append("` ");
				strbTableSQL.append(getColumnTypeSQLForMySQL(column));
				strbTableSQL.append(" ");
				strbTableSQL.append(getColumnDefaultValueSQLForMySQL(column));
				strbTableSQL.append(" ");
				Integer keyType = column.getKeyType();
				// Only a whole-number key column (keyType 1) gets auto_increment; a string key
				// gets none.
				if (keyType != null && keyType.intValue() == 1 && column.isWholeNumber()) {
					// 唯一的整型主键
					strbTableSQL.append("auto_increment ");
				}
				strbTableSQL.append(getColumnCommentSQLForMySQL(column));
				strbTableSQL.append(" ");
			}
		}

		// 主键
		TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
		// primaryKeyColumn must be non-null here, unlike in the Oracle exporter, which checks it.
		String primaryKey = primaryKeyColumn.getName();
		// The leading comma joins the key clause to the last column line.
		strbTableSQL.append(",\n");
		strbTableSQL.append("PRIMARY KEY  (`");
		strbTableSQL.append(primaryKey);
		strbTableSQL.append("`)");
		// 索引
		for (int i = 0; i < columnList.size(); i++) {
			TableColumnConfigureBean column = columnList.get(i);
			String columnName = column.getName();

			Integer keyType = column.getKeyType();
			if (keyType != null && keyType.intValue() == 2) {
				// 索引
				strbTableSQL.append(",\n");
				strbTableSQL.append("KEY `");
				strbTableSQL.append(columnName);
				strbTableSQL.append("` (`");
				strbTableSQL.append(columnName);
				strbTableSQL.append("`)");
			}

		}

		// 表备注
		String tableRemark = entityConfigureBean.getRemark();
		strbTableSQL.append("\n)");
		strbTableSQL.append(" ENGINE=InnoDB DEFAULT CHARSET=utf8");
		strbTableSQL.append(" COMMENT='");
		strbTableSQL.append(tableRemark);
		strbTableSQL.append("';\n");
		strbTableSQL.append("/*!40101 SET character_set_client = ");
		strbTableSQL.append("@saved_cs_client */;\n\n");

		// 报告输出
		strbTableSQL.append("--\n");
		strbTableSQL.append("-- Dumping data for table `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("`\n");
		strbTableSQL.append("--\n\n");
		// The data section is written empty: keys are disabled and at once re-enabled with no
		// INSERT between.
		strbTableSQL.append("LOCK TABLES `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("` WRITE;\n");
		strbTableSQL.append("/*!40000 ALTER TABLE `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("` DISABLE KEYS */;\n");
		strbTableSQL.append("/*!40000 ALTER TABLE `");
		strbTableSQL.append(tableName);
		strbTableSQL.append("` ENABLE KEYS */;\n");
		strbTableSQL.append("UNLOCK TABLES;\n\n");

		// Appending lets several tables collect in one script after a single header.
		appendToFile(strbTableSQL.toString(), sqlFile);
	}

	/**
	 * 输出Oracle建表的SQL。<br/>
	 * @param entityConfigureBean
	 * @param sqlFile
	 */
	protected void exportTableSQLForOracle(EntityConfigureBean entityConfigureBean,
		File sqlFile) {
		StringBuffer strbTableSQL = new StringBuffer();
		String tableName = entityConfigureBean.getName();
		strbTableSQL.append("\n\n\n--\n");
		strbTableSQL.append("-- 创建表");
		strbTableSQL.append(tableName);
		strbTableSQL.append("\n");
		strbTableSQL.append("--\n");
		// cascade constraints also drops foreign keys in other tables that point at this one.
		strbTableSQL.append("drop table ");
		strbTableSQL.append(tableName + " ");
		strbTableSQL.append("cascade constraints;\n");
		strbTableSQL.append("create table ");
		strbTableSQL.append(tableName);
		strbTableSQL.append("\n(\n");
		List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();
		if (columnList != null && columnList.size() > 0) {
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				String columnName = column.getName();
				if (i > 0) {
					strbTableSQL.append(",\n");
				}
				// No space is written between name and type; the two tabs that start every string
				// from getColumnTypeSQLForOracle act as the separator.
				strbTableSQL.append(columnName);
				strbTableSQL.append(getColumnTypeSQLForOracle(column));
				strbTableSQL.append(" ");
				strbTableSQL.append(getColumnDefaultValueSQLForOracle(column));
				strbTableSQL.append(" ");
			}
		}
		// The table is closed first, so primary key, sequence, indexes and comments follow as
		// separate statements.
		strbTableSQL.append("\n);");

		// 主键
		TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();
		if (primaryKeyColumn != null) {
			String primaryKey = primaryKeyColumn.getName();
			strbTableSQL.append("\r\n\r\n-- 下面是列的主键");

			strbTableSQL.append("\n-- 创建主键\n");
			strbTableSQL.append("alter table ");
			strbTableSQL.append(tableName);
			strbTableSQL.append(" add constraint ");
			String keyName = entityConfigureBean.getPrimaryKeyName();
			strbTableSQL.append(keyName);
			strbTableSQL.append(" primary key (" + primaryKey + ");");
		}

		// 序列
		if (primaryKeyColumn != null) {
			strbTableSQL.append("\r\n\r\n-- 下面是主键的序列");
			strbTableSQL.append("\n-- 创建序列\n");
			strbTableSQL.append("drop sequence ");
			strbTableSQL.append(entityConfigureBean.getTableSequence());
			strbTableSQL.append(";\n");
			strbTableSQL.append("create sequence ");
			strbTableSQL.append(entityConfigureBean.getTableSequence());
			// The max value is 28 nines, i.e. 10^28 − 1, and 20 values are cached at a time.
			strbTableSQL.append(" minvalue 1 maxvalue 9999999999999999999999999999");
			strbTableSQL.append(" start with 1000 increment by 1 cache 20;");
		}

		// 索引
		if (columnList != null && columnList.size() > 0) {
			strbTableSQL.append("\r\n\r\n-- 下面是列的索引");
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				String columnName = column.getName();
				// 索引
				if (column.getKeyType() != null && column.getKeyType() == 2) {
					strbTableSQL.append("\n-- 创建索引\n");
					strbTableSQL.append("create index ");
					String indexName = column.getIndexName(tableName);
					strbTableSQL.append(indexName);
					strbTableSQL.append(" on ");
					strbTableSQL.append(tableName);
					strbTableSQL.append(" (" + columnName.toUpperCase() + ");");
				}
			}
		}

		// 表备注
		if (entityConfigureBean.getRemark() != null && !"".equals(entityConfigureBean.getRemark())) {
			strbTableSQL.append("\r\n\r\n-- 下面是表的备注");
			String remark = entityConfigureBean.getRemark();
			strbTableSQL.append("\ncomment on table ");
			strbTableSQL.append(tableName);
			strbTableSQL.append(" is '" + remark + "';");
			strbTableSQL.append(" ");
		}

		// 列备注
		if (columnList != null && columnList.size() > 0) {
			strbTableSQL.append("\r\n\r\n-- 下面是列的备注");
			for (int i = 0; i < columnList.size(); i++) {
				TableColumnConfigureBean column = columnList.get(i);
				String columnName = column.getName();
				String remark = column.getRemark();
				strbTableSQL.append("\ncomment on column");
				strbTableSQL.append(" " + tableName + "." + columnName + " ");
				strbTableSQL.append(" is '" + remark + "';");
				strbTableSQL.append(" ");
			}
		}

		appendToFile(strbTableSQL.toString(), sqlFile);
	}

	/**
	 * 获得MySQL数据库的注释。<br/>
	 * @param column
	 * @return
	 */
	public static String getColumnCommentSQLForMySQL(TableColumnConfigureBean column) {
		// 判断是否有注释
		StringBuffer strbSQL = new StringBuffer();
		// A null or empty remark yields an empty string, leaving only spaces at the end of the
		// column line.
		if (column.getRemark() != null && !"".equals(column.getRemark())) {
			strbSQL.append("COMMENT ");
			strbSQL.append("'");
			strbSQL.append(column.getRemark());
			strbSQL.append("'");
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

	/**
	 * 获得默认值的SQL语句
	 * @param column
	 * @return
	 */
	public static Object getColumnDefaultValueSQLForOracle(TableColumnConfigureBean column) {
		StringBuffer strbSQL = new StringBuffer();
		String columnName = column.getName();
		Integer isNullable = column.getIsNullable();
		// An exact, case-sensitive match on is_valid gives default 1 and ignores isNullable.
		// Otherwise isNullable 1 means nullable and any other value, null included, means NOT
		// NULL.
		if (columnName.equals("is_valid")) {
			strbSQL.append("default 1");
		} else {
			if (isNullable != null && isNullable == 1) {
				strbSQL.append("default NULL");
			} else {
				strbSQL.append("NOT NULL");
			}
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

	public static String getColumnDefaultValueSQLForMySQL(TableColumnConfigureBean column) {
		StringBuffer strbSQL = new StringBuffer();
		String columnName = column.getName();
		Integer isNullable = column.getIsNullable();
		// Same rule as the Oracle version, so both scripts agree on nullability.
		if (columnName.equals("is_valid")) {
			strbSQL.append("default 1");
		} else {
			if (isNullable != null && isNullable == 1) {
				strbSQL.append("default NULL");
			} else {
				strbSQL.append("NOT NULL");
			}
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

	/**
	 * 获得类型的SQL语句。
	 * @param column
	 * @return
	 */
	public static Object getColumnTypeSQLForOracle(TableColumnConfigureBean column) {
		StringBuffer strbSQL = new StringBuffer();
		String strDataType = column.getDataType();
		Integer iDataLength = column.getDataLength();
		// strDataType must be non-null and is matched case-sensitively. int and integer get
		// NUMBER(n) only when the length is above 0, and tinyint ignores the length.
		if (strDataType.equals("int") || strDataType.equals("integer")) {
			// The leading tabs separate the type from the column name written just before it, so
			// every branch must keep them.
			strbSQL.append("		NUMBER");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			}
		} else if (strDataType.equals("tinyint")) {
			strbSQL.append("		NUMBER");
		} else if (strDataType.equals("string")) {
			strbSQL.append("		VARCHAR2");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				strbSQL.append("(1024)");
			}
		} else if (strDataType.equals("text")) {
			strbSQL.append("		VARCHAR2(1024)");
		} else if (strDataType.equals("datetime")) {
			strbSQL.append("		DATE");
		} else if (strDataType.equals("date")) {
			strbSQL.append("		DATE");
		} else if (strDataType.equals("time")) {
			strbSQL.append("		DATE");
		} else if (strDataType.equals("char")) {
			strbSQL.append("		CHAR");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				strbSQL.append("(32)");
			}
		} else {
			// Any other type, timestamp included, becomes VARCHAR2(255).
			strbSQL.append("		VARCHAR2(255)");
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}

	public static String getColumnTypeSQLForMySQL(TableColumnConfigureBean column) {
		StringBuffer strbSQL = new StringBuffer();
		String strDataType = column.getDataType();
		Integer iDataLength = column.getDataLength();
		Integer keyType = column.getKeyType();
		if (strDataType.equals("int") || strDataType.equals("int")) {
			strbSQL.append("int");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			}
		} else if (strDataType.equals("integer")) {
			strbSQL.append("integer");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			}
		} else if (strDataType.equals("tinyint")) {
			strbSQL.append("tinyint");
			// Without a length, tinyint becomes tinyint(1).
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				// tinyint(1)
				strbSQL.append("(1)");
			}
		} else if (strDataType.equals("string")) {
			strbSQL.append("varchar");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				// A string key with no length gets varchar(64), while other strings get
				// varchar(1024). For example, type string, length null and keyType 1 give
				// varchar(64).
				if (keyType != null && keyType == 1) {
					// 主键ID型的
					strbSQL.append("(64)");
				} else {
					strbSQL.append("(1024)");
				}
			}
		} else if (strDataType.equals("text")) {
			strbSQL.append("text");
		} else if (strDataType.equals("timestamp")) {
			strbSQL.append("timestamp");
		} else if (strDataType.equals("datetime")) {
			strbSQL.append("datetime");
		} else if (strDataType.equals("date")) {
			strbSQL.append("date");
		} else if (strDataType.equals("time")) {
			strbSQL.append("time");
		} else if (strDataType.equals("char")) {
			strbSQL.append("char");
			if (iDataLength != null && iDataLength > 0) {
				strbSQL.append("(");
				strbSQL.append(iDataLength);
				strbSQL.append(")");
			} else {
				strbSQL.append("(32)");
			}
		} else {
			strbSQL.append("varchar(255)");
		}

		String strSQL = strbSQL.toString();
		return strSQL;
	}
}
