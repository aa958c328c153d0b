package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * The tool bar of the image editor ({@link DiagramPanel}); its undo and redo buttons follow the undo
 * history.
 */
class ImageEditorToolBar extends JToolBar {

	private static final long serialVersionUID = 1L;

	private final JButton undoButton;

	private final JButton redoButton;

	ImageEditorToolBar(ActionListener undoListener, String undoCommand, Action redoAction) {
		setFloatable(false);
		undoButton = new JButton(Messages.getString("ImageEditorToolBar.undo"));
		undoButton.setActionCommand(undoCommand);
		undoButton.addActionListener(undoListener);
		// add(Action) returns the button it creates; it is kept so it can be enabled and disabled.
		redoButton = add(redoAction);
		// Inserted at index 0 after redo was added, so undo comes first on the bar.
		add(undoButton, 0);
	}

	void setUndoRedoEnabled(boolean canUndo, boolean canRedo) {
		undoButton.setEnabled(canUndo);
		redoButton.setEnabled(canRedo);
	}
}
