/*
 * Builds a modal dialog titled like its owner frame, holding only a right-aligned OK button, and
 * shows it from the constructor; the dialog listens to its own button and disposes itself on a
 * click.
 */
package com.valdador.imindmap;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A modal dialog over the main frame that shows itself when created and closes with its button.
 */
public class DesignerDialog extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	public DesignerDialog(Frame owner)
	{
		super(owner, owner.getTitle(), true);
		JButton closeButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		closeButton.addActionListener(this);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(closeButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// As the default button, it also closes the dialog when Enter is pressed.
		getRootPane().setDefaultButton(closeButton);
		pack();
		setLocationRelativeTo(owner);
		// Because the dialog is modal, this call blocks until the button closes it, so code after
		// the constructor call runs only then.
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		setVisible(false);
		dispose();
	}
}
