/*
 * Static helpers for a Swing desktop tool: they load classpath images, draw a message label and
 * text images, place and close frames, and read and write history.properties in the working
 * directory. They also compile and load a Java source file at run time, convert between field,
 * accessor and database column names, and pull Javadoc or line comments for a class, method or
 * field out of its source file. The comment readers scan the source line by line and keep the last
 * comment block seen. They stop at the line their matching is...Definition check accepts. The
 * three text-measuring methods share one static font-metrics cache, which createMessageLabel and
 * createImage use to place text baselines.
 */
package cn.valtezo.hrt.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.apache.log4j.Logger;

import sun.font.FontDesignMetrics;

/**
 * 工具类
 */
public class Utils implements Serializable{
	private static final Logger logger = Logger.getLogger(Utils.class);
	/**
	 * Fetches a fixed product page over HTTP and prints its body line by line; any failure is
	 * printed rather than thrown.
	 */
	public static void main(String[] args){
		try {
            URL url = new URL("https://item.taobao.com/item.htm?spm=a219e.1191392.1111.1.t8vDcw&id=520884433647&scm=1029.newlist-0.1.50002766&ppath=&sku=&ug=#detail");
                    HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
                    // The charset is fixed to GBK here; the charset the response declares is not
                    // consulted.
                    BufferedReader in = new BufferedReader(new InputStreamReader(
                                   urlConnection.getInputStream(),"gbk"));
                    String inputLine = in.readLine();
                    while (inputLine != null) {
                        System.out.println(inputLine);
                        inputLine = in.readLine();
                      }
                  }catch(Exception e) {
                    e.printStackTrace();
                  }
	}
	
	/**
	 * 存储历史属性文件
	 * 
	 * @param properties，属性文件。
	 */
	public static void storeHistoryProperties(Properties properties) {
		// Builds the same path that getHistoryProperties reads, so what is stored here is what the
		// next load returns. Backslashes become forward slashes so the '/' join also works on
		// Windows.
		String rootPath = System.getProperty("user.dir");
		rootPath = rootPath.replace('\\', '/');
		String propertiesPath=rootPath+"/"+"history.properties";
		storeProperties(properties, propertiesPath);
	}
	
	
	/**
	 * 获取java工程的根路径。
	 * 
	 * @return 返回java工程的根路径。
	 */
	public static String getProjectRootPath() {
		// user.dir is the JVM working directory, so C:\work\app comes back as C:/work/app.
		String rootPath = System.getProperty("user.dir");
		rootPath = rootPath.replace('\\', '/');

		return rootPath;
	}
	
	/**
	 * 读取历史属性文件
	 * 
	 * @return 返回属性文件。
	 */
	public static Properties getHistoryProperties() {
		String rootPath = System.getProperty("user.dir");
		rootPath = rootPath.replace('\\', '/');
		String propertiesPath=rootPath+"/"+"history.properties";
		File propertiesFile = new File(propertiesPath);
		
		Properties properties = null;
		
		// On a first run there is no file yet, and an empty Properties is returned; loadProperties
		// also never returns null, so callers never get null.
		if(!propertiesFile.exists()){
			properties = new Properties();
		}
		else{
			properties = Utils.loadProperties(propertiesPath);
		}
		
		return properties;
	}
	
	
	/***************************************************
	 *  构造java对象
	 *  
	 */
	
	/**
	 * 通过指定的java文件名，和java源代码，创建JavaObjectBean
	 */
	class JavaBeanObject extends SimpleJavaFileObject {
		
		/**
		 * Source text handed to the compiler from memory; the compiler calls getCharContent for it
		 * instead of reading the file from disk.
		 */
		protected String javaSource = null;
		
		/**
		 * 通过指定的java文件名，和java源代码，创建JavaObjectBean
		 * 
		 * @param sourceFileName，java文件名。
		 * @param javaSource，java源代码。
		 */
		protected JavaBeanObject(String sourceFileName , String javaSource) {
			super(URI.create("file:///" + sourceFileName.replaceAll("[\\\\]", "/")), Kind.SOURCE);
			this.javaSource = javaSource;
		}
		
		/**
		 * Returns the stored text whatever ignoreEncodingErrors says, because the text was already
		 * decoded as UTF-8 when it was read.
		 */
		@Override
		public CharSequence getCharContent(boolean ignoreEncodingErrors) throws IOException {
			return javaSource;
		}
	}
	
	
	/**
	 * 通过java源文件，构造java动态类
	 * 
	 * @param javaSourceFile，java源文件。
	 * @param workDirPath，java程序编译后生成的目标类文件所在的路径。
	 * @return 返回java动态类。
	 */
	public static Class<?> buildBeanClass(File javaSourceFile, String workDirPath) throws Exception {
		// Stays null unless every step succeeds, so callers must check the result. Read, compile
		// and load failures are printed by the catch below and not thrown.
		Class<?> beanClass = null;
		//java源文件内容
		StringBuffer javaSourceBuffer = new StringBuffer();
		
		FileInputStream fis = null;
		
		
		
		try {
			String javaSourceFileName = javaSourceFile.getName();
			
			//构造java文件对应的包名和类名
			String packageName = null;
			// Assumes the name ends in .java: A.java gives A. A package found below is prefixed
			// later to form the binary name the loader needs.
			String className=javaSourceFileName.substring(0,
					javaSourceFileName.length() - ".java".length());
			
			//读取java源代码文件内容。
			fis = new FileInputStream(javaSourceFile);
			//读文件的编码方式由java编译器确定，为utf-8编码，所以此处必须指定源代码文件内容的编码方式为utf-8，否则文件编码与java编译器默认编码不一致，而无法读取出正确的源代码。
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			BufferedReader br = new BufferedReader(isr);
			// Each line is checked for a package declaration and copied into the buffer, joined
			// with CRLF; no separator goes before the first line.
			for (String line = br.readLine(); line != null; line = br.readLine()) {
				//找到java bean的包名。
				if (line.trim().startsWith("package ")) {
					// For 'package cn.a.b;' this yields 'cn.a.b;', and the next line drops the
					// last character to give 'cn.a.b'.
					packageName = line.trim().substring("package ".length()).trim();
					packageName = packageName.substring(0, packageName.length() - 1);
				}
				if (javaSourceBuffer.length() > 0) {
					javaSourceBuffer.append("\r\n");
				}
				javaSourceBuffer.append(line);
			}
			// Closed and nulled here so that the finally block does not close it a second time.
			fis.close();
			fis = null;
			
			
			//编译java源代码文件
			JavaFileObject javaFileObject = (new Utils()).new JavaBeanObject(javaSourceFile.getAbsolutePath(), javaSourceBuffer.toString());
			// getSystemJavaCompiler returns null on a runtime that has no compiler. The exception
			// that follows is caught below, and the method returns null.
			JavaCompiler javaCompiler = ToolProvider.getSystemJavaCompiler();
			// -d writes the classes under workDirPath, -encoding utf-8 matches how the text was
			// read, and -sourcepath lets the compiler find other classes from the same directory.
			// The null writer, file manager and listener leave output and diagnostics to the
			// compiler's defaults.
			JavaCompiler.CompilationTask task = javaCompiler.getTask(null, null, null, Arrays.asList("-d", workDirPath, "-encoding", "utf-8", "-nowarn", "-sourcepath", javaSourceFile.getParentFile().getAbsolutePath()), null, Arrays.asList(javaFileObject));
			boolean compileResult = task.call();
			if (!compileResult) {
				throw new RuntimeException("编译bean类（" + javaSourceFileName + "）失败。");
			}
			
			//加载java字节码文件。
			URL classDirURL = new URL("file:///" + workDirPath + "/");
			// Each call creates a new loader, so each call defines a separate copy of the class,
			// unless the parent loader already sees a class of that name.
			URLClassLoader classLoader = new URLClassLoader(new URL[] { classDirURL });
			
			// A source with no package line uses the simple name alone; otherwise cn.a.b and A
			// give cn.a.b.A.
			if (packageName != null && !"".equals(packageName)) {
				className = packageName + "." + className;
			}
			beanClass = classLoader.loadClass(className);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		finally {
			if (fis != null) {
				fis.close();
			}
		}
		
		return beanClass;
	}
	
	
	
	
	
	
	/***************************************************
	 * 读取图片
	 */
	
	/**
	 * 
	 * 根据指定的包名和图片名，读取图片。
	 * 
	 * @param packageName，包名。
	 * @param fileNames，图片名。
	 * @return 返回读取到的图片。
	 */
	public static Image[] loadImages(String packageName , String[] fileNames) {
		// Returns null for a null array. Otherwise the result has one slot per name, and a slot
		// stays null when its image is missing or fails to load.
		if (fileNames == null || fileNames.length < 0) {
			return null;
		}
		
		Image[] images = new Image[fileNames.length];
		
		String fileName = null;
		for(int i = 0; i < fileNames.length; i++) {
			try {
				fileName = fileNames[i];
				
				Image image = null;
				//加载图片路径
				String strImagePath=null;
				// Package dots become slashes under a leading '/', so package cn.x.img with bg.png
				// gives /cn/x/img/bg.png, which is resolved from the classpath root; with no
				// package the path is /bg.png.
				if(packageName == null || "".equals(packageName)) {
					strImagePath="/"+fileName;
				} else {
					strImagePath = packageName.replaceAll("[.]", "/");
					strImagePath = "/" + strImagePath + "/" + fileName;
				}
				
				if (strImagePath.startsWith("file:/")) {
					strImagePath = strImagePath.substring("file:/".length());
				}
				
				try {
					// URL-decoding turns escapes such as %20 into characters, and '+' into a
					// space, before the lookup.
					strImagePath = URLDecoder.decode(strImagePath, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				// getResource returns null rather than throwing when nothing matches, hence the
				// explicit check.
				URL url = Utils.class.getResource(strImagePath);
				
				if(url == null) {
					throw new RuntimeException("文件[" + strImagePath + "]不存在！");
				}
				
				//读取到图片
				image=Toolkit.getDefaultToolkit().getImage(url);
				
				images[i] = image;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return images;
	}

	/**
	 * 根据包名和图片名，加载图片
	 * 
	 * @param packageName，包名。
	 * @param fileName，图片名。
	 * @return 返回图片对象。
	 */
	public static Image loadImage(String packageName , String fileName) {
		// Applies the same path rules as loadImages to a single name. It returns null after
		// printing the error when the resource is missing.
		Image image = null;
		try {
			//加载图片路径
			String strImagePath=null;
			if(packageName == null || "".equals(packageName)) {
				strImagePath="/"+fileName;
			} else {
				strImagePath = packageName.replaceAll("[.]", "/");
				strImagePath = "/" + strImagePath + "/" + fileName;
			}
			
			if (strImagePath.startsWith("file:/")) {
				strImagePath = strImagePath.substring("file:/".length());
			}
			
			try {
				strImagePath = URLDecoder.decode(strImagePath, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			URL url = Utils.class.getResource(strImagePath);
			
			if(url == null) {
				throw new RuntimeException("文件[" + strImagePath + "]不存在！");
			}
			
			//读取到图片
			image=Toolkit.getDefaultToolkit().getImage(url);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return image;
	}
	
	
	/**
	 * 根据包名和图片名，加载ImageIcon
	 * 
	 * @param packageName，包名。
	 * @param fileName，图片名。
	 * @return 返回ImageIcon对象。
	 */
	public static ImageIcon loadImageIcon(String packageName , String fileName) {
		// Unlike the Image loaders, new ImageIcon(url) waits until the image has loaded, so its
		// width and height are ready when this method returns.
		ImageIcon imageIcon = null;
		
		try {
			//加载图片路径
			String strImagePath=null;
			if(packageName == null || "".equals(packageName)) {
				strImagePath="/"+fileName;
			} else {
				strImagePath = packageName.replaceAll("[.]", "/");
				strImagePath = "/" + strImagePath + "/" + fileName;
			}
			
			if (strImagePath.startsWith("file:/")) {
				strImagePath = strImagePath.substring("file:/".length());
			}
			
			try {
				strImagePath = URLDecoder.decode(strImagePath, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			URL url = Utils.class.getResource(strImagePath);
			
			if(url == null) {
				throw new RuntimeException("文件[" + strImagePath + "]不存在！");
			}
			
			//读取到ImageIcon
			imageIcon=new ImageIcon(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return imageIcon;
	}
	
	
	/**
	 * 
	 * 根据指定的包名和图片名，读取ImageIcon。
	 * 
	 * @param packageName，包名。
	 * @param fileNames，图片名。
	 * @return 返回读取到的ImageIcon。
	 */
	public static ImageIcon[] loadImageIcons(String packageName , String[] fileNames) {
		if (fileNames == null || fileNames.length < 0) {
			return null;
		}
		
		// Same slot rules as loadImages: one entry per name, left null where that name fails.
		ImageIcon[] imageIcons = new ImageIcon[fileNames.length];
		
		String fileName = null;
		for(int i = 0; i < fileNames.length; i++) {
			try {
				fileName = fileNames[i];
				
				ImageIcon imageIcon = null;
				//加载图片路径
				String strImagePath=null;
				if(packageName == null || "".equals(packageName)) {
					strImagePath="/"+fileName;
				} else {
					strImagePath = packageName.replaceAll("[.]", "/");
					strImagePath = "/" + strImagePath + "/" + fileName;
				}
				
				if (strImagePath.startsWith("file:/")) {
					strImagePath = strImagePath.substring("file:/".length());
				}
				
				try {
					strImagePath = URLDecoder.decode(strImagePath, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				URL url = Utils.class.getResource(strImagePath);
				
				if(url == null) {
					throw new RuntimeException("文件[" + strImagePath + "]不存在！");
				}
				
				//读取到ImageIcon。
				imageIcon=new ImageIcon(url);
				
				imageIcons[i] = imageIcon;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return imageIcons;
	}
	
	
	
	/**
	 * 创建提示信息组件。
	 * 
	 * @param message，提示信息。
	 * @return 返回用于显示提示信息的组件。
	 */
	public static JLabel createMessageLabel(String message) {
		// The default box is 280 by 30 pixels.
		return createMessageLabel(message, 280, 30);
	}
	
	/**
	 * 创建提示信息组件。
	 * 
	 * @param message，提示信息。
	 * @param width，提示信息组件的宽度。
	 * @param height，提示信息组件的高度。
	 * @return 返回用于显示提示信息的组件。
	 */
	public static JLabel createMessageLabel(String message , int width , int height) {
		// The subclass paints a prebuilt picture behind the label's own content. The width, height
		// and message come from the enclosing call.
		JLabel messageLabel=new JLabel() {
 			// Built on the first paint and reused after that, so the picture keeps the message and
 			// size given at creation even if the label is resized later.
 			protected ImageIcon messageImageIcon = null;
			
 			private ImageIcon getMessageImageIcon() {
 				// Draws a yellow box with a one-pixel brown border and red 12-point text, encodes
 				// it as PNG bytes and wraps the bytes in an ImageIcon.
 				BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
 				Graphics graphics = buffer.createGraphics();
 				
 				graphics.setColor(new Color(255, 255, 0));
 				graphics.fillRect(0, 0, width, height);
 				
 				graphics.setColor(new Color(144, 74, 3));
 				// The rectangle is width-1 by height-1 because drawRect covers one pixel more than
 				// its size in each direction; this keeps the border inside the buffer.
 				graphics.drawRect(0, 0, width - 1, height - 1);
 				
 				graphics.setColor(new Color(255, 0, 0));
 				Font font = new Font("新宋体", Font.PLAIN, 12);
				graphics.setFont(font);
				
				int textHeight = Utils.getFontHeight(font);
				int textAscentHeight = Utils.getAscent(font);
				
				// The top of the text block sits at (height - textHeight) / 2, and drawString
				// needs the baseline, so the ascent is added. For height 30 and a font 16 high
				// with ascent 13, the baseline is 7 + 13 = 20. An x of 15 leaves a left margin.
				graphics.drawString(message, 15, (height - textHeight) / 2 + textAscentHeight);
				
				graphics.dispose();
				
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				//输出PNG照片
				try {
					// A write failure is printed, and the icon is built from whatever bytes were
					// written.
					ImageIO.write(buffer, "png", baos);
				} catch (Exception e) {
					e.printStackTrace();
				}
				byte[] buffers = baos.toByteArray();
				
				ImageIcon icon = new ImageIcon(buffers);
 				
				return icon;
			}
 			
			@Override
			protected void paintComponent(Graphics g) {
				// Building the picture lazily keeps the image work out of construction; the first
				// paint pays for it.
				if (messageImageIcon == null) {
					messageImageIcon = getMessageImageIcon();
				}
				
				int borderImageWidth = messageImageIcon.getIconWidth();
				int borderImageHeight = messageImageIcon.getIconHeight();

				//绘画提示信息图片。
				g.drawImage(messageImageIcon.getImage(), 0, 0, borderImageWidth, borderImageHeight, getOwnerFrame());

				// Called after the picture is drawn, so any text or icon set on the label paints
				// on top of it.
				super.paintComponent(g);
			}
			
			// The nearest enclosing JFrame serves as the ImageObserver. The walk starts at the
			// parent and yields null when no ancestor is a JFrame, and drawImage accepts a null
			// observer.
			private ImageObserver getOwnerFrame() {
				JFrame frame = null;

				Container container = this;
				while ((container = container.getParent()) != null) {
					if (JFrame.class.isAssignableFrom(container.getClass())) {
						frame = (JFrame)container;
						break;
					}
				}

				return frame;
			}
		};
		// setSize alone does not guide layout managers, so the same size is also set as the
		// preferred size.
		messageLabel.setSize(width, height);
		messageLabel.setPreferredSize(messageLabel.getSize());
		return messageLabel;
	}
	
	
	
	/*****************************************************
	 * 绘画图片
	 */
	
	/**
	 * 填充背景图片。
	 * 
	 * @param frame，父窗口。
	 * @param graphics
	 * @param bgImage
	 * @param width
	 * @param height
	 */
	public static void fillImage(final JFrame frame , Graphics graphics , Image bgImage , int width , int height) {
		// Tiles bgImage along one row at y = 0 in its natural size. For width 500 and an image 120
		// wide, tiles land at x = 0, 120, 240, 360 and 480, and the last one extends past the
		// edge.
		int iImageWidth=bgImage.getWidth(frame);
		int iImageHeight=bgImage.getHeight(frame);
		// A width of -1 means the image has not loaded yet, and 0 would make the loop step by zero
		// forever, so both cases return without drawing.
		if (iImageWidth <= 0) {
			return;
		}
		int iX=0;
		// The step reads the width again on each pass; once the image has loaded it equals
		// iImageWidth.
		for(;iX<width;iX+=bgImage.getWidth(frame))
		{
			graphics.drawImage(bgImage, iX, 0, iImageWidth, iImageHeight, frame);
		}
	}
	
	
	
	
	
	
	/*************************************************
	 * 处理父窗口的事件
	 * 
	 */
	
	/**
	 * 让窗口在屏幕正中央显示。
	 * 
	 * @param frame，窗口。
	 */
	public static void setCenter(JFrame frame){
		// Size the frame before calling, because getSize is read here. A 1920x1080 screen and an
		// 800x600 frame give (560, 240). A frame larger than the screen gives a negative offset,
		// which is raised to 10 so the top-left corner stays on screen.
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension dScreen = tk.getScreenSize();
		
		int iScreenWidth = (int) dScreen.getWidth();
		int iScreenHeight = (int) dScreen.getHeight();
		
		Dimension dSize = frame.getSize();
		int iLeft = (int) ((iScreenWidth - dSize.getWidth()) / 2);
		int iTop = (int) ((iScreenHeight - dSize.getHeight()) / 2);
		
		if(iLeft < 10) {
			iLeft = 10;
		}
		
		if(iTop < 10) {
			iTop = 10;
		}
		
		Point p = new Point(iLeft, iTop);
		
		frame.setLocation(p);
	}

	
	/**
	 * 设置窗口关闭的事件
	 * 
	 * @param frame，窗口。
	 */
	public static void setCloseAndExitEvent(final JFrame frame) {
		// Closing the frame disposes it and then ends the whole JVM with status 0, so every other
		// open window goes with it.
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				frame.dispose();
				System.exit(0);
			}
		});
	}	
	
	/**
	 * 获取组件的父容器。
	 * 
	 * @param container，组件。
	 * @return 返回组件的父容器。
	 */
	public static JFrame getOwnerFrame(Container container) {
		// The search starts at the container's parent, so a JFrame passed in is not returned
		// itself. The result is null when no ancestor is a JFrame.
		JFrame frame = null;
		
		while ((container = container.getParent()) != null) {
			if (JFrame.class.isAssignableFrom(container.getClass())) {
				frame = (JFrame)container;
				break;
			}
		}
		
		return frame;
	}
	
	
	/***************************************************
	 * 文字操作
	 * 
	 */
	//字体对应的FontMetrics缓冲Map
	public static Map<Font, FontMetrics> fontMetricsBufferMap = new HashMap<Font, FontMetrics>();
	
	/**
	 * 取得字体的上升高度
	 * 
	 * @param font
	 * @return 返回字体的上升高度
	 */
	public static int getAscent(Font font){
		// On a cache miss the metrics come from FontDesignMetrics, which needs only the Font and
		// no Graphics. Fonts that are equal in name, style and size share one cache entry.
		FontMetrics fontMetrics = fontMetricsBufferMap.get(font);
		if (fontMetrics == null) {
			fontMetrics = FontDesignMetrics.getMetrics(font);
			fontMetricsBufferMap.put(font, fontMetrics);
		}
		int ascent = fontMetrics.getAscent();
		return ascent;
	}
	
	/**
	 * 取得文字占用的像素宽度
	 * 
	 * @param labelText，文字
	 * @param font
	 * @return 返回文字占用的像素宽度
	 */
	public static int getTextWidth(String labelText, Font font){
		// stringWidth gives the advance width of the whole string in pixels; createImage adds its
		// paddings to this value.
		FontMetrics fontMetrics = fontMetricsBufferMap.get(font);
		if (fontMetrics == null) {
			fontMetrics = FontDesignMetrics.getMetrics(font);
			fontMetricsBufferMap.put(font, fontMetrics);
		}
		int width = fontMetrics.stringWidth(labelText);
		return width;
	}
	
	/**
	 * 取得字体所占的像素高度
	 * 
	 * @param font
	 * @return 返回字体所占的像素高度
	 */
	public static int getFontHeight(Font font){
		// getHeight is ascent plus descent plus leading, the line height used for vertical
		// centring in createImage and in the message label.
		FontMetrics fontMetrics = fontMetricsBufferMap.get(font);
		if (fontMetrics == null) {
			fontMetrics = FontDesignMetrics.getMetrics(font);
			fontMetricsBufferMap.put(font, fontMetrics);
		}
		int height = fontMetrics.getHeight();
		return height;
	}
	
	
	
	
	
	
	
	
	
	
	
	
	/*******************************************
	 * 判断集合中是否有对应的对象
	 * 
	 */
	
	/**
	 * 判断对象数组与对象中该元素是否存在
	 * 
	 * @param array，对象数组。
	 * @param obj，元素对象。
	 * @return 返回元素对象是否存在于对象数组中
	 */
	public static boolean exist(Object[] array , Object obj){
		// null matches only null, and other values match by equals rather than identity. A null or
		// empty array gives false.
		boolean find=false;
		if(array == null || array.length <= 0) {
			return find;
		}
		for (Object object : array){
			if((obj == null && object == null) || (obj != null && obj.equals(object))){
				find = true;
				break;
			}
		}
		return find;
	}
	
	/**
	 * 判断字符串列表中是否有指定的字符串，比较是忽略大小写。
	 * 
	 * @param stringList，字符串列表。
	 * @param string，字符串。
	 * @return 返回字符串列表中是否有指定的字符串。
	 */
	public static boolean existIgnoreCase(List<String> stringList, String string) {
		// A null search string never matches, because equalsIgnoreCase(null) is false; the first
		// match returns at once.
		if(stringList == null || stringList.size() <= 0) {
			return false;
		}
		
		for(String string1 : stringList) {
			if(string1.equalsIgnoreCase(string)) {
				return true;
			}
		}
		
		return false;
	}
	
	
	
	
	
	/*********************************************
	 * 配置文件的读写
	 * 
	 */
	
	/**
	 * 读取属性文件
	 * 
	 * @param propertiesPath，属性文件路径
	 * @return 返回属性文件。
	 */
	public static Properties loadProperties(String propertiesPath) {
		// Never returns null. If the file is missing or unreadable, the error is printed and an
		// empty or partly filled Properties is returned.
		Properties properties = new Properties();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(propertiesPath);
			// Properties.load reads ISO-8859-1 text with backslash escapes, the same form that
			// storeProperties writes.
			properties.load(fis);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return properties;
	}
	
	/**
	 * 存储属性文件
	 * 
	 * @param properties，属性文件。
	 * @param propertiesPath，属性文件路径
	 */
	public static void storeProperties(Properties properties , String propertiesPath) {
		FileOutputStream fos = null;
		PrintStream ps = null;
		try {
			File propertiesFile = new File(propertiesPath);
			if(!propertiesFile.exists()) {
				propertiesFile.createNewFile();
			}
			// false means overwrite: the old contents are replaced, not appended to.
			fos = new FileOutputStream(propertiesFile, false);
			ps = new PrintStream(fos);
			properties.store(ps, "");
			ps.flush();
			fos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing the PrintStream also closes fos; the later fos.close then has no further
			// effect.
			if(ps != null) {
				try {
					ps.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	
	/**************************************************
	 * 转换
	 */
	
	/**
	 * 文字转换为图片
	 * 
	 * @param labelText，文字。
	 * @param height，图片高度（像素）。
	 * @param paddingLeft，文字左边留白宽度（像素）。
	 * @param paddingRight，文字右边留白宽度（像素）。
	 * @return 返回文字对应的图片
	 */
	public static Image createImage(String labelText , int height , int paddingLeft , int paddingRight){
		// Uses the same 12-point font as the message label, so the measured width matches the
		// drawn text.
		Font font = new Font("新宋体", Font.PLAIN, 12);
		
		// The width fits the text plus both paddings: text 60 pixels wide with paddings 5 and 5
		// gives an image 70 pixels wide.
		int width = getTextWidth(labelText, font) + paddingLeft +paddingRight;
		
		// TYPE_INT_RGB has no alpha channel, hence the white fill before the black text is drawn.
		BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = buffer.createGraphics();

		int textHeight = getFontHeight(font);
		int textAscentHeight = getAscent(font);
		
		graphics.setColor(new Color(255, 255, 255));
		graphics.fillRect(0, 0, width, height);
		graphics.setColor(new Color(0, 0, 0));
		graphics.setFont(font);
		// Same baseline rule as the message label: a top gap of (height - textHeight) / 2, plus
		// the ascent.
		graphics.drawString(labelText, paddingLeft, (height - textHeight) / 2 + textAscentHeight);
		
		return buffer;
	
	}
	
	
	
	
	
	
	
	
	
	
	/**************************************************
	 * 清除文件夹内的文件
	 * 
	 */
	/**
	 * 清除文件夹内的文件
	 * 
	 * @param dirFile，文件夹。
	 */
	public static void clearDir(File dirFile) {
		// Empties the directory but keeps the directory itself. Files go in a first pass; then
		// each subdirectory is emptied recursively and deleted. A path that is not a directory,
		// including a missing one, is ignored.
		if (!dirFile.isDirectory()) {
			return;
		}

		File[] files = dirFile.listFiles();
		if (files != null && files.length > 0) {
			List<File> dirFileList = new ArrayList<File>();
			for (File file : files) {
				if (file.isFile()) {
					// A failed delete only returns false and is not reported.
					file.delete();
				} else {
					dirFileList.add(file);
				}
			}

			if (dirFileList.size() > 0) {
				for (File dirFile1 : dirFileList) {
					// The recursion has to finish first, because File.delete removes only empty
					// directories.
					clearDir(dirFile1);
					dirFile1.delete();
				}
			}
		}
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/******************************************
	 * 处理字段设置和读取方法的转换
	 */
	/**
	 * 获取字段的setter方法名。
	 * 
	 * @param fieldName，字段名称。
	 * @return 返回字段的setter方法名。
	 */
	public static String getSetter(String fieldName) {
		// A null or blank name gives null; otherwise the name is trimmed first.
		if (fieldName == null || fieldName.trim().equals("")) {
			return null;
		}

		fieldName = fieldName.trim();
		char firstChar = fieldName.charAt(0);

		// Names that start with $ or _ keep their case: _id gives set_id.
		if (firstChar == '$' || firstChar == '_') {
			return "set" + fieldName;
		}

		// A lower-case letter followed by an upper-case one is kept as it is: xCoord gives
		// setxCoord.
		if (firstChar >= 'a' && firstChar <= 'z' && fieldName.length() >= 2) {
			char secondChar = fieldName.charAt(1);

			if (secondChar >= 'A' && secondChar <= 'Z') {
				return "set" + fieldName;
			}
		}

		// An upper-case start is kept: URL gives setURL.
		if (firstChar >= 'A' && firstChar <= 'Z') {
			return "set" + fieldName;
		}

		StringBuffer setterBuffer = new StringBuffer("set");
		char c = firstChar;

		// Otherwise only an ASCII a-z first letter is raised, so name gives setName; a digit or
		// non-ASCII start is kept, so 1abc gives set1abc.
		if (firstChar >= 'a' && firstChar <= 'z') {
			c = (char) ('A' + (firstChar - 'a'));
		}
		setterBuffer.append(c);

		if (fieldName.length() > 1) {
			setterBuffer.append(fieldName.substring(1));
		}

		String setterName = setterBuffer.toString();

		return setterName;
	}
	
	
	/**
	 * 获取字段的getter方法名。
	 * 
	 * @param fieldName，字段名称。
	 * @return 返回字段的getter方法名。
	 */
	public static String getGetter(String fieldName) {
		// Follows the same cases as getSetter with a get prefix: name gives getName, xCoord gives
		// getxCoord and URL gives getURL. No is-prefixed names are produced.
		if (fieldName == null || fieldName.trim().equals("")) {
			return null;
		}

		fieldName = fieldName.trim();
		char firstChar = fieldName.charAt(0);

		if (firstChar == '$' || firstChar == '_') {
			return "get" + fieldName;
		}

		if (firstChar >= 'a' && firstChar <= 'z' && fieldName.length() >= 2) {
			char secondChar = fieldName.charAt(1);

			if (secondChar >= 'A' && secondChar <= 'Z') {
				return "get" + fieldName;
			}
		}

		if (firstChar >= 'A' && firstChar <= 'Z') {
			return "get" + fieldName;
		}

		StringBuffer getterBuffer = new StringBuffer("get");
		char c = firstChar;

		if (firstChar >= 'a' && firstChar <= 'z') {
			c = (char) ('A' + (firstChar - 'a'));
		}
		getterBuffer.append(c);

		if (fieldName.length() > 1) {
			getterBuffer.append(fieldName.substring(1));
		}

		String getterName = getterBuffer.toString();

		return getterName;
	}
	
	
	/**
	 * 从get/set方法名中，获取字段名
	 * 
	 * @param methodName，get/set方法名。
	 * @return 返回字段名。
	 */
	public static String getFieldNameFromGetterOrSetter(String methodName) {
		// Needs more than three characters. The first three are dropped without checking that they
		// spell get or set.
		if (methodName == null || methodName.equals("") || methodName.length() <= 3) {
			throw new RuntimeException("方法名称的长度必须大于3。");
		}

		char[] methodNameChars = methodName.toCharArray();
		if (methodNameChars.length == 4) {
			// A single remaining character is lowered by ASCII arithmetic: getX gives 'X' - 'A' +
			// 'a', which is x.
			return String.valueOf((char) (methodNameChars[3] - 'A' + 'a'));
		} else if (methodNameChars[3] >= 'A' && methodNameChars[3] <= 'Z' && methodNameChars[4] >= 'A'
				&& methodNameChars[4] <= 'Z') {
			// Two leading capitals are kept: getURL gives URL, matching getGetter's rule for
			// upper-case names.
			return methodName.substring(3);
		} else {
			// Otherwise the first remaining character is lower-cased: getName gives name, and
			// getxCoord gives xCoord.
			return String.valueOf(String.valueOf(methodNameChars[3]).toLowerCase()) + methodName.substring(4);
		}
	}
	
	
	/**
	 * 将java类名或字段名称转换为数据库表名或字段名称的格式。
	 * 
	 * @param attributeName，类名或字段名称。
	 * @return 返回数据库表名或字段名称。
	 */
	public static String convertToDBFieldName(String attributeName) {
		// Puts '_' before each upper-case letter that follows a non-capital, then lower-cases
		// everything. userName gives user_name and myID gives my_id; a run of capitals stays
		// together, so HTMLParser gives htmlparser.
		char[] dbfieldNameChars = attributeName.toCharArray();

		StringBuffer dbfieldNameBuffer = new StringBuffer();
		//前一个是否为大写字段。
		boolean previousUpperCase = false;
		for (int i = 0; i < dbfieldNameChars.length; i++) {
			//如果当前字符是大写字符。
			if (dbfieldNameChars[i] >= 'A' && dbfieldNameChars[i] <= 'Z') {
				// i > 0 stops a leading capital from producing a leading underscore: User gives
				// user.
				if (i > 0 && !previousUpperCase) {
					dbfieldNameBuffer.append("_");
				}

				previousUpperCase = true;
			} else {
				previousUpperCase = false;
			}

			dbfieldNameBuffer.append(dbfieldNameChars[i]);
		}

		String dbfieldName = dbfieldNameBuffer.toString().toLowerCase();

		return dbfieldName;
	}

	
	/**
	 * 产生length个数字的随机数
	 * @param length 数字的个数
	 * @return 随机数
	 */
	public static int randomInt(int length) {
		// nextDouble lies in [0, 1); it is multiplied by 10 once per digit and truncated, so
		// 0.4271 with length 3 gives 427. Leading zeros are lost (0.0312 gives 31), and length 0
		// gives 0. From length 10 on, the int cast caps at Integer.MAX_VALUE. The seed is the
		// current millisecond, so calls in the same millisecond return the same value.
		Random random = new Random(System.currentTimeMillis());
		double d = random.nextDouble();
		for (int i = 0; i < length; i++) {
			d *= 10;
		}
		int num = (int) (d);

		return num;
	}
	
	/**
	 * 将java类名转换为别名
	 * 
	 * @param javaClassName，java类名
	 * @return 返回java类名。
	 */
	public static String getTypeAlias(String javaClassName) {
		// Lower-cases only the first character: UserInfo gives userInfo. An empty name throws from
		// charAt.
		String firstChar = String.valueOf(javaClassName.charAt(0));

		firstChar = firstChar.toLowerCase();

		return firstChar + javaClassName.substring(1);
	}
	

	

	
	/***********************************************
	 * 读取注释
	 */
	
	
	/**
	 * 读取java类的注释。
	 * 
	 * @param javaBeanSourceFile，java对象源码文件。
	 * @return 返回java类的注释。
	 */
	public static String getClassRemark(File javaBeanSourceFile) throws Exception {
		// Returns null when no Javadoc block comes before the class line or when reading fails;
		// failures are printed, not thrown.
		String classRemark = null;

		List<String> remarkRowList = null;

		FileInputStream fis = null;
		try {
			String javaSourceFileName = javaBeanSourceFile.getName();
			// The class name taken from the file name is what isClassDefinition looks for: A.java
			// gives A.
			String className = javaSourceFileName.substring(0, javaSourceFileName.length() - ".java".length());
			// 读取java源代码文件内容。
			fis = new FileInputStream(javaBeanSourceFile);
			// 读文件的编码方式由java编译器确定，为utf-8编码，所以此处必须指定源代码文件内容的编码方式为utf-8，否则文件编码与java编译器默认编码不一致，而无法读取出正确的源代码。
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			BufferedReader br = new BufferedReader(isr);
			
			//是否为java注释。
			boolean isNote=false;
			for (String line = br.readLine(); line != null; line = br.readLine()) {
				line = line.trim();
				
				// Scanning stops at the class declaration, so only comment blocks above it are
				// considered.
				if(isClassDefinition(line, className)) {
					break;
				}
				
				if (line.startsWith("/**")) {
					//如果是java注释的开始行
					remarkRowList = new ArrayList<String>();
					remarkRowList.add(line);
					// 单行注释（/** ... */）在本行就结束了
					isNote=!line.endsWith("*/");
				} else if (remarkRowList != null && line.startsWith("*/")) {
					//如果是java注释的结束行
					remarkRowList.add(line);
					isNote=false;
				} else if (isNote) {
					//如果是java注释的中间行
					remarkRowList.add(line);
				}
			}
			fis.close();
			fis = null;
			
			if(remarkRowList != null && remarkRowList.size() > 0) {
				StringBuffer remarkBuffer=new StringBuffer();
				for(int i = 0; i < remarkRowList.size(); i++) {
					String remarkRow=remarkRowList.get(i);
					
					// 去掉注释的结束符“*/”
					if(remarkRow.endsWith("*/")) {
						remarkRow=remarkRow.substring(0, remarkRow.length() - 2).trim();
					}
					
					if(remarkRow.startsWith("/**")) {
						remarkRow=remarkRow.substring(3);
						remarkRow=remarkRow.trim();
					} else if(remarkRow.startsWith("*")) {
						remarkRow=remarkRow.substring(1);
						remarkRow=remarkRow.trim();
					}
					
					// An author tag or a development-time or creation-time label ends the
					// description; that row and every later row are left out.
					if(remarkRow.startsWith("@author") || remarkRow.startsWith("@开发时间：") || remarkRow.startsWith("开发时间：") || remarkRow.startsWith("创建时间：")) {
						break;
					}
					
					// Rows are joined with single spaces, so a description spread over several
					// lines becomes one line.
					if(remarkBuffer.length() > 0) {
						remarkBuffer.append(" ");
					}
					
					remarkBuffer.append(remarkRow);
				}
				
				classRemark=remarkBuffer.toString();
				// Every occurrence of the text null is removed, including one inside a word.
				classRemark=classRemark.replaceAll("null", "");
				classRemark=classRemark.trim();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				fis.close();
			}
		}

		return classRemark;
	}
	
	/**
	 * True when the line has an access modifier, then the word class, then the class name, in that
	 * order; only the first occurrence of each is compared. 'public class A {' passes. A class
	 * line with no public, protected or private never matches.
	 */
	public static boolean isClassDefinition(String line, String className) {
		int index1=line.indexOf("public");
		if(index1 < 0) {
			index1=line.indexOf("protected");
		}
		if(index1 < 0) {
			index1=line.indexOf("private");
		}
		
		int index2=line.indexOf("class");
		int index3=line.indexOf(className);
		
		if(index1 >= 0 && index2 > index1 && index3 > index2) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * 读取java方法的注释。
	 * 
	 * @param javaBeanSourceFile，java对象源码文件。
	 * @param method，java方法。
	 * @return 返回java方法的注释。
	 */
	public static String getClassMethodRemark(File javaBeanSourceFile, Method method) throws IOException {
		// Uses the same scan and cleanup as getClassRemark but stops at the declaration of method.
		// The block kept is the last Javadoc above that line, and null is returned when there is
		// none or reading fails.
		String methodRemark = null;

		List<String> remarkRowList = null;

		FileInputStream fis = null;
		try {
			// 读取java源代码文件内容。
			fis = new FileInputStream(javaBeanSourceFile);
			// 读文件的编码方式由java编译器确定，为utf-8编码，所以此处必须指定源代码文件内容的编码方式为utf-8，否则文件编码与java编译器默认编码不一致，而无法读取出正确的源代码。
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			BufferedReader br = new BufferedReader(isr);
			
			//是否为java注释。
			boolean isNote=false;
			for (String line = br.readLine(); line != null; line = br.readLine()) {
				line = line.trim();
				
				if(isMethodDefinition(line, method)) {
					break;
				}
				
				if (line.startsWith("/**")) {
					//如果是java注释的开始行
					remarkRowList = new ArrayList<String>();
					remarkRowList.add(line);
					// 单行注释（/** ... */）在本行就结束了
					isNote=!line.endsWith("*/");
				} else if (remarkRowList != null && line.startsWith("*/")) {
					//如果是java注释的结束行
					remarkRowList.add(line);
					isNote=false;
				} else if (isNote) {
					//如果是java注释的中间行
					remarkRowList.add(line);
				}
			}
			fis.close();
			fis = null;
			
			if(remarkRowList != null && remarkRowList.size() > 0) {
				StringBuffer remarkBuffer=new StringBuffer();
				for(int i = 0; i < remarkRowList.size(); i++) {
					String remarkRow=remarkRowList.get(i);
					
					// 去掉注释的结束符“*/”
					if(remarkRow.endsWith("*/")) {
						remarkRow=remarkRow.substring(0, remarkRow.length() - 2).trim();
					}
					
					if(remarkRow.startsWith("/**")) {
						remarkRow=remarkRow.substring(3);
						remarkRow=remarkRow.trim();
					} else if(remarkRow.startsWith("*")) {
						remarkRow=remarkRow.substring(1);
						remarkRow=remarkRow.trim();
					}
					
					// The database-column label is also a stop row, so it and everything after it
					// are left out.
					if(remarkRow.startsWith("@author") || remarkRow.startsWith("@开发时间：") || remarkRow.startsWith("开发时间：") || remarkRow.startsWith("创建时间：") || remarkRow.startsWith("数据库表字段：")) {
						break;
					}
					
					if(remarkBuffer.length() > 0) {
						remarkBuffer.append(" ");
					}
					
					// Text up to a description label is cut off and what follows is kept. The
					// longer field-description label is checked first, then the shorter label it
					// contains.
					int index=remarkRow.indexOf("字段描述：");
					if(index >= 0) {
						remarkRow=remarkRow.substring(index +"字段描述：".length());
						remarkRow=remarkRow.trim();
					}
					
					index=remarkRow.indexOf("描述：");
					if(index >= 0) {
						remarkRow=remarkRow.substring(index+"描述：".length());
						remarkRow=remarkRow.trim();
					}
					
					remarkBuffer.append(remarkRow);
				}
				
				methodRemark=remarkBuffer.toString();
				methodRemark=methodRemark.replaceAll("null", "");
				// The setter and getter phrases are removed too, along with every occurrence of
				// null.
				methodRemark=methodRemark.replaceAll("set方法", "");
				methodRemark=methodRemark.replaceAll("get方法", "");
				methodRemark=methodRemark.trim();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				fis.close();
			}
		}

		return methodRemark;
	}
	
	/**
	 * True when the line has an access modifier, then the return type's simple name, then the
	 * method name, in that order. For getName returning String, 'public String getName() {'
	 * passes. Overloads share the name and return type, so the first one declared stops the scan.
	 */
	public static boolean isMethodDefinition(String line, Method method) {
		int index1=line.indexOf("public");
		if(index1 < 0) {
			index1=line.indexOf("protected");
		}
		if(index1 < 0) {
			index1=line.indexOf("private");
		}
		
		// getSimpleName gives void for void, int for int and String[] for a String array.
		int index2=line.indexOf(method.getReturnType().getSimpleName());
		int index3=line.indexOf(method.getName());
		
		if(index1 >= 0 && index2 > index1 && index3 > index2) {
			return true;
		}
		
		return false;
	}
	
	
	
	/**
	 * 读取java字段的注释。
	 * 
	 * @param javaBeanSourceFile，java对象源码文件。
	 * @param field，java字段。
	 * @return 返回java字段的注释。
	 */
	public static String getClassFieldRemark(File javaBeanSourceFile, Field field) throws IOException {
		// Collects // line comments rather than Javadoc. A run starts at a // line and takes the
		// following lines; a line accepted by the one-argument isFieldDefinition is added and
		// closes the run. The scan stops at the target field's declaration and returns the last
		// run started before it, cleaned, or null if there is none.
		String fieldRemark = null;

		List<String> remarkRowList = null;

		FileInputStream fis = null;
		try {
			// 读取java源代码文件内容。
			fis = new FileInputStream(javaBeanSourceFile);
			// 读文件的编码方式由java编译器确定，为utf-8编码，所以此处必须指定源代码文件内容的编码方式为utf-8，否则文件编码与java编译器默认编码不一致，而无法读取出正确的源代码。
			InputStreamReader isr = new InputStreamReader(fis, "utf-8");
			BufferedReader br = new BufferedReader(isr);
			
			//是否为java注释。
			boolean isNote=false;
			for (String line = br.readLine(); line != null; line = br.readLine()) {
				line = line.trim();
				
				if(isFieldDefinition(line, field)) {
					break;
				}
				
				// A // line that comes while a run is open is appended to that run instead of
				// starting a new one.
				if (line.startsWith("//") && !isNote) {
					//如果是java注释的开始行
					remarkRowList = new ArrayList<String>();
					remarkRowList.add(line);
					isNote=true;
				} else if (remarkRowList != null && isFieldDefinition(line)) {
					//如果是java字段定义行
					remarkRowList.add(line);
					isNote=false;
				} else if (isNote) {
					//如果是java注释的中间行
					remarkRowList.add(line);
				}
			}
			fis.close();
			fis = null;
			
			if(remarkRowList != null && remarkRowList.size() > 0) {
				StringBuffer remarkBuffer=new StringBuffer();
				for(int i = 0; i < remarkRowList.size(); i++) {
					String remarkRow=remarkRowList.get(i);
					
					// Only a leading // is stripped; any other row in the list is kept whole.
					if(remarkRow.startsWith("//")) {
						remarkRow=remarkRow.substring(2);
						remarkRow=remarkRow.trim();
					}
					
					if(remarkBuffer.length() > 0) {
						remarkBuffer.append(" ");
					}
					
					// Same label trimming as for methods: text after the field-description or
					// description label is kept.
					int index=remarkRow.indexOf("字段描述：");
					if(index >= 0) {
						remarkRow=remarkRow.substring(index +"字段描述：".length());
						remarkRow=remarkRow.trim();
					}
					
					index=remarkRow.indexOf("描述：");
					if(index >= 0) {
						remarkRow=remarkRow.substring(index + "描述：".length());
						remarkRow=remarkRow.trim();
					}
					
					remarkBuffer.append(remarkRow);
				}
				
				fieldRemark=remarkBuffer.toString();
				fieldRemark=fieldRemark.replaceAll("null", "");
				fieldRemark=fieldRemark.trim();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				fis.close();
			}
		}

		return fieldRemark;
	}

	/**
	 * Matches a declaration that is set to null: an access modifier, then '=', then null, in that
	 * order, as in 'private String name = null;'. Fields set to anything else, or with no
	 * initialiser, do not match.
	 */
	public static boolean isFieldDefinition(String line) {
		int index1=line.indexOf("public");
		if(index1 < 0) {
			index1=line.indexOf("protected");
		}
		if(index1 < 0) {
			index1=line.indexOf("private");
		}
		
		int index2=line.indexOf("=");
		int index3=line.indexOf("null");
		
		if(index1 >= 0 && index2 > index1 && index3 > index2) {
			return true;
		}
		
		return false;
	}

	/**
	 * True when the line has an access modifier, then the field type's simple name, then the field
	 * name, in that order. For an int field age, 'private int age = 0;' gives positions 0, 8 and
	 * 12 and passes.
	 */
	public static boolean isFieldDefinition(String line, Field field) {
		int index1=line.indexOf("public");
		if(index1 < 0) {
			index1=line.indexOf("protected");
		}
		if(index1 < 0) {
			index1=line.indexOf("private");
		}
		
		// getSimpleName gives the type without its package, such as "String", or the keyword for
		// primitives. The declaration line must contain that exact text.
		int index2=line.indexOf(field.getType().getSimpleName());
		int index3=line.indexOf(field.getName());
		
		if(index1 >= 0 && index2 > index1 && index3 > index2) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * 获取组件所在的窗口。
	 * 
	 * @param component，组件。
	 * @return 返回组件所在的窗口。
	 */
	public static Window getParentWindow(Component component){
		// Walks up from the parent until it reaches any Window, so a JDialog qualifies as well as
		// a JFrame, unlike getOwnerFrame. Returns null for a component that is not inside a
		// window.
		Component parent = component.getParent();
		while (parent != null && !(parent instanceof Window)){
			parent = parent.getParent();
		}
		if (parent==null)
			return null;
		return (Window)parent;
	}
}
