/*
 * Builds the panel that exports SQL scripts from an Excel-derived configuration. It has
 * database-type checkboxes, an output-directory field with a chooser button, and an export button.
 * paintContainerPanel must run first, with a map holding "configureBean" and "errorMessageList";
 * it stores them and then lays out the controls. Clicking export starts a background thread that
 * reads the chosen directory and database types. It creates the directory if needed and hands
 * everything to ExcelDocumentReverseGenerator.exportSQL. repaintContainerPanel clears the controls
 * and state so the whole layout can be built again.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.frame.ExecutorTabPanel;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 通过Excel文档生成SQL组JLabel
 */
public class SQLTabPanel extends JLabel implements ExecutorTabPanel {
	public static void main(String[] args) {}
	/**
	 * Shared by the path text field and the directory chooser.
	 */
	protected final static Font defaultFont = new Font("新宋体", Font.PLAIN , 12);
	/**
	 * logger
	 */
	protected final static Logger logger = LoggerFactory.getLogger(SQLTabPanel.class);
	/**
	 * Excel配置Bean
	 */
	protected ExcelDocumentSettingBean     configureBean = null;
	/**
	 * 错误消息集合
	 */
	protected List<ExcelErrorMessage>      errorList     = null;
	/**
	 * 是否已绘画
	 */
	protected boolean                      isPainted     = false;
	/**
	 * Each click on the export button starts its own thread, and this lock makes those threads
	 * export one at a time; a second click waits for the running export to finish.
	 */
	private final Object                   exportLock    = new Object(); // 同一时间只执行一次导出
	/**
	 * 数据库类型多选组件
	 */
	protected CheckBoxGroup                dataBaseTypeCheckBoxGroup = null;
	/**
	 *  SQL输出路径的TextField控件
	 */
	protected JTextField                   outSQLPathTextField = null;
	/**
	 * SQL输出路径选择器
	 */
	protected JFileChooser                 outSQLPathFileChooser = null;
	/**
	 * 消息
	 */
	protected MessageAdapter               messageAdapter = null;
	/**
	 * Only positions the label and makes it transparent so the parent's background shows through;
	 * no child controls exist until paintContainerPanel is called.
	 */
	public SQLTabPanel() {
		this.setLocation(14,2);
		this.setOpaque(false);
		isPainted = false;
	}
	/**
	 * 是否绘画过
	 */
	public boolean isPainted(){ return isPainted; }
	
	
	/**
	 * 重新绘画面板
	 */
	public void repaintContainerPanel(Map<String,?> dataMap){
		// Clearing the flag lets paintContainerPanel pass its guard. Nulling messageAdapter makes
		// getMessageAdapter build a new one rather than reuse the one tied to the removed
		// controls; the file chooser is kept.
		isPainted = false;
		removeAll();
		dataBaseTypeCheckBoxGroup = null;
		outSQLPathTextField       = null;
		messageAdapter            = null;
		paintContainerPanel(dataMap);
	}
	/**
	 * 绘画面板
	 * @param dataMap 绘画面板需要的数据
	 */
	public void paintContainerPanel(Map<String,?> dataMap){
		// Repeated calls do nothing until repaintContainerPanel resets the flag.
		if(isPainted) return;
	    /*******************************  初始化数据  *******************************/
		ExcelDocumentSettingBean configureBean = (ExcelDocumentSettingBean)dataMap.get("configureBean");
		@SuppressWarnings("unchecked")
		List<ExcelErrorMessage>  errorMessageList = (List<ExcelErrorMessage>)dataMap.get("errorMessageList");
		// These must be stored before painting, because paintDataBaseType reads this.configureBean
		// for the initial checkbox selection.
		this.configureBean = configureBean;
		this.errorList = errorMessageList;
		isPainted = true;
	    /*******************************  设置面板信息  *******************************/
		setLayout(null); //设置自由布局模式
	    /*******************************  绘画面板  *******************************/
		paintDataBaseType();   /*画数据库类型*/
		paintOutputPath();     /*画SQL输出路径*/
		paintExportSQLButton();/*画导出SQL按钮*/
	}
	/**
	 * 画导出SQL按钮
	 */
	protected void paintExportSQLButton(){
		/****************************** 导出SQL按钮 *******************************/
		JLabel exportSQLButtonLabel  = new JLabel();
		exportSQLButtonLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		ImageIcon icon                = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.sql", "button_export_resource.png");
		exportSQLButtonLabel.setIcon(icon);
		exportSQLButtonLabel.setSize(icon.getIconWidth() , icon.getIconHeight());
		exportSQLButtonLabel.setPreferredSize(exportSQLButtonLabel.getSize());
		exportSQLButtonLabel.setLocation(459-5,130);
		add(exportSQLButtonLabel);
		// Created once with y = 180, below the button at y = 130, and captured by the listener, so
		// every export reports to the same message area.
		final MessageAdapter messageAdapter = getMessageAdapter(180);
		exportSQLButtonLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e){
				Runnable run = new Runnable(){
					@Override
					public void run(){ synchronized (exportLock) { exportSQL(messageAdapter); }  /*导出SQL脚本*/ }
				};
				// The export runs off the Swing event thread, so the window stays responsive. As a
				// daemon thread, it does not keep the JVM alive when the application exits.
				Thread t = new Thread(run);
				t.setDaemon(true);
				t.start();
			}
		});
	}
	/**
	 * 导出SQL
	 */
	protected void exportSQL(MessageAdapter messageAdapter){
		// The path is read when the export runs. An empty field shows a prompt and exports
		// nothing.
		String strOutPath = outSQLPathTextField.getText();
		if(strOutPath == null || strOutPath.equals("")){
			messageAdapter.showMessage("请选择或输入SQL的输出目录路径。", false);
			return;
		}
		File outPathFile = new File(strOutPath);
		// Any missing directories in the path, parents included, are created before the generator
		// writes into them.
		if(!outPathFile.exists()) outPathFile.mkdirs();
		Map<String,String> configureAttributeMap = new HashMap<String,String>();
		// The selected database types are the only attribute passed to the generator.
		configureAttributeMap.put("dataBaseType",  dataBaseTypeCheckBoxGroup.getStringValue());
		final ExcelDocumentReverseGenerator generator = new ExcelDocumentReverseGenerator(this.configureBean);
		generator.exportSQL(outPathFile,configureAttributeMap, messageAdapter);
	}
	
	/**
	 * 获得消息适配器
	 */
	protected MessageAdapter getMessageAdapter(int y){
		// Lazily created once per panel and reused until repaintContainerPanel clears it.
		if(messageAdapter != null) return messageAdapter;
		//创建消息适配器
		messageAdapter = new MessageAdapter(this,525,30,16,y);
		return messageAdapter;
	}
	/**
	 * 画输出路径
	 */
	protected void paintOutputPath(){
		JLabel outEntityBeanPathLabel  = new JLabel();
		ImageIcon icon                = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.sql", "output_path_label.png");
		outEntityBeanPathLabel.setIcon(icon);
		outEntityBeanPathLabel.setSize(icon.getIconWidth() , icon.getIconHeight());
		outEntityBeanPathLabel.setPreferredSize(outEntityBeanPathLabel.getSize());
		outEntityBeanPathLabel.setLocation(16,80);
		add(outEntityBeanPathLabel);
		int inputWidth    = 380;
		int inputHeight   = 26;
		final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.sql", "output_path_input.png");
		/**********************  输出路径输入框  **********************/
		outSQLPathTextField = new JTextField(){
			@Override
			protected void paintComponent(Graphics g) {
	            super.paintComponent(g);
	            //绘画背景
	            g.drawImage(backgroundImage, 0, 0, inputWidth, inputHeight, Utils.getOwnerFrame(this));
		     }
		};
		outSQLPathTextField.setFont(defaultFont);
		outSQLPathTextField.setBorder(new EmptyBorder(2,5,2,2));
		outSQLPathTextField.setSize(inputWidth , inputHeight);
		outSQLPathTextField.setPreferredSize(outSQLPathTextField.getSize());
		outSQLPathTextField.setLocation(94,80);
		add(outSQLPathTextField);
		/**********************  选择文件按钮标签  **********************/
		JLabel selectFileButtonLabel  = new JLabel();
		selectFileButtonLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		ImageIcon selectFileButtonIcon  = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.sql", "select_file.png");
		selectFileButtonLabel.setIcon(selectFileButtonIcon);
		selectFileButtonLabel.setSize(selectFileButtonIcon.getIconWidth() , selectFileButtonIcon.getIconHeight());
		selectFileButtonLabel.setPreferredSize(selectFileButtonLabel.getSize());
		selectFileButtonLabel.setLocation(484,80);
		selectFileButtonLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e){
				// selectOutSQLPath returns null when the dialog is cancelled, leaving the current
				// text unchanged.
				String strOutEntityBeanPath = selectOutSQLPath();
				if(strOutEntityBeanPath != null) outSQLPathTextField.setText(strOutEntityBeanPath);
			}
		});
		add(selectFileButtonLabel);
	}
	/**
	 * 画数据库类型
	 */
	protected void paintDataBaseType(){
		/**********************  标签  **********************/
		JLabel dataBaseTypeLabel  = new JLabel();
		ImageIcon icon                = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.sql", "database_type.png");
		dataBaseTypeLabel.setIcon(icon);
		dataBaseTypeLabel.setSize(icon.getIconWidth() , icon.getIconHeight());
		dataBaseTypeLabel.setPreferredSize(dataBaseTypeLabel.getSize());
		dataBaseTypeLabel.setLocation(16,40);
		add(dataBaseTypeLabel);
		/**********************  选择框  **********************/
		dataBaseTypeCheckBoxGroup = new CheckBoxGroup(Utils.loadImageIcons("by_excel_document_frame.executor_tab_group.sql", new String[]{"database_type_oracle.png", "database_type_mysql.png"}), 
				new Object[]{"oracle", "mysql"}, new Object[]{configureBean.getDataBaseType()},false);
		dataBaseTypeCheckBoxGroup.setLocation(104, 40);
		dataBaseTypeCheckBoxGroup.setVisible(true);
		add(dataBaseTypeCheckBoxGroup);
	}
	/**
	 * 选择SQL输出路径
	 */
	protected String selectOutSQLPath(){
		// Built once and reused, so the dialog remembers the last directory between openings.
		if(outSQLPathFileChooser == null){
			outSQLPathFileChooser = new JFileChooser();
			outSQLPathFileChooser.setFont(defaultFont);
			outSQLPathFileChooser.setDialogTitle("请指定输出SQL的目录");  
			outSQLPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// A "/" separator means a Unix-like system, so browsing starts at the root; otherwise
			// it starts at c:/.
			if(File.separator.equals("/")) outSQLPathFileChooser.setCurrentDirectory(new File("/"));
			else                           outSQLPathFileChooser.setCurrentDirectory(new File("c:/"));
		}
		String strPath = null;
		// Only an approved choice yields a path, returned as an absolute path. Cancelling or
		// closing the dialog returns null.
		if(outSQLPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
			File flSelect = outSQLPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		return strPath;
	}
}
