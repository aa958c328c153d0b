package com.valdador.imindmap.designer;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Lays the command bars of the main frame out again when the frame changes its size: the full
 * command bar when it fits the width, the compact one otherwise.
 */
final class FrameResizeListener2 extends ComponentAdapter
{
	final IMindMapMainFrame frame;

	FrameResizeListener2(IMindMapMainFrame frame)
	{
		this.frame = frame;
	}

	@Override
	public void componentResized(ComponentEvent event)
	{
		// Called on each resize event, so the layout choice follows every width change.
		frame.updateToolbarLayout();
	}
}
