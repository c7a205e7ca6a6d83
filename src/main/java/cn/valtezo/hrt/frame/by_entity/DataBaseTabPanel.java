/*
 * Builds the database tab for entity-based generation as two stacked sub-panels: an SQL export
 * panel 190 px high above a reverse-to-database panel that fills the rest. paintContainerPanel
 * reads the ScanEntitySettingBean stored under "configureBean" and passes it to each sub-panel's
 * own paintContainerPanel, and does nothing when the panel is already painted.
 * repaintContainerPanel drops both sub-panels and clears the flag so they are built anew.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.frame.ExecutorTabPanel;
import cn.valtezo.hrt.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 生成数据库表的内容面板
 */
public class DataBaseTabPanel extends JLabel implements ExecutorTabPanel {

	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	/**
	 * 默认图片所在的包名
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group.database";

	protected static final Logger logger = LoggerFactory.getLogger(DataBaseTabPanel.class);

	/**
	 * 页面配置参数
	 */
	protected ScanEntitySettingBean configureBean = null;

	/**
	 * 面板是否已经绘制
	 */
	protected boolean isPainted = false;

	/**
	 * 输出SQL输出面板
	 */
	protected ExportSQLPanel exportSQLPanel = null;

	/**
	 * 反向生成到数据库面板
	 */
	protected ReverseDataBaseTable reverseDataBaseTablePanel = null;

	/**
	 * 构造函数
	 */
	public DataBaseTabPanel() {
		super();
		// Offset by (14, 2) inside the tab area and transparent so the tab background shows
		// through.
		this.setLocation(14, 2);
		this.setOpaque(false);
		this.isPainted = false;
	}

	@Override
	public boolean isPainted() {
		return this.isPainted;
	}

	@Override
	public void repaintContainerPanel(Map<String, ?> dataMap) {
		// The flag must be cleared first, or paintContainerPanel would return at once and leave
		// the panel empty after removeAll.
		this.isPainted = false;
		// 移除所有的组件
		removeAll();

		this.exportSQLPanel = null;
		this.reverseDataBaseTablePanel = null;

		// 绘制组件
		paintContainerPanel(dataMap);
	}

	@Override
	public void paintContainerPanel(Map<String, ?> dataMap) {
		if (this.isPainted) {
			return;
		}

		// The map must hold a ScanEntitySettingBean under "configureBean", or the cast throws
		// ClassCastException; a missing key passes null to both sub-panels.
		ScanEntitySettingBean configureBean = (ScanEntitySettingBean) dataMap.get("configureBean");
		this.configureBean = configureBean;
		this.isPainted = true;
		this.setLayout(new BorderLayout());

		// 输出SQL输出面板
		this.exportSQLPanel = new ExportSQLPanel();
		// BorderLayout stretches a NORTH child across the full width and uses only its preferred
		// height, so the -1 width is ignored and 190 sets the height.
		Dimension dimension = new Dimension(-1, 190);
		this.exportSQLPanel.setSize(dimension);
		this.exportSQLPanel.setPreferredSize(dimension);
		add(exportSQLPanel, BorderLayout.NORTH);
		// Each sub-panel is added to this panel before it is painted with the same bean.
		this.exportSQLPanel.paintContainerPanel(configureBean);

		// 反向生成到数据库
		this.reverseDataBaseTablePanel = new ReverseDataBaseTable();
		add(this.reverseDataBaseTablePanel, BorderLayout.CENTER);
		this.reverseDataBaseTablePanel.paintContainerPanel(configureBean);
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
