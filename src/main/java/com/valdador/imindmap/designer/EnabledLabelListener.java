/*
 * Keeps a label's enabled state in step with one Boolean property: an event whose name matches
 * PROPERTY_NAME and whose new value is a Boolean enables the label for TRUE and disables it for
 * FALSE. PROPERTY_NAME is built once, when the class loads, by the static block. Events for other
 * properties, or whose new value is null or not a Boolean, leave the label as it is.
 */
package com.valdador.imindmap.designer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

final class EnabledLabelListener implements PropertyChangeListener {

    final DesignerMenus toolBar;

    /**
     * The label whose enabled flag this listener drives; it is fixed at construction.
     */
    private final JLabel label;

    /**
     * Assigned only in the static block below, then compared with each event's property name.
     */
    private static final String PROPERTY_NAME;

    // Decodes the string constant
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int state;
        // A single-character array starts in state 0 and is transformed at once; otherwise the
        // loop starts in state 1 and checks for completion first.
        if (length == 1) {
            state = 0;
        } else {
            state = 1;
        }
        // State 1 checks whether every character has been processed and, if so, stores the result;
        // otherwise it switches to state 0, which transforms the next character and returns to
        // state 1.
        while (true) {
            if (state == 0) {
                char[] target = buffer;
                int position = index;
                while (true) {
                    char c = target[position];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 112;
                            break;
                        case 1:
                            key = 44;
                            break;
                        case 2:
                            key = 55;
                            break;
                        case 3:
                            key = 109;
                            break;
                        default:
                            key = 80;
                            break;
                    }
                    // Each character is XORed with a key picked by its index modulo 5, so the key
                    // cycles through the five values above.
                    target[position] = (char) (c ^ key);
                    index++;
                    if (limit != 0) {
                        break;
                    }
                    target = buffer;
                    position = limit;
                }
                state = 1;
                continue;
            }
            if (limit <= index) {
                // Interning makes the stored name the canonical instance of that text.
                String decoded = new String(buffer).intern();
                PROPERTY_NAME = decoded;
                break;
            }
            state = 0;
        }
    }

    /**
     * Creates an instance of <CODE>EnabledLabelListener</CODE>.
     * 
     * @param label The JLabel to configure.
     */
    EnabledLabelListener(DesignerMenus toolBar, JLabel label) {
        this.toolBar = toolBar;
        this.label = label;
    }

    /**
     * 
     * @param evt
     *            <DL compact>
     *            <DT><B>Preconditions:</B>
     *            <DD>(evt != null)
     *            </DL>
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // The name is checked first; the instanceof test then also rejects a null new value.
        if (evt.getPropertyName().equals(PROPERTY_NAME)
                && evt.getNewValue() instanceof Boolean) {
            // Any Boolean other than TRUE disables the label.
            if (evt.getNewValue().equals(Boolean.TRUE)) {
                label.setEnabled(true);
            } else {
                label.setEnabled(false);
            }
        }
    }
}
