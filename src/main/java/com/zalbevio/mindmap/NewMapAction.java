/*
 * Swing action that asks the DiagramPanel given to its constructor to create a new map. The class
 * initializer builds the N shortcut and loads the icon; the constructor stores text, mnemonic,
 * icon and shortcut as properties under keys from valueKeys.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Action to create a new iMindMap Document.
 */
public class NewMapAction extends AbstractAction
{

	public static final KeyStroke		shortcut;
	private static final long			serialVersionUID	= -24423642560283453L;
	private static final Icon			icon;

	static
	{
		// The menu shortcut mask is the platform's menu modifier, such as Ctrl or Command.
		shortcut = KeyStroke.getKeyStroke(KeyEvent.VK_N,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());

		URL resource = NewMapAction.class.getResource(decodeString(decodeChars("")));
		// The icon stays null when the resource is not found.
		icon = resource != null ? new ImageIcon(resource) : null;
	}

	private final DiagramPanel			target;
	private static final String[]		valueKeys		= {
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")),
		decodeString(decodeChars("")) };

	public NewMapAction(final DiagramPanel target)
	{
		// A null target is refused here, so actionPerformed calls it without checking.
		if (target == null)
		{
			throw new IllegalArgumentException(valueKeys[3]);
		}
		this.target = target;

		putValue(valueKeys[5],
			Messages.getString(valueKeys[4]));
		putValue(valueKeys[2], KeyEvent.VK_N);

		putValue(valueKeys[1], icon);
		putValue(valueKeys[0], shortcut);
	}

	public void actionPerformed(final ActionEvent e)
	{
		target.createNewMap();
	}

	/**
	 * A single character is XORed with 0x52; other lengths come back unchanged.
	 */
	private static char[] decodeChars(final String s)
	{
		final char[] chars = s.toCharArray();
		if (chars.length == 0) return chars;
		do
		{
			if (chars.length >= 2)
				return chars;
		}
		while (chars.length == 0);
		chars[0] ^= 0x52;
		return chars;
	}

	/**
	 * Each character is XORed in place with a key picked by index mod 5, e.g. index 3 uses 3.
	 */
	private static String decodeString(final char[] chars)
	{
		if (chars.length == 0) return "";
		int index = 0;
		do
		{
			final int key;
			switch (index % 5)
			{
				case 0:
					key = 24;
					break;
				case 1:
					key = 103;
					break;
				case 2:
					key = 113;
					break;
				case 3:
					key = 3;
					break;
				default:
					key = 82;
					break;
			}
			chars[index] ^= key;
		}
		while (++index < chars.length);
		return new String(chars).intern();
	}

}
