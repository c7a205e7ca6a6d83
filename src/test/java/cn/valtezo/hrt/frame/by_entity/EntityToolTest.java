/*
 * Integration tests for the entity tool: before each test three entity sources are written into a
 * temporary folder, an annotated class, a plain class and an XML mapping, and a fresh entity frame
 * is opened. scan runs the frame's scanner on that folder for one entity kind and returns the
 * configuration it builds. The tests then check scanned names, keys and remarks, and what each
 * export tab writes or creates in the test database.
 */
package cn.valtezo.hrt.frame.by_entity;

import static cn.valtezo.hrt.frame.by_excel_doc.ProjectExportTest.assertFilled;
import static cn.valtezo.hrt.frame.by_excel_doc.ProjectExportTest.files;
import static cn.valtezo.hrt.frame.by_excel_doc.ProjectExportTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.valtezo.hrt.Gui;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.TableColumnConfigureBean;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.TestDataBase;
import cn.valtezo.hrt.frame.by_excel_doc.ExecelDocumentSettingContainer;
import cn.valtezo.hrt.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntityToolTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected ByEntityFrame frame = null;

	protected File sources = null;

	@Before
	public void writeSources() throws Exception {
		sources = folder.newFolder("entity");
		// EtRole annotates getters with @Id and @Column, one with length 20; EtGoods has only
		// Javadoc remarks; EtCustomer maps an identity id and a not-null customer_name.
		write("EtRole.java", "package com.demo.entity;\n\nimport java.io.Serializable;\nimport javax.persistence.*;\n\n"
				+ "/** 角色表 */\n@Entity\n@Table(name = \"et_role\")\npublic class EtRole implements Serializable {\n"
				+ "\tprivate Integer id;\n\tprivate String roleName;\n\n"
				+ "\t/**\n\t * 角色编号\n\t */\n\t@Id\n\t@Column(name = \"id\")\n\tpublic Integer getId() {\n\t\treturn id;\n\t}\n"
				+ "\tpublic void setId(Integer id) {\n\t\tthis.id = id;\n\t}\n\n"
				+ "\t/** 角色名 */\n\t@Column(name = \"role_name\", length = 20)\n\tpublic String getRoleName() {\n\t\treturn roleName;\n\t}\n"
				+ "\tpublic void setRoleName(String roleName) {\n\t\tthis.roleName = roleName;\n\t}\n}\n");
		write("EtGoods.java", "package com.demo.entity;\n\n/**\n * 商品表\n */\npublic class EtGoods {\n"
				+ "\tprivate Long id;\n\tprivate String title;\n\n"
				+ "\t/**\n\t * 商品编号\n\t */\n\tpublic Long getId() {\n\t\treturn id;\n\t}\n"
				+ "\tpublic void setId(Long id) {\n\t\tthis.id = id;\n\t}\n\n"
				+ "\t/** 标题 */\n\tpublic String getTitle() {\n\t\treturn title;\n\t}\n"
				+ "\tpublic void setTitle(String title) {\n\t\tthis.title = title;\n\t}\n}\n");
		write("EtCustomer.hbm.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<hibernate-mapping>\n"
				+ "\t<class name=\"com.demo.entity.EtCustomer\" table=\"et_customer\">\n"
				+ "\t\t<id name=\"id\" type=\"int\">\n\t\t\t<column name=\"id\" />\n\t\t\t<generator class=\"identity\" />\n\t\t</id>\n"
				+ "\t\t<property name=\"customerName\" type=\"string\">\n\t\t\t<column name=\"customer_name\" length=\"40\" not-null=\"true\">\n"
				+ "\t\t\t\t<comment>客户名</comment>\n\t\t\t</column>\n\t\t</property>\n\t</class>\n</hibernate-mapping>\n");
		frame = Gui.openEntityFrame(Gui.start());
	}

	protected void write(String name, String content) throws Exception {
		// Written as UTF-8 bytes, whatever the platform's default charset.
		Files.write(new File(sources, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	protected ScanEntitySettingBean scan(String entityType) {
		// Scans the sources folder for the given kind with the last argument false, then reads the
		// bean the scan left on the tab group.
		frame.entitySetting.scanEntity(sources, entityType, false);
		return frame.entityExecutorTabGroup.configureBean;
	}

	protected TableConfigureBean table(ScanEntitySettingBean bean, String name) {
		for (TableConfigureBean table : bean.getTableList()) {
			if (table.getName().equals(name)) {
				return table;
			}
		}
		return null;
	}

	@Test
	public void scanReadsEachKindOfEntity() {
		// Only EtRole carries persistence annotations, so the annotation scan counts one entity.
		ScanEntitySettingBean annotation = scan("annotation");
		assertEquals(Integer.valueOf(1), annotation.getTotalEntity());
		TableConfigureBean role = table(annotation, "et_role");
		assertEquals("角色表", role.getRemark());
		assertEquals("id", role.getPrimaryKeyColumn().getName());
		List<TableColumnConfigureBean> roleColumns = role.getColumnList();
		assertEquals("role_name", roleColumns.get(1).getName());
		assertEquals("角色名", roleColumns.get(1).getRemark());
		// Remarks come from the Javadoc above each getter, both the multi-line and the one-line
		// form.
		assertEquals("角色编号", roleColumns.get(0).getRemark());

		// EtGoods has no annotations, yet its table is expected as et_goods with id as the key and
		// getter comments as remarks.
		TableConfigureBean goods = table(scan("pojo"), "et_goods");
		assertEquals("商品表", goods.getRemark());
		assertEquals("id", goods.getPrimaryKeyColumn().getName());
		assertEquals("商品编号", goods.getColumnList().get(0).getRemark());
		assertEquals("标题", goods.getColumnList().get(1).getRemark());

		ScanEntitySettingBean xml = scan("xml");
		TableConfigureBean customer = table(xml, "et_customer");
		assertEquals(Integer.valueOf(1), xml.getTotalEntity());
		assertEquals("id", customer.getPrimaryKeyColumn().getName());
		assertEquals("客户名", customer.getColumnList().get(1).getRemark());
		// not-null="true" in the mapping is expected to read as isNullable 0.
		assertEquals(Integer.valueOf(0), customer.getColumnList().get(1).getIsNullable());

		// The all scan picks up each of the three sources.
		assertEquals(Integer.valueOf(3), scan("all").getTotalEntity());
	}

	/**
	 * Rescans all kinds so the database tab reflects every source written so far, including any a
	 * test added.
	 */
	protected DataBaseTabPanel dataBaseTab() {
		scan("all");
		return (DataBaseTabPanel) Gui.panel(frame.entityExecutorTabGroup, 0);
	}

	@Test
	public void exportsSqlForEveryEntity() throws Exception {
		ExportSQLPanel panel = dataBaseTab().exportSQLPanel;
		File out = folder.newFolder("sql");
		panel.outputPathField.setText(out.getPath());
		panel.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "mysql" });
		panel.exportSQL();
		// The file name is not fixed here, so the only file in the fresh folder is read;
		// varchar(20) comes from length = 20 on role_name.
		String sql = read(out, out.list()[0]);
		assertTrue(sql, sql.contains("CREATE TABLE `et_role` ("));
		assertTrue(sql, sql.contains("COMMENT='角色表'"));
		assertTrue(sql, sql.contains("`role_name` varchar(20) default NULL COMMENT '角色名'"));
		assertTrue(sql, sql.contains("CREATE TABLE `et_customer` ("));
	}

	@Test
	public void createsTheTablesInTheDataBase() throws Exception {
		// 字段上的 @Column 不写 name 时用字段名；注释里的单引号照样建表
		write("EtOrder.java", "package com.demo.entity;\n\nimport javax.persistence.*;\n\n"
				+ "/** the shop's orders */\n@Entity\n@Table(name = \"et_order\")\npublic class EtOrder {\n"
				+ "\t// 字段描述：buyer's name\n\t@Column(length = 30) private String buyer = null;\n\n"
				+ "\t// 字段描述：订单编号\n\t@Id @Column private Integer id = null;\n}\n");
		// dataBaseTab rescans after EtOrder is written, so four entities are built; the tables are
		// dropped first so the build creates them anew.
		ReverseDataBaseTable panel = dataBaseTab().reverseDataBaseTablePanel;
		panel.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "mysql" });
		panel.serverIpTextField.setText(TestDataBase.HOST);
		panel.databaseNameTextField.setText(TestDataBase.DATABASE);
		panel.userNameTextField.setText(TestDataBase.USER);
		panel.passwordTextField.setText(TestDataBase.PASSWORD);
		TestDataBase.execute("drop table if exists et_role", "drop table if exists et_goods", "drop table if exists et_customer",
				"drop table if exists et_order");
		panel.buildDatabase();

		try (Connection conn = TestDataBase.connect()) {
			for (String name : new String[] { "et_role", "et_goods", "et_customer" }) {
				// Each scanned table must exist, with remarks, the primary key and not-null
				// carried over from annotations, mapping and comments.
				assertTrue(name, conn.getMetaData().getTables(TestDataBase.DATABASE, null, name, null).next());
			}
			ResultSet table = conn.getMetaData().getTables(TestDataBase.DATABASE, null, "et_role", null);
			assertTrue(table.next());
			assertEquals("角色表", table.getString("REMARKS"));
			ResultSet key = conn.getMetaData().getPrimaryKeys(TestDataBase.DATABASE, null, "et_role");
			assertTrue(key.next());
			assertEquals("id", key.getString("COLUMN_NAME"));
			ResultSet column = conn.getMetaData().getColumns(TestDataBase.DATABASE, null, "et_customer", "customer_name");
			assertTrue(column.next());
			assertEquals("客户名", column.getString("REMARKS"));
			assertEquals(0, column.getInt("NULLABLE"));
			table = conn.getMetaData().getTables(TestDataBase.DATABASE, null, "et_order", null);
			assertTrue(table.next());
			// The apostrophe in the remark must reach the database unchanged.
			assertEquals("the shop's orders", table.getString("REMARKS"));
			key = conn.getMetaData().getPrimaryKeys(TestDataBase.DATABASE, null, "et_order");
			assertTrue(key.next());
			assertEquals("id", key.getString("COLUMN_NAME"));
			column = conn.getMetaData().getColumns(TestDataBase.DATABASE, null, "et_order", "buyer");
			assertTrue(column.next());
			assertEquals("buyer's name", column.getString("REMARKS"));
		}
		// A Long id is expected to become BIGINT with auto-increment even without annotations.
		assertEquals("BIGINT YES", TestDataBase.columnType("et_goods", "id"));
	}

	/** 单击选择目录按钮，在目录选择框中选定 dir */
	protected void chooseFolder(final ExcelDocumentTabPanel panel, final File dir) throws Exception {
		// The first ImageButton in the panel is taken as the folder-select button.
		final ImageButton select = Gui.find(panel, ImageButton.class);
		assertTrue(Gui.choose(select, () -> panel.outExcelDocumentPathFileChooser, dir));
		// The chosen path may reach the text field after choose returns, so the test polls for it;
		// the empty invokeAndWait then lets events already queued on the event thread finish.
		assertTrue(Gui.waitFor(() -> dir.getPath().equals(panel.outputPathTextField.getText())));
		SwingUtilities.invokeAndWait(() -> {});
	}

	@Test
	public void exportsTheDesignDocument() throws Exception {
		scan("all");
		ExcelDocumentTabPanel panel = (ExcelDocumentTabPanel) Gui.panel(frame.entityExecutorTabGroup, 2);
		// The document tab is index 2 here; scanning all gives three tables to write.
		frame.entityExecutorTabGroup.openTab(2);
		File out = folder.newFolder("excel");
		panel.outputPathTextField.setText(out.getPath());
		panel.sheetTitleTextField.setText("entities");
		panel.exportExcelDocument();
		// 先选一个没有文档的目录，再选有文档的目录：覆盖/追加的选项出现
		chooseFolder(panel, folder.newFolder("empty"));
		chooseFolder(panel, out);
		panel.coverFileCheckBoxGroup.setValues(new Object[] { "append" });
		panel.sheetTitleTextField.setText("again");
		panel.exportExcelDocument();
		try (FileInputStream in = new FileInputStream(new File(out, "db_design_document.xlsx"))) {
			XSSFWorkbook book = new XSSFWorkbook(in);
			assertEquals(2, book.getNumberOfSheets());
			// The first sheet still lists three tables after appending, so appending leaves it as
			// it was.
			assertEquals(Integer.valueOf(3), ExecelDocumentSettingContainer.analysisExcelDocument(book.getSheetAt(0))
					.getExcelDocumentConfigureBean().getTotalTable());
		}
	}

	@Test
	public void exportsHibernateAndMyBatisProjects() throws Exception {
		// 上次导出时关了二级缓存，历史里还留着查询缓存：其余设置照样读回
		Properties history = Utils.getHistoryProperties();
		history.setProperty("entity.tabgroup.eclipse.secondLevelCache", "false");
		history.setProperty("entity.tabgroup.eclipse.queryCache", "true");
		history.setProperty("entity.tabgroup.eclipse.entityBeanPackageName", "com.saved.entity");
		Utils.storeHistoryProperties(history);
		// History is stored before scanning, and the Eclipse tab opened afterwards is expected to
		// show the saved package.
		scan("annotation");
		EclipseTabPanel eclipse = (EclipseTabPanel) Gui.panel(frame.entityExecutorTabGroup, 1);
		frame.entityExecutorTabGroup.openTab(1);
		assertEquals("com.saved.entity", eclipse.entityPackageTextField.getText());
		File hibernateOut = folder.newFolder("hibernate");
		eclipse.outputPathTextField.setText(hibernateOut.getPath());
		eclipse.projectNameTextField.setText("shop");
		eclipse.developerTextField.setText("tester");
		eclipse.entityPackageTextField.setText("com.demo.entity");
		eclipse.projectTypeCheckBoxGroup.setValues(new Object[] { "java" });
		eclipse.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "mysql" });
		eclipse.exportEclipseProject();
		File hibernate = new File(hibernateOut, "shop");
		// Entity sources land under the chosen package in the project's src folder.
		assertTrue(files(hibernate).toString(), files(hibernate).contains("src/com/demo/entity/EtRole.java"));
		assertFilled(hibernate);

		// The MyBatis export here goes through IBatisTabPanel at tab 3; the mapper interface and
		// XML are named from the project name.
		IBatisTabPanel myBatis = (IBatisTabPanel) Gui.panel(frame.entityExecutorTabGroup, 3);
		frame.entityExecutorTabGroup.openTab(3);
		File myBatisOut = folder.newFolder("mybatis");
		myBatis.outputPathTextField.setText(myBatisOut.getPath());
		myBatis.projectNameTextField.setText("shop");
		myBatis.developerTextField.setText("tester");
		myBatis.entityPackageTextField.setText("com.demo.entity");
		myBatis.projectTypeCheckBoxGroup.setValues(new Object[] { "java" });
		myBatis.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "mysql" });
		myBatis.exportIBatisProject();
		File project = new File(myBatisOut, "shop");
		assertTrue(files(project).toString(), files(project).contains("src/com/demo/mapper/shopMapper.java"));
		assertTrue(read(project, "src/com/demo/mapper/shopMapper.xml").contains("et_role"));
		assertFilled(project);
	}
}
