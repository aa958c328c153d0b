/*
 * Stand-in for com.jidesoft.document.DocumentComponentListener of the commercial JIDE Components (not served):
 * told when its document is opened in a DocumentPane, is about to close (and may stay open), has closed, and
 * becomes or stops being the active (selected) document.
 */
package com.jidesoft.document;

import java.util.EventListener;

public interface DocumentComponentListener extends EventListener
{
	void documentComponentOpened(DocumentComponentEvent event);

	/**
	 * The document is about to close.
	 *
	 * @return true to keep the document open, false to let it close
	 */
	boolean documentComponentClosing(DocumentComponentEvent event);

	void documentComponentClosed(DocumentComponentEvent event);

	void documentComponentActivated(DocumentComponentEvent event);

	void documentComponentDeactivated(DocumentComponentEvent event);
}
