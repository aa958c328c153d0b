package com.valdador.imindmap.designer;

import java.util.TimerTask;

import javax.swing.JWindow;

/**
 * Hides the splash window when its time is up.
 */
final class SplashCloseTask extends TimerTask
{
	private final JWindow splash;

	SplashCloseTask(JWindow splash)
	{
		this.splash = splash;
	}

	public void run()
	{
		// Only hides the splash; the window is not disposed here.
		splash.setVisible(false);
	}
}
