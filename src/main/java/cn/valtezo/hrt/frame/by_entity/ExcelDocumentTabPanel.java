/*
 * Swing panel for the Excel document tab. It lays out a sheet title field, an output folder field
 * with a chooser, an optional cover file row and an export button, then fills the fields from
 * saved history properties. Choosing a folder adds or removes the cover file row, depending on
 * whether db_design_document.xlsx is in that folder, and shifts the button and message area by 30
 * pixels. Clicking export starts a daemon thread that saves the entered values to history and
 * passes the folder and a parameter map to EntityReverseGenerator. paintContainerPanel must run
 * before any of this, because it creates the fields that the later methods read.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageLabel;
import cn.valtezo.hrt.ImageTextField;
import cn.valtezo.hrt.frame.ExecutorTabPanel;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>ExcelDocumentTabPanel</b>
 * <p>
 * 标签分页组(excel文档生成)里面面板的实现类
 * </p>
 * 
 */
public class ExcelDocumentTabPanel extends JLabel implements ExecutorTabPanel {
	/**
	 * Applied to the folder chooser dialog.
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12); // 默认字体

	/** 包路径 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group.excel_document"; // 包路径

	protected static final Logger logger = LoggerFactory.getLogger(ExcelDocumentTabPanel.class); // 日志记录器

	protected ScanEntitySettingBean configureBean = null; // 配置参数信息
	/**
	 * Makes paintContainerPanel return early, so the components are never added twice.
	 */
	protected boolean isPainted = false; // 状态参数(标识当前面板是否已经构造)
	/**
	 * True only while the cover file row is on screen.
	 */
	protected boolean coverFileShowState = false; // 状态参数(Cover File的显示状态.true:显示,false:不显示)

	protected JTextField sheetTitleTextField = null; // 输入框(Sheet的名称)
	protected JTextField outputPathTextField = null; // 输入框(输出路径)
	protected JLabel coverFileLabel = null; // 标签(Cover File的标识)
	protected CheckBoxGroup coverFileCheckBoxGroup = null; // 复选框组(Cover File相关)
	protected ImageButton exportExcelDocumentButtonLabel = null; // 按钮(导出excel文档的按钮)
	protected JFileChooser outExcelDocumentPathFileChooser = null; // 文件选择器(Excel文档输出路径的选择器)
	/**
	 * Position for a message window created lazily. paintContainerPanel replaces messageY with
	 * 160: rows at 20, 50 and 100, plus 60.
	 */
	protected Integer messageX = 30; // 消息窗口的x坐标
	protected Integer messageY = 170; // 消息窗口的y坐标
	protected MessageAdapter messageAdapter = null; // 消息处理器
	/**
	 * Each click starts its own thread, so this lock makes exports run one after another instead
	 * of overlapping.
	 */
	private final Object exportLock = new Object(); // 同一时间只执行一次导出

	public ExcelDocumentTabPanel() {
		setLocation(14, 2);
		setOpaque(false); // 设置布局透明
		isPainted = false;
	}

	/**
	 * 判断当前布局面板是否已经构造
	 * 
	 * @return true:已经构造,false:没有构造
	 */
	@Override
	public boolean isPainted() {
		return isPainted;
	}

	/**
	 * 重置当前布局面板
	 * 
	 * @param dataMap 参数集合
	 */
	@Override
	public void repaintContainerPanel(Map<String, ?> dataMap) {
		// The flag must be cleared first, or paintContainerPanel would return at once. The adapter
		// is dropped so that a new one is built at the reset position. The file chooser is kept
		// and reused.
		isPainted = false;

		// 移除布局面板Panel上的原布局
		removeAll();

		coverFileShowState = false;
		sheetTitleTextField = null;
		outputPathTextField = null;
		coverFileLabel = null;
		coverFileCheckBoxGroup = null;
		exportExcelDocumentButtonLabel = null;
		messageX = 30;
		messageY = 170;
		messageAdapter = null;

		// 重新构造当前布局面板
		paintContainerPanel(dataMap);
	}

	/**
	 * 构造当前面板
	 * 
	 * @param dataMap 参数集合
	 */
	@Override
	public void paintContainerPanel(Map<String, ?> dataMap) {
		if (isPainted)
			return;
		// The map must hold a ScanEntitySettingBean under "configureBean". A missing key leaves
		// configureBean null, and any other type throws ClassCastException.
		ScanEntitySettingBean configureBean = (ScanEntitySettingBean) dataMap.get("configureBean");
		this.configureBean = configureBean;

		isPainted = true;
		// With no layout manager, every component is placed by setLocation with absolute
		// coordinates.
		setLayout(null);

		int relativeX = 20;
		int relativeY = 20;

		paintSheetTitle(relativeX, relativeY);

		relativeX = 20;
		relativeY += 30;
		paintOutputPath(relativeX, relativeY);

		relativeY += 50;
		paintExportProjectButton(relativeX, relativeY);

		messageY = relativeY + 60;

		// Runs last because it writes into text fields that only exist after the paint calls
		// above.
		setLastValue(); // 设置最后操作的值
	}

	/**
	 * 构造导出Excel文档的按钮
	 * 
	 * @param relativeX x坐标
	 * @param relativeY y坐标
	 */
	protected void paintExportProjectButton(int relativeX, int relativeY) {
		exportExcelDocumentButtonLabel = new ImageButton(loadImageIcon("button_export_excel_document.png"));
		// With relativeX 20 the button sits at x 465, in line with the select button at 500.
		exportExcelDocumentButtonLabel.setLocation(relativeX + 445, relativeY);
		add(exportExcelDocumentButtonLabel);

		// 为按钮添加鼠标监听事件
		exportExcelDocumentButtonLabel.addMouseListener(new MouseAdapter() {
			// 鼠标点击按钮事件
			@Override
			public void mouseClicked(MouseEvent e) {
				// Creates the adapter on the event thread before the worker starts, so the export
				// never builds it from a background thread.
				getMessageAdapter(); // 在事件线程中创建消息处理器
				Runnable run = new Runnable() {
					@Override
					public void run() {
						synchronized (exportLock) {
							exportExcelDocument(); // 导出excel文档
						}
					}
				};
				// As a daemon, an export still running does not keep the JVM alive after the
				// window closes.
				Thread thread = new Thread(run);
				thread.setDaemon(true);
				thread.start();
			}
		});
	}

	/**
	 * 导出excel文档
	 */
	protected void exportExcelDocument() {
		// 获得输出路径
		String outputPath = outputPathTextField.getText();
		// An empty path only shows a message; nothing is saved or exported.
		if (outputPath == null || outputPath.equals("")) {
			showMessage("输出路径不能为空。");
			return;
		}

		File outputPathFile = new File(outputPath);
		if (!outputPathFile.exists()) {
			// Creates any missing parent folders as well.
			outputPathFile.mkdirs();
		}

		// coverFile is added only when the cover row exists, meaning the chosen folder already
		// held db_design_document.xlsx.
		Map<String, String> configureAttributeMap = new HashMap<String, String>();
		configureAttributeMap.put("sheetTitle", sheetTitleTextField.getText()); // 获得参数sheetTitle
		if (coverFileCheckBoxGroup != null) {
			configureAttributeMap.put("coverFile", coverFileCheckBoxGroup.getStringValue()); // 获得封面文件
		}

		// History is written before generation starts, so the entered values are kept whatever the
		// export does.
		saveConfigureAttribute(configureAttributeMap, outputPath); // 保存配置参数

		// 导出excel文档
		EntityReverseGenerator generator = new EntityReverseGenerator(configureBean);
		generator.exportExcelDocument(outputPathFile, configureAttributeMap, getMessageAdapter());
	}

	/**
	 * 保存配置参数
	 * 
	 * @param configureAttributeMap 参数信息
	 * @param outputPath            文件输出路径
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath) {
		// Each key gets a prefix: sheetTitle is stored as
		// entity.tabgroup.excel_document.sheetTitle, which setLastValue reads back. coverFile is
		// stored too but never restored.
		Properties properties = Utils.getHistoryProperties(); // 获得历史参数
		Set<String> configureAttributeKeySet = configureAttributeMap.keySet(); // 获得配置参数的键名集合
		if (configureAttributeKeySet != null && configureAttributeKeySet.size() > 0) {
			for (String configureAttributeKey : configureAttributeKeySet) {
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey); // 获得键值
				configureAttributeKey = new StringBuilder("entity.tabgroup.excel_document.")
						.append(configureAttributeKey).toString();
				properties.setProperty(configureAttributeKey, configureAttributeValue); // 参数
			}
		}

		properties.setProperty("entity.tabgroup.excel_document.outputPath", outputPath); // 设置输出路径

		Utils.storeHistoryProperties(properties); // 保存配置参数
	}

	/**
	 * 构造输出路径相关的组件
	 * 
	 * @param relativeX x坐标
	 * @param relativeY y坐标
	 */
	protected void paintOutputPath(int relativeX, int relativeY) {
		// 创建标签
		JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
		outputPathLabel.setLocation(relativeX, relativeY);
		add(outputPathLabel);

		// 创建输入框
		outputPathTextField = new ImageTextField(loadImage("output_path_input.png"));
		// The field starts 77 pixels right of its label; the select button goes at +480.
		outputPathTextField.setLocation(relativeX + 77, relativeY);
		add(outputPathTextField);

		// 创建按钮(选择文件)
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The current text becomes the chooser's starting folder when that folder exists.
				String defaultPath = outputPathTextField.getText();
				String outExcelDocumentPath = selectOutExcelDocumentPath(defaultPath); // 选择输出excel文档的路径
				// Null means the dialog was cancelled; the field and the cover row stay unchanged.
				if (outExcelDocumentPath != null) {
					outputPathTextField.setText(outExcelDocumentPath); // 设置输出路径

					// showCoverFile acts only when db_design_document.xlsx exists in the folder,
					// and hideCoverFile only when it is absent, so the flag follows whether the
					// cover file row is on screen after the call.
					if (coverFileShowState == true) {
						hideCoverFile(outExcelDocumentPath); // 隐藏cover file
					} else {
						// 显示cover file
						showCoverFile(outExcelDocumentPath);
					}
					coverFileShowState = coverFileLabel != null;
				}
			}
		});
		selectFileButton.setLocation(relativeX + 480, relativeY);
		add(selectFileButton);
	}

	/**
	 * 显示cover file
	 * 
	 * @param outExcelDocumentPath excel输出的路径
	 */
	protected void showCoverFile(String outExcelDocumentPath) {
		// String.valueOf turns a null path into "null" instead of throwing.
		String filePath = new StringBuilder(String.valueOf(outExcelDocumentPath)).append("/db_design_document.xlsx")
				.toString();
		File file = new File(filePath); // 创建文件
		// Example: the output field at y 50 puts the cover row at y 80, the button moves from 100
		// to 130 and messageY from 160 to 190. A visible message window shifts by the same 30.
		if (file.exists()) {
			// 创建coverFileLabel标签及coverFileCheckBoxGroup复选框组
			int relativeX = 20;
			int relativeY = outputPathTextField.getY() + 30;
			paintCoverFile(relativeX, relativeY);

			Point p = exportExcelDocumentButtonLabel.getLocation();
			p.setLocation(p.getX(), p.getY() + 30);
			exportExcelDocumentButtonLabel.setLocation(p);

			messageY += 30;

			if (messageAdapter != null) {
				messageAdapter.moveY(30);
			}

			// Repaints so the added row and the moved button appear at once.
			updateUI();
		}
	}

	/**
	 * 构造cover file
	 * 
	 * @param relativeX x坐标
	 * @param relativeY y坐标
	 */
	protected void paintCoverFile(int relativeX, int relativeY) {
		// 创建标签
		coverFileLabel = new ImageLabel(loadImage("cover_file.png"));
		coverFileLabel.setLocation(relativeX, relativeY);
		add(coverFileLabel);

		// 创建复选框组
		coverFileCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "cover_file_delete.png",
				"cover_file_append.png", }), new Object[] { "delete", "append" }, new Object[] { "delete" }, false);
		coverFileCheckBoxGroup.setCheckedImageIcon(
				loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png", }));
		coverFileCheckBoxGroup.setLocation(relativeX + 70, relativeY);
		coverFileCheckBoxGroup.setVisible(true);

		add(coverFileCheckBoxGroup);
	}

	/**
	 * 隐藏cover file
	 * 
	 * @param outExcelDocumentPath 输出文件的路径
	 */
	protected void hideCoverFile(String outExcelDocumentPath) {
		String filePath = new StringBuilder(String.valueOf(outExcelDocumentPath)).append("/db_design_document.xlsx")
				.toString();
		File file = new File(filePath); // 创建文件
		// Reverses exactly the 30-pixel shifts made by showCoverFile, and only when the file is
		// gone and the row is actually present.
		if (!file.exists() && coverFileLabel != null) {
			// 删除已有的coverFileLabel标签及coverFileCheckBoxGroup复选框组
			remove(coverFileLabel);
			remove(coverFileCheckBoxGroup);

			coverFileLabel = null;
			coverFileCheckBoxGroup = null;

			updateUI();

			Point p = exportExcelDocumentButtonLabel.getLocation();
			p.setLocation(p.getX(), p.getY() - 30);
			exportExcelDocumentButtonLabel.setLocation(p);

			messageY -= 30;
			if (messageAdapter != null) {
				messageAdapter.moveY(-30);
			}
		}
	}

	/**
	 * 构造sheetTitle
	 * 
	 * @param relativeX x坐标
	 * @param relativeY y坐标
	 */
	protected void paintSheetTitle(int relativeX, int relativeY) {
		// 创建标签
		JLabel sheetTitleLabel = new ImageLabel(loadImage("sheet_title.png"));
		sheetTitleLabel.setLocation(relativeX, relativeY);
		add(sheetTitleLabel);

		// Shown by default and replaced by a non-empty stored title in setLastValue.
		sheetTitleTextField = new ImageTextField(loadImage("sheet_title_input.png"));
		sheetTitleTextField.setLocation(relativeX + 85, relativeY);
		sheetTitleTextField.setText("数据库设计文档");
		add(sheetTitleTextField);
	}

	/**
	 * 设置最后操作的值
	 */
	protected void setLastValue() {
		Properties properties = Utils.getHistoryProperties(); // 获得历史参数
		// With no history, or with empty stored values, the defaults stay as painted.
		if (properties != null) {
			String sheetTitle = properties.getProperty("entity.tabgroup.excel_document.sheetTitle"); // 获得Sheet名称
			if (sheetTitle != null && !sheetTitle.equals("")) {
				sheetTitleTextField.setText(sheetTitle);
			}

			String outputPath = properties.getProperty("entity.tabgroup.excel_document.outputPath"); // 获得输出路径
			if (outputPath != null && !outputPath.equals("")) {
				outputPathTextField.setText(outputPath);
			}
		}
	}

	/**
	 * 关闭消息窗口
	 */
	protected void closeMessage() {
		// Does nothing when no message window has been created yet.
		if (messageAdapter != null) {
			messageAdapter.clear();
		}
	}

	/**
	 * 显示消息
	 * 
	 * @param message 消息
	 */
	protected void showMessage(String message) {
		// Created on first use with the panel width minus 60, height 25, at the current messageX
		// and messageY. Both overloads and getMessageAdapter share this rule.
		if (messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, messageX, messageY);
		}
		messageAdapter.showMessage(message);
	}

	/**
	 * 显示消息
	 * 
	 * @param message 消息
	 * @param width   宽度
	 * @param height  高度
	 * @param x       x坐标
	 * @param y       y坐标
	 */
	protected void showMessage(String message, int width, int height, int x, int y) {
		if (messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, messageX, messageY);
		}
		// The given size and position apply to this message only; the adapter keeps its own
		// defaults.
		messageAdapter.showMessage(message, width, height, x, y, false);
	}

	/**
	 * 获得消息处理器
	 * 
	 * @return 消息处理器
	 */
	protected MessageAdapter getMessageAdapter() {
		if (messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, messageX, messageY);
		}
		return messageAdapter;
	}

	/**
	 * 选择输出excel文档的路径
	 * 
	 * @return excel文档输出路径
	 */
	protected String selectOutExcelDocumentPath(String defaultPath) {
		// Built once and reused. It starts at "/" when the separator is "/" and at c:/ otherwise,
		// until an existing default path replaces that.
		if (outExcelDocumentPathFileChooser == null) {
			outExcelDocumentPathFileChooser = new JFileChooser();
			outExcelDocumentPathFileChooser.setFont(defaultFont); // 设置文件选择框的字体

			outExcelDocumentPathFileChooser.setDialogTitle("请指定输出数据库设计文档的目录"); // 设置选择框的标题
			outExcelDocumentPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY); // 设置可选择项

			if (File.separator.equals("/")) {
				outExcelDocumentPathFileChooser.setCurrentDirectory(new File("/"));
			} else {
				outExcelDocumentPathFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}

		File defaultFile = new File(defaultPath);
		if (defaultFile.exists()) {
			outExcelDocumentPathFileChooser.setCurrentDirectory(defaultFile);
		}

		String strPath = null;
		// Returns the absolute path of the chosen folder on approval, and null on cancel or close.
		if (outExcelDocumentPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
			File flSelect = outExcelDocumentPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		return strPath;
	}

	/**
	 * 获得布局面板的背景图像
	 * 
	 * @param fileName 图像文件名称
	 * @return 图像
	 */
	protected static Image loadImage(String fileName) {
		// Every image and icon on this panel is resolved under the one package constant.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	/**
	 * 获得一组布局面板的背景图像
	 * 
	 * @param fileNames 图像文件名称的数组
	 * @return 图像的数组
	 */
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}

	/**
	 * 获得布局面板的图标
	 * 
	 * @param fileName 图像文件名称
	 * @return 图标
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	/**
	 * 获得一组布局面板的图标
	 * 
	 * @param fileNames 图像文件名称的数组
	 * @return 图标的数组
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
}
