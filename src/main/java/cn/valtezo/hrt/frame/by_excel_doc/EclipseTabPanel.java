/*
 * Builds a Swing form for the settings used to generate an Eclipse project from an
 * Excel-documented database, then hands those settings to a generator on a background thread.
 * paintContainerPanel takes the configuration bean and error list from the data map and lays out
 * the rows top to bottom. Each row sits 40 pixels below the previous one, and each input component
 * is kept in a field for later reading. Two option groups change other parts of the form: the
 * database type rebuilds the primary-key options, and the second-level-cache choice adds or
 * removes the query-cache row. Clicking the export image copies every field into a string map and
 * calls exportHibernateProject, with one export at a time because of a private lock.
 * repaintContainerPanel clears the children and the cached components so the form can be built
 * again from new data.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.CheckBoxGroupChangeSelectAdapter;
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
 * Eclipse标签页面板。
 * 
 * @Description 继承自JLabel。
 */
@SuppressWarnings("serial")
public class EclipseTabPanel extends JLabel implements ExecutorTabPanel {

  /**
   * Has an empty body, so running this class opens no window; the form is created through the
   * constructor and drawn by paintContainerPanel.
   */
  public static void main(String[] args) {

  }

  /**
   * 默认的字体样式，新宋体、普通字形、大小12号
   **/
  protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);

  /**
   * 当前标签页面板所使用的默认资源的包名。
   **/
  protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_excel_document_frame.executor_tab_group.eclipse";

  /**
   * Shared by the anonymous option-group listeners below, which log each database-type and
   * second-level-cache change as it happens.
   */
  protected static final Logger logger = LoggerFactory.getLogger(EclipseTabPanel.class);

  /**
   * 配置Bean对象
   **/
  protected ExcelDocumentSettingBean configureBean = null;

  /**
   * 错误提示信息列表。
   **/
  protected List<ExcelErrorMessage> errorList = null;

  /**
   * 是否已被绘制。
   **/
  protected boolean isPainted = false;

  /**
   * 项目类型。
   */
  protected CheckBoxGroup projectTypeCheckBoxGroup = null;

  /**
   * 实体包名文本框。
   */
  protected JTextField entityPackageTextField = null;

  /**
   * 项目名称文本框。
   */
  protected JTextField projectNameTextField = null;

  /**
   * 开发人员文本框。
   */
  protected JTextField developerTextField = null;

  /**
   * 模式名称文本框。
   */
  protected JTextField schemaTextField = null;

  /**
   * 数据库类型。
   */
  protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;

  /**
   * 数据库连接服务器名称文本框。
   */
  protected JTextField databaseConnectionServerTextField = null;

  /**
   * 数据库连接库名称文本框。
   */
  protected JTextField databaseConnectionDBNameTextField = null;

  /**
   * 数据库连接用户名称文本框。
   */
  protected JTextField databaseConnectionUserNameTextField = null;

  /**
   * 数据库连接密码文本框。
   */
  protected JTextField databaseConnectionPasswordTextField = null;

  /**
   * 主键生成方式。
   **/
  protected CheckBoxGroup primaryKeyGenerationCheckBoxGroup = null;

  /**
   * 动态更新。
   */
  protected CheckBoxGroup dynamicUpdateCheckBoxGroup = null;

  /**
   * 二级缓存。
   */
  protected CheckBoxGroup secondLevelCacheCheckBoxGroup = null;

  /**
   * 查询缓存标签文本
   */
  protected JLabel queryCacheLabel = null;

  /**
   * 查询缓存。
   */
  protected CheckBoxGroup queryCacheCheckBoxGroup = null;

  /**
   * 实体类型。
   */
  protected CheckBoxGroup entityTypeCheckBoxGroup = null;

  /**
   * 是否创建Dao类。
   */
  protected CheckBoxGroup createDaoClassCheckBoxGroup = null;

  /**
   * 输出Eclipse项目路径文本框。
   */
  protected JTextField outEclipseProjectPathTextField = null;

  /**
   * 输出Eclipse项目的目录选择器。
   **/
  protected JFileChooser outEclipseProjectPathFileChooser = null;

  /**
   * 消息适配器。
   **/
  protected MessageAdapter messageAdapter = null;
  /**
   * Each export thread holds this lock around exportEclipseProject. Clicks that arrive during an
   * export still start their own thread, but those threads wait here and run one after another
   * instead of generating in parallel.
   */
  private final Object exportLock = new Object(); // 同一时间只执行一次导出

  /**
   * @see cn.valtezo.hrt.frame.ExecutorTabPanel#isPainted()
   */
  @Override
  public boolean isPainted() {
    // False after construction and after repaintContainerPanel starts; set true at the start of
    // paintContainerPanel, which returns early while it is true.
    return isPainted;
  }

  /**
   * 构建一个Eclipse标签页面板对象。
   */
  public EclipseTabPanel() {
    // A JLabel with no text or icon is used purely as a container; the child labels and fields are
    // added to it with absolute positions.
    super();
    // Fixed offset of the whole form inside its parent, measured from the parent's top-left
    // corner.
    setLocation(14, 2);
    // Non-opaque, so the parent's background shows through between the image-backed controls
    // instead of being covered by the label's fill colour.
    setOpaque(false);
    isPainted = false;
  }

  /**
   * 重新绘制出容器面板。
   * 
   * @param dataMap 数据集合
   * @see cn.valtezo.hrt.frame.ExecutorTabPanel#repaintContainerPanel(java.util.Map)
   */
  @Override
  public void repaintContainerPanel(Map<String, ?> dataMap) {
    /* 设置为未绘制的状态，并移除所有的子组件，还原所有缓存的组件变量，确保之前的绘制内容除去。 */
    isPainted = false;
    // removeAll drops every child this panel holds, including the caption images. The component
    // fields are then nulled so the rebuild starts from scratch: repaintQueryCache and
    // repaintPrimaryKeyGenerationCheckBoxGroup check these fields for null before removing an old
    // component. The directory chooser is not reset here, so the same dialog instance survives
    // redraws.
    removeAll();
    projectTypeCheckBoxGroup = null;
    entityPackageTextField = null;
    projectNameTextField = null;
    developerTextField = null;
    schemaTextField = null;
    dataBaseTypeCheckBoxGroup = null;
    databaseConnectionServerTextField = null;
    databaseConnectionDBNameTextField = null;
    databaseConnectionUserNameTextField = null;
    databaseConnectionPasswordTextField = null;
    primaryKeyGenerationCheckBoxGroup = null;
    dynamicUpdateCheckBoxGroup = null;
    secondLevelCacheCheckBoxGroup = null;
    queryCacheLabel = null;
    queryCacheCheckBoxGroup = null;
    entityTypeCheckBoxGroup = null;
    createDaoClassCheckBoxGroup = null;
    outEclipseProjectPathTextField = null;
    // Cleared so that getMessageAdapter creates a new adapter during the rebuild, attached to the
    // redrawn panel and placed below the new export button.
    messageAdapter = null;
    // isPainted was reset above, so this call passes the guard and rebuilds the full form from the
    // new data map.
    paintContainerPanel(dataMap);
  }

  /**
   * 绘制出容器面板。
   * 
   * @param dataMap 数据集合
   * @see cn.valtezo.hrt.frame.ExecutorTabPanel#paintContainerPanel(java.util.Map)
   */
  @Override
  public void paintContainerPanel(Map<String, ?> dataMap) {
    // Repeated calls after the first draw do nothing; new data only takes effect through
    // repaintContainerPanel, which resets the flag first.
    if (isPainted) {
      return;
    }
    // The map must hold a non-null ExcelDocumentSettingBean under "configureBean". The paint
    // methods below read host, database name, user, password, schema, developer, package and
    // database type from it directly.
    ExcelDocumentSettingBean configureBean = (ExcelDocumentSettingBean) dataMap.get("configureBean");
    @SuppressWarnings("unchecked")
    List<ExcelErrorMessage> errorMessageList = (List<ExcelErrorMessage>) dataMap.get("errorMessageList");
    this.configureBean = configureBean;
    this.errorList = errorMessageList;
    // The flag is set before any component is built, so a nested call during the build would
    // return at the guard instead of adding a second set of components.
    isPainted = true;
    // With no layout manager, each child's position comes only from its own setLocation and
    // setSize calls; the setPreferredSize calls do not move anything in this container.
    setLayout(null);
    // Left margin for the first column. Labels in other columns use fixed x values such as 210,
    // 235, 250, 276 and 400, so they do not follow changes to x.
    int x = 16;// x轴起始点（单位：像素）
    int y = 10;// y轴起始点（单位：像素）
    // 绘制项目类型
    paintProjectType(x, y);
    // Rows land at y = 10, 50, 90, 130, 170, 210, 250 and 290. The export button then goes at 340
    // after the larger 50-pixel step, and the message adapter goes at 390.
    y += 40;// 新增一行
    // 绘制项目名称。
    paintProjectName(x, y);
    // 绘制实体包名。
    paintEntityPackage(x, y);
    y += 40;// 新增一行
    // 绘制开发人员
    paintDeveloper(x, y);
    // 绘制模式名称。
    paintSchema(x, y);
    y += 40;// 新增一行
    // 绘制数据库类型
    paintDatabaseType(x, y);
    // 绘制主键生成。
    paintPrimaryKeyGeneration(x, y);
    y += 40;// 新增一行
    // 绘制数据库连接。
    paintDatabaseConnection(x, y);
    y += 40;// 新增一行
    // 绘制动态更新。
    paintDynamicUpdate(x, y);
    // 绘制二级缓存
    paintSecondLevelCache(y);
    // 绘制查询缓存。
    paintQueryCache(x, y);
    y += 40;// 新增一行
    // 绘制实体类型
    paintEntityType(x, y);
    // 绘制是否生成Dao类。
    paintCreateDaoClass(x, y);
    y += 40;
    // 绘制输出目录
    paintOutputPath(x, y);
    // Leaves a 50-pixel gap before the button instead of the usual 40.
    y += 50;
    // 绘制导出eclipse项目按钮
    paintExportEclipseProjectButton(x, y);
  }

  /**
   * 绘制出导出Eclipse项目按钮。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintExportEclipseProjectButton(int x, int y) {
    JLabel exportEclipseProjectButtonLabel = new JLabel();
    exportEclipseProjectButtonLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
    // The icon's pixel size becomes the label's size, so the whole image is the clickable area.
    ImageIcon exportEclipseProjectButtonIcon = loadImageIcon("button_export_eclipse_project.png");
    exportEclipseProjectButtonLabel.setIcon(exportEclipseProjectButtonIcon);
    exportEclipseProjectButtonLabel.setSize(exportEclipseProjectButtonIcon.getIconWidth(), exportEclipseProjectButtonIcon.getIconHeight());
    exportEclipseProjectButtonLabel.setPreferredSize(exportEclipseProjectButtonLabel.getSize());
    // Fixed x of 454 instead of the x parameter, which places the button toward the right edge of
    // the form.
    exportEclipseProjectButtonLabel.setLocation(454, y);
    add(exportEclipseProjectButtonLabel);
    // Created or reused once here and captured by the listener. Every export run from this drawing
    // reports to the adapter placed 50 pixels below the button, which is 390 for the default
    // layout.
    final MessageAdapter messageAdapter = getMessageAdapter(y + 50);
    exportEclipseProjectButtonLabel.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        // The export runs outside the Swing event thread, so the window keeps repainting and
        // responding while files are generated.
        Runnable run = new Runnable() {
          @Override
          public void run() {
            // Threads from several clicks queue on this lock. Each one runs a full export with the
            // field values it reads once it gets the lock.
            synchronized (exportLock) {
              exportEclipseProject(messageAdapter);
            }
          }
        };
        Thread thread = new Thread(run);
        // A daemon thread does not keep the JVM alive, so closing the application does not wait
        // for an unfinished export.
        thread.setDaemon(true);
        thread.start();
      }
    });
  }

  /**
   * 绘制出输出目录
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintOutputPath(int x, int y) {
    JLabel outputPathLabel = new JLabel();
    ImageIcon outputPathIcon = loadImageIcon("output_path_label.png");
    outputPathLabel.setIcon(outputPathIcon);
    outputPathLabel.setSize(outputPathIcon.getIconWidth(), outputPathIcon.getIconHeight());
    outputPathLabel.setPreferredSize(outputPathLabel.getSize());
    outputPathLabel.setLocation(x, y);
    add(outputPathLabel);
    int width = 380;
    int height = 26;
    final Image backgroundImage = loadImage("output_path_input.png");
    // The anonymous subclass paints a background image over the standard text-field painting,
    // scaled to the field's 380 by 26 size.
    outEclipseProjectPathTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // super.paintComponent runs first, so the image is drawn on top of the default painting;
        // the owner frame serves as the image observer.
        g.drawImage(backgroundImage, 0, 0, 380, 26, Utils.getOwnerFrame(this));
      }
    };
    outEclipseProjectPathTextField.setFont(defaultFont);
    // The left inset of 5 pixels keeps the typed text off the edge of the background image.
    outEclipseProjectPathTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
    outEclipseProjectPathTextField.setSize(380, 26);
    outEclipseProjectPathTextField.setPreferredSize(outEclipseProjectPathTextField.getSize());
    // x = 96 lines this field up with the project-name and developer fields in the left column.
    outEclipseProjectPathTextField.setLocation(96, y);
    add(outEclipseProjectPathTextField);

    JLabel selectOutEclipseProjectPathLabel = new JLabel();
    selectOutEclipseProjectPathLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
    ImageIcon icon = loadImageIcon("select_file.png");
    selectOutEclipseProjectPathLabel.setIcon(icon);
    selectOutEclipseProjectPathLabel.setSize(icon.getIconWidth(), icon.getIconHeight());
    selectOutEclipseProjectPathLabel.setPreferredSize(selectOutEclipseProjectPathLabel.getSize());
    // The field spans x 96 to 476 (96 + 380), so this button at 486 sits 10 pixels to the right of
    // it.
    selectOutEclipseProjectPathLabel.setLocation(486, y);
    selectOutEclipseProjectPathLabel.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        // Null means the dialog was cancelled or closed, so the text already in the field is left
        // as it is.
        String strOutEclipseProjectPath = selectOutEclipseProjectPath();
        if (strOutEclipseProjectPath != null) {
          outEclipseProjectPathTextField.setText(strOutEclipseProjectPath);
        }
      }
    });
    add(selectOutEclipseProjectPathLabel);
  }

  /**
   * 绘制出创建Dao实现类输出选项。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintCreateDaoClass(int x, int y) {
    JLabel createDaoClassLabel = new JLabel();
    ImageIcon createDaoClassIcon = loadImageIcon("create_dao_class.png");
    createDaoClassLabel.setIcon(createDaoClassIcon);
    createDaoClassLabel.setSize(createDaoClassIcon.getIconWidth(), createDaoClassIcon.getIconHeight());
    createDaoClassLabel.setPreferredSize(createDaoClassLabel.getSize());
    createDaoClassLabel.setLocation(250, y);
    add(createDaoClassLabel);
    // Boolean option values with "yes" (true) selected first. At export time the selection is read
    // back through getStringValue as the "createDaoClass" entry.
    createDaoClassCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "create_dao_class_yes.png", "create_dao_class_no.png" }), new Object[] { true, false }, new Object[] { true }, false);
    createDaoClassCheckBoxGroup.setLocation(410, y);
    createDaoClassCheckBoxGroup.setVisible(true);
    add(createDaoClassCheckBoxGroup);
  }

  /**
   * 绘制出实体类型
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintEntityType(int x, int y) {
    JLabel entityTypeLabel = new JLabel();
    ImageIcon entityTypeIcon = loadImageIcon("entity_type.png");
    entityTypeLabel.setIcon(entityTypeIcon);
    entityTypeLabel.setSize(entityTypeIcon.getIconWidth(), entityTypeIcon.getIconHeight());
    entityTypeLabel.setPreferredSize(entityTypeLabel.getSize());
    entityTypeLabel.setLocation(x, y);
    add(entityTypeLabel);
    // String option values "xml" and "annotation", with "xml" selected by default. They are passed
    // through getStringValue as "entityType" at export.
    entityTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "entity_type_xml.png", "entity_type_annotation.png" }), new Object[] { "xml", "annotation" }, new Object[] { "xml" }, false);
    entityTypeCheckBoxGroup.setLocation(82, y);
    entityTypeCheckBoxGroup.setVisible(true);
    add(entityTypeCheckBoxGroup);
  }

  /**
   * 绘制出查询缓存
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintQueryCache(int x, int y) {
    // x is not used. Passing true matches the second-level cache group's initial "yes", so the
    // query-cache row appears on the first draw.
    repaintQueryCache(true, y);
  }

  /**
   * 重新绘制查询缓存。
   * 
   * @param secondLevelCache 二级缓存是否使用。
   * @param y y轴起始点（单位：像素）
   */
  protected void repaintQueryCache(Boolean secondLevelCache, int y) {
    // A non-null group means a query-cache row is on screen. Its label and group are both removed
    // and nulled, so a later "no" choice leaves no query-cache entry for the export map to read.
    if (queryCacheCheckBoxGroup != null) {
      remove(queryCacheLabel);
      queryCacheLabel = null;
      remove(queryCacheCheckBoxGroup);
      queryCacheCheckBoxGroup = null;
    }
    // Boolean.TRUE builds the row; false or null leaves the row absent.
    if (secondLevelCache != null && secondLevelCache) {
      queryCacheLabel = new JLabel();
      ImageIcon queryCacheIcon = loadImageIcon("query_cache.png");
      queryCacheLabel.setIcon(queryCacheIcon);
      queryCacheLabel.setSize(queryCacheIcon.getIconWidth(), queryCacheIcon.getIconHeight());
      queryCacheLabel.setPreferredSize(queryCacheLabel.getSize());
      // The label is at x 400 and the group at 464, to the right of the second-level cache group,
      // which starts at 274.
      queryCacheLabel.setLocation(400, y);
      add(queryCacheLabel);
      // The row is rebuilt from defaults each time, so switching the second-level cache off and on
      // resets the query cache to "yes".
      queryCacheCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "query_cache_yes.png", "query_cache_no.png" }), new Object[] { true, false }, new Object[] { true }, false);
      queryCacheCheckBoxGroup.setLocation(464, y);
      queryCacheCheckBoxGroup.setVisible(true);
      add(queryCacheCheckBoxGroup);
    }
    // updateUI reinstalls this label's UI delegate. Through setUI that also revalidates and
    // repaints, so the added or removed row becomes visible.
    updateUI();
  }

  /**
   * 绘制出二级缓存
   * 
   * @param y y轴起始点（单位：像素）
   */
  protected void paintSecondLevelCache(final int y) {
    JLabel secondLevelCacheLabel = new JLabel();
    ImageIcon secondLevelCacheIcon = loadImageIcon("second_level_cache.png");
    secondLevelCacheLabel.setIcon(secondLevelCacheIcon);
    secondLevelCacheLabel.setSize(secondLevelCacheIcon.getIconWidth(), secondLevelCacheIcon.getIconHeight());
    secondLevelCacheLabel.setPreferredSize(secondLevelCacheLabel.getSize());
    secondLevelCacheLabel.setLocation(210, y);
    add(secondLevelCacheLabel);
    // The listener receives the selected option's value. Since the values are true and false, the
    // cast to Boolean holds. The index and selection flag are ignored.
    secondLevelCacheCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "second_level_cache_yes.png", "second_level_cache_no.png" }), new Object[] { true, false }, new Object[] { true }, false, new CheckBoxGroupChangeSelectAdapter() {
      public void onChangeSelect(Object value, int optionIndex, boolean isSelected) {
        logger.info(new StringBuilder("二级缓存配置是：").append(value).toString());
        // Unboxing here relies on the value being one of the Boolean options given above; a null
        // value would fail at this line.
        boolean secondLevelCache = (Boolean) value;
        // Uses the final y captured from the enclosing call, so the query-cache row always
        // reappears on the cache line.
        repaintQueryCache(secondLevelCache, y);
      }

    });
    secondLevelCacheCheckBoxGroup.setLocation(274, y);
    secondLevelCacheCheckBoxGroup.setVisible(true);
    add(secondLevelCacheCheckBoxGroup);
  }

  /**
   * 绘制出动态更新
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintDynamicUpdate(int x, int y) {
    JLabel dynamicUpdateLabel = new JLabel();
    ImageIcon dynamicUpdateIcon = loadImageIcon("dynamic_update.png");
    dynamicUpdateLabel.setIcon(dynamicUpdateIcon);
    dynamicUpdateLabel.setSize(dynamicUpdateIcon.getIconWidth(), dynamicUpdateIcon.getIconHeight());
    dynamicUpdateLabel.setPreferredSize(dynamicUpdateLabel.getSize());
    dynamicUpdateLabel.setLocation(x, y);
    add(dynamicUpdateLabel);
    // Boolean values with "yes" selected first; exported as the "dynamicUpdate" entry.
    dynamicUpdateCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "dynamic_update_yes.png", "dynamic_update_no.png" }), new Object[] { true, false }, new Object[] { true }, false);
    dynamicUpdateCheckBoxGroup.setLocation(82, y);
    dynamicUpdateCheckBoxGroup.setVisible(true);
    add(dynamicUpdateCheckBoxGroup);
  }

  /**
   * 绘制出数据库连接
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintDatabaseConnection(int x, int y) {
    JLabel databaseConnectionLabel = new JLabel();
    ImageIcon databaseConnectionIcon = loadImageIcon("database_connection.png");
    databaseConnectionLabel.setIcon(databaseConnectionIcon);
    databaseConnectionLabel.setSize(databaseConnectionIcon.getIconWidth(), databaseConnectionIcon.getIconHeight());
    databaseConnectionLabel.setPreferredSize(databaseConnectionLabel.getSize());
    databaseConnectionLabel.setLocation(x, y);
    add(databaseConnectionLabel);
    // The four connection fields share one row. Server spans 110 to 225, database name 231 to 346,
    // user 352 to 447 and password 453 to 548, with a 6-pixel gap between neighbours.
    int width = 115;
    int height = 26;
    final Image backgroundImage = loadImage("database_connection_server.png");
    databaseConnectionServerTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(backgroundImage, 0, 0, 115, 26, Utils.getOwnerFrame(this));
      }
    };
    // Filled in from the bean at draw time; the export later reads whatever text the field holds
    // then, including any edits.
    databaseConnectionServerTextField.setText(configureBean.getConnectionHost());
    databaseConnectionServerTextField.setFont(defaultFont);
    // A left inset of 39 pixels starts the typed text well inside the field, past the left part of
    // the background image.
    databaseConnectionServerTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
    databaseConnectionServerTextField.setSize(115, 26);
    databaseConnectionServerTextField.setPreferredSize(databaseConnectionServerTextField.getSize());
    databaseConnectionServerTextField.setLocation(110, y);
    add(databaseConnectionServerTextField);
    int width1 = 115;
    int height1 = 26;
    final Image backgroundImage1 = loadImage("database_connection_dbname.png");
    databaseConnectionDBNameTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(backgroundImage1, 0, 0, 115, 26, Utils.getOwnerFrame(this));
      }
    };
    databaseConnectionDBNameTextField.setText(configureBean.getDataBaseName());
    databaseConnectionDBNameTextField.setFont(defaultFont);
    // This field's left inset is 52 pixels, larger than the 39 used by its neighbours.
    databaseConnectionDBNameTextField.setBorder(new EmptyBorder(4, 52, 2, 2));
    databaseConnectionDBNameTextField.setSize(115, 26);
    databaseConnectionDBNameTextField.setPreferredSize(databaseConnectionDBNameTextField.getSize());
    databaseConnectionDBNameTextField.setLocation(231, y);
    add(databaseConnectionDBNameTextField);
    int width2 = 95;
    int height2 = 26;
    final Image backgroundImage2 = loadImage("database_connection_username.png");
    databaseConnectionUserNameTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(backgroundImage2, 0, 0, 95, 26, Utils.getOwnerFrame(this));
      }
    };
    databaseConnectionUserNameTextField.setText(configureBean.getConnectionUserName());
    databaseConnectionUserNameTextField.setFont(defaultFont);
    databaseConnectionUserNameTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
    databaseConnectionUserNameTextField.setSize(95, 26);
    databaseConnectionUserNameTextField.setPreferredSize(databaseConnectionUserNameTextField.getSize());
    databaseConnectionUserNameTextField.setLocation(352, y);
    add(databaseConnectionUserNameTextField);
    int width3 = 95;
    int height3 = 26;
    final Image backgroundImage3 = loadImage("database_connection_password.png");
    databaseConnectionPasswordTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(backgroundImage3, 0, 0, 95, 26, Utils.getOwnerFrame(this));
      }
    };
    // The password is held in a plain JTextField, so it is shown as ordinary text and read with
    // getText like the other fields.
    databaseConnectionPasswordTextField.setText(configureBean.getConnectionPassword());
    databaseConnectionPasswordTextField.setFont(defaultFont);
    databaseConnectionPasswordTextField.setBorder(new EmptyBorder(4, 39, 2, 2));
    databaseConnectionPasswordTextField.setSize(95, 26);
    databaseConnectionPasswordTextField.setPreferredSize(databaseConnectionPasswordTextField.getSize());
    databaseConnectionPasswordTextField.setLocation(453, y);
    add(databaseConnectionPasswordTextField);
  }

  /**
   * 绘制出主键生成。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintPrimaryKeyGeneration(int x, int y) {
    JLabel primaryKeyGenerationLabel = new JLabel();
    ImageIcon primaryKeyGenerationIcon = loadImageIcon("primary_key_generation.png");
    primaryKeyGenerationLabel.setIcon(primaryKeyGenerationIcon);
    primaryKeyGenerationLabel.setSize(primaryKeyGenerationIcon.getIconWidth(), primaryKeyGenerationIcon.getIconHeight());
    primaryKeyGenerationLabel.setPreferredSize(primaryKeyGenerationLabel.getSize());
    // The label sits at 235 and the group at 300, both independent of x.
    primaryKeyGenerationLabel.setLocation(235, y);
    add(primaryKeyGenerationLabel);
    // Builds the initial primary-key options from the bean's database type. This method therefore
    // needs the bean, but it does not depend on the database-type group having been drawn first.
    this.repaintPrimaryKeyGenerationCheckBoxGroup(configureBean.getDataBaseType(), y);
  }

  /**
   * 绘制出数据库类型。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintDatabaseType(int x, int y) {
    JLabel databaseTypeLabel = new JLabel();
    ImageIcon databaseTypeIcon = loadImageIcon("database_type.png");
    databaseTypeLabel.setIcon(databaseTypeIcon);
    databaseTypeLabel.setSize(databaseTypeIcon.getIconWidth(), databaseTypeIcon.getIconHeight());
    databaseTypeLabel.setPreferredSize(databaseTypeLabel.getSize());
    databaseTypeLabel.setLocation(x, y);
    add(databaseTypeLabel);
    // The initial selection is the bean's own database type. Selecting another type rebuilds the
    // primary-key group through the listener below, using the chosen value's string form.
    dataBaseTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "database_type_oracle.png", "database_type_mysql.png" }), new Object[] { "oracle", "mysql" }, new Object[] { configureBean.getDataBaseType() }, false, new CheckBoxGroupChangeSelectAdapter() {
      public void onChangeSelect(Object value, int optionIndex, boolean isSelected) {
        logger.info(new StringBuilder("选择的数据库类型是：").append(value).toString());
        repaintPrimaryKeyGenerationCheckBoxGroup(value.toString(), y);
      }
    });
    dataBaseTypeCheckBoxGroup.setLocation(70, y);
    dataBaseTypeCheckBoxGroup.setVisible(true);
    add(dataBaseTypeCheckBoxGroup);
  }

  /**
   * 重新绘制主键生成的选择框。
   * 
   * @param dataBaseType 数据库类型。
   * @param y y轴起始点（单位：像素）
   */
  protected void repaintPrimaryKeyGenerationCheckBoxGroup(String dataBaseType, int y) {
    ImageIcon[] optionTitleIcons = null;
    Object[] optionValues = null;
    Object[] initValues = null;
    // "oracle" offers sequence, native and assigned, with sequence preselected. "mysql" offers
    // identity, native and assigned, with identity preselected. Any other type string leaves all
    // three arrays null, and they are passed to CheckBoxGroup as they are.
    if (dataBaseType.equals("oracle")) {
      optionTitleIcons = loadImageIcons(new String[] { "primary_key_generation_sequence.png", "primary_key_generation_native.png", "primary_key_generation_assigned.png" });
      optionValues = new Object[] { "sequence", "native", "assigned" };
      initValues = new Object[] { "sequence" };
    } else if (dataBaseType.equals("mysql")) {
      optionTitleIcons = loadImageIcons(new String[] { "primary_key_generation_identity.png", "primary_key_generation_native.png", "primary_key_generation_assigned.png" });
      optionValues = new Object[] { "identity", "native", "assigned" };
      initValues = new Object[] { "identity" };
    }
    // The old group is removed before the new one is added, so one primary-key group stays on
    // screen. Any earlier choice is dropped and the default for the new type is selected.
    if (primaryKeyGenerationCheckBoxGroup != null) {
      remove(primaryKeyGenerationCheckBoxGroup);
      updateUI();
    }
    // Placed at x 300 on the caller's row, just right of the caption drawn at 235.
    primaryKeyGenerationCheckBoxGroup = new CheckBoxGroup(optionTitleIcons, optionValues, initValues, false);
    primaryKeyGenerationCheckBoxGroup.setLocation(300, y);
    primaryKeyGenerationCheckBoxGroup.setVisible(true);
    add(primaryKeyGenerationCheckBoxGroup);
  }

  /**
   * 绘制出模式名称。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintSchema(int x, int y) {
    JLabel schemaLabel = new JLabel();
    ImageIcon schemaIcon = loadImageIcon("schema_label.png");
    schemaLabel.setIcon(schemaIcon);
    schemaLabel.setSize(schemaIcon.getIconWidth(), schemaIcon.getIconHeight());
    schemaLabel.setPreferredSize(schemaLabel.getSize());
    // The caption is at 276 and the field at 356, 195 wide, so the field ends at 551. This matches
    // the entity-package field on the row above.
    schemaLabel.setLocation(276, y);
    add(schemaLabel);
    int width = 195;
    int height = 26;
    final Image backgroundImage = loadImage("schema_input.png");
    schemaTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(backgroundImage, 0, 0, 195, 26, Utils.getOwnerFrame(this));
      }
    };
    // Prefilled from the bean's schema name and exported as "schemaName".
    schemaTextField.setText(configureBean.getSchemaName());
    schemaTextField.setFont(defaultFont);
    schemaTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
    schemaTextField.setSize(195, 26);
    schemaTextField.setPreferredSize(schemaTextField.getSize());
    schemaTextField.setLocation(356, y);
    add(schemaTextField);
  }

  /**
   * 绘制出开发人员。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintDeveloper(int x, int y) {
    JLabel developerLabel = new JLabel();
    ImageIcon developerIcon = loadImageIcon("developer_label.png");
    developerLabel.setIcon(developerIcon);
    developerLabel.setSize(developerIcon.getIconWidth(), developerIcon.getIconHeight());
    developerLabel.setPreferredSize(developerLabel.getSize());
    developerLabel.setLocation(x, y);
    add(developerLabel);
    // Same 165-pixel width and x = 96 as the project-name field above, keeping the left column
    // aligned.
    int width = 165;
    int height = 26;
    final Image backgroundImage = loadImage("developer_input.png");
    developerTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(backgroundImage, 0, 0, 165, 26, Utils.getOwnerFrame(this));
      }
    };
    // Prefilled from the bean and exported as "developer".
    developerTextField.setText(configureBean.getDeveloper());
    developerTextField.setFont(defaultFont);
    developerTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
    developerTextField.setSize(165, 26);
    developerTextField.setPreferredSize(developerTextField.getSize());
    developerTextField.setLocation(96, y);
    add(developerTextField);
  }

  /**
   * 绘制出项目名称。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintProjectName(int x, int y) {
    JLabel projectNameLabel = new JLabel();
    ImageIcon projectNameIcon = loadImageIcon("project_name_label.png");
    projectNameLabel.setIcon(projectNameIcon);
    projectNameLabel.setSize(projectNameIcon.getIconWidth(), projectNameIcon.getIconHeight());
    projectNameLabel.setPreferredSize(projectNameLabel.getSize());
    projectNameLabel.setLocation(x, y);
    add(projectNameLabel);
    int width = 165;
    int height = 26;
    final Image backgroundImage = loadImage("project_name_input.png");
    projectNameTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(backgroundImage, 0, 0, 165, 26, Utils.getOwnerFrame(this));
      }
    };
    // 将数据库名按下划线拆分，各段首字母大写后拼接为项目名称。
    String projectName = configureBean.getDataBaseName();
    // The pattern "[_]" splits on each underscore. For example, "order_item_detail" becomes
    // "order", "item", "detail", which gives "OrderItemDetail".
    String[] stra = projectName.split("[_]");
    projectName = "";
    for (String str : stra) {
      // Leading, trailing or doubled underscores give empty pieces, which are skipped. "__user_"
      // yields "User", and an empty database name yields an empty project name.
      if (str.isEmpty()) {
        continue;
      }
      // Safe to take the first character because empty pieces were skipped. Only the first letter
      // is upper-cased; the rest of each piece keeps its case, so "ORDER_x" gives "ORDERX".
      projectName += str.substring(0, 1).toUpperCase() + str.substring(1);
    }
    projectNameTextField.setText(projectName);
    projectNameTextField.setFont(defaultFont);
    projectNameTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
    projectNameTextField.setSize(165, 26);
    projectNameTextField.setPreferredSize(projectNameTextField.getSize());
    projectNameTextField.setLocation(96, y);
    add(projectNameTextField);
  }

  /**
   * 绘制出实体包名。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintEntityPackage(int x, int y) {
    JLabel entityPackageLabel = new JLabel();
    ImageIcon entityPackageIcon = loadImageIcon("entity_package_label.png");
    entityPackageLabel.setIcon(entityPackageIcon);
    entityPackageLabel.setSize(entityPackageIcon.getIconWidth(), entityPackageIcon.getIconHeight());
    entityPackageLabel.setPreferredSize(entityPackageLabel.getSize());
    entityPackageLabel.setLocation(276, y);
    add(entityPackageLabel);
    int width = 195;
    int height = 26;
    final Image backgroundImage = loadImage("entity_package_input.png");
    entityPackageTextField = new JTextField() {
      protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(backgroundImage, 0, 0, 195, 26, Utils.getOwnerFrame(this));
      }
    };
    // Prefilled from the bean and exported under the key "entityBeanPackageName".
    entityPackageTextField.setText(configureBean.getEntityPackageName());
    entityPackageTextField.setFont(defaultFont);
    entityPackageTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
    entityPackageTextField.setSize(195, 26);
    entityPackageTextField.setPreferredSize(entityPackageTextField.getSize());
    entityPackageTextField.setLocation(356, y);
    add(entityPackageTextField);
  }

  /**
   * 绘制出项目类型。
   * 
   * @param x x轴起始点（单位：像素）
   * @param y y轴起始点（单位：像素）
   */
  protected void paintProjectType(int x, int y) {
    JLabel projectTypeLabel = new JLabel();
    ImageIcon projectTypeIcon = loadImageIcon("project_type_label.png");
    projectTypeLabel.setIcon(projectTypeIcon);
    projectTypeLabel.setSize(projectTypeIcon.getIconWidth(), projectTypeIcon.getIconHeight());
    projectTypeLabel.setPreferredSize(projectTypeLabel.getSize());
    projectTypeLabel.setLocation(x, y);
    add(projectTypeLabel);
    // Three values, "web_eclipse", "myeclipse" and "java", with "web_eclipse" selected by default;
    // exported as "projectType".
    projectTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[] { "project_type_label_web_eclipse.png", "project_type_label_web_myeclipse.png", "project_type_label_java.png" }), new Object[] { "web_eclipse", "myeclipse", "java" }, new Object[] { "web_eclipse" }, false);
    projectTypeCheckBoxGroup.setLocation(90, y);
    projectTypeCheckBoxGroup.setVisible(true);
    add(projectTypeCheckBoxGroup);
  }

  /**
   * 导出Eclipse项目。
   * 
   * @param messageAdapter 消息适配器。
   */
  protected void exportEclipseProject(MessageAdapter messageAdapter) {
    // Runs on the export thread and reads the field text at that moment, so edits made before the
    // lock is acquired are included.
    String strOutPath = outEclipseProjectPathTextField.getText();
    // An empty path shows a message through the adapter and stops before any directory is created
    // or the generator is called.
    if (strOutPath == null || strOutPath.equals("")) {
      messageAdapter.showMessage("请选择或输入Ecplise项目的输出目录路径。", false);
      return;
    }
    File outPathFile = new File(strOutPath);
    if (!outPathFile.exists()) {
      // mkdirs also creates any missing parent directories, so a path that is several levels deep
      // can be typed in directly.
      outPathFile.mkdirs();
    }
    // Each entry is one field's current text or the selected group's value. getStringValue
    // supplies the strings for the option groups.
    Map<String, String> configureAttributeMap = new HashMap<String, String>();
    configureAttributeMap.put("projectType", projectTypeCheckBoxGroup.getStringValue());
    configureAttributeMap.put("projectName", projectNameTextField.getText());
    configureAttributeMap.put("entityBeanPackageName", entityPackageTextField.getText());
    configureAttributeMap.put("schemaName", schemaTextField.getText());
    configureAttributeMap.put("developer", developerTextField.getText());
    configureAttributeMap.put("dataBaseType", dataBaseTypeCheckBoxGroup.getStringValue());
    configureAttributeMap.put("dataBaseConnectionServer", databaseConnectionServerTextField.getText());
    configureAttributeMap.put("dataBaseConnectionDBName", databaseConnectionDBNameTextField.getText());
    configureAttributeMap.put("dataBaseConnectionUserName", databaseConnectionUserNameTextField.getText());
    configureAttributeMap.put("dataBaseConnectionPassword", databaseConnectionPasswordTextField.getText());
    configureAttributeMap.put("primaryKeyGeneration", primaryKeyGenerationCheckBoxGroup.getStringValue());
    configureAttributeMap.put("dynamicUpdate", dynamicUpdateCheckBoxGroup.getStringValue());
    configureAttributeMap.put("secondLevelCache", secondLevelCacheCheckBoxGroup.getStringValue());
    // The key is present only while the query-cache row is shown, which happens when the
    // second-level cache is "yes". Otherwise the map has no "queryCache" entry at all.
    if (queryCacheCheckBoxGroup != null) {
      configureAttributeMap.put("queryCache", queryCacheCheckBoxGroup.getStringValue());
    }
    configureAttributeMap.put("entityType", entityTypeCheckBoxGroup.getStringValue());
    configureAttributeMap.put("createDaoClass", createDaoClassCheckBoxGroup.getStringValue());
    // A new generator is created for each export from the bean supplied at draw time; the form
    // values travel separately in the map.
    ExcelDocumentReverseGenerator generator = new ExcelDocumentReverseGenerator(this.configureBean);
    generator.exportHibernateProject(outPathFile, configureAttributeMap, messageAdapter);
  }

  /**
   * 获取消息适配器对象。
   * 
   * @param y y轴坐标(单位：像素)
   * @return 消息适配器对象。
   */
  protected MessageAdapter getMessageAdapter(int y) {
    // Created lazily on first use, with this panel and the numbers 525, 30, 16 and y passed to the
    // constructor. Later calls return the same adapter and ignore their y until
    // repaintContainerPanel clears the field.
    if (messageAdapter == null) {
      messageAdapter = new MessageAdapter(this, 525, 30, 16, y);
    }
    return messageAdapter;
  }

  /**
   * 选择输出Eclipse项目的路径。
   * 
   * @return 输出Eclipse项目的路径。
   */
  protected String selectOutEclipseProjectPath() {
    // The chooser is created once and kept across redraws, so later openings reuse the same dialog
    // object and its current directory.
    if (outEclipseProjectPathFileChooser == null) {
      outEclipseProjectPathFileChooser = new JFileChooser();
      outEclipseProjectPathFileChooser.setFont(defaultFont);
      outEclipseProjectPathFileChooser.setDialogTitle("请指定输出Eclipse项目的目录");
      outEclipseProjectPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      // A "/" separator selects the filesystem root as the starting folder; any other separator
      // starts the dialog at "c:/".
      if (File.separator.equals("/")) {
        outEclipseProjectPathFileChooser.setCurrentDirectory(new File("/"));
      } else {
        outEclipseProjectPathFileChooser.setCurrentDirectory(new File("c:/"));
      }
    }
    String strPath = null;
    // showOpenDialog blocks until the dialog closes. Only APPROVE_OPTION yields a path; cancel or
    // an error leaves strPath null.
    if (outEclipseProjectPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
      File flSelect = outEclipseProjectPathFileChooser.getSelectedFile();
      // getAbsolutePath turns a relative selection into a full path before it is written into the
      // text field.
      strPath = flSelect.getAbsolutePath();
    }
    return strPath;
  }

  /**
   * The four loaders pass DEFAULT_IMAGE_PACKAGE_NAME to Utils, so each file name refers to a
   * resource in that package. Because they are static, a subclass cannot redirect them to another
   * package by overriding.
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
