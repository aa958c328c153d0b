package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener2 implements ActionListener {

	final OptionsDialog target;

	SettingsActionListener2(OptionsDialog optionsDialog) {
		this.target = optionsDialog;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		GeneralSettings.setButtonMode(1);
		OptionsDialog.setModified(this.target, true);
	}
}
