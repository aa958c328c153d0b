package com.valdador.imindmap;

import javax.imageio.plugins.jpeg.JPEGHuffmanTable;

/**
 * One of the standard Huffman tables of the JPEG specification, with the code of each symbol as a
 * GridPosition (column: the code bits, row: their number).
 */
class HuffmanTable {

	static final HuffmanTable DC_LUMA = new HuffmanTable(0, 0, JPEGHuffmanTable.StdDCLuminance);
	static final HuffmanTable AC_LUMA = new HuffmanTable(1, 0, JPEGHuffmanTable.StdACLuminance);
	static final HuffmanTable DC_CHROMA = new HuffmanTable(0, 1, JPEGHuffmanTable.StdDCChrominance);
	static final HuffmanTable AC_CHROMA = new HuffmanTable(1, 1, JPEGHuffmanTable.StdACChrominance);

	/** 0 for a DC table, 1 for an AC table. */
	final int tableClass;
	final int id;
	/** The number of codes of each length 1 to 16. */
	final short[] lengths;
	/** The symbols in the order of their codes. */
	final short[] values;
	/**
	 * One entry per byte symbol; symbols the table does not use stay null.
	 */
	private final GridPosition[] codes = new GridPosition[256];

	private HuffmanTable(int tableClass, int id, JPEGHuffmanTable table) {
		this.tableClass = tableClass;
		this.id = id;
		this.lengths = table.getLengths();
		this.values = table.getValues();
		// Canonical codes: codes of one length are consecutive and the shift starts the next
		// length. With the DC luminance lengths 0, 1, 5: length 2 gives 00, length 3 gives 010 to
		// 110.
		int code = 0;
		int k = 0;
		for (int length = 1; length <= lengths.length; length++) {
			for (int i = 0; i < lengths[length - 1]; i++) {
				codes[values[k++]] = new GridPosition(code, length);
				code++;
			}
			code <<= 1;
		}
	}

	GridPosition lookup(int symbol) {
		// The symbol must lie in 0 to 255.
		return codes[symbol];
	}
}
