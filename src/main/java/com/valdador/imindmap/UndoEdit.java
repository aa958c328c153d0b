/*
 * Undoable edit that reports itself as insignificant, so an UndoManager undoes it together with
 * the nearest significant edit.
 */
package com.valdador.imindmap;

import javax.swing.undo.AbstractUndoableEdit;

class UndoEdit extends AbstractUndoableEdit {
	final MindMapUndoManager owner;
	private static final long serialVersionUID = 3611087065607759475L;

	UndoEdit(MindMapUndoManager mindMapUndoManager) {
		owner = mindMapUndoManager;
	}

	@Override
	public boolean isSignificant() {
		return false;
	}
}
