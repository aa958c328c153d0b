package com.zalbevio.mindmap;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * The owner of a dialog's small listeners: an option that enables a control, a tool button
 * enabled while it can be used, a default button that the Enter key presses, and a result code;
 * closing the window sets the result and closes the dialog.
 */
abstract class ToolbarHost extends JDialog {
	private static final long serialVersionUID = 1L;

	/**
	 * Set only through the static setResult.
	 */
	private int result;

	protected abstract AbstractButton getButton();

	protected abstract JComponent getControl();

	protected abstract boolean isOptionSelected();

	protected abstract JComponent getToolButton();

	protected abstract boolean canEnable();

	/**
	 * These static forwarders let the listener classes reach the protected hooks of any host.
	 */
	static AbstractButton getButton(ToolbarHost host) {
		return host.getButton();
	}

	static JComponent getControl(ToolbarHost host) {
		return host.getControl();
	}

	static boolean isOptionSelected(ToolbarHost host) {
		return host.isOptionSelected();
	}

	static JComponent getToolButton(ToolbarHost host) {
		return host.getToolButton();
	}

	static boolean canEnable(ToolbarHost host) {
		return host.canEnable();
	}

	static void setResult(ToolbarHost host, int result) {
		host.result = result;
	}

	/**
	 * Hides the dialog, then disposes it to release the window's native resources.
	 */
	static void handleClose(ToolbarHost host) {
		host.setVisible(false);
		host.dispose();
	}
}
