package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The automatic-layout item: chosen, it lays the active map out, as the map's new topics are laid
 * out while it stays chosen.
 */
final class AutoLayoutAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	AutoLayoutAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Nothing happens when no map is open or automatic layout is off.
		if (frame.hasOpenDocuments() && this.menus.isAutoLayout()) {
			frame.getActiveMapPanel().mapView.refreshLayout();
		}
	}
}
