package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Key binding of the main frame in the lite edition. Ctrl+;: zooms the active map in, as the zoom-in
 * item of the view menu does there.
 */
final class exportAction extends AbstractAction
{
	final IMindMapMainFrame frame;

	exportAction(IMindMapMainFrame mainFrame)
	{
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent event)
	{
		// Called without an open-map check; this is the same zoomIn as the view menu's.
		frame.zoomIn();
	}
}
