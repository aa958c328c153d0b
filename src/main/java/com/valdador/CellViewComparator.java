package com.valdador;

import java.util.Comparator;

import org.jgraph.graph.CellView;

/**
 * Comparator used for sorting CellView objects relative to the sort key in their
 * attributes.
 * 
 * @see AttributeUtils#getSortKey
 */
class CellViewComparator implements Comparator<CellView> {
	private CellViewComparator() {
	}

	public int compare(final CellView view1, final CellView view2) {
		return AttributeUtils.getSortKey(view1.getAllAttributes()) - AttributeUtils.getSortKey(view2.getAllAttributes());
	}

	CellViewComparator(CellViewComparator other) {
		this();
	}
}
