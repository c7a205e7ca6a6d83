package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.frame.by_entity.ScanEntitySettingBean;
import java.io.Serializable;
import java.util.Map;

/**
 * Abstract base whose builders each return the source text of one or two MyBatis mapper interface
 * method declarations, each with its Javadoc. The text uses CRLF line breaks and one tab of
 * indent. The scanEntitySettingBean and messageAdapter arguments are not read by any builder here.
 */
public abstract class ReverseGenerator implements Serializable {

    /**
     * 组建MyBatis映射类中所需要的分页查询方法（统计总记录数、查询当前页列表）
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassQueryPaginationContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称前缀
        String methodName = new StringBuilder("queryPagination").append(javaClassName).toString();

        // 统计总条数的方法名称
        String methodName1 = new StringBuilder(methodName).append("Count").toString();

        // 查询当前页列表的方法名称
        String methodName2 = new StringBuilder(methodName).append("List").toString();

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // A null, empty or whitespace-only remark falls back to the class name. For example, with
        // no remark and class GoodsManager, the summary becomes 分页查询GoodsManager的实体记录.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("分页查询").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("分页查询").append(javaClassName).append("的实体记录").toString();
        }

        // The output starts with a CRLF, so several builder results can be concatenated back to
        // back. It ends right after the closing semicolon, with no trailing break.
        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("：统计总记录数");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        // If the map has no "developTime" key, get returns null and StringBuffer.append writes the
        // four letters "null" into the generated Javadoc. The same happens for "developer".
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        // The count declaration uses the name prefix plus "Count". For GoodsManager it becomes
        // queryPaginationGoodsManagerCount.
        methodCodeBuffer.append("\r\n\tpublic Integer ");
        methodCodeBuffer.append(methodName1);
        methodCodeBuffer.append("(Map<String, Object> queryParamMap);");
        // This extra CRLF leaves a blank line between the count declaration and the list
        // declaration that follows.
        methodCodeBuffer.append("\r\n");

        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("：查询当前页的列表");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param pageSize 页面尺寸");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        // The generated text uses List and Map unqualified, so the file it is inserted into must
        // import both for it to compile.
        methodCodeBuffer.append("\r\n\tpublic List<");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append("> ");
        methodCodeBuffer.append(methodName2);
        methodCodeBuffer.append("(Map<String, Object> queryParamMap);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的按参数名和参数值查找实体的方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassFind3Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("find").append(javaClassName).append("3").toString();

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // Same fallback rule as the other builders. A blank remark yields 找寻 plus the class name
        // plus 的实体记录.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("找寻").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("找寻").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        // This builder and find2 differ only in the name suffix ("3" vs "2") and the parameter
        // list. The Javadoc lines are identical.
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        // Splitting the break across this append and the next still yields a tab-indented " * "
        // line, so the Javadoc shape matches the builders that append "\r\n\t * " in one piece.
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param paramName 参数名称");
        methodCodeBuffer.append("\r\n\t * @param paramValue 匹配的参数值");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        methodCodeBuffer.append("\r\n\tpublic ");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(methodName);
        // With two parameters, MyBatis only exposes them to the mapping XML by name through
        // @Param. So "paramName" and "paramValue" must match the names the statement refers to.
        // The importing file also needs @Param resolvable.
        methodCodeBuffer.append("(@Param(\"paramName\") String paramName, @Param(\"paramValue\") Object paramValue);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的按查询参数集合查找实体的方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassFind2Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("find").append(javaClassName).append("2").toString();

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("找寻").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("找寻").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        // Unlike query, this declaration returns a single entity, not a List. The method name is
        // "find" plus the class name plus "2", so GoodsManager gives findGoodsManager2.
        methodCodeBuffer.append("\r\n\tpublic ");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(Map<String, Object> queryParamMap);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的查询方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassQueryContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("query").append(javaClassName).toString();

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("查询").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("查询").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param queryParamMap 查询参数集合");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        methodCodeBuffer.append("\r\n\tpublic ");
        // The query method name has no suffix. GoodsManager gives queryGoodsManager returning
        // List<GoodsManager>.
        methodCodeBuffer.append("List<");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append("> ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(Map<String, Object> queryParamMap);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的删除方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassDeleteContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("delete").append(javaClassName).toString();

        // 映射文件中所采用的类别名称
        String typeAlias = getMyBatisTypeAlias(javaClassName);

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // Same fallback rule as the other builders. A blank remark yields 删除 plus the class name
        // plus 的实体记录.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("删除").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("删除").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**\r\n");
        methodCodeBuffer.append("\t * ");
        methodCodeBuffer.append(remark);
        // The trailing space before the break is part of the generated summary line, so the output
        // differs by that space from the other builders.
        methodCodeBuffer.append(" \r\n");
        methodCodeBuffer.append("\t * \r\n");
        methodCodeBuffer.append("\t * \r\n");
        methodCodeBuffer.append("\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * @param ");
        // The @param name and the actual parameter name both come from typeAlias, so the Javadoc
        // always matches the declared parameter.
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(" 被删除的实体对象");
        methodCodeBuffer.append("\r\n");
        methodCodeBuffer.append("\t * @return\r\n");
        methodCodeBuffer.append("\t */");
        // The declaration takes the whole entity, not a key. Its single parameter is named by the
        // alias.
        methodCodeBuffer.append("\r\n\tpublic void ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(");");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的动态更新方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassUpdate2Content(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("update").append(javaClassName).append("2").toString();

        // 映射文件中所采用的类别名称
        String typeAlias = getMyBatisTypeAlias(javaClassName);

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // The dynamic update differs from the plain update only in the "动态更新" summary and the "2"
        // suffix on the method name. GoodsManager gives updateGoodsManager2.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("动态更新").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("动态更新").append(javaClassName).append("的实体记录").toString();
        }

        // This buffer layout is line for line the same as in buildMyBatisMapperClassUpdateContent.
        // Changing one without the other makes the two generated updates look different.
        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(" 被编辑更新的实体对象");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        methodCodeBuffer.append("\r\n\tpublic void ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(");");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的更新方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassUpdateContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("update").append(javaClassName).toString();

        // 映射文件中所采用的类别名称
        String typeAlias = getMyBatisTypeAlias(javaClassName);

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        // Same fallback rule as the other builders. A blank remark yields 更新 plus the class name
        // plus 的实体记录.
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("更新").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("更新").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t/**");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * ");
        methodCodeBuffer.append("\r\n\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(" 被编辑更新的实体对象");
        methodCodeBuffer.append("\r\n\t * @return");
        methodCodeBuffer.append("\r\n\t */");
        methodCodeBuffer.append("\r\n\tpublic void ");
        methodCodeBuffer.append(methodName);
        methodCodeBuffer.append("(");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append(");");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }

    /**
     * 组建MyBatis映射类中所需要的按主键查找实体方法
     *
     * @param entityConfigureBean  java实体类的配置信息
     * @param scanEntitySettingBean 代码生成的全局配置信息
     * @param configureAttributeMap 代码生成所基于的模板文件中的属性配置信息；该参数是属性名-属性值的映射
     * @param messageAdapter        消息适配器；用于方便显示一些提示信息
     * @return 生成的方法代码
     */
    protected String buildMyBatisMapperClassFindContent(EntityConfigureBean entityConfigureBean, ScanEntitySettingBean scanEntitySettingBean, Map<String, String> configureAttributeMap, MessageAdapter messageAdapter) {
        // 获取java实体类的名称，常见名字类似于GoodsManager
        String javaClassName = entityConfigureBean.getClassName();

        // 生成的方法名称
        String methodName = new StringBuilder("find").append(javaClassName).toString();

        // 映射文件中所采用的类别名称
        String typeAlias = getMyBatisTypeAlias(javaClassName);

        // 开发人员字段
        String developer = configureAttributeMap.get("developer");

        // 开发时间
        String developTime = configureAttributeMap.get("developTime");

        // 获取java实体类的备注信息
        String remark = entityConfigureBean.getRemark();
        if(remark != null && !remark.trim().equals("")) {
            remark = new StringBuilder("找寻").append(remark).append("的实体记录").toString();
        } else {
            // 对象的备注字样为空，那么就用java实体类的名字来命名
            remark = new StringBuilder("找寻").append(javaClassName).append("的实体记录").toString();
        }

        StringBuffer methodCodeBuffer = new StringBuffer();
        methodCodeBuffer.append("\r\n\t");
        methodCodeBuffer.append("/**\r\n");
        methodCodeBuffer.append("\t * ");
        methodCodeBuffer.append(remark);
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * \r\n");
        methodCodeBuffer.append("\t * 开发时间：");
        methodCodeBuffer.append(developTime);
        methodCodeBuffer.append("\r\n\t * \r\n");
        methodCodeBuffer.append("\t * @author：");
        methodCodeBuffer.append(developer);
        methodCodeBuffer.append("\r\n\t * @param ");
        methodCodeBuffer.append(typeAlias);
        // The key parameter is named by the alias plus "Id". If the alias is x, the Javadoc names
        // xId and the declaration below uses the same name.
        methodCodeBuffer.append("Id 要找寻的实体记录的主键值 ");
        methodCodeBuffer.append("\r\n\t * @return\r\n");
        methodCodeBuffer.append("\t */");
        methodCodeBuffer.append("\r\n\tpublic ");
        methodCodeBuffer.append(javaClassName);
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(methodName);

        // getPrimaryKeyColumn() is dereferenced without a check, so the entity must have a primary
        // key column configured or this throws NullPointerException. Whole-number keys become an
        // Integer parameter; every other key type becomes a String.
        if(entityConfigureBean.getPrimaryKeyColumn().isWholeNumber()) {
            // 整数主键：直接以Integer参数传入
            methodCodeBuffer.append("(Integer");

        } else {
            // 非整数主键：用@Param注解映射参数名，以String参数传入
            methodCodeBuffer.append("(@Param(\"");
            // The @Param value is built from the same alias plus "Id" as the parameter name, so
            // the name used in the mapping XML equals the Java parameter name.
            methodCodeBuffer.append(typeAlias);
            methodCodeBuffer.append("Id\") String");

        }

        // Both branches leave the buffer just after the type, so this space and the name are
        // shared. Integer keys give "(Integer xId);" and other keys give "(@Param("xId") String
        // xId);".
        methodCodeBuffer.append(" ");
        methodCodeBuffer.append(typeAlias);
        methodCodeBuffer.append("Id);");

        // 生成该方法的内容
        String methodCode = methodCodeBuffer.toString();

        return methodCode;
    }
}
