/*
 * Builds the MyBatis export form on a null-layout label, fills it with values saved by an earlier
 * run, and starts the export when the export button is clicked. paintContainerPanel places every
 * label, text field and option group at fixed coordinates and then calls setLastValue, so all
 * component fields are null until that first paint has run. A click on the export button starts a
 * daemon thread that holds exportLock and runs exportMyBatisProject. That method validates the
 * inputs, collects them into a string map, saves the map to the history properties and passes it
 * with the output directory to DataBaseReverseGenerator. The same history keys, each prefixed with
 * database.tabgroup.mybatis., are written by saveConfigureAttribute and read back by setLastValue.
 * Messages go through one MessageAdapter that is created lazily and sized from the panel width and
 * the messageX and messageY fields.
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.CheckBoxGroupChangeSelectAdapter;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageContainer;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 由本工具反向生成的MyBatis系统配置页面（所有对反向生成MyBatis系统的配置信息，都在本页面的窗体上）。
 */
public class MyBatisTabPanel extends JLabel implements ExecutorTabPanel {
	
	/**
	 * Creates an empty, transparent panel; no child components exist until paintContainerPanel is
	 * called with a map holding the configureBean entry.
	 */
	public MyBatisTabPanel() {
		super();
		
		// Fixes the panel's own position inside its parent, 14 pixels from the left and 2 from the
		// top.
		setLocation(14, 2);
		
		setOpaque(false);
		
		// With the flag false, the first call to paintContainerPanel builds the form instead of
		// returning early.
		isPainted = false;
	}
	
	/** 窗体组件所采用的默认的字体 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	
	/** 本窗体上的图形文件所默认的包路径 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group.ibatis";
	
	/** 日志对象 */
	protected static final Logger logger = LoggerFactory.getLogger(MyBatisTabPanel.class);
	
	/** 连接数据库及生成实体类的配置对象 */
	protected ConnectDataBaseSettingBean configureBean = null;

	
	// ---- 容器中的组件 ----------
	/** 标识是否已经绘制过面板 */
	protected boolean isPainted = false;
	
	/** 用于选择待操作的项目的类型的可选项集合 */
	protected CheckBoxGroup projectTypeCheckBoxGroup = null;
	
	/** 用于选择待操作的项目的Eclipse版本的可选项集合 */
	protected CheckBoxGroup projectTemplateCheckBoxGroup = null;
	
	/** 记录项目名称的文本框 */
	protected JTextField projectNameTextField = null;
	
	/** 记录开发者的文本框 */
	protected JTextField developerTextField = null;
	
	/** 用于选择所连接的数据库的类型的可选项集合 */
	protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;
	
	/** 数据库连接的服务器地址及端口号信息的文本框 */
	protected JTextField dataBaseConnectionServerTextField = null;
	
	/** 数据库连接的数据库名称信息的文本框 */
	protected JTextField dataBaseConnectionDBNameTextField = null;
	
	/** 数据库连接的用户名信息的文本框 */
	protected JTextField dataBaseConnectionUserNameTextField = null;
	
	/** 数据库连接密码信息的文本框 */
	protected JTextField dataBaseConnectionPasswordTextField = null;
	
	/** 用于选择是否创建实体类的可选项集合 */
	protected CheckBoxGroup createPOJOCheckBoxGroup = null;
	
	/** 用于选择是否创建实体类的ResultMap的可选项集合 */
	protected CheckBoxGroup createResultMapCheckBoxGroup = null;
	
	/** 用于选择是否为实体类创建增删查改的Dao类的可选项集合 */
	protected CheckBoxGroup createDaoClassCheckBoxGroup = null;
	
	/** 记录实体类包路径的文本框 */
	protected JTextField entityPackageTextField = null;
	
	/** 记录输出的iBatis的目录路径的文本框 */
	protected JTextField outputPathTextField = null;
	
	/** 点击导出的增删查改程序按钮标签 */
	protected JLabel exportIBatisButtonLabel = null;

	/** 选择输出iBatis目录路径的文件选择器对象 */
	protected JFileChooser outIBatisPathFileChooser = null;
	
	/** 消息窗体的X轴坐标 */
	protected Integer messageX = 40;
	
	/** 消息窗体的Y轴坐标 */
	protected Integer messageY = 240;
	
	/** 消息提示组件的消息适配器对象 */
	protected MessageAdapter messageAdapter = null;
	/**
	 * Every export worker thread takes this monitor before calling exportMyBatisProject, so
	 * several clicks in quick succession queue their exports one after another instead of
	 * generating into the output directory at the same time.
	 */
	private final Object exportLock = new Object(); // 同一时间只执行一次导出
	
	/**
	 * 判断面板是否已经绘制过。
	 * @return 已经绘制过返回true。
	 */
	@Override
	public boolean isPainted() {
		// The flag is set to true by paintContainerPanel, and set back to false by the constructor
		// and by repaintContainerPanel.
		return isPainted;
	}
	
	/**
	 * 清空容器中的所有组件，并且重新绘制容器中的组件。
	 * @param dataMap 任意的对象集合，传递作为绘制容器中的组件所需要的数据。
	 */
	public void repaintContainerPanel(Map<String, ?> dataMap) {
		// The flag must be cleared first, or the call to paintContainerPanel at the end of this
		// method would return at once and leave the panel empty.
		isPainted = false;
		
		// Removes every child that the previous paint added, including the connection container
		// and the export button together with its listener.
		removeAll();

		
		// ---- 容器中的组件 ----------
		this.projectTypeCheckBoxGroup = null;
		// Nulling the component references means any use of them before paintContainerPanel builds
		// new components fails fast with a NullPointerException and never touches a removed
		// component.
		this.projectTemplateCheckBoxGroup = null;
		this.projectNameTextField = null;
		this.developerTextField = null;
		this.dataBaseTypeCheckBoxGroup = null;
		this.dataBaseConnectionServerTextField = null;
		this.dataBaseConnectionDBNameTextField = null;
		this.dataBaseConnectionUserNameTextField = null;
		this.dataBaseConnectionPasswordTextField = null;
		this.createPOJOCheckBoxGroup = null;
		this.createResultMapCheckBoxGroup = null;
		this.createDaoClassCheckBoxGroup = null;
		this.entityPackageTextField = null;
		this.outputPathTextField = null;
		this.exportIBatisButtonLabel = null;
		// After a repaint the message x coordinate is 30, while the field initialiser sets 40 for
		// the first paint; messageY is recomputed by paintContainerPanel in any case.
		this.messageX = 30;
		this.messageY = 240;
		// Dropping the adapter makes the next showMessage or getMessageAdapter call build a new
		// one from the current width and the freshly computed messageX and messageY.
		this.messageAdapter = null;
		
		
		
		// Rebuilds the form and reloads the history values, because setLastValue is called at the
		// end of paintContainerPanel.
		paintContainerPanel(dataMap);
	}
	
	/**
	 * 重新绘制容器中的组件。
	 * @param dataMap 任意的对象集合，传递作为绘制容器中的组件所需要的数据。
	 */
	public void paintContainerPanel(Map<String, ?> dataMap) {
		// Makes repeated calls harmless: once the form is built, later calls neither add duplicate
		// components nor replace the stored configureBean.
		if(this.isPainted) { return; }
		
		
		// ---- 传入的数据对象 ----------
		ConnectDataBaseSettingBean configureBean = (ConnectDataBaseSettingBean)dataMap.get("configureBean");
		// The bean stays in this field and is handed to DataBaseReverseGenerator when an export
		// runs; if the map has no configureBean entry, null is stored.
		this.configureBean = configureBean;
		
		
		
		// The flag is set before the components are built, so a call made while this method is
		// still running also returns at once.
		this.isPainted = true;
		
		// With no layout manager, each setLocation below is an absolute pixel position inside this
		// panel.
		setLayout(null);
		
		// ---- 待绘制的左上角坐标点的位置 ----------
		int relativeX = 20;
		// Rows below advance by a fixed step, usually 10 pixels of gap plus a 20-pixel row height,
		// so each row sits 30 pixels under the one before it.
		int relativeY = 20;
		
		// ---- 选择待工作的项目的类型信息的组件 ----------
		paintProjectType(relativeX, relativeY);
		
		// ---- 绘制选择项目的Eclipse的种类的容器 ----------
		relativeX = 318;
		// The template selector shares the first row with the project type selector but starts at
		// x 318, on the right-hand side.
		relativeY = 20;
		paintProjectTemplate(relativeX, relativeY);
		
		// ---- 绘制项目名称的输入框 ----------
		relativeX = 318;
		// Name row: y = 20 + 10 + 20 = 50; the developer row that follows lands at 80, both still
		// at x 318.
		relativeY = relativeY + (10) + (20);
		paintProjectName(relativeX, relativeY);
		
		// ---- 绘制开发者的输入框 ----------
		relativeX = 318;
		relativeY = relativeY + (10) + (20);
		paintDeveloper(relativeX, relativeY);
		
		// ---- 绘制数据库类型的选项部分的组件 ----------
		relativeX = 20;
		// Back to the left edge, the database type row is at y 110 and the connection box at y
		// 140.
		relativeY = relativeY + (10) + (20);
		paintDatabaseType(relativeX, relativeY);
		
		// ---- 绘制数据库连接信息部分的组件 ----------
		relativeX = 20;
		relativeY = relativeY + (10) + (20);
		paintDataBaseConnection(relativeX, relativeY);
		
		
		// ---- 绘制选项：是否创建实体类 ----------
		relativeX = 20;
		// The connection box is 52 pixels high, so this step adds 60 instead of 30: the
		// create-entity row is at y 200.
		relativeY = relativeY + (10) + (50);
		paintCreatePOJO(relativeX, relativeY);
		
		// ---- 绘制选项：是否创建ResultMap ----------
		relativeX = 354;
		// The ResultMap option shares row y 200 with the create-entity option, starting at x 354.
		paintCreateResultMap(relativeX, relativeY);
		
		// ---- 绘制选项：是否创建Dao类 ----------
		relativeX = 20;
		// This step is only 25 pixels, so the Dao option is at y 225; the package row then follows
		// at 255 and the output path row at 285.
		relativeY = relativeY + (25);
		paintCreateDaoClass(relativeX, relativeY);
		
		// ---- 绘制实体类包的选项部分的组件 ----------
		relativeX = 20;
		relativeY = relativeY + (10) + (20);
		paintEntityPackage(relativeX, relativeY);
		
		// ---- 绘制输出路径选择的组件 ----------
		relativeX = 20;
		relativeY = relativeY + (10) + (20);
		paintOutputPath(relativeX, relativeY);
		
		// ---- 绘制导出按钮 ----------
		relativeY = relativeY + (20) + (30);
		// The button row is 50 pixels below the output path, at y 335, and messageY becomes 335 +
		// 20 + 40 = 395 on the next line. Any message adapter created later uses that value, which
		// is why messageY is assigned only after all rows are placed.
		paintExportIBatisButton(relativeX, relativeY);
		
		// ---- 绘制消息的y坐标值 ----------
		this.messageY = relativeY + (20) + (40);
		
		
		
		// ---- 显示系统的历史配置信息（历史配置信息一般作为客户化的配置信息） ----------
		setLastValue();
	}
	
	/**
	 * 设置容器中的组件为历史记录中的属性值。
	 */
	protected void setLastValue() {
		// Reads the saved history; when it returns null, the form keeps the defaults set while the
		// components were built.
		Properties properties = Utils.getHistoryProperties();
		// Each key is applied only when it is present and non-empty, so a missing entry never
		// clears a field or changes an option's default.
		if(properties != null) {
			
			String projectType = properties.getProperty("database.tabgroup.mybatis.projectType");
			if(projectType != null && !projectType.equals("")) {
				// The option groups receive the stored string itself, for example java or
				// dynamic_web for the project type, and it must match one of the values the group
				// was built with.
				this.projectTypeCheckBoxGroup.setValues(new Object[]{projectType});
			}
			
			String projectTemplate = properties.getProperty("database.tabgroup.mybatis.projectTemplate");
			if(projectTemplate != null && !projectTemplate.equals("")) {
				this.projectTemplateCheckBoxGroup.setValues(new Object[]{projectTemplate});
			}
			
			String projectName = properties.getProperty("database.tabgroup.mybatis.projectName");
			if(projectName != null && !projectName.equals("")) {
				this.projectNameTextField.setText(projectName);
			}
			
			String developer = properties.getProperty("database.tabgroup.mybatis.developer");
			if(developer != null && !developer.equals("")) {
				this.developerTextField.setText(developer);
			}
			
			String dataBaseType = properties.getProperty("database.tabgroup.mybatis.dataBaseType");
			if(dataBaseType != null && !dataBaseType.equals("")) {
				this.dataBaseTypeCheckBoxGroup.setValues(new Object[]{dataBaseType});
			}
			
			String dataBaseConnectionServer = properties.getProperty("database.tabgroup.mybatis.dataBaseConnectionServer");
			if(dataBaseConnectionServer != null && !dataBaseConnectionServer.equals("")) {
				this.dataBaseConnectionServerTextField.setText(dataBaseConnectionServer);
			}
			
			String dataBaseConnectionDBName = properties.getProperty("database.tabgroup.mybatis.dataBaseConnectionDBName");
			if(dataBaseConnectionDBName != null && !dataBaseConnectionDBName.equals("")) {
				this.dataBaseConnectionDBNameTextField.setText(dataBaseConnectionDBName);
			}
			
			String dataBaseConnectionUserName = properties.getProperty("database.tabgroup.mybatis.dataBaseConnectionUserName");
			if(dataBaseConnectionUserName != null && !dataBaseConnectionUserName.equals("")) {
				this.dataBaseConnectionUserNameTextField.setText(dataBaseConnectionUserName);
			}
			
			String dataBaseConnectionPassword = properties.getProperty("database.tabgroup.mybatis.dataBaseConnectionPassword");
			if(dataBaseConnectionPassword != null && !dataBaseConnectionPassword.equals("")) {
				this.dataBaseConnectionPasswordTextField.setText(dataBaseConnectionPassword);
			}
			
			String createPOJO = properties.getProperty("database.tabgroup.mybatis.createPOJO");
			if(createPOJO != null && !createPOJO.equals("")) {
				// The yes/no groups were built with Boolean values, so the stored text is
				// converted first: only true, in any letter case, becomes Boolean.TRUE, and any
				// other non-empty text selects false.
				this.createPOJOCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(createPOJO)});
			}
			
			String createResultMap = properties.getProperty("database.tabgroup.mybatis.createResultMap");
			if(createResultMap != null && !createResultMap.equals("")) {
				this.createResultMapCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(createResultMap)});
			}
			
			String createDaoClass = properties.getProperty("database.tabgroup.mybatis.createDaoClass");
			if(createDaoClass != null && !createDaoClass.equals("")) {
				this.createDaoClassCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(createDaoClass)});
			}
			
			String entityBeanPackageName = properties.getProperty("database.tabgroup.mybatis.entityBeanPackageName");
			if(entityBeanPackageName != null && !entityBeanPackageName.equals("")) {
				this.entityPackageTextField.setText(entityBeanPackageName);
			}
			
			String outputPath = properties.getProperty("database.tabgroup.mybatis.outputPath");
			if(outputPath != null && !outputPath.equals("")) {
				this.outputPathTextField.setText(outputPath);
			}
		}
	}
	
	
	
	
	
	// ---- 绘制各个组件的函数 ----------
	/**
	 * 绘制字段：导出按钮。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintExportIBatisButton(int relativeX, int relativeY) {
		
		// ---- 按钮外观显示的标签 ----------
		exportIBatisButtonLabel = new ImageButton(loadImageIcon("button_export_ibatis.png"));
		// The button sits 445 pixels to the right of the given x, which puts it at x 465 on the
		// row at y 335.
		exportIBatisButtonLabel.setLocation(relativeX + 445, relativeY );
		add(exportIBatisButtonLabel);
		
		// ---- （按钮事件）数据库点击按钮 ----------
		exportIBatisButtonLabel.addMouseListener(new MouseAdapter() {

			// Each click starts its own thread, so the export never runs on the thread that
			// delivered the mouse event.
			@Override
			public void mouseClicked(MouseEvent e) {
				
				// ---- 开辟一个独立的线程执行 ----------
				Runnable run = new Runnable() {

					@Override
					public void run() {
						// Holding exportLock makes a second click wait until the running export
						// finishes, after which it runs its own export.
						synchronized (exportLock) {
							exportMyBatisProject();
						}
					}
					
				};
				
				// A new thread is created for each click; threads are not reused.
				Thread thread = new Thread(run);
				// As a daemon, the export thread does not keep the JVM running once all non-daemon
				// threads have ended.
				thread.setDaemon(true);
				thread.start();
			}
			
		});
	}
	
	/**
	 * 绘制字段：输出路径的输入框和选择按钮。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintOutputPath(int relativeX, int relativeY) {
		
		// Row layout: a label at x, a text field 77 pixels to its right, and a directory button at
		// x + 480.
		JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
		outputPathLabel.setLocation(relativeX, relativeY);
		add(outputPathLabel);
		
		outputPathTextField = new ImageTextField(loadImage("output_path_input.png"));
		outputPathTextField.setLocation(relativeX + (77), relativeY);
		add(outputPathTextField);
		
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The chooser starts in the directory already typed into the field only if that
				// path exists on disk; otherwise it falls back to the current working directory,
				// written as a dot.
				String defaultPath = "."; File file = new File(outputPathTextField.getText());
				if(file.exists()) { defaultPath = outputPathTextField.getText(); }
				
				// A null result means the dialog was cancelled or closed, and the field keeps its
				// text.
				String strOutEntityPath = selectOutIBatisPath(defaultPath);
				if(strOutEntityPath != null) { outputPathTextField.setText(strOutEntityPath); }
			}
		});
		// The offset is written as 420 + 60, which puts the button at x 500 on the row at x 20.
		selectFileButton.setLocation(relativeX + (420) + (60), relativeY);
		add(selectFileButton);
		
	}
	
	/**
	 * 绘制字段：实体类包的名称。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintEntityPackage(int relativeX, int relativeY) {
		
		JLabel entityPackageLabel = new ImageLabel(loadImage("entity_package_label.png"));
		entityPackageLabel.setLocation(relativeX, relativeY);
		add(entityPackageLabel);
		
		// Like the other single-field rows, the text field starts 77 pixels right of the label and
		// begins empty apart from any history value applied later.
		entityPackageTextField = new ImageTextField(loadImage("entity_package_input.png"));
		entityPackageTextField.setLocation(relativeX + (77), relativeY);
		add(entityPackageTextField);
		
	}
	
	/**
	 * 绘制字段：是否创建Dao类。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintCreateDaoClass(int relativeX, int relativeY) {
		
		// The yes/no option rows (Dao class, ResultMap, entity) all follow the same pattern: an
		// image label, then a CheckBoxGroup whose icons pair by position with the values true and
		// false.
		JLabel createDaoClassLabel = new ImageLabel(loadImage("create_dao_class.png"));
		createDaoClassLabel.setLocation(relativeX, relativeY);
		add(createDaoClassLabel);
		
		// ---- 绘制选择带创建实体类是否创建Dao类的组件 ----------
		createDaoClassCheckBoxGroup = new 
				 CheckBoxGroup(loadImageIcons(new String[]{"create_dao_class_yes.png", "create_dao_class_no.png" }), 
						 new Object[]{true, false}, new Object[]{true}, false);
		// The two icons passed here are shared by every option group in the form to draw the
		// unchecked and checked states.
		createDaoClassCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{
				"check_box_default.png", "check_box_checked.png" }));
		// This group starts 56 pixels right of its label; the label widths differ, so each row
		// uses its own offset.
		createDaoClassCheckBoxGroup.setLocation(relativeX + (56), relativeY);
		createDaoClassCheckBoxGroup.setVisible(true);
		
		add(createDaoClassCheckBoxGroup);

	}
	
	/**
	 * 绘制数据库连接信息部分的组件。该部分组件由4个输入框组成，分别是：<br/>
	 * <br/>数据库服务器IP地址信息
	 * <br/>数据库的名称信息
	 * <br/>数据库的用户名信息
	 * <br/>数据库的密码信息<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintDataBaseConnection(int relativeX, int relativeY) {
		
		// The four connection fields are added to this 542 by 52 container, not to the panel, so
		// their coordinates are relative to the container's top-left corner.
		ImageContainer dataBaseConnection = new ImageContainer(
				loadImage("database_connection_bg.png"), true, false);
		dataBaseConnection.setSize(542, 52);
		dataBaseConnection.setLocation(relativeX, relativeY);
		add(dataBaseConnection);
		
		// All four fields sit at y 22 inside the container; x starts at 15 and moves right by 127,
		// 140 and 127, giving 15, 142, 282 and 409.
		int x = 15;
		
		dataBaseConnectionServerTextField = new ImageTextField(
				loadImage("database_connection_server.png"));
		dataBaseConnectionServerTextField.setLocation(x, 22);
		dataBaseConnectionServerTextField.setFont(defaultFont);
		// The large left inset keeps typed text clear of the caption drawn in the field's
		// background image; the database name field uses 52 instead of 39.
		dataBaseConnectionServerTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		dataBaseConnectionServerTextField.setText("");
		
		dataBaseConnection.add(dataBaseConnectionServerTextField); 
		
		
		// The server field is followed by the database name field, 127 pixels further right.
		x = x + (127);
		
		dataBaseConnectionDBNameTextField = new ImageTextField(
				loadImage("database_connection_dbname.png"));
		dataBaseConnectionDBNameTextField.setLocation(x, 22);
		dataBaseConnectionDBNameTextField.setFont(defaultFont);
		// The database name field's left inset is 52 rather than 39, and the step after it is 140
		// rather than 127.
		dataBaseConnectionDBNameTextField.setBorder(new EmptyBorder(4, 52, 2, 2));
		dataBaseConnectionDBNameTextField.setText("");
		
		dataBaseConnection.add(dataBaseConnectionDBNameTextField); 
		
		
		x = x + (140);
		
		dataBaseConnectionUserNameTextField = new ImageTextField(
				loadImage("database_connection_username.png"));
		dataBaseConnectionUserNameTextField.setLocation(x, 22);
		dataBaseConnectionUserNameTextField.setFont(defaultFont);
		dataBaseConnectionUserNameTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		dataBaseConnectionUserNameTextField.setText("");
		
		dataBaseConnection.add(dataBaseConnectionUserNameTextField); 
		
		
		x = x + (127);
		
		dataBaseConnectionPasswordTextField = new ImageTextField(
				loadImage("database_connection_password.png"));
		dataBaseConnectionPasswordTextField.setLocation(x, 22);
		dataBaseConnectionPasswordTextField.setFont(defaultFont);
		dataBaseConnectionPasswordTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		dataBaseConnectionPasswordTextField.setText("");
		
		dataBaseConnection.add(dataBaseConnectionPasswordTextField); 
		
	}
	
	/**
	 * 绘制字段：是否创建实体类的ResultMap。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintCreateResultMap(int relativeX, int relativeY) {
		
		// Placed on the same row as the create-entity option, starting at x 354.
		JLabel createResultMapLabel = new ImageLabel(loadImage("create_result_map.png"));
		createResultMapLabel.setLocation(relativeX, relativeY);
		add(createResultMapLabel);
		
		// ---- 绘制选择带创建实体类是否创建ResultMap的组件 ----------
		createResultMapCheckBoxGroup = new 
				 CheckBoxGroup(loadImageIcons(new String[]{"create_result_map_yes.png", "create_result_map_no.png" }), 
						 new Object[]{true, false}, new Object[]{true}, false);
		createResultMapCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{
				"check_box_default.png", "check_box_checked.png" }));
		// The group starts 80 pixels right of its label, so at x 434.
		createResultMapCheckBoxGroup.setLocation(relativeX + (80), relativeY);
		createResultMapCheckBoxGroup.setVisible(true);
		
		add(createResultMapCheckBoxGroup);

	}
	
	/**
	 * 绘制字段：是否创建实体类。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintCreatePOJO(int relativeX, int relativeY) {
		
		// The create-entity option is the first item on its row; its group starts 50 pixels right
		// of the label, at x 70.
		JLabel createPOJOLabel = new ImageLabel(loadImage("create_pojo.png"));
		createPOJOLabel.setLocation(relativeX, relativeY);
		add(createPOJOLabel);
		
		// ---- 绘制选择带创建实体类是否创建实体类的组件 ----------
		createPOJOCheckBoxGroup = new 
				 CheckBoxGroup(loadImageIcons(new String[]{"create_pojo_yes.png", "create_pojo_no.png" }), 
						 new Object[]{true, false}, new Object[]{true}, false);
		createPOJOCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{
				"check_box_default.png", "check_box_checked.png" }));
		createPOJOCheckBoxGroup.setLocation(relativeX + (50), relativeY);
		createPOJOCheckBoxGroup.setVisible(true);
		
		add(createPOJOCheckBoxGroup);

	}
	
	/**
	 * 绘制字段：所连接的数据库的类型的选项。目前所支持的类型有：<br/>
	 * MYSQL，ORACLE, 以上其中一种即可。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintDatabaseType(int relativeX, int relativeY) {
		
		JLabel databaseTypeLabel = new ImageLabel(loadImage("database_type.png"));
		databaseTypeLabel.setLocation(relativeX, relativeY);
		add(databaseTypeLabel);
		
		// ---- 绘制选择数据库类型的组件 ----------
		dataBaseTypeCheckBoxGroup = new 
				 CheckBoxGroup(loadImageIcons(new String[]{"database_type_oracle.png", "database_type_mysql.png" }), 
						 new Object[]{"oracle", "mysql"}, new Object[]{"oracle"}, false, 
						 new CheckBoxGroupChangeSelectAdapter() { 
				 			@Override
				 			public void onChangeSelect(Object value, int optionIndex, boolean isSelected) {
				 				// The listener only logs each selection change; the chosen value
				 				// is read from the group when an export runs.
				 				logger.info(new StringBuilder("选择的数据库类型是：").append(value).toString());
				 			}
				 		});
		dataBaseTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{
				"check_box_default.png", "check_box_checked.png" }));
		// The group is placed 56 pixels right of its label, at x 76 on row y 110.
		dataBaseTypeCheckBoxGroup.setLocation(relativeX + (56), relativeY);
		dataBaseTypeCheckBoxGroup.setVisible(true);
		
		add(dataBaseTypeCheckBoxGroup);

	}
	
	/**
	 * 绘制字段：开发者的输入框。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintDeveloper(int relativeX, int relativeY) {
		
		JLabel developerLabel = new ImageLabel(loadImage("developer_label.png"));
		developerLabel.setLocation(relativeX, relativeY);
		add(developerLabel);
		
		// The text is set to empty at build time; setLastValue fills it afterwards when history
		// holds a developer name.
		developerTextField = new ImageTextField(loadImage("developer_input.png"));
		developerTextField.setLocation(relativeX + (77), relativeY);
		developerTextField.setText("");
		add(developerTextField);
		
	}
	
	/**
	 * 绘制字段：项目名称的输入框。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintProjectName(int relativeX, int relativeY) {
		
		JLabel projectNameLabel = new ImageLabel(loadImage("project_name_label.png"));
		projectNameLabel.setLocation(relativeX, relativeY);
		add(projectNameLabel);
		
		// Same layout as the developer row: a label at x 318 and a field 77 pixels to its right,
		// at x 395.
		projectNameTextField = new ImageTextField(loadImage("project_name_input.png"));
		projectNameTextField.setLocation(relativeX + (77), relativeY);
		projectNameTextField.setText("");
		add(projectNameTextField);
		
	}
	
	/**
	 * 绘制Eclipse的版本组件。目前有2种版本可选，Eclipse和MyEclipse。其中MyEclipse和Eclipse2者其一即可。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintProjectTemplate(int relativeX, int relativeY) {
		
		JLabel projectTemplateLabel = new ImageLabel(loadImage("project_template.png"));
		projectTemplateLabel.setLocation(relativeX, relativeY);
		add(projectTemplateLabel);
		
		// ---- 绘制选择待工作项目的Eclipse的种类的容器 ----------
		projectTemplateCheckBoxGroup = new 
				 CheckBoxGroup(loadImageIcons(new String[]{"project_template_eclipse.png", "project_template_myeclipse.png" }), 
						 new Object[]{"eclipse", "myeclipse"}, new Object[]{"eclipse"}, false);
		projectTemplateCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{
				"check_box_default.png", "check_box_checked.png" }));
		// The template group starts 72 pixels right of its label, at x 390, on the same row as the
		// project type group.
		projectTemplateCheckBoxGroup.setLocation(relativeX + (72), relativeY);
		projectTemplateCheckBoxGroup.setVisible(true);
		
		add(projectTemplateCheckBoxGroup);

	}
	
	/**
	 * 绘制选择项目类型的选项。目前所支持的项目的类型有：<br/>
	 * java的项目，动态Web的项目，或者不指定项目类型。<br/>
	 * 当前极坐标轴的示意图：<br/><br/>
	 * 
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;┏----------------------------------┓<br/>
	 * &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜○ X<br/>
	 * <br/>&emsp;┏------------------------┓｜<br/>
	 * &emsp;｜&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;&emsp;｜Y
	 * 
	 * @param relativeX 待绘制的窗体在容器中位置的左上角的x坐标。
	 * @param relativeY 待绘制的窗体在容器中位置的左上角的y坐标。
	 */
	protected void paintProjectType(int relativeX, int relativeY) {
		
		JLabel projectTypeLabel = new ImageLabel(loadImage("project_type.png"));
		projectTypeLabel.setLocation(relativeX, relativeY);
		add(projectTypeLabel);
		
		// ---- 绘制选择待工作项目的类型的组件 ----------
		projectTypeCheckBoxGroup = new 
				 CheckBoxGroup(loadImageIcons(new String[]{"project_type_java.png", "project_type_dynamic_web.png", "project_type_none.png" }), 
						 new Object[]{"java", "dynamic_web", "none"}, new Object[]{"java"}, false, false);
		projectTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{
				"check_box_default.png", "check_box_checked.png" }));
		// The project type group is drawn 8 pixels higher than its label, at y 12 instead of 20,
		// unlike the other option groups, which sit level with their labels.
		projectTypeCheckBoxGroup.setLocation(relativeX + (72), relativeY - 8);
		projectTypeCheckBoxGroup.setVisible(true);
		
		add(projectTypeCheckBoxGroup);

	}
	
	/**
	 * 导出增删查改的流程：输出源代码，
	 */
	protected void exportMyBatisProject() {
		
		// ---- 检查项目名称 ----------
		String projectName = projectNameTextField.getText();
		// Checks run in this order and stop at the first failure with a message, before anything
		// is written: project name, special characters, package, output path.
		if(projectName == null || projectName.equals("")) { 
			showMessage("项目名称不能为空。");
			return; 
		}
		
		// A name such as my@proj or a#b is rejected; only the characters @, & and # are tested.
		if(projectName.indexOf('@') >= 0 || projectName.indexOf('&') >= 0 || projectName.indexOf('#') >= 0) {
			showMessage("项目名称不能包含特殊字符。");
			return; 
		}
		
		// ---- 检查实体类包路径 ----------
		String entityBeanPackageName = entityPackageTextField.getText();
		// Only emptiness is checked; the package text is not checked for valid Java identifier
		// syntax here.
		if(entityBeanPackageName == null || entityBeanPackageName.equals("")) { 
			showMessage("实体包名不能为空。");
			return; 
		}
		
		// ---- 检查输出路径 ----------
		String outputPath = outputPathTextField.getText();
		// The output path must be non-empty before a File is built from it.
		if(outputPath == null || outputPath.equals("")) { 
			showMessage("输出路径不能为空。");
			return; 
		}
		
		File outputPathFile = new File(outputPath);
		// Creates the output directory and any missing parents before generation starts; the
		// result of mkdirs is not checked.
		if(!outputPathFile.exists()) { outputPathFile.mkdirs(); }
		
		
		// Keys in this map, without the history prefix, are what DataBaseReverseGenerator receives
		// and also what saveConfigureAttribute turns into history keys.
		Map<String, String> configureAttributeMap = new HashMap<String, String>();
		
		// ---- 待工作的项目类型 ----------
		configureAttributeMap.put("projectType", this.projectTypeCheckBoxGroup.getStringValue());
		
		// ---- Eclipse版本 ----------
		configureAttributeMap.put("projectTemplate", this.projectTemplateCheckBoxGroup.getStringValue());
		
		// ---- 项目名称 ----------
		configureAttributeMap.put("projectName", this.projectNameTextField.getText());
		
		// ---- 开发者 ----------
		configureAttributeMap.put("developer", this.developerTextField.getText());
		
		// ---- 开发时间 ----------
		String developTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		// The generation time uses the pattern yyyy-MM-dd HH:mm, so it is accurate to the minute,
		// and it is stored with the other values.
		configureAttributeMap.put("developTime", developTime);
		
		// ---- 连接的数据库的类型 ----------
		configureAttributeMap.put("dataBaseType", this.dataBaseTypeCheckBoxGroup.getStringValue());
		
		// ---- 数据库的服务器信息 ----------
		configureAttributeMap.put("dataBaseConnectionServer", this.dataBaseConnectionServerTextField.getText());
		
		// ---- 数据库的名称信息 ----------
		configureAttributeMap.put("dataBaseConnectionDBName", this.dataBaseConnectionDBNameTextField.getText());
		
		// ---- 数据库的用户名信息 ----------
		configureAttributeMap.put("dataBaseConnectionUserName", this.dataBaseConnectionUserNameTextField.getText());
		
		// ---- 数据库的密码信息 ----------
		configureAttributeMap.put("dataBaseConnectionPassword", this.dataBaseConnectionPasswordTextField.getText());
		
		// ---- 是否创建实体类 ----------
		configureAttributeMap.put("createPOJO", this.createPOJOCheckBoxGroup.getStringValue());
		
		// ---- 是否创建实体类的ResultMap ----------
		configureAttributeMap.put("createResultMap", this.createResultMapCheckBoxGroup.getStringValue());
		
		// ---- 是否创建Dao类 ----------
		configureAttributeMap.put("createDaoClass", this.createDaoClassCheckBoxGroup.getStringValue());
		
		// ---- 带生成的实体类包信息 ----------
		configureAttributeMap.put("entityBeanPackageName", this.entityPackageTextField.getText());
		
		
		// ---- 保存输入的配置信息 ----------
		saveConfigureAttribute(configureAttributeMap, outputPath);
		
		
		
		DataBaseReverseGenerator generator = new DataBaseReverseGenerator(configureBean);
		// The generator receives the directory as a File, the collected settings and the panel's
		// message adapter, which is created here if no message has been shown yet.
		generator.exportMyBatisProject(outputPathFile, configureAttributeMap, getMessageAdapter());
	}
	
	/**
	 * 保存输入的配置属性值。
	 * @param configureAttributeMap 输入的配置属性值。
	 * @param outputPath 输出增删查改代码的生成路径。
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath) {
		// History is re-read from Utils before writing, so keys that this panel does not set are
		// kept when the properties are stored again.
		Properties properties = Utils.getHistoryProperties();
		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		// Every map entry becomes a history entry; developTime is written too, although
		// setLastValue never reads it back.
		if(configureAttributeKeySet != null && configureAttributeKeySet.size() > 0) {
			for(String configureAttributeKey: configureAttributeKeySet) {
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				
				// For example, projectName is saved as database.tabgroup.mybatis.projectName, the
				// same key that setLastValue reads.
				configureAttributeKey = new StringBuilder("database.tabgroup.mybatis.").append(configureAttributeKey).toString();
				properties.setProperty(configureAttributeKey, configureAttributeValue);
			}
		}
		
		// The output path is not part of the generator map, so it is saved here under its own
		// prefixed key.
		properties.setProperty("database.tabgroup.mybatis.outputPath", outputPath);
		
		// Stores the properties before generation starts, so the entered values are kept even if
		// the export then fails.
		Utils.storeHistoryProperties(properties);
		
	}
	
	/**
	 * 关闭消息组件
	 */
	protected void closeMessage() {
		// Does nothing when no message has been shown yet.
		if(messageAdapter != null) { messageAdapter.clear(); }
	}
	
	/**
	 * 提示消息组件。
	 * @param message 待提示的消息。
	 */
	protected void showMessage(String message) {
		// The adapter is created on first use: its width is the panel width minus 60, its height
		// is 25, and it uses messageX and messageY as they are at that moment.
		if(messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 
					this.messageX, this.messageY);
		}
		
		messageAdapter.showMessage(message);
	}
	
	/**
	 * 提示消息组件。
	 * @param message 待提示的消息。
	 */
	protected void showMessage(String message, int width, int height, int x, int y) {
		if(messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 
					this.messageX, this.messageY);
		}
		
		// Width, height and position apply to this message only; the lazily created adapter keeps
		// its own default size and position.
		messageAdapter.showMessage(message, width, height, x, y, false);
	}
	
	/**
	 * 获取窗体组件的消息提示组件的消息适配器对象。
	 * @return 窗体组件的消息提示组件。
	 */
	protected MessageAdapter getMessageAdapter() {
		// The same lazy creation as in showMessage, so the generator and the validation messages
		// share one adapter.
		if(messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 
					this.messageX, this.messageY);
		}
		
		return messageAdapter;
	}
	
	/**
	 * 弹出目录选择框，选择输出iBatis的目录。
	 * @param defaultPath 选择框默认打开的目录。
	 * @return 所选择的目录的绝对路径，未选择时返回null。
	 */
	protected String selectOutIBatisPath(String defaultPath) {
		
		// The chooser is built once and reused, so later dialogs keep the directory navigated to
		// last unless defaultPath overrides it.
		if(outIBatisPathFileChooser == null) {
			outIBatisPathFileChooser = new JFileChooser();
			outIBatisPathFileChooser.setFont(defaultFont);
			outIBatisPathFileChooser.setDialogTitle("请指定输出iBatis的目录");
			outIBatisPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			
			// A slash separator selects / as the starting directory; any other separator selects
			// c:/. This runs only when the chooser is first created.
			if(File.separator.equals("/")) { //如果是在linux下，默认根目录
				outIBatisPathFileChooser.setCurrentDirectory(new File("/"));
			} else {
				outIBatisPathFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}
		
		// ---- 修改当前的目录 ----------
		File defaultFile = new File(defaultPath);
		// An existing defaultPath replaces the starting directory on every call; a missing path
		// leaves the chooser where it was.
		if(defaultFile.exists()) {
			outIBatisPathFileChooser.setCurrentDirectory(defaultFile);
		}
		
		
		String strPath = null;
		
		// The dialog is modal to the window that contains this panel; only the approve button
		// yields a path.
		if(outIBatisPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) 
				== JFileChooser.APPROVE_OPTION) {
			File flSelect = outIBatisPathFileChooser.getSelectedFile();
			
			// The absolute path is returned, so a relative selection is resolved against the
			// working directory before it is put in the text field.
			strPath = flSelect.getAbsolutePath();
		}
		
		return strPath;
		
	}
	
	
	
	
	
	// ---- 静态的函数 ----------
	/**
	 * 加载一张图片。
	 * @param fileName 加载的图片的文件名称。<br/>
	 * 注意，文件名称是不带路径信息的。该参数实际是图片的文件名。
	 * @return 所加载的图形对象。
	 */
	protected static Image loadImage(String fileName) {
		// The file name is resolved inside DEFAULT_IMAGE_PACKAGE_NAME, so callers pass bare names
		// such as project_type.png.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	/**
	 * 加载多张图片。
	 * @param fileNames 加载的图片的文件名称的数组。<br/>
	 * 注意，文件名称是不带路径信息的。该参数实际是图片的文件名。
	 * @return 所加载的图形对象的数组。
	 */
	protected static Image[] loadImages(String[] fileNames) {
		// Batch form of loadImage that uses the same package.
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
	/**
	 * 加载一张图片。
	 * @param fileName 加载的图片的文件名称。<br/>
	 * 注意，文件名称是不带路径信息的。该参数实际是图片的文件名。
	 * @return 所加载的图形对象。
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		// Returns an ImageIcon, which ImageButton and CheckBoxGroup take, while loadImage returns
		// the Image used by ImageLabel, ImageTextField and ImageContainer.
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	/**
	 * 加载多张图片。
	 * @param fileNames 加载的图片的文件名称的数组。<br/>
	 * 注意，文件名称是不带路径信息的。该参数实际是图片的文件名。
	 * @return 所加载的图形对象的数组。
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		// The order of the returned icons matters to CheckBoxGroup, which pairs them by position
		// with its values array or with the unchecked and checked states.
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
}
