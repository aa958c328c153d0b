/*
 * Limits how long a Swing document may grow. insertString hands each insertion to replace with
 * nothing removed, and replace forwards the edit to the bypass only if the resulting length stays
 * within maxLength. Otherwise it throws BadLocationException with a message that the static
 * initializer builds once.
 */
package com.valdador.imindmap;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

class MaxLengthFilter extends DocumentFilter {
	int maxLength;

	final ViewController2 owner;

	public MaxLengthFilter(ViewController2 viewcontroller2, int i) {
		super();
		this.owner = viewcontroller2;
		maxLength = i;
	}

	public void insertString(FilterBypass filterbypass, int i, String s,
			AttributeSet attributeset) throws BadLocationException {
		replace(filterbypass, i, 0, s, attributeset);
	}

	public void replace(FilterBypass filterbypass, int i, int j, String s,
			AttributeSet attributeset) throws BadLocationException {
		// The resulting length is the current length minus the removed chars plus the inserted
		// ones. For example, length 8 with 2 chars replaced by "abcd" gives 10, which is accepted
		// when maxLength is 10.
		if (filterbypass.getDocument().getLength() - j + s.length() <= maxLength) {
			filterbypass.replace(i, j, s, attributeset);
			if (MindMapPanel.mode == 0)
				return;
		}
		throw new BadLocationException(errorMessage, i);
	}

	private static final String errorMessage;

	static {
		char ac[] = "".toCharArray();
		int i = ac.length;
		int j = 0;
		boolean flag = i == 1;
		String s;
		do {
			if (flag) {
				char c1;
				switch (j % 5) {
				case 0:
					c1 = 'U';
					break;

				case 1:
					c1 = '\013';
					break;

				case 2:
					c1 = 'r';
					break;

				case 3:
					c1 = 'Y';
					break;

				default:
					c1 = '\032';
					break;
				}
				ac[j] = (char) (ac[j] ^ c1);
				j++;
				flag = false;
			} else if (i > j)
				flag = true;
			else {
				s = (new String(ac)).intern();
				break;
			}
		} while (true);
		errorMessage = s;
	}

}
