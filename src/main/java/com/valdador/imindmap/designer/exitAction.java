package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame. Ctrl+-: zooms the active map out.
 */
final class exitAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	exitAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Called without an open-map check, unlike the fit-to-window bindings.
		frame.zoomOut();
	}
}
