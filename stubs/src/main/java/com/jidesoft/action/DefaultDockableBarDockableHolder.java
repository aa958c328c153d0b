/*
 * Stand-in for com.jidesoft.action.DefaultDockableBarDockableHolder of the commercial JIDE Action and Docking
 * Frameworks (not served): a frame whose command bars a DockableBarManager shows as tool bars on its sides and
 * whose dockable frames a DockingManager lays around the workspace in its centre. Its layout persistence saves,
 * loads and resets the layout of both.
 */
package com.jidesoft.action;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.LayoutPersistence;

public class DefaultDockableBarDockableHolder extends JFrame
{
	private static final long serialVersionUID = 1L;

	private final DockingManager dockingManager;
	private final DockableBarManager dockableBarManager;
	private final LayoutPersistence layoutPersistence;

	public DefaultDockableBarDockableHolder()
	{
		JPanel dockArea = new JPanel();

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(dockArea, BorderLayout.CENTER);

		dockingManager = new DockingManager(dockArea);
		dockableBarManager = new DockableBarManager(this);
		layoutPersistence = new HolderLayoutPersistence(dockingManager, dockableBarManager);
	}

	public DockingManager getDockingManager()
	{
		return dockingManager;
	}

	public DockableBarManager getDockableBarManager()
	{
		return dockableBarManager;
	}

	public LayoutPersistence getLayoutPersistence()
	{
		return layoutPersistence;
	}

	/** The layout of the whole frame: its profile key is given to both managers, which keep their parts. */
	private static final class HolderLayoutPersistence implements LayoutPersistence
	{
		private final LayoutPersistence[] parts;

		HolderLayoutPersistence(LayoutPersistence docking, LayoutPersistence bars)
		{
			parts = new LayoutPersistence[] { docking, bars };
		}

		public void setProfileKey(String profileKey)
		{
			for (int i = 0; i < parts.length; i++)
			{
				parts[i].setProfileKey(profileKey);
			}
		}

		public void loadLayoutData()
		{
			for (int i = 0; i < parts.length; i++)
			{
				parts[i].loadLayoutData();
			}
		}

		public void saveLayoutData()
		{
			for (int i = 0; i < parts.length; i++)
			{
				parts[i].saveLayoutData();
			}
		}

		public void resetToDefault()
		{
			for (int i = 0; i < parts.length; i++)
			{
				parts[i].resetToDefault();
			}
		}
	}
}
