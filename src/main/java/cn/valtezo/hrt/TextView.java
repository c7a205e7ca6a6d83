/*
 * Draws the label text itself instead of letting the parent draw it. setText stores the string and
 * clears the inherited text, and paintComponent draws it over whatever the parent painted.
 */
package cn.valtezo.hrt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TextView extends ImageContainer {

	protected static final Logger logger = LoggerFactory.getLogger(TextView.class);

	protected String labelText = null;

	public String getLabelText() {
		return labelText;
	}

	@Override
	public void setText(String text) {
		labelText = text;
		super.setText(null);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (labelText != null) {
			g.setColor(new Color(5, 97, 16));
			g.setFont(new Font("新宋体", Font.PLAIN, 12));
			// The text is drawn at x 15 with its baseline at y 20, in dark green 12-point type.
			g.drawString(labelText, 15, 20);
		}
	}
}
