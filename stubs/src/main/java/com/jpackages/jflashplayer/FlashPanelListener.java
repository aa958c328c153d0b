/*
 * Stand-in for com.jpackages.jflashplayer.FlashPanelListener of a commercial Flash player component
 * (not served): receives the commands (fscommand) a movie sends.
 */
package com.jpackages.jflashplayer;

public interface FlashPanelListener
{
	void FSCommand(String command, String argument);
}
