package com.valdador.imindmap;

import java.awt.Dimension;
import java.awt.image.SampleModel;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

/**
 * The disk store behind a large image: the image is cut into tiles of tileWidth x tileHeight
 * pixels laid out in a grid of gridSize tiles, and each tile (RasterTile) keeps its pixels at its own
 * place in a temporary file, read in when the tile is used and written back when it is released.
 */
class RasterStore {

	final SampleModel sampleModel;
	final int tileWidth;
	final int tileHeight;
	final Dimension gridSize;
	final FileChannel channel;

	RasterStore(SampleModel sampleModel, int width, int height, int tileWidth, int tileHeight)
			throws IOException {
		this.sampleModel = sampleModel;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		// Rounds up, so a partly filled tile still gets a slot. For example, width 1000 with
		// 256-pixel tiles gives 4 columns.
		this.gridSize = new Dimension((width + tileWidth - 1) / tileWidth,
				(height + tileHeight - 1) / tileHeight);
		File file = File.createTempFile("tiles", null);
		// The file is removed only when the JVM exits normally.
		file.deleteOnExit();
		this.channel = new RandomAccessFile(file, "rw").getChannel();
	}
}
