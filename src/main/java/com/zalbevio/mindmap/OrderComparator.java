/*
 * Orders topics ascending by getOrder, returning the sign of their difference.
 */
package com.zalbevio.mindmap;

import java.util.Comparator;

import com.valdador.imindmap.classlibrary.Topic;

final class OrderComparator implements Comparator<Topic> {
	public int compare(Topic t1, Topic t2) {
		return t1.getOrder() - t2.getOrder();
	}
}
