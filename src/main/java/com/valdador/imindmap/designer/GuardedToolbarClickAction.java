package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+comma: the preferences, unless a topic's text is being edited.
 */
final class GuardedToolbarClickAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	GuardedToolbarClickAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Short-circuit: the editing state is only asked for when a document is open. With none
		// open, the preferences always open.
		if (!(frame.hasOpenDocuments()
				&& frame.getActiveMapPanel().mapView.graph.isEditing()))
		{
			frame.applySettings();
		}
	}
}
