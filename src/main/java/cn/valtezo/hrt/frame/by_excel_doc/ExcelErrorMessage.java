/*
 * Immutable record of one analysis error, fixed by the constructor and read through three getters.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import java.io.Serializable;

/**
 * Excel设计文档分析时的一条错误信息：行号、列号（从1开始，-1表示头信息整体）和错误内容。
 */
public class ExcelErrorMessage implements Serializable {

	/******************************
	 * 行号
	 */
	protected int rowIndex = -1;

	/******************************
	 * 列号
	 */
	protected int cellIndex = -1;

	/******************************
	 * 错误内容
	 */
	protected String message = null;

	/**
	 * The only constructor sets every field, so the -1 defaults never show unless a caller passes
	 * -1 itself.
	 */
	public ExcelErrorMessage(int rowIndex, int cellIndex, String message) {
		this.rowIndex = rowIndex;
		this.cellIndex = cellIndex;
		this.message = message;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public int getCellIndex() {
		return cellIndex;
	}

	public String getMessage() {
		return message;
	}
}
