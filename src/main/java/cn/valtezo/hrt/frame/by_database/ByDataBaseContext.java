/*
 * Holds the state shared by the reverse-generation screen: the global context, the frame that owns
 * it, and the connection settings last applied. The frame creates it in its constructor and
 * registers itself. After that, the frame stores each settings bean it reopens the executor tabs
 * with, so the bean read here is null until the first reopen.
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.GlobalContext;

import java.io.Serializable;

/**************************************
 * 依据数据库表结构反向生成例
 */
public class ByDataBaseContext implements Serializable {
	
	public static void main(String[] args) {
	}
	
	/** 全局上下文对象 **/
	protected GlobalContext globalContext = null;
	
	/** 依据数据库表结构反向生成例 **/
	protected ByDataBaseFrame byDataBaseFrame = null;
	
	/** 数据库连接设定Bean **/
	protected ConnectDataBaseSettingBean connectDataBaseSettingBean = null;
	
	/*************************************
	 * Constructor
	 */
	public ByDataBaseContext (GlobalContext globalContext) {
		this.globalContext = globalContext;
	}

	/*************************************
	 * Getter & Setter
	 */
	public GlobalContext getGlobalContext() {
		return globalContext;
	}
	public void setGlobalContext(GlobalContext globalContext) {
		this.globalContext = globalContext;
	}
	
	public ByDataBaseFrame getByDataBaseFrame() {
		return byDataBaseFrame;
	}
	public void setByDataBaseFrame(ByDataBaseFrame byDataBaseFrame) {
		this.byDataBaseFrame = byDataBaseFrame;
	}

	/**
	 * The accessor pair is named after the configure bean but reads and writes
	 * connectDataBaseSettingBean.
	 */
	public ConnectDataBaseSettingBean getDataBaseConfigureBean() {
		return connectDataBaseSettingBean;
	}
	public void setDataBaseConfigureBean(ConnectDataBaseSettingBean connectDataBaseSettingBean) {
		this.connectDataBaseSettingBean = connectDataBaseSettingBean;
	}
	
	
	
}
