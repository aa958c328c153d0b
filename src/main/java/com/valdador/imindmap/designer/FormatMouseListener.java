package com.valdador.imindmap.designer;

import com.jidesoft.action.CommandBar;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of the drop-down for maps held elsewhere, which sits with the recent files in the
 * panel of the Open drop-down. The menus give it no job that can be traced, so it reacts to no
 * mouse event.
 */
final class FormatMouseListener extends MouseAdapter {
	final DesignerMenus menus;

	final CommandBar panel;

	/**
	 * No mouse method is overridden, so every MouseAdapter method keeps its empty default.
	 */
	FormatMouseListener(DesignerMenus menus, CommandBar panel) {
		this.menus = menus;
		this.panel = panel;
	}
}
