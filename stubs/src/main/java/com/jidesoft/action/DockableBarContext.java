/*
 * Stand-in for com.jidesoft.action.DockableBarContext of the commercial JIDE Action Framework (not served):
 * where a command bar goes when its DockableBarManager lays it out: the side (1 north, 2 south, 4 east,
 * 8 west), the row on that side (init index), the place in the row (init subindex) and its mode (1 hidden,
 * else shown).
 */
package com.jidesoft.action;

public class DockableBarContext
{
	int initSide = 1;
	int initIndex;
	int initSubindex;
	int initMode;

	DockableBarContext()
	{
	}

	public void setInitSide(int initSide)
	{
		this.initSide = initSide;
	}

	public void setInitIndex(int initIndex)
	{
		this.initIndex = initIndex;
	}

	public void setInitSubindex(int initSubindex)
	{
		this.initSubindex = initSubindex;
	}

	public void setInitMode(int initMode)
	{
		this.initMode = initMode;
	}
}
