package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import cn.valtezo.hrt.utils.Utils;
import java.io.Serializable;
import java.util.Map;

/**
 * Reverse code generator; among others it builds the source text of the MyBatis
 * mapper-DAO methods: the paginated query and the two find methods.
 */
public abstract class ReverseGenerator implements Serializable {

    /**
     * <p>描述:生成基于MyBatis框架的Mapper层的分页查询方法</p>
     * <p>《使用说明》</p>
     * <p>&nbsp;&nbsp;&nbsp;&nbsp;生成指定java实体类的分页查询方法.</p>
     *
     * @param entityConfigureBean 实体类对象
     * @param scanEntitySettingBean 扫描java实体类设置对象
     * @param configureAttributeMap 配置参数集合
     * @param messageAdapter 消息对象
     * @return 方法代码的文本字符串
     */
    protected String buildMyBatisMapperDaoClassQueryPaginationContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
        //实体类的包名称
        String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");

        //MyBatis映射器的Dao类的包名称
        String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";

        //项目名称
        String projectName = configureAttributeMap.get("projectName");
        //MyBatis映射器类名称
        String mapperClassName = getMyBatisMapperClassName(projectName);
        //MyBatis映射器的Dao类名称
        String daoClassName = getMyBatisDaoClassName(projectName);
        //MyBatis映射器的Dao类的全名称
        String daoClassFullName = daoClassPackage + "." + daoClassName;

        //JavaBean名称
        String javaClassName = entityConfigureBean.getClassName();

        //方法名称
        String queryPaginationMethodName = "queryPagination" + javaClassName;
        //分页查询记录数统计的方法名称
        String queryPaginationMethodName1 = queryPaginationMethodName + "Count";
        //分页查询记录的方法名称
        String queryPaginationMethodName2 = queryPaginationMethodName + "List";

        //java类别名
        String javaClassTypeAlias = getMyBatisTypeAlias(javaClassName);

        //主键字段
        entityConfigureBean.getPrimaryKeyColumn();

        //mapper类别名
        String mapperClassTypeAlias = Utils.getTypeAlias(mapperClassName);

        //数据库类型
        String dataBaseType = configureAttributeMap.get("dataBaseType");
        //开发者姓名
        String developer = configureAttributeMap.get("developer");
        //开发时间
        String developTime = configureAttributeMap.get("developTime");

        //JavaBean注释
        String javaBeanRemark = entityConfigureBean.getRemark();
        // A null or blank remark falls back to the class name. With class User and no remark, the
        // first comment line reads "分页查询User的实体记录".
        if((javaBeanRemark == null) || (javaBeanRemark.trim().equals(""))){
            javaBeanRemark = "分页查询" + javaClassName + "的实体记录";
        }else{
            javaBeanRemark = "分页查询" + javaBeanRemark + "的实体记录";
        }

        // Lines are built by appending a CRLF-plus-tabs prefix and then the content. This keeps
        // every generated line break at the start of its line.
        StringBuffer methodCodeBuffer = new StringBuffer();

        //开始拼装字符串
        //-------------------------------------------------------------------
        //1.第一阶段-基本注释
        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * "); methodCodeBuffer.append(javaBeanRemark);
        // The empty appends leave blank " * " lines in the generated Javadoc.
        methodCodeBuffer.append("\r\n\t * "); methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * "); methodCodeBuffer.append("");
        // When developTime or developer is absent from the map, StringBuffer.append writes the
        // text "null" into the generated comment.
        methodCodeBuffer.append("\r\n\t * 开发时间："); methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * "); methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * @author："); methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @param pageIndex 页面序号");
        methodCodeBuffer.append("\r\n\t * @param pageSize 页面尺寸");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        //-------------------------------------------------------------------
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("public Object[] ");
        // The page index is used as 1-based by the offset formula below. A pageIndex of 0 gives a
        // negative beginIndex.
        methodCodeBuffer.append(queryPaginationMethodName); methodCodeBuffer.append("(Map<String, Object> queryParamMap, int pageIndex, int pageSize) {");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 分页结果对象");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("Object[] pagination = null;");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("try {");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 读取SqlSession");
        // The generated code calls getSqlSession() and, in finally, closeSqlSession(). Both must
        // be in scope in the class that receives this text. The local sqlSession is not passed to
        // the close call.
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
        // The mapper variable is named by Utils.getTypeAlias on the mapper class name. The count,
        // list and find calls all reuse that same alias, so it must not be recomputed differently.
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(" "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append(" = sqlSession.getMapper("); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(".class);");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 查询总记录数");
        // The count query is emitted before the paging keys are put, so it sees only the caller's
        // filters and counts every matching row, not one page.
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("Integer totalRecord = ");
        methodCodeBuffer.append(mapperClassTypeAlias); methodCodeBuffer.append(".");
        // The mapper interface must declare methods named queryPagination plus the class name,
        // with the suffix Count or List. For class User these are queryPaginationUserCount and
        // queryPaginationUserList.
        methodCodeBuffer.append(queryPaginationMethodName1); methodCodeBuffer.append("(queryParamMap);");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 设置分页参数");
        // Paging keys depend on dataBaseType, matched case-sensitively. "mysql" puts beginIndex
        // and pageSize; "oracle" puts beginIndex and endIndex. Any other value, including null,
        // emits no paging parameters, so the list query then gets only the caller's filters. With
        // pageIndex 3 and pageSize 10, beginIndex is 21, endIndex is 31 and pageSize is 10. With
        // pageIndex 1, beginIndex is 1.
        if("mysql".equals(dataBaseType)){
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize + 1);");
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.put(\"pageSize\", pageSize);");
        }else if("oracle".equals(dataBaseType)){
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.put(\"beginIndex\", (pageIndex - 1) * pageSize + 1);");
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.put(\"endIndex\", pageIndex * pageSize + 1);");
        }
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 执行SQL语句：查询当前页的列表");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("List<");
        methodCodeBuffer.append(javaClassName); methodCodeBuffer.append("> ");
        // The list variable is named from the type alias plus "List". The same expression is
        // appended again when the array is built, so both places must change together.
        methodCodeBuffer.append(javaClassTypeAlias); methodCodeBuffer.append("List = ");
        methodCodeBuffer.append(mapperClassTypeAlias); methodCodeBuffer.append(".");
        methodCodeBuffer.append(queryPaginationMethodName2); methodCodeBuffer.append("(queryParamMap);");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 删除分页参数");
        // The removed keys must mirror the keys put above for the same database type, so that the
        // caller's map loses them again. These lines sit inside the generated try, after the list
        // query, so they run only when both queries return.
        if("mysql".equals(dataBaseType)){
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.remove(\"beginIndex\");");
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.remove(\"pageSize\");");
        }else if("oracle".equals(dataBaseType)){
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.remove(\"beginIndex\");");
            methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("queryParamMap.remove(\"endIndex\");");
        }
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 封装查询结果");
        // The result array is always two elements: index 0 is the total count and index 1 is the
        // page list. When any exception is caught, pagination stays null and the method returns
        // null.
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("pagination = new Object[] { totalRecord, ");
        methodCodeBuffer.append(javaClassTypeAlias); methodCodeBuffer.append("List };");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("} catch (Exception e) {");
        // Every Exception thrown inside the generated try is caught and printed. The caller then
        // gets null rather than an exception.
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("e.printStackTrace();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("} finally {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 关闭会话");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("closeSqlSession();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("}");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 返回函数的值");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("return pagination;");
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("}");

        //返回方法代码段
        String methodBodyCodeSection = methodCodeBuffer.toString();
        // The text starts with CRLF and a tab and has no trailing line break. Each emitted line
        // uses CRLF, and tabs give one level of indentation for members and two or three for
        // bodies.
        return methodBodyCodeSection;
    }

    /**
     * <p>描述:生成基于MyBatis框架的Mapper层的查找单条记录的方法,按参数名称和参数值进行查找</p>
     * <p>《使用说明》</p>
     * <p>&nbsp;&nbsp;&nbsp;&nbsp;生成指定java实体类的方法.</p>
     *
     * @param entityConfigureBean 实体类对象
     * @param scanEntitySettingBean 扫描java实体类设置对象
     * @param configureAttributeMap 配置参数集合
     * @param messageAdapter 消息对象
     * @return 方法代码的文本字符串
     */
    protected String buildMyBatisMapperDaoClassFind3Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
        //实体类的包名称
        String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");

        //项目名称
        String projectName = configureAttributeMap.get("projectName");
        //MyBatis映射器类名称
        String mapperClassName = getMyBatisMapperClassName(projectName);

        //JavaBean名称
        String javaClassName = entityConfigureBean.getClassName();

        //方法名称
        String findMethodName = "find" + javaClassName;

        //java类别名
        String javaClassTypeAlias = getMyBatisTypeAlias(javaClassName);

        //mapper类别名
        String mapperClassTypeAlias = Utils.getTypeAlias(mapperClassName);

        //开发者姓名
        String developer = configureAttributeMap.get("developer");
        //开发时间
        String developTime = configureAttributeMap.get("developTime");

        //JavaBean注释
        String javaBeanRemark = entityConfigureBean.getRemark();
        // A null or blank remark falls back to the class name, giving "找寻User的实体记录" for class
        // User.
        if((javaBeanRemark == null) || (javaBeanRemark.trim().equals(""))){
            javaBeanRemark = "找寻" + javaClassName + "的实体记录";
        }else{
            javaBeanRemark = "找寻" + javaBeanRemark + "的实体记录";
        }

        StringBuffer methodCodeBuffer = new StringBuffer();

        //开始拼装字符串
        //-------------------------------------------------------------------
        //1.第一阶段-基本注释
        methodCodeBuffer.append("\r\n\t");                methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append(javaBeanRemark);
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * 开发时间：");    methodCodeBuffer.append(developTime);
        // The line break here moves into the second append. The text comes out the same as the
        // CRLF-tab-star-space lines elsewhere: a blank comment line followed by the author line.
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * @author：");         methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param paramName 匹配参数名称");
        methodCodeBuffer.append("\r\n\t * @param paramValue 匹配参数的值");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        //=======================================
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("public ");
        methodCodeBuffer.append(javaClassName); methodCodeBuffer.append(" ");
        // The generated signature takes a parameter name and a value. Both are passed through
        // unchanged to the mapper call below.
        methodCodeBuffer.append(findMethodName); methodCodeBuffer.append("(String paramName, Object paramValue");
        methodCodeBuffer.append(") {");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 实体对象");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append(javaClassName);
        // The entity variable starts as null so the return after try/finally always compiles. It
        // is still null when the query throws or finds nothing.
        methodCodeBuffer.append(" "); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(" = null;");

        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("try {");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 读取SqlSession");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(" "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append(" = sqlSession.getMapper("); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(".class);");

        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 执行查询");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(" = "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append("."); methodCodeBuffer.append(findMethodName);
        // The generated DAO method is find plus the class name, but it calls the mapper method
        // with suffix 3. That suffix keeps the name/value lookup apart from the map lookup, which
        // calls suffix 2.
        methodCodeBuffer.append("3(paramName, paramValue"); methodCodeBuffer.append(");");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("} catch (Exception e) {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("e.printStackTrace();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("} finally {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 关闭会话");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("closeSqlSession();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("}");

        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 返回函数的值");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("return "); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(";");
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("}");

        //返回方法代码段
        String methodBodyCodeSection = methodCodeBuffer.toString();
        return methodBodyCodeSection;
    }

    /**
     * <p>描述:生成基于MyBatis框架的Mapper层的查找单条记录的方法,按查询参数集合进行查找</p>
     * <p>《使用说明》</p>
     * <p>&nbsp;&nbsp;&nbsp;&nbsp;生成指定java实体类的方法.</p>
     *
     * @param entityConfigureBean 实体类对象
     * @param scanEntitySettingBean 扫描java实体类设置对象
     * @param configureAttributeMap 配置参数集合
     * @param messageAdapter 消息对象
     * @return 方法代码的文本字符串
     */
    protected String buildMyBatisMapperDaoClassFind2Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter){
        //实体类的包名称
        String javaEntityPackageName = configureAttributeMap.get("entityBeanPackageName");

        //MyBatis映射器的Dao类的包名称
        String daoClassPackage = getProjectBasePackageName(javaEntityPackageName) + ".dao";

        //项目名称
        String projectName = configureAttributeMap.get("projectName");
        //MyBatis映射器类名称
        String mapperClassName = getMyBatisMapperClassName(projectName);

        //JavaBean名称
        String javaClassName = entityConfigureBean.getClassName();

        //方法名称
        String findMethodName = "find" + javaClassName;

        //java类别名
        String javaClassTypeAlias = getMyBatisTypeAlias(javaClassName);

        //mapper类别名
        String mapperClassTypeAlias = Utils.getTypeAlias(mapperClassName);

        //开发者姓名
        String developer = configureAttributeMap.get("developer");
        //开发时间
        String developTime = configureAttributeMap.get("developTime");

        //JavaBean注释
        String javaBeanRemark = entityConfigureBean.getRemark();
        if((javaBeanRemark == null) || (javaBeanRemark.trim().equals(""))){
            javaBeanRemark = "找寻" + javaClassName + "的实体记录";
        }else{
            javaBeanRemark = "找寻" + javaBeanRemark + "的实体记录";
        }

        StringBuffer methodCodeBuffer = new StringBuffer();

        //开始拼装字符串
        //-------------------------------------------------------------------
        //1.第一阶段-基本注释
        methodCodeBuffer.append("\r\n\t");                methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append(javaBeanRemark);
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("");
        methodCodeBuffer.append("\r\n\t * 开发时间：");    methodCodeBuffer.append(developTime);
        // The output matches the one from the name/value find method: an empty comment line, then
        // a line starting with a tab and " * @author：".
        methodCodeBuffer.append("\r\n\t * ");             methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * @author：");         methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        //=======================================
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("public ");
        methodCodeBuffer.append(javaClassName); methodCodeBuffer.append(" ");
        methodCodeBuffer.append(findMethodName); methodCodeBuffer.append("(Map<String, Object> queryParamMap");
        methodCodeBuffer.append(") {");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 实体对象");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" "); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(" = null;");

        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("try {");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append("// 读取SqlSession");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("SqlSession sqlSession = getSqlSession();");
        methodCodeBuffer.append("\r\n\r\n\t\t\t"); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(" "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append(" = sqlSession.getMapper("); methodCodeBuffer.append(mapperClassName);
        methodCodeBuffer.append(".class);");

        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 执行查询");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(" = "); methodCodeBuffer.append(mapperClassTypeAlias);
        methodCodeBuffer.append("."); methodCodeBuffer.append(findMethodName);
        // This calls the mapper method with suffix 2, the map-based lookup. Its parameter list
        // must match queryParamMap exactly.
        methodCodeBuffer.append("2(queryParamMap"); methodCodeBuffer.append(");");
        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("} catch (Exception e) {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("e.printStackTrace();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("} finally {");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("// 关闭会话");
        methodCodeBuffer.append("\r\n\t\t\t"); methodCodeBuffer.append("closeSqlSession();");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("}");

        methodCodeBuffer.append("\r\n\r\n\t\t"); methodCodeBuffer.append("// 返回函数的值");
        methodCodeBuffer.append("\r\n\t\t"); methodCodeBuffer.append("return "); methodCodeBuffer.append(javaClassTypeAlias);
        methodCodeBuffer.append(";");
        methodCodeBuffer.append("\r\n\t"); methodCodeBuffer.append("}");

        //返回方法代码段
        String methodBodyCodeSection = methodCodeBuffer.toString();
        return methodBodyCodeSection;
    }
}
