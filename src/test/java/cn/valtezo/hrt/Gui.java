/*
 * Test helpers that drive the real Swing windows. start builds and shows the main frame in a fresh
 * context, and the open methods return the tool frame the context holds after opening it. click,
 * choose, waitFor and find let a test act on components and poll for results from the test thread.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.MainFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * 测试辅助：像 StartUp 一样建立主窗口，单击组件，取出各工具的窗体和标签页面板。
 */
public class Gui {

	public static GlobalContext start() {
		// 在窗口出现前初始化 MouseEvent 类，避免 EDT 与 AWT-XAWT 线程在它的类初始化上互相等待
		MouseEvent.getMouseModifiersText(0);
		GlobalContext context = new GlobalContext();
		MainFrame mainFrame = new MainFrame(context);
		mainFrame.setVisible(true);
		context.setMainFrame(mainFrame);
		return context;
	}

	public static cn.valtezo.hrt.frame.by_excel_doc.ByExcelDocumentFrame openExcelDocumentFrame(GlobalContext context) {
		context.openByExcelDocumentFrame();
		return context.byExcelDocumentFrame;
	}

	public static cn.valtezo.hrt.frame.by_database.ByDataBaseFrame openDataBaseFrame(GlobalContext context) {
		context.openByDataBaseFrame();
		return context.byDataBaseFrame;
	}

	public static cn.valtezo.hrt.frame.by_entity.ByEntityFrame openEntityFrame(GlobalContext context) {
		context.openByEntityFrame();
		return context.byEntityFrame;
	}

	public static void click(final Component component) throws Exception {
		// invokeAndWait runs the three events on the event thread and returns only after their
		// listeners finish; each event is at (2,2) with one click of button 1, so handlers see a
		// full press, release and click.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				long now = System.currentTimeMillis();
				for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
					component.dispatchEvent(new MouseEvent(component, id, now, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
				}
			}
		});
	}

	/** 等待后台线程使 condition 成立，最多 10 秒 */
	public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every 100 ms at most 100 times, then checks once more, so a condition met during
		// the last sleep still counts.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		return condition.getAsBoolean();
	}

	/**
	 * 在另一线程单击 button（选择框可能在单击处理中模态打开），在它打开的 chooser 中选定 file；
	 * 选择框没有出现时返回 false
	 */
	public static boolean choose(final Component button, final Supplier<JFileChooser> chooser, final File file) throws Exception {
		// The click runs on its own thread because a chooser opened modally inside the click
		// handler would keep click's invokeAndWait from returning until the dialog closes.
		new Thread(() -> {
			try {
				click(button);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}).start();
		if (!waitFor(() -> chooser.get() != null && chooser.get().isShowing())) {
			return false;
		}
		SwingUtilities.invokeAndWait(() -> {
			chooser.get().setSelectedFile(file);
			chooser.get().approveSelection();
		});
		return true;
	}

	public static JLabel panel(TabGroup tabGroup, int index) {
		return tabGroup.tabGroupPanelList.get(index).getContentPanel();
	}

	/** 组件树中第一个指定类型的组件 */
	public static <T> T find(Container container, Class<T> type) {
		// Depth-first in child order, so the first match in a pre-order walk wins; null when
		// nothing matches.
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
