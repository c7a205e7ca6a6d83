/*
 * Builds the window for reverse generation from a database design document on top of CommonFrame,
 * adding a back action to the header and a title. The middle of the page stacks a settings
 * container above an executor tab group. The settings container is an anonymous subclass that
 * forwards its close and reopen hooks to this frame. The frame records the bean and errors in its
 * ByExcelDocumentContext and then closes or reopens the tab group. The back button shows the main
 * window through the global context and hides this one.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.GlobalContext;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageContainer;
import cn.valtezo.hrt.frame.CommonFrame;
import cn.valtezo.hrt.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ByExcelDocumentFrame extends CommonFrame {
	
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	
	protected static final Logger logger = LoggerFactory.getLogger(ByExcelDocumentFrame.class);
	
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_excel_document_frame";
	
	/**
	 * 程序当前环境
	 */
	protected ByExcelDocumentContext byExcelDocumentContext = null;
	
	/**
	 * 设置面板
	 */
	protected ExecelDocumentSettingContainer excelDocumentSetting = null;
	
	/**
	 * 执行标签页组
	 */
	protected ExcelDocumentExecutorTabGroup excelDocumentExecutorTabGroup = null;
	
	public ByExcelDocumentFrame(GlobalContext context) {
		super(context);
		this.context = context;
		// The context is created after the base constructor has run and is linked back to this
		// frame, so code holding only the context can reach the window.
		byExcelDocumentContext = new ByExcelDocumentContext(context);
		byExcelDocumentContext.setByExcelDocFrame(this);
	}
	
	@Override
	protected void paintContentPanel() {
		
		super.paintContentPanel();
		
		addPageHeaderAction(1, createPageHeaderBack());
		
		setTitle("依据数据库设计文档反向生成");

	}
	
	/**
	 * 创建页头“返回”按钮
	 * @return
	 */
	protected ImageButton createPageHeaderBack() {
		MouseAdapter adapter = new MouseAdapter() { 
			@Override
			public void mouseClicked(MouseEvent e) {
				// backMainWindow is called on each click of the back button.
				backMainWindow();
			}
		};
		// Both icons load from this class's image package; the adapter handles the click.
		ImageButton actionButton = new ImageButton (loadImageIcon("page_header_back.png"), loadImageIcon("page_header_back1.png"), adapter);
		return actionButton;
	}
	
	/**
	 * 返回主界面
	 */
	protected void backMainWindow() {
		// The main window is shown before this one is hidden.
		context.showMainFrame();
		this.setVisible(false);
	}

	//----------------------------- 页体部分
	
	@Override
	protected ImageContainer createPageMiddle() {

		// Under BorderLayout the settings panel at NORTH keeps its preferred height, and the tab
		// group at CENTER takes the rest of the space.
		ImageContainer pageMiddleContainer = new ImageContainer();
		pageMiddleContainer.setLayout(new BorderLayout());
		
		// 设置面板
		excelDocumentSetting =  createExecelDocumentSetting();
		pageMiddleContainer.add(excelDocumentSetting, BorderLayout.NORTH);
		
		// 执行标签页组面板
		excelDocumentExecutorTabGroup = createExcelDocumentExecutorTabGroup();
		pageMiddleContainer.add(excelDocumentExecutorTabGroup, BorderLayout.CENTER);
		
		return pageMiddleContainer;
	}
	
	protected ExcelDocumentExecutorTabGroup createExcelDocumentExecutorTabGroup() {
		// Created as an anonymous subclass with no overrides, with a 10-pixel left inset.
		ExcelDocumentExecutorTabGroup tabGroup = new ExcelDocumentExecutorTabGroup() {};
		tabGroup.setBorder(new EmptyBorder(0, 10, 0, 0));
		tabGroup.setVisible(true);
		return tabGroup;
	}
	
	protected ExecelDocumentSettingContainer createExecelDocumentSetting() {
		// Both hooks call this frame's methods, so the settings container never touches the tab
		// group itself.
		ExecelDocumentSettingContainer container = new ExecelDocumentSettingContainer() {

			@Override
			protected void closeExecutorTabGroup() {
				// 关闭执行标签页组
				ByExcelDocumentFrame.this.closeExecutorTabGroup();
			}

			@Override
			protected void reOpenExcelDocumentExecutorTabGroup(ExcelDocumentSettingBean configureBean, List<ExcelErrorMessage> errorMessageList) {
				ByExcelDocumentFrame.this.reOpenExcelDocumentExecutorTabGroup(configureBean, errorMessageList);
			}
			
		};
		container.setVisible(true);
		return container;
	}
	
	/**
	 * 重新打开“执行标签组”
	 * @param configureBean
	 * @param errorMessageList
	 */
	protected void reOpenExcelDocumentExecutorTabGroup(ExcelDocumentSettingBean configureBean, List<ExcelErrorMessage> errorMessageList) {
		// The bean and errors go into the context first, then to the tab group.
		// excelDocumentExecutorTabGroup is null until createPageMiddle has run, so calling this
		// earlier throws NullPointerException.
		byExcelDocumentContext.setExcelDocumentConfigureBean(configureBean);
		byExcelDocumentContext.setErrorMessageList(errorMessageList);
		excelDocumentExecutorTabGroup.reOpen(configureBean, errorMessageList);
	}
	
	/**
	 * 关闭执行标签页组
	 */
	protected void closeExecutorTabGroup() {
		// Needs createPageMiddle to have created the tab group first, like the reopen path.
		excelDocumentExecutorTabGroup.close();
	}
	
	//----------------------------- 页头部分
	
	@Override
	protected ImageIcon getPageHeaderTitleImage() {
		ImageIcon titleImage = loadImageIcon("page_header_title.png");
		return titleImage;
	}
	
	//----------------------------- 工具方法
	
	protected static String getDefaultImagePackageName() {
		// The loaders below are static and call this static method directly, so a subclass that
		// hides it does not change where they look for images.
		return DEFAULT_IMAGE_PACKAGE_NAME;
	}
	
	protected static Image loadImage(String fileName) {
		return Utils.loadImage(getDefaultImagePackageName(), fileName);
	}
	
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(getDefaultImagePackageName(), fileNames);
	}
	
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(getDefaultImagePackageName(), fileName);
	}
	
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(getDefaultImagePackageName(), fileNames);
	}
	
}
