package com.valdador.imindmap.designer;

import java.io.File;

/**
 * Opens a map named by its path (as the system hands it over) once the main frame is ready.
 */
final class NamedFileLoadTask implements Runnable
{
	final IMindMapMainFrame frame;
	private final String filePath;

	NamedFileLoadTask(IMindMapMainFrame frame, String filePath)
	{
		this.frame = frame;
		this.filePath = filePath;
	}

	public void run()
	{
		// Polls every 100 ms until the frame is ready. An interrupt ends the task without opening
		// anything.
		while (!IMindMapMainFrame.isInitialized())
		{
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
				return;
			}
		}

		File file = new File(filePath);

		// A path that names a folder or no existing file is dropped without a message.
		// openOrFocusFile brings an already open map forward rather than loading it twice.
		if (file.isFile())
		{
			frame.openOrFocusFile(file);
		}
	}
}
