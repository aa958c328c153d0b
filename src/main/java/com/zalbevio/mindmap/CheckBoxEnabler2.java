/*
 * Keeps two options in the owning dialog enabled only while its enable check box is selected.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CheckBoxEnabler2
  implements ActionListener {
	final OptionsDialog owner;

	CheckBoxEnabler2(OptionsDialog dbRef) { this.owner = dbRef; }

	public void actionPerformed(ActionEvent e)
	{
		// Both options read the same check box state, so they are always enabled or disabled
		// together.
		OptionsDialog.getFirstOption(this.owner).setEnabled(OptionsDialog.getEnableCheckBox(this.owner).isSelected());
		OptionsDialog.getSecondOption(this.owner).setEnabled(OptionsDialog.getEnableCheckBox(this.owner).isSelected());
	}
}
