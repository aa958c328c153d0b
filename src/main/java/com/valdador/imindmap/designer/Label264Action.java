package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The action of one of the five toggles of the font bar beside the font buttons, which show the setting
 * of the selected topic; the radio item of the layout menu with the same label shares it. No method of
 * the map sets that setting, so running it changes nothing; the toggle itself shows the choice.
 */
final class Label264Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	/**
	 * The name is the label shared with the layout menu's radio item, stored as the action's NAME
	 * value.
	 */
	Label264Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
