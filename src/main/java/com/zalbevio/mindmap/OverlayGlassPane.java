package com.zalbevio.mindmap;

import javax.swing.JPanel;

/**
 * The glass pane a popup is shown in: transparent, with its children placed where their bounds
 * say.
 */
class OverlayGlassPane extends JPanel {

	private static final long serialVersionUID = 1L;

	OverlayGlassPane() {
		// With no layout manager, children keep the bounds callers give them; a layout would move
		// the popup.
		super(null);
		setOpaque(false);
	}
}
