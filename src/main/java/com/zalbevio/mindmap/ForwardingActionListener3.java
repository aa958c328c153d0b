/*
 * Passes each action event on to the listener held by the shared ActionRouter instance.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener3
  implements ActionListener {
	final ActionRouter owner;

	ForwardingActionListener3(ActionRouter dbRef) { this.owner = dbRef; }

	public void actionPerformed(ActionEvent e)
	{
		// The event goes to the shared instance's listener, not to the router stored in owner.
		ActionRouter.getActionListener(ActionRouter.getInstance()).actionPerformed(e);
	}
}
