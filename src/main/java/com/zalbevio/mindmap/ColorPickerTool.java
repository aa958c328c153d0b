/*
 * Eyedropper tool: a mouse press reads the colour under the pointer from the controller and stores
 * it as one of the two colours, then switches back to the tool recorded by activate. The toolbar
 * entry's name and tooltip come from Messages and its icon from a resource next to ResourceAnchor,
 * all built once in the static block.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.WritableRaster;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ColorPickerTool extends ActiveComponent implements MouseListener {
	private static final ToolbarEntry info;
	private static final String name;
	private static final String tooltip;
	private static final Icon icon;
	static {
		// Keys are XOR-decoded by decodeChars and then decodeString before lookup; the icon stays
		// null if the resource is not found.
		name = Messages.getString(decodeString(decodeChars("")));
		tooltip = Messages.getString(decodeString(decodeChars("")));
		final URL u = ResourceAnchor.class.getResource(decodeString(decodeChars("")));
		icon = u != null ? new ImageIcon(u) : null;
		info = new ToolbarEntry(name, icon, tooltip);
	}

	/**
	 * Tool to return to after a pick; null means stay on this tool.
	 */
	private Class<? extends ActiveComponent> targetType = null;

	public ColorPickerTool() {
		super(info);
	}

	@Override
	public void activate(final Class<? extends ActiveComponent> targetType) {
		this.targetType = targetType;
	}

	/**
	 * Left button picks into the first colour slot of setColors and right button into the second;
	 * null in the other slot is passed along. The middle button and any other button are ignored.
	 */
	public void mousePressed(final MouseEvent e) {
		switch (e.getButton()) {
		case MouseEvent.BUTTON1:
			final Color bg = getController().getColorAt(e.getX(), e.getY());
			getController().setColors(bg, null);
			if (targetType != null) {
				getController().selectTool(targetType);
				if (AbstractFilledNode.instanceCount != 0) {
					break;
				}
			}
			return;
		case MouseEvent.BUTTON2:
			return;
		case MouseEvent.BUTTON3:
			break;
		default:
			return;
		}
		// Right-button path: stores the picked colour in the second slot, then returns to the
		// recorded tool if there is one.
		final Color fg = getController().getColorAt(e.getX(), e.getY());
		getController().setColors(null, fg);
		if (targetType != null) {
			getController().selectTool(targetType);
		}
	}

	@Override
	protected void paintOverlay(final Graphics theGraphics, final WritableRaster theRaster) {
	}
	
	/**
	 * Only a one-character string is changed here, XOR-ed with a fixed value; empty and longer
	 * inputs are returned as they are.
	 */
	private static char[] decodeChars(final String value) {
		final char[] chars = value.toCharArray();
		if (chars.length < 2) {
			if (chars.length == 0) {
				return chars;
			}
			chars[0] = (char)(chars[0] ^ 0xC);
		}
		return chars;
	}
	
	/**
	 * XORs each character with a key chosen by its index modulo 5, so the key pattern repeats
	 * every five characters; the array passed in is changed in place.
	 */
	private static String decodeString(final char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 'k';
				break;
			case 1:
				key = '_';
				break;
			case 2:
				key = 63;
				break;
			case 3:
				key = 26;
				break;
			default:
				key = 12;
				break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
