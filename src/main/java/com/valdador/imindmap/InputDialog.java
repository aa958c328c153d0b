/*
 * Modal dialog that asks for one line of text and holds an IMindMapMainFrame and a Topic for the
 * action classes it creates. The constructor builds the actions first and then the content whose
 * buttons wrap them. It then binds Escape to the cancel action and Enter to the OK action. Those
 * actions and listeners reach private state through the static accessors. setResult records the
 * outcome that getResult reports, which starts at 0, and getText returns the trimmed entry.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.utils.SystemInfo;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Asks the user for a line of text.
 * 
 */
public class InputDialog extends JDialog {

	private Action okAction;

	private Action cancelAction;

	private Action browseAction;

	/**
	 * Localized texts are looked up once, when the class loads, through Messages, using keys built
	 * by decode(unmask(...)).
	 */
	private static final String title;
	private static final String okLabel;
	private static final String cancelLabel;
	private static final String browseLabel;
	private static final String helpLabel;
	private static final String messageLabel;

	static {
		title = Messages.getString(decode(unmask("")));
		okLabel = Messages.getString(decode(unmask("")));
		cancelLabel = Messages.getString(decode(unmask("")));
		browseLabel = Messages.getString(decode(unmask("")));
		helpLabel = Messages.getString(decode(unmask("")));
		messageLabel = Messages.getString(decode(unmask("")));
	}

	private Action applyAction;

	private JTextField textField;

	private JButton okButton;

	private JButton cancelButton;

	private JButton browseButton;

	private JButton applyButton;

	/**
	 * Outcome code for callers; it is 0 after construction and is otherwise written only through
	 * setResult.
	 */
	private int result;

	private IMindMapMainFrame owner;

	private Topic library;

	/**
	 * Decoded once and reused both as BorderLayout constraints and as input-map and action-map
	 * keys; entries 4 and 5 link Escape and Enter to their actions.
	 */
	private static final String[] labels;

	static {
		labels = new String[] { decode(unmask("")),
				decode(unmask("")), decode(unmask("")),
				decode(unmask("")), decode(unmask("")),
				decode(unmask("")) };
	}

	/**
	 * Sole constructor.
	 * 
	 * @param parent the owner of the dialog
	 */
	public InputDialog(Dialog parent, IMindMapMainFrame aOwner, Topic aLibrary) {
		// Modal, so setVisible(true) blocks the caller until the dialog is hidden.
		super(parent, title, true);
		this.owner = aOwner;
		this.library = aLibrary;
		// Must run before buildContent, which hands these actions to the JButton constructors and
		// would otherwise get null actions.
		createActions();

		JPanel panel = buildContent();
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panel, labels[0]);

		result = 0;

		// Registered only after buildContent has created textField, which is null before that
		// call.
		textField.getDocument().addDocumentListener(
				new TextFieldEnableListener(this));

		// The field starts empty, so the apply button starts disabled; trimming makes
		// whitespace-only text count as empty.
		if (textField.getText().trim().equals("")) {
			applyButton.setEnabled(false);
		}

		pack();
		setLocationRelativeTo(parent);

		// WHEN_IN_FOCUSED_WINDOW lets these bindings fire whichever child component holds focus.
		KeyStroke localKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,
				0, false);
		this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(localKeyStroke, labels[4]);
		this.getRootPane().getActionMap()
				.put(labels[4], cancelAction);

		KeyStroke localKeyStroke2 = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false);
		this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(localKeyStroke2, labels[5]);
		this.getRootPane().getActionMap()
				.put(labels[5], okAction);
	}

	/**
	 * Builds the content region of this dialog box.
	 * 
	 * @return a JPanel containing all content of this dialog box
	 */
	private JPanel buildContent() {
		this.textField = new JTextField();
		this.textField.setColumns(30);

		browseButton = new JButton(browseAction);
		applyButton = new JButton(applyAction);

		JPanel bPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bPanel.setOpaque(false);
		bPanel.add(browseButton);
		bPanel.add(applyButton);
		JPanel aPanel = new JPanel(new BorderLayout(5, 5));
		aPanel.setOpaque(false);
		aPanel.add(textField, labels[0]);
		aPanel.add(bPanel, labels[1]);

		okButton = new JButton(okAction);
		cancelButton = new JButton(cancelAction);

		JPanel BPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		BPanel.setOpaque(false);

		// Copies the cancel button's preferred size so both buttons end up the same size.
		okButton.setPreferredSize(cancelButton.getPreferredSize());

		// The order of the OK and cancel buttons depends on SystemInfo.isWindows().
		if (SystemInfo.isWindows()) {
			BPanel.add(okButton);
			BPanel.add(cancelButton);
			if (MindMapPanel.mode != 0) {
				BPanel.add(cancelButton);
				BPanel.add(okButton);
			}
		} else {
			BPanel.add(cancelButton);
			BPanel.add(okButton);
		}

		JPanel lowerPanel = new JPanel(new BorderLayout(5, 5));
		lowerPanel.setOpaque(false);
		lowerPanel.add(aPanel, labels[3]);
		lowerPanel.add(BPanel, labels[2]);

		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setOpaque(false);
		panel.add(new MessageTextArea(messageLabel), labels[0]);
		panel.add(lowerPanel, labels[2]);

		return panel;
	}

	/**
	 * Returns the result from this modal dialog.
	 * 
	 * @return the result code
	 */
	public int getResult() {
		return result;
	}

	/**
	 * Returns the entered text.
	 * 
	 * @return the text
	 */
	public String getText() {
		// Trimmed on every call, so leading and trailing whitespace never reaches the caller.
		return this.textField.getText().trim();
	}

	/**
	 * Closes the dialog.
	 */
	public void close() {
		// Only hides the window, which returns control to the caller blocked in setVisible(true).
		setVisible(false);
	}

	/**
	 * Creates all actions for the dialog box.
	 */
	private void createActions() {
		okAction = new DeferredAction(this, okLabel);
		cancelAction = new DismissAction(this, cancelLabel);
		browseAction = new BrowseFileAction(this, browseLabel);
		applyAction = new ApplyInputAction(this, helpLabel);
	}

	/**
	 * These static accessors give the action and listener classes built here access to private
	 * fields.
	 */
	static JTextField getTextField(InputDialog inputDialog) {
		return inputDialog.textField;
	}

	static JButton getApplyButton(InputDialog inputDialog) {
		return inputDialog.applyButton;
	}

	static void setResult(InputDialog inputDialog, int result) {
		inputDialog.result = result;
	}

	static IMindMapMainFrame getOwner(InputDialog inputDialog) {
		return inputDialog.owner;
	}

	static Topic getLibrary(InputDialog inputDialog) {
		return inputDialog.library;
	}

	/**
	 * Undoes the extra mask on the first character of very short constants.
	 */
	private static char[] unmask(String str) {
		// Only one-character strings get the extra XOR with 0xA; longer ones pass through
		// unchanged, and the fresh array from toCharArray is what decode overwrites.
		char[] chars = str.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0xA;
		}
		return chars;
	}

	/**
	 * Reverses the XOR mask applied to a string constant.
	 */
	private static String decode(char[] chars) {
		// Guards the do-while below, whose first pass would otherwise index into an empty array.
		if (chars.length == 0) return "";
		int i = 0;
		// XORs each character with one of five keys, chosen by its index modulo 5, then interns
		// the result.
		do {
			int key;
			switch (i % 5) {
			case 0:
				key = 96;
				break;
			case 1:
				key = 98;
				break;
			case 2:
				key = 111;
				break;
			case 3:
				key = 79;
				break;
			default:
				key = 10;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

}
