/*
 * Tab group holding the five code-generation executor panels, all of which work from one
 * connection settings bean. reOpen stores the bean, asks every registered panel to repaint with
 * it, and opens the first tab. openTab paints a panel lazily on its first open and opens nothing
 * while no bean is held. close clears the bean before closing. Each content panel is handed the
 * bean in a new map under the key "configureBean".
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.TabGroup;
import cn.valtezo.hrt.TabGroupPanelBean;
import cn.valtezo.hrt.frame.ExecutorTabPanel;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Font;
import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DataBaseExecutorTabGroup extends TabGroup {
	
	/*************************************
	 * log 
	 */
	protected static final Logger logger = LoggerFactory.getLogger(DataBaseExecutorTabGroup.class);
	
	/*************************************
	 * 设定默认字体
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);

	/**************************************
	 * 默认的图片包
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_database_frame.executor_tab_group";
	
	
	/*******************************
	 * 数据库配置bean
	 */
	protected ConnectDataBaseSettingBean configureBean = null;
	
	

	
	/*******************************
	 * 页面渲染
	 */
	protected void paintContentPanel () {
		
		// The background takes two images and each tab below takes a pair; all of them are added
		// before the inherited paintContentPanel runs.
		this.setBackgroundImage(loadImages(new String[] {"bg.png", "bg_close.png"}));
		
		
		/******************************************
		 * entity页签渲染
		 */
		EntityTabPanel entityTabPanel = new EntityTabPanel();
		this.addPanel(
			loadImages(new String[] {"tab_entity_bean_bg.png", "tab_entity_bean_bg1.png"}), 
			entityTabPanel);
		
		
		/******************************************
		 * sql页签渲染
		 */
		SQLTabPanel sqlTabPanel = new SQLTabPanel();
		this.addPanel(
			loadImages(new String[] {"tab_sql_bg.png", "tab_sql_bg1.png"}), 
			sqlTabPanel);
		
		
		/******************************************
		 * eclipse页签渲染
		 */
		EclipseTabPanel eclipseTabPanel = new EclipseTabPanel();
		this.addPanel(
			loadImages(new String[] {"tab_eclipse_bg.png", "tab_eclipse_bg1.png"}), 
			eclipseTabPanel);
		
		
		/******************************************
		 * excel document页签渲染
		 */
		ExcelDocumentTabPanel excelDocumentTabPanel = new ExcelDocumentTabPanel();
		this.addPanel(
			loadImages(new String[] {"tab_excel_document_bg.png", "tab_excel_document_bg1.png"}), 
			excelDocumentTabPanel);
		
		
		/******************************************
		 * mybatis页签渲染
		 */
		MyBatisTabPanel myBatisTabPanel = new MyBatisTabPanel();
		this.addPanel(
			loadImages(new String[] {"tab_mybatis_bg.png", "tab_mybatis_bg1.png"}), 
			myBatisTabPanel);
		
		
		
		
		/*****************************************
		 * 内容渲染
		 */
		super.paintContentPanel();
		
	}
	
	
	/*****************************************
	 * 重新启动
	 */
	public void reOpen (ConnectDataBaseSettingBean configureBean) {
		
		
		/********************************************
		 * 重新载入table配置信息
		 * 所有已启动的页签必须重新reload
		 */
		this.configureBean = configureBean;
		// The bean is stored even when no panels are registered yet, but in that case no tab is
		// opened.
		if (tabGroupPanelList == null || tabGroupPanelList.size() <= 0) {
			return;
		}
		for (int i=0; i<tabGroupPanelList.size(); i++) {
			TabGroupPanelBean tabGroupPanelBean = tabGroupPanelList.get(i);
			// Every registered content panel must be an ExecutorTabPanel, or this cast throws
			// ClassCastException.
			ExecutorTabPanel contentPanel = (ExecutorTabPanel)tabGroupPanelBean.getContentPanel();

			// A new map per panel means no panel sees changes that another makes to its map.
			Map<String, Object> dataMap = new HashMap<String, Object>();
			dataMap.put("configureBean", configureBean);

			contentPanel.repaintContainerPanel (dataMap);
		}
		
		// After reloading, the first tab is opened; openTab paints it only if it has not been
		// painted yet.
		openTab(0);		
	}
	
	
	/****************************************
	 * 打开指定页签
	 */
	protected void openTab (int tabIndex) {
		
		// With no bean held, either before the first reOpen or after close, the call does nothing,
		// so no tab opens without settings.
		if (configureBean == null) {
			return;
		}
		TabGroupPanelBean tabGroupPanelBean = tabGroupPanelList.get(tabIndex);
		ExecutorTabPanel contentPanel = (ExecutorTabPanel)tabGroupPanelBean.getContentPanel();
		// Each panel is painted once here; later opens reuse it, and reOpen refreshes panels
		// through repaintContainerPanel instead.
		if (!contentPanel.isPainted()) {
			Map<String, Object> dataMap = new HashMap<String, Object>();
			dataMap.put("configureBean", configureBean);
			contentPanel.paintContainerPanel (dataMap);
		}		
					
		super.openTab(tabIndex);
		
	}
	
	/*****************************************
	 * 关闭
	 */
	public void close () {
		
		// Clearing the bean first makes any openTab call during or after the inherited close
		// return early.
		this.configureBean = null;
		super.close();
		
	}
	
	
	/*************************************
	 * 载入图片
	 */
	protected static Image loadImage (String fileName) {
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	/*********************************
	 * 载入图片
	 */
	protected static Image[] loadImages (String[] fileNames) {
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
	/*************************************
	 * 载入图片
	 */
	protected static ImageIcon loadImageIcon (String fileName) {
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	/*********************************
	 * 载入图片
	 */
	protected static ImageIcon[] loadImageIcons (String[] fileNames) {
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	

}
