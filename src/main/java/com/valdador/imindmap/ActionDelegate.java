/*
 * Adapts a ViewController to ActionListener: every action event becomes a plain onAction call, and
 * the event object itself is not passed on.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegate implements ActionListener {

	final ViewController controller;

	ActionDelegate(ViewController controller) {
		this.controller = controller;
	}

	public void actionPerformed(ActionEvent event) {
		controller.onAction();
	}

}
