/*
 * Modal dialog that shows a message above three radio buttons, with OK and cancel buttons below,
 * and Escape bound to cancel. The constructor builds the two actions before the content, because
 * the buttons are built from those actions. The actions get the dialog itself and can reach its
 * state through the static accessors, which expose the second and third radio buttons and a setter
 * for selectedIndex. Callers read the choice with getSelectedIndex once the modal setVisible(true)
 * returns.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;

public class ChoiceDialog extends JDialog
{
	private Action confirmAction;
	private Action cancelAction;
	private JButton cancelButton;
	private JButton okButton;
	private JRadioButton thirdOption;
	private JRadioButton secondOption;
	private JRadioButton firstOption;
	/**
	 * Stays -1 until setSelectedIndex is called, so a caller that reads it without any such call
	 * gets -1.
	 */
	private int selectedIndex = -1;

	/**
	 * Four strings built once in the static block. Entries 1, 2 and 3 serve as BorderLayout
	 * constraints, and entry 0 is the action-map key that links Escape to cancelAction.
	 */
	private final static String[] keys;
	private final static String dialogTitle;
	private final static String confirmLabel;
	private final static String cancelLabel;
	private final static String messageLabel;
	private final static String thirdOptionLabel;
	private final static String secondOptionLabel;
	private final static String firstOptionLabel;

	/**
	 * Every label is looked up once per class load through Messages.getString, with keys produced
	 * by decodeString(xorChars(...)), so later changes to the messages do not reach dialogs built
	 * afterwards.
	 */
	static
	{
		keys = new String[]{decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars("")), decodeString(xorChars(""))};
		dialogTitle = Messages.getString(decodeString(xorChars("")));
		confirmLabel = Messages.getString(decodeString(xorChars("")));
		cancelLabel = Messages.getString(decodeString(xorChars("")));
		messageLabel = Messages.getString(decodeString(xorChars("")));
		thirdOptionLabel = Messages.getString(decodeString(xorChars("")));
		secondOptionLabel = Messages.getString(decodeString(xorChars("")));
		firstOptionLabel = Messages.getString(decodeString(xorChars("")));
	}

	public ChoiceDialog(Frame paramFrame)
	{
		// Passing true makes the dialog modal, so setVisible(true) blocks its caller until close
		// hides it.
		super(paramFrame, dialogTitle, true);
		// This must run before buildContent, whose JButton(Action) constructors read confirmAction
		// and cancelAction.
		this.createActions();
		JPanel mainPanel = buildContent();
		mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(mainPanel, keys[1]);
		// Makes Enter trigger the OK button.
		getRootPane().setDefaultButton(this.okButton);
		// Packing first gives the dialog its real size, so setLocationRelativeTo can center it
		// correctly over the frame.
		this.pack();
		setLocationRelativeTo(paramFrame);

		// Bound with WHEN_IN_FOCUSED_WINDOW, so Escape fires cancelAction whichever component
		// inside the dialog has focus.
		KeyStroke escapeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escapeStroke, keys[0]);
		getRootPane().getActionMap().put(keys[0], this.cancelAction);
	}

	private JPanel buildContent()
	{
		this.firstOption = new JRadioButton(firstOptionLabel);
		this.firstOption.setOpaque(false);

		this.secondOption = new JRadioButton(secondOptionLabel);
		this.secondOption.setOpaque(false);

		this.thirdOption = new JRadioButton(thirdOptionLabel);
		this.thirdOption.setOpaque(false);

		// The group keeps at most one option selected, and preselecting the first means some
		// option is always selected.
		ButtonGroup localButtonGroup = new ButtonGroup();
		localButtonGroup.add(this.firstOption);
		localButtonGroup.add(this.secondOption);
		localButtonGroup.add(this.thirdOption);
		this.firstOption.setSelected(true);

		JPanel localJPanel1 = new JPanel(new GridLayout(3, 1));
		localJPanel1.setOpaque(false);
		localJPanel1.add(this.firstOption);
		localJPanel1.add(this.secondOption);
		localJPanel1.add(this.thirdOption);

		this.okButton = new JButton(this.confirmAction);
		this.cancelButton = new JButton(this.cancelAction);
		JPanel localJPanel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// Giving OK the preferred size of cancel makes the two buttons the same size. Both buttons
		// must exist before this line.
		this.okButton.setPreferredSize(this.cancelButton.getPreferredSize());
		// In this right-aligned row, cancel is added first, so OK ends up on the far right.
		localJPanel2.add(this.cancelButton);
		localJPanel2.add(this.okButton);

		JPanel localJPanel3 = new JPanel(new BorderLayout(5, 5));
		localJPanel3.setOpaque(false);
		localJPanel3.add(new JLabel(messageLabel), keys[3]);
		localJPanel3.add(localJPanel1, keys[1]);
		localJPanel3.add(localJPanel2, keys[2]);
		return localJPanel3;
	}

	public int getSelectedIndex()
	{
		return this.selectedIndex;
	}

	/**
	 * Only hides the dialog and does not dispose it, so the buttons and selectedIndex can still be
	 * read afterwards.
	 */
	public void close()
	{
		setVisible(false);
	}

	private void createActions()
	{
		this.confirmAction = new ViewModeAction(this, confirmLabel);
		this.cancelAction = new toolbarIcon7(this, cancelLabel);
	}

	static JRadioButton getThirdOption(ChoiceDialog paramChoiceDialog)
	{
		return paramChoiceDialog.thirdOption;
	}

	static void setSelectedIndex(ChoiceDialog paramChoiceDialog, int paramInt)
	{
		paramChoiceDialog.selectedIndex = paramInt;
	}

	static JRadioButton getSecondOption(ChoiceDialog paramChoiceDialog)
	{
		return paramChoiceDialog.secondOption;
	}

	/**
	 * Returns the characters of s as a new array, for decodeString to alter in place.
	 */
	private static char[] xorChars(String s)
	{

		char[] charArr = s.toCharArray();

		// only single-character strings are pre-masked
		if (charArr.length == 1)
		{
			charArr[0] ^= 101;
		}
		return charArr;
	}
	/**
	 * XORs each character with a mask picked by its index mod 5, cycling through 98, 11, 32, 31
	 * and 101; index 7, for example, uses 7 % 5 = 2, which gives 32. The array is changed in
	 * place, and the result is interned so that equal strings share one instance.
	 */
	private static String decodeString(char[] decArr)
	{
		for(int i=0;i<decArr.length;i++)
		{
			switch(i % 5)
			{
				case 0 : decArr[i] ^= 98; break;
				case 1 : decArr[i] ^= 11; break;
				case 2 : decArr[i] ^= 32; break;
				case 3 : decArr[i] ^= 31; break;
				default: decArr[i] ^= 101; break;
			}
		}
		return new String(decArr).intern();
	}
}
