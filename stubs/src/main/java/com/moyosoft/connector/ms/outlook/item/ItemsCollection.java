// Stand-in for the Outlook connector's item collection (com.moyosoft.connector.ms.outlook.item): the items of
// a folder.
package com.moyosoft.connector.ms.outlook.item;

import java.util.List;

public class ItemsCollection {

	private final List<OutlookItem> items;

	public ItemsCollection(List<OutlookItem> items) {
		this.items = items;
	}

	public ItemsIterator iterator() {
		return new ItemsIterator(items.iterator());
	}
}
