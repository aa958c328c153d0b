/*
 * Handles the closing of an info dialog's window only by calling the adapter's default handler,
 * which is empty.
 */
package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseHandler2 extends WindowAdapter {
	final InfoDialog frame;

	WindowCloseHandler2(final InfoDialog frame) {
        super();
	    
	    this.frame = frame;
	}

	@Override
	public void windowClosing(final WindowEvent e) {
	    super.windowClosing(e);
        
	}

}
