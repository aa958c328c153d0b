/*
 * Tells a SpellingDialog when the selection in its suggestions list changes, passing the event on;
 * events from other lists are dropped.
 */
package com.valdador.imindmap.spelling;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SpellingSelectionListener	implements ListSelectionListener
{
	final SpellingDialog owner;

	SpellingSelectionListener(SpellingDialog owner)
	{
		this.owner = owner;
	}

	public void valueChanged(ListSelectionEvent event)
	{
		if (event.getSource() == owner.suggestionsList)
		{
			owner.suggestionSelected(event);
		}
	}
}
