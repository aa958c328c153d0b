/*
 * Swing action that passes each activation to the owning diagram panel's toolbar handler. The
 * constructor rejects a null panel and then sets three action properties keyed by decoded labels:
 * a localized message, the X key code and the shared icon. The labels and the icon path go through
 * the two decode helpers once, when the class loads.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ToolbarAction extends AbstractAction {
    private static final String[] labels = {
        decodeString(decodeChars("")), //$NON-NLS-1$
            decodeString(decodeChars("")), //$NON-NLS-1$
            decodeString(decodeChars("")), //$NON-NLS-1$
            decodeString(decodeChars("")), //$NON-NLS-1$
            decodeString(decodeChars("")), //$NON-NLS-1$
        };
    static {
        // Static initialisers run in textual order, so labels is ready before this block, and ICON
        // is assigned here before any instance can use it; a missing resource leaves it null.
        URL url = ToolbarAction.class.getResource(decodeString(decodeChars(""))); //$NON-NLS-1$
        ICON = (url != null) ? new ImageIcon(url) : null;
    }

    private static final long serialVersionUID = -35923771764072452L;

    private static final Icon ICON;

    private final DiagramPanel owner;

    public ToolbarAction(final DiagramPanel owner) {
        // Checked before anything else, so the exception carries the fifth label as its message
        // and no properties are put on the action.
        if (owner == null) {
            throw new IllegalArgumentException(labels[4]); 
        }
        this.owner = owner;
        putValue(labels[2], Messages.getString(labels[3]));
        putValue(labels[1], Integer.valueOf(KeyEvent.VK_X));
        putValue(labels[0], ICON);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        owner.performToolbarAction();
    }
    
    /**
     * A single char is XOR-ed in place with one fixed key; arrays of any other length are returned
     * untouched.
     */
    private static char[] decodeChars(final String s) {
        char[] chars = s.toCharArray();
        int length;
        if (chars.length == 0) return chars;
        do {
            length = chars.length;
            if (length >= 2) {
                return chars;
            }
        } while (length == 0);
        chars[0] ^= 0x25;
        return chars;
    }
    
    /**
     * Each char is XOR-ed in place with a key that cycles through five values by index.
     */
    private static String decodeString(final char[] chars) {
        if (chars.length == 0) return "";
        int i = 0;
        do {
            int key;
            switch (i % 5) {
            case 0:
                key = 124;
                break;
            case 1:
                key = 60;
                break;
            case 2:
                key = 56;
                break;
            case 3:
                key = 67;
                break;
            default:
                key = 37;
                break;
            }
            chars[i] ^= key;
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
