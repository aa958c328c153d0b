package com.valdador.imindmap;

import java.awt.image.BufferedImage;

/**
 * One 8x8 block of the image being encoded: its samples in Y, Cb and Cr (level shifted), and the
 * quantized DCT coefficients of each, in natural order. Blocks are ordered by index.
 */
class MacroBlock implements Comparable<MacroBlock> {

	/**
	 * Orders blocks in compareTo; x and y are the block's top-left pixel on the canvas.
	 */
	final int index;
	final int x;
	final int y;

	/**
	 * Filled by ColorConverter.convertBlock in load, one sample per pixel, row by row.
	 */
	final IntGrid luminance = new IntGrid(8, 8);
	final IntGrid blueChroma = new IntGrid(8, 8);
	final IntGrid redChroma = new IntGrid(8, 8);

	/**
	 * Null until load has run.
	 */
	IntGrid yBlock;
	IntGrid cbBlock;
	IntGrid crBlock;

	/**
	 * COS[u][x] is C(u)/2 * cos((2x+1)u*pi/16), with C(0) = sqrt(0.5) and 1 otherwise. For
	 * example, COS[0][x] is about 0.3536 for every x.
	 */
	private static final double[][] COS = new double[8][8];

	static {
		// Filled once, when the class is loaded; the table is only read after that.
		for (int u = 0; u < 8; u++) {
			double c = u == 0 ? Math.sqrt(0.5) : 1.0;
			for (int x = 0; x < 8; x++) {
				COS[u][x] = c * Math.cos((2 * x + 1) * u * Math.PI / 16) / 2;
			}
		}
	}

	MacroBlock(int index, int x, int y) {
		this.index = index;
		this.x = x;
		this.y = y;
	}

	/** Reads the block from the canvas, converts its colours and transforms and quantizes it. */
	void load(ImageCanvas canvas) {
		BufferedImage pixels = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		// The canvas draws the 8x8 area at x, y into the block's own picture.
		canvas.drawImage(x, y, pixels);
		ColorConverter.convertBlock(this, pixels);
		// Luminance has its own table. Both chroma blocks use the same table.
		yBlock = transform(luminance, JpegMarker.RST0);
		cbBlock = transform(blueChroma, JpegMarker.RST1);
		crBlock = transform(redChroma, JpegMarker.RST1);
	}

	/**
	 * Separable 2-D DCT: first each row, then each column of the row results, then division by the
	 * table entry. A flat block of tens gives 8 * 0.3536 * 10 = 28.28 per row, then 8 * 0.3536 *
	 * 28.28 = 80, so the first coefficient is 8 times the mean before quantizing.
	 */
	private static IntGrid transform(IntGrid samples, JpegMarker table) {
		int[] in = samples.getData();
		double[] rows = new double[64];
		for (int y = 0; y < 8; y++) {
			for (int u = 0; u < 8; u++) {
				double sum = 0;
				for (int x = 0; x < 8; x++) {
					sum += COS[u][x] * in[y * 8 + x];
				}
				// rows[y * 8 + u] holds the u-th frequency of row y.
				rows[y * 8 + u] = sum;
			}
		}
		int[] out = new int[64];
		for (int u = 0; u < 8; u++) {
			for (int v = 0; v < 8; v++) {
				double sum = 0;
				for (int y = 0; y < 8; y++) {
					sum += COS[v][y] * rows[y * 8 + u];
				}
				// Result index v * 8 + u: row v of the block is vertical frequency v. Math.round
				// rounds halves up, so -2.5 becomes -2.
				out[v * 8 + u] = (int) Math.round(sum / table.values[v * 8 + u]);
			}
		}
		return new IntGrid(8, 8, out);
	}

	public int compareTo(MacroBlock other) {
		// Compares rather than subtracts, so indices far apart can't overflow the result.
		return index < other.index ? -1 : (index == other.index ? 0 : 1);
	}
}
