package com.valdador.imindmap.spelling;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.wintertree.ssce.SpellingSession;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Starts the spelling check of the open map: the user chooses whether all topics or only the selected
 * ones are checked and sets the spelling options; OK then checks the map's topic texts one by one
 * (MindMapDesignerPanel.checkSpelling), Cancel checks nothing.
 */
public class SpellCheckDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final IMindMapMainFrame frame;

	private final JRadioButton allTopicsButton = new JRadioButton(Messages.getString("SpellCheckDialog.allTopics"), true);
	private final JRadioButton selectedTopicsButton = new JRadioButton(Messages.getString("SpellCheckDialog.selectedTopics"));

	private final SpellingPanel optionsPanel;

	public SpellCheckDialog(IMindMapMainFrame frame, SpellingSession session)
	{
		// Modal, so setVisible(true) returns only after the dialog is closed.
		super(frame, Messages.getString("SpellCheckDialog.title"), true);
		this.frame = frame;
		optionsPanel = new SpellingPanel(session);
		ButtonGroup group = new ButtonGroup();
		group.add(allTopicsButton);
		group.add(selectedTopicsButton);
		JPanel scope = new JPanel(new GridLayout(0, 1));
		scope.add(allTopicsButton);
		scope.add(selectedTopicsButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(scope, BorderLayout.NORTH);
		content.add(optionsPanel, BorderLayout.CENTER);
		setContentPane(content);
		// Enter presses the options panel's OK button.
		getRootPane().setDefaultButton(optionsPanel.okButton);
		pack();
		setLocationRelativeTo(frame);
	}

	/** Shows the dialog; once it is closed with OK, checks the spelling of the open map. */
	@Override
	public void setVisible(boolean visible)
	{
		// This returns once the modal dialog closes, so the answer checked below is final.
		super.setVisible(visible);
		// Checks only after OK and only with a map open; hiding the dialog with false checks
		// nothing.
		if (visible && optionsPanel.isAccepted() && frame.hasOpenDocuments())
		{
			// true checks only the selected topics, false checks all of them.
			frame.getActiveMapPanel().checkSpelling(selectedTopicsButton.isSelected());
		}
	}
}
