/*
 * Lets a window be dragged through a listened component: mousePressed saves the pointer's screen
 * point and the window location, and each mouseDragged moves the window by the pointer's offset
 * from that press.
 */
package cn.valtezo.hrt;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 拖动窗口：按住鼠标拖动所监听的组件（如页头）时，整个窗口随之移动。
 */
public class Moving extends MouseAdapter {

	/** 被拖动的窗口 */
	protected Window window = null;

	/** 按下鼠标时在屏幕上的位置 */
	protected Point pressPoint = null;

	/** 按下鼠标时窗口的位置 */
	protected Point windowPoint = null;

	public Moving(Window window) {
		this.window = window;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		this.pressPoint = e.getLocationOnScreen();
		this.windowPoint = this.window.getLocation();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (this.pressPoint == null) {
			return;
		}
		Point p = e.getLocationOnScreen();
		// Window at (100,50), press at (300,200), drag to (310,195): the new location is (110,45).
		this.window.setLocation(this.windowPoint.x + p.x - this.pressPoint.x,
				this.windowPoint.y + p.y - this.pressPoint.y);
	}
}
