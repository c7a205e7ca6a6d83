/*
 * Adapts ExcelDocumentBuilder to a database source: connection details and the table list come
 * from the ConnectDataBaseSettingBean, and sheet and output options come from a string map. Every
 * override is a plain lookup with no caching, so later changes to the bean or the map show up in
 * the next call.
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.ExcelDocumentBuilder;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.frame.MessageAdapter;

import java.util.List;
import java.util.Map;

public class ExcelDocumentBuilderByDataBase extends ExcelDocumentBuilder {
	
	protected ConnectDataBaseSettingBean connectDataBaseSettingBean = null;
	protected Map<String,String> configureAttributeMap = null;

	/**
	 * Both references are stored as given without null checks, so a null bean or map only fails,
	 * with a NullPointerException, when one of its getters is first called.
	 */
	public ExcelDocumentBuilderByDataBase(ConnectDataBaseSettingBean connectDataBaseSettingBean,
					Map<String,String> configureAttributeMap, MessageAdapter messageAdapter) {
		super(messageAdapter);
		this.connectDataBaseSettingBean = connectDataBaseSettingBean;
		this.configureAttributeMap = configureAttributeMap;
	}

	@Override
	protected List<TableConfigureBean> getTableList() {
		return connectDataBaseSettingBean.getTableList();
	}
	
	@Override
	protected String getDataBaseType() {
		return connectDataBaseSettingBean.getDataBaseType();
	}
	
	@Override
	protected String getDatabaseName() {
		return connectDataBaseSettingBean.getDatabaseName();
	}
	
	@Override
	protected String getServerIp() {
		return connectDataBaseSettingBean.getServerIp();
	}
	
	@Override
	protected String getUserName() {
		return connectDataBaseSettingBean.getUserName();
	}
	
	@Override
	protected String getPassword() {
		return connectDataBaseSettingBean.getPassword();
	}
	
	/**
	 * Returns null when the map has no "coverFile" entry; in ExcelDocumentTabPanel that happens
	 * when the cover-file option was not shown at export time.
	 */
	@Override
	protected String getCoverFile() {
		return configureAttributeMap.get("coverFile");
	}
	
	@Override
	protected String getSheetTitle() {
		return configureAttributeMap.get("sheetTitle");
	}
	
	/**
	 * Neither this key nor "developer" is put into the map by
	 * ExcelDocumentTabPanel.exportExcelDocument, so for maps built there both getters return null.
	 */
	@Override
	protected String getEntityBeanPackageName() {
		return configureAttributeMap.get("entityBeanPackageName");
	}
	
	@Override
	protected String getDeveloper() {
		return configureAttributeMap.get("developer");
	}

}
