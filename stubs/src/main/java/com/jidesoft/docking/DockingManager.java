/*
 * Stand-in for com.jidesoft.docking.DockingManager of the commercial JIDE Docking Framework (not served):
 * lays its dockable frames around a workspace panel, one area per side (north 1, south 2, east 4, west 8).
 * On a side, the shown frames stand as tabs when there are more than one (ordered by init index); autohidden
 * frames collapse to buttons at the outer edge of their side and slide in when their button is pressed. A frame
 * becomes active when the keyboard focus goes into it. The layout (hidden, autohidden, docked width of each
 * frame) is saved in the user preferences under the profile key. A key given to several frames names the last
 * of them; the earlier ones stay laid out, each with its own saved layout.
 */
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.swing.LayoutPersistence;

public class DockingManager implements LayoutPersistence
{
	static final int NORTH = 1;
	static final int SOUTH = 2;
	static final int EAST = 4;
	static final int WEST = 8;

	private static final int MODE_HIDDEN = 1;
	private static final int MODE_AUTOHIDE = 4;

	private final Container dockArea;
	private final JPanel workspace = new JPanel(new BorderLayout());
	private final SidePanel[] sides = new SidePanel[] {
		new SidePanel(NORTH), new SidePanel(SOUTH), new SidePanel(EAST), new SidePanel(WEST) };
	private final List frames = new ArrayList();

	private DockableFrame activeFrame;
	private DockableFrame activeAutohideFrame;
	private Component defaultFocusComponent;
	private boolean showTitleBar = true;
	private String profileKey;

	/**
	 * Takes over the given container: the workspace goes into its centre, the frames around it.
	 */
	public DockingManager(Container dockArea)
	{
		this.dockArea = dockArea;

		dockArea.setLayout(new BorderLayout());
		dockArea.add(workspace, BorderLayout.CENTER);
		dockArea.add(sides[0], BorderLayout.NORTH);
		dockArea.add(sides[1], BorderLayout.SOUTH);
		dockArea.add(sides[2], BorderLayout.EAST);
		dockArea.add(sides[3], BorderLayout.WEST);

		KeyboardFocusManager.getCurrentKeyboardFocusManager()
				.addPropertyChangeListener("permanentFocusOwner", new FocusTracker());
	}

	public Container getWorkspace()
	{
		return workspace;
	}

	public void addFrame(DockableFrame frame)
	{
		frames.add(frame);
		frame.dockingManager = this;

		applyInitMode(frame);
		relayout();
	}

	public DockableFrame getFrame(String key)
	{
		for (int i = frames.size() - 1; i >= 0; i--)
		{
			DockableFrame frame = (DockableFrame) frames.get(i);

			if (key == null ? frame.key == null : key.equals(frame.key))
			{
				return frame;
			}
		}

		return null;
	}

	public void showFrame(String key)
	{
		DockableFrame frame = getFrame(key);

		if (frame == null || !frame.available)
		{
			return;
		}

		setHidden(frame, false);

		if (frame.autohide)
		{
			slideIn(frame);
		}

		sides[sideIndex(frame.getSide())].selected = frame;
		relayout();
	}

	public void hideFrame(String key)
	{
		DockableFrame frame = getFrame(key);

		if (frame != null)
		{
			setHidden(frame, true);
			relayout();
		}
	}

	public void setFrameAvailable(String key)
	{
		DockableFrame frame = getFrame(key);

		if (frame != null)
		{
			frame.available = true;
			relayout();
		}
	}

	/** Hides the frame and keeps it hidden until it is made available again. */
	public void setFrameUnavailable(String key)
	{
		DockableFrame frame = getFrame(key);

		if (frame != null)
		{
			setHidden(frame, true);
			frame.available = false;
			relayout();
		}
	}

	public void toggleAutohideState(String key)
	{
		DockableFrame frame = getFrame(key);

		if (frame != null)
		{
			if (frame == activeAutohideFrame)
			{
				activeAutohideFrame = null;
			}

			frame.autohide = !frame.autohide;
			frame.autohideShowing = false;
			relayout();
		}
	}

	/** Collapses every shown frame that may be autohidden. */
	public void autohideAll()
	{
		for (int i = 0; i < frames.size(); i++)
		{
			DockableFrame frame = (DockableFrame) frames.get(i);

			if (frame.autohidable && !frame.hidden)
			{
				frame.autohide = true;
				frame.autohideShowing = false;
			}
		}

		activeAutohideFrame = null;
		relayout();
	}

	/** Collapses the autohidden frame that has slid in, if any. */
	public void hideActiveAutohideFrame()
	{
		if (activeAutohideFrame != null)
		{
			activeAutohideFrame.autohideShowing = false;
			activeAutohideFrame = null;
			relayout();
		}
	}

	/** Deactivates the active frame and gives the focus to the default focus component. */
	public void deactivateFrame()
	{
		setActiveFrame(null);

		if (defaultFocusComponent != null)
		{
			defaultFocusComponent.requestFocusInWindow();
		}
	}

	public void setDefaultFocusComponent(Component component)
	{
		defaultFocusComponent = component;
	}

	public void setShowTitleBar(boolean showTitleBar)
	{
		this.showTitleBar = showTitleBar;
		relayout();
	}

	public void setFloatingFramesVisible(boolean visible)
	{
		// frames do not float in this stand-in
	}

	public void setOutlineMode(int mode)
	{
		// frames are not dragged in this stand-in: there is no drag outline
	}

	public void setProfileKey(String profileKey)
	{
		this.profileKey = profileKey;
	}

	public void saveLayoutData()
	{
		Preferences node = getLayoutNode();

		for (int i = 0; i < frames.size(); i++)
		{
			DockableFrame frame = (DockableFrame) frames.get(i);

			String name = layoutName(frame);

			node.putBoolean(name + ".hidden", frame.hidden);
			node.putBoolean(name + ".autohide", frame.autohide);
			node.putInt(name + ".width", frame.dockedWidth);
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

		activeAutohideFrame = null;

		for (int i = 0; i < frames.size(); i++)
		{
			DockableFrame frame = (DockableFrame) frames.get(i);

			String name = layoutName(frame);

			frame.autohide = node.getBoolean(name + ".autohide", frame.autohide);
			frame.autohideShowing = false;
			frame.dockedWidth = node.getInt(name + ".width", frame.dockedWidth);
			setHidden(frame, !frame.available || node.getBoolean(name + ".hidden", frame.hidden));
		}

		relayout();
	}

	public void resetToDefault()
	{
		activeAutohideFrame = null;

		for (int i = 0; i < frames.size(); i++)
		{
			applyInitMode((DockableFrame) frames.get(i));
		}

		relayout();
	}

	/** The name the frame's layout is saved under: its key, numbered when earlier frames hold the same key. */
	private String layoutName(DockableFrame frame)
	{
		int earlier = 0;

		for (int i = 0; i < frames.indexOf(frame); i++)
		{
			DockableFrame other = (DockableFrame) frames.get(i);

			if (frame.key == null ? other.key == null : frame.key.equals(other.key))
			{
				earlier++;
			}
		}

		return earlier == 0 ? frame.key : frame.key + "#" + earlier;
	}

	private Preferences getLayoutNode()
	{
		Preferences base = Preferences.userNodeForPackage(DockingManager.class);

		if (profileKey == null || profileKey.length() == 0)
		{
			return base.node("default");
		}

		return base.node(profileKey);
	}

	private void applyInitMode(DockableFrame frame)
	{
		frame.autohide = (frame.initMode & MODE_AUTOHIDE) != 0;
		frame.autohideShowing = false;
		setHidden(frame, !frame.available || (frame.initMode & MODE_HIDDEN) != 0);
	}

	private void setHidden(DockableFrame frame, boolean hide)
	{
		if (hide)
		{
			frame.autohideShowing = false;

			if (frame == activeAutohideFrame)
			{
				activeAutohideFrame = null;
			}

			if (frame == activeFrame)
			{
				setActiveFrame(null);
			}
		}

		if (frame.hidden != hide)
		{
			frame.hidden = hide;
			frame.fireFrameEvent(hide ? DockableFrameEvent.DOCKABLE_FRAME_HIDDEN
					: DockableFrameEvent.DOCKABLE_FRAME_SHOWN);
		}
	}

	private void slideIn(DockableFrame frame)
	{
		if (activeAutohideFrame != null && activeAutohideFrame != frame)
		{
			activeAutohideFrame.autohideShowing = false;
		}

		frame.autohideShowing = true;
		activeAutohideFrame = frame;
	}

	private void setActiveFrame(DockableFrame frame)
	{
		DockableFrame old = activeFrame;

		if (old == frame)
		{
			return;
		}

		activeFrame = frame;

		if (old != null)
		{
			old.active = false;
			old.fireFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_DEACTIVATED);
		}

		if (frame != null)
		{
			frame.active = true;
			frame.fireFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_ACTIVATED);
		}
	}

	void relayout()
	{
		for (int i = 0; i < sides.length; i++)
		{
			sides[i].rebuild();
		}

		dockArea.validate();
		dockArea.repaint();
	}

	private static int sideIndex(int side)
	{
		switch (side)
		{
			case NORTH:
				return 0;
			case SOUTH:
				return 1;
			case EAST:
				return 2;
			default:
				return 3;
		}
	}

	/** The area of one side: the shown frames, and a strip of buttons for the autohidden ones. */
	private final class SidePanel extends JPanel
	{
		private static final long serialVersionUID = 1L;

		private final int side;
		DockableFrame selected;
		private List layoutContent;
		private JTabbedPane tabs;

		SidePanel(int side)
		{
			super(new BorderLayout());
			this.side = side;
		}

		private boolean isAcross()
		{
			return side == NORTH || side == SOUTH;
		}

		/** A side asks only for its depth: the length along the side is the workspace's. */
		public Dimension getPreferredSize()
		{
			Dimension size = super.getPreferredSize();

			if (isAcross())
			{
				size.width = 0;
			}
			else
			{
				size.height = 0;
			}

			return size;
		}

		void rebuild()
		{
			List shown = new ArrayList();
			List collapsed = new ArrayList();

			for (int i = 0; i < frames.size(); i++)
			{
				DockableFrame frame = (DockableFrame) frames.get(i);

				if (frame.getSide() != side)
				{
					continue;
				}

				boolean inLayout = frame.available && !frame.hidden;
				boolean showing = inLayout && (!frame.autohide || frame.autohideShowing);

				if (showing)
				{
					shown.add(frame);
				}
				else if (inLayout)
				{
					collapsed.add(frame);
				}

				frame.setVisible(showing);
			}

			Collections.sort(shown, new Comparator()
			{
				public int compare(Object a, Object b)
				{
					return ((DockableFrame) a).initIndex - ((DockableFrame) b).initIndex;
				}
			});

			// the frames are put in again only when what the side shows has changed, so that the focus stays
			List content = new ArrayList();
			describe(shown, content);
			content.add(null);
			describe(collapsed, content);

			if (!content.equals(layoutContent))
			{
				layoutContent = content;
				build(shown, collapsed);
			}

			if (tabs != null && shown.contains(selected))
			{
				tabs.setSelectedIndex(shown.indexOf(selected));
			}
		}

		private void describe(List sideFrames, List content)
		{
			for (int i = 0; i < sideFrames.size(); i++)
			{
				DockableFrame frame = (DockableFrame) sideFrames.get(i);

				content.add(frame);
				content.add(frame.tabTitle);
				content.add(frame.frameIcon);
				content.add(Boolean.valueOf(showTitleBar && frame.showTitleBar));
			}
		}

		private void build(List shown, List collapsed)
		{
			removeAll();
			tabs = null;

			if (!collapsed.isEmpty())
			{
				JPanel strip = new JPanel();
				strip.setLayout(new BoxLayout(strip, isAcross() ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));

				for (int i = 0; i < collapsed.size(); i++)
				{
					DockableFrame frame = (DockableFrame) collapsed.get(i);
					JButton button = new JButton(frame.tabTitle, frame.frameIcon);

					button.addActionListener(new AutohideButtonListener(frame));
					strip.add(button);
				}

				add(strip, side == NORTH ? BorderLayout.NORTH : side == SOUTH ? BorderLayout.SOUTH
						: side == EAST ? BorderLayout.EAST : BorderLayout.WEST);
			}

			if (shown.size() == 1)
			{
				add(wrap((DockableFrame) shown.get(0)), BorderLayout.CENTER);
			}
			else if (shown.size() > 1)
			{
				tabs = new JTabbedPane(isAcross() ? JTabbedPane.TOP : JTabbedPane.BOTTOM);

				for (int i = 0; i < shown.size(); i++)
				{
					DockableFrame frame = (DockableFrame) shown.get(i);

					tabs.addTab(frame.tabTitle == null ? "" : frame.tabTitle, frame.frameIcon, wrap(frame));
				}

				tabs.addChangeListener(new TabSelectionListener(this, tabs, shown));
				add(tabs, BorderLayout.CENTER);
			}

			revalidate();
			repaint();
		}

		private Component wrap(DockableFrame frame)
		{
			if (!showTitleBar || !frame.showTitleBar)
			{
				return frame;
			}

			JPanel titled = new JPanel(new BorderLayout());
			titled.add(new JLabel(frame.tabTitle, frame.frameIcon, JLabel.LEADING), BorderLayout.NORTH);
			titled.add(frame, BorderLayout.CENTER);

			return titled;
		}
	}

	/** Keeps the side's selected frame in step with the tab the user picks. */
	private static final class TabSelectionListener implements ChangeListener
	{
		private final SidePanel sidePanel;
		private final JTabbedPane tabs;
		private final List shown;

		TabSelectionListener(SidePanel sidePanel, JTabbedPane tabs, List shown)
		{
			this.sidePanel = sidePanel;
			this.tabs = tabs;
			this.shown = shown;
		}

		public void stateChanged(ChangeEvent e)
		{
			int index = tabs.getSelectedIndex();

			if (index >= 0 && index < shown.size())
			{
				sidePanel.selected = (DockableFrame) shown.get(index);
			}
		}
	}

	/** The button of an autohidden frame: slides the frame in, or out again. */
	private final class AutohideButtonListener implements ActionListener
	{
		private final DockableFrame frame;

		AutohideButtonListener(DockableFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			if (frame.autohideShowing)
			{
				hideActiveAutohideFrame();
			}
			else
			{
				slideIn(frame);
				relayout();
			}
		}
	}

	/** Activates the frame that the keyboard focus goes into; focus elsewhere in the dock area deactivates. */
	private final class FocusTracker implements PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent e)
		{
			if (!(e.getNewValue() instanceof Component))
			{
				return;
			}

			Component owner = (Component) e.getNewValue();

			for (int i = 0; i < frames.size(); i++)
			{
				DockableFrame frame = (DockableFrame) frames.get(i);

				if (SwingUtilities.isDescendingFrom(owner, frame))
				{
					setActiveFrame(frame);
					return;
				}
			}

			if (SwingUtilities.isDescendingFrom(owner, dockArea))
			{
				setActiveFrame(null);
			}
		}
	}
}
