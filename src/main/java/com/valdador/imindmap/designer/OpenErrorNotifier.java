package com.valdador.imindmap.designer;

import com.valdador.imindmap.messages.Messages;

import javax.swing.JOptionPane;

/**
 * Tells the user that a map loaded as a new document could not be readied.
 */
final class OpenErrorNotifier implements Runnable
{
	final FileLoadTask task;

	OpenErrorNotifier(FileLoadTask task)
	{
		this.task = task;
	}

	public void run()
	{
		// The dialog is centred on the frame the load task targets. Its title and text come from
		// the message bundle keys.
		JOptionPane.showMessageDialog(FileLoadTask.getTargetFrame(task),
			Messages.getString("OpenErrorNotifier.message"),
			Messages.getString("OpenErrorNotifier.title"),
			JOptionPane.ERROR_MESSAGE);
	}
}
