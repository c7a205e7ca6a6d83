/*
 * Builds a Swing tab that collects options for generating entity classes from a database
 * connection, then runs the generation. paintContainerPanel lays out option groups and text fields
 * at fixed positions, using the connection settings passed in the data map, and then refills them
 * from the history properties; repaintContainerPanel clears everything and rebuilds it. Clicking
 * the export button checks three text fields, writes the chosen options back to the history
 * properties under one key prefix, and passes them with the output directory to
 * DataBaseReverseGenerator. The query cache option exists only while second-level cache is set to
 * true; the second-level cache group's change callback adds or removes it.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 描述实体Panel */
public class EntityTabPanel extends JLabel implements ExecutorTabPanel {

	/** 系统默认的字体刻度 */
	protected static final Font defaultFont = new Font("新宋体",Font.PLAIN,12);
	/** 系统默认的图片包名称 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_database_frame.executor_tab_group.entity_bean";

	/** 系统日志对象，输出系统日志 */
	protected static final Logger logger = LoggerFactory.getLogger(EntityTabPanel.class);

	/** 数据库连接配置封装对象 */
	protected ConnectDataBaseSettingBean configureBean = null;
	/** 是否已经绘制组件 */
	protected boolean isPainted = false;

	/** 实体类型多选按钮组件 */
	protected CheckBoxGroup entityTypeCheckBoxGroup = null;
	/** 映射文件多选按钮组件 */
	protected CheckBoxGroup mappingResourceCheckBoxGroup = null;
	/** 主键生成方式多选按钮组件 */
	protected CheckBoxGroup primaryKeyGenerationCheckBoxGroup = null;
	/** 二级缓存多选按钮组件 */
	protected CheckBoxGroup secondLevelCacheCheckBoxGroup = null;
	/** 查询缓存标签 */
	protected JLabel queryCacheLabel = null;
	/** 查询缓存多选按钮组件，仅在开启二级缓存时存在 */
	protected CheckBoxGroup queryCacheCheckBoxGroup = null;
	/** 动态更新多选按钮组件 */
	protected CheckBoxGroup dynamicUpdateCheckBoxGroup = null;
	/** hbm2ddl多选按钮组件 */
	protected CheckBoxGroup hbm2DdlCheckBoxGroup = null;
	/** 开发者输入框 */
	protected JTextField developerField = null;
	/** 实体包名输入框 */
	protected JTextField entityPackageField = null;
	/** 集合对象输入框 */
	protected JTextField schemaField = null;
	/** 输出路径输入框 */
	protected JTextField outputPathField = null;
	/** 输出实体的文件选择器 */
	protected JFileChooser outEntityPathFileChooser = null;
	
	/** 提示信息适配器 */
	protected MessageAdapter messageAdapter = null;
	private final Object exportLock = new Object(); // 同一时间只执行一次导出

	/** 创建该Panel */
	public EntityTabPanel(){
		super();
		// Places the panel at a fixed offset inside its parent; setOpaque(false) lets the parent's
		// background show through the gaps between the image components.
		setLocation(14,2);
		setOpaque(false);
		isPainted = false;
	}

	/**
	 * 判断该Panel是否已经初始化。
	 *
	 * @return boolean 如果已经初始化过返回true，否则返回false
	 * @see #paintContainerPanel(Map)
	 */
	@Override
	public boolean isPainted(){
		return isPainted;
	}

	/**
	 * 重新加载所有组件；如果已经初始化过，将清除所有组件。
	 *
	 * @param dataMap 如果需要传入参数就放入该Map中
	 */
	@Override
	public void repaintContainerPanel(Map<String,?> dataMap){
		// The flag must be reset first, or paintContainerPanel would return at once and leave the
		// panel empty after removeAll.
		isPainted = false;
		// removeAll drops the Swing children, and the fields below are nulled so no reference
		// points at a removed component; configureBean is replaced by the new map value in
		// paintContainerPanel.
		removeAll();
		entityTypeCheckBoxGroup = null;
		mappingResourceCheckBoxGroup = null;
		primaryKeyGenerationCheckBoxGroup = null;
		secondLevelCacheCheckBoxGroup = null;
		queryCacheLabel = null;
		queryCacheCheckBoxGroup = null;
		dynamicUpdateCheckBoxGroup = null;
		hbm2DdlCheckBoxGroup = null;
		developerField = null;
		entityPackageField = null;
		schemaField = null;
		outputPathField = null;
		messageAdapter = null;
		paintContainerPanel(dataMap);
	}

	/**
	 * 创建该JPanel的所有组件；<br>
	 * 如果需要传入数据就传入该Map中，可以在该Map中放入数据库连接的配置封装对象：<br>
	 * <I><B>configureBean:</B></I><br>
	 * <I><B>value:</B></I>{@link ConnectDataBaseSettingBean ConnectDataBaseSettingBean}对象。<br>
	 *
	 * @param dataMap 如果需要传入参数就放入该Map中
	 */
	@Override
	public void paintContainerPanel(Map<String,?> dataMap){
		if(isPainted)return;
		// The map must hold a ConnectDataBaseSettingBean under "configureBean"; it is stored
		// before any child is built because paintPrimaryKeyGeneration reads its database type.
		ConnectDataBaseSettingBean configureBean = (ConnectDataBaseSettingBean)dataMap.get("configureBean");
		this.configureBean = configureBean;
		isPainted = true;
		setLayout(null);
		
		// Absolute layout on a 30-pixel row grid with a second column 260 pixels to the right:
		// rows sit at y = 20, 50, 80, 110, 140, 170, 200, 230, and the button row, 50 lower, at y
		// = 280.
		int relativeX = 20;
		int relativeY = 20;
		paintEntityType(relativeX,relativeY);
		relativeX += 260;
		paintMappingResource(relativeX,relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintPrimaryKeyGeneration(relativeX,relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintSecondLevelCache(relativeX,relativeY);
		relativeX += 260;
		// Query cache starts at x = 280, the same position the second-level cache callback
		// computes as relativeX + 260, so a rebuilt query cache lands in the same place.
		paintQueryCache(relativeX,relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintDynamicUpdate(relativeX,relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintDeveloper(relativeX,relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintEntityPackage(relativeX,relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintSchema(relativeX,relativeY);
		
		relativeX = 20;
		relativeY += 30;
		paintOutputPath(relativeX,relativeY);
		
		relativeY += 50;
		paintExportEntityButton(relativeX,relativeY);
		// Runs last because it writes into the groups and fields created above; calling it earlier
		// would hit null fields.
		setLastValue();
	}
	
	/** 创建导出实体按钮。 */
	protected void paintExportEntityButton(int relativeX,int relativeY){
		ImageButton exportEntityBeanButtonLabel = new ImageButton(loadImageIcon("button_export_entity_bean.png"));
		// The button's x is 20 + 445 = 465, on the y = 280 row.
		exportEntityBeanButtonLabel.setLocation(relativeX + 445,relativeY);
		add(exportEntityBeanButtonLabel);
		exportEntityBeanButtonLabel.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e){
				// Each click starts a new daemon thread so generation does not block the click
				// handler; a daemon thread does not keep the JVM alive when the application exits.
				Runnable run = new Runnable(){
					@Override
					public void run(){
						// Clicks made while an export runs start threads that wait on this lock
						// and then run their own exports one after another, each reading the
						// fields as they are at that time.
						synchronized (exportLock) {
							exportEntity();
						}
					}
				};
				Thread thread = new Thread(run);
				thread.setDaemon(true);
				thread.start();
			}
		});
	}
	/** 校验输入，保存本次配置并导出实体。 */
	protected void exportEntity(){
		// The three checks run in order and stop at the first empty value, showing one message and
		// exporting nothing.
		String entityPackage = entityPackageField.getText();
		if(entityPackage == null || entityPackage.equals("")){
			showMessage("实体包名不能为空。");
			return;
		}
		String schema = schemaField.getText();
		if(schema == null || schema.equals("")){
			showMessage("集合对象不能为空。");
			return;
		}
		String outputPath = outputPathField.getText();
		if(outputPath == null || outputPath.equals("")){
			showMessage("输出路径不能为空。");
			return;
		}
		File outputPathFile = new File(outputPath);
		// Missing output directories, parents included, are created before generation; a path that
		// already exists is used as is.
		if(!outputPathFile.exists()){
			outputPathFile.mkdirs();
		}
		
		// Keys here become history keys once saveConfigureAttribute prepends
		// "database.tabgroup.entity."; setLastValue reads them back under the same names, for
		// example "schemaName".
		Map<String,String> configureAttributeMap = new HashMap<String,String>();
		configureAttributeMap.put("entityType",entityTypeCheckBoxGroup.getStringValue());
		configureAttributeMap.put("mappingResource",mappingResourceCheckBoxGroup.getStringValue());
		configureAttributeMap.put("primaryKeyGeneration",primaryKeyGenerationCheckBoxGroup.getStringValue());
		configureAttributeMap.put("secondLevelCache",secondLevelCacheCheckBoxGroup.getStringValue());
		// The key is left out while second-level cache is off, so the earlier saved queryCache
		// entry stays in the history unchanged.
		if(queryCacheCheckBoxGroup != null){
			configureAttributeMap.put("queryCache",queryCacheCheckBoxGroup.getStringValue());
		}
		configureAttributeMap.put("dynamicUpdate",dynamicUpdateCheckBoxGroup.getStringValue());
		configureAttributeMap.put("developer",developerField.getText());
		configureAttributeMap.put("entityBeanPackageName",entityPackageField.getText());
		configureAttributeMap.put("schemaName",schemaField.getText());
		// Stored in the history as well, though setLastValue never reads it back.
		configureAttributeMap.put("dataBaseType",configureBean.getDataBaseType());
		
		// History is written before generation starts, so the options are kept even if generation
		// then fails.
		saveConfigureAttribute(configureAttributeMap,outputPath);
		DataBaseReverseGenerator generator = new DataBaseReverseGenerator(configureBean);
		// The generator gets the shared message adapter, the same one used by showMessage.
		generator.exportEntity(outputPathFile,configureAttributeMap,getMessageAdapter());
	}
	/** 从历史记录中恢复上次使用的配置。 */
	protected void setLastValue(){
		// If there is no history, every control keeps the default selection given to it when it
		// was built.
		Properties properties = Utils.getHistoryProperties();
		if(properties != null){
			String entityType = properties.getProperty("database.tabgroup.entity.entityType");
			if(entityType != null && !entityType.equals("")){
				entityTypeCheckBoxGroup.setValues(new Object[]{entityType});
			}
			String mappingResource = properties.getProperty("database.tabgroup.entity.mappingResource");
			if(mappingResource != null && !mappingResource.equals("")){
				// Boolean groups were built with Boolean option values, so stored text is
				// converted back; Boolean.parseBoolean gives true only for "true" in any case, and
				// anything else becomes false.
				mappingResourceCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(mappingResource)});
			}
			String primaryKeyGeneration = properties.getProperty("database.tabgroup.entity.primaryKeyGeneration");
			if(primaryKeyGeneration != null && !primaryKeyGeneration.equals("")){
				// Entity type and key generation use String option values, so the stored text is
				// passed through unchanged.
				primaryKeyGenerationCheckBoxGroup.setValues(new Object[]{primaryKeyGeneration});
			}
			String secondLevelCache = properties.getProperty("database.tabgroup.entity.secondLevelCache");
			if(secondLevelCache != null && !secondLevelCache.equals("")){
				secondLevelCacheCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(secondLevelCache)});
			}
			String queryCache = properties.getProperty("database.tabgroup.entity.queryCache");
			// Applied only when the query cache group exists when this line runs; with
			// second-level cache off the saved value is ignored.
			if(queryCache != null && !queryCache.equals("") && queryCacheCheckBoxGroup != null){
				queryCacheCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(queryCache)});
			}
			String dynamicUpdate = properties.getProperty("database.tabgroup.entity.dynamicUpdate");
			if(dynamicUpdate != null && !dynamicUpdate.equals("")){
				dynamicUpdateCheckBoxGroup.setValues(new Object[]{Boolean.parseBoolean(dynamicUpdate)});
			}
			String developer = properties.getProperty("database.tabgroup.entity.developer");
			if(developer != null && !developer.equals("")){
				developerField.setText(developer);
			}
			String entityBeanPackageName = properties.getProperty("database.tabgroup.entity.entityBeanPackageName");
			if(entityBeanPackageName != null && !entityBeanPackageName.equals("")){
				entityPackageField.setText(entityBeanPackageName);
			}
			String schemaName = properties.getProperty("database.tabgroup.entity.schemaName");
			if(schemaName != null && !schemaName.equals("")){
				schemaField.setText(schemaName);
			}
			String outputPath = properties.getProperty("database.tabgroup.entity.outputPath");
			if(outputPath != null && !outputPath.equals("")){
				outputPathField.setText(outputPath);
			}
		}
	}
	/** 把本次配置写入历史记录。 */
	protected void saveConfigureAttribute(Map<String,String> configureAttributeMap,String outputPath){
		// Each key gets the prefix, for example "developer" becomes
		// "database.tabgroup.entity.developer", matching the names setLastValue reads.
		Properties properties = Utils.getHistoryProperties();
		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		if(configureAttributeKeySet != null && configureAttributeKeySet.size() > 0){
			for(String configureAttributeKey : configureAttributeKeySet){
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				configureAttributeKey = new StringBuilder("database.tabgroup.entity.").append(configureAttributeKey).toString();
				properties.setProperty(configureAttributeKey,configureAttributeValue);
			}
		}
		// Output path is not in the map, so it is stored here under its own key before the whole
		// set is written back.
		properties.setProperty("database.tabgroup.entity.outputPath",outputPath);
		Utils.storeHistoryProperties(properties);
	}
	/** 创建 代码输出路径组件。 */
	protected void paintOutputPath(int relativeX,int relativeY){
		JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
		outputPathLabel.setLocation(relativeX,relativeY);
		add(outputPathLabel);
		outputPathField = new ImageTextField(loadImage("output_path_input.png"));
		// Every text field sits 77 pixels right of its label on the same row.
		outputPathField.setLocation(relativeX + 77,relativeY);
		add(outputPathField);
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"),new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e){
				// A cancelled dialog returns null, so the field keeps its current text.
				String strOutEntityPath = selectOutEntityPath();
				if(strOutEntityPath != null){
					outputPathField.setText(strOutEntityPath);
				}
			}
		});
		// Raised 3 pixels to line up with the field, and placed 480 pixels right of the label.
		selectFileButton.setLocation(relativeX + 480,relativeY - 3);
		add(selectFileButton);
	}

	/** 创建 集合组件。 */
	protected void paintSchema(int relativeX,int relativeY){
		JLabel schemaLabel = new ImageLabel(loadImage("schema.png"));
		schemaLabel.setLocation(relativeX,relativeY);
		add(schemaLabel);
		schemaField = new ImageTextField(loadImage("schema_input.png"));
		schemaField.setLocation(relativeX + 77,relativeY);
		add(schemaField);
	}

	/** 创建 实体包名组件。 */
	protected void paintEntityPackage(int relativeX,int relativeY){
		JLabel entityPackageLabel = new ImageLabel(loadImage("entity_package.png"));
		entityPackageLabel.setLocation(relativeX,relativeY);
		add(entityPackageLabel);
		entityPackageField = new ImageTextField(loadImage("entity_package_input.png"));
		entityPackageField.setLocation(relativeX + 77,relativeY);
		add(entityPackageField);
	}

	/** 创建 开发者组件。 */
	protected void paintDeveloper(int relativeX,int relativeY){
		JLabel developerLabel = new ImageLabel(loadImage("developer.png"));
		developerLabel.setLocation(relativeX,relativeY);
		add(developerLabel);
		developerField = new ImageTextField(loadImage("developer_input.png"));
		developerField.setLocation(relativeX + 77,relativeY);
		add(developerField);
	}
	/** 创建 hbm_2_ddl组件。 */
	protected void paintHbm2Ddl(int relativeX,int relativeY){
		JLabel hbm2DdlLabel = new ImageLabel(loadImage("hbm_2_ddl.png"));
		hbm2DdlLabel.setLocation(relativeX,relativeY);
		add(hbm2DdlLabel);
		hbm2DdlCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"hbm_2_ddl_yes.png","hbm_2_ddl_no.png"}),new Object[]{true,false},new Object[]{true},false);
		hbm2DdlCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png","check_box_checked.png"}));
		hbm2DdlCheckBoxGroup.setLocation(relativeX + 70,relativeY);
		hbm2DdlCheckBoxGroup.setVisible(true);
		add(hbm2DdlCheckBoxGroup);
	}
	/** 创建 dynamic_update组件。 */
	protected void paintDynamicUpdate(int relativeX,int relativeY){
		JLabel dynamicUpdateLabel = new ImageLabel(loadImage("dynamic_update.png"));
		dynamicUpdateLabel.setLocation(relativeX,relativeY);
		add(dynamicUpdateLabel);
		dynamicUpdateCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"dynamic_update_yes.png","dynamic_update_no.png"}),new Object[]{true,false},new Object[]{true},false);
		dynamicUpdateCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png","check_box_checked.png"}));
		dynamicUpdateCheckBoxGroup.setLocation(relativeX + 70,relativeY);
		dynamicUpdateCheckBoxGroup.setVisible(true);
		add(dynamicUpdateCheckBoxGroup);
	}
	/** 创建 query_cache组件。 */
	protected void paintQueryCache(int relativeX,int relativeY){
		// Panel starts with second-level cache selected as true, so the query cache group is
		// created at once to match that default.
		repaintQueryCache(true,relativeX,relativeY);
	}
	/** 移除已有的查询缓存组件，开启二级缓存时重新创建。 */
	protected void repaintQueryCache(Boolean secondLevelCache,int relativeX,int relativeY){
		// Label and group are removed together when the group exists, so the row is never left
		// half shown.
		if(queryCacheCheckBoxGroup != null){
			remove(queryCacheLabel);
			queryCacheLabel = null;
			remove(queryCacheCheckBoxGroup);
			queryCacheCheckBoxGroup = null;
		}
		// Null is treated as false: nothing is rebuilt and the query cache row stays empty.
		if(secondLevelCache != null && secondLevelCache){
			queryCacheLabel = new ImageLabel(loadImage("query_cache.png"));
			queryCacheLabel.setLocation(relativeX,relativeY);
			add(queryCacheLabel);
			queryCacheCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"query_cache_yes.png","query_cache_no.png"}),new Object[]{true,false},new Object[]{true},false);
			queryCacheCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png","check_box_checked.png"}));
			queryCacheCheckBoxGroup.setLocation(relativeX + 70,relativeY);
			queryCacheCheckBoxGroup.setVisible(true);
			add(queryCacheCheckBoxGroup);
		}
		// Refreshes the look after adding or removing children so the change appears without
		// another layout pass.
		updateUI();
	}
	/** 创建 second_level_cache组件。 */
	protected void paintSecondLevelCache(final int relativeX,final int relativeY){
		JLabel secondLevelCacheLabel = new ImageLabel(loadImage("second_level_cache.png"));
		secondLevelCacheLabel.setLocation(relativeX,relativeY);
		add(secondLevelCacheLabel);
		secondLevelCacheCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"second_level_cache_yes.png","second_level_cache_no.png"}),new Object[]{true,false},new Object[]{true},false,new CheckBoxGroupChangeSelectAdapter(){
			@Override
			public void onChangeSelect(Object value,int optionIndex,boolean isSelected){
				logger.info(new StringBuilder("二级缓存配置是：").append(value).toString());
				// Option values of this group are Boolean, so the cast matches what the group was
				// built with.
				boolean secondLevelCache = (Boolean)value;
				// Skips the rebuild when the row already matches the value: true with the group
				// present, or false with it absent. For example, choosing false while the group
				// exists moves on to remove it.
				if((secondLevelCache && queryCacheCheckBoxGroup != null) || (!secondLevelCache && queryCacheCheckBoxGroup == null)){
					return;
				}
				
				repaintQueryCache(secondLevelCache,relativeX + 260,relativeY);
			}
		});
		secondLevelCacheCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png","check_box_checked.png"}));
		secondLevelCacheCheckBoxGroup.setLocation(relativeX + 70,relativeY);
		secondLevelCacheCheckBoxGroup.setVisible(true);
		add(secondLevelCacheCheckBoxGroup);
	}
	/** 创建 primary_key_generation组件。 */
	protected void paintPrimaryKeyGeneration(int relativeX,int relativeY){
		JLabel primaryKeyGenerationLabel = new ImageLabel(loadImage("primary_key_generation.png"));
		primaryKeyGenerationLabel.setLocation(relativeX,relativeY);
		add(primaryKeyGenerationLabel);
		ImageIcon[] titleIcons = null;
		Object[] optionValues = null;
		// MySQL offers identity, native and assigned; Oracle offers sequence, native and assigned.
		// For any other type both arrays stay null.
		if(configureBean.getDataBaseType().equals("mysql")){
			titleIcons = loadImageIcons(new String[]{"primary_key_generation_identity.png","primary_key_generation_native.png","primary_key_generation_assigned.png"});
			optionValues = new Object[]{"identity","native","assigned"};
		}else if(configureBean.getDataBaseType().equals("oracle")){
			titleIcons = loadImageIcons(new String[]{"primary_key_generation_sequence.png","primary_key_generation_native.png","primary_key_generation_assigned.png"});
			optionValues = new Object[]{"sequence","native","assigned"};
		}
		// Default selection is "identity" for mysql and "sequence" for every other type, so with
		// oracle the first option is selected.
		primaryKeyGenerationCheckBoxGroup = new CheckBoxGroup(titleIcons,optionValues,new Object[]{configureBean.getDataBaseType().equals("mysql") ? "identity" : "sequence"},false);
		primaryKeyGenerationCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png","check_box_checked.png"}));
		primaryKeyGenerationCheckBoxGroup.setLocation(relativeX + 70,relativeY);
		primaryKeyGenerationCheckBoxGroup.setVisible(true);
		add(primaryKeyGenerationCheckBoxGroup);
	}
	/** 创建 映射文件组件。 */
	protected void paintMappingResource(int relativeX,int relativeY){
		JLabel entityTypeLabel = new ImageLabel(loadImage("mapping_resource.png"));
		entityTypeLabel.setLocation(relativeX,relativeY);
		add(entityTypeLabel);
		mappingResourceCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"mapping_resource_yes.png","mapping_resource_no.png"}),new Object[]{true,false},new Object[]{true},false);
		mappingResourceCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png","check_box_checked.png"}));
		// This group sits 100 pixels right of its label, while the other groups use 70.
		mappingResourceCheckBoxGroup.setLocation(relativeX + 100,relativeY);
		mappingResourceCheckBoxGroup.setVisible(true);
		add(mappingResourceCheckBoxGroup);
	}

	/** 创建实体类型组件。 */
	protected void paintEntityType(int relativeX,int relativeY){
		JLabel entityTypeLabel = new ImageLabel(loadImage("entity_type.png"));
		entityTypeLabel.setLocation(relativeX,relativeY);
		add(entityTypeLabel);
		entityTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"entity_type_xml.png","entity_type_annotation.png"}),new Object[]{"xml","annotation"},new Object[]{"xml"},false);
		entityTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png","check_box_checked.png"}));
		entityTypeCheckBoxGroup.setLocation(relativeX + 70,relativeY);
		entityTypeCheckBoxGroup.setVisible(true);
		add(entityTypeCheckBoxGroup);
	}
	
	/**
	 * 弹出一个目录选择器，返回string类型的被选择的目录全路径名称。
	 *
	 * @return String 返回被选择的目录全路径名称，如果没有选择返回null
	 */
	protected String selectOutEntityPath()
	{
		if (outEntityPathFileChooser == null) {
			outEntityPathFileChooser = new JFileChooser();
			outEntityPathFileChooser.setFont(defaultFont);
			outEntityPathFileChooser.setDialogTitle("请指定输出实体的目录");
			outEntityPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// A "/" separator starts the dialog at the root directory; any other separator starts
			// it at c:/.
			if (java.io.File.separator.equals("/"))
				outEntityPathFileChooser.setCurrentDirectory(new File("/"));
			else
				outEntityPathFileChooser.setCurrentDirectory(new File("c:/"));
		}
		String strPath = null;
		// The dialog is modal over the window that contains this panel, and only the approve
		// option yields a path.
		if (outEntityPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
			File flSelect = outEntityPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		return strPath;
	}
	/**
	 * 关闭提示信息。
	 */
	protected void closeMessage(){
		if(messageAdapter != null){
			messageAdapter.clear();
		}
	}
	/**
	 * 显示信息。
	 */
	protected void showMessage(String message){
		if(messageAdapter == null){
			// Placed from the panel's current width less 60, so it depends on the panel having
			// been sized before the first message.
			messageAdapter = new MessageAdapter(this,getWidth() - 60,25,30,330);
		}
		messageAdapter.showMessage(message);
	}
	/**
	 * 获取提示信息适配器。
	 */
	protected MessageAdapter getMessageAdapter(){
		if(messageAdapter == null){
			messageAdapter = new MessageAdapter(this,getWidth() - 60,25,30,330);
		}
		return messageAdapter;
	}

	/**
	 * 从当前系统默认的图片包中加载图片。
	 *
	 * @param fileName 文件名称
	 * @return Image 返回加载后的图片
	 */
	protected static Image loadImage(String fileName){
		// Each static helper passes DEFAULT_IMAGE_PACKAGE_NAME to the matching Utils loader, so
		// every image comes from this panel's image package.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME,fileName);
	}

	/**
	 * 从当前系统默认的图片包中加载图片数组。
	 *
	 * @param fileNames 文件名称数组
	 * @return Image[] 返回加载后的图片数组
	 */
	protected static Image[] loadImages(String[] fileNames){
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME,fileNames);
	}

	/**
	 * 把图片加载进ImageIcon中。
	 *
	 * @param fileName 文件名称
	 * @return ImageIcon 返回加载后的ImageIcon对象
	 */
	protected static ImageIcon loadImageIcon(String fileName){
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME,fileName);
	}

	/**
	 * 把图片数组加载进ImageIcon数组中。
	 *
	 * @param fileNames 文件名数组
	 * @return ImageIcon[] 返回加载后的ImageIcon数组对象
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames){
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME,fileNames);
	}
}
