/*
 * Rebuilds the dockable bar popup menu each time it is customised, using four menu items taken
 * from the frame's menu factory at construction. Which items appear depends on two GeneralSettings
 * visibility flags: the first and second bar flags when the menu factory is locked, the alt pair
 * otherwise.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.action.DockableBarPopupMenuCustomizer;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

final class DockableMenuCustomizer implements DockableBarPopupMenuCustomizer {
	DockableMenuCustomizer(IMindMapMainFrame mainFrame) {
		frame = mainFrame;
		this.firstItem = mainFrame.menuFactory.getOpenItem();
		this.secondItem = mainFrame.menuFactory.getCloseItem();
		this.thirdItem = mainFrame.menuFactory.getNewItem();
		this.fourthItem = mainFrame.menuFactory.getExitItem();
	}

	public void customizePopupMenu(JPopupMenu menu, DockableBarManager manager,
			Component component) {
		int buildCount = DesignerMenus.buildCount;
		// The menu is emptied first so that repeated openings do not pile up duplicate items.
		menu.removeAll();
		// With buildCount zero each path adds exactly two items. The first flag picks secondItem
		// over firstItem, and the second flag picks fourthItem over thirdItem. For example, locked
		// with the first bar visible and the second hidden gives secondItem then thirdItem.
		if (frame.menuFactory.isLocked()) {
			if (GeneralSettings.isFirstBarVisible()) {
				menu.add(this.secondItem);
				if (GeneralSettings.isSecondBarVisible()) {
					menu.add(this.fourthItem);
					if (buildCount == 0)
						return;
				}
				menu.add(this.thirdItem);
				if (buildCount == 0)
					return;
			}
			menu.add(this.firstItem);
			if (GeneralSettings.isSecondBarVisible()) {
				menu.add(this.fourthItem);
				if (buildCount == 0)
					return;
			}
			menu.add(this.thirdItem);
			if (buildCount == 0)
				return;
		}
		// Unlocked menus use the alt flags with the same choices: for example, alt first hidden
		// and alt second visible gives firstItem then fourthItem.
		if (GeneralSettings.isAltFirstBarVisible()) {
			menu.add(this.secondItem);
			if (GeneralSettings.isAltSecondBarVisible()) {
				menu.add(this.fourthItem);
				if (buildCount == 0)
					return;
			}
			menu.add(this.thirdItem);
			if (buildCount == 0)
				return;
		}
		menu.add(this.firstItem);
		if (GeneralSettings.isAltSecondBarVisible()) {
			menu.add(this.fourthItem);
			if (buildCount == 0)
				return;
		}
		menu.add(this.thirdItem);
	}

	final private JMenuItem firstItem;
	final private JMenuItem secondItem;
	final private JMenuItem thirdItem;
	final private JMenuItem fourthItem;
	final IMindMapMainFrame frame;
}
