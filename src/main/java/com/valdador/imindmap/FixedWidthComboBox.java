/*
 * Combo box with a pop-up UI and a width that can be pinned. computeSize reports the pinned width
 * together with the current height.
 */
package com.valdador.imindmap;

import java.awt.Dimension;

import javax.swing.JComboBox;

public class FixedWidthComboBox extends JComboBox {
	private static final long serialVersionUID = 6278948508808451495L;
    private int fixedWidth;

    public FixedWidthComboBox(Object[] items) {
        super(items);
        this.setUI(new PopupComboBoxUI(this));
        this.fixedWidth = 0;
    }

    public final void setFixedWidth(int width) {
        fixedWidth = width;
    }

    public final Dimension computeSize() {
        Dimension size = getSize();
        // A width below 1 counts as unset: the first call stores the current width, and later
        // calls keep returning it even after a resize.
        if (fixedWidth < 1) // auto-size
            fixedWidth = size.width;
        return new Dimension(fixedWidth, size.height);
    }
}
