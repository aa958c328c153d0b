package com.valdador.imindmap;

import com.zalbevio.mindmap.ReflectiveHandler;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.utils.GeneralUtils;

import java.lang.reflect.Method;

import javax.swing.AbstractButton;

/**
 * On a Mac, the About and Preferences entries of the application menu do what the menus' about
 * and preferences items do.
 */
public class MacSupport {

	private MacSupport() {
	}

	/**
	 * A failure here is only reported: the About and Preferences items in the menus still work,
	 * and only the application-menu entries are left unbound.
	 */
	public static void install(DesignerMenus menus) {
		try {
			// The handlers get the item's own doClick, so the application-menu entry does what a
			// click on the menu item does.
			Method click = AbstractButton.class.getMethod("doClick", new Class[0]);
			ReflectiveHandler.registerAboutHandler(menus.getAboutItem(), click);
			ReflectiveHandler.registerPreferencesHandler(menus.getPreferencesItem(), click);
		} catch (Exception e) {
			GeneralUtils.reportError(e);
		}
	}
}
