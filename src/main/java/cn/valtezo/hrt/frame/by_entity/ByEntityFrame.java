/*
 * Builds the window for reverse generation from entity classes on top of CommonFrame: a settings
 * container stacked above a tab group of executor panels, plus a header back button that returns
 * to the main window. The constructor creates a ByEntityContext and links it back to this frame.
 * The settings container's close and reopen hooks are routed here; close goes to the tab group's
 * close, while reopen stores the new settings bean in the context and passes it to the tab group,
 * which repaints every tab. Images are loaded by file name from the by_entity_frame package.
 */
package cn.valtezo.hrt.frame.by_entity;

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

public class ByEntityFrame extends CommonFrame {

	public static void main(String[] args) {

	}

	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	protected static final Logger logger = LoggerFactory.getLogger(ByEntityFrame.class);

	/**
	 * 默认图片所在的包名
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame";

	/**
	 * 上下文件
	 */
	protected ByEntityContext byEntityContext = null;

	/**
	 * 实体类配置面板
	 */
	protected EntitySettingContainer entitySetting = null;

	/**
	 * 实体类处理面板
	 */
	protected EntityExecutorTabGroup entityExecutorTabGroup = null;

	/**
	 * 构造函数
	 * 
	 * @param globalContext
	 */
	public ByEntityFrame(GlobalContext globalContext) {
		super(globalContext);
		// The new context shares the global context and holds a back-reference to this frame.
		this.byEntityContext = new ByEntityContext(globalContext);
		this.byEntityContext.setByEntityFrame(this);
	}

	@Override
	protected void paintContentPanel() {
		// Base painting runs first; then the back button is added to the header at index 1 and the
		// title is set.
		super.paintContentPanel();
		// 添加返回按钮
		addPageHeaderAction(1, createPageHeaderBack());

		// 框体的标题
		setTitle("依据实体反向生成");
	}

	/**
	 * 创建页面标题上的“返回”按钮
	 */
	protected ImageButton createPageHeaderBack() {
		MouseAdapter adapter = new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				backMainWindow();
			}
		};

		// The two icons are the button's two images; a click calls backMainWindow.
		ImageButton actionButton = new ImageButton(loadImageIcon("page_header_back.png"), loadImageIcon("page_header_back1.png"), adapter);
		return actionButton;
	}

	/**
	 * 返回主界面
	 */
	protected void backMainWindow() {
		// The main frame is shown before this one is hidden, using the context inherited from
		// CommonFrame.
		this.context.showMainFrame();
		this.setVisible(false);
	}

	@Override
	protected ImageContainer createPageMiddle() {
		ImageContainer pageMiddleContainer = new ImageContainer();
		// BorderLayout gives the settings container its preferred height at the top and lets the
		// tab group fill the rest.
		pageMiddleContainer.setLayout(new BorderLayout());

		// 实体类配置
		this.entitySetting = createEntitySetting();
		pageMiddleContainer.add(this.entitySetting, BorderLayout.NORTH);

		// 实体类处理面板
		this.entityExecutorTabGroup = createEntityExecutorTabGroup();
		pageMiddleContainer.add(this.entityExecutorTabGroup, BorderLayout.CENTER);

		return pageMiddleContainer;
	}

	/**
	 * 创建实体类处理面板
	 * 
	 * @return
	 */
	protected EntityExecutorTabGroup createEntityExecutorTabGroup() {
		// The anonymous subclass overrides nothing; the 10 px empty left border insets the tab
		// group.
		EntityExecutorTabGroup tabGroup = new EntityExecutorTabGroup() {
		};

		tabGroup.setBorder(new EmptyBorder(0, 10, 0, 0));
		tabGroup.setVisible(true);
		return tabGroup;
	}

	/**
	 * 创建实体类配置面板
	 * 
	 * @return
	 */
	protected EntitySettingContainer createEntitySetting() {
		// The anonymous subclass forwards the container's close and reopen hooks to this frame,
		// which is how a settings change reaches the tab group.
		EntitySettingContainer container = new EntitySettingContainer() {

			@Override
			protected void closeExecutorTabGroup() {
				ByEntityFrame.this.closeExecutorTabGroup();
			}

			@Override
			protected void reOpenEntityExecutorTabGroup(ScanEntitySettingBean configureBean) {
				ByEntityFrame.this.reOpenEntityExecutorTabGroup(configureBean);
			}

		};

		container.setVisible(true);
		return container;
	}

	/**
	 * 重新打开tab组面板
	 * 
	 * @param configureBean
	 */
	protected void reOpenEntityExecutorTabGroup(ScanEntitySettingBean configureBean) {
		// The context is updated before the tab group repaints, so code reading the context during
		// the repaint sees the new bean.
		this.byEntityContext.setEntityConfigureBean(configureBean);
		this.entityExecutorTabGroup.reOpen(configureBean);
	}

	/**
	 * 关闭tab组面板
	 */
	protected void closeExecutorTabGroup() {
		// close also clears the tab group's bean, so its openTab does nothing until the next
		// reopen.
		this.entityExecutorTabGroup.close();
	}

	@Override
	protected ImageIcon getPageHeaderTitleImage() {
		ImageIcon titleImage = loadImageIcon("page_header_title.png");
		return titleImage;
	}

	/**
	 * 获取默认的图片所在的包名
	 * 
	 * @return
	 */
	protected static String getDefaultImagePackageName() {
		// The four loaders below all take their image package from this method.
		return DEFAULT_IMAGE_PACKAGE_NAME;
	}

	/**
	 * 读取指定名称的图片
	 * 
	 * @param fileName 文件名称
	 * @return
	 */
	protected static Image loadImage(String fileName) {
		return Utils.loadImage(getDefaultImagePackageName(), fileName);
	}

	/**
	 * 读取指定名称的图片
	 * 
	 * @param fileNames 文件名称
	 * @return
	 */
	protected static Image[] loadImages(String[] fileNames) {
		return Utils.loadImages(getDefaultImagePackageName(), fileNames);
	}

	/**
	 * 读取指定名称的图片图标
	 * 
	 * @param fileName 文件名称
	 * @return
	 */
	protected static ImageIcon loadImageIcon(String fileName) {
		return Utils.loadImageIcon(getDefaultImagePackageName(), fileName);
	}

	/**
	 * 读取指定名称的图片图标
	 * 
	 * @param fileNames
	 * @return
	 */
	protected static ImageIcon[] loadImageIcons(String[] fileNames) {
		return Utils.loadImageIcons(getDefaultImagePackageName(), fileNames);
	}
}
