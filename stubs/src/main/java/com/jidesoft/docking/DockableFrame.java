/*
 * Stand-in for com.jidesoft.docking.DockableFrame of the commercial JIDE Docking Framework (not served):
 * a panel that its DockingManager lays out on one side of the workspace (init side 1 north, 2 south, 4 east,
 * 8 west), shows, hides, autohides (collapsed to a button on its side) and activates when the keyboard focus
 * goes into it. There is no dragging, floating or maximizing in this stand-in.
 */
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPanel;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

public class DockableFrame extends JPanel
{
	private static final long serialVersionUID = 1L;

	String key;
	String tabTitle;
	Icon frameIcon;
	int initSide;
	int initIndex;
	int initMode;
	int dockedWidth = -1;
	boolean available = true;
	boolean hidden;
	boolean autohide;
	boolean autohideShowing;
	boolean active;
	boolean autohidable = true;
	boolean showTitleBar = true;
	DockingManager dockingManager;

	private final List listeners = new ArrayList();

	public DockableFrame()
	{
		super(new BorderLayout());
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public void setTabTitle(String tabTitle)
	{
		this.tabTitle = tabTitle;
		relayout();
	}

	public void setFrameIcon(Icon frameIcon)
	{
		this.frameIcon = frameIcon;
		relayout();
	}

	public void setInitSide(int initSide)
	{
		this.initSide = initSide;
	}

	public void setInitIndex(int initIndex)
	{
		this.initIndex = initIndex;
	}

	/** The state the frame takes when the layout is reset: 1 hidden, 4 autohidden, else docked. */
	public void setInitMode(int initMode)
	{
		this.initMode = initMode;
	}

	public void setAutohidable(boolean autohidable)
	{
		this.autohidable = autohidable;
	}

	public void setShowTitleBar(boolean showTitleBar)
	{
		this.showTitleBar = showTitleBar;
		relayout();
	}

	public void setAvailableButtons(int buttons)
	{
		// the stand-in's title bar has no buttons: nothing to choose from
	}

	public void setDockable(boolean dockable)
	{
		// frames are not dragged to other places in this stand-in
	}

	public void setFloatable(boolean floatable)
	{
		// frames do not float in this stand-in
	}

	public void setMaximizable(boolean maximizable)
	{
		// frames are not maximized in this stand-in
	}

	public void setShowGripper(boolean showGripper)
	{
		// no gripper: frames are not dragged in this stand-in
	}

	/** The size of the frame across its side: the width on the east or west side, the height on north or south. */
	public void setDockedWidth(int dockedWidth)
	{
		this.dockedWidth = dockedWidth;
		revalidate();
	}

	public int getDockedWidth()
	{
		Dimension size = getPreferredSize();

		return isAcross() ? size.height : size.width;
	}

	public Dimension getPreferredSize()
	{
		Dimension size = new Dimension(super.getPreferredSize());

		if (dockedWidth >= 0)
		{
			if (isAcross())
			{
				size.height = dockedWidth;
			}
			else
			{
				size.width = dockedWidth;
			}
		}

		return size;
	}

	public DockingManager getDockingManager()
	{
		return dockingManager;
	}

	public boolean isAvailable()
	{
		return available;
	}

	public boolean isHidden()
	{
		return hidden;
	}

	public boolean isDocked()
	{
		return available && !hidden && !autohide;
	}

	public boolean isAutohide()
	{
		return available && !hidden && autohide;
	}

	public boolean isActive()
	{
		return active;
	}

	public void addDockableFrameListener(DockableFrameListener listener)
	{
		listeners.add(listener);
	}

	public void removeDockableFrameListener(DockableFrameListener listener)
	{
		listeners.remove(listener);
	}

	/** The side the frame is laid out on: its init side, the west side when that is none of the four. */
	int getSide()
	{
		if (initSide == DockingManager.NORTH || initSide == DockingManager.SOUTH
				|| initSide == DockingManager.EAST)
		{
			return initSide;
		}

		return DockingManager.WEST;
	}

	private boolean isAcross()
	{
		return getSide() == DockingManager.NORTH || getSide() == DockingManager.SOUTH;
	}

	private void relayout()
	{
		if (dockingManager != null)
		{
			dockingManager.relayout();
		}
	}

	void fireFrameEvent(int id)
	{
		DockableFrameEvent event = new DockableFrameEvent(this, id);
		Object[] all = listeners.toArray();

		for (int i = 0; i < all.length; i++)
		{
			DockableFrameListener listener = (DockableFrameListener) all[i];

			switch (id)
			{
				case DockableFrameEvent.DOCKABLE_FRAME_SHOWN:
					listener.dockableFrameShown(event);
					break;
				case DockableFrameEvent.DOCKABLE_FRAME_HIDDEN:
					listener.dockableFrameHidden(event);
					break;
				case DockableFrameEvent.DOCKABLE_FRAME_ACTIVATED:
					listener.dockableFrameActivated(event);
					break;
				default:
					listener.dockableFrameDeactivated(event);
					break;
			}
		}
	}
}
