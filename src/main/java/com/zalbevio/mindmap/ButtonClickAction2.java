package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action to click (simulate pressing) the browse button.
 */
final class ButtonClickAction2 extends AbstractAction
{

	private static final long serialVersionUID = 1L;
	final PresentationSettingsDialog owner;

	/**
	 * Construct the action.
	 * 
	 * @param owner
	 *            the owning dialog.
	 */
	ButtonClickAction2(PresentationSettingsDialog owner) {
		super();
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent e) {
		PresentationSettingsDialog.getBrowseButton(owner).doClick();
	}
}
