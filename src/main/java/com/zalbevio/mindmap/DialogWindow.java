/*
 * Builds a modal help window owned by the registration dialog and titled like it. It holds a
 * read-only, word-wrapped message text in a scroll pane above a right-aligned OK button. The
 * button is the default button, so Enter presses it, and pressing it hides and disposes the
 * window.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * The help window of the registration dialog: a text and a close button, which closing the
 * window also presses.
 */
class DialogWindow extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	private final JButton closeButton;

	DialogWindow(RegistrationDialog owner) {
		super(owner, owner.getTitle(), true);
		// The 12 rows by 40 columns set the text area's preferred size, and so the size of the
		// packed window.
		JTextArea text = new JTextArea(Messages.getString("DialogWindow.help"), 12, 40);
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		closeButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		closeButton.addActionListener(this);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(closeButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(new JScrollPane(text), BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		getRootPane().setDefaultButton(closeButton);
		// The platform close does nothing by itself, so closing goes only through the listener
		// added next.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowCloseForwarder(this));
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		setVisible(false);
		dispose();
	}

	/**
	 * Lets code outside the class reach the private button.
	 */
	static JButton getCloseButton(DialogWindow dialog) {
		return dialog.closeButton;
	}
}
