package com.valdador;

import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.jgraph.layout.JGraphFacade;
import com.jgraph.layout.JGraphLayout;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.PortView;

/**
 * 
 * Layout that moves mind map branches further out, so that the labels of their
 * edges fit along the edges.
 * 
 */
public class MindMapLayout implements JGraphLayout {

    /**
     * Attribute maps keyed by cell. The edges among these cells are checked in
     * <code>run</code>.
     */
    protected Map cellAttributes;
    
    /**
     * <p>Edges rerouted by this object have their new bend points noted here,
     * and the map returned by {@link #getRoutedAttributes()} can be used to
     * route those edges.</p>
     */
    protected Map routedAttributes = new AttributeMap();

    /**
     * Reference to the associated JGraph.
     */
    protected JGraph graph;

    /**
     * <p>A graphics object for querying font metrics.</p>
     */
    protected static transient Graphics graphics = null;

    
    
    /**
     * Amount to pad a label when determining whether it will overflow
     */
    protected static transient float labelPadding = 100f;

    /**
     * Set to <code>true</code> to always move branches along their direction, and
     * to shorten branches whose labels are shorter than the edge as well.
     */
    public boolean compact = false;
    
    /**
     * Set to <code>true</code> to shorten branches whose labels are shorter than
     * the edge as well.
     */
    public boolean dense = false;

    /**
     * Set to <code>true</code> if this layout caused layout changes during the run.
     */
    public boolean changed = false;

    /**
     * <p>Attribute key under which a cell's font is looked up</p>
     */
    private static final String fontAttributeKey = decodeKey("");
    
    //-------------------------------------------------------------------------
    // Static initializer
    //-------------------------------------------------------------------------

    static {
        try {
            graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
        } catch (Error e) {
            e.printStackTrace();
            // without graphics, label widths are not measured
            graphics = null;
        }
    }

    private static String decodeKey(String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 38;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 32;
                    break;
                default:
                    key = 105;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    //-------------------------------------------------------------------------
    // JGraphLayout methods
    //-------------------------------------------------------------------------

    /**
     * Moves the target branch of every labelled edge in the cell attributes so
     * that the edge label fits, translating the branch's cells through the
     * given facade.
     * 
     */
    public void run (JGraphFacade facade) {

        if (cellAttributes == null || graph == null) {
            return;
        }

        this.changed = false;
        
        MindMapUI ui = (MindMapUI) graph.getUI();
        final MindMap mindMap = ui.getMindMap();

        if (mindMap == null || mindMap.getLayoutType() == MindMap.LAYOUT_RADIAL) {
            labelPadding = 70f;
            compact = false;
            dense = false;
        } else if (mindMap.getLayoutType() == MindMap.LAYOUT_ORGANIC) {
            labelPadding = 200f;
            compact = false;
            dense = false;
        }

        Iterator it = cellAttributes.keySet().iterator();

        int i=0;
        while (i==0) {
    
            if (!it.hasNext()) {
                break;
            } 

            Object cell = it.next();
            GraphModel model = graph.getModel();
            
            boolean isEdge = model.isEdge(cell);
            Map map = (Map)cellAttributes.get(cell) ;

            // skip cells without attributes in the model
            
            if (model.getAttributes(cell)==null) {
                continue;
            }
            
            int routeType = MindMapAttributes.getRouteType(model.getAttributes(cell));
            boolean isCollapsed = false;
            if (cell!=null && cell instanceof MindMapCell) {
                Topic t = MindMapAttributes.getTopic(model.getAttributes(cell));
                isCollapsed = t.isCollapsed();
            }
            
            if (!isEdge || map == null || routeType == 1 || isCollapsed) {
                continue;
            }

            final Object value = GraphConstants.getValue(map);
            Object label = value;
            if (label==null) {
                label = model.getValue(cell);
            }
            CellView ev = graph.getGraphLayoutCache().getMapping(cell, false);

            boolean fontChanged = false;
            final Font mapFont = (Font) map.get(fontAttributeKey);
            final Font vFont;
            if (ev != null) {
                vFont = GraphConstants.getFont(ev.getAllAttributes());
            } else {
                vFont = null;
            }
            if (mapFont != null && ev != null) {
                if (!mapFont.equals(vFont)) {
                    fontChanged = true;
                }
            }

            if (!((value != null && value instanceof String) || (fontChanged && label != null))) {
                continue;
            }
            
            if (ev == null || !(ev instanceof LabelledEdgeView)) {
                continue;
            }
                				
            com.PathLengthMeasure pp =  new com.PathLengthMeasure(((LabelledEdgeView)ev).arrowPath);
            float available = 0;
            if (pp.getShape()!=null) {
                available = pp.getLength();
                if (Float.isNaN(available)) {
                    available = 0;
                }
            }
            
            if (graphics!=null) {
                if (mapFont == null) {                
                    graphics.setFont(GraphConstants.getFont(ev.getAllAttributes()));
                } else {
                    graphics.setFont(mapFont);
                }
                
                int contentWidth = graphics.getFontMetrics().stringWidth((String) label);
    
                // if the source end of this edge is side attached, then
                // lengthen the needed width by 0.7 of the larger dimension
                // of the nearest cell
                
                contentWidth += (int) labelPadding;
                
                boolean sideAttached = false;
                CellView v = ((EdgeView)ev).getSource();
                if (v instanceof PortView) {
                    sideAttached = MindMapAttributes.isSideAttached(((PortView)v).getAllAttributes());
                }
    
                if (sideAttached && model != null) {
                    Object source = model.getSource(ev.getCell());
                    Object nearby = model.getParent(source);
                    CellView nv = graph.getGraphLayoutCache().getMapping(nearby, false);
                    if (nv != null) {
                        Rectangle2D nb = nv.getBounds();
                        if (nb != null) {
                            contentWidth += (float)Math.max(nb.getWidth(), nb.getHeight()) * 0.7f;
                        }
                    }
                }
                
                if (contentWidth>available || ((contentWidth < available) && (compact || dense))) {
                    final Object targetChild = ((MindMapCell)cell).getTarget();
                    if (targetChild != null) {
                        final Object target = graph.getModel().getParent(targetChild);
                        if (target != null) {
                            double newLength = contentWidth - available;
                            final Object sourceChild = ((MindMapCell)cell).getSource();
                            if (sourceChild != null) {
                                final Object origin = graph.getModel().getParent(sourceChild);
                                if (origin != null) {
                                    final Rectangle2D originBounds = getCellBounds(origin);
                                    final Rectangle2D targetBounds = getCellBounds(target);
                                    final Rectangle2D oldBounds = targetBounds;
                                    final Rectangle2D newBounds = placeBranch(originBounds, targetBounds, target, cell, contentWidth, available, newLength, facade);
                                    int rt = MindMapAttributes.getRouteType(graph.getModel().getAttributes(cell));
                                    if (rt == 1) {
                                        routeEdgeBends(cell, originBounds, oldBounds, newBounds);
                                    }
                                    this.changed = true;
                                } else {
                                    continue;
                                }
                            } else {
                                break;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
    }

    private void routeEdgeBends(Object cell, final Rectangle2D oldParentBounds, final Rectangle2D oldBounds, final Rectangle2D newBounds) {
        // adjust manual routing of this edge from child to parent
        final double oldWidth = oldBounds.getX() - oldParentBounds.getX();
        final double oldHeight = oldBounds.getY() - oldParentBounds.getY();
        
        final double newWidth = newBounds.getX() - oldParentBounds.getX();
        final double newHeight = newBounds.getY() - oldParentBounds.getY();
        
        final double scaleWidth = newWidth / oldWidth;
        final double scaleHeight = newHeight / oldHeight;
        
        final List oldBends = MindMapAttributes.getBendPoints(graph.getModel().getAttributes(cell));
        final List newBends = new ArrayList(oldBends.size());
        
        // scale the bends relative to the parent node, so the routing
        // stretches along with the branch
        for (Iterator bit = oldBends.iterator(); bit.hasNext();) {
            final Point2D i = (Point2D) bit.next();
            if (bit.hasNext()) {
                final double oldOffsetWidth = i.getX() - oldParentBounds.getX();
                final double oldOffsetHeight = i.getY() - oldParentBounds.getY();
                final double newOffsetWidth = scaleWidth * oldOffsetWidth;
                final double newOffsetHeight = scaleHeight * oldOffsetHeight;
                
                newBends.add(new Point2D.Double(oldParentBounds.getX() + newOffsetWidth,  oldParentBounds.getY() + newOffsetHeight));
            } else {
                // the last bend goes to the centre of the new branch position
                newBends.add(new Point2D.Double(newBounds.getCenterX(), newBounds.getCenterY()));
            }
        }
            
        final AttributeMap newMap = new AttributeMap();
        MindMapAttributes.setBendPoints(newMap, newBends);
        routedAttributes.put(cell, newMap);
    }

    public Map getRoutedAttributes() {
        return routedAttributes;
    }

    private Rectangle2D getCellBounds(final Object cell) {
        Rectangle2D boundsRect = null;
        final AttributeMap ta = new AttributeMap();
        final CellView v = graph.getGraphLayoutCache().getMapping(cell, false);
        if (v!=null) {
            boundsRect = v.getBounds();
        } else {
            final AttributeMap attrs = graph.getModel().getAttributes(cell);
            if (attrs != null) {
                boundsRect = GraphConstants.getBounds(attrs);
            }
        }
        return boundsRect;
    }
    
    private Rectangle2D placeBranch(Rectangle2D originBounds, Rectangle2D targetBounds, Object childNode, Object edge, int contentWidth, final float available, final double newLength, JGraphFacade facade) {
        Rectangle2D newTargetBounds = null;
        
        if (originBounds!=null && targetBounds!=null) {
            final double targetCentreX = targetBounds.getCenterX();
            final double targetCentreY = targetBounds.getCenterY();
            
            final double sourceCentreX = originBounds.getCenterX();
            final double sourceCentreY = originBounds.getCenterY();
            
            if (contentWidth > available || compact) {
                // label is too long, move edge along rope as required
                final double dx = targetCentreX - sourceCentreX;
                final double dy = targetCentreY - sourceCentreY;
                final double length = Math.sqrt((dx * dx) + (dy * dy));
                
                final double scale = newLength;
                
                // divide original lengths by length to make unit length vector
                // and then multiply by new length magnitude
                final double uX  = dx / length; 
                final double uY =  dy / length;
                
                final double newTargetX = targetBounds.getX() + (uX * scale);
                final double newTargetY = targetBounds.getY() + (uY * scale);
                
                newTargetBounds = new Rectangle2D.Double(newTargetX, newTargetY, targetBounds.getWidth(), targetBounds.getHeight());
            } else {
                // place edge along sideways connection
                // direction dependent on sign(deltaX)
                
                final double dy = Math.sqrt(((targetCentreY - sourceCentreY) * (targetCentreY - sourceCentreY)) + (contentWidth * contentWidth));

                final double newTargetX = (sourceCentreX < targetCentreX ? sourceCentreX + dy : sourceCentreX - dy);
                final double newTargetY = targetBounds.getY();
                
                newTargetBounds = new Rectangle2D.Double(newTargetX, newTargetY, targetBounds.getWidth(), targetBounds.getHeight());
            }

            // move all descendants of target along with target
            final double xOffs = newTargetBounds.getX() - targetBounds.getX();
            final double yOffs = newTargetBounds.getY() - targetBounds.getY();
            final Set childCells = CellCollector.collectSubtree(graph.getModel(), graph.getGraphLayoutCache(), childNode, false, true);
            facade.translateCells(childCells, xOffs, yOffs);
            
            // reroute edges which are routed if required
            final Map newEdgesMap = new HashMap();
            Object e = null;
            for (Iterator cittr = childCells.iterator(); cittr.hasNext();) {
                final Object child = cittr.next();
                final List incoming = graph.getGraphLayoutCache().getIncomingEdges(child, null, true, false);
                // only a single incoming edge is rerouted
                e = null;
                if (incoming.size()==1) {
                    e = incoming.get(0);
                }
                if (e != edge) {
                    final AttributeMap eAttrs = graph.getModel().getAttributes(e);
                    int rt = MindMapAttributes.getRouteType(eAttrs);
                    if (rt == 1) {
                        final List oldBendPoints = MindMapAttributes.getBendPoints(eAttrs);
                        final List newBendPoints = new ArrayList(oldBendPoints.size());
                        for (Iterator ittr = oldBendPoints.iterator(); ittr.hasNext();) {
                            Object p = ittr.next();
                            if (p instanceof Point2D) {
                                final Point2D ot = (Point2D) p;
                                final Point2D newPoint = new Point2D.Double(ot.getX() + xOffs,ot.getY() + yOffs); 
                                newBendPoints.add(newPoint);
                            } 
                        }
                        
                        final AttributeMap routedPoints = new AttributeMap();
                        MindMapAttributes.setBendPoints(routedPoints, newBendPoints);
                        
                        newEdgesMap.put(e, routedPoints);
                    }
                }
            }
            
            if (newEdgesMap.size()>0) {
                this.routedAttributes = GraphConstants.merge(newEdgesMap,this.routedAttributes);
            }
        }
        
        return newTargetBounds;
    }

    /**
     * Sets the attributes (a nested map of cells and their attributes) to use
     * in <code>run</code>. <code>attributes</code> should be in the form
     * <code>Map(Cell,Map)</code> where the key is a cell in the model and the
     * value is its attribute map.
     */
    public void setCellAttributes(Map attributes) {
        this.cellAttributes = attributes;
    }
    
    /**
     * Set the graph associated with this object
     */
    public void setGraph(JGraph graph) {
        this.graph = graph;
    }

    /**
     * Returns <code>true</code> if the last run moved a branch.
     */
    public boolean isChanged() {
        return changed;
    }
}
