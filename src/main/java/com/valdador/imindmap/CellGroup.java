package com.valdador.imindmap;

import java.awt.image.BufferedImage;
import java.awt.image.DirectColorModel;
import java.awt.image.Raster;
import java.awt.image.SinglePixelPackedSampleModel;
import java.io.IOException;

/**
 * The image the map is rendered into for exports and the clipboard: pixels packed as the colour
 * model says, laid out by the sample model. The pixels are held in memory, so the tile size the
 * callers pass is not needed and no I/O error occurs.
 */
public class CellGroup extends BufferedImage {

	/**
	 * The tile width and height are ignored: the raster is built from the sample model alone, with
	 * alpha not premultiplied.
	 */
	public CellGroup(DirectColorModel colorModel, SinglePixelPackedSampleModel sampleModel,
			int tileWidth, int tileHeight) throws IOException {
		super(colorModel, Raster.createWritableRaster(sampleModel, null), false, null);
	}
}
