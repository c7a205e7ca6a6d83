/*
 * Writes a database design sheet in the layout the analysis reads, with labels in column B and
 * values from column C. Calls chain, and each one appends a row after the last. header and table
 * add fixed label blocks, and the two static builders assemble the workbooks the tests open.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * 测试辅助：按 ExcelDocAnalysisContext 读取的版式写数据库设计文档（B列为标签，C列起为值）。
 */
public class DesignDocument {

	protected XSSFSheet sheet = null;

	public DesignDocument(XSSFWorkbook workbook, String sheetName) {
		sheet = workbook.createSheet(sheetName);
	}

	public DesignDocument row(String... values) {
		// Rows are appended: an empty sheet starts at index 0 and any other sheet continues after
		// its last row. A bare row() adds a blank separator that still counts as a row, so after
		// header rows 0 to 8 are used.
		XSSFRow row = sheet.createRow(sheet.getPhysicalNumberOfRows() == 0 ? 0 : sheet.getLastRowNum() + 1);
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				// values[0] lands in column B (index 1). A null leaves that cell missing, as for
				// an unset length or key.
				row.createCell(i + 1).setCellValue(values[i]);
			}
		}
		return this;
	}

	public DesignDocument header(String dataBaseType, String dataBaseName) {
		return row("数据库类型", dataBaseType).row("数据库名称", dataBaseName).row("主机", "127.0.0.1")
				.row("帐号", "hrt").row("密码", "hrt").row("集合对象", dataBaseName)
				.row("包名", "com.demo.entity").row("开发人员", "tester").row();
	}

	public DesignDocument table(String name, String remark) {
		return row("表名", name).row("描述", remark).row("字段", "类型", "长度", "键", "可空", "备注");
	}

	public XSSFSheet getSheet() {
		return sheet;
	}

	/** 两个表的MySQL文档：user_info（主键、索引）和 role_info，最后一行即最后一个字段 */
	public static XSSFWorkbook twoTables() {
		XSSFWorkbook workbook = new XSSFWorkbook();
		new DesignDocument(workbook, "demo").header("mysql", "demo")
				.table("user_info", "用户表")
				.row("id", "long", null, "主键", "否", "编号")
				.row("user_name", "string", "32", "索引", "否", "用户名")
				.row("create_time", "date", null, null, "是", "创建时间")
				.row()
				.table("role_info", "角色表")
				.row("id", "int", null, "主键", "否", "编号")
				.row("role_name", "string", "20", null, "是", "角色名");
		return workbook;
	}

	/** 第二个sheet带错误：缺少开发人员、一个字段没有是/否、一个字段的键类型无效 */
	public static XSSFWorkbook withErrorSheet() {
		XSSFWorkbook workbook = twoTables();
		new DesignDocument(workbook, "errors").row("数据库类型", "oracle").row("数据库名称", "shop")
				.row("集合对象", "shop").row("包名", "com.shop").row()
				.table("goods", "商品")
				.row("id", "int", null, "主键", "否", "编号")
				.row("title", "string", "64", null, null, "标题")
				.row("price", "int", null, "外键", "是", "价格");
		return workbook;
	}
}
