/*
 * Builds an absolutely positioned, image-styled Swing form that collects project,
 * database-connection and generation options and exports a MyBatis project from the settings bean
 * passed in the data map. paintContainerPanel builds every widget once, guarded by isPainted, then
 * setLastValue refills the widgets from the history properties. repaintContainerPanel drops all
 * widgets and references and rebuilds them. Clicking the export button runs exportIBatisProject on
 * a new daemon thread under exportLock. That method validates the fields, collects the values into
 * a string map, saves them under the "execel_doc.tabgroup.ibatis." key prefix, and hands the map
 * to ExcelDocumentReverseGenerator. One lazily created MessageAdapter shows all messages.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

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
 * MyBatis的实现类
 */
public class MyBatisTabPanel extends JLabel implements ExecutorTabPanel {

	/**
	 * Font applied to the four database-connection fields and to the output-directory file
	 * chooser.
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	/**
	 * 默认的图片包名
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group.ibatis";
	/**
	 * Used in this class only by the database-type selection listener, which logs each change.
	 */
	protected static final Logger logger = LoggerFactory.getLogger(MyBatisTabPanel.class);
	/**
	 * 配置数据对象
	 */
	protected ExcelDocumentSettingBean configureBean = null;
	/**
	 * 防止重复绘画的标志
	 */
	protected boolean isPainted = false;
	/**
	 * 项目的类型
	 */
	protected CheckBoxGroup projectTypeCheckBoxGroup = null;
	/**
	 * 项目的模板
	 */
	protected CheckBoxGroup projectTemplateCheckBoxGroup = null;
	/**
	 * 项目的名字
	 */
	protected JTextField projectNameTextField = null;
	/**
	 * 项目的开发者
	 */
	protected JTextField developerTextField = null;
	
	/**
	 * 数据库的类型
	 */
	protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;
	/**
	 * 数据库服务器的地址
	 */
	protected JTextField dataBaseConnectionServerTextField = null;
	/**
	 * 数据库名称
	 */
	protected JTextField dataBaseConnectionDBNameTextField = null;
	/**
	 * 用户名称
	 */
	protected JTextField dataBaseConnectionUserNameTextField = null;
	/**
	 * 用户密码
	 */
	protected JTextField dataBaseConnectionPasswordTextField = null;
	
	/**
	 * 创建POJO
	 */
	protected CheckBoxGroup createPOJOCheckBoxGroup = null;
	/**
	 * 创建ResultMap
	 */
	protected CheckBoxGroup createResultMapCheckBoxGroup = null;
	/**
	 * 创建DaoClass
	 */
	protected CheckBoxGroup createDaoClassCheckBoxGroup = null;
	
	/**
	 * 实体包名
	 */
	protected JTextField entityPackageTextField = null;
	
	/**
	 * 输出路径
	 */
	protected JTextField outputPathTextField = null;
	
	/**
	 * 输出iBatis的按钮
	 */
	protected JLabel exportIBatisButtonLabel = null;
	
	/**
	 * 输出iBatis的文件选择对话框
	 */
	protected JFileChooser outIBatisPathFileChooser = null;
	
	/**
	 * 消息窗口在X轴上的位置
	 */
	protected Integer messageX = 40;
	/**
	 * 消息窗口在Y轴上的位置
	 */
	protected Integer messageY = 240;
	/**
	 * 消息的容器
	 */
	protected MessageAdapter messageAdapter = null;
	/**
	 * Each click on the export button starts a new thread, so synchronizing on this lock makes a
	 * second click wait until the running export finishes instead of exporting concurrently.
	 */
	private final Object exportLock = new Object(); // 同一时间只执行一次导出
	
	/**
	 * Starts with isPainted false, so the first paintContainerPanel call builds the widgets;
	 * setOpaque(false) lets whatever is behind the label show through.
	 */
	public MyBatisTabPanel(){
		setLocation(14, 2);
		setOpaque(false);
		isPainted = false;
	}
	
	/**
	 * True from the moment paintContainerPanel starts building until repaintContainerPanel clears
	 * it.
	 */
	@Override
	public boolean isPainted() {
		return this.isPainted;
	}

	/**
	 * Full rebuild: the flag must be cleared first, because paintContainerPanel returns at once
	 * while isPainted is true.
	 */
	@Override
	public void repaintContainerPanel(Map<String, ?> dataMap) {
		this.isPainted = false;
		// Removes every child component; the widget fields are then nulled so nothing keeps
		// pointing at the discarded components.
		removeAll();
		
		projectTypeCheckBoxGroup = null;
		projectTemplateCheckBoxGroup = null;
		projectNameTextField = null;
		developerTextField = null;
		
		dataBaseTypeCheckBoxGroup = null;
		dataBaseConnectionServerTextField = null;
		dataBaseConnectionDBNameTextField = null;
		dataBaseConnectionUserNameTextField = null;
		dataBaseConnectionPasswordTextField = null;
		
		createPOJOCheckBoxGroup = null;
		createResultMapCheckBoxGroup = null;
		createDaoClassCheckBoxGroup = null;
		
		entityPackageTextField = null;
		
		outputPathTextField = null;
		
		exportIBatisButtonLabel = null;
		
		// messageY is recomputed by paintContainerPanel anyway. messageAdapter is nulled so the
		// next message creates a new adapter at the new position.
		messageX = 30;
		messageY = 240;
		messageAdapter = null;
		
		paintContainerPanel(dataMap);
	}

	/**
	 * Builds the form once; later calls do nothing until repaintContainerPanel clears the flag.
	 */
	@Override
	public void paintContainerPanel(Map<String, ?> dataMap) {
		if(this.isPainted) return;
		
		// dataMap must be non-null. Its "configureBean" entry must be an ExcelDocumentSettingBean
		// or absent; any other type throws ClassCastException, and an absent entry leaves null to
		// be handed to the generator on export.
		ExcelDocumentSettingBean configureBean = (ExcelDocumentSettingBean)dataMap.get("configureBean");
		this.configureBean = configureBean;
		
		this.isPainted = true;
		// Null layout: every child is placed only by its own setLocation, using the coordinates
		// computed below.
		setLayout(null);
		
		// Layout trace: project type at (20,10), and the template row restarts at y=20 beside it
		// at x=318. Then come name y=50, developer y=80, database type y=110 and the connection
		// box y=140. The box is 52 high, so the next step is +60.
		int relativeX = 20;
		int relativeY = 10;
		paintProjectType(relativeX, relativeY);
		
		relativeX = 318;
		relativeY = 20;
		paintProjectTemplate(relativeX, relativeY);
		
		relativeX = 318;
		relativeY += 30;
		paintProjectName(relativeX, relativeY);
		
		relativeX = 318;
		relativeY += 30;
		paintDeveloper(relativeX, relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintDatabaseType(relativeX, relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintDataBaseConnection(relativeX, relativeY);
		
		// POJO and ResultMap toggles share row y=200 (x=20 and x=354), the DAO toggle sits at
		// y=225, entity package at y=255 and output path at y=285.
		relativeX = 20;
		relativeY += 60;
		paintCreatePOJO(relativeX, relativeY);
		
		relativeX = 354;
		paintCreateResultMap(relativeX, relativeY);
		
		relativeX = 20;
		relativeY += 25;
		paintCreateDaoClass(relativeX, relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintEntityPackage(relativeX, relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintOutputPath(relativeX, relativeY);
		
		// The export button lands at y=335 and x=20+445=465, so messages start at y=395. The new
		// messageY only affects an adapter created after this point.
		relativeY += 50;
		paintExportIBatisButton(relativeX, relativeY);
		
		messageY = relativeY + 60;
		
		// Must come last: setLastValue dereferences every widget field, which is null until the
		// paint methods above have run.
		setLastValue();
	}
	
	/**
	 * 恢复上一次的设置值
	 */
	protected void setLastValue(){
		// With no history properties nothing is restored and the widgets keep their built-in
		// defaults.
		Properties properties = Utils.getHistoryProperties();
		if(properties == null) return;
		
		// Each key is the prefix plus a name that saveConfigureAttribute writes. Missing or empty
		// values are skipped, so an empty saved text never overwrites a default.
		String projectType = properties.getProperty("execel_doc.tabgroup.ibatis.projectType");
		if(projectType != null && !projectType.equals("")){
			this.projectTypeCheckBoxGroup.setValues(new Object[]{projectType});
		}
		
		String projectTemplate = properties.getProperty("execel_doc.tabgroup.ibatis.projectTemplate");
		if(projectTemplate != null && !projectTemplate.equals("")){
			this.projectTemplateCheckBoxGroup.setValues(new Object[]{projectTemplate});
		}
		
		String projectName = properties.getProperty("execel_doc.tabgroup.ibatis.projectName");
		if(projectName != null && !projectName.equals("")){
			this.projectNameTextField.setText(projectName);
		}
		
		String developer = properties.getProperty("execel_doc.tabgroup.ibatis.developer");
		if(developer != null && !developer.equals("")){
			this.developerTextField.setText(developer);
		}
		
		String dataBaseType = properties.getProperty("execel_doc.tabgroup.ibatis.dataBaseType");
		if(dataBaseType != null && !dataBaseType.equals("")){
			this.dataBaseTypeCheckBoxGroup.setValues(new Object[]{dataBaseType});
		}
		
		String dataBaseConnectionServer = properties.getProperty("execel_doc.tabgroup.ibatis.dataBaseConnectionServer");
		if(dataBaseConnectionServer != null && !dataBaseConnectionServer.equals("")){
			this.dataBaseConnectionServerTextField.setText(dataBaseConnectionServer);
		}
		
		String dataBaseConnectionDBName = properties.getProperty("execel_doc.tabgroup.ibatis.dataBaseConnectionDBName");
		if(dataBaseConnectionDBName != null && !dataBaseConnectionDBName.equals("")){
			this.dataBaseConnectionDBNameTextField.setText(dataBaseConnectionDBName);
		}
		
		String dataBaseConnectionUserName = properties.getProperty("execel_doc.tabgroup.ibatis.dataBaseConnectionUserName");
		if(dataBaseConnectionUserName != null && !dataBaseConnectionUserName.equals("")){
			this.dataBaseConnectionUserNameTextField.setText(dataBaseConnectionUserName);
		}
		
		String dataBaseConnectionPassword = properties.getProperty("execel_doc.tabgroup.ibatis.dataBaseConnectionPassword");
		if(dataBaseConnectionPassword != null && !dataBaseConnectionPassword.equals("")){
			this.dataBaseConnectionPasswordTextField.setText(dataBaseConnectionPassword);
		}
		
		String createPOJO = properties.getProperty("execel_doc.tabgroup.ibatis.createPOJO");
		if(createPOJO != null && !createPOJO.equals("")){
			// Toggle values are stored as text and parsed back with Boolean.parseBoolean, so
			// "true" in any letter case selects true and any other non-empty text selects false.
			// The resulting Boolean matches the {true, false} option values.
			this.createPOJOCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(createPOJO)});
		}
		
		String createResultMap = properties.getProperty("execel_doc.tabgroup.ibatis.createResultMap");
		if(createResultMap != null && !createResultMap.equals("")){
			this.createResultMapCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(createResultMap)});
		}
		
		String createDaoClass = properties.getProperty("execel_doc.tabgroup.ibatis.createDaoClass");
		if(createDaoClass != null && !createDaoClass.equals("")){
			this.createDaoClassCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(createDaoClass)});
		}
		
		String entityBeanPackageName = properties.getProperty("execel_doc.tabgroup.ibatis.entityBeanPackageName");
		if(entityBeanPackageName != null && !entityBeanPackageName.equals("")){
			this.entityPackageTextField.setText(entityBeanPackageName);
		}
		
		// outputPath is not part of the attribute map; saveConfigureAttribute writes this key
		// separately.
		String outputPath = properties.getProperty("execel_doc.tabgroup.ibatis.outputPath");
		if(outputPath != null && !outputPath.equals("")){
			this.outputPathTextField.setText(outputPath);
		}
	}
	
	/**
	 * Places the export button 445 pixels right of the given x.
	 */
	protected void paintExportIBatisButton(int relativeX, int relativeY){
		this.exportIBatisButtonLabel = new ImageButton(loadImageIcon("button_export_ibatis.png"));
		this.exportIBatisButtonLabel.setLocation(relativeX + 445, relativeY);
		add(this.exportIBatisButtonLabel);
		
		this.exportIBatisButtonLabel.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e) {
				// The export runs off the event thread on a daemon thread, so the window stays
				// responsive and the running export does not keep the JVM alive on exit.
				Runnable run = new Runnable(){
					@Override
					public void run() {
						synchronized (exportLock) {
							exportIBatisProject();
						}
					}
				};
				
				Thread thread = new Thread(run);
				thread.setDaemon(true);
				thread.start();
			}
		});
	}
	
	/**
	 * Output-path row: label at x, text field at x+77, directory-chooser button at x+480.
	 */
	protected void paintOutputPath(int relativeX, int relativeY){
		JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
		outputPathLabel.setLocation(relativeX, relativeY);
		add(outputPathLabel);
		
		this.outputPathTextField = new ImageTextField(loadImage("output_path_input.png"));
		this.outputPathTextField.setLocation(relativeX + 77, relativeY);
		add(this.outputPathTextField);
		
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e) {
				// The chooser opens at "." unless the current text names an existing file or
				// directory.
				String defaultPath = ".";
				File file = new File(outputPathTextField.getText());
				if(file.exists()){
					defaultPath = outputPathTextField.getText();
				}
				
				String strOutEntityPath = selectOutIBatisPath(defaultPath);
				// Null means the dialog was cancelled or not approved, so the typed path is kept.
				if(strOutEntityPath != null){
					outputPathTextField.setText(strOutEntityPath);
				}
			}
		});
		selectFileButton.setLocation(relativeX + 480, relativeY);
		add(selectFileButton);
	}
	
	/**
	 * Entity package row; its text is required by exportIBatisProject and becomes
	 * entityBeanPackageName in the attribute map.
	 */
	protected void paintEntityPackage(int relativeX, int relativeY){
		JLabel entityPackageLabel = new ImageLabel(loadImage("entity_package_label.png"));
		entityPackageLabel.setLocation(relativeX, relativeY);
		add(entityPackageLabel);
		
		this.entityPackageTextField = new ImageTextField(loadImage("entity_package_input.png"));
		this.entityPackageTextField.setLocation(relativeX + 77, relativeY);
		add(this.entityPackageTextField);
	}
	
	/**
	 * DAO-class toggle with option values true/false and true preselected; its options start 56
	 * pixels right of the label.
	 */
	protected void paintCreateDaoClass(int relativeX, int relativeY){
		JLabel createDaoClassLabel = new ImageLabel(loadImage("create_dao_class.png"));
		createDaoClassLabel.setLocation(relativeX, relativeY);
		add(createDaoClassLabel);
		
		this.createDaoClassCheckBoxGroup = new CheckBoxGroup(
			loadImageIcons(new String[]{"create_dao_class_yes.png", "create_dao_class_no.png"}),
			new Object[]{true, false}, new Object[]{true}, false);
		
		this.createDaoClassCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		this.createDaoClassCheckBoxGroup.setLocation(relativeX + 56, relativeY);
		this.createDaoClassCheckBoxGroup.setVisible(true);
		add(this.createDaoClassCheckBoxGroup);
	}
	
	/**
	 * Connection box of 542x52 at the given point. The four fields are placed inside the box, not
	 * on this panel, at y=22 and x=15, 142, 282 and 409.
	 */
	protected void paintDataBaseConnection(int relativeX, int relativeY){
		ImageContainer dataBaseConnection = new ImageContainer(loadImage("database_connection_bg.png") , true, false); 
		dataBaseConnection.setSize(542, 52);
		dataBaseConnection.setLocation(relativeX, relativeY);
		add(dataBaseConnection);
		
		int x = 15;
		this.dataBaseConnectionServerTextField = new ImageTextField(loadImage("database_connection_server.png"));
		this.dataBaseConnectionServerTextField.setLocation(x, 22);
		this.dataBaseConnectionServerTextField.setFont(defaultFont);
		// The left inset (39 here, 52 for the database name) makes typed text start that far into
		// the field's background image.
		this.dataBaseConnectionServerTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		// Fields start empty; setLastValue may fill them afterwards.
		this.dataBaseConnectionServerTextField.setText("");
		dataBaseConnection.add(this.dataBaseConnectionServerTextField);
		
		x += 127;
		this.dataBaseConnectionDBNameTextField = new ImageTextField(loadImage("database_connection_dbname.png"));
		this.dataBaseConnectionDBNameTextField.setLocation(x, 22);
		this.dataBaseConnectionDBNameTextField.setFont(defaultFont);
		this.dataBaseConnectionDBNameTextField.setBorder(new EmptyBorder(4, 52, 2, 2));
		this.dataBaseConnectionDBNameTextField.setText("");
		dataBaseConnection.add(this.dataBaseConnectionDBNameTextField);
		
		x += 140;
		this.dataBaseConnectionUserNameTextField = new ImageTextField(loadImage("database_connection_username.png"));
		this.dataBaseConnectionUserNameTextField.setLocation(x, 22);
		this.dataBaseConnectionUserNameTextField.setFont(defaultFont);
		this.dataBaseConnectionUserNameTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		this.dataBaseConnectionUserNameTextField.setText("");
		dataBaseConnection.add(this.dataBaseConnectionUserNameTextField);
		
		x += 127;
		this.dataBaseConnectionPasswordTextField = new ImageTextField(loadImage("database_connection_password.png"));
		this.dataBaseConnectionPasswordTextField.setLocation(x, 22);
		this.dataBaseConnectionPasswordTextField.setFont(defaultFont);
		this.dataBaseConnectionPasswordTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		this.dataBaseConnectionPasswordTextField.setText("");
		dataBaseConnection.add(this.dataBaseConnectionPasswordTextField);
	}
	
	/**
	 * ResultMap toggle, true/false with true preselected, options 80 pixels right of the label.
	 */
	protected void paintCreateResultMap(int relativeX, int relativeY){
		JLabel createResultMapLabel = new ImageLabel(loadImage("create_result_map.png"));
		createResultMapLabel.setLocation(relativeX, relativeY);
		add(createResultMapLabel);
		
		this.createResultMapCheckBoxGroup = new CheckBoxGroup(
			loadImageIcons(new String[]{"create_result_map_yes.png", "create_result_map_no.png"}),
			new Object[]{true, false}, new Object[]{true}, false);
		
		this.createResultMapCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		this.createResultMapCheckBoxGroup.setLocation(relativeX + 80, relativeY);
		this.createResultMapCheckBoxGroup.setVisible(true);
		add(this.createResultMapCheckBoxGroup);
	}
	
	/**
	 * POJO toggle, true/false with true preselected, options 50 pixels right of the label.
	 */
	protected void paintCreatePOJO(int relativeX, int relativeY){
		JLabel createPOJOLabel = new ImageLabel(loadImage("create_pojo.png"));
		createPOJOLabel.setLocation(relativeX, relativeY);
		add(createPOJOLabel);
		
		this.createPOJOCheckBoxGroup = new CheckBoxGroup(
			loadImageIcons(new String[]{"create_pojo_yes.png", "create_pojo_no.png"}),
			new Object[]{true, false}, new Object[]{true}, false);
		
		this.createPOJOCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		this.createPOJOCheckBoxGroup.setLocation(relativeX + 50, relativeY);
		this.createPOJOCheckBoxGroup.setVisible(true);
		add(this.createPOJOCheckBoxGroup);
	}
	
	/**
	 * Database type row with options "oracle" and "mysql", "oracle" preselected; getStringValue
	 * later supplies the chosen value to the map.
	 */
	protected void paintDatabaseType(int relativeX, int relativeY){
		JLabel databaseTypeLabel = new ImageLabel(loadImage("database_type.png"));
		databaseTypeLabel.setLocation(relativeX, relativeY);
		add(databaseTypeLabel);
		
		// The change listener only logs the selected value; it does not touch any other field.
		this.dataBaseTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{
				"database_type_oracle.png", "database_type_mysql.png"}), new Object[]{"oracle", "mysql"}, new Object[]{"oracle"}, false, new CheckBoxGroupChangeSelectAdapter(){
					@Override
					public void onChangeSelect(Object value, int optionIndex,
							boolean isSelected) {
						logger.info("选择的数据库类型是：" + value);
					}
		});
		
		this.dataBaseTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		this.dataBaseTypeCheckBoxGroup.setLocation(relativeX + 56, relativeY);
		this.dataBaseTypeCheckBoxGroup.setVisible(true);
		add(this.dataBaseTypeCheckBoxGroup);
	}
	
	/**
	 * Developer field; it is not validated, so an empty developer is exported as "".
	 */
	protected void paintDeveloper(int relativeX, int relativeY) {
		JLabel developerLabel = new ImageLabel(loadImage("developer_label.png"));
		developerLabel.setLocation(relativeX, relativeY);
		add(developerLabel);
		
		this.developerTextField = new ImageTextField(loadImage("developer_input.png"));
		this.developerTextField.setLocation(relativeX + 77, relativeY);
		this.developerTextField.setText("");
		add(this.developerTextField);
	}
	
	/**
	 * Project name field; exportIBatisProject rejects it when empty or when it contains '@', '&'
	 * or '#'.
	 */
	protected void paintProjectName(int relativeX, int relativeY) {
		JLabel projectNameLabel = new ImageLabel(loadImage("project_name_label.png"));
		projectNameLabel.setLocation(relativeX, relativeY);
		add(projectNameLabel);
		
		this.projectNameTextField = new ImageTextField(loadImage("project_name_input.png"));
		this.projectNameTextField.setLocation(relativeX + 77, relativeY);
		this.projectNameTextField.setText("");
		add(this.projectNameTextField);
	}

	/**
	 * Project template options "eclipse" and "myeclipse", "eclipse" preselected.
	 */
	protected void paintProjectTemplate(int relativeX, int relativeY){
		JLabel projectTemplateLabel = new ImageLabel(loadImage("project_template.png"));
		projectTemplateLabel.setLocation(relativeX, relativeY);
		add(projectTemplateLabel);
		
		this.projectTemplateCheckBoxGroup = new CheckBoxGroup(
			loadImageIcons(new String[]{"project_template_eclipse.png", "project_template_myeclipse.png"}),
			new Object[]{"eclipse", "myeclipse"}, new Object[]{"eclipse"}, false);
		
		this.projectTemplateCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		this.projectTemplateCheckBoxGroup.setLocation(relativeX + 72, relativeY);
		this.projectTemplateCheckBoxGroup.setVisible(true);
		add(this.projectTemplateCheckBoxGroup);
	}
	
	/**
	 * Project type options "java", "dynamic_web" and "none", "java" preselected. The group is
	 * raised 8 pixels to line up with its label.
	 */
	protected void paintProjectType(int relativeX, int relativeY){
		JLabel projectTypeLabel = new ImageLabel(loadImage("project_type.png"));
		projectTypeLabel.setLocation(relativeX, relativeY);
		add(projectTypeLabel);
		
		this.projectTypeCheckBoxGroup = new CheckBoxGroup(
			loadImageIcons(new String[]{"project_type_java.png", "project_type_dynamic_web.png", "project_type_none.png"}),
			new Object[]{"java", "dynamic_web", "none"}, new Object[]{"java"}, false, false);
		
		this.projectTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		this.projectTypeCheckBoxGroup.setLocation(relativeX + 72, relativeY - 8);
		this.projectTypeCheckBoxGroup.setVisible(true);
		add(this.projectTypeCheckBoxGroup);
	}
	
	/**
	 * 导出iBatis项目
	 */
	protected void exportIBatisProject(){
		// Checks run in order: name, forbidden characters, entity package, output path. The first
		// failure shows one message and returns before anything is saved or generated; for example
		// "demo#1" stops at the character check.
		String projectName = this.projectNameTextField.getText();
		if(projectName == null || projectName.equals("")){
			showMessage("项目名称不能为空。");
			return;
		}
		
		if(projectName.indexOf('@') >= 0 || projectName.indexOf('&') >= 0 || projectName.indexOf('#') >= 0){
			showMessage("项目名称不能包含特殊字符。");
			return;
		}
		
		String entityBeanPackageName = this.entityPackageTextField.getText();
		if(entityBeanPackageName == null || entityBeanPackageName.equals("")){
			showMessage("实体包名不能为空。");
			return;
		}
		
		String outputPath = this.outputPathTextField.getText();
		if(outputPath == null || outputPath.equals("")){
			showMessage("输出路径不能为空。");
			return;
		}
		
		// Missing output directories, parents included, are created before generation.
		File outputPathFile = new File(outputPath);
		if(!outputPathFile.exists()){
			outputPathFile.mkdirs();
		}
		
		// Keys here are the same suffixes setLastValue reads back, except developTime, which is
		// saved but never restored.
		Map<String, String> configureAttributeMap = new HashMap<String, String>();
		configureAttributeMap.put("projectType", this.projectTypeCheckBoxGroup.getStringValue());
		configureAttributeMap.put("projectTemplate", this.projectTemplateCheckBoxGroup.getStringValue());
		configureAttributeMap.put("projectName", this.projectNameTextField.getText());
		configureAttributeMap.put("developer", this.developerTextField.getText());
		
		// Current local time at minute precision in the "yyyy-MM-dd HH:mm" pattern.
		String developTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		configureAttributeMap.put("developTime", developTime);
		
		configureAttributeMap.put("dataBaseType", this.dataBaseTypeCheckBoxGroup.getStringValue());
		configureAttributeMap.put("dataBaseConnectionServer", this.dataBaseConnectionServerTextField.getText());
		configureAttributeMap.put("dataBaseConnectionDBName", this.dataBaseConnectionDBNameTextField.getText());
		configureAttributeMap.put("dataBaseConnectionUserName", this.dataBaseConnectionUserNameTextField.getText());
		configureAttributeMap.put("dataBaseConnectionPassword", this.dataBaseConnectionPasswordTextField.getText());
		configureAttributeMap.put("createPOJO", this.createPOJOCheckBoxGroup.getStringValue());
		configureAttributeMap.put("createResultMap", this.createResultMapCheckBoxGroup.getStringValue());
		configureAttributeMap.put("createDaoClass", this.createDaoClassCheckBoxGroup.getStringValue());
		
		configureAttributeMap.put("entityBeanPackageName", this.entityPackageTextField.getText());
		
		// Settings are persisted before generation, so they are kept even if the generator fails.
		saveConfigureAttribute(configureAttributeMap, outputPath);
		
		// The generator receives the settings bean from the latest paint, and it reports through
		// the same message adapter as the validation messages.
		ExcelDocumentReverseGenerator generator = new ExcelDocumentReverseGenerator(this.configureBean);
		generator.exportMyBatisProject(outputPathFile, configureAttributeMap, getMessageAdapter());
	}
	
	/**
	 * Writes every map entry as prefix + key, then the output path, then stores the whole
	 * Properties object through Utils.
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath){
		Properties properties = Utils.getHistoryProperties();
		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		if(configureAttributeKeySet != null && configureAttributeKeySet.size() > 0){
			for(String configureAttributeKey : configureAttributeKeySet){
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				configureAttributeKey = "execel_doc.tabgroup.ibatis." + configureAttributeKey;
				properties.setProperty(configureAttributeKey, configureAttributeValue);
			}
		}
		
		// The output path is not in the map, so it is written here under its own key.
		properties.setProperty("execel_doc.tabgroup.ibatis.outputPath", outputPath);
		
		Utils.storeHistoryProperties(properties);
	}

	/**
	 * 关闭消息
	 */
	protected void closeMessage(){
		// Clears the adapter's messages if one exists; before the first message this does nothing.
		if(this.messageAdapter != null){
			this.messageAdapter.clear();
		}
	}
	
	/**
	 * 打开消息窗口
	 * @param message
	 */
	protected void showMessage(String message){
		// Lazily creates the adapter: 60 pixels narrower than the panel, 25 high, at the current
		// messageX/messageY. Later calls reuse it even if those fields change.
		if(this.messageAdapter == null){
			this.messageAdapter = new MessageAdapter(this, getWidth() - 60, 25, this.messageX, this.messageY);
		}
		
		this.messageAdapter.showMessage(message);
	}
	
	/**
	 * 打开消息窗口
	 * @param message
	 * @param width
	 * @param height
	 * @param x
	 * @param y
	 */
	protected void showMessage(String message, int width, int height, int x, int y){
		// If the adapter does not exist yet, it is created with the default geometry; the width,
		// height and position given here are passed only to this one showMessage call, together
		// with false.
		if(this.messageAdapter == null){
			this.messageAdapter = new MessageAdapter(this, getWidth() - 60, 25, this.messageX, this.messageY);
		}
		
		this.messageAdapter.showMessage(message, width, height, x, y, false);
	}
	
	/**
	 * 获取消息适配器
	 * @return
	 */
	protected MessageAdapter getMessageAdapter(){
		// Shares the lazy creation with showMessage, so the generator and the validation checks
		// write to one adapter.
		if(this.messageAdapter == null){
			this.messageAdapter = new MessageAdapter(this, getWidth() - 60, 25, this.messageX, this.messageY);
		}
		
		return this.messageAdapter;
	}
	
	/**
	 * 选择输出iBatis的目录
	 * @param defaultPath
	 * @return
	 */
	protected String selectOutIBatisPath(String defaultPath){
		String strPath = null;
		
		// The chooser is created once and reused, so it keeps its last directory between openings.
		// It allows only directories and starts at "/" where the separator is "/", otherwise at
		// "c:/".
		if(this.outIBatisPathFileChooser == null){
			this.outIBatisPathFileChooser = new JFileChooser();
			this.outIBatisPathFileChooser.setFont(defaultFont);
			
			this.outIBatisPathFileChooser.setDialogTitle("请指定输出iBatis的目录");
			this.outIBatisPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			if(File.separator.equals("/")){
				this.outIBatisPathFileChooser.setCurrentDirectory(new File("/"));
			}else{
				this.outIBatisPathFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}
		
		// An existing defaultPath overrides the remembered directory.
		File defaultFile = new File(defaultPath);
		if(defaultFile.exists()){
			this.outIBatisPathFileChooser.setCurrentDirectory(defaultFile);
		}
		
		// Modal dialog owned by the window that contains this panel.
		int returnValue = this.outIBatisPathFileChooser.showOpenDialog(Utils.getParentWindow(this));
		// Returns the chosen directory's absolute path only on approval; a cancel or error returns
		// null.
		if(returnValue == JFileChooser.APPROVE_OPTION){
			File flSelect = this.outIBatisPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		
		return strPath;
	}
	
	/**
	 * Each loader resolves file names inside DEFAULT_IMAGE_PACKAGE_NAME, so every image this panel
	 * uses comes from that one resource package.
	 */
	protected static Image loadImage(String fileName){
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
