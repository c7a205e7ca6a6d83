/*
 * Builds a Swing tab that collects a sheet title and an output directory, then exports a database
 * design workbook on a background thread. paintContainerPanel lays out the rows once, guarded by
 * isPainted, and then refills the fields from the history properties. When the chosen directory
 * already holds db_design_document.xlsx, a delete/append cover-file row is inserted and the export
 * button and message area shift down 30 px; they shift back when the file is gone. Exporting saves
 * the inputs to the history properties and hands the settings to DataBaseReverseGenerator.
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

public class ExcelDocumentTabPanel extends JLabel implements ExecutorTabPanel {

	public static void main(String args[]) {

	}

	/**
	 * Applied only to the directory chooser.
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);

	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_database_frame.executor_tab_group.excel_document";
	protected static final Logger logger = LoggerFactory.getLogger(ExcelDocumentTabPanel.class);

	protected ConnectDataBaseSettingBean configureBean = null;
	protected boolean isPainted = false;
	/**
	 * True while the cover-file row is on the panel; it is recomputed from coverFileLabel after
	 * each show or hide attempt.
	 */
	protected boolean coverFileShowState = false;

	protected JTextField sheetTitleTextField = null;
	protected JTextField outputPathTextField = null;

	protected JLabel coverFileLabel = null;
	protected CheckBoxGroup coverFileCheckBoxGroup = null;

	protected ImageButton exportExcelDocumentButtonLabel = null;

	protected JFileChooser outExcelDocumentPathFileChooser = null;

	/**
	 * Origin of the lazily created MessageAdapter; messageY moves by 30 together with the
	 * cover-file row so messages stay below the button.
	 */
	protected Integer messageX = 30;
	protected Integer messageY = 170;

	protected MessageAdapter messageAdapter = null;
	/**
	 * Each export thread takes this lock, so repeated clicks queue their exports instead of
	 * overlapping.
	 */
	private final Object exportLock = new Object(); // 同一时间只执行一次导出

	public ExcelDocumentTabPanel() {
		setLocation(14, 2);
		setOpaque(false);
		isPainted = false;
	}

	@Override
	public boolean isPainted() {
		return isPainted;
	}

	@Override
	public void repaintContainerPanel(Map<String, ?> dataMap) {
		isPainted = false;
		removeAll(); // 清空面板，为重绘做准备
		coverFileShowState = false;
		sheetTitleTextField = null;
		outputPathTextField = null;

		coverFileLabel = null;
		coverFileCheckBoxGroup = null;

		exportExcelDocumentButtonLabel = null;

		messageX = 30;
		messageY = 170;
		// Dropping the adapter makes the next message create a new one at the reset coordinates.
		messageAdapter = null;

		paintContainerPanel(dataMap); // 重绘
	}

	@Override
	public void paintContainerPanel(Map<String, ?> dataMap) {
		if (isPainted) {
			return;
		}
		ConnectDataBaseSettingBean configureBean = (ConnectDataBaseSettingBean) dataMap.get("configureBean");
		this.configureBean = configureBean;
		isPainted = true;
		setLayout(null);

		int x = 20;
		int y = 20;

		paintSheetTitle(x, y);

		x = 20;
		y = y + 30;

		paintOutputPath(x, y);

		y = y + 50;

		paintExportProjectButton(x, y);

		// Runs last because it writes into text fields created by the paint calls above.
		setLastValue();
	}

	/**
	 * Missing or empty history values keep the defaults. After a repaint coverFileShowState is
	 * false, so a saved path that holds the workbook brings the cover-file row back.
	 */
	protected void setLastValue() {
		Properties p = Utils.getHistoryProperties();
		if (p != null) {
			String sheetTitle = p.getProperty("database.tabgroup.excel_document.sheetTitle");
			if (sheetTitle != null && !sheetTitle.equals("")) {
				sheetTitleTextField.setText(sheetTitle);
			}

			String outputPath = p.getProperty("database.tabgroup.excel_document.outputPath");
			if (outputPath != null && !outputPath.equals("")) {
				outputPathTextField.setText(outputPath);
				// A shown row is removed only if the file is gone, and a hidden row is added only
				// if the file exists.
				if (coverFileShowState) {
					hideCoverFile(outputPath);
				} else {
					showCoverFile(outputPath);
				}
				coverFileShowState = coverFileLabel != null;
			}

		}
	}

	protected void paintSheetTitle(int x, int y) {
		JLabel sheetTitleLabel = new ImageLabel(loadImage("sheet_title.png"));
		sheetTitleLabel.setLocation(x, y);
		add(sheetTitleLabel);

		sheetTitleTextField = new ImageTextField(loadImage("sheet_title_input.png"));
		sheetTitleTextField.setLocation(x + 85, y);
		sheetTitleTextField.setText("数据库设计文档");
		add(sheetTitleTextField);
	}

	/**
	 * Runs on the worker thread started by the export button. With an empty path only a message is
	 * shown. The cover-file choice is sent only when its row is on screen.
	 */
	protected void exportExcelDocument() {

		String outputPath = outputPathTextField.getText();
		if (outputPath != null && !outputPath.equals("")) {
			File outputPathFile = new File(outputPath);
			if (!outputPathFile.exists()) {
				outputPathFile.mkdirs();
			}

			Map<String, String> configureAttributeMap = new HashMap<String, String>();
			configureAttributeMap.put("sheetTitle", sheetTitleTextField.getText());
			if (coverFileCheckBoxGroup != null) {
				configureAttributeMap.put("coverFile", coverFileCheckBoxGroup.getStringValue());
			}

			saveConfigureAttribute(configureAttributeMap, outputPath);

			DataBaseReverseGenerator generator = new DataBaseReverseGenerator(configureBean);
			generator.exportExcelDocument(outputPathFile, configureAttributeMap, getMessageAdapter());
		} else {
			showMessage("输出路径不能为空。");
		}
	}

	/**
	 * Keys are stored with a prefix, e.g. "sheetTitle" becomes
	 * "database.tabgroup.excel_document.sheetTitle", which is the key setLastValue reads back.
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath) {
		Properties p = Utils.getHistoryProperties();
		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		if (configureAttributeKeySet != null && configureAttributeKeySet.size() > 0) {
			for (String configureAttributeKey : configureAttributeKeySet) {
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				configureAttributeKey = new StringBuilder("database.tabgroup.excel_document.")
						.append(configureAttributeKey).toString();
				p.setProperty(configureAttributeKey, configureAttributeValue);
			}
		}
		p.setProperty("database.tabgroup.excel_document.outputPath", outputPath);
		Utils.storeHistoryProperties(p);
	}

	protected void paintOutputPath(int x, int y) {
		JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
		outputPathLabel.setLocation(x, y);
		add(outputPathLabel);

		outputPathTextField = new ImageTextField(loadImage("output_path_input.png"));
		outputPathTextField.setLocation(x + 77, y);
		add(outputPathTextField);

		// Cancelling the dialog returns null and leaves the field and the layout unchanged.
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				String defaultPath = outputPathTextField.getText();
				String outExcelDocumentPath = selectOutExcelDocumentPath(defaultPath);
				if (outExcelDocumentPath != null) {
					outputPathTextField.setText(outExcelDocumentPath);
					if (coverFileShowState) {
						hideCoverFile(outExcelDocumentPath);
					} else {
						showCoverFile(outExcelDocumentPath);
					}
					// the state follows whether the cover file option is actually shown
					coverFileShowState = coverFileLabel != null;
				}
			}
		});
		selectFileButton.setLocation(x + 480, y - 3);
		add(selectFileButton);
	}

	/**
	 * Callers use this only while the row is hidden. If "<path>/db_design_document.xlsx" exists,
	 * the row is painted at the path field's y + 30 (50 + 30 = 80) and the button moves from 100
	 * to 130.
	 */
	protected void showCoverFile(String outExcelDocumentPath) {
		String filePath = new StringBuilder(String.valueOf(outExcelDocumentPath)).append("/db_design_document.xlsx").toString();
		File file = new File(filePath);
		if (file.exists()) {
			int x = 20;
			int y = outputPathTextField.getY() + 30;
			paintCoverFile(x, y);

			Point p = exportExcelDocumentButtonLabel.getLocation();
			p.setLocation(p.getX(), p.getY() + 30);
			exportExcelDocumentButtonLabel.setLocation(p);
			messageY = messageY + 30;
			if (messageAdapter != null) {
				messageAdapter.moveY(30);
			}
			updateUI();
		}
	}

	/**
	 * Undoes showCoverFile only when the row is present and the file no longer exists, so
	 * switching to another directory that also holds the workbook keeps the row.
	 */
	protected void hideCoverFile(String outExcelDocumentPath) {
		String filePath = new StringBuilder(String.valueOf(outExcelDocumentPath)).append("/db_design_document.xlsx").toString();
		File file = new File(filePath);
		if (!file.exists() && coverFileLabel != null) {
			remove(coverFileLabel);
			remove(coverFileCheckBoxGroup);
			coverFileLabel = null;
			coverFileCheckBoxGroup = null;
			updateUI();

			Point p = exportExcelDocumentButtonLabel.getLocation();
			p.setLocation(p.getX(), p.getY() - 30);
			exportExcelDocumentButtonLabel.setLocation(p);

			messageY = messageY - 30;
			if (messageAdapter != null) {
				messageAdapter.moveY(-30);
			}
		}
	}

	/**
	 * Offers the values "delete" and "append", with "delete" preselected; getStringValue later
	 * supplies the chosen value as "coverFile".
	 */
	protected void paintCoverFile(int x, int y) {
		coverFileLabel = new ImageLabel(loadImage("cover_file.png"));
		coverFileLabel.setLocation(x, y);
		add(coverFileLabel);

		coverFileCheckBoxGroup = new CheckBoxGroup(
				loadImageIcons(new String[] { "cover_file_delete.png", "cover_file_append.png" }),
				new Object[] { "delete", "append" }, new Object[] { "delete" }, false);
		coverFileCheckBoxGroup
				.setCheckedImageIcon(loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		coverFileCheckBoxGroup.setLocation(x + 70, y);
		coverFileCheckBoxGroup.setVisible(true);
		add(coverFileCheckBoxGroup);
	}

	/**
	 * With x = 20 the button sits at (465, 100), to the right under the path field.
	 */
	protected void paintExportProjectButton(int x, int y) {
		exportExcelDocumentButtonLabel = new ImageButton(loadImageIcon("button_export_excel_document.png"));
		exportExcelDocumentButtonLabel.setLocation(x + 445, y);
		add(exportExcelDocumentButtonLabel);

		exportExcelDocumentButtonLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// With the adapter already set, the worker's getMessageAdapter and showMessage
				// reuse it. The daemon flag keeps a running export from holding the JVM open when
				// the window closes.
				getMessageAdapter(); // 在事件线程中创建消息处理器
				Runnable run = new Runnable() {
					public void run() {
						synchronized (exportLock) {
							exportExcelDocument();
						}
					}
				};
				Thread thread = new Thread(run);
				thread.setDaemon(true);
				thread.start();
			}
		});
	}

	protected void showMessage(String message) {
		if (messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, getWidth() - 60, 25, messageX, messageY);
		}
		messageAdapter.showMessage(message);
	}

	/**
	 * Shares its one lazily built instance with showMessage: a 25 px high bar, 60 px narrower than
	 * the panel, placed at (messageX, messageY).
	 */
	protected MessageAdapter getMessageAdapter() {
		if (messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, getWidth() - 60, 25, messageX, messageY);
		}
		return messageAdapter;
	}

	/**
	 * The chooser is built once and accepts only directories. It starts at "/" when the file
	 * separator is "/" and at "c:/" otherwise, but an existing defaultPath overrides that. The
	 * result is the absolute path, or null on cancel.
	 */
	protected String selectOutExcelDocumentPath(String defaultPath) {
		if (outExcelDocumentPathFileChooser == null) {
			outExcelDocumentPathFileChooser = new JFileChooser();
			outExcelDocumentPathFileChooser.setFont(defaultFont);
			outExcelDocumentPathFileChooser.setDialogTitle("请指定输出数据库设计文档的目录");
			outExcelDocumentPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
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
		int result = outExcelDocumentPathFileChooser.showOpenDialog(Utils.getParentWindow(this));
		if (result == JFileChooser.APPROVE_OPTION) {
			File flSelect = outExcelDocumentPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		return strPath;
	}

	/**
	 * All images are resolved under this panel's image package.
	 */
	protected static Image loadImage(String fileName) {
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}

	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}

}
