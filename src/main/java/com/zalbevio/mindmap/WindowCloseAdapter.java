package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** 
 * Window adapter that sets the owner's result and closes it
 * when the window is closing.
 */
final class WindowCloseAdapter extends WindowAdapter {

	final ToolbarHost owner;
	
	/** Constructor */
	WindowCloseAdapter(ToolbarHost owner) {
		this.owner = owner;
	}
	
	@Override
	public void windowClosing(WindowEvent e) {
		ToolbarHost.setResult(this.owner, 1);
		ToolbarHost.handleClose(this.owner);
		super.windowClosing(e);
	}
}
