/*
 * Listener that, on any action event, fetches the owner's delegate through
 * ContextMenuHost2.getDelegate and calls trigger on it.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerActionListener implements ActionListener {
	final ContextMenuHost2 owner;
	
	OwnerActionListener(final ContextMenuHost2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(final ActionEvent e) {
        ContextMenuHost2.getDelegate(this.owner).trigger();
	}
}
