/*
 * Describes one table by its name, remark, primary key column and column list, and derives a
 * primary key name and a sequence name. Each derived name is prefixed, uppercased, capped at 30
 * characters and cached in a field after the first call; setTableSequence replaces the derived
 * sequence name. The column list is the caller's own list, held by reference.
 */
package cn.valtezo.hrt;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;

public class TableConfigureBean implements Serializable{
	protected String name = null;
	protected String remark = null;
	protected TableColumnConfigureBean primaryKeyColumn = null;
	protected List<TableColumnConfigureBean> columnList = null;
	
	protected String tableSequence = null;
	/**
	 * Cached by getPrimaryKeyName; changing name or the primary key column afterwards does not
	 * refresh it.
	 */
	protected String primaryKeyName = null;
	
	/**
	 * 判断是否存在该属性
	 * @param fieldName 属性名
	 * @return true:包含属性名
	 */
	public boolean existField(String fieldName){
		// A null or empty column list means no field exists.
		if(this.columnList == null || this.columnList.size() <= 0){
			return false;
		}
		TableColumnConfigureBean column; 
		for(Iterator<TableColumnConfigureBean> iterator = this.columnList.iterator(); iterator.hasNext();){
			column = iterator.next();
			// Compares with the column name exactly and case-sensitively, not the camel-case field
			// name; a null fieldName throws once the list has a column.
			if(fieldName.equals(column.getName())){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 获取主键名
	 * @return
	 */
	public String getPrimaryKeyName(){
		if(this.primaryKeyName != null){
			return this.primaryKeyName;
		}
		
		// Needs name and primaryKeyColumn set. Table ORDERS with key ID gives PK_ORDERS_ID, 12
		// characters, kept whole; past 30 characters it is cut to 25, then an underscore and 4 MD5
		// hex digits of the full name are appended.
		this.primaryKeyName = new StringBuilder("PK_").append(this.name.toUpperCase()).append("_").append(this.primaryKeyColumn.getName().toUpperCase()).toString();
		if(this.primaryKeyName.length() > 30){
			this.primaryKeyName = new StringBuilder(this.primaryKeyName.substring(0,25)).append("_").append(DigestUtils.md5Hex(this.primaryKeyName).substring(0, 4)).toString();
		}
		return this.primaryKeyName;
	}
	
	public void setTableSequence(String tableSequence) {
		this.tableSequence = tableSequence;
	}
	
	/**
	 * 获取表的序列名
	 * @return 返回表的序列名
	 */
	public String getTableSequence(){
		if(this.tableSequence != null){
			return this.tableSequence;
		}
		
		// Used only when no sequence was set. Long names keep the first 25 characters, then "_"
		// and 4 hex digits of the MD5 of the full name, 30 in all.
		this.tableSequence = new StringBuilder("SEQ_").append(this.name.toUpperCase()).toString();
		if(this.tableSequence.length() > 30){
			this.tableSequence = new StringBuilder(this.tableSequence.substring(0,25)).append("_").append(DigestUtils.md5Hex(this.tableSequence).substring(0, 4)).toString();
		}
		return this.tableSequence;
	}
	
	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRemark() {
		return this.remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getTotalColumn() {
		// Reports 0 for a missing list rather than null.
		return this.columnList == null ? 0 : this.columnList.size();
	}
	public TableColumnConfigureBean getPrimaryKeyColumn() {
		return this.primaryKeyColumn;
	}
	public void setPrimaryKeyColumn(
			TableColumnConfigureBean primaryKeyColumn) {
		this.primaryKeyColumn = primaryKeyColumn;
	}
	public List<TableColumnConfigureBean> getColumnList() {
		return this.columnList;
	}
	public void setColumnList(List<TableColumnConfigureBean> columnList) {
		this.columnList = columnList;
	}
	
}
