package com.valdador;

import java.awt.geom.Point2D;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.GraphConstants;

public class DebugFlags extends MindMapCell{

    /**
     * Static and mutable. ResizeHandle flips it when debugFlag is set, and every reader in the
     * package branches on it.
     */
    public static boolean branchFlag = false;

    public DebugFlags()
    {
        this("");
    }

    public DebugFlags(Object userObject)
    {
        this(userObject, null);
    }

    public DebugFlags(Object userObject, AttributeMap attributes)
    {
        // Whatever map is passed in, the edge always holds a PointCloningAttributeMap.
        super(userObject, (attributes != null) ? new PointCloningAttributeMap(attributes)
                : new PointCloningAttributeMap());
        AttributeMap map = getAttributes();
        if (map == null)
        {
            this.attributes = new PointCloningAttributeMap();
        }
        GraphConstants.setRouting(map, AttributeUtils.defaultRouting);
    }





    @Override
    public Object addPort()
    {
        // A null offset means the port is centred.
        return addPort(null);
    }

    /**
     * Constructs and adds a new floating port cell at the specified
     * <code>offset</code>. If offset is null then the port is centered.
     */
    public Object addPort(Point2D offset)
    {
        return addPort(offset, null);
    }

    /**
     * Constructs and adds a new port cell with the specified userObject
     * at the specified <code>offset</code>. If offset is null
     * then the port is centered.
     */
    public Object addPort(Point2D offset, Object userObject) {
        CellPort cell = new CellPort(userObject);

        // With no offset, no offset attribute is set. When branchFlag is set, the code falls
        // through to the lines below.
        if (offset == null) {
            this.add(cell);
            if(!DebugFlags.branchFlag){
                return cell;
            }

        }
        // Syncrhonize Model -> View
        GraphConstants.setOffset(cell.getAttributes(), offset);
        this.add(cell);
        return cell;
    }

}
