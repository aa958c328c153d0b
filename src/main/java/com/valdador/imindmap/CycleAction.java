/*
 * Action that records its owner's current index, sets the index to 1, and then passes the old and
 * new values to toolbarIcon49.cycle.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CycleAction extends AbstractAction
{
	final toolbarIcon49 owner;

	CycleAction(toolbarIcon49 paramToolbar, String name)
	{
		super(name);
		owner = paramToolbar;
	}

	@Override
	public void actionPerformed(ActionEvent action)
	{
		// The previous value has to be read before setIndex overwrites it.
		int previous = toolbarIcon49.getIndex(owner);
		toolbarIcon49.setIndex(owner, 1);
		toolbarIcon49.cycle(owner, previous, toolbarIcon49.getIndex(owner));
	}
}
