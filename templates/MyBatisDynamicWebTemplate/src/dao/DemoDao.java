/*
 * Template DAO for exported MyBatis projects that keeps one SqlSession per thread. getSqlSession
 * builds the shared factory from mybatis-config.xml when it is first needed and opens a session
 * for the calling thread. Commit, rollback and close act on that thread's session and do nothing
 * if it has none. closeSqlSession clears the slot, so the next getSqlSession opens a new session.
 */
package dao;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
$[导入类型]

/**
 * $[类注释]
 * 创建时间：$[类的创建时间]
 *
 * @author $[开发人员]
 */
public class DemoDao implements Serializable {

	/** 由 mybatis-config.xml 建立的会话工厂 */
	private static SqlSessionFactory sqlSessionFactory = null;

	/** 当前线程的会话 */
	private static final ThreadLocal<SqlSession> sqlSessionHolder = new ThreadLocal<SqlSession>();

	/**
	 * 取得当前线程的会话，没有则打开一个
	 * 创建时间：$[方法的创建时间]
	 *
	 * @author $[开发人员]
	 * @return 会话
	 */
	protected SqlSession getSqlSession() {
		SqlSession sqlSession = sqlSessionHolder.get();
		if (sqlSession == null) {
			// Locking on the shared holder lets only one thread build the factory, and the check
			// inside the lock stops a second build.
			synchronized (sqlSessionHolder) {
				if (sqlSessionFactory == null) {
					try {
						sqlSessionFactory = new SqlSessionFactoryBuilder().build(Resources.getResourceAsReader("mybatis-config.xml"));
					} catch (IOException e) {
						// A missing or unreadable config becomes an unchecked exception.
						throw new RuntimeException(e);
					}
				}
			}
			sqlSession = sqlSessionFactory.openSession();
			sqlSessionHolder.set(sqlSession);
		}
		return sqlSession;
	}

	/** 提交当前线程的事务 */
	protected void commitTransaction() {
		SqlSession sqlSession = sqlSessionHolder.get();
		if (sqlSession != null) {
			sqlSession.commit();
		}
	}

	/** 回滚当前线程的事务 */
	protected void rollbackTransaction() {
		SqlSession sqlSession = sqlSessionHolder.get();
		if (sqlSession != null) {
			sqlSession.rollback();
		}
	}

	/** 关闭当前线程的会话 */
	protected void closeSqlSession() {
		SqlSession sqlSession = sqlSessionHolder.get();
		if (sqlSession != null) {
			sqlSession.close();
			// Clearing the slot stops the thread from reusing a closed session on its next
			// getSqlSession.
			sqlSessionHolder.remove();
		}
	}

	/** 业务方法定义 */
}
