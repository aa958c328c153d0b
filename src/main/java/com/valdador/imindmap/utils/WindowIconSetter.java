package com.valdador.imindmap.utils;

import java.awt.Image;
import java.awt.Window;
import java.util.List;

/**
 * Gives a window its icons, one image per size; the system picks the size it needs.
 */
public class WindowIconSetter {

	/**
	 * The images go to the window unscaled; the window chooses among them by size.
	 */
	public void setIcons(Window window, List<? extends Image> images) {
		window.setIconImages(images);
	}
}
