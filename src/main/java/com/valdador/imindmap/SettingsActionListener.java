/*
 * Listener that sets the general startup mode to 2 and then marks the owning ViewController2 as
 * saved through its static setter.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener implements ActionListener
{
	final ViewController2 owner;

	SettingsActionListener(ViewController2 paramOptionsDialog)
	{
		owner = paramOptionsDialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		GeneralSettings.setStartupMode(2);
		ViewController2.setSaved(owner, true);
	}
}
