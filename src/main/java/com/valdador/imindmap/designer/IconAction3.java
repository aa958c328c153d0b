package com.valdador.imindmap.designer;

import com.valdador.imindmap.MindMapPanel;

import java.awt.Font;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.JComboBox;

/**
 * Gives the selected topics the font chosen in the font bar: the family of the font list, the size of the
 * size list or the bold and italic style of the two style buttons, whichever of them was used.
 */
final class IconAction3 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	IconAction3(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// No font change is applied without an open document or while the menus report
		// suppressing.
		if (!frame.hasOpenDocuments() || this.menus.isSuppressing()) {
			return;
		}
		MindMapPanel panel = frame.getActiveMapPanel().mapView;
		// A combo box holding a Font is taken as the family list. Any other combo box counts as
		// the size list, and any other source as a style button.
		if (e.getSource() instanceof JComboBox && ((JComboBox) e.getSource()).getSelectedItem() instanceof Font) {
			panel.setSelectionFontFamily(this.menus.getFont().getFamily());
		} else if (e.getSource() instanceof JComboBox) {
			// an empty (hidden) entry of the size list is no choice
			if (String.valueOf(((JComboBox) e.getSource()).getSelectedItem()).length() > 0) {
				panel.setSelectionFontSize(this.menus.getFontSize());
			}
		} else {
			panel.setSelectionFontStyle(this.menus.getStyle2());
		}
	}
}
