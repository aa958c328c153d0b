package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.MindMap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The lock item of the menus (the shortcut key and L): locks the active map, or unlocks it when it is
 * locked.
 */
final class LockListener implements ActionListener {
	final DesignerMenus menus;

	LockListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// With no open document there is no active map, and the item does nothing.
		if (frame.hasOpenDocuments()) {
			MindMap mindMap = frame.getActiveMapPanel().getMindMap();
			// Each run flips the lock, so one item both locks and unlocks.
			mindMap.setLocked(!mindMap.isLocked());
		}
	}
}
