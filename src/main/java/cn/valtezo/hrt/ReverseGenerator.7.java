package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generator helpers that fill template files by literal string replacement and write mapper XML,
 * mapper interfaces and framework configuration for each scanned table.
 */
public abstract class ReverseGenerator implements Serializable {

	// ------------------------------------生成MyBatis的SQLMapperXML文件------------------------------------
	/**
	 * 构建 生成MyBatis的SQLMapperXML文件的ResultMap内容
	 * 
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisSQLMapperXMLFileResultMaps(ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		StringBuffer xmlContentBuffer = new StringBuffer();
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();
		if (tableConfigureBeanList != null && tableConfigureBeanList.size() > 0) {
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
				String javaClassName = entityConfigureBean.getClassName();
				// The separator is added only between result maps, so the first one starts
				// directly at the template placeholder.
				if (xmlContentBuffer.length() > 0) {
					xmlContentBuffer.append("\r\n\r\n\t");
				}
				String typeAlias = getMyBatisTypeAlias(javaClassName);
				// For class "UserInfo" the alias is "userInfo" and the id is "userInfoResultMap".
				String resultMapId = typeAlias + "ResultMap";
				xmlContentBuffer.append("<!-- resultMap:");// resultMap注释
				xmlContentBuffer.append(entityConfigureBean.getPackageName());
				xmlContentBuffer.append(".");
				xmlContentBuffer.append(entityConfigureBean.getClassName());
				if (entityConfigureBean.getRemark() != null) {
					xmlContentBuffer.append(" ");
					xmlContentBuffer.append(entityConfigureBean.getRemark());
				}
				xmlContentBuffer.append(" -->\r\n\t");
				xmlContentBuffer.append("<resultMap id=\"");// resultMap标识
				xmlContentBuffer.append(resultMapId);
				xmlContentBuffer.append("\" type=\"");// resultMap类型
				xmlContentBuffer.append(typeAlias);
				xmlContentBuffer.append("\">");
				List<TableColumnConfigureBean> columnList = entityConfigureBean.getColumnList();// 获取所有字段的配置列表
				if (columnList != null && columnList.size() > 0) {
					// The <id> element is always built from the primary-key column whenever the
					// column list is non-empty, and it comes before every <result> element.
					TableColumnConfigureBean primaryKeyColumn = entityConfigureBean.getPrimaryKeyColumn();// 主键列配置Bean
					xmlContentBuffer.append("\r\n\t\t<id property=\"");
					xmlContentBuffer.append(primaryKeyColumn.getFieldName());
					xmlContentBuffer.append("\" column=\"");
					// Only "mysql" (lower case) and "oracle" (upper case) set the column name; any
					// other or missing database type leaves the column attribute empty.
					if ("mysql".equals(dataBaseType)) {// MySQL数据库，则将列名要转换成小写
						xmlContentBuffer.append(primaryKeyColumn.getName().toLowerCase());
					} else if ("oracle".equals(dataBaseType)) {
						xmlContentBuffer.append(primaryKeyColumn.getName().toUpperCase());
					}
					xmlContentBuffer.append("\" />");
					for (TableColumnConfigureBean column : columnList) {
						// Columns with keyType 1 are skipped because the <id> element above
						// already maps the primary key; a null keyType counts as an ordinary
						// column.
						if (column.getKeyType() != null && column.getKeyType() == 1) {// 跳过主键字段
							continue;
						}
						xmlContentBuffer.append("\r\n\t\t<result property=\"");
						xmlContentBuffer.append(column.getFieldName());
						xmlContentBuffer.append("\" column=\"");
						if ("mysql".equals(dataBaseType)) {// MySQL数据库，则将列名要转换成小写
							xmlContentBuffer.append(column.getName().toLowerCase());
						} else if ("oracle".equals(dataBaseType)) {
							xmlContentBuffer.append(column.getName().toUpperCase());
						}
						xmlContentBuffer.append("\" jdbcType=\"");
						xmlContentBuffer.append(column.getMyBatisJdbcType());
						xmlContentBuffer.append("\" />");
					}
				}
				xmlContentBuffer.append("\r\n\t</resultMap>");
			}
		}
		String xmlContent = xmlContentBuffer.toString();
		return xmlContent;
	}

	/**
	 * 创建生成MyBatis的SQLMapperXML文件
	 * 
	 * @param templateSQLMapperXMLPath
	 * @param projectRootPath
	 * @param sqlMapperXMLPackage
	 * @param sqlMapperXMLFileName
	 * @param sqlMapperXMLNamespace
	 * @param xmlContent
	 */
	protected void createMyBatisSQLMapperXMLFile(String templateSQLMapperXMLPath, String projectRootPath, String sqlMapperXMLPackage, String sqlMapperXMLFileName,
			String sqlMapperXMLNamespace, String xmlContent) {
		String sqlMapperXMLContent = readFileContent(templateSQLMapperXMLPath);// 获取【模板】SQLMapper.xml文件内容
		// "[.]" matches a literal dot, so "trade.mapper" becomes "trade/mapper".
		String sqlMapperXMLPath = sqlMapperXMLPackage.replaceAll("[.]", "/");
		sqlMapperXMLPath = projectRootPath + "/src/" + sqlMapperXMLPath + "/" + sqlMapperXMLFileName;
		// XML配置文件内容
		// 配置 namespace
		sqlMapperXMLContent = sqlMapperXMLContent.replace("namespace=\"dao.DemoDao\"", "namespace=\"" + sqlMapperXMLNamespace + "\"");
		// 获取动态内容主要部分
		sqlMapperXMLContent = sqlMapperXMLContent.replace("<!-- 动态内容 -->", xmlContent);
		try {
			File sqlMapperXMLFile = new File(sqlMapperXMLPath);
			// Parent folders are created first, because createNewFile fails when the folder does
			// not exist.
			if (!sqlMapperXMLFile.getParentFile().exists()) {
				sqlMapperXMLFile.getParentFile().mkdirs();
			}
			if (!sqlMapperXMLFile.exists()) {
				sqlMapperXMLFile.createNewFile();
			}
		} catch (IOException e) {
			// An IOException is only printed; the method still goes on to writeToFile with the
			// same path.
			e.printStackTrace();
		}
		// 将配置的对象的内容写入到SQLMapper.xml配置文件
		writeToFile(sqlMapperXMLContent, sqlMapperXMLPath);
	}

	/**
	 * 获取项目的基础包名：在Bean Package基础上去除末尾的一级包名【场景：如果Bean所在的包为trade.model，则项目的基础包名为trade】
	 * 
	 * @param javaEntityPackageName Bean所在的包名
	 * @return
	 */
	protected String getProjectBasePackageName(String javaEntityPackageName) {
		// "trade.model" gives "trade" and "a.b.c" gives "a.b"; a name without a dot is returned
		// unchanged.
		int lastIndex = javaEntityPackageName.lastIndexOf('.');
		String javaProjectBasePackageName = null;
		if (lastIndex >= 0) {// 存在不止一级包目录时
			javaProjectBasePackageName = javaEntityPackageName.substring(0, lastIndex);
		} else {// 不存在不止一级包目录时
			javaProjectBasePackageName = javaEntityPackageName;
		}
		return javaProjectBasePackageName;
	}

	/**
	 * 获取MyBatis的Mapper名称
	 * 
	 * @param projectName 项目名称
	 * @return
	 */
	protected String getMyBatisMapperClassName(String projectName) {
		// The first character keeps its case, so the result is projectName plus "Mapper" with all
		// underscores removed, for example "my_shop" gives "myshopMapper". An empty name throws
		// from charAt(0).
		String firstChar = projectName.charAt(0) + "";
		String daoClassName = firstChar + projectName.substring(1) + "Mapper";
		daoClassName = daoClassName.replaceAll("[_]", "");// 去除下划线"_"符号
		return daoClassName;
	}

	/**
	 * 获取MyBatis的SqlSessionTemplateDao名称
	 * 
	 * @param projectName
	 * @return
	 */
	protected String getMyBatisSqlSessionTemplateDaoClassName(String projectName) {
		// Same rule with suffix "SqlSessionTemplateDao": "my_shop" gives
		// "myshopSqlSessionTemplateDao".
		String firstChar = projectName.charAt(0) + "";
		String daoClassName = firstChar + projectName.substring(1) + "SqlSessionTemplateDao";
		daoClassName = daoClassName.replaceAll("[_]", "");// 去除下划线"_"符号
		return daoClassName;
	}

	/**
	 * 获取MyBatis的MapperDao名称
	 * 
	 * @param projectName
	 * @return
	 */
	protected String getMyBatisMapperDaoClassName(String projectName) {
		// Same rule with suffix "MapperDao": "my_shop" gives "myshopMapperDao".
		String firstChar = projectName.charAt(0) + "";
		String daoClassName = firstChar + projectName.substring(1) + "MapperDao";
		daoClassName = daoClassName.replaceAll("[_]", "");// 去除下划线"_"符号
		return daoClassName;
	}

	/**
	 * 获取MyBatis的Dao名称
	 * 
	 * @param projectName 项目名称
	 * @return
	 */
	protected String getMyBatisDaoClassName(String projectName) {
		// Same rule with suffix "Dao": "my_shop" gives "myshopDao".
		String firstChar = projectName.charAt(0) + "";
		String daoClassName = firstChar + projectName.substring(1) + "Dao";
		daoClassName = daoClassName.replaceAll("[_]", "");// 去除下划线"_"符号
		return daoClassName;
	}

	/**
	 * 配置MyBatis系统配置文件：设置类型别名
	 * 
	 * @param projectFile 项目文件
	 * @param scanEntitySettingBean 扫描表字段的配置
	 * @param configureAttributeMap 配置属性Map
	 * @param messageAdapter 消息适配器
	 * @param sysConfigurationPath 系统配置文件的路径
	 */
	protected void setMyBatisSysConfigurationTypeAliases(File projectFile, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter, String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置MyBatis系统配置文件：设置类型别名......");
		// 实体Bean的类型别名
		List<Map<String, String>> elementList = new ArrayList<Map<String, String>>();
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();// 获取扫描配置中的表配置集合
		if (tableConfigureBeanList != null && tableConfigureBeanList.size() > 0) {// 表集合不为空
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				// 获取实体类配置信息
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
				Map<String, String> elementAttributeMap = new HashMap<String, String>();
				String javaPackageName = entityConfigureBean.getPackageName();// 获取类包路径
				String javaClassName = entityConfigureBean.getClassName();// 获取类名称
				// Each table adds one typeAlias element; the alias must match the type used in the
				// result maps, so both come from getMyBatisTypeAlias.
				elementAttributeMap.put("alias", getMyBatisTypeAlias(javaClassName));
				elementAttributeMap.put("type", javaPackageName + "." + javaClassName);
				elementList.add(elementAttributeMap);
			}
		}
		// 在"/configuration/typeAliases"下添加"typeAlias"结点
		addMyBatisXMLElements(sysConfigurationPath, "/configuration/typeAliases", "typeAlias", elementList, " 实体Bean的类型别名 ");
	}

	/**
	 * 获取MyBatis的类型别名：首字母小写，其他与类名一致
	 * 
	 * @param javaClassName
	 * @return
	 */
	public static String getMyBatisTypeAlias(String javaClassName) {
		// Only the first character is lowered, so "ABC" gives "aBC"; an empty name throws from
		// charAt(0).
		String firstChar = javaClassName.charAt(0) + "";
		return (firstChar.toLowerCase() + javaClassName.substring(1));
	}

	/**
	 * 配置MyBatis系统配置文件：数据库连接信息
	 * 
	 * @param projectFile 项目文件
	 * @param configureAttributeMap 配置属性Map
	 * @param messageAdapter 消息适配器
	 * @param sysConfigurationPath 系统配置文件的路径
	 */
	protected void setMyBatisSysConfigurationDatabaseConnection(File projectFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter,
			String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置MyBatis系统配置文件：数据库连接信息......");
		// 数据库连接配置
		String dataBaseType = configureAttributeMap.get("dataBaseType");// 获取数据库类型
		// 构建MyBatis的数据库连接配置
		List<String> nameAttributeValueList = new ArrayList<String>();
		List<String> nodeTextList = new ArrayList<String>();
		// 构建数据库URL
		String connectionUrl = null;// 连接URL
		String connectionDriverClass = null;// 驱动类
		// Ports are fixed at 1521 for Oracle and 3306 for MySQL. For a null or other database
		// type, url and driver stay null but are still added to the lists.
		if (dataBaseType != null) {
			if (dataBaseType.equals("oracle")) {// Oracle数据库
				connectionUrl = "jdbc:oracle:thin:@" + configureAttributeMap.get("dataBaseConnectionServer") + ":1521:"
						+ configureAttributeMap.get("dataBaseConnectionDBName");// 服务器名称或IP地址及数据库名
				connectionDriverClass = "oracle.jdbc.driver.OracleDriver";// 驱动类
			} else if (dataBaseType.equals("mysql")) {// Mysql数据库
				connectionUrl = "jdbc:mysql://" + configureAttributeMap.get("dataBaseConnectionServer") + ":3306/"
						+ configureAttributeMap.get("dataBaseConnectionDBName");// 服务器名称或IP地址及数据库名
				connectionDriverClass = "com.mysql.jdbc.Driver";// 驱动类
			}
		}
		// 数据库驱动类
		nameAttributeValueList.add("driver");// name属性值
		nodeTextList.add(connectionDriverClass);// 文本内容值
		// 数据库连接URL
		nameAttributeValueList.add("url");// name属性值
		nodeTextList.add(connectionUrl);// 文本内容值
		// 数据库用户名
		String connectionUserName = configureAttributeMap.get("dataBaseConnectionUserName");
		nameAttributeValueList.add("username");// name属性值
		nodeTextList.add(connectionUserName);// 文本内容值
		// 数据库连接密码
		String connectionPassword = configureAttributeMap.get("dataBaseConnectionPassword");
		nameAttributeValueList.add("password");// name属性值
		nodeTextList.add(connectionPassword);// 文本内容值
		// 在"/configuration/environments/environment/dataSource"下添加property结点
		addMyBatisXMLElements(sysConfigurationPath, "/configuration/environments/environment/dataSource", "property", "name", "value", nameAttributeValueList, nodeTextList,
				" 数据库连接配置 ");
	}

	/**
	 * 配置Hibernate系统配置文件：数据库连接信息
	 * 
	 * @param projectFile 项目文件
	 * @param configureAttributeMap 配置属性Map
	 * @param messageAdapter 消息适配器
	 * @param sysConfigurationPath 系统配置文件的路径
	 */
	protected void setHibernateSysConfigurationDatabaseConnection(File projectFile, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter,
			String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置Hibernate系统配置文件：数据库连接信息......");
		// 数据库连接配置
		String dataBaseType = configureAttributeMap.get("dataBaseType");// 获取数据库类型
		// 构建Hibernate的数据库连接配置
		List<String> nameAttributeValueList = new ArrayList<String>();
		List<String> nodeTextList = new ArrayList<String>();
		// 构建数据库URL
		String connectionUrl = null;// 连接URL
		String connectionDriverClass = null;// 驱动类
		if (dataBaseType != null) {
			if (dataBaseType.equals("oracle")) {// Oracle数据库
				connectionUrl = "jdbc:oracle:thin:@" + configureAttributeMap.get("dataBaseConnectionServer") + ":1521:"
						+ configureAttributeMap.get("dataBaseConnectionDBName");// 服务器名称或IP地址及数据库名
				connectionDriverClass = "oracle.jdbc.driver.OracleDriver";// 驱动类
			} else if (dataBaseType.equals("mysql")) {// Mysql数据库
				connectionUrl = "jdbc:mysql://" + configureAttributeMap.get("dataBaseConnectionServer") + ":3306/"
						+ configureAttributeMap.get("dataBaseConnectionDBName");// 服务器名称或IP地址及数据库名
				connectionDriverClass = "com.mysql.jdbc.Driver";// 驱动类
			}
		}
		// 数据库连接URL
		nameAttributeValueList.add("connection.url");// name属性值
		nodeTextList.add(connectionUrl);// 文本内容值
		// 数据库驱动类
		nameAttributeValueList.add("connection.driver_class");// name属性值
		nodeTextList.add(connectionDriverClass);// 文本内容值
		// 数据库用户名
		String connectionUserName = configureAttributeMap.get("dataBaseConnectionUserName");
		nameAttributeValueList.add("connection.username");// name属性值
		nodeTextList.add(connectionUserName);// 文本内容值
		// 数据库连接密码
		String connectionPassword = configureAttributeMap.get("dataBaseConnectionPassword");
		nameAttributeValueList.add("connection.password");// name属性值
		nodeTextList.add(connectionPassword);// 文本内容值
		// 在"/hibernate-configuration/session-factory"下添加property结点
		addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "property", "name", nameAttributeValueList, nodeTextList, " 数据库连接配置 ");
	}

	// ================================================如果生成Dao组件================================================
	// =============================DAO组件============================
	/**
	 * 创建MyBatis的Mapper类文件
	 * 
	 * @param projectFile 项目文件
	 * @param scanEntitySettingBean 扫描表字段的配置
	 * @param configureAttributeMap 配置属性Map
	 * @param messageAdapter 消息适配器
	 */
	public void createMyBatisMapperClass(File projectFile, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		boolean createDaoClass = true;// 是否创建Dao组件
		// A missing or empty "createDaoClass" keeps the default true; any other value that is not
		// "true", ignoring case, turns generation off.
		if (configureAttributeMap.get("createDaoClass") != null && !configureAttributeMap.get("createDaoClass").equals("")) {
			createDaoClass = Boolean.parseBoolean(configureAttributeMap.get("createDaoClass"));
		}
		// 1、读取DAO组件模板：只处理"src"的dao目录
		String projectRootPath = projectFile.getAbsolutePath();// 项目路径
		String mapperClassFilePath = null;// Mapper模板类文件路径
		// Compared ignoring case, so null or anything other than "true" selects the built-in
		// template under "src/dao".
		String customized = configureAttributeMap.get("customized");// 是否自定义模板（如果自定义模板，则源内容从自定义中获取，否则直接从项目中获取）
		if (!"true".equalsIgnoreCase(customized)) {// 不是自定义
			mapperClassFilePath = projectRootPath + "/src/dao/DemoMapper.java";
		} else {// 自定义
			mapperClassFilePath = configureAttributeMap.get("sqlMapperClassTemplatePath");// SQLMAPPER的Mapper类文件所在的模板路径
		}
		String mapperClassContent = null;// Mapper类文件内容
		// The template is read from the default or custom path before that same variable is
		// reassigned to the output path below, so this read must stay ahead of the path
		// computation.
		if (createDaoClass) {// 创建Dao组件
			mapperClassContent = readFileContent(mapperClassFilePath);// 获取【模板】Mapper类文件内容
		}
		if (!createDaoClass) {// 不创建Dao组件：则直接返回，不进行替换Dao组件内容
			return;
		}
		// 2、创建Mapper组件类文件并写入文件系统
		String projectName = configureAttributeMap.get("projectName");// 项目名称
		String mapperClassPackage = null;// Mapper类文件包名
		String mapperClassName = null;// Mapper类名称
		if (!"true".equalsIgnoreCase(customized)) {// 不是自定义
			// 2.1、获取项目的基础包名
			String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
			// The mapper package is derived from the entity package, for example "trade.model"
			// gives "trade.mapper".
			mapperClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".mapper";// Mapper组件的包名
			String mapperClassPath = mapperClassPackage.replaceAll("[.]", "/");// mapper Java类文件路径
			// 2.2、dao文件名称
			mapperClassName = getMyBatisMapperClassName(projectName);// Mapper类名称
			mapperClassFilePath = projectRootPath + "/src/" + mapperClassPath + "/" + mapperClassName + ".java";// Mapper类文件路径
		} else {// 自定义
			mapperClassPackage = configureAttributeMap.get("daoPackageName");// Dao组件的包名
			String mapperClassPath = mapperClassPackage.replaceAll("[.]", "/");// mapper Java类文件路径
			// 2.2、dao文件名称
			mapperClassName = configureAttributeMap.get("daoClassName");// Mapper类名称
			// In the custom branch the source folder comes from "srcPath" rather than the fixed
			// "src".
			mapperClassFilePath = projectRootPath + "/" + configureAttributeMap.get("srcPath") + "/" + mapperClassPath + "/" + mapperClassName + ".java";// Dao类文件路径
			// 删除原文件
			File oldFile = new File(mapperClassFilePath);
			if (oldFile.exists()) {
				oldFile.delete();
			}
		}
		// 2.3、Mapper类文件内容
		// 配置 package 包名
		mapperClassContent = mapperClassContent.replace("package dao", "package " + mapperClassPackage);
		// 配置 Mapper类名
		mapperClassContent = mapperClassContent.replace("public interface DemoMapper extends Serializable", "public interface " + mapperClassName + " extends Serializable");
		// 配置 Mapper类注释
		mapperClassContent = mapperClassContent.replace("$[类注释]", projectName + "项目的业务Mapper接口");
		// 配置 类的创建时间
		String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		mapperClassContent = mapperClassContent.replace("$[类的创建时间]", currentDateTime);
		// 配置 方法的创建时间
		mapperClassContent = mapperClassContent.replace("$[方法的创建时间]", currentDateTime);
		// 配置 开发人员
		String developer = configureAttributeMap.get("developer");
		// String.replace throws NullPointerException when the replacement is null, so a missing
		// "developer" entry stops generation here.
		mapperClassContent = mapperClassContent.replace("$[开发人员]", developer);
		// 配置 导入类型
		String importTypeClasses = getImportTypeClasses(scanEntitySettingBean, configureAttributeMap);// 获取导入类型集合
		// The Param import is appended on its own line after the entity imports.
		importTypeClasses += "\r\nimport org.apache.ibatis.annotations.Param;";
		mapperClassContent = mapperClassContent.replace("$[导入类型]", importTypeClasses);
		// 配置 方法
		String myBatisMapperClassContent = buildMyBatisMapperClassContent(scanEntitySettingBean, configureAttributeMap, messageAdapter);// 构建MyBatisMapper类内容
		mapperClassContent = mapperClassContent.replace("/** 业务方法定义 */", myBatisMapperClassContent);
		try {
			File daoClassFile = new File(mapperClassFilePath);
			if (!daoClassFile.getParentFile().exists()) {
				daoClassFile.getParentFile().mkdirs();
			}
			if (!daoClassFile.exists()) {
				daoClassFile.createNewFile();
			}
		} catch (IOException e) {
			// Creation failures are only printed; the write below is still attempted.
			e.printStackTrace();
		}
		// 3、将配置的对象的内容写入到Mapper类文件
		writeToFile(mapperClassContent, mapperClassFilePath);
	}

	/**
	 * 构建MyBatisMapper类内容
	 * 
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperClassContent(ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		// 将每个数据表的业务组件内容拼装到一起
		StringBuffer mapperClassContentBuffer = new StringBuffer();
		// A null or empty table list yields an empty string, which replaces the placeholder with
		// nothing.
		List<TableConfigureBean> tableConfigureBeanList = scanEntitySettingBean.getTableList();
		if (tableConfigureBeanList != null && tableConfigureBeanList.size() > 0) {
			for (TableConfigureBean tableConfigureBean : tableConfigureBeanList) {
				// 获取实体类配置信息
				EntityConfigureBean entityConfigureBean = new EntityConfigureBean(tableConfigureBean, configureAttributeMap);
				// 获取MyBatis配置内容
				String myBatisMapperClassContent = buildMyBatisMapperClassContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
				mapperClassContentBuffer.append(myBatisMapperClassContent);
			}
		}
		String mapperClassContent = mapperClassContentBuffer.toString();
		return mapperClassContent;
	}

	/**
	 * 构建MyBatisMapper类内容
	 * 
	 * @param entityConfigureBean
	 * @param scanEntitySettingBean
	 * @param configureAttributeMap
	 * @param messageAdapter
	 * @return
	 */
	protected String buildMyBatisMapperClassContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap,
			MessageAdapter messageAdapter) {
		// The fixed order save, find, update, update2, delete, query, find2, find3, paginated
		// query sets the method order in the generated interface, with CRLF after each block.
		StringBuffer programContentBuffer = new StringBuffer();
		// 构建【save】方法内容
		String programContentSave = buildMyBatisMapperClassSaveContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentSave);
		programContentBuffer.append("\r\n");
		// 构建【find】方法内容
		String programContentFind = buildMyBatisMapperClassFindContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind);
		programContentBuffer.append("\r\n");
		// 构建【update】方法内容
		String programContentUpdate = buildMyBatisMapperClassUpdateContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentUpdate);
		programContentBuffer.append("\r\n");
		// 构建【update2】方法内容
		String programContentUpdate2 = buildMyBatisMapperClassUpdate2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentUpdate2);
		programContentBuffer.append("\r\n");
		// 构建【delete】方法内容
		String programContentDelete = buildMyBatisMapperClassDeleteContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentDelete);
		programContentBuffer.append("\r\n");
		// 构建【query】方法内容
		String programContentQuery = buildMyBatisMapperClassQueryContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentQuery);
		programContentBuffer.append("\r\n");
		// 构建【find2】方法内容
		String programContentFind2 = buildMyBatisMapperClassFind2Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind2);
		programContentBuffer.append("\r\n");
		// 构建【find3】方法内容
		String programContentFind3 = buildMyBatisMapperClassFind3Content(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentFind3);
		programContentBuffer.append("\r\n");
		// 构建【query分页查询】方法内容
		String programContentQueryPagination = buildMyBatisMapperClassQueryPaginationContent(entityConfigureBean, scanEntitySettingBean, configureAttributeMap, messageAdapter);
		programContentBuffer.append(programContentQueryPagination);
		programContentBuffer.append("\r\n");
		
		// 总内容
		String programContent = programContentBuffer.toString();
		return programContent;
	}

}
