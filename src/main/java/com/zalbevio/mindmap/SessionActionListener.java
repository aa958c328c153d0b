/*
 * Passes every action event it receives to ScrollingTextPanel.onTimer with the panel given at
 * construction, without reading the event itself.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SessionActionListener implements ActionListener {
	final ScrollingTextPanel panel;

	SessionActionListener(ScrollingTextPanel scrollingtextpanel) {
		panel = scrollingtextpanel;
	}

	public void actionPerformed(ActionEvent actionevent) {
		ScrollingTextPanel.onTimer(panel);
	}
}
