/*
 * Builds an Excel (.xlsx) database design document with Apache POI. A workbook is created or
 * reopened, and one sheet receives a header block of connection details. Then, for each table from
 * getTableList, the sheet gets a title block, a heading row and one row per column. Subclasses
 * supply all data through the abstract getters, while this class owns the layout and the cell
 * styles. The shared state is currentBook, currentSheet, outputPathFile and currentRowIndex, so
 * callers must store createWorkbook's result with setCurrentBook, store createSheet's result with
 * setCurrentSheet and set the output directory before calling createHeader, then createTables,
 * then saveToFile.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class whose fields start null and are filled through the setters and createSheet; styles
 * are built on first use and kept for the builder's lifetime.
 */
public abstract  class ExcelDocumentBuilder implements Serializable{

	/**
	 * Static logger; every progress message is sent both here and to messageAdapter.
	 */
	protected static final Logger logger=LoggerFactory.getLogger(ExcelDocumentBuilder.class);
	/**
	 * Receiver of the user-visible progress messages; createHeader, createTables and saveToFile
	 * call showMessage on it, so it must be non-null before they run.
	 */
	protected  MessageAdapter messageAdapter=null;
	/**
	 * Directory holding the document; createWorkbook in append mode and saveToFile both append
	 * "/db_design_document.xlsx" to its absolute path, so it must be set before either is called.
	 */
	protected  File outputPathFile=null;
	
	
	/**
	 * Workbook every writing method uses; createWorkbook returns a book but does not store it
	 * here, so the caller must pass it to setCurrentBook.
	 */
	protected XSSFWorkbook  currentBook=null;
	/**
	 * Sheet every row is written to, normally set from createSheet's result.
	 */
	protected XSSFSheet currentSheet=null;
	
	/**
	 * Cached styles, one per kind of cell; each stays null until its getter first runs, then that
	 * single object is shared by every cell of its kind instead of a new style and font being
	 * added per cell.
	 */
	protected  CellStyle excelDocumentHeaderTitleStyle=null;
	protected  CellStyle excelDocumentHeaderValueStyle=null;
	
	/**
	 * Styles for the name and description rows above each table.
	 */
	protected  CellStyle excelDocumentTableTitleStyle=null;
	protected  CellStyle excelDocumentTableValueStyle=null;
	
	/**
	 * Heading-row style plus one style per data column; name, type, length, index, nullable and
	 * remark map to sheet column indexes 1 to 6.
	 */
	protected  CellStyle excelDocumentTableColumnTitleStyle=null;
	protected  CellStyle excelDocumentTableColumnNameStyle=null;
	protected  CellStyle excelDocumentTableColumnTypeStyle=null;
	protected  CellStyle excelDocumentTableColumnLengthStyle=null;
	protected  CellStyle excelDocumentTableColumnIndexStyle=null;
	protected  CellStyle excelDocumentTableColumnIsNullableStyle=null;
	protected  CellStyle excelDocumentTableColumnRemarkStyle=null;
	

	/**
	 * Zero-based index of the next sheet row to write; null until createSheet sets it to 0, and
	 * createHeader and createTables advance it with ++, so calling them first fails on unboxing
	 * null.
	 */
	protected  Integer currentRowIndex=null;
	
	
	/*抽象方法----- START-------------------------------------------------------------*/
	protected abstract List<TableConfigureBean> getTableList();
	/**
	 * Compared case-insensitively with "oracle" and "mysql" in createHeader to choose which value
	 * fills the schema row, besides being shown in the first header row.
	 */
	protected abstract String  getDataBaseType();
	protected abstract String getDatabaseName();
	/**
	 * Host, account and password are each printed in their own header row by createHeader.
	 */
	protected abstract String getServerIp();
	protected abstract String getUserName();
	protected abstract String getPassword();
	/**
	 * Chooses how createWorkbook starts: null or "delete" gives a new empty workbook, "append"
	 * reopens the existing document file, and any other value makes createWorkbook return null.
	 */
	protected abstract String getCoverFile();
	/**
	 * Name of the sheet createSheet adds; in append mode the reopened workbook must not already
	 * hold a sheet with this name, since POI rejects duplicate sheet names.
	 */
	protected abstract String getSheetTitle();
	/**
	 * Package name and developer fill the last two header rows.
	 */
	protected abstract String getEntityBeanPackageName();
	protected abstract String getDeveloper();
	/*抽象方法----- END-------------------------------------------------------------*/
	
	public ExcelDocumentBuilder(MessageAdapter messageAdapter){
		// Only the adapter is set here; book, sheet, output directory and row index must be
		// supplied afterwards.
		this.messageAdapter=messageAdapter;
	}
	
	/**
	 * Returns the workbook to use without storing it; the caller passes the result to
	 * setCurrentBook.
	 */
	public  XSSFWorkbook createWorkbook(){
		XSSFWorkbook book=null;
		 String  coverFile=getCoverFile();
		 // "delete" starts from an empty book; the old file on disk is only replaced later by
		 // saveToFile.
		 if(coverFile==null||coverFile.equals("delete")){
			 book= new XSSFWorkbook();
		 }else{
			 if(coverFile.equals("append")){
				 try {
					// This is the same path saveToFile writes, so "append" reopens the previous
					// run's document and the new sheet is added beside its sheets.
					String filePath=new StringBuilder(this.outputPathFile.getAbsolutePath()).append("/db_design_document.xlsx").toString();
					FileInputStream  fisExcel=new FileInputStream(filePath);
					try {
						book = new XSSFWorkbook(fisExcel);
					} finally {
						fisExcel.close();
					}
				} catch (Exception e) {
					// A missing or unreadable file only prints the stack trace; book stays null
					// and the caller receives null.
					e.printStackTrace();
				}
			 }
		 }
		 // null also comes back for any coverFile other than null, "delete" or "append".
		 return book;
	}
	
	/**
	 * Needs currentBook to be set; gridlines are hidden so only the bordered cells show lines, and
	 * the counter is reset to 0 so the header starts at the top of the new sheet.
	 */
	public  XSSFSheet createSheet(){
		String sheetTitle =getSheetTitle();
		XSSFSheet sheet =currentBook.createSheet(sheetTitle);
		 sheet.setDisplayGridlines(false);
		 currentRowIndex=0;
		 return sheet;
	}
	
	
	
	/**
	 * Trace: with currentRowIndex 0 from createSheet, row 0 is left blank and the fields go to
	 * rows 1 to 8 for Oracle or MySQL, leaving the index at 9; for any other type the schema row
	 * is skipped, the block ends at row 7 and the index is 8.
	 */
	public void createHeader(){
		
		// Progress text goes to the user first, then to the log, for each step.
		messageAdapter.showMessage("正在生成Excel数据库设计文档的头信息......");
    	logger.info("正在生成Excel数据库设计文档的头信息......");
    	
    	// Pre-increment so the header block has one blank row above it.
    	currentRowIndex++;
    	
    	//A.数据库类型
    	createHeaderRow(currentRowIndex++, "数据库类型", this.getDataBaseType());
    	
    	//B.数据名称
    	createHeaderRow(currentRowIndex++, "数据库名称", this.getDatabaseName());
    	
    	//C.主机
    	createHeaderRow(currentRowIndex++, "主机", this.getServerIp());
    	
    	//D.账号
    	createHeaderRow(currentRowIndex++, "帐号", this.getUserName());
    	
    	//E.密码
    	createHeaderRow(currentRowIndex++, "密码", this.getPassword());
    	
    	//F.集合对象
    	if("oracle".equalsIgnoreCase(this.getDataBaseType())){
    		// For Oracle the schema row repeats the account name from getUserName.
    		createHeaderRow(currentRowIndex++, "集合对象", this.getUserName());
    	}else if("mysql".equalsIgnoreCase(this.getDataBaseType())){
    		// For MySQL the schema row shows the database name; any other type gets no schema row,
    		// which moves every later row up by one.
    		createHeaderRow(currentRowIndex++, "集合对象", this.getDatabaseName());
    	}
    	
    	//G.包名
    	createHeaderRow(currentRowIndex++, "包名", this.getEntityBeanPackageName());
    	
    	//H.开发人员
    	createHeaderRow(currentRowIndex++, "开发人员", this.getDeveloper());
		
	}
	
	/**
	 * Writes one label/value row: the label at column index 1 in the header title style, and the
	 * value across indexes 2 to 6 merged into one cell.
	 */
	protected  void createHeaderRow(int rowIndex,String title,String value){
		
    	 
    	 XSSFRow dataBaseTypeRow=currentSheet.createRow(rowIndex);
    	 // Height is in twentieths of a point, so 500 gives 25-point rows.
    	 dataBaseTypeRow.setHeight((short)500); //设置行高
		 
    	 XSSFCell dataBaseTypeTitleCell=dataBaseTypeRow.createCell(1);
    	 dataBaseTypeTitleCell.setCellStyle(getExcelDocumentHeaderTitleStyle(currentBook));
    	 dataBaseTypeTitleCell.setCellValue(title);
    	 
    	 // Every cell of the merge range gets the bordered style, so the border runs around the
    	 // whole merged area and not just its first cell.
    	 for(int i=2;i<=6;i++){
    		 XSSFCell valueCell=dataBaseTypeRow.createCell(i);
        	 valueCell.setCellStyle(getExcelDocumentHeaderValueStyle(currentBook));
    	 }
    	 // 合并单元格
    	 currentSheet.addMergedRegion(new CellRangeAddress(rowIndex,rowIndex,2,6));
    	 //合并后的列显示值
    	 
    	 XSSFCell dataBaseTypeValueCell=dataBaseTypeRow.getCell(2);
    	 // The value goes into index 2, the top-left cell of the merge, which is the cell Excel
    	 // displays for the merged range.
    	 dataBaseTypeValueCell.setCellValue(value);
    	
	}
	 /**
	  * Value style: 10-point 新宋体 in black, left-aligned, vertically centred, solid white fill and
	  * a thin black border on all four sides; it is built from the book passed on the first call
	  * and returned unchanged afterwards.
	  */
	 protected  CellStyle getExcelDocumentHeaderValueStyle(XSSFWorkbook book) {
    	if(this.excelDocumentHeaderValueStyle==null){
    		 excelDocumentHeaderValueStyle= book.createCellStyle();
    		 XSSFFont font = book.createFont();
    		 font.setFontName("新宋体");
    		 font.setFontHeightInPoints((short)10);
    		 font.setColor(IndexedColors.BLACK.getIndex());
    		 excelDocumentHeaderValueStyle.setFont(font);
    		 excelDocumentHeaderValueStyle.setAlignment(CellStyle.ALIGN_LEFT);
    		 excelDocumentHeaderValueStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
    		 excelDocumentHeaderValueStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
    		 // The solid pattern is what makes the foreground colour appear as the cell's fill.
    		 excelDocumentHeaderValueStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
    		 excelDocumentHeaderValueStyle.setBorderTop(CellStyle.BORDER_THIN);
    		 excelDocumentHeaderValueStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
    		
    		 excelDocumentHeaderValueStyle.setBorderRight(CellStyle.BORDER_THIN);
    		 excelDocumentHeaderValueStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
    		
    		 excelDocumentHeaderValueStyle.setBorderBottom(CellStyle.BORDER_THIN);
    		 excelDocumentHeaderValueStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
    	
    		 excelDocumentHeaderValueStyle.setBorderLeft(CellStyle.BORDER_THIN);
    		 excelDocumentHeaderValueStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
   }  
    	return excelDocumentHeaderValueStyle;
    }  

   /**
    * Label style: like the value style but bold, right-aligned so each label sits against its
    * value, and filled cornflower blue.
    */
   protected  CellStyle getExcelDocumentHeaderTitleStyle(XSSFWorkbook book) {
    	if(this.excelDocumentHeaderTitleStyle==null){
    		excelDocumentHeaderTitleStyle= book.createCellStyle();
    		 XSSFFont font = book.createFont();
    		 font.setFontName("新宋体");
    		 font.setBold(true);
    		 font.setFontHeightInPoints((short)10);
    		 font.setColor(IndexedColors.BLACK.getIndex());
    		 excelDocumentHeaderTitleStyle.setFont(font);
    		 excelDocumentHeaderTitleStyle.setAlignment(CellStyle.ALIGN_RIGHT);
    		 excelDocumentHeaderTitleStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
    		 excelDocumentHeaderTitleStyle.setFillForegroundColor(IndexedColors.CORNFLOWER_BLUE.getIndex());
    		 excelDocumentHeaderTitleStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
    		 excelDocumentHeaderTitleStyle.setBorderTop(CellStyle.BORDER_THIN);
    		 excelDocumentHeaderTitleStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
    		
    		 excelDocumentHeaderTitleStyle.setBorderRight(CellStyle.BORDER_THIN);
    		 excelDocumentHeaderTitleStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
    		
    		 excelDocumentHeaderTitleStyle.setBorderBottom(CellStyle.BORDER_THIN);
    		 excelDocumentHeaderTitleStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
    	
    		 excelDocumentHeaderTitleStyle.setBorderLeft(CellStyle.BORDER_THIN);
    		 excelDocumentHeaderTitleStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
   }  
    	return excelDocumentHeaderTitleStyle;
    }  
	 
	
	//实现表
	 public void createTables(){
		
		 // Lays out every table below the header; column widths are set here, so they apply only
		 // once createTables runs.
		 messageAdapter.showMessage("正在生成Excel数据库设计文档的表......");
	    	logger.info("正在生成Excel数据库设计文档的表......");
		 
		 //设置列宽
		 currentSheet.setColumnWidth(0, 1000);
		 // Widths are in 1/256 of a character: 5000 is about 19 characters for column names and
		 // 8000 about 31 for the remark column at index 6, while index 0 stays a narrow margin.
		 currentSheet.setColumnWidth(1, 5000);
		 currentSheet.setColumnWidth(2, 3000);
		 currentSheet.setColumnWidth(3, 2000);
		 currentSheet.setColumnWidth(4, 3000);
		 currentSheet.setColumnWidth(5, 3000);
		 currentSheet.setColumnWidth(6, 8000);
		 
		 // With the 4 added per table below, the first name row comes 7 rows after the header: a
		 // header ending with the index at 9 puts it at row 16.
		 currentRowIndex+=3;
		 
		 List<TableConfigureBean> tableList=getTableList();
		 // A null or empty list writes no tables, but widths and the offset have already been
		 // applied.
		 if(tableList!=null&&tableList.size()>0){
			 for(int i=0;i<tableList.size();i++){
				 TableConfigureBean table=tableList.get(i);
				 messageAdapter.showMessage(new StringBuilder("正在生成Excel数据库设计文档的表[").append(table.getName()).append("]......").toString());
			    	logger.info(new StringBuilder("正在生成Excel数据库设计文档的表[").append(table.getName()).append("]......").toString());
				 
				 // Four rows are skipped before each table. Trace: name row 16, description 17,
				 // headings 18, columns from 19; with 5 columns the index becomes 24 and the next
				 // table's name row is 28.
				 currentRowIndex+=4;
				 createTableTitleRow(currentRowIndex++, "表名", table.getName());
				 createTableTitleRow(currentRowIndex++, "描述", table.getRemark());
				 createTableColumnTitle(currentRowIndex++);
				 // createTableColumns gets its own reference to the index, and its ++ does not
				 // change currentRowIndex, so the next lines advance it by the column count.
				 createTableColumns(currentRowIndex, table);
				 if(table.getColumnList()!=null){
					 // With a null column list nothing is added, so the next table is placed
					 // relative to the row just after the heading row.
					 currentRowIndex+=table.getColumnList().size();
				 }
				 
			 }
		 }
	 }
	 
	 /**
	  * Writes one row per column from rowIndex down, filling indexes 1 to 6 with name, data type,
	  * length, key marker, nullable marker and remark; ++ on the Integer parameter rebinds only
	  * the local variable.
	  */
	 protected void createTableColumns(Integer rowIndex,TableConfigureBean table){
		 List<TableColumnConfigureBean> columnList=table.getColumnList();
		 if(columnList!=null&&columnList.size()>0){
			 for(int i=0;i<columnList.size();i++){
				 TableColumnConfigureBean column=columnList.get(i);
				 
				 // Each row is created at the current index and the index then moves to the next
				 // row.
				 XSSFRow  columnRow=currentSheet.createRow(rowIndex++);
				 columnRow.setHeight((short)500); //设置行高
				 XSSFCell  nameCell=columnRow.createCell(1);
				 nameCell.setCellStyle(this.getExcelDocumentTableColumnNameStyle(currentBook));
				 nameCell.setCellValue(column.getName());
				 
				 XSSFCell  typeCell=columnRow.createCell(2);
				 typeCell.setCellStyle(this.getExcelDocumentTableColumnTypeStyle(currentBook));
				 typeCell.setCellValue(column.getDataType());
				 
				 XSSFCell lengthCell=columnRow.createCell(3);
				 lengthCell.setCellStyle(this.getExcelDocumentTableColumnLengthStyle(currentBook));
				 // A null length leaves the cell empty, but it keeps its border because the style
				 // was set first.
				 if(column.getDataLength()!=null){
					 lengthCell.setCellValue(column.getDataLength());
				 }
				 
				 XSSFCell indexCell=columnRow.createCell(4);
				 indexCell.setCellStyle(this.getExcelDocumentTableColumnIndexStyle(currentBook));
				 // keyType 1 writes "主键" (primary key) and 2 writes "索引" (index); null or any
				 // other value leaves the cell blank, and the null check must come first because
				 // comparing a null Integer with 1 would throw on unboxing.
				 if(column.getKeyType()!=null&&column.getKeyType()==1){
					 indexCell.setCellValue("主键");
				 }else if(column.getKeyType()!=null&&column.getKeyType()==2){
					 indexCell.setCellValue("索引");
				 }
				 
				 XSSFCell isNullableCell=columnRow.createCell(5);
				 isNullableCell.setCellStyle(this.getExcelDocumentTableColumnIsNullableStyle(currentBook));
				 // isNullable 1 writes "是" (yes) and 0 writes "否" (no); null or any other value
				 // leaves the cell blank.
				 if(column.getIsNullable()!=null&&column.getIsNullable()==1){
					 isNullableCell.setCellValue("是");
				 }else if(column.getIsNullable()!=null&&column.getIsNullable()==0){
					 isNullableCell.setCellValue("否");
				 }
				 
				 
				 XSSFCell  remarkCell=columnRow.createCell(6);
				 remarkCell.setCellStyle(this.getExcelDocumentTableColumnRemarkStyle(currentBook));
				 remarkCell.setCellValue(column.getRemark());
				 
			 }
		 }
		 
	 }
	 
	 /**
	  * Remark style: plain black text, left-aligned on white, with the shared thin black border.
	  */
	 protected CellStyle getExcelDocumentTableColumnRemarkStyle(XSSFWorkbook book) {
	    	if( this.excelDocumentTableColumnRemarkStyle==null){
	    		 excelDocumentTableColumnRemarkStyle= book.createCellStyle();
	    		 XSSFFont font = book.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setBold(false);
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.BLACK.getIndex());
	    		 excelDocumentTableColumnRemarkStyle.setFont(font);
	    		 excelDocumentTableColumnRemarkStyle.setAlignment(CellStyle.ALIGN_LEFT);
	    		 excelDocumentTableColumnRemarkStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableColumnRemarkStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
	    		 excelDocumentTableColumnRemarkStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableColumnRemarkStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnRemarkStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnRemarkStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnRemarkStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnRemarkStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnRemarkStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableColumnRemarkStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnRemarkStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return  excelDocumentTableColumnRemarkStyle;
	    }  
	 /**
	  * Nullable style: plain text centred, since the cell holds a single character.
	  */
	 protected CellStyle getExcelDocumentTableColumnIsNullableStyle(XSSFWorkbook book) {
	    	if( this.excelDocumentTableColumnIsNullableStyle==null){
	    		 excelDocumentTableColumnIsNullableStyle= book.createCellStyle();
	    		 XSSFFont font = book.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setBold(false);
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.BLACK.getIndex());
	    		 excelDocumentTableColumnIsNullableStyle.setFont(font);
	    		 excelDocumentTableColumnIsNullableStyle.setAlignment(CellStyle.ALIGN_CENTER);
	    		 excelDocumentTableColumnIsNullableStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableColumnIsNullableStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
	    		 excelDocumentTableColumnIsNullableStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableColumnIsNullableStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnIsNullableStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnIsNullableStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnIsNullableStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnIsNullableStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnIsNullableStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableColumnIsNullableStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnIsNullableStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return  excelDocumentTableColumnIsNullableStyle;
	    }  
	 /**
	  * Key/index style: plain text centred.
	  */
	 protected CellStyle getExcelDocumentTableColumnIndexStyle(XSSFWorkbook book) {
	    	if( this.excelDocumentTableColumnIndexStyle==null){
	    		 excelDocumentTableColumnIndexStyle= book.createCellStyle();
	    		 XSSFFont font = book.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setBold(false);
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.BLACK.getIndex());
	    		 excelDocumentTableColumnIndexStyle.setFont(font);
	    		 excelDocumentTableColumnIndexStyle.setAlignment(CellStyle.ALIGN_CENTER);
	    		 excelDocumentTableColumnIndexStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableColumnIndexStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
	    		 excelDocumentTableColumnIndexStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableColumnIndexStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnIndexStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnIndexStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnIndexStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnIndexStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnIndexStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableColumnIndexStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnIndexStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return  excelDocumentTableColumnIndexStyle;
	 }  
	 
	 /**
	  * Length style: right-aligned so the numbers line up.
	  */
	 protected CellStyle getExcelDocumentTableColumnLengthStyle(XSSFWorkbook book) {
	    	if( this.excelDocumentTableColumnLengthStyle==null){
	    		 excelDocumentTableColumnLengthStyle= book.createCellStyle();
	    		 XSSFFont font = book.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setBold(false);
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.BLACK.getIndex());
	    		 excelDocumentTableColumnLengthStyle.setFont(font);
	    		 excelDocumentTableColumnLengthStyle.setAlignment(CellStyle.ALIGN_RIGHT);
	    		 excelDocumentTableColumnLengthStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableColumnLengthStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
	    		 excelDocumentTableColumnLengthStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableColumnLengthStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnLengthStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnLengthStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnLengthStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnLengthStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnLengthStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableColumnLengthStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnLengthStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return  excelDocumentTableColumnLengthStyle;
	    }  
	 /**
	  * Type style: plain text left-aligned.
	  */
	 protected CellStyle getExcelDocumentTableColumnTypeStyle(XSSFWorkbook book) {
	    	if( this.excelDocumentTableColumnTypeStyle==null){
	    		excelDocumentTableColumnTypeStyle= book.createCellStyle();
	    		 XSSFFont font = book.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setBold(false);
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.BLACK.getIndex());
	    		 excelDocumentTableColumnTypeStyle.setFont(font);
	    		 excelDocumentTableColumnTypeStyle.setAlignment(CellStyle.ALIGN_LEFT);
	    		 excelDocumentTableColumnTypeStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableColumnTypeStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
	    		 excelDocumentTableColumnTypeStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableColumnTypeStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnTypeStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnTypeStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnTypeStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnTypeStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnTypeStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableColumnTypeStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnTypeStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return excelDocumentTableColumnTypeStyle;
	    }  
	 /**
	  * Name style: bold sea-green text centred, which makes the column names stand out from the
	  * other cells in the row.
	  */
	 protected CellStyle getExcelDocumentTableColumnNameStyle(XSSFWorkbook book) {
	    	if( this.excelDocumentTableColumnNameStyle==null){
	    		 excelDocumentTableColumnNameStyle= book.createCellStyle();
	    		 XSSFFont font = book.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setBold(true);
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.SEA_GREEN.getIndex());
	    		 excelDocumentTableColumnNameStyle.setFont(font);
	    		 excelDocumentTableColumnNameStyle.setAlignment(CellStyle.ALIGN_CENTER);
	    		 excelDocumentTableColumnNameStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableColumnNameStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
	    		 excelDocumentTableColumnNameStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableColumnNameStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnNameStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnNameStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnNameStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnNameStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnNameStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableColumnNameStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnNameStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return excelDocumentTableColumnNameStyle;
	    }  
	 
	 /**
	  * Writes the heading row at rowIndex; its six headings at indexes 1 to 6 follow the same
	  * order createTableColumns uses, and all share one heading style.
	  */
	 protected void createTableColumnTitle(Integer rowIndex){
		 XSSFRow  tableColumnTitleRow=currentSheet.createRow(rowIndex);
		 tableColumnTitleRow.setHeight((short)500); //设置行高
		 
		 XSSFCell  nameCell=tableColumnTitleRow.createCell(1);
		 nameCell.setCellStyle(this.getExcelDocumentTableColumnTitleStyle(currentBook));
		 nameCell.setCellValue("字段");
		 
		 XSSFCell  typeCell=tableColumnTitleRow.createCell(2);
		 typeCell.setCellStyle(this.getExcelDocumentTableColumnTitleStyle(currentBook));
		 typeCell.setCellValue("类型");
		 
		 XSSFCell  lengthCell=tableColumnTitleRow.createCell(3);
		 lengthCell.setCellStyle(this.getExcelDocumentTableColumnTitleStyle(currentBook));
		 lengthCell.setCellValue("长度");
		 
		 XSSFCell  indexCell=tableColumnTitleRow.createCell(4);
		 indexCell.setCellStyle(this.getExcelDocumentTableColumnTitleStyle(currentBook));
		 indexCell.setCellValue("主键/索引");
		 
		 XSSFCell isNullCell=tableColumnTitleRow.createCell(5);
		 isNullCell.setCellStyle(this.getExcelDocumentTableColumnTitleStyle(currentBook));
		 isNullCell.setCellValue("是否为空");
		 
		 XSSFCell remarkCell=tableColumnTitleRow.createCell(6);
		 remarkCell.setCellStyle(this.getExcelDocumentTableColumnTitleStyle(currentBook));
		 remarkCell.setCellValue("描述");
	 }
	 
	 
	 /**
	  * Heading style: bold red text centred on a yellow fill, built once from the first workbook
	  * passed in.
	  */
	 protected CellStyle getExcelDocumentTableColumnTitleStyle(XSSFWorkbook workBook) {
	    	if( this.excelDocumentTableColumnTitleStyle==null){
	    		excelDocumentTableColumnTitleStyle= workBook.createCellStyle();
	    		 XSSFFont font = workBook.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setBold(true);
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.RED.getIndex());
	    		 excelDocumentTableColumnTitleStyle.setFont(font);
	    		 excelDocumentTableColumnTitleStyle.setAlignment(CellStyle.ALIGN_CENTER);
	    		 excelDocumentTableColumnTitleStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableColumnTitleStyle.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
	    		 excelDocumentTableColumnTitleStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableColumnTitleStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnTitleStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnTitleStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnTitleStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableColumnTitleStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnTitleStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableColumnTitleStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableColumnTitleStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return excelDocumentTableColumnTitleStyle;
	    }  
	
	 
	 /**
	  * Same layout as createHeaderRow, with the label at index 1 and the value merged across 2 to
	  * 6, but using the table styles; createTables calls it for each table's name and description
	  * rows.
	  */
	 protected void  createTableTitleRow(int rowIndex,String title,String value){
	    	 
	    	 XSSFRow dataBaseTypeRow=currentSheet.createRow(rowIndex);
	    	 dataBaseTypeRow.setHeight((short)500); //设置行高
			 
	    	 XSSFCell dataBaseTypeTitleCell=dataBaseTypeRow.createCell(1);
	    	 dataBaseTypeTitleCell.setCellStyle(getExcelDocumentTableTitleStyle(currentBook));
	    	 dataBaseTypeTitleCell.setCellValue(title);
	    	 
	    	 for(int i=2;i<=6;i++){
	    		 XSSFCell valueCell=dataBaseTypeRow.createCell(i);
	    		 valueCell.setCellStyle(getExcelDocumentTableValueStyle(currentBook));
	    	 }
	    	 // 合并单元格
	    	 currentSheet.addMergedRegion(new CellRangeAddress(rowIndex,rowIndex,2,6));
	    	 //合并后的列显示值
	    	 
	    	 XSSFCell dataBaseTypeValueCell=dataBaseTypeRow.getCell(2);
	    	 dataBaseTypeValueCell.setCellValue(value);
	    	
		}	
		 
		 /**
		  * Value style for table title rows; its settings match the header value style, but it is
		  * a separate object, so either can be changed without affecting the other.
		  */
		 protected  CellStyle getExcelDocumentTableValueStyle(XSSFWorkbook book) {
	    	if( this.excelDocumentTableValueStyle==null){
	    		excelDocumentTableValueStyle= book.createCellStyle();
	    		 XSSFFont font = book.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.BLACK.getIndex());
	    		 excelDocumentTableValueStyle.setFont(font);
	    		 excelDocumentTableValueStyle.setAlignment(CellStyle.ALIGN_LEFT);
	    		 excelDocumentTableValueStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableValueStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
	    		 excelDocumentTableValueStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableValueStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableValueStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableValueStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableValueStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableValueStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableValueStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableValueStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableValueStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return excelDocumentTableValueStyle;
	    }  

	   /**
	    * Label style for table title rows: bold, centred, with a light cornflower-blue fill.
	    */
	   protected  CellStyle getExcelDocumentTableTitleStyle(XSSFWorkbook book) {
	    	if( this.excelDocumentTableTitleStyle==null){
	    		excelDocumentTableTitleStyle= book.createCellStyle();
	    		 XSSFFont font = book.createFont();
	    		 font.setFontName("新宋体");
	    		 font.setBold(true);
	    		 font.setFontHeightInPoints((short)10);
	    		 font.setColor(IndexedColors.BLACK.getIndex());
	    		 excelDocumentTableTitleStyle.setFont(font);
	    		 excelDocumentTableTitleStyle.setAlignment(CellStyle.ALIGN_CENTER);
	    		 excelDocumentTableTitleStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
	    		 excelDocumentTableTitleStyle.setFillForegroundColor(IndexedColors.LIGHT_CORNFLOWER_BLUE.getIndex());
	    		 excelDocumentTableTitleStyle.setFillPattern(XSSFCellStyle.SOLID_FOREGROUND);
	    		 excelDocumentTableTitleStyle.setBorderTop(CellStyle.BORDER_THIN);
	    		 excelDocumentTableTitleStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableTitleStyle.setBorderRight(CellStyle.BORDER_THIN);
	    		 excelDocumentTableTitleStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
	    		
	    		 excelDocumentTableTitleStyle.setBorderBottom(CellStyle.BORDER_THIN);
	    		 excelDocumentTableTitleStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
	    	
	    		 excelDocumentTableTitleStyle.setBorderLeft(CellStyle.BORDER_THIN);
	    		 excelDocumentTableTitleStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
	   }  
	    	return excelDocumentTableTitleStyle;
	    }  
	
	
	
	
	 
	 /**
	  * Writes currentBook to db_design_document.xlsx inside outputPathFile, whose directory must
	  * already exist; exceptions from opening or writing reach the caller, and the completion
	  * message is shown only after a successful write.
	  */
	 public void saveToFile()  throws Exception{
		 
		 String filePath=new StringBuilder(this.outputPathFile.getAbsolutePath()).append("/db_design_document.xlsx").toString();
	     messageAdapter.showMessage(new StringBuilder("正在保存文件，文件存储在：[").append(filePath).append("]。").toString());
	     logger.info(new StringBuilder("正在保存文件，文件存储在：[").append(filePath).append("]。").toString());
	     
	     
	     File  excelFile=new File(filePath);
	     if(excelFile.exists()){
	    	 // The result of delete is not checked; opening the FileOutputStream below truncates
	    	 // an existing file anyway, so the new content replaces the old.
	    	 excelFile.delete();
	     }
	     
		 FileOutputStream fosExcel=new FileOutputStream(excelFile);
	     try {
	    	 // In append mode this is the same file createWorkbook read, so the earlier sheets are
	    	 // written back together with the new one.
	    	 currentBook.write(fosExcel);
	     } finally {
	    	 // Closing in finally releases the file even when write throws.
	    	 fosExcel.close();
	     }
	     
	     messageAdapter.showMessage(new StringBuilder("项目创建完毕，文件存储在：[").append(filePath).append("]。").toString());
	     logger.info(new StringBuilder("项目创建完毕，文件存储在：[").append(filePath).append("]。").toString());
	}

	public Integer getCurrentRowIndex() {
		return currentRowIndex;
	}

	/**
	 * Lets a caller move where the next row is written; setting null makes createHeader and
	 * createTables fail until createSheet resets it.
	 */
	public void setCurrentRowIndex(Integer currentRowIndex) {
		this.currentRowIndex = currentRowIndex;
	}

	public MessageAdapter getMessageAdapter() {
		return messageAdapter;
	}

	public void setMessageAdapter(MessageAdapter messageAdapter) {
		this.messageAdapter = messageAdapter;
	}

	public XSSFWorkbook getCurrentBook() {
		return currentBook;
	}

	/**
	 * Set this from createWorkbook's result before createSheet, since createSheet and every style
	 * getter use this book.
	 */
	public void setCurrentBook(XSSFWorkbook currentBook) {
		this.currentBook = currentBook;
	}

	public XSSFSheet getCurrentSheet() {
		return currentSheet;
	}

	/**
	 * Set this from createSheet's result before createHeader or createTables.
	 */
	public void setCurrentSheet(XSSFSheet currentSheet) {
		this.currentSheet = currentSheet;
	}

	public File getOutputPathFile() {
		return outputPathFile;
	}

	/**
	 * Directory used by both the append-mode read and saveToFile.
	 */
	public void setOutputPathFile(File outputPathFile) {
		this.outputPathFile = outputPathFile;
	}
}
