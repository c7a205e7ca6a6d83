/*
 * Extends TabGroup with four tabs for entity-based generation (database, Eclipse, Excel document,
 * iBatis), each content panel cast to ExecutorTabPanel. Panels are painted lazily: openTab paints
 * a tab's panel the first time it is shown, but only while a settings bean is held. reOpen stores
 * a new bean, makes every panel repaint with it and opens the first tab. close clears the bean,
 * after which openTab returns without painting or switching until the next reOpen.
 */
package cn.valtezo.hrt.frame.by_entity;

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

/**
 * 依据实体类反向生成，tab组面板
 */
public class EntityExecutorTabGroup extends TabGroup {

	protected static final Logger logger = LoggerFactory.getLogger(EntityExecutorTabGroup.class);

	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);

	/**
	 * 默认图片所在的包名
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group";

	/**
	 * 配置bean对象
	 */
	protected ScanEntitySettingBean configureBean = null;

	/**
	 * 绘制tab组的标签
	 */
	@Override
	protected void paintContentPanel() {

		// 设置背景图
		setBackgroundImage(loadImages(new String[] { "bg.png", "bg_close.png" }));

		// 数据库的Tab标签
		DataBaseTabPanel dataBaseTabPanel = new DataBaseTabPanel();
		// The order of addPanel calls fixes the tab indices, so the database tab is index 0, the
		// one reOpen opens; each name pair gives the tab's two background images.
		addPanel(loadImages(new String[] { "tab_database_bg.png", "tab_database_bg1.png" }), dataBaseTabPanel);

		// 生成到eclipse的标签
		EclipseTabPanel eclipseTabPanel = new EclipseTabPanel();
		addPanel(loadImages(new String[] { "tab_eclipse_bg.png", "tab_eclipse_bg1.png" }), eclipseTabPanel);

		// 生成到excel文档的标签
		ExcelDocumentTabPanel excelDocumentTabPanel = new ExcelDocumentTabPanel();
		addPanel(loadImages(new String[] { "tab_excel_document_bg.png", "tab_excel_document_bg1.png" }), excelDocumentTabPanel);

		// 生成ibatis配置文件的标签
		IBatisTabPanel iBatisTabPanel = new IBatisTabPanel();
		addPanel(loadImages(new String[] { "tab_ibatis_bg.png", "tab_ibatis_bg1.png" }), iBatisTabPanel);

		// Base painting runs once all four panels have been added.
		super.paintContentPanel();
	}

	/**
	 * 重新打开所有的tab标签
	 * 
	 * @param configureBean
	 */
	public void reOpen(ScanEntitySettingBean configureBean) {
		this.configureBean = configureBean;
		// The bean is stored before this check, so even with no panels a later openTab has a bean
		// to paint with.
		if (this.tabGroupPanelList == null || this.tabGroupPanelList.size() <= 0) {
			return;
		}

		for (int i = 0; i < this.tabGroupPanelList.size(); i++) {
			TabGroupPanelBean tabGroupPanelBean = this.tabGroupPanelList.get(i);
			ExecutorTabPanel contentPanel = (ExecutorTabPanel) tabGroupPanelBean.getContentPanel();

			// Each panel gets its own map and must rebuild through repaintContainerPanel, even if
			// it was painted before.
			Map<String, Object> dataMap = new HashMap<String, Object>();
			dataMap.put("configureBean", configureBean);
			contentPanel.repaintContainerPanel(dataMap);
		}

		// Finishes on the database tab.
		openTab(0);
	}

	/**
	 * 打开指定索引的tab面板
	 */
	@Override
	protected void openTab(int tabIndex) {
		// With no bean, the call returns before super.openTab, so the selected tab does not
		// change; an index outside the list makes get throw.
		if (this.configureBean == null) {
			return;
		}

		TabGroupPanelBean tabGroupPanelBean = this.tabGroupPanelList.get(tabIndex);
		ExecutorTabPanel contentPanel = (ExecutorTabPanel) tabGroupPanelBean.getContentPanel();
		// Only an unpainted panel is painted here, just before it is shown; a painted one keeps
		// its controls and entered values.
		if (!contentPanel.isPainted()) {
			Map<String, Object> dataMap = new HashMap<String, Object>();
			dataMap.put("configureBean", this.configureBean);
			contentPanel.paintContainerPanel(dataMap);
		}

		super.openTab(tabIndex);
	}

	/**
	 * 关闭并移除所有的面板
	 */
	@Override
	public void close() {
		// 清空配置的Bean对象
		this.configureBean = null;

		// The bean is cleared before the base close, so a later openTab returns early until reOpen
		// supplies a new bean.
		super.close();
	}

	/**
	 * 读取指定名称的图片
	 * 
	 * @param fileName 文件名称
	 * @return
	 */
	protected static Image loadImage(String fileName) {
		// Each loader looks up a bare file name inside DEFAULT_IMAGE_PACKAGE_NAME through Utils.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	/**
	 * 读取指定名称的图片
	 * 
	 * @param fileNames 文件名称
	 * @return
	 */
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}

	/**
	 * 读取指定名称的图片图标
	 * 
	 * @param fileName 文件名称
	 * @return
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	/**
	 * 读取指定名称的图片图标
	 * 
	 * @param fileNames
	 * @return
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}

}
