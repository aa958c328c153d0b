/*
 * Wraps one graph cell together with its NodeData model. Getters read straight from the model,
 * while setters build a single-entry AttributeMap and hand it to the host GraphEditor for this
 * cell. Setters therefore never modify the model directly.
 */
package com.valdador.imindmap;

import com.valdador.AttributeUtils;
import com.valdador.imindmap.classlibrary.NodeData;

import java.awt.geom.Rectangle2D;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

public class CellProxy {
    private final GraphEditor host;
    private final com.valdador.imindmap.classlibrary.NodeData model;
    private final DefaultGraphCell cell;

    protected CellProxy(GraphEditor host,
                        NodeData model,
                        DefaultGraphCell cell) {
        this.model = model;
        this.host = host;
        this.cell = cell;
    }

    /**
     * This is the only route for every setter, so each write becomes one editCell call on the
     * host, scoped to this proxy's own cell.
     */
    private void applyAttributes(AttributeMap am){
        host.editCell(cell, am);
    }

    public final String getLabel(){
        return model.getLabel();
    }

    public final Rectangle2D getBounds(){
        return model.getBounds();
    }

    public final double getValue() {
        return model.getValue();
    }

    public final void setBounds(Rectangle2D bounds) {
        AttributeMap am = new AttributeMap();
        GraphConstants.setBounds(am, bounds);
        applyAttributes(am);
    }

    public final String getNote() {
        return model.getNote();
    }

    public final void setNote(String s) {
        AttributeMap am = new AttributeMap();
        AttributeUtils.setNote(am, s);
        applyAttributes(am);
    }
}
