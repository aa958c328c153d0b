package com.valdador.imindmap.designer;

/**
 * Started by its command-line switch: once the main frame is ready, the file handed over for
 * opening is opened as on a second start of the program.
 */
final class StartupWorker implements Runnable
{
	public void run()
	{
		// Polls every 100 ms; an interrupt ends the task and opens nothing.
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

		String pending = IMindMapMainFrame.getPendingOpenArg();

		if (pending != null)
		{
			// Cleared before secondaryMain runs, so the same argument cannot be opened a second
			// time.
			IMindMapMainFrame.setPendingOpenArg(null);
			IMindMapMainFrame.secondaryMain(new String[] { pending });
		}
	}
}
