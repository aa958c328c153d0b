package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The last toggle of the map modes drop-down of the main tool bar: switches the menus to their
 * alternative mode, which the mode buttons then show.
 */
final class AltModeListener implements ActionListener {
	final DesignerMenus menus;

	AltModeListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Always passes true, so this toggle never switches the alternative mode off.
		DesignerMenus.setAltMode(this.menus, true);
	}
}
