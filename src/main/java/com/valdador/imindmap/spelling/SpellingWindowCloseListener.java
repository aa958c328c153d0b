/*
 * Makes closing a SpellingDialog's window act like its Close button by calling the same handler
 * with a null event.
 */
package com.valdador.imindmap.spelling;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SpellingWindowCloseListener	 extends WindowAdapter
{
	final SpellingDialog owner;

	SpellingWindowCloseListener(SpellingDialog owner)
	{
		this.owner = owner;
	}

	public void windowClosing(WindowEvent event)
	{
		owner.closeButtonPressed(null);
	}
}
