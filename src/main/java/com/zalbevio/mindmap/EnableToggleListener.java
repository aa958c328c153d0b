package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnableToggleListener implements ActionListener {

	final PresentationSettingsDialog vp;

	EnableToggleListener(final PresentationSettingsDialog vp) {
        
	    this.vp = vp;
	}

	public void actionPerformed(final ActionEvent e) {
		PresentationSettingsDialog.getPlayButton(vp).setEnabled(PresentationSettingsDialog.checkInputValid(vp));
	}

}
