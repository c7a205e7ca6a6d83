/*
 * Draws an image centred behind a transparent JLabel and resizes the label to the image's natural
 * size once the image dimensions are known. Until then it keeps a 20 by 20 placeholder, so it
 * never has zero size in a layout.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.utils.Utils;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class ImageLabel extends JLabel {

	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	protected static final Logger logger = Logger.getLogger(ImageLabel.class);

	protected Image backgroundImage = null;
	protected boolean fitSize = true;

	public ImageLabel(Image labelImage) {
		super();
		setOpaque(false);
		setLayout(null);
		backgroundImage = labelImage;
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
			updateUI();
		}

		int componentWidth = getWidth();
		int componentHeight = getHeight();
		// With fitSize true the size has just been matched to the image, so x and y come out as 0
		// here.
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

	public void setLabelImage(Image labelImage) {
		this.backgroundImage = labelImage;
		updateUI();
	}

	public static void main(String[] args) {
	}
}
