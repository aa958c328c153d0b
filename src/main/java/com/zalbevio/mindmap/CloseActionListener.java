package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the dialog's result code to 1, applies the settings and disposes the dialog.
 */
final class CloseActionListener implements ActionListener
{
	final PresentationSettingsDialog frame;
	
	CloseActionListener(PresentationSettingsDialog frame)
	{
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent arg0)
	{
		PresentationSettingsDialog.setResultCode(frame, 1);
		PresentationSettingsDialog.applySettings(frame);
		frame.dispose();
	}
}
