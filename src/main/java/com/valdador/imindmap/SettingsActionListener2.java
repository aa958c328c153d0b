/*
 * On an action, switches the global button mode to 1 and flags the referenced options controller
 * as modified.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener2 implements ActionListener {

	final ViewController2 target;

	SettingsActionListener2(ViewController2 optionsDialog) {
		this.target = optionsDialog;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		GeneralSettings.setButtonMode(1);
		ViewController2.setModified(this.target, true);
	}
}
