package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A modal yes/no question, optionally with a "do not ask again" check box. Yes is option 0, no
 * (or closing the window) option 1.
 */
public class ConfirmDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	/** The open question that has the check box. */
	private static ConfirmDialog dialog;

	/** The answer to the last question with the check box. */
	private static int selectedOption = 1;

	/** Whether the question with the check box is to be asked again. */
	private static boolean option = true;

	/**
	 * This starts at 1 (no), so closing the window without pressing a button answers no.
	 */
	private int result = 1;

	private final JCheckBox checkBox;

	private ConfirmDialog(Frame owner, String title, String message, boolean withCheckBox) {
		super(owner, title, true);
		JTextArea text = new JTextArea(message);
		text.setEditable(false);
		text.setOpaque(false);
		JButton yesButton = new JButton(UIManager.getString("OptionPane.yesButtonText"));
		yesButton.addActionListener(this);
		JButton noButton;
		if (withCheckBox) {
			checkBox = new JCheckBox(Messages.getString("ConfirmDialog.doNotAskAgain"));
			// With the check box, no is a ToggleAction that holds this dialog, not a plain
			// listener.
			noButton = new JButton(new ToggleAction(this, UIManager.getString("OptionPane.noButtonText")));
		} else {
			checkBox = null;
			noButton = new JButton(UIManager.getString("OptionPane.noButtonText"));
			noButton.addActionListener(new CloseDialogListener2(this));
		}
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(yesButton);
		buttonPanel.add(noButton);
		JPanel southPanel = new JPanel(new BorderLayout());
		if (checkBox != null) {
			southPanel.add(checkBox, BorderLayout.WEST);
		}
		southPanel.add(buttonPanel, BorderLayout.EAST);
		JPanel panel = new JPanel(new BorderLayout(10, 10));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.add(text, BorderLayout.CENTER);
		panel.add(southPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// Enter answers yes.
		getRootPane().setDefaultButton(yesButton);
		pack();
	}

	/** The yes button. */
	public void actionPerformed(ActionEvent e) {
		// Only the question with the check box writes the shared statics. A checked box turns into
		// option false, meaning do not ask again.
		if (checkBox != null) {
			setOption(!checkBox.isSelected());
			setResult(0);
		}
		result = 0;
		// Hiding the window ends the modal setVisible(true) call in the caller.
		setVisible(false);
		dispose();
	}

	/**
	 * Asks a yes/no question; true for yes.
	 */
	public static boolean showConfirm(Component parent, String title, String text) {
		// getFrameForComponent falls back to a shared root frame when the parent has no frame.
		ConfirmDialog confirm = new ConfirmDialog(JOptionPane.getFrameForComponent(parent), title, text, false);
		confirm.setLocationRelativeTo(parent);
		confirm.setVisible(true);
		// The result field is still readable after dispose.
		return confirm.result == 0;
	}

	/**
	 * Asks a yes/no question with a "do not ask again" check box. The answer is then
	 * getSelectedOption(); the result is false when the question is not to be asked again.
	 */
	public static boolean showWithCheckbox(IMindMapMainFrame frame, String title, String message) {
		// Reset before showing, so a question closed without any button reads as no and is asked
		// again.
		selectedOption = 1;
		option = true;
		// The statics hold a single open question, so only one question with a check box can run
		// at a time.
		dialog = new ConfirmDialog(frame, title, message, true);
		dialog.setLocationRelativeTo(frame);
		dialog.setVisible(true);
		dialog.dispose();
		// Cleared so that getDialog returns null once the question is over.
		dialog = null;
		return option;
	}

	public static int getSelectedOption() {
		return selectedOption;
	}

	static ConfirmDialog getDialog() {
		return dialog;
	}

	static JCheckBox getCheckBox(ConfirmDialog confirm) {
		return confirm.checkBox;
	}

	static void setOption(boolean askAgain) {
		option = askAgain;
	}

	static void setResult(int value) {
		selectedOption = value;
	}

	static void setResult(ConfirmDialog confirm, int value) {
		confirm.result = value;
	}
}
