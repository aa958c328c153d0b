/*
 * Toggle button whose constructor picks a text and icon layout from a style code. Style 1 puts the
 * text to the right of the icon, left-aligned, and sets button style 2. Every other code centres
 * the text below the icon. A nonzero layoutFlag, read once per constructor call, gives style 1 the
 * centred-below placement too while keeping button style 2.
 */
package com.zalbevio.mindmap;

import com.jidesoft.swing.JideToggleButton;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * <p>Title: StyledToggleButton</p>
 * <p>Description: Styled JideToggleButton</p>
 *
 */
public class StyledToggleButton
        extends JideToggleButton {
    /**
     * Static, so each new button overwrites the style recorded by earlier ones; the field holds
     * only the last button's value.
     */
    private static int style = 0;

    /**
     * Shared like style: the field keeps only the text of the most recently built button.
     */
    private static String label = null;
    public StyledToggleButton(String text, Icon arg, int style) {
        super(text, arg);
        int flag = layoutFlag;
        label = text;
        this.style = style;
        switch (style) {
            case 0:
                setVerticalTextPosition(SwingConstants.BOTTOM);
                setHorizontalTextPosition(SwingConstants.CENTER);
                setHorizontalAlignment(SwingConstants.CENTER);
                break;
            case 1:

                setVerticalTextPosition(SwingConstants.CENTER);
                setHorizontalTextPosition(SwingConstants.RIGHT);
                setButtonStyle(2);
                this.setHorizontalAlignment(SwingConstants.LEFT);
                // The flag is copied at the start of the constructor, so it takes effect only for
                // buttons built while it is nonzero.
                if (flag != 0) {
                    setVerticalTextPosition(SwingConstants.BOTTOM);
                    setHorizontalTextPosition(SwingConstants.CENTER);
                    setHorizontalAlignment(SwingConstants.CENTER);
                }
                break;
            case 2:
                setVerticalTextPosition(SwingConstants.BOTTOM);
                setHorizontalTextPosition(SwingConstants.CENTER);
                setHorizontalAlignment(SwingConstants.CENTER);
                break;
            default:
                setVerticalTextPosition(SwingConstants.BOTTOM);
                setHorizontalTextPosition(SwingConstants.CENTER);
                setHorizontalAlignment(SwingConstants.CENTER);
        }

    }

    private static final long serialVersionUID = -5120604083743167729L;
    public static int layoutFlag;
    public static int flowState;
}
