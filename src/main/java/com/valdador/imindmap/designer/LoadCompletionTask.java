package com.valdador.imindmap.designer;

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

		frame.hideOverlay();

		if (FileLoadTask.isLoaded(task))
		{
			frame.refreshMaps(null);

			if (FileLoadTask.isSnapToFirstPage(task))
			{
				frame.getDocumentPane().setActiveDocument(
					frame.getDocumentPane().getDocumentAt(0).getName());
			}

			frame.getActiveMapPanel().mapView.scrollToCurrentCell();
		}
	}
}
