package com.valdador.imindmap;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Refreshes the view whenever a change event arrives.
 * 
 */
final class RefreshOnChangeListener implements ChangeListener {

	final ViewController owner;

	RefreshOnChangeListener(ViewController controller) {
		this.owner = controller;
	}

	public void stateChanged(ChangeEvent arg0) {
		owner.refreshView();
	}

}
