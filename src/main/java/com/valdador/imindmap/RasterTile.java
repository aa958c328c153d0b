/*
 * Holds one rectangular tile of a larger image whose pixels are stored in a file reached through
 * the owner's channel, at a slot fixed by the tile's column and row in the owner's grid. Callers
 * pair acquire with release. The first acquire loads the pixels, reusing a softly held raster if
 * the collector has not cleared it, and later acquires only count. The release that brings the
 * count to zero writes the pixels back through a read-write mapping and drops the strong hold.
 * Only int-backed rasters can be read or written.
 */
package com.valdador.imindmap;

import java.awt.Point;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.IntBuffer;
import java.nio.channels.FileChannel;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
*
* Singular tile in an image matrix
*
*/
class RasterTile {

	/**
	 * Supplies the sample model, tile size, grid width and file channel that size and place this
	 * tile.
	 */
	final RasterStore owner;
	final int column;
	final int row;

	/**
	 * Soft cache of the last loaded raster; once the collector clears it, load builds and reads a
	 * new one.
	 */
	SoftReference<java.awt.image.WritableRaster> rasterRef;
	/**
	 * Strong reference held while refCount is above zero, which keeps the soft cache from being
	 * cleared while the tile is in use.
	 */
	WritableRaster raster;

	/**
	 * Number of acquire calls not yet matched by a release.
	 */
	private int refCount;

	private static final String message=tr("");

	RasterTile(RasterStore owner, int column, int row) {
		this.owner = owner;
		this.column = column;
		this.row = row;
		// Starts with an empty soft reference so load can call get without a null check and treat
		// the tile as not yet read.
		this.rasterRef = new SoftReference<WritableRaster>(null);
	}

	// Strings are stored XOR-masked and unmasked once when the class loads
	private static String tr(String masked) {
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 45;
				break;
			case 1:
				key = 44;
				break;
			case 2:
				key = 93;
				break;
			case 3:
				key = 89;
				break;
			default:
				key = 62;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Returns the cached raster if it is still softly reachable. Otherwise it creates a tile-sized
	 * raster placed at the tile's pixel origin in the full image, caches it and fills it from the
	 * file. For example, column 3 and row 2 with 256 by 256 tiles gives origin (768, 512).
	 */
	private java.awt.image.WritableRaster load() {

		WritableRaster r = rasterRef.get();
		if (r == null) {
			r = Raster.createWritableRaster(
						owner.sampleModel.
							createCompatibleSampleModel(
								owner.tileWidth,
								owner.tileHeight),
							new Point(column * owner.tileWidth,
									row * owner.tileHeight));
			rasterRef = new SoftReference<WritableRaster>(r);
			try {
				readPixels(r);
			} catch (IOException ex) {
				Logger.getLogger(RasterStore.class.getName()).log(Level.SEVERE, null, ex);
				// blank pixels are not handed out, so they are never written back over the stored ones
				rasterRef.clear();
				throw new java.io.UncheckedIOException(ex);
			}
		}
		return r;
	}

	private void readPixels(WritableRaster wr) throws IOException {
		switch (wr.getTransferType()) {
		case DataBuffer.TYPE_INT:
			DataBufferInt dbi =
				(DataBufferInt) wr.getDataBuffer();
			// Bytes per tile, at four per int element. With 256 by 256 tiles in one bank, getSize
			// is 65536 and sz is 262144. Column 2, row 1 in a grid 4 wide gives slot d = 6, read
			// from byte offset 1572864.
			int sz = dbi.getSize() * 32 / 8;
			int d = column + row * owner.gridSize.width;

			try {

				IntBuffer ib =
					owner.channel.
							map(FileChannel.MapMode.READ_ONLY,
								d * sz, sz).asIntBuffer();
				// Each bank is filled in turn from consecutive ints of the mapped region.
				for (int b = 0; b < dbi.getNumBanks(); b++) {
					ib.get(dbi.getData(b));
				}
			} catch (Exception ex) {
				// Any failure while mapping or copying becomes an IOException, so load can discard
				// the half-filled raster.
				throw new IOException(ex);
			}
			break;
		default:
			throw new RuntimeException();
		}
	}

	private void writePixels(WritableRaster wr) throws IOException {
		switch (wr.getTransferType()) {
		case DataBuffer.TYPE_INT:
			DataBufferInt dbi =
				(DataBufferInt) wr.getDataBuffer();
			int sz = dbi.getSize() * 32 / 8;
			int d = column + row * owner.gridSize.width;
			// Changes to this read-write mapping carry through to the same file slot the pixels
			// were read from.
			IntBuffer ib =
				owner.channel.
						map(FileChannel.MapMode.READ_WRITE,
							d * sz, sz).asIntBuffer();
			for (int b = 0; b < dbi.getNumBanks(); b++) {
				ib.put(dbi.getData(b));
			}
			break;
		default:
			throw new RuntimeException();
		}
	}

	/**
	 * True only from the first acquire until the release that brings the count back to zero; a
	 * raster held only in the soft cache does not count.
	 */
	public boolean isLoaded() {
		return raster != null;
	}

	public void acquire() {
		// Only the first of nested acquires loads; later ones just count.
		if (raster == null) {
			raster = load();
		}
		refCount++;
	}

	public void release() throws IOException {
		if (--refCount == 0) {
			writePixels(raster);
			raster = null;
		}
		// A release with no matching acquire takes the count from 0 to -1, skips the write and
		// throws.
		if (refCount < 0) {
			throw new RuntimeException(message);
		}
	}

	/**
	 * Returns the pixels without touching the count. While the tile is acquired, this is the same
	 * raster that release will write back. Otherwise, changes reach the file only through a later
	 * acquire and release that picks up the same softly held raster.
	 */
	static java.awt.image.WritableRaster getRaster(RasterTile t) {
		return t.load();
	}
}
