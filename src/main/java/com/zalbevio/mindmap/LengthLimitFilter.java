package com.zalbevio.mindmap;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps the text of a field to at most the given number of characters: input that would make it
 * longer is cut to what fits.
 */
final class LengthLimitFilter extends DocumentFilter {
	private final int maxLength;

	LengthLimitFilter(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String text, AttributeSet attrs)
			throws BadLocationException {
		// Insertion is routed through replace with length 0, so the limit lives in one place.
		replace(fb, offset, 0, text, attrs);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
			throws BadLocationException {
		// Null text is a pure removal and passes unchanged.
		if (text != null) {
			// The characters being replaced count as freed. With a limit of 10, a text of 8 and 3
			// characters replaced, room is 5.
			int room = maxLength - (fb.getDocument().getLength() - length);
			if (room <= 0) {
				// The replaced characters are still removed; only the new text is dropped.
				text = "";
			} else if (text.length() > room) {
				text = text.substring(0, room);
			}
		}
		super.replace(fb, offset, length, text, attrs);
	}
}
