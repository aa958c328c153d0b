/*
 * Item listener that adds or removes the designer dockable bar when designerBarItem changes, and
 * records the bar's enabled and locked state in GeneralSettings. When the item is selected, it
 * creates the bar through the menu factory and makes its command bar visible, not floatable and
 * not hidable. When the item is not selected, it removes the bar registered under dockBarId and
 * clears the document model's selection.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DockBarToggleListener implements ItemListener {
	DockBarToggleListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void itemStateChanged(ItemEvent e) {
		int buildCount = DesignerMenus.buildCount;
		if (this.menus.designerBarItem.isSelected()) {
			DesignerMenus.getMainFrame(this.menus).getDockableBarManager()
					.addDockableBar(DesignerMenus.getMainFrame(this.menus).menuFactory.createDesignerBar());
			// Locked menus set the locked flag, and set the enabled flag as well only when
			// buildCount is nonzero; unlocked menus set the enabled flag.
			if (this.menus.isLocked()) {
				GeneralSettings.setDockBarLocked(true);
				if (buildCount != 0)
					GeneralSettings.setDockBarEnabled(true);
			} else
				GeneralSettings.setDockBarEnabled(true);
			DesignerMenus.getCommandBar(this.menus).setFloatable(false);
			DesignerMenus.getCommandBar(this.menus).setHidable(false);
			DesignerMenus.getCommandBar(this.menus).setVisible(true);
			this.menus.designerBarItem.setSelected(true);
			// With buildCount zero the method ends here, so the removal steps below run only when
			// the item is not selected.
			if (buildCount == 0)
				return;
		}
		// The bar is removed by its id, not by the instance created above.
		DesignerMenus.getMainFrame(this.menus).getDockableBarManager().removeDockableBar(dockBarId);
		DesignerMenus.getDocumentModel(this.menus).setSelected(false);
		// Locked menus clear the locked flag and, with buildCount zero, leave the enabled flag as
		// it is; unlocked menus clear the enabled flag.
		if (this.menus.isLocked()) {
			GeneralSettings.setDockBarLocked(false);
			if (buildCount == 0)
				return;
		}
		GeneralSettings.setDockBarEnabled(false);
	}

	final DesignerMenus menus;
	private static final String dockBarId;

	static {
		dockBarId = decode("");
	}

	// Strings are stored XOR-encoded and decoded on class load
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 0) return "";
		int pos = 0;
		do {
			char c = chars[pos];

			switch (pos % 5) {
			case 0:
				c = (char) (c ^ 61);
				break;
			case 1:
				c = (char) (c ^ 10);
				break;
			case 2:
				c = (char) (c ^ 57);
				break;
			case 3:
				c = (char) (c ^ 24);
				break;
			default:
				c = (char) (c ^ 113);
				break;
			}
			chars[pos] = c;
			pos++;
		} while (pos < chars.length);
		return new String(chars).intern();
	}
}
