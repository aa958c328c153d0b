/*
 * On each action, enables the dialog's play button exactly when the dialog reports its input as
 * valid, and disables it otherwise.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnableToggleListener implements ActionListener {

	final PresentationSettingsDialog dialog;

	EnableToggleListener(final PresentationSettingsDialog dialog) {
        
	    this.dialog = dialog;
	}

	public void actionPerformed(final ActionEvent e) {
		PresentationSettingsDialog.getPlayButton(dialog).setEnabled(PresentationSettingsDialog.checkInputValid(dialog));
	}

}
