/*
 * Edits two spelling session options: whether all-caps words and words with digits are ignored.
 * The constructor copies the session's current values into the check boxes. OK writes both values
 * back, sets `accepted` and disposes the window holding the panel; Cancel only disposes it. After
 * a modal window closes, callers read `isAccepted` to learn whether the options changed.
 */
package com.valdador.imindmap.spelling;

import com.valdador.imindmap.messages.Messages;
import com.wintertree.ssce.SpellingSession;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The spelling options: whether words in capitals and words holding digits pass the check. OK sets them
 * in the spelling session; OK and Cancel close the window the panel is in.
 */
class SpellingPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Labels come from `UIManager`, so they match the look and feel's option pane texts.
	 */
	final JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
	final JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));

	private final JCheckBox allCapsCheckBox = new JCheckBox(Messages.getString("SpellingPanel.ignoreAllCaps"));
	private final JCheckBox digitsCheckBox = new JCheckBox(Messages.getString("SpellingPanel.ignoreDigits"));

	private final SpellingSession session;

	/**
	 * Stays false when Cancel is pressed or the window is closed some other way.
	 */
	private boolean accepted = false;

	SpellingPanel(SpellingSession session)
	{
		super(new BorderLayout(5, 5));
		this.session = session;
		// Starting from the session's values means OK with no box changed leaves the options as
		// they were.
		allCapsCheckBox.setSelected(session.getOption(SpellingSession.IGNORE_ALL_CAPS_WORD_OPT));
		digitsCheckBox.setSelected(session.getOption(SpellingSession.IGNORE_MIXED_DIGITS_OPT));
		JPanel options = new JPanel(new GridLayout(0, 1));
		options.add(allCapsCheckBox);
		options.add(digitsCheckBox);
		SpellingPanelActionListener listener = new SpellingPanelActionListener(this);
		okButton.addActionListener(listener);
		cancelButton.addActionListener(listener);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		add(options, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	/** Whether the panel was closed with OK. */
	boolean isAccepted()
	{
		return accepted;
	}

	void okButtonPressed(ActionEvent event)
	{
		// The session is changed only here, so Cancel leaves both options untouched.
		session.setOption(SpellingSession.IGNORE_ALL_CAPS_WORD_OPT, allCapsCheckBox.isSelected());
		session.setOption(SpellingSession.IGNORE_MIXED_DIGITS_OPT, digitsCheckBox.isSelected());
		accepted = true;
		closeWindow();
	}

	void cancelButtonPressed(ActionEvent event)
	{
		closeWindow();
	}

	private void closeWindow()
	{
		// The panel must be inside a window when a button is pressed; `getWindowAncestor` gives
		// null otherwise.
		SwingUtilities.getWindowAncestor(this).dispose();
	}
}
