package com.valdador.imindmap.designer;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The map radio item of the view menu: shows the active map in the map view when it is chosen.
 */
final class RadioItemListener implements ItemListener {
	final DesignerMenus menus;

	RadioItemListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void itemStateChanged(ItemEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Only the selection counts. The deselect event, fired when another radio item is chosen,
		// is ignored so the mode is set once per switch.
		if (e.getStateChange() == ItemEvent.SELECTED && !this.menus.isSuppressing() && frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().viewMode.setMode(1);
		}
	}
}
