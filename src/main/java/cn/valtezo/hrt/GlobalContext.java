/*
 * Holds the one main window and three sub-windows of a Swing program, and switches which of them
 * is visible. Each open method builds its sub-window on first use, passing this context in, then
 * shows it and hides the main window. Because of that, mainFrame must be set before any open
 * method is called. remove clears whichever slot holds a closing frame, so the next open builds a
 * new one. disposeAllFrame disposes every frame still held, and setCenter places sub-windows
 * relative to the main window.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.CommonFrame;
import cn.valtezo.hrt.frame.MainFrame;
import cn.valtezo.hrt.frame.by_database.ByDataBaseFrame;
import cn.valtezo.hrt.frame.by_entity.ByEntityFrame;
import cn.valtezo.hrt.frame.by_excel_doc.ByExcelDocumentFrame;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;

public class GlobalContext implements Serializable{
	// main frame
	protected MainFrame mainFrame = null;
	// sub frame
	protected ByExcelDocumentFrame byExcelDocumentFrame = null;
	protected ByDataBaseFrame byDataBaseFrame = null;
	protected ByEntityFrame byEntityFrame = null;

	public MainFrame getMainFrame() {
		return mainFrame;
	}

	public void setMainFrame(MainFrame mainFrame) {
		this.mainFrame = mainFrame;
	}

	public void setByExcelDocumentFrame(
			ByExcelDocumentFrame byExcelDocumentFrame) {
		this.byExcelDocumentFrame = byExcelDocumentFrame;
	}

	public void setByDataBaseFrame(ByDataBaseFrame byDataBaseFrame) {
		this.byDataBaseFrame = byDataBaseFrame;
	}

	public void setByEntityFrame(ByEntityFrame byEntityFrame) {
		this.byEntityFrame = byEntityFrame;
	}

	public void showMainFrame() {
		if (mainFrame == null)
			return;
		mainFrame.setVisible(true);
	}

	public void disposeAllFrame() {
		if (mainFrame != null)
			mainFrame.dispose();
		if (byExcelDocumentFrame != null)
			byExcelDocumentFrame.dispose();
		if (byDataBaseFrame != null)
			byDataBaseFrame.dispose();
		if (byEntityFrame != null)
			byEntityFrame.dispose();
	}

	/**
	 * Compares by reference, so a frame held in no slot changes nothing. After a slot is cleared,
	 * the matching open method constructs a new instance instead of reusing the disposed one.
	 */
	public void remove(CommonFrame commonFrame) {
		if (commonFrame == mainFrame)
			mainFrame = null;
		if (commonFrame == byExcelDocumentFrame)
			byExcelDocumentFrame = null;
		if (commonFrame == byDataBaseFrame)
			byDataBaseFrame = null;
		if (commonFrame == byEntityFrame)
			byEntityFrame = null;
	}

	/**
	 * An instance already held is reused, so a frame is constructed only on the first call or
	 * after remove cleared its slot.
	 */
	public void openByExcelDocumentFrame() {
		if (byExcelDocumentFrame == null)
			byExcelDocumentFrame = new ByExcelDocumentFrame(this);
		byExcelDocumentFrame.setVisible(true);
		mainFrame.setVisible(false);
	}

	public void openByDataBaseFrame() {
		if (byDataBaseFrame == null)
			byDataBaseFrame = new ByDataBaseFrame(this);
		byDataBaseFrame.setVisible(true);
		mainFrame.setVisible(false);
	}

	public void openByEntityFrame() {
		if (byEntityFrame == null)
			byEntityFrame = new ByEntityFrame(this);
		byEntityFrame.setVisible(true);
		mainFrame.setVisible(false);
	}

	/**
	 * The main frame is centred through Utils; any other frame is centred over the main frame,
	 * which must already be set.
	 */
	public void setCenter(CommonFrame c) {
		if (c instanceof MainFrame)
			Utils.setCenter(c);
		else {
			Point mainFramePoint = mainFrame.getLocation();
			Dimension mainFrameSize = mainFrame.getSize();

			// Twice the left edge plus the width puts the midpoint at the main frame's centre. For
			// example, a main frame at x=100 with width 600 gives 800; a child 400 wide then gets
			// centerLeft (800-400)/2 = 200, so its centre is 400, the same as the main frame's.
			int totalWidth = (mainFramePoint.x * 2) + mainFrameSize.width;
			int totalHeight = (mainFramePoint.y * 2) + mainFrameSize.height;

			Dimension frameSize = c.getSize();

			int centerLeft = (totalWidth - frameSize.width) / 2;
			int centerTop = (totalHeight - frameSize.height) / 2;

			Point p = new Point(centerLeft, centerTop);

			c.setLocation(p);

		}

	}

}
