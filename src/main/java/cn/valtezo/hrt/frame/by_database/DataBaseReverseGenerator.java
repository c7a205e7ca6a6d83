/*
 * Turns the table list held in a connection settings bean into generated artifacts: Hibernate or
 * plain Java entity classes, CREATE-table SQL files, Hibernate and MyBatis project skeletons, and
 * an Excel design document. The constructor stores the settings bean, and each export reads its
 * tables from it and takes string options from the configure map. Per-table exports report
 * progress through the message adapter and the logger, and catch exceptions per table, so a
 * failing table only raises the error count and the loop goes on. Project exports call the
 * inherited createProject first, write entities under src plus the package path, then write the
 * configuration and DAO classes.
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.EntityConfigureBean;
import cn.valtezo.hrt.ReverseGenerator;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import cn.valtezo.hrt.utils.Utils;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 数据库反向生成器，该生成器依据数据库连接配置中的表信息生成各层次相应的代码<br/>
 * 1、如生成Excel格式文档如下： <br/>
 * DataBaseReverseGenerator中提供exportExcelDocument方法，它为生成Excel格式数据库设计文档的入口方法，<br/>
 * 该方法内部利用ExcelDocumentBuilderByDataBase类实现Excel格式数据库设计文档生成逻辑<br/>
 * </p>
 * 
 */
public class DataBaseReverseGenerator extends ReverseGenerator {

	public static void main(String[] args) {

	}

	/**
	 * Shared by all instances; progress text is sent both to the message adapter and to this
	 * logger.
	 */
	protected static final Logger logger = LoggerFactory.getLogger(DataBaseReverseGenerator.class);
	/**
	 * <p>
	 * 数据库连接配置参数JavaBean实例
	 * </p>
	 */
	protected ConnectDataBaseSettingBean connectDataBaseSettingBean = null;

	/**
	 * <p>
	 * 数据库反向生成器构造函数，它需要数据库连配置参数JavaBean实例
	 * </p>
	 * 
	 * @param connectDataBaseSettingBean
	 */
	public DataBaseReverseGenerator(ConnectDataBaseSettingBean connectDataBaseSettingBean) {
		// Stored as given, with no check; exportEntity and exportSQL dereference it outside any
		// try block, so callers must pass a non-null bean.
		this.connectDataBaseSettingBean = connectDataBaseSettingBean;
	}

	/**
	 * <p>
	 * 为每个表导出Hibernate实体Bean，非注解方式时同时导出映射文件
	 * </p>
	 */
	public void exportEntity(File outputPathFile, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// A null or empty table list makes the method return without showing any message.
		List<TableConfigureBean> tableList = this.connectDataBaseSettingBean.getTableList();
		if (tableList != null && tableList.size() > 0) {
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
			// dynamicUpdate and secondLevelCache are read only when entityType is exactly
			// "annotation", so with entityType "xml" and dynamicUpdate "true" the mapping file
			// still receives false.
			String entityType = configureAttributeMap.get("entityType");
			boolean isAnnotation = false;
			boolean isDynamicUpdate = false;
			boolean isSecondLevelCache = false;
			if (entityType != null && entityType.equals("annotation")) {
				isAnnotation = true;
				String dynamicUpdate = configureAttributeMap.get("dynamicUpdate");
				if (dynamicUpdate != null && dynamicUpdate.equalsIgnoreCase("true")) {
					isDynamicUpdate = true;
				}
				String secondLevelCache = configureAttributeMap.get("secondLevelCache");
				if (secondLevelCache != null && secondLevelCache.equalsIgnoreCase("true")) {
					isSecondLevelCache = true;
				}
			}
			// The counters are read before this table is processed, so the third of ten tables
			// shows "3/10" with the results of the first two.
			for (TableConfigureBean tableConfigureBean : tableList) {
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
					// Each table gets its own EntityConfigureBean, built from the table plus the
					// same shared option map.
					EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean,
							configureAttributeMap);
					this.exportHibernateEntityBean(entityConfigureBean, outputPathFile, isAnnotation, isDynamicUpdate,
							isSecondLevelCache);
					// Without annotations the class alone carries no mapping, so a separate
					// mapping resource is written after the entity class for the same table.
					if (!isAnnotation) {
						this.exportMappingResource(entityConfigureBean, outputPathFile, isDynamicUpdate,
								isSecondLevelCache);
					}
					totalSuccess++;
				} catch (Exception e) {
					e.printStackTrace();
					totalError++;
				}
				currentEntityIndex++;
			}
			strbMessage = new StringBuffer();
			strbMessage.append("实体Bean生成完毕，共生成");
			strbMessage.append(totalSuccess);
			strbMessage.append("个实体类，失败");
			strbMessage.append(totalError);
			strbMessage.append("个。");
			messageAdapter.showMessage(strbMessage.toString(), false);
			logger.info(strbMessage.toString());
		}
	}

	public void exportSQL(File outputPathFile, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		List<TableConfigureBean> tableList = this.connectDataBaseSettingBean.getTableList();
		if (tableList != null && tableList.size() > 0) {
			int totalTable = tableList.size();
			StringBuffer strbMessage = new StringBuffer();
			strbMessage.append("总共有");
			strbMessage.append(totalTable);
			strbMessage.append("个实体需要导出。");
			messageAdapter.showMessage(strbMessage.toString());
			logger.info(strbMessage.toString());
			int currentSQLIndex = 0;
			int totalSuccess = 0;
			int totalError = 0;
			String outType = configureAttributeMap.get("outType");
			// equals is called directly on dataBaseType, so the map must contain it; a value other
			// than "mysql" or "oracle" leaves headSQL null and skips both table exporters below.
			String dataBaseType = configureAttributeMap.get("dataBaseType");
			String headSQL = null;
			if (dataBaseType.equals("mysql")) {
				headSQL = this.getHeadSQLForMySQL();
			} else if (dataBaseType.equals("oracle")) {
				headSQL = "\n\n";
			}
			// The directory is created before any file path under it is used.
			if (!outputPathFile.exists()) {
				outputPathFile.mkdirs();
			}
			File singleSqlFile = null;
			// In single mode, database "shop" with type "mysql" gives shop_mysql.sql. Any old copy
			// is deleted and the header is written first, so every table's SQL follows the header
			// in the same file.
			if (outType != null && outType.equals("single")) {
				// 表SQL输出到同一个文件
				StringBuffer strbSQLFilePath = new StringBuffer();
				strbSQLFilePath.append(outputPathFile.getAbsolutePath());
				strbSQLFilePath.append("/");
				strbSQLFilePath.append(this.connectDataBaseSettingBean.getDatabaseName());
				strbSQLFilePath.append("_");
				strbSQLFilePath.append(dataBaseType);
				strbSQLFilePath.append(".sql");
				singleSqlFile = new File(strbSQLFilePath.toString());
				if (singleSqlFile.exists()) {
					singleSqlFile.delete();
				}
				// 加入SQL文件头
				this.appendToFile(headSQL, singleSqlFile);
			}
			for (TableConfigureBean tableConfigureBean : tableList) {
				// 输出消息提示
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
				// sqlFile stays null when outType is neither "single" nor "multiple", and it is
				// passed on to the exporter as null.
				File sqlFile = null;
				if (outType != null && outType.equals("single")) {
					sqlFile = singleSqlFile;
				} else if (outType != null && outType.equals("multiple")) {
					// 每个表的SQL输出到单独的文件
					StringBuffer strbSQLFilePath = new StringBuffer();
					strbSQLFilePath.append(outputPathFile.getAbsolutePath());
					strbSQLFilePath.append("/");
					strbSQLFilePath.append(this.connectDataBaseSettingBean.getDatabaseName());
					strbSQLFilePath.append("_");
					strbSQLFilePath.append(dataBaseType);
					strbSQLFilePath.append("_");
					// In multiple mode, table "Orders" in database "shop" for mysql gives
					// shop_mysql_orders.sql. The table name is lowercased, and any existing file
					// is deleted first.
					strbSQLFilePath.append(tableConfigureBean.getName().toLowerCase());
					strbSQLFilePath.append(".sql");
					sqlFile = new File(strbSQLFilePath.toString());
					if (sqlFile.exists()) {
						sqlFile.delete();
					}
				}
				try {
					EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean,
							configureAttributeMap);
					// The same dataBaseType string chooses the exporter, so the header and the
					// table statements always target one dialect.
					if (dataBaseType.equals("mysql")) {
						this.exportTableSQLForMySQL(entityConfigureBean, sqlFile);
					} else if (dataBaseType.equals("oracle")) {
						this.exportTableSQLForOracle(entityConfigureBean, sqlFile);
					}
					totalSuccess++;
				} catch (Exception e) {
					e.printStackTrace();
					totalError++;
				}
				currentSQLIndex++;
			}
			strbMessage = new StringBuffer();
			strbMessage.append("SQL生成完毕，共生成");
			strbMessage.append(totalSuccess);
			strbMessage.append("个表，失败");
			strbMessage.append(totalError);
			strbMessage.append("个。");
			messageAdapter.showMessage(strbMessage.toString());
			logger.info(strbMessage.toString());
		}
	}

	public void exportHibernateProject(File outputPathFile, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		try {
			// Builds the project root for the "hibernate" template. Failures here or in any later
			// step are caught once at the end, which stops the rest of the steps.
			File projectFile = this.createProject(outputPathFile, configureAttributeMap, "hibernate", messageAdapter);
			// 生成实体Bean类
			String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");

			// Package "com.demo.entity" becomes projectFile/src/com/demo/entity. A missing
			// entityBeanPackageName throws NullPointerException, which the catch below reports.
			String entityBeanRootPath = projectFile.getAbsolutePath() + "/src/"
					+ entityBeanPackage.replaceAll("[.]", "/");
			File entityBeanOutFile = new File(entityBeanRootPath);
			if (!entityBeanOutFile.exists()) {
				entityBeanOutFile.mkdirs();
			}
			// Entities are written before the configuration and DAO steps, all with the same
			// option map and adapter.
			this.exportEntity(entityBeanOutFile, configureAttributeMap, messageAdapter);
			this.setHibernateSysConfiguration(projectFile, configureAttributeMap, messageAdapter);
			this.createHibernateDaoClass(projectFile, configureAttributeMap, messageAdapter);
			messageAdapter.showMessage("项目创建完毕，文件存储在：[" + projectFile.getAbsolutePath() + "]。");
		} catch (Exception e) {
			e.printStackTrace();
			messageAdapter.showMessage("项目创建出错，错误信息提示：" + e.toString());
		}
	}

	// 生成Excel格式数据库设计文档
	public void exportExcelDocument(File outputPathFile, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		try {
			messageAdapter.showMessage("正在生成Excel数据库设计文档......");
			logger.info("正在生成Excel数据库设计文档......");
			// The builder is driven in a fixed order: create the workbook and store it, create the
			// sheet and store it, then write the header and the tables, and save last.
			ExcelDocumentBuilderByDataBase builder = new ExcelDocumentBuilderByDataBase(this.connectDataBaseSettingBean,
					configureAttributeMap, messageAdapter);
			builder.setOutputPathFile(outputPathFile);
			XSSFWorkbook book = builder.createWorkbook();
			builder.setCurrentBook(book);
			XSSFSheet sheet = builder.createSheet();
			builder.setCurrentSheet(sheet);
			builder.createHeader();
			builder.createTables();
			builder.saveToFile();
		} catch (Exception e) {
			e.printStackTrace();
			// Errors reach the user and the log as the exception's toString text; nothing is
			// rethrown.
			messageAdapter.showMessage("文件创建出错，错误信息提示：" + e.toString());
			logger.info("文件创建出错，错误信息提示：" + e.toString());
		}
	}

	public void exportMyBatisProject(File outputPathFile, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		try {
			// Same layout as the Hibernate project but with the "mybatis" template, and plain Java
			// beans instead of Hibernate entities.
			File projectFile = this.createProject(outputPathFile, configureAttributeMap, "mybatis", messageAdapter);

			// 生成实体Bean类
			String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");

			String entityBeanRootPath = projectFile.getAbsolutePath() + "/src/"
					+ entityBeanPackage.replaceAll("[.]", "/");
			File entityBeanOutFile = new File(entityBeanRootPath);
			if (!entityBeanOutFile.exists()) {
				entityBeanOutFile.mkdirs();
			}
			// One converted settings bean is shared by the configuration step and the four MyBatis
			// class generators that follow.
			ScanEntitySettingBean scanEntitySettingBean = toScanEntitySettingBean(connectDataBaseSettingBean);
			this.exportJavaBeanEntity(entityBeanOutFile, configureAttributeMap, messageAdapter);
			this.setMyBatisSysConfiguration(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
			// generator this project's DAO class
			this.createMyBatisDaoClass(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
			this.createMyBatisMapperClass(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
			this.createMyBatisMapperDaoClass(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter);
			this.createMyBatisSqlSessionTemplateDaoClass(projectFile, scanEntitySettingBean, configureAttributeMap,
					messageAdapter);
			// 去掉不需要的dao类
			File templateDir = new File(projectFile.getAbsolutePath() + "/src/dao");
			Utils.clearDir(templateDir);
			templateDir.delete();
			messageAdapter.showMessage("项目创建完毕，文件存储在：[" + projectFile.getAbsolutePath() + "]。");
		} catch (Exception e) {
			e.printStackTrace();
			messageAdapter.showMessage("项目创建出错，错误信息提示：" + e.toString());
		}
	}

	/**
	 * Copies the total table count and the table list from the connection bean into the settings
	 * type that the MyBatis generators expect.
	 */
	protected ScanEntitySettingBean toScanEntitySettingBean(ConnectDataBaseSettingBean connectDataBaseSettingBean) {
		ScanEntitySettingBean settingBean = new ScanEntitySettingBean();
		settingBean.setTotalEntity(connectDataBaseSettingBean.getTotalTable());
		settingBean.setTableList(connectDataBaseSettingBean.getTableList());

		return settingBean;
	}

	protected void exportJavaBeanEntity(File outputPathFile, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// Reads the field through toScanEntitySettingBean, so the tables come from the
		// constructor's bean, not from a parameter.
		ScanEntitySettingBean scanEntitySettingBean = toScanEntitySettingBean(connectDataBaseSettingBean);

		List<TableConfigureBean> tableList = scanEntitySettingBean.getTableList();
		// As in exportEntity, a null or empty list produces no output and no messages.
		if (tableList != null && tableList.size() > 0) {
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
					EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean,
							configureAttributeMap);

					// Re-read inside the try for each table. Only a value equal to "true" ignoring
					// case, such as "TRUE", turns the MongoDB annotations on; a null entry leaves
					// them off.
					boolean addMongoDBAnn = false;
					if ("true".equalsIgnoreCase(configureAttributeMap.get("addMongoDBAnn"))) {
						addMongoDBAnn = true;
					}
					this.exportJavaEntityBean(entityConfigureBean, outputPathFile, addMongoDBAnn);
					// Counts the table as a success only after exportJavaEntityBean returns
					// without throwing.
					totalSuccess++;
				} catch (Exception e) {
					e.printStackTrace();
					totalError++;
				}
				currentEntityIndex++;
			}
			strbMessage = new StringBuffer();
			strbMessage.append("实体Bean生成完毕，共生成");
			strbMessage.append(totalSuccess);
			strbMessage.append("个实体类，失败");
			strbMessage.append(totalError);
			strbMessage.append("个。");
			messageAdapter.showMessage(strbMessage.toString(), false);
			logger.info(strbMessage.toString());

		}

	}

}
