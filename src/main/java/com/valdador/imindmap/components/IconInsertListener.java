package com.valdador.imindmap.components;

import java.io.File;

/**
 * Told when an icon file has been chosen to insert into the active map; answers whether it was
 * inserted.
 */
public interface IconInsertListener {

	/**
	 * Returns false when the map did not take the icon.
	 */
	boolean iconInserted(File iconFile);
}
