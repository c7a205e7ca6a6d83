/*
 * Holds the settings of one entity scan: the root folder, an entity type key, whether to scan
 * subfolders, an entity count and a list of table configurations. Every field starts as null and
 * can be set through the full constructor or the setters. ScanInfoPanel reads the root folder, the
 * type and the count from it once, in its constructor.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.TableConfigureBean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ScanEntitySettingBean implements Serializable {

	/**
	 * ScanInfoPanel calls getAbsolutePath on this, so it must be set before a panel is built from
	 * the bean.
	 */
	protected File scanEntityRootFile = null;
	
	/**
	 * ScanInfoPanel maps "all", "xml", "annotation" and "pojo" to display titles; null or any
	 * other value gives an empty title.
	 */
	protected String entityType = null;
	
	protected Boolean scanSubdirectory = null;
	
	protected Integer totalEntity = null;
	
	protected List<TableConfigureBean> tableList = null;
	
	public ScanEntitySettingBean() {}
	
	/**
	 * The list is stored by reference, so later changes to the caller's list show through
	 * getTableList.
	 */
	public ScanEntitySettingBean(File scanEntityRootFile, String entityType, 
			Boolean scanSubdirectory, Integer toalEntity, List<TableConfigureBean> tableList) {
		this.scanEntityRootFile = scanEntityRootFile;
		this.entityType = entityType;
		this.scanSubdirectory = scanSubdirectory;
		this.totalEntity = toalEntity;
		this.tableList = tableList;
	}
	
	public File getScanEntityRootFile() {
		return scanEntityRootFile;
	}

	public void setScanEntityRootFile(File scanEntityRootFile) {
		this.scanEntityRootFile = scanEntityRootFile;
	}

	public String getEntityType() {
		return entityType;
	}
	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}
	public Boolean getScanSubdirectory() {
		return scanSubdirectory;
	}
	public void setScanSubdirectory(Boolean scanSubdirectory) {
		this.scanSubdirectory = scanSubdirectory;
	}
	public Integer getTotalEntity() {
		return totalEntity;
	}
	public void setTotalEntity(Integer totalEntity) {
		this.totalEntity = totalEntity;
	}
	public List<TableConfigureBean> getTableList() {
		return tableList;
	}
	public void setTableList(List<TableConfigureBean> tableList) {
		this.tableList = tableList;
	}
	
}
