package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener2 implements ActionListener {
	final ActionTarget owner;

	ForwardingActionListener2(final ActionTarget owner) {
		this.owner = owner;
	}

	public void actionPerformed(final ActionEvent e) {
		ActionTarget.handleAction(this.owner, e);
	}
}
