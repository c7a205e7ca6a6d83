/*
 * Turns the table definitions held by an ExcelDocumentSettingBean into generated code, SQL files
 * and live database changes. Each export method reads the same table list from the setting bean.
 * It wraps every table in an EntityConfigureBean built with the caller's attribute map and hands
 * it to a generation routine inherited from ReverseGenerator, counting successes and failures so
 * one bad table does not stop the rest. The project builders chain these exports with inherited
 * project, configuration and DAO generators. modifyDBStructure connects over JDBC, compares the
 * configured tables and columns with live metadata, applies changes and saves the statements to a
 * timestamped script, while progress goes to the MessageAdapter and the SLF4J logger.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.EntityConfigureBean;
import cn.valtezo.hrt.ReverseGenerator;
import cn.valtezo.hrt.TableColumnConfigureBean;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.EntityReverseGenerator;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import cn.valtezo.hrt.utils.Utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Excel文档反转生成器基类，有以下几个功能：
 * <br/> 1、根据表结构生成MySQL创表SQL语句【步骤：先根据表结构生成一个TableConfigureBean对象，然后根据此对象生成创表SQL】；
 * <br/> 2、根据表结构生成Oralce创表SQL语句【步骤：先根据表结构生成一个TableConfigureBean对象，然后根据此对象生成创表SQL】；
 * <br/> 3、根据表结构生成实现Hibernate项目；
 * <br/> 4、根据表结构生成实现MyBatis项目；
 *
 */
public class ExcelDocumentReverseGenerator extends ReverseGenerator {

  /**
   * Shared by this class and any subclass; each progress line shown to the MessageAdapter is also
   * written here at info level.
   */
  protected static final Logger logger = LoggerFactory.getLogger(ExcelDocumentReverseGenerator.class);

  /**
   * <p>属性说明。
   * <br/> 属性名称：excelDocumentSettingBean。
   * <br/> 属性描述：Excel文档反转配置对象。
   *
   */
  protected ExcelDocumentSettingBean excelDocumentSettingBean = null;
  
  /**
   * Keeps the setting bean by reference; every export calls getTableList on it when it runs rather
   * than reading the tables once here.
   */
  public ExcelDocumentReverseGenerator(ExcelDocumentSettingBean excelDocumentSettingBean) {
    this.excelDocumentSettingBean = excelDocumentSettingBean;
  }

  /**
   * Generates one Hibernate entity class per configured table into flOutPath through the inherited
   * exportHibernateEntityBean. A null or empty table list returns at once without any message.
   * Each table is tried on its own: an exception is printed, counted as a failure and the loop
   * moves on, so with five tables the summary could report 4 generated and 1 failed.
   */
  public void exportEntityBean(File flOutPath, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
  
    List<TableConfigureBean> listTableBean = excelDocumentSettingBean.getTableList();
    if(listTableBean == null || listTableBean.size() <= 0) {
      return;
    }
    
    int totalTable = listTableBean.size();
    StringBuffer strbMessage = new StringBuffer();
    strbMessage.append("总共有");
    strbMessage.append(totalTable);
    strbMessage.append("个实体需要导出。");
    
    messageAdapter.showMessage(strbMessage.toString());
    logger.info(strbMessage.toString());
    
    int currentEntityIndex = 0;
    int totalSuccess = 0;
    int totalError = 0;
    
    // The dynamicUpdate and secondLevelCache options are read only when entityType is exactly
    // "annotation" (case-sensitive); for any other or missing entityType all three flags stay
    // false and both options are ignored.
    String entityType = configureAttributeMap.get("entityType");
    boolean isAnnotation = false;
    boolean isDynamicUpdate = false;
    boolean isSecondLevelCache = false;
    if(entityType != null && entityType.equals("annotation")) {
      isAnnotation = true;
      String dynamicUpdate = configureAttributeMap.get("dynamicUpdate");
      if(dynamicUpdate != null && dynamicUpdate.equalsIgnoreCase("true")) {
        isDynamicUpdate = true;
      }
      String secondLevelCache = configureAttributeMap.get("secondLevelCache");
      if(secondLevelCache != null && secondLevelCache.equalsIgnoreCase("true")) {
        isSecondLevelCache = true;
      }
    }
    
    // currentEntityIndex counts the tables already visited, so the progress line for the second of
    // three tables reads 2/3, and the success and failure counts in it cover only the tables
    // before the current one.
    for (TableConfigureBean tableConfigureBean : listTableBean) {
      
      // 开始生成实体类
      strbMessage = new StringBuffer();
      strbMessage.append("正在导出[");
      strbMessage.append(currentEntityIndex + 1);
      strbMessage.append("/");
      strbMessage.append(totalTable);
      strbMessage.append("：");
      strbMessage.append(tableConfigureBean.getName());
      strbMessage.append("]表对应的实体，目前成功");
      strbMessage.append(totalSuccess);
      strbMessage.append("个，失败");
      strbMessage.append(totalError);
      strbMessage.append("个。");

      messageAdapter.showMessage(strbMessage.toString());
      logger.info(strbMessage.toString());
      
      try {
        // A fresh EntityConfigureBean is built per table from that table and the shared attribute
        // map; if building it throws, the table is counted as failed just like a failed export.
        EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
        exportHibernateEntityBean(entityConfigureBean, flOutPath, isAnnotation, isDynamicUpdate, isSecondLevelCache);
        totalSuccess ++;
      } catch (Exception e) {
        e.printStackTrace();
        totalError ++;
      }
      
      currentEntityIndex ++;
    }
    
    // 文件生成完毕
    strbMessage = new StringBuffer();
    strbMessage.append("实体Bean生成完毕，共生成");
    strbMessage.append(totalSuccess);
    strbMessage.append("个实体类，失败");
    strbMessage.append(totalError);
    strbMessage.append("个。");
    // Every table ends in exactly one of the two counters, because totalSuccess is incremented
    // only after the export returns, so success plus failure always equals the table count.
    messageAdapter.showMessage(strbMessage.toString(), false);
    logger.info(strbMessage.toString());
  }
  
  /**
   * Writes one mapping resource per table by calling the inherited overload that takes an
   * EntityConfigureBean. Unlike exportEntityBean, this method reads the dynamicUpdate and
   * secondLevelCache options whatever entityType is, and any value other than "true" in some
   * letter case leaves them false. A null or empty list returns silently, and per-table exceptions
   * are counted instead of ending the run.
   */
  public void exportMappingResource(File flOutPath, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {

    List<TableConfigureBean> listTableBean = excelDocumentSettingBean.getTableList();
    if(listTableBean == null || listTableBean.size() <= 0) {
      return;
    }
    
    int totalTable = listTableBean.size();
    StringBuffer strbMessage = new StringBuffer();
    strbMessage.append("共有");
    strbMessage.append(totalTable);
    strbMessage.append("个映射资源文件需要生成。");
    
    messageAdapter.showMessage(strbMessage.toString(), false);
    logger.info(strbMessage.toString());
    
    int currentEntityIndex = 0;
    int totalSuccess = 0;
    int totalError = 0;
    
    boolean isDynamicUpdate = false;
    String dynamicUpdate = configureAttributeMap.get("dynamicUpdate");
    if(dynamicUpdate != null && dynamicUpdate.equalsIgnoreCase("true")) {
      isDynamicUpdate = true;
    }
    
    boolean isSecondLevelCache = false;
    String secondLevelCache = configureAttributeMap.get("secondLevelCache");
    if(secondLevelCache != null && secondLevelCache.equalsIgnoreCase("true")) {
      isSecondLevelCache = true;
    }
    
    for (TableConfigureBean tableConfigureBean : listTableBean) {
      // 开始生成实体的XML配置文件
      strbMessage = new StringBuffer();
      strbMessage.append("正在导出[");
      strbMessage.append(currentEntityIndex + 1);
      strbMessage.append("/");
      strbMessage.append(totalTable);
      strbMessage.append("[");
      strbMessage.append(tableConfigureBean.getName());
      strbMessage.append("]表对应的映射配置文件，目前成功");
      strbMessage.append(totalSuccess);
      strbMessage.append("个，失败");
      strbMessage.append(totalError);
      strbMessage.append("个。");

      messageAdapter.showMessage(strbMessage.toString(), false);
      logger.info(strbMessage.toString());
      
      try {
        EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
        // This call resolves to the four-argument overload, not to this method, since the first
        // argument is an EntityConfigureBean.
        exportMappingResource(entityConfigureBean, flOutPath, isDynamicUpdate, isSecondLevelCache);
        totalSuccess ++;
      } catch (Exception e) {
        e.printStackTrace();
        totalError ++;
      }
      
      currentEntityIndex ++;
    }
    
    // 文件生成完毕
    strbMessage = new StringBuffer();
    strbMessage.append("实体映射配置文件生成完毕，共生成");
    strbMessage.append(totalSuccess);
    strbMessage.append("个实体映射配置文件，失败");
    strbMessage.append(totalError);
    strbMessage.append("个。");
    messageAdapter.showMessage(strbMessage.toString(), false);
    logger.info(strbMessage.toString());
  }
  
  /**
   * Writes the create statements for every table into a single SQL file in flOutPath. The
   * attribute map must hold dataBaseType, because it names the file, chooses the dialect and has
   * equals called on it directly. Only "mysql" and "oracle" (case-sensitive) produce output; for
   * any other value nothing is written, yet each table still counts as a success.
   */
  public void exportSQL(java.io.File flOutPath, java.util.Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
    
    List<TableConfigureBean> listTableBean = excelDocumentSettingBean.getTableList();
    if(listTableBean == null || listTableBean.size() <= 0) {
      return;
    }
    
    int totalTable = listTableBean.size();
    StringBuffer strbMessage = new StringBuffer();
    strbMessage.append("共有");
    strbMessage.append(totalTable);
    strbMessage.append("个表的SQL语句需要生成。");
    
    messageAdapter.showMessage(strbMessage.toString(), false);
    logger.info(strbMessage.toString());
    
    int currentSQLIndex = 0;
    int totalSuccess = 0;
    int totalError = 0;
    
    // The output path is the output directory plus the database name from the setting bean and
    // the chosen database type; for example, name "demo" and type "mysql" give "demo_mysql.sql".
    StringBuffer strbSQLFilePath = new StringBuffer();
    strbSQLFilePath.append(flOutPath.getAbsolutePath());
    strbSQLFilePath.append("/");
    strbSQLFilePath.append(excelDocumentSettingBean.getDataBaseName());
    strbSQLFilePath.append("_");
    strbSQLFilePath.append(configureAttributeMap.get("dataBaseType"));
    strbSQLFilePath.append(".sql");
    
    // An earlier file of the same name is deleted before the head is written, so this run's head
    // and table statements start a new file instead of joining a previous run's output.
    File sqlFile = new File(strbSQLFilePath.toString());
    if(sqlFile.exists()) {
      sqlFile.delete();
    }
    
    String dataBaseType = configureAttributeMap.get("dataBaseType");
    // The MySQL head comes from the inherited getHeadSQLForMySQL; Oracle gets only two line breaks
    // as its head.
    if(dataBaseType.equals("mysql")) {
      String headSQL = getHeadSQLForMySQL();
      appendToFile(headSQL, sqlFile);
    } else if(dataBaseType.equals("oracle")) {
      String headSQL = "\n\n";
      appendToFile(headSQL, sqlFile);
    }
    
    // Tables are written in list order after the head, each through the per-dialect writer that
    // matches the dataBaseType chosen above.
    for (TableConfigureBean tableConfigureBean : listTableBean) {
      // 开始生成表的SQL语句
      strbMessage = new StringBuffer();
      strbMessage.append("正在生成[");
      strbMessage.append(currentSQLIndex + 1);
      strbMessage.append("/");
      strbMessage.append(totalTable);
      strbMessage.append("[");
      strbMessage.append(tableConfigureBean.getName());
      strbMessage.append("]表对应的SQL语句，目前成功");
      strbMessage.append(totalSuccess);
      strbMessage.append("个，失败");
      strbMessage.append(totalError);
      strbMessage.append("个。");

      messageAdapter.showMessage(strbMessage.toString());
      logger.info(strbMessage.toString());
      
      try {
        EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
        if(dataBaseType.equals("mysql")) {
          exportTableSQLForMySQL(entityConfigureBean, sqlFile);
        } else if(dataBaseType.equals("oracle")) {
          exportTableSQLForOracle(entityConfigureBean, sqlFile);
        }
        totalSuccess ++;
      } catch (Exception e) {
        e.printStackTrace();
        totalError ++;
      }
      
      currentSQLIndex ++;
    }
    
    // 文件生成完毕
    strbMessage = new StringBuffer();
    strbMessage.append("SQL语句生成完毕，共生成");
    strbMessage.append(totalSuccess);
    strbMessage.append("个表的SQL语句，失败");
    strbMessage.append(totalError);
    strbMessage.append("个。");
    messageAdapter.showMessage(strbMessage.toString(), false);
    logger.info(strbMessage.toString());
  }

  /**
   * Same flow as exportSQL, but the file name takes its database type from the setting bean, while
   * the head and the statement dialect still follow dataBaseType from the attribute map, which
   * therefore must still be present.
   */
  public void exportCustomizedSQL(java.io.File flOutPath, java.util.Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
    
    List<TableConfigureBean> listTableBean = excelDocumentSettingBean.getTableList();
    if(listTableBean == null || listTableBean.size() <= 0) {
      return;
    }
    
    int totalTable = listTableBean.size();
    StringBuffer strbMessage = new StringBuffer();
    strbMessage.append("共有");
    strbMessage.append(totalTable);
    strbMessage.append("个表的SQL语句需要生成。");
    
    messageAdapter.showMessage(strbMessage.toString(), false);
    logger.info(strbMessage.toString());
    
    int currentSQLIndex = 0;
    int totalSuccess = 0;
    int totalError = 0;
    
    StringBuffer strbSQLFilePath = new StringBuffer();
    strbSQLFilePath.append(flOutPath.getAbsolutePath());
    strbSQLFilePath.append("/");
    strbSQLFilePath.append(excelDocumentSettingBean.getDataBaseName());
    strbSQLFilePath.append("_");
    strbSQLFilePath.append(excelDocumentSettingBean.getDataBaseType());
    strbSQLFilePath.append(".sql");
    
    // 此处有个隐患，如果生成表的SQL语句的数据库类型不一致，就会导出到同一个文件中
    File sqlFile = new File(strbSQLFilePath.toString());
    if(sqlFile.exists()) {
      sqlFile.delete();
    }
    
    String dataBaseType = configureAttributeMap.get("dataBaseType");
    if(dataBaseType.equals("mysql")) {
      String headSQL = getHeadSQLForMySQL();
      appendToFile(headSQL, sqlFile);
    } else if(dataBaseType.equals("oracle")) {
      String headSQL = "\n\n";
      appendToFile(headSQL, sqlFile);
    }
    
    for (TableConfigureBean tableConfigureBean : listTableBean) {
      // 开始生成表的SQL语句
      strbMessage = new StringBuffer();
      strbMessage.append("正在生成[");
      strbMessage.append(currentSQLIndex + 1);
      strbMessage.append("/");
      strbMessage.append(totalTable);
      strbMessage.append("[");
      strbMessage.append(tableConfigureBean.getName());
      strbMessage.append("]表对应的SQL语句，目前成功");
      strbMessage.append(totalSuccess);
      strbMessage.append("个，失败");
      strbMessage.append(totalError);
      strbMessage.append("个。");

      messageAdapter.showMessage(strbMessage.toString());
      logger.info(strbMessage.toString());
      
      try {
        EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
        if(dataBaseType.equals("mysql")) {
          exportTableSQLForMySQL(entityConfigureBean, sqlFile);
        } else if(dataBaseType.equals("oracle")) {
          exportTableSQLForOracle(entityConfigureBean, sqlFile);
        }
        totalSuccess ++;
      } catch (Exception e) {
        e.printStackTrace();
        totalError ++;
      }
      
      currentSQLIndex ++;
    }
    
    // 文件生成完毕
    strbMessage = new StringBuffer();
    strbMessage.append("SQL语句生成完毕，共生成");
    strbMessage.append(totalSuccess);
    strbMessage.append("个表的SQL语句，失败");
    strbMessage.append(totalError);
    strbMessage.append("个。");
    messageAdapter.showMessage(strbMessage.toString(), false);
    logger.info(strbMessage.toString());
  }
  
  /**
   * Synchronises a live database with the configured tables. Missing tables are created, and
   * existing ones get columns added or modified. Tables and columns found only in the database are
   * dropped when dropTableColumn is true. Most generated statements, including drops that are not
   * executed, are also collected in alterSqlBuilder and saved to a timestamped script in flOutPath
   * at the end. Connection settings come from the dataBaseConnection entries of the attribute map;
   * with a null or empty table list only the opening message is shown.
   */
  public void modifyDBStructure(File flOutPath, Map<String, String> configureAttributeMap, 
      MessageAdapter messageAdapter, boolean dropTableColumn) {
    messageAdapter.showMessage("开始修改数据库表结构......");
    
    // 获取所有表配置信息
    List<TableConfigureBean> listTableBean = excelDocumentSettingBean.getTableList();
    if(listTableBean != null && listTableBean.size() > 0) {
      // 获取当前设置的数据库类型
      String dataBaseType = configureAttributeMap.get("dataBaseType");
      String serverIp = configureAttributeMap.get("dataBaseConnectionServer");
      String dataBaseName = configureAttributeMap.get("dataBaseConnectionDBName");
      String dbUserName = configureAttributeMap.get("dataBaseConnectionUserName");
      String dbPassword = configureAttributeMap.get("dataBaseConnectionPassword");
      
      // 获取数据库连接信息
      Connection conn = null;
      String url = null;
      DatabaseMetaData databaseMetaData = null;
      try {
        if(dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
          // 加载数据库驱动
          Class.forName("oracle.jdbc.driver.OracleDriver");
          url = "jdbc:oracle:thin:@" + serverIp + ":1521:" + dataBaseName;
        } else if(dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
          // 加载数据库驱动
          Class.forName("com.mysql.jdbc.Driver");
          url = "jdbc:mysql://" + serverIp + ":3306/" + dataBaseName;
        }
        // These driver properties make the table and column comments available in metadata, which
        // is where buildColumn later reads REMARKS from.
        Properties connProperties = new Properties();
        if(dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
          // 指定获取数据库表注释信息
          connProperties.put("remarksReporting", "true");
        } else if(dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
          // 指定获取数据库表注释信息
          connProperties.put("useInformationSchema", "true");
        }
        connProperties.put("user", dbUserName);
        connProperties.put("password", dbPassword);
        conn = DriverManager.getConnection(url, connProperties);
        databaseMetaData = conn.getMetaData();
        
      } catch (Exception e) {
        e.printStackTrace();
        logger.error("加载数据库驱动类出错。", e);
        messageAdapter.showMessage("连接数据库出错：" + e.toString());
        if(conn != null) {
          try {
            conn.close();
          } catch (SQLException ex) {
            ex.printStackTrace();
          }
        }
        return;
      }
      
      // 保存ALTER TABLE语句
      StringBuilder alterSqlBuilder = new StringBuilder();
      // The script opens with a banner holding the generation time, formatted with date, time and
      // a millisecond field; all script lines use CRLF breaks.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss S");
      alterSqlBuilder.append("\r\n-- ----------------------------");
      alterSqlBuilder.append("\r\n-- ----- 修改数据库表的SQL");
      alterSqlBuilder.append("\r\n-- ----- 开发人员 sample developer");
      alterSqlBuilder.append("\r\n-- ----- 日期：");
      alterSqlBuilder.append(sdf.format(new Date()));
      alterSqlBuilder.append("\r\n-- ----------------------------");
      
      // 逐个处理配置中的表：已存在则修改字段，不存在则建表
      Iterator<TableConfigureBean> tableIterator = listTableBean.iterator();
      // Each configured table is processed inside its own try, so a metadata or SQL error on one
      // table is reported and the next table still runs.
      while(tableIterator.hasNext()) {
        TableConfigureBean table = tableIterator.next();
        
        try {
          String tableName = table.getName();
          ResultSet tableResult = null;
          // Existence is checked through metadata. Oracle uses the upper-cased user name as schema
          // and the upper-cased table name, while MySQL uses the configured database name as
          // schema pattern and the table name as given. Since any other type has already returned
          // above, tableResult is always set here.
          if(dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
            String catalog = conn.getCatalog();
            tableResult = databaseMetaData.getTables(catalog, dbUserName.toUpperCase(), 
                tableName.toUpperCase(), new String[]{"TABLE"});
          } else if(dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
            String catalog = conn.getCatalog();
            tableResult = databaseMetaData.getTables(catalog, dataBaseName, tableName, 
                new String[]{"TABLE"});
          }
          
          // Only whether at least one row exists matters; the loop stops after the first.
          boolean existTable = false;
          while(tableResult.next()) {
            existTable = true;
            break;
          }
          tableResult.close();
          
          // A section banner with the table name is appended for every configured table, even when
          // no statement follows it.
          alterSqlBuilder.append("\r\n\r\n\r\n\r\n\r\n-- ----------------------------");
          alterSqlBuilder.append("\r\n-- ----- ");
          alterSqlBuilder.append(tableName);
          alterSqlBuilder.append("\r\n-- ----------------------------");
          
          if(existTable) {
            messageAdapter.showMessage("存在该表[" + tableName + "]。");
            
            // 处理表字段
            List<TableColumnConfigureBean> columnList = table.getColumnList();
            if(columnList != null && columnList.size() > 0) {
              String previousColumnName = null;
              
              Iterator<TableColumnConfigureBean> columnIterator = columnList.iterator();
              while(columnIterator.hasNext()) {
                TableColumnConfigureBean column = columnIterator.next();
                
                try {
                  String columnName = column.getName();
                  ResultSet columnResult = null;
                  // Column lookup mirrors the table lookup, except that the MySQL branch
                  // upper-cases the database name for the schema argument.
                  if(dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
                    String catalog = conn.getCatalog();
                    columnResult = databaseMetaData.getColumns(catalog, dbUserName.toUpperCase(), 
                        tableName.toUpperCase(), columnName);
                  } else if(dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
                    String catalog = conn.getCatalog();
                    columnResult = databaseMetaData.getColumns(catalog, dataBaseName.toUpperCase(), 
                        tableName, columnName);
                  }
                  
                  boolean existColumn = false;
                  TableColumnConfigureBean dbColumn = null;
                  // Only the first matching metadata row is turned into a TableColumnConfigureBean
                  // by buildColumn for the comparison below.
                  while(columnResult.next()) {
                    dbColumn = buildColumn(columnResult);
                    existColumn = true;
                    break;
                  }
                  columnResult.close();
                  
                  
                  if(existColumn) {
                    // An existing column is altered only when its data type differs from the
                    // configured one, or when the database type is "string" or "char", the
                    // configured length is set and the two lengths differ; otherwise no statement
                    // is built for it.
                    messageAdapter.showMessage("存在字段[" + tableName + "." + columnName + "]。");
                    
                    // 数据库已经存在字段，需要比较差异，进行修改
                    if(!dbColumn.getDataType().equals(column.getDataType()) || 
                        ((dbColumn.getDataType().equals("string") || dbColumn.getDataType().equals("char")) && 
                            column.getDataLength() != null && dbColumn.getDataLength().intValue() != column.getDataLength().intValue())) {
                      // 类型或长度不一致，修改
                      StringBuilder sqlBuilder = new StringBuilder();
                      // The modify statement is built with the MySQL helpers whatever the
                      // connected type: column name, type, default value, optional auto_increment,
                      // comment, then a first or after position clause and a semicolon.
                      sqlBuilder.append("alter table ");
                      sqlBuilder.append(tableName);
                      sqlBuilder.append(" modify ");
                      
                      // 列名
                      sqlBuilder.append(columnName);
                      sqlBuilder.append(" ");
                      
                      // 字段类型
                      sqlBuilder.append(getColumnTypeSQLForMySQL(column));
                      sqlBuilder.append(" ");
                      
                      // 字段默认值语句
                      sqlBuilder.append(getColumnDefaultValueSQLForMySQL(column));
                      sqlBuilder.append(" ");
                      
                      // 判断是否为数值型主键
                      Integer keyType = column.getKeyType();
                      // auto_increment is added only for a column whose keyType is 1 and whose
                      // data type is numeric.
                      if(keyType != null && keyType.intValue() == 1 && column.isNumberDataType()) {
                        // 数据库主键并且自增
                        sqlBuilder.append("auto_increment ");
                      }
                      
                      // 字段注释语句
                      sqlBuilder.append(getColumnCommentSQLForMySQL(column));
                      
                      if(previousColumnName == null) {
                        sqlBuilder.append(" first");
                      } else {
                        sqlBuilder.append(" after ");
                        sqlBuilder.append(previousColumnName);
                      }
                      sqlBuilder.append(";");
                      String alterTableSQL = sqlBuilder.toString();
                      
                      // 保存改表语句到内存
                      alterSqlBuilder.append("\r\n\r\n\r\n-- ----- ");
                      alterSqlBuilder.append(tableName);
                      alterSqlBuilder.append(".");
                      alterSqlBuilder.append(columnName);
                      alterSqlBuilder.append("\r\n");
                      alterSqlBuilder.append(sqlBuilder);
                      
                      // Modifications run at once on the open connection; dropTableColumn does not
                      // gate them.
                      Statement statement = conn.createStatement();
                      messageAdapter.showMessage("正在修改表的字段（" + tableName + "." + columnName + "）[" + alterTableSQL + "]......");
                      statement.execute(alterTableSQL);
                      statement.close();
                    }
                    
                  } else {
                    messageAdapter.showMessage("不存在表字段[" + tableName + "." + columnName + "]。");
                    // 数据库不存在字段，需要添加该字段
                    StringBuilder sqlBuilder = new StringBuilder();
                    sqlBuilder.append("alter table ");
                    sqlBuilder.append(tableName);
                    sqlBuilder.append(" add ");
                    
                    // 列名
                    sqlBuilder.append(columnName);
                    sqlBuilder.append(" ");
                    
                    // 字段类型
                    sqlBuilder.append(getColumnTypeSQLForMySQL(column));
                    sqlBuilder.append(" ");
                    
                    // 字段默认值语句
                    sqlBuilder.append(getColumnDefaultValueSQLForMySQL(column));
                    sqlBuilder.append(" ");
                    
                    // 判断是否为数值型主键
                    Integer keyType = column.getKeyType();
                    if(keyType != null && keyType.intValue() == 1 && column.isNumberDataType()) {
                      // 数据库主键并且自增
                      sqlBuilder.append("auto_increment ");
                    }
                    
                    // 字段注释语句
                    sqlBuilder.append(getColumnCommentSQLForMySQL(column));
                    
                    if(previousColumnName == null) {
                      sqlBuilder.append(" first");
                    } else {
                      sqlBuilder.append(" after ");
                      sqlBuilder.append(previousColumnName);
                    }
                    sqlBuilder.append(";");
                    String alterTableSQL = sqlBuilder.toString();
                    
                    // 保存改表语句到内存
                    alterSqlBuilder.append("\r\n\r\n\r\n-- ----- ");
                    alterSqlBuilder.append(tableName);
                    alterSqlBuilder.append(".");
                    alterSqlBuilder.append(columnName);
                    alterSqlBuilder.append("\r\n");
                    alterSqlBuilder.append(sqlBuilder);
                    
                    Statement statement = conn.createStatement();
                    messageAdapter.showMessage("正在添加表的字段（" + tableName + "." + columnName + "）[" + alterTableSQL + "]......");
                    statement.execute(alterTableSQL);
                    statement.close();
                  }
                  
                  previousColumnName = columnName;
                } catch (Exception e) {
                  messageAdapter.showMessage("修改表（" + table.getName() + 
                      "." + column.getName() + "）的列出错：" + e.toString());
                  e.printStackTrace();
                }
              }
              
              // 删除数据库表中存在但实体中不存在的字段
              try {
                
                // A null column pattern lists every column of the table, and each database column
                // is then matched against the configured names ignoring case.
                ResultSet columnResult = null;
                if(dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
                  String catalog = conn.getCatalog();
                  columnResult = databaseMetaData.getColumns(catalog, dbUserName.toUpperCase(), 
                      tableName.toUpperCase(), null);
                } else if(dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
                  String catalog = conn.getCatalog();
                  columnResult = databaseMetaData.getColumns(catalog, dataBaseName.toUpperCase(), 
                      tableName, null);
                }
                
                while(columnResult.next()) {
                  String columnName = columnResult.getString("COLUMN_NAME");
                  
                  boolean exist = false;
                  columnIterator = columnList.iterator();
                  while(columnIterator.hasNext()) {
                    TableColumnConfigureBean column = columnIterator.next();
                    
                    if(columnName.equalsIgnoreCase(column.getName())) {
                      exist = true;
                      break;
                    }
                  }
                  
                  // A database-only column gets a drop statement that is always written to the
                  // script but executed only when dropTableColumn is true; errors while executing
                  // it are printed and skipped.
                  if(!exist) {
                    // 该字段在实体中不存在
                    // 需要删除该表中的该字段
                    StringBuilder sqlBuilder = new StringBuilder();
                    sqlBuilder.append("alter table ");
                    sqlBuilder.append(tableName);
                    sqlBuilder.append(" drop ");
                    sqlBuilder.append(columnName);
                    sqlBuilder.append(";");
                    
                    // 保存删除字段语句到内存
                    alterSqlBuilder.append("\r\n\r\n\r\n-- ----- ");
                    alterSqlBuilder.append(tableName);
                    alterSqlBuilder.append(".");
                    alterSqlBuilder.append(columnName);
                    alterSqlBuilder.append("\r\n");
                    alterSqlBuilder.append(sqlBuilder);
                    
                    if(dropTableColumn) {
                      // 设置了保存的时候才进行实际操作数据库
                      try {
                        Statement statement = conn.createStatement();
                        messageAdapter.showMessage("正在删除表的字段（" + tableName + "." + columnName + "）......");
                        logger.info("正在建表（" + tableName + "）[" + sqlBuilder.toString() + "]......");
                        statement.execute(sqlBuilder.toString());
                        statement.close();
                      } catch (Exception e) {
                        e.printStackTrace();
                      }
                    }
                  }
                }
                
                columnResult.close();
              } catch (Exception e) {
                messageAdapter.showMessage("修改表（" + table.getName() + "）出错：" + e.toString());
                e.printStackTrace();
              }
            }
          } else {
            // 不存在该表，需要创建该表
            messageAdapter.showMessage("不存在表[" + tableName + "]。");
            // For a table that does not exist, the create statement comes from
            // EntityReverseGenerator. The Oracle statement is executed without being written to
            // the script, while the MySQL statement is both written, with a trailing semicolon,
            // and executed.
            Statement statement = conn.createStatement();
            if(dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
              String createTableSQL = EntityReverseGenerator.buildCreateTableSQLForOracle(table);
              // 创建表
              messageAdapter.showMessage("正在建表（" + tableName + "）......");
              logger.info("正在建表（" + tableName + "）[" + createTableSQL + "]......");
              statement.execute(createTableSQL);
              statement.close();
            } else if(dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
              String createTableSQL = EntityReverseGenerator.buildCreateTableSQLForMySQL(table);
              // 保存建表语句到内存
              alterSqlBuilder.append("\r\n\r\n\r\n-- ----- ");
              alterSqlBuilder.append(tableName);
              alterSqlBuilder.append("\r\n");
              alterSqlBuilder.append(createTableSQL).append(";");
              
              // 创建表
              messageAdapter.showMessage("正在建表（" + tableName + "）......");
              logger.info("正在建表（" + tableName + "）[" + createTableSQL + "]......");
              statement.execute(createTableSQL);
              statement.close();
            }
          }
          
        } catch (Exception e) {
          messageAdapter.showMessage("修改表（" + table.getName() + "）出错：" + e.toString());
          e.printStackTrace();
        }
      }
      
      // 然后删除数据库中存在并且实体中不存在的表
      try {
        
        // After all configured tables are handled, every table in the schema is listed, again with
        // the upper-cased user name for Oracle and the database name for MySQL.
        ResultSet tableResult = null;
        if(dataBaseType != null && dataBaseType.equalsIgnoreCase("oracle")) {
          String catalog = conn.getCatalog();
          tableResult = databaseMetaData.getTables(catalog, dbUserName.toUpperCase(), 
              null, new String[]{"TABLE"});
        } else if(dataBaseType != null && dataBaseType.equalsIgnoreCase("mysql")) {
          String catalog = conn.getCatalog();
          tableResult = databaseMetaData.getTables(catalog, dataBaseName, null, 
              new String[]{"TABLE"});
        }
        
        while(tableResult.next()) {
          // TABLE_CAT String => 表类别（可为 null）  
          // TABLE_SCHEM String => 表模式（可为 null）  
          // TABLE_NAME String => 表名称  
          // TABLE_TYPE String => 表类型。典型的类型是 "TABLE"、"VIEW"、"SYSTEM TABLE"、"GLOBAL TEMPORARY"、"LOCAL TEMPORARY"、"ALIAS" 和 "SYNONYM"。  
          // REMARKS String => 表的解释性注释  
          // TYPE_CAT String => 类型的类别（可为 null）  
          // TYPE_SCHEM String => 类型模式（可为 null）  
          // TYPE_NAME String => 类型名称（可为 null）  
          // SELF_REFERENCING_COL_NAME String => 有类型表的指定 "identifier" 列的名称（可为 null）  
          // REF_GENERATION String => 指定在 SELF_REFERENCING_COL_NAME 中创建值的方式。这些值为 "SYSTEM"、"USER" 和 "DERIVED"。（可能为 null）  
          
          String tableName = tableResult.getString("TABLE_NAME");
          if(tableName.indexOf('$') >= 0) {
            // 跳过名称中含有$的表
            continue;
          } else if(tableName.indexOf('=') >= 0) {
            // 跳过名称中含有=的表
            continue;
          }
          
          // Names are compared ignoring case, so an EMPLOYEE table in the database matches a
          // configured employee table and is kept.
          boolean exist = false;
          tableIterator = listTableBean.iterator();
          while(tableIterator.hasNext()) {
            TableConfigureBean table = tableIterator.next();
            if(tableName.equalsIgnoreCase(table.getName())) {
              exist = true;
              break;
            }
          }
          
          // A table with no configured counterpart gets a drop table if exists statement, always
          // recorded in the script and executed only when dropTableColumn is true, the same flag
          // that governs column drops.
          if(!exist) {
            // 该表在实体中不存在
            // 需要删除该表
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("drop table if exists ");
            sqlBuilder.append(tableName);
            sqlBuilder.append(";");
            
            // 保存删表语句到内存
            alterSqlBuilder.append("\r\n\r\n\r\n-- ----- ");
            alterSqlBuilder.append(tableName);
            alterSqlBuilder.append("\r\n");
            alterSqlBuilder.append(sqlBuilder);
            
            if(dropTableColumn) {
              // 设置了立即更新才进行删除表的操作
              try {
                Statement statement = conn.createStatement();
                messageAdapter.showMessage("正在删表（" + tableName + "）......");
                logger.info("正在删表（" + tableName + "）[" + sqlBuilder.toString() + "]......");
                statement.execute(sqlBuilder.toString());
                statement.close();
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
        }
        
        tableResult.close();
        
      } catch (Exception e) {
        messageAdapter.showMessage("修改数据库表修改出错：" + e.toString());
        e.printStackTrace();
      }
      
      // 保存修改表SQL到文件中
      messageAdapter.showMessage("正在保存改表的SQL......");
      FileOutputStream fos = null;
      try {
        // The script name embeds the current time down to the millisecond, as
        // sdodct_mysql_alter.<yyyyMMddHHmmssS>.sql, so each run writes a new file; the prefix is
        // the same for either database type.
        SimpleDateFormat fileTimeFormat = new SimpleDateFormat("yyyyMMddHHmmssS");
        String dateTime = fileTimeFormat.format(new Date());
        
        String alterSqlSavePath = flOutPath.getAbsolutePath() + "/sdodct_mysql_alter." + dateTime + ".sql";
        File file = new File(alterSqlSavePath);
        if(!file.exists()) {
          file.createNewFile();
        }
        fos = new FileOutputStream(file, true);
        // getBytes without a charset encodes the script with the platform default charset.
        fos.write(alterSqlBuilder.toString().getBytes());
        fos.flush();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if(fos != null) {
          try {
            fos.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
      
      // 关闭数据库连接
      if(conn != null) {
        try {
          conn.close();
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }
    }
  }
  
  /**
   * Converts the current row of a DatabaseMetaData.getColumns result into a
   * TableColumnConfigureBean holding name, JDBC type code, size, nullability and remark; the
   * caller must already have moved the cursor onto a row.
   */
  private TableColumnConfigureBean buildColumn(ResultSet columnResult) throws SQLException {

    TableColumnConfigureBean column = new TableColumnConfigureBean();
    
    String columnName = columnResult.getString("COLUMN_NAME");
    column.setName(columnName);
    
    int dataType = columnResult.getInt("DATA_TYPE");
    column.setDataType(dataType);
    
    // COLUMN_SIZE 表示给定列的指定列大小。对于数值数据，这是最大精度。对于字符数据，这是字符长度。对于日期时间数据类型，这是 String 表示形式的字符长度（假定允许的最大小数秒组件的精度）。对于二进制数据，这是字节长度。对于 ROWID 数据类型，这是字节长度。对于列大小not applicable的数据类型，返回 Null  
    Integer dataLength = columnResult.getInt("COLUMN_SIZE");
    column.setDataLength(dataLength);
    
    // NULLABLE int => 是否允许使用 NULL。 
    // columnNoNulls - 可能不允许使用 NULL 值  
    // columnNullable - 明确允许使用 NULL 值  
    // columnNullableUnknown - 不知道是否可使用 null  
    Integer nullAble = columnResult.getInt("NULLABLE");
    // NULLABLE 0 maps to 0, and both 1 and 2 (unknown) map to 1, so an unknown column is treated
    // as nullable; any other value leaves nullability unset here.
    if(nullAble.intValue() == 0) {
      // 可能不允许使用 NULL 值  
      column.setIsNullable(0);
    } else if(nullAble.intValue() == 1) {
      // 明确允许使用 NULL 值  
      column.setIsNullable(1);
    } else if(nullAble.intValue() == 2) {
      // 不知道是否可使用 null
      column.setIsNullable(1);
    }
    
    // REMARKS String => 列的注释描述（可以为 null）  
    String remark = columnResult.getString("REMARKS");
    column.setRemark(remark);
    
    return column;
  }
  
  /**
   * Builds a Hibernate project. The inherited createProject makes the base folder, entity sources
   * go under src plus the package path, mapping files follow only for non-annotation entities, and
   * then the configuration and DAO classes are generated. An exception from any step skips the
   * rest and is reported through messageAdapter, while failures of single tables are already
   * absorbed inside the export loops.
   */
  public void exportHibernateProject(File outPathFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
    
    try {
      
      // 创建基本项目文件夹
      File projectFile = this.createProject(outPathFile, configureAttributeMap, "hibernate", messageAdapter);
      
      // 获取实体Bean代码包名
      String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
      
      // 生成实体Bean的根目录
      String entityBeanRootPath = projectFile.getAbsolutePath() + "/src/" + entityBeanPackage.replaceAll("[.]", "/");
      
      // 创建实体Bean文件存储目录
      File entityBeanOutFile = new File(entityBeanRootPath);
      if(!entityBeanOutFile.exists()) {
        entityBeanOutFile.mkdirs();
      }
      
      // 判断是XML实体文件还是注解实体文件
      String entityType = configureAttributeMap.get("entityType");
      boolean isAnnotation = false;
      if(entityType != null && entityType.equals("annotation")) {
        isAnnotation = true;
      }
      
      // 生成实体Bean
      this.exportEntityBean(entityBeanOutFile, configureAttributeMap, messageAdapter);
      
      // XML实体方式时生成映射配置文件
      if(!isAnnotation) {
        this.exportMappingResource(entityBeanOutFile, configureAttributeMap, messageAdapter);
      }
      
      // 创建Hibernate配置文件
      this.setHibernateSysConfiguration(projectFile, configureAttributeMap, messageAdapter);
      
      // 创建Hibernate数据访问对象
      this.createHibernateDaoClass(projectFile, configureAttributeMap, messageAdapter);
      
      messageAdapter.showMessage("项目创建完毕，文件存储在：[" + projectFile.getAbsolutePath() + "]。");
    } catch (Exception e) {
      e.printStackTrace();
      messageAdapter.showMessage("项目生产出错，错误信息如下：" + e.toString());
    }
  }

  /**
   * Builds a MyBatis project in the same folder layout as the Hibernate one, but writes plain Java
   * beans and feeds the inherited MyBatis generators a ScanEntitySettingBean made from the Excel
   * settings. After generation the src/dao folder under the project is emptied and removed. An
   * exception from any step skips the remaining ones and is reported through messageAdapter.
   */
  public void exportMyBatisProject(File outputPathFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
    
    try {
      
      // 创建基本项目文件夹
      File projectFile = this.createProject(outputPathFile, configureAttributeMap, "mybatis", messageAdapter);
      
      // 获取实体Bean代码包名
      String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
      
      // 生成实体Bean的根目录
      String entityBeanRootPath = projectFile.getAbsolutePath() + "/src/" + entityBeanPackage.replaceAll("[.]", "/");
      
      // 创建实体Bean文件存储目录
      File entityBeanOutFile = new File(entityBeanRootPath);
      if(!entityBeanOutFile.exists()) {
        entityBeanOutFile.mkdirs();
      }
      
      // This conversion is done once and the same ScanEntitySettingBean goes to every MyBatis
      // generator below, while exportJavaBeanEntity builds its own from the same settings.
      ScanEntitySettingBean scanEntitySettingBean = this.toScanEntitySettingBean(excelDocumentSettingBean);
      
      // 生成实体Bean
      this.exportJavaBeanEntity(entityBeanOutFile, configureAttributeMap, messageAdapter);
      
      // 创建MyBatis配置文件
      this.setMyBatisSysConfiguration(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
      
      // 创建MyBatis数据访问对象
      this.createMyBatisDaoClass(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
      
      // 创建MyBatis映射器类
      this.createMyBatisMapperClass(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
      
      // 创建MyBatis映射器DAO实现类
      this.createMyBatisMapperDaoClass(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
      
      // 创建MyBatis SqlSessionTemplate 模式DAO实现类
      this.createMyBatisSqlSessionTemplateDaoClass(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
      
      // MyBatis项目创建完成之后，删除多余模版文件夹
      File templateDir = new File(projectFile.getAbsolutePath() + "/src/dao");
      // The folder is emptied first because File.delete removes a directory only when it is empty.
      Utils.clearDir(templateDir);
      templateDir.delete();
      
      messageAdapter.showMessage("项目创建完毕，文件存储在：[" + projectFile.getAbsolutePath() + "]。");
    } catch (Exception e) {
      e.printStackTrace();
      messageAdapter.showMessage("项目创建出错，错误信息提示：" + e.toString());
    }
  }

  /**
   * Variant that writes into a Maven-style layout, <output>/<projectName> with src/main/java plus
   * the package path, and generates only the entity beans, the MyBatis configuration and the
   * mapper classes. It has no try/catch, so an exception from any step reaches the caller after
   * earlier steps have already written their files. Its folder housekeeping messages go to
   * standard output rather than the MessageAdapter.
   */
  public void exportCustomizedMyBatisProject(File outputPathFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
    
    // 项目文件夹
    String projectFilePath = outputPathFile.getAbsolutePath() + "/" + configureAttributeMap.get("projectName") + "/";
    System.out.println("项目文件夹所在路径：" + projectFilePath);
    File projectFile = new File(projectFilePath);
    
    // 获取实体Bean代码包名
    String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
    
    // 生成实体Bean的根目录
    String entityBeanRootPath = projectFilePath + "/src/main/java/" + entityBeanPackage.replaceAll("[.]", "/");
    
    // 创建实体Bean文件存储目录
    File entityBeanOutFile = new File(entityBeanRootPath);
    if(!entityBeanOutFile.exists()) {
      entityBeanOutFile.mkdirs();
    } else {
      // 清理实体文件夹下面的实体
      File[] javaBeanFiles = entityBeanOutFile.listFiles(new FileFilter() {
        
        @Override
        public boolean accept(File file) {
          if(file.getName().endsWith(".java")) {
            return true;
          }
          return false;
        }
      });
      
      if(javaBeanFiles != null && javaBeanFiles.length > 0) {
        System.out.println("共有" + javaBeanFiles.length + "个文件需要清理。");
        for (File file : javaBeanFiles) {
          if(file.delete()) {
            System.out.println("文件[" + file.getName() + "]清理完毕。");
          } else {
            System.out.println("文件[" + file.getName() + "]清理失败。");
          }
        }
      } else {
        System.out.println("没有文件需要清理。");
      }
    }
    
    ScanEntitySettingBean scanEntitySettingBean = this.toScanEntitySettingBean(excelDocumentSettingBean);
    
    // 生成实体Bean
    this.exportJavaBeanEntity(entityBeanOutFile, configureAttributeMap, messageAdapter);
    
    // 创建MyBatis配置文件
    this.setMyBatisSysConfiguration(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
    
    // 创建MyBatis映射器类
    this.createMyBatisMapperClass(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
    
    messageAdapter.showMessage("创建完毕。");
  }
  
  /**
   * Copies the table count and passes the very list returned by getTableList to setTableList,
   * producing the settings shape the MyBatis generators take.
   */
  public ScanEntitySettingBean toScanEntitySettingBean(ExcelDocumentSettingBean excelDocumentSettingBean) {
    
    ScanEntitySettingBean settingBean = new ScanEntitySettingBean();
    
    settingBean.setTotalEntity(excelDocumentSettingBean.getTotalTable());
    settingBean.setTableList(excelDocumentSettingBean.getTableList());
    
    return settingBean;
  }
  
  /**
   * Generates a plain Java bean per table through the inherited exportJavaEntityBean, reading the
   * tables through a converted ScanEntitySettingBean. A null or empty list returns silently, and
   * per-table failures are counted while the run continues.
   */
  public void exportJavaBeanEntity(File outputPathFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
    ScanEntitySettingBean scanEntitySettingBean = this.toScanEntitySettingBean(excelDocumentSettingBean);
    
    List<TableConfigureBean> tableList = scanEntitySettingBean.getTableList();
    if(tableList == null || tableList.size() <= 0) {
      return;
    }
    
    int totalTable = tableList.size();
    StringBuffer strbMessage = new StringBuffer();
    strbMessage.append("总共有");
    strbMessage.append(totalTable);
    strbMessage.append("个实体需要导出。");
    
    messageAdapter.showMessage(strbMessage.toString());
    logger.info(strbMessage.toString());
    
    int currentEntityIndex = 0;
    int totalSuccess = 0;
    int totalError = 0;
  
    
    for (TableConfigureBean tableConfigureBean : tableList) {
      
      // 开始生成实体类
      strbMessage = new StringBuffer();
      strbMessage.append("正在导出[");
      strbMessage.append(currentEntityIndex + 1);
      strbMessage.append("/");
      strbMessage.append(totalTable);
      strbMessage.append("：");
      strbMessage.append(tableConfigureBean.getName());
      strbMessage.append("]表对应的实体，目前成功");
      strbMessage.append(totalSuccess);
      strbMessage.append("个，失败");
      strbMessage.append(totalError);
      strbMessage.append("个。");

      messageAdapter.showMessage(strbMessage.toString(), false);
      logger.info(strbMessage.toString());
      
      try {
        EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
        
        // 判断是否需要添加MongoDB注解
        boolean addMongoDBAnn = false;
        // addMongoDBAnn is read again from the map for each table; only the text true in any
        // letter case turns it on, so a missing entry leaves it off.
        if("true".equalsIgnoreCase(configureAttributeMap.get("addMongoDBAnn"))) {
          addMongoDBAnn = true;
        }
        
        this.exportJavaEntityBean(entityConfigureBean, outputPathFile, addMongoDBAnn);
        totalSuccess ++;
      } catch (Exception e) {
        e.printStackTrace();
        totalError ++;
      }
      
      currentEntityIndex ++;
    }
    
    // 文件生成完毕
    strbMessage = new StringBuffer();
    strbMessage.append("实体Bean生成完毕，共生成");
    strbMessage.append(totalSuccess);
    strbMessage.append("个实体类，失败");
    strbMessage.append(totalError);
    strbMessage.append("个。");
    messageAdapter.showMessage(strbMessage.toString(), false);
    logger.info(strbMessage.toString());
  }
  
  /**
   * <p>测试方法
   * @param args
   *
   */
  public static void main(String[] args) {
  
  }
}
