/*
 * Builds a Swing panel of image-based controls that collects settings for generating a Hibernate
 * project from scanned entities, and exports that project when its button is clicked.
 * paintContainerPanel lays the controls out top to bottom with absolute positions from a running
 * relativeX/relativeY, and the paint* helpers store each input control in a field. setLastValue
 * then fills those fields from the stored history properties. Two selection groups have listeners
 * that rebuild dependent controls: database type rebuilds the primary key group, and second-level
 * cache adds or removes the query cache group. Clicking export starts a daemon thread that, while
 * holding exportLock, reads the fields into a map, writes the map back to history and passes it to
 * EntityReverseGenerator, so the fields must be painted before setLastValue or export runs.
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
import java.util.HashMap;
import java.util.Iterator;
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
 * <h3>生成Eclipse项目配置信息窗口面板类。</h3><p><B>类的说明描述</B><br>
 * 该类负责提供生成Eclipse项目的配置信息设置窗口及实现相应的功能，通过对该窗口的设置即可生成指定的Hibernate项目
 * 及相应的实体Bean类和DAO类等各项配置信息。</p><br>
 */
public class EclipseTabPanel extends JLabel implements ExecutorTabPanel {
    /**
     * Font applied to the four database connection text fields and to the output directory
     * chooser.
     */
    protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
    /**
     * Location prefix that every image file name is resolved against; the four static load helpers
     * at the end pass it to Utils together with the bare file name.
     */
    protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group.eclipse";
    protected static final Logger logger = LoggerFactory.getLogger(EclipseTabPanel.class);
    /**
     * Taken from the "configureBean" entry of the map passed to paintContainerPanel and handed to
     * EntityReverseGenerator on export; it stays null until the first paint.
     */
    protected ScanEntitySettingBean configureBean = null;
    /**
     * Set on the first paintContainerPanel call so a second call does nothing;
     * repaintContainerPanel clears it to force a full rebuild.
     */
    protected boolean isPainted = false;
    protected CheckBoxGroup projectTypeCheckBoxGroup = null;//项目类型，一般Java项目还是动态Web项目
    protected CheckBoxGroup projectTemplateCheckBoxGroup = null;//项目模板的类型，一般为Eclipse和MyEclipse两种
    protected JTextField projectNameTextField = null;//项目名称输入框
    protected JTextField developerTextField = null;//开发人员姓名输入框
    protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;// 数据库类型，MySQL还是Oracle
    /**
     * Removed and recreated together with primaryKeyGenerationCheckBoxGroup whenever the database
     * type changes.
     */
    protected JLabel primaryKeyGenerationLabel = null;
    protected CheckBoxGroup primaryKeyGenerationCheckBoxGroup = null;// 主键生成策略
    protected JTextField dataBaseConnectionServerTextField = null;//数据库服务器地址输入框
    protected JTextField dataBaseConnectionDBNameTextField = null;//数据库名称输入框
    protected JTextField dataBaseConnectionUserNameTextField = null;//数据库登录用户名称输入框
    protected JTextField dataBaseConnectionPasswordTextField = null;//数据库登录密码输入框
    protected CheckBoxGroup dynamicUpdateCheckBoxGroup = null;//是否启用动态更新
    protected CheckBoxGroup secondLevelCacheCheckBoxGroup = null;//是否启用二级缓存
    /**
     * Exists only while second-level cache is enabled; at other times this label and
     * queryCacheCheckBoxGroup are null, which is why setLastValue and exportEclipseProject test
     * the group for null.
     */
    protected JLabel queryCacheLabel = null;
    protected CheckBoxGroup queryCacheCheckBoxGroup = null;//是否启用查询缓存
    protected CheckBoxGroup entityTypeCheckBoxGroup = null;//映射类型是注解方式还是XML方式
    protected CheckBoxGroup createDaoClassCheckBoxGroup = null;//是否生成DAO类
    protected JTextField entityPackageTextField = null;//实体Bean类放到的包名称输入框
    protected JTextField outputPathTextField = null;//输出源代码的路径
    protected JLabel exportProjectButtonLabel = null;

    /**
     * Created on the first directory selection and then reused, so later dialogs open with the
     * settings applied at creation.
     */
    protected JFileChooser outProjectPathFileChooser = null;
    /**
     * Starting position for messages; paintContainerPanel later moves messageY to just below the
     * export button. The adapter reads messageX and messageY only when it is created, so later
     * changes do not move an existing adapter.
     */
    protected Integer messageX = 25;//消息的X坐标
    protected Integer messageY = 380;//消息的Y坐标
    protected MessageAdapter messageAdapter = null;
    /**
     * Monitor each export thread holds for the whole of exportEclipseProject, so overlapping
     * clicks run their exports one after another instead of at the same time.
     */
    private final Object exportLock = new Object(); // 同一时间只执行一次导出

    /**
     * 类的构造函数。负责初始化界面窗口的默认位置信息及窗口透明。
     */
    public EclipseTabPanel() {
        super();
        // Fixed offset of this panel inside its parent container.
        setLocation(14, 2);
        // A non-opaque panel does not paint its own background, so the parent's background shows
        // behind the image controls.
        setOpaque(false);
        this.isPainted = false;
    }

    /**
     * 判断当前界面窗口是否已经创建。
     * @return 如果返回true则表明窗口已经创建，返回false则表明窗口还未创建。
     */
    @Override
    public boolean isPainted() {
        return this.isPainted;
    }

    /**
     * 重绘扫描实体等数据输入对象列表面板。
     * @param dataMap   需要传递的数据。
     */
    @Override
    public void repaintContainerPanel(Map<String, ?> dataMap) {
        // Clearing the flag first lets paintContainerPanel get past its guard at the end of this
        // method.
        this.isPainted = false;
        // Detaches every child; the fields are nulled as well so no code keeps reading controls
        // that are no longer on screen.
        this.removeAll();
        this.projectTypeCheckBoxGroup = null;
        this.projectTemplateCheckBoxGroup = null;
        this.projectNameTextField = null;
        this.developerTextField = null;
        this.dataBaseTypeCheckBoxGroup = null;
        this.primaryKeyGenerationLabel = null;
        this.primaryKeyGenerationCheckBoxGroup = null;
        this.dataBaseConnectionServerTextField = null;
        this.dataBaseConnectionDBNameTextField = null;
        this.dataBaseConnectionUserNameTextField = null;
        this.dataBaseConnectionPasswordTextField = null;
        this.dynamicUpdateCheckBoxGroup = null;
        this.secondLevelCacheCheckBoxGroup = null;
        this.queryCacheLabel = null;
        this.queryCacheCheckBoxGroup = null;
        this.entityTypeCheckBoxGroup = null;
        this.createDaoClassCheckBoxGroup = null;
        this.entityPackageTextField = null;
        this.outputPathTextField = null;
        this.exportProjectButtonLabel = null;

        // Restores the original message position; with messageAdapter set to null, the next
        // message creates a new adapter at this position.
        this.messageX = 25;//消息的X坐标
        this.messageY = 380;//消息的Y坐标
        this.messageAdapter = null;

        // Rebuilds every control from defaults, then restores history through setLastValue, so any
        // unsaved edits on screen are lost.
        this.paintContainerPanel(dataMap);
    }

    /**
     * 创建扫描实体等数据输入对象列表面板，并增加到指定的父级组件上。
     * @param dataMap   需要传递的数据。
     */
    @Override
    public void paintContainerPanel(Map<String, ?> dataMap) {
        // Repeated calls are no-ops, so the dataMap is only read on the first paint after
        // construction or after repaintContainerPanel.
        if(this.isPainted) {
            return;
        }
        // The map must hold the settings bean under "configureBean"; if the key is missing,
        // configureBean stays null and that null is what the generator later receives.
        ScanEntitySettingBean configureBean = (ScanEntitySettingBean) dataMap.get("configureBean");
        this.configureBean = configureBean;
        this.isPainted = true;
        // With no layout manager, each child appears only where its own setLocation call puts it.
        this.setLayout(null);
        //一、最上面的一排：项目类型和项目模板
        //
        //1、项目类型的选择
        int relativeX = 20;
        int relativeY = 10;
        this.paintProjectType(relativeX, relativeY);
        //
        //2、项目模板的选择
        relativeX = 318;
        relativeY = 20;
        this.paintProjectTemplate(relativeX, relativeY);
        //
        //二、项目名称的输入
        //
        //1、项目名称标签以及项目名称输入框的创建
        relativeX = 318;
        relativeY += 30;
        this.paintProjectName(relativeX, relativeY);
        //
        //三、开发人员姓名的输入
        //
        //1、开发人员姓名标签以及开发人员姓名输入框的创建
        relativeX = 318;
        relativeY += 30;
        this.paintDeveloper(relativeX, relativeY);
        //
        //四、数据库类型的选择
        //
        //1、数据库类型标签以及数据库类型选择框的创建
        relativeX = 20;
        relativeY += 30;
        this.paintDatabaseType(relativeX, relativeY);
        //
        //五、主键生成策略的选择
        //
        //1、主键生成策略标签以及主键生成策略选择框的创建
        relativeX = 20;
        // Primary key row is the database type row plus 30, the same relativeY + 30 that the
        // database type listener passes, so a rebuilt group lands exactly where this one was.
        relativeY += 30;
        this.paintPrimaryKeyGeneration(relativeX, relativeY);
        //
        //六、数据库连接的相关信息
        //
        //1、数据库连接服务器地址、数据库名称、数据库登录用户名和密码的输入
        relativeX = 20;
        relativeY += 25;
        this.paintDataBaseConnection(relativeX, relativeY);
        //
        //七、实体类型，选择是XML映射方式还是注解方式，以及动态更新
        //
        //1、实体类型标签以及实体类型（XML或注解）选择框的创建
        relativeX = 20;
        // A step of 60 clears the 52-pixel-high connection box painted at the previous y.
        relativeY += 60;
        this.paintEntityType(relativeX, relativeY);
        //
        //2、启用动态更新
        relativeX = 300;
        // Dynamic update shares the entity type row at x=300, so relativeY is not advanced.
        this.paintDynamicUpdate(relativeX, relativeY);
        //
        //八、二级缓存及查询缓存的设置
        //
        //1、启用二级缓存
        relativeX = 20;
        relativeY += 30;
        this.paintSecondLevelCache(relativeX, relativeY);
        //
        //2、启用查询缓存
        relativeX += 200;
        // Query cache sits at 20 + 200 = 220 on the cache row, matching relativeX + 200 used by
        // the second-level cache listener when it rebuilds the group.
        this.paintQueryCache(relativeX, relativeY);
        //
        //九、是否创建DAO类的选择
        //
        //1、是否创建DAO类标签以及是否创建DAO类选择框的创建
        relativeX = 20;
        relativeY += 30;
        this.paintCreateDaoClass(relativeX, relativeY);
        //
        //十、实体对象类所在的包名称的填写
        //
        //1、实体类包名称标签以及实体类包名称输入框的创建
        relativeX = 20;
        relativeY += 30;
        this.paintEntityPackage(relativeX, relativeY);
        //
        //十一、源代码输出目录的设置
        //
        //1、源代码输出目录标签以及源代码输出目录输入框的创建
        //2、选择源代码输出目录按钮以及事件的添加
        relativeX = 20;
        relativeY += 30;
        this.paintOutputPath(relativeX, relativeY);
        //
        //十二、导出项目以及消息位置相关
        //
        //1、导出项目按钮以及事件的添加
        relativeY += 30;
        // relativeX is still 20 here, so the button lands at x=465 through
        // paintExportProjectButton's +445 offset.
        this.paintExportProjectButton(relativeX, relativeY);
        // Messages appear 10 pixels below the export row, 385 in the default layout.
        this.messageY = relativeY + 10;
        //
        //十三、为各个输入控件设置历史值
        this.setLastValue();
    }

    /**
     * 为各个输入控件设置历史值。
     */
    protected void setLastValue() {
        // When no history is available everything keeps its painted defaults; inside the block, a
        // missing or empty key also leaves its control at the default.
        Properties properties = Utils.getHistoryProperties();
        if(properties != null) {
            //项目类型
            String projectType = properties.getProperty("entity.tabgroup.eclipse.projectType");
            if(projectType != null && !projectType.equals("")) {
                this.projectTypeCheckBoxGroup.setValues(new Object[] {projectType});
            }
            //项目模板
            String projectTemplate = properties.getProperty("entity.tabgroup.eclipse.projectTemplate");
            if(projectTemplate != null && !projectTemplate.equals("")) {
                this.projectTemplateCheckBoxGroup.setValues(new Object[] {projectTemplate});
            }
            //项目名称
            String projectName = properties.getProperty("entity.tabgroup.eclipse.projectName");
            if(projectName != null && !projectName.equals("")) {
                this.projectNameTextField.setText(projectName);
            }
            //开发人员姓名
            String developer = properties.getProperty("entity.tabgroup.eclipse.developer");
            if(developer != null && !developer.equals("")) {
                this.developerTextField.setText(developer);
            }
            //数据库类型
            String dataBaseType = properties.getProperty("entity.tabgroup.eclipse.dataBaseType");
            if(dataBaseType != null && !dataBaseType.equals("")) {
                // Database type is restored before the primary key strategy, so if the new
                // selection rebuilds the primary key group, the restored strategy is applied to
                // the rebuilt group.
                this.dataBaseTypeCheckBoxGroup.setValues(new Object[] {dataBaseType});
            }
            //主键生成策略
            String primaryKeyGeneration = properties.getProperty("entity.tabgroup.eclipse.primaryKeyGeneration");
            if(primaryKeyGeneration != null && !primaryKeyGeneration.equals("")) {
                this.primaryKeyGenerationCheckBoxGroup.setValues(new Object[] {primaryKeyGeneration});
            }
            //数据库连接服务器地址
            String dataBaseConnectionServer = properties.getProperty("entity.tabgroup.eclipse.dataBaseConnectionServer");
            if(dataBaseConnectionServer != null && !dataBaseConnectionServer.equals("")) {
                this.dataBaseConnectionServerTextField.setText(dataBaseConnectionServer);
            }
            //数据库连接数据库名称
            String dataBaseConnectionDBName = properties.getProperty("entity.tabgroup.eclipse.dataBaseConnectionDBName");
            if(dataBaseConnectionDBName != null && !dataBaseConnectionDBName.equals("")) {
                this.dataBaseConnectionDBNameTextField.setText(dataBaseConnectionDBName);
            }
            //数据库连接登录用户名
            String dataBaseConnectionUserName = properties.getProperty("entity.tabgroup.eclipse.dataBaseConnectionUserName");
            if(dataBaseConnectionUserName != null && !dataBaseConnectionUserName.equals("")) {
                this.dataBaseConnectionUserNameTextField.setText(dataBaseConnectionUserName);
            }
            //数据库连接登录密码
            String dataBaseConnectionPassword = properties.getProperty("entity.tabgroup.eclipse.dataBaseConnectionPassword");
            if(dataBaseConnectionPassword != null && !dataBaseConnectionPassword.equals("")) {
                this.dataBaseConnectionPasswordTextField.setText(dataBaseConnectionPassword);
            }
            //数据库启用动态更新
            String dynamicUpdate = properties.getProperty("entity.tabgroup.eclipse.dynamicUpdate");
            if(dynamicUpdate != null && !dynamicUpdate.equals("")) {
                // Boolean.parseBoolean maps "true" in any letter case to true and any other text
                // to false, matching the group's true/false option values.
                this.dynamicUpdateCheckBoxGroup.setValues(new Object[] {Boolean.parseBoolean(dynamicUpdate)});
            }
            //启用二级缓存
            String secondLevelCache = properties.getProperty("entity.tabgroup.eclipse.secondLevelCache");
            if(secondLevelCache != null && !secondLevelCache.equals("")) {
                this.secondLevelCacheCheckBoxGroup.setValues(new Object[] {Boolean.parseBoolean(secondLevelCache)});
            }
            //启用查询缓存
            String queryCache = properties.getProperty("entity.tabgroup.eclipse.queryCache");
            // The extra null test covers the state where the query cache group is absent because
            // second-level cache is off.
            if(queryCache != null && !queryCache.equals("") && this.queryCacheCheckBoxGroup != null) {
                this.queryCacheCheckBoxGroup.setValues(new Object[] {Boolean.parseBoolean(queryCache)});
            }
            //实体类映射类型
            String entityType = properties.getProperty("entity.tabgroup.eclipse.entityType");
            if(entityType != null && !entityType.equals("")) {
                this.entityTypeCheckBoxGroup.setValues(new Object[] {entityType});
            }
            //是否创建DAO类
            String createDaoClass = properties.getProperty("entity.tabgroup.eclipse.createDaoClass");
            if(createDaoClass != null && !createDaoClass.equals("")) {
                this.createDaoClassCheckBoxGroup.setValues(new Object[] {Boolean.parseBoolean(createDaoClass)});
            }
            //实体类包名称
            String entityPackage = properties.getProperty("entity.tabgroup.eclipse.entityBeanPackageName");
            if(entityPackage != null && !entityPackage.equals("")) {
                this.entityPackageTextField.setText(entityPackage);
            }
            //输出路径
            String outputPath = properties.getProperty("entity.tabgroup.eclipse.outputPath");
            if(outputPath != null && !outputPath.equals("")) {
                this.outputPathTextField.setText(outputPath);
            }
        }
    }

    /**
     * 导出Eclipse项目。
     */
    protected void exportEclipseProject() {
        // Runs on the background export thread started by the button; an empty path shows a
        // message and returns before anything is saved or generated.
        String outputPath = this.outputPathTextField.getText();
        if(outputPath == null || outputPath.equals("")) {
            this.showMessage("输出路径不能为空。");
            return;
        }
        File outputPathFile = new File(outputPath);
        // mkdirs also creates missing parent directories; its boolean result is not checked.
        if(!outputPathFile.exists()) {
            outputPathFile.mkdirs();
        }
        // Keys put here serve two purposes: with a prefix they become history keys, and unchanged
        // they are the attribute names the generator receives.
        Map<String, String> configureAttributeMap = new HashMap<String, String>();
        //项目类型
        configureAttributeMap.put("projectType", this.projectTypeCheckBoxGroup.getStringValue());
        //项目模板
        configureAttributeMap.put("projectTemplate", this.projectTemplateCheckBoxGroup.getStringValue());
        //项目名称
        configureAttributeMap.put("projectName", this.projectNameTextField.getText());
        //开发人员姓名
        configureAttributeMap.put("developer", this.developerTextField.getText());
        //数据库类型
        configureAttributeMap.put("dataBaseType", this.dataBaseTypeCheckBoxGroup.getStringValue());
        //主键生成策略
        configureAttributeMap.put("primaryKeyGeneration", this.primaryKeyGenerationCheckBoxGroup.getStringValue());
        //数据库连接服务器地址
        configureAttributeMap.put("dataBaseConnectionServer", this.dataBaseConnectionServerTextField.getText());
        //数据库连接数据库名称
        configureAttributeMap.put("dataBaseConnectionDBName", this.dataBaseConnectionDBNameTextField.getText());
        //数据库连接登录用户名
        configureAttributeMap.put("dataBaseConnectionUserName", this.dataBaseConnectionUserNameTextField.getText());
        //数据库连接登录密码
        configureAttributeMap.put("dataBaseConnectionPassword", this.dataBaseConnectionPasswordTextField.getText());
        //实体类映射类型
        configureAttributeMap.put("entityType", this.entityTypeCheckBoxGroup.getStringValue());
        //启用动态更新
        configureAttributeMap.put("dynamicUpdate", this.dynamicUpdateCheckBoxGroup.getStringValue());
        //启用二级缓存
        configureAttributeMap.put("secondLevelCache", this.secondLevelCacheCheckBoxGroup.getStringValue());
        //启用查询缓存
        if(this.queryCacheCheckBoxGroup != null) {
            configureAttributeMap.put("queryCache", this.queryCacheCheckBoxGroup.getStringValue());
        }
        //是否创建DAO类
        configureAttributeMap.put("createDaoClass", this.createDaoClassCheckBoxGroup.getStringValue());
        //实体类包名称
        configureAttributeMap.put("entityBeanPackageName", this.entityPackageTextField.getText());
        //
        //保存配置信息
        this.saveConfigureAttribute(configureAttributeMap, outputPath);
        //
        //针对MySQL数据库，取数据库名称值
        //针对Oracle数据库，取用户名称值
        String dataBaseType = this.dataBaseTypeCheckBoxGroup.getStringValue();
        if(dataBaseType.equalsIgnoreCase("mysql")) {
            configureAttributeMap.put("schemaName", this.dataBaseConnectionDBNameTextField.getText());
        } else if(dataBaseType.equalsIgnoreCase("oracle")) {
            configureAttributeMap.put("schemaName", this.dataBaseConnectionUserNameTextField.getText());
        }
        //
        //导出Eclipse项目
        EntityReverseGenerator generator = new EntityReverseGenerator(this.configureBean);
        generator.exportHibernateProject(outputPathFile, configureAttributeMap, this.getMessageAdapter());
    }

    /**
     * 保存配置的各项信息。
     * @param configureAttributeMap     配置的各项信息。
     * @param outputPath                导出Eclipse项目路径。
     */
    protected void saveConfigureAttribute(Map<String, String> configureAttributeMap, String outputPath) {
        // Starts from the full stored history, so keys absent from the map keep their old values
        // rather than being deleted.
        Properties properties = Utils.getHistoryProperties();
        Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
        // With an empty map the loop is skipped, but the output path is still written and the
        // history is still stored.
        if(configureAttributeKeySet != null && configureAttributeKeySet.size() > 0) {
            String configureAttributeKey;
            String configureAttributeValue;
            for(Iterator<String> iter = configureAttributeKeySet.iterator(); iter.hasNext();) {
                configureAttributeKey = iter.next();
                configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
                // Example: map key "projectName" becomes property
                // "entity.tabgroup.eclipse.projectName", the key setLastValue reads back.
                configureAttributeKey = "entity.tabgroup.eclipse." + configureAttributeKey;
                properties.setProperty(configureAttributeKey, configureAttributeValue);
            }
        }
        // The output path is stored here because it is not part of the map.
        properties.setProperty("entity.tabgroup.eclipse.outputPath", outputPath);
        //存储历史记录
        Utils.storeHistoryProperties(properties);
    }

    /**
     * 重新初始化查询缓存。
     * @param isSecondLevelCache        是否启用二级缓存。
     * @param relativeX                 相对的X位置。
     * @param relativeY                 相对的Y位置。
     */
    protected void repaintPaintQueryCache(Boolean isSecondLevelCache, int relativeX, int relativeY) {
        // Both components are removed when the group exists, so repeated toggles never stack
        // duplicate labels or groups at the same position.
        if(this.queryCacheCheckBoxGroup != null) {
            //清空查询缓存标签，并移除组件
            this.remove(this.queryCacheLabel);
            this.queryCacheLabel = null;
            //清空查询缓存的复选框，并移除组件
            this.remove(this.queryCacheCheckBoxGroup);
            this.queryCacheCheckBoxGroup = null;
        }
        // A null argument is treated the same as disabled: the query cache controls are removed
        // and nothing is added.
        if(isSecondLevelCache != null && isSecondLevelCache) {
            //启用查询缓存标签的设置
            this.queryCacheLabel = new ImageLabel(loadImage("query_cache.png"));
            this.queryCacheLabel.setLocation(relativeX, relativeY);
            this.add(this.queryCacheLabel);
            //启用查询缓存组件的设置
            this.queryCacheCheckBoxGroup =
                    new CheckBoxGroup(loadImageIcons(new String[] {
                            "query_cache_yes.png",
                            "query_cache_no.png"}),
                            new Object[] {true, false}, new Object[] {true}, false);
            this.queryCacheCheckBoxGroup.setCheckedImageIcon(loadImageIcons
                    (new String[] {"check_box_default.png", "check_box_checked.png"}));
            // The group is placed 70 pixels right of its label, on the same row.
            this.queryCacheCheckBoxGroup.setLocation(relativeX + 70, relativeY);
            this.queryCacheCheckBoxGroup.setVisible(true);
            this.add(this.queryCacheCheckBoxGroup);
        }
        // updateUI refreshes this panel so the removed or added children are redrawn.
        this.updateUI();
    }

    /**
     * 重新初始化主键生成策略选择框。
     * @param dataBaseType  数据库类型。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void repaintPrimaryKeyGenerationCheckBoxGroup(String dataBaseType, int relativeX, int relativeY) {
        //清空主键生成策略标签、选择框，并移除组件
        if(this.primaryKeyGenerationCheckBoxGroup != null) {
            //清空主键生成策略标签，并移除组件
            this.remove(this.primaryKeyGenerationLabel);
            this.primaryKeyGenerationLabel = null;
            //清空主键生成策略选择框，并移除组件
            this.remove(this.primaryKeyGenerationCheckBoxGroup);
            this.primaryKeyGenerationCheckBoxGroup = null;
        }
        //主键生成策略标签的设置
        this.primaryKeyGenerationLabel = new ImageLabel(loadImage("primary_key_generation.png"));
        this.primaryKeyGenerationLabel.setLocation(relativeX, relativeY);
        this.add(this.primaryKeyGenerationLabel);
        //主键生成策略组件的设置
        if(dataBaseType.equals("mysql")) {
            this.primaryKeyGenerationCheckBoxGroup =
                    new CheckBoxGroup(loadImageIcons(new String[] {
                            "primary_key_generation_identity.png",
                            "primary_key_generation_native.png",
                            "primary_key_generation_assigned.png"}),
                            new Object[] {"identity", "native", "assigned"},
                            new Object[] {"identity"}, false);
        } else if(dataBaseType.equals("oracle")) {
            this.primaryKeyGenerationCheckBoxGroup =
                    new CheckBoxGroup(loadImageIcons(new String[] {
                            "primary_key_generation_sequence.png",
                            "primary_key_generation_native.png",
                            "primary_key_generation_assigned.png"}),
                            new Object[] {"sequence", "native", "assigned"},
                            new Object[] {"sequence"}, false);
        }
        this.primaryKeyGenerationCheckBoxGroup.setCheckedImageIcon(loadImageIcons
                (new String[] {"check_box_default.png", "check_box_checked.png"}));
        // Placed 70 pixels right of the label, matching the spacing used by the other label/group
        // pairs with an offset of 70.
        this.primaryKeyGenerationCheckBoxGroup.setLocation(relativeX + 70, relativeY);
        this.primaryKeyGenerationCheckBoxGroup.setVisible(true);
        this.add(this.primaryKeyGenerationCheckBoxGroup);
        this.updateUI();
    }

    /**
     * 添加导出Eclipse项目按钮及事件的创建。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintExportProjectButton(int relativeX, int relativeY) {
        //创建导出Eclipse项目按钮
        this.exportProjectButtonLabel = new ImageButton(loadImageIcon("button_export_eclipse_project.png"));
        // With relativeX 20 the button sits at x=465, aligned with the right side of the output
        // path row.
        this.exportProjectButtonLabel.setLocation(relativeX + 445, relativeY);
        this.add(this.exportProjectButtonLabel);
        // The click handler only starts a thread, so the Swing event thread returns at once while
        // the project is being generated.
        this.exportProjectButtonLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                //在后台线程中导出项目
                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        // Two quick clicks start two threads; the second waits here and then runs
                        // a full export again using the field values current at that moment.
                        synchronized (exportLock) {
                            exportEclipseProject();
                        }
                    }
                };
                Thread thread = new Thread(run);
                // As a daemon thread, an export in progress does not keep the JVM alive once the
                // non-daemon threads have ended.
                thread.setDaemon(true);
                thread.start();
            }
        });
    }

    /**
     * 创建源代码输出目录设置相关的标签、文本框等等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintOutputPath(int relativeX, int relativeY) {
        //源代码输出目录标签
        JLabel outputPathLabel = new ImageLabel(loadImage("output_path.png"));
        outputPathLabel.setLocation(relativeX, relativeY);
        this.add(outputPathLabel);
        //源代码输出目录输入框
        this.outputPathTextField = new ImageTextField(loadImage("output_path_input.png"));
        // The 77-pixel offset is shared by the other text-input rows, so their input fields line
        // up in one column.
        this.outputPathTextField.setLocation(relativeX + 77, relativeY);
        this.add(this.outputPathTextField);
        //选择源代码输出目录按钮
        ImageButton selectFileButton = new ImageButton(loadImageIcon("select_file.png"), new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The current text is offered as the dialog's starting directory.
                String defaultPath = outputPathTextField.getText();
                String strOutProjectPath = selectOutProjectPath(defaultPath);
                // Cancelling the dialog returns null, which leaves the field text unchanged.
                if(strOutProjectPath != null) {
                    outputPathTextField.setText(strOutProjectPath);
                }
            }
        });
        // The select button sits at 20 + 480 = 500, right of the path field.
        selectFileButton.setLocation(relativeX + 480, relativeY);
        this.add(selectFileButton);
    }

    /**
     * 创建实体类包名称设置相关的标签、文本框等等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintEntityPackage(int relativeX, int relativeY) {
        //实体类包名称标签
        JLabel entityPackageLabel = new ImageLabel(loadImage("entity_package_label.png"));
        entityPackageLabel.setLocation(relativeX, relativeY);
        this.add(entityPackageLabel);
        //实体类包名称输入框
        this.entityPackageTextField = new ImageTextField(loadImage("entity_package_input.png"));
        this.entityPackageTextField.setLocation(relativeX + 77, relativeY);
        this.add(this.entityPackageTextField);
    }

    /**
     * 创建是否创建DAO类相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintCreateDaoClass(int relativeX, int relativeY) {
        //创建DAO类标签
        JLabel createDaoClassLabel = new ImageLabel(loadImage("create_dao_class.png"));
        createDaoClassLabel.setLocation(relativeX, relativeY);
        this.add(createDaoClassLabel);
        //创建DAO类复选框
        this.createDaoClassCheckBoxGroup =
                new CheckBoxGroup(loadImageIcons(new String[] {
                        "create_dao_class_yes.png",
                        "create_dao_class_no.png"}),
                        new Object[] {true, false}, new Object[] {true}, false);
        this.createDaoClassCheckBoxGroup.setCheckedImageIcon(
                loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
        // Same 56-pixel label offset as the database type group.
        this.createDaoClassCheckBoxGroup.setLocation(relativeX + 56, relativeY);
        this.createDaoClassCheckBoxGroup.setVisible(true);
        this.add(this.createDaoClassCheckBoxGroup);
    }

    /**
     * 创建是否启用查询缓存相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintQueryCache(int relativeX, int relativeY) {
        // Builds the query cache controls as if second-level cache were on, which matches that
        // group's default of true.
        this.repaintPaintQueryCache(true, relativeX, relativeY);
    }

    /**
     * 创建是否启用二级缓存相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintSecondLevelCache(int relativeX, int relativeY) {
        //是否启用二级缓存标签
        JLabel secondLevelCacheLabel = new ImageLabel(loadImage("second_level_cache.png"));
        secondLevelCacheLabel.setLocation(relativeX, relativeY);
        this.add(secondLevelCacheLabel);
        //是否启用二级缓存选择框
        this.secondLevelCacheCheckBoxGroup =
                new CheckBoxGroup(loadImageIcons(new String[] {
                        "second_level_cache_yes.png",
                        "second_level_cache_no.png"}),
                        new Object[] {true, false}, new Object[] {true}, false,
                        new CheckBoxGroupChangeSelectAdapter() {
                            @Override
                            public void onChangeSelect(
                                    Object value, int optionIndex, boolean isSelected) {
                                // The option value is the Boolean from {true, false}; the
                                // isSelected argument is not consulted.
                                boolean isSecondLevelCache = (Boolean) value;
                                // The listener reuses this method's relativeX and relativeY, so
                                // the rebuilt controls land at the same point paintContainerPanel
                                // gave paintQueryCache.
                                repaintPaintQueryCache(isSecondLevelCache, relativeX + 200, relativeY);
                            }
                        });
        this.secondLevelCacheCheckBoxGroup.setCheckedImageIcon(
                loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
        this.secondLevelCacheCheckBoxGroup.setLocation(relativeX + 70, relativeY);
        this.secondLevelCacheCheckBoxGroup.setVisible(true);
        this.add(this.secondLevelCacheCheckBoxGroup);
    }

    /**
     * 创建是否启用动态更新相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintDynamicUpdate(int relativeX, int relativeY) {
        //数据更新方式标签
        JLabel dynamicUpdateLabel = new ImageLabel(loadImage("dynamic_update.png"));
        dynamicUpdateLabel.setLocation(relativeX, relativeY);
        this.add(dynamicUpdateLabel);
        //数据更新方式选择框
        this.dynamicUpdateCheckBoxGroup =
                new CheckBoxGroup(loadImageIcons(new String[] {
                        "dynamic_update_yes.png",
                        "dynamic_update_no.png"}),
                        new Object[] {true, false}, new Object[] {true}, false);
        this.dynamicUpdateCheckBoxGroup.setCheckedImageIcon(
                loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
        // Offset of 70, so with relativeX 300 the group starts at x=370 on the entity type row.
        this.dynamicUpdateCheckBoxGroup.setLocation(relativeX + 70, relativeY);
        this.dynamicUpdateCheckBoxGroup.setVisible(true);
        this.add(this.dynamicUpdateCheckBoxGroup);
    }

    /**
     * 创建映射类型选择（XML或注解）相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintEntityType(int relativeX, int relativeY) {
        //映射类型标签
        JLabel entityTypeLabel = new ImageLabel(loadImage("entity_type.png"));
        entityTypeLabel.setLocation(relativeX, relativeY);
        this.add(entityTypeLabel);
        //映射类型选择框
        this.entityTypeCheckBoxGroup =
                new CheckBoxGroup(loadImageIcons(new String[] {
                        "entity_type_xml.png",
                        "entity_type_annotation.png"}),
                        new Object[] {"xml", "annotation"}, new Object[] {"xml"}, false);
        this.entityTypeCheckBoxGroup.setCheckedImageIcon(
                loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
        this.entityTypeCheckBoxGroup.setLocation(relativeX + 70, relativeY);
        this.entityTypeCheckBoxGroup.setVisible(true);
        this.add(this.entityTypeCheckBoxGroup);
    }

    /**
     * 创建数据库连接相关的标签、输入框等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintDataBaseConnection(int relativeX, int relativeY) {
        // The four connection fields are children of this container, so their coordinates are
        // relative to it rather than to the panel.
        ImageContainer dataBaseConnection =
                new ImageContainer(loadImage("database_connection_bg.png"), true, false);
        // Worked positions inside the 542x52 box: server at x=15, database name at 142, user name
        // at 282 and password at 409, all at y=22.
        dataBaseConnection.setSize(542, 52);
        dataBaseConnection.setLocation(relativeX, relativeY);
        this.add(dataBaseConnection);
        //数据库服务器地址输入框
        int x = 15;
        this.dataBaseConnectionServerTextField =
                new ImageTextField(loadImage("database_connection_server.png"));
        this.dataBaseConnectionServerTextField.setLocation(x, 22);
        this.dataBaseConnectionServerTextField.setFont(defaultFont);
        // A large left inset keeps typed text clear of the left part of the field's background
        // image; the database name field uses 52 instead of 39.
        this.dataBaseConnectionServerTextField
            .setBorder(new EmptyBorder(4, 39, 2, 2));
        // Starts empty; setLastValue may later fill it from history.
        this.dataBaseConnectionServerTextField.setText("");
        dataBaseConnection.add(this.dataBaseConnectionServerTextField);

        //数据库名称输入框
        x = x + 127;
        this.dataBaseConnectionDBNameTextField =
                new ImageTextField(loadImage("database_connection_dbname.png"));
        this.dataBaseConnectionDBNameTextField.setLocation(x, 22);
        this.dataBaseConnectionDBNameTextField.setFont(defaultFont);
        this.dataBaseConnectionDBNameTextField
            .setBorder(new EmptyBorder(4, 52, 2, 2));
        this.dataBaseConnectionDBNameTextField.setText("");
        dataBaseConnection.add(this.dataBaseConnectionDBNameTextField);

        //数据库用户名称输入框
        x = x + 140;
        this.dataBaseConnectionUserNameTextField =
                new ImageTextField(loadImage("database_connection_username.png"));
        this.dataBaseConnectionUserNameTextField.setLocation(x, 22);
        this.dataBaseConnectionUserNameTextField.setFont(defaultFont);
        this.dataBaseConnectionUserNameTextField
            .setBorder(new EmptyBorder(4, 39, 2, 2));
        this.dataBaseConnectionUserNameTextField.setText("");
        dataBaseConnection.add(this.dataBaseConnectionUserNameTextField);

        //数据库密码输入框
        x = x + 127;
        this.dataBaseConnectionPasswordTextField =
                new ImageTextField(loadImage("database_connection_password.png"));
        this.dataBaseConnectionPasswordTextField.setLocation(x, 22);
        this.dataBaseConnectionPasswordTextField.setFont(defaultFont);
        this.dataBaseConnectionPasswordTextField
                .setBorder(new EmptyBorder(4, 39, 2, 2));
        this.dataBaseConnectionPasswordTextField.setText("");
        dataBaseConnection.add(this.dataBaseConnectionPasswordTextField);
    }

    /**
     * 创建主键生成策略选择（identity/native/assigned或sequence/native/assigned）相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintPrimaryKeyGeneration(int relativeX, int relativeY) {
        // The initial primary key group is built for "oracle", matching the database type group's
        // default selection.
        this.repaintPrimaryKeyGenerationCheckBoxGroup("oracle", relativeX, relativeY);
    }

    /**
     * 创建数据库类型选择（Oracle或MySql）相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintDatabaseType(int relativeX, int relativeY) {
        //数据库类型标签
        JLabel databaseTypeLabel = new ImageLabel(loadImage("database_type.png"));
        databaseTypeLabel.setLocation(relativeX, relativeY);
        this.add(databaseTypeLabel);
        //数据库类型选择框
        this.dataBaseTypeCheckBoxGroup =
                new CheckBoxGroup(loadImageIcons(new String[] {
                        "database_type_oracle.png",
                        "database_type_mysql.png"}),
                        new Object[] {"oracle", "mysql"}, new Object[] {"oracle"}, false,
                        new CheckBoxGroupChangeSelectAdapter() {
                            @Override
                            public void onChangeSelect(
                                    Object value, int optionIndex, boolean isSelected) {
                                logger.info("选择的数据库类型是：" + value);
                                // Rebuilding the group resets the strategy to that database's
                                // default, so switching database type discards the chosen
                                // strategy.
                                repaintPrimaryKeyGenerationCheckBoxGroup(value.toString(), relativeX, relativeY + 30);
                            }
                        });
        this.dataBaseTypeCheckBoxGroup.setCheckedImageIcon(
                loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
        this.dataBaseTypeCheckBoxGroup.setLocation(relativeX + 56, relativeY);
        this.dataBaseTypeCheckBoxGroup.setVisible(true);
        this.add(this.dataBaseTypeCheckBoxGroup);
    }

    /**
     * 创建开发人员姓名录入相关的标签、输入框等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintDeveloper(int relativeX, int relativeY) {
        //开发人员姓名标签
        JLabel developerLabel = new ImageLabel(loadImage("developer_label.png"));
        developerLabel.setLocation(relativeX, relativeY);
        this.add(developerLabel);
        //开发人员姓名输入框
        this.developerTextField =
                new ImageTextField(loadImage("developer_input.png"));
        this.developerTextField.setLocation(relativeX + 77, relativeY);
        // Starts empty; a stored developer name replaces it in setLastValue.
        this.developerTextField.setText("");
        this.add(this.developerTextField);
    }

    /**
     * 创建项目名称录入相关的标签、输入框等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintProjectName(int relativeX, int relativeY) {
        //项目名称标签
        JLabel projectNameLabel = new ImageLabel(loadImage("project_name_label.png"));
        projectNameLabel.setLocation(relativeX, relativeY);
        this.add(projectNameLabel);
        //项目名称输入框
        this.projectNameTextField =
                new ImageTextField(loadImage("project_name_input.png"));
        this.projectNameTextField.setLocation(relativeX + 77, relativeY);
        // Starts empty; a stored project name replaces it in setLastValue.
        this.projectNameTextField.setText("");
        this.add(this.projectNameTextField);
    }

    /**
     * 创建项目模板选择（Eclipse或MyEclipse）相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintProjectTemplate(int relativeX, int relativeY) {
        //项目模板标签
        JLabel projectTemplateLabel = new ImageLabel(loadImage("project_template.png"));
        projectTemplateLabel.setLocation(relativeX, relativeY);
        this.add(projectTemplateLabel);
        //项目模板选择框
        this.projectTemplateCheckBoxGroup =
                new CheckBoxGroup(loadImageIcons(new String[] {
                        "project_template_eclipse.png",
                        "project_template_myeclipse.png"}),
                        new Object[] {"eclipse", "myeclipse"}, new Object[] {"eclipse"}, false);
        this.projectTemplateCheckBoxGroup.setCheckedImageIcon(
                loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
        this.projectTemplateCheckBoxGroup.setLocation(relativeX + 72, relativeY);
        this.projectTemplateCheckBoxGroup.setVisible(true);
        this.add(this.projectTemplateCheckBoxGroup);
    }

    /**
     * 创建项目类型选择（Java项目或动态Web项目）相关的标签、复选按钮等。
     * @param relativeX     相对的X位置。
     * @param relativeY     相对的Y位置。
     */
    protected void paintProjectType(int relativeX, int relativeY) {
        //项目类型标签
        JLabel projectTypeLabel = new ImageLabel(loadImage("project_type.png"));
        projectTypeLabel.setLocation(relativeX, relativeY);
        this.add(projectTypeLabel);
        //项目类型选择框
        this.projectTypeCheckBoxGroup =
                new CheckBoxGroup(loadImageIcons(new String[] {
                        "project_type_java.png",
                        "project_type_dynamic_web.png",
                        "project_type_none.png"}),
                        new Object[] {"java", "dynamic_web", "none"}, new Object[] {"java"},
                        false, false);
        this.projectTypeCheckBoxGroup.setCheckedImageIcon(
                loadImageIcons(new String[] {"check_box_default.png", "check_box_checked.png"}));
        // Shifted up 8 pixels relative to the label's row.
        this.projectTypeCheckBoxGroup.setLocation(relativeX + 72, relativeY - 8);
        this.projectTypeCheckBoxGroup.setVisible(true);
        this.add(this.projectTypeCheckBoxGroup);
    }

    /**
     * 选择输出的Hibernate项目路径。
     * @return 返回输出的Hibernate项目路径。
     */
    protected String selectOutProjectPath(String defaultPath) {
        // Set up once: the chooser accepts directories only and opens at "/" when the file
        // separator is "/", otherwise at "c:/".
        if(this.outProjectPathFileChooser == null) {
            this.outProjectPathFileChooser = new JFileChooser();
            this.outProjectPathFileChooser.setFont(defaultFont);
            this.outProjectPathFileChooser.setDialogTitle("请指定输出Eclipse项目的目录");
            this.outProjectPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            if(File.separator.equals("/")) {
                this.outProjectPathFileChooser.setCurrentDirectory(new File("/"));
            } else {
                this.outProjectPathFileChooser.setCurrentDirectory(new File("c:/"));
            }
        }
        File defaultFile = new File(defaultPath);
        // A path that does not exist leaves the chooser on whatever directory it last had.
        if(defaultFile.exists()) {
            this.outProjectPathFileChooser.setCurrentDirectory(defaultFile);
        }
        String strPath = null;
        // The window found by Utils.getParentWindow serves as the dialog's parent; only an
        // approved selection produces a path.
        if(this.outProjectPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
            File flSelect = this.outProjectPathFileChooser.getSelectedFile();
            // Returns the absolute form of the chosen directory, which the caller writes into the
            // output path field.
            strPath = flSelect.getAbsolutePath();
        }
        return strPath;
    }

    protected void closeMessage() {
        // Does nothing when no message has ever been shown, because the adapter has not been
        // created yet.
        if(this.messageAdapter != null) {
            this.messageAdapter.clear();
        }
    }

    protected void showMessage(String message) {
        // The adapter is created on first use and sized from the panel's width at that moment; for
        // a 600-pixel panel it is 540 wide and 25 high.
        if(this.messageAdapter == null) {
            this.messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, this.messageX, this.messageY);
        }
        this.messageAdapter.showMessage(message);
    }

    protected void showMessage(String message, int width, int height, int x, int y) {
        if(this.messageAdapter == null) {
            // If this overload creates the adapter, its width is the panel width minus 150 rather
            // than minus 60; the size and position passed in then apply to this message.
            this.messageAdapter = new MessageAdapter(this, this.getWidth() - 150, 25, this.messageX, this.messageY);
        }
        this.messageAdapter.showMessage(message, width, height, x, y, false);
    }

    protected MessageAdapter getMessageAdapter() {
        // Whichever of the three methods creates the adapter first fixes its width: for a
        // 600-pixel panel, 450 here or 540 through the one-argument showMessage.
        if(this.messageAdapter == null) {
            this.messageAdapter = new MessageAdapter(this, this.getWidth() - 150, 25, this.messageX, this.messageY);
        }
        return this.messageAdapter;
    }

    protected static Image loadImage(String fileName) {
        // Resolves fileName under DEFAULT_IMAGE_PACKAGE_NAME; the other three helpers do the same
        // for arrays and icons.
        return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
    }

    protected static Image[] loadImages(String[] fileNames) {
        // Array form of loadImage; no method shown here calls it.
        return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
    }

    protected static ImageIcon loadImageIcon(String fileName) {
        // Single-icon form, used for the export button and the directory select button.
        return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
    }

    protected static ImageIcon[] loadImageIcons(String[] fileNames) {
        // Array form used for every CheckBoxGroup's option images and for the shared
        // checked/unchecked box images.
        return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
    }
}
