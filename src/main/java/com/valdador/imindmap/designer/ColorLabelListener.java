package com.valdador.imindmap.designer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

/**
 * Keeps the label beside the text colour button of the font bar enabled exactly when the button is.
 */
final class ColorLabelListener implements PropertyChangeListener {
	final DesignerMenus menus;

	private final JLabel label;

	ColorLabelListener(DesignerMenus menus, JLabel label) {
		this.menus = menus;
		this.label = label;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Other property changes pass by, and a new value that is not a Boolean is ignored instead
		// of cast.
		if ("enabled".equals(evt.getPropertyName()) && evt.getNewValue() instanceof Boolean) {
			this.label.setEnabled(((Boolean) evt.getNewValue()).booleanValue());
		}
	}
}
