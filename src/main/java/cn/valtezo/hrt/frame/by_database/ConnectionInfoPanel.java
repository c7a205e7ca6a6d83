/*
 * Abstract label that shows one connection's settings as a strip of image pairs: a loaded caption
 * image followed by an image rendered from the setting's text. A close image at the end calls the
 * subclass's closeExecutorTabGroup. The constructor only copies the text fields from the bean and
 * keeps the panel hidden. The children are built the first time setVisible(true) is called, which
 * places a title at a fixed point and a content row beneath it using absolute positions. Images
 * come from this panel's own image package.
 */
package cn.valtezo.hrt.frame.by_database;

import cn.valtezo.hrt.ImageLabel;
import cn.valtezo.hrt.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/******************************************
 * 连接信息面板
 */
public abstract class ConnectionInfoPanel extends JLabel {
	
	
	/**
	 * Called when the close image is clicked; the subclass decides what closing does.
	 */
	protected abstract void closeExecutorTabGroup ();
	
	/*********************************
	 * log生成
	 */
	protected static final Logger logger = LoggerFactory.getLogger(ConnectionInfoPanel.class);
	
	
	/*************************************
	 * 设定默认字体
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	
	
	/*******************************************
	 * 默认图片包路径
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_database_frame.setting_container.connection_info_panel";
	
	/****************************************
	 * 内容面板渲染标记
	 */
	protected boolean paintContentPanel  = false;
	
	/******************************
	 * 数据库种类
	 */
	protected String dataBaseType = null;
	
	
	/*******************************
	 * 服务器IP
	 */
	protected String serverIp = null;
	
	
	/*******************************
	 * 数据库名
	 */
	protected String dataBaseName = null;
	
	
	/*******************************
	 * 用户名
	 */
	protected String userName = null;
	
	/*******************************
	 * 密码
	 */
	protected String password = null;
	
	
	/******************************************
	 * Constructor
	 */
	public ConnectionInfoPanel (ConnectDataBaseSettingBean configureBean) {
		// The bean must not be null; its fields are copied now, so later setter calls on the bean
		// do not change what this panel shows.
		this.setOpaque(false);
		this.setLayout(new BorderLayout());
		// super.setVisible bypasses this class's override, so nothing is painted during
		// construction; painting waits for the first setVisible(true).
		super.setVisible(false);
		
		this.dataBaseType = configureBean.getDataBaseType();
		this.serverIp = configureBean.getServerIp();
		this.dataBaseName = configureBean.getDatabaseName();
		this.userName = configureBean.getUserName();
		this.password = configureBean.getPassword();
	}
	
	
	
	
	/** ************************************
	 * 容器内容面板渲染
	 */
	protected void paintContentPanel () {
		// With the default 552 by 70, the title sits at (5, 2) and the content area at (10, 38) is
		// 552 - 10 = 542 wide and 70 - 38 - 10 = 22 high, matching the 22-pixel height of the text
		// images.
		paintContentPanel (552, 70);
	}
	
	/** ************************************
	 * 容器内容面板渲染
	 */
	protected void paintContentPanel (int width, int height) {
		
		// 面板大小设定
		Dimension dSize = new Dimension(width, height);
		this.setSize(dSize);
		this.setPreferredSize(dSize);
		// The null layout replaces the BorderLayout set in the constructor so that the setLocation
		// calls on the title and content take effect.
		this.setLayout(null);
		

		
		// 标题渲染
		int relativeX = 5;
		int relativeY = 2;
		paintTitle (relativeX, relativeY);

		// 内容渲染
		relativeX = 10;
		relativeY = 38;
		paintContent (relativeX, relativeY, width - relativeX, height - relativeY - 10);
	}
	
	
	/** ************************************
	 * 内容面板渲染
	 */
	protected void paintContent (int relativeX, int relativeY, int width, int height) {
		
		// 内容渲染面板
		JLabel containerLabel = new JLabel();
		containerLabel.setOpaque(false);	
		containerLabel.setLayout(new BorderLayout());
		containerLabel.setSize(width, height);
		containerLabel.setPreferredSize(containerLabel.getSize());		
		containerLabel.setLocation(relativeX, relativeY);
		this.add(containerLabel);
		
		
		// 左侧内容渲染面板
		JLabel leftLabel = new JLabel();
		leftLabel.setOpaque(false);
		// FlowLayout(0, 0, 0) is left alignment with no gaps, so caption and value images sit side
		// by side in the order they are added.
		leftLabel.setLayout(new FlowLayout(0, 0, 0));
		containerLabel.add(leftLabel, BorderLayout.CENTER ); 
		
		JLabel databaseTypeLabel = new ImageLabel (loadImage("database_type.png"));
		leftLabel.add(databaseTypeLabel);
		
		// Each value image is rendered from the copied text at 22 pixels high, with 2 pixels of
		// padding on the left and 5 on the right.
		JLabel databaseTypeLabel1 = new ImageLabel (createImage(dataBaseType, 22, 2, 5));
		leftLabel.add(databaseTypeLabel1);
		
		JLabel serverIpLabel = new ImageLabel (loadImage("server_ip.png"));
		leftLabel.add(serverIpLabel);
	
		JLabel serverIpLabel1 = new ImageLabel (createImage(serverIp, 22, 2, 5));
		leftLabel.add(serverIpLabel1);

		JLabel dataBaseNameLabel = new ImageLabel (loadImage("database_name.png"));
		leftLabel.add(dataBaseNameLabel);
		
		JLabel dataBaseNameLabel1 = new ImageLabel (createImage(dataBaseName, 22, 2, 5));
		leftLabel.add(dataBaseNameLabel1);
		
		JLabel userNameLabel = new ImageLabel (loadImage("user_name.png"));
		leftLabel.add(userNameLabel);
	
		JLabel userNameLabel1 = new ImageLabel (createImage(userName, 22, 2, 5));
		leftLabel.add(userNameLabel1);
		
		// 密码标签已创建但不显示
		JLabel passwordLabel = new ImageLabel (loadImage("password.png"));
		
		JLabel passwordLabel1 = new ImageLabel (createImage(password, 22, 2, 5));
		
		
		
		// 关闭按钮
		JLabel closeButton = new ImageLabel (loadImage("close_button.png"));
		closeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// The close image takes the east side of the row, leaving the remaining width to the
		// settings strip in the centre.
		containerLabel.add(closeButton, BorderLayout.EAST); 
		closeButton.addMouseListener (new MouseAdapter () {
			
			public void mouseClicked(MouseEvent e) {
				closeExecutorTabGroup ();
			}
			
		});
		
	}
	
	
	
	/** ************************************
	 * 标题面板渲染
	 */
	protected void paintTitle (int relativeX, int relativeY) {
		
		JLabel titleLabel = new ImageLabel (loadImage("title.png"));
		titleLabel.setLocation(relativeX, relativeY);
		this.add(titleLabel);
		
	}
	
	
	/*********************************************
	 * 显示
	 * 首次显示时渲染内容面板
	 */
	public void setVisible(boolean b) {
		
		// The flag makes painting happen once; without it, every show would add another title and
		// content row on top of the first.
		if(b == true && !this.paintContentPanel) {
			this.paintContentPanel();
			this.paintContentPanel = true;
		}
		
		super.setVisible(b);
			
	}
	

	
	
	/******************************************
	 * 创建图片
	 */
	protected static Image createImage (String labelText, int height, int paddingLeft, int paddingRight) {
		return Utils.createImage(labelText, height, paddingLeft, paddingRight);
	}

	/********************************
	 * 载入图片
	 */
	protected static Image loadImage (String fileName) {
		// Lookups go to this panel's own package rather than the frame's.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	/********************************
	 * 载入图片
	 */
	protected static Image[] loadImages (String[] fileNames) {
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
	/*******************************
	 * 载入图片Icon
	 */
	protected static ImageIcon loadImageIcon (String fileName) {
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	/*******************************
	 * 载入图片Icon
	 */
	protected static ImageIcon[] loadImageIcons (String[] fileNames) {
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
}
