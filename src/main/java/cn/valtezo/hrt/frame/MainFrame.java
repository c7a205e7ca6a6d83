/*
 * Start window: a 320 by 420 CommonFrame whose middle panel holds three image buttons, each asking
 * the shared GlobalContext to open another frame. It hides CommonFrame's static image loaders with
 * copies that read the main_frame folder. As a result, images requested by this class's own code
 * (background, header title, footer title, middle buttons) come from main_frame. The header
 * background, logo, minimize and close buttons are loaded in CommonFrame and still come from
 * common_frame.
 */
package cn.valtezo.hrt.frame;

import cn.valtezo.hrt.GlobalContext;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageContainer;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MainFrame extends CommonFrame {

	/**
	 * Hides CommonFrame.defaultFont; code in CommonFrame still sees the 12-point font.
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 14);
	/**
	 * Read only by this class's static loaders, not by CommonFrame's.
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "main_frame";


	public MainFrame(GlobalContext context) {

		super(context);
	}

	@Override
	protected void paintContentPanel() {
		// This overrides the default 600 by 760 size. bg.png here resolves through MainFrame's
		// loader to the main_frame folder.
		super.paintContentPanel(320, 420, this.loadImage("bg.png"));
		this.setTitle("Hibernate反向生成工具");
	}

	/**
	 * 拼凑当前对象的‘窗口中部’主要图形、控件
	 * 
	 * @return
	 */
	@Override
	protected ImageContainer createPageMiddle() {
		ImageContainer pageMiddleContainer = new ImageContainer();

		// Excel文档生成实体类按钮
		ImageButton execelDocumentButton = this.createPageMiddleExecelDocumentButton();
		// Buttons are stacked at x 60, at y 30, 120 and 220 from the top of the middle panel.
		execelDocumentButton.setLocation(60, 30);
		pageMiddleContainer.add(execelDocumentButton);

		// 数据库表生成实体类按钮
		ImageButton dataBaseButton = this.createPageMiddleDataBaseButton();
		dataBaseButton.setLocation(60, 120);
		pageMiddleContainer.add(dataBaseButton);

		// 实体类反向生成按钮
		ImageButton entityBeanButton = this.createPageMiddleEntityButton();
		entityBeanButton.setLocation(60, 220);
		pageMiddleContainer.add(entityBeanButton);

		return pageMiddleContainer;
	}

	/**
	 * 实体类反向生成按钮
	 * 
	 * @return
	 */
	protected ImageButton createPageMiddleEntityButton() {
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// MainFrame.this reaches the outer frame's context from inside the anonymous
				// adapter.
				MainFrame.this.context.openByEntityFrame();
			}
		};
		ImageButton actionButton = new ImageButton(this.loadImageIcon("page_middle_entity.png"), this.loadImageIcon(
				"page_middle_entity1.png"), adapter);
		return actionButton;
	}

	/**
	 * 数据库表生成实体类按钮
	 * 
	 * @return
	 */
	protected ImageButton createPageMiddleDataBaseButton() {
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				MainFrame.this.context.openByDataBaseFrame();
			}
		};
		ImageButton actionButton = new ImageButton(this.loadImageIcon("page_middle_database.png"), this.loadImageIcon(
				"page_middle_database1.png"), adapter);
		return actionButton;
	}

	/**
	 * Excel文档生成实体类按钮
	 * 
	 * @return
	 */
	protected ImageButton createPageMiddleExecelDocumentButton() {
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				MainFrame.this.context.openByExcelDocumentFrame();
			}
		};
		ImageButton actionButton = new ImageButton(this.loadImageIcon("page_middle_excel_doc.png"), this.loadImageIcon(
				"page_middle_excel_doc1.png"), adapter);
		return actionButton;
	}

	@Override
	protected ImageIcon getPageFooterTitleImage() {
		// Same file name as the parent uses, but read through MainFrame's loader, so it comes from
		// main_frame.
		ImageIcon titleImage = this.loadImageIcon("page_footer_title.png");
		return titleImage;
	}

	/**
	 * 拼凑当前对象的‘窗口标题栏’的‘标题图片’
	 * 
	 * @return
	 */
	@Override
	protected ImageIcon getPageHeaderTitleImage() {
		ImageIcon titleImage = this.loadImageIcon("page_header_title.png");
		return titleImage;
	}

	/**
	 * 获取默认图像文件夹
	 * 
	 * @return
	 */
	protected static String getDefaultImagePackageName() {
		// Calls written in MainFrame reach this version; calls made in CommonFrame never do.
		return DEFAULT_IMAGE_PACKAGE_NAME;
	}

	/**
	 * 读取指定图像文件
	 * 
	 * @param fileName
	 * @return
	 */
	protected static Image loadImage(String fileName) {
		return Utils.loadImage(getDefaultImagePackageName(), fileName);
	}

	/**
	 * 读取指定系列图像文件
	 * 
	 * @param fileNames
	 * @return
	 */
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(getDefaultImagePackageName(), fileNames);
	}

	/**
	 * 读取指定图像文件
	 * 
	 * @param fileName
	 * @return
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(getDefaultImagePackageName(), fileName);
	}

	/**
	 * 读取指定系列图像文件
	 * 
	 * @param fileNames
	 * @return
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(getDefaultImagePackageName(), fileNames);
	}
}
