/*
 * A Swing container, hidden until first shown, that pairs clickable image tabs with content panels
 * and draws a background image behind them. Panels are registered with addPanel, and the first
 * setVisible(true) builds a left-aligned tab strip at the top. A click on a tab calls openTab,
 * which swaps the centre panel and marks that tab current, while close clears the selection.
 * currentTabIndex decides which background is drawn, and ownerFrame records the frame the sizes
 * were last worked out for, so setting it to null makes the next paint redo the sizing.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.utils.Utils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TabGroup extends JLabel {
	protected static final Logger logger = LoggerFactory.getLogger(TabGroup.class);
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	/**
	 * Set once the tab strip is built, so it is built at most once; tabs added with addPanel after
	 * the first showing get no tab in the strip.
	 */
	protected boolean paintContentPanel = false;
	protected boolean backgroundImageCenter = false;
	protected Image backgroundImage = null;
	protected Image closeBackgroundImage = null;
	protected List<TabGroupPanelBean> tabGroupPanelList = null;
	/**
	 * Index into tabGroupPanelList of the open tab, or null when none is open, in which case
	 * closeBackgroundImage is drawn instead of backgroundImage.
	 */
	protected Integer currentTabIndex = null;
	protected JLabel tabList = null;
	
	/**
	 * Frame the current sizes were computed for; null makes paintComponent recompute tab and
	 * component sizes on its next run.
	 */
	protected JFrame ownerFrame = null;
	
	public TabGroup(){
		this.setOpaque(false);
		this.setLayout(new BorderLayout());
		
		this.currentTabIndex = null;
		
		this.setSize(200, 200);
		this.setPreferredSize(this.getSize());
		
		// Starts hidden; the tab strip is only built by the overridden setVisible on its first
		// call with true.
		super.setVisible(false);
	}
	
	/**
	 * 增加TAB和内容面板
	 * @param tabBackgroundImages 数量:4 背景图片 1.tab正常 2.tab当前 3.tab移动当前 4.tab点击
	 * @param contentPanel
	 */
	public void addPanel(Image[] tabBackgroundImages, JLabel contentPanel){
		ImageTab imageTab = new ImageTab(tabBackgroundImages);

		TabGroupPanelBean tabGroupPanelBean = new TabGroupPanelBean(imageTab, contentPanel);
		// Created lazily, so the list stays null until the first panel is added; paintContentPanel
		// and paintComponent check for that.
		if(this.tabGroupPanelList == null){
			this.tabGroupPanelList = new ArrayList<TabGroupPanelBean>();
		}
		this.tabGroupPanelList.add(tabGroupPanelBean);
	}
	
	protected void paintContentPanel(){
		logger.info("正在绘制面板......");
		tabList = new JLabel();
		tabList.setBorder(new EmptyBorder(0, 20, 0, 0));
		tabList.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		if(this.tabGroupPanelList != null && this.tabGroupPanelList.size() > 0){
			TabGroupPanelBean tabGroupPanelBean ;
			ImageTab tab;
			for(int i=0; i<this.tabGroupPanelList.size(); i++){
				tabGroupPanelBean = this.tabGroupPanelList.get(i);
				tab = tabGroupPanelBean.getTab();
				
				if(this.currentTabIndex != null && i == this.currentTabIndex){
					tab.setCurrent(true);
				}else{
					tab.setCurrent(false);
				}
				tabList.add(tab);
				// Copied into a final local so each listener keeps its own index rather than the
				// loop counter.
				final int tabIndex = i;
				
				tab.addMouseListener(new MouseAdapter(){
					public void mouseClicked(MouseEvent e) {
						TabGroup.this.openTab(tabIndex);
					}
				});
			}
		}
		this.add(tabList, BorderLayout.NORTH);
		// Shows the open tab's panel in the centre when a tab was opened before the first showing.
		if(this.currentTabIndex != null && this.tabGroupPanelList.get(this.currentTabIndex) != null){
			TabGroupPanelBean tabGroupPanelBean = this.tabGroupPanelList.get(this.currentTabIndex);
			this.add(tabGroupPanelBean.getContentPanel(), BorderLayout.CENTER);
		}
	}
	
	protected void openTab(int tabIndex){
		TabGroupPanelBean tabGroupPanelBean = null;
		// The previously open panel is removed first so it is no longer a child of this container
		// once the new one takes the centre.
		if(this.currentTabIndex != null){
			tabGroupPanelBean = this.tabGroupPanelList.get(this.currentTabIndex);
			if(tabGroupPanelBean.getContentPanel() != null){
				this.remove(tabGroupPanelBean.getContentPanel());
			}
		}
		
		this.currentTabIndex = tabIndex;
		tabGroupPanelBean = this.tabGroupPanelList.get(this.currentTabIndex);
		if(tabGroupPanelBean.getContentPanel() != null){
			this.add(tabGroupPanelBean.getContentPanel(), BorderLayout.CENTER);
		}
		
		ImageTab tab;
		// Exactly one tab, the one at tabIndex, ends up marked current.
		for(int i=0; i<this.tabGroupPanelList.size(); i++){
			tabGroupPanelBean = this.tabGroupPanelList.get(i);
			tab = tabGroupPanelBean.getTab();

			if(i == tabIndex){
				tab.setCurrent(true);
			}else{
				tab.setCurrent(false);
			}
		}
		
		// Clearing ownerFrame forces a resize on the next paint, since the background switches
		// between its open and closed variant.
		this.ownerFrame = null;
		this.updateUI();
	}
	
	public void close(){
		TabGroupPanelBean tabGroupPanelBean = null;
		// Expects tabGroupPanelList to exist, as the loop below reads its size without a null
		// check.
		if(this.currentTabIndex != null){
			tabGroupPanelBean = this.tabGroupPanelList.get(this.currentTabIndex);
			if(tabGroupPanelBean.getContentPanel() != null){
				this.remove(tabGroupPanelBean.getContentPanel());
			}
		}
		
		this.currentTabIndex = null;
		ImageTab tab;
		for(int i=0; i<this.tabGroupPanelList.size(); i++){
			tabGroupPanelBean = this.tabGroupPanelList.get(i);
			tab = tabGroupPanelBean.getTab();
			
			tab.setCurrent(false);
		}
		
		this.ownerFrame = null;
		this.updateUI();
	}
	
	protected void paintComponent(Graphics g) {
		JFrame frame = Utils.getOwnerFrame(this);
		
		// Without an owning frame the images cannot be measured, so only the default label
		// painting runs.
		if(frame == null){
			super.paintComponent(g);
			return;
		}

		// Sizes already fit this frame, so only the background and the children are drawn.
		if(frame == this.ownerFrame){
			this.paintBackgroundImage(g, frame);
			
			super.paintComponent(g);
			return;
		}else{
			this.paintBackgroundImage(g, frame);
		}
		
		// Set before measuring so any image that is not yet loaded can reset it to null and force
		// a retry on the next paint.
		this.ownerFrame = frame;
		
		TabGroupPanelBean tabGroupPanelBean = null;
		ImageTab tab = null;
		int tabWidth;
		int tabHeight;
		int tabListHeight = 2;
		if(this.tabGroupPanelList != null && this.tabGroupPanelList.size() > 0){
			Image bgImage = this.currentTabIndex == null ? this.closeBackgroundImage : this.backgroundImage;
			// Without a background image 20 by 20 is used; Image.getWidth returns -1 while an
			// image is still loading, which the check below catches.
			int width = bgImage == null ? 20 : bgImage.getWidth(frame);
			int height = bgImage == null ? 20 : bgImage.getHeight(frame);
			if(width <= 0 || height <= 0){
				// 背景图片尚未加载完成，下次绘制时重新计算
				this.ownerFrame = null;
			}
			
			for(int i=0; i<this.tabGroupPanelList.size(); i++){
				tabGroupPanelBean = this.tabGroupPanelList.get(i);
				tab = tabGroupPanelBean.getTab();
				
				tabWidth = tab.getFitWidth(frame);
				tabHeight = tab.getFitHeight(frame);
				if(tabWidth <= 0 || tabHeight <= 0){
					// 图片尚未加载完成，下次绘制时重新计算
					this.ownerFrame = null;
					continue;
				}

				tab.setSize(tabWidth, tabHeight);
				tab.setPreferredSize(tab.getSize());

				if(tabHeight > tabListHeight){
					tabListHeight = tabHeight;
				}
				
			}
			
			// Sizes are applied only when every image could be measured; a 600x400 background with
			// tabs 30 and 34 high gives a 600x34 strip and a 600x400 component.
			if(this.ownerFrame != null){
				this.tabList.setSize(width, tabListHeight);
				this.tabList.setPreferredSize(this.tabList.getSize());

				this.setSize(width, height);
				this.setPreferredSize(this.getSize());
				
				// updateUI re-installs the UI, which revalidates and repaints; that next paint
				// sees the same frame and takes the fast path.
				this.updateUI();
			}
		}
		
		super.paintComponent(g);
	}
	
	/**
	 * Draws the open or closed background at its natural size, always centred horizontally;
	 * nothing is drawn if the image is missing or not yet loaded.
	 */
	private void paintBackgroundImage(Graphics g, JFrame frame){
		Image bgImage = this.currentTabIndex == null ? this.closeBackgroundImage : this.backgroundImage;
		if(bgImage == null){
			return;
		}
		
		int width = bgImage.getWidth(frame);
		int height = bgImage.getHeight(frame);
		if(width <= 0 || height <= 0){
			return ;
		}
		
		int x, y;
		if(this.backgroundImageCenter){
			// 图片居中
			int componentWidth = this.getWidth();

			int componentHeight = this.getHeight();
			
			// For a 600x400 component and a 500x300 image, x and y are both 50; a larger image
			// gets negative offsets and overflows evenly on both sides.
			x = (componentWidth - width) / 2;
			y = (componentHeight - height) / 2;
			g.drawImage(bgImage, x, y, width, height, frame);
		}else{
			// 图片宽度居中
			int componentWidth = this.getWidth();
			
			x = (componentWidth - width) / 2;
			g.drawImage(bgImage, x, 0, width, height, frame);
		}
	}
	
	/**
	 * 背景图片
	 * @param backgroundImages 数量:2  1.正常标签页背景 2.没有标签页显示的背景
	 */
	public void setBackgroundImage(Image[] backgroundImages) {
		// Needs at least two entries; ownerFrame is left as is, so sizes are not recomputed by
		// this call.
		this.backgroundImage = backgroundImages[0];
		this.closeBackgroundImage = backgroundImages[1];
		this.updateUI();
	}

	public void setVisible(boolean b) {
		if((!this.paintContentPanel) && b){
			this.paintContentPanel();
			
			this.paintContentPanel = true;
		}
		
		super.setVisible(b);
	}
	
}
