package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copies the state of the panel's check box into the general settings.
 */
final class GeneralSettingsCheckListener implements ActionListener {
	final GeneralSettingsPanel panel;

	GeneralSettingsCheckListener(GeneralSettingsPanel generalsettingspanel) {
		panel = generalsettingspanel;
	}

	/**
	 * Fires when the user checks or unchecks the check box.
	 * 
	 * @param actionevent
	 *            the action event
	 */
	public void actionPerformed(ActionEvent actionevent) {
		GeneralSettings.setOptionEnabled(GeneralSettingsPanel.getOptionCheckBox(panel).isSelected());
	}
}
