/*
 * Action that, in map mode 1, first runs the menu factory's expand action and then starts editing
 * the current selection in the active map view.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ConditionalEditAction extends AbstractAction {
	ConditionalEditAction(IMindMapMainFrame mainFrame) {
		frame = mainFrame;
	}

	public final void actionPerformed(ActionEvent e) {
		// All checks must pass: the mind map is in mode 1, none of the three docking frames named
		// in decodedStrings is active, and the graph is not already editing. Otherwise the event
		// is ignored.
		if (frame.getActiveMapPanel().getMindMap().getMode() == 1
				&& !frame.getDockingManager().getFrame(decodedStrings[2]).isActive()
				&& !frame.getDockingManager().getFrame(decodedStrings[0]).isActive()
				&& !frame.getDockingManager().getFrame(decodedStrings[1]).isActive()
				&& !frame.getActiveMapPanel().mapView.graph.isEditing()) {
			// The expand handler runs with the same event before editSelection, so editing starts
			// on the state it leaves.
			this.frame.menuFactory.getExpandAction().actionPerformed(e);
			this.frame.getActiveMapPanel().mapView.editSelection();
		}
	}

	// Strings are stored XOR-encoded and decoded on class load
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		if (chars.length == 0) return "";
		int i = 0;
		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 34;
				break;
			case 1:
				key = 28;
				break;
			case 2:
				key = 85;
				break;
			case 3:
				key = 86;
				break;
			default:
				key = 107;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

	final IMindMapMainFrame frame;
	private static final String[] decodedStrings = new String[] {
			decode(""),
			decode(""),
			decode("") };
}
