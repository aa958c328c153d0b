package com.valdador.imindmap.designer;

import com.valdador.imindmap.constants.Buzan4ConstantsEx;

import java.io.File;

/**
 * Opens the map the program was started with, or else the start map, once the main frame is
 * ready.
 */
final class StartupFileTask implements Runnable
{
	final IMindMapMainFrame frame;
	private final File file;

	StartupFileTask(IMindMapMainFrame frame, File file)
	{
		this.frame = frame;
		this.file = file;
	}

	public void run()
	{
		// Polls every 100 ms until the main frame is initialized; an interrupt ends the task
		// without opening anything.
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

		File start = file;

		if (start == null)
		{
			start = Buzan4ConstantsEx.START_FILE;
		}

		// A start map that does not exist or is not a plain file is skipped.
		if (start.isFile())
		{
			frame.openOrFocusFile(start);
		}
	}
}
