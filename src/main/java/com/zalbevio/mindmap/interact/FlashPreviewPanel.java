package com.zalbevio.mindmap.interact;

import com.jpackages.jflashplayer.FlashPanel;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The preview of a tutorial shown in a docked frame: its Flash panel under the text of its
 * context.
 */
final class FlashPreviewPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private final FlashPanel flashPanel;

	FlashPreviewPanel(FlashPanel flashPanel, InteractionContext context) {
		super(new BorderLayout());
		this.flashPanel = flashPanel;
		// The context text sits above and the movie fills the rest. The context must not be null.
		add(new JLabel(context.getText()), BorderLayout.NORTH);
		add(flashPanel, BorderLayout.CENTER);
	}

	FlashPanel getFlashPanel() {
		return flashPanel;
	}
}
