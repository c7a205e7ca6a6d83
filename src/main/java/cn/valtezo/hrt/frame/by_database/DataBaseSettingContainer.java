/*
 * Builds a fixed-size Swing panel with a background image, where the user picks Oracle or MySQL,
 * enters server, database, user and password, and clicks a button to connect. The input components
 * are laid out lazily on the first setVisible(true), which pre-fills them from the history
 * properties and shows a prompt. A click runs a daemon thread that validates the inputs and opens
 * a JDBC connection. It reads table, column, index and primary-key metadata into
 * TableConfigureBean lists, adds a ConnectionInfoPanel, saves the inputs to history and passes the
 * result to the subclass through reOpenDataBaseExecutorTabGroup.
 */
package cn.valtezo.hrt.frame.by_database;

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
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按照数据库生成信息面板的设置容器。将首先在该面板中进行数据库服务器连接，并连接成功后将在该面板的内容窗格的下部增加数据库连接信息面板。<br/>
 * 具体的显示内容面板可由子类重载实现。
 *
 */
public abstract class DataBaseSettingContainer extends JLabel {

    /** 日志。 */
    protected static final Logger logger = LoggerFactory.getLogger(DataBaseSettingContainer.class);

    /** 默认字体。 */
    protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);

    /** 默认的图像包名称。 */
    protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_database_frame.setting_container";

    /** 内容窗格是否已经绘制的标识，如果该值为false，那么当该容器设置为可见时将首先绘制内容面板。 */
    protected boolean paintContentPanel = false;

    /** 背景图片。 */
    protected Image backgroundImage = null;

    /** 数据库类型选择组件。 */
    protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;

    /** 数据库服务器IP文本编辑框。 */
    protected JTextField serverIpTextField = null;

    /** 数据库名称文本编辑框。 */
    protected JTextField databaseNameTextField = null;

    /** 数据库服务器数据库登录用户名称文本编辑框。 */
    protected JTextField userNameTextField = null;

    /** 数据库服务器数据库登录用户密码文本编辑框。 */
    protected JTextField passwordTextField = null;

    /** 消息显示适配器。 */
    protected MessageAdapter messageAdapter = null;

    /** 数据库连接信息显示面板。 */
    protected JLabel connectionInfoPanel = null;

    /**
     * 关闭执行目标代码标签组。
     */
    protected abstract void closeExecutorTabGroup();

    /**
     * 重新打开执行目标代码标签组。
     *
     * @param configureBean 连接数据库配置信息。
     */
    protected abstract void reOpenDataBaseExecutorTabGroup(final ConnectDataBaseSettingBean configureBean);

    /**
     * 初始化实例。
     */
    public DataBaseSettingContainer() {
        // With opacity off, JLabel does not fill its own background, so the image that
        // paintComponent draws before calling super stays visible.
        setOpaque(false);
    }

    /**
     * 绘制内容面板。
     */
    protected void paintContentPanel() {
        // The default layout is 600 by 220 pixels with bg.png as the background.
        paintContentPanel(600, 220, loadImage("bg.png"));
    }

    /**
     * 绘制内容面板。
     *
     * @param width           面板宽度。
     * @param height          面板高度。
     * @param backgroundImage 背景图片。
     */
    protected void paintContentPanel(final int width, final int height, final Image backgroundImage) {
        // Both the size and the preferred size are set, so the panel keeps this size whether or
        // not its parent uses a layout manager.
        Dimension dSize = new Dimension(width, height);
        setSize(dSize);
        setPreferredSize(dSize);

        // A null argument falls back to bg.png. If that load also yields null, paintComponent just
        // does the plain label painting.
        if (backgroundImage == null) {
            setBackgroundImage(loadImage("bg.png"));
        } else {
            setBackgroundImage(backgroundImage);
        }

        // 设置绝对布局
        setLayout(null);

        // 定位绘制主要组件的起始位置。
        int relativeX = 20;
        // Components sit on two rows, at y=60 and y=90. Row one puts the database type at x=20 and
        // the server IP at x=365. Row two puts the database name at 20, the user name at 185, the
        // password at 340 and the connect button at 500.
        int relativeY = 60;

        // 绘制与数据库相关的信息录入组件
        paintDataBaseType(relativeX, relativeY);
        paintServerIp(relativeX + 345, relativeY);
        relativeY += 30;
        paintDataBaseName(relativeX, relativeY);
        paintUserName(relativeX + 165, relativeY);
        paintPassword(relativeX + 320, relativeY);

        // 绘制与数据库连接按钮
        paintConnectionButton(relativeX + 480, relativeY);

        // 设置上一次所使用过的数据库连接信息
        setLastValue();

        // 显示信息提示。
        showMessage("请先建立与数据库的连接。");
    }

    /**
     * 设置上一次所使用过的数据库连接信息。
     */
    protected void setLastValue() {
        // Writes into the fields created by the paint* methods, so it must run after them, as
        // paintContentPanel does. If there is no history, the fields keep their defaults.
        Properties properties = Utils.getHistoryProperties();
        if (properties != null) {
            String dataBaseType = properties.getProperty("database.connection.database-type");

            // A missing or empty type leaves the group's initial "oracle" selection in place.
            if (dataBaseType != null && !dataBaseType.equals("")) {
                dataBaseTypeCheckBoxGroup.setValues(new Object[]{dataBaseType});
            }

            // A key missing from the history gives getProperty a null, which is passed straight to
            // setText.
            serverIpTextField.setText(properties.getProperty("database.connection.server-ip"));
            databaseNameTextField.setText(properties.getProperty("database.connection.database-name"));
            userNameTextField.setText(properties.getProperty("database.connection.user-name"));
            passwordTextField.setText(properties.getProperty("database.connection.password"));
        }
    }

    /**
     * 绘制连接按钮
     *
     * @param relativeX x坐标
     * @param relativeY y坐标
     */
    protected void paintConnectionButton(int relativeX, int relativeY) {
        // Each click starts a full reconnect: it clears the old result, validates, then calls
        // connecteDataBase.
        JLabel connectionButton = new ImageButton(loadImageIcon("connection_button.png"));
        connectionButton.setLocation(relativeX, relativeY);
        add(connectionButton);
        connectionButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The connect work runs on a new thread, so the click handler returns at once
                // instead of waiting on JDBC calls.
                Runnable run = new Runnable() {
                    public void run() {
                        // 删除当前显示的以存在的数据库连接信息面板。
                        if (connectionInfoPanel != null) {
                            remove(connectionInfoPanel);
                            updateUI();
                        }

                        // 关闭已连接的数据库信息的标签组。
                        closeExecutorTabGroup();

                        // The type comes from the check-box group's current value. The other four
                        // values are read as typed.
                        String dataBaseType = dataBaseTypeCheckBoxGroup.getStringValue();
                        String serverIp = serverIpTextField.getText();
                        String databaseName = databaseNameTextField.getText();
                        String userName = userNameTextField.getText();
                        String password = passwordTextField.getText();

                        // 对录入信息进行验证。
                        boolean verifyResult = true;
                        String message = null;
                        // The checks run in order and only the first failure is reported;
                        // whitespace-only counts as empty. For example, a blank IP and a blank
                        // password produce only the IP message.
                        if (serverIp == null || serverIp.trim().equals("")) {
                            verifyResult = false;
                            message = "请设置服务器Ip地址。";
                        } else if (databaseName == null || databaseName.trim().equals("")) {
                            verifyResult = false;
                            message = "请设置数据库名称。";
                        } else if (userName == null || userName.trim().equals("")) {
                            verifyResult = false;
                            message = "请设置登录数据库的帐号。";
                        } else if (password == null || password.trim().equals("")) {
                            verifyResult = false;
                            message = "请设置登录数据库的密码。";
                        }

                        // 当未通过验证时提示并返回。
                        if (!verifyResult) {
                            // On failure the reason is logged and shown, and no connection is
                            // attempted.
                            logger.info(new StringBuilder("连接数据库验证不通过，原因是：").append(message).toString());
                            showMessage(message);
                            return;
                        }

                        // 显示连接数据库的提示信息。
                        showMessage("连接数据库验证通过，正在连接数据库......");
                        logger.info("连接数据库验证通过，正在连接数据库......");

                        // 开始连接数据库
                        connecteDataBase(dataBaseType, serverIp, databaseName, userName, password);
                    }
                };
                // A daemon thread does not keep the JVM alive if the window closes while a
                // connection attempt is still running.
                Thread thread = new Thread(run);
                thread.setDaemon(true);
                thread.start();
            }
        });
    }

    /**
     * 关闭消息提示面板。
     */
    protected void closeMessage() {
        // The adapter is created lazily by showMessage, so there is nothing to clear before the
        // first message.
        if (messageAdapter != null) {
            messageAdapter.clear();
        }
    }

    /**
     * 显示信息。
     *
     * @param message 信息内容。
     */
    protected void showMessage(final String message) {
        // The adapter is created on first use, sized from the current width. The first call comes
        // from paintContentPanel after setSize(600, 220), giving a 540 by 25 area at (30, 150).
        if (messageAdapter == null) {
            messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 30, 150);
        }
        messageAdapter.showMessage(message);
    }

    /**
     * 显示信息。
     *
     * @param message 信息内容。
     * @param width   消息窗口宽度
     * @param height  消息窗口高度
     * @param x       消息窗口X坐标
     * @param y       消息窗口Y坐标
     */
    protected void showMessage(final String message, int width, int height, int x, int y) {
        // Creates the adapter with the default geometry when needed, then shows this message with
        // the given size and position.
        if (messageAdapter == null) {
            messageAdapter = new MessageAdapter(this, this.getWidth() - 60, 25, 30, 150);
        }
        messageAdapter.showMessage(message, width, height, x, y, false);
    }

    /**
     * 连接数据库并解析表信息。
     *
     * @param dataBaseType 数据库类型。
     * @param serverIp     服务器Ip地址。
     * @param dataBaseName 数据库名称。
     * @param userName     数据库用户名称。
     * @param password     数据库密码。
     */
    protected void connecteDataBase(final String dataBaseType, final String serverIp, final String dataBaseName,
                                    final String userName, final String password) {
        String url = null;
        try {
            // 加载数据库驱动
            if (dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
                Class.forName("oracle.jdbc.driver.OracleDriver");
                url = new StringBuilder("jdbc:oracle:thin:@").append(serverIp).append(":1521:").append(dataBaseName)
                        .toString();
            } else if (dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
                Class.forName("com.mysql.jdbc.Driver");
                url = new StringBuilder("jdbc:mysql://").append(serverIp).append(":3306/").append(dataBaseName)
                        .toString();
            }
        } catch (ClassNotFoundException e) {
            // A driver that cannot be loaded is only logged. Execution continues to getConnection,
            // whose failure lands in the catch below and shows the failure message.
            e.printStackTrace();
            logger.error("加载数据库驱动类出错。", e);
        }
        Connection conn = null;

        try {
            // Driver-specific options are set so metadata calls can return the table and column
            // remarks later read from the REMARKS column.
            Properties connProperties = new Properties();
            if (dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
                connProperties.put("remarksReporting", "true");
            } else if (dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
                connProperties.put("useInformationSchema", "true");
            }
            connProperties.put("user", userName);
            connProperties.put("password", password);
            // User and password go in the Properties object rather than the URL.
            conn = DriverManager.getConnection(url, connProperties);

            // 解析数据库，并获得表列表。
            List<TableConfigureBean> tableList = analysisDataBase(conn, dataBaseType, dataBaseName, userName);
            // A null table list, meaning no tables were returned, counts as 0 tables.
            int totalTable = tableList == null ? 0 : tableList.size();

            // 创建配置信息
            ConnectDataBaseSettingBean configureBean = new ConnectDataBaseSettingBean(dataBaseType, serverIp,
                    dataBaseName, userName, password, totalTable, tableList);

            // 显示数据库连接信息面板。
            connectionInfoPanel = new ConnectionInfoPanel(configureBean) {
                // Runs in the anonymous ConnectionInfoPanel subclass. It removes this info panel
                // from the outer container, restores the initial prompt and delegates to the outer
                // closeExecutorTabGroup. The qualified DataBaseSettingContainer.this references
                // are needed because the unqualified names would resolve to the panel's own
                // members.
                protected void closeExecutorTabGroup() {
                    if (DataBaseSettingContainer.this.connectionInfoPanel != null) {
                        DataBaseSettingContainer.this.remove(DataBaseSettingContainer.this.connectionInfoPanel);
                        DataBaseSettingContainer.this.updateUI();
                    }
                    DataBaseSettingContainer.this.showMessage("请先建立与数据库的连接。");
                    DataBaseSettingContainer.this.closeExecutorTabGroup();
                }
            };
            // Placed at y=128, below the second input row at y=90.
            connectionInfoPanel.setLocation(22, 128);
            connectionInfoPanel.setVisible(true);
            add(connectionInfoPanel);

            // 保存本次连接的为历史记录信息。
            saveDataBaseConnectionHistory(configureBean);

            // 显示连接数据成功提示信息。
            StringBuffer strbMessage = new StringBuffer();
            // For example, 12 tables give the message 连接成功，共有12个表。, shown in a 160 by 25 box at
            // (200, 128).
            strbMessage.append("连接成功，共有");
            strbMessage.append(totalTable);
            strbMessage.append("个表。");
            showMessage(strbMessage.toString(), 160, 25, 200, 128);
            // The log line records type, server and database name but not the password.
            logger.info(new StringBuilder(strbMessage.toString()).append("连接信息：[数据库类型：").append(dataBaseType)
                    .append("，服务器：").append(serverIp).append("，帐号：").append(dataBaseName).append("]。").toString());

            // 重新打开数据库执行标签组。
            reOpenDataBaseExecutorTabGroup(configureBean);
        } catch (Exception e) {
            // Any failure from connecting, metadata reading, panel creation or saving history ends
            // here. The user sees only the generic failure text, and the subclass tab group stays
            // closed.
            e.printStackTrace();

            // 显示连接数据失败提示信息。
            showMessage("连接数据库失败。");
            logger.error("连接数据库出错。", e);
        } finally {
            // The connection is closed in every outcome, so all metadata must already be copied
            // into beans before this point. Nothing built here keeps the connection.
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
                logger.error("数据库出错。", e);
            }
        }
    }

    /**
     * 解析数据库。
     *
     * @param conn         数据库连接。
     * @param dataBaseType 数据库类型。
     * @param dataBaseName 数据库名称。
     * @param userName     数据库用户名称。
     */
    protected List<TableConfigureBean> analysisDataBase(final Connection conn, final String dataBaseType,
                                                        final String dataBaseName, final String userName) {
        // For each table found, it looks up the primary-key column name, then loads the columns
        // with key types set. The first column marked as the primary key is stored as the table's
        // primary-key column.
        List<TableConfigureBean> tableList = null;
        try {
            DatabaseMetaData databaseMetaData = conn.getMetaData();
            tableList = getTableList(databaseMetaData, conn.getCatalog(), dataBaseType, dataBaseName, userName);

            // A null or empty table list skips the loop and is returned unchanged.
            if (tableList != null && tableList.size() > 0) {
                for (TableConfigureBean table : tableList) {
                    String tableName = table.getName();
                    String primaryKeyColumnName = getPrimaryKeyColumnName(databaseMetaData, tableName);
                    List<TableColumnConfigureBean> columnList = getTableColumnList(databaseMetaData, conn.getCatalog(),
                            dataBaseType, dataBaseName, userName, tableName, primaryKeyColumnName);

                    // 获取表的主键字段
                    if (columnList != null && columnList.size() > 0) {
                        for (TableColumnConfigureBean column : columnList) {
                            // 设置主键信息
                            if (column.getKeyType() != null && column.getKeyType().intValue() == 1) {
                                table.setPrimaryKeyColumn(column);
                                break;
                            }
                        }
                    }
                    // The column list is set even when null, meaning the table reported no
                    // columns.
                    table.setColumnList(columnList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Metadata errors are rethrown unchecked, so connecteDataBase's catch reports them as
            // a failed connection.
            throw new RuntimeException(e);
        }
        return tableList;
    }

    /**
     * 获取表的列集合信息。
     *
     * @param dataBaseMetaData    数据库元信息。
     * @param catalog             数据库分类。
     * @param dataBaseType        数据库类型。
     * @param dataBaseName        数据库名称。
     * @param userName            数据库用户名称。
     * @param tableName           表名。
     * @param primaryKeyColumnName 主键字段名称。
     */
    protected List<TableColumnConfigureBean> getTableColumnList(final DatabaseMetaData dataBaseMetaData,
                                                                final String catalog, final String dataBaseType, final String dataBaseName,
                                                                final String userName, final String tableName, final String primaryKeyColumnName)
            throws SQLException {
        // Oracle looks up indexes under the user's schema and MySQL under the database name.
        // getTableIndexList upper-cases whichever is passed.
        List<TableColumnConfigureBean> columnList = null;
        /** 索引字段列表。 */
        List<String> indexList = getTableIndexList(dataBaseMetaData, catalog,
                dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle") ? userName : dataBaseName, tableName);

        ResultSet columnResult = null;
        // Oracle columns are queried with the upper-cased user name as the schema, and MySQL
        // columns with the upper-cased database name. The null column pattern asks for all
        // columns.
        if (dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
            columnResult = dataBaseMetaData.getColumns(catalog, userName.toUpperCase(), tableName, null);
        } else if (dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
            columnResult = dataBaseMetaData.getColumns(catalog, dataBaseName.toUpperCase(), tableName, null);
        }

        // Each result row becomes one column bean holding name, JDBC type code, size, key type,
        // nullability and remark.
        while (columnResult.next()) {
            TableColumnConfigureBean column = new TableColumnConfigureBean();
            String columnName = columnResult.getString("COLUMN_NAME");
            column.setName(columnName);
            int dataType = columnResult.getInt("DATA_TYPE");
            column.setDataType(dataType);
            Integer dataLength = columnResult.getInt("COLUMN_SIZE");
            column.setDataLength(dataLength);

            // 设置字段是否为主键(1)或索引(2)
            if (columnName.equals(primaryKeyColumnName)) {
                column.setKeyType(1);
            } else if (Utils.existIgnoreCase(indexList, columnName)) {
                column.setKeyType(2);
            }

            // 设置字段的允许空标识
            Integer nullAble = columnResult.getInt("NULLABLE");
            // JDBC reports 0 for no nulls, 1 for nullable and 2 for unknown, so an unknown
            // nullability is recorded as allowing nulls (1).
            if (nullAble.intValue() == 0) { // 不允许为空
                column.setIsNullable(0);
            } else if (nullAble.intValue() == 1) { // 允许空
                column.setIsNullable(1);
            } else if (nullAble.intValue() == 2) { // 允许空
                column.setIsNullable(1);
            }

            // 设置字段的注释
            String remark = columnResult.getString("REMARKS");
            column.setRemark(remark);

            // 装入字段列表信息。
            if (columnList == null) {
                columnList = new ArrayList<TableColumnConfigureBean>();
            }
            columnList.add(column);
        }
        // The result set is closed only after a normal loop. The connection itself is closed later
        // in connecteDataBase.
        columnResult.close();
        return columnList;
    }

    /**
     * 获取表的所有索引字段列表。
     *
     * @param dataBaseMetaData 数据库元信息。
     * @param catalog          数据库分类。
     * @param dataBaseName     数据库名称。
     * @param tableName        表名。
     * @return List 表中所有的索引字段列表，如果不存在则为null。
     */
    protected List<String> getTableIndexList(DatabaseMetaData dataBaseMetaData, final String catalog,
                                             final String dataBaseName, final String tableName) throws SQLException {
        // unique=false asks for all indexes, not just unique ones; approximate=true allows cached
        // statistics. The schema argument is upper-cased.
        ResultSet indexResult = dataBaseMetaData.getIndexInfo(catalog, dataBaseName.toUpperCase(), tableName, false, true);
        List<String> indexList = null;
        while (indexResult.next()) {
            String columnName = indexResult.getString("COLUMN_NAME");
            // Rows without a column name, such as index statistics rows, are skipped. A column
            // that is in several indexes is added once per index.
            if (columnName == null || columnName.equalsIgnoreCase("")) {
                continue;
            }
            if (indexList == null) {
                indexList = new ArrayList<String>();
            }
            indexList.add(columnName);
        }
        indexResult.close();
        return indexList;
    }

    /**
     * 获取表的主键字段名称。
     *
     * @param dataBaseMetaData 数据库元信息。
     * @param tableName        表名。
     * @return String 表的主键字段名称。
     */
    protected String getPrimaryKeyColumnName(DatabaseMetaData dataBaseMetaData, final String tableName) throws SQLException {
        // The lookup uses a null catalog and schema, so it matches the table name alone in any
        // schema.
        ResultSet primaryKeyResult = dataBaseMetaData.getPrimaryKeys(null, null, tableName);
        String primaryKeyColumnName = null;
        // Only the first returned row is kept, so for a key over several columns just one column
        // name is recorded.
        if (primaryKeyResult.next()) {
            primaryKeyColumnName = primaryKeyResult.getString("COLUMN_NAME");
        }
        primaryKeyResult.close();
        return primaryKeyColumnName;
    }

    /**
     * 获取表列表。
     *
     * @param dataBaseMetaData 数据库元信息。
     * @param catalog          数据库分类。
     * @param dataBaseType     数据库类型。
     * @param dataBaseName     数据库名称。
     * @param userName         数据库用户名称。
     */
    protected List<TableConfigureBean> getTableList(final DatabaseMetaData dataBaseMetaData, final String catalog,
                                                    final String dataBaseType, final String dataBaseName, final String userName)
            throws SQLException {
        List<TableConfigureBean> tableList = null;
        ResultSet tableResult = null;
        // Only objects of type TABLE are listed, so views are excluded. Oracle uses the
        // upper-cased user name as the schema, while MySQL passes the database name as typed.
        if (dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
            tableResult = dataBaseMetaData.getTables(catalog, userName.toUpperCase(), null, new String[]{"TABLE"});
        } else if (dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
            tableResult = dataBaseMetaData.getTables(catalog, dataBaseName, null, new String[]{"TABLE"});
        }
        while (tableResult.next()) {
            String tableName = tableResult.getString("TABLE_NAME");
            // 跳过名称中含有'$'或'='的表
            if (tableName.indexOf('$') >= 0 || tableName.indexOf('=') >= 0) {
                continue;
            }
            TableConfigureBean tableConfigureBean = new TableConfigureBean();
            tableConfigureBean.setName(tableName);
            String remark = tableResult.getString("REMARKS");
            // The remark is cut at the "; InnoDB free:" suffix. For example, "orders; InnoDB free:
            // 4096 kB" becomes "orders". Because the test is beginIndex > 0, a remark that starts
            // with the suffix is kept whole.
            int beginIndex = remark == null ? -1 : remark.indexOf("; InnoDB free:");
            if (beginIndex > 0) {
                remark = remark.substring(0, beginIndex);
            }
            tableConfigureBean.setRemark(remark);
            if (tableList == null) {
                tableList = new ArrayList<TableConfigureBean>();
            }
            tableList.add(tableConfigureBean);
        }
        tableResult.close();
        return tableList;
    }

    /**
     * 保存数据库连接历史记录信息。
     *
     * @param configureBean 数据库连接配置信息。
     */
    protected void saveDataBaseConnectionHistory(final ConnectDataBaseSettingBean configureBean) {
        // 检索属性文件并设置相应的值。
        Properties properties = Utils.getHistoryProperties();
        // All five inputs of the successful connection, including the password, are written under
        // the same keys setLastValue reads. The next launch therefore shows the values entered
        // here.
        properties.setProperty("database.connection.database-type",
                configureBean.getDataBaseType());
        properties.setProperty("database.connection.server-ip", configureBean.getServerIp());
        properties.setProperty("database.connection.database-name",
                configureBean.getDatabaseName());
        properties.setProperty("database.connection.user-name", configureBean.getUserName());
        properties.setProperty("database.connection.password", configureBean.getPassword());

        // 存储属性文件。
        Utils.storeHistoryProperties(properties);
    }

    /**
     * 绘制密码组件。
     *
     * @param relativeX x坐标。
     * @param relativeY y坐标。
     */
    protected void paintPassword(int relativeX, int relativeY) {
        // The input box starts 45 pixels right of its label image, on the same row.
        JLabel passwordLabel = new ImageLabel(loadImage("password.png"));
        passwordLabel.setLocation(relativeX, relativeY);
        add(passwordLabel);

        passwordTextField = new ImageTextField(loadImage("password_input.png"));
        passwordTextField.setLocation(relativeX + 45, relativeY);
        add(passwordTextField);
    }

    /**
     * 绘制用户名称组件。
     *
     * @param relativeX x坐标。
     * @param relativeY y坐标。
     */
    protected void paintUserName(int relativeX, int relativeY) {
        // Same 45-pixel label-to-input offset as the password, at x=185 on the second row.
        JLabel userNameLabel = new ImageLabel(loadImage("user_name.png"));
        userNameLabel.setLocation(relativeX, relativeY);
        add(userNameLabel);

        userNameTextField = new ImageTextField(loadImage("user_name_input.png"));
        userNameTextField.setLocation(relativeX + 45, relativeY);
        add(userNameTextField);
    }

    /**
     * 绘制数据库名称组件。
     *
     * @param relativeX x坐标。
     * @param relativeY y坐标。
     */
    protected void paintDataBaseName(int relativeX, int relativeY) {
        // The database-name input is offset by 59 pixels from its label.
        JLabel dataBaseNameLabel = new ImageLabel(loadImage("database_name.png"));
        dataBaseNameLabel.setLocation(relativeX, relativeY);
        add(dataBaseNameLabel);

        databaseNameTextField = new ImageTextField(loadImage("database_name_input.png"));
        databaseNameTextField.setLocation(relativeX + 59, relativeY);
        add(databaseNameTextField);
    }

    /**
     * 绘制数据库服务器IP组件。
     *
     * @param relativeX x坐标。
     * @param relativeY y坐标。
     */
    protected void paintServerIp(int relativeX, int relativeY) {
        // The server IP input is offset by 60 pixels, placing it at x=425 on the first row.
        JLabel serverIpLabel = new ImageLabel(loadImage("server_ip_label.png"));
        serverIpLabel.setLocation(relativeX, relativeY);
        add(serverIpLabel);

        serverIpTextField = new ImageTextField(loadImage("server_ip_input.png"));
        serverIpTextField.setLocation(relativeX + 60, relativeY);
        add(serverIpTextField);
    }

    /**
     * 绘制数据库类型组件。
     *
     * @param relativeX x坐标。
     * @param relativeY y坐标。
     */
    protected void paintDataBaseType(int relativeX, int relativeY) {
        // The check-box group starts 87 pixels right of the type label.
        JLabel databaseTypeLabel = new ImageLabel(loadImage("database_type.png"));
        databaseTypeLabel.setLocation(relativeX, relativeY);
        add(databaseTypeLabel);

        // The values "oracle" and "mysql" match the type strings that connecteDataBase and the
        // metadata methods compare case-insensitively. "oracle" is preselected.
        dataBaseTypeCheckBoxGroup = new CheckBoxGroup(
                loadImageIcons(new String[]{"database_type_oracle.png", "database_type_mysql.png"}),
                new Object[]{"oracle", "mysql"}, new Object[]{"oracle"}, false);
        // Two images are supplied for the check box, one unchecked and one checked.
        dataBaseTypeCheckBoxGroup.setCheckedImageIcon(
                loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
        dataBaseTypeCheckBoxGroup.setLocation(relativeX + 87, relativeY);
        dataBaseTypeCheckBoxGroup.setVisible(true);
        add(dataBaseTypeCheckBoxGroup);
    }

    /**
     * 绘制背景
     *
     * @param g 画笔
     */
    protected void paintComponent(Graphics g) {
        // Without a background image or an owning frame, only normal label painting is done. The
        // frame serves as the ImageObserver for the image calls below.
        if (backgroundImage == null) {
            super.paintComponent(g);
            return;
        }

        JFrame frame = Utils.getOwnerFrame(this);
        if (frame == null) {
            super.paintComponent(g);
            return;
        }

        // Width or height is -1 until the image has loaded, which falls through to plain painting.
        int width = backgroundImage.getWidth(frame);
        int height = backgroundImage.getHeight(frame);
        if (width > 0 && height > 0) {
            int componentWidth = getWidth();
            // The image is centred horizontally and drawn at the top. For example, a 600-wide
            // panel with a 560-wide image draws it at x=20. super.paintComponent runs after, so
            // any label content draws over it.
            int x = (componentWidth - width) / 2;
            g.drawImage(backgroundImage, x, 0, width, height, frame);
            super.paintComponent(g);
        } else {
            super.paintComponent(g);
        }
    }

    /**
     * 设置背景图片。
     *
     * @param backgroundImage 背景图片。
     */
    public void setBackgroundImage(Image backgroundImage) {
        // updateUI makes the component refresh so the new background is used.
        this.backgroundImage = backgroundImage;
        updateUI();
    }

    /**
     * 设置是否可见。
     *
     * @param b true为可见，否则不可见。
     */
    public void setVisible(boolean b) {
        // The content is built only on the first setVisible(true). The flag is set after building,
        // and hiding the panel never triggers it.
        if (b && !paintContentPanel) {
            paintContentPanel();
            paintContentPanel = true;
        }
        super.setVisible(b);
    }

    /**
     * 装入默认图像资源。
     *
     * @param fileName 文件名称。
     * @return Image 图像对象，如果存在则返回该图像，否则为null。
     */
    protected static Image loadImage(final String fileName) {
        // All image loaders resolve file names inside DEFAULT_IMAGE_PACKAGE_NAME, so every
        // resource used here must live in that package.
        return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
    }

    /**
     * 装入默认图像资源。
     *
     * @param fileNames 文件名称集合。
     * @return Image 图像对象数组，如果存在则返回该图像，否则为null。
     */
    protected static Image[] loadImages(final String[] fileNames) {
        // Array form of loadImage, resolved from the same package.
        return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
    }

    /**
     * 装入默认图标资源。
     *
     * @param fileName 文件名称。
     * @return ImageIcon 图标对象，如果存在则返回该图标，否则为null。
     */
    protected static ImageIcon loadImageIcon(final String fileName) {
        // Icon form used for the connect button image.
        return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
    }

    /**
     * 装入默认图标资源。
     *
     * @param fileNames 文件名称集合。
     * @return ImageIcon[] 图标对象，如果存在则返回该图标，否则为null。
     */
    protected static ImageIcon[] loadImageIcons(final String[] fileNames) {
        // Used for the check-box group's option and checked-state icons.
        return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
    }
}
