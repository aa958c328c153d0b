package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener3
  implements ActionListener {
	final MainFrame owner;

	ForwardingActionListener3(MainFrame dbRef) { this.owner = dbRef; }

	public void actionPerformed(ActionEvent e)
	{
		MainFrame.getActionListener(MainFrame.getInstance()).actionPerformed(e);
	}
}
