/*
 * A log4j console appender that always writes its output in GBK encoding.
 */
package cn.valtezo.hrt;

import org.apache.log4j.ConsoleAppender;

public class MyAppender extends ConsoleAppender {
	public MyAppender() {
		super();
		setEncoding("gbk");
	}
}
