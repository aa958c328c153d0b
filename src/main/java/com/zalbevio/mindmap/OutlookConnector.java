/*
 * Base for Outlook-backed features. connect creates the Outlook session lazily, getCurrentUser
 * reads and caches the current recipient from it, and disconnect disposes of it. connect must run
 * before getCurrentUser.
 */
package com.zalbevio.mindmap;

import com.moyosoft.connector.com.ComponentObjectModelException;
import com.moyosoft.connector.exception.LibraryNotFoundException;
import com.moyosoft.connector.ms.outlook.Outlook;
import com.moyosoft.connector.ms.outlook.recipient.OutlookRecipient;

public abstract class OutlookConnector {
	private Outlook outlook = null;
	private OutlookRecipient currentUser = null;
	
              public static boolean available = false;

	/** A control-flow flag that the subclasses read on a branch that does not run. */
	public static boolean flowFlag = false;
              
	/**
	 * Creates the session only once. Both COM failures and a missing native library are wrapped in
	 * MindMapException5, so callers handle one type.
	 */
	protected final void connect() throws MindMapException5 {
		if (outlook == null) {
			try {
				outlook = new Outlook();
			} catch (final ComponentObjectModelException e) {
				throw new MindMapException5(e);
			} catch (final LibraryNotFoundException e) {
				throw new MindMapException5(e);
			}
		}
	}
	
	/**
	 * Cached after the first call. Calling this before connect dereferences a null session.
	 */
	protected final OutlookRecipient getCurrentUser() {
		if (currentUser == null) {
			currentUser = outlook.getCurrentUser();
		}
		return currentUser;
	}
	
	/**
	 * Does nothing when connect never succeeded.
	 */
	protected final void disconnect() {
		if (outlook != null) {
			outlook.dispose();
		}
	}
	
	protected final Outlook getOutlook() {
		return outlook;
	}
}
