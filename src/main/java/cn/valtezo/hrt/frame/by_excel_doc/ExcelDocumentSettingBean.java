/*
 * Serializable holder for one sheet's settings: database kind and name, connection host and
 * account, schema, entity package, developer, a table count and the table list. Each accessor pair
 * only reads or replaces its own field, with no checks on the value.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.TableConfigureBean;

import java.io.Serializable;
import java.util.List;

/**
 * 从Excel设计文档的一个sheet中读出的设置：数据库、连接、实体包名、开发人员和表列表。
 * 所有字段初始为null。
 */
public class ExcelDocumentSettingBean implements Serializable {

	/******************************
	 * 数据库种类
	 */
	protected String dataBaseType = null;

	/******************************
	 * 数据库名
	 */
	protected String dataBaseName = null;

	/******************************
	 * 主机
	 */
	protected String connectionHost = null;

	/******************************
	 * 帐号
	 */
	protected String connectionUserName = null;

	/******************************
	 * 密码
	 */
	protected String connectionPassword = null;

	/******************************
	 * 集合对象
	 */
	protected String schemaName = null;

	/******************************
	 * 实体包名
	 */
	protected String entityPackageName = null;

	/******************************
	 * 开发人员
	 */
	protected String developer = null;

	/******************************
	 * 表总数
	 */
	protected Integer totalTable = null;

	/******************************
	 * 表列表
	 */
	protected List<TableConfigureBean> tableList = null;

	/**
	 * Database kind and name are free strings; no set of allowed values is enforced here.
	 */
	public String getDataBaseType() {
		return dataBaseType;
	}

	public void setDataBaseType(String dataBaseType) {
		this.dataBaseType = dataBaseType;
	}

	public String getDataBaseName() {
		return dataBaseName;
	}

	public void setDataBaseName(String dataBaseName) {
		this.dataBaseName = dataBaseName;
	}

	public String getConnectionHost() {
		return connectionHost;
	}

	public void setConnectionHost(String connectionHost) {
		this.connectionHost = connectionHost;
	}

	public String getConnectionUserName() {
		return connectionUserName;
	}

	public void setConnectionUserName(String connectionUserName) {
		this.connectionUserName = connectionUserName;
	}

	public String getConnectionPassword() {
		return connectionPassword;
	}

	public void setConnectionPassword(String connectionPassword) {
		this.connectionPassword = connectionPassword;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getEntityPackageName() {
		return entityPackageName;
	}

	public void setEntityPackageName(String entityPackageName) {
		this.entityPackageName = entityPackageName;
	}

	public String getDeveloper() {
		return developer;
	}

	public void setDeveloper(String developer) {
		this.developer = developer;
	}

	/**
	 * The count is kept apart from tableList; nothing here keeps it equal to the list's size, and
	 * a null count is distinct from zero.
	 */
	public Integer getTotalTable() {
		return totalTable;
	}

	public void setTotalTable(Integer totalTable) {
		this.totalTable = totalTable;
	}

	/**
	 * Returns the stored list object itself, so changes made through it are seen by every holder
	 * of this bean.
	 */
	public List<TableConfigureBean> getTableList() {
		return tableList;
	}

	/**
	 * Stores the caller's list reference as given; null is accepted.
	 */
	public void setTableList(List<TableConfigureBean> tableList) {
		this.tableList = tableList;
	}
}
