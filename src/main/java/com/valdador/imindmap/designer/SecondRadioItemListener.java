package com.valdador.imindmap.designer;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The outline radio item of the view menu: shows the active map in the outline view when it is chosen.
 */
final class SecondRadioItemListener implements ItemListener {
	final DesignerMenus menus;

	SecondRadioItemListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void itemStateChanged(ItemEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (e.getStateChange() == ItemEvent.SELECTED && !this.menus.isSuppressing() && frame.hasOpenDocuments()) {
			// Only the selection counts, as in the map radio item. Uses the same mode value as the
			// outline view action.
			frame.getActiveMapPanel().viewMode.setMode(99);
		}
	}
}
