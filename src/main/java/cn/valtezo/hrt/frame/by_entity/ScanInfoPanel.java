/*
 * Draws a one-row summary of an entity scan: a title image, the entity type, the entity count and
 * a close button. The constructor copies three values from a ScanEntitySettingBean and keeps the
 * label hidden. The child components are built on the first call to setVisible(true), and a flag
 * keeps them from being built again. Building uses absolute positions: paintContentPanel sizes the
 * label, then paintTitle and paintContent place their parts by coordinates. A click on the close
 * button calls closeExecutorTabGroup, which each subclass supplies. Images come through Utils from
 * one fixed resource package.
 */
package cn.valtezo.hrt.frame.by_entity;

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

public abstract class ScanInfoPanel extends JLabel {
	
	protected static final Logger logger = LoggerFactory.getLogger(ScanInfoPanel.class);
	
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	
	/**
	 * 是否已绘制 content 面板
	 */
	protected boolean paintContentPanel = false;
	
	protected String scanEntityPath = null;
	
	protected String entityType = null;
	
	protected Integer totalEntity = null;
	
	/**
	 * Called on each click of the close button; the subclass decides what closing does.
	 */
	protected abstract void closeExecutorTabGroup();
	
	public ScanInfoPanel(ScanEntitySettingBean configureBean) {
		setOpaque(false);
		setLayout(new BorderLayout());
		
		/**
		 控件在第一次显示时才进行绘制，而不是在构造方法中就进行绘制。
		 */
		super.setVisible(false);
		
		// The values are read once here, so later changes to the bean do not reach a panel that
		// already exists.
		String scanEntityPath = configureBean.getScanEntityRootFile().getAbsolutePath();
		String entityType = configureBean.getEntityType();
		Integer totalEntity = configureBean.getTotalEntity();
		
		this.scanEntityPath = scanEntityPath;
		this.entityType = entityType;
		this.totalEntity = totalEntity;
	}
	
	protected void paintContentPanel()  {
		// Default size is 552 by 70 pixels.
		paintContentPanel(552, 70);
	}
	
	protected void paintContentPanel(int width, int height)  {
		Dimension dSize = new Dimension(width, height);
		setSize(dSize);
		setPreferredSize(dSize);
		
		// This replaces the BorderLayout set in the constructor, so every child from here on needs
		// its own location and size.
		setLayout(null);
		
		int relativeX = 5;
        int relativeY = 2;
        paintTitle(relativeX, relativeY);
        
        relativeX = 10;
        relativeY = 38;
        // With the default size, the content area starts at (10, 38) and is 552-10 = 542 wide and
        // 70-38-10 = 22 tall.
        paintContent(relativeX, relativeY, (width-relativeX), height-relativeY-10);
		
	}
	
	/**
	 * The container uses BorderLayout, so the close button at EAST stays at the right edge. The
	 * type and count images flow from the left in the CENTER row without gaps.
	 */
	protected void paintContent(int relativeX, int relativeY, int width, int height) {
		
		JLabel containerLabel = new JLabel();
		containerLabel.setOpaque(false);
		containerLabel.setLayout(new BorderLayout());
		containerLabel.setSize(width, height);
		containerLabel.setPreferredSize(containerLabel.getSize());
		containerLabel.setLocation(relativeX, relativeY);
		add(containerLabel);
		
		JLabel leftLabel = new JLabel();
		leftLabel.setOpaque(false);
		leftLabel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		containerLabel.add(leftLabel, BorderLayout.CENTER);
		
		JLabel entityTypeLabel = new ImageLabel(loadImage("entity_type.png"));
		leftLabel.add(entityTypeLabel);
		
		
		// 实体类型
		
		String entityTypeTitle = "";
		
		// An unknown key falls through every branch and keeps the empty title, the same as null.
		if (entityType == null) {
			entityTypeTitle = "";
		} else if (entityType.equals("all")) {
			entityTypeTitle = "全部";
		} else if (entityType.equals("xml")) {
			entityTypeTitle = "XML";
		} else if (entityType.equals("annotation")) {
			entityTypeTitle = "注解";
		} else if (entityType.equals("pojo")) {
			entityTypeTitle = "Java Bean";
		}
		
		// The text image is 22 pixels tall, with 2 pixels of padding on the left and 5 on the
		// right. This matches the 22-pixel content height worked out from the default size.
		JLabel entityTypeLabel1 = new ImageLabel(createImage(entityTypeTitle, 22, 2, 5));
		leftLabel.add(entityTypeLabel1);
		
		
		JLabel totalEntityLabel = new ImageLabel(loadImage("total_entity.png"));
		leftLabel.add(totalEntityLabel);
		
		// String concatenation turns a null count into the text "null".
		JLabel totalEntityLabel1 = new ImageLabel(createImage(totalEntity+"", 22, 2, 5));
		leftLabel.add(totalEntityLabel1);
		
		JLabel closeButton = new ImageLabel(loadImage("close_button.png"));
		closeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		containerLabel.add(closeButton, BorderLayout.EAST);
		
		closeButton.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				closeExecutorTabGroup();
			}
			
		});
		
	}
	
	protected void paintTitle(int relativeX, int relativeY) {
		JLabel titleLabel = new ImageLabel(loadImage("title.png"));
		titleLabel.setLocation(relativeX, relativeY);
		add(titleLabel);
	}
	
	/**
	 * The flag is set only after the build, so the first setVisible(true) builds the children
	 * once. Hiding and showing again later does not add them a second time.
	 */
	@Override
	public void setVisible(boolean b) {
		/**
		 如果控件的可视设置为true，并且还没有绘制以内容面板，则进行绘制
		 */
		if (b && !paintContentPanel) {
			paintContentPanel();
			paintContentPanel = true;
		}
		super.setVisible(b);
	}
	
	/**
	 * Every loader below resolves file names against this package.
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.setting_container.scan_info_panel";
	
	protected static Image createImage(String labelText, int height, int paddingLeft, int paddingRight) {
		return Utils.createImage(labelText, height, paddingLeft, paddingRight);
	}
	
	protected static Image loadImage(String fileName) {
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
		
	
}
