package com.valdador.imindmap.spelling;

import com.valdador.imindmap.messages.Messages;
import com.wintertree.ssce.Comparator;
import com.wintertree.ssce.HTMLStringWordParser;
import com.wintertree.ssce.Lexicon;
import com.wintertree.ssce.SpellingSession;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;

/**
 * The spelling check of one text (a topic's text). Each word that the spelling session does not know is
 * shown in its text, with suggestions; the user ignores it (here or for the session), changes it (here or
 * everywhere in the text), adds it to the user's word list, or undoes the last of these steps. The dialog
 * closes at the end of the text, or with Close (then it was aborted); {@link #getReplacement()} is then
 * the text with the changes made.
 */
public class SpellingDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	final JButton ignoreButton = new JButton(Messages.getString("SpellingDialog.ignore"));
	final JButton ignoreAllButton = new JButton(Messages.getString("SpellingDialog.ignoreAll"));
	final JButton changeButton = new JButton(Messages.getString("SpellingDialog.change"));
	final JButton changeAllButton = new JButton(Messages.getString("SpellingDialog.changeAll"));
	final JButton addButton = new JButton(Messages.getString("SpellingDialog.add"));
	final JButton suggestButton = new JButton(Messages.getString("SpellingDialog.suggest"));
	final JButton closeButton = new JButton(Messages.getString("SpellingDialog.close"));
	final JButton optionsButton = new JButton(Messages.getString("SpellingDialog.options"));
	private final JButton undoButton = new JButton(Messages.getString("SpellingDialog.undo"));

	final JList suggestionsList = new JList();

	/** The edit distance of the first suggestions; each Suggest looks one edit further. */
	public int minSuggestDepth;

	private final SpellingSession session;
	private final Comparator comparator;
	private final Lexicon[] userLexicons;

	/** The text, in which the unknown word is selected. */
	private final JTextArea contextArea = new JTextArea(5, 30);
	private final JTextField wordField = new JTextField(20);
	private final JTextField changeToField = new JTextField(20);

	private TextComponentWordParser parser;

	/** The words to change wherever they come, with their replacements. */
	private final Map<String, String> changeAllWords = new HashMap<String, String>();

	/** The steps taken, the last first. */
	private final LinkedList<WordSuggestion> steps = new LinkedList<WordSuggestion>();

	/** The unknown word shown. */
	private String word;
	private int suggestDepth;
	private boolean aborted = false;

	public SpellingDialog(Frame owner, SpellingSession session, String text, Comparator comparator,
			Lexicon[] userLexicons)
	{
		super(owner, Messages.getString("SpellingDialog.title"), true);
		this.session = session;
		this.comparator = comparator;
		this.userLexicons = userLexicons;
		// Read from the session once. Each word shown starts its suggestions at this depth.
		minSuggestDepth = session.getMinSuggestDepth();
		contextArea.setText(text);
		contextArea.setEditable(false);
		contextArea.setLineWrap(true);
		contextArea.setWrapStyleWord(true);
		wordField.setEditable(false);
		// getReplacement() reads the text back through this parser, so the parser and the context
		// area must stay on the same text.
		parser = new TextComponentWordParser(contextArea, true, false);

		JPanel wordPanel = new JPanel(new BorderLayout(5, 5));
		JPanel wordLabels = new JPanel(new GridLayout(0, 1));
		wordLabels.add(new JLabel(Messages.getString("SpellingDialog.notInDictionary")));
		wordLabels.add(wordField);
		wordPanel.add(wordLabels, BorderLayout.NORTH);
		wordPanel.add(new JScrollPane(contextArea), BorderLayout.CENTER);
		JPanel changePanel = new JPanel(new BorderLayout(5, 5));
		JPanel changeLabels = new JPanel(new GridLayout(0, 1));
		changeLabels.add(new JLabel(Messages.getString("SpellingDialog.changeTo")));
		changeLabels.add(changeToField);
		changePanel.add(changeLabels, BorderLayout.NORTH);
		changePanel.add(new JScrollPane(suggestionsList), BorderLayout.CENTER);
		JPanel fields = new JPanel(new GridLayout(2, 1, 5, 5));
		fields.add(wordPanel);
		fields.add(changePanel);

		JPanel buttons = new JPanel(new GridLayout(0, 1, 5, 5));
		JButton[] all = { ignoreButton, ignoreAllButton, changeButton, changeAllButton, addButton, suggestButton,
				undoButton, optionsButton, closeButton };
		SpellingActionListener listener = new SpellingActionListener(this);
		for (int i = 0; i < all.length; i++)
		{
			all[i].addActionListener(listener);
			buttons.add(all[i]);
		}
		JPanel buttonColumn = new JPanel(new BorderLayout());
		buttonColumn.add(buttons, BorderLayout.NORTH);

		JPanel content = new JPanel(new BorderLayout(10, 10));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		content.add(fields, BorderLayout.CENTER);
		content.add(buttonColumn, BorderLayout.EAST);
		setContentPane(content);
		getRootPane().setDefaultButton(changeButton);
		suggestionsList.addListSelectionListener(new SpellingSelectionListener(this));
		// Closing the window by its frame goes only through SpellingWindowCloseListener, not a
		// silent hide.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new SpellingWindowCloseListener(this));
		pack();
		setLocationRelativeTo(owner);
		// This runs before the dialog is shown. If the text has no unknown word, finish() already
		// hides and disposes it here.
		checkNext();
	}

	/**
	 * Gives package classes the private undo button.
	 */
	static JButton getUndoButton(SpellingDialog dialog)
	{
		return dialog.undoButton;
	}

	/** Whether the check was ended with Close before the end of the text. */
	public boolean isAborted()
	{
		return aborted;
	}

	/** The text with the changes made. */
	public String getReplacement()
	{
		return parser.getText();
	}

	// ---------------------------------------------------------------- buttons

	void ignoreButtonPressed(ActionEvent event)
	{
		// The step is noted before the parser moves on, so it records the position of the word
		// being ignored.
		addStep(null);
		parser.nextWord();
		checkNext();
	}

	void ignoreAllButtonPressed(ActionEvent event)
	{
		// Later occurrences of the word pass session.check for the rest of the session. Undo does
		// not take this back.
		session.ignoreAll(word);
		addStep(null);
		parser.nextWord();
		checkNext();
	}

	void changeButtonPressed(ActionEvent event)
	{
		change(changeToField.getText());
		checkNext();
	}

	void changeAllButtonPressed(ActionEvent event)
	{
		// Stored before the change so that checkNext replaces later occurrences without asking. A
		// second Change All of the same word overwrites the entry.
		changeAllWords.put(word, changeToField.getText());
		change(changeToField.getText());
		checkNext();
	}

	void addButtonPressed(ActionEvent event)
	{
		// Only the first user lexicon gets the word, so userLexicons must hold at least one. Undo
		// does not remove the word again.
		userLexicons[0].addWord(word);
		addStep(null);
		parser.nextWord();
		checkNext();
	}

	void suggestButtonPressed(ActionEvent event)
	{
		// Each press widens the search by one edit. show() resets the depth for every new word.
		suggestDepth++;
		suggest();
	}

	void optionsButtonPressed(ActionEvent event)
	{
		JDialog optionsDialog = new JDialog(this, Messages.getString("SpellingDialog.optionsTitle"), true);
		SpellingPanel panel = new SpellingPanel(session);
		optionsDialog.setContentPane(panel);
		optionsDialog.pack();
		optionsDialog.setLocationRelativeTo(this);
		optionsDialog.setVisible(true);
		if (panel.isAccepted())
		{
			// the word shown may pass with the new options
			checkNext();
		}
	}

	void closeButtonPressed(ActionEvent event)
	{
		aborted = true;
		finish();
	}

	/** Takes back the last step: a change is undone, and its word is shown again. */
	void undoButtonPressed(ActionEvent event)
	{
		// Undo is enabled only while steps is non-empty (see show). On an empty list removeFirst
		// throws NoSuchElementException.
		WordSuggestion step = steps.removeFirst();
		if (step.replacement != null)
		{
			String text = parser.getText();
			// The replacement is cut out at the step's position and the old word is put back. For
			// example, "the cat" with position 0, word "teh" and replacement "the" gives "teh
			// cat".
			contextArea.setText(text.substring(0, step.position) + step.word
					+ text.substring(step.position + step.replacement.length()));
			// A plain Change has no entry here, so this removes nothing then.
			changeAllWords.remove(step.word);
		}
		// The text was reset, so a new parser starts at its beginning and must be brought forward
		// to the step's word.
		parser = new TextComponentWordParser(contextArea, true, false);
		// Counts the words before the step's position. The parser is advanced once per word, so
		// for "the teh" at position 4 it skips one word and stands on "teh".
		HTMLStringWordParser wordsBefore = new HTMLStringWordParser(parser.getText().substring(0, step.position), true);
		while (wordsBefore.hasMoreElements())
		{
			wordsBefore.nextWord();
			parser.nextWord();
		}
		// show() rather than checkNext(): the word is shown again even if Ignore All or Add now
		// lets it pass.
		show(step.word);
	}

	void suggestionSelected(ListSelectionEvent event)
	{
		if (suggestionsList.getSelectedValue() != null)
		{
			changeToField.setText((String) suggestionsList.getSelectedValue());
		}
	}

	// ---------------------------------------------------------------- checking

	/** Finds the next unknown word from the current one on; closes the dialog at the end of the text. */
	private void checkNext()
	{
		StringBuffer unknownWord = new StringBuffer();
		// Words with a Change All entry are replaced without asking and the check goes on. Any
		// result other than a misspelled word ends the text.
		while (session.check(parser, unknownWord) == SpellingSession.MISSPELLED_WORD_RSLT)
		{
			// Set before the lookup so that change() notes this word in its step.
			word = unknownWord.toString();
			String replacement = changeAllWords.get(word);
			if (replacement == null)
			{
				show(word);
				return;
			}
			change(replacement);
		}
		finish();
	}

	private void show(String unknownWord)
	{
		word = unknownWord;
		parser.highlightWord();
		wordField.setText(unknownWord);
		// Every new word starts from the minimum depth again, whatever Suggest did for the last
		// one.
		suggestDepth = minSuggestDepth;
		suggest();
		// Nothing to undo before the first step.
		undoButton.setEnabled(!steps.isEmpty());
	}

	private void suggest()
	{
		String[] suggestions = session.suggest(word, suggestDepth, comparator);
		suggestionsList.setListData(suggestions);
		if (suggestions.length > 0)
		{
			suggestionsList.setSelectedIndex(0);
		}
		else
		{
			// With no suggestion, the change field holds the word itself, so Change leaves the
			// text as it is.
			changeToField.setText(word);
		}
	}

	/** Replaces the word the parser stands on and moves on. */
	private void change(String replacement)
	{
		// The step is taken before the replacement, so it holds the original word and its
		// position. Undo cuts out replacement.length() characters there.
		addStep(replacement);
		parser.replaceWord(replacement);
		parser.nextWord();
	}

	/** Notes the word the parser stands on, where it stands and what replaces it (null: nothing). */
	private void addStep(String replacement)
	{
		// The highlight selects the current word in the context area. Its selection start is the
		// position that undo returns to.
		parser.highlightWord();
		WordSuggestion step = new WordSuggestion();
		step.word = word;
		step.position = contextArea.getSelectionStart();
		step.replacement = replacement;
		steps.addFirst(step);
	}

	private void finish()
	{
		// Hiding a modal dialog ends the caller's wait in setVisible(true). Dispose then frees the
		// window.
		setVisible(false);
		dispose();
	}
}
