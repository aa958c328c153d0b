/*
 * Swing redo action bound to one UndoManager. The constructor rejects null and sets the icon and
 * shortcut. After every redo, updateState recomputes the enabled flag and a message value, and
 * once setToolbar has been called it also pushes undo and redo availability to the panel's
 * toolbar.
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
import javax.swing.undo.UndoManager;

public class RedoAction extends AbstractAction {
	private static final long serialVersionUID = -1279185256028924343L;

	/**
	 * The Y key combined with the platform's menu shortcut modifier.
	 */
	public static final KeyStroke REDO_KEY_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	
	/**
	 * Used by position: 3 is the null-argument message, 4 and 2 are the property keys for the icon
	 * and the shortcut, 1 is the key set in updateState and 0 is the message key looked up for its
	 * value.
	 */
	private static final String labels[] = new String[] {
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars(""))
	};
    private static final Icon redoIcon;

    static {
        URL resource = RedoAction.class.getResource(decodeString(toChars("")));
        redoIcon = resource != null ? new ImageIcon(resource) : null;
    }

    private final UndoManager undoManager;
    private DiagramPanel toolbar;

    public RedoAction(final UndoManager undoManager) {
        if (undoManager == null) {
            throw new IllegalArgumentException(labels[3]);
        }

        this.undoManager = undoManager;
        putValue(labels[4], redoIcon);
        putValue(labels[2], REDO_KEY_STROKE);
        // No toolbar is attached yet at this point, so only the action's own state changes.
        updateState();
    }

    /**
     * @param event The action event.
     */
    public void actionPerformed(final ActionEvent event) {
        undoManager.redo();
        updateState();
    }

    /**
     * Updates the state of the action dependent on the state of the undo manager.
     */
    public void updateState() {
        // Swing does not fire a disabled action, so a button or menu item bound to it cannot call
        // redo when nothing can be redone.
        setEnabled(undoManager.canRedo());
        putValue(labels[1], Messages.getString(labels[0]));
        if(this.toolbar!=null)this.toolbar.getToolBar().setUndoRedoEnabled(undoManager.canUndo(), undoManager.canRedo());
    }
    public void setToolbar(DiagramPanel toolbar) {
    	this.toolbar=toolbar;
    }
    private static char[] toChars(String x) {
        char[] chars = x.toCharArray();
        if (chars.length == 0) return chars;
        // Only a one-character string is XORed with a constant; other strings are returned
        // unchanged.
        if (chars.length < 2) {
            while (chars.length == 0) {
            }
            chars[0] ^= 0x4c;
        }
        return chars;
    }

    private static String decodeString(char[] x) {
        if (x.length == 0) return "";
        int i = 0;
        int k;
        // Each character is XORed in place with a key chosen by its index mod 5.
        do {
            switch ((i % 5)) {
            case 0:
                k = 55;
                break;
            case 1:
                k = 21;
                break;
            case 2:
                k = 93;
                break;
            case 3:
                k = 16;
                break;
            default:
                k = 76;
                break;
            }
            x[i] ^= k;
            i++;
        } while (i < x.length);
        return (new String(x)).intern();
    }

}
