/*
 * Stand-in for com.jpackages.jflashplayer.JFlashLibraryLoadFailedException of a commercial Flash player
 * component (not served): the player library could not be loaded or used.
 */
package com.jpackages.jflashplayer;

public class JFlashLibraryLoadFailedException extends Exception
{
	private static final long serialVersionUID = 1L;

	public JFlashLibraryLoadFailedException(String message)
	{
		super(message);
	}
}
