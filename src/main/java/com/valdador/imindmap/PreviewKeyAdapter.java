/*
 * Key listener for the preview editor. While the panel is exporting, F11 clicks the main frame's
 * full-screen button and consumes the event. While it is not exporting, Alt+M calls syncStyle on
 * the owning menus.
 */
package com.valdador.imindmap;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Handles the F11 and Alt+M keys in the preview editor.
 *
 */
class PreviewKeyAdapter extends KeyAdapter {

	final PreviewPanel owner;

	PreviewKeyAdapter(PreviewPanel panel) {
		this.owner = panel;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_F11 && owner.isExporting()) {
			PreviewPanel.getDesignerPanel(owner).getMainFrame().menuFactory.getFullScreenButton().doClick();
			e.consume();
			if (MindMapPanel.mode == 0) {
				return;
			}
		}
		if (e.getKeyCode() == KeyEvent.VK_M && e.isAltDown() && !owner.isExporting()) {
			PreviewPanel.getOwner(owner).syncStyle();
		}
	}

}
