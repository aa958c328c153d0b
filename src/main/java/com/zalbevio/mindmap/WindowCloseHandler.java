package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Sets the owner's result code to 2 and notifies it when its window is closing.
 */
final class WindowCloseHandler extends WindowAdapter
{
	final ButtonHolder owner;

	WindowCloseHandler(ButtonHolder buttonHolder)
	{
		owner = buttonHolder;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowClosing(WindowEvent e)
	{
		ButtonHolder.setResultCode(owner, 2);
		ButtonHolder.fireResult(owner);
		super.windowClosing(e);
	}
	
}
