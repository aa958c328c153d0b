/*
 * Stand-in for com.jidesoft.docking.event.DockableFrameAdapter of the commercial JIDE Docking Framework
 * (not served): a DockableFrameListener that does nothing, for subclasses that want only some of the events.
 */
package com.jidesoft.docking.event;

public abstract class DockableFrameAdapter implements DockableFrameListener
{
	public void dockableFrameShown(DockableFrameEvent event)
	{
	}

	public void dockableFrameHidden(DockableFrameEvent event)
	{
	}

	public void dockableFrameActivated(DockableFrameEvent event)
	{
	}

	public void dockableFrameDeactivated(DockableFrameEvent event)
	{
	}
}
