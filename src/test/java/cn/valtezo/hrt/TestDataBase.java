/*
 * Test helpers for the database and the log: connect opens a JDBC connection from the overridable
 * settings, execute and executeScript run statements on it, and columnType reads column metadata.
 * captureLog with waitForLog lets a test poll for a message that a background thread logs.
 */
package cn.valtezo.hrt;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * 测试辅助：.ci/run 启动的 MariaDB（MySQL）连接设置，可用系统属性 hrt.test.host / user / password / database 改写；
 * 以及收集日志消息（界面上的提示是图片，日志里有同样的原因）。
 */
public class TestDataBase {

	public static final String HOST = System.getProperty("hrt.test.host", "127.0.0.1");
	public static final String USER = System.getProperty("hrt.test.user", "hrt");
	public static final String PASSWORD = System.getProperty("hrt.test.password", "hrt");
	public static final String DATABASE = System.getProperty("hrt.test.database", "hrt_test");

	public static Connection connect() throws Exception {
		Class.forName("com.mysql.jdbc.Driver");
		// Port 3306 is fixed; only host, database, user and password can be changed.
		return DriverManager.getConnection("jdbc:mysql://" + HOST + ":3306/" + DATABASE + "?useUnicode=true&characterEncoding=utf8&useInformationSchema=true", USER, PASSWORD);
	}

	public static void execute(String... sqls) throws Exception {
		// All statements share one connection and run in order; the first failing one throws, the
		// rest are skipped, and both resources are closed.
		try (Connection conn = connect(); Statement statement = conn.createStatement()) {
			for (String sql : sqls) {
				statement.execute(sql);
			}
		}
	}

	/** 像 mysql 客户端那样逐句执行导出的脚本：去掉注释，按行尾的 ; 分句 */
	public static void executeScript(String script) throws Exception {
		List<String> sqls = new ArrayList<String>();
		// Example: "create table a (x int);\n-- note\ninsert into a values (1);" loses the comment
		// line and splits into two statements; a ; followed by more text on the same line does not
		// split.
		for (String sql : script.replaceAll("(?s)/\\*.*?\\*/;", "").replaceAll("(?m)^--.*$", "").split(";\\s*(\\n|$)")) {
			if (!sql.trim().isEmpty()) {
				sqls.add(sql);
			}
		}
		execute(sqls.toArray(new String[0]));
	}

	/** 字段的类型及是否自增，如 "BIGINT YES" */
	public static String columnType(String table, String column) throws Exception {
		try (Connection conn = connect()) {
			ResultSet result = conn.getMetaData().getColumns(DATABASE, null, table, column);
			// Only the first matching row is read; null when the column is absent.
			return result.next() ? result.getString("TYPE_NAME") + " " + result.getString("IS_AUTOINCREMENT") : null;
		}
	}

	/** 开始收集日志消息 */
	public static List<String> captureLog() {
		final List<String> messages = new ArrayList<String>();
		Logger.getRootLogger().addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				messages.add(event.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		});
		return messages;
	}

	/** 等待后台线程写出含 text 的日志 */
	public static boolean waitForLog(final List<String> messages, final String text) throws InterruptedException {
		return Gui.waitFor(() -> {
			// Scans a copy taken while holding the list's monitor.
			synchronized (messages) {
				for (String message : new ArrayList<String>(messages)) {
					if (message.contains(text)) {
						return true;
					}
				}
			}
			return false;
		});
	}
}
