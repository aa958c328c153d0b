package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.JComboBox;

/**
 * The zoom box of the tool bar (the editable list of zoom levels): zooms the active map to the
 * percentage chosen or typed in it.
 */
final class Label222Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label222Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Events are ignored while the menus are suppressing, and from any source that is not a
		// combo box.
		if (!this.menus.isSuppressing() && e.getSource() instanceof JComboBox) {
			// Keeps only digits, so "150 %" gives 150 and "1.5" gives 15; a null item gives
			// "null", then empty.
			String level = String.valueOf(((JComboBox) e.getSource()).getSelectedItem()).replaceAll("[^0-9]", "");
			// An empty result skips parseInt.
			if (level.length() > 0) {
				DesignerMenus.getMainFrame(this.menus).setZoomLevel(Integer.parseInt(level));
			}
		}
	}
}
