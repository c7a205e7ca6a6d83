/*
 * Shows an icon inside a JLabel that acts as a clickable picture, with a hand cursor and its size
 * set to the icon's dimensions. The three-argument form also swaps to a hover icon while the
 * pointer is over it.
 */
package cn.valtezo.hrt;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ImageButton extends JLabel{
	protected ImageIcon backgroundImage = null;
	protected ImageIcon hoverBackgroundImage = null;
	
	public ImageButton(ImageIcon backgroundImage){
		super();
		this.backgroundImage = backgroundImage;
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		setIcon(backgroundImage);
		// Setting both size and preferred size to the icon's dimensions keeps layouts at icon
		// size; backgroundImage must not be null here.
		setSize(backgroundImage.getIconWidth(),backgroundImage.getIconHeight());
		setPreferredSize(getSize());
	}
	
	public ImageButton(ImageIcon backgroundImage , MouseAdapter adapter){
		this(backgroundImage);
		if(adapter != null)
			addMouseListener(adapter);
	}
	
	public ImageButton(ImageIcon backgroundImage , ImageIcon hoverBackgroundImage , MouseAdapter adapter){
		super();
		this.backgroundImage = backgroundImage;
		this.hoverBackgroundImage = hoverBackgroundImage;
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		setIcon(backgroundImage);
		setSize(backgroundImage.getIconWidth(),backgroundImage.getIconHeight());
		setPreferredSize(getSize());
		// The hover listener is registered before the caller's adapter, so both receive every
		// mouse event.
		addMouseListener(getMouseAdapter());
		if(adapter != null)
			addMouseListener(adapter);
	}

	public MouseAdapter getMouseAdapter() {
		MouseAdapter adapter = new MouseAdapter(){
			public void mouseEntered(MouseEvent e) {
				setIcon(hoverBackgroundImage);
			}
			public void mouseExited(MouseEvent e) {
				setIcon(backgroundImage);
			}
		};
		return adapter;
	}
	
}
