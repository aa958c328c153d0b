package com.valdador.imindmap.designer;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.interact.FlashHelpManager;
import com.valdador.imindmap.ActionContext;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.messages.help.HelpSystem;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JidePopupMenu;
import com.jidesoft.swing.JideToggleButton;
import java.awt.Component;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import org.jgraph.event.GraphSelectionListener;

// Builds the designer's menus and popups and keeps the toolbar toggles in step with the menu selections.
public class DesignerMenus implements GraphSelectionListener {

	public static int buildCount = 0;
	private static final String LABEL_TEXT;

	private JideMenu fileMenu;
	private JideMenu insertMenu;
	private JideMenu editMenu3;
	private JideMenu colorMenu;
	private JideMenu styleMenu;
	private JideMenu viewMenu;

	private JMenu fontMenuBar;

	private JMenu editMenu2;

	private JMenuItem closeItem2;
	private JMenuItem saveItem;
	private JMenuItem italicItem2;
	private JMenuItem collapseItem2;
	private JMenuItem fullScreenItem;

	private JMenuItem alternateModeItem;
	private JMenuItem deleteItem2;
	private JMenuItem cutItem;
	private JMenuItem closeWindowItem;
	private JMenuItem copyItem2;
	private JMenuItem optionsItem;
	private JMenuItem settingsItem;
	private JMenuItem closeItem3;
	private JMenuItem exportItem;

	private JMenuItem autoSaveItem;

	private JMenuItem nodeFormatItem;
	private JMenuItem orderItem;
	private JMenuItem groupItem;
	private JMenuItem exitItem4;
	private JMenuItem copyItem6;
	private JMenuItem cutItem5;
	private JMenuItem formatItem;
	private JMenuItem resetItem;
	private JMenuItem findItem2;
	private JMenuItem propertiesItem;
	private JMenuItem closeMenuItem;
	private JMenuItem previewItem;
	private JMenuItem recentOptionItem;
	private JMenuItem addChildItem;
	private JMenuItem addSiblingItem;
	private JMenuItem addParentItem;

	private JMenuItem addTopicItem;

	private JMenuItem boldItem;
	private JMenuItem italicItem;
	private JMenuItem underlineItem;
	private JMenuItem alignLeftItem;
	private JMenuItem alignCenterItem;
	private JMenuItem alignRightItem;

	private JMenuItem branchItem2;
	private JMenuItem linkBranchItem;
	private JMenuItem detachItem;
	private JMenuItem linkItem;
	private JMenuItem imageItem;

	private JMenuItem topicPropertiesItem;
	private JMenuItem colorItem;
	private JMenuItem fontItem;
	private JMenuItem sizeItem;
	private JMenuItem resetFillItem;
	private JMenuItem centerViewItem;
	private JMenuItem resetViewItem;
	private JMenuItem fitItem;
	private JMenuItem cutNodeItem;
	private JMenuItem copyNodeItem;
	private JMenuItem pasteNodeItem;
	private JMenuItem deleteNodeItem;
	private JMenuItem labelItem;

	private JMenuItem themeItem;
	private JMenuItem diagramModeItem;
	private JMenuItem clearRecentItem;
	private JMenuItem secondaryItem;
	private JMenuItem delegatingItem;

	JRadioButtonMenuItem normalRadio;
	JRadioButtonMenuItem compactRadio;
	JRadioButtonMenuItem middleRadio;
	JRadioButtonMenuItem bulletRadio;
	JRadioButtonMenuItem fullRadio;
	JRadioButtonMenuItem alignRadio3;
	JRadioButtonMenuItem centerRadio;
	JRadioButtonMenuItem alignRightRadio;
	JRadioButtonMenuItem topRadio;
	JRadioButtonMenuItem bottomRadio;

	private Action helpAction;
	private Action aboutAction;
	private Action emptyRecentAction;
	private Action recentAction;
	private Action listItemAction;

	private ImageIcon resourceIcon;

	private ImageIcon layerIcon;
	private ImageIcon lockIcon;
	private ImageIcon itemIcon;
	private ImageIcon fieldIcon;

	private JideToggleButton bulletToggle;
	private JideToggleButton fourthToggle;
	private JideToggleButton alignLeftButton;
	private JideToggleButton alignCenterButton;
	private JideToggleButton alignRightButton;

	private final IMindMapMainFrame mainFrame;
	private final FlashHelpManager interactionHandler;
	private final HelpSystem helpSystem;

	public static final Boolean allowStyleUnderline;
	public static final Boolean allowStyleStrike;
	public static final Boolean alignCenterEnabledFlag;
	public static final Boolean alignLeftEnabledFlag;
	public static final Boolean alignRightEnabledFlag;

	private boolean dirty = false;

	private Map<KeyStroke, Action> keyBindings = null;

	private void addAccelerators(JMenu menu, Map<KeyStroke, Action> bindings)
	{
		Component[] items;
		int i;
		boolean j;
		JMenuItem item;
		KeyStroke accel;
		items = menu.getMenuComponents();
		i = 0;
		// the bound is only checked before the first pass while buildCount is 0
		j = buildCount == 0 && i >= items.length;
		while (true)
		{
			if (j) break;
			if (items[i] instanceof JMenu)
			{
				addAccelerators((JMenu) items[i], bindings);
			}
			if (items[i] instanceof JMenuItem && (buildCount != 0 || !(items[i] instanceof JMenu)))
			{
				item = (JMenuItem) items[i];
				accel = item.getAccelerator();
				if (accel != null)
				{
					bindings.put(accel, item.getAction());
				}
			}
			i++;
			j = i >= items.length ? true : false;
		}
	}

	public boolean runShortcut(KeyStroke key)
	{
		int i; 
		boolean j;
		Action action;
		action = this.keyBindings.get(key);
		if (action != null && action.isEnabled())
		{
			action.actionPerformed(null);
			i = 1; j = true;
		}
		else
		{
			i = 0; j = true;
		}
		return i != 0 ? j : false;
	}

	public JidePopupMenu createMainPopup()
	{
		JidePopupMenu popup; 
		popup = new JidePopupMenu(Messages.getString(labels[316]));
		popup.add(this.centerViewItem);
		popup.add(this.resetViewItem);
		if (FeatureFlags.isEnabled(29))
		{
			popup.add(this.fitItem);
		}
		return popup;
	}

	public JidePopupMenu createPopupMenu()
	{
		return populateMenu(new JidePopupMenu(Messages.getString(labels[182])));
	}

	public JidePopupMenu populateMenu(JidePopupMenu popup)
	{
		int i; 
		JMenu nodeMenu; 
		JMenu actionMenu;
		JMenu formatMenu; 
		JMenu fillMenu; 
		JMenu shapeMenu; 
		JMenu positionMenu;
		JMenuItem item; 
		boolean j; 
		boolean enabled;
		i = 0;
		nodeMenu = new JMenu(Messages.getString(labels[496]));
		nodeMenu.add(this.addChildItem);
		nodeMenu.add(this.addSiblingItem);
		nodeMenu.add(this.addParentItem);
		this.addTopicItem.setText(this.addTopicTooltip);
		nodeMenu.add(this.addTopicItem);
		enabled = false;
		j = buildCount == 0 && i >= nodeMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = nodeMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= nodeMenu.getItemCount() ? true : false;
		}
		nodeMenu.setEnabled(enabled);
		nodeMenu.getPopupMenu().setLightWeightPopupEnabled(false);

		formatMenu = new JMenu(Messages.getString(labels[492]));
		formatMenu.add(nodeMenu);
		formatMenu.addSeparator();
		formatMenu.add(this.copyItem6);
		formatMenu.add(this.resetItem);
		formatMenu.add(this.nodeFormatItem);

		this.diagramModeItem = new JMenuItem(Messages.getString(labels[489]));
		this.diagramModeItem.addActionListener(new DiagramModeActionListener(this));
		this.clearRecentItem = new JMenuItem(Messages.getString(labels[497]));
		this.clearRecentItem.addActionListener(new DiagramLayoutActionListener(this));
		this.secondaryItem = new JMenuItem(Messages.getString(labels[495]));
		this.secondaryItem.addActionListener(new SecondaryActionListener(this));

		this.delegatingItem = new JMenuItem(Messages.getString(labels[491]));
		this.delegatingItem.addActionListener(new DelegatingActionListener(this));

		this.editMenu2.removeAll();
		this.editMenu2.add(this.diagramModeItem);
		this.editMenu2.add(this.clearRecentItem);
		this.editMenu2.add(this.secondaryItem);
		this.editMenu2.addSeparator();
		this.editMenu2.add(this.delegatingItem);
		this.editMenu2.getPopupMenu().setLightWeightPopupEnabled(false);

		formatMenu.add(this.colorItem);

		formatMenu.add(this.cutItem5);
		formatMenu.add(this.formatItem);
		if (FeatureFlags.isEnabled(29))
		{
			formatMenu.add(this.findItem2);
		}
		formatMenu.addSeparator();
		formatMenu.add(this.propertiesItem);
		formatMenu.addSeparator();
		if (FeatureFlags.isEnabled(101))
		{
			formatMenu.add(this.viewMenu);
			formatMenu.addSeparator();
		}
		formatMenu.add(this.themeItem);
		actionMenu = new JMenu(Messages.getString(labels[493]));
		actionMenu.add(new JMenuItem(this.helpAction));
		actionMenu.add(new JMenuItem(this.aboutAction));
		formatMenu.add(actionMenu);

		if (FeatureFlags.isEnabled(39))
		{
			formatMenu.addSeparator();
			formatMenu.add(this.labelItem);
		}
		i = 0;
		enabled = false;
		j = buildCount == 0 && i >= formatMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = formatMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= formatMenu.getItemCount() ? true : false;
		}
		formatMenu.setEnabled(enabled);
		formatMenu.getPopupMenu().setLightWeightPopupEnabled(false);

		shapeMenu = new JMenu(Messages.getString(labels[488]));
		shapeMenu.add(this.boldItem);
		shapeMenu.add(this.italicItem);
		shapeMenu.addSeparator();
		shapeMenu.add(this.underlineItem);
		shapeMenu.addSeparator();
		shapeMenu.add(this.alignLeftItem);
		shapeMenu.add(this.alignCenterItem);
		shapeMenu.add(this.alignRightItem);
		i = 0;
		enabled = false;
		j = buildCount == 0 && i >= shapeMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = shapeMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= shapeMenu.getItemCount() ? true : false;
		}
		shapeMenu.setEnabled(enabled);

		fillMenu = new JMenu(Messages.getString(labels[490]));
		fillMenu.add(this.colorItem);
		fillMenu.add(this.fontItem);
		fillMenu.add(this.sizeItem);
		fillMenu.addSeparator();
		fillMenu.add(this.resetFillItem);
		i = 0;
		enabled = false;
		j = buildCount == 0 && i >= fillMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = fillMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= fillMenu.getItemCount() ? true : false;
		}
		fillMenu.setEnabled(enabled);
		fillMenu.getPopupMenu().setLightWeightPopupEnabled(false);

		positionMenu = new JMenu(Messages.getString(labels[494]));
		positionMenu.add(this.alignRadio3);
		positionMenu.add(this.centerRadio);
		positionMenu.add(this.alignRightRadio);
		positionMenu.addSeparator();
		positionMenu.add(this.topRadio);
		positionMenu.add(this.bottomRadio);
		i = 0;
		enabled = false;
		j = buildCount == 0 && i >= positionMenu.getItemCount();
		while (true)
		{
			if (j) break;
			item = positionMenu.getItem(i);
			if (item != null && item.isEnabled())
			{
				enabled = true;
				if (buildCount == 0) break;
			}
			i++;
			j = i >= positionMenu.getItemCount() ? true : false;
		}
		positionMenu.setEnabled(enabled);

		popup.add(formatMenu);
		popup.addSeparator();
		popup.add(shapeMenu);
		popup.addSeparator();
		popup.add(fillMenu);
		popup.addSeparator();
		popup.add(positionMenu);
		popup.addSeparator();
		popup.add(this.editMenu2);
		popup.addSeparator();
		popup.add(this.orderItem);
		popup.add(this.groupItem);
		popup.add(this.exitItem4);
		popup.addSeparator();
		if (FeatureFlags.isEnabled(31))
		{
			popup.add(this.fontMenuBar);
			popup.addSeparator();
		}
		if (FeatureFlags.isEnabled(93))
		{
			popup.add(this.closeMenuItem);
			popup.add(this.previewItem);
		}
		popup.setLightWeightPopupEnabled(false);
		return popup;
	}

	public void initRecentMenu(Object[] paths)
	{
		this.fontMenuBar = new JideMenu(Messages.getString(labels[484]));
		this.fontMenuBar.getPopupMenu().setLightWeightPopupEnabled(false);
		this.fontMenuBar.addChangeListener(new RecentMenuChangeListener(this, paths));
	}

	public void addRecentEntries()
	{
		JMenuItem noneItem;

		noneItem = new JMenuItem(Messages.getString(labels[12]));
		noneItem.setEnabled(false);
		if (FeatureFlags.isEnabled(30))
		{
			this.recentOptionItem.setEnabled(true);
		}

		this.fontMenuBar.add(noneItem);
		this.fontMenuBar.addSeparator();

		if (FeatureFlags.isEnabled(30))
		{
			this.fontMenuBar.add(this.recentOptionItem);
		}
	}

	public void addListSubmenu(String label, List lst, boolean empty, int maxLen)
	{
		Iterator it;
		JMenu menu; 
		boolean j;
		menu = new JMenu(label);
		menu.getPopupMenu().setLightWeightPopupEnabled(false);
		this.fontMenuBar.add(menu);
		it = lst.iterator();
		j = buildCount == 0 && !it.hasNext();
		String path;
		path = null;
		JMenuItem recentItem;

		while (true)
		{
			if (j) break;
			path = GeneralUtils.abbreviate((String) it.next(), maxLen);
			recentItem = new JMenuItem(this.recentAction);
			recentItem.setText(path);
			menu.add(recentItem);
			j = !it.hasNext();
		}
		if (empty)
		{
			recentItem = new JMenuItem(this.emptyRecentAction);
			recentItem.setText(Messages.getString(labels[181]));
			menu.addSeparator();
			menu.add(recentItem);
		}
	}

	public JidePopupMenu createListPopup(List lst)
	{
		int i;
		JidePopupMenu popup;
		JMenuItem item; 
		boolean j;
		i = 0;
		popup = new JidePopupMenu();
		j = buildCount == 0 && i >= lst.size();
		while (true)
		{
			if (j) break;
			item = new JMenuItem(this.listItemAction);
			item.setText((String) lst.get(i));
			popup.add(item);
			i++;
			j = i >= lst.size() ? true : false;
		}
		return popup;
	}

	public JidePopupMenu createContextMenu(ActionContext context, boolean stop, boolean layerMode)
	{
		return createContextMenu(context, stop, layerMode, null);
	}

	public JidePopupMenu createContextMenu(ActionContext context, boolean stop, boolean layerMode, Topic topic)
	{
		JidePopupMenu popup;
		ActionListenerAdapter action;

		popup = new JidePopupMenu();
		if (stop)
		{
			populateMenu(popup);
			popup.addSeparator();
		}

		if (!stop || buildCount != 0)
		{
			if (layerMode && FeatureFlags.isEnabled(37))
			{
				addLayerItems(topic, popup);
				popup.addSeparator();
			}
		}

		action = new ActionListenerAdapter(this, Messages.getString(labels[19]));
		if (stop)
		{
			popup.add(this.branchItem2);
			popup.add(this.linkBranchItem);
			popup.add(this.linkItem);
			popup.add(this.detachItem);
			popup.add(this.imageItem);
			popup.addSeparator();
			popup.add(this.topicPropertiesItem);
		}
		popup.add(action);

		return popup;
	}

	public JidePopupMenu createLayerPopup(Topic topic)
	{
		return addLayerItems(topic, new JidePopupMenu());
	}

	public JidePopupMenu addLayerItems(Topic topic, JidePopupMenu popup)
	{
		popup.add(this.cutNodeItem);
		popup.add(this.copyNodeItem);
		popup.addSeparator();
		popup.add(this.pasteNodeItem);
		popup.add(this.deleteNodeItem);

		int i; 
		JMenuItem item;
		i = 0;
		if (topic != null)
		{
			if (topic.canLock())
			{
				ClassActionAdapter action;
				action = new ClassActionAdapter(this, topic);
				item = new JMenuItem(action);
				item.setText(Messages.getString(labels[10]));
				item.setIcon(this.layerIcon);
				popup.addSeparator();
				popup.add(item);
				i = 1;
			}
			if (i == 0)
			{
				popup.addSeparator();
			}
			addLayerNames(topic, popup);
		}
		return popup;
	}

	public void addLayerNames(Topic topic, JidePopupMenu popup)
	{
		Iterator it; 
		boolean i; 
		String path; 
		ItemActionAdapter action; 
		JMenuItem variableItem;
		it = topic.getLayerNames().iterator();
		i = buildCount == 0 && !it.hasNext();
		while (true)
		{
			if (i) break;
			path = (String) it.next();
			action = new ItemActionAdapter(this, path);
			if (FeatureFlags.isEnabled(26))
			{
				variableItem = new JMenuItem(action);
				variableItem.setText(path);
				variableItem.setIcon(this.fieldIcon);
				popup.add(variableItem);
			}
			i = !it.hasNext();
		}
	}

	public DesignerMenus(IMindMapMainFrame mainFrame)
	{
		boolean previous = this.dirty;
		this.dirty = true;
		this.mainFrame = mainFrame;
		this.interactionHandler = FlashHelpManager.getInstance(this.mainFrame);

		initPanels();
		loadResources();
		initFontAndSizeCombos();
		initMenus();
		this.helpSystem = new HelpSystem(this.mainFrame);
		this.dirty = previous;
	}

	public void syncModeSelection(int kind)
	{
		boolean previous = this.dirty;
		this.dirty = true;
		if (kind == 1 && !this.fullScreenItem.isSelected())
		{
			this.fullScreenItem.setSelected(true);
			if (buildCount == 0)
			{
				this.dirty = previous;
				return;
			}
		}
		if (kind == 99 && !this.alternateModeItem.isSelected())
		{
			this.alternateModeItem.setSelected(true);
		}
		this.dirty = previous;
	}

	public boolean isSuppressing()
	{
		return this.dirty;
	}

	public void setSuppressing(boolean status)
	{
		this.dirty = status;
	}

	public void syncTreeSelection(int kind)
	{
		boolean flag; 
		flag = isSuppressing();
		setSuppressing(true);
		if (kind == 2 && this.bulletToggle != null && true == allowStyleUnderline)
		{
			this.bulletToggle.setSelected(true);
			this.bulletRadio.setSelected(true);
			if (buildCount == 0)
			{
				setSuppressing(flag);
				return;
			}
		}
		if (kind == 3 && this.fourthToggle != null && true == allowStyleStrike)
		{
			this.fourthToggle.setSelected(true);
			this.fullRadio.setSelected(true);
		}
		setSuppressing(flag);
	}

	public void syncLayoutSelection(int kind)
	{
		boolean user; 
		user = isSuppressing();

		setSuppressing(true);
		if (kind == 1 && this.alignLeftButton != null && true == alignLeftEnabledFlag)
		{
			this.alignLeftButton.setSelected(true);
			this.normalRadio.setSelected(true);
			if (buildCount == 0)
			{
				setSuppressing(user);
				return;
			}
		}
		if (kind == 3 && this.alignRightButton != null && true == alignRightEnabledFlag)
		{
			this.alignRightButton.setSelected(true);
			this.compactRadio.setSelected(true);
			if (buildCount == 0)
			{
				setSuppressing(user);
				return;
			}
		}
		if (kind == 2 && this.alignCenterButton != null && true == alignCenterEnabledFlag)
		{
			this.alignCenterButton.setSelected(true);
			this.middleRadio.setSelected(true);
		}
		setSuppressing(user);
	}


	public String addTopicTooltip = Messages.getString(labels[313]);
}
