/*
 * Button model that ignores requests to disarm while the button is pressed; when it is not
 * pressed, arming works as usual.
 */
package com.zalbevio.mindmap;

import javax.swing.DefaultButtonModel;

final class ArmedButtonModel extends DefaultButtonModel {
	final ComboBoxButton owner;
	
	ArmedButtonModel(ComboBoxButton owner) {
		this.owner = owner;
	}

	@Override
	public void setArmed(boolean b) {
		super.setArmed(isPressed() ? true : b);
	}
}
