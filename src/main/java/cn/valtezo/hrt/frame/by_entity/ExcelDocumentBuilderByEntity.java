/*
 * Builds the Excel design document from scanned entity models instead of a database connection.
 * The table list comes from the scan setting bean, and sheet title, cover file, entity package and
 * developer are read by key from the attribute map. The connection getters return empty strings.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.ExcelDocumentBuilder;
import cn.valtezo.hrt.TableConfigureBean;
import cn.valtezo.hrt.frame.MessageAdapter;

import java.util.List;
import java.util.Map;

/**
 * <b>ExcelDocumentBuilderByEntity<b>
 * <p>
 * 基于模型的，用来生成数据库设计文档(excel形式)的构建器ExcelDocumentBuilder的实现类
 * </p>
 */
public class ExcelDocumentBuilderByEntity extends ExcelDocumentBuilder {
	/**
	 * Source of the table list; getTableList delegates straight to it, so it must be non-null
	 * before the builder asks for tables.
	 */
	protected ScanEntitySettingBean scanEntitySettingBean = null; // 扫描模型的配置信息
	/**
	 * Looked up under the keys coverFile, sheetTitle, entityBeanPackageName and developer; a key
	 * not present yields null from the matching getter.
	 */
	protected Map<String, String> configureAttributeMap = null; // 配置参数

	public ExcelDocumentBuilderByEntity(ScanEntitySettingBean scanEntitySettingBean,
			Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
		super(messageAdapter);
		this.scanEntitySettingBean = scanEntitySettingBean;
		this.configureAttributeMap = configureAttributeMap;
	}

	/**
	 * 获得表配置信息的列表
	 * 
	 * @return 表配置信息的列表
	 */
	protected List<TableConfigureBean> getTableList() {
		return scanEntitySettingBean.getTableList();
	}

	/**
	 * Tables come from the scan setting bean rather than from a connection, so this and the other
	 * connection getters below return empty strings.
	 */
	protected String getDataBaseType() {
		return "";
	}

	protected String getDatabaseName() {
		return "";
	}

	protected String getServerIp() {
		return "";
	}

	protected String getUserName() {
		return "";
	}

	protected String getPassword() {
		return "";
	}

	/**
	 * 获得用于封面的Excel文件名称
	 * 
	 * @return excel文件名称
	 */
	protected String getCoverFile() {
		return configureAttributeMap.get("coverFile");
	}

	/**
	 * 获得参数sheetTitle
	 * 
	 * @return sheetTitle
	 */
	protected String getSheetTitle() {
		return configureAttributeMap.get("sheetTitle");
	}

	/**
	 * 获得Entity Bean所在的包名称
	 * 
	 * @return Entity Bean所在的包名称
	 */
	protected String getEntityBeanPackageName() {
		return configureAttributeMap.get("entityBeanPackageName");
	}

	/**
	 * 获得开发者
	 * 
	 * @return 开发者
	 */
	protected String getDeveloper() {
		return configureAttributeMap.get("developer");
	}

}
