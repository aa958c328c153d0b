/*
 * Action that shows help for GeneralConstants.HELP_TOPIC through GeneralUtils whenever it fires,
 * whatever the document state.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class HelpAction extends AbstractAction {
	HelpAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		GeneralUtils.showHelp(GeneralConstants.HELP_TOPIC);
	}

	final DesignerMenus menus;
}
