package com.valdador.imindmap.designer;

import com.valdador.imindmap.messages.Messages;

import javax.swing.JOptionPane;

/**
 * Tells the user that a map file could not be loaded.
 */
final class LoadErrorNotifier implements Runnable
{
	final FileLoadTask task;

	LoadErrorNotifier(FileLoadTask task)
	{
		this.task = task;
	}

	public void run()
	{
		// The frame the load was for owns the dialog, so the dialog shows over that window.
		JOptionPane.showMessageDialog(FileLoadTask.getTargetFrame(task),
			Messages.getString("LoadErrorNotifier.message"),
			Messages.getString("LoadErrorNotifier.title"),
			JOptionPane.ERROR_MESSAGE);
	}
}
