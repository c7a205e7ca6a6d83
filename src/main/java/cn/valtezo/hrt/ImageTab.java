/*
 * Draws a tab-like JLabel with one of two images, chosen by whether it is the current tab, centred
 * in its bounds, with optional label text drawn centred over it. setCurrent flips that state,
 * switches between the hand and default cursor, and refreshes the tab. A tab with no image for the
 * current state falls back to its normal image. getFitWidth and getFitHeight use the same choice,
 * so callers can size the tab to the image that paint will actually use.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.utils.Utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class ImageTab extends JLabel {
	protected static final Logger logger = Logger.getLogger(ImageTab.class);
	protected static final Font defaultFont = new Font("新宋体",
			Font.PLAIN, 12);

	protected boolean current = false;

	protected Image backgroundImage = null;
	protected Image currentBackgroundImage = null;
	protected Color textColor = null;

	protected String labelText = null;
	protected Integer yOff = null;

	public ImageTab() {
		super();
		setOpaque(false);
		setLayout(null);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public ImageTab(Image backgroundImage) {
		this();
		this.backgroundImage = backgroundImage;
	}

	/**
	 * Index 0 is the normal image and index 1 the current-state image, so the array needs at least
	 * two elements.
	 */
	public ImageTab(Image[] tabBackgroundImages) {
		this();
		this.backgroundImage = tabBackgroundImages[0];
		this.currentBackgroundImage = tabBackgroundImages[1];
	}

	/**
	 * No image is set here, and paintComponent returns before drawing text when there is no image,
	 * so this text shows only after setBackgroundImage is called.
	 */
	public ImageTab(String labelText, int yOff) {
		this();
		this.labelText = labelText;
		this.yOff = yOff;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Image bgImage = current ? currentBackgroundImage : backgroundImage;

		if (current && bgImage == null) {
			bgImage = backgroundImage;
		}
		if (bgImage == null) {
			super.paintComponent(g);
			return;
		}
		JFrame frame = Utils.getOwnerFrame(this);
		if (frame == null) {
			super.paintComponent(g);
			return;
		}
		int width = bgImage.getWidth(frame);
		int height = bgImage.getHeight(frame);
		if (width <= 0 || height < 0) {
			super.paintComponent(g);
			return;
		}
		// A component not yet laid out has zero width, so only the default label is painted until
		// layout gives it a size.
		int componentWidth = getWidth();
		int componentHeight = getHeight();
		if (componentWidth <= 0 || componentHeight < 0) {
			super.paintComponent(g);
			return;
		}
		int x = (componentWidth - width) / 2;
		int y = (componentHeight - height) / 2;
		g.drawImage(bgImage, x, y, width, height, frame);

		if (labelText != null && !labelText.equals("")) {
			if (textColor == null) {
				g.setColor(Color.BLACK);
			} else {
				g.setColor(textColor);
			}
			Font font = defaultFont;
			g.setFont(font);

			int labelTextWidth = Utils.getTextWidth(labelText, font);
			int labelTextHeigth = Utils.getFontHeight(font);

			// Centres the text horizontally using its measured width in the default font.
			int labelTextX = (componentWidth - labelTextWidth) / 2;
			// Half the leftover height places the top of the text box, and adding the ascent moves
			// to the baseline that drawString expects; yOff then shifts it. For example, a height
			// of 30, font height 16, ascent 13 and yOff 2 give 7 + 13 + 2 = 22.
			int labelTextY = (componentHeight - labelTextHeigth) / 2
					+ Utils.getAscent(font) + yOff;

			g.drawString(labelText, labelTextX, labelTextY);
		}
		super.paintComponent(g);
	}

	public int getFitWidth(JFrame frame) {
		Image bgImage = current ? currentBackgroundImage : backgroundImage;
		if (current && bgImage == null) {
			bgImage = backgroundImage;
		}
		return bgImage == null ? 0 : bgImage.getWidth(frame);
	}

	public int getFitHeight(JFrame frame) {
		Image bgImage = current ? currentBackgroundImage : backgroundImage;
		if (current && bgImage == null) {
			bgImage = backgroundImage;
		}
		return bgImage == null ? 0 : bgImage.getHeight(frame);
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
		updateUI();
	}

	public void setTextColor(Color color) {
		this.textColor = color;
		updateUI();
	}

	/**
	 * The current tab shows the default cursor, and every other tab shows the hand cursor.
	 */
	public void setCurrent(boolean isCurrent) {
		this.current = isCurrent;
		if (!current) {
			setCursor(new Cursor(Cursor.HAND_CURSOR));
		} else {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		updateUI();
	}

}
