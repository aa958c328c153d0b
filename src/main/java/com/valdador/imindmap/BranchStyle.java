package com.valdador.imindmap;

/**
 * How a document export lays the branches of the map out: as a list of labels and values, or as
 * nested tables.
 */
public enum BranchStyle {
	/**
	 * Only these two styles.
	 */
	LIST, NESTED
}
