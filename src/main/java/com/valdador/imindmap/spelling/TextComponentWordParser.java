/*
 * Mirrors a spell-checking word parser's edits onto a Swing text component. Each delete, insert or
 * replace that the parser makes on its own copy of the text is also made on the component's
 * document at the same offset. The copy is taken once, at construction, so the parser's cursor
 * matches document offsets only while the document is changed through this parser.
 */
package com.valdador.imindmap.spelling;

import com.valdador.imindmap.utils.GeneralUtils;
import com.wintertree.ssce.HTMLStringWordParser;

import java.util.NoSuchElementException;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyledDocument;

public class TextComponentWordParser extends HTMLStringWordParser 
{
	protected JTextComponent textComponent;
	private boolean wrapEnabled;
	
    public TextComponentWordParser(JTextComponent textComponent, boolean skipHTMLTags, boolean wrapEnabled)
	{
		super(skipHTMLTags);
		try {
			// Reads the whole document so that offsets follow the document model; if that read
			// fails, the component's getText() is used instead.
			this.setText(textComponent.getDocument().getText(0,textComponent.getDocument().getLength()));
		} catch (BadLocationException e) {
			this.setText( textComponent.getText() );
		}
		this.wrapEnabled = wrapEnabled;
		this.textComponent = textComponent;
	}

	public void deleteText(int size) throws NoSuchElementException
	{
		try {
			textComponent.getDocument().remove(cursor,size);
		} catch (BadLocationException e) {
			GeneralUtils.reportError(e);
		}
		super.deleteText(size);
	}

	public void highlightWord()
	{
		if (this.hasMoreElements()) {
			String word = getWord();
			textComponent.requestFocus();
			// Selects from the cursor to the cursor plus the word length, so cursor 10 and word
			// "teh" select 10 to 13.
			textComponent.setSelectionStart(cursor);
			textComponent.setSelectionEnd(cursor+word.length());
			textComponent.setSelectionStart(cursor);
		}
	}

	public void insertText(int where, String text)
	{
		// Updates the parser's copy before the document, the reverse of the order in deleteText.
		super.insertText(where,text);
		try {
			textComponent.getDocument().insertString(where,text,null);
		} catch (BadLocationException e) {
			GeneralUtils.reportError(e);
		}
	}

	public void replaceWord(String newWord) throws NoSuchElementException
	{
		String currentWord = this.getWord();
		AttributeSet set = null;
		if ( textComponent.getDocument() instanceof StyledDocument) {
			// Takes the style of the word's first character so that the replacement keeps it; a
			// plain document inserts with no attributes.
			set = ((StyledDocument)textComponent.getDocument()).getCharacterElement(cursor).getAttributes();
		}
		try
		{
			textComponent.getDocument().remove(cursor,currentWord.length());
			textComponent.getDocument().insertString(cursor, newWord, set);
		} catch (BadLocationException e){
			//	ignore
		}

		super.replaceWord(newWord);
	}
}
