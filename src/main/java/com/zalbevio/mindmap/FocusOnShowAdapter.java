package com.zalbevio.mindmap;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Requests focus for the editor canvas when it is shown.
 */
final class FocusOnShowAdapter extends ComponentAdapter {

	final EditorCanvas target;
	
	/**
	 * Constructor
	 */
	FocusOnShowAdapter(EditorCanvas target) {
		this.target = target;
	}
	
	@Override
	public void componentShown(ComponentEvent event) {
		/* when shown, always request focus for the editor  */
		this.target.requestFocusInWindow();
	}	
}
