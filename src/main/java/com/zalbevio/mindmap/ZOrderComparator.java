/*
 * Orders topics by descending z-order, so the highest z-order sorts first.
 */
package com.zalbevio.mindmap;

import java.util.Comparator;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * This comparator orders topics by descending z-order.
 */
final class ZOrderComparator implements Comparator<Topic> {
	ZOrderComparator(ContextMenuHost mapView) {
		this.mapView = mapView;
	}

    public int compare(Topic tv1, Topic tv2) {
        // Example: z-orders 5 and 2 give 2 - 5 = -3, so the topic with 5 comes first.
        return tv2.getZOrder() - tv1.getZOrder();
	}
	final ContextMenuHost mapView;
}
