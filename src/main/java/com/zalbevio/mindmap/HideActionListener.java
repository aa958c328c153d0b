package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the owner's result code to 2, notifies it and hides it.
 */
final class HideActionListener implements ActionListener
{
	final ButtonHolder owner;
	
	HideActionListener(ButtonHolder buttonHolder)
	{
		owner = buttonHolder;
	}

	public void actionPerformed(ActionEvent e)
	{
		ButtonHolder.setResultCode(owner, 2);
		ButtonHolder.fireResult(owner);
		owner.setVisible(false);
	}
	
}
