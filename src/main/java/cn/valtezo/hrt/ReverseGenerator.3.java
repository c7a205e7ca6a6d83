package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Base for generators that build a project by copying a template folder and then renaming the
 * project inside its Eclipse and web.xml config files.
 */
public abstract class ReverseGenerator implements Serializable {

	/** 日志 */
	protected static final Logger logger = Logger.getLogger(ReverseGenerator.class);
	
	/** 创建项目到指定文件夹 */
	protected File createProject(File outPathFile, 
			Map<String, String> configureAttributeMap, 
			String frameworkType, 
			MessageAdapter messageAdapter) {
		messageAdapter.showMessage("开始创建项目......", false);
		File projectFile = null;
		String projectType = configureAttributeMap.get("projectType");
		// For a null, empty or none type, and for any type not listed, no project is built and
		// null is returned. The same happens for dynamic_web when projectTemplate is neither
		// eclipse nor myeclipse.
		if(projectType == null || projectType.equals("") || projectType.equals("none")){
			//什么都不生成
		}else if(projectType.equals("dynamic_web")){
			String projectTemplate = configureAttributeMap.get("projectTemplate");
			if("eclipse".equals(projectTemplate)){
				projectFile = createProjectWebEclipse(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
			}else if("myeclipse".equals(projectTemplate)){
				projectFile = createProjectMyEclipse(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
			}
		}else if(projectType.equals("web_eclipse")){
			projectFile = createProjectWebEclipse(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
		}else if(projectType.equals("myeclipse")){
			projectFile = createProjectMyEclipse(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
		}else if(projectType.equals("java")){
			projectFile = createProjectJava(outPathFile, configureAttributeMap, frameworkType, messageAdapter);
		}
		return projectFile;
	}
	
	/** 创建Java项目 */
	protected File createProjectJava(File outPathFile, Map<String, String> configureAttributeMap, 
			String frameworkType, MessageAdapter messageAdapter) {
		String templateProjectPath = Utils.getProjectRootPath();
		// If frameworkType is neither hibernate nor mybatis, no template folder is appended and
		// the project root itself is copied.
		if("hibernate".equals(frameworkType)){
			templateProjectPath += "/templates/HibernateJavaTemplate";
		}else if("mybatis".equals(frameworkType)){
			templateProjectPath += "/templates/MyBatisJavaTemplate";
		}
		try {
			// URLDecoder turns percent escapes such as %20 into characters, and it also turns
			// every '+' into a space.
			templateProjectPath = URLDecoder.decode(templateProjectPath, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		File templateProjectFile = new File(templateProjectPath);
		String projectName = configureAttributeMap.get("projectName");
		String projectPath = outPathFile.getAbsolutePath() + "/" + projectName;
		File projectFile = new File(projectPath);
		//复制整个文件夹
		copyDirectories(templateProjectFile, projectFile);
		//更新项目配置
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".project", 
				"/projectDescription/name", projectName);
		return projectFile;
	}
	
	/** 创建MyEclipse项目 */
	protected File createProjectMyEclipse(File outPathFile, Map<String, String> configureAttributeMap, 
			String frameworkType, MessageAdapter messageAdapter) {
		String templateProjectPath = Utils.getProjectRootPath();
		if("hibernate".equals(frameworkType)){
			templateProjectPath += "/templates/HibernateWebTemplate";
		}else if("mybatis".equals(frameworkType)){
			templateProjectPath += "/templates/MyBatisWebTemplate";
		}
		try {
			templateProjectPath = URLDecoder.decode(templateProjectPath, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		File templateProjectFile = new File(templateProjectPath);
		String projectName = configureAttributeMap.get("projectName");
		String projectPath = outPathFile.getAbsolutePath() + "/" + projectName;
		File projectFile = new File(projectPath);
		//复制整个文件夹
		copyDirectories(templateProjectFile, projectFile);
		//更新项目配置
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".project", 
				"/projectDescription/name", projectName);
		// For a project named demo, this writes name demo, context root /demo and archive
		// demo.war.
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".mymetadata",  
				new String[]{"/project-module/@name", "/project-module/@context-root", "/project-module/@archive"}, 
				new String[]{projectName, "/" + projectName, projectName + ".war"});
		// For a project named demo, the output path becomes /demo/WebContent/WEB-INF/classes. The
		// context root here has no leading slash, unlike .mymetadata.
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".settings/org.eclipse.wst.common.component", 
				new String[]{"/project-modules/wb-module/@deploy-name", 
				"/project-modules/wb-module/property[@name='context-root']/@value", 
				"/project-modules/wb-module/property[@name='java-output-path']/@value"}, 
				new String[]{projectName, projectName, "/" + projectName + "/WebContent/WEB-INF/classes"});
		// web.xml declares the javaee namespace as its default, so its elements must be matched
		// through a bound prefix. An unprefixed XPath would find no display-name element.
		Map<String, String> namespaceMap = new HashMap<String, String>();
		namespaceMap.put("javaee", "http://java.sun.com/xml/ns/javaee");
		// MyEclipse templates keep web.xml under WebRoot, while the Eclipse builder edits
		// WebContent.
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + "WebRoot/WEB-INF/web.xml", 
				"/javaee:web-app/javaee:display-name", projectName, namespaceMap);
		return projectFile;
	}

	/** 创建Web项目 */
	protected File createProjectWebEclipse(File outPathFile, Map<String, String> configureAttributeMap, 
			String frameworkType, MessageAdapter messageAdapter) {
		String templateProjectPath = Utils.getProjectRootPath();
		if("hibernate".equals(frameworkType)){
			templateProjectPath += "/templates/HibernateDynamicWebTemplate";
		}else if("mybatis".equals(frameworkType)){
			templateProjectPath += "/templates/MyBatisDynamicWebTemplate";
		}
		try {
			templateProjectPath = URLDecoder.decode(templateProjectPath, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// This strips one leading slash from the decoded path, so /C:/work/templates becomes
		// C:/work/templates. The other project builders do not do this.
		if(templateProjectPath.startsWith("/")){
			templateProjectPath = templateProjectPath.substring(1);
		}
		logger.info("模版代码所在路径：" + templateProjectPath);
		File templateProjectFile = new File(templateProjectPath);
		// Only this builder fails fast on a missing template. The other builders copy nothing
		// without any error and then go on to update config files.
		if(!templateProjectFile.exists()){
			throw new RuntimeException("模版文件夹[" + templateProjectPath + "]不存在。");
		}
		String projectName = configureAttributeMap.get("projectName");
		String projectPath = outPathFile.getAbsolutePath() + "/" + projectName;
		File projectFile = new File(projectPath);
		logger.info("项目所在路径：" + projectPath);
		//复制整个文件夹
		copyDirectories(templateProjectFile, projectFile);
		//更新应用名称为项目名称
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".project", 
				"/projectDescription/name", projectName);
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + ".settings/org.eclipse.wst.common.component", 
				new String[]{"/project-modules/wb-module/@deploy-name", 
				"/project-modules/wb-module/property[@name='context-root']/@value", 
				"/project-modules/wb-module/property[@name='java-output-path']/@value"}, 
				new String[]{projectName, projectName, "/" + projectName + "/WebContent/WEB-INF/classes"});
		Map<String, String> namespaceMap = new HashMap<String, String>();
		namespaceMap.put("javaee", "http://java.sun.com/xml/ns/javaee");
		updateXMLNodeValue(projectFile.getAbsolutePath() + "/" + "WebContent/WEB-INF/web.xml", 
				"/javaee:web-app/javaee:display-name", projectName, namespaceMap);
		return projectFile;
	}

	/** 
	 * 复制srcDirectoriesFile 文件夹中的所有文件到targetDirectoriesFile文件夹中(包括该文件夹下的文件夹).<br/>
	 * 假设srcDirectoriesFile文件夹的物理路径为/a/b/c, 其中有文件e.txt; targetDirectoriesFile文件夹的物理路径为/x/y;<br/>
	 * 复制后e.txt的物理路径为/x/y/e.txt; 即保持相对于srcDirectoriesFile的目录结构，<br>
	 * srcDirectoriesFile自身的文件夹不复制
	 * @param srcDirectoriesFile 原文件夹
	 * @param targetDirectoriesFile 目标文件夹
	 */
	public static void copyDirectories(File srcDirectoriesFile,
			File targetDirectoriesFile) {
		File[] currentAllFiles = null; 
		currentAllFiles = srcDirectoriesFile.listFiles();
		// listFiles returns null when the source is missing or is not a directory. In that case,
		// or when the source is empty, nothing is copied and the target folder is never created.
		if(currentAllFiles == null || currentAllFiles.length <= 0){
			return;
		}
		//正在处理的文件夹队列
		List<File> queueDirectoriesList = new ArrayList<File>();
		//源文件夹物理路径
		String srcDirectoriesPath = srcDirectoriesFile.getAbsolutePath();
		//目标文件夹物理路径		
		String targetDirectoriesPath = targetDirectoriesFile.getAbsolutePath();
		//拷贝缓存空间，数据拷贝辅助变量
		byte[] copyDataBuffer = new byte[1024 * 1024];
		//层级循环
		while(true){
			//处理当前文件夹
			for(File currentFile : currentAllFiles){
				//这个文件是文件
				if(currentFile.isFile()){
					//计算和srcFolder的相对目录
					String filePath = currentFile.getAbsolutePath();
					//相对路径
					String fileRelativePath = filePath.substring(srcDirectoriesPath.length());
					// Relative paths keep their leading separator. For a source of /a/b/c, the
					// file /a/b/c/d/e.txt gives /d/e.txt and is written under the target as /x/y +
					// "/" + /d/e.txt.
					String targetFilePath = targetDirectoriesPath + "/" + fileRelativePath;
					File targetFile = new File(targetFilePath);
					//复制文件
					copyFile(currentFile,targetFile,copyDataBuffer);
				}else{//这个文件是一个文件夹
					// Sub-folders are only queued and never created here. A folder in the template
					// that holds no files anywhere below it does not appear in the copy.
					queueDirectoriesList.add(currentFile);
				}
			}
			if(queueDirectoriesList.size() <= 0){
				break;
			}else{//取其中一个文件夹
				// Directories are taken from the end of the list, so the walk is depth-first. The
				// order does not change the result, because each file's target path depends only
				// on its path relative to the source root.
				File currentDirectories = queueDirectoriesList.remove(queueDirectoriesList.size() - 1);
				currentAllFiles = currentDirectories.listFiles();
			}
		}
	}
	
	/**
	 * 复制srcFile文件到targetFile.
	 * 假设srcFile的物理路径为/a/b/c/e.text; targetFile的物理路径为/x/y/e.txt;<br/>
	 * 和上面的copyDirectories方法相对应，这里针对文件级别的复制和重新命名<br/>
	 * @param srcFile 原文件
	 * @param targetFile 目标文件
	 * @param copyDataBuffer 数据拷贝辅助变量
	 */
	public static void copyFile(File srcFile, File targetFile, byte[] copyDataBuffer){
		File parentFile = targetFile.getParentFile();
		if(!parentFile.exists()){
			parentFile.mkdirs();
		}
		if(targetFile.exists()){
			// The old target is removed first so that the file is replaced, never appended to.
			targetFile.delete();
		}
		FileInputStream srcFileInputStream = null;
		FileOutputStream targetFileOutputStream = null;
		try {
			srcFileInputStream = new FileInputStream(srcFile);
			targetFile.createNewFile();
			targetFileOutputStream = new FileOutputStream(targetFile);
			int currentLength = 0;
			// read returns -1 at end of stream, and that ends the loop. The one shared buffer is
			// reused for every file in a directory copy.
			while((currentLength = srcFileInputStream.read(copyDataBuffer)) > 0){
				targetFileOutputStream.write(copyDataBuffer, 0, currentLength);
			}
			targetFileOutputStream.flush();
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(srcFileInputStream != null){
				try {
					srcFileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(targetFileOutputStream != null){
				try {
					targetFileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addMyBatisXMLElements(String filePath, String xpath, 
			String elementName, List<Map<String, String>> elementList, String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			// Every external entity or DTD reference resolves to an empty stream, so parsing reads
			// no DTD from a file or the network.
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			doc = saxReader.read(isr);
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			// Nothing is added, not even the comment, when the XPath matches no element or the
			// list is null or empty. The comment goes in once, before the new elements.
			if(parentElement != null && elementList != null && elementList.size() > 0){
				if(comment != null){
					parentElement.addComment(comment);
				}
				for(int i = 0; i < elementList.size(); i++){
					Element element = parentElement.addElement(elementName);
					Map<String, String> attributeMap = elementList.get(i);
					Set<String> attributeNameSet = attributeMap.keySet();
					// Attribute order in the output follows the map's key-set iteration order.
					for(String attributeName : attributeNameSet){
						String attributeValue = attributeMap.get(attributeName);
						element.addAttribute(attributeName, attributeValue);
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			// On any failure, including a missing file or a bad XPath, null is passed to
			// saveXMLFile instead of the partly edited document.
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addMyBatisXMLElements(String filePath, String xpath, 
			String elementName, String attributeName, String valueAttributeName, 
			List<String> attributeValueList, List<String> valueList, String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			doc = saxReader.read(isr);
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			if(parentElement != null && attributeValueList != null && attributeValueList.size() > 0){
				if(comment != null){
					parentElement.addComment(comment);
				}
				for(int i = 0; i < attributeValueList.size(); i++){
					Element element = parentElement.addElement(elementName);
					String attributeValue = attributeValueList.get(i);
					element.addAttribute(attributeName, attributeValue);
					// valueList must have at least as many entries as attributeValueList. A
					// shorter list throws, and the catch below then discards all additions.
					String valueText = valueList.get(i);
					element.addAttribute(valueAttributeName, valueText);
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addHibernateXMLElements(String filePath, String xpath, 
			String elementName, String attributeName, List<String> attributeValueList, 
			List<String> nodeTextList, String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			// This feature stops Xerces from loading the external DTD at all. It applies on top of
			// the empty entity resolver.
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			doc = saxReader.read(isr);
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			if(parentElement != null && attributeValueList != null && attributeValueList.size() > 0){
				if(comment != null){
					parentElement.addComment(comment);
				}
				for(int i = 0; i < attributeValueList.size(); i++){
					Element element = parentElement.addElement(elementName);
					String attributeValue = attributeValueList.get(i);
					element.addAttribute(attributeName, attributeValue);
					// nodeTextList must be at least as long as attributeValueList, or the whole
					// edit is discarded by the catch below.
					String nodeText = nodeTextList.get(i);
					element.setText(nodeText);
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addHibernateXMLElement(String filePath, String xpath, 
			String elementName, String attributeName, String attributeValue, 
			String nodeText, String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			doc = saxReader.read(isr);
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			if(parentElement != null){
				if(comment != null){
					parentElement.addComment(comment);
				}
				Element element = parentElement.addElement(elementName);
				element.addAttribute(attributeName, attributeValue);
				element.setText(nodeText);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	/** 在对应的xml文件下添加新的节点 */
	public static void addHibernateXMLElements(String filePath, String xpath, 
			String elementName, String attributeName, List<String> attributeValueList,  
			String comment) {
		File xmlFile = null;
		Document doc = null;
		try {
			xmlFile = new File(filePath);
			if(!xmlFile.exists()){
				throw new RuntimeException("对应的xml文件（" + filePath + "）不存在。");
			}
			SAXReader saxReader = new SAXReader();
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxReader.setValidation(false);
			saxReader.setIncludeExternalDTDDeclarations(false);
			saxReader.setIncludeInternalDTDDeclarations(false);
			saxReader.setEntityResolver(new EntityResolver(){
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new ByteArrayInputStream("".getBytes()));
				}
			});
			FileInputStream fis = new FileInputStream(xmlFile);
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			doc = saxReader.read(isr);
			Element parentElement = (Element) doc.selectSingleNode(xpath);
			if(parentElement != null){
				// Unlike the other overloads, the comment is added whenever the parent exists,
				// even if there are no elements to add.
				parentElement.addComment(comment);
			}
			if(parentElement != null && attributeValueList != null && attributeValueList.size() > 0){
				for(int i = 0; i < attributeValueList.size(); i++){
					Element element1 = parentElement.addElement(elementName);
					String attributeValue = attributeValueList.get(i);
					element1.addAttribute(attributeName, attributeValue);
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			doc = null;
		}
		saveXMLFile(doc, xmlFile);
	}
	
	/** 更新节点，必须不存在命名空间 */
	public static void updateXMLNodeValue(String filePath, String[] xpathArray, String[] values) {
		// With no namespace map, the XPaths must use unprefixed names. Paths and values are paired
		// by index.
		updateXMLNodeValue(filePath, xpathArray, values, null);
	}

}
