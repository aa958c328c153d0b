/*
 * Keeps selection in step across a ThesaurusDialog's synonym, related and meaning lists, and
 * ignores all events while the dialog reports that it is updating.
 */
package com.valdador.imindmap.thesaurus;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ThesaurusSelectionListener	implements ListSelectionListener
{
	final ThesaurusDialog owner;

	ThesaurusSelectionListener(ThesaurusDialog owner)
	{
		this.owner = owner;
	}
	
	/////	ListSelectionListener
	
	public void valueChanged(ListSelectionEvent event)
	{
		if (!ThesaurusDialog.isUpdating(owner)) {
			if (event.getSource() == owner.synonymList) {
				// During an adjusting event, a pick in the synonym or related list clears the
				// other list, so only one of them holds a selection; the handler runs for
				// adjusting and final events alike.
				if (event.getValueIsAdjusting())
					owner.relatedList.clearSelection();
				owner.synonymSelected();
			}
			if (event.getSource() == owner.relatedList) {
				if (event.getValueIsAdjusting())
					owner.synonymList.clearSelection();
				owner.relatedSelected();
			}
			if (event.getSource() == owner.meaningList) {
				ThesaurusDialog.meaningSelected(owner);
			}
		}
	}
}
