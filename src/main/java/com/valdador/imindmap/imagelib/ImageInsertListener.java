package com.valdador.imindmap.imagelib;

import java.io.File;

/**
 * Told when an image file has been chosen to insert into the active map, either as the central
 * image or beside the selection; answers whether it was inserted.
 */
public interface ImageInsertListener {

	/**
	 * ImagesPanel always passes false here and does not read the answer.
	 */
	boolean imageInserted(File file, boolean stickToMaster);
}
