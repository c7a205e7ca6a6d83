/*
 * Turns the rows of an Excel sheet into a document settings bean holding database connection data
 * and a list of table definitions, recording each validation problem as an error message. A caller
 * feeds rows one by one: the isHeaderStarting, isTableStarting and isTable tests classify a row,
 * setHeaderStarting or setTableStarting open a section, readHead or readTable copy the row's
 * values, and setEndPoint closes whatever section is still open. The begin/end flag pairs are the
 * shared state that decides which branch a row takes. The header is checked for required fields
 * when it closes, and each table is appended to the settings bean when it closes.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.TableColumnConfigureBean;
import cn.valtezo.hrt.TableConfigureBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;

/**
 * Excel 文档内容分析引擎的上下文环境
 */
public class ExcelDocAnalysisContext implements Serializable {
	
	public static void main(String[] args){
		
	}
	
	/**
	 * Created lazily by readHead on the first non-empty header row; setEndTable and the Oracle
	 * case checks read it without a null check, so a header row must be read before any table row.
	 */
	protected ExcelDocumentSettingBean excelDocumentSettingBean = null; // 转换后的 java bean
	
	/**
	 * Set only when the header closes; once true, isHeaderStarting never reports another header
	 * start, so a document has one header.
	 */
	protected boolean isScanHeader = false; // 是否扫描了头标志
	protected boolean isBeginScanHeader = false; // 开始扫描头
	protected boolean isEndScanHeader = false; // 结束扫描头
	
	/**
	 * Built lazily by readTable from the table's label rows and handed to the settings bean's
	 * table list by setEndTable.
	 */
	protected TableConfigureBean currentTableBean = null; // 当前扫描的表
	protected boolean isBeginScanTable = false; // 开始扫描表
	protected boolean isEndScanTable = false; // 结束扫描表
	
	/**
	 * Only ever cleared in this class; parsed columns go straight into the current table's column
	 * list instead.
	 */
	protected TableColumnConfigureBean currentTableColumnBean = null; // 当前扫描的字段
	protected boolean isBeginScanTableColumn = false; // 开始扫描表字段
	protected boolean isEndScanTableColumn = false; // 结束扫描表字段
	
	/**
	 * Stays null until addError runs, so a document with no problems leaves the getter returning
	 * null, not an empty list.
	 */
	protected List<ExcelErrorMessage> errorMessageList = null;
	
	/**
	 * 从 Excel 单元格中读取字符型的信息
	 */
	public static String getCellStringValue(XSSFCell cell) {
		// The value returned depends on the cell type; any type not listed below, such as an error
		// cell, yields null.
		if (cell == null) return null;

		int cellType = cell.getCellType();
		if (cellType == XSSFCell.CELL_TYPE_STRING) { // string
			return cell.getStringCellValue().trim();

		} else if (cellType == XSSFCell.CELL_TYPE_NUMERIC) { // numeric
			// Numeric cells come back in double form, so an entered length of 20 arrives as
			// "20.0"; that is why the length parser below goes through Double.
			return ( new StringBuilder(String.valueOf(cell.getNumericCellValue())) ).toString();

		} else if (cellType == XSSFCell.CELL_TYPE_BOOLEAN) { // boolean
			return (new StringBuilder(String.valueOf(cell.getBooleanCellValue()))).toString();

		} else if (cellType == XSSFCell.CELL_TYPE_BLANK) { // blank
			return "";

		} else if (cellType == XSSFCell.CELL_TYPE_FORMULA) { // formula
			// Formula cells return the formula text itself, not its computed result.
			return cell.getCellFormula();
		}
		return null;
	}
	
	
	/**
	 * 判断一个 XSSFRow 是否为空
	 */
	public static boolean isNullRow(XSSFRow row){
		if(row == null){return true;}
		
		// Every row test reads the label from cell index 1, the second column; a row whose second
		// column is blank counts as empty.
		XSSFCell cell = row.getCell(1);
		String cellValue = getCellStringValue(cell);
		if(cellValue == null || cellValue.equals("")){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 用于标识哪些文档结束
	 */
	public void setEndPoint(boolean isHeadStarting, boolean isTableStarting){
		
		// Opening a header only needs to close an unfinished table; any other row closes both an
		// open header and an open table, so the later branches act the same whether or not a table
		// is starting.
		if(isHeadStarting){
			// 如果准备读头，则表数据必须全部完成标识
			if(isBeginScanTable == true && isEndScanTable == false){
				this.setEndTable();
			}
		}else{
			
			if(isTableStarting){
				
				if(isBeginScanHeader == true && isEndScanHeader == false){
					this.setEndHeader();
				}
				
				if(isBeginScanTable == true && isEndScanTable == false){
					this.setEndTable();
				}
			}else{
				if(isBeginScanHeader == true && isEndScanHeader == false){
					this.setEndHeader();
				}
				
				if(isBeginScanTable == true && isEndScanTable == false){
					this.setEndTable();
				}
			}
			
		}
		
	}
	
	/**
	 * 头部分析结束，在此校验头部分数据的完整性
	 */
	private void setEndHeader(){
		// Marks the header finished and scanned before validating, so the flags change even when
		// errors are recorded.
		this.isEndScanHeader = true;
		this.isScanHeader = true;
		
		if(this.excelDocumentSettingBean == null){
			// Header-level problems carry -1 for both row and column instead of a cell position;
			// connection host, account and password are not checked here.
			ExcelErrorMessage error = new ExcelErrorMessage(-1, -1, "没有头信息。");
			this.addError(error);
		}else{
			// 检验数据库名称
			if(this.excelDocumentSettingBean.getDataBaseName() == null || 
					this.excelDocumentSettingBean.getDataBaseName().equals("")){
				ExcelErrorMessage error = new ExcelErrorMessage(-1, -1, "没有设置数据库名称。");
				this.addError(error);
			}
			// 检验数据库类型
			if(this.excelDocumentSettingBean.getDataBaseType() == null || 
					this.excelDocumentSettingBean.getDataBaseType().equals("")){
				ExcelErrorMessage error = new ExcelErrorMessage(-1, -1, "没有指定数据库类型。");
				this.addError(error);
			}
			// 检验集合对象
			if(this.excelDocumentSettingBean.getSchemaName() == null || 
					this.excelDocumentSettingBean.getSchemaName().equals("")){
				ExcelErrorMessage error = new ExcelErrorMessage(-1, -1, "没有指定集合对象的名称。");
				this.addError(error);
			}
			// 检验输出的包名称
			if(this.excelDocumentSettingBean.getEntityPackageName() == null || 
					this.excelDocumentSettingBean.getEntityPackageName().equals("")){
				ExcelErrorMessage error = new ExcelErrorMessage(-1, -1, "没有没有设置输出的Java包名称。");
				this.addError(error);
			}
			// 检验开发人员
			if(this.excelDocumentSettingBean.getDeveloper() == null || 
					this.excelDocumentSettingBean.getDeveloper().equals("")){
				ExcelErrorMessage error = new ExcelErrorMessage(-1, -1, "没有设置开发人员。");
				this.addError(error);
			}
		}
		
	}
	
	/**
	 * 表数据分析结束，将当前表加入表集合
	 */
	private void setEndTable(){

		// Closing a table appends the current table bean to the settings bean's table list,
		// creating the list on first use.
		this.isEndScanTable = true;
		
		// 将扫描结束的表将入表集合中
		if(this.excelDocumentSettingBean.getTableList() == null){
			this.excelDocumentSettingBean.setTableList(new ArrayList<TableConfigureBean>());
		}
		this.excelDocumentSettingBean.getTableList().add(this.currentTableBean);
		// 设置总数据表数量
		Integer totalTable = this.excelDocumentSettingBean.getTotalTable();
		// The count starts at 1 when unset and otherwise goes up by one, e.g. a stored 2 becomes 3
		// after the third table closes.
		if(totalTable == null){
			totalTable = 1;
		}else{
			totalTable += 1;
		}
		this.excelDocumentSettingBean.setTotalTable(totalTable);
		
		this.currentTableBean = null;
		
		// A table's column section ends with the table, so a later table cannot keep taking rows
		// as columns.
		if(isBeginScanTableColumn){
			this.isEndScanTableColumn = true;
			this.currentTableColumnBean = null;
		}
	
	}
	
	/**
	 * 标识开始扫描头
	 */
	public void setHeaderStarting(){
		this.isBeginScanHeader = true;
		this.isEndScanHeader = false;
	}
	
	/**
	 * 标识开始扫描表
	 */
	public void setTableStarting(){
		// Resets both the table and its column section, so rows after the new table label are read
		// as table properties until a field-list label row appears.
		this.currentTableBean = null;
		this.isBeginScanTable = true;
		this.isEndScanTable = false;
		
		this.currentTableColumnBean = null;
		this.isBeginScanTableColumn = false;
		this.isEndScanTableColumn = false;
	}
	
	/**
	 * 判断当前行是否是头开始
	 */
	public boolean isHeaderStarting(XSSFRow row){
		// True only for a header label row seen before any header has begun or ended.
		if(this.isHeader(row) && !this.isScanHeader && !this.isBeginScanHeader && !this.isEndScanHeader){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断当前行是否有效的头行的数据
	 */
	public boolean isHeader(XSSFRow row){
		if(row == null){return false;}
		// 取得指定行的指定列的值
		String cellValue = getCellStringValue(row.getCell(1));
		// 行数据无效
		if(cellValue == null || cellValue.equals("")){
			return false;
		} else {
			// These labels are the header keys that readHead understands; any other text in the
			// second column means the row is not a header row.
			if(cellValue.equals("数据库类型")){
				return true;
			} else if(cellValue.equals("数据库名称")){
				return true;
			} else if(cellValue.equals("主机")){
				return true;
			} else if(cellValue.equals("帐号")){
				return true;
			} else if(cellValue.equals("密码")){
				return true;
			} else if(cellValue.equals("集合对象")){
				return true;
			} else if(cellValue.equals("包名")){
				return true;
			} else if(cellValue.equals("开发人员")){
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * 判断当前行是否是表开始
	 */
	public boolean isTableStarting(XSSFRow row){
		if(row == null){return false;}
		// 取得指定行的指定列的值
		String cellValue = getCellStringValue(row.getCell(1));
		// 行数据无效
		if(cellValue == null || cellValue.equals("")){
			return false;
		} else {
			// Only the table-name label starts a table; the description and field-list labels
			// merely continue one.
			if(cellValue.equals("表名")){
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * 判断当前行是否有效的表行的数据
	 */
	public boolean isTable(XSSFRow row){
		if(row == null){return false;}
		// 取得指定行的指定列的值
		String cellValue = getCellStringValue(row.getCell(1));
		// 行数据无效
		if(cellValue == null || cellValue.equals("")){
			return false;
		} else {
			if(cellValue.equals("表名")){
				return true;
			} else if(cellValue.equals("描述")) {
				return true;
			} else if(cellValue.equals("字段")){
				return true;
			} else if(isTableColumn(row)){
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * 判断本行是否字段数据
	 */
	private boolean isTableColumn(XSSFRow row){
		if(row == null){return false;}
		// 取得指定行的指定列的值
		String cellValue = getCellStringValue(row.getCell(1));
		// 行数据无效
		if(cellValue == null || cellValue.equals("")){
			return false;
		} else {
			// A row is a column row only while a table is open and its column section has begun
			// but not ended; the text in the label cell does not matter.
			if(this.isBeginScanTable == false || this.isEndScanTable == true){
				return false;
			}else{
				// Because of this, a table-name label row met while a column section is still open
				// would be taken as a column, so setTableStarting or setEndPoint has to run first.
				if(this.isBeginScanTableColumn == false || this.isEndScanTableColumn == true){
					return false;
				}else{
					return true;
				}
				
			}
		}
		
	}
	
	/**
	 * 读取头的数据
	 */
	public void readHead(XSSFRow row){
		if(row == null){return;}
		// 取得指定行的指定列的值
		String cellValue = getCellStringValue(row.getCell(1));
		// 行数据无效
		if(cellValue == null || cellValue.equals("")){
			return;
		} else {
			// The settings bean is created on the first non-empty header row, so an empty header
			// leaves it null and setEndHeader reports the missing header.
			if(this.excelDocumentSettingBean == null){
				this.excelDocumentSettingBean = new ExcelDocumentSettingBean();
			}
			
			cellValue = cellValue.trim();
			// Each header label in the second column selects which setter gets the value from the
			// third column (index 2); labels not listed here are ignored.
			if(cellValue.equals("数据库类型")){
				// 读第三列的数据
				String strDataBaseType = getCellStringValue(row.getCell(2));
				this.excelDocumentSettingBean.setDataBaseType(strDataBaseType);
				
			} else if(cellValue.equals("主机")){
				// 读第三列的数据
				String strConnectionHost = getCellStringValue(row.getCell(2));
				this.excelDocumentSettingBean.setConnectionHost(strConnectionHost);
			
			} else if(cellValue.equals("帐号")){
				// 读第三列的数据
				String strConnectionUserName = getCellStringValue(row.getCell(2));
				this.excelDocumentSettingBean.setConnectionUserName(strConnectionUserName);
				
			} else if(cellValue.equals("密码")){
				// 读第三列的数据
				String strConnectionPassword = getCellStringValue(row.getCell(2));
				this.excelDocumentSettingBean.setConnectionPassword(strConnectionPassword);
				
			} else if(cellValue.equals("数据库名称")){
				// 读第三列的数据
				String strDataBaseName = getCellStringValue(row.getCell(2));
				this.excelDocumentSettingBean.setDataBaseName(strDataBaseName);
				
			} else if(cellValue.equals("集合对象")){
				// 读第三列的数据
				String strSchemaName = getCellStringValue(row.getCell(2));
				this.excelDocumentSettingBean.setSchemaName(strSchemaName);
				
			} else if(cellValue.equals("包名")){
				// 读第三列的数据
				String strOutJavaPackageName = getCellStringValue(row.getCell(2));
				this.excelDocumentSettingBean.setEntityPackageName(strOutJavaPackageName);
				
			} else if(cellValue.equals("开发人员")){
				// 读第三列的数据
				String strDeveloper = getCellStringValue(row.getCell(2));
				this.excelDocumentSettingBean.setDeveloper(strDeveloper);
			}
		}
	}

	/**
	 * 读取表信息
	 */
	public void readTable(XSSFRow row){
		if(row == null){return;}
		
		// Column rows and property rows are told apart only by the column-section flags.
		if(this.isTableColumn(row)){// 读表的字段
			TableColumnConfigureBean column = this.analysisExcelDocTableColumn(row);
			// A duplicate name records an error with row getRowNum()+1, converting the zero-based
			// row index to a one-based one, and the column is dropped.
			if(this.isRepeatColumn(column, this.currentTableBean.getColumnList())){// 字段重复
				ExcelErrorMessage error = new ExcelErrorMessage(
						row.getRowNum() + 1,
						2,
						(new StringBuilder("列名（")).append(column.getName()).append("）重复。").toString()
						);
				this.addError(error);
				return;
			}
			// 内容正常
			if(currentTableBean.getColumnList() == null){
				currentTableBean.setColumnList(new ArrayList<TableColumnConfigureBean>());
			}
			currentTableBean.getColumnList().add(column);
			// Key type 1 marks a primary key; the first such column becomes the table's primary
			// key, and a later one is still added to the list but only produces an error.
			if(column.getKeyType() != null && column.getKeyType() == 1){// 字段为主键
				if(currentTableBean.getPrimaryKeyColumn() != null){
					ExcelErrorMessage error = new ExcelErrorMessage(
							row.getRowNum() + 1,
							4,
							"多个主键。"
							);
					this.addError(error);
					
				} else {
					currentTableBean.setPrimaryKeyColumn(column);
				}
			}
			
			return;
		}else {// 读表 的属性信息
			// 取得指定行的指定列的值
			String cellValue = getCellStringValue(row.getCell(1));
			// 行数据无效
			if(cellValue == null || cellValue.equals("")){
				return;
			} else {
				// The table bean is created lazily on the first property row of a table, which is
				// normally its name row.
				if(currentTableBean == null){
					currentTableBean = new TableConfigureBean();
				}
				cellValue = cellValue.trim();
				
				if(cellValue.equals("表名")){
					// 读第三列的数据
					String tableName = getCellStringValue(row.getCell(2));
					
					if (tableName==null || tableName.trim().length()<=0) {
						ExcelErrorMessage error = new ExcelErrorMessage(
								row.getRowNum() + 1,
								3,
								"表名为空。"
								);
						this.addError(error);
					}else {
						
						// The database type comparison ignores case, so "Oracle" or "ORACLE" both
						// turn a name like user_info into USER_INFO.
						String dataBaseType = this.excelDocumentSettingBean.getDataBaseType();
						if ("oracle".equalsIgnoreCase(dataBaseType)) {
							/* Oracle 数据库使用大写表名 */
							tableName = tableName.toUpperCase();
						}
						
						currentTableBean.setName(tableName);
					}
					
				} else if(cellValue.equals("描述")) {
					// 读第三列的数据
					String remark = getCellStringValue(row.getCell(2));
					currentTableBean.setRemark(remark);
				
				} else if(cellValue.equals("字段")){
					// The field-list label row opens the column section, so every following
					// non-empty row is parsed as a column until the table ends.
					this.isBeginScanTableColumn = true;
					this.isEndScanTableColumn = false;
					
				}
			}
		}
	}

	/**
	 * 判断指定的表字段是否已经被扫描过了
	 */
	protected boolean isRepeatColumn(TableColumnConfigureBean column, List<TableColumnConfigureBean> columnList){
		
		// Names are compared ignoring case, so "Id" and "ID" count as the same column; the scan is
		// linear over the current table's columns.
		boolean repeatColumn = false;
		
		if(columnList != null && columnList.size() > 0){
			for(int i=0; i<columnList.size(); i++){
				TableColumnConfigureBean existingColumn = columnList.get(i);
				if(existingColumn.getName().equalsIgnoreCase(column.getName())){
					repeatColumn = true;
					break;
				}
			}
		}
		
		return repeatColumn;
	}
	
	/**
	 * 解析Excel文档中的表字段具体内容
	 */
	private TableColumnConfigureBean analysisExcelDocTableColumn(XSSFRow row){
		// Reads cells 1 to 6 as name, data type, length, key type, nullable flag and remark; each
		// invalid cell records an error, but the partly filled column is still returned and added
		// by readTable.
		TableColumnConfigureBean column = new TableColumnConfigureBean();
		
		// 字段
		String columnName = getCellStringValue(row.getCell(1));
		if(columnName == null || columnName.equals("")){
			ExcelErrorMessage error = new ExcelErrorMessage(
					row.getRowNum() + 1,
					1,
					"字段的值为空。"
					);
			this.addError(error);
		} else {
			columnName = columnName.trim();
			String dataBaseType = this.excelDocumentSettingBean.getDataBaseType();
			if ("oracle".equalsIgnoreCase(dataBaseType)) {
				/* Oracle 数据库使用大写字段名 */
				columnName = columnName.toUpperCase();
			}
			column.setName(columnName);
		}
		
		// 数据类型
		String strDataType = getCellStringValue(row.getCell(2));
		if(strDataType == null || strDataType.equals("")){
			ExcelErrorMessage error = new ExcelErrorMessage(
					row.getRowNum() + 1,
					2,
					"字段的数据类型为空。"
					);
			this.addError(error);
		} else {
			strDataType = strDataType.trim();
			column.setDataType(strDataType);
		}
		
		// 数据长度
		String strDataLength = getCellStringValue(row.getCell(3));
		// Only the string type, matched ignoring case, takes a length, and for it the length is
		// required.
		if(strDataType != null && strDataType.equalsIgnoreCase("string")){
			if(strDataLength == null || strDataLength.equals("")){
				ExcelErrorMessage error = new ExcelErrorMessage(
						row.getRowNum() + 1,
						3,
						"string类型的字段必须设置长度。"
						);
				this.addError(error);
			}else{
				try{
					strDataLength = strDataLength.trim();
					// Parsing as a double accepts the "20.0" form produced for numeric cells, and
					// intValue truncates it, so 20.0 becomes 20 and 20.7 also becomes 20.
					Double dValue = new Double(Double.parseDouble(strDataLength));
					column.setDataLength(dValue.intValue());
				}catch(Exception e){
					e.printStackTrace();
					ExcelErrorMessage error = new ExcelErrorMessage(
							row.getRowNum() + 1,
							3,
							"设置的数据长度值无效。"
							);
					this.addError(error);
				}
			}
		} else {
			// Any non-string type that is given a length is reported as an error.
			if(strDataLength == null || strDataLength.equals("")){
				// 不用管
			} else {
				ExcelErrorMessage error = new ExcelErrorMessage(
						row.getRowNum() + 1,
						3,
						"非string类型的字段不要设置长度。"
						);
				this.addError(error);
			}
		}
		
		// 列的键类型
		String strKeyType = getCellStringValue(row.getCell(4));
		if(strKeyType == null || strKeyType.trim().equals("")){
			// 不用管
		} else {
			strKeyType = strKeyType.trim();
			// The primary-key label maps to 1 and the index label to 2; an empty key cell leaves
			// the key type unset, which readTable treats as no key.
			if(strKeyType.equals("主键")){
				column.setKeyType(1);
			} else if(strKeyType.equals("索引")){
				column.setKeyType(2);
			} else {
				ExcelErrorMessage error = new ExcelErrorMessage(
						row.getRowNum() + 1,
						4,
						"字段的键类型无效。"
						);
				this.addError(error);
			}
		}
		
		// 是否可以为空
		String strNullable = getCellStringValue(row.getCell(5));
		if(strNullable == null || strNullable.trim().equals("")){
			ExcelErrorMessage error = new ExcelErrorMessage(
					row.getRowNum() + 1,
					5,
					"是否可以为空未设置。"
					);
			this.addError(error);
		} else {
			strNullable = strNullable.trim();
			if(strNullable.equals("是")){
				// A primary key marked nullable records an error and leaves its nullable value
				// unset instead of storing 1.
				if(strKeyType != null && strKeyType.equals("主键")){// 当前字段为主键
					ExcelErrorMessage error = new ExcelErrorMessage(
							row.getRowNum() + 1,
							5,
							"主键字段的值不能为空。"
							);
					this.addError(error);
					
				}else {
					column.setIsNullable(1);
				}
				
			} else if(strNullable.equals("否")){
				column.setIsNullable(0);
			} else {
				ExcelErrorMessage error = new ExcelErrorMessage(
						row.getRowNum() + 1,
						5,
						"字段的是否可以为空无效。"
						);
				this.addError(error);
			}
		}
		
		// 备注
		String strRemark = getCellStringValue(row.getCell(6));
		if(strRemark == null || strRemark.trim().equals("")){
			// 不用管
		} else {
			column.setRemark(strRemark.trim());
		}
		
		return column;
	}	
	
	/**
	 * 添加扫描后的错误信息
	 */
	private void addError(ExcelErrorMessage error){
		if(this.errorMessageList == null){
			this.errorMessageList = new ArrayList<ExcelErrorMessage>();
		}
		this.errorMessageList.add(error);
	}
	
	
	/**
	 * This getter and its setter use the same field as getExcelDocumentConfigureBean and
	 * setExcelDocumentConfigureBean, so either pair reads or replaces the same settings bean.
	 */
	public ExcelDocumentSettingBean getExcelDocBean() {
		return this.excelDocumentSettingBean;
	}

	public void setExcelDocBean(ExcelDocumentSettingBean excelDocumentSettingBean) {
		this.excelDocumentSettingBean = excelDocumentSettingBean;
	}

	/**
	 * Exposes the scan-state flags so a driver can inspect or override the section state between
	 * rows.
	 */
	public boolean isScanHeader() {
		return this.isScanHeader;
	}

	public void setScanHeader(boolean isScanHeader) {
		this.isScanHeader = isScanHeader;
	}

	public boolean isBeginScanHeader() {
		return this.isBeginScanHeader;
	}

	public void setBeginScanHeader(boolean isBeginScanHeader) {
		this.isBeginScanHeader = isBeginScanHeader;
	}

	public boolean isEndScanHeader() {
		return this.isEndScanHeader;
	}

	public void setEndScanHeader(boolean isEndScanHeader) {
		this.isEndScanHeader = isEndScanHeader;
	}

	public TableConfigureBean getCurrentTableBean() {
		return this.currentTableBean;
	}

	public void setCurrentTableBean(TableConfigureBean currentTableBean) {
		this.currentTableBean = currentTableBean;
	}

	public boolean isBeginScanTable() {
		return this.isBeginScanTable;
	}

	public void setBeginScanTable(boolean isBeginScanTable) {
		this.isBeginScanTable = isBeginScanTable;
	}

	public boolean isEndScanTable() {
		return this.isEndScanTable;
	}

	public void setEndScanTable(boolean isEndScanTable) {
		this.isEndScanTable = isEndScanTable;
	}
	
	public TableColumnConfigureBean getCurrentTableColumnBean() {
		return this.currentTableColumnBean;
	}

	public void setCurrentTableColumnBean(TableColumnConfigureBean currentTableColumnBean) {
		this.currentTableColumnBean = currentTableColumnBean;
	}

	public boolean isBeginScanTableColumn() {
		return this.isBeginScanTableColumn;
	}

	public void setBeginScanTableColumn(boolean isBeginScanTableColumn) {
		this.isBeginScanTableColumn = isBeginScanTableColumn;
	}

	public boolean isEndScanTableColumn() {
		return this.isEndScanTableColumn;
	}

	public void setEndScanTableColumn(boolean isEndScanTableColumn) {
		this.isEndScanTableColumn = isEndScanTableColumn;
	}


	/**
	 * Returns null until the first error has been added.
	 */
	public List<ExcelErrorMessage> getErrorMessageList() {
		return this.errorMessageList;
	}


	public void setErrorMessageList(List<ExcelErrorMessage> errorMessageList) {
		this.errorMessageList = errorMessageList;
	}

	public ExcelDocumentSettingBean getExcelDocumentConfigureBean() {
		return this.excelDocumentSettingBean;
	}

	public void setExcelDocumentConfigureBean(ExcelDocumentSettingBean excelDocumentSettingBean) {
		this.excelDocumentSettingBean = excelDocumentSettingBean;
	}
	
}
