/*
 * Modal text editor: setVisible(true) blocks the caller until the dialog is hidden, after which
 * the caller reads getResult and getText. Hiding does not release the window, so disposeDialog is
 * there for that once the caller is done. submitEntry and confirmEntry both go through
 * handleAction, the one place that marks the text accepted.
 */
package com.valdador.imindmap;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * A modal dialog that edits a text. Enter or the OK button accept it (result 0); Cancel or
 * closing the window leave result 1.
 */
public class TextEditDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final JTextArea textArea;

	/**
	 * Starts at 1, so the Cancel button and the window's close box, which never touch it, report a
	 * cancel. It is never set back to 1.
	 */
	private int result = 1;

	public TextEditDialog(Frame owner, String title, String text)
	{
		// Modal: showing the dialog blocks the caller until one of the paths below hides it.
		super(owner, title, true);
		textArea = new JTextArea(text, 8, 40);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		// Enter accepts the text instead of starting a new line
		textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
		textArea.addKeyListener(new EnterKeyAdapter(this));

		JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		okButton.addActionListener(new ActionForwarder(this));
		okButton.addKeyListener(new ReturnKeyAdapter(this));
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Hides without changing result, so it stays 1.
				setVisible(false);
			}
		});

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(new JScrollPane(textArea), BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		pack();
		setLocationRelativeTo(owner);
	}

	public String getText()
	{
		return textArea.getText();
	}

	public int getResult()
	{
		return result;
	}

	/** Accepts the text and closes the dialog. */
	public void handleAction()
	{
		// Set before hiding, because the blocked caller resumes as soon as the dialog is hidden
		// and reads result then.
		result = 0;
		setVisible(false);
	}

	public void disposeDialog()
	{
		dispose();
	}

	static void submitEntry(TextEditDialog dialog)
	{
		dialog.handleAction();
	}

	static void confirmEntry(TextEditDialog dialog)
	{
		dialog.handleAction();
	}
}
