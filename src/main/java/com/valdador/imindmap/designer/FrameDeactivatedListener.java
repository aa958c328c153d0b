package com.valdador.imindmap.designer;

import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;

/**
 * Hides the side pane that the main frame showed for a while (the search or the icons pane)
 * once that pane loses the focus.
 */
final class FrameDeactivatedListener extends DockableFrameAdapter
{
	final IMindMapMainFrame frame;

	FrameDeactivatedListener(IMindMapMainFrame frame)
	{
		this.frame = frame;
	}

	@Override
	public void dockableFrameDeactivated(DockableFrameEvent event)
	{
		// Only deactivation is handled; the other adapter events keep their empty defaults.
		frame.hideTemporaryPane();
	}
}
