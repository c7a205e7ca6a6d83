/*
 * Builds a Swing panel, laid out by absolute coordinates, where the user picks options for
 * generating a Hibernate Eclipse project from a database and then starts the export.
 * paintContainerPanel takes a ConnectDataBaseSettingBean from the data map and calls one paint
 * method per row, creating image labels, image text fields and CheckBoxGroup option groups.
 * setLastValue then overwrites those defaults with non-empty values from the history properties.
 * Picking a database type rebuilds the primary key group, and toggling the second-level cache adds
 * or removes the query cache group. The export button runs exportEclipseProject on a background
 * thread, which gathers every control's value into a map, saves it to history and hands it to
 * DataBaseReverseGenerator, while repaintContainerPanel clears everything so the layout can be
 * built again.
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.CheckBoxGroupChangeSelectAdapter;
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
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 筛选Eclipse项目配置的面板<br>
 */
public class EclipseTabPanel extends JLabel implements ExecutorTabPanel {

	/** 默认字体 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);

	/** 默认加载资源的包名 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_database_frame.executor_tab_group.eclipse";

	/** 日志 */
	protected static final Logger logger = LoggerFactory.getLogger(EclipseTabPanel.class);

	/** 连接数据库设置的Bean */
	protected ConnectDataBaseSettingBean configureBean = null;

	/** 该面板是否已经绘制 */
	protected boolean isPainted = false;

	//**********************项目类型************************
	/** 项目类型复选组 */
	protected CheckBoxGroup projectTypeCheckBoxGroup = null;

	//**********************数据库连接************************

	/** 数据库类型复选组 */
	protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;

	/** 主键生成策略复选组标签 */
	protected JLabel primaryKeyGenerationLabel = null;

	/** 主键生成策略复选组 */
	protected CheckBoxGroup primaryKeyGenerationCheckBoxGroup = null;

	/** 是否使用动态更新复选组 */
	protected CheckBoxGroup dynamicUpdateCheckBoxGroup = null;

	/** 服务地址 */
	protected JTextField dataBaseConnectionServerTextField = null;

	/** 数据库名称 */
	protected JTextField dataBaseConnectionDBNameTextField = null;

	/** 用户名 */
	protected JTextField dataBaseConnectionUserNameTextField = null;

	/** 密码 */
	protected JTextField dataBaseConnectionPasswordTextField = null;

	//**********************高级************************
	/** 是否开启二级缓存 */
	protected CheckBoxGroup secondLevelCacheCheckBoxGroup = null;

	/** 是否开启查询缓存的标签 */
	protected JLabel queryCacheLabel = null;

	/** 是否开启查询缓存 */
	protected CheckBoxGroup queryCacheCheckBoxGroup = null;

	/** 实体生成类型 */
	protected CheckBoxGroup entityTypeCheckBoxGroup = null;

	/** 是否生成Dao类型 */
	protected CheckBoxGroup createDaoClassCheckBoxGroup = null;

	//**********************反转Eclipse项目************************

	/** 项目名称 */
	protected JTextField projectNameTextField = null;

	/** 开发者 */
	protected JTextField developerTextField = null;

	/** 实体文件包名称 */
	protected JTextField entityPackageTextField = null;

	/** 项目输出路径 */
	protected JTextField outputPathTextField = null;

	/** 选择输出控制的文件选择框 */
	protected JFileChooser outProjectPathFileChooser = null;

	/** 用于显示错误消息的组件 */
	protected MessageAdapter messageAdapter = null;
	/**
	 * Each click on the export button starts its own thread; this monitor makes a later export
	 * wait until the running one returns, so two exports never run at the same time.
	 */
	private final Object exportLock = new Object(); // 同一时间只执行一次导出

	/**
	 *  构造方法
	 */
	public EclipseTabPanel() {
		// Only fixes the panel's place in its parent; the null layout and all child components
		// come later in paintContainerPanel, so a new panel starts empty.
		setLocation(14, 2);
		// Not opaque, so the parent's background shows between the image components.
		setOpaque(false);
		// Leaves paintContainerPanel's guard open for the first call.
		isPainted = false;
	}

	/**
	 *  是否绘制了该面板
	 *
	 *  @see cn.valtezo.hrt.frame.ExecutorTabPanel#isPainted()
	 */
	public boolean isPainted() {
		// Becomes true as soon as paintContainerPanel starts building, and false again only
		// through repaintContainerPanel.
		return isPainted;
	}


	/**
	 *  重新给面板添加组件
	 *
	 *  @see cn.valtezo.hrt.frame.ExecutorTabPanel#repaintContainerPanel(java.util.Map)
	 */
	public void repaintContainerPanel(Map<String, ?> dataMap) {
		//设置是否绘制过
		isPainted = false;
		//移除所有的组件
		this.removeAll();
		//设置各个组件的属性为null
		//******************Eclipse项目配置类型******************
		projectTypeCheckBoxGroup = null;

		//******************数据库连接属性******************
		dataBaseTypeCheckBoxGroup = null;

		// These fields must be cleared: removeAll has already detached the components, and the
		// rebuild helpers try to remove the old label and group whenever the group field is still
		// non-null.
		primaryKeyGenerationLabel = null;
		primaryKeyGenerationCheckBoxGroup = null;

		// The text fields are rebuilt with fresh contents from the new configuration bean and the
		// history.
		dataBaseConnectionServerTextField = null;
		dataBaseConnectionDBNameTextField = null;
		dataBaseConnectionUserNameTextField = null;
		dataBaseConnectionPasswordTextField = null;
		dynamicUpdateCheckBoxGroup = null;

		//******************面板属性******************

		secondLevelCacheCheckBoxGroup = null;
		// Recreated only if the second-level cache group ends up on true, so after a rebuild these
		// two may stay null.
		queryCacheLabel = null;
		queryCacheCheckBoxGroup = null;

		entityTypeCheckBoxGroup = null;

		createDaoClassCheckBoxGroup = null;

		//******************输出Eclipse项目的属性******************
		projectNameTextField = null;
		developerTextField = null;
		entityPackageTextField = null;
		outputPathTextField = null;

		// With no adapter, the next showMessage or getMessageAdapter call creates one sized from
		// the panel's current width. The file chooser is not cleared here, so it outlives a
		// rebuild.
		messageAdapter = null;

		// Must come after isPainted is reset, or paintContainerPanel would return at once and
		// leave the panel empty.
		paintContainerPanel(dataMap);
	}

	/**
	 *  给面板添加组件
	 *
	 *  @see cn.valtezo.hrt.frame.ExecutorTabPanel#paintContainerPanel(java.util.Map)
	 */
	public void paintContainerPanel(Map<String, ?> dataMap) {
		//如果已经绘制过则直接返回
		if(isPainted) return;
		//获取数据库设置的Bean
		ConnectDataBaseSettingBean configureBean = (ConnectDataBaseSettingBean)dataMap.get("configureBean");
		// Stored before any paint method runs, because paintProjectName and
		// paintDatabaseConnection read the database name and credentials from it; dataMap must
		// hold a ConnectDataBaseSettingBean under "configureBean".
		this.configureBean = configureBean;
		//设置是否绘制过
		isPainted = true;
		//设置不使用布局
		this.setLayout(null);

		//******************绘制Eclipse项目的配置******************
		int relativeX = 20;
		// Rows are 30 pixels apart from y 10: project type 10, database type 40, primary key 70,
		// connection 100, dynamic update 130, caches 160, entity type 190, Dao 220, name and
		// developer 250, package 280, output path 310 and the export button 340.
		int relativeY = 10;
		//绘制项目类型
		paintProjectType(relativeX, relativeY);
		//******************绘制数据库连接的相关配置******************
		//绘制数据库类型
		relativeX = 20;
		relativeY += 30;
		// The database type listener redraws the primary key row at its own y plus 30, which is
		// 70, the row painted next; changing one spacing without the other would misplace the
		// rebuilt group.
		paintDatabaseType(relativeX, relativeY);
		//绘制主键生成
		relativeX = 20;
		relativeY += 30;
		// Painted after the database type and first built for oracle, the database type group's
		// initial choice.
		paintPrimaryKeyGeneration(relativeX, relativeY);
		//绘制服务连接
		relativeX = 20;
		relativeY += 30;
		paintDatabaseConnection(relativeX, relativeY);

		//绘制是否开启动态更新
		relativeX = 20;
		relativeY += 30;
		// Dynamic update gets its own row at y 130.
		paintDynamicUpdate(relativeX, relativeY);

		//******************绘制输出Eclipse项目的属性******************
		//绘制二级缓存
		relativeX = 20;
		relativeY += 30;
		// The second-level cache group is built before the query cache, because its listener
		// recreates the query cache at a position derived from this call's x and y.
		paintSecondLevelCache(relativeX, relativeY);
		//绘制查询缓存
		relativeX += 200;
		// x becomes 220 here, the same x the second-level cache listener computes as its relativeX
		// plus 200, so a toggle redraws the query cache in place.
		paintQueryCache(relativeX, relativeY);

		//绘制实体类型
		relativeX = 20;
		relativeY += 30;
		paintEntityType(relativeX, relativeY);
		//绘制是否生成Dao文件
		relativeX = 20;
		relativeY += 30;
		paintCreateDaoClass(relativeX, relativeY);

		//绘制项目名称
		relativeX = 20;
		relativeY += 30;
		paintProjectName(relativeX, relativeY);
		//绘制开发者
		relativeX = 280;
		// Developer shares the project name row; its field sits at 280 plus 77, which is 357.
		paintDeveloper(relativeX, relativeY);

		//绘制实体的包名
		relativeX = 20;
		relativeY += 30;
		paintEntityPackage(relativeX, relativeY);

		//绘制输出项目路径
		relativeX = 20;
		relativeY += 30;
		paintOutputPath(relativeX, relativeY);

		//绘制导出项目的按钮
		relativeY += 30;
		// relativeX is still 20 from the output path row, so the button lands at x 465, y 340.
		paintExportProjectButton(relativeX, relativeY);

		//设置最后选择的项目基本信息
		setLastValue();
	}

	/**
	 * 绘制输出目录
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintOutputPath(int relativeX, int relativeY) {
		//绘制标签
		JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
		outputPathLabel.setLocation(relativeX, relativeY);
		add(outputPathLabel);

		//绘制输入框
		outputPathTextField = new ImageTextField(loadImage("output_path_input.png"));
		// Every input field sits 77 pixels right of its label, at x 97 for the default x of 20.
		outputPathTextField.setLocation(relativeX + 77, relativeY);
		add(outputPathTextField);

		//绘制按钮
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//弹出选择小框
				String strOutProjectPath = selectOutProjectPath();
				// A null path means the dialog was cancelled or closed, so the field keeps its
				// current text.
				if(strOutProjectPath != null) {
					outputPathTextField.setText(strOutProjectPath);
				}
			}
		});

		// Placed at x 500 for the default x of 20, raised 3 pixels above the row.
		selectFileButton.setLocation(relativeX + 480, relativeY - 3);
		add(selectFileButton);
	}

	/**
	 * 绘制实体包名称
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintEntityPackage(int relativeX, int relativeY) {
		//绘制标签
		JLabel entityPackageLabel = new ImageLabel(loadImage("entity_package_label.png"));
		entityPackageLabel.setLocation(relativeX, relativeY);
		add(entityPackageLabel);

		//绘制输入框
		entityPackageTextField = new ImageTextField(loadImage("entity_package_input.png"));
		entityPackageTextField.setLocation(relativeX + 77, relativeY);
		add(entityPackageTextField);
	}

	/**
	 * 绘制开发者
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintDeveloper(int relativeX, int relativeY) {
		//绘制开发者标签
		JLabel developerLabel = new ImageLabel(loadImage("developer_label.png"));
		developerLabel.setLocation(relativeX, relativeY);
		add(developerLabel);

		//绘制输入框
		developerTextField = new ImageTextField(loadImage("developer_input.png"));
		developerTextField.setLocation(relativeX + 77, relativeY);
		add(developerTextField);
	}

	/**
	 * 绘制项目名称
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintProjectName(int relativeX, int relativeY) {
		//绘制项目名称标签
		JLabel projectNameLabel = new ImageLabel(loadImage("project_name_label.png"));
		projectNameLabel.setLocation(relativeX, relativeY);
		add(projectNameLabel);

		//绘制输入框
		projectNameTextField = new ImageTextField(loadImage("project_name_input.png"));
		projectNameTextField.setLocation(relativeX + 77, relativeY);
		// Default name taken from the database name; setLastValue replaces it later when the
		// history holds a non-empty projectName.
		String projectName = configureBean.getDatabaseName();
		//大写首字母
		String[] parts = projectName.split("[_]");
		// The pattern "[_]" is a character class, so only underscores split the name; the pieces
		// are joined back with no separator.
		projectName = "";
		for(String part : parts) {
			// Builds a default project name from the database name by splitting on underscores and
			// capitalising the first letter of each piece, e.g. "hr_user_info" becomes
			// "HrUserInfo". Empty pieces, such as those an empty name or a leading or doubled
			// underscore produces, are skipped. Trailing
			// underscores are dropped by split. The database name must not be null.
			if(part.isEmpty()) continue;
			projectName += part.substring(0, 1).toUpperCase() + part.substring(1);
		}
		projectNameTextField.setText(projectName);
		add(projectNameTextField);
	}

	/**
	 * 绘制是否生成Dao类文件
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintCreateDaoClass(int relativeX, int relativeY) {
		//绘制是否生成Dao类文件的标签
		JLabel createDaoClassLabel = new ImageLabel(loadImage("create_dao_class.png"));
		createDaoClassLabel.setLocation(relativeX, relativeY);
		add(createDaoClassLabel);

		// Values line up with the icons by index, true for yes and false for no; getStringValue
		// reports the choice at export, and setLastValue passes a saved value in the same
		// one-element array form as the third argument here.
		createDaoClassCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] {"create_dao_class_yes.png", "create_dao_class_no.png"}),
				new Object[] {true, false}, new Object[] {true}, false);
		// Every option group in this panel uses the same pair of check box images.
		createDaoClassCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
		createDaoClassCheckBoxGroup.setLocation(relativeX + 160, relativeY);
		createDaoClassCheckBoxGroup.setVisible(true);
		add(createDaoClassCheckBoxGroup);
	}

	/**
	 * 绘制实体类型
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintEntityType(int relativeX, int relativeY) {
		//绘制实体类型的标签
		JLabel entityTypeLabel = new ImageLabel(loadImage("entity_type.png"));
		entityTypeLabel.setLocation(relativeX, relativeY);
		add(entityTypeLabel);

		// Offers "xml" or "annotation"; the choice is saved in history as entityType and read back
		// by setLastValue.
		entityTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] {"entity_type_xml.png", "entity_type_annotation.png"}),
				new Object[] {"xml", "annotation"}, new Object[] {"xml"}, false);
		entityTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
		entityTypeCheckBoxGroup.setLocation(relativeX + 70, relativeY);
		entityTypeCheckBoxGroup.setVisible(true);
		add(entityTypeCheckBoxGroup);
	}

	/**
	 * 绘制是否启动查询缓存
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintQueryCache(int relativeX, int relativeY) {
		// Delegates with true, so the query cache row is shown on the first paint, which matches
		// the second-level cache group starting on {true}.
		repaintPaintQueryCache(true, relativeX, relativeY);
	}

	/**
	 * 绘制是否启动二级缓存
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintSecondLevelCache(int relativeX, int relativeY) {
		//绘制二级缓存的标签
		JLabel secondLevelCacheLabel = new ImageLabel(loadImage("second_level_cache.png"));
		secondLevelCacheLabel.setLocation(relativeX, relativeY);
		add(secondLevelCacheLabel);

		secondLevelCacheCheckBoxGroup = new CheckBoxGroup(
				loadImageIcons(new String[] {"second_level_cache_yes.png", "second_level_cache_no.png"}),
				new Object[] {true, false},
				new Object[] {true},
				false,
				new CheckBoxGroupChangeSelectAdapter() {
					public void onChangeSelect(Object value, int optionIndex, boolean isSelected) {
						// The group's values are Booleans, so the cast holds; false removes the
						// query cache controls and true recreates them with their initial
						// selection, so any earlier choice is lost.
						boolean isSecondLevelCache = (Boolean)value;
						//重新绘制查询缓存
						repaintPaintQueryCache(isSecondLevelCache, relativeX + 200, relativeY);
					}
				});
		secondLevelCacheCheckBoxGroup.setCheckedImageIcon(loadImageIcons( new String[] {"check_box_default.png", "check_box_checked.png"}));
		secondLevelCacheCheckBoxGroup.setLocation(relativeX + 70, relativeY);
		secondLevelCacheCheckBoxGroup.setVisible(true);
		add(secondLevelCacheCheckBoxGroup);
	}

	/**
	 * 重新绘制查询缓存（只有开启二级缓存时才显示）
	 *
	 * @param isSecondLevelCache 是否开启二级缓存
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void repaintPaintQueryCache(Boolean isSecondLevelCache, int relativeX, int relativeY) {
		//删除查询缓存旧有的内容
		if(queryCacheCheckBoxGroup != null) {
			// The label and group are removed together and both set to null; a null group is how
			// exportEclipseProject and setLastValue know the query cache is off.
			remove(queryCacheLabel);
			queryCacheLabel = null;
			remove(queryCacheCheckBoxGroup);
			queryCacheCheckBoxGroup = null;
		}
		// A null argument counts as off.
		if(isSecondLevelCache != null && isSecondLevelCache) {
			//绘制查询缓存的标签
			queryCacheLabel = new ImageLabel(loadImage("query_cache.png"));
			queryCacheLabel.setLocation(relativeX, relativeY);
			add(queryCacheLabel);

			queryCacheCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] {"query_cache_yes.png", "query_cache_no.png"}),
					new Object[] {true, false}, new Object[] {true}, false);
			queryCacheCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
			queryCacheCheckBoxGroup.setLocation(relativeX + 70, relativeY);
			queryCacheCheckBoxGroup.setVisible(true);
			add(queryCacheCheckBoxGroup);
		}
		// Refreshes the panel after components were added or removed, which matters when this runs
		// from the listener while the panel is already on screen.
		this.updateUI();
	}

	/**
	 * 绘制是否使用动态更新
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintDynamicUpdate(int relativeX, int relativeY) {
		//绘制是否使用动态更新的标签
		JLabel dynamicUpdateLabel = new ImageLabel(loadImage("dynamic_update.png"));
		dynamicUpdateLabel.setLocation(relativeX, relativeY);
		add(dynamicUpdateLabel);

		dynamicUpdateCheckBoxGroup = new CheckBoxGroup(
									loadImageIcons(new String[] {"dynamic_update_yes.png", "dynamic_update_no.png"}),
									new Object[] {true, false},
									new Object[] {true},
									false);
		dynamicUpdateCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
		dynamicUpdateCheckBoxGroup.setLocation(relativeX + 70, relativeY);
		dynamicUpdateCheckBoxGroup.setVisible(true);
		add(dynamicUpdateCheckBoxGroup);
	}

	/**
	 * 绘制数据库连接的相关配置
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintDatabaseConnection(int relativeX, int relativeY) {
		//绘制数据库连接标签
		JLabel dataBaseConnectionLabel = new ImageLabel(loadImage("database_connection.png"));
		dataBaseConnectionLabel.setLocation(relativeX, relativeY);
		add(dataBaseConnectionLabel);

		//服务地址
		dataBaseConnectionServerTextField = new ImageTextField(loadImage("database_connection_server.png"));
		// The four connection fields sit side by side; for x 20 they start at 110, 235, 360 and
		// 465.
		dataBaseConnectionServerTextField.setLocation(relativeX + 90, relativeY);
		dataBaseConnectionServerTextField.setFont(defaultFont);
		// The empty border's left inset moves the typed text to the right inside the field's
		// image; the database name field uses 52 pixels instead of 39.
		dataBaseConnectionServerTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		// Starting values come from the bean; setLastValue may replace each one with a non-empty
		// history value.
		dataBaseConnectionServerTextField.setText(configureBean.getServerIp());
		add(dataBaseConnectionServerTextField);

		//数据库
		dataBaseConnectionDBNameTextField = new ImageTextField(loadImage("database_connection_dbname.png"));
		dataBaseConnectionDBNameTextField.setLocation(relativeX + 90 + 125, relativeY);
		dataBaseConnectionDBNameTextField.setFont(defaultFont);
		dataBaseConnectionDBNameTextField.setBorder(new EmptyBorder(4, 52, 2, 2));
		dataBaseConnectionDBNameTextField.setText(configureBean.getDatabaseName());
		add(dataBaseConnectionDBNameTextField);

		//用户名
		dataBaseConnectionUserNameTextField = new ImageTextField(loadImage("database_connection_username.png"));
		dataBaseConnectionUserNameTextField.setLocation(relativeX + 90 + 125 + 125, relativeY);
		dataBaseConnectionUserNameTextField.setFont(defaultFont);
		dataBaseConnectionUserNameTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		dataBaseConnectionUserNameTextField.setText(configureBean.getUserName());
		add(dataBaseConnectionUserNameTextField);

		//密码
		dataBaseConnectionPasswordTextField = new ImageTextField(loadImage("database_connection_password.png"));
		dataBaseConnectionPasswordTextField.setLocation(relativeX + 90 + 125 + 125 + 105, relativeY);
		dataBaseConnectionPasswordTextField.setFont(defaultFont);
		dataBaseConnectionPasswordTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
		dataBaseConnectionPasswordTextField.setText(configureBean.getPassword());
		add(dataBaseConnectionPasswordTextField);
	}

	/**
	 * 绘制主键生成的相关配置
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintPrimaryKeyGeneration(int relativeX, int relativeY) {
		//由于Hibernate的主键生成与数据库类型有关系生成
		repaintPrimaryKeyGenerationCheckBoxGroup("oracle", relativeX, relativeY);
	}

	/**
	 * 绘制数据库类型的相关配置
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintDatabaseType(int relativeX, int relativeY) {
		//绘制数据库类型的标签
		JLabel databaseTypeLabel = new ImageLabel(loadImage("database_type.png"));
		databaseTypeLabel.setLocation(relativeX, relativeY);
		add(databaseTypeLabel);

		//数据库类型复选组
		dataBaseTypeCheckBoxGroup = new CheckBoxGroup(
				loadImageIcons(new String[] {"database_type_oracle.png", "database_type_mysql.png"}),
				new Object[] {"oracle", "mysql"},
				new Object[] {"oracle"},
				false,
				new CheckBoxGroupChangeSelectAdapter() {
					public void onChangeSelect(Object value, int optionIndex, boolean isSelected) {
						logger.info("选择的数据库类型是：" + value);
						// The value is "oracle" or "mysql"; the primary key row is rebuilt at y
						// plus 30 and starts on that type's default strategy.
						repaintPrimaryKeyGenerationCheckBoxGroup(value.toString(), relativeX, relativeY + 30);
					}
				});
		dataBaseTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
		dataBaseTypeCheckBoxGroup.setLocation(relativeX + 56, relativeY);
		dataBaseTypeCheckBoxGroup.setVisible(true);
		add(dataBaseTypeCheckBoxGroup);
	}

	/**
	 * 重新绘制主键生成方式复选组
	 *
	 * @param dataBaseType 数据库类型
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void repaintPrimaryKeyGenerationCheckBoxGroup(String dataBaseType, int relativeX, int relativeY) {
		//删除原有的主键生成控件
		if(primaryKeyGenerationCheckBoxGroup != null) {
			// The old label and group are removed first, so a second set is not stacked at the
			// same spot.
			remove(primaryKeyGenerationLabel);
			primaryKeyGenerationLabel = null;
			remove(primaryKeyGenerationCheckBoxGroup);
			primaryKeyGenerationCheckBoxGroup = null;
		}

		//绘制主键生成的标签
		primaryKeyGenerationLabel = new ImageLabel(loadImage("primary_key_generation.png"));
		primaryKeyGenerationLabel.setLocation(relativeX, relativeY);
		add(primaryKeyGenerationLabel);

		//重新主键生成的策略复选组
		if(dataBaseType.equals("mysql")) {
			primaryKeyGenerationCheckBoxGroup = new CheckBoxGroup(
							loadImageIcons(new String[] {"primary_key_generation_identity.png",
								"primary_key_generation_native.png", "primary_key_generation_assigned.png"}),
								new Object[] {"identity", "native", "assigned"},
								new Object[] {"identity"},
								false);
		} else if (dataBaseType.equals("oracle")) {
			primaryKeyGenerationCheckBoxGroup = new CheckBoxGroup(
					loadImageIcons(new String[] {"primary_key_generation_sequence.png",
									"primary_key_generation_native.png", "primary_key_generation_assigned.png"}),
									new Object[] {"sequence", "native", "assigned"},
									new Object[] {"sequence"},
									false);
		}

		primaryKeyGenerationCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
		primaryKeyGenerationCheckBoxGroup.setLocation(relativeX + 70, relativeY);
		primaryKeyGenerationCheckBoxGroup.setVisible(true);
		add(primaryKeyGenerationCheckBoxGroup);

		// Needed because this method also runs from the database type listener after the panel is
		// already shown.
		this.updateUI();
	}

	/**
	 * 绘制项目类型的相关配置
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintProjectType(int relativeX, int relativeY) {
		//绘制项目的标签
		JLabel projectTypeLabel = new ImageLabel(loadImage("project_type_label.png"));
		projectTypeLabel.setLocation(relativeX, relativeY);
		add(projectTypeLabel);

		// Project types are "web_eclipse", "myeclipse" and "java", starting on the first.
		projectTypeCheckBoxGroup = new CheckBoxGroup(
				loadImageIcons(new String[] {"project_type_label_web_eclipse.png",
						"project_type_label_web_myeclipse.png", "project_type_label_java.png"}),
						new Object[] {"web_eclipse", "myeclipse", "java"},
						new Object[] {"web_eclipse"},
						false);
		projectTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
		projectTypeCheckBoxGroup.setLocation(relativeX + 70, relativeY);
		projectTypeCheckBoxGroup.setVisible(true);
		add(projectTypeCheckBoxGroup);
	}

	/**
	 * 绘制导出Eclipse项目的按钮
	 *
	 * @param relativeX 相对X坐标
	 * @param relativeY 相对Y坐标
	 */
	protected void paintExportProjectButton(int relativeX, int relativeY){
		// Built without a click handler; the export listener is attached just below.
		ImageButton exportProjectButtonLabel = new ImageButton(loadImageIcon("button_export_eclipse_project.png"));
		exportProjectButtonLabel.setLocation(relativeX + 445, relativeY);
		add(exportProjectButtonLabel);
		//添加鼠标点击事件
		exportProjectButtonLabel.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {
				//开启一个线程
				Runnable run = new Runnable() {
					public void run() {
						// A second click during a running export blocks here and then runs its own
						// export afterwards.
						synchronized (exportLock) {
							exportEclipseProject();
						}
					}
				};
				// Runs the export off the event thread, so the window stays responsive while the
				// generator works.
				Thread thread = new Thread(run);
				// A daemon thread does not keep the JVM alive if the application exits during an
				// export.
				thread.setDaemon(true);
				thread.start();
			}
		});
	}

	/**
	 * 设置最后的选择信息
	 */
	protected void setLastValue() {
		//获取历史的配置信息
		Properties properties = Utils.getHistoryProperties();
		// If there are no history properties, the painted defaults stay as they are.
		if(properties != null) {
			//项目类型
			String projectType = properties.getProperty("database.tabgroup.eclipse.projectType");
			if(projectType != null && !projectType.equals("")) {
				// Missing or empty keys keep the painted default, and non-empty ones overwrite it;
				// this depends on paintContainerPanel having created every control before calling
				// here.
				projectTypeCheckBoxGroup.setValues(new Object[] {projectType});
			}

			//数据库类型复选组
			String dataBaseType = properties.getProperty("database.tabgroup.eclipse.dataBaseType");
			if(dataBaseType != null && !dataBaseType.equals("")) {
				dataBaseTypeCheckBoxGroup.setValues(new Object[] {dataBaseType});
			}

			//主键生成策略复选组
			String primaryKeyGeneration = properties.getProperty("database.tabgroup.eclipse.primaryKeyGeneration");
			if(primaryKeyGeneration != null && !primaryKeyGeneration.equals("")) {
				// Runs after the database type has been restored, and applies to whichever primary
				// key group exists at that point.
				primaryKeyGenerationCheckBoxGroup.setValues(new Object[] {primaryKeyGeneration});
			}


			//服务地址
			String dataBaseConnectionServer = properties.getProperty("database.tabgroup.eclipse.dataBaseConnectionServer");
			if(dataBaseConnectionServer != null && !dataBaseConnectionServer.equals("")) {
				dataBaseConnectionServerTextField.setText(dataBaseConnectionServer);
			}

			//数据库
			String dataBaseConnectionDBName = properties.getProperty("database.tabgroup.eclipse.dataBaseConnectionDBName");
			if(dataBaseConnectionDBName != null && !dataBaseConnectionDBName.equals("")) {
				dataBaseConnectionDBNameTextField.setText(dataBaseConnectionDBName);
			}

			//用户名
			String dataBaseConnectionUserName = properties.getProperty("database.tabgroup.eclipse.dataBaseConnectionUserName");
			if(dataBaseConnectionUserName != null && !dataBaseConnectionUserName.equals("")) {
				dataBaseConnectionUserNameTextField.setText(dataBaseConnectionUserName);
			}

			//密码
			String dataBaseConnectionPassword = properties.getProperty("database.tabgroup.eclipse.dataBaseConnectionPassword");
			if(dataBaseConnectionPassword != null && !dataBaseConnectionPassword.equals("")) {
				dataBaseConnectionPasswordTextField.setText(dataBaseConnectionPassword);
			}

			//是否使用动态更新复选组
			String dynamicUpdate = properties.getProperty("database.tabgroup.eclipse.dynamicUpdate");
			if(dynamicUpdate != null && !dynamicUpdate.equals("")) {
				// The group holds Boolean values, so the saved text is parsed: "true" in any
				// letter case gives true, and anything else gives false.
				dynamicUpdateCheckBoxGroup.setValues(new Object[] {Boolean.parseBoolean(dynamicUpdate)});
			}

			//是否开启二级缓存
			String secondLevelCache = properties.getProperty("database.tabgroup.eclipse.secondLevelCache");
			if(secondLevelCache != null && !secondLevelCache.equals("")) {
				secondLevelCacheCheckBoxGroup.setValues(new Object[] {Boolean.parseBoolean(secondLevelCache)});
			}

			//是否开启查询缓存
			String queryCache = properties.getProperty("database.tabgroup.eclipse.queryCache");
			// The extra null check covers a restored second-level cache of false, where no query
			// cache group exists.
			if(queryCache != null && !queryCache.equals("") && queryCacheCheckBoxGroup != null) {
				queryCacheCheckBoxGroup.setValues(new Object[] {Boolean.parseBoolean(queryCache)});
			}


			//实体生成类型
			String entityType = properties.getProperty("database.tabgroup.eclipse.entityType");
			if(entityType != null && !entityType.equals("")) {
				entityTypeCheckBoxGroup.setValues(new Object[] {entityType});
			}

			//是否生成Dao类型
			String createDaoClass = properties.getProperty("database.tabgroup.eclipse.createDaoClass");
			if(createDaoClass != null && !createDaoClass.equals("")) {
				createDaoClassCheckBoxGroup.setValues(new Object[] {Boolean.parseBoolean(createDaoClass)});
			}

			//项目名称
			String projectName = properties.getProperty("database.tabgroup.eclipse.projectName");
			if(projectName != null && !projectName.equals("")) {
				projectNameTextField.setText(projectName);
			}

			//开发者
			String developer = properties.getProperty("database.tabgroup.eclipse.developer");
			if(developer != null && !developer.equals("")) {
				developerTextField.setText(developer);
			}

			//实体文件包名称
			String entityPackage = properties.getProperty("database.tabgroup.eclipse.entityBeanPackageName");
			// Read from entityBeanPackageName, the key exportEclipseProject uses for this field.
			if(entityPackage != null && !entityPackage.equals("")) {
				entityPackageTextField.setText(entityPackage);
			}

			//项目输出路径
			String outputPath = properties.getProperty("database.tabgroup.eclipse.outputPath");
			if(outputPath != null && !outputPath.equals("")) {
				// outputPath is written by saveConfigureAttribute directly, not from the attribute
				// map.
				outputPathTextField.setText(outputPath);
			}
		}
	}

	/**
	 * 选择输出控制的文件目录（如果选择了文件目录则返回选择的文件目录，否则返回null）
	 *
	 * @return 输出路径
	 */
	protected String selectOutProjectPath() {
		// Created on first use and then kept, so later dialogs reuse the same chooser and its
		// settings.
		if (outProjectPathFileChooser == null) {
			outProjectPathFileChooser = new JFileChooser();
			outProjectPathFileChooser.setFont(defaultFont);
			outProjectPathFileChooser.setDialogTitle("请指定输出Eclipse项目的目录");
			outProjectPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// A "/" separator marks a Unix-like system, which starts at the file system root; any
			// other system starts at c:/.
			if (File.separator.equals("/")) {
				//Linux系统的默认根目录
				outProjectPathFileChooser.setCurrentDirectory(new File("/"));
			} else {
				//Windows系统的默认根目录
				outProjectPathFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}
		String strPath = null;
		// Blocks until the user approves, cancels or closes the dialog; only approval produces a
		// path.
		if (outProjectPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
			File flSelect = outProjectPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		return strPath;
	}

	/**
	 * 关闭错误消息
	 */
	protected void closeMessage() {
		// Does nothing until showMessage or getMessageAdapter has created an adapter.
		if(messageAdapter != null) {
			messageAdapter.clear();
		}
	}

	/**
	 * 导出Eclipse项目
	 */
	protected void exportEclipseProject() {
		String outputPath = outputPathTextField.getText();
		// An empty path stops the export with a message before anything is created, saved or
		// generated.
		if(outputPath == null || outputPath.equals("")) {
			showMessage("输出路径不能为空。");
			return;
		}
		File outputPathFile = new File(outputPath);
		// Creates the directory with any missing parents; an existing path is used as it is.
		if(!outputPathFile.exists()) {
			outputPathFile.mkdirs();
		}

		//项目输出的配置属性
		Map<String, String> configureAttributeMap = new HashMap<String, String>();
		//项目类型
		configureAttributeMap.put("projectType", projectTypeCheckBoxGroup.getStringValue());
		//数据库类型
		configureAttributeMap.put("dataBaseType", dataBaseTypeCheckBoxGroup.getStringValue());
		//主键生成策略复选组
		configureAttributeMap.put("primaryKeyGeneration", primaryKeyGenerationCheckBoxGroup.getStringValue());
		//服务地址
		configureAttributeMap.put("dataBaseConnectionServer", dataBaseConnectionServerTextField.getText());
		//数据库
		configureAttributeMap.put("dataBaseConnectionDBName", dataBaseConnectionDBNameTextField.getText());
		//用户名
		configureAttributeMap.put("dataBaseConnectionUserName", dataBaseConnectionUserNameTextField.getText());
		//密码
		configureAttributeMap.put("dataBaseConnectionPassword", dataBaseConnectionPasswordTextField.getText());
		//是否使用动态更新复选组
		configureAttributeMap.put("dynamicUpdate", dynamicUpdateCheckBoxGroup.getStringValue());
		//是否开启二级缓存
		configureAttributeMap.put("secondLevelCache", secondLevelCacheCheckBoxGroup.getStringValue());
		//是否开启查询缓存
		if(queryCacheCheckBoxGroup != null) {
			// Present only when the query cache group exists, that is, when the second-level cache
			// is on.
			configureAttributeMap.put("queryCache", queryCacheCheckBoxGroup.getStringValue());
		}

		//实体生成类型
		configureAttributeMap.put("entityType", entityTypeCheckBoxGroup.getStringValue());
		//是否生成Dao类型
		configureAttributeMap.put("createDaoClass", createDaoClassCheckBoxGroup.getStringValue());
		//开发者
		configureAttributeMap.put("developer", developerTextField.getText());
		//项目名称
		configureAttributeMap.put("projectName", projectNameTextField.getText());
		//实体的包名
		configureAttributeMap.put("entityBeanPackageName", entityPackageTextField.getText());

		//保存配置的属性
		saveConfigureAttribute(configureAttributeMap, outputPath);

		//mysql的schema为当前的数据库名称，oracle的schema为用户名
		String dataBaseType = dataBaseTypeCheckBoxGroup.getStringValue();
		// schemaName is added after saveConfigureAttribute, so it goes to the generator but not
		// into history. mysql uses the database name and oracle the user name, matched ignoring
		// case; any other type adds no schemaName.
		if (dataBaseType.equalsIgnoreCase("mysql")) {
			configureAttributeMap.put("schemaName", dataBaseConnectionDBNameTextField.getText());
		} else if (dataBaseType.equalsIgnoreCase("oracle")) {
			configureAttributeMap.put("schemaName", dataBaseConnectionUserNameTextField.getText());
		}

		//导出项目
		DataBaseReverseGenerator generator = new DataBaseReverseGenerator(configureBean);
		// getMessageAdapter returns the same adapter that showMessage uses, so validation messages
		// and generator messages appear in one area.
		generator.exportHibernateProject(outputPathFile, configureAttributeMap, getMessageAdapter());
	}

	/**
	 * 保存项目配置的属性
	 *
	 * @param configureAttributeMap 项目配置的属性
	 * @param outputPath 项目输出路径
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath) {
		Properties properties = Utils.getHistoryProperties();
		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		// For a key such as projectType the stored property is
		// database.tabgroup.eclipse.projectType, the same name setLastValue reads back.
		if(configureAttributeKeySet != null && configureAttributeKeySet.size() > 0) {
			//将项目配置的相关信息放入到Properties属性文件中
			for(String configureAttributeKey : configureAttributeKeySet) {
				//获取属性值
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				//设置项目的Key（加上命名空间前缀）
				configureAttributeKey = "database.tabgroup.eclipse." + configureAttributeKey;
				//放入到配置属性中
				properties.setProperty(configureAttributeKey, configureAttributeValue);
			}
		}
		//设置输出路径
		properties.setProperty("database.tabgroup.eclipse.outputPath", outputPath);
		//保存到属性文件中
		Utils.storeHistoryProperties(properties);
	}

	/**
	 * 打开错误消息
	 *
	 * @param message 错误信息
	 */
	protected void showMessage(String message) {
		if(messageAdapter == null) {
			// Whichever of showMessage and getMessageAdapter runs first creates the adapter at
			// y 390, and both reuse it afterwards.
			messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 30, 390);
		}
		// Each call reuses the adapter, which stays in place until repaintContainerPanel drops it.
		messageAdapter.showMessage(message);
	}

	/**
	 * 获取消息（输出Eclipse项目使用）
	 *
	 * @return 消息组件
	 */
	protected MessageAdapter getMessageAdapter() {
		if(messageAdapter == null) {
			// Whichever of showMessage and getMessageAdapter runs first creates the adapter at
			// y 390, and both reuse it afterwards.
			messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 30, 390);
		}
		return messageAdapter;
	}

	//***********************************载入资源的相关函数***********************************
	/**
	 * 载入图片
	 *
	 * @param fileName 图片文件名称
	 * @return 图片
	 */
	protected static Image loadImage(String fileName) {
		// Every image is looked up under DEFAULT_IMAGE_PACKAGE_NAME, so all of this panel's
		// resources live in that one package.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	/**
	 * 载入图像
	 *
	 * @param fileNames 资源名数组
	 * @return 图像数组
	 */
	protected static Image[] loadImages(String[] fileNames) {
		// Array form of loadImage for the same package.
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}

	/**
	 * 载入图像图标
	 *
	 * @param fileName 图像图标文件名称
	 * @return 图像图标
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		// ImageIcon forms go to ImageButton and CheckBoxGroup, while plain Images go to ImageLabel
		// and ImageTextField.
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}

	/**
	 * 载入图像图标数组
	 *
	 * @param fileNames 资源名数组
	 * @return 图像图标数组
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		// Callers list file names in the same order as the option values they pair with in a
		// CheckBoxGroup.
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
}
