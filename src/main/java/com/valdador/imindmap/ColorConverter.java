/*
 * Converts an 8×8 block of RGB samples into three signed planes of a MacroBlock using 16.16
 * fixed-point weighted sums. Nine 256-entry tables are filled once at class load, each holding one
 * coefficient pre-multiplied by every channel value. Each output value then costs three lookups,
 * two adds and a shift.
 */
package com.valdador.imindmap;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;

public class ColorConverter {
	/**
	 * Entry i equals the coefficient times i. The three coefficients of the first output sum to
	 * 65536, and those of each other output sum to 2, so equal channels give about zero there.
	 */
	static final int yRedTable[] = new int[256];

	static final int yGreenTable[] = new int[256];

	static final int yBlueTable[] = new int[256];

	static final int cbRedTable[] = new int[256];

	static final int cbGreenTable[] = new int[256];

	static final int cbBlueTable[] = new int[256];

	static final int crRedTable[] = new int[256];

	static final int crGreenTable[] = new int[256];

	static final int crBlueTable[] = new int[256];
	static {
		for (int i = 0;; i++) {
			if (i >= yRedTable.length)
				break;
			yRedTable[i] = 0x4c8b * i;
			cbRedTable[i] = -11058 * i;
			crRedTable[i] = 32768 * i;
		}

		for (int i = 0;; i++) {
			if (i >= yGreenTable.length)
				break;
			yGreenTable[i] = 0x9646 * i;
			cbGreenTable[i] = -21708 * i;
			crGreenTable[i] = -27438 * i;
		}

		for (int i = 0;; i++) {
			if (i >= yRedTable.length)
				break;
			yBlueTable[i] = 7471 * i;
			cbBlueTable[i] = 32768 * i;
			crBlueTable[i] = -5328 * i;
		}
	}

	static int rgbToY(int R, int G, int B) {
		// Example: white (255,255,255) sums to 65536×255, which shifts to 255 and returns 127.
		// Black returns -128, so this output spans -128 to 127.
		return ((yRedTable[R] + yGreenTable[G] + yBlueTable[B]) >> 16) - 128;
	}

	static int rgbToCb(int R, int G, int B) {
		// The shift is arithmetic, so negative sums round down. Pure blue (0,0,255) gives
		// 32768×255 >> 16 = 127, and gray inputs give 0.
		return (cbRedTable[R] + cbGreenTable[G] + cbBlueTable[B]) >> 16;
	}

	static int rgbToCr(int R, int G, int B) {
		return (crRedTable[R] + crGreenTable[G] + crBlueTable[B]) >> 16;
	}

	public static void convertBlock(MacroBlock mcb, BufferedImage bm) {
		boolean verbose = GridPosition.verbose;
		Raster ra = bm.getRaster();
		// With the flag set, the first pass of each loop skips its bound check.
		boolean checkRow = !verbose;
		for (int y = 0;; y++) {
			if (checkRow && y >= 8)
				break;
			checkRow = true;
			boolean checkColumn = !verbose;
			for (int x = 0;; x++) {
				if (checkColumn && x >= 8)
					break;
				checkColumn = true;

				// Bands 0, 1 and 2 are passed as red, green and blue. Each sample must lie in
				// 0–255 to index the tables, and the raster must cover the top-left 8×8 pixels.
				int r = ra.getSample(x, y, 0);
				int g = ra.getSample(x, y, 1);
				int b = ra.getSample(x, y, 2);
				mcb.luminance.setValue(x, y, rgbToY(r, g, b));
				mcb.blueChroma.setValue(x, y, rgbToCb(r, g, b));
				mcb.redChroma.setValue(x, y, rgbToCr(r, g, b));
			}
		}
	}
}
