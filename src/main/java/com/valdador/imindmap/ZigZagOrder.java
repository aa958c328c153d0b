package com.valdador.imindmap;

/**
 * The zig-zag order of the 64 coefficients of an 8x8 block: order[i] is the place in the zig-zag
 * sequence of the coefficient at natural (row by row) position i.
 */
class ZigZagOrder {

	/**
	 * Indexed by row * 8 + column; each value from 0 to 63 appears exactly once.
	 */
	static final int[] order = {
		 0,  1,  5,  6, 14, 15, 27, 28,
		 2,  4,  7, 13, 16, 26, 29, 42,
		 3,  8, 12, 17, 25, 30, 41, 43,
		 9, 11, 18, 24, 31, 40, 44, 53,
		10, 19, 23, 32, 39, 45, 52, 54,
		20, 22, 33, 38, 46, 51, 55, 60,
		21, 34, 37, 47, 50, 56, 59, 61,
		35, 36, 48, 49, 57, 58, 62, 63
	};
}
