/*
 * Text field for a cell editor that holds back keystrokes while an input method is composing text.
 * updateImeState reads the current input context's locale and composition state to set
 * acceptingKeys, and processKeyEvent checks that flag. Any input method event sets the flag back
 * to true. The border is fetched from UIManager once in the constructor, and getBorder returns it.
 */
package com.valdador;

import com.jidesoft.utils.SystemInfo;

import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.awt.im.InputContext;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;

import com.valdador.imindmap.utils.InputLocaleUtils;

public class InputMethodTextField extends JTextField {
    private static final long serialVersionUID = -9098380471405395798L;

    protected Border border;

    private static final String borderKey;

    static {
        // Decodes the key string
        char[] b4 = "".toCharArray();
        for (int i = 0, l = b4.length; i < l; ++i) {
            b4[i] = (char) (b4[i] ^ (((i % 5) == 0) ? 52 : (((i % 5) == 1) ? 97 : (((i % 5) == 2) ? 77 : (((i % 5) == 3) ? 84 : 111)))));
        }
        borderKey = new String(b4).intern();
    }

    /**
     * Owning editor.
     */
    final TextCellEditor owner;

    /**
     * Whether to process key events.
     */
    private boolean acceptingKeys = true;

    /**
     * Default constructor.
     * 
     * @param editor
     *            is the associated editor
     */
    public InputMethodTextField(final TextCellEditor editor) {
        super();
        // The border is read once here, so a look-and-feel change after construction does not
        // change what getBorder reports.
        this.border = UIManager.getBorder(borderKey);
        this.owner = editor;
    }

    /**
     * Returns the border looked up when the field was created.
     */
    @Override
    public final Border getBorder() {
        return border;
    }

    /**
     * Only invoke {@link #processKeyEvent(KeyEvent)} if currently accepting keys,
     * or for Enter, Escape, Backspace, Ctrl+C and Ctrl+V.
     */
    @Override
    protected void processKeyEvent(final KeyEvent e) {
        // Dropped events never reach super, so neither key listeners nor key bindings see them;
        // the listed keys still pass, so committing, cancelling, deleting, copying and pasting
        // keep working during composition.
        if (this.acceptingKeys || e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_ESCAPE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE
                || (e.getKeyCode() == KeyEvent.VK_C && e.isControlDown()) || (e.getKeyCode() == KeyEvent.VK_V && e.isControlDown())) {
            super.processKeyEvent(e);
        }
    }

    @Override
    protected void processInputMethodEvent(final InputMethodEvent e) {
        // The flag is set before the event is handled, so after any input method activity typing
        // passes through again until updateImeState is next called.
        this.acceptingKeys = true;
        super.processInputMethodEvent(e);
    }

    /**
     * Sets the acceptingKeys flag based on the current input method.
     */
    public void updateImeState() {
        // With no input context the null check fails and the final assignment leaves keys
        // accepted.
        InputContext context = getInputContext();

        if (context != null) {
            Locale inputLocale = context.getLocale();
            // A locale that InputLocaleUtils reports as needing no input method accepts keys at
            // once.
            this.acceptingKeys = !InputLocaleUtils.requiresInputMethod(inputLocale);

            if (this.acceptingKeys) {
                return;
            }

            // On any Mac keys are accepted, and the method stops here unless MindMapCell.flowFlag
            // is set, in which case the composition check below decides instead.
            if (SystemInfo.isAnyMac()) {
                this.acceptingKeys = true;
                if (!MindMapCell.flowFlag) {
                    return;
                }
            }
            try {
                // Keys are accepted only while composition is off; an input context that cannot
                // report this throws UnsupportedOperationException, which is treated as accepting
                // keys.
                this.acceptingKeys = !context.isCompositionEnabled();
                return;
            } catch (UnsupportedOperationException ex) {
                this.acceptingKeys = true;
            }
        }
        this.acceptingKeys = true;
    }
}
