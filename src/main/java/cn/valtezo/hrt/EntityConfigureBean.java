/*
 * Extends a table's configuration with the settings for its entity: package, schema, developer,
 * database type, key generation and dynamic update. The second constructor copies the table's name
 * and remark, stores a clone of each column, picks the primary-key column from those clones and
 * reads the settings from a string map by fixed keys. The derived getters turn that state into a
 * class name, the distinct field types and a schema name.
 */
package cn.valtezo.hrt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 表映射的entity的属性配置<br /><br />
 */
public class EntityConfigureBean extends TableConfigureBean {

    public static void main(String[] args) {
    }

    protected String packageName = null;
    protected String schemaName = null;
    protected String developer = null;
    protected String dataBaseType = null;
    protected String primaryKeyGeneration = null;

    protected Boolean dynamicUpdate = null;

    public EntityConfigureBean(){

    }

    /**
     * Builds a new column list, so adding or removing columns here leaves the source table's list
     * as it is. Map keys that are absent leave their fields null.
     */
    public EntityConfigureBean(TableConfigureBean tableConfigureBean
            , Map<String, String> configureAttributeMap){

        super();
        this.name = tableConfigureBean.getName();
        this.remark = tableConfigureBean.getRemark();

        this.columnList = new ArrayList<>();
        List<TableColumnConfigureBean> columnList = tableConfigureBean.getColumnList();
        if(columnList!=null && columnList.size()>0){
            for (TableColumnConfigureBean tableColumn : columnList) {
                TableColumnConfigureBean tableColumnClone = tableColumn.clone();

                this.columnList.add(tableColumnClone);

                //主键列
                if(tableColumnClone.getKeyType()!=null
                        && tableColumnClone.getKeyType().intValue()==1){

                    // A key type of 1 marks the primary key. If several columns have it the last
                    // one wins, and if none has it the field is not assigned here.
                    this.primaryKeyColumn = tableColumnClone;
                }
            }
        }

        this.packageName = configureAttributeMap.get("entityBeanPackageName");
        this.schemaName = configureAttributeMap.get("schemaName");
        this.developer = configureAttributeMap.get("developer");
        this.dataBaseType = configureAttributeMap.get("dataBaseType");
        this.primaryKeyGeneration = configureAttributeMap.get("primaryKeyGeneration");

        String strDynamicUpdate = configureAttributeMap.get("dynamicUpdate");
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a missing key or
        // any other text yields false, never null.
        this.dynamicUpdate = Boolean.parseBoolean(strDynamicUpdate);
    }

    /**
     * Splits the table name on underscores and joins the parts, each with its first letter
     * upper-case and the rest lower-case. Example: "sys_USER_role" becomes "SysUserRole". Every
     * part must be non-empty: a leading or doubled underscore gives an empty part, and charAt(0)
     * throws on it.
     */
    public String getClassName(){
        String[] stra = this.name.split("[_]");

        StringBuffer strbClassName = new StringBuffer();
        for (int i = 0; i < stra.length; i++) {
            String str1 = stra[i].charAt(0) + "";
            String str2 = stra[i].substring(1);
            strbClassName.append(str1.toUpperCase()).append(str2.toLowerCase());
        }
        String className = strbClassName.toString();
        return className;
    }
    
    /**
     * Returns each column's field type once, in first-seen order, compared by equals. With no
     * columns it returns null rather than an empty list.
     */
    public List<Class<?>> getFieldTypeList(){
    	if(this.columnList!=null && this.columnList.size()>0){
            List<Class<?>> fieldTypeList = new ArrayList<Class<?>>();

            for (TableColumnConfigureBean column : this.columnList) {
            	Class<?> fieldType = column.getFieldType();
            	
            	if(!fieldTypeList.contains(fieldType)){
            		fieldTypeList.add(fieldType);
            	}
			}
            return fieldTypeList;
        }
    	return null;
    }

    public String getSchemaName() {
        String strSchemaName = this.schemaName;
        if(strSchemaName!=null){
            //oracle大小写区分
            if("oracle".equalsIgnoreCase(this.dataBaseType)){
                // The database type is compared ignoring case, so "Oracle" also matches. Example:
                // schema "hr" is returned as "HR", while the stored value stays as it was set.
                strSchemaName = strSchemaName.toUpperCase();
            }
        }
        return strSchemaName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDataBaseType() {
        return dataBaseType;
    }

    public void setDataBaseType(String dataBaseType) {
        this.dataBaseType = dataBaseType;
    }

    public String getPrimaryKeyGeneration() {
        return primaryKeyGeneration;
    }

    public void setPrimaryKeyGeneration(String primaryKeyGeneration) {
        this.primaryKeyGeneration = primaryKeyGeneration;
    }

    public Boolean getDynamicUpdate() {
        return dynamicUpdate;
    }

    public void setDynamicUpdate(Boolean dynamicUpdate) {
        this.dynamicUpdate = dynamicUpdate;
    }
}
