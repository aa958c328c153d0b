package com.valdador.imindmap.designer;

import com.valdador.imindmap.MindMapFileIO;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.constants.GeneralConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * While the main frame is open, keeps backup copies of the open maps that have unsaved changes
 * in the temporary folder, at the backup interval when backups are switched on. After a crash the
 * next start offers to recover them; a normal close empties the folder.
 */
final class BackupTask implements Runnable
{
	final IMindMapMainFrame frame;

	BackupTask(IMindMapMainFrame frame)
	{
		this.frame = frame;
	}

	public void run()
	{
		// The frame is checked only before each sleep.
		while (frame.isDisplayable())
		{
			try
			{
				Thread.sleep(GeneralSettings.getBackupInterval());
			}
			catch (InterruptedException e)
			{
				// An interrupt during the wait ends the backups for good.
				return;
			}

			if (GeneralSettings.isBackupTimerEnabled())
			{
				// The loop runs over a copy, so maps opened or closed meanwhile do not disturb it.
				List panels = new ArrayList(IMindMapMainFrame.getOpenPanels(frame));

				for (Iterator it = panels.iterator(); it.hasNext();)
				{
					MindMapDesignerPanel panel = (MindMapDesignerPanel) it.next();

					// Maps without unsaved changes get no backup.
					if (panel.isModified())
					{
						// Created again on every save, since a close empties the folder.
						GeneralConstants.tempDirectory.mkdirs();
						// Each backup is named after its document.
						MindMapFileIO.saveZipArchive(panel.getMindMap(),
							new File(GeneralConstants.tempDirectory,
								panel.getDocumentComponent().getName()));
					}
				}
			}
		}
	}
}
