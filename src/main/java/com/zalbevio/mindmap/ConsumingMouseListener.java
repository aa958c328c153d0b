/*
 * Mouse listener that marks every mouse press as consumed, so handlers checking isConsumed can
 * skip it.
 */
package com.zalbevio.mindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ConsumingMouseListener extends MouseAdapter {
	final DocumentWindow host;
	ConsumingMouseListener(DocumentWindow host) {
		this.host = host;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		e.consume();
	}
}
