package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * Action listener that refreshes the content of the menu controller.
 */
final class RefreshListener implements ActionListener {
	
	final MenuController owner;

	
	/** Constructor */
	RefreshListener(MenuController parent) {
		this.owner = parent;
	}

	public void actionPerformed(ActionEvent e) {
		MenuController.getContent(owner).refresh();
	}
}
