/*
 * Describes one database column (name, type name, length, key type, nullability, remark) and
 * converts its type name to and from Java classes, integer SQL type codes, Hibernate type names
 * and MyBatis JDBC type names. The type name is a lowercase string such as int, long, string, text
 * or datetime; the setDataType overloads produce it and the getters map it back out, each falling
 * back to a string type for names it does not list. It also derives a camel-case field name and an
 * index name capped at 30 characters that is cached after the first call.
 */
package cn.valtezo.hrt;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import org.apache.commons.codec.digest.DigestUtils;

public class TableColumnConfigureBean implements Serializable{
	protected String name = null;
	protected String dataType = null;
	protected Integer dataLength = null;
	protected Integer keyType = null;
	protected Integer isNullable = null;
	protected String remark = null;
	
	/**
	 * Cached by getIndexName; clone does not copy it, so a copy derives its own.
	 */
	protected String indexName = null;
	
	/**
	 * 获取索引名
	 * @param tableName
	 * @return
	 */
	public String getIndexName(String tableName){
		// Once cached, the tableName argument of later calls is not used.
		if(this.indexName != null){
			return this.indexName;
		}
		
		// Requires name to be set. Table ORDER_ITEM_HISTORY with column CUSTOMER_ADDRESS_ID gives
		// a 41-character name, so it becomes its first 25 characters, an underscore and the first
		// 4 hex digits of the MD5 of the full name, 30 in all.
		this.indexName = new StringBuilder("IX_").append(tableName.toUpperCase()).append("_").append(this.name.toUpperCase()).toString();
		if(this.indexName.length() > 30){
			this.indexName = new StringBuilder(this.indexName.substring(0,25)).append("_").append(DigestUtils.md5Hex(this.indexName).substring(0, 4)).toString();
		}
		return this.indexName;
	}
	
	/**
	 * 判断是否数字型数据类型 
	 * @return
	 */
	public boolean isNumberDataType(){
		// Matching is exact and case-sensitive, unlike the equalsIgnoreCase checks in the type
		// getters; a type name of INT returns false here.
		if(this.dataType != null && ("int".equals(this.dataType) || "integer".equals(this.dataType) ||
				"bigint".equals(this.dataType) || "long".equals(this.dataType) || "double".equals(this.dataType) || "tinyint".equals(this.dataType) ||
				"float".equals(this.dataType) || "smallint".equals(this.dataType))){
			return true;
		}
		
		return false;
	}
	
	/**
	 * 判断是否整形数据类型 
	 * @return
	 */
	public boolean isWholeNumber(){
		// Same list as isNumberDataType without double and float.
		if(this.dataType != null && ("int".equals(this.dataType) || "integer".equals(this.dataType) ||
				"bigint".equals(this.dataType) || "long".equals(this.dataType) || "tinyint".equals(this.dataType) ||
				"smallint".equals(this.dataType))){
			return true;
		}
		
		return false;
	}
	
	/**
	 * 根据类型设置
	 * @param dataTypeClass
	 */
	public void setDataType(Class<?> dataTypeClass){
		// A null class leaves dataType unchanged.
		if(dataTypeClass == null){
			return ;
		}
		// For a primitive class isAssignableFrom holds only for that same primitive, and the
		// wrapper classes are final, so each branch matches one class exactly; short and Short
		// both map to integer.
		if(int.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "int";
		}else if(Integer.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "integer";
		}else if(long.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "long";
		}else if(Long.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "long";
		}else if(short.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "integer";
		}else if(Short.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "integer";
		}else if(double.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "double";
		}else if(Double.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "double";
		}else if(byte.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "tinyint";
		}else if(Byte.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "tinyint";
		}else if(float.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "float";
		}else if(Float.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "float";
		}else if(String.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "string";
		}else if(char.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "char";
		}else if(Character.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "char";
		}else if(boolean.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "boolean";
		}else if(Boolean.class.isAssignableFrom(dataTypeClass)){
			// Subclasses are tested first: Timestamp, java.sql.Date and Time all extend
			// java.util.Date, so testing java.util.Date earlier would turn all of them into
			// datetime.
			this.dataType = "boolean";
		}else if(Timestamp.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "timestamp";
		}else if(Date.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "datetime";
		}else if(Time.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "time";
		}else if(java.util.Date.class.isAssignableFrom(dataTypeClass)){
			this.dataType = "datetime";
		}else{
			// Any other class, such as BigDecimal or byte[], throws a RuntimeException instead of
			// getting a default.
			throw new RuntimeException(new StringBuilder("不支持的数据类型（").append(dataTypeClass.getName()).append("）。").toString());
		}
	}
	
	/**
	 * 设置字段类型
	 * @param sqlType
	 */
	public void setDataType(int sqlType) {
		// Maps integer SQL type codes onto the same type names; several codes share one name, and
		// any code not listed becomes text through the default branch.
		switch (sqlType) {
		case -15:
			this.dataType = "string";
			break;
		case -9:
			// NVARCHAR
			this.dataType = "string";
			break;
		case -8:
			// ROWID
			this.dataType = "string";
			break;
		case -16:
			// LONGNVARCHAR
			this.dataType = "text";
			break;
		case -7:
			this.dataType = "tinyint";
			break;
		case -6:
			this.dataType = "tinyint";
			break;
		case 5:
			this.dataType = "integer";
			break;
		case 12:
			this.dataType = "string";
			break;
		case -1:
			this.dataType = "text";
			break;
		case 2005:
			this.dataType = "text";
			break;
		case 2011:
			this.dataType = "text";
			break;
		case 2009:
			this.dataType = "text";
			break;
		case 1:
			this.dataType = "char";
			break;
		case 16:
			this.dataType = "boolean";
			break;
		case 4:
			this.dataType = "int";
			break;
		case 2000:
			this.dataType = "binary";
			break;
		case 2006:
			this.dataType = "binary";
			break;
		case 2004:
			this.dataType = "binary";
			break;
		case 2003:
			this.dataType = "binary";
			break;
		case -2:
			this.dataType = "binary";
			break;
		case -3:
			this.dataType = "binary";
			break;
		case -4:
			this.dataType = "binary";
			break;
		case 2:
			this.dataType = "int";
			break;
		case -5:
			this.dataType = "long";
			break;
		case 3:
			this.dataType = "string";
			break;
		case 2002:
			this.dataType = "string";
			break;
		case 2001:
			this.dataType = "string";
			break;
		case 0:
			this.dataType = "string";
			break;
		case 70:
			this.dataType = "binary";
			break;
		case 6:
			this.dataType = "float";
			break;
		case 7:
			this.dataType = "float";
			break;
		case 8:
			this.dataType = "double";
			break;
		case 1111:
			this.dataType = "string";
			break;
		case 93:
			this.dataType = "datetime";
			break;
		case 91:
			this.dataType = "date";
			break;
		case 92:
			this.dataType = "time";
			break;
		default:
			this.dataType = "text";
			break;
		}
	}
	
	/**
     * 根据字段类型取得默认数据长度
     * 
     * @param dataTypeClass
     * @return
     */
    public static int getDefaultDataLength(Class<?> dataTypeClass) {
    	// Default column length per Java class, tested in the same subclass-first order as
    	// setDataType; a null class gets 256 while String gets 255.
    	if(dataTypeClass == null){
			return 256;
		}
		if(int.class.isAssignableFrom(dataTypeClass)){
			return 11;
		}else if(Integer.class.isAssignableFrom(dataTypeClass)){
			return 11;
		}else if(long.class.isAssignableFrom(dataTypeClass)){
			return 18;
		}else if(Long.class.isAssignableFrom(dataTypeClass)){
			return 18;
		}else if(short.class.isAssignableFrom(dataTypeClass)){
			return 6;
		}else if(Short.class.isAssignableFrom(dataTypeClass)){
			return 11;
		}else if(double.class.isAssignableFrom(dataTypeClass)){
			return 15;
		}else if(Double.class.isAssignableFrom(dataTypeClass)){
			return 15;
		}else if(byte.class.isAssignableFrom(dataTypeClass)){
			return 4;
		}else if(Byte.class.isAssignableFrom(dataTypeClass)){
			return 4;
		}else if(float.class.isAssignableFrom(dataTypeClass)){
			return 11;
		}else if(Float.class.isAssignableFrom(dataTypeClass)){
			return 11;
		}else if(String.class.isAssignableFrom(dataTypeClass)){
			return 255;
		}else if(char.class.isAssignableFrom(dataTypeClass)){
			return 11;
		}else if(Character.class.isAssignableFrom(dataTypeClass)){
			return 11;
		}else if(boolean.class.isAssignableFrom(dataTypeClass)){
			return 1;
		}else if(Boolean.class.isAssignableFrom(dataTypeClass)){
			return 1;
		}else if(Timestamp.class.isAssignableFrom(dataTypeClass)){
			return 24;
		}else if(Date.class.isAssignableFrom(dataTypeClass)){
			// Time has no branch of its own and, as a subclass of java.util.Date, gets 18 from the
			// next test.
			return 18;
		}else if(java.util.Date.class.isAssignableFrom(dataTypeClass)){
			return 18;
		}else{
			throw new RuntimeException(new StringBuilder("不支持的数据类型（").append(dataTypeClass.getName()).append("）。").toString());
		}
    }
	
	/**
	 * 取java类型的数据类型
	 * @return
	 */
	public Class<?> getFieldType() {
		// String.class is the fallback: null, empty and names with no branch here, such as double,
		// float, boolean, binary and timestamp, all yield String.
		Class<?> fieldType = String.class;
		
		if(this.dataType == null || this.dataType.equals("")){
			fieldType = String.class;
		}else if(this.dataType.equalsIgnoreCase("string")){
			fieldType = String.class;
		}else if(this.dataType.equalsIgnoreCase("int") || this.dataType.equalsIgnoreCase("integer")){
			fieldType = Integer.class;
		}else if(this.dataType.equalsIgnoreCase("long")){
			fieldType = Long.class;
		}else if(this.dataType.equalsIgnoreCase("tinyint")){
			fieldType = Byte.class;
		}else if(this.dataType.equalsIgnoreCase("text")){
			fieldType = String.class;
		}else if(this.dataType.equalsIgnoreCase("char")){
			fieldType = Character.class;
		}else if(this.dataType.equalsIgnoreCase("time")){
			fieldType = Time.class;
		}else if(this.dataType.equalsIgnoreCase("date") || this.dataType.equalsIgnoreCase("datetime")){
			fieldType = java.util.Date.class;
		}
		
		return fieldType;
	}
	
	public String getFieldHibernateType() {
		// Falls back to string for null, empty and unlisted names such as timestamp, double, float
		// and binary; tinyint maps to int and date or datetime to timestamp.
		String hibernateType = "string";
		
		if(this.dataType == null || this.dataType.equals("")){
			hibernateType = "string";
		}else if(this.dataType.equalsIgnoreCase("string")){
			hibernateType = "string";
		}else if(this.dataType.equalsIgnoreCase("int") || this.dataType.equalsIgnoreCase("integer")){
			hibernateType = "int";
		}else if(this.dataType.equalsIgnoreCase("long")){
			hibernateType = "long";
		}else if(this.dataType.equalsIgnoreCase("tinyint")){
			hibernateType = "int";
		}else if(this.dataType.equalsIgnoreCase("text")){
			hibernateType = "string";
		}else if(this.dataType.equalsIgnoreCase("char")){
			hibernateType = "char";
		}else if(this.dataType.equalsIgnoreCase("time")){
			hibernateType = "time";
		}else if(this.dataType.equalsIgnoreCase("date") || this.dataType.equalsIgnoreCase("datetime")){
			hibernateType = "timestamp";
		}
		
		return hibernateType;
	}
	
	public String getMyBatisJdbcType() {
		// VARCHAR covers null, empty, text and unlisted names such as double, float, boolean and
		// binary; unlike the two getters above, timestamp is recognised here.
		String jdbcType = "VARCHAR";
		
		if(this.dataType == null || this.dataType.equals("")){
			jdbcType = "VARCHAR";
		}else if(this.dataType.equalsIgnoreCase("string")){
			jdbcType = "VARCHAR";
		}else if(this.dataType.equalsIgnoreCase("int") || this.dataType.equalsIgnoreCase("integer")){
			jdbcType = "INTEGER";
		}else if(this.dataType.equalsIgnoreCase("long")){
			jdbcType = "BIGINT";
		}else if(this.dataType.equalsIgnoreCase("tinyint")){
			jdbcType = "TINYINT";
		}else if(this.dataType.equalsIgnoreCase("text")){
			jdbcType = "VARCHAR";
		}else if(this.dataType.equalsIgnoreCase("char")){
			jdbcType = "CHAR";
		}else if(this.dataType.equalsIgnoreCase("timestamp")){
			jdbcType = "TIMESTAMP";
		}else if(this.dataType.equalsIgnoreCase("datetime")){
			jdbcType = "TIMESTAMP";
		}else if(this.dataType.equalsIgnoreCase("date")){
			jdbcType = "DATE";
		}else if(this.dataType.equalsIgnoreCase("time")){
			jdbcType = "TIME";
		}
		
		return jdbcType;
	}
	
	/**
	 * 取字段名
	 * @return
	 */
	public String getFieldName(){
		// Turns the underscore-separated name into camel case, so USER_LOGIN_ID gives userLoginId.
		// Requires a non-null name; split drops trailing empty parts, but an empty part elsewhere,
		// from a leading or doubled underscore, makes charAt(0) throw
		// StringIndexOutOfBoundsException.
		String[] stra = this.name.split("[_]");
		StringBuffer strbFieldName = new StringBuffer();
		String str1, str2;
		for(int i=0; i<stra.length; i++){
			// The first character of each part is kept apart so its case can be set separately
			// from the rest of the part.
			str1 = new StringBuilder().append(stra[i].charAt(0)).toString();
			str2 = stra[i].substring(1);
			
			if(i == 0){
				strbFieldName.append(str1.toLowerCase());
			}else{
				strbFieldName.append(str1.toUpperCase());
			}
			strbFieldName.append(str2.toLowerCase());
		}
		String fieldName = strbFieldName.toString();
		return fieldName;
	}
	
	/**
	 * 复制一个属性
	 */
	@Override
	public TableColumnConfigureBean clone() {
		// Builds a new bean through the setters rather than Object.clone; six fields are copied
		// and the cached indexName is left out. Passing the String field picks
		// setDataType(String), so the type name is copied as is.
		TableColumnConfigureBean tableColumnConfigureBean = new TableColumnConfigureBean();
		tableColumnConfigureBean.setName(this.name);
		tableColumnConfigureBean.setDataType(this.dataType);
		tableColumnConfigureBean.setDataLength(this.dataLength);
		tableColumnConfigureBean.setKeyType(this.keyType);
		tableColumnConfigureBean.setIsNullable(this.isNullable);
		tableColumnConfigureBean.setRemark(this.remark);
		
		return tableColumnConfigureBean;
	}
	
	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDataType() {
		return this.dataType;
	}
	/**
	 * Stores the name without case folding, so isNumberDataType and isWholeNumber recognise only
	 * lowercase names.
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	public Integer getDataLength() {
		return this.dataLength;
	}
	public void setDataLength(Integer dataLength) {
		this.dataLength = dataLength;
	}
	public Integer getKeyType() {
		return this.keyType;
	}
	public void setKeyType(Integer keyType) {
		this.keyType = keyType;
	}
	public Integer getIsNullable() {
		return this.isNullable;
	}
	public void setIsNullable(Integer isNullable) {
		this.isNullable = isNullable;
	}
	public String getRemark() {
		return this.remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
