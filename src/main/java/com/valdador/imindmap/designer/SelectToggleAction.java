/*
 * Action that clicks the text-style control from DesignerMenus.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class SelectToggleAction extends AbstractAction {
	SelectToggleAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getTextStyle(this.menus).doClick();
		// If the click leaves the text-style control unselected, the zoom-50 item is selected
		// instead, so one of the two always ends up selected.
		if (!(DesignerMenus.getTextStyle(this.menus).isSelected()))
			DesignerMenus.getZoom50Item(this.menus).setSelected(true);
	}

	final DesignerMenus menus;
}
