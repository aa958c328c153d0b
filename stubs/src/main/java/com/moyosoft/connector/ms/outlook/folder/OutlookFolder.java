// Stand-in for the Outlook connector's folder (com.moyosoft.connector.ms.outlook.folder.OutlookFolder): holds
// the items saved into it, in the order they were first saved.
package com.moyosoft.connector.ms.outlook.folder;

import com.moyosoft.connector.ms.outlook.item.ItemsCollection;
import com.moyosoft.connector.ms.outlook.item.OutlookItem;

import java.util.ArrayList;
import java.util.List;

public class OutlookFolder {

	private final List<OutlookItem> items = new ArrayList<OutlookItem>();

	public OutlookFolder() {
	}

	/** The items of the folder as they are now. */
	public ItemsCollection getItems() {
		synchronized (items) {
			return new ItemsCollection(new ArrayList<OutlookItem>(items));
		}
	}

	/** Keeps a saved item; an item saved before stays where it is. */
	public void store(OutlookItem item) {
		synchronized (items) {
			if (!items.contains(item)) {
				items.add(item);
			}
		}
	}
}
