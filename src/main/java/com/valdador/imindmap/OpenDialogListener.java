/*
 * Listener that opens a PreferencesDialog built from the owner's parent frame and the owner
 * itself. The dialog is positioned relative to that frame before setVisible(true) shows it.
 */
package com.valdador.imindmap;

import com.zalbevio.mindmap.PreferencesDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenDialogListener implements ActionListener
{
	final DateTimeDialog owner;

	OpenDialogListener(DateTimeDialog paramDateTimeDialog)
	{
		owner = paramDateTimeDialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		PreferencesDialog preferencesDialog = new PreferencesDialog(
				this.owner.parentFrame, this.owner);
		preferencesDialog.setLocationRelativeTo(this.owner.parentFrame);
		preferencesDialog.setVisible(true);
	}
}
