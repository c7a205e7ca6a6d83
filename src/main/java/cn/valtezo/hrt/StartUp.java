/*
 * Entry point of the program. When the class loads, its static block configures log4j from the
 * classpath log4j.properties, with the console appender's encoding replaced by the platform
 * file.encoding. It also sets the system look and feel and rewraps System.out and System.err in
 * that encoding. start then creates the shared GlobalContext and shows the main window, and
 * registers the window in the context.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MainFrame;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Properties;

import javax.swing.UIManager;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class StartUp implements Serializable {
	protected static final Logger logger;

	static {
		try {
			Properties loggerProperties = new Properties();
			InputStream in = StartUp.class.getResourceAsStream("/log4j.properties");
			try {
				loggerProperties.load( in );
			} finally {
				if (in != null) {
					in.close();
				}
			}
			
			String encoding = System.getProperty("file.encoding");
			// Overrides any encoding the properties file sets for the appender named console.
			loggerProperties.setProperty("log4j.appender.console.encoding",encoding);
			
			PropertyConfigurator.configure(loggerProperties);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    // Assigned outside the try so the final logger is set even when configuration fails.
	    logger = Logger.getLogger( StartUp.class );
	    
		try {
			logger.info("改变系统风格为："+UIManager.getSystemLookAndFeelClassName());
			UIManager.setLookAndFeel((UIManager
					.getSystemLookAndFeelClassName()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			String encoding = System.getProperty("file.encoding");
			
			logger.info("改变控制台输出对象的编码格式为："+encoding);
			OutputStream os = System.out;
			// The rewrapped stream auto-flushes, and the printed test line with Chinese characters
			// shows whether the console decodes that encoding.
			PrintStream ps = new PrintStream(os,true,encoding);
			System.setOut(ps);
			System.out.println("test:这是一段测试中文字符串。");
			
			logger.info("改变控制台错误对象的编码格式为："+encoding);
			os = System.err;
			ps = new PrintStream(os,true,encoding);
			System.setErr(ps);
			System.err.println("test:这是一段测试中文字符串。");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	protected GlobalContext context = null;

	public void start() {
		try {
			UIManager.setLookAndFeel((UIManager
					.getSystemLookAndFeelClassName()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		context = new GlobalContext();

		// The frame is built and shown before it is registered, so the context's mainFrame is
		// still null while MainFrame's constructor runs.
		MainFrame mainFrame = new MainFrame(context);
		mainFrame.setVisible(true);

		context.setMainFrame(mainFrame);
	}

	public static void main(String[] args) {
		StartUp startUp = new StartUp();
		startUp.start();
	}
}
