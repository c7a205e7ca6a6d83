/*
 * Drives the Excel design-document frame from end to end. Each test gets a fresh frame and builds
 * a workbook with DesignDocument. It loads a sheet either through open() or through the open-file
 * button and chooser, then reads the analysis bean and error list from the executor tab group.
 * Export tests point one tab's output field at a temporary folder and check the generated entity,
 * mapping and SQL files. The last test alters a live test database and replays the script it
 * saved.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.valtezo.hrt.ErrorMessageListFrame;
import cn.valtezo.hrt.Gui;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.TestDataBase;
import cn.valtezo.hrt.frame.MessageAdapter;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExcelDocumentToolTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected ByExcelDocumentFrame frame = null;

	@Before
	public void openFrame() {
		frame = Gui.openExcelDocumentFrame(Gui.start());
	}

	/** 像打开文件后那样分析第 index 个sheet，执行标签页随之打开 */
	protected ExcelDocumentSettingBean open(XSSFWorkbook workbook, int index) {
		// openExcelSheet takes every sheet in workbook order plus the index to analyse, as it
		// would after a file is chosen.
		List<XSSFSheet> sheets = new ArrayList<XSSFSheet>();
		for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
			sheets.add(workbook.getSheetAt(i));
		}
		frame.excelDocumentSetting.openExcelSheet(sheets, index);
		return frame.excelDocumentExecutorTabGroup.configureBean;
	}

	protected String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/** 单击打开文件按钮（容器的最后一个组件），在文件选择框中选定 file */
	protected void openWithButton(final File file) throws Exception {
		final ExecelDocumentSettingContainer setting = frame.excelDocumentSetting;
		// The open-file button is taken to be the container's last component, so this helper
		// depends on that layout order.
		Component openFileButton = setting.getComponent(setting.getComponentCount() - 1);
		assertTrue(Gui.choose(openFileButton, () -> setting.excelDocFileChooser, file));
		// The wait ends only when the container holds more than one component and its last one is
		// no longer that button, that is, when loading the file changed the panel.
		assertTrue(Gui.waitFor(() -> setting.getComponentCount() > 1 && setting.getComponent(setting.getComponentCount() - 1) != openFileButton));
	}

	@Test
	public void aFileWithoutSheetsLeavesTheOpenButton() throws Exception {
		File bad = folder.newFile("bad.xlsx");
		Files.write(bad.toPath(), "not a workbook".getBytes(StandardCharsets.UTF_8));
		// The second openWithButton again treats the container's last component as the button. The
		// good workbook is therefore loaded only if, after the unreadable file, that component
		// still opens the chooser, and its two tables confirm it was analysed.
		openWithButton(bad);
		File good = folder.newFile("good.xlsx");
		try (FileOutputStream out = new FileOutputStream(good)) {
			DesignDocument.twoTables().write(out);
		}
		openWithButton(good);
		assertTrue(Gui.waitFor(() -> frame.excelDocumentExecutorTabGroup.configureBean != null));
		assertEquals(Integer.valueOf(2), frame.excelDocumentExecutorTabGroup.configureBean.getTotalTable());
	}

	@Test
	public void analysisKeepsEveryTableOfTheSheet() {
		ExcelDocumentSettingBean bean = open(DesignDocument.twoTables(), 0);
		assertEquals("mysql", bean.getDataBaseType());
		assertEquals("com.demo.entity", bean.getEntityPackageName());
		// 最后一个表在sheet末尾结束，也要计入
		assertEquals(Integer.valueOf(2), bean.getTotalTable());
		TableConfigureBean user = bean.getTableList().get(0);
		assertEquals("id", user.getPrimaryKeyColumn().getName());
		// user_name is marked 索引 in the sheet and must come back as key type 2.
		assertEquals(Integer.valueOf(2), user.getColumnList().get(1).getKeyType());
		TableConfigureBean role = bean.getTableList().get(1);
		assertEquals("role_info", role.getName());
		assertEquals("角色表", role.getRemark());
		assertEquals(2, role.getColumnList().size());
		// A sheet with no problems leaves the error list null, not empty.
		assertNull(frame.excelDocumentExecutorTabGroup.errorList);
	}

	@Test
	public void analysisReportsMissingHeaderValuesAndBadColumnMarks() {
		ExcelDocumentSettingBean bean = open(DesignDocument.withErrorSheet(), 1);
		// Oracle 的表名、字段名大写
		assertEquals("GOODS", bean.getTableList().get(0).getName());
		List<String> messages = new ArrayList<String>();
		for (ExcelErrorMessage error : frame.excelDocumentExecutorTabGroup.errorList) {
			messages.add(error.getRowIndex() + "," + error.getCellIndex() + "," + error.getMessage());
		}
		// A header error carries -1,-1. In the errors sheet, title sits at row index 9 with its 可空
		// cell at index 5, and price sits at row index 10 with 外键 at cell index 4. The expected
		// 10,5 and 11,4 therefore give the row one above its index and the cell as its index.
		assertEquals("[-1,-1,没有设置开发人员。, 10,5,是否可以为空未设置。, 11,4,字段的键类型无效。]", messages.toString());
	}

	@Test
	public void errorCountOpensTheErrorList() throws Exception {
		open(DesignDocument.withErrorSheet(), 1);
		// Component 7 of the sheet tab panel is clicked as the error count, so any change to that
		// panel's layout moves this index.
		Component errorCount = frame.excelDocumentSetting.sheetTabGroupContentPanel.getComponent(7);
		Gui.click(errorCount);
		ErrorMessageListFrame errorFrame = null;
		// The error list opens as a frame of its own, so every frame is scanned for a visible one.
		// If none shows, errorFrame stays null and the next line fails.
		for (Frame shown : Frame.getFrames()) {
			if (shown instanceof ErrorMessageListFrame && shown.isVisible()) {
				errorFrame = (ErrorMessageListFrame) shown;
			}
		}
		String text = Gui.find(errorFrame.getContentPane(), JTextArea.class).getText();
		// Each entry shows 行 and 列 separated by a tab, then CRLF and the message, with the same 10
		// and 5 the analysis test expects.
		assertTrue(text, text.contains("行：10\t列：5\r\n是否可以为空未设置。"));
		assertTrue(text, text.contains("字段的键类型无效。"));
		errorFrame.dispose();
	}

	@Test
	public void exportsOneEntityClassPerTable() throws Exception {
		open(DesignDocument.twoTables(), 0);
		// Tab 0 is the entity panel. user_info becomes UserInfo.java and the column user_name
		// becomes the field userName.
		EntityBeanTabPanel panel = (EntityBeanTabPanel) Gui.panel(frame.excelDocumentExecutorTabGroup, 0);
		File out = folder.newFolder("entity");
		panel.outEntityBeanPathTextField.setText(out.getPath());
		panel.exportEntityBean(panel.getMessageAdapter(230));

		String user = read(new File(out, "UserInfo.java"));
		assertTrue(user, user.contains("package com.demo.entity;"));
		assertTrue(user, user.contains("public class UserInfo"));
		assertTrue(user, user.contains("protected String userName = null;"));
		assertTrue(new File(out, "RoleInfo.java").exists());
	}

	@Test
	public void exportsOneMappingFilePerTable() throws Exception {
		open(DesignDocument.twoTables(), 0);
		MappingResourceTabPanel panel = (MappingResourceTabPanel) Gui.panel(frame.excelDocumentExecutorTabGroup, 1);
		frame.excelDocumentExecutorTabGroup.openTab(1);
		File out = folder.newFolder("mapping");
		panel.outMappingResourcePathTextField.setText(out.getPath());
		// 不改选项：数据库类型取文档的 mysql，主键生成方式为 identity
		assertEquals("mysql", panel.dataBaseTypeCheckBoxGroup.getStringValue());
		panel.exportMappingResource(panel.getMessageAdapter(300));

		String user = read(new File(out, "UserInfo.hbm.xml"));
		// The class maps user_info in schema demo, taken from 数据库名称, under the 包名 package
		// com.demo.entity.
		assertTrue(user, user.contains("<class name=\"com.demo.entity.UserInfo\" table=\"user_info\" schema=\"demo\""));
		assertTrue(user, user.contains("dynamic-update=\"true\""));
		assertTrue(user, user.contains("<generator class=\"identity\" />"));
		assertTrue(user, user.contains("<property name=\"userName\" type=\"string\">"));
		assertTrue(new File(out, "RoleInfo.hbm.xml").exists());
	}

	@Test
	public void exportsTheSqlScriptForMySqlAndOracle() throws Exception {
		open(DesignDocument.twoTables(), 0);
		SQLTabPanel panel = (SQLTabPanel) Gui.panel(frame.excelDocumentExecutorTabGroup, 2);
		frame.excelDocumentExecutorTabGroup.openTab(2);
		File out = folder.newFolder("sql");
		panel.outSQLPathTextField.setText(out.getPath());
		panel.exportSQL(panel.getMessageAdapter(200));
		String mysql = read(new File(out, "demo_mysql.sql"));
		assertTrue(mysql, mysql.contains("CREATE TABLE `user_info` ("));
		assertTrue(mysql, mysql.contains("`user_name` varchar(32) NOT NULL COMMENT '用户名'"));
		assertTrue(mysql, mysql.contains("KEY `user_name` (`user_name`)"));
		assertTrue(mysql, mysql.contains("CREATE TABLE `role_info` ("));

		// Switching to oracle writes a second file, demo_oracle.sql, beside the first, and the
		// last assertion checks that the MySQL script was left unchanged.
		panel.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "oracle" });
		panel.exportSQL(panel.getMessageAdapter(200));
		String oracle = read(new File(out, "demo_oracle.sql"));
		assertTrue(oracle, oracle.contains("create table user_info"));
		assertTrue(oracle, oracle.contains("primary key (id);"));
		assertTrue(oracle, oracle.contains("comment on table role_info is '角色表';"));
		assertEquals(mysql, read(new File(out, "demo_mysql.sql")));
	}

	/** 数据库中 md_ 开头的表的字段及类型 */
	protected String mdColumns() throws Exception {
		// Lists every matching column as table.column TYPE(size), one per line. JDBC orders the
		// rows by table and column position, and the adjacency check on md_user relies on that. In
		// the pattern, _ also matches any single character.
		StringBuilder columns = new StringBuilder();
		try (Connection conn = TestDataBase.connect()) {
			ResultSet column = conn.getMetaData().getColumns(TestDataBase.DATABASE, null, "md_%", null);
			while (column.next()) {
				columns.append(column.getString("TABLE_NAME")).append('.').append(column.getString("COLUMN_NAME")).append(' ')
						.append(column.getString("TYPE_NAME")).append('(').append(column.getInt("COLUMN_SIZE")).append(")\n");
			}
		}
		return columns.toString();
	}

	@Test
	public void modifyDBStructureBringsTheDataBaseToTheDocumentAndSavesAReplayableScript() throws Exception {
		XSSFWorkbook workbook = new XSSFWorkbook();
		new DesignDocument(workbook, "md").header("mysql", TestDataBase.DATABASE)
				.table("md_role", "角色表")
				.row("id", "int", null, "主键", "否", "编号")
				.row("role_name", "string", "20", null, "是", "角色名")
				.row()
				.table("md_user", "用户表")
				.row("id", "long", null, "主键", "否", "编号")
				.row("user_name", "string", "32", null, "否", "用户名")
				.row("gender", "char", null, null, "是", "性别");
		// The document asks for md_role with role_name 20 long, and for md_user with user_name 32
		// long and gender with no length.
		ExcelDocumentReverseGenerator generator = new ExcelDocumentReverseGenerator(open(workbook, 0));
		String[] before = { "drop table if exists md_user", "drop table if exists md_role",
				"create table md_user (id bigint not null auto_increment primary key, user_name varchar(20) not null, gender char(32))" };
		// Starting state: md_role is absent, and md_user exists with user_name only 20 long and
		// gender char(32).
		TestDataBase.execute(before);
		Map<String, String> connection = new HashMap<String, String>();
		connection.put("dataBaseType", "mysql");
		connection.put("dataBaseConnectionServer", TestDataBase.HOST);
		connection.put("dataBaseConnectionDBName", TestDataBase.DATABASE);
		connection.put("dataBaseConnectionUserName", TestDataBase.USER);
		connection.put("dataBaseConnectionPassword", TestDataBase.PASSWORD);
		final List<String> messages = new ArrayList<String>();
		// Collects every message so the runs can be checked for none containing 出错.
		MessageAdapter messageAdapter = new MessageAdapter(new JLabel(), 0) {
			public void showMessage(String message, boolean clear) {
				messages.add(message);
			}
		};

		File first = folder.newFolder("first");
		generator.modifyDBStructure(first, connection, messageAdapter, false);
		String columns = mdColumns();
		// After the first run user_name is widened to 32, gender keeps 32 where the document gives
		// no length, and md_role has been created.
		assertTrue(columns, columns.contains("md_user.user_name VARCHAR(32)\nmd_user.gender CHAR(32)"));
		assertTrue(columns, columns.contains("md_role.role_name VARCHAR(20)"));
		// 再执行一次：表已与文档一致，不再修改字段
		File second = folder.newFolder("second");
		generator.modifyDBStructure(second, connection, messageAdapter, false);
		// Each run writes its script into a folder of its own, which holds only that file, so
		// index 0 is the script.
		String secondScript = read(second.listFiles()[0]);
		assertFalse(secondScript, secondScript.contains(" modify "));
		assertEquals(columns, mdColumns());
		assertFalse(messages.toString(), messages.toString().contains("出错"));

		// 保存的脚本在原来的数据库上重放，得到同样的表
		TestDataBase.execute(before);
		// Replaying the first run's script on the restored starting state must give exactly the
		// columns the generator produced.
		TestDataBase.executeScript(read(first.listFiles()[0]));
		assertEquals(columns, mdColumns());
	}
}
