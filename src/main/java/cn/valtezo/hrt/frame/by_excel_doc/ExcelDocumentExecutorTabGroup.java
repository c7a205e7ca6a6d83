/*
 * Builds a tab group of five executor panels, each with a pair of images loaded from one resource
 * package, and feeds them the current Excel document settings and error list. reOpen stores both
 * in shared fields, hands every panel a map under the keys "configureBean" and "errorMessageList"
 * through repaintContainerPanel, then opens tab 0. openTab paints a panel only the first time it
 * is selected, with the same two entries. close clears the shared fields, so openTab ignores tab
 * switches until the next reOpen.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.TabGroup;
import cn.valtezo.hrt.TabGroupPanelBean;
import cn.valtezo.hrt.frame.ExecutorTabPanel;
import cn.valtezo.hrt.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @ClassName: ExcelDocumentExecutorTabGroup
 * @Description:
 * <p>
 * 按照Excel设计文档进行HRT执行器面板
 * </p>
 */
public abstract class ExcelDocumentExecutorTabGroup extends TabGroup{

	/**
	 * Demo entry point that places the group in a 700 by 700 frame and reOpens it with a sample
	 * setting bean and an empty error list before the frame is shown.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setSize(700, 700);
		frame.setPreferredSize(frame.getSize());
		
		frame.getContentPane().setLayout(new BorderLayout());
		
		ExcelDocumentSettingBean configureBean = new ExcelDocumentSettingBean();
		configureBean.setDataBaseName("Demo1");
		configureBean.setDataBaseType("oracle");
		
		List<ExcelErrorMessage> errorMessageList = new ArrayList<ExcelErrorMessage>();
		
		// The empty body makes an anonymous subclass, because the abstract class cannot be
		// instantiated directly.
		ExcelDocumentExecutorTabGroup tabGroup = new ExcelDocumentExecutorTabGroup() {};
		tabGroup.setVisible(true);
		tabGroup.reOpen(configureBean, errorMessageList);
		
		frame.getContentPane().add(tabGroup);
		
		frame.setVisible(true);
		Utils.setCenter(frame);
	}
	
	protected final static Logger logger = LoggerFactory.getLogger(ExcelDocumentExecutorTabGroup.class);
	
	protected final static Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	
	/**
	 * Package prefix that the four static load helpers below pass to Utils for every image or icon
	 * lookup.
	 */
	protected final static String DEFAULT_IMAGE_PACKAGE_NAME = "by_excel_document_frame.executor_tab_group";
	
	/**
	 * Settings from the last reOpen; a null value makes openTab return without doing anything.
	 */
	protected ExcelDocumentSettingBean configureBean = null;
	
	protected List<ExcelErrorMessage> errorList = null;
	
	@Override
	protected void paintContentPanel() {
		// Each addPanel call below gets two images, and the five panels are added before
		// super.paintContentPanel runs.
		setBackgroundImage(loadImages(new String[]{"bg.png", "bg_close.png"}));
		{
			EntityBeanTabPanel entityBeanPanel = new EntityBeanTabPanel();
			addPanel(loadImages(new String[]{"tab_entity_bean_bg.png", "tab_entity_bean_bg1.png"}), entityBeanPanel);
		}
		{
			MappingResourceTabPanel mappingResourcePanel = new MappingResourceTabPanel();
			addPanel(loadImages(new String[]{"tab_mapping_resource_bg.png", "tab_mapping_resource_bg1.png"}), mappingResourcePanel);
		}
		{
			SQLTabPanel sqlPanel = new SQLTabPanel();
			addPanel(loadImages(new String[]{"tab_sql_bg.png", "tab_sql_bg1.png"}), sqlPanel);
		}
		{
			EclipseTabPanel eclipsePanel = new EclipseTabPanel();
			addPanel(loadImages(new String[]{"tab_eclipse_bg.png", "tab_eclipse_bg1.png"}), eclipsePanel);
		}
		{
			MyBatisTabPanel myBatisPanel = new MyBatisTabPanel();
			addPanel(loadImages(new String[]{"tab_mybatis_bg.png", "tab_mybatis_bg1.png"}), myBatisPanel);
		}
		
		super.paintContentPanel();
	}
	/**
	 * 
	 * @Title: reOpen
	 * @Description:
	 * dialog重新打开
	 * @param configureBean
	 * @param errorMessageList
	 */
	public void reOpen(ExcelDocumentSettingBean configureBean, List<ExcelErrorMessage> errorMessageList) {
		this.configureBean = configureBean;
		this.errorList = errorMessageList;
		
		// With no panels this returns before openTab(0), so no tab is opened even though the
		// fields are already set.
		if(tabGroupPanelList == null || tabGroupPanelList.size() <= 0) return;
		
		for(int i = 0; i < tabGroupPanelList.size(); i ++) {
			TabGroupPanelBean tabGroupPanelBean = tabGroupPanelList.get(i);
			ExecutorTabPanel contentPanel = (ExecutorTabPanel)tabGroupPanelBean.getContentPanel();
			
			// A fresh map per panel, so no two panels share one map instance.
			Map<String, Object> dataMap = new HashMap<String, Object>();
			dataMap.put("configureBean", configureBean);
			dataMap.put("errorMessageList", errorMessageList);
			// Every panel gets repaintContainerPanel here, whether or not it has been painted yet.
			contentPanel.repaintContainerPanel(dataMap);
		}
		
		openTab(0);
	}
	/**
	 * 
	 * @Title: openTab
	 * @Description:
	 * 重写打开当前选中的面板
	 * @param tabIndex
	 */
	@Override
	protected void openTab(int tabIndex) {
		// Before the first reOpen or after close, this skips both the lazy paint and
		// super.openTab, so the switch has no effect.
		if(configureBean == null) return;
		
		TabGroupPanelBean tabGroupPanelBean = tabGroupPanelList.get(tabIndex);
		ExecutorTabPanel contentPanel = (ExecutorTabPanel)tabGroupPanelBean.getContentPanel();
		// Painting happens once per panel; after that, only reOpen pushes new data into the panel.
		if(!contentPanel.isPainted()) {
			Map<String, Object> dataMap = new HashMap<String, Object>();
			dataMap.put("configureBean", configureBean);
			dataMap.put("errorMessageList", errorList);
			contentPanel.paintContainerPanel(dataMap);
		}
		
		super.openTab(tabIndex);
	}
	
	@Override
	public void close() {
		// The fields are cleared before super.close, so any later openTab returns early.
		configureBean = null;
		errorList = null;
		
		super.close();
	}
	/**
	 * 
	 * @Title: loadImage
	 * @Description:
	 * 读取当前包下的图片
	 * @param fileName
	 */
	protected static Image loadImage(String fileName) {
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	/**
	 * 
	 * @Title: loadImages
	 * @Description:
	 * 读取当前包下的图片
	 * @param fileNames
	 */
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	/**
	 * 
	 * @Title: loadImageIcon
	 * @Description:
	 * 读取当前包下的图标
	 * @param fileName
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	/**
	 * 
	 * @Title: loadImageIcons
	 * @Description:
	 * 读取当前包下的图标
	 * @param fileNames
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
}
