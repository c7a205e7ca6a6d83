/*
 * Builds a Swing tab panel that collects settings for generating an iBatis project from scanned
 * entities, then hands them to EntityReverseGenerator. paintContainerPanel lays out every label,
 * text field and option group at fixed pixel positions, keeps the created controls in fields, and
 * then refills them from the history properties. A click on the export button starts a background
 * thread that validates the fields, writes them back to history under the same
 * "entity.tabgroup.ibatis." keys, and runs the generator. repaintContainerPanel is the way to
 * rebuild the panel, because paintContainerPanel does nothing once the isPainted flag is set.
 */
package cn.valtezo.hrt.frame.by_entity;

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
 * 描述：iBatis标签组件。
 */
public class IBatisTabPanel extends JLabel implements ExecutorTabPanel {
	// 默认字体
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);

	// 默认图片的包名称
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group.ibatis";

	/**
	 * Shared by every instance; it is used here only to log the database type picked in the option
	 * group.
	 */
	protected static final Logger logger = LoggerFactory.getLogger(IBatisTabPanel.class);

	// 配置JavaBean
	protected ScanEntitySettingBean configureBean = null;

	/**
	 * Guard flag: it is set at the start of paintContainerPanel so later calls return at once, and
	 * only repaintContainerPanel clears it to force a rebuild.
	 */
	protected boolean isPainted = false;

	// 项目类型复选按钮组
	protected CheckBoxGroup projectTypeCheckBoxGroup = null;

	// 项目模板复选按钮组
	protected CheckBoxGroup projectTemplateCheckBoxGroup = null;

	// 项目名称输入框
	protected JTextField projectNameTextField = null;

	// 开发人员输入框
	protected JTextField developerTextField = null;

	// 数据库类型复选按钮组
	protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;

	// 数据库连接参数--服务器
	protected JTextField dataBaseConnectionServerTextField = null;

	// 数据库连接参数--数据库名称
	protected JTextField dataBaseConnectionDBNameTextField = null;

	// 数据库连接参数--用户名称
	protected JTextField dataBaseConnectionUserNameTextField = null;

	// 数据库连接参数--密码
	protected JTextField dataBaseConnectionPasswordTextField = null;

	// 创建实体复选按钮组
	protected CheckBoxGroup createPOJOCheckBoxGroup = null;

	// 创建结果映射复选按钮组
	protected CheckBoxGroup createResultMapCheckBoxGroup = null;

	// 创建Dao类复选按钮组
	protected CheckBoxGroup createDaoClassCheckBoxGroup = null;

	// 实体包名称输入框
	protected JTextField entityPackageTextField = null;

	// 输出路径输入框
	protected JTextField outputPathTextField = null;

	// 生成iBatis按钮
	protected JLabel exportIBatisButtonLabel = null;

	// 输出目录文件选择器
	protected JFileChooser outIBatisPathFileChooser = null;

	// 消息的位置x
	protected Integer messageX = 40;

	// 消息的位置y
	protected Integer messageY = 240;

	// 消息适配器
	protected MessageAdapter messageAdapter = null;
	/**
	 * Each export thread takes this lock before calling exportIBatisProject, so clicks made while
	 * an export runs queue up and run one after another.
	 */
	private final Object exportLock = new Object(); // 同一时间只执行一次导出

	/**
	 * The panel lays out its children by absolute position, so it places itself at (14, 2) inside
	 * its parent and stays transparent so the parent's background shows through.
	 */
	public IBatisTabPanel() {
		setLocation(14, 2);
		setOpaque(false);
		this.isPainted = false;
	}

	/*
	 * (non-Javadoc)
	 * @see cn.valtezo.hrt.frame.ExecutorTabPanel#isPainted()
	 */
	@Override
	public boolean isPainted() {
		// False until paintContainerPanel has run at least once since construction or the last
		// repaintContainerPanel call.
		return this.isPainted;
	}

	/*
	 * (non-Javadoc)
	 * @see cn.valtezo.hrt.frame.ExecutorTabPanel#repaintContainerPanel(java.util.Map)
	 */
	@Override
	public void repaintContainerPanel(Map<String, ?> dataMap) {
		// Clearing the flag first is required, because otherwise the paintContainerPanel call at
		// the end would return without building anything.
		this.isPainted = false;

		// Removes all child components and then drops every control reference, so nothing points
		// at a control that has left the panel.
		this.removeAll();
		this.projectTypeCheckBoxGroup = null;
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
		// The message x position is reset to 30, not the 40 the field starts with; messageY is
		// recalculated by the following paint anyway.
		this.messageX = 30;
		this.messageY = 240;
		// Dropping the message adapter makes the next message, or getMessageAdapter call, create a
		// new one with the freshly computed messageX and messageY.
		this.messageAdapter = null;
		this.paintContainerPanel(dataMap);
	}

	/*
	 * (non-Javadoc)
	 * @see cn.valtezo.hrt.frame.ExecutorTabPanel#paintContainerPanel(java.util.Map)
	 */
	@Override
	public void paintContainerPanel(Map<String, ?> dataMap) {
		// Makes a second paint a no-op, so controls are never added twice; use
		// repaintContainerPanel to rebuild.
		if (this.isPainted) {
			return;
		}

		// 获取配置JavaBean
		ScanEntitySettingBean configureBean = (ScanEntitySettingBean) dataMap.get("configureBean");
		// The map must hold a ScanEntitySettingBean under "configureBean"; a value of another type
		// makes the cast throw, and a missing key stores null, which is later passed to the
		// generator.
		this.configureBean = configureBean;

		this.isPainted = true;
		// With a null layout manager, every child keeps exactly the location set on it below.
		this.setLayout(null);

		// relativeX and relativeY act as a cursor that moves down the panel; with these steps the
		// rows land at y = 20, 20, 50, 80, 110, 140, 200, 200, 225, 255, 285 and 335.
		int relativeX = 20;
		int relativeY = 20;

		// ///////////////////////////////////////////////////
		// 项目类型
		this.paintProjectType(relativeX, relativeY);

		// Project type and project template share the first row: type at x 20 and template at x
		// 318, both at y 20.
		relativeX = 318;
		relativeY = 20;

		// ///////////////////////////////////////////////////
		// 项目模板
		this.paintProjectTemplate(relativeX, relativeY);

		relativeX = 318;
		relativeY += 30;

		// ///////////////////////////////////////////////////
		// 项目名称
		paintProjectName(relativeX, relativeY);

		relativeX = 318;
		relativeY += 30;

		// ///////////////////////////////////////////////////
		// 开发人员
		paintDeveloper(relativeX, relativeY);

		relativeX = 20;
		relativeY += 30;

		// ///////////////////////////////////////////////////
		// 数据库类型
		paintDatabaseType(relativeX, relativeY);

		relativeX = 20;
		relativeY += 30;

		// ///////////////////////////////////////////////////
		// 数据库连接参数
		paintDataBaseConnection(relativeX, relativeY);

		// The database connection box is 52 pixels tall, so this row step is 60 instead of the
		// usual 30.
		relativeX = 20;
		relativeY += 60;

		// ///////////////////////////////////////////////////
		// 是否创建POJO
		paintCreatePOJO(relativeX, relativeY);

		// The result-map option sits on the same row as the POJO option (y 200), only shifted
		// right to x 354.
		relativeX = 354;

		// ///////////////////////////////////////////////////
		// 是否创建结果映射
		paintCreateResultMap(relativeX, relativeY);

		relativeX = 20;
		relativeY += 25;

		// ///////////////////////////////////////////////////
		// 是否创建dao类
		paintCreateDaoClass(relativeX, relativeY);

		relativeX = 20;
		relativeY += 30;

		// ///////////////////////////////////////////////////
		// 实体包名
		paintEntityPackage(relativeX, relativeY);

		relativeX = 20;
		relativeY += 30;

		// ///////////////////////////////////////////////////
		// 输出路径
		paintOutputPath(relativeX, relativeY);

		// relativeX stays 20 here, so the export button lands at x 465 (20 + 445) and y 335.
		relativeY += 50;

		// ///////////////////////////////////////////////////
		// 导出iBatis
		paintExportIBatisButton(relativeX, relativeY);

		// Messages appear 60 pixels below the export button row, which works out to y 395.
		messageY = relativeY + 60;

		// Must run after every paint method above, because it writes straight into the controls
		// those methods create.
		this.setLastValue();
	}

	/**
	 * Refills the controls with the values stored by saveConfigureAttribute at the last export. A
	 * key that is missing or holds an empty string leaves the control at its painted default.
	 */
	protected void setLastValue() {
		Properties properties = Utils.getHistoryProperties();

		// If no history properties are available, every control keeps its painted default.
		if (properties != null) {
			String projectType = properties.getProperty("entity.tabgroup.ibatis.projectType");
			if (projectType != null && !projectType.equals("")) {
				this.projectTypeCheckBoxGroup.setValues(new Object[] { projectType });
			}

			String projectTemplate = properties.getProperty("entity.tabgroup.ibatis.projectTemplate");
			if (projectTemplate != null && !projectTemplate.equals("")) {
				this.projectTemplateCheckBoxGroup.setValues(new Object[] { projectTemplate });
			}

			String projectName = properties.getProperty("entity.tabgroup.ibatis.projectName");
			if (projectName != null && !projectName.equals("")) {
				this.projectNameTextField.setText(projectName);
			}

			String developer = properties.getProperty("entity.tabgroup.ibatis.developer");
			if (developer != null && !developer.equals("")) {
				this.developerTextField.setText(developer);
			}

			String dataBaseType = properties.getProperty("entity.tabgroup.ibatis.dataBaseType");
			if (dataBaseType != null && !dataBaseType.equals("")) {
				this.dataBaseTypeCheckBoxGroup.setValues(new Object[] { dataBaseType });
			}

			String dataBaseConnectionServer = properties.getProperty("entity.tabgroup.ibatis.dataBaseConnectionServer");
			if (dataBaseConnectionServer != null && !dataBaseConnectionServer.equals("")) {
				this.dataBaseConnectionServerTextField.setText(dataBaseConnectionServer);
			}

			String dataBaseConnectionDBName = properties.getProperty("entity.tabgroup.ibatis.dataBaseConnectionDBName");
			if (dataBaseConnectionDBName != null && !dataBaseConnectionDBName.equals("")) {
				this.dataBaseConnectionDBNameTextField.setText(dataBaseConnectionDBName);
			}

			String dataBaseConnectionUserName = properties.getProperty("entity.tabgroup.ibatis.dataBaseConnectionUserName");
			if (dataBaseConnectionUserName != null && !dataBaseConnectionUserName.equals("")) {
				this.dataBaseConnectionUserNameTextField.setText(dataBaseConnectionUserName);
			}

			String dataBaseConnectionPassword = properties.getProperty("entity.tabgroup.ibatis.dataBaseConnectionPassword");
			if (dataBaseConnectionPassword != null && !dataBaseConnectionPassword.equals("")) {
				this.dataBaseConnectionPasswordTextField.setText(dataBaseConnectionPassword);
			}

			String createPOJO = properties.getProperty("entity.tabgroup.ibatis.createPOJO");
			if (createPOJO != null && !createPOJO.equals("")) {
				// Boolean.parseBoolean gives true only for "true" in any letter case, so any other
				// stored text selects false.
				this.createPOJOCheckBoxGroup.setValues(new Object[] { Boolean.parseBoolean(createPOJO) });
			}

			String createResultMap = properties.getProperty("entity.tabgroup.ibatis.createResultMap");
			if (createResultMap != null && !createResultMap.equals("")) {
				this.createResultMapCheckBoxGroup.setValues(new Object[] { Boolean.parseBoolean(createResultMap) });
			}

			String createDaoClass = properties.getProperty("entity.tabgroup.ibatis.createDaoClass");
			if (createDaoClass != null && !createDaoClass.equals("")) {
				this.createDaoClassCheckBoxGroup.setValues(new Object[] { Boolean.parseBoolean(createDaoClass) });
			}

			String entityBeanPackageName = properties.getProperty("entity.tabgroup.ibatis.entityBeanPackageName");
			if (entityBeanPackageName != null && !entityBeanPackageName.equals("")) {
				this.entityPackageTextField.setText(entityBeanPackageName);
			}

			// The output path is read under its own key, which saveConfigureAttribute writes
			// separately from the attribute map. The stored developTime key is never read back
			// here.
			String outputPath = properties.getProperty("entity.tabgroup.ibatis.outputPath");
			if (outputPath != null && !outputPath.equals("")) {
				this.outputPathTextField.setText(outputPath);
			}
		}
	}

	/**
	 * 描述：导出iBatis。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintExportIBatisButton(int relativeX, int relativeY) {
		// The button is kept in a field so repaintContainerPanel can drop it; its placement is 445
		// pixels right of the row's x.
		this.exportIBatisButtonLabel = new ImageButton(IBatisTabPanel.loadImageIcon("button_export_ibatis.png"));
		this.exportIBatisButtonLabel.setLocation(relativeX + 445, relativeY);
		this.add(this.exportIBatisButtonLabel);

		this.exportIBatisButtonLabel.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// The export runs on a new thread, not on the thread delivering the mouse event,
				// so the event handler returns at once while the generator works.
				Runnable run = new Runnable() {

					@Override
					public void run() {
						// Holding exportLock while exporting means two quick clicks produce two
						// full exports one after the other, never two that overlap.
						synchronized (exportLock) {
							IBatisTabPanel.this.exportIBatisProject();
						}
					}
				};

				Thread thread = new Thread(run);
				// A daemon thread does not keep the JVM running, so closing the application does
				// not wait for an export that is still in progress.
				thread.setDaemon(true);
				thread.start();
			}
		});
	}

	/**
	 * 描述：输出路径。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintOutputPath(int relativeX, int relativeY) {
		JLabel outputPathLabel = new ImageLabel(IBatisTabPanel.loadImage("output_path.png"));
		outputPathLabel.setLocation(relativeX, relativeY);
		this.add(outputPathLabel);

		this.outputPathTextField = new ImageTextField(IBatisTabPanel.loadImage("output_path_input.png"));
		this.outputPathTextField.setLocation(relativeX + 77, relativeY);
		this.add(this.outputPathTextField);

		ImageButton selectFileButton = new ImageButton(IBatisTabPanel.loadImageIcon("select_file.png"), new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// The chooser starts at the typed path only if that path exists on disk; otherwise
				// it falls back to ".", the working directory.
				String defaultPath = ".";
				File file = new File(IBatisTabPanel.this.outputPathTextField.getText());
				if (file.exists()) {
					defaultPath = IBatisTabPanel.this.outputPathTextField.getText();
				}
				String strOutEntityPath = IBatisTabPanel.this.selectOutIBatisPath(defaultPath);
				// A null result means the dialog was cancelled or closed, and the field then keeps
				// its old text.
				if (strOutEntityPath != null) {
					IBatisTabPanel.this.outputPathTextField.setText(strOutEntityPath);
				}
			}
		});
		selectFileButton.setLocation(relativeX + 480, relativeY);
		this.add(selectFileButton);
	}

	/**
	 * 描述：实体包名。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintEntityPackage(int relativeX, int relativeY) {
		JLabel entityPackageLabel = new ImageLabel(IBatisTabPanel.loadImage("entity_package_label.png"));
		entityPackageLabel.setLocation(relativeX, relativeY);
		this.add(entityPackageLabel);

		this.entityPackageTextField = new ImageTextField(IBatisTabPanel.loadImage("entity_package_input.png"));
		this.entityPackageTextField.setLocation(relativeX + 77, relativeY);
		this.add(this.entityPackageTextField);
	}

	/**
	 * 描述：创建Dao类。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintCreateDaoClass(int relativeX, int relativeY) {
		JLabel createDaoClassLabel = new ImageLabel(IBatisTabPanel.loadImage("create_dao_class.png"));
		createDaoClassLabel.setLocation(relativeX, relativeY);
		this.add(createDaoClassLabel);

		// The two options map to true and false, with true selected at first; the same pattern is
		// used for the POJO and result-map groups.
		this.createDaoClassCheckBoxGroup = new CheckBoxGroup(IBatisTabPanel.loadImageIcons(new String[] { "create_dao_class_yes.png", "create_dao_class_no.png" }),
				new Object[] { true, false }, new Object[] { true }, false);
		this.createDaoClassCheckBoxGroup.setCheckedImageIcon(IBatisTabPanel.loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		this.createDaoClassCheckBoxGroup.setLocation(relativeX + 56, relativeY);
		this.createDaoClassCheckBoxGroup.setVisible(true);
		this.add(this.createDaoClassCheckBoxGroup);
	}

	/**
	 * 描述：输入数据库连接参数。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintDataBaseConnection(int relativeX, int relativeY) {

		// The four connection fields are added to this container, not to the panel, so their
		// positions are relative to the container's top-left corner.
		ImageContainer dataBaseConnection = new ImageContainer(IBatisTabPanel.loadImage("database_connection_bg.png"), true, false);
		dataBaseConnection.setSize(542, 52);
		dataBaseConnection.setLocation(relativeX, relativeY);
		this.add(dataBaseConnection);

		// Field x positions inside the container are 15, 142, 282 and 409, with each step matching
		// the width reserved for the previous field.
		int x = 15;

		// 服务器
		this.dataBaseConnectionServerTextField = new ImageTextField(IBatisTabPanel.loadImage("database_connection_server.png"));
		this.dataBaseConnectionServerTextField.setLocation(x, 22);
		this.dataBaseConnectionServerTextField.setFont(IBatisTabPanel.defaultFont);
		// The 39-pixel left inset (52 for the database name field) keeps typed text from starting
		// before that offset inside the field's background image.
		this.dataBaseConnectionServerTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		this.dataBaseConnectionServerTextField.setText("");
		dataBaseConnection.add(this.dataBaseConnectionServerTextField);

		x += 127;

		// 数据库名称
		this.dataBaseConnectionDBNameTextField = new ImageTextField(IBatisTabPanel.loadImage("database_connection_dbname.png"));
		this.dataBaseConnectionDBNameTextField.setLocation(x, 22);
		this.dataBaseConnectionDBNameTextField.setFont(IBatisTabPanel.defaultFont);
		this.dataBaseConnectionDBNameTextField.setBorder(new EmptyBorder(4, 52, 2, 2));
		this.dataBaseConnectionDBNameTextField.setText("");
		dataBaseConnection.add(this.dataBaseConnectionDBNameTextField);

		x += 140;

		// 用户名称
		this.dataBaseConnectionUserNameTextField = new ImageTextField(IBatisTabPanel.loadImage("database_connection_username.png"));
		this.dataBaseConnectionUserNameTextField.setLocation(x, 22);
		this.dataBaseConnectionUserNameTextField.setFont(IBatisTabPanel.defaultFont);
		this.dataBaseConnectionUserNameTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		this.dataBaseConnectionUserNameTextField.setText("");
		dataBaseConnection.add(this.dataBaseConnectionUserNameTextField);

		x += 127;

		// 密码
		this.dataBaseConnectionPasswordTextField = new ImageTextField(IBatisTabPanel.loadImage("database_connection_password.png"));
		this.dataBaseConnectionPasswordTextField.setLocation(x, 22);
		this.dataBaseConnectionPasswordTextField.setFont(IBatisTabPanel.defaultFont);
		this.dataBaseConnectionPasswordTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		this.dataBaseConnectionPasswordTextField.setText("");
		dataBaseConnection.add(this.dataBaseConnectionPasswordTextField);
	}

	/**
	 * 描述：创建result_map。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintCreateResultMap(int relativeX, int relativeY) {
		JLabel createResultMapLabel = new ImageLabel(IBatisTabPanel.loadImage("create_result_map.png"));
		createResultMapLabel.setLocation(relativeX, relativeY);
		this.add(createResultMapLabel);

		this.createResultMapCheckBoxGroup = new CheckBoxGroup(IBatisTabPanel.loadImageIcons(new String[] { "create_result_map_yes.png", "create_result_map_no.png" }),
				new Object[] { true, false }, new Object[] { true }, false);
		this.createResultMapCheckBoxGroup.setCheckedImageIcon(IBatisTabPanel.loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		this.createResultMapCheckBoxGroup.setLocation(relativeX + 80, relativeY);
		this.createResultMapCheckBoxGroup.setVisible(true);
		this.add(this.createResultMapCheckBoxGroup);
	}

	/**
	 * 描述：创建POJO。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintCreatePOJO(int relativeX, int relativeY) {
		JLabel createPOJOLabel = new ImageLabel(IBatisTabPanel.loadImage("create_pojo.png"));
		createPOJOLabel.setLocation(relativeX, relativeY);
		this.add(createPOJOLabel);

		this.createPOJOCheckBoxGroup = new CheckBoxGroup(IBatisTabPanel.loadImageIcons(new String[] { "create_pojo_yes.png", "create_pojo_no.png" }),
				new Object[] { true, false }, new Object[] { true }, false);
		this.createPOJOCheckBoxGroup.setCheckedImageIcon(IBatisTabPanel.loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		this.createPOJOCheckBoxGroup.setLocation(relativeX + 50, relativeY);
		this.createPOJOCheckBoxGroup.setVisible(true);
		this.add(this.createPOJOCheckBoxGroup);
	}

	/**
	 * 描述：数据库类型。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintDatabaseType(int relativeX, int relativeY) {
		JLabel databaseTypeLabel = new ImageLabel(IBatisTabPanel.loadImage("database_type.png"));
		databaseTypeLabel.setLocation(relativeX, relativeY);
		this.add(databaseTypeLabel);

		// Values are "oracle" and "mysql" with "oracle" selected first; the listener only logs
		// each change and has no effect on the export.
		this.dataBaseTypeCheckBoxGroup = new CheckBoxGroup(IBatisTabPanel.loadImageIcons(new String[] { "database_type_oracle.png", "database_type_mysql.png" }),
				new Object[] { "oracle", "mysql" }, new Object[] { "oracle" }, false, new CheckBoxGroupChangeSelectAdapter() {

					@Override
					public void onChangeSelect(Object value, int optionIndex, boolean isSelected) {
						IBatisTabPanel.logger.info(new StringBuilder("选择的数据库类型是：").append(value).toString());
					}
				});
		this.dataBaseTypeCheckBoxGroup.setCheckedImageIcon(IBatisTabPanel.loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		this.dataBaseTypeCheckBoxGroup.setLocation(relativeX + 56, relativeY);
		this.dataBaseTypeCheckBoxGroup.setVisible(true);
		this.add(this.dataBaseTypeCheckBoxGroup);
	}

	/**
	 * 描述：开发人员
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintDeveloper(int relativeX, int relativeY) {
		JLabel developerLabel = new ImageLabel(IBatisTabPanel.loadImage("developer_label.png"));
		developerLabel.setLocation(relativeX, relativeY);
		this.add(developerLabel);

		this.developerTextField = new ImageTextField(IBatisTabPanel.loadImage("developer_input.png"));
		this.developerTextField.setLocation(relativeX + 77, relativeY);
		this.developerTextField.setText("");
		this.add(this.developerTextField);

	}

	/**
	 * 描述：项目名称。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintProjectName(int relativeX, int relativeY) {
		JLabel projectNameLabel = new ImageLabel(IBatisTabPanel.loadImage("project_name_label.png"));
		projectNameLabel.setLocation(relativeX, relativeY);
		this.add(projectNameLabel);

		this.projectNameTextField = new ImageTextField(IBatisTabPanel.loadImage("project_name_input.png"));
		this.projectNameTextField.setLocation(relativeX + 77, relativeY);
		this.projectNameTextField.setText("");
		this.add(this.projectNameTextField);
	}

	/**
	 * 描述：项目模板。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintProjectTemplate(int relativeX, int relativeY) {
		JLabel projectTemplateLabel = new ImageLabel(IBatisTabPanel.loadImage("project_template.png"));
		projectTemplateLabel.setLocation(relativeX, relativeY);
		this.add(projectTemplateLabel);

		this.projectTemplateCheckBoxGroup = new CheckBoxGroup(IBatisTabPanel.loadImageIcons(new String[] { "project_template_eclipse.png", "project_template_myeclipse.png" }),
				new Object[] { "eclipse", "myeclipse" }, new Object[] { "eclipse" }, false);
		this.projectTemplateCheckBoxGroup.setCheckedImageIcon(IBatisTabPanel.loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		this.projectTemplateCheckBoxGroup.setLocation(relativeX + 72, relativeY);
		this.projectTemplateCheckBoxGroup.setVisible(true);
		this.add(this.projectTemplateCheckBoxGroup);
	}

	/**
	 * 描述：项目类型。
	 * <p>
	 *
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintProjectType(int relativeX, int relativeY) {
		JLabel projectTypeLabel = new ImageLabel(IBatisTabPanel.loadImage("project_type.png"));
		projectTypeLabel.setLocation(relativeX, relativeY);
		this.add(projectTypeLabel);

		// Three options map to "java", "dynamic_web" and "none", with "java" selected first; this
		// constructor takes one extra boolean compared with the other groups.
		this.projectTypeCheckBoxGroup = new CheckBoxGroup(IBatisTabPanel.loadImageIcons(new String[] { "project_type_java.png", "project_type_dynamic_web.png",
				"project_type_none.png" }), new Object[] { "java", "dynamic_web", "none" }, new Object[] { "java" }, false, false);
		this.projectTypeCheckBoxGroup.setCheckedImageIcon(IBatisTabPanel.loadImageIcons(new String[] { "check_box_default.png", "check_box_checked.png" }));
		// The group is drawn 8 pixels above its label's row, unlike the other groups, which share
		// their label's y.
		this.projectTypeCheckBoxGroup.setLocation(relativeX + 72, relativeY - 8);
		this.projectTypeCheckBoxGroup.setVisible(true);
		this.add(this.projectTypeCheckBoxGroup);
	}

	/**
	 * 描述：导出iBatis项目。
	 * <p>
	 */
	protected void exportIBatisProject() {
		// 获取项目名称
		String projectName = this.projectNameTextField.getText();

		// 验证项目名称不能为空和特殊字符
		if (projectName == null || projectName.equals("")) {
			// Checks are made in this order: project name, entity package, output path. The first
			// one that fails shows its message and ends the export before anything is saved or
			// generated.
			this.showMessage("项目名称不能为空。");
			return;
		} else {
			// A name containing '@', '&' or '#' is rejected; any other character passes this
			// check.
			if (projectName.indexOf('@') >= 0 || projectName.indexOf('&') >= 0 || projectName.indexOf('#') >= 0) {
				this.showMessage("项目名称不能包含特殊字符。");
				return;
			}
		}

		// 获取实体包名称
		String entityBeanPackageName = this.entityPackageTextField.getText();

		// 验证实体包名称不能为空
		if (entityBeanPackageName == null || entityBeanPackageName.equals("")) {
			this.showMessage("实体包名不能为空。");
			return;
		}

		// 获取输出路径
		String outputPath = this.outputPathTextField.getText();

		// 验证输出路径不能为空
		if (outputPath == null || outputPath.equals("")) {
			this.showMessage("输出路径不能为空。");
			return;
		}

		// A missing output directory and all of its parents are created before settings are saved;
		// the result of mkdirs is not checked.
		File outputPathFile = new File(outputPath);
		if (!outputPathFile.exists()) {
			outputPathFile.mkdirs();
		}

		// 配置项信息
		Map<String, String> configureAttributeMap = new HashMap<String, String>();
		// Option groups give their values as strings through getStringValue, and these map keys
		// become the property names under the "entity.tabgroup.ibatis." prefix when saved.
		configureAttributeMap.put("projectType", this.projectTypeCheckBoxGroup.getStringValue());
		configureAttributeMap.put("projectTemplate", this.projectTemplateCheckBoxGroup.getStringValue());
		configureAttributeMap.put("projectName", this.projectNameTextField.getText());
		configureAttributeMap.put("developer", this.developerTextField.getText());

		// The time stamp has minute precision, and a new formatter is created on each export.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String developTime = simpleDateFormat.format(new Date());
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

		// 保存配置项信息
		this.saveConfigureAttribute(configureAttributeMap, outputPath);

		// The generator is built from the bean taken from dataMap at paint time and reports its
		// progress through the panel's lazily created message adapter.
		EntityReverseGenerator generator = new EntityReverseGenerator(configureBean);
		generator.exportMyBatisProject(outputPathFile, configureAttributeMap, this.getMessageAdapter());
	}

	/**
	 * 描述：保存配置项信息。
	 * <p>
	 *
	 * @param configureAttributeMap
	 * @param outputPath
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath) {
		// Each attribute is written as "entity.tabgroup.ibatis." plus its key, for example
		// "projectName" becomes "entity.tabgroup.ibatis.projectName", which are the names
		// setLastValue reads.
		Properties properties = Utils.getHistoryProperties();

		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		// Values already stored under other keys stay in the properties, because entries are only
		// overwritten or added.
		if (configureAttributeKeySet != null && configureAttributeKeySet.size() > 0) {
			for (String configureAttributeKey : configureAttributeKeySet) {
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				configureAttributeKey = new StringBuilder("entity.tabgroup.ibatis.").append(configureAttributeKey).toString();
				properties.setProperty(configureAttributeKey, configureAttributeValue);
			}
		}
		// The output path is not in the attribute map, so it is written under its own key.
		properties.setProperty("entity.tabgroup.ibatis.outputPath", outputPath);

		// The updated properties are stored right away, before the generator runs, so the values
		// survive even if generation then fails.
		Utils.storeHistoryProperties(properties);
	}

	/**
	 * 描述：关闭消息。
	 * <p>
	 */
	protected void closeMessage() {
		// Does nothing when no message has been shown since the last paint, because the adapter is
		// only created on demand.
		if (this.messageAdapter != null) {
			this.messageAdapter.clear();
		}
	}

	/**
	 * 描述：显示消息。
	 * <p>
	 *
	 * @param message
	 */
	protected void showMessage(String message) {
		// The adapter is created on first use with a width 60 pixels less than the panel's width
		// at that moment, a height of 25, and the current messageX and messageY.
		if (this.messageAdapter == null) {
			this.messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, this.messageX, this.messageY);
		}
		this.messageAdapter.showMessage(message);
	}

	/**
	 * 描述：显示消息。
	 * <p>
	 *
	 * @param message
	 * @param width
	 * @param height
	 * @param x
	 * @param y
	 */
	protected void showMessage(String message, int width, int height, int x, int y) {
		if (this.messageAdapter == null) {
			this.messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, this.messageX, this.messageY);
		}
		// Only the text goes through the shared adapter's default box; the given size and position
		// apply to this single message.
		this.messageAdapter.showMessage(message, width, height, x, y, false);
	}

	/**
	 * 描述：获取消息适配器。
	 * <p>
	 *
	 * @return
	 */
	protected MessageAdapter getMessageAdapter() {
		// Same lazy creation as in showMessage, so the generator and the message methods share one
		// adapter until the next repaint.
		if (this.messageAdapter == null) {
			this.messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, this.messageX, this.messageY);
		}
		return this.messageAdapter;
	}

	/**
	 * 描述：选择输出iBatis路径。
	 * <p>
	 *
	 * @param defaultPath
	 * @return
	 */
	protected String selectOutIBatisPath(String defaultPath) {
		// The chooser is built once and reused, so a later call keeps the directory left by the
		// previous dialog unless defaultPath exists.
		if (this.outIBatisPathFileChooser == null) {
			this.outIBatisPathFileChooser = new JFileChooser();
			this.outIBatisPathFileChooser.setFont(IBatisTabPanel.defaultFont);
			this.outIBatisPathFileChooser.setDialogTitle("请指定输出iBatis的目录");
			this.outIBatisPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// A "/" separator selects the filesystem root as the first directory; any other
			// separator selects "c:/".
			if (File.separator.equals("/")) {
				this.outIBatisPathFileChooser.setCurrentDirectory(new File("/"));
			} else {
				this.outIBatisPathFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}

		// An existing defaultPath always overrides the starting directory, including one kept from
		// an earlier dialog.
		File defaultFile = new File(defaultPath);
		if (defaultFile.exists()) {
			this.outIBatisPathFileChooser.setCurrentDirectory(defaultFile);
		}

		String strPath = null;
		// The dialog is modal over the panel's parent window, and only a selection confirmed with
		// approve produces a path.
		if (this.outIBatisPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
			File flSelect = this.outIBatisPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}

		// Gives the absolute path of the chosen directory, or null when the dialog was cancelled
		// or closed.
		return strPath;
	}

	/**
	 * 描述：加载图片。
	 * <p>
	 *
	 * @param fileName
	 * @return
	 */
	protected static Image loadImage(String fileName) {
		// Every image loader below looks up file names in DEFAULT_IMAGE_PACKAGE_NAME, so all image
		// names used in this panel are relative to that package.
		return Utils.loadImage(IBatisTabPanel.DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	/**
	 * 描述：加载图片。
	 * <p>
	 *
	 * @param fileNames
	 * @return
	 */
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(IBatisTabPanel.DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}

	/**
	 * 描述：加载图片。
	 * <p>
	 *
	 * @param fileName
	 * @return
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(IBatisTabPanel.DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	/**
	 * 描述：加载图片。
	 * <p>
	 *
	 * @param fileNames
	 * @return
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(IBatisTabPanel.DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
}
