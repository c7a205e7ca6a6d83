/*
 * Builds the reverse-generation window on top of CommonFrame: a back button in the page header,
 * and a middle page with the connection settings container above the executor tab group. The
 * settings container is subclassed so that its close and reopen requests are forwarded to this
 * frame. The frame records the chosen settings bean in its ByDataBaseContext and passes it on to
 * the tab group. Images for this screen are loaded from the by_database_frame package through the
 * static loader helpers.
 */
package cn.valtezo.hrt.frame.by_database;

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

import javax.swing.ImageIcon;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*****************************************
 * 依据数据库表结构反向生成例
 */
public class ByDataBaseFrame extends CommonFrame {
	
	/*************************************
	 * 设定默认字体
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	
	/*************************************
	 * log 
	 */
	protected static final Logger logger = LoggerFactory.getLogger(ByDataBaseFrame.class);
	
	
	/**************************************
	 * 默认的图片包
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_database_frame";

	
	
	/**********************************
	 * 依据数据库表结构反向生成例细节context
	 */
	protected ByDataBaseContext byDataBaseContext = null;
	
	
	/**********************************
	 * 数据库连接设定
	 */
	protected DataBaseSettingContainer dataBaseSetting = null;
	
	
	/**********************************
	 * 执行器页签组
	 */
	protected DataBaseExecutorTabGroup dataBaseExecutorTabGroup = null;
	
	/*************************************
	 * Constructor
	 */
	public ByDataBaseFrame (GlobalContext globalContext) {
		super (globalContext);
		
		// 设定上下文
		byDataBaseContext = new ByDataBaseContext(globalContext);
		// Registering this frame in the context lets holders of the context reach back to the
		// window.
		byDataBaseContext.setByDataBaseFrame(this);
	}
	
	
	
	/*************************************
	 * 页面渲染
	 */
	protected void paintContentPanel() {
		super.paintContentPanel ();
				
		// The back button goes into header action slot 1; clicking it returns to the main frame
		// through backMainWindow.
		this.addPageHeaderAction(1, createPageHeaderBack());
		setTitle("依据数据库表结构反向生成例");
	}
	
	
	/*****************************************
	 * 创建图片按钮
	 */
	protected ImageButton createPageHeaderBack() {
		MouseAdapter adapter = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				backMainWindow();
			}
		};
		
		ImageButton actionButton = new ImageButton(
				loadImageIcon("page_header_back.png"), 
				loadImageIcon("page_header_back1.png"), 
				adapter);
		
		return actionButton;
	}
	
	/**********************************
	 * 返回主窗口
	 */
	protected void backMainWindow () {
		// The main frame is shown through the context inherited from CommonFrame before this
		// window is hidden, so the main window appears first.
		context.showMainFrame();
		this.setVisible(false);
	}
	
	/*********************************
	 * 创建中心页
	 */
	protected ImageContainer createPageMiddle() {
		ImageContainer pageMiddleContainer = new ImageContainer();
		pageMiddleContainer.setLayout(new BorderLayout());
		
		/*************************************
		 * 数据库连接设定
		 */
		dataBaseSetting = this.createDataBaseSetting();
		pageMiddleContainer.add(dataBaseSetting, BorderLayout.NORTH);
		
		
		/*******************************************
		 * 执行器页签组
		 */
		dataBaseExecutorTabGroup = createDataBaseExecutorTabGroup();
		// reOpenDataBaseExecutorTabGroup and closeExecutorTabGroup dereference
		// dataBaseExecutorTabGroup, so they must not run before this method has built the middle
		// page.
		pageMiddleContainer.add(dataBaseExecutorTabGroup, BorderLayout.CENTER);
		
		return pageMiddleContainer;
	}
	
	
	
	/**********************************
	 * 创建执行器页签组
	 */
	protected DataBaseExecutorTabGroup createDataBaseExecutorTabGroup() {
		// DataBaseExecutorTabGroup is abstract, so the empty anonymous body is what makes it
		// instantiable; the 10-pixel left border spaces it from the settings area's edge.
		DataBaseExecutorTabGroup tabGroup = new DataBaseExecutorTabGroup() {
		};
		tabGroup.setBorder(new EmptyBorder(0,10,0,0));
		tabGroup.setVisible(true);
		return tabGroup;
	}
	
	
	
	/**********************************
	 * 数据库连接设定
	 */
	protected DataBaseSettingContainer createDataBaseSetting () {
		// The anonymous subclass turns the container's close and reopen hooks into calls on this
		// frame, so the container reaches the tab group only through the frame.
		DataBaseSettingContainer container = new DataBaseSettingContainer() {
			protected void closeExecutorTabGroup () {
				ByDataBaseFrame.this.closeExecutorTabGroup();
			}
			protected void reOpenDataBaseExecutorTabGroup (ConnectDataBaseSettingBean configureBean) {
				ByDataBaseFrame.this.reOpenDataBaseExecutorTabGroup(configureBean);
			}
		};
		container.setVisible(true);
		return container;
	}
	
	
	
	
	
	/*********************************
	 * 数据库执行器重新打开
	 */
	protected void reOpenDataBaseExecutorTabGroup (ConnectDataBaseSettingBean configureBean) {
		// The bean is stored in the context before the tab group reloads, so code reading the
		// context during the reload already sees the new settings.
		byDataBaseContext.setDataBaseConfigureBean(configureBean);
		dataBaseExecutorTabGroup.reOpen(configureBean);
	}

	
	/*************************************
	 * 关闭执行器页签组 
	 */
	protected void closeExecutorTabGroup () {
		// Only the tab group is closed; the context keeps the last bean that was applied.
		dataBaseExecutorTabGroup.close();		
	}
	
	/*************************************
	 * 页面标题栏 图片抬头
	 */
	protected ImageIcon getPageHeaderTitleImage () {
		ImageIcon titleImage = loadImageIcon("page_header_title.png");
		return titleImage;
	}
	

	
	/*************************************
	 * 默认图片包名称取得
	 */
	protected static String getDefaultImagePackageName () {
		return DEFAULT_IMAGE_PACKAGE_NAME;
	}

	/********************************
	 * 载入图片
	 */
	protected static Image loadImage (String fileName) {
		// These helpers are static and call getDefaultImagePackageName statically, so a subclass
		// that hides that method still loads from by_database_frame through them.
		return Utils.loadImage(getDefaultImagePackageName(), fileName);
	}
	
	/********************************
	 * 载入图片
	 */
	protected static Image[] loadImages (String[] fileNames) {
		return Utils.loadImages(getDefaultImagePackageName(), fileNames);
	}
	
	/*******************************
	 * 载入图片Icon
	 */
	protected static ImageIcon loadImageIcon (String fileName) {
		return Utils.loadImageIcon(getDefaultImagePackageName(), fileName);
	}
	
	/*******************************
	 * 载入图片Icon
	 */
	protected static ImageIcon[] loadImageIcons (String[] fileNames) {
		return Utils.loadImageIcons(getDefaultImagePackageName(), fileNames);
	}
	
	
	
	public static void main(String[] args) {
	}


}
