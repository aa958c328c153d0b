/*
 * Stand-in for com.jpackages.jflashplayer.FlashPanel of a commercial Flash player component (not served).
 * The player (a native renderer) is not rebuilt: this is a plain panel that keeps the movie file it is given
 * (checked to be a Flash movie by its signature), shows its name, keeps the variables set on the movie, records
 * the functions called on it and the listeners added to it; with no player, no movie sends a command. No
 * Flash player is installed by or found through this stand-in.
 */
package com.jpackages.jflashplayer;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class FlashPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private File movie;
	private final List listeners = new ArrayList();
	private final Map variables = new HashMap();
	private final List functionCalls = new ArrayList();
	private final JLabel movieLabel = new JLabel("", SwingConstants.CENTER);

	public FlashPanel(File movie)
			throws FileNotFoundException, JFlashLibraryLoadFailedException, JFlashInvalidFlashException
	{
		this(movie, false);
	}

	/**
	 * @param movie the Flash movie
	 * @param transparent whether the movie would be drawn over the panel's background (no background is painted)
	 */
	public FlashPanel(File movie, boolean transparent)
			throws FileNotFoundException, JFlashLibraryLoadFailedException, JFlashInvalidFlashException
	{
		// Nothing native is loaded, so this stub never throws JFlashLibraryLoadFailedException.
		// The real panel throws it when its native player library cannot be loaded.
		super(new BorderLayout());

		if (!movie.isFile())
		{
			throw new FileNotFoundException(movie.getPath());
		}

		checkSignature(movie);

		this.movie = movie;
		setOpaque(!transparent);
		movieLabel.setText(movie.getName());
		add(movieLabel, BorderLayout.CENTER);
	}

	/** Whether a Flash player of at least that version is installed: this stand-in finds none. */
	public static boolean hasFlashVersion(String version) throws JFlashLibraryLoadFailedException
	{
		return false;
	}

	/** Would run the Flash player installer found in the folder: this stand-in installs no player. */
	public static void installFlash(File installerFolder) throws JFlashLibraryLoadFailedException
	{
		throw new JFlashLibraryLoadFailedException("No Flash player can be installed from " + installerFolder);
	}

	/** Registers the player library; accepted and ignored. */
	public static void setRegistrationKey(String key)
	{
	}

	public void setMenuDisplay(boolean show)
	{
		// there is no player context menu to show in this stand-in
	}

	public void setScale(int scaleMode)
	{
		// the movie is not drawn in this stand-in: there is nothing to scale
	}

	public void addFlashPanelListener(FlashPanelListener listener)
	{
		listeners.add(listener);
	}

	/** Sets a variable of the movie; the panel keeps it. */
	public void setVariable(String name, String value)
	{
		variables.put(name, value);
	}

	/** Calls a function of the movie: with no player, the call is recorded. */
	public void callFunction(String name)
	{
		functionCalls.add(name);
	}

	/** Lets the movie go: the panel is empty afterwards and tells no listener any more. */
	public void dispose()
	{
		movie = null;
		listeners.clear();
		movieLabel.setText("");
	}

	/** A Flash movie starts with FWS (plain), CWS (zlib) or ZWS (LZMA). */
	private static void checkSignature(File file) throws JFlashInvalidFlashException
	{
		byte[] signature = new byte[3];
		int read = 0;

		try
		{
			InputStream in = new FileInputStream(file);

			try
			{
				while (read < signature.length)
				{
					int n = in.read(signature, read, signature.length - read);

					if (n < 0)
					{
						break;
					}

					read += n;
				}
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new JFlashInvalidFlashException(file.getPath() + ": " + e.getMessage());
		}

		if (read < 3 || (signature[0] != 'F' && signature[0] != 'C' && signature[0] != 'Z')
				|| signature[1] != 'W' || signature[2] != 'S')
		{
			throw new JFlashInvalidFlashException(file.getPath());
		}
	}
}
