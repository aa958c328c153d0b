package com.valdador.imindmap.designer;

/**
 * Made while the main toolbar is built; it keeps the menus it was made for.
 */
final class ToolbarSetupHelper {
	/**
	 * Only held; no member of this class reads it.
	 */
	final DesignerMenus menus;

	ToolbarSetupHelper(DesignerMenus menus) {
		this.menus = menus;
	}
}
