package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JOptionPane;

/**
 * Checks in the background, when the settings ask for it, whether a newer version of the program
 * is out (the version number the update address answers, as major.minor.build) and tells the
 * user.
 */
final class BackgroundCheckTask implements Runnable
{
	/** The update address; hidden in this copy, so it stays empty. */
	private static final String VERSION_ADDRESS = "";

	final IMindMapMainFrame frame;

	BackgroundCheckTask(IMindMapMainFrame frame)
	{
		this.frame = frame;
	}

	public void run()
	{
		if (!GeneralSettings.isCheckUpdates())
		{
			return;
		}

		try
		{
			// Only the first line of the answer is read.
			BufferedReader in = new BufferedReader(new InputStreamReader(
				new URL(VERSION_ADDRESS).openStream(), "UTF-8"));
			String latest;

			try
			{
				latest = in.readLine();
			}
			finally
			{
				in.close();
			}

			if (latest == null)
			{
				return;
			}

			// trim drops trailing spaces and line breaks. For example, "1.0.19" splits into 1, 0
			// and 19.
			String[] parts = latest.trim().split("\\.");

			// An answer without exactly three parts, such as "2.0", is ignored without a message.
			// A part that is not a number is reported through the NumberFormatException handler.
			if (parts.length == 3 && GeneralConstants.VERSION.isOlderThan(
					Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
					Integer.parseInt(parts[2])))
			{
				JOptionPane.showMessageDialog(frame,
					Messages.getString("BackgroundCheckTask.newVersion") + " " + latest.trim(),
					Messages.getString("BackgroundCheckTask.title"),
					JOptionPane.INFORMATION_MESSAGE);
			}
		}
		catch (IOException e)
		{
			GeneralUtils.reportError(e);
		}
		catch (NumberFormatException e)
		{
			GeneralUtils.reportError(e);
		}
	}
}
