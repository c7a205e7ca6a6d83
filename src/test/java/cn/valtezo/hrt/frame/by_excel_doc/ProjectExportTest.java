/*
 * Exports whole Hibernate and MyBatis projects from the two-table sheet and checks that the copied
 * templates were filled. The setup analyses only sheet 0. Each test then sets one export tab's
 * fields per case, exports into its own temporary folder and inspects the project through files
 * and read. assertFilled checks what every project must meet, including that the template classes
 * in package dao come out renamed under com.demo.dao.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.valtezo.hrt.Gui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Eclipse（Hibernate）和 MyBatis 项目导出：复制 templates/ 下的模版再填充。
 */
public class ProjectExportTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected ExcelDocumentExecutorTabGroup tabGroup = null;

	@Before
	public void openDocument() {
		ByExcelDocumentFrame frame = Gui.openExcelDocumentFrame(Gui.start());
		XSSFWorkbook workbook = DesignDocument.twoTables();
		// Only the first sheet is passed, so index 0 refers to a one-element list.
		frame.excelDocumentSetting.openExcelSheet(java.util.Arrays.asList(workbook.getSheetAt(0)), 0);
		tabGroup = frame.excelDocumentExecutorTabGroup;
	}

	/** 项目中全部文件的相对路径和内容 */
	public static List<String> files(File project) throws Exception {
		// The walk stream is closed by try-with-resources.
		try (Stream<Path> walk = Files.walk(project.toPath())) {
			// Paths are made relative to the project root, with backslashes turned into slashes
			// and the list sorted, so the contains checks behave the same on every platform.
			return walk.filter(Files::isRegularFile).map(p -> project.toPath().relativize(p).toString().replace('\\', '/'))
					.sorted().collect(Collectors.toList());
		}
	}

	public static String read(File project, String path) throws Exception {
		return new String(Files.readAllBytes(new File(project, path).toPath()), StandardCharsets.UTF_8);
	}

	/** 每个项目都要有的结果：项目名替换、无模版标记、无 src/dao */
	public static void assertFilled(File project) throws Exception {
		// The project name field, set to shop in every case, must reach .project.
		assertTrue(read(project, ".project").contains("<name>shop</name>"));
		for (String path : files(project)) {
			// No template leftovers are allowed: src/dao must be gone, and no file may contain a
			// $[ marker, DemoProject or a package dao declaration.
			assertFalse(path, path.startsWith("src/dao/"));
			String content = read(project, path);
			assertFalse(path, content.contains("$["));
			assertFalse(path, content.contains("DemoProject"));
			assertFalse(path, content.contains("package dao;"));
		}
	}

	@Test
	public void exportsHibernateProjectOfEveryType() throws Exception {
		EclipseTabPanel panel = (EclipseTabPanel) Gui.panel(tabGroup, 3);
		tabGroup.openTab(3);
		// Each case is a project type and an entity type. The folder is named after the type, so
		// the checks after the loop can reach the myeclipse and web_eclipse projects.
		String[][] cases = { { "java", "xml" }, { "myeclipse", "annotation" }, { "web_eclipse", "xml" } };
		for (String[] each : cases) {
			File out = folder.newFolder(each[0]);
			panel.outEclipseProjectPathTextField.setText(out.getPath());
			panel.projectNameTextField.setText("shop");
			panel.projectTypeCheckBoxGroup.setValues(new Object[] { each[0] });
			panel.entityTypeCheckBoxGroup.setValues(new Object[] { each[1] });
			panel.databaseConnectionServerTextField.setText("127.0.0.1");
			panel.databaseConnectionDBNameTextField.setText("demo");
			panel.exportEclipseProject(panel.getMessageAdapter(400));

			File project = new File(out, "shop");
			List<String> files = files(project);
			assertTrue(files.toString(), files.contains("src/com/demo/entity/UserInfo.java"));
			// The .hbm.xml mapping appears exactly when the entity type is xml. Annotation
			// projects list classes in hibernate.cfg.xml instead.
			assertEquals(files.toString(), "xml".equals(each[1]), files.contains("src/com/demo/entity/UserInfo.hbm.xml"));
			assertTrue(files.toString(), files.contains("src/com/demo/dao/ShopDao.java"));
			assertFilled(project);
			String cfg = read(project, "src/hibernate.cfg.xml");
			// The host and database name fields end up in a MySQL URL on port 3306.
			assertTrue(cfg, cfg.contains("jdbc:mysql://127.0.0.1:3306/demo"));
			assertTrue(cfg, cfg.contains("org.hibernate.dialect.MySQLDialect"));
			assertTrue(cfg, cfg.contains("xml".equals(each[1]) ? "<mapping resource=\"com/demo/entity/RoleInfo.hbm.xml\"/>"
					: "<mapping class=\"com.demo.entity.RoleInfo\"/>"));
			String dao = read(project, "src/com/demo/dao/ShopDao.java");
			assertTrue(dao, dao.contains("public class ShopDao implements Serializable"));
		}
		assertTrue(read(new File(folder.getRoot(), "myeclipse/shop"), ".mymetadata").contains("archive=\"shop.war\""));
		assertTrue(read(new File(folder.getRoot(), "web_eclipse/shop"), "WebContent/WEB-INF/web.xml").contains("<display-name>shop</display-name>"));
	}

	@Test
	public void exportsMyBatisProjectOfEveryType() throws Exception {
		MyBatisTabPanel panel = (MyBatisTabPanel) Gui.panel(tabGroup, 4);
		tabGroup.openTab(4);
		// Each case pairs a project type with a template. The folder name joins both because
		// dynamic_web appears twice.
		String[][] cases = { { "java", "eclipse" }, { "dynamic_web", "eclipse" }, { "dynamic_web", "myeclipse" } };
		for (String[] each : cases) {
			File out = folder.newFolder(each[0] + "_" + each[1]);
			panel.outputPathTextField.setText(out.getPath());
			panel.projectNameTextField.setText("shop");
			panel.entityPackageTextField.setText("com.demo.entity");
			panel.projectTypeCheckBoxGroup.setValues(new Object[] { each[0] });
			panel.projectTemplateCheckBoxGroup.setValues(new Object[] { each[1] });
			panel.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "mysql" });
			panel.dataBaseConnectionServerTextField.setText("127.0.0.1");
			panel.dataBaseConnectionDBNameTextField.setText("demo");
			panel.exportIBatisProject();

			File project = new File(out, "shop");
			List<String> files = files(project);
			// Here the project name shop is used as is, giving shopDao and shopMapper, while the
			// Hibernate export capitalises it to ShopDao.
			for (String path : new String[] { "src/com/demo/entity/UserInfo.java", "src/com/demo/dao/shopDao.java",
					"src/com/demo/dao/shopDao.xml", "src/com/demo/mapper/shopMapper.java", "src/com/demo/mapper/shopMapper.xml",
					"src/com/demo/dao/shopMapperDao.java", "src/com/demo/dao/shopSqlSessionTemplateDao.java" }) {
				assertTrue(path + " in " + files, files.contains(path));
			}
			assertFilled(project);
			String config = read(project, "src/mybatis-config.xml");
			assertTrue(config, config.contains("<typeAlias alias=\"userInfo\" type=\"com.demo.entity.UserInfo\"/>"));
			assertTrue(config, config.contains("jdbc:mysql://127.0.0.1:3306/demo"));
			assertTrue(config, config.contains("<mapper resource=\"com/demo/mapper/shopMapper.xml\"/>"));
			String mapper = read(project, "src/com/demo/mapper/shopMapper.xml");
			assertTrue(mapper, mapper.contains("namespace=\"com.demo.mapper.shopMapper\""));
			// MySQL 的 limit 偏移从 0 开始，第1页从第一行起
			for (String dao : new String[] { "shopDao", "shopMapperDao", "shopSqlSessionTemplateDao" }) {
				String code = read(project, "src/com/demo/dao/" + dao + ".java");
				// For example, pageIndex 1 with pageSize 10 gives beginIndex 0, which is the first
				// row for LIMIT.
				assertTrue(code, code.contains("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize);"));
			}
		}
		// Oracle 每页 pageSize 行：rownum 小于 endIndex（pageIndex * pageSize + 1）
		File oracleOut = folder.newFolder("oracle");
		// The Oracle export keeps the last loop case's settings, dynamic_web with myeclipse, and
		// changes only the output folder and the database type.
		panel.outputPathTextField.setText(oracleOut.getPath());
		panel.dataBaseTypeCheckBoxGroup.setValues(new Object[] { "oracle" });
		panel.exportIBatisProject();
		File oracle = new File(oracleOut, "shop");
		// For pageIndex 2 and pageSize 10, endIndex is 21, so rownum < 21 keeps at most rows 1 to
		// 20 before rm >= beginIndex drops the earlier ones.
		assertTrue(read(oracle, "src/com/demo/dao/shopMapperDao.java").contains("queryParamMap.put(\"endIndex\", pageIndex * pageSize + 1);"));
		String oracleMapper = read(oracle, "src/com/demo/mapper/shopMapper.xml");
		// The comparison signs appear escaped as &lt; and &gt; in the mapper XML.
		assertTrue(oracleMapper, oracleMapper.contains(") t1 where rownum &lt; #{endIndex}) t2 where t2.rm &gt;= #{beginIndex}"));
	}
}
