package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.Text;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public abstract class ReverseGenerator implements Serializable {

	protected static final Logger logger = Logger.getLogger(ReverseGenerator.class);

	/**
	 * 
	 * 更新某节点的值(如果有多个XPath，则可以批量更新).
	 * 
	 * @param filePath
	 *            XML文件的物理路径
	 * @param xpathArray
	 *            XPath数组
	 * @param values
	 *            值数组
	 * @param namespaceMap
	 *            命名空间
	 */
	public static void updateXMLNodeValue(String filePath, String[] xpathArray, String[] values, Map<String, String> namespaceMap) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			// A missing file is only reported; opening it below then fails, and nothing is saved.
			if (!xmlFile.exists()) {
				System.err.println(new StringBuilder("XML文件[").append(filePath).append("]不存在。").toString());
			}
			SAXReader saxReader = new SAXReader();
			if (namespaceMap != null) {
				saxReader.getDocumentFactory().setXPathNamespaceURIs(namespaceMap);
			}
			// External DTDs are not loaded and every entity reference resolves to empty input, so
			// parsing never reaches a DTD or external entity named in the DOCTYPE.
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			doc = saxReader.read(isr);
			if (xpathArray != null && xpathArray.length > 0) {
				boolean allNoExist = true;
				for (int i = 0; i < xpathArray.length; i++) {
					try {
						// Each XPath is paired with the value at the same index, so values must be
						// at least as long as xpathArray. A shorter array fails inside the
						// per-node try and is only printed.
						Node node = doc.selectSingleNode(xpathArray[i]);
						if (node == null) {
							throw new RuntimeException(new StringBuilder("不存在这个节点[").append(xpathArray[i]).append("]。").toString());
						}
						// Only element, attribute and text nodes are written. Any other node kind
						// is left unchanged and does not count as found.
						if (node instanceof Element) {
							Element element = (Element) node;
							element.setText(values[i]);
							allNoExist = false;
						} else if (node instanceof Attribute) {
							Attribute attribute = (Attribute) node;
							attribute.setValue(values[i]);
							allNoExist = false;
						} else if (node instanceof Text) {
							Text text = (Text) node;
							text.setText(values[i]);
							allNoExist = false;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (allNoExist) {
						throw new RuntimeException("全部节点都没有。");
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			// Any read or parse failure clears the document, so the save below returns early and
			// the file on disk is left as it was.
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}

	/**
	 * 
	 * 更新某节点的值.
	 * 
	 * @param filePath
	 *            XML文件的物理路径
	 * @param xpath
	 *            XPath
	 * @param value
	 *            值
	 * @param namespaceMap
	 *            命名空间
	 */
	public static void updateXMLNodeValue(String filePath, String xpath, String value, Map<String, String> namespaceMap) {
		// Wraps the single XPath and value as one-element arrays for the batch version.
		updateXMLNodeValue(filePath, new String[] { xpath }, new String[] { value }, namespaceMap);
	}

	/**
	 * 
	 * 更新某节点的值.
	 * 
	 * @param filePath
	 *            XML文件的物理路径
	 * @param xpath
	 *            XPath
	 * @param value
	 *            值
	 */
	public static void updateXMLNodeValue(String filePath, String xpath, String value) {
		updateXMLNodeValue(filePath, new String[] { xpath }, new String[] { value });
	}

	/**
	 * 
	 * 保存XML文件.
	 * 
	 * @param doc
	 *            XML文件的Document对象
	 * @param dest
	 *            保存的目标
	 */
	public static void saveXMLFile(Document doc, File dest) {
		// A null document means the read step failed, so nothing is written.
		if (doc == null) {
			return;
		}
		FileWriter fileWriter = null;
		XMLWriter xmlWriter = null;
		try {
			// Output is pretty-printed in UTF-8 with CRLF line ends. The encoding matches the
			// writer below, so the XML declaration agrees with the bytes.
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("utf-8");
			format.setLineSeparator("\r\n");
			FileOutputStream fos = new FileOutputStream(dest);
			OutputStreamWriter osw = new OutputStreamWriter(fos, "utf-8");
			fileWriter = new FileWriter(dest);
			xmlWriter = new XMLWriter(osw, format);
			xmlWriter.write(doc);
			xmlWriter.flush();
			fileWriter.flush();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			xmlWriter = new XMLWriter(baos, format);
			xmlWriter.write(doc);
			xmlWriter.flush();
			baos.flush();
			byte[] buffer = baos.toByteArray();
			String print = new String(buffer, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (xmlWriter != null) {
				try {
					xmlWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fileWriter != null) {
				try {
					fileWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 读取文件内容.
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 文件内容
	 */
	public static String readFileContent(String filePath) {
		String fileContent = null;
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(filePath);
			int fileSize = fileInputStream.available();
			byte[] buffer = new byte[fileSize];
			int off = 0;
			int len = fileSize;
			while (true) {
				int length = fileInputStream.read(buffer, off, len);
				// The loop stops at end of file, or when the buffer is full and a read with length
				// 0 returns 0. A 10-byte file is read as 10 bytes, then 0.
				if (length <= 0) {
					break;
				}
				off += length;
				len -= length;
			}
			fileContent = new String(buffer, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Returns null if the file cannot be opened or read.
		return fileContent;
	}

	/**
	 * 
	 * 配置MyBatis系统配置文件.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param scanEntitySettingBean
	 *            扫描Entity的系统配置
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 */
	public void setMyBatisSysConfiguration(final File projectFile, final ScanEntitySettingBean scanEntitySettingBean,
			final Map<String, String> configureAttributeMap, final MessageAdapter messageAdapter) {
		String sysConfigurationPath = null;
		String customized = configureAttributeMap.get("customized");
		// A null or any value other than "true" (ignoring case) means the defaults are used. Only
		// then are aliases and the database connection written.
		if (!"true".equalsIgnoreCase(customized)) {
			/*
			 * 如果用户没有自定义任何配置（使用系统默认）则配置别名管理和数据库配置信息
			 */
			messageAdapter.showMessage("开始配置MyBatis系统配置文件......");
			sysConfigurationPath = new StringBuilder(String.valueOf(projectFile.getAbsolutePath())).append("/src/mybatis-config.xml").toString();
			logger.info(new StringBuilder("MyBatis系统配置文件：").append(sysConfigurationPath).toString());
			setMyBatisSysConfigurationTypeAliases(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter, sysConfigurationPath);
			setMyBatisSysConfigurationDatabaseConnection(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
		}
		// When customized, sysConfigurationPath is still null here. The mapper step reads it only
		// on its non-customized branch.
		setMyBatisSysConfigurationMapper(projectFile, scanEntitySettingBean, configureAttributeMap, messageAdapter, sysConfigurationPath);
	}

	/**
	 * 
	 * 配置Hibernate系统配置文件.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 */
	protected void setHibernateSysConfiguration(final File projectFile, final Map<String, String> configureAttributeMap, final MessageAdapter messageAdapter) {
		messageAdapter.showMessage("开始配置Hibernate系统配置文件......");
		// All four steps below work on this same hibernate.cfg.xml under the project's src folder.
		String sysConfigurationPath = new StringBuilder(String.valueOf(projectFile.getAbsolutePath())).append("/src/hibernate.cfg.xml").toString();
		logger.info(new StringBuilder("Hibernate系统配置文件：").append(sysConfigurationPath).toString());
		setHibernateSysConfigurationDatabaseConnection(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
		setHibernateSysConfigurationOther(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
		setHibernateSysConfigurationSecondLevelCache(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
		setHibernateSysConfigurationMappingResource(projectFile, configureAttributeMap, messageAdapter, sysConfigurationPath);
	}

	/**
	 * 
	 * 配置Hibernate系统配置文件：添加映射资源.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 * @param sysConfigurationPath
	 *            系统配置文件路径
	 */
	protected void setHibernateSysConfigurationMappingResource(final File projectFile, final Map<String, String> configureAttributeMap,
			final MessageAdapter messageAdapter, final String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置Hibernate系统配置文件：添加映射资源......");
		final String entityBeanPackage = configureAttributeMap.get("entityBeanPackageName");
		// Turns the package into a source path, so "com.a.entity" becomes "com/a/entity". A
		// missing entityBeanPackageName throws here.
		String entityBeanPackagePath = entityBeanPackage.replaceAll("[.]", "/");
		// This final copy exists so that the anonymous filter below can capture the path.
		final String entityBeanPackagePath2 = entityBeanPackagePath;
		String mappingResourceRootPath = new StringBuilder(String.valueOf(projectFile.getAbsolutePath())).append("/src/").append(entityBeanPackagePath).toString();
		File mappingResourceRootFile = new File(mappingResourceRootPath);
		final List<String> mappingResourceList = new ArrayList<String>();
		String entityType = configureAttributeMap.get("entityType");
		if (entityType != null && entityType.equals("annotation")) {
			// The returned array is ignored; the filter fills mappingResourceList as a side
			// effect. Only direct children are scanned. If the directory is missing, the filter
			// never runs and the list stays empty.
			mappingResourceRootFile.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					String fileName = file.getName();
					if (fileName.endsWith(".java")) {
						// The class name is cut at the first dot, so "User.java" in package
						// "com.a.entity" becomes "com.a.entity.User".
						mappingResourceList.add(new StringBuilder(String.valueOf(entityBeanPackage)).append(".").append(fileName.substring(0, fileName.indexOf(".")))
								.toString());
						return true;
					}
					return false;
				}
			});
			addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "mapping", "class", mappingResourceList, "实体映射文件列表");
		} else {
			mappingResourceRootFile.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					String fileName = file.getName();
					if (fileName.endsWith(".hbm.xml")) {
						// Resource paths use slashes, so "User.hbm.xml" becomes
						// "com/a/entity/User.hbm.xml".
						mappingResourceList.add(new StringBuilder(String.valueOf(entityBeanPackagePath2)).append("/").append(fileName).toString());
						return true;
					}
					return false;
				}
			});
			addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "mapping", "resource", mappingResourceList, "实体映射文件列表");
		}
	}

	/**
	 * 
	 * 配置Hibernate的二级缓存、查询缓存.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 * @param sysConfigurationPath
	 *            系统配置文件路径
	 */
	protected void setHibernateSysConfigurationSecondLevelCache(final File projectFile, final Map<String, String> configureAttributeMap,
			final MessageAdapter messageAdapter, final String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置Hibernate的二级缓存、查询缓存......");
		boolean secondLevelCache = true;
		// A missing or empty value keeps the default of true. Any other text that is not "true"
		// (in any case) turns the cache off.
		if (configureAttributeMap.get("secondLevelCache") != null && !configureAttributeMap.get("secondLevelCache").equals("")) {
			secondLevelCache = Boolean.parseBoolean(configureAttributeMap.get("secondLevelCache"));
		}
		List<String> attributeValueList = new ArrayList<String>();
		List<String> nodeTextList = new ArrayList<String>();
		if (!secondLevelCache) {
			String secondLevelCacheConfigurationPath = new StringBuilder(String.valueOf(projectFile.getAbsolutePath())).append("/src/ehcache.xml")
					.toString();
			File secondLevelCacheConfigurationFile = new File(secondLevelCacheConfigurationPath);
			// When the second-level cache is off, its ehcache.xml is removed; an absent file is
			// not an error.
			secondLevelCacheConfigurationFile.delete();
			attributeValueList.add("cache.use_second_level_cache");
			nodeTextList.add("false");
		} else {
			attributeValueList.add("cache.use_second_level_cache");
			nodeTextList.add("true");
			attributeValueList.add("cache.provider_class");
			nodeTextList.add("net.sf.ehcache.hibernate.EhCacheProvider");
			boolean queryCache = true;
			// The query cache setting is read only when the second-level cache is on, and it
			// follows the same default-true rule.
			if (configureAttributeMap.get("queryCache") != null && !configureAttributeMap.get("queryCache").equals("")) {
				queryCache = Boolean.parseBoolean(configureAttributeMap.get("queryCache"));
			}
			attributeValueList.add("cache.use_query_cache");
			nodeTextList.add(queryCache ? "true" : "false");
		}
		// attributeValueList and nodeTextList are paired by index and must stay the same length.
		addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "property", "name", attributeValueList, nodeTextList, " 二级缓存、查询缓存配置 ");
	}

	/**
	 * 
	 * 配置Hibernate系统配置文件：其它配置.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 * @param sysConfigurationPath
	 *            系统配置文件路径
	 */
	protected void setHibernateSysConfigurationOther(final File projectFile, final Map<String, String> configureAttributeMap,
			final MessageAdapter messageAdapter, final String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置Hibernate系统配置文件：其它配置......");
		List<String> nameAttributeValueList = new ArrayList<String>();
		List<String> nodeTextList = new ArrayList<String>();
		String dataBaseType = configureAttributeMap.get("dataBaseType");
		String dialect = null;
		// Database types other than "oracle" and "mysql" leave dialect null, and that null is
		// still added as the dialect's text.
		if (dataBaseType != null) {
			if (dataBaseType.equals("oracle")) {
				dialect = "org.hibernate.dialect.Oracle10gDialect";
			} else if (dataBaseType.equals("mysql")) {
				dialect = "org.hibernate.dialect.MySQLDialect";
			}
		}
		nameAttributeValueList.add("dialect");
		nodeTextList.add(dialect);
		nameAttributeValueList.add("show_sql");
		nodeTextList.add("true");
		nameAttributeValueList.add("format_sql");
		nodeTextList.add("true");
		nameAttributeValueList.add("transaction.factory_class");
		nodeTextList.add("org.hibernate.transaction.JDBCTransactionFactory");
		if (dataBaseType != null && dataBaseType.equals("mysql")) {
			nameAttributeValueList.add("connection.useUnicode");
			nodeTextList.add("true");
			nameAttributeValueList.add("connection.characterEncoding");
			nodeTextList.add("utf-8");
			nameAttributeValueList.add("connection.autocommit");
			nodeTextList.add("false");
			nameAttributeValueList.add("connection.isolation");
			// The value 2 matches java.sql.Connection.TRANSACTION_READ_COMMITTED.
			nodeTextList.add("2");
		}
		String entityType = configureAttributeMap.get("entityType");
		// Annotation-based entities also need AnnotationConfiguration; XML-mapped entities get no
		// configurationClass entry.
		if (entityType != null && entityType.equals("annotation")) {
			nameAttributeValueList.add("configurationClass");
			nodeTextList.add("org.hibernate.cfg.AnnotationConfiguration");
		}
		addHibernateXMLElements(sysConfigurationPath, "/hibernate-configuration/session-factory", "property", "name", nameAttributeValueList, nodeTextList, " 其它配置 ");
	}

	/**
	 * 
	 * 设置MyBatis系统配置的SQL映射配置.
	 * 
	 * @param projectFile
	 *            工程文件
	 * @param scanEntitySettingBean
	 *            扫描Entity的系统配置
	 * @param configureAttributeMap
	 *            配置对象引用, "Key"="Value"
	 * @param messageAdapter
	 *            消息Adapter
	 * @param sysConfigurationPath
	 *            系统配置文件路径
	 */
	protected void setMyBatisSysConfigurationMapper(final File projectFile, final ScanEntitySettingBean scanEntitySettingBean,
			final Map<String, String> configureAttributeMap, final MessageAdapter messageAdapter, final String sysConfigurationPath) {
		messageAdapter.showMessage("正在配置MyBatis系统配置文件：设置SQL映射配置......");
		/* 获取注解、配置的类所在包的父包名 */
		String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");
		String javaProjectBasePackageName = getProjectBasePackageName(javaEntityPackageName);
		String projectName = configureAttributeMap.get("projectName");
		String daoClassName = getMyBatisDaoClassName(projectName);
		String mapperClassName = getMyBatisMapperClassName(projectName);
		String customized = configureAttributeMap.get("customized");
		// The same customized test as the caller decides whether the default mapper entries are
		// added to the system configuration.
		if (!"true".equalsIgnoreCase(customized)) {
			/* 如果用户没有自定义任何配置（使用系统默认）则配置默认的SQL映射配置信息 */
			String projectBaseResourceUrl = javaProjectBasePackageName.replace('.', '/');
			List<Map<String, String>> elementList = new ArrayList<Map<String, String>>();
			Map<String, String> elementAttributeMap = new HashMap<String, String>();
			elementAttributeMap
					.put("resource", new StringBuilder(String.valueOf(projectBaseResourceUrl)).append("/dao/").append(daoClassName).append(".xml").toString());
			elementList.add(elementAttributeMap);
			elementAttributeMap = new HashMap<String, String>();
			elementAttributeMap.put("resource", new StringBuilder(String.valueOf(projectBaseResourceUrl)).append("/mapper/").append(mapperClassName).append(".xml")
					.toString());
			elementList.add(elementAttributeMap);
			addMyBatisXMLElements(sysConfigurationPath, "/configuration/mappers", "mapper", elementList, " SQL的映射配置 ");
		}
		/* 开始创建SQLMapperXML文件 */
		String sqlsContent = buildMyBatisSQLMapperXMLFileSQLs(scanEntitySettingBean, configureAttributeMap, messageAdapter);
		String resultMapsContent = buildMyBatisSQLMapperXMLFileResultMaps(scanEntitySettingBean, configureAttributeMap, messageAdapter);
		// Layout: CRLF and tab, then the SQLs, a blank line and tab, the result maps, then a final
		// CRLF.
		String xmlContent = new StringBuilder("\r\n\t").append(sqlsContent).append("\r\n\r\n\t").append(resultMapsContent).append("\r\n").toString();
		String projectRootPath = projectFile.getAbsolutePath();
		if (!"true".equalsIgnoreCase(customized)) {
			// Both default mapper files are built from this single template with the same SQL
			// content. Only their package, file name and namespace differ.
			String templateSQLMapperXMLPath = new StringBuilder(String.valueOf(projectRootPath)).append("/src/dao/DemoMapper.xml").toString();
			createMyBatisSQLMapperXMLFile(templateSQLMapperXMLPath, projectRootPath,
					new StringBuilder(String.valueOf(javaProjectBasePackageName)).append(".dao").toString(), new StringBuilder(String.valueOf(daoClassName))
							.append(".xml").toString(), new StringBuilder(String.valueOf(javaProjectBasePackageName)).append(".dao.").append(daoClassName).toString(),
					xmlContent);
			createMyBatisSQLMapperXMLFile(templateSQLMapperXMLPath, projectRootPath,
					new StringBuilder(String.valueOf(javaProjectBasePackageName)).append(".mapper").toString(), new StringBuilder(String.valueOf(mapperClassName))
							.append(".xml").toString(), new StringBuilder(String.valueOf(javaProjectBasePackageName)).append(".mapper.").append(mapperClassName)
							.toString(), xmlContent);
		} else {
			String sqlMapperXMLPackage = configureAttributeMap.get("sqlMapperXMLPackage");
			String daoPackageName = configureAttributeMap.get("daoPackageName");
			// In the customized branch, the configured DAO class name replaces the one derived
			// from the project name.
			daoClassName = configureAttributeMap.get("daoClassName");
			String templateSQLMapperXMLPath = configureAttributeMap.get("sqlMapperXMLTemplatePath");
			String sqlMapperXMLPath = sqlMapperXMLPackage.replaceAll("[.]", "/");
			sqlMapperXMLPath = new StringBuilder(String.valueOf(projectRootPath)).append("/src/").append(sqlMapperXMLPath).append("/").append(daoClassName).toString();
			File file = new File(new StringBuilder(String.valueOf(sqlMapperXMLPath)).append(".xml").toString());
			if (file.exists()) {
				/* 文件存在，则需要备份 */
				messageAdapter.showMessage(new StringBuilder("正在备份旧SQL映射配置文件（").append(file.getName()).append("）......").toString());
				// The old file is renamed before the new one is created, so it is kept as
				// "<name>.<yyyyMMddHHmmssS>.xml.bak" instead of being overwritten.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssS");
				String ct = sdf.format(new Date());
				File oldFile = new File(new StringBuilder(String.valueOf(sqlMapperXMLPath)).append(".").append(ct).append(".xml.bak").toString());
				file.renameTo(oldFile);
			}
			messageAdapter.showMessage(new StringBuilder("正在创建新SQL映射配置文件（").append(file.getName()).append("）......").toString());
			createMyBatisSQLMapperXMLFile(templateSQLMapperXMLPath, projectRootPath, sqlMapperXMLPackage, new StringBuilder(String.valueOf(daoClassName)).append(".xml")
					.toString(), new StringBuilder(String.valueOf(daoPackageName)).append(".").append(daoClassName).toString(), xmlContent);
		}
	}

}
