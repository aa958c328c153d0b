package com.valdador.imindmap.designer;

import com.valdador.imindmap.ColorButton;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Gives the selected topics the fill colour of the second colour button of the font bar.
 */
final class Label242Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label242Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Skipped with no open map or while the menus are suppressing.
		if (frame.hasOpenDocuments() && !this.menus.isSuppressing()) {
			// The event source must be a ColorButton; any other source throws ClassCastException.
			frame.getActiveMapPanel().mapView.setCellColor(((ColorButton) e.getSource()).getSelectedColor());
		}
	}
}
