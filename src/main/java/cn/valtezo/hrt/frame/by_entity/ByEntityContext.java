/*
 * Holds the shared state of the window for reverse generation from entities: the global context
 * given at construction, the frame that owns this context, and the scan settings last applied.
 * ByEntityFrame creates it, registers itself as the frame, and stores the settings bean each time
 * it reopens the tab group. All fields are plain references with setters and no checks.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.GlobalContext;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ByEntityContext implements Serializable {

	public static void main(String[] args) {

	}

	/**
	 * 全局上下文件
	 */
	protected GlobalContext globalContext = null;

	/**
	 * “依据实体反向生成”的主框体
	 */
	protected ByEntityFrame byEntityFrame = null;

	/**
	 * 页面配置Bean对象
	 */
	protected ScanEntitySettingBean scanEntitySettingBean = null;

	/**
	 * 构造函数
	 * 
	 * @param globalContext
	 */
	public ByEntityContext(GlobalContext globalContext) {
		super();
		this.globalContext = globalContext;
	}

	/**
	 * @return globalContext
	 */
	public GlobalContext getGlobalContext() {
		return globalContext;
	}

	/**
	 * @param globalContext 要设置的 globalContext
	 */
	public void setGlobalContext(GlobalContext globalContext) {
		this.globalContext = globalContext;
	}

	/**
	 * @return byEntityFrame
	 */
	public ByEntityFrame getByEntityFrame() {
		return byEntityFrame;
	}

	/**
	 * @param byEntityFrame 要设置的 byEntityFrame
	 */
	public void setByEntityFrame(ByEntityFrame byEntityFrame) {
		this.byEntityFrame = byEntityFrame;
	}

	/**
	 * @return configureBean
	 */
	public ScanEntitySettingBean getEntityConfigureBean() {
		// Returns the scanEntitySettingBean field; it stays null until a setter call, which
		// ByEntityFrame makes when reopening the tab group.
		return scanEntitySettingBean;
	}

	/**
	 * @param scanEntitySettingBean 要设置的 configureBean
	 */
	public void setEntityConfigureBean(ScanEntitySettingBean scanEntitySettingBean) {
		this.scanEntitySettingBean = scanEntitySettingBean;
	}

}
