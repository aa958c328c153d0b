package com.valdador.imindmap;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JToolBar;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/** Fixes the size of the dialogs containing the toolbar. */

final class DialogSizeSync implements AncestorListener {
	final PrintPreviewDialog owner;
	private final JToolBar toolBar;
	
	DialogSizeSync(PrintPreviewDialog p, JToolBar tb) {
		owner = p;
		toolBar = tb;
	}
	
	/** Method called on component display. */
	public void ancestorAdded(AncestorEvent evt) {
		int mode  = MindMapPanel.mode;
		
		/*
		* Find the enclosing JDialogs and lock their current size.
		* A nonzero mode skips the first null check.
		*/
		
		boolean first = true;
		for (Component component = toolBar.getParent();
			(first && mode != 0) || component != null;
			component = component.getParent(), first = false) {
			if (component instanceof JDialog) {
				JDialog dialog = (JDialog)component;
				Dimension size = dialog.getSize();
				dialog.setPreferredSize(size);
				dialog.setMaximumSize(size);
				dialog.setMinimumSize(size);
			}
		}
	}
	
	public void ancestorMoved(AncestorEvent evt) {}
	
	public void ancestorRemoved(AncestorEvent evt) {}
}
