/*
 * Turns the table definitions held in a ScanEntitySettingBean into generated output: Hibernate or
 * plain Java entity sources, SQL script files, an Excel design document, whole project skeletons,
 * or real tables in a MySQL or Oracle database. Each public export reads the same table list from
 * the field set in the constructor and takes user options from a string map passed with each call.
 * The file exports build one EntityConfigureBean per table and hand it to writer methods inherited
 * from ReverseGenerator. Per-table loops count successes and failures and report progress through
 * MessageAdapter and the logger, so one failing table does not stop the others. Database building
 * opens one JDBC connection, then drops and recreates each table through dialect-specific helpers
 * whose SQL the static builders assemble by string concatenation.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.EntityConfigureBean;
import cn.valtezo.hrt.ReverseGenerator;
import cn.valtezo.hrt.TableColumnConfigureBean;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The file writers, project scaffolding and helpers such as getHeadSQLForMySQL,
 * getColumnTypeSQLForOracle and escapeSQLText are inherited from ReverseGenerator; the only
 * instance state added here is the scan settings.
 */
public class EntityReverseGenerator extends ReverseGenerator{
	/**
	 * 检索实体Bean文件配置信息封装类
	 */
	protected ScanEntitySettingBean scanEntitySettingBean = null;
	
	/**
	 * Shared by every instance; progress lines go both to the MessageAdapter and to this logger at
	 * info level.
	 */
	protected static final Logger logger = LoggerFactory.getLogger(EntityReverseGenerator.class);
	
	/**
	 * The settings are stored as given with no null check, and every export method dereferences
	 * them, so a null argument surfaces later as an exception inside those methods.
	 */
	public EntityReverseGenerator(ScanEntitySettingBean scanEntitySettingBean){
		this.scanEntitySettingBean = scanEntitySettingBean;
	}
	
	/**
	 * 导出Hibernate框架使用的实体对象Bean
	 * @param outputPathFile 输出文件存放路径
	 * @param configureAttributeMap 用户配置属性参数Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	public void exportHibernateEntity(File outputPathFile,Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){
		// A null or empty table list makes the whole method a no-op: no message is shown and
		// nothing is written.
		List<TableConfigureBean> tableList = scanEntitySettingBean.getTableList();
		if(tableList!=null && tableList.size()>0){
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
			
			// Annotation mode is enabled only by the exact, case-sensitive value "annotation".
			// dynamicUpdate and secondLevelCache are read only inside that branch, so in
			// mapping-file mode both flags stay false even when the map holds "true".
			String entityType = configureAttributeMap.get("entityType");
			boolean isAnnotation = false;
			boolean isDynamicUpdate = false;
			boolean isSecondLevelCache = false;
			if(entityType!=null && entityType.equals("annotation")){
				isAnnotation = true;
				
				String dynamicUpdate = configureAttributeMap.get("dynamicUpdate");
				if(dynamicUpdate!=null && dynamicUpdate.equalsIgnoreCase("true")){
					isDynamicUpdate = true;
				}
				
				String secondLevelCache = configureAttributeMap.get("secondLevelCache");
				if(secondLevelCache!=null && secondLevelCache.equalsIgnoreCase("true")){
					isSecondLevelCache = true;
				}
			}
			
			for(TableConfigureBean tableConfigureBean:tableList){
				// Each iteration builds a fresh progress line. With 3 tables and one earlier
				// failure, the third message reads "3/3", with 1 succeeded and 1 failed.
				strbMessage = new StringBuffer();
				strbMessage.append("正在导出[");
				strbMessage.append(currentEntityIndex+1);
				strbMessage.append("/");
				strbMessage.append(totalTable);
				strbMessage.append("：");
				strbMessage.append(tableConfigureBean.getName());
				strbMessage.append("]表对应的实体，目前成功");
				strbMessage.append(totalSuccess);
				strbMessage.append("个，失败");
				strbMessage.append(totalError);
				strbMessage.append("个。");
				messageAdapter.showMessage(strbMessage.toString(),false);
				logger.info(strbMessage.toString());
				try {
					// Each table gets its own EntityConfigureBean built from that table and the
					// full option map, so every table sees the same options.
					EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
					//导出Hibernate实体java文件
					exportHibernateEntityBean(entityConfigureBean,outputPathFile,isAnnotation,isDynamicUpdate,isSecondLevelCache);
					//如果不是注解方式，则生成*.hbm.xml映射文件；如果是注解方式，则不需要这一步
					if(!isAnnotation){
						//导出映射文件资源
						exportMappingResource(entityConfigureBean,outputPathFile,isDynamicUpdate,isSecondLevelCache);
					}
					// Success is counted only after the Java source and, in mapping mode, the
					// mapping file have both been produced. An exception from either step lands in
					// the catch below and counts the table as failed.
					totalSuccess++;
				} catch (Exception e) {
					// The stack trace goes to standard error, not the logger. The loop then
					// continues with the next table.
					e.printStackTrace();
					totalError++;
				}
				
				// The index only feeds the "n/total" part of the progress text and does not pick a
				// table.
				currentEntityIndex++;
			}
			
			strbMessage = new StringBuffer();
			strbMessage.append("实体Bean生成完毕，共生成");
			strbMessage.append(totalSuccess);
			strbMessage.append("个实体类，失败");
			strbMessage.append(totalError);
			strbMessage.append("个。");
			messageAdapter.showMessage(strbMessage.toString(),false);
			logger.info(strbMessage.toString());
		}
	}
	
	/**
	 * 导出SQL文本文件
	 * @param outputPathFile SQL文本文件输出路径
	 * @param configureAttributeMap 用户配置属性参数Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	public void exportSQL(File outputPathFile,Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){
		// Same guard as the entity export: without tables, no directory or file is created.
		List<TableConfigureBean> tableList = scanEntitySettingBean.getTableList();
		if(tableList!=null && tableList.size()>0){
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
			
			// Recognised values in the code are "single" and "multiple" for outType, and "mysql"
			// and "oracle" for dataBaseType. Both are compared case-sensitively here. Note the key
			// is "dataBaseType", which is a different map key from the "databaseType" read by
			// buildDatabase.
			String outType = configureAttributeMap.get("outType");
			String dataBaseType = configureAttributeMap.get("dataBaseType");
			
			/**根据客户选择的数据库类型来判断需要在文件头部添加哪些SQL语句*/
			String headSQL = null;
			// MySQL scripts start with the inherited MySQL header text, while Oracle scripts start
			// with two blank lines.
			if(dataBaseType.equals("mysql")){
				headSQL = getHeadSQLForMySQL();
			}else if(dataBaseType.equals("oracle")){
				headSQL = "\n\n";
			}
			
			// mkdirs creates any missing parent folders as well, so a deep output path works on
			// first use.
			if(!outputPathFile.exists()){
				outputPathFile.mkdirs();
			}
			
			//当输出策略为单独一个文件时，直接生成一个文件，后续的SQL语句都追加到这个文件中
			File singleSqlFile = null;
			// In single mode the file name is the database type, an underscore, the value from
			// Utils.randomInt(4), and ".sql". For example, "mysql" plus that value gives
			// mysql_<value>.sql directly under the output folder.
			if(outType!=null && outType.equals("single")){
				StringBuffer strbSQLFilePath = new StringBuffer();
				strbSQLFilePath.append(outputPathFile.getAbsolutePath());
				strbSQLFilePath.append("/");
				strbSQLFilePath.append(dataBaseType);
				strbSQLFilePath.append("_");
				strbSQLFilePath.append(Utils.randomInt(4));
				strbSQLFilePath.append(".sql");
				singleSqlFile = new File(strbSQLFilePath.toString());
				// An existing file with the same name is removed, so the header written next is
				// the first content. Every table's SQL is then appended to this same file.
				if(singleSqlFile.exists()){
					singleSqlFile.delete();
				}
				
				appendToFile(headSQL,singleSqlFile);
			}
			
			for(TableConfigureBean tableConfigureBean:tableList){
				strbMessage = new StringBuffer();
				strbMessage.append("正在生成[");
				strbMessage.append(currentSQLIndex+1);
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

				File sqlFile = null;
				/**根据不同的策略选择对应的SQL文件*/
				if(outType!=null && outType.equals("single")){
					sqlFile = singleSqlFile;
				}else if(outType!=null && outType.equals("multiple")){
					// Multiple mode adds the lower-cased table name. For example, type "oracle"
					// and table "SYS_USER" give oracle_<value>_sys_user.sql. No header text is
					// written into these per-table files by this method.
					StringBuffer strbSQLFilePath = new StringBuffer();
					strbSQLFilePath.append(outputPathFile.getAbsolutePath());
					strbSQLFilePath.append("/");
					strbSQLFilePath.append(dataBaseType);
					strbSQLFilePath.append("_");
					strbSQLFilePath.append(Utils.randomInt(4));
					strbSQLFilePath.append("_");
					strbSQLFilePath.append(tableConfigureBean.getName().toLowerCase());
					strbSQLFilePath.append(".sql");
					sqlFile = new File(strbSQLFilePath.toString());
					if(sqlFile.exists()){
						sqlFile.delete();
					}
				}
				
				try {
					// The per-table SQL is produced by the dialect-specific inherited writer,
					// which receives the file chosen above.
					EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
					if(dataBaseType.equals("mysql")){
						exportTableSQLForMySQL(entityConfigureBean,sqlFile);
					}else if(dataBaseType.equals("oracle")){
						exportTableSQLForOracle(entityConfigureBean,sqlFile);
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
	
	/**
	 * 导出Excle格式数据库设计文档
	 * @param outputPathFile Excle文档输出路径
	 * @param configureAttributeMap 用户配置属性参数Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	public void exportExcelDocument(File outputPathFile,Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){
		// The builder calls run in order: workbook, then a sheet in it, then the header, then the
		// table rows, then the save. saveToFile is reached only if every earlier step returned
		// normally.
		try{
			messageAdapter.showMessage("正在生成Excel数据库设计文档......");
			logger.info("正在生成Excel数据库设计文档......");
			ExcelDocumentBuilderByEntity builder = new ExcelDocumentBuilderByEntity(scanEntitySettingBean,configureAttributeMap,messageAdapter);
			builder.setOutputPathFile(outputPathFile);
			
			// create excel workbook
			XSSFWorkbook book = builder.createWorkbook();
			builder.setCurrentBook(book);
			
			// create excel worksheet
			XSSFSheet sheet = builder.createSheet();
			builder.setCurrentSheet(sheet);
			
			// create work sheet's header
			builder.createHeader();
			
			// create all tables name on work sheet
			builder.createTables();
			
			// output to target file
			builder.saveToFile();
		}catch (Exception e) {
			e.printStackTrace();
			// Failures are reported to the user and logged at info level rather than error.
			messageAdapter.showMessage("文件创建出错，错误信息提示："+ e.toString());
			logger.info("文件创建出错，错误信息提示："+ e.toString());
		}
	}
	
	/**
	 * 创建一个Hibernate框架的项目
	 * @param outputPathFile 项目输出文件路径
	 * @param configureAttributeMap 用户配置属性参数Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	public void exportHibernateProject(File outputPathFile,Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){
		// The three project exports share one shape: scaffold a project, create the entity package
		// folder, generate entities, then add framework files. Any exception aborts the remaining
		// steps and is shown as a single message.
		try{
			//第一步：创建一个项目
			File projectFile = createProject(outputPathFile,configureAttributeMap,"hibernate",messageAdapter);
			
			//第二步：检查实体beanjava文件存放路径是否存在，如果不存在，则创建
			String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
			// The package name is turned into a path by replacing each dot. For example,
			// "com.demo.entity" becomes <project>/src/com/demo/entity. The regex "[.]" matches a
			// literal dot rather than any character.
			String entityBeanRootPath = projectFile.getAbsolutePath()+"/src/" + entityBeanPackage.replaceAll("[.]", "/");
			File entityBeanOutFile = new File(entityBeanRootPath);
			if(!entityBeanOutFile.exists()){
				entityBeanOutFile.mkdirs();
			}
			
			//第三步：导出Hibernate实体java文件
			exportHibernateEntity(entityBeanOutFile,configureAttributeMap,messageAdapter);
			
			//第四步：设置Hibernate的配置文件
			setHibernateSysConfiguration(projectFile,configureAttributeMap,messageAdapter);
			
			//第五步：创建实体DAO父类接口
			createHibernateDaoClass(projectFile,configureAttributeMap,messageAdapter);
			
			// The success message is shown whenever no step threw, even if some entity tables
			// failed inside step three.
			messageAdapter.showMessage("项目创建完毕，文件存储在：["+projectFile.getAbsolutePath()+"]。");
		}catch(Exception e){
			e.printStackTrace();
			messageAdapter.showMessage("项目创建出错，错误信息提示："+e.toString());
		}
	}
	
	/**
	 * 创建一个SSM(Spring +SpringMVC+MyBatis)框架的项目
	 * @param outputPathFile 项目文件输出路径
	 * @param configureAttributeMap 用户配置属性参数Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	public void exportSSMProject(File outputPathFile,Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){		
		// Identical to exportMyBatisProject except for the "ssm" template name passed to
		// createProject.
		try{
			//第一步：创建一个项目
			File projectFile = createProject(outputPathFile,configureAttributeMap,"ssm",messageAdapter);
			
			//第二步：检查实体beanjava文件存放路径是否存在，如果不存在，则创建
			String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
			String entityBeanRootPath = projectFile.getAbsolutePath()+"/src/" + entityBeanPackage.replaceAll("[.]", "/");
			File entityBeanOutFile = new File(entityBeanRootPath);
			if(!entityBeanOutFile.exists()){
				entityBeanOutFile.mkdirs();
			}
			
			//第三步：导出java Bean映射文件
			exportJavaBeanEntity(entityBeanOutFile,configureAttributeMap,messageAdapter);
			
			//第四步：设置MyBatis的配置文件
			setMyBatisSysConfiguration(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第五步：创建实体DAO父类接口
			createMyBatisDaoClass(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第六步：生成MyBatis Mapper对象
			createMyBatisMapperClass(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第七步：生成基于接口的DAO类
			createMyBatisMapperDaoClass(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第八步：生成基于SqlSessionTemplate的DAO类
			createMyBatisSqlSessionTemplateDaoClass(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第九步：删除初始化创建时的dao模板文件夹
			File templateDir = new File(projectFile.getAbsolutePath()+"/src/dao");
			Utils.clearDir(templateDir);
			templateDir.delete();
			
			messageAdapter.showMessage("项目创建完毕，文件存储在：["+projectFile.getAbsolutePath()+"]。");
		}catch(Exception e){
			e.printStackTrace();
			messageAdapter.showMessage("项目创建出错，错误信息提示："+e.toString());
		}
	}
	
	/**
	 * 创建一个基于mybatis的SpringMVC还原的CRUD基本架构
	 * @param outputPathFile
	 * @param configureAttributeMap
	 * @param messageAdapter
	 */
	public void exportMyBatisProject(File outputPathFile,Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){
		// Same step sequence as exportSSMProject, with "mybatis" as the template name handed to
		// createProject.
		try{
			//第一步：创建一个项目
			File projectFile = createProject(outputPathFile,configureAttributeMap,"mybatis",messageAdapter);
			
			//第二步：检查实体beanjava文件存放路径是否存在，如果不存在，则创建
			String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
			String entityBeanRootPath = projectFile.getAbsolutePath()+"/src/" + entityBeanPackage.replaceAll("[.]", "/");
			File entityBeanOutFile = new File(entityBeanRootPath);
			if(!entityBeanOutFile.exists()){
				entityBeanOutFile.mkdirs();
			}
			
			//第三步：导出java Bean映射文件
			exportJavaBeanEntity(entityBeanOutFile,configureAttributeMap,messageAdapter);
			
			//第四步：设置MyBatis的配置文件
			setMyBatisSysConfiguration(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第五步：创建实体DAO父类接口
			createMyBatisDaoClass(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第六步：生成MyBatis Mapper对象
			createMyBatisMapperClass(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第七步：生成基于接口的DAO类
			createMyBatisMapperDaoClass(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第八步：生成基于SqlSessionTemplate的DAO类
			createMyBatisSqlSessionTemplateDaoClass(projectFile,scanEntitySettingBean,configureAttributeMap,messageAdapter);
			
			//第九步：删除初始化创建时的dao模板文件夹
			File templateDir = new File(projectFile.getAbsolutePath()+"/src/dao");
			Utils.clearDir(templateDir);
			templateDir.delete();
			
			messageAdapter.showMessage("项目创建完毕，文件存储在：["+projectFile.getAbsolutePath()+"]。");
		}catch(Exception e){
			e.printStackTrace();
			messageAdapter.showMessage("项目创建出错，错误信息提示："+e.toString());
		}
	}
	
	/**
	 * 导出普通JavaBean对象Bean
	 * @param outputPathFile 输出文件存放路径
	 * @param configureAttributeMap 用户配置属性参数Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	protected void exportJavaBeanEntity(File outputPathFile,Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){
		// Mirrors exportHibernateEntity, including the progress text and the counters, but writes
		// plain beans and never writes mapping files.
		List<TableConfigureBean> tableList = scanEntitySettingBean.getTableList();
		if(tableList!=null && tableList.size()>0){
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
			
			for(TableConfigureBean tableConfigureBean:tableList){
				strbMessage = new StringBuffer();
				strbMessage.append("正在导出[");
				strbMessage.append(currentEntityIndex+1);
				strbMessage.append("/");
				strbMessage.append(totalTable);
				strbMessage.append("：");
				strbMessage.append(tableConfigureBean.getName());
				strbMessage.append("]表对应的实体，目前成功");
				strbMessage.append(totalSuccess);
				strbMessage.append("个，失败");
				strbMessage.append(totalError);
				strbMessage.append("个。");
				messageAdapter.showMessage(strbMessage.toString(),false);
				logger.info(strbMessage.toString());
				try {
					EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
					//导出实体java文件
					boolean addMongoDBAnn = false;
					// The literal is the receiver, so a missing "addMongoDBAnn" key simply means
					// false. The option is re-read for each table, but it gives the same answer
					// every time.
					if("true".equalsIgnoreCase(configureAttributeMap.get("addMongoDBAnn"))){
						//选择添加MongoDB注解
						addMongoDBAnn = true;
					}
					exportJavaEntityBean(entityConfigureBean,outputPathFile,addMongoDBAnn);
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
			messageAdapter.showMessage(strbMessage.toString(),false);
			logger.info(strbMessage.toString());
		}
	}
	
	/**
	 * 在数据库中新建数据库表
	 * @param configureAttributeMap 用户配置属性参数Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	public void buildDatabase(Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){
		// This message is shown before any connection attempt. The actual connection errors are
		// reported later in the catch block.
		messageAdapter.showMessage("连接数据库验证通过，正在连接数据库......");
		logger.info("连接数据库验证通过，正在连接数据库......");
		Connection conn = null;
        try {
        	// This method reads the key "databaseType", while exportSQL reads "dataBaseType", so
        	// the two need separate entries in the map.
        	String databaseType = configureAttributeMap.get("databaseType");
			String serverIp = configureAttributeMap.get("serverIp");//获取服务器地址
			String databaseName = configureAttributeMap.get("databaseName");//获取数据库实例
			String userName = configureAttributeMap.get("userName");//获取用户名
			String password = configureAttributeMap.get("password");//获取密码
			
			// The log line includes the type, server and database name, but neither userName nor
			// password.
			logger.info("连接信息：[数据库类型："+databaseType+"，服务器："+serverIp+"，帐号："+databaseName+"]。");
			String url = null;
			// The driver is chosen ignoring case, and table creation below matches "mysql" and
			// "oracle" the same way.
			if(databaseType!=null && databaseType.equalsIgnoreCase("oracle")){
				Class.forName("oracle.jdbc.driver.OracleDriver");
				// Oracle connects over the thin driver on fixed port 1521, using databaseName as
				// the SID. MySQL uses fixed port 3306, with databaseName as the path after the
				// host.
				url = "jdbc:oracle:thin:@"+serverIp+":1521:"+databaseName;
			}else if(databaseType!=null && databaseType.equalsIgnoreCase("mysql")){
				Class.forName("com.mysql.jdbc.Driver");
				url = "jdbc:mysql://"+serverIp+":3306"+"/"+databaseName;
			}
			// The credentials travel in a Properties object together with remarksReporting set to
			// "true", and the same object is passed to whichever driver was loaded.
			Properties connProperties = new Properties();
			connProperties.put("remarksReporting", "true");
			connProperties.put("user", userName);
			connProperties.put("password", password);
			conn = DriverManager.getConnection(url, connProperties);  
			
			int totalSuccess = 0;
			int totalError = 0;
			
			// Each table is handled by one helper call. The helpers catch their own exceptions and
			// return false, so one failed table only raises totalError and the loop goes on.
			List<TableConfigureBean> tableList = scanEntitySettingBean.getTableList();
			if(tableList!=null && tableList.size()>0){
				//遍历表，生成多张数据库表
				for(int i=0;i<tableList.size();i++){
					TableConfigureBean tableConfigureBean = tableList.get(i);
					if(databaseType.equalsIgnoreCase("mysql")){
						boolean isSuccess = createDatabaseTableForMySQL(conn,tableConfigureBean,configureAttributeMap,messageAdapter);
						if(isSuccess){
							totalSuccess++;
						}else{
							totalError++;
						}
					}else if(databaseType.equalsIgnoreCase("oracle")){
						boolean isSuccess = createDatabaseTableForOracle(conn,tableConfigureBean,configureAttributeMap,messageAdapter);
						if(isSuccess){
							totalSuccess++;
						}else{
							totalError++;
						}
					}
				}
			}
			
			// When every table's type branch matched, totalSuccess plus totalError equals the
			// table count shown in this summary.
			StringBuffer strbMessage = new StringBuffer();
			strbMessage.append("建表完毕。表总数：");
			strbMessage.append(tableList.size());
			strbMessage.append("，成功：");
			strbMessage.append(totalSuccess);
			strbMessage.append("，失败：");
			strbMessage.append(totalError);
			strbMessage.append("。");
			messageAdapter.showMessage(strbMessage.toString());
        } catch (Exception e) {
            // Any exception escaping the block, such as a missing driver class or a refused
            // connection, is shown to the user as a connection failure and logged at error level.
            e.printStackTrace();
            messageAdapter.showMessage("连接数据库失败。");
            logger.error("连接数据库出错。",e);
        }finally{
        	try {
				// The connection is closed on every path, including after a failure, once all
				// tables have been attempted.
				if(conn!=null){
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
                logger.error("数据库出错。",e);
			}
        }
	}
	
	/**
	 * 创建Oracle表
	 * @param connection 数据库连接
	 * @param tableConfigureBean 表配置对象Bean
	 * @param configureAttributeMap 用户配置属数参Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	protected boolean createDatabaseTableForOracle(Connection connection,TableConfigureBean tableConfigureBean,Map<String,String> configureAttributeMap,MessageAdapter messageAdapter){
		// The Oracle steps run in order: drop the table, drop the sequence, create the table, add
		// the primary key and sequence, add the table comment, then add indexes and column
		// comments. The first failing statement skips everything after it and returns false.
		// Statements that already ran are not undone here.
		boolean isSuccess = false;
		ResultSet tableResult = null;
		Statement statement = null;
        try {          	
        	String databaseType = configureAttributeMap.get("databaseType");
        	String executeType = configureAttributeMap.get("executeType");
        	String userName = configureAttributeMap.get("userName");
        	String databaseName = configureAttributeMap.get("databaseName");
        	String tableName = tableConfigureBean.getName();
        	
        	//检测当前表、序列在数据中是否已经存在了
        	DatabaseMetaData databaseMetaData = connection.getMetaData();
        	//检测当前表是否存在
			tableResult = databaseMetaData.getTables(connection.getCatalog(),userName.toUpperCase(), null, new String[] { "TABLE" });
        	boolean existTable = false;
        	while(tableResult.next()){
        		String tableName1 = tableResult.getString("TABLE_NAME");
        		if(tableName1.equalsIgnoreCase(tableName)){
        			existTable = true;
        			break;
        		}
        	}
        	//检测建表的主键序列在数据中是否存在
			ResultSet sequenceResult = databaseMetaData.getTables(connection.getCatalog(),userName.toUpperCase(), null, new String[] { "SEQUENCE" });
        	boolean existSequence = false;
        	while(sequenceResult.next()){
        		String sequence1 = sequenceResult.getString("TABLE_NAME");
        		if(sequence1.equalsIgnoreCase(tableConfigureBean.getTableSequence())){
        			existSequence = true;
        			break;
        		}
        	}
        	sequenceResult.close();
        	tableResult.close();
        	
        	//建表
        	statement = connection.createStatement();
        	
        	//首先判断表是否已经存在，如果存在，则需要执行删表操作
        	if(existTable){        		
        		// "cascade constraints" also drops foreign keys in other tables that reference
        		// this one, so the drop does not fail because of them.
        		String dropTableSQL = "drop table " + tableName + " cascade constraints";
        		messageAdapter.showMessage("正在删表（"+tableName+"）......");
        		logger.info("正在删表（"+tableName+"）["+dropTableSQL+"]......");
        		statement.execute(dropTableSQL);
        	}
        	
        	//判断主键序列是否存在，如果存在，则删除
        	if(existSequence){
        		String dropSequenceSQL = "drop sequence " + tableConfigureBean.getTableSequence();
        		messageAdapter.showMessage("正在删除序列（"+tableConfigureBean.getTableSequence()+"）......");
        		logger.info("正在删除序列（"+tableConfigureBean.getTableSequence()+"）["+dropSequenceSQL+"]......");
        		statement.execute(dropSequenceSQL);
        	}
        	
        	//执行建表SQL
        	String createTableSQL = buildCreateTableSQLForOracle(tableConfigureBean);
    		messageAdapter.showMessage("正在建表（"+tableName+"）......");
    		logger.info("正在建表（"+tableName+"）["+createTableSQL+"]......");
    		statement.execute(createTableSQL);
    		
    		//如果建表的列里面存在主键，则创建主键，创建序列
    		if(tableConfigureBean.getPrimaryKeyColumn()!=null){
    			//创建该表的主键
    			String createPrimaryKeySQL = buildCreatePrimaryKeyForOracle(tableConfigureBean);
        		messageAdapter.showMessage("正在建表（"+tableName+"）的主键["+createPrimaryKeySQL+"]......");
        		logger.info("正在建表（"+tableName+"）的主键["+createPrimaryKeySQL+"]......");
        		statement.execute(createPrimaryKeySQL);
    			
    			//创建该表对应的主键序列
    			String createSequenceSQL = buildCreateSequenceForOracle(tableConfigureBean);
        		messageAdapter.showMessage("正在建表（"+tableName+"）的序列["+createSequenceSQL+"]......");
        		logger.info("正在建表（"+tableName+"）的序列["+createSequenceSQL+"]......");
        		statement.execute(createSequenceSQL);
        		
    		}
        		//创建表注释
        		if(tableConfigureBean.getRemark()!=null && !"".equals(tableConfigureBean.getRemark())){
        			String createTableCommentSQL = buildCreateTableCommentForOracle(tableConfigureBean);
            		messageAdapter.showMessage("正在建表（"+tableName+"）的注释["+createTableCommentSQL+"]......");
            		logger.info("正在建表（"+tableName+"）的注释["+createTableCommentSQL+"]......");
            		statement.execute(createTableCommentSQL);
        		}
    		
    		List<TableColumnConfigureBean> columnList = tableConfigureBean.getColumnList();
    		for(TableColumnConfigureBean column:columnList){
    			// Only columns with keyType 2 get an index. In the MySQL builder, keyType 1 marks
    			// the primary key column.
    			if(column.getKeyType()!=null && column.getKeyType()==2){
    				//创建索引
        			String createIndexSQL = buildCreateIndexSQLForOracle(tableConfigureBean,column);
            		messageAdapter.showMessage("正在建表（"+tableName+"）的索引["+createIndexSQL+"]......");
            		logger.info("正在建表（"+tableName+"）的索引["+createIndexSQL+"]......");
            		statement.execute(createIndexSQL);
    			}
    			
    			//创建表字段注释
    			if(column.getRemark()!=null && !column.getRemark().trim().equals("")){
    				String createCommentSQL = buildCreateCommentSQLForOracle(tableConfigureBean,column);
            		messageAdapter.showMessage("正在建表（"+tableName+"）字段的注释["+createCommentSQL+"]......");
            		logger.info("正在建表（"+tableName+"）字段的注释["+createCommentSQL+"]......");
            		statement.execute(createCommentSQL);
        		}
    		}
        	
        	// Closing here and again in close() is harmless, because JDBC defines closing an
        	// already-closed Statement as a no-op.
        	statement.close();
        	
        	isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
        	// The finally block releases the table result set and statement even when a statement
        	// above threw.
        	close(tableResult, statement);
        }
        return isSuccess;
	}

	/**
	 * 关闭建表时打开的结果集和语句
	 */
	protected static void close(ResultSet resultSet, Statement statement){
		// Either argument may be null. A SQLException while closing is printed and swallowed, so
		// callers never see it.
		try {
			if(resultSet!=null){
				resultSet.close();
			}
			if(statement!=null){
				statement.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 创建MySQL表
	 * @param connection 数据库连接
	 * @param tableConfigureBean 表配置对象Bean
	 * @param configureAttributeMap 用户配置属数参Map
	 * @param messageAdapter 消息提示接口适配器
	 */
	protected boolean createDatabaseTableForMySQL(Connection connection,TableConfigureBean tableConfigureBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
		// The MySQL path issues at most two statements: an optional drop, then a single create.
		// The primary key, indexes and comments are all built into that create statement.
		boolean isSuccess = false;
		ResultSet tableResult = null;
		Statement statement = null;
        try {          	
        	String databaseType = configureAttributeMap.get("databaseType");
        	String executeType = configureAttributeMap.get("executeType");
        	String userName = configureAttributeMap.get("userName");
        	String databaseName = configureAttributeMap.get("databaseName");
        	String tableName = tableConfigureBean.getName();
        	
        	//检测当前表在MySQL数据中是否已经存在了
        	DatabaseMetaData databaseMetaData = connection.getMetaData();
        	//检测当前表是否存在
			tableResult = databaseMetaData.getTables(connection.getCatalog(),databaseName.toUpperCase(), null, new String[] { "TABLE" });
        	boolean existTable = false;
        	while(tableResult.next()){
        		String tableName1 = tableResult.getString("TABLE_NAME");
        		if(tableName1.equalsIgnoreCase(tableName)){
        			existTable = true;
        			break;
        		}
        	}
        	tableResult.close();
        	
        	//建表
        	statement = connection.createStatement();
        	
        	//首先判断表是否已经存在，如果存在，则需要执行删表操作
        	if(existTable){        		
        		// Backticks quote the name, and "if exists" keeps the drop from failing if the
        		// table vanished after the metadata check.
        		String dropTableSQL = "drop table if exists `" + tableName+"`";
        		messageAdapter.showMessage("正在删表（"+tableName+"）......");
        		logger.info("正在删表（"+tableName+"）["+dropTableSQL+"]......");
        		statement.execute(dropTableSQL);
        	}
        	
        	//执行建表SQL
        	String createTableSQL = buildCreateTableSQLForMySQL(tableConfigureBean);
    		messageAdapter.showMessage("正在建表（"+tableName+"）......");
    		logger.info("正在建表（"+tableName+"）["+createTableSQL+"]......");
    		statement.execute(createTableSQL);

        	statement.close();
        	
        	isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
        	close(tableResult, statement);
        }
        return isSuccess;
	}

	/**
	 * Builds "create table NAME (" and then, for each column, the name directly followed by the
	 * type fragment, then the default fragment, separated by spaces and commas. For example,
	 * columns ID and NAME give "create table T (ID<type> <default> ,NAME<type> <default> )". The
	 * primary key and comments are left to separate statements. At the end, every tab becomes a
	 * space.
	 */
	public static String buildCreateTableSQLForOracle(TableConfigureBean tableConfigureBean){
		StringBuffer sqlBuffer = new StringBuffer();
		
		//首先拼接表前缀部分，如：create table xxx
		String tableName = tableConfigureBean.getName();
		sqlBuffer.append("create table ");
		sqlBuffer.append(tableName);
		sqlBuffer.append(" (");
		
		//接着拼接字段Bean，循环表的字段，如：ID int not null
		List<TableColumnConfigureBean> columnList = tableConfigureBean.getColumnList();
		for(int i=0;i<columnList.size();i++){
			TableColumnConfigureBean column = columnList.get(i);
			
			String columnName = column.getName();			
			if(i>0){
				sqlBuffer.append(",");
			}			
			sqlBuffer.append(columnName);
			sqlBuffer.append(getColumnTypeSQLForOracle(column));
			sqlBuffer.append(" ");
			sqlBuffer.append(getColumnDefaultValueSQLForOracle(column));
			sqlBuffer.append(" ");
		}
		sqlBuffer.append(")");
		
		String sql = sqlBuffer.toString().replaceAll("[\t]", " ");
		return sql;
	}
	
	/**
	 * 生成序列SQL语句（Oracle）
	 * @param tableConfigureBean 表配置对象Bean
	 * @return
	 */
	protected String buildCreateSequenceForOracle(TableConfigureBean tableConfigureBean){
		StringBuffer sqlBuffer = new StringBuffer();
		
		sqlBuffer.append("create sequence ");
		sqlBuffer.append(tableConfigureBean.getTableSequence());
		//minvalue 1 maxvalue 9999999999999999999999999999 start with 1000 increment by 1
		sqlBuffer.append(" minvalue 1 maxvalue 9999999999999999999999999999");
		sqlBuffer.append(" start with 1000 increment by 1 cache 20");
		
		String sql = sqlBuffer.toString().replaceAll("[\t]", " ");
		return sql;
	}
	
	/**
	 * 生成表主键SQL语句（Oracle）
	 * @param tableConfigureBean 表配置对象Bean
	 * @return
	 */
	protected String buildCreatePrimaryKeyForOracle(TableConfigureBean tableConfigureBean){
		// Returns an empty string when the table has no primary key column. Otherwise the
		// constraint name comes from getPrimaryKeyName and the column from getPrimaryKeyColumn.
		StringBuffer sqlBuffer = new StringBuffer();
		
		String tableName = tableConfigureBean.getName();
		TableColumnConfigureBean primaryKeyColumn = tableConfigureBean.getPrimaryKeyColumn();
		if(primaryKeyColumn!=null){
			String primaryKey = primaryKeyColumn.getName();
			//alter table sys_user add constraint pk_sys_user primary key (ID)
			sqlBuffer.append("alter table ");
			sqlBuffer.append(tableName);
			sqlBuffer.append(" add constraint ");
			String keyName = tableConfigureBean.getPrimaryKeyName();
			sqlBuffer.append(keyName);
			sqlBuffer.append(" primary key ("+primaryKey+")");
		}
		
		String sql = sqlBuffer.toString().replaceAll("[\t]", " ");
		return sql;
	}
	
	/**
	 * 生成表注释SQL语句（Oracle）
	 * @param tableConfigureBean 表配置对象Bean
	 * @return
	 */
	protected String buildCreateTableCommentForOracle(TableConfigureBean tableConfigureBean){
		StringBuffer sqlBuffer = new StringBuffer();
		
		String tableName = tableConfigureBean.getName();
		String remark = tableConfigureBean.getRemark();
		if(remark==null || remark.trim().equals("")){		
		}else{
			//comment on table sys_resource  is '资源表'
			sqlBuffer.append("comment on table");
			sqlBuffer.append(" "+tableName +" ");
			sqlBuffer.append(" is '"+escapeSQLText(remark)+"'");
		}
		
		String sql = sqlBuffer.toString().replaceAll("[\t]", " ");
		return sql;
	}
	
	/**
	 * 生成列注释SQL语句（Oracle）
	 * @param tableConfigureBean 表配置对象Bean
	 * @param column 建表的字段Bean对象
	 * @return
	 */
	protected String buildCreateCommentSQLForOracle(TableConfigureBean tableConfigureBean, TableColumnConfigureBean column){
		StringBuffer sqlBuffer = new StringBuffer();
		
		String tableName = tableConfigureBean.getName();
		String columnName = column.getName();
		String remark = column.getRemark();
		if(remark==null || remark.trim().equals("")){		
		}else{
			//comment on column sys_resource.parentId is '父级ID'
			sqlBuffer.append("comment on column");
			sqlBuffer.append(" "+tableName +"."+columnName+" ");
			sqlBuffer.append(" is '"+escapeSQLText(remark)+"'");
		}
		
		String sql = sqlBuffer.toString().replaceAll("[\t]", " ");
		return sql;
	}
	
	/**
	 * 生成索引SQL语句（Oracle）
	 * @param tableConfigureBean 表配置对象Bean
	 * @return
	 */
	protected String buildCreateIndexSQLForOracle(TableConfigureBean tableConfigureBean, TableColumnConfigureBean column){
		StringBuffer sqlBuffer = new StringBuffer();
		
		String tableName = tableConfigureBean.getName();
		String columnName = column.getName();

		//create index idx_sys_user_username on sys_user (username);
		if(column.getKeyType()!=null && column.getKeyType()==2){
			sqlBuffer.append("create index ");
			String indexName = column.getIndexName(tableName);
			sqlBuffer.append(indexName);
			sqlBuffer.append(" on ");
			sqlBuffer.append(tableName);
			sqlBuffer.append(" ("+columnName.toUpperCase()+")");
		}
		
		String sql = sqlBuffer.toString().replaceAll("[\t]", " ");
		return sql;
	}

	/**
	 * Builds one full MySQL create statement. Each column becomes backticked name, type, default,
	 * optional auto_increment and comment. Then come a PRIMARY KEY clause and one KEY clause per
	 * keyType 2 column, followed by the engine and charset. For columns id (keyType 1, numeric)
	 * and clientType (keyType 2), the result is "... ,PRIMARY KEY  (`id`),KEY `clientType`
	 * (`clientType`)) ENGINE=InnoDB DEFAULT CHARSET=utf8". Unlike the Oracle builders, tabs are
	 * not replaced.
	 */
	public static String buildCreateTableSQLForMySQL(TableConfigureBean tableConfigureBean){
		StringBuffer sqlBuffer = new StringBuffer();
		
		//首先拼接表前缀部分，如：create table xxx
		String tableName = tableConfigureBean.getName();
		sqlBuffer.append("create table ");
		sqlBuffer.append("`");
		sqlBuffer.append(tableName);
		sqlBuffer.append("` (");
		
		//接着拼接字段Bean，循环表的字段，如：ID int not null
		List<TableColumnConfigureBean> columnList = tableConfigureBean.getColumnList();
		for(int i=0;i<columnList.size();i++){
			TableColumnConfigureBean column = columnList.get(i);
			
			String columnName = column.getName();			
			if(i>0){
				sqlBuffer.append(",");
			}			
			sqlBuffer.append("`");
			sqlBuffer.append(columnName);
			sqlBuffer.append("` ");
			sqlBuffer.append(getColumnTypeSQLForMySQL(column));
			sqlBuffer.append(" ");
			sqlBuffer.append(getColumnDefaultValueSQLForMySQL(column));
			sqlBuffer.append(" ");
			//如果当前字段为主键，添加自增设置
			Integer keyType = column.getKeyType();
			// auto_increment is added only for a numeric column with keyType 1. A string primary
			// key keeps its plain definition.
			if(keyType!=null && keyType==1 && column.isNumberDataType()){
				sqlBuffer.append("auto_increment ");
			}
			sqlBuffer.append(getColumnCommentSQLForMySQL(column));
			sqlBuffer.append(" ");
		}
		
		//添加主键语句，如：PRIMARY KEY  (`id`)
		TableColumnConfigureBean primaryKeyColumn = tableConfigureBean.getPrimaryKeyColumn();
		// The primary key clause is always appended and reads the column name from
		// getPrimaryKeyColumn.
		String primaryKey = primaryKeyColumn.getName();
		sqlBuffer.append(",PRIMARY KEY  (`");
		sqlBuffer.append(primaryKey);
		sqlBuffer.append("`)");
		
		//添加普通索引语句，如：KEY `clientType` (`clientType`) 
		for(int i=0;i<columnList.size();i++){
			TableColumnConfigureBean column = columnList.get(i);
			
			String columnName = column.getName();
			Integer keyType = column.getKeyType();
			// Each index is named after its own column, so two keyType 2 columns produce two
			// separate KEY clauses rather than one composite index.
			if(keyType!=null && keyType==2){
				sqlBuffer.append(",");
				sqlBuffer.append("KEY `");
				sqlBuffer.append(columnName);
				sqlBuffer.append("` (`");
				sqlBuffer.append(columnName);
				sqlBuffer.append("`)");
			}
		}
		
		String tableRemark = tableConfigureBean.getRemark();
		// The engine and charset are fixed. A table comment is appended only for a non-null,
		// non-empty remark, escaped and wrapped in single quotes.
		sqlBuffer.append(") ENGINE=InnoDB DEFAULT CHARSET=utf8");
		if(tableRemark ==null || "".equals(tableRemark)){
		}else{
			sqlBuffer.append(" COMMENT='");
			sqlBuffer.append(escapeSQLText(tableRemark));
			sqlBuffer.append("'");
		}
		String sql = sqlBuffer.toString();
		return sql;
	}
	
	public static void main(String[] args){		
	}
}
