/*
 * Opens a clicked link from a text pane in the system browser and reports any failure instead of
 * throwing it.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Opens the links clicked in a message in the system browser.
 */
class HyperlinkHandler implements HyperlinkListener {

	public void hyperlinkUpdate(HyperlinkEvent e) {
		// Hover events are skipped, as are links with no URL and systems without desktop support.
		if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED || e.getURL() == null
				|| !Desktop.isDesktopSupported()) {
			return;
		}
		try {
			Desktop.getDesktop().browse(e.getURL().toURI());
		} catch (IOException ex) {
			GeneralUtils.reportError(ex);
		} catch (URISyntaxException ex) {
			GeneralUtils.reportError(ex);
		}
	}
}
