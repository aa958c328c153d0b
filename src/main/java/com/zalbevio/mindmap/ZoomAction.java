/*
 * Swing action for a DocumentWindow that calls zoom(1, 3) on the active document's view, and does
 * nothing when no document is active.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ZoomAction extends AbstractAction
{
	private static final long	serialVersionUID	= 1L;
	final DocumentWindow		owner;

	ZoomAction(final DocumentWindow owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(final ActionEvent e)
	{
		if (owner.documents.hasActiveDocument())
			owner.documents.getActiveDocument().view.zoom(1, 3);
	}
}
