package com.valdador;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

/**
 * 
 * <p>A graph cell which is not associated with any model object and cannot be manipulated
 * by editing.</p>
 */
public class PlaceholderCell extends DefaultGraphCell {

    /**
     * Default constructor. See {@link #setUserObject} for more on
     * implicit constraints.
     */
    public PlaceholderCell() {
        super();
        GraphConstants.setEditable(getAttributes(), false);
    }

    /**
     * Returns <code>null</code>. 
     */
    @Override
    public Object getUserObject() {
        return null;
    }

    /**
     * <p>NOOP. This object should have no user object associated, and any
     * attempt to associate a user object will have no effect.
     */
    @Override
    public void setUserObject(Object userObject) {
    }

}
