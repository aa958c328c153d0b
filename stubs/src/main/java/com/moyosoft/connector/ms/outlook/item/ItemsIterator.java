// Stand-in for the Outlook connector's item iterator (com.moyosoft.connector.ms.outlook.item.ItemsIterator).
package com.moyosoft.connector.ms.outlook.item;

import java.util.Iterator;

public class ItemsIterator {

	private final Iterator<OutlookItem> items;

	ItemsIterator(Iterator<OutlookItem> items) {
		this.items = items;
	}

	public boolean hasNext() {
		return items.hasNext();
	}

	public OutlookItem nextItem() {
		return items.next();
	}
}
