package com.valdador.imindmap.designer;

import java.util.ArrayList;
import java.util.List;

/**
 * Finishes a load on the event thread: the frame stops showing that it is busy and, when the map
 * was loaded, the open maps take up their settings (a map opened read-only cannot be edited), the
 * first document comes to the front if asked for, and the current topic is scrolled into view.
 */
final class LoadCompletionTask implements Runnable
{
	final FileLoadTask task;

	LoadCompletionTask(FileLoadTask task)
	{
		this.task = task;
	}

	public void run()
	{
		IMindMapMainFrame frame = FileLoadTask.getTargetFrame(task);

		// The overlay is hidden whether or not the load succeeded.
		frame.hideOverlay();

		if (FileLoadTask.isLoaded(task))
		{
			// the refresh is a change of every graph, which marks each map modified: each keeps its state
			List panels = new ArrayList(frame.getOpenDocuments());
			// The panels are copied once, so both loops index the same list in the same order.
			boolean[] modified = new boolean[panels.size()];
			for (int i = 0; i < modified.length; i++)
				modified[i] = ((MindMapDesignerPanel) panels.get(i)).isModified();

			frame.refreshMaps(null);

			for (int i = 0; i < modified.length; i++)
				((MindMapDesignerPanel) panels.get(i)).setModified(modified[i]);

			if (FileLoadTask.isSnapToFirstPage(task))
			{
				// Document 0 is the first one of the document pane; it is made active by its name.
				frame.getDocumentPane().setActiveDocument(
					frame.getDocumentPane().getDocumentAt(0).getName());
			}

			// Runs after the first document may have been made active, so the scroll happens in
			// that map.
			frame.getActiveMapPanel().mapView.scrollToCurrentCell();
		}
	}
}
