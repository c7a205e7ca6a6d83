/*
 * Template DAO copied into exported projects with its $[...] markers filled. openSession lazily
 * builds one shared SessionFactory and opens a new Session on every call.
 */
package dao;

import java.io.Serializable;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;
import org.hibernate.cfg.Configuration;

/**
 * $[类注释]
 * 创建时间：$[类的创建时间]
 *
 * @author $[开发人员]
 */
public class DemoDao implements Serializable {

	/** 由 hibernate.cfg.xml 建立的会话工厂 */
	private static SessionFactory sessionFactory = null;

	/**
	 * 打开一个Hibernate会话
	 * 创建时间：$[方法的创建时间]
	 *
	 * @author $[开发人员]
	 * @return 会话
	 */
	public static synchronized Session openSession() {
		// Because the method is synchronized, concurrent first calls build only one factory.
		if (sessionFactory == null) {
			Configuration conf = new Configuration();
			sessionFactory = conf.configure().buildSessionFactory();
		}
		return sessionFactory.openSession();
	}
}
