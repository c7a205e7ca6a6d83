/*
 * Base for undecorated, fixed-size windows that build their content only on the first
 * setVisible(true). At that point paintContentPanel sizes the frame, installs a bordered
 * background ImageContainer as the content pane, and fills it in three parts. The header holds a
 * logo, a title, minimize and close buttons, and window dragging; the middle panel comes from the
 * subclass; the footer shows a title image. Subclasses must supply the header title image and the
 * middle panel, and may override paintContentPanel to choose another size or background. Images
 * are read through static loaders that pass this class's folder name to Utils, and the shared
 * GlobalContext receives the frame after it is sized and again when it closes.
 */
package cn.valtezo.hrt.frame;

import cn.valtezo.hrt.GlobalContext;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageContainer;
import cn.valtezo.hrt.Moving;
import cn.valtezo.hrt.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CommonFrame extends JFrame {

	public static void main(String[] args) {
	}

	/**
	 * 拼凑当前对象的‘窗口标题栏’的‘标题图片’
	 * 
	 * @return
	 */
	protected abstract ImageIcon getPageHeaderTitleImage();

	/**
	 * 拼凑当前对象的‘窗口中部’主要图形、控件
	 * 
	 * @return
	 */
	protected abstract ImageContainer createPageMiddle();

	/**
	 * Shared 12-point font. MainFrame declares its own 14-point field that hides this one, so code
	 * written in this class still sees 12 points.
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	/**
	 * Folder name passed to Utils by this class's loaders. Because these members are static, a
	 * subclass constant with the same name does not change what CommonFrame's own code loads.
	 */
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "common_frame";
	

	protected static final Logger logger = LoggerFactory.getLogger(CommonFrame.class);

	/**
	 * Set after the first build, so later setVisible(true) calls do not add the header, middle and
	 * footer a second time.
	 */
	protected boolean paintContentPanel = false;

	protected GlobalContext context = null;

	protected ImageContainer pageHeaderContainer = null;

	/**
	 * Header buttons in display order. repaintActionButtonList rebuilds the right-hand header area
	 * from this list.
	 */
	protected List<ImageButton> pageHeaderActionButtonList = null;

	/**
	 * Null until the header is built. createPageHeaderActions then starts a new button list, so
	 * extra actions must be added after the first setVisible(true) to appear.
	 */
	protected JLabel pageHeaderActionsContainer = null;

	protected ImageContainer pageMiddleContainer = null;

	protected ImageContainer pageFooterContainer = null;

	/**
	 * Only stores the context; no components exist until the frame is first shown. The frame
	 * background colour is fully transparent (alpha 0).
	 */
	public CommonFrame(GlobalContext context) {
		setUndecorated(true);
		setBackground(new Color(0, 0, 0, 0));
		this.context = context;

	}

	/**
	 * Default size is 600 by 760, with bg.png read from this class's image folder.
	 */
	protected void paintContentPanel() {
		this.paintContentPanel(600, 760, this.loadImage("bg.png"));
	}

	protected void paintContentPanel(int width, int height, Image backgroundImage) {
		// The window icon is read with an empty folder name, unlike the other images here.
		this.setIconImage(Utils.loadImage("", "logo.png"));
		Dimension dSize = new Dimension(width, height);
		this.setSize(dSize);
		this.setPreferredSize(dSize);
		this.setResizable(false);

		// 窗体四边框
		ImageContainer mainLabel = new ImageContainer();
		// A null background falls back to bg.png from CommonFrame's folder.
		if (backgroundImage == null) {
			mainLabel.setBackgroundImage(this.loadImage("bg.png"));
		} else {
			mainLabel.setBackgroundImage(backgroundImage);
		}
		// One-pixel orange border (255, 128, 0) around the whole window.
		mainLabel.setBorder(1, new Color(0xff, 0x80, 0x0));
		this.setContentPane(mainLabel);
		mainLabel.setLayout(new BorderLayout());
		// Runs after setSize, so the context receives the frame at its final size.
		this.context.setCenter(this);

		Utils.setCloseAndExitEvent(this);

		// ******************** 窗口标题栏面板 *******************************//
		this.pageHeaderContainer = this.createPageHeader();
		// createPageHeader and createPageFooter read getWidth(), so they depend on the size set
		// above.
		mainLabel.add(this.pageHeaderContainer, BorderLayout.NORTH);

		// ******************** 窗口中部主面板 *******************************//
		pageMiddleContainer = this.createPageMiddle();
		// A subclass may return null to leave the centre of the window empty.
		if (pageMiddleContainer != null) {
			mainLabel.add(pageMiddleContainer, BorderLayout.CENTER);
		}

		// ******************** 窗口页脚面板 *******************************//
		pageFooterContainer = this.createPageFooter();
		mainLabel.add(pageFooterContainer, BorderLayout.SOUTH);

	}

	/**
	 * 拼凑‘窗口页脚面板’
	 * 
	 * @return
	 */
	protected ImageContainer createPageFooter() {
		logger.info("正在绘制窗体页脚......");
		pageFooterContainer = new ImageContainer();
		// The footer is 30 pixels high and as wide as the frame. Its preferred size is copied
		// because BorderLayout uses the preferred height for SOUTH.
		pageFooterContainer.setSize(this.getWidth(), 30);
		pageFooterContainer.setPreferredSize(pageFooterContainer.getSize());
		pageFooterContainer.setBackgroundImage(this.loadImage("page_footer_bg.png"));

		// 标题
		pageFooterContainer.setIcon(getPageFooterTitleImage());
		// Centres the footer title icon horizontally.
		pageFooterContainer.setHorizontalAlignment(SwingConstants.CENTER);
		return pageFooterContainer;
	}

	/**
	 * 拼凑当前对象的‘窗口页脚’的‘标题图片’
	 * 
	 * @return
	 */
	protected ImageIcon getPageFooterTitleImage() {
		// Override point; MainFrame reads the same file name through its own loader, so it gets it
		// from another folder.
		ImageIcon titleImage = this.loadImageIcon("page_footer_title.png");
		return titleImage;
	}

	protected ImageContainer createPageHeader() {
		this.pageHeaderContainer = new ImageContainer();
		// The header is 40 pixels high across the frame's width. BorderLayout takes the NORTH
		// height from the preferred size set next.
		this.pageHeaderContainer.setSize(this.getWidth(), 40);
		this.pageHeaderContainer.setPreferredSize(this.pageHeaderContainer.getSize());
		this.pageHeaderContainer.setBackgroundImage(this.loadImage("page_header_bg.png"));
		this.pageHeaderContainer.setLayout(new BorderLayout());

		// 允许拖动整个窗口
		Moving moving = new Moving(this);
		// One Moving instance receives both press and drag events from the header, which lets the
		// user drag the undecorated window.
		this.pageHeaderContainer.addMouseMotionListener(moving);
		this.pageHeaderContainer.addMouseListener(moving);

		// LOGO
		JLabel logoLabel = createPageHeaderLogo();
		this.pageHeaderContainer.add(logoLabel, BorderLayout.WEST);

		// 标题
		JLabel titleLabel = createPageHeaderTitle();
		this.pageHeaderContainer.add(titleLabel, BorderLayout.CENTER);

		// 动作按钮
		JLabel actionsContainer = createPageHeaderActions();
		this.pageHeaderContainer.add(actionsContainer, BorderLayout.EAST);

		return pageHeaderContainer;

	}

	protected JLabel createPageHeaderActions() {
		// Minimize comes before close. FlowLayout.RIGHT with zero gaps packs the buttons flush
		// against the right edge.
		this.pageHeaderActionButtonList = new ArrayList<ImageButton>();
		this.pageHeaderActionButtonList.add(this.createPageHeaderMinimize());
		this.pageHeaderActionButtonList.add(this.createPageHeaderClose());
		this.pageHeaderActionsContainer = new JLabel();
		this.pageHeaderActionsContainer.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		this.repaintActionButtonList(this.pageHeaderActionsContainer, this.pageHeaderActionButtonList);
		return this.pageHeaderActionsContainer;
	}

	/**
	 * Appends the button and rebuilds the container. Before the header exists, only the list
	 * changes and nothing is redrawn.
	 */
	public void addPageHeaderAction(ImageButton actionButton) {
		if (this.pageHeaderActionButtonList == null) {
			this.pageHeaderActionButtonList = new ArrayList<ImageButton>();
		}
		this.pageHeaderActionButtonList.add(actionButton);
		this.repaintActionButtonList(this.pageHeaderActionsContainer, this.pageHeaderActionButtonList);
	}

	/**
	 * index follows List.add: any value from 0 to the list size is accepted, anything else throws
	 * IndexOutOfBoundsException. For example, index 0 places the button left of minimize.
	 */
	public void addPageHeaderAction(int index, ImageButton actionButton) {
		if (this.pageHeaderActionButtonList == null) {
			this.pageHeaderActionButtonList = new ArrayList<ImageButton>();
		}
		this.pageHeaderActionButtonList.add(index, actionButton);
		this.repaintActionButtonList(this.pageHeaderActionsContainer, this.pageHeaderActionButtonList);
	}

	/**
	 * 重绘触发按钮显示面板
	 * 
	 * @param actionButtonList
	 */
	protected void repaintActionButtonList(JLabel actionsContainer, List<ImageButton> actionButtonList) {
		// A null container means the header has not been built yet, so there is nothing to redraw.
		if (actionsContainer == null) {
			return;
		}
		if (actionsContainer.getComponentCount() > 0) {
			actionsContainer.removeAll();
		}
		// The preferred width is the sum of the button widths; for example, two 30-pixel buttons
		// give 60. BorderLayout.EAST uses that width and stretches the height, which is the
		// label's current height (0 for a new label).
		int totalWidth = 0;
		if (actionButtonList != null && actionButtonList.size() > 0) {
			for (int i = 0; i < actionButtonList.size(); i++) {
				ImageButton actionButton = actionButtonList.get(i);
				actionsContainer.add(actionButton);
				totalWidth += actionButton.getWidth();
			}
		}
		Dimension dimension = new Dimension(totalWidth, actionsContainer.getHeight());
		actionsContainer.setSize(dimension);
		actionsContainer.setPreferredSize(dimension);
		// updateUI is called so the label lays out and repaints its newly added children.
		actionsContainer.updateUI();
	}

	protected ImageButton createPageHeaderClose() {
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				closeWindow();
			}
		};
		ImageButton actionButton = new ImageButton(this.loadImageIcon("page_header_close.png"), this.loadImageIcon(
				"page_header_close1.png"), adapter);
		return actionButton;
	}

	/**
	 * Closing any frame ends the program: this frame is disposed and removed from the context, the
	 * context disposes the rest, and the process exits with status 0.
	 */
	protected void closeWindow() {
		this.dispose();
		this.context.remove(this);
		this.context.disposeAllFrame();
		System.exit(0);
	}

	protected ImageButton createPageHeaderMinimize() {
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				minimizeWindow();
			}
		};
		ImageButton actionButton = new ImageButton(this.loadImageIcon("page_header_minimize.png"), this.loadImageIcon(
				"page_header_minimize1.png"), adapter);
		return actionButton;
	}

	protected void minimizeWindow() {
		this.setExtendedState(ICONIFIED);
	}

	public ImageContainer getPageMiddleContainer() {
		return pageMiddleContainer;
	}

	/**
	 * 拼凑‘窗口标题栏’标题
	 * 
	 * @return
	 */
	protected JLabel createPageHeaderTitle() {
		JLabel titleLabel = new JLabel();
		ImageIcon titleImage = this.getPageHeaderTitleImage();
		titleLabel.setIcon(titleImage);
		// getPageHeaderTitleImage must not return null, or getIconWidth throws.
		titleLabel.setSize(titleImage.getIconWidth(), titleImage.getIconHeight());
		titleLabel.setPreferredSize(titleLabel.getSize());
		return titleLabel;
	}

	protected JLabel createPageHeaderLogo() {
		JLabel logoLabel = new JLabel();
		ImageIcon logoImage = this.loadImageIcon("page_header_logo.png");
		logoLabel.setIcon(logoImage);
		logoLabel.setSize(logoImage.getIconWidth(), logoImage.getIconHeight());
		logoLabel.setPreferredSize(logoLabel.getSize());
		return logoLabel;
	}

	@Override
	public void setVisible(boolean b) {
		// Builds the content only on the first show; later hide and show cycles reuse the same
		// components.
		if (b && !this.paintContentPanel) {
			this.paintContentPanel();
			this.paintContentPanel = true;
		}
		super.setVisible(b);
	}

	/**
	 * 获取默认图像文件夹
	 * 
	 * @return
	 */
	protected static String getDefaultImagePackageName() {
		// Static methods bind at compile time, so loaders called from CommonFrame code always use
		// common_frame, even inside a subclass.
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
