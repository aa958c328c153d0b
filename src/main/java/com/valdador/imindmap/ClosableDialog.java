/*
 * Binds Escape on the root pane, while the dialog's window has focus, to a close action, so every
 * subclass closes on Escape without key handling of its own.
 */
package com.valdador.imindmap;

import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/**
 * A dialog that the Escape key closes.
 */
public class ClosableDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	public ClosableDialog(Frame owner, boolean modal)
	{
		super(owner, modal);
		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, "close");
		getRootPane().getActionMap().put("close", new CloseDialogAction(this));
	}
}
