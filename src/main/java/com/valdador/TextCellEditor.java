/*
 * Supplies the label editor for the DefaultGraphCellEditor base: a text field with key and focus
 * handlers, wrapped in a CellTextEditor.
 */
package com.valdador;

import java.awt.Dimension;

import org.jgraph.graph.DefaultGraphCellEditor;
import org.jgraph.graph.GraphCellEditor;

/**
 * 
 * <p>Cell editor which edits cell labels in a text field.</p>
 */
public class TextCellEditor extends DefaultGraphCellEditor {

    private static final long serialVersionUID = 8510825549776275146L;

    public InputMethodTextField textField;

    /**
     * Each call replaces textField with a new field, so the public field holds the most recently
     * created one.
     */
    protected final GraphCellEditor createGraphCellEditor() {
        textField = new InputMethodTextField(this);
        textField.addKeyListener(new KeyHandler(this));
        textField.addFocusListener(new FocusHandler(this));
        CellTextEditor tce = new CellTextEditor(this, textField);
        textField.setPreferredSize(new Dimension(300, 25));
        return tce;
    }
}
