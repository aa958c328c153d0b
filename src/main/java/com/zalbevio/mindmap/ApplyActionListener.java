package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the dialog's apply action when its first check box is selected.
 */
final class ApplyActionListener implements ActionListener
{
	final MapDialog owner;
	
	ApplyActionListener(MapDialog dialog)
	{
		owner = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		if(owner.firstCheck.isSelected())
		{
			MapDialog.runApply(owner);
		}
	}
}
