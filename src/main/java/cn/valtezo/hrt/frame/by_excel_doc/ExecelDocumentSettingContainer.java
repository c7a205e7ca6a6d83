/*
 * Lets the user pick an .xlsx database design document, reads all its sheets with Apache POI,
 * shows a row of sheet tabs and, for the chosen sheet, its database type, name, table count and
 * error count. The first setVisible(true) draws a prompt and an open button. A click queues
 * openExcelDocument, which runs the chooser, loads the sheets, rebuilds the components and opens
 * sheet 0 through openExcelSheet. openExcelSheet analyses the sheet and passes the result to one
 * of two abstract subclass hooks. The tab-row cache and the content panel field must be reset
 * whenever a new file is loaded.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.ErrorMessageListFrame;
import cn.valtezo.hrt.ImageTab;
import cn.valtezo.hrt.TextView;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ExecelDocumentSettingContainer extends JLabel {
	protected static final Logger logger = LoggerFactory.getLogger(ExecelDocumentSettingContainer.class);
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	/**
	 * Resource package that every image lookup in this class resolves file names against.
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_excel_document_frame.setting_container";
	
	/**
	 * Ensures paintContentPanel runs only on the first setVisible(true), so showing the container
	 * again does not add a second prompt and button.
	 */
	protected boolean paintContentPanel = false;
	/**
	 * Drawn by paintComponent, centred horizontally at the top; while null the plain JLabel
	 * painting is used.
	 */
	protected Image backgroundImage = null;
	/**
	 * Built on first use and then reused, so later opens keep the chooser's filter and its last
	 * directory.
	 */
	protected JFileChooser excelDocFileChooser = null;
	/**
	 * Tab rows keyed by the index of the sheet that was selected when the row was built, because
	 * each row highlights a different tab; selecting sheet 2 of 3 stores a row with tab 2
	 * highlighted under key 2.
	 */
	protected Map<Integer, JLabel> sheetTabListBufferMap = new HashMap<Integer, JLabel>();
	/**
	 * Holds the summary labels at y 160; null means openExcelSheet must create it and add it to
	 * this container.
	 */
	protected JLabel sheetTabGroupContentPanel = null;
	/**
	 * The tab row now added to this container, removed before another row is added so only one is
	 * shown.
	 */
	protected JLabel currentSheetTabList = null;
	
	public ExecelDocumentSettingContainer() {
		// Non-opaque so only the background image and the children are painted.
		setOpaque(false);
	}
	
	protected void paintContentPanel() {
		// Default start view: 600 by 220 with default_bg.png as background.
		paintContentPanel(600, 220, loadImage("default_bg.png"));
	}
	
	protected void paintContentPanel(final int width, final int height, final Image backgroundImage) {
		// 大小和位置
		Dimension dSize = new Dimension(width, height);
		// The size is set here because the centring below reads getWidth() while the null layout
		// gives no other size.
		setSize(dSize);
		setPreferredSize(dSize);
		
		// 背景图片
		if (backgroundImage == null) {
			// A null argument falls back to bg.png.
			setBackgroundImage(loadImage("bg.png"));
		} else {
			setBackgroundImage(backgroundImage);
		}
		
		// 布局
		setLayout(null);
		
		// 默认消息
		JLabel messageLabel = createMessage();
		// Centres the message horizontally; a 600 wide container and a 200 wide label give x =
		// 200.
		int messageLabelX = (getWidth() - messageLabel.getWidth()) / 2;
		messageLabel.setLocation(messageLabelX, 80);
		this.add(messageLabel);
		
		// 按钮
		JLabel openFileButton = createOpenFileButton();
		int openFileButtonX = (getWidth() - openFileButton.getWidth()) / 2;
		// The button sits 10 pixels below the message and is centred the same way.
		openFileButton.setLocation(openFileButtonX, messageLabel.getY() + messageLabel.getHeight() + 10);
		this.add(openFileButton);
	}
	
	/**
	 * Each call returns a new label sized to its icon, because removeAll discards earlier buttons
	 * and callers add a fresh one in each layout.
	 */
	protected JLabel createOpenFileButton() {
		final JLabel openFileButton = new JLabel();
		openFileButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		// 图标
		ImageIcon openFileIcon = loadImageIcon("open_file_button.png");
		openFileButton.setIcon(openFileIcon);
		
		// 大小
		openFileButton.setSize(openFileIcon.getIconWidth(), openFileIcon.getIconHeight());
		openFileButton.setPreferredSize(openFileButton.getSize());
		
		// 事件
		openFileButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				openExcelDocument();
			}
		});
		return openFileButton;
	}
	
	protected void openExcelDocument() {
		// The file chooser and the workbook read are queued on the event dispatch thread, so the
		// mouse click handler returns at once and all components are changed on that thread.
		Runnable run = new Runnable() {
			public void run() {
				// A null path means the dialog was cancelled, and then nothing on screen is
				// changed.
				String excelDocumentPath = openSelectExcelDocFileChooser();
				logger.info("你选择的文件路径是：" + excelDocumentPath);
				if (excelDocumentPath == null) {
					return;
				}
				
				MessageAdapter messageAdapter = new MessageAdapter(ExecelDocumentSettingContainer.this, 80);
				
				// 读取Excel文档中全部的sheet
				messageAdapter.showMessage("正在读取Excel文档的sheet......", true);
				// Null when the workbook has no sheets or could not be read, so both cases fall
				// into the else branch.
				List<XSSFSheet> sheetList = ExecelDocumentSettingContainer.this.getSheetList(excelDocumentPath);
				if (sheetList != null && sheetList.size() > 0) {
					// 清除组件
					if (ExecelDocumentSettingContainer.this.getComponentCount() > 0) {
						// Clears the prompt, the old button, the path box, the tab row and the
						// content panel before the loaded layout is built.
						ExecelDocumentSettingContainer.this.removeAll();
					}
					
					// 变更背景
					ExecelDocumentSettingContainer.this.setBackgroundImage(loadImage("bg.png"));
					
					// 打开文件按钮
					JLabel openFileButton = createOpenFileButton();
					// Right-aligned with a 20 pixel margin; at width 600 and icon width w the
					// button is placed at x = 580 - w.
					int openFileButtonX = ExecelDocumentSettingContainer.this.getWidth() - openFileButton.getWidth() - 20;
					openFileButton.setLocation(openFileButtonX, 47);
					ExecelDocumentSettingContainer.this.add(openFileButton);
					
					// 路径
					TextView excelDocumentPathText = createExcelDocumentPathText();
					excelDocumentPathText.setText(excelDocumentPath);
					// The path box starts at x 26, four pixels below the button.
					excelDocumentPathText.setLocation(26, openFileButton.getY() + openFileButton.getHeight() + 4);
					ExecelDocumentSettingContainer.this.add(excelDocumentPathText);
					
					// 重新绘制
					ExecelDocumentSettingContainer.this.updateUI();
					
					// 清除缓存
					ExecelDocumentSettingContainer.this.sheetTabListBufferMap.clear();
					// sheet内容面板已随removeAll移除，需要重新建立
					ExecelDocumentSettingContainer.this.sheetTabGroupContentPanel = null;
					
					// 打开第0个sheet
					ExecelDocumentSettingContainer.this.openExcelSheet(sheetList, 0);
				} else {
					messageAdapter.showMessage("这个Excel数据库设计文档中没有sheet。", true);
					// 清除时打开文件按钮也被移除，按 paintContentPanel 的位置放回（消息在 y 80，高 30）
					JLabel openFileButton = createOpenFileButton();
					openFileButton.setLocation((getWidth() - openFileButton.getWidth()) / 2, 80 + 30 + 10);
					ExecelDocumentSettingContainer.this.add(openFileButton);
					ExecelDocumentSettingContainer.this.updateUI();
				}
			} 
		};
		SwingUtilities.invokeLater(run);
	}
	
	/**
	 * Shows the tab row for sheetIndex, prepares the content panel, analyses that sheet and either
	 * reports it invalid or fills the summary and passes the settings to the subclass; sheetIndex
	 * must be a valid index into sheetList.
	 */
	protected void openExcelSheet(List<XSSFSheet> sheetList, int sheetIndex) {
		// 显示sheet列表
		paintSheetTabList(sheetList, sheetIndex);
		
		// It is null after each new file, since removeAll dropped the old panel and
		// openExcelDocument reset the field.
		if (sheetTabGroupContentPanel == null) {
			// 如果sheet内容面板不存在，则建立
			sheetTabGroupContentPanel = new JLabel();
			sheetTabGroupContentPanel.setLayout(null);
			sheetTabGroupContentPanel.setLocation(0, 160);
			sheetTabGroupContentPanel.setBorder(new EmptyBorder(0, 20, 0, 0));
			// Spans the full container width at 30 pixels high, the same height as the tab row
			// above it.
			sheetTabGroupContentPanel.setSize(getWidth(), 30);
			sheetTabGroupContentPanel.setPreferredSize(sheetTabGroupContentPanel.getSize());
			ExecelDocumentSettingContainer.this.add(sheetTabGroupContentPanel);
		} else {
			if (sheetTabGroupContentPanel.getComponentCount() > 0) {
				// 如果sheet内容面板存在，则清空组件
				sheetTabGroupContentPanel.removeAll();
			}
		}
		MessageAdapter messageAdapter = new MessageAdapter(sheetTabGroupContentPanel, getWidth() - 50, 30, 0, 0);
		messageAdapter.showMessage("正在读取并分析Excel文档......");
		
		// 获取当前sheet
		XSSFSheet currentSheet = sheetList.get(sheetIndex);
		
		// 分析Excel文档
		ExcelDocAnalysisContext analysisContext = analysisExcelDocument(currentSheet);
		// Without a settings bean the sheet is treated as invalid: the message stays in the panel
		// and the subclass is told to close its executor tab group.
		if (analysisContext.getExcelDocumentConfigureBean() == null) {
			messageAdapter.showMessage("这是一个无效的sheet。");
			closeExecutorTabGroup();
			return;
		} 
		
		// 清除提示消息
		messageAdapter.clear();
		
		// 绘制sheet内容面板
		paintSheetTabGroupContentPanel(sheetTabGroupContentPanel, analysisContext);
		
		// 创建执行Tab组
		ExcelDocumentSettingBean configureBean = analysisContext.getExcelDocumentConfigureBean();
		List<ExcelErrorMessage> errorMessageList = analysisContext.getErrorMessageList();
		// Errors are logged before the subclass receives them.
		outErrorMessage(errorMessageList);
		reOpenExcelDocumentExecutorTabGroup(configureBean, errorMessageList);
	}
	
	/**
	 * Does nothing for a null or empty list; otherwise logs one line per error with its row and
	 * cell index.
	 */
	public static void outErrorMessage(List<ExcelErrorMessage> errorMessageList) {
		if (errorMessageList == null || errorMessageList.size() <= 0) {
			return;
		}
		for (int i = 0; i < errorMessageList.size(); i++) {
			ExcelErrorMessage error = errorMessageList.get(i);
			logger.info("错误消息（行-" + error.getRowIndex() + " 列-" + error.getCellIndex() + "）：" + error.getMessage());
		}
	}
	
	/**
	 * Reuses the cached row for this index when present, otherwise builds it at (15, 120) and
	 * caches it, then swaps it in as the visible row.
	 */
	protected void paintSheetTabList(List<XSSFSheet> sheetList, int sheetIndex) {
		logger.info("正在显示第" + (sheetIndex + 1) + "个sheet标签列表......");
		// 从缓存中获取列表
		JLabel sheetTabList = sheetTabListBufferMap.get(sheetIndex);
		if (sheetTabList == null) {
			// 如果没有，则重新绘制，加入缓存
			sheetTabList = createSheetTabList(sheetList, sheetIndex);
			sheetTabList.setLocation(15, 120);
			sheetTabListBufferMap.put(sheetIndex, sheetTabList);
		}
		
		if (currentSheetTabList != null) {
			// 移除当前的sheet标签列表
			remove(currentSheetTabList);
		}
		
		// 重新放入组件
		currentSheetTabList = sheetTabList;
		add(currentSheetTabList);
		updateUI();
	}
	
	/**
	 * A left-aligned FlowLayout with 5 pixel gaps puts the title icon first and then one 140 pixel
	 * tab per sheet; a null or empty list yields only the title.
	 */
	protected JLabel createSheetTabList(List<XSSFSheet> sheetList, int currentSheetIndex) {
		logger.info("正在重新绘制第" + (currentSheetIndex + 1) + "个的sheet标签列表......");
		// 创建列表容器
		JLabel sheetTabList = new JLabel();
		sheetTabList.setSize(getWidth(), 30);
		sheetTabList.setPreferredSize(sheetTabList.getSize());
		sheetTabList.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		
		// 列表标题
		JLabel titleLabel = createSheetTabListTitle();
		sheetTabList.add(titleLabel);
		
		// 获取sheet列表，如果有sheet则重新遍历
		if (sheetList != null && sheetList.size() > 0) {
			for (int i = 0; i < sheetList.size(); i++) {
				XSSFSheet sheet = sheetList.get(i);
				String sheetTitle = sheet.getSheetName();
				
				ImageTab sheetTab = createSheetTabListTab(sheetTitle, currentSheetIndex, i, sheetList);
				sheetTabList.add(sheetTab);
			}
		}
		return sheetTabList;
	}
	
	protected ImageTab createSheetTabListTab(String sheetTitle, final int currentSheetIndex, final int sheetIndex, final List<XSSFSheet> sheetList) {
		// Fixed when the tab is built, so each tab's look and click behaviour belong to the row it
		// was created in.
		final boolean isCurrent = currentSheetIndex == sheetIndex;
		
		// 创建Tab
		ImageTab sheetTab = new ImageTab(sheetTitle, 5);
		sheetTab.setCursor(new Cursor(Cursor.HAND_CURSOR));
		sheetTab.setSize(140, 30);
		sheetTab.setPreferredSize(sheetTab.getSize());
		
		// 颜色
		sheetTab.setTextColor(isCurrent ? new Color(36, 76, 10) : new Color(255, 255, 255));
		
		// 背景
		Image backgroundImage = isCurrent ? loadImage("sheet_title_bg_current.png") : loadImage("sheet_title_bg.png");
		sheetTab.setBackgroundImage(backgroundImage);
		
		// 事件
		sheetTab.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				logger.info("正在绘制第" + sheetIndex + "个标签，是否当前：" + isCurrent + "，当前的标签序号是：" + currentSheetIndex + "......");
				// Clicking the selected tab does nothing; any other tab reopens through
				// openExcelSheet, which uses or builds the row cached for that index.
				if (isCurrent) {
					// 如果是当前选中项，则退出
					return;
				}
				openExcelSheet(sheetList, sheetIndex);
			}
		});
		return sheetTab;
	}
	
	protected JLabel createSheetTabListTitle() {
		JLabel titleLabel = new JLabel();
		ImageIcon titleIcon = loadImageIcon("sheet_list_title.png");
		titleLabel.setIcon(titleIcon);
		titleLabel.setSize(titleIcon.getIconWidth(), titleIcon.getIconHeight());
		titleLabel.setPreferredSize(titleLabel.getSize());
		return titleLabel;
	}
	
	/**
	 * Replaces the panel's layout with a left-aligned FlowLayout and adds four label and value
	 * pairs in order: database type, database name, total tables and error count.
	 */
	protected void paintSheetTabGroupContentPanel(JLabel contentPanelContainer, ExcelDocAnalysisContext analysisContext) {
		// 创建流布局管理器
		contentPanelContainer.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		
		// 数据库设计文档基本情况
		ExcelDocumentSettingBean configureBean = analysisContext.getExcelDocumentConfigureBean();
		JLabel dataBaseTypeLabel = createSheetTabGroupContentPanelDataBaseTypeLabel();
		JLabel dataBaseTypeValue = createCurrentSheetPanelValueLabel(60, 30, configureBean.getDataBaseType(), Color.WHITE, null);
		contentPanelContainer.add(dataBaseTypeLabel);
		contentPanelContainer.add(dataBaseTypeValue);
		
		JLabel dataBaseNameLabel = createSheetTabGroupContentPanelDataBaseNameLabel();
		JLabel dataBaseNameValue = createCurrentSheetPanelValueLabel(60, 30, configureBean.getDataBaseName(), Color.WHITE, null);
		contentPanelContainer.add(dataBaseNameLabel);
		contentPanelContainer.add(dataBaseNameValue);
		
		JLabel totalTableLabel = createSheetTabGroupContentPanelTotalTableLabel();
		// Appending an empty string turns the table count into the text to draw.
		JLabel totalTableValue = createCurrentSheetPanelValueLabel(40, 30, configureBean.getTotalTable() + "", Color.WHITE, null);
		contentPanelContainer.add(totalTableLabel);
		contentPanelContainer.add(totalTableValue);
		
		List<ExcelErrorMessage> errorMessageList = analysisContext.getErrorMessageList();
		JLabel errorNumLabel = createSheetTabGroupContentPanelErrorNumLabel();
		JLabel errorNumValue = null;
		// No errors shows a white 0; otherwise the count is drawn red on yellow, and clicking it
		// opens a frame listing those errors.
		if (errorMessageList == null || errorMessageList.size() <= 0) {
			errorNumValue = createCurrentSheetPanelValueLabel(40, 30, "0", Color.WHITE, null);
		} else {
			errorNumValue = createCurrentSheetPanelValueLabel(40, 30, errorMessageList.size() + "", Color.RED, Color.YELLOW);
			errorNumValue.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					new ErrorMessageListFrame(errorMessageList).setVisible(true);
				}
			});
		}
		contentPanelContainer.add(errorNumLabel);
		contentPanelContainer.add(errorNumValue);
		
		contentPanelContainer.updateUI();
	}
	
	/**
	 * Each of these four factories sizes its label to its icon so the FlowLayout gives it exactly
	 * the icon's space; all load from the same resource package.
	 */
	protected JLabel createSheetTabGroupContentPanelErrorNumLabel() {
		JLabel errorNumLabel = new JLabel();
		ImageIcon errorNumIcon = Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, "error_num.png");
		errorNumLabel.setIcon(errorNumIcon);
		errorNumLabel.setSize(errorNumIcon.getIconWidth(), errorNumIcon.getIconHeight());
		errorNumLabel.setPreferredSize(errorNumLabel.getSize());
		return errorNumLabel;
	}
	
	protected JLabel createSheetTabGroupContentPanelTotalTableLabel() {
		JLabel totalTableLabel = new JLabel();
		ImageIcon totalTableIcon = Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, "total_table.png");
		totalTableLabel.setIcon(totalTableIcon);
		totalTableLabel.setSize(totalTableIcon.getIconWidth(), totalTableIcon.getIconHeight());
		totalTableLabel.setPreferredSize(totalTableLabel.getSize());
		return totalTableLabel;
	}
	
	protected JLabel createSheetTabGroupContentPanelDataBaseNameLabel() {
		JLabel dataBaseNameLabel = new JLabel();
		ImageIcon dataBaseNameIcon = Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, "database_name.png");
		dataBaseNameLabel.setIcon(dataBaseNameIcon);
		dataBaseNameLabel.setSize(dataBaseNameIcon.getIconWidth(), dataBaseNameIcon.getIconHeight());
		dataBaseNameLabel.setPreferredSize(dataBaseNameLabel.getSize());
		return dataBaseNameLabel;
	}
	
	protected JLabel createSheetTabGroupContentPanelDataBaseTypeLabel() {
		JLabel dataBaseTypeLabel = new JLabel();
		ImageIcon dataBaseTypeIcon = loadImageIcon("database_type.png");
		dataBaseTypeLabel.setIcon(dataBaseTypeIcon);
		dataBaseTypeLabel.setSize(dataBaseTypeIcon.getIconWidth(), dataBaseTypeIcon.getIconHeight());
		dataBaseTypeLabel.setPreferredSize(dataBaseTypeLabel.getSize());
		return dataBaseTypeLabel;
	}
	
	/**
	 * The label paints its own text at (5, 18) instead of using JLabel text; with a background
	 * colour it first fills the whole area and draws a one pixel border in the text colour.
	 */
	protected JLabel createCurrentSheetPanelValueLabel(final int width, final int height, final String text, final Color color, final Color bgColor) {
		JLabel label = new JLabel() {
			protected void paintComponent(Graphics graphics) {
				if (bgColor != null) {
					graphics.setColor(bgColor);
					graphics.fillRect(0, 0, width, height);
					
					graphics.setColor(color);
					// Width - 1 and height - 1 keep the right and bottom border edges inside the
					// label; a 40 by 30 label gets a rectangle from (0,0) to (39,29).
					graphics.drawRect(0, 0, width - 1, height - 1);
				}
				
				graphics.setColor(color);
				graphics.setFont(new Font("新宋体", Font.PLAIN, 12));
				graphics.drawString(text, 5, 18);
				
				// No text or icon is set on this label, so the superclass adds nothing over the
				// text drawn above.
				super.paintComponent(graphics);
			}
		};
		label.setSize(width, height);
		label.setPreferredSize(label.getSize());
		return label;
	}
	
	/**
	 * Path display box, 550 by 30, with a light grey one pixel border.
	 */
	protected TextView createExcelDocumentPathText() {
		TextView excelDocumentPathText = new TextView();
		excelDocumentPathText.setBorder(1, new Color(217, 217, 212));
		excelDocumentPathText.setSize(550, 30);
		excelDocumentPathText.setPreferredSize(excelDocumentPathText.getSize());
		excelDocumentPathText.setBackgroundImage(loadImage("path_title_bg.png"));
		return excelDocumentPathText;
	}
	
	/**
	 * Returns every sheet of the workbook in order, or null if it has none or any exception occurs
	 * while reading.
	 */
	protected List<XSSFSheet> getSheetList(String excelDocFilePath) {
		// 声明变量
		List<XSSFSheet> sheetList = null;
		FileInputStream fisExcelDod = null;
		
		try {
			// 打开Excel数据库文档文件的输入流
			fisExcelDod = new FileInputStream(excelDocFilePath);
			
			// 获取Excel工作空间
			XSSFWorkbook book = new XSSFWorkbook(fisExcelDod);
			fisExcelDod.close();
			// Setting the stream to null after closing keeps the finally block from closing it
			// again.
			fisExcelDod = null;
			
			// 遍历Excel工作空间内的所有sheet
			for (int i = 0; i < book.getNumberOfSheets(); i++) {
				XSSFSheet sheet = book.getSheetAt(i);
				if (sheetList == null) {
					// The list is created only when a sheet exists, so a workbook with no sheets
					// returns null rather than an empty list.
					sheetList = new ArrayList<XSSFSheet>();
				}
				sheetList.add(sheet);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fisExcelDod != null) {
					fisExcelDod.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sheetList;
	}
	
	/**
	 * Lets the user select one .xlsx file; returns its absolute path, or null if the dialog is
	 * cancelled or closed.
	 */
	protected String openSelectExcelDocFileChooser() {
		if (excelDocFileChooser == null) {
			excelDocFileChooser = new JFileChooser();
			excelDocFileChooser.setFont(defaultFont);
			excelDocFileChooser.setDialogTitle("请指定数据库设计文档");
			excelDocFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel文件（*.xlsx）", "xlsx");
			excelDocFileChooser.addChoosableFileFilter(filter);
			excelDocFileChooser.setFileFilter(filter);
			excelDocFileChooser.setAcceptAllFileFilterUsed(false);
			// A "/" separator selects the file system root as the start directory, any other
			// separator selects c:/.
			if (File.separator.equals("/")) {
				excelDocFileChooser.setCurrentDirectory(new File("/"));
			} else {
				excelDocFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}
		String strPath = null;
		// The dialog is modal to the window that contains this container.
		if (excelDocFileChooser.showOpenDialog(Utils.getParentWindow(ExecelDocumentSettingContainer.this)) == JFileChooser.APPROVE_OPTION) {
			File flSelect = excelDocFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		return strPath;
	}
	
	protected JLabel createMessage() {
		JLabel messageLabel = Utils.createMessageLabel("请先打开数据库设计文档。");
		return messageLabel;
	}
	
	/**
	 * Called by openExcelSheet when the selected sheet yields no settings bean.
	 */
	protected abstract void closeExecutorTabGroup();

	/**
	 * Draws the background at its natural size, centred horizontally at y 0; a 600 wide container
	 * and a 560 wide image give x = 20. The owner frame serves as the image observer, and with no
	 * frame or an unknown image size only the default painting runs.
	 */
	protected void paintComponent(Graphics g) {
		if (backgroundImage == null) {
			super.paintComponent(g);
			return;
		}
		JFrame frame = Utils.getOwnerFrame(this);
		if (frame == null) {
			super.paintComponent(g);
			return;
		}
		
		int width = backgroundImage.getWidth(frame);
		int height = backgroundImage.getHeight(frame);
		if (width > 0 && height > 0) {
			int componentWidth = getWidth();
			int x = (componentWidth - width) / 2;
			g.drawImage(backgroundImage, x, 0, width, height, frame);
			super.paintComponent(g);
		} else {
			super.paintComponent(g);
			return;
		}
	}

	/**
	 * Called by openExcelSheet with a non-null settings bean after the summary panel has been
	 * painted.
	 */
	protected abstract void reOpenExcelDocumentExecutorTabGroup(final ExcelDocumentSettingBean configureBean,
			final List<ExcelErrorMessage> errorMessageList);

	/**
	 * Walks rows 0 through the last row number; blank rows close the current section, header and
	 * table rows each open a section on their first row and are read into the context, and other
	 * rows are ignored. On an exception the error is logged and the partially filled context is
	 * returned, so its bean may be null.
	 */
	public static ExcelDocAnalysisContext analysisExcelDocument(XSSFSheet currentSheet) {
		ExcelDocAnalysisContext analysisContext = new ExcelDocAnalysisContext();
		try {
			for (int i = 0; i <= currentSheet.getLastRowNum(); i++) {
				XSSFRow row = currentSheet.getRow(i);
				if (ExcelDocAnalysisContext.isNullRow(row)) {
					// 跳过空行
					analysisContext.setEndPoint(false, false);	// null row to the end.
					continue;
				}
				
				if (analysisContext.isHeader(row)) {
					if (analysisContext.isHeaderStarting(row)) {
						analysisContext.setEndPoint(true, false);	// from table to head.
						analysisContext.setHeaderStarting();
					}
					analysisContext.readHead(row);
				} else if (analysisContext.isTable(row)) {
					if (analysisContext.isTableStarting(row)) {
						analysisContext.setEndPoint(false, true);	// from head to table.
						analysisContext.setTableStarting();
					}
					analysisContext.readTable(row);
				}
			}
			// Closes a section that runs to the last row, which would otherwise never see a
			// following blank row.
			analysisContext.setEndPoint(false, false);	// end of sheet, as a null row.
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("分析数据库设计文档sheet时出错了。", e);
		}
		return analysisContext;
	}
	
	public void setBackgroundImage(Image backgroundImage) {
		// updateUI makes the new background appear without waiting for another repaint request.
		this.backgroundImage = backgroundImage;
		updateUI();
	}

	public void setVisible(boolean b) {
		// The start view is built lazily on the first show, when this component is about to become
		// visible.
		if (b && !paintContentPanel) {
			paintContentPanel();
			paintContentPanel = true;
		}
		super.setVisible(b);
	}
	
	/**
	 * All four loaders resolve file names within DEFAULT_IMAGE_PACKAGE_NAME through Utils.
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
