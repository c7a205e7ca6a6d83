/*
 * Holds the shared state of the Excel document window: the global context, the window that owns
 * it, the setting bean applied most recently and the error messages that came with it.
 * ByExcelDocumentFrame creates it, registers itself through setByExcelDocFrame, and sets the bean
 * and the error list each time the executor tab group is reopened.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.GlobalContext;

import java.io.Serializable;
import java.util.List;

public class ByExcelDocumentContext implements Serializable {
	
	protected GlobalContext globalContext = null;
	
	protected ByExcelDocumentFrame byExcelDocumentFrame = null;
	
	protected ExcelDocumentSettingBean excelDocumentSettingBean = null;
	
	protected List<ExcelErrorMessage> errorMessageList = null;
	
	/**
	 * Only the global context is set here; the window, the setting bean and the error list stay
	 * null until their setters are called.
	 */
	public ByExcelDocumentContext(GlobalContext globalContext) {
		this.globalContext = globalContext;
	}

	public GlobalContext getGlobalContext() {
		return globalContext;
	}

	public ByExcelDocumentFrame getByExcelDocFrame() {
		return byExcelDocumentFrame;
	}

	public void setByExcelDocFrame(ByExcelDocumentFrame byExcelDocumentFrame) {
		this.byExcelDocumentFrame = byExcelDocumentFrame;
	}
	
	public void setGlobalContext(GlobalContext globalContext) {
		this.globalContext = globalContext;
	}

	public ExcelDocumentSettingBean getExcelDocumentConfigureBean() {
		return excelDocumentSettingBean;
	}

	public void setExcelDocumentConfigureBean(ExcelDocumentSettingBean excelDocumentSettingBean) {
		this.excelDocumentSettingBean = excelDocumentSettingBean;
	}

	public List<ExcelErrorMessage> getErrorMessageList() {
		return errorMessageList;
	}

	public void setErrorMessageList(List<ExcelErrorMessage> errorMessageList) {
		this.errorMessageList = errorMessageList;
	}

}
