package com.valdador;

import java.util.EventObject;

import javax.swing.JTextField;

import org.jgraph.graph.DefaultRealEditor;

/**
 * <b>CellTextEditor</b> is the text field editor of a cell that takes the focus
 * when a cell is selected.
 */
final class CellTextEditor extends DefaultRealEditor 
{
	CellTextEditor(TextCellEditor textCellEditor, JTextField editor) {
		super(editor);
		owner=textCellEditor;
	}

	private static final long serialVersionUID = 4886862081533750892L;
	final TextCellEditor owner;

	@Override
	public boolean shouldSelectCell(EventObject argEvent) 
	{
		boolean bReturn=super.shouldSelectCell(argEvent);
		getComponent().requestFocus();
		return bReturn;
	 }
	 

}
