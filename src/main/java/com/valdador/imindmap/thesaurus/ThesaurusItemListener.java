/*
 * Shows or hides a ThesaurusDialog's details pane as its details check box is toggled.
 */
package com.valdador.imindmap.thesaurus;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ThesaurusItemListener	implements ItemListener
{
	final ThesaurusDialog owner;

	ThesaurusItemListener(ThesaurusDialog owner)
	{
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent event)
	{
		if (event.getSource() == owner.detailsCheckBox) {
			if ( owner.detailsCheckBox.isSelected() ) {
				// When shown, the pane asks for the main panel's full width and half its height,
				// so a 400 by 300 panel gives 400 by 150.
				owner.detailsPane.setPreferredSize(new Dimension(owner.mainPanel.getWidth(),owner.mainPanel.getHeight()/2));
				owner.detailsPane.setVisible(true);
			} else
				owner.detailsPane.setVisible(false);
		}
	}
}
