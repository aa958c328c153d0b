package com.valdador.imindmap;

import javax.swing.AbstractCellEditor;

/**
 * The common part of the tree table's cell editors: the listeners and the editing protocol of
 * the JDK's cell editor; the editor holds no value of its own.
 */
abstract class expandAllAction extends AbstractCellEditor {
	private static final long serialVersionUID = 1L;

	/**
	 * Always null, as the editor holds no value of its own.
	 */
	public Object getCellEditorValue() {
		return null;
	}
}
