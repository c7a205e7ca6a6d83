/*
 * Holds one tab and the content panel it opens, as stored in order by TabGroup, which reads both
 * through the getters; openTab and close skip a null content panel.
 */
package cn.valtezo.hrt;

import java.io.Serializable;

import javax.swing.JLabel;

public class TabGroupPanelBean implements Serializable{
	protected ImageTab tab = null;
	protected JLabel contentPanel = null;
	
	public TabGroupPanelBean(){
		
	}
	
	public TabGroupPanelBean(ImageTab tab, JLabel contentPanel){
		this.tab = tab;
		this.contentPanel = contentPanel;
	}

	public ImageTab getTab() {
		return tab;
	}

	public void setTab(ImageTab tab) {
		this.tab = tab;
	}

	public JLabel getContentPanel() {
		return contentPanel;
	}

	public void setContentPanel(JLabel contentPanel) {
		this.contentPanel = contentPanel;
	}
	
}
