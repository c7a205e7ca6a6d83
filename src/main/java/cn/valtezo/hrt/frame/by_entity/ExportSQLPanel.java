/*
 * Builds a panel where the user picks a database type (oracle or mysql), an output type (single or
 * multiple) and an output directory, then exports SQL through EntityReverseGenerator.
 * paintContainerPanel lays out the widgets once, row by row, and then refills them from the
 * history properties. It must run before any export, because exportSQL reads the fields it
 * creates. Clicking the export button starts a daemon thread that checks the path, creates the
 * directory if needed, saves the choices to history under the entity.tabgroup.sql. prefix and
 * hands them to the generator. Messages go through one MessageAdapter that is created on first use
 * below the button.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageLabel;
import cn.valtezo.hrt.ImageTextField;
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

/*
 * 导出SQL语句。
 */
public class ExportSQLPanel extends JLabel{

	// 默认字体
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	// 日志对象
	protected static final Logger logger = LoggerFactory.getLogger(ExportSQLPanel.class);
	// 图片路径
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group.database.sql";
	// 生成配置信息
	protected ScanEntitySettingBean configureBean = null;
	// 界面是否已经绘制
	protected boolean isPainted = false;
	// 输出文件类型单选框组件
	protected CheckBoxGroup outTypeCheckBoxGroup = null;
	// 数据库类型
	protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;
	// 输出路径输入框
	protected JTextField outputPathField = null;
	// 选择SQL输出路径的文件选择器
	protected JFileChooser outSQLPathFileChooser = null;
	// 消息控件坐标
	protected Integer messageX = 20;
	/**
	 * paintContainerPanel replaces this with the button's y plus 50, so messages shown after
	 * painting sit just below the export button.
	 */
	protected Integer messageY = 160;
	// 消息显示管理类
	protected MessageAdapter messageAdapter = null;
	/**
	 * Each click starts its own thread, and those threads queue on this monitor, so only one
	 * exportSQL runs at a time.
	 */
	private final Object exportLock = new Object(); // 同一时间只执行一次导出
	
	/**
	 * 构造器。
	 */
	public ExportSQLPanel(){
		// Only position and transparency are set here; the child widgets are added later by
		// paintContainerPanel, which needs the settings bean.
		setLocation(14, 2);		
		setOpaque(false);
		isPainted = false;
	}
	
	/**
	 * 绘制界面。
	 */
	public void paintContainerPanel(ScanEntitySettingBean configureBean){
		// A second call is ignored, even with a different bean, so widgets are never added twice
		// and the first bean stays in use.
		if (isPainted){
			return;
		}
		this.configureBean = configureBean;
		isPainted = true;
		
		// Absolute positioning: with the start at y 10 the rows land at 10, 40 and 70, the button
		// at 110, and messages at 160.
		setLayout(null);
		int relativeX = 20;
		int relativeY = 10;
		paintDataBaseType(relativeX, relativeY);//数据库类型。
		relativeX = 20;
		relativeY += 30;
		paintOutputType(relativeX, relativeY);//输出类型。
		relativeX = 20;
		relativeY += 30;
		paintOutputPath(relativeX, relativeY);//输出路径文本输入框和选择目录按钮。
		relativeY += 40;
		paintExportSQLButton(relativeX, relativeY);//导出按钮
		
		messageY = relativeY + 50;		
		// Must come after the widgets exist, because it writes into both check box groups and the
		// path field.
		setLastValue();//根据历史记录还原现场。
	}
	
	/**
	 * 根据历史记录还原现场。
	 */
	protected void setLastValue(){
		// Each stored value is applied only when it is present and non-empty, so a missing key
		// leaves the default in place (oracle, single, empty path).
		Properties properties = Utils.getHistoryProperties();
		if (properties != null){
			String outType = properties.getProperty("entity.tabgroup.sql.outType");
			if (outType != null && !outType.equals("")){
				outTypeCheckBoxGroup.setValues(new Object[]{outType});
			}
			String dataBaseType = properties.getProperty("entity.tabgroup.sql.dataBaseType");
			if (dataBaseType != null && !dataBaseType.equals("")){
				dataBaseTypeCheckBoxGroup.setValues(new Object[]{dataBaseType});
			}
			String outputPath = properties.getProperty("entity.tabgroup.sql.outputPath");
			if (outputPath != null && !outputPath.equals("")){
				outputPathField.setText(outputPath);
			}
		}
	}
	
	/**
	 * 绘制导出SQL按钮。
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintExportSQLButton(int relativeX, int relativeY){
		// 导出SQL按钮
		ImageButton exportSQLButtonLabel = new ImageButton(loadImageIcon("button_export_sql.png"));
		// With the row start at x 20, the button sits at x 465 on its own row.
		exportSQLButtonLabel.setLocation(relativeX + 445, relativeY);
		add(exportSQLButtonLabel);
		
		exportSQLButtonLabel.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				// The export runs off the Swing event thread so the panel stays responsive;
				// progress reaches the user through the message adapter.
				Runnable run = new Runnable(){

					@Override
					public void run() {
						synchronized (exportLock) {
							exportSQL();
						}
					}					
				};
				Thread thread = new Thread(run);
				// As a daemon thread, a running export does not keep the JVM alive once the
				// application's other threads end.
				thread.setDaemon(true);
				thread.start();
			}			
			
		});
	}
	
	/**
	 * 绘制选择输出路径组件
	 */
	protected void paintOutputPath(int relativeX, int relativeY){
		JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
		outputPathLabel.setLocation(relativeX, relativeY);
		add(outputPathLabel);
		
		outputPathField = new ImageTextField(loadImage("output_path_input.png"));
		outputPathField.setLocation(relativeX + 77, relativeY);
		add(outputPathField);
		
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				// Null means the dialog was cancelled, and then the field keeps its current text.
				String strOutEntityPath = selectOutSQLPath();
				if (strOutEntityPath != null){
					outputPathField.setText(strOutEntityPath);
				}
			}			
			
		});
		selectFileButton.setLocation(relativeX + 480, relativeY);
		add(selectFileButton);
	}
	
	// 输出类型。
	protected void paintOutputType(int relativeX, int relativeY){
		// 输出类型标签
		JLabel outTypeLabel = new ImageLabel(loadImage("out_type.png"));
		outTypeLabel.setLocation(relativeX, relativeY);
		add(outTypeLabel);
		
		// 输出类型选择框
		outTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"out_type_single.png", "out_type_multiple.png"}),
				new Object[]{"single", "multiple"}, new Object[]{"single"}, false);
		// The two icons are the unchecked and checked images, the same pair the database type
		// group uses.
		outTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		outTypeCheckBoxGroup.setLocation(relativeX + 70, relativeY);
		outTypeCheckBoxGroup.setVisible(true);
		add(outTypeCheckBoxGroup);
	}
	
	// 数据库类型
	protected void paintDataBaseType(int relativeX, int relativeY){
		JLabel databaseTypeLabel = new ImageLabel(loadImage("database_type.png"));
		databaseTypeLabel.setLocation(relativeX, relativeY);
		add(databaseTypeLabel);
		
		// Icons and values pair by position, oracle is preselected, and the final false is passed
		// to CheckBoxGroup as given.
		dataBaseTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"database_type_oracle.png", "database_type_mysql.png"}),
				new Object[]{"oracle", "mysql"}, new Object[]{"oracle"}, false);
		dataBaseTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		dataBaseTypeCheckBoxGroup.setLocation(relativeX + 87, relativeY);
		dataBaseTypeCheckBoxGroup.setVisible(true);
		add(dataBaseTypeCheckBoxGroup);
	}
	
	/**
	 * Runs on a worker thread while holding exportLock. An empty path stops with a message;
	 * otherwise the directory is created when missing, the two selections and the path are saved,
	 * and the generator writes into that directory, reporting through the shared adapter.
	 */
	protected void exportSQL(){
		String outputPath = outputPathField.getText();
		if (outputPath == null || outputPath.equals("")){
			showMessage("输出路径不能为空。");
			return;
		}
		File outputPathFile = new File(outputPath);
		if (outputPathFile.exists() == false){
			// mkdirs also creates missing parents, so a path two levels below an existing folder
			// works.
			outputPathFile.mkdirs();
		}
		Map<String, String> configureAttributeMap = new HashMap<String, String>();
		configureAttributeMap.put("outType", outTypeCheckBoxGroup.getStringValue());
		configureAttributeMap.put("dataBaseType", dataBaseTypeCheckBoxGroup.getStringValue());
		
		// History is written before generation starts, so the choices are kept even when the
		// export itself fails.
		saveConfigureAttribute(configureAttributeMap, outputPath);
		EntityReverseGenerator generator = new EntityReverseGenerator(configureBean);
		generator.exportSQL(outputPathFile, configureAttributeMap, getMessageAdapter());
	}
	
	/**
	 * 保存逆向工程的配置属性。
	 * @param configureAttributeMap
	 * @param outputPath
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath){
		// Each key gets the entity.tabgroup.sql. prefix, so outType becomes
		// entity.tabgroup.sql.outType, the key setLastValue reads back; the path is added
		// separately, then the whole set is stored.
		Properties properties = Utils.getHistoryProperties();
		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		if (configureAttributeKeySet != null && configureAttributeKeySet.size() > 0){
			for (String configureAttributeKey: configureAttributeKeySet){
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				configureAttributeKey = "entity.tabgroup.sql." + configureAttributeKey;
				properties.setProperty(configureAttributeKey, configureAttributeValue);
			}
		}		
		properties.setProperty("entity.tabgroup.sql.outputPath", outputPath);
		Utils.storeHistoryProperties(properties);
	}
	
	/**
	 * 选择导出SQL路径。
	 * @return
	 */
	protected String selectOutSQLPath(){
		// Built once and reused, so the dialog keeps its settings between calls.
		if (outSQLPathFileChooser == null){
			outSQLPathFileChooser = new JFileChooser();
			outSQLPathFileChooser.setFont(defaultFont);
			outSQLPathFileChooser.setDialogTitle("请指定输出SQL的目录");
			outSQLPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// A slash separator is taken as a Unix-style system and starts at the root; any other
			// separator starts at c:/.
			if (File.separator.equals("/")){
				outSQLPathFileChooser.setCurrentDirectory(new File("/"));
			}else{
				outSQLPathFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}
		
		String strPath = null;
		// Any result other than approve, such as cancel or closing the dialog, returns null.
		if (outSQLPathFileChooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			File flSelect = outSQLPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		return strPath;
	}
	
	/**
	 * 关闭消息管理类。
	 */
	protected void closeMessage(){
		// Does nothing when no message has been shown yet, since the adapter is only created on
		// first use.
		if (messageAdapter != null){
			messageAdapter.clear();
		}
	}
	
	/**
	 * 显示消息。
	 * @param message
	 */
	protected void showMessage(String message){
		if (messageAdapter == null){
			// Width is the panel width minus 44. Because the adapter is created lazily, the width
			// and messageY in effect at that moment are fixed for good.
			messageAdapter = new MessageAdapter(this, getWidth() - 44, 25, messageX, messageY);
		}
		messageAdapter.showMessage(message);
	}	
	
	/**
	 * 获得消息控制管理对象。
	 * @return
	 */
	protected MessageAdapter getMessageAdapter(){
		// Same lazy creation as showMessage, so whichever runs first fixes the adapter's size and
		// position; the generator receives this shared instance.
		if (messageAdapter == null){
			messageAdapter = new MessageAdapter(this, getWidth() - 44, 25, messageX, messageY);
		}
		return messageAdapter;
	}
	
	// 获得图片。
	protected static Image loadImage(String fileName){
		// All images come from this panel's resource package; the four loaders differ only in
		// returning Image or ImageIcon, singly or as arrays.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	protected static Image[] loadImages(String[] fileNames){
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
	protected static ImageIcon loadImageIcon(String fileName){
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	protected static ImageIcon[] loadImageIcons(String[] fileNames){
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
}
