/*
 * Stand-in for com.jidesoft.docking.event.DockableFrameListener of the commercial JIDE Docking Framework
 * (not served): told when a dockable frame is shown, hidden, activated (the keyboard focus went into it) or
 * deactivated.
 */
package com.jidesoft.docking.event;

import java.util.EventListener;

public interface DockableFrameListener extends EventListener
{
	void dockableFrameShown(DockableFrameEvent event);

	void dockableFrameHidden(DockableFrameEvent event);

	void dockableFrameActivated(DockableFrameEvent event);

	void dockableFrameDeactivated(DockableFrameEvent event);
}
