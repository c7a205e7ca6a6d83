/*
 * Template DAO exported as shopSqlSessionTemplateDao in the MyBatis test. Its SqlSessionTemplate
 * stays null until setSqlSessionTemplate is called.
 */
package dao;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
$[导入类型]

/**
 * $[类注释]
 * 创建时间：$[类的创建时间]
 *
 * @author $[开发人员]
 */
public class SqlSessionTemplateDao implements Serializable {

	/** 由 Spring 注入 */
	private SqlSessionTemplate sqlSessionTemplate = null;

	public SqlSessionTemplate getSqlSessionTemplate() {
		return sqlSessionTemplate;
	}

	public void setSqlSessionTemplate(SqlSessionTemplate sqlSessionTemplate) {
		this.sqlSessionTemplate = sqlSessionTemplate;
	}

	/** 业务方法定义 */
}
