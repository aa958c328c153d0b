package com.valdador.imindmap.designer;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

/**
 * The font-colour item: asks for a colour and gives it to the text of the selected topics.
 */
final class FontColourListener implements ActionListener {
	final DesignerMenus menus;

	FontColourListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// A null title and initial colour are passed; on cancel the dialog returns null and
			// the text colour stays as it was.
			Color color = JColorChooser.showDialog(frame, null, null);
			if (color != null) {
				frame.getActiveMapPanel().mapView.setTextColor2(color);
			}
		}
	}
}
