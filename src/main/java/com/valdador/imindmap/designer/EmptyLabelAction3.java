package com.valdador.imindmap.designer;

import com.valdador.imindmap.utils.GeneralUtils;
import com.zalbevio.mindmap.interact.FlashHelpManager;
import com.zalbevio.mindmap.interact.InteractException;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.AbstractButton;

/**
 * Opens the tutorial whose title is the text of the menu item that was chosen; the items of the
 * tutorial menu all share this action and each carries a title of its own.
 */
final class EmptyLabelAction3 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	EmptyLabelAction3(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// The title is the text of the clicked button, so the source must be an AbstractButton
			// and its text a tutorial title.
			FlashHelpManager.getInstance(DesignerMenus.getMainFrame(this.menus)).openByTitle(((AbstractButton) e.getSource()).getText());
		} catch (InteractException ex) {
			// Failures to open are reported rather than thrown on.
			GeneralUtils.reportError(ex);
		}
	}
}
