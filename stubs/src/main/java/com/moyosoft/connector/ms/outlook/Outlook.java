// Stand-in for the Outlook connector's application object (com.moyosoft.connector.ms.outlook.Outlook).
// Outlook is a host program; this stand-in is a plain in-memory Outlook: one calendar folder and one
// contacts folder, kept for the life of the Java process, so that every connection sees the items that
// earlier ones saved.
package com.moyosoft.connector.ms.outlook;

import com.moyosoft.connector.com.ComponentObjectModelException;
import com.moyosoft.connector.exception.LibraryNotFoundException;
import com.moyosoft.connector.ms.outlook.folder.FolderType;
import com.moyosoft.connector.ms.outlook.folder.OutlookFolder;
import com.moyosoft.connector.ms.outlook.recipient.OutlookRecipient;

import java.util.HashMap;
import java.util.Map;

public class Outlook {

	private static final Map<FolderType, OutlookFolder> FOLDERS = new HashMap<FolderType, OutlookFolder>();

	private boolean disposed;

	/** Connects to the in-memory Outlook. */
	public Outlook() throws ComponentObjectModelException, LibraryNotFoundException {
	}

	/** The default folder of the type, the same folder for every connection. */
	public OutlookFolder getDefaultFolder(FolderType type) {
		if (disposed) {
			throw new IllegalStateException("disposed");
		}
		synchronized (FOLDERS) {
			OutlookFolder folder = FOLDERS.get(type);
			if (folder == null) {
				folder = new OutlookFolder();
				FOLDERS.put(type, folder);
			}
			return folder;
		}
	}

	/** The user of this Outlook. */
	public OutlookRecipient getCurrentUser() {
		return new OutlookRecipient();
	}

	/** Ends this connection; the folders and their items stay. */
	public void dispose() {
		disposed = true;
	}
}
