/*
 * Integration tests for the database tool against the test database: two tables with remarks and
 * an index are created once, each test opens a fresh main window and database frame connected to
 * them, and the tests check what the connection reads and what each export tab writes to temporary
 * folders. Some asserted file names embed hrt_test, so they hold only with the default database
 * name.
 */
package cn.valtezo.hrt.frame.by_database;

import static cn.valtezo.hrt.frame.by_excel_doc.ProjectExportTest.assertFilled;
import static cn.valtezo.hrt.frame.by_excel_doc.ProjectExportTest.files;
import static cn.valtezo.hrt.frame.by_excel_doc.ProjectExportTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.valtezo.hrt.Gui;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.TableColumnConfigureBean;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.TestDataBase;
import cn.valtezo.hrt.frame.by_excel_doc.ExcelDocumentSettingBean;
import cn.valtezo.hrt.utils.Utils;
import cn.valtezo.hrt.frame.by_excel_doc.ExecelDocumentSettingContainer;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataBaseToolTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected ByDataBaseFrame frame = null;

	protected ConnectDataBaseSettingBean bean = null;

	/**
	 * Drops before creating so a rerun starts from the same schema; the doubled quote in
	 * role_level's comment checks that a quoted remark survives reading, export and re-running the
	 * exported script.
	 */
	@BeforeClass
	public static void createTables() throws Exception {
		TestDataBase.execute("drop table if exists db_user", "drop table if exists db_role",
				"create table db_user (id int not null auto_increment comment '编号', user_name varchar(32) not null comment '用户名',"
						+ " create_time datetime default null comment '创建时间', primary key (id), key idx_user_name (user_name)) comment='用户表'",
				"create table db_role (role_id bigint not null auto_increment comment '角色编号', role_name varchar(20) default null comment '角色名',"
						+ " role_level smallint default null comment 'role''s level', primary key (role_id)) comment='角色表'");
	}

	/**
	 * Runs before each test and is called again by the project test to reopen the frame; bean is
	 * the configuration the connection hands to the tab group.
	 */
	@Before
	public void connect() {
		frame = Gui.openDataBaseFrame(Gui.start());
		frame.dataBaseSetting.connecteDataBase("mysql", TestDataBase.HOST, TestDataBase.DATABASE, TestDataBase.USER, TestDataBase.PASSWORD);
		bean = frame.dataBaseExecutorTabGroup.configureBean;
	}

	/**
	 * Linear search by exact name; null when the connection did not list the table.
	 */
	protected TableConfigureBean table(String name) {
		for (TableConfigureBean table : bean.getTableList()) {
			if (table.getName().equals(name)) {
				return table;
			}
		}
		return null;
	}

	@Test
	public void connectionReadsTablesKeysIndexesAndRemarks() {
		TableConfigureBean user = table("db_user");
		assertEquals("用户表", user.getRemark());
		assertEquals("id", user.getPrimaryKeyColumn().getName());
		List<TableColumnConfigureBean> columns = user.getColumnList();
		assertEquals("user_name", columns.get(1).getName());
		assertEquals("string", columns.get(1).getDataType());
		// user_name, covered by idx_user_name, is expected to carry key type 2, and its not-null
		// definition an isNullable of 0.
		assertEquals(Integer.valueOf(2), columns.get(1).getKeyType());
		assertEquals("用户名", columns.get(1).getRemark());
		assertEquals(Integer.valueOf(0), columns.get(1).getIsNullable());
		assertEquals("角色表", table("db_role").getRemark());
		assertEquals("role_id", table("db_role").getPrimaryKeyColumn().getName());
	}

	@Test
	public void wrongPasswordOrEmptyFieldGivesItsMessage() throws Exception {
		// Capture starts before the click so the background connection's messages are collected;
		// the captured list is the assertion's failure message.
		List<String> log = TestDataBase.captureLog();
		ImageButton connectButton = Gui.find(frame.dataBaseSetting, ImageButton.class);
		frame.dataBaseSetting.passwordTextField.setText("wrong");
		Gui.click(connectButton);
		assertTrue(log.toString(), TestDataBase.waitForLog(log, "连接数据库出错。"));
		// A failed connection leaves the tab group with no configuration bean.
		assertNull(frame.dataBaseExecutorTabGroup.configureBean);

		// An empty password must log its own reason text.
		frame.dataBaseSetting.passwordTextField.setText("");
		Gui.click(connectButton);
		assertTrue(log.toString(), TestDataBase.waitForLog(log, "原因是：请设置登录数据库的密码。"));
	}

	@Test
	public void exportsEntitiesInXmlAndAnnotationMode() throws Exception {
		EntityTabPanel panel = (EntityTabPanel) Gui.panel(frame.dataBaseExecutorTabGroup, 0);
		// Both modes export into separate subfolders so each run's files are read alone; xml mode
		// adds a mapping file with an identity generator, annotation mode puts @Table on the
		// class.
		for (String entityType : new String[] { "xml", "annotation" }) {
			File out = folder.newFolder(entityType);
			panel.entityTypeCheckBoxGroup.setValues(new Object[] { entityType });
			panel.entityPackageField.setText("com.demo.entity");
			panel.schemaField.setText(TestDataBase.DATABASE);
			panel.outputPathField.setText(out.getPath());
			panel.exportEntity();

			String user = read(out, "DbUser.java");
			assertTrue(user, user.contains("public class DbUser"));
			if (entityType.equals("xml")) {
				String mapping = read(out, "DbUser.hbm.xml");
				assertTrue(mapping, mapping.contains("<generator class=\"identity\" />"));
			} else {
				assertTrue(user, user.contains("@Table(name = \"db_user\""));
			}
		}
	}

	@Test
	public void exportsSqlAsOneFileOrOnePerTable() throws Exception {
		SQLTabPanel panel = (SQLTabPanel) Gui.panel(frame.dataBaseExecutorTabGroup, 1);
		frame.dataBaseExecutorTabGroup.openTab(1);
		File single = folder.newFolder("single");
		panel.outputPathField.setText(single.getPath());
		panel.outTypeCheckBoxGroup.setValues(new Object[] { "single" });
		panel.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "mysql" });
		panel.exportSQL();
		// Single-file output is named from the database name and type, here hrt_test plus mysql;
		// the index is exported under its column name, not idx_user_name.
		String sql = read(single, "hrt_test_mysql.sql");
		assertTrue(sql, sql.contains("CREATE TABLE `db_user` ("));
		assertTrue(sql, sql.contains("KEY `user_name` (`user_name`)"));
		assertTrue(sql, sql.contains("COMMENT='角色表'"));
		// 导出的脚本能在数据库中执行
		TestDataBase.execute("drop table if exists db_user", "drop table if exists db_role");
		TestDataBase.executeScript(sql);
		// role_id keeps BIGINT with auto-increment on the round trip.
		assertEquals("BIGINT YES", TestDataBase.columnType("db_role", "role_id"));
		// smallint 导出为整数类型，放得下 127 以上的值
		assertEquals("INT NO", TestDataBase.columnType("db_role", "role_level"));
		createTables();

		File multiple = folder.newFolder("multiple");
		panel.outputPathField.setText(multiple.getPath());
		panel.outTypeCheckBoxGroup.setValues(new Object[] { "multiple" });
		panel.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "oracle" });
		panel.exportSQL();
		// Multiple output writes one file per table, named database_type_table.
		String role = read(multiple, "hrt_test_oracle_db_role.sql");
		assertTrue(role, role.contains("create table db_role"));
		assertTrue(new File(multiple, "hrt_test_oracle_db_user.sql").exists());
	}

	@Test
	public void exportsTheDesignDocumentNewAndAppended() throws Exception {
		ExcelDocumentTabPanel panel = (ExcelDocumentTabPanel) Gui.panel(frame.dataBaseExecutorTabGroup, 3);
		frame.dataBaseExecutorTabGroup.openTab(3);
		File out = folder.newFolder("excel");
		panel.outputPathTextField.setText(out.getPath());
		panel.sheetTitleTextField.setText("first");
		panel.exportExcelDocument();
		File document = new File(out, "db_design_document.xlsx");
		try (FileInputStream in = new FileInputStream(document)) {
			XSSFWorkbook book = new XSSFWorkbook(in);
			// The written workbook is read back with the document parser; it must list as many
			// tables as the connection read.
			ExcelDocumentSettingBean read = ExecelDocumentSettingContainer.analysisExcelDocument(book.getSheetAt(0)).getExcelDocumentConfigureBean();
			assertEquals(bean.getTableList().size(), read.getTableList().size());
		}
		// showCoverFile is given the folder that now holds the document so the append choice can
		// be set; appending adds a second sheet instead of replacing the file.
		panel.showCoverFile(out.getPath());
		panel.coverFileCheckBoxGroup.setValues(new Object[] { "append" });
		panel.sheetTitleTextField.setText("second");
		panel.exportExcelDocument();
		try (FileInputStream in = new FileInputStream(document)) {
			XSSFWorkbook book = new XSSFWorkbook(in);
			assertEquals(2, book.getNumberOfSheets());
		}
	}

	@Test
	public void exportsHibernateAndMyBatisProjects() throws Exception {
		// 上次导出时关了二级缓存，历史里还留着查询缓存：其余设置照样读回
		Properties history = Utils.getHistoryProperties();
		history.setProperty("database.tabgroup.eclipse.secondLevelCache", "false");
		history.setProperty("database.tabgroup.eclipse.queryCache", "true");
		history.setProperty("database.tabgroup.eclipse.entityBeanPackageName", "com.saved.entity");
		Utils.storeHistoryProperties(history);
		connect();
		EclipseTabPanel eclipse = (EclipseTabPanel) Gui.panel(frame.dataBaseExecutorTabGroup, 2);
		frame.dataBaseExecutorTabGroup.openTab(2);
		assertEquals("com.saved.entity", eclipse.entityPackageTextField.getText());
		File hibernateOut = folder.newFolder("hibernate");
		eclipse.outputPathTextField.setText(hibernateOut.getPath());
		eclipse.projectNameTextField.setText("shop");
		eclipse.entityPackageTextField.setText("com.demo.entity");
		eclipse.developerTextField.setText("tester");
		eclipse.projectTypeCheckBoxGroup.setValues(new Object[] { "web_eclipse" });
		eclipse.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "mysql" });
		eclipse.exportEclipseProject();
		File hibernate = new File(hibernateOut, "shop");
		// The project goes into a folder named after the project; the DAO class name comes from
		// the project name, shop becoming ShopDao.
		assertTrue(files(hibernate).toString(), files(hibernate).contains("src/com/demo/entity/DbUser.hbm.xml"));
		assertTrue(read(hibernate, "src/com/demo/dao/ShopDao.java").contains("package com.demo.dao;"));
		assertFilled(hibernate);
		// 历史记录写在工作目录的 history.properties，下次打开时由 setLastValue 读回
		assertEquals(hibernateOut.getPath(), Utils.getHistoryProperties().getProperty("database.tabgroup.eclipse.outputPath"));

		// MyBatis is tab 4; its mapper file is named from the project name as typed,
		// shopMapper.xml, and must mention db_role.
		MyBatisTabPanel myBatis = (MyBatisTabPanel) Gui.panel(frame.dataBaseExecutorTabGroup, 4);
		frame.dataBaseExecutorTabGroup.openTab(4);
		File myBatisOut = folder.newFolder("mybatis");
		myBatis.outputPathTextField.setText(myBatisOut.getPath());
		myBatis.projectNameTextField.setText("shop");
		myBatis.entityPackageTextField.setText("com.demo.entity");
		myBatis.developerTextField.setText("tester");
		myBatis.projectTypeCheckBoxGroup.setValues(new Object[] { "java" });
		myBatis.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "mysql" });
		myBatis.exportMyBatisProject();
		File project = new File(myBatisOut, "shop");
		assertTrue(files(project).toString(), files(project).contains("src/com/demo/mapper/shopMapper.xml"));
		String mapper = read(project, "src/com/demo/mapper/shopMapper.xml");
		assertTrue(mapper, mapper.contains("db_role"));
		assertFilled(project);
	}
}
