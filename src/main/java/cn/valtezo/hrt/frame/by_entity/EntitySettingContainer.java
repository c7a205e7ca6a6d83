/*
 * Provides a Swing panel where the user picks a directory and an entity kind, then turns Hibernate
 * XML mappings, JPA-annotated classes or plain Java beans found there into TableConfigureBean
 * table descriptions. The first setVisible(true) builds the widgets through paintContentPanel. The
 * scan button starts a background thread that validates the inputs and, under a static lock, runs
 * scanEntity. scanEntity clears a work directory and calls analysisEntity, which classifies each
 * file with analysisEntityFileType and passes it to the XML, annotation or POJO parser. Results go
 * to a ScanInfoPanel, are saved as history and are handed to subclasses through the two abstract
 * tab-group hooks. The text field and checkbox groups are shared by the paint methods and the scan
 * thread, so paintContentPanel must run before setLastValue or a scan.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageLabel;
import cn.valtezo.hrt.ImageTextField;
import cn.valtezo.hrt.TableColumnConfigureBean;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 根据实体生成对应的数据库表设置容器父类
 */
public abstract class EntitySettingContainer extends JLabel {

	/**
	 * 日志记录器
	 */
	protected final static Logger logger = LoggerFactory.getLogger(EntitySettingContainer.class);
	
	/**
	 * 默认字体
	 */
	protected final static Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	
	/**
	 * 默认的图片所在包名
	 */
	protected final static String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.setting_container";
	
	/**
	 * 标识是否已经绘制内容面板的面板属性
	 */
	protected boolean paintContentPanel = false;
	
	/**
	 * 背景图片属性
	 */
	protected Image backgroundImage = null;
	
	/**
	 * 扫描目录的文本框
	 */
	protected JTextField scanDirectoryTextField = null;
	
	/**
	 * 实体类型复选框组
	 */
	protected CheckBoxGroup entityTypeCheckBoxGroup = null;
	
	/**
	 * 是否扫描子目录的复选框组
	 */
	protected CheckBoxGroup scanSubdirectoryCheckBoxGroup = null;
	
	/**
	 * 选择目录时的文件选择器
	 */
	protected JFileChooser scanDirectoryFileChooser = null;
	
	/**
	 * 提示消息属性定义相关
	 */
	
	protected Integer messageX = 20;
	
	/**
	 * messageX and messageY are read only when the message adapter is first created, so changing
	 * them later does not move an adapter that already exists.
	 */
	protected Integer messageY = 150;
	
	/**
	 * Created lazily by showMessage or getMessageAdapter with width getWidth()-60 at that moment;
	 * after paintContentPanel sets the default 600 width, the first call gives a 540-pixel-wide,
	 * 25-pixel-high panel at (20,150).
	 */
	protected MessageAdapter messageAdapter = null;
	
	/**
	 * 扫描信息面板
	 */
	protected JLabel scanInfoPanel = null;
	
	/**
	 * 扫描锁，同一时间只执行一次扫描，因为所有扫描共用同一个工作目录
	 */
	private static final Object SCAN_LOCK = new Object();

	/**
	 * 关闭实体所执行的操作的选项卡组
	 */
	protected abstract void closeExecutorTabGroup();
	
	/**
	 * 重新打开实体所执行的操作的选项卡组
	 * 
	 * @param configureBean
	 */
	protected abstract void reOpenEntityExecutorTabGroup(ScanEntitySettingBean configureBean);
	
	/**
	 * 构造方法
	 */
	public EntitySettingContainer() {
		// Non-opaque, so the background drawn in paintComponent and the parent container show
		// through the label.
		this.setOpaque(false);
	}

	/**
	 * 绘制内容面板
	 * 
	 * 绘制顺序：
	 * 	   1.背景面板
	 *     2.扫描目录标签及文本输入框
	 *     3.实体类型标签及复选框
	 *     4.是否扫描子目录复选框
	 *     5.扫描按钮
	 */
	protected void paintContentPanel() {
		// The default layout is 600 by 220 pixels with bg.png as background; subclasses can call
		// the overload with other values.
		paintContentPanel(600, 220, loadImage("bg.png"));
	}
	
	/**
	 * 绘制内容面板（重载方法）
	 * 
	 * @param width		设置容器的宽度
	 * @param height	设置容器的高度
	 * @param backgroundImage	设置背景图片
	 */
	protected void paintContentPanel(int width, int height, Image backgroundImage) {
		// 设置容器总大小
		Dimension dSize = new Dimension(width, height);
		// Both size and preferred size are set, so the panel keeps 600 by 220 whether it is placed
		// absolutely or sized by a parent layout manager.
		this.setSize(dSize);
		this.setPreferredSize(dSize);
		
		// 设置背景图片
		if(backgroundImage == null) {
			// A null argument falls back to the default bg.png, so a background is always set
			// here.
			setBackgroundImage(loadImage("bg.png"));
		} else {
			setBackgroundImage(backgroundImage);
		}
		
		// 设置布局方式为空布局（绝对定位）
		this.setLayout(null);
		
		// Rows sit at fixed pixel positions: the directory row at (30,56) and, 30 pixels lower at
		// y=86, the entity-type group at x=30, the subdirectory box at x=385 and the scan button
		// at x=497.
		int relativeX = 30;
		int relativeY = 56;
		
		// 设置路径输入面板，进行目录选择并输入搜索的目录路径
		paintScanDirectory(relativeX, relativeY);
		
		// 设置实体类型选择面板
		relativeY += 30;
		paintEntityType(relativeX, relativeY);
		
		// 设置是否扫描子目录选择框
		relativeX = 385;
		paintScanSubdirectory(relativeX, relativeY);
		
		// 设置扫描实体的按钮
		relativeX = 497;
		// After this call all three input widgets exist. The following setLastValue writes into
		// them without null checks, so it must stay after the paint calls.
		paintScanButton(relativeX, relativeY);
		
		// 设置上次输入的扫描目录全路径和实体类型、是否递归扫描子目录
		setLastValue();
		
		// 显示提示消息
		showMessage("请先扫描出实体。");
		
	}
	
	/**
	 * 显示提示消息
	 * 
	 * @param message
	 */
	protected void showMessage(String message) {
		// The adapter is created on first use, so any message call before the panel is sized uses
		// getWidth() as it is at that moment.
		if(messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth()-60, 25, messageX, messageY);
		}
		messageAdapter.showMessage(message);
	}
	
	/**
	 * 显示提示消息（重载方法）
	 * 
	 * @param message	要显示的消息
	 * @param pWidth	面板的宽度
	 * @param pHeight	面板的高度
	 * @param x			面板在父容器中的横坐标
	 * @param y			面板在父容器中的纵坐标
	 */
	protected void showMessage(String message, int pWidth, int pHeight, int x, int y) {
		// The adapter is still created with the default geometry; the per-call size and position
		// are only passed to this single showMessage call.
		if(messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth()-60, 25, messageX, messageY);
		}
		messageAdapter.showMessage(message, pWidth, pHeight, x, y, false);
	}
	
	/**
	 * 关闭消息面板
	 */
	protected void closeMessage() {
		// Does nothing before the first message, because the adapter does not exist yet.
		if(messageAdapter != null) {
			messageAdapter.clear();
		}
	}
	
	/**
	 * 获取消息适配器
	 * 
	 * @return
	 */
	protected MessageAdapter getMessageAdapter() {
		if(messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, this.getWidth()-60, 25, messageX, messageY);
		}
		return messageAdapter;
	}
	
	/**
	 * 设置上次输入的扫描目录全路径和实体类型、是否递归扫描子目录
	 */
	protected void setLastValue() {
		// Restores the last scan settings from the history properties, using the same three keys
		// that saveScanEntityHistory writes. A missing or empty key leaves that widget at its
		// built-in default.
		Properties properties = Utils.getHistoryProperties();
		if(properties != null) {
			String scanDirectory = properties.getProperty("entity.scan.scanDirectory");
			if(scanDirectory != null && !scanDirectory.equals("")) {
				scanDirectoryTextField.setText(scanDirectory);
			}
			String entityType = properties.getProperty("entity.scan.entityType");
			if(entityType != null && !entityType.equals("")) {
				// The stored value is applied as a one-element selection and must match one of the
				// values given to the group in paintEntityType: all, xml, annotation or pojo.
				entityTypeCheckBoxGroup.setValues(new Object[]{entityType});
			}
			String scanSubdirectory = properties.getProperty("entity.scan.scanSubdirectory");
			if(scanSubdirectory != null && !scanSubdirectory.equals("")) {
				// Only the text "true" in any case ticks the box. Values such as "false" or "null"
				// leave the group exactly as paintScanSubdirectory created it.
				if(scanSubdirectory.equalsIgnoreCase("true")) {
					scanSubdirectoryCheckBoxGroup.setValues(new Object[]{"scan_subdirectory"});
				}
			}
		}
	}
	
	/**
	 * 设置扫描实体的按钮，点击此按钮将执行扫描
	 * 
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintScanButton(int relativeX, int relativeY) {
		JLabel scanButton = new ImageButton(loadImageIcon("scan_button.png"));
		scanButton.setLocation(relativeX, relativeY);
		add(scanButton);
		scanButton.addMouseListener(new MouseAdapter(){

			public void mouseClicked(MouseEvent e) {
				
				// The scan compiles and parses files, so it runs on a separate thread instead of
				// the event thread that delivered the click.
				Runnable run = new Runnable() {

					@Override
					public void run() {
						
						// 删除扫描信息面板
						if(scanInfoPanel != null) {
							// Results from the previous scan are removed and the executor tabs
							// closed before validation, so even a failed validation leaves no
							// stale results on screen.
							EntitySettingContainer.this.remove(scanInfoPanel);
							updateUI();
						}
						
						// 关闭实体所执行的操作的选项卡组
						closeExecutorTabGroup();
						
						// Checks run in order: empty path, then empty type, then directory
						// existence, and only the first failure's message is shown. With both path
						// and type blank, the user sees only the path message.
						String scanEntityRootPath = scanDirectoryTextField.getText();
						String entityType = entityTypeCheckBoxGroup.getStringValue();
						// May be null; analysisEntity treats null the same as false, so
						// subdirectories are skipped.
						Boolean scanSubdirectory = scanSubdirectoryCheckBoxGroup.getBoolean("scan_subdirectory");
						boolean verifyResult = true;
						String message = null;
						if(scanEntityRootPath == null || scanEntityRootPath.trim().equals("")) {
							verifyResult = false;
							message = "请设置实体所在目录。";
						} else if(entityType == null || entityType.trim().equals("")) {
							verifyResult = false;
							message = "请设置实体类型。";
						}
						
						File scanEntityRootFile = null;
						if(verifyResult) {
							scanEntityRootFile = new File(scanEntityRootPath);
							if(!scanEntityRootFile.exists()) {
								verifyResult = false;
								message = "指定扫描的实体目录不存在，请设置一个有效的实体目录。";
							}
						}
						
						if(!verifyResult) {		// 验证不通过
							logger.info(new StringBuilder("扫描实体验证不通过，原因是：").append(message).toString());
							showMessage(message);
							return;
						}
						showMessage("扫描实体验证通过，正在扫描......");
						logger.info("扫描实体验证通过，正在扫描......");
						
						// 扫描实体
						synchronized(SCAN_LOCK) {
							// If a second click arrives while a scan is running, its thread waits
							// here until the first scan has finished using the shared work
							// directory.
							scanEntity(scanEntityRootFile, entityType, scanSubdirectory);
						}
						
					}
					
				};
				Thread thread = new Thread(run);
				// As a daemon thread, a running scan does not keep the JVM alive once the
				// application's other threads end.
				thread.setDaemon(true);
				thread.start();
				
			}
			
		});
	}
	
	/**
	 * 进行实体的扫描操作
	 * 
	 * @param scanEntityRootFile	扫描的根目录
	 * @param entityType			扫描的实体类型 [all:所有, xml:扫描XML配置的实体, annotation:扫描注解方式的实体, pojo:扫描POJO实体(含注解方式)]
	 * @param scanSubdirectory		是否扫描子目录
	 */
	protected void scanEntity(File scanEntityRootFile, String entityType, Boolean scanSubdirectory) {
		// The work directory is "!works" under the process working directory. It is emptied both
		// before and after analysis, so the temporary class folders made by the parsers last only
		// for one scan.
		File workDirFile = new File(new StringBuilder(System.getProperty("user.dir")).append("/!works/").toString());
		if(workDirFile.exists()) {
			Utils.clearDir(workDirFile);
		}
		
		// Returns null when no entity was found; the next lines count that as zero entities.
		List<TableConfigureBean> tableList = analysisEntity(scanEntityRootFile, entityType, scanSubdirectory, workDirFile);
		
		if(workDirFile.exists()) {
			Utils.clearDir(workDirFile);
		}
		
		int totalEntity = tableList == null ? 0 : tableList.size();
		
		ScanEntitySettingBean configureBean = new ScanEntitySettingBean(scanEntityRootFile, entityType, scanSubdirectory, totalEntity, tableList);
		
		// The anonymous subclass gives the info panel's own close action a way to remove the panel
		// from this container, restore the start message and forward to this container's abstract
		// hook.
		scanInfoPanel = new ScanInfoPanel(configureBean){

			@Override
			protected void closeExecutorTabGroup() {
				if(EntitySettingContainer.this.scanInfoPanel != null) {
					EntitySettingContainer.this.remove(EntitySettingContainer.this.scanInfoPanel);
					EntitySettingContainer.this.updateUI();
				}
				EntitySettingContainer.this.showMessage("请先扫描出实体。");
				EntitySettingContainer.this.closeExecutorTabGroup();
			}
			
		};
		// Placed at (22,128), just below the input rows laid out in paintContentPanel.
		scanInfoPanel.setLocation(22, 128);
		scanInfoPanel.setVisible(true);
		add(scanInfoPanel);
		
		// 保存扫描的实体历史记录
		saveScanEntityHistory(configureBean);
		
		// 显示扫描信息
		StringBuffer strbMessage = new StringBuffer();
		strbMessage.append("扫描成功，共有");
		strbMessage.append(totalEntity);
		strbMessage.append("个实体。");
		// The success text uses a 180 by 25 panel at (200,128), which differs from the default
		// message geometry.
		showMessage(strbMessage.toString(), 180, 25, 200, 128);
		logger.info(new StringBuilder(strbMessage.toString()).append("扫描信息：[实体类型：").append(entityType).append("，实体总数：").append(totalEntity).append("，扫描目录：").append(scanEntityRootFile.getAbsolutePath()).append("]。").toString());
		
		// The tabs were already closed at the start of the click handler, so a scan that finds no
		// entities leaves them closed.
		if(totalEntity > 0) {
			// 重新打开实体所执行的操作的选项卡组
			reOpenEntityExecutorTabGroup(configureBean);
		}
		
	}
	
	/**
	 * 分析实体
	 * 
	 * @param scanEntityDirFile		扫描的根目录
	 * @param entityType			扫描的实体类型 [all:所有, xml:扫描XML配置的实体, annotation:扫描注解方式的实体, pojo:扫描POJO实体(含注解方式)]
	 * @param scanSubdirectory		是否扫描子目录
	 * @param workDirFile			工作时目录
	 * @return
	 */
	protected List<TableConfigureBean> analysisEntity(File scanEntityDirFile, String entityType, Boolean scanSubdirectory, File workDirFile) {
		// The list stays null until the first bean is found. All files in this directory are
		// handled before any subdirectory, and each subdirectory's results are appended in
		// listFiles order, giving a depth-first result. Any exception is printed, and whatever was
		// collected so far is returned.
		List<TableConfigureBean> entityTableList = null;
		try {
			// listFiles returns null when the path is not a directory or cannot be read. That case
			// is treated like an empty directory, so a plain file given as the root yields zero
			// entities.
			File[] childFiles = scanEntityDirFile.listFiles();
			List<File> directoryFileList = null;
			if(childFiles != null && childFiles.length > 0) {
				for(int i = 0; i < childFiles.length; i ++) {
					if(childFiles[i].isFile()) {				// 如果是文件
						showMessage(new StringBuilder("正在分析文件（").append(childFiles[i].getAbsolutePath()).append("）......").toString());
						String currentEntityType = analysisEntityFileType(childFiles[i], workDirFile);
						TableConfigureBean tableBean = null;
						// With "all", each detected kind goes to its own parser. With "pojo",
						// classes marked @Entity are accepted too but parsed by the POJO parser,
						// so their JPA annotations are ignored. For example, type "pojo" with a
						// file detected as "annotation" calls analysisPOJOEntity. Any other mix of
						// filter and kind leaves tableBean null, and the file is skipped.
						if("all".equals(entityType) && currentEntityType != null) {
							if("xml".equals(currentEntityType)) {
								tableBean = analysisXMLEntity(childFiles[i]);
							} else if("annotation".equals(currentEntityType)) {
								tableBean = analysisAnnotationEntity(childFiles[i], workDirFile);
							} else if("pojo".equals(currentEntityType)) {
								tableBean = analysisPOJOEntity(childFiles[i], workDirFile);
							}
						} else if("xml".equals(entityType) && "xml".equals(currentEntityType)) {
							tableBean = analysisXMLEntity(childFiles[i]);
						} else if("annotation".equals(entityType) && "annotation".equals(currentEntityType)) {
							tableBean = analysisAnnotationEntity(childFiles[i], workDirFile);
						} else if("pojo".equals(entityType) && ("pojo".equals(currentEntityType) || "annotation".equals(currentEntityType))) {
							tableBean = analysisPOJOEntity(childFiles[i], workDirFile);
						}
						if(tableBean != null) {
							if(entityTableList == null) {
								entityTableList = new ArrayList<TableConfigureBean>();
							}
							entityTableList.add(tableBean);
						}
					} else if(scanSubdirectory != null && scanSubdirectory) {		// 如果是目录并且要进行递归分析
						if(directoryFileList == null) {
							directoryFileList = new ArrayList<File>();
						}
						directoryFileList.add(childFiles[i]);
					}
				}
			}
			
			// 如果要递归分析并且存在子目录，则进行子目录的实体分析
			if(scanSubdirectory != null && scanSubdirectory && directoryFileList != null && directoryFileList.size() > 0) {
				for(File directoryFile : directoryFileList) {
					// Each recursive call reuses the same work directory and filter, and its null
					// result for an empty subtree adds nothing.
					List<TableConfigureBean> tableList = analysisEntity(directoryFile, entityType, scanSubdirectory, workDirFile);
					if(tableList != null && tableList.size() > 0) {
						if(entityTableList == null) {
							entityTableList = new ArrayList<TableConfigureBean>();
						}
						entityTableList.addAll(tableList);
					}
				}
			}
			
			return entityTableList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entityTableList;
	}
	
	/**
	 * 解析POJO方式实体类，带注解的实体也按POJO方式解析
	 * 
	 * @param entityFile		要扫描的实体文件
	 * @param workDirFile		工作目录
	 * @return
	 * @throws Exception
	 */
	protected TableConfigureBean analysisPOJOEntity(File entityFile, File workDirFile) throws Exception {
		TableConfigureBean tableConfigureBean = null;
		try {
			// Each call compiles into a fresh subfolder of the work directory, named with the
			// current time. The same source was already compiled once into another subfolder by
			// analysisEntityFileType.
			workDirFile = new File(workDirFile, new StringBuilder("temp_class_").append(System.currentTimeMillis()).toString());
			if(!workDirFile.exists()) {
				workDirFile.mkdirs();
			}
			// A source that cannot be built returns null, and analysisEntity then skips the file.
			Class<?> entityBeanClass = Utils.buildBeanClass(entityFile, workDirFile.getAbsolutePath());
			if(entityBeanClass == null) {
				return null;
			}
			
			tableConfigureBean = new TableConfigureBean();
			
			String className = entityBeanClass.getSimpleName();
			// The table name comes from the simple class name passed through
			// Utils.convertToDBFieldName.
			String tableName = Utils.convertToDBFieldName(className);
			tableConfigureBean.setName(tableName);
			
			String remark = Utils.getClassRemark(entityFile);		// 解析类说明注释
			if(remark != null && !"".equals(remark)) {
				tableConfigureBean.setRemark(remark);
			}
			
			List<TableColumnConfigureBean> columnBeanList = null;
			TableColumnConfigureBean primaryColumnBean = null;
			Map<String, TableColumnConfigureBean> tableColumnConfigureBeanMap = new HashMap<String, TableColumnConfigureBean>();
			
			// 先扫描方法
			Method[] methods = entityBeanClass.getMethods();
			// Only public getters are scanned, with annotation support off, so column names come
			// from getter names and a column whose converted name is "id" becomes the key. Fields
			// are not examined in this path.
			tableColumnConfigureBeanMap = analysisTableColumnConfigureBean(entityFile, methods, tableColumnConfigureBeanMap, false);
			
			// 构造表字段配置属性
			Set<String> fieldNameSet = tableColumnConfigureBeanMap.keySet();
			for(String fieldName : fieldNameSet) {
				if(columnBeanList == null) {
					columnBeanList = new ArrayList<TableColumnConfigureBean>();
				}
				TableColumnConfigureBean column = tableColumnConfigureBeanMap.get(fieldName);
				if(column.getKeyType() != null && column.getKeyType().intValue() == 1) {
					primaryColumnBean = column;
				}
				columnBeanList.add(column);
			}
			
			// 给表字段配置属性进行排序
			Collections.sort(columnBeanList, new Comparator<TableColumnConfigureBean>(){
				@Override
				public int compare(TableColumnConfigureBean bean1, TableColumnConfigureBean bean2) {
					return bean1.getName().compareToIgnoreCase(bean2.getName());
				}
			});
			
			tableConfigureBean.setColumnList(columnBeanList);
			
			// 移动主键字段配置属性到第一位
			if(primaryColumnBean != null) {
				columnBeanList.remove(primaryColumnBean);
				columnBeanList.add(0, primaryColumnBean);
				tableConfigureBean.setPrimaryKeyColumn(primaryColumnBean);
			}
			
		} catch (Throwable e) {
			e.printStackTrace();
		} 
		return tableConfigureBean;
	}
	
	/**
	 * 构造分析获取TableColumnConfigureBean对象的Map集合
	 * 
	 * @param entityFile				要扫描的实体文件
	 * @param fields					要扫描的实体字段数组
	 * @param tableColumnConfigureBeanMap	用于返回表字段配置属性用的Map集合
	 * @return
	 */
	protected Map<String, TableColumnConfigureBean> analysisTableColumnConfigureBean(File entityFile, Field[] fields, Map<String, TableColumnConfigureBean> tableColumnConfigureBeanMap) {
		if(fields != null && fields.length > 0) {
			for(Field field : fields) {
				try {
					// Static and final fields never become columns.
					if(Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
						continue;
					}
					if(field.getAnnotation(Transient.class) != null) {		// 忽略掉@javax.persistence.Transient注解的字段
						continue;
					}
					TableColumnConfigureBean column = new TableColumnConfigureBean();
					Class<?> dataType = field.getType();
					column.setDataType(dataType);		// 解析数据类型
					
					String remark = Utils.getClassFieldRemark(entityFile, field);		// 解析字段说明注释
					if(remark != null && !"".equals(remark)) {
						column.setRemark(remark);
					}
					
					// Only fields with @Column produce entries, whereas getters without @Column
					// still produce columns in the method overload. The fallback name is the raw
					// Java field name, without database-name conversion.
					Column columnAnnotation = field.getAnnotation(Column.class);		// 解析@javax.persistence.Column注解
					if(columnAnnotation != null) {
						String columnName = columnAnnotation.name();
						if(columnName == null || "".equals(columnName)) {
							columnName = field.getName();
						}
						column.setName(columnName);
						
						boolean nullable = columnAnnotation.nullable();
						column.setIsNullable(nullable ? 1 : 0);
						
						int dataLength = columnAnnotation.length();
						// JPA's @Column length defaults to 255, so the type-based default applies
						// only when a length of zero or less is written explicitly.
						if(dataLength <= 0) {
							dataLength = TableColumnConfigureBean.getDefaultDataLength(dataType);
						}
						column.setDataLength(dataLength);
						
						// @Id is only examined on fields that also carry @Column. A key field gets
						// key type 1, becomes not-null and, if numeric, gets length 11.
						Id idAnnotation = field.getAnnotation(Id.class);		// 解析@javax.persistence.Id注解，以便识别是否为主键
						if(idAnnotation != null) {
							column.setKeyType(1);
							column.setIsNullable(0);
							if(column.isNumberDataType()) {		// 主键数值类型一般设置为长度为11
								column.setDataLength(11);
							}
						}
						
						// Keys are lower-cased names. Because this overload runs after the method
						// scan in analysisAnnotationEntity, a field column whose name matches a
						// getter column's name, ignoring case, replaces the getter's entry.
						tableColumnConfigureBeanMap.put(column.getName().toLowerCase(), column);
					}
					
				} catch (Exception e) {
					// A failure on one field is printed, and the loop goes on with the rest.
					e.printStackTrace();
				}
			}
			return tableColumnConfigureBeanMap;
		} else {
			return tableColumnConfigureBeanMap;
		}
	}
	
	/**
	 * 构造分析获取TableColumnConfigureBean对象的Map集合
	 * 
	 * @param entityFile				要扫描的实体文件
	 * @param methods					要扫描的实体方法数组
	 * @param tableColumnConfigureBeanMap	用于返回表字段配置属性用的Map集合
	 * @param isSupportAnnotation		是否支持Hibernate注解扫描，true：支持；false：不支持
	 * @return
	 */
	protected Map<String, TableColumnConfigureBean> analysisTableColumnConfigureBean(File entityFile, Method[] methods, Map<String, TableColumnConfigureBean> tableColumnConfigureBeanMap, boolean isSupportAnnotation) {
		if(methods != null && methods.length > 0) {
			for(Method method : methods) {
				try {
					String methodName = method.getName();
					// getMethods also returns inherited public methods. Object.getClass is native,
					// so the native check keeps it out, while other inherited getters pass and
					// become columns.
					if(!methodName.startsWith("get") || !Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers()) || Modifier.isNative(method.getModifiers()) || Modifier.isAbstract(method.getModifiers()) || method.getParameterTypes().length != 0) {		// get方法是非静态Public修饰的不带参数的方法，且不是native及方法体为空
						continue;
					}
					if(method.getAnnotation(Transient.class) != null) {		// 忽略掉@javax.persistence.Transient注解的字段
						continue;
					}
					TableColumnConfigureBean column = new TableColumnConfigureBean();
					final Class<?> dataType = method.getReturnType();
					column.setDataType(dataType);		// 解析数据类型
					
					String remark = Utils.getClassMethodRemark(entityFile, method);		// 解析字段说明注释
					if(remark != null && !"".equals(remark)) {
						column.setRemark(remark);
					}
					
					// With annotation support, a getter without @Column still becomes a nullable
					// column with the getter-derived name and the type's default length. A getter
					// with @Column takes its name, nullability and length from the annotation.
					if(isSupportAnnotation) {
						Column columnAnnotation = method.getAnnotation(Column.class);		// 解析@javax.persistence.Column注解
						if(columnAnnotation != null) {
							String columnName = columnAnnotation.name();
							if(columnName == null || "".equals(columnName)) {
								columnName = Utils.getFieldNameFromGetterOrSetter(methodName);
							}
							column.setName(columnName);
							
							boolean nullable = columnAnnotation.nullable();
							column.setIsNullable(nullable ? 1 : 0);
							
							int dataLength = columnAnnotation.length();
							if(dataLength <= 0) {
								dataLength = TableColumnConfigureBean.getDefaultDataLength(dataType);
							}
							column.setDataLength(dataLength);
						} else {
							String columnName = Utils.getFieldNameFromGetterOrSetter(methodName);
							column.setName(columnName);
							column.setIsNullable(1);
							
							int dataLength = TableColumnConfigureBean.getDefaultDataLength(dataType);
							column.setDataLength(dataLength);
						}
						
						Id idAnnotation = method.getAnnotation(Id.class);		// 解析@javax.persistence.Id注解，以便识别是否为主键
						if(idAnnotation != null) {
							column.setKeyType(1);
							column.setIsNullable(0);
							if(column.isNumberDataType()) {		// 主键数值类型一般设置为长度为11
								column.setDataLength(11);
							}
						} else if("id".equals(column.getName())) {
							column.setKeyType(1);
							column.setIsNullable(0);
							if(column.isNumberDataType()) {		// 主键数值类型一般设置为长度为11
								column.setDataLength(11);
							}
						}
					} else {
						// Only this non-annotation path runs the derived name through
						// convertToDBFieldName, and the "id" check below compares the converted
						// name.
						String columnName = Utils.getFieldNameFromGetterOrSetter(methodName);
						columnName = Utils.convertToDBFieldName(columnName);
						column.setName(columnName);
						column.setIsNullable(1);
						
						int dataLength = TableColumnConfigureBean.getDefaultDataLength(dataType);
						column.setDataLength(dataLength);
						
						if("id".equals(column.getName())) {
							column.setKeyType(1);
							column.setIsNullable(0);
							if(column.isNumberDataType()) {		// 主键数值类型一般设置为长度为11
								column.setDataLength(11);
							}
						}
					}
					
					// Lower-casing the key means two getters whose derived names differ only in
					// case keep just the one processed last.
					tableColumnConfigureBeanMap.put(column.getName().toLowerCase(), column);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return tableColumnConfigureBeanMap;
		} else {
			return tableColumnConfigureBeanMap;
		}
	}
	
	/**
	 * 解析注解实体类
	 * 
	 * @param entityFile		要扫描的实体文件
	 * @param workDirFile		工作目录
	 * @return
	 * @throws Exception
	 */
	protected TableConfigureBean analysisAnnotationEntity(File entityFile, File workDirFile) throws Exception {
		TableConfigureBean tableConfigureBean = null;
		try {
			workDirFile = new File(workDirFile, new StringBuilder("temp_class_").append(System.currentTimeMillis()).toString());
			if(!workDirFile.exists()) {
				workDirFile.mkdirs();
			}
			// Unlike the POJO parser, the built class is used without a null check before its
			// annotations are read.
			Class<?> entityBeanClass = Utils.buildBeanClass(entityFile, workDirFile.getAbsolutePath());
			
			tableConfigureBean = new TableConfigureBean();
			
			String tableName = null;
			
			// The @Table name is used exactly as written. Without @Table, the simple class name is
			// used without the database-name conversion that the POJO parser applies.
			Table tableAnnotation = entityBeanClass.getAnnotation(Table.class);		// 解析类级别@javax.persistence.Table注解
			if(tableAnnotation != null) {
				tableName = tableAnnotation.name();
			} else {
				tableName = entityBeanClass.getSimpleName();
			}
			
			tableConfigureBean.setName(tableName);
			
			String remark = Utils.getClassRemark(entityFile);		// 解析类说明注释
			if(remark != null && !"".equals(remark)) {
				tableConfigureBean.setRemark(remark);
			}
			
			List<TableColumnConfigureBean> columnBeanList = null;
			TableColumnConfigureBean primaryColumnBean = null;
			Map<String, TableColumnConfigureBean> tableColumnConfigureBeanMap = new HashMap<String, TableColumnConfigureBean>();
			
			// 先扫描方法
			Method[] methods = entityBeanClass.getMethods();
			// Methods are scanned first and then declared fields, so a field's @Column entry
			// overwrites a getter entry with the same lower-cased name.
			tableColumnConfigureBeanMap = analysisTableColumnConfigureBean(entityFile, methods, tableColumnConfigureBeanMap, true);
			
			// 再扫描字段
			Field[] fields = entityBeanClass.getDeclaredFields();
			tableColumnConfigureBeanMap = analysisTableColumnConfigureBean(entityFile, fields, tableColumnConfigureBeanMap);
			
			// 构造表字段配置属性
			Set<String> fieldNameSet = tableColumnConfigureBeanMap.keySet();
			for(String fieldName : fieldNameSet) {
				if(columnBeanList == null) {
					columnBeanList = new ArrayList<TableColumnConfigureBean>();
				}
				TableColumnConfigureBean column = tableColumnConfigureBeanMap.get(fieldName);
				if(column.getKeyType() != null && column.getKeyType().intValue() == 1) {
					primaryColumnBean = column;
				}
				columnBeanList.add(column);
			}
			
			// 给表字段配置属性进行排序
			Collections.sort(columnBeanList, new Comparator<TableColumnConfigureBean>(){
				@Override
				public int compare(TableColumnConfigureBean bean1, TableColumnConfigureBean bean2) {
					return bean1.getName().compareToIgnoreCase(bean2.getName());
				}
			});
			
			tableConfigureBean.setColumnList(columnBeanList);
			
			// 移动主键字段配置属性到第一位
			if(primaryColumnBean != null) {
				columnBeanList.remove(primaryColumnBean);
				columnBeanList.add(0, primaryColumnBean);
				tableConfigureBean.setPrimaryKeyColumn(primaryColumnBean);
			}
			
			// Getters are checked first and then fields, each keeping the last match, so a
			// field-level sequence name replaces a getter-level one.
			String sequence = null;
			
			// 解析方法级别@javax.persistence.GeneratedValue注解和@javax.persistence.SequenceGenerator
			if(methods != null && methods.length > 0) {
				for(int i = 0; i < methods.length; i ++) {
					if(!methods[i].getName().startsWith("get") || !Modifier.isPublic(methods[i].getModifiers()) || Modifier.isNative(methods[i].getModifiers()) || Modifier.isStatic(methods[i].getModifiers()) || Modifier.isAbstract(methods[i].getModifiers()) || methods[i].getParameterTypes().length != 0) {		// get方法是非静态Public修饰的不带参数的方法，且不是native及方法体为空
						continue;
					}
					if(methods[i].getAnnotation(Transient.class) != null) {		// 忽略掉@javax.persistence.Transient注解的字段
						continue;
					}
					GeneratedValue generatedValue = methods[i].getAnnotation(GeneratedValue.class);
					// A sequence name is recorded only when the same member has @GeneratedValue
					// with SEQUENCE strategy and also @SequenceGenerator.
					if(generatedValue != null && generatedValue.strategy() == GenerationType.SEQUENCE) {
						SequenceGenerator sequenceGenerator = methods[i].getAnnotation(SequenceGenerator.class);
						if(sequenceGenerator != null) {
							sequence = sequenceGenerator.sequenceName();
							tableConfigureBean.setTableSequence(sequence);
						}
					}
				}
			}
			
			// 解析字段级别@javax.persistence.GeneratedValue注解和@javax.persistence.SequenceGenerator
			if(fields != null && fields.length > 0) {
				for(int i = 0; i < fields.length; i ++) {
					if(Modifier.isStatic(fields[i].getModifiers()) || Modifier.isFinal(fields[i].getModifiers())) {
						continue;
					}
					if(fields[i].getAnnotation(Transient.class) != null) {		// 忽略掉@javax.persistence.Transient注解的字段
						continue;
					}
					GeneratedValue generatedValue = fields[i].getAnnotation(GeneratedValue.class);
					if(generatedValue != null && generatedValue.strategy() == GenerationType.SEQUENCE) {
						SequenceGenerator sequenceGenerator = fields[i].getAnnotation(SequenceGenerator.class);
						if(sequenceGenerator != null) {
							sequence = sequenceGenerator.sequenceName();
							tableConfigureBean.setTableSequence(sequence);
						}
					}
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tableConfigureBean;
	}
	
	/**
	 * 解析XML方式实体类
	 * 
	 * @param entityFile		要扫描的实体文件
	 * @return
	 * @throws Exception
	 */
	protected TableConfigureBean analysisXMLEntity(File entityFile) throws Exception {
		TableConfigureBean tableConfigureBean = null;
		try {
			SAXReader saxReader = new SAXReader();
			// Validation is off, and the resolver answers every external entity with empty input,
			// so a DOCTYPE reference in the mapping file is never fetched.
			saxReader.setEncoding("utf-8");
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
	                return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			Document document = saxReader.read(entityFile);
			Element rootElement = document.getRootElement();
			// Only the first <class> element of the mapping is read.
			Element classElement = rootElement.element("class");
			tableConfigureBean = new TableConfigureBean();
			
			// The table attribute is taken as written and is null when absent.
			String tableName = classElement.attributeValue("table");
			tableConfigureBean.setName(tableName);
			
			List<TableColumnConfigureBean> columnBeanList = null;
			
			// The <id> element becomes the key column: key type 1, not-null, and added to the list
			// first.
			Element idElement = classElement.element("id");
			TableColumnConfigureBean primaryColumnBean = null;
			if(idElement != null) {
				primaryColumnBean = new TableColumnConfigureBean();
				parseTableColumnConfigureBean(idElement, primaryColumnBean);
				primaryColumnBean.setKeyType(1);
				primaryColumnBean.setIsNullable(0);
				
				if(columnBeanList == null) {
					columnBeanList = new ArrayList<TableColumnConfigureBean>();
				}
				columnBeanList.add(primaryColumnBean);
				
				Element generatorElement = idElement.element("generator");
				// Only a generator whose class attribute is "sequence" is read, and the trimmed
				// text of its first <param> child becomes the sequence name.
				if(generatorElement != null && generatorElement.attributeValue("class").equals("sequence")) {
					Element paramElement = generatorElement.element("param");
					if(paramElement != null) {
						String sequence = paramElement.getTextTrim();
						tableConfigureBean.setTableSequence(sequence);
					}
				}
			}
			
			// Each <property> element becomes a column. Other child elements of <class> are not
			// read.
			List<Element> propertyElementList = classElement.elements("property");
			if(propertyElementList != null && propertyElementList.size() > 0) {
				for(Element propertyElement : propertyElementList) {
					TableColumnConfigureBean columnBean = new TableColumnConfigureBean();
					parseTableColumnConfigureBean(propertyElement, columnBean);
					
					if(columnBeanList == null) {
						columnBeanList = new ArrayList<TableColumnConfigureBean>();
					}
					columnBeanList.add(columnBean);
				}
			}
			
			// 给表字段配置属性进行排序
			Collections.sort(columnBeanList, new Comparator<TableColumnConfigureBean>(){
				@Override
				public int compare(TableColumnConfigureBean bean1, TableColumnConfigureBean bean2) {
					return bean1.getName().compareToIgnoreCase(bean2.getName());
				}
			});
			
			tableConfigureBean.setColumnList(columnBeanList);
			
			if(primaryColumnBean != null) {
				columnBeanList.remove(primaryColumnBean);
				columnBeanList.add(0, primaryColumnBean);
				tableConfigureBean.setPrimaryKeyColumn(primaryColumnBean);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tableConfigureBean;
	}
	
	/**
	 * 解析table column节点属性
	 * 
	 * @param propertyElement		节点
	 * @param columnBean			要填充属性值的Bean对象
	 */
	public static void parseTableColumnConfigureBean(Element propertyElement, TableColumnConfigureBean columnBean) {
		try {
			Element columnElement = propertyElement.element("column");
			Element commentElement = null;
			if(columnElement != null) {
				commentElement = columnElement.element("comment");
			}
			
			// The name is taken from the property's column attribute, then the nested <column
			// name>, then the property's name. For example, <property name="userName"><column
			// name="user_name"/></property> yields "user_name".
			String columnName = propertyElement.attributeValue("column");
			if(columnName == null) {
				if(columnElement != null) {
					columnName = columnElement.attributeValue("name");
				}
				if(columnName == null) {
					columnName = propertyElement.attributeValue("name");
				}
			}
			columnBean.setName(columnName);
			
			String dataType = propertyElement.attributeValue("type");
			// A type containing a dot is loaded as a class, and a load failure leaves the data
			// type unset. A short type such as "string" goes through the String overload
			// unchanged.
			if(dataType != null && dataType.indexOf('.') >= 0) {
				try {
					Class<?> dataTypeClass = Class.forName(dataType);
					columnBean.setDataType(dataTypeClass);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if(dataType != null) {
				columnBean.setDataType(dataType);
			}
			
			// The length attribute on the property wins over one on the nested <column>. A
			// non-numeric value throws, and the outer catch then skips the nullability and comment
			// steps.
			String dataLength = propertyElement.attributeValue("length");
			if(dataLength == null && columnElement != null) {
				dataLength = columnElement.attributeValue("length");
			}
			if(dataLength != null && !dataLength.equals("")) {
				columnBean.setDataLength(Integer.parseInt(dataLength));
			}
			
			String isNotNull = null; 
			if(columnElement != null) {
				isNotNull = columnElement.attributeValue("not-null");
			}
			// Only not-null="true" on the nested <column> makes the column non-nullable. A
			// not-null attribute on the property element itself is not read.
			columnBean.setIsNullable((isNotNull != null && isNotNull.equalsIgnoreCase("true")) ? 0 : 1);
			
			String comment = null;
			if(commentElement != null) {
				comment = commentElement.getTextTrim();
			}
			// The remark is set even when null, overwriting any earlier value.
			columnBean.setRemark(comment);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 分析实体类型，并用作分析判断用
	 * 
	 * @param entityFile		实体文件
	 * @param workDirFile		工作目录
	 * @return	null:不是实体；xml:配置实体；annotation:注解实体；pojo:POJO实体
	 */
	protected String analysisEntityFileType(File entityFile, File workDirFile) {
		// Files are classified by extension: only .xml and .java are examined, and any other file
		// returns null.
		String fileName = entityFile.getName();
		if(fileName.endsWith(".xml")) {
			try {
				SAXReader saxReader = new SAXReader();
				saxReader.setEncoding("utf-8");
				saxReader.setValidation(false);
				saxReader.setIncludeExternalDTDDeclarations(false);
				saxReader.setIncludeInternalDTDDeclarations(false);
				saxReader.setEntityResolver(new EntityResolver(){
					@Override
					public InputSource resolveEntity(String publicId, String systemId) {
		                return new InputSource(new ByteArrayInputStream("".getBytes()));
					}
				});
				Document document = saxReader.read(entityFile);
				Element rootElement = document.getRootElement();
				// An XML file counts as a mapping only if its root is hibernate-mapping and it has
				// a <class> child. Parse errors are printed and also end in null.
				if(!"hibernate-mapping".equals(rootElement.getName())) {
					return null;
				}
				Element classElement = rootElement.element("class");
				if(classElement == null) {
					return null;
				}
				return "xml";
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if(fileName.endsWith(".java")) {
			try {
				// The source is compiled into its own time-named subfolder so the built class can
				// be inspected with reflection.
				workDirFile = new File(workDirFile, new StringBuilder("temp_class_").append(System.currentTimeMillis()).toString());
				if(!workDirFile.exists()) {
					workDirFile.mkdirs();
				}
				Class<?> beanClass = Utils.buildBeanClass(entityFile, workDirFile.getAbsolutePath());
				if(beanClass == null) {
					return null;
				}
				// Any source that compiles but lacks @Entity is reported as "pojo", so the POJO
				// filter accepts every compilable .java file.
				Entity annotation = beanClass.getAnnotation(Entity.class);
				if(annotation == null) {
					return "pojo";
				} else {
					return "annotation";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * 保存扫描的实体历史记录
	 */
	protected void saveScanEntityHistory(ScanEntitySettingBean configureBean) {
		// The flag is stored through StringBuilder.append, giving "true", "false" or "null".
		// setLastValue reacts only to "true".
		Properties properties = Utils.getHistoryProperties();
		properties.setProperty("entity.scan.scanDirectory", configureBean.getScanEntityRootFile().getAbsolutePath());
		properties.setProperty("entity.scan.entityType", configureBean.getEntityType());
		properties.setProperty("entity.scan.scanSubdirectory", new StringBuilder().append(configureBean.getScanSubdirectory()).toString());
		Utils.storeHistoryProperties(properties);
	}
	
	/**
	 * 设置是否扫描子目录复选框
	 * 
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintScanSubdirectory(int relativeX, int relativeY) {
		// A one-option group whose value "scan_subdirectory" is what the scan thread's getBoolean
		// and setLastValue use. The same value is also passed as the third argument, as "all" is
		// for the entity-type group.
		scanSubdirectoryCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"scan_subdirectory.png"}), new Object[]{"scan_subdirectory"}, new Object[]{"scan_subdirectory"}, true);
		scanSubdirectoryCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked_m.png"}));
		scanSubdirectoryCheckBoxGroup.setLocation(relativeX, relativeY);
		scanSubdirectoryCheckBoxGroup.setVisible(true);
		add(scanSubdirectoryCheckBoxGroup);
	}

	/**
	 * 设置实体类型选择面板
	 * 
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintEntityType(int relativeX, int relativeY) {
		JLabel entityTypeLabel = new ImageLabel(loadImage("entity_type.png"));
		entityTypeLabel.setLocation(relativeX, relativeY);
		add(entityTypeLabel);
		
		// These four values are the exact strings that analysisEntity compares against.
		// getStringValue returns the selected one to the scan thread, and setLastValue selects by
		// the same strings.
		entityTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"entity_type_all.png", "entity_type_xml.png", "entity_type_annotation.png", "entity_type_pojo.png"}), new Object[]{"all", "xml", "annotation", "pojo"}, new Object[]{"all"}, false);
		entityTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		entityTypeCheckBoxGroup.setLocation(relativeX+72, relativeY);
		entityTypeCheckBoxGroup.setVisible(true);
		add(entityTypeCheckBoxGroup);
	}

	/**
	 * 设置实体扫描目录输入及目录选择面板
	 * 
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintScanDirectory(int relativeX, int relativeY) {
		JLabel scanDirectoryLabel = new ImageLabel(loadImage("scan_directory.png"));		// 扫描目录标签
		scanDirectoryLabel.setLocation(relativeX, relativeY);
		add(scanDirectoryLabel);
		
		scanDirectoryTextField = new ImageTextField(loadImage("scan_directory_input.png"));		// 扫描目录输入文本框
		// Input widgets start 72 pixels right of their labels, and the folder button sits 480
		// pixels right of the row start.
		scanDirectoryTextField.setLocation(relativeX+72, relativeY);
		add(scanDirectoryTextField);
		
		ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {
				String defaultPath = scanDirectoryTextField.getText();
				String scanDirectoryPath = selectScanDirectoryPath(defaultPath);
				// The text field changes only when the chooser was approved; on cancel,
				// selectScanDirectoryPath returns null.
				if(scanDirectoryPath != null) {
					scanDirectoryTextField.setText(scanDirectoryPath);
				}
			}
		});		// 选择扫描目录按钮
		selectFileButton.setLocation(relativeX+480, relativeY);
		add(selectFileButton);
	}

	/**
	 * 选择目录
	 * 
	 * @param defaultPath 默认要选择的目录
	 * @return
	 */
	protected String selectScanDirectoryPath(String defaultPath) {
		// The chooser is created once and reused, so it keeps its state between calls. Its first
		// start directory is "/" when the separator is "/" and "c:/" otherwise.
		if(scanDirectoryFileChooser == null) {
			scanDirectoryFileChooser = new JFileChooser();
			scanDirectoryFileChooser.setFont(defaultFont);
			scanDirectoryFileChooser.setDialogTitle("请指定实体所在目录");
			scanDirectoryFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			if(File.separator.equals("/")) {		// Linux or Unix
				scanDirectoryFileChooser.setCurrentDirectory(new File("/"));
			} else {								// Windows
				scanDirectoryFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}
		File defaultFile = new File(defaultPath);
		// An existing path typed in the text field overrides the start directory; a path that does
		// not exist leaves it where it was.
		if(defaultFile.exists()) {
			scanDirectoryFileChooser.setCurrentDirectory(defaultFile);
		}
		String strPath = null;
		// Opens modally over the window found for this panel and returns the absolute path on
		// approval, or null otherwise.
		if(scanDirectoryFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION){
			File flSelect  =  scanDirectoryFileChooser.getSelectedFile();
			strPath  =  flSelect.getAbsolutePath();
		}
		return strPath;
	}
	
	/**
	 * 绘制组件
	 * 
	 * 绘制顺序：
	 * 1. 背景
	 * 2. 内容
	 * 
	 * @param g
	 */
	protected void paintComponent(Graphics g) {
		if(backgroundImage == null) {
			super.paintComponent(g);
			return;
		}
		
		JFrame frame = Utils.getOwnerFrame(this);
		if(frame == null) {
			super.paintComponent(g);
			return;
		}
		
		// The frame serves as ImageObserver, and a size of -1 while the image is still loading
		// falls back to plain painting. The image is drawn at its own size at the top, centred
		// horizontally: on a 600-wide panel, a 560-wide image starts at x=20. The label content is
		// then painted over it.
		int width = this.backgroundImage.getWidth(frame);
		int height = this.backgroundImage.getHeight(frame);
		if(width <= 0 || height <= 0) {
			super.paintComponent(g);
		} else {
			int componentWidth = this.getWidth();
			int x = (componentWidth-width)/2;
			g.drawImage(this.backgroundImage, x, 0, width, height, frame);
			super.paintComponent(g);
		}
	}
	
	/**
	 * 设置背景图片
	 * 
	 * @param backgroundImage
	 */
	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
		// updateUI is called so the new image shows without waiting for another repaint.
		this.updateUI();
	}
	
	/**
	 * 设置显隐性
	 * 
	 * @param b
	 */
	public void setVisible(boolean b) {
		// Only the first setVisible(true) builds the widgets, and later calls just show or hide.
		// Because the no-argument paintContentPanel is called here, a subclass that overrides it
		// changes what is built.
		if(b && !this.paintContentPanel) {
			this.paintContentPanel();
			this.paintContentPanel = true;
		}
		
		super.setVisible(b);
	}
	
	/**
	 * 加载指定文件名的文件图片，从DEFAULT_IMAGE_PACKAGE_NAME指定包名目录中去加载
	 * 
	 * @param fileName	文件名
	 * @return
	 */
	protected static Image loadImage(String fileName) {
		// All image lookups go through Utils with the fixed DEFAULT_IMAGE_PACKAGE_NAME, so every
		// resource file name used in this panel is resolved inside that one package.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	/**
	 * 加载指定文件名数组中的所有文件的图片数组，并且按指定顺序一次返回这些图片，从DEFAULT_IMAGE_PACKAGE_NAME指定包名目录中去加载
	 * 
	 * @param fileNames	文件名数组
	 * @return
	 */
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
	/**
	 * 加载指定文件名的文件图标，从DEFAULT_IMAGE_PACKAGE_NAME指定包名目录中去加载
	 * 
	 * @param fileName	文件名
	 * @return
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	/**
	 * 加载指定文件名数组中的所有文件的图标数组，并且按指定顺序一次返回这些图标，从DEFAULT_IMAGE_PACKAGE_NAME指定包名目录中去加载
	 * 
	 * @param fileNames	文件名数组
	 * @return
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		// Icons are returned in the order of the given names, which the CheckBoxGroup constructors
		// rely on to pair each icon with the value at the same index.
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
}
