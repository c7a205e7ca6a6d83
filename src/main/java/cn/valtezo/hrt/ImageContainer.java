/*
 * Paints an image behind a JLabel's normal content. The image is either tiled along the top from
 * the left edge, or drawn once at natural size and optionally centred on each axis. After that, a
 * solid border of a given thickness can be drawn. The no-arg constructor keeps repeat on and has
 * no image, so the label paints as a plain transparent one until setBackgroundImage is called. The
 * image constructors turn repeat off.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.utils.Utils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageContainer extends JLabel {

	protected static final Logger logger = LoggerFactory.getLogger(ImageContainer.class);

	protected Image backgroundImage = null;
	protected boolean repeat = true;
	protected boolean centerX = true;
	protected boolean centerY = true;

	protected Integer borderWidth = null;
	protected Color borderColor = null;

	public ImageContainer() {
		super();
		setOpaque(false);
		setLayout(null);
	}

	public ImageContainer(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
		this.repeat = false;
	}

	public ImageContainer(Image backgroundImage, boolean centerX,
			boolean centerY) {
		this(backgroundImage);
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (backgroundImage == null) {
			super.paintComponent(g);
			return;
		}
		// The owning frame serves as the ImageObserver for both sizing and drawing; without one,
		// only the normal label is painted.
		JFrame frame = Utils.getOwnerFrame(this);
		if (frame == null) {
			super.paintComponent(g);
			return;
		}
		int width = backgroundImage.getWidth(frame);
		int height = backgroundImage.getHeight(frame);
		// Image.getWidth returns -1 while the image is still loading, so only the label is painted
		// until the observer triggers a later paint.
		if (width <= 0 || height <= 0) {
			super.paintComponent(g);
			return;
		}
		if (repeat) {
			int componentWidth = getWidth();
			// Tiles only horizontally at y=0, clipping the last tile. For example, a component 250
			// wide with an image 100 wide draws at x=0, 100 and 200.
			for (int x = 0; x < componentWidth; x += width) {
				g.drawImage(backgroundImage, x, 0, width, height, frame);
			}
		} else {
			int x = 0;
			if (centerX) {
				int componentWidth = getWidth();
				// This goes negative when the image is wider than the component, cropping both
				// sides equally. For example, a component 300 wide with an image 200 wide gives
				// x=50.
				x = (componentWidth - width) / 2;
			}
			int y = 0;
			if (centerY) {
				int componentHeight = getHeight();
				y = (componentHeight - height) / 2;
			}

			g.drawImage(backgroundImage, x, y, width, height, frame);

		}
		if (borderWidth != null) {
			paintBorder(g, borderWidth);
		}

		// The superclass paints after the image, so label text and icon appear on top of it.
		super.paintComponent(g);
	}

	public int getFitWidth(JFrame frame) {
		return backgroundImage == null ? 0 : backgroundImage.getWidth(frame);
	}

	public int getFitHeight(JFrame frame) {
		return backgroundImage == null ? 0 : backgroundImage.getHeight(frame);
	}

	protected void paintBorder(Graphics g, Integer borderWidth) {
		if (borderColor != null) {
			g.setColor(borderColor);
		} else {
			g.setColor(Color.BLACK);
		}

		int componentWidth = getWidth();
		int componentHeight = getHeight();
		// Each pass draws a one-pixel rectangle one step further inside. A borderWidth of 3 draws
		// rings at insets 0, 1 and 2.
		for (int i = 0; i < borderWidth; i++) {
			g.drawLine(0 + i, 0 + i, componentWidth - 1 - i, 0 + i);
			g.drawLine(componentWidth - 1 - i, 0 + i, componentWidth - 1 - i,
					componentHeight - 1 - i);
			g.drawLine(componentWidth - 1 - i, componentHeight - 1 - i, 0 + i,
					componentHeight - 1 - i);
			g.drawLine(0 + i, componentHeight - 1 - i, 0 + i, 0 + i);
		}
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
		updateUI();
	}

	public void setBorder(int borderWidth, Color borderColor) {
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;

		// The empty border is one pixel thicker than the painted ring, which keeps the label's
		// content clear of it.
		setBorder(new EmptyBorder(borderWidth + 1, borderWidth + 1,
				borderWidth + 1, borderWidth + 1));

		updateUI();

	}

}
