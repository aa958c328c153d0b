/*
 * Flips the view's on state on each action and restyles its button to match: on shows onIcon at
 * alpha 1, off shows offIcon at alpha 0.75, each followed by a repaint so the new alpha is drawn.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

final class IconToggleListener implements ActionListener {
	final IconToggleView view;

	private final ImageIcon onIcon, offIcon;

	IconToggleListener(IconToggleView iconToggleView, ImageIcon imageicon, ImageIcon imageicon1) {
		view = iconToggleView;
		onIcon = imageicon;
		offIcon = imageicon1;
	}

	public void actionPerformed(ActionEvent e) {
		// The state is flipped first, so the check below reads the new value.
		IconToggleView.setOn(view, !IconToggleView.isOn(view));
		if (IconToggleView.isOn(view)) {
			IconToggleView.getButton(view).setIcon(onIcon);
			IconToggleView.setAlpha(view, 1F);
			view.repaint();
			if (!IconToggleView.fallThrough)
				return;
		}
		IconToggleView.getButton(view).setIcon(offIcon);
		IconToggleView.setAlpha(view, 0.75F);
		view.repaint();
	}
}
