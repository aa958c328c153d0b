package com.valdador.imindmap;

import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.AttributeUtils;
import com.valdador.EdgeCell;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.CellTransferable;
import com.valdador.imindmap.utils.EditModes;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.StyleUtils;
import java.awt.Color;
import java.awt.Font;
import java.awt.datatransfer.Clipboard;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.tree.TreeNode;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.ParentMap;

public class MindMapPanel extends JPanel implements KeyListener, ValueListener {
	public static int mode;

    public JGraph graph;

    public MindMap mindMap = null;

    // The Undo Manager
    protected MindMapUndoManager undoManager;

    protected Action action;

    protected MindMapDesignerPanel designer = null;

    private boolean autoSize;
    
    private DesignerMenus designerController;
 
    private boolean hideLabels;
    
    /*
     * Inserts a new topic beside the given cell, or into the given edge when
     * connecting, and returns the last new edge.
     */
    public Object insertCells( Object cell, boolean connect, boolean apply ) throws Exception {
        hideLabels = true;
        int state = mindMap.getState();
        // While the designer controller is busy, new nodes are spaced 345 apart instead of 200,
        // and each gets its own NodeData cell after insertion.
        boolean forceTimedContinuation = designerController.isBusy();
        if( getFrameHolder().viewMode.isActive() ) {
            forceTimedContinuation = false;
        }
        
        List returnCells = new ArrayList();
        Map attributeMap = new AttributeMap();
        ParentMap nestMap = new ParentMap();
        boolean nestedParent = false;
        Object existingCell;
        // This resolves the cell to extend. Without connect, it is the given cell. With connect,
        // the given cell must be an edge: its single incoming edge is used if there is one,
        // otherwise the nesting parent of its source. Anything else is rejected with an exception.
        findExisting: {
            if( connect ) {
                if( cell instanceof EdgeCell ) {
                    DefaultPort port = (DefaultPort)((EdgeCell)cell).getSource();
                    List incoming = graph.getGraphLayoutCache().getIncomingEdges(port, null, true, false);
                    if( incoming.size() == 1 && incoming.get(0) instanceof EdgeCell ) {
                        existingCell = incoming.get(0);
                        if( MindMapPanel.mode == 0 ) break findExisting;
                    }
                    if( GeneralUtils.isOfType(port.getParent(), 101) ) {
                        existingCell = port.getParent();
                        nestedParent = true;
                        if( MindMapPanel.mode == 0 ) break findExisting;
                    }
                    throw new Exception(MindMapPanel.stringTable[83]);
                }
                throw new Exception(MindMapPanel.stringTable[83]);
            }
            existingCell = cell;
        }
        
        // Place the new node beyond the target of the existing edge
        Rectangle2D existingBounds;
        Point2D newLocation = null;
        if( apply && (existingCell instanceof EdgeCell) ) {
            existingBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)existingCell).getSource()).getParent() ));
            Rectangle2D sourceBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)existingCell).getTarget()).getParent() ));
            double offsetX;
            double offsetY;
            computeOffset: {
                if( state == 1 ) {
                    offsetX = 0.0;
                    offsetY = 0.0;
                    if( MindMapPanel.mode == 0 ) break computeOffset;
                }
                if( forceTimedContinuation ) {
                    offsetX = 345.0;
                    if( MindMapPanel.mode != 0 ) offsetX = 200.0;
                } else offsetX = 200.0;
                offsetY = 100.0;
            }
            // The offset follows the direction from source to target. If the target lies left of
            // or above the source, the new node keeps going that way. For example, source x = 400
            // and target x = 250 give offsetX = -200.
            if( (sourceBounds.getX() - existingBounds.getX()) < 0 ) offsetX = -offsetX;
            if( (sourceBounds.getY() - existingBounds.getY()) < 0 ) offsetY = -offsetY;
            newLocation = new Point2D.Double(sourceBounds.getCenterX() + offsetX, sourceBounds.getCenterY() + offsetY);
        }
        
        // When connecting, place the new node beside the edge or the nesting parent
        placeNext: {
            if( connect ) {
                if( existingCell instanceof EdgeCell ) {
                    existingBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)existingCell).getSource()).getParent() ));
                    Rectangle2D sourceBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)existingCell).getTarget()).getParent() ));
                    Rectangle2D oldSourceBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)cell).getSource()).getParent() ));
                    Rectangle2D oldTargetBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)cell).getTarget()).getParent() ));
                    double offsetX;
                    double offsetY;
                    computeOffset: {
                        if( state == 1 ) {
                            offsetX = 0.0;
                            offsetY = 0.0;
                            if( MindMapPanel.mode == 0 ) break computeOffset;
                        }
                        if( forceTimedContinuation ) {
                            offsetX = 345.0;
                            if( MindMapPanel.mode != 0 ) offsetX = 200.0;
                        } else offsetX = 200.0;
                        offsetY = 50.0;
                    }
                    if( AttributeUtils.getTopic(((EdgeCell)existingCell).getAttributes()).isJittered() ) {
                        // With jitter, the vertical offset becomes a random value in [0,
                        // 4*offsetY), so up to 200 for a base of 50. The horizontal offset grows
                        // by up to a quarter, so 200 can become up to 250.
                        offsetY = getRandom().nextDouble() * 4.0 * offsetY;
                        offsetX = offsetX     + getRandom().nextDouble() * 0.25 * offsetX;             	
                    }
                    if( (sourceBounds.getX() - existingBounds.getX()) < 0 ) offsetX = -offsetX;
                    // The vertical sign comes from the original edge's own endpoints, while the
                    // horizontal sign comes from the incoming edge. A spliced node therefore keeps
                    // the side the original branch was drawn on.
                    if( (oldTargetBounds.getY() - oldSourceBounds.getY()) < 0 ) offsetY = -offsetY;
                    newLocation = new Point2D.Double(sourceBounds.getCenterX() + offsetX, sourceBounds.getCenterY() + offsetY);
                    if( MindMapPanel.mode == 0 ) break placeNext;
                }
                if( GeneralUtils.isOfType(existingCell, 101) ) {
                    Topic topic = AttributeUtils.getTopic(((DefaultGraphCell)existingCell).getAttributes());
                    if( topic != null ) {
                        Point2D anchor = topic.getLocation(); 
                        if( anchor != null ) {
                            Rectangle2D sourceBounds = GraphConstants.getBounds(graph.getModel().getAttributes( ((DefaultPort)((EdgeCell)cell).getTarget()).getParent() ));
                            if( sourceBounds != null ) {
                                double offsetX;
                                if( forceTimedContinuation ) {
                                    offsetX = 345.0;
                                    if( MindMapPanel.mode != 0 ) offsetX = 200.0;
                                } else offsetX = 200.0;
                                double offsetY = 50.0;
                                if( topic.isJittered() ) {
                                    offsetY = getRandom().nextDouble() * 4.0 * offsetY;
                                    offsetX = offsetX     + getRandom().nextDouble() * 0.25 * offsetX;
                                }
                                // The offset points away from the edge's target centre, as seen
                                // from the parent's anchor, so the new node lands on the far side
                                // of the parent.
                                if( anchor.getX() > sourceBounds.getCenterX() ) offsetX = -offsetX;
                                if( anchor.getY() > sourceBounds.getCenterY() ) offsetY = -offsetY;

                                newLocation = new Point2D.Double( anchor.getX() + offsetX, anchor.getY() + offsetY);
                            }
                        }
                    }
                }
            }
        }
 
        // Plain insert: place the new node away from the base position of the selected node
        if( !apply && !connect && GeneralUtils.isOfType(existingCell, 105) ) {
            double offsetX = 0.0;
            double offsetY = 0.0;
            double distanceMin = 180.0;
            boolean extraDistance = false;
            Topic topic = AttributeUtils.getTopic(((DefaultGraphCell)existingCell).getAttributes());
            Point2D base = topic.getLocation();
            // A topic with a custom position measures direction from its parent's anchor, not from
            // its own stored location.
            if( topic.hasCustomPosition() ) base = topic.getParentTopic().getAnchor();
            Point2D anchor = topic.getAnchor();
            // For node type 101 the node's real bounds are used. The minimum distance also grows
            // by half its width, so a node 120 wide needs at least 240 clearance. extraDistance
            // then forces the sideways placement below.
            if( GeneralUtils.isOfType(existingCell, 101) ) {
            	Rectangle2D bounds = GraphConstants.getBounds(((DefaultGraphCell)existingCell).getAttributes());
            	anchor = new Point2D.Double(bounds.getCenterX(), bounds.getCenterY());
            	distanceMin = distanceMin + bounds.getWidth()/2.0;
            	extraDistance = true;
            }   
            offsetX = 200.0; if( forceTimedContinuation ) { offsetX = 345.0; distanceMin = 345.0; }
            offsetY = 100.0;
            if( (anchor.getX() - base.getX()) < 0 ) offsetX = -offsetX;
            if( (anchor.getY() - base.getY()) < 0 ) offsetY = -offsetY;
            // When extraDistance is set, or both offsets are under 100, the node goes straight to
            // one side at distanceMin with no vertical offset. The side is chosen at random.
            if( extraDistance || (Math.abs(offsetX) < 100.0) && (Math.abs(offsetY) < 100.0) ) {
            	if( getRandom().nextBoolean() ) { 
            		offsetX = -distanceMin; offsetY = 0.0; 
            		if( MindMapPanel.mode != 0 ) { offsetX = distanceMin; offsetY = 0.0; }
            	} else { offsetX = distanceMin; offsetY = 0.0; }
            }

            // pivotX is true when the vertical offset is larger. Jitter is then applied across the
            // main direction, as a random share in [-0.5, 0.5) of the other axis.
            boolean pivotX = ((offsetX*offsetX) < (offsetY*offsetY));
            if( topic.isJittered() ) {
				if( pivotX ) {
					offsetX = offsetX + (getRandom().nextDouble()*1.0 - 0.5) * offsetY;
					if( MindMapPanel.mode != 0 ) offsetY = offsetY + (getRandom().nextDouble()*1.0 - 0.5) * offsetX;
				} else {
					offsetY = offsetY + (getRandom().nextDouble()*1.0 - 0.5) * offsetX;
				}
			}
            double x = anchor.getX() + offsetX;
            double y = anchor.getY() + offsetY;
            newLocation = new Point2D.Double(x, y);
        }
        
        Topic topicNode;
        createNode: {
            // A nested parent passes on the background colour of the given cell to the new topic.
            if( nestedParent ) {
                Color fillColor = GraphConstants.getBackground(graph.getModel().getAttributes(cell )); 
                if( newLocation == null ) {
                    topicNode = addTopicWithColor(existingCell, null, returnCells, attributeMap, nestMap, fillColor, connect);
                    if( MindMapPanel.mode == 0 ) break createNode;
                }
                topicNode = createTopic(existingCell, null, newLocation, returnCells, attributeMap, nestMap, fillColor, forceTimedContinuation);
                if( MindMapPanel.mode == 0 ) break createNode;
            }
            if( newLocation == null ) {
                topicNode = addTopicWithColor(existingCell, null, returnCells, attributeMap, nestMap, null, connect);
                if( MindMapPanel.mode != 0 ) topicNode = createTopic(existingCell, null, newLocation, returnCells, attributeMap, nestMap, null, forceTimedContinuation);
            } else topicNode = createTopic(existingCell, null, newLocation, returnCells, attributeMap, nestMap, null, forceTimedContinuation);
        }
        ConnectionSet cs = new ConnectionSet();

        Object[] select = returnCells.toArray();
        
        // The attach step below runs only when exactly one new edge was created. With none, or
        // with several, nothing is inserted here.
        Object[] newEdges = GeneralUtils.selectOfType(select, 100);

        Point2D offset = new Point2D.Double(0.0, 0.0);
        attach: {
            if( newEdges.length == 1 ) {
                Object origEdge = newEdges[0];
                if( connect ) {
                    if( cell instanceof EdgeCell ) {
                        DefaultPort port = (DefaultPort) ((EdgeCell)cell).getSource();
                        ((EdgeCell)cell).getTarget();
                        Object port2 = ((EdgeCell)origEdge).getTarget();

                        // This splices the new edge into the chosen one. The old edge is cut from
                        // its source, the new edge takes that source port, and the old edge then
                        // hangs from the new edge's target. The result is source -> new node ->
                        // old target.
                        cs.disconnect(cell, true );
                        cs.connect(origEdge, port, true );
                        cs.connect(cell, port2, true );

                        // Get Stored Location
                        existingBounds = GraphConstants.getBounds(graph.getModel().getAttributes(port.getParent()));
                        Point2D anchor = newLocation; if( anchor == null ) anchor = topicNode.getAnchor();
                        // The shift is the new anchor minus the centre of the source node. For
                        // example, an anchor at (500,300) and a source centred at (300,200) give
                        // an offset of (200,100), applied to every expanded cell.
                        offset.setLocation( anchor.getX() - existingBounds.getCenterX(), anchor.getY() - existingBounds.getCenterY() );
                        // In state 1 only the horizontal distance counts, measured from the left
                        // edge of the source, so the rows keep their vertical place.
                        if( state == 1 ) {
                            offset.setLocation( anchor.getX() - existingBounds.getX(), 0.0 );
                        }
                        Object[] allNodesAndEdges = getExpandedSelection(true, connect); 
                        offsetCells( allNodesAndEdges, offset, attributeMap );

                        //
                        // Adjust the Style of the nodes
                        //
                        int editMode = EditModes.getEditMode(this);
                        if( editMode == 4 ) {
                            int nestLevel = 0;
                            if( existingCell instanceof EdgeCell ) {
                                nestLevel = StyleUtils.getLevel((EdgeCell)existingCell, this.graph);
                            }
                            Font preferredFont = GeneralSettings.getFont(nestLevel+1);
                            AttributeMap edgeMap = (AttributeMap) attributeMap.get(origEdge);
                            GraphConstants.setFont(edgeMap, preferredFont);
                            StyleUtils.applyLevel((EdgeCell)cell, this.graph, nestLevel+2, attributeMap);
                        }
                        if( editMode != -1 ) {
                            if( forceTimedContinuation && topicNode != null ) {
                                AttributeUtils.setFlag(((EdgeCell)origEdge).getAttributes(), true);

                                // The new topic gets fresh level-1 NodeData with the default
                                // style, carrying its label and an empty name. It also gets an
                                // extra node cell, added to returnCells before the insert.
                                NodeData nodeData = new NodeData( mindMap );
                                nodeData.setStyle(nodeData.getDefaultStyle());
                                nodeData.setLevel(1);
                                nodeData.setText(topicNode.getLabel());
                                topicNode.setNodeData(nodeData);
                                topicNode.getNodeData().setName("");

                                returnCells.add( createNodeCell(nodeData, attributeMap, new ArrayList(), false) );
                            }

                            // Everything collected so far goes in as one insert: the new cells,
                            // their attributes, the rewired connections and the nesting. This
                            // keeps the edit as a single change.
                            graph.getGraphLayoutCache().insert(returnCells.toArray(), attributeMap, cs, nestMap);

                            if( topicNode != null ) {
                                if( forceTimedContinuation ) {
                                    positionNodeView( topicNode );
                                }

                                boolean skipCheck = MindMapPanel.mode != 0;
                                // Children are placed only after the insert above, because
                                // positionNodeView works on views that exist only once the cells
                                // are in the layout cache.
                                for( Iterator it=topicNode.getChildren().iterator(); skipCheck || it.hasNext(); skipCheck = false ) {
                                    Topic topic = (Topic)it.next();
                                    if( topic.needsPlacement() ) {
                                        this.positionNodeView( topic );
                                    }
                                }
                            }
                            break attach;
                        }

                        if( cell instanceof EdgeCell ) {
                            Topic topic = AttributeUtils.getTopic(((EdgeCell)cell).getAttributes());
                            if( topic != null ) {
                                List connectedTopics = topic.getChildren();
                                // The parent topic is checked together with its children, so any
                                // of them still marked for placement are positioned.
                                connectedTopics.add(topic);
                                boolean skipCheck = MindMapPanel.mode != 0;
                                for( Iterator it=connectedTopics.iterator(); skipCheck || it.hasNext(); skipCheck = false ) {
                                    Topic checkTopic = (Topic)it.next();
                                    if( checkTopic.needsPlacement() ) {
                                        this.positionNodeView(checkTopic);
                                    }
                                }
                            }
                        }
                        // hideLabels is cleared on the paths that finish the connect work, and
                        // also before the exception.
                        hideLabels = false;
                        if( MindMapPanel.mode == 0 ) break attach;
                    }
                    hideLabels = false;
                    throw new Exception(MindMapPanel.stringTable[83]);
                }
                if( apply && newLocation != null ) {
                    Object target = ((EdgeCell)existingCell).getTarget();
                    Object source = ((EdgeCell)origEdge).getSource();
                    Object port3 = ((EdgeCell)origEdge).getTarget();

                    //
                    // Adjust the Style of the nodes
                    //
                    int editMode = EditModes.getEditMode(this);
                    renderStyle: {
                        if( editMode != -1 ) {
                            int nestLevel = 0;
                            if( existingCell instanceof EdgeCell ) {
                                nestLevel = StyleUtils.getLevel((EdgeCell)existingCell, this.graph);
                            }
                            if( editMode == 4 ) {
                                Font preferredFont = GeneralSettings.getFont(nestLevel+1);
                                AttributeMap edgeMap = (AttributeMap) attributeMap.get(origEdge);
                                GraphConstants.setFont(edgeMap, preferredFont);
                            }

                            // Move the edges leaving the old target onto the new node
                            Set startPoints = new HashSet(); startPoints.add(origEdge);
                            boolean skipCheck = MindMapPanel.mode != 0;
                            // Every edge leaving the old target, except the new edge, is moved
                            // onto the new node's target port. The new node then sits between the
                            // old target and its former children.
                            for( Iterator it=graph.getGraphLayoutCache().getOutgoingEdges(target, startPoints, true, false).iterator(); skipCheck || it.hasNext(); skipCheck = false ) {
                                EdgeCell edge = (EdgeCell) it.next();
                                cs.disconnect(edge, true );
                                cs.connect(edge, port3, true );
                                // 
                                // Adjust the Style of the node
                                //
                                if( editMode == 4 ) {
                                    StyleUtils.applyLevel(edge, this.graph, nestLevel+2, attributeMap);
                                }
                            }

                            existingBounds = GraphConstants.getBounds(graph.getModel().getAttributes(((DefaultPort)source).getParent()));
                            // Unlike the connect branch, this offset is measured from the top-left
                            // corner of the source bounds, not its centre.
                            offset.setLocation( newLocation.getX() - existingBounds.getX(), newLocation.getY() - existingBounds.getY() );
                            if( state == 1 ) {
                                offset.setLocation( newLocation.getX() - existingBounds.getX(), 0.0 );
                            }
                            Object[] allNodesAndEdges = getExpandedSelection(true, connect); 
                            offsetCells( allNodesAndEdges, offset, attributeMap );

                            if( forceTimedContinuation && topicNode != null ) {
                                AttributeUtils.setFlag(((EdgeCell)origEdge).getAttributes(), true);

                                NodeData nodeData = new NodeData( mindMap );
                                nodeData.setStyle(nodeData.getDefaultStyle());
                                nodeData.setLevel(1);
                                nodeData.setText(topicNode.getLabel());
                                topicNode.setNodeData(nodeData);
                                topicNode.getNodeData().setName("");

                                returnCells.add( createNodeCell(nodeData, attributeMap, new ArrayList(), false) );
                            }

                            graph.getGraphLayoutCache().insert(returnCells.toArray(), attributeMap, cs, nestMap);

                            if( forceTimedContinuation && topicNode != null ) {
                                this.positionNodeView( topicNode );
                                if( MindMapPanel.mode != 0 ) break renderStyle;
                            }
                            break attach;
                        }
                    }
                    hideLabels = false;
                    if( MindMapPanel.mode == 0 ) break attach;
                }
                if( forceTimedContinuation && topicNode != null ) {
                    AttributeUtils.setFlag(((EdgeCell)origEdge).getAttributes(), true);

                    NodeData nodeData = new NodeData( mindMap );
                    nodeData.setStyle(nodeData.getDefaultStyle());
                    nodeData.setLevel(1);
                    nodeData.setText(topicNode.getLabel());
                    topicNode.setNodeData(nodeData);
                    topicNode.getNodeData().setName("");

                    returnCells.add( createNodeCell(nodeData, attributeMap, new ArrayList(), false) );
                }
                // Here no connections change, so the cells are inserted with a null ConnectionSet.
                graph.getGraphLayoutCache().insert(returnCells.toArray(), attributeMap, null, nestMap);

                if( forceTimedContinuation && topicNode != null ) {
                    this.positionNodeView( topicNode );
                }
            }
        }

        // The map state read at the start is restored after the insert.
        mindMap.setState(state);
        designer.getMainFrame().layoutMenu.updateGridMenuState();
        
        Object returnEdge = null;

        // The last edge in the selection order is returned. It is null if the insert produced no
        // edge.
        for( int i=0; i<select.length; i++ ) {
            if( select[i] instanceof EdgeCell ) {
                returnEdge = select[i];
            }
        }

        if( (getFrameHolder() != null) && !getFrameHolder().viewMode.isActive() ) {
			ensureCellVisible(topicNode);
        }

        // Outside state 1 the original cell stays selected. In state 1 the new edge is selected
        // instead, so that entry can continue from it.
        if( mindMap.getState() != 1 ) { 
        	graph.setSelectionCell( cell );
    		if( MindMapPanel.mode == 0 ) 
    			return returnEdge;
        } 

        graph.setSelectionCell( returnEdge );
        return returnEdge;
    }
    
    /*
     * Move selection by offset
     */
    public void offsetCells( Object[] group, Point2D newOffset, Map attributeMap ) {

		// Each edge in the group shifts its own control points, the bounds of its nested topic if
		// it has them, and the bounds of its target node. All of these are written into
		// attributeMap rather than applied, so nothing moves until the caller inserts or edits
		// with that map.
		for( int i=0; (i == 0 && MindMapPanel.mode != 0) || i<group.length; i++ ) {
        	if( GeneralUtils.isOfType(group[i], 100) ) {
        		AttributeMap edgeAttributes = graph.getModel().getAttributes(group[i]);
        		if( AttributeUtils.getKind(edgeAttributes) == 1 ) {
	        		List points = AttributeUtils.getPoints(edgeAttributes);
	        		List outpoints = new ArrayList(points.size());
	        		boolean skipCheck = MindMapPanel.mode != 0;
	        		for( Iterator it=points.iterator(); skipCheck || it.hasNext(); skipCheck = false ) {
	        			Point2D addPoint = (Point2D)it.next();
	        			outpoints.add(new Point2D.Double( addPoint.getX() + newOffset.getX(), addPoint.getY() + newOffset.getY()));
	        		}
	            	AttributeMap attr = new AttributeMap();
	            	AttributeUtils.setPoints(attr, outpoints);
                	StyleUtils.setAttributes(attributeMap, group[i], attr); 
	        	}
	    		
	    		Topic nestedTopic = AttributeUtils.getTopic(edgeAttributes);
	    		if( nestedTopic.hasBounds() ) {
	            	NodeData nodeData = nestedTopic.getNodeData();
            		AttributeMap attr = new AttributeMap();
	                Rectangle2D bounds = nodeData.getBounds();
	        		bounds.setRect( bounds.getX() + newOffset.getX(),
	    	                        bounds.getY() + newOffset.getY(),
	    	                        bounds.getWidth(),
	    	                        bounds.getHeight() );
	        		GraphConstants.setBounds(attr, bounds);
	            	StyleUtils.setAttributes(attributeMap, GeneralUtils.findCell(graph, nodeData), attr); 
	    		}
        		
	            TreeNode targetNode = ((DefaultPort)((EdgeCell)group[i]).getTarget()).getParent();
	            Rectangle2D b = GraphConstants.getBounds(graph.getModel().getAttributes(targetNode));
	            Rectangle2D displace = 
		            new Rectangle2D.Double(b.getX()+ newOffset.getX(), 
		            					   b.getY()+ newOffset.getY(), 
		            			   b.getWidth(), b.getHeight());
	
	    		AttributeMap attr = new AttributeMap();
	            GraphConstants.setBounds(attr, displace);
	        	StyleUtils.setAttributes(attributeMap, targetNode, attr); 
	    	}
        }
        
    }
    
    
    /*
     * EditMenu Operations
     */
    public void copyToClipboard( Clipboard clipboard ) {
        // Copying first builds a CellGroup through setLayoutSpacing, using feature flag 62 and a
        // spacing of 2000, and places it on the clipboard.
        CellGroup cg = setLayoutSpacing(FeatureFlags.getFlag(62), 2000);
        clipboard.setContents(new CellTransferable(cg), designer.getMainFrame());
    }

    //
    // Clipboard Operations
    //
    //  cut/copy/paste
    
    /**
     * Copy the selected cells to the clipboard.
     * @param clipboard	Target clipboard
     * @param cut	If true remove the selection cells
     */
    public void copySelection(Clipboard clipboard, boolean cut) {
		List cells = new ArrayList();
		Object[] originalList = graph.getSelectionCells();
		// The selection is widened to cover the subtrees to copy. The original selection is
		// restored afterwards, so the user's selection is left as it was.
		setExpandedSelection(false, true);
		
		copyCells(clipboard, cut, cells);
		
		graph.setSelectionCells(originalList);
		// Cells are removed only after the copy, and only when cut is set and copyCells reported
		// cells to remove.
		if( cut && cells.size() > 0 ) {
			graph.getGraphLayoutCache().remove(cells.toArray());
		}

    }
    
    /*
     * Drops edges whose incoming parent edge is also among the given cells
     */
    public Object[] filterCells( Object[] original ) {		
		List newcells = new ArrayList();
		// An edge is dropped when the first incoming edge at its source is also in the array,
		// because copying that parent already brings it along. Cells that are not edges are always
		// kept.
		for( int j=0; (j == 0 && MindMapPanel.mode != 0) || j<original.length; j++ ) {
			if( original[j] instanceof EdgeCell ) {
				List edges = 
					graph.getGraphLayoutCache()
						.getIncomingEdges( ((EdgeCell)original[j]).getSource() , null, false, false );
				Object addEdge = null;
				// The scan stops at the first incoming item that is an EdgeCell.
				for( Iterator it=edges.iterator(); !(addEdge instanceof EdgeCell) && it.hasNext(); ) {
					addEdge = it.next();
				}
				
				boolean passThru = false;
				if( addEdge instanceof EdgeCell ) {
					for( int i=0; (i == 0 && MindMapPanel.mode != 0) || i<original.length; i++ ) {
						if( (j != i) && (addEdge == original[i]) ) {
							passThru = true;
						}
					}
				}
				if( !passThru ) {
					newcells.add(original[j]);
					if( MindMapPanel.mode != 0 ) newcells.add(original[j]);
				}
			} else {
				newcells.add(original[j]);
			}
		}
		return newcells.toArray();
    }

    
    /**
     * Copy the filtered selection cells to the clipboard
     * @param clipboard	Target clipboard
     * @param cut	If true remove the selection cells
     * @param cells	Receives the cells to remove
     */
    public void copyCells(Clipboard clipboard, boolean cut, List cells) {
    	// The raw selection is filtered first, so nested edges are not transferred twice.
    	transferCells(clipboard, filterCells(graph.getSelectionCells()), cut, cells);
    }

 }
