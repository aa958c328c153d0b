package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CheckboxEnableListener implements ActionListener {
    final MindMapFrame owner;

	CheckboxEnableListener (MindMapFrame owner) {
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent ae) {
		if (owner.getTableCheck().isSelected()) {
			owner.getCombinedCheck().setEnabled(true);
		} else if (!owner.getViewCheck().isSelected()) {
			owner.getCombinedCheck().setEnabled(false);
		}
	}
}
