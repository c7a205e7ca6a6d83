package cn.valtezo.hrt;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * 测试辅助：在事件线程上向组件发送一次鼠标单击。
 */
public class Clicks {

	public static void click(final Component component) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				long now = System.currentTimeMillis();
				for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
					component.dispatchEvent(new MouseEvent(component, id, now, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
				}
			}
		});
	}
}
