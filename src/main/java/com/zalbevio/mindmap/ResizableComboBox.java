/*
 * Combo box with a custom UI whose fixed size combines a stored width with the current height.
 */
package com.zalbevio.mindmap;

import java.awt.Dimension;

import javax.swing.JComboBox;

public class ResizableComboBox extends JComboBox {
    private static final long serialVersionUID = 6278948508808451495L;
    private int width;
    
    @SuppressWarnings("unchecked")
    public ResizableComboBox(final Object[] items) {
        super(items);
        setUI(new CustomComboBoxUI());
        width = 0;
    }
    
    public final void setWidth(final int newWidth) {
        width = newWidth;
    }
    
    public final Dimension getFixedDimension() {
        Dimension size = getSize();
        // A width below 1 is replaced by the current width and kept, so later resizes leave it
        // alone until setWidth is called again.
        if (width < 1) {
            width = size.width;
        }
        return new Dimension(width, size.height);
    }
}
