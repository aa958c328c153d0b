package com.zalbevio.mindmap;

import com.valdador.imindmap.AppContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.undo.CompoundEdit;

/** 
 * When the check box is selected, the changes are applied inside a
 * compound edit; when it is deselected, that edit is undone.
 */
final class CompoundEditToggle implements ActionListener {

	final MapDialog owner;

	/** Constructor */
	CompoundEditToggle(MapDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {

		if (this.owner.firstCheck.isSelected()) {

			/* start the compound edit if none is in progress */
			if (this.owner.undoEdit == null) {
				this.owner.undoEdit = new CompoundEdit();
				AppContext.getDocument().mapView.getUndoManager().addEdit(this.owner.undoEdit);
			}

			MapDialog.runApply(this.owner);

			this.owner.firstButtonExtra.setEnabled(true);
			if (Config2.mode != 0) {
				this.owner.firstButtonExtra.setEnabled(false);
				if (this.owner.undoEdit != null) {
					this.owner.undoEdit.end();
					this.owner.undoEdit.undo();
					this.owner.undoEdit.die();
				}
				this.owner.undoEdit = null;
			}

		} else {

			/* deselected: undo and discard the compound edit */
			this.owner.firstButtonExtra.setEnabled(false);
			if (this.owner.undoEdit != null) {
				this.owner.undoEdit.end();
				this.owner.undoEdit.undo();
				this.owner.undoEdit.die();
			}
			this.owner.undoEdit = null;
		}
	}
}
