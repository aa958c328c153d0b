/*
 * Forwards clicks on a SpellingPanel's OK and Cancel buttons to the panel's handlers; events from
 * any other source are ignored.
 */
package com.valdador.imindmap.spelling;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SpellingPanelActionListener	 implements ActionListener
{
	final SpellingPanel owner;

	SpellingPanelActionListener(SpellingPanel owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
	
		if (source == owner.okButton)
		{
			owner.okButtonPressed(event);
		}
		else if (source == owner.cancelButton)
		{
			owner.cancelButtonPressed(event);
		}
	}
}
