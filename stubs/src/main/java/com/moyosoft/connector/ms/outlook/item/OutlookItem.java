// Stand-in for the Outlook connector's item (com.moyosoft.connector.ms.outlook.item.OutlookItem): an item of
// a folder with its user-defined properties; save() puts it into its folder.
package com.moyosoft.connector.ms.outlook.item;

import com.moyosoft.connector.ms.outlook.folder.OutlookFolder;
import com.moyosoft.connector.ms.outlook.properties.ItemProperties;

public abstract class OutlookItem {

	private final OutlookFolder folder;
	private final ItemType type;
	private final ItemProperties itemProperties = new ItemProperties();

	protected OutlookItem(OutlookFolder folder, ItemType type) {
		this.folder = folder;
		this.type = type;
	}

	public ItemType getType() {
		return type;
	}

	public ItemProperties getItemProperties() {
		return itemProperties;
	}

	/** Stores the item in its folder; an item saved before is already there with its changes. */
	public void save() {
		folder.store(this);
	}
}
