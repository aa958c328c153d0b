package com.zalbevio.mindmap;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter on the map dialog's spacing slider applies the spacing while the preview box is checked.
 */
final class EnterKeyListener extends KeyAdapter {
	final MapDialog owner;

	EnterKeyListener(MapDialog owner) {
		this.owner = owner;
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Acts on key release, not press, and only while the preview box is checked.
		if (e.getKeyCode() == KeyEvent.VK_ENTER && owner.firstCheck.isSelected()) {
			MapDialog.runApply(owner);
		}
	}
}
