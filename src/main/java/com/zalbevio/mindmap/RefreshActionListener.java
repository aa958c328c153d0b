package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshActionListener implements ActionListener {
	final MenuController owner;

	RefreshActionListener(MenuController menuController) { this.owner = menuController; }

	@Override
	public void actionPerformed(ActionEvent e) {
		MenuController.getTarget(this.owner).refresh();
	}
}
