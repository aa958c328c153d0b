/*
 * Routes button clicks in a SpellingDialog to the matching handler on that dialog by comparing the
 * event source, by identity, with the dialog's button fields. The first eight buttons form one
 * else-if chain, so at most one of those handlers runs for each event.
 */
package com.valdador.imindmap.spelling;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SpellingActionListener	 implements ActionListener
{
	final SpellingDialog owner;

	SpellingActionListener(SpellingDialog owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
	
		if (source == owner.ignoreButton)
		{
			owner.ignoreButtonPressed(event);
		}
		else if (source == owner.ignoreAllButton)
		{
			owner.ignoreAllButtonPressed(event);
		}
		else if (source == owner.changeButton)
		{
			owner.changeButtonPressed(event);
		}
		else if (source == owner.changeAllButton)
		{
			owner.changeAllButtonPressed(event);
		}
		else if (source == owner.addButton)
		{
			owner.addButtonPressed(event);
		}
		else if (source == owner.suggestButton)
		{
			owner.suggestButtonPressed(event);
		}
		else if (source == owner.closeButton)
		{
			owner.closeButtonPressed(event);
		}
		else if (source == owner.optionsButton)
		{
			owner.optionsButtonPressed(event);
		}
		
		// The undo button comes from a static accessor and is tested in its own if, outside the
		// chain.
		if (source == SpellingDialog.getUndoButton(owner))
		{
			owner.undoButtonPressed(event);
		}
	}
}
