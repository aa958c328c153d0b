package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Selects the next sibling of the selected topic, as Tab does on the map (the select-siblings item
 * of the edit menu's select submenu).
 */
final class SelectSiblingsAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	SelectSiblingsAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// Nothing happens when no map is open.
			frame.getActiveMapPanel().mapView.selectSiblingNode();
		}
	}
}
