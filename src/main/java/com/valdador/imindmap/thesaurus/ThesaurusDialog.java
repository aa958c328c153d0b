package com.valdador.imindmap.thesaurus;

import com.valdador.imindmap.messages.Messages;
import com.wintertree.wthes.Meaning;
import com.wintertree.wthes.ThesaurusSession;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/**
 * The thesaurus: looks a word up and lists its meanings; for the meaning chosen it lists the synonyms
 * and, with Details, the related words. The word chosen from these lists is the word that Replace hands
 * back to the caller ({@link #getSelectedWord()}, result code 2); Cancel gives result code 1.
 */
public class ThesaurusDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	final JButton lookUpButton = new JButton(Messages.getString("ThesaurusDialog.lookUp"));
	final JButton replaceButton = new JButton(Messages.getString("ThesaurusDialog.replace"));
	final JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
	final JCheckBox detailsCheckBox = new JCheckBox(Messages.getString("ThesaurusDialog.details"));

	final JList meaningList = new JList();
	final JList synonymList = new JList();
	final JList relatedList = new JList();

	final JPanel mainPanel = new JPanel(new BorderLayout(5, 5));
	final JScrollPane detailsPane = new JScrollPane(relatedList);

	private final JTextField wordField = new JTextField(20);
	private final JTextField replaceWithField = new JTextField(20);

	private final ThesaurusSession session;

	/** The meanings of the word looked up. */
	private Meaning[] meanings = new Meaning[0];

	/** Set while the lists are filled, so that their selection events are not taken as the user's. */
	private boolean updating = false;

	/**
	 * Starts at 1, the cancel code. Only setResult changes it, so closing the window any other way
	 * reads as cancel.
	 */
	private int result = 1;

	/**
	 * @param owner the main frame
	 * @param session the thesaurus session
	 * @param word the word to look up first
	 * @param replaceable whether the word stands in a topic that Replace can change
	 */
	public ThesaurusDialog(Frame owner, ThesaurusSession session, String word, boolean replaceable)
	{
		super(owner, Messages.getString("ThesaurusDialog.title"), true);
		this.session = session;
		meaningList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		synonymList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		relatedList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ThesaurusSelectionListener selectionListener = new ThesaurusSelectionListener(this);
		meaningList.addListSelectionListener(selectionListener);
		synonymList.addListSelectionListener(selectionListener);
		relatedList.addListSelectionListener(selectionListener);
		ThesaurusActionListener actionListener = new ThesaurusActionListener(this);
		lookUpButton.addActionListener(actionListener);
		replaceButton.addActionListener(actionListener);
		cancelButton.addActionListener(actionListener);
		detailsCheckBox.addItemListener(new ThesaurusItemListener(this));
		// When the word cannot be replaced, Replace stays disabled and the dialog can only be
		// cancelled.
		replaceButton.setEnabled(replaceable);

		JPanel lookUpPanel = new JPanel(new BorderLayout(5, 5));
		lookUpPanel.add(new JLabel(Messages.getString("ThesaurusDialog.word")), BorderLayout.WEST);
		lookUpPanel.add(wordField, BorderLayout.CENTER);
		lookUpPanel.add(lookUpButton, BorderLayout.EAST);
		JPanel lists = new JPanel(new GridLayout(1, 2, 5, 5));
		lists.add(new JScrollPane(meaningList));
		lists.add(new JScrollPane(synonymList));
		// Hidden at first. The related words are shown only with Details.
		detailsPane.setVisible(false);
		mainPanel.add(lookUpPanel, BorderLayout.NORTH);
		mainPanel.add(lists, BorderLayout.CENTER);
		mainPanel.add(detailsPane, BorderLayout.SOUTH);

		JPanel replacePanel = new JPanel(new BorderLayout(5, 5));
		replacePanel.add(new JLabel(Messages.getString("ThesaurusDialog.replaceWith")), BorderLayout.WEST);
		replacePanel.add(replaceWithField, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(detailsCheckBox);
		buttons.add(replaceButton);
		buttons.add(cancelButton);
		JPanel bottom = new JPanel(new GridLayout(0, 1, 5, 5));
		bottom.add(replacePanel);
		bottom.add(buttons);

		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(mainPanel, BorderLayout.CENTER);
		content.add(bottom, BorderLayout.SOUTH);
		setContentPane(content);
		// Enter anywhere in the dialog presses Look Up.
		getRootPane().setDefaultButton(lookUpButton);

		wordField.setText(word);
		// word must not be null. An empty word skips the first lookup and leaves the lists empty.
		if (word.length() > 0)
		{
			lookUp();
		}
		// Packed after the lookup, so the filled lists count in the dialog's size.
		pack();
		setLocationRelativeTo(owner);
	}

	static void setResult(ThesaurusDialog dialog, int resultCode)
	{
		dialog.result = resultCode;
	}

	/**
	 * Lets the selection listener ignore events that come from filling the lists.
	 */
	static boolean isUpdating(ThesaurusDialog dialog)
	{
		return dialog.updating;
	}

	static void meaningSelected(ThesaurusDialog dialog)
	{
		dialog.meaningSelected();
	}

	/** 2 when the dialog was closed with Replace, 1 otherwise. */
	public int getResultCode()
	{
		return result;
	}

	/** The word chosen to replace the word looked up, or null when none is chosen. */
	public String getSelectedWord()
	{
		// Blanks around the word are dropped. A blank field gives null.
		String word = replaceWithField.getText().trim();
		return word.length() > 0 ? word : null;
	}

	/** Looks up the word in the word field and lists its meanings, the first one chosen. */
	void lookUp()
	{
		// The word is trimmed before the lookup. The old meanings are replaced, even by an empty
		// result.
		meanings = session.lookUp(wordField.getText().trim());
		String[] descriptions = new String[meanings.length];
		for (int i = 0; i < meanings.length; i++)
		{
			// Each line is the part of speech and its synonyms. For example, "noun" with "car" and
			// "auto" gives "noun: car, auto", and with no synonyms just "noun".
			StringBuilder description = new StringBuilder(meanings[i].getPartOfSpeech());
			String[] synonyms = meanings[i].getSynonyms();
			for (int n = 0; n < synonyms.length; n++)
			{
				description.append(n == 0 ? ": " : ", ").append(synonyms[n]);
			}
			descriptions[i] = description.toString();
		}
		// While updating is set, the events from refilling the lists are not taken as the user's
		// choice. The old replacement is cleared so it does not carry over to the new word.
		updating = true;
		meaningList.setListData(descriptions);
		synonymList.setListData(new String[0]);
		relatedList.setListData(new String[0]);
		replaceWithField.setText("");
		updating = false;
		// Selected after updating is reset, so the listener reacts and lists the first meaning's
		// synonyms.
		if (meanings.length > 0)
		{
			meaningList.setSelectedIndex(0);
		}
	}

	void synonymSelected()
	{
		if (synonymList.getSelectedValue() != null)
		{
			replaceWithField.setText((String) synonymList.getSelectedValue());
		}
	}

	void relatedSelected()
	{
		if (relatedList.getSelectedValue() != null)
		{
			replaceWithField.setText((String) relatedList.getSelectedValue());
		}
	}

	/** Lists the synonyms and related words of the meaning chosen. */
	private void meaningSelected()
	{
		int index = meaningList.getSelectedIndex();
		// -1 when the selection is cleared, as happens when the meaning list is refilled.
		if (index < 0)
		{
			return;
		}
		// Refilling the lists fires selection events that must not overwrite the replace field.
		updating = true;
		synonymList.setListData(meanings[index].getSynonyms());
		relatedList.setListData(meanings[index].getRelatedWords());
		updating = false;
	}
}
