package com.valdador.imindmap.utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * An action that hands its events on to another action, when there is one.
 */
public class DelegatingAction extends AbstractAction {
	private final Action delegate;

	public DelegatingAction(Action delegate) {
		this.delegate = delegate;
	}

	public boolean isEnabled() {
		// Without a delegate the action counts as enabled but does nothing. setEnabled on this
		// action does not change what isEnabled returns.
		return delegate == null || delegate.isEnabled();
	}

	public void actionPerformed(ActionEvent e) {
		if (delegate != null) {
			delegate.actionPerformed(e);
		}
	}
}
