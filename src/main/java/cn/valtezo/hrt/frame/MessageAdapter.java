/*
 * Shows one message label at a time inside a given container label, removing the previous message
 * each time a new one is shown. Size and position persist between calls. A missing width and
 * height default to 280 by 30, and a missing x centres the label horizontally in the container.
 */
package cn.valtezo.hrt.frame;

import cn.valtezo.hrt.utils.Utils;

import java.io.Serializable;

import javax.swing.JLabel;

public class MessageAdapter implements Serializable {

	protected JLabel containerLabel = null;
	protected JLabel messageLabel = null;
	protected Integer width = null;
	protected Integer height = null;
	protected Integer messageLabelX = null;
	protected Integer messageLabelY = null;

	/**
	 * Width, height and x stay null here and are filled in by the first showMessage(String,
	 * boolean).
	 */
	public MessageAdapter(JLabel containerLabel, int messageY) {
		this.containerLabel = containerLabel;
		this.messageLabelY = messageY;
	}

	public MessageAdapter(JLabel containerLabel, int width, int height, int messageX, int messageY) {
		this.containerLabel = containerLabel;
		this.width = width;
		this.height = height;
		this.messageLabelX = messageX;
		this.messageLabelY = messageY;
	}

	public void showMessage(String message) {
		this.showMessage(message, false);
	}

	/**
	 * Uses the given size and position for this message only; with isSave they are also kept for
	 * later calls.
	 */
	public void showMessage(String message, int width, int height, int x, int y, boolean isSave) {
		if (this.messageLabel != null) {
			this.containerLabel.remove(this.messageLabel);
			this.containerLabel.updateUI();
		}
		if (isSave) {
			this.width = width;
			this.height = height;
		}
		this.messageLabel = Utils.createMessageLabel(message, width, height);
		if (isSave) {
			this.messageLabelX = x;
			this.messageLabelY = y;
		}
		this.messageLabel.setLocation(x, y);
		this.containerLabel.add(this.messageLabel);
		this.containerLabel.updateUI();
	}

	public void showMessage(String message, boolean clear) {
		if (clear) {
			// With clear set, every child of the container is removed, not just the message.
			if (this.containerLabel.getComponentCount() > 0) {
				this.containerLabel.removeAll();
				this.containerLabel.updateUI();
			}
		} else {
			if (this.messageLabel != null) {
				this.containerLabel.remove(this.messageLabel);
				this.containerLabel.updateUI();
			}
		}
		if (this.width == null) {
			this.width = 280;
		}
		if (this.height == null) {
			this.height = 30;
		}
		this.messageLabel = Utils.createMessageLabel(message, this.width, this.height);
		if (this.messageLabelX == null) {
			// For example, a 320-wide container and a 280-wide label give x = 20. x is computed
			// once and then kept, so later width changes do not recentre the label.
			this.messageLabelX = (this.containerLabel.getWidth() - this.messageLabel.getWidth()) / 2;
		}
		this.messageLabel.setLocation(this.messageLabelX, this.messageLabelY);
		this.containerLabel.add(this.messageLabel);
		this.containerLabel.updateUI();
	}

	public void clear() {
		if (this.messageLabel != null) {
			this.containerLabel.remove(this.messageLabel);
			this.messageLabel = null;
			this.containerLabel.updateUI();
		}
	}

	/**
	 * The stored y shifts even when no message is showing. If no x is stored, the label keeps its
	 * current x.
	 */
	public void moveY(int increaseY) {
		this.messageLabelY += increaseY;
		if (this.messageLabel != null) {
			this.messageLabel.setLocation(this.messageLabelX != null ? this.messageLabelX : this.messageLabel.getX(),
					this.messageLabelY);
			this.containerLabel.updateUI();
		}
	}

}
