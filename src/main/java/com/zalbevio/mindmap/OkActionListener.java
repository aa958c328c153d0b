/*
 * Confirms the dialog. The choice is set to 1 on both paths, and changes are applied only when
 * firstCheck is unticked. A ticked firstCheck turns the settings option on. Any pending undo edit
 * is then ended, and the dialog is disposed.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkActionListener implements ActionListener {
	final MapDialog dialog;

	OkActionListener(MapDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		if (!dialog.firstCheck.isSelected()) {
			MapDialog.runApply(dialog);
			MapDialog.setChoice(dialog, 1);
			dialog.settings.setOptionEnabled(false);
            if (StyledToggleButton.layoutFlag != 0) {
                MapDialog.setChoice(dialog, 1);
                dialog.settings.setOptionEnabled(true);
            }
		} else {
			MapDialog.setChoice(dialog, 1);
			dialog.settings.setOptionEnabled(true);
		}
		if (dialog.undoEdit != null)
			dialog.undoEdit.end();
		dialog.dispose();
	}
}
