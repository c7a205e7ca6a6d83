/*
 * Starts the application through its real entry point and checks that the main window is 320 by
 * 420, that each tool button opens the matching tool window and hides the main one, and that the
 * header's return button brings it back.
 */
package cn.valtezo.hrt.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.valtezo.hrt.Gui;
import cn.valtezo.hrt.StartUp;
import cn.valtezo.hrt.frame.by_database.ByDataBaseFrame;
import cn.valtezo.hrt.frame.by_entity.ByEntityFrame;
import cn.valtezo.hrt.frame.by_excel_doc.ByExcelDocumentFrame;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class MainFrameTest {

	@Test
	public void mainWindowOpensEachToolAndComesBack() throws Exception {
		// 同 Gui.start：在窗口出现前初始化 MouseEvent 类
		MouseEvent.getMouseModifiersText(0);
		StartUp.main(new String[0]);
		MainFrame mainFrame = null;
		// The last visible MainFrame among all frames is used.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof MainFrame && frame.isVisible()) {
				mainFrame = (MainFrame) frame;
			}
		}
		assertEquals(320, mainFrame.getWidth());
		assertEquals(420, mainFrame.getHeight());

		Class<?>[] expected = { ByExcelDocumentFrame.class, ByDataBaseFrame.class, ByEntityFrame.class };
		for (int i = 0; i < expected.length; i++) {
			// The i-th component of the middle container is expected to open expected[i]; the
			// opened window is whichever visible frame is not the main one.
			Gui.click(mainFrame.getPageMiddleContainer().getComponent(i));
			CommonFrame opened = null;
			for (Frame frame : Frame.getFrames()) {
				if (frame.isVisible() && frame != mainFrame) {
					opened = (CommonFrame) frame;
				}
			}
			assertEquals(expected[i], opened.getClass());
			assertFalse(mainFrame.isVisible());

			// 页头按钮：最小化、返回、关闭
			Gui.click(opened.pageHeaderActionButtonList.get(1));
			assertTrue(mainFrame.isVisible());
			assertFalse(opened.isVisible());
		}
	}
}
