/*
 * Draws an image centred behind a text field and fits the field's size to the image once the image
 * dimensions are known. It starts from a 20 by 20 placeholder size. Text, caret and selection are
 * painted by the superclass on top of the image.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.utils.Utils;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

public class ImageTextField extends JTextField {
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	protected static final Logger logger = Logger.getLogger(ImageLabel.class);

	protected Image backgroundImage = null;
	protected boolean fitSize = true;

	public ImageTextField(Image backgroundImage) {
		super();
		// If the field were opaque, the superclass would fill its background over the image drawn
		// just before it.
		setOpaque(false);
		setLayout(null);
		setFont(defaultFont);
		// Insets of 1 at the top and 3 at the left keep the text slightly inside the image's edge.
		setBorder(new EmptyBorder(1, 3, 0, 0));

		this.backgroundImage = backgroundImage;
		fitSize = true;

		// 设置大小
		if (fitSize && (getWidth() <= 0 || getHeight() <= 0)) {
			setSize(20, 20);
			setPreferredSize(getSize());
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (backgroundImage == null) {
			super.paintComponent(g);
			return;
		}
		JFrame frame = Utils.getOwnerFrame(this);
		if (frame == null) {
			super.paintComponent(g);
			return;
		}
		int width = backgroundImage.getWidth(frame);
		int height = backgroundImage.getHeight(frame);
		if (width <= 0 || height <= 0) {
			super.paintComponent(g);
			return;
		}

		// 设置大小
		if (fitSize && (getWidth() != width || getHeight() != height)) {
			setSize(width, height);
			setPreferredSize(getSize());
		}

		int componentWidth = getWidth();
		int componentHeight = getHeight();
		int x = (componentWidth - width) / 2;
		int y = (componentHeight - height) / 2;
		g.drawImage(backgroundImage, x, y, width, height, frame);

		super.paintComponent(g);
	}

	public int getFitWidth(JFrame frame) {
		return backgroundImage == null ? 0 : backgroundImage.getWidth(frame);
	}

	public int getFitHeight(JFrame frame) {
		return backgroundImage == null ? 0 : backgroundImage.getHeight(frame);
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
		updateUI();
	}

	public static void main(String[] args) {
	}
}
