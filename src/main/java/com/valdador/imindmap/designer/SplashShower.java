package com.valdador.imindmap.designer;

import com.valdador.imindmap.constants.ProductConstants;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Shows the splash window, with the product image, in the middle of the screen.
 */
final class SplashShower implements Runnable
{
	private final JWindow splash;

	/**
	 * The window is packed, centred on the screen and shown even when the image resource is
	 * missing, only without a picture.
	 */
	SplashShower(JWindow splash)
	{
		this.splash = splash;
	}

	public void run()
	{
		URL image = SplashShower.class.getResource(ProductConstants.getImageName());

		if (image != null)
		{
			splash.getContentPane().add(new JLabel(new ImageIcon(image)));
		}

		splash.pack();
		splash.setLocationRelativeTo(null);
		splash.setVisible(true);
	}
}
