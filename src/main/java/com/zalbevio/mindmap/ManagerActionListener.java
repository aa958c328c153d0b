package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that calls collapse on the settings panel.
 */
final class ManagerActionListener implements ActionListener {
	final GeneralSettingsPanel manager;
	ManagerActionListener(GeneralSettingsPanel x) {
		manager = x;
	}
	/**
	 * Execute this action.
	 * 
	 * @param e is the action event that triggered this action
	 */
        @Override
	public void actionPerformed(@SuppressWarnings("unused")
	ActionEvent e) {
			GeneralSettingsPanel.collapse(manager);
		}
}
