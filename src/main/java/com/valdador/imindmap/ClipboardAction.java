package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Runs a clipboard action of the transfer handler (cut, copy or paste) on the graph of a map
 * panel, whatever component the action was started from.
 */
final class ClipboardAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final MindMapPanel panel;
	private final Action action;

	ClipboardAction(MindMapPanel panel, Action action) {
		super((String) action.getValue(Action.NAME));
		this.panel = panel;
		this.action = action;
	}

	public void actionPerformed(ActionEvent e) {
		// Transfer handler actions act on the event's source, so the event is sent again with the
		// panel's graph as its source and its other fields kept.
		action.actionPerformed(new ActionEvent(panel.graph, e.getID(), e.getActionCommand(),
				e.getWhen(), e.getModifiers()));
	}
}
