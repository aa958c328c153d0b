/*
 * Stand-in for com.jidesoft.action.CommandBar of the commercial JIDE Action Framework (not served):
 * a tool bar, built on JMenuBar so that it can hold menus as well as buttons, that a DockableBarManager lays
 * out on a side of its frame. Its key is its component name. There is no floating in this stand-in.
 */
package com.jidesoft.action;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JMenuBar;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class CommandBar extends JMenuBar
{
	private static final long serialVersionUID = 1L;

	private final DockableBarContext context = new DockableBarContext();

	final String title;
	boolean stretch;
	boolean hidable = true;
	int allowedDockSides = 1 | 2 | 4 | 8;
	DockableBarManager manager;

	public CommandBar()
	{
		this(null);
	}

	public CommandBar(String key)
	{
		this(key, key, SwingConstants.HORIZONTAL);
	}

	/**
	 * @param key the bar's key (its name)
	 * @param title the bar's title, shown in the bar area's context menu
	 * @param orientation SwingConstants.HORIZONTAL or VERTICAL
	 */
	public CommandBar(String key, String title, int orientation)
	{
		setName(key);
		this.title = title;

		if (orientation == SwingConstants.VERTICAL)
		{
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		}
	}

	public DockableBarContext getContext()
	{
		return context;
	}

	public void addSeparator()
	{
		JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
		Dimension size = separator.getPreferredSize();

		separator.setMaximumSize(new Dimension(size.width, Integer.MAX_VALUE));
		add(separator);
	}

	/** The sides (1 north, 2 south, 4 east, 8 west, added up) the bar may be laid out on. */
	public void setAllowedDockSides(int sides)
	{
		allowedDockSides = sides;
		relayout();
	}

	/** Whether the bar takes the whole length of its row. */
	public void setStretch(boolean stretch)
	{
		this.stretch = stretch;
		relayout();
	}

	/** Whether the user may hide the bar from the bar area's context menu. */
	public void setHidable(boolean hidable)
	{
		this.hidable = hidable;
	}

	public void setFloatable(boolean floatable)
	{
		// bars do not float in this stand-in
	}

	private void relayout()
	{
		if (manager != null)
		{
			manager.relayout();
		}
	}

	/** The side the bar is laid out on: its init side when allowed, else the first allowed side. */
	int getSide()
	{
		int side = context.initSide;

		if ((side == 1 || side == 2 || side == 4 || side == 8) && (allowedDockSides & side) != 0)
		{
			return side;
		}

		for (side = 1; side <= 8; side <<= 1)
		{
			if ((allowedDockSides & side) != 0)
			{
				return side;
			}
		}

		return 1;
	}
}
