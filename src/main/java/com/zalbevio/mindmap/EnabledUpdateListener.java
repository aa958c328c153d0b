/*
 * On any action event, sets the toolbar host's tool button enabled or disabled according to
 * whether the host can currently enable it.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnabledUpdateListener implements ActionListener {
	final ToolbarHost toolBar;
	EnabledUpdateListener(ToolbarHost x) {
		toolBar = x;
	}

		public void actionPerformed(@SuppressWarnings("unused") ActionEvent e) {
			ToolbarHost.getToolButton(toolBar).setEnabled(ToolbarHost.canEnable(toolBar));
		} 
	}
