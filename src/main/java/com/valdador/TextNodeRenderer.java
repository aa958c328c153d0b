/*
 * Renders a vertex label as a read-only, word-wrapping text area with a transparent background.
 * JGraph calls getRendererComponent for each cell view, which copies the font, colour, text,
 * preferred size and highlight state from the cell's NodeData into this one shared component and
 * returns it. paint then draws the rounded emphasis box and the focus rectangle at full scale, and
 * after them the text at 90%. paint depends on the fields set there, so it must come after a
 * getRendererComponent call.
 */
package com.valdador;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.GraphConstants;

/**
 * Custom renderer for vertex labels.
 */
public class TextNodeRenderer extends JTextArea implements CellViewRenderer {
    /** Transparent color. */
    private static final Color TRANSPARENT = new Color(255, 255, 255, 0);

    /** The graph. */
    private MindMapGraph graph;

    /** Whether to draw the highlight rectangle. */
    private boolean focused = false;

    private boolean selected = false;

    private boolean editing = false;

    /** Whether this node needs to be emphasized. */
    private boolean emphasized = false;

    /** Whether this node is within selection. */
    private boolean inSelection = false;

    /** Fill color used to set node's color automatically. */
    private Color fillColor = null;

    /** Whether to paint the fill color. */
    private boolean useFillColor = false;

    /** Border color. */
    private Color borderColor = null;

    /**
     * Constructor initializes default properties of the label.
     */
    public TextNodeRenderer() {
        super();
        // Wrapping at word boundaries inside the preferred width set below is what lays the label
        // text out on several lines.
        setLineWrap(true);
        setWrapStyleWord(true);
        setEditable(false);

        // Non-opaque with a transparent background, the area paints no backdrop of its own, so
        // only the shapes from paintHighlight appear behind the text.
        setBackground(TRANSPARENT);
        setOpaque(false);
        // The 8-pixel empty border insets the text from the edges where the highlight shapes are
        // drawn.
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    }

    /**
     * Returns this component configured to render the given cell view.
     * @param graph is the graph in consideration
     * @param view is the cell view
     */
    @Override
    public Component getRendererComponent(final JGraph graph, final CellView view, final boolean focused,
            final boolean selected, final boolean editing) {
        // The same instance is returned for every cell, so each call overwrites the state that
        // paint will use for the next draw.
        this.graph = (MindMapGraph) graph;
        this.focused = focused;
        this.selected = selected;
        this.editing = editing;

        // Other view types only update the three flags; text, font and size stay as the last
        // editable vertex left them.
        if (view instanceof EditableVertexView) {
            EditableVertexView cellView = (EditableVertexView) view;
            // The casts require a ResizableCell whose user object is NodeData; anything else
            // throws ClassCastException.
            ResizableCell cell = (ResizableCell) cellView.getCell();
            NodeData userObject = (NodeData) cell.getUserObject();
            Color color = userObject.getTextColor();

            // Set node's font and color
            this.setFont(userObject.getFont());
            this.setForeground(color);

            this.emphasized = userObject.isEmphasized();
            if (emphasized) {
                // borderColor and inSelection are reassigned only when the node is emphasized and
                // has a boundary.
                if (userObject.getBoundary() != null) {
                    borderColor = userObject.getBoundary().getColor();
                    Object[] cells = graph.getSelectionCells();
                    Object selection = GeneralUtils.findSelectedInBoundary(graph, userObject.getBoundary(), cells);
                    // A selected cell found inside the boundary marks the node as in selection,
                    // unless MindMapCell.flowFlag is set.
                    if (selection != null) {
                        inSelection = true;
                        if (MindMapCell.flowFlag) {
                            inSelection = false;
                        }
                    } else {
                        inSelection = false;
                    }
                }
                // Emphasized nodes take the graph's background so that the rounded fill in
                // paintHighlight matches the canvas.
                this.setBackground(graph.getBackground());
            }

            // The preferred size is the shape's integer bounding box, so a shape 120 wide and 40
            // high gives a 120 by 40 label.
            Rectangle bounds = userObject.getShape().getBounds();
            Dimension size = bounds.getSize();
    
            Dimension pref = new Dimension();
            pref.setSize(size.width, size.height);
    
            this.setPreferredSize(pref);
            this.setText(userObject.getText());
            // A fill colour is used only when GeneralSettings.isAutoSave() returns true, and it is
            // taken from the node's owner when one exists.
            useFillColor = GeneralSettings.isAutoSave();
            if (useFillColor) {
                if (userObject.getOwner() != null) {
                    fillColor = userObject.getOwner().getFillColor();
                    useFillColor = true;
                }
            }
        }
        return this;
    }

    /**
     * Paints the highlight, then the text scaled to 90%.
     */
    @Override
    public void paint(final Graphics g) {
        try {
            paintHighlight(g);

            Graphics2D g2 = (Graphics2D) g;
            AffineTransform oldTransform = g2.getTransform();
            // Only the text is scaled: a 100 by 50 component draws its text into about 90 by 45,
            // and the old transform is restored so the caller's later painting is unaffected.
            g2.scale((double) 0.9, (double) 0.9);
            super.paint(g2);
            g2.setTransform(oldTransform);

        } catch (IllegalArgumentException e) {
            // The exception is only logged, so painting of the rest of the graph goes on.
            e.printStackTrace();
        }
    }

    /**
     * Draw highlight on selected node.
     * @param g a Graphics2D object
     */
    protected void paintHighlight(final Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        Dimension d = getSize();

        if (emphasized) {
            g2.setStroke(new BasicStroke((float) 4.0));
            Composite oldComposite = g2.getComposite();
            g2.setComposite(AlphaComposite.SrcOver);

            if (useFillColor) {
                g2.setColor(fillColor);
                // The fill rectangle is 4 pixels wider and taller than the background box drawn
                // next from the same corner, so a 4-pixel band of fill colour shows along the
                // right and bottom edges; for 100 by 50 that is 96 by 46 under 92 by 42.
                g2.fillRoundRect(2, 2, d.width - 4, d.height - 4, 15, 15);
            }

            g2.setColor(getBackground());
            g2.fillRoundRect(2, 2, d.width - 8, d.height - 8, 15, 15);

            if (inSelection) {
                g2.setComposite(
                        AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.1f));

                // getRGB includes the alpha byte, but Color(int) uses only the low 24 bits, which
                // here are the inverted background, so white gives black; it is laid over the box
                // at 10% opacity.
                int oppositeColor = 0xFFFFFF - getBackground().getRGB();
                g2.setColor(new Color(oppositeColor));
                g2.fillRoundRect(2, 2, d.width - 8, d.height - 8, 15, 15);
            }
            // The composite is restored before the outline so the border is drawn at full opacity.
            g2.setComposite(oldComposite);
            g2.setColor(borderColor);
            g2.drawRoundRect(2, 2, d.width - 8, d.height - 8, 15, 15);

            // Emphasized nodes get no focus rectangle unless MindMapCell.flowFlag is set.
            if (!MindMapCell.flowFlag) {
                return;
            }
        }

        g2.setStroke(GraphConstants.SELECTION_STROKE);
        g2.setColor(graph.getHighlightColor());

        // The focus rectangle is inset by one pixel so the selection stroke stays within the
        // component's bounds.
        if (focused) {
            g2.drawRect(1, 1, d.width - 2, d.height - 2);
        }
    }
}
