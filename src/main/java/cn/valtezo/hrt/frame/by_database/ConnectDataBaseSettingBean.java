/*
 * Serializable holder for one database connection setting: type, server address, database name,
 * user credentials, a table count and a list of table configurations. It carries no behaviour of
 * its own. The frame takes it from the settings container and passes it to the context and the tab
 * group, and the connection info panel copies its text fields.
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.TableConfigureBean;

import java.io.Serializable;
import java.util.List;

public class ConnectDataBaseSettingBean implements Serializable {	
	
	

	/******************************
	 * 数据库种类
	 */
	protected String dataBaseType = null;
	
	
	/*******************************
	 * 服务器IP
	 */
	protected String serverIp = null;
	
	
	/*******************************
	 * 数据库名
	 */
	protected String databaseName = null;
	
	
	/*******************************
	 * 用户名
	 */
	protected String userName = null;
	
	/*******************************
	 * 密码
	 */
	protected String password = null;
	
	/********************************
	 * 表总数
	 */
	protected Integer totalTable = null;
	
	
	
	/*******************************
	 * 表清单
	 */
	protected List<TableConfigureBean> tableList = null;
	
	
	
	/*******************************
	 * Constructor
	 */
	public ConnectDataBaseSettingBean () {
		
	}
	
	/**
	 * Every argument is stored as given, including null; the list is kept by reference, so later
	 * changes the caller makes to it show through getTableList.
	 */
	public ConnectDataBaseSettingBean (
			String dataBaseType, String serverIp, String databaseName, 
			String userName, String password, Integer totalTable, List<TableConfigureBean> tableList) {
		this.dataBaseType = dataBaseType;
		this.serverIp = serverIp;
		this.databaseName = databaseName;
		this.userName = userName;
		this.password = password;
		this.totalTable = totalTable;
		this.tableList = tableList;
	}

	public String getDataBaseType() {
		return dataBaseType;
	}

	public void setDataBaseType(String dataBaseType) {
		this.dataBaseType = dataBaseType;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getTotalTable() {
		return totalTable;
	}

	/**
	 * totalTable is set independently of tableList; nothing here keeps it equal to the list's
	 * size, and it may stay null.
	 */
	public void setTotalTable(Integer totalTable) {
		this.totalTable = totalTable;
	}

	public List<TableConfigureBean> getTableList() {
		return tableList;
	}

	public void setTableList(List<TableConfigureBean> tableList) {
		this.tableList = tableList;
	}
	
	
	
}
