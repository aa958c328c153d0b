/*
 * Stand-in for com.jidesoft.document.DocumentComponentEvent of the commercial JIDE Components (not served):
 * what happened to which document of a DocumentPane.
 */
package com.jidesoft.document;

import java.awt.AWTEvent;

public class DocumentComponentEvent extends AWTEvent
{
	private static final long serialVersionUID = 1L;

	public static final int DOCUMENT_COMPONENT_OPENED = 5201;
	public static final int DOCUMENT_COMPONENT_CLOSING = 5202;
	public static final int DOCUMENT_COMPONENT_CLOSED = 5203;
	public static final int DOCUMENT_COMPONENT_ACTIVATED = 5204;
	public static final int DOCUMENT_COMPONENT_DEACTIVATED = 5205;

	public DocumentComponentEvent(DocumentComponent document, int id)
	{
		super(document, id);
	}

	public DocumentComponent getDocumentComponent()
	{
		return (DocumentComponent) getSource();
	}
}
