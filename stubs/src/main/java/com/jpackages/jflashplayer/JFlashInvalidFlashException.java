/*
 * Stand-in for com.jpackages.jflashplayer.JFlashInvalidFlashException of a commercial Flash player component
 * (not served): the file given is not a Flash movie.
 */
package com.jpackages.jflashplayer;

public class JFlashInvalidFlashException extends Exception
{
	private static final long serialVersionUID = 1L;

	public JFlashInvalidFlashException(String message)
	{
		super(message);
	}
}
