/*
 * Maps a signed shift from -32767 to 32767 to a precomputed GridPosition held in one shared
 * instance. A shift whose magnitude is in [2^k, 2^(k+1)) lands in row k+1; for example, 3 gives
 * (3,2) and -3 gives (0,2).
 */
package com.valdador.imindmap;

public class ShiftTable {
	static ShiftTable me = new ShiftTable();
	
	GridPosition[] entries;
	int offset;
	
	private ShiftTable() {
		entries = new GridPosition[65535];	
		offset = entries.length / 2;
		
		entries[offset] = new GridPosition(0,0);

		int xmin = 1;
		int xmax = 2;
		
		for (int ylevel = 0; ylevel < 15; ylevel++) {
			for (int x = xmin; x < xmax; x++) {
				entries[offset + x] = new GridPosition(x,ylevel+1);
			}
			for (int x = -(xmax-1); x <= -xmin; x++) {
				entries[offset + x] = new GridPosition(x + xmax-1,ylevel+1);
			}


			xmin <<= 1;
			xmax <<= 1;
		}
	}
	public static ShiftTable getInstance() {
		return me;
	}
	
	public GridPosition get(int shift) {
		return entries[shift + offset];
	}
	
}
