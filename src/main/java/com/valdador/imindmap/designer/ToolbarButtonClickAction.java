package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+Y: redoes the last undone change, as the redo button does.
 */
final class ToolbarButtonClickAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	ToolbarButtonClickAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Redo runs only when a map is open and its undo manager has a change to redo.
		if (frame.hasOpenDocuments()
				&& frame.getActiveMapPanel().mapView.getUndoManager().canRedo())
		{
			frame.getActiveMapPanel().mapView.redo();
		}
	}
}
