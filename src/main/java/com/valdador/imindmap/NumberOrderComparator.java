/*
 * Orders links by their order value and compares across NodeData and Attachment in any mix, so the
 * two kinds interleave by order alone.
 */
package com.valdador.imindmap;

import java.util.Comparator;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Link;
import com.valdador.imindmap.classlibrary.NodeData;

/**
 A NumberOrder comparator.
 */
class NumberOrderComparator implements Comparator<Link> {
	private NumberOrderComparator() {
	}

	public int compare(Link o1, Link o2) {
		if (o1 instanceof NodeData && o2 instanceof NodeData) {
			// The difference is negative when o1 comes first, zero on a tie and positive
			// otherwise.
			return ((NodeData) o1).getOrder() - ((NodeData) o2).getOrder();
		} else if (o1 instanceof NodeData && o2 instanceof Attachment) {
			return ((NodeData) o1).getOrder() - ((Attachment) o2).getOrder();
		} else if (o1 instanceof Attachment && o2 instanceof NodeData) {
			return ((Attachment) o1).getOrder() - ((NodeData) o2).getOrder();
		} else if (o1 instanceof Attachment && o2 instanceof Attachment) {
			return ((Attachment) o1).getOrder() - ((Attachment) o2).getOrder();
		}
		// A pair where either link is neither NodeData nor Attachment counts as equal.
		return 0;
	}
}
