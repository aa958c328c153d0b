/*
 * Edits a node's text in a wrapping JTextArea. getGraphCellEditorComponent binds the NodeData of
 * the edited cell and scales font and size to the graph zoom. It also positions the area over the
 * node and schedules a CellSizeUpdater on the event dispatch thread. Stopping, cancelling and
 * reading the value each copy the area's text back into the node. The graph scale is static, so
 * the most recently opened editor sets it for all instances.
 */
package com.valdador;

import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.InputLocaleUtils;
import com.jidesoft.utils.SystemInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.im.InputContext;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jgraph.JGraph;
import org.jgraph.graph.GraphCellEditor;

/**
 * The Class TextCellEditor2.
 */
public class TextCellEditor2 extends AbstractCellEditor implements GraphCellEditor {

    private static final long serialVersionUID = -4582336158268718210L;

    /** The text area. */
    public final JTextArea textArea = new JTextArea();

    /** The node. */
    private NodeData node;

    /** The ime active. */
    private boolean imeActive;
    /**
     * Static, so one shared value is set each time any editor opens and is read through
     * getGraphScale.
     */
    private static double graphScale;

    /**
     * Filled once by the static initializer. Entry 1 is the input map key for Shift+Enter and
     * Ctrl+Enter, and entry 0 is the message key used by matchesLocalizedText.
     */
    private static final String[] stringTable;

    static {
        String[] tempTable = new String[2];
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            switch (i % 5) {
            case 0:
                chars[i] ^= 46;
                break;
            case 1:
                chars[i] ^= 73;
                break;
            case 2:
                chars[i] ^= 67;
                break;
            case 3:
                chars[i] ^= 4;
                break;
            default:
                chars[i] ^= 14;
                break;
            }
        }
        tempTable[0] = new String(chars).intern();
        chars = "".toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            switch (i % 5) {
            case 0:
                chars[i] ^= 46;
                break;
            case 1:
                chars[i] ^= 73;
                break;
            case 2:
                chars[i] ^= 67;
                break;
            case 3:
                chars[i] ^= 4;
                break;
            default:
                chars[i] ^= 14;
                break;
            }
        }
        tempTable[1] = new String(chars).intern();
        stringTable = tempTable;
    }

    /**
     * Instantiates a new text cell editor2.
     */
    public TextCellEditor2() {

        this.textArea.setLineWrap(true);
        this.textArea.setWrapStyleWord(true);
        this.textArea.setEditable(true);
        this.textArea.setBorder(BorderFactory.createLineBorder(Color.GRAY));

        // Shift+Enter and Ctrl+Enter map to the same action key, so both act the same way in the
        // area.
        textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.SHIFT_DOWN_MASK), stringTable[1]);
        textArea.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), stringTable[1]);
        textArea.addKeyListener(new EditorKeyListener(this));

    }

    /** {@inheritDoc} */
    public Component getGraphCellEditorComponent(JGraph graph, Object value, boolean isSelected) {
        // The edited value must be a ResizableCell whose user object is NodeData; anything else
        // fails the casts.
        node = (NodeData) ((ResizableCell) value).getUserObject();
        Font f = node.getFont();
        // The font is enlarged by the zoom. A 12 pt font at scale 1.5 becomes 18 pt.
        Font scaled = f.deriveFont((float) (f.getSize() * graph.getScale()));
        textArea.setFont(scaled);
        graphScale = graph.getScale();

        // Assign the preferred height from the node
        Dimension nodeSize = node.getView().getBounds().getSize();
        Dimension size = new Dimension();

        // Root nodes use 8 pixels of padding and other nodes 4.
        int padding = 8;
        // non-root nodes need less padding
        if (!node.isRoot()) {
            padding /= 2; 
        }

        // The padding is taken off each side before scaling. A 100×40 non-root node at scale 1.5
        // gives (100 − 8) × 1.5 = 138 by (40 − 8) × 1.5 = 48.
        size.setSize((nodeSize.width - padding * 2) * graphScale, (nodeSize.height - padding * 2) * graphScale);
        textArea.setPreferredSize(size);
        // Placed from the unscaled view position: shifted right by the padding and up by the
        // padding.
        textArea.setLocation((int)node.getView().getX() + padding, (int)node.getView().getY() - padding);
        textArea.setText(node.getText());

        if (textArea.getText() != null) {
            // When the text equals the localized message ignoring case, the selection start is
            // moved to 0.
            if (matchesLocalizedText(textArea.getText())) {
                textArea.setSelectionStart(0);
            }
        }

        // The size update runs on a later event of the dispatch thread, not during this call.
        scheduleUpdate();

        return textArea;
    }

    private boolean matchesLocalizedText(String aText) {
        String text = Messages.getString(stringTable[0]);
        if (text != null) {
            if (aText.equalsIgnoreCase(text)) {
                return true;
            }
        }
        return false;
    }

    /** {@inheritDoc} */
    public Object getCellEditorValue() {
        node.setText(textArea.getText());
        return node;
    }

    /** {@inheritDoc} */
    public void cancelCellEditing() {
        // Cancelling also writes the area's text into the node, so edits are kept, as with stop.
        this.node.setText(textArea.getText());
        super.cancelCellEditing();
    }

    /** {@inheritDoc} */
    public boolean stopCellEditing() {
        // Returns false without side effects when no node has been bound yet.
        if (this.node == null || textArea == null) {
            return false;
        }
        this.node.setText(textArea.getText());
        return super.stopCellEditing();
    }

    /**
     * Update ime state.
     */
    public void updateImeState() {
        
        boolean debug = MindMapCell.debug;
        
        InputContext context = this.textArea.getInputContext();
        if (context != null) {
            // The IME counts as active whenever the current input locale is not a supported one.
            imeActive = !InputLocaleUtils.isSupportedLocale(context.getLocale());
            if (imeActive)
                return;
            // On any Mac the IME is treated as active regardless of composition state.
            if (SystemInfo.isAnyMac()) {
                imeActive = true;
                if (!debug) return;
            }
            try {
                // Otherwise the IME counts as active exactly when composition is disabled.
                imeActive = !context.isCompositionEnabled();
                return;
            }
            catch (UnsupportedOperationException ex) {
                // A context that cannot report composition is treated as an active IME.
                imeActive = true;
                if (!debug) return;
            }
        }
        // Reached when there is no input context, which also counts as an active IME.
        imeActive = true;
    }

    /**
     * Schedules a {@link CellSizeUpdater} for this editor on the event dispatch thread.
     */
    public void scheduleUpdate() {
        // Each call queues a new CellSizeUpdater for this editor. Several calls before the queue
        // runs produce several updates.
        SwingUtilities.invokeLater(new CellSizeUpdater(this));
    }

    /**
     * Package-level accessors for the shared scale and for an editor's bound node, which is null
     * before editing starts.
     */
    static double getGraphScale() {
        return graphScale;
    }

    static NodeData getNode(TextCellEditor2 textCellEditor2) {
        return textCellEditor2.node;
    }
}
