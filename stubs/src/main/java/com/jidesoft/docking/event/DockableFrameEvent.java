/*
 * Stand-in for com.jidesoft.docking.event.DockableFrameEvent of the commercial JIDE Docking Framework
 * (not served): what happened to which dockable frame.
 */
package com.jidesoft.docking.event;

import java.awt.AWTEvent;

import com.jidesoft.docking.DockableFrame;

public class DockableFrameEvent extends AWTEvent
{
	private static final long serialVersionUID = 1L;

	public static final int DOCKABLE_FRAME_SHOWN = 5101;
	public static final int DOCKABLE_FRAME_HIDDEN = 5102;
	public static final int DOCKABLE_FRAME_ACTIVATED = 5103;
	public static final int DOCKABLE_FRAME_DEACTIVATED = 5104;

	public DockableFrameEvent(DockableFrame frame, int id)
	{
		super(frame, id);
	}
}
