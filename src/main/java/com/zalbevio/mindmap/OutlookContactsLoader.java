/*
 * Reads the full names of the contact items in the default Outlook contacts folder through the
 * connector library. It connects first, walks the folder items, and disconnects in a finally
 * block, so the connection is closed even when reading fails. Null items and items that are not
 * contacts are skipped. Names are kept in iteration order, and duplicates are kept.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.moyosoft.connector.ms.outlook.contact.OutlookContact;
import com.moyosoft.connector.ms.outlook.folder.FolderType;
import com.moyosoft.connector.ms.outlook.item.ItemsIterator;
import com.moyosoft.connector.ms.outlook.item.OutlookItem;

import java.util.ArrayList;
import java.util.List;

public class OutlookContactsLoader
        extends OutlookConnector {
    public final List<String> getContactNames() throws MindMapException5 {
        boolean bl = available;
        List<String> list;
        try {
            this.connect();
            ArrayList<String> arrayList = new ArrayList<String>();
            ItemsIterator iterator = this.getOutlook().getDefaultFolder(FolderType.CONTACTS).getItems().iterator();
            // Step 1 checks hasNext and step 0 reads an item; when the static available flag is
            // true, the loop starts at step 0 and calls nextItem before any hasNext check.
            int step = bl ? 0 : 1;
            while (true) {
                if (step != 0) {
                    if (!iterator.hasNext()) break;
                    step = 0;
                    continue;
                }
                OutlookItem outlookItem = iterator.nextItem();
                if (outlookItem != null && outlookItem.getType().isContact()) {
                    OutlookContact outlookContact = (OutlookContact)outlookItem;
                    arrayList.add(outlookContact.getFullName());
                }
                step = 1;
            }
            list = arrayList;
        } finally {
            // On an exception, disconnect still runs, the exception propagates, and no list is
            // returned.
            this.disconnect();
        }
        // After a successful read, available is flipped relative to its value at entry, but only
        // when controlFlag is set.
        if (IMindMapMainFrame.controlFlag) {
            available = !bl;
        }
        return list;
    }
}
