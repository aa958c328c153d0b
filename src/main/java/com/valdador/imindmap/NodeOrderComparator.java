/*
 * Sorts Topic objects in ascending getOrder() order; compare casts both arguments to Topic, so any
 * other element type throws ClassCastException.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.Comparator;

class NodeOrderComparator implements Comparator {

	final ProjectTableModel owner;

	private NodeOrderComparator(ProjectTableModel owner) {
		this.owner = owner;
	}

	public int compare(Object topicA, Object topicB) {
		return ((Topic) topicA).getOrder() - ((Topic) topicB).getOrder();
	}

	NodeOrderComparator(ProjectTableModel owner, NodeOrderComparator unused) {
		this(owner);
	}

}
