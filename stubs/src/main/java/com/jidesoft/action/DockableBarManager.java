/*
 * Stand-in for com.jidesoft.action.DockableBarManager of the commercial JIDE Action Framework (not served):
 * shows the command bars of its frame as tool bars on the frame's sides. On a side the bars stand in rows by
 * their context's init index, in a row by init subindex; a stretched bar takes the rest of its row. A right
 * click on the bar area opens a context menu with a check item per hidable bar, handed first to the popup menu
 * customizer. The bars' visibility is saved in the user preferences under the profile key. One key names one
 * bar.
 */
package com.jidesoft.action;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import com.jidesoft.swing.LayoutPersistence;

public class DockableBarManager implements LayoutPersistence
{
	private static final int MODE_HIDDEN = 1;

	private final JFrame holder;
	private final List bars = new ArrayList();
	private final JPanel[] areas = new JPanel[4];
	private final BarPopupListener popupListener = new BarPopupListener();

	private DockableBarPopupMenuCustomizer popupMenuCustomizer;
	private int initState = JFrame.NORMAL;
	private String profileKey;

	DockableBarManager(JFrame holder)
	{
		this.holder = holder;

		String[] places = { BorderLayout.NORTH, BorderLayout.SOUTH, BorderLayout.EAST, BorderLayout.WEST };

		for (int i = 0; i < areas.length; i++)
		{
			areas[i] = new JPanel();
			areas[i].setLayout(new BoxLayout(areas[i], i < 2 ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
			areas[i].addMouseListener(popupListener);
			holder.getContentPane().add(areas[i], places[i]);
		}
	}

	/** Adds the bar, in place of a bar with the same key. */
	public void addDockableBar(CommandBar bar)
	{
		removeBar(getDockableBar(bar.getName()));

		bars.add(bar);
		bar.manager = this;
		bar.addMouseListener(popupListener);

		if ((bar.getContext().initMode & MODE_HIDDEN) != 0)
		{
			bar.setVisible(false);
		}

		relayout();
	}

	public void removeDockableBar(String key)
	{
		removeBar(getDockableBar(key));
		relayout();
	}

	public void removeAllDockableBars()
	{
		while (!bars.isEmpty())
		{
			removeBar((CommandBar) bars.get(0));
		}

		relayout();
	}

	public CommandBar getDockableBar(String key)
	{
		for (int i = 0; i < bars.size(); i++)
		{
			CommandBar bar = (CommandBar) bars.get(i);

			if (key == null ? bar.getName() == null : key.equals(bar.getName()))
			{
				return bar;
			}
		}

		return null;
	}

	public List getAllDockableBarNames()
	{
		List names = new ArrayList();

		for (int i = 0; i < bars.size(); i++)
		{
			names.add(((CommandBar) bars.get(i)).getName());
		}

		return names;
	}

	public void setDockableBarPopupMenuCustomizer(DockableBarPopupMenuCustomizer customizer)
	{
		popupMenuCustomizer = customizer;
	}

	/** The state (a java.awt.Frame state, e.g. MAXIMIZED_BOTH) the frame takes when the layout is reset. */
	public void setInitState(int state)
	{
		initState = state;
	}

	public void setProfileKey(String profileKey)
	{
		this.profileKey = profileKey;
	}

	public void saveLayoutData()
	{
		Preferences node = getLayoutNode();

		for (int i = 0; i < bars.size(); i++)
		{
			CommandBar bar = (CommandBar) bars.get(i);

			node.putBoolean(bar.getName() + ".visible", bar.isVisible());
		}

		node.putBoolean("saved", true);
	}

	public void loadLayoutData()
	{
		Preferences node = getLayoutNode();

		if (!node.getBoolean("saved", false))
		{
			resetToDefault();
			return;
		}

		for (int i = 0; i < bars.size(); i++)
		{
			CommandBar bar = (CommandBar) bars.get(i);

			bar.setVisible(node.getBoolean(bar.getName() + ".visible", bar.isVisible()));
		}

		relayout();
	}

	public void resetToDefault()
	{
		for (int i = 0; i < bars.size(); i++)
		{
			CommandBar bar = (CommandBar) bars.get(i);

			bar.setVisible((bar.getContext().initMode & MODE_HIDDEN) == 0);
		}

		holder.setExtendedState(initState);
		if ((initState & JFrame.MAXIMIZED_BOTH) == JFrame.MAXIMIZED_BOTH)
		{
			// a maximized frame covers the screen, also where no window manager maximizes it
			holder.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
		}
		relayout();
	}

	private Preferences getLayoutNode()
	{
		Preferences base = Preferences.userNodeForPackage(DockableBarManager.class);

		if (profileKey == null || profileKey.length() == 0)
		{
			return base.node("default");
		}

		return base.node(profileKey);
	}

	private void removeBar(CommandBar bar)
	{
		if (bar == null)
		{
			return;
		}

		bars.remove(bar);
		bar.manager = null;
		bar.removeMouseListener(popupListener);

		Container parent = bar.getParent();

		if (parent != null)
		{
			parent.remove(bar);
		}
	}

	/** Puts every bar in its row on its side again. */
	void relayout()
	{
		int[] sides = { 1, 2, 4, 8 };

		for (int a = 0; a < areas.length; a++)
		{
			List sideBars = new ArrayList();

			for (int i = 0; i < bars.size(); i++)
			{
				CommandBar bar = (CommandBar) bars.get(i);

				if (bar.getSide() == sides[a])
				{
					sideBars.add(bar);
				}
			}

			Collections.sort(sideBars, new Comparator()
			{
				public int compare(Object a, Object b)
				{
					DockableBarContext first = ((CommandBar) a).getContext();
					DockableBarContext second = ((CommandBar) b).getContext();

					if (first.initIndex != second.initIndex)
					{
						return first.initIndex - second.initIndex;
					}

					return first.initSubindex - second.initSubindex;
				}
			});

			areas[a].removeAll();
			layoutRows(areas[a], sideBars, a < 2);
			areas[a].revalidate();
			areas[a].repaint();
		}
	}

	private void layoutRows(JPanel area, List sideBars, boolean horizontal)
	{
		int i = 0;

		while (i < sideBars.size())
		{
			int row = ((CommandBar) sideBars.get(i)).getContext().initIndex;
			JPanel line = new JPanel(new GridBagLayout());
			boolean stretched = false;
			int place = 0;

			line.addMouseListener(popupListener);

			for (; i < sideBars.size() && ((CommandBar) sideBars.get(i)).getContext().initIndex == row; i++)
			{
				CommandBar bar = (CommandBar) sideBars.get(i);
				GridBagConstraints constraints = new GridBagConstraints();

				constraints.gridx = horizontal ? place : 0;
				constraints.gridy = horizontal ? 0 : place;
				constraints.anchor = GridBagConstraints.NORTHWEST;

				if (bar.stretch)
				{
					stretched = true;
					constraints.weightx = horizontal ? 1 : 0;
					constraints.weighty = horizontal ? 0 : 1;
					constraints.fill = horizontal ? GridBagConstraints.HORIZONTAL : GridBagConstraints.VERTICAL;
				}
				else
				{
					constraints.fill = horizontal ? GridBagConstraints.VERTICAL : GridBagConstraints.HORIZONTAL;
				}

				line.add(bar, constraints);
				place++;
			}

			if (!stretched)
			{
				// the rest of the row stays empty
				GridBagConstraints constraints = new GridBagConstraints();
				constraints.gridx = horizontal ? place : 0;
				constraints.gridy = horizontal ? 0 : place;
				constraints.weightx = horizontal ? 1 : 0;
				constraints.weighty = horizontal ? 0 : 1;
				line.add(new JPanel(), constraints);
			}

			area.add(line);
		}
	}

	private void showPopup(MouseEvent e)
	{
		JPopupMenu menu = new JPopupMenu();

		for (int i = 0; i < bars.size(); i++)
		{
			final CommandBar bar = (CommandBar) bars.get(i);

			if (bar.hidable)
			{
				JCheckBoxMenuItem item = new JCheckBoxMenuItem(bar.title, bar.isVisible());

				item.addItemListener(new ItemListener()
				{
					public void itemStateChanged(ItemEvent event)
					{
						bar.setVisible(event.getStateChange() == ItemEvent.SELECTED);
					}
				});
				menu.add(item);
			}
		}

		if (popupMenuCustomizer != null)
		{
			popupMenuCustomizer.customizePopupMenu(menu, this, e.getComponent());
		}

		if (menu.getComponentCount() > 0)
		{
			menu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	/** Opens the bar area's context menu on the platform's popup trigger. */
	private final class BarPopupListener extends MouseAdapter
	{
		public void mousePressed(MouseEvent e)
		{
			if (e.isPopupTrigger())
			{
				showPopup(e);
			}
		}

		public void mouseReleased(MouseEvent e)
		{
			if (e.isPopupTrigger())
			{
				showPopup(e);
			}
		}
	}
}
