package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** 
 * Sets an application setting, using the toggle value of the source.
 * It does not get or store the original value.
 */
final class SettingToggleAction extends AbstractAction {

	final MouseDispatcher owner;
	
	/** Constructor */
	SettingToggleAction(MouseDispatcher owner, String label) {
		super(label);
		this.owner = owner;
	}
	
	/**
	 * Set the checkbox  setting
	 */
	public void actionPerformed(ActionEvent e) {
		GeneralSettings.setOptionEnabled(MouseDispatcher.getOptionCheckBox(this.owner).isSelected());
	}
}
