package com.valdador.imindmap.designer;

import com.valdador.GraphPanel;
import com.jidesoft.document.DocumentComponentEvent;
import com.jidesoft.document.DocumentComponentListener;

/**
 * Watches a document of the main frame: before it closes the frame may ask to save it (and keep
 * it open); once closed, its map is let go and its overview leaves the side panel.
 */
final class DocumentCloseListener implements DocumentComponentListener
{
	final IMindMapMainFrame frame;
	private final GraphPanel navigator;

	DocumentCloseListener(IMindMapMainFrame frame, GraphPanel navigator)
	{
		this.frame = frame;
		this.navigator = navigator;
	}

	public void documentComponentOpened(DocumentComponentEvent event)
	{
	}

	/** @return true to keep the document open */
	public boolean documentComponentClosing(DocumentComponentEvent event)
	{
		// Asked first: the graph is removed only once closing is certain, so a kept document keeps
		// its map.
		boolean keepOpen = frame.confirmClose(event);

		if (!keepOpen)
		{
			// The graph is looked up while the component is still in the pane, before it closes.
			frame.removeGraph(frame.getMapPanel(event.getDocumentComponent()).mapView.getGraph());
		}

		return keepOpen;
	}

	public void documentComponentClosed(DocumentComponentEvent event)
	{
		frame.sidePanel.remove(navigator);
		// Revalidate, then repaint, so the side panel lays out and draws again without the
		// overview.
		frame.sidePanel.revalidate();
		frame.sidePanel.repaint();
	}

	public void documentComponentActivated(DocumentComponentEvent event)
	{
	}

	public void documentComponentDeactivated(DocumentComponentEvent event)
	{
	}
}
