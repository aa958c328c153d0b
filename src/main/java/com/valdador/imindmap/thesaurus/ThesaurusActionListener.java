/*
 * Handles a ThesaurusDialog's three buttons: Look Up runs a lookup, while Replace and Cancel store
 * result code 2 or 1 on the dialog and then hide it.
 */
package com.valdador.imindmap.thesaurus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThesaurusActionListener	 implements ActionListener
{
	final ThesaurusDialog owner;

	ThesaurusActionListener(ThesaurusDialog owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == owner.lookUpButton)
		{
			owner.lookUp();
		}
		else if (event.getSource() == owner.replaceButton)
		{
			ThesaurusDialog.setResult(owner, 2);
			owner.setVisible(false);
		}
		else if (event.getSource() == owner.cancelButton)
		{
			ThesaurusDialog.setResult(owner, 1);
			owner.setVisible(false);
		}
	}
}
