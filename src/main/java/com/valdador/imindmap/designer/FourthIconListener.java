package com.valdador.imindmap.designer;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of the export drop-down of the main tool bar. The menus give it no job that can be
 * traced, so it reacts to no mouse event.
 */
final class FourthIconListener extends MouseAdapter {
	final DesignerMenus menus;

	/**
	 * Overrides no MouseAdapter method, so every event is ignored.
	 */
	FourthIconListener(DesignerMenus menus) {
		this.menus = menus;
	}
}
