/*
 * Builds a tab panel where the user picks an output mode (single or multiple), a database kind
 * (oracle or mysql) and an output directory, then exports SQL through DataBaseReverseGenerator.
 * paintContainerPanel reads the settings bean, lays the controls out in absolute positions and
 * restores the last choices from the history properties. repaintContainerPanel clears the controls
 * and the message adapter before painting again. Clicking the export button starts a daemon thread
 * that, holding exportLock, checks the path, creates the directory, saves the choices to history
 * and hands them with the shared message adapter to the generator.
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageLabel;
import cn.valtezo.hrt.ImageTextField;
import cn.valtezo.hrt.frame.ExecutorTabPanel;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Font;
import java.awt.Image;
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
 * 生成sql脚本的内容面板
 */
public class SQLTabPanel extends JLabel implements ExecutorTabPanel {

	/**
	 * Font applied to the directory chooser dialog.
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	/**
	 * 默认图片所在的包名
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_database_frame.executor_tab_group.sql";

	protected static final Logger logger = LoggerFactory.getLogger(SQLTabPanel.class);

	/**
	 * 页面配置参数
	 */
	protected ConnectDataBaseSettingBean configureBean = null;

	/**
	 * 面板是否已经绘制
	 */
	protected boolean isPainted = false;

	/**
	 * 输出方式
	 */
	protected CheckBoxGroup outTypeCheckBoxGroup = null;

	/**
	 * 数据库类型
	 */
	protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;

	/**
	 * 输出路径
	 */
	protected JTextField outputPathField = null;

	/**
	 * 输出路径的选择器
	 */
	protected JFileChooser outSQLPathFileChooser = null;

	/**
	 * Created on first use by showMessage or getMessageAdapter and reset to null on repaint; every
	 * access holds the panel's own monitor, so the export thread and the event thread see the same
	 * instance.
	 */
	protected MessageAdapter messageAdapter = null;

	/**
	 * Lets only one export run at a time.
	 */
	private final Object exportLock = new Object();

	/**
	 * 构造函数
	 */
	public SQLTabPanel() {
		super();
		// Offset by (14, 2) inside its parent and left transparent so the tab background shows
		// through; no controls exist until paintContainerPanel runs.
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
		// The flag must be cleared first, because paintContainerPanel returns at once while
		// isPainted is true and the panel would stay empty after removeAll.
		this.isPainted = false;
		// 移除所有的组件
		removeAll();
		// Dropping the adapter under the same monitor that showMessage and getMessageAdapter use
		// means the next message creates a new adapter for the rebuilt panel.
		synchronized (this) {
			this.messageAdapter = null;
		}

		// 绘制组件
		paintContainerPanel(dataMap);
	}

	@Override
	public void paintContainerPanel(Map<String, ?> dataMap) {
		// Repeated calls do nothing, so the controls are built once until repaintContainerPanel
		// clears the flag.
		if (this.isPainted) {
			return;
		}

		// The map must hold a ConnectDataBaseSettingBean under "configureBean"; any other type
		// throws ClassCastException, and a missing key stores null.
		ConnectDataBaseSettingBean configureBean = (ConnectDataBaseSettingBean) dataMap.get("configureBean");
		this.configureBean = configureBean;
		this.isPainted = true;
		// With no layout manager, every child is placed by its own setLocation, so the offsets
		// below are pixel positions inside this panel.
		this.setLayout(null);
		int relativeX = 20;
		int relativeY = 20;

		// 输出方式
		paintOutType(relativeX, relativeY);

		// 数据库类型
		relativeX = 20;
		// Rows are 30 px apart: output mode at y=20, database kind at y=50, output path at y=80.
		relativeY += 30;
		paintDataBaseType(relativeX, relativeY);

		// 输出路径
		relativeX = 20;
		relativeY += 30;
		paintOutputPath(relativeX, relativeY);

		// 导出SQL按钮
		relativeY += 50;
		// The button goes 50 px lower, at y=130. Restoring the saved values comes after this call
		// because it writes into the check box groups and the text field built above.
		paintExportSQLButton(relativeX, relativeY);

		// 设置上次的值
		setLastValue();
	}

	/**
	 * 绘制输出方式
	 * 
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintOutType(int relativeX, int relativeY) {
		JLabel outTypeLabel = new ImageLabel(loadImage("out_type.png"));
		outTypeLabel.setLocation(relativeX, relativeY);
		add(outTypeLabel);

		// Values "single" and "multiple", with "single" checked by default; getStringValue on this
		// group becomes the saved and exported outType.
		this.outTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "out_type_single.png", "out_type_multiple.png" }),
				new Object[] { "single", "multiple" }, new Object[] { "single" }, false);
		this.outTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		this.outTypeCheckBoxGroup.setLocation(relativeX + 70, relativeY);
		this.outTypeCheckBoxGroup.setVisible(true);
		add(this.outTypeCheckBoxGroup);
	}

	/**
	 * 绘制数据库类型
	 * 
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintDataBaseType(int relativeX, int relativeY) {
		JLabel databaseTypeLabel = new ImageLabel(loadImage("database_type.png"));
		databaseTypeLabel.setLocation(relativeX, relativeY);
		add(databaseTypeLabel);

		// Values "oracle" and "mysql", with "oracle" checked by default; its string value is saved
		// and exported as dataBaseType.
		this.dataBaseTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "database_type_oracle.png", "database_type_mysql.png" }),
				new Object[] { "oracle", "mysql" }, new Object[] { "oracle" }, false);
		this.dataBaseTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		this.dataBaseTypeCheckBoxGroup.setLocation(relativeX + 87, relativeY);
		this.dataBaseTypeCheckBoxGroup.setVisible(true);
		add(dataBaseTypeCheckBoxGroup);
	}

	/**
	 * 绘制输出路径
	 * 
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintOutputPath(int relativeX, int relativeY) {
		JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
		outputPathLabel.setLocation(relativeX, relativeY);
		add(outputPathLabel);

		this.outputPathField = new ImageTextField(loadImage("output_path_input.png"));
		this.outputPathField.setLocation(relativeX + 77, relativeY);
		add(this.outputPathField);

		// 选择文件按钮
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// A cancelled dialog yields null, which leaves the current text unchanged.
				String strOutSQLPath = selectOutSQLPath();
				if (strOutSQLPath != null) {
					SQLTabPanel.this.outputPathField.setText(strOutSQLPath);
				}
			}
		});
		selectFileButton.setLocation(relativeX + 480, relativeY - 3);
		add(selectFileButton);
	}

	/**
	 * 创建“导出SQL”按钮
	 */
	protected void paintExportSQLButton(int relativeX, int relativeY) {
		ImageButton exportSQLButtonLabel = new ImageButton(loadImageIcon("button_export_sql.png"));
		exportSQLButtonLabel.setLocation(relativeX + 445, relativeY);
		add(exportSQLButtonLabel);

		exportSQLButtonLabel.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				Runnable run = new Runnable() {

					@Override
					public void run() {
						// 去执行导出SQL操作
						synchronized (exportLock) {
							// The lock makes exports from overlapping clicks run in turn: a later
							// thread waits until the running export finishes, then reads the field
							// values as they are at that moment.
							exportSQL();
						}
					}
				};

				// Runs the export off the event thread so the window stays responsive. As a daemon
				// thread it does not keep the JVM alive, so an export still running at exit is
				// abandoned. Each click starts its own thread, and exports run one at a time.
				Thread thread = new Thread(run);
				thread.setDaemon(true);
				thread.start();
			}
		});
	}

	/**
	 * 导出SQL
	 */
	protected void exportSQL() {
		// 输出路径
		String outputPath = this.outputPathField.getText();
		// Only a null or empty path is rejected; a relative path passes and File resolves it
		// against the working directory.
		if (outputPath == null || outputPath.equals("")) {
			showMessage("输出路径不能为空。");
			return;
		}

		File outputPathFile = new File(outputPath);
		if (!outputPathFile.exists()) {
			// Creates any missing parent directories as well.
			outputPathFile.mkdirs();
		}

		// 将当前的配置信息保存到历史记录中去
		Map<String, String> configureAttributeMap = new HashMap<String, String>();
		// The same map is saved to history and also tells the generator which output mode and
		// database kind to use.
		configureAttributeMap.put("outType", this.outTypeCheckBoxGroup.getStringValue());
		configureAttributeMap.put("dataBaseType", this.dataBaseTypeCheckBoxGroup.getStringValue());
		// History is written before generation starts, so the choices are kept even if the export
		// then fails.
		this.saveConfigureAttribute(configureAttributeMap, outputPath);

		DataBaseReverseGenerator generator = new DataBaseReverseGenerator(configureBean);
		// The generator gets the shared message adapter, which is created here if no message has
		// been shown yet.
		generator.exportSQL(outputPathFile, configureAttributeMap, getMessageAdapter());
	}

	/**
	 * 将当前的配置信息保存到历史记录中去
	 * 
	 * @param configureAttributeMap
	 * @param outputPath
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath) {
		// Loads the history properties, overwrites only the keys written here, and stores the
		// whole set back. Each map key k is saved as "database.tabgroup.sql.k", so outType becomes
		// database.tabgroup.sql.outType, the key setLastValue reads.
		Properties properties = Utils.getHistoryProperties();

		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		if (configureAttributeKeySet != null && configureAttributeKeySet.size() > 0) {
			for (String configureAttributeKey : configureAttributeKeySet) {
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				configureAttributeKey = new StringBuilder("database").append(".tabgroup.sql.").append(configureAttributeKey).toString();
				properties.setProperty(configureAttributeKey, configureAttributeValue);
			}
		}

		// The path gets its own key outside the map, so the map passed to the generator holds only
		// outType and dataBaseType.
		properties.setProperty("database.tabgroup.sql.outputPath", outputPath);
		Utils.storeHistoryProperties(properties);
	}

	/**
	 * 设置上次的值
	 */
	protected void setLastValue() {
		// Must run after the controls exist. A missing, null or empty entry leaves that control as
		// it was built.
		Properties properties = Utils.getHistoryProperties();
		if (properties != null) {
			String outputType = properties.getProperty("database.tabgroup.sql.outType");
			if (outputType != null && !outputType.equals("")) {
				this.outTypeCheckBoxGroup.setValues(new Object[] { outputType });
			}

			String dataBaseType = properties.getProperty("database.tabgroup.sql.dataBaseType");
			if (dataBaseType != null && !dataBaseType.equals("")) {
				this.dataBaseTypeCheckBoxGroup.setValues(new Object[] { dataBaseType });
			}

			String outputPath = properties.getProperty("database.tabgroup.sql.outputPath");
			if (outputPath != null && !outputPath.equals("")) {
				this.outputPathField.setText(outputPath);
			}
		}
	}

	/**
	 * 指定SQL输出路径
	 * 
	 * @return
	 */
	protected String selectOutSQLPath() {
		// The chooser is built once and reused, so it keeps its state between openings.
		if (this.outSQLPathFileChooser == null) {
			this.outSQLPathFileChooser = new JFileChooser();
			this.outSQLPathFileChooser.setFont(defaultFont);
			this.outSQLPathFileChooser.setDialogTitle("请指定输出SQL的目录");
			this.outSQLPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// A "/" separator is taken as a Unix-like system, starting at the filesystem root;
			// otherwise the chooser starts at c:/.
			if (File.separator.equals("/")) {
				this.outSQLPathFileChooser.setCurrentDirectory(new File("/"));
			} else {
				this.outSQLPathFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}

		String strPath = null;
		// 以模态化的方式进行显示
		if (this.outSQLPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
			File flSelect = outSQLPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}

		return strPath;
	}

	/**
	 * 关闭消息窗口
	 */
	protected synchronized void closeMessage() {
		// Does nothing when no message has been shown since the last repaint.
		if (this.messageAdapter != null) {
			this.messageAdapter.clear();
		}
	}

	/**
	 * 显示消息
	 * 
	 * @param message
	 */
	protected synchronized void showMessage(String message) {
		if (this.messageAdapter == null) {
			// Built on first use with a width 60 px less than the panel's current width.
			this.messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 30, 180);
		}

		this.messageAdapter.showMessage(message);
	}

	/**
	 * 获取消息处理器
	 * 
	 * @return
	 */
	protected synchronized MessageAdapter getMessageAdapter() {
		// Returns the same instance showMessage uses, creating it the same way if needed, until
		// repaintContainerPanel resets it.
		if (this.messageAdapter == null) {
			this.messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 30, 180);
		}

		return this.messageAdapter;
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
