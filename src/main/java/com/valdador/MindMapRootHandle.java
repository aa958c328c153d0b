/*
 * Customizes how a mind-map graph responds to dragging selected cells, on top of the JGraph root
 * handle. mousePressed records the vertex port under the pointer. mouseDragged collects the edges
 * whose target vertex is being dragged, refreshes them, and proposes a mind-map edge under the
 * pointer as a drop target, stored as a graph client property and shown by the cursor.
 * dragSelection moves the views, letting canMoveTo block horizontal moves, and repaints an XOR
 * preview. mouseReleased updates the edges, re-centres nodes on their label points, and chooses
 * among a placeholder move, the superclass release, spreadEdges and handleClick, grouping the
 * resulting edits into one undoable unit. The shared state is targetPort, highlightedPort,
 * connectedEdges and ui.dragging, together with the inherited views, contextViews, start, last and
 * targetGroup; connectedEdges is filled on the first drag event and cleared at release.
 */
package com.valdador;

import static com.valdador.MindMapUI.DNDPREVIEW;
import static com.valdador.MindMapUI.MAXCELLS;
import static com.valdador.MindMapUI.SCROLLBORDER;
import static com.valdador.MindMapUI.getGraph;
import static com.valdador.MindMapUI.getGraphPreferredSize;
import static com.valdador.MindMapUI.getLayoutCache;
import static com.valdador.MindMapUI.getModel;

import com.valdador.imindmap.MindMapLayouter;
import com.valdador.imindmap.MindMapState;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Label;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.utils.SystemInfo;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JViewport;
import javax.swing.undo.CompoundEdit;

import org.jgraph.graph.AbstractCellView;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.ParentMap;
import org.jgraph.graph.PortView;
import org.jgraph.plaf.GraphUI;
import org.jgraph.plaf.basic.BasicGraphUI;

public class MindMapRootHandle extends BasicGraphUI.RootHandle {

	private final Point2D anchor = null;

	/**
	 * Default port of the non-edge cell found under the mouse press, or null when the press hit an
	 * edge or empty space; mouseDragged only highlights ports when it is set, and mouseReleased
	 * uses it to decide between resizing a node and clearing the selection.
	 */
	protected PortView targetPort = null;
	
	/**
	 * Port found within 20 pixels of the pointer on the previous drag event; each new event
	 * compares against it so the XOR repaint happens only when the port under the pointer changes.
	 */
	protected PortView highlightedPort = null;

	/**
	 * Edge views whose target vertex is selected and not fixed, built once on the first drag event
	 * of a gesture; null means "not yet collected", and mouseReleased sets it back to null so the
	 * next gesture starts fresh.
	 */
	protected Set connectedEdges = null; 

	/** the diagram that this rootHandle belongs to */
	final MindMapUI ui;

	// the hidden keys of the graph's properties are all empty here: the drop target (a cell) is kept
	// apart from the flags the renderers read by its index
	private static final String[] lookupKeys = { decode(""), decode("") + 1 };

	/**
	 * Turns each character into itself XORed with a key picked by its position modulo 5, then
	 * returns the interned result; because XOR with the same key undoes itself, applying this
	 * twice gives back the input.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// Positions 0 to 4 each have their own key, so the key pattern repeats every five
			// characters.
			switch (i % 5) {
				case 0:
					key = 35;
					break;
				case 1:
					key = 114;
					break;
				case 2:
					key = 47;
					break;
				case 3:
					key = 8;
					break;
				default:
					key = 65;
					break;
			}
			// Both operands fit in 16 bits, so the XOR stays within the char range and the cast
			// loses nothing.
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}


	/**
	 * componenent for manipulating the graph event and cell views in response to user events
	 *
	 */
	public MindMapRootHandle(MindMapUI g, GraphContext context) {
		// RootHandle is an inner class of BasicGraphUI, so it must be created against an enclosing
		// UI instance; the same instance is kept in ui with its MindMapUI type for the static
		// accessors.
		g.super(context);
		this.ui = g;
	}


	/**
	 * Does nothing unless the active handle is an EdgeBendHandle, in which case that handle's
	 * overlays are suppressed.
	 */
	public void updateActiveHandle() {
		// if there's an active handle and its one of the bendhandles
		if (activeHandle != null && activeHandle instanceof EdgeBendHandle) {
			((EdgeBendHandle) activeHandle).suppressOverlays();
		}
	}

	/**
	 * handles the first mouse event (mouse down click)
	 */
	@Override
	public void mousePressed(MouseEvent event) {

		// The superclass runs first because it fills the inherited views, start and activeHandle
		// that the rest of this method and the later drag events read.
		super.mousePressed(event);
		// Passing null as the current view asks for the topmost view at the press location.
		CellView firstCell =  getGraph(ui).getNextViewAt(null,event.getX(),event.getY());
		// Edges are excluded, so targetPort can only ever be the default port of a vertex.
		if ((firstCell!=null) && (!getGraph(ui).getModel().isEdge(firstCell.getCell()))) {
			// found view at mouse down click
			targetPort = getGraph(ui).getDefaultPortForCell(firstCell.getCell());
		} else {
			// definitely not a valid target to move into
			targetPort = null;
		}


		// In mode 1, a drag that starts on a mind-map edge marks that edge with kind 2;
		// refreshEdgeView only reshapes kind 1 edges, so this edge is left out of that reshaping
		// during the drag.
		if ((ui.mindMap!=null) && (ui.mindMap.getMode()==1) && 
				(views.length>0) && (views[0] instanceof MindMapEdgeView)){
			// mark the kind of the dragged edge
			AttributeUtils.setKind(views[0].getAllAttributes(), 2);

		}
	}



	/** Repaints the area covered by the current views. */
	public void repaintViews() {

		// Nothing is repainted when there are no views.
		if (views!=null && views.length!=0) {
			Rectangle2D bounds = AbstractCellView.getBounds(views);
			if (bounds!=null) {
				// The clone keeps graph coordinates for the offscreen dirty region, because
				// toScreen on the next line converts bounds in place before the screen repaint
				// uses it.
				getGraph(ui).addOffscreenDirty((Rectangle2D) bounds.clone());
				getGraph(ui).toScreen(bounds);
				getGraph(ui).repaint((int)bounds.getX(),(int)bounds.getY(),(int)bounds.getWidth(),(int)bounds.getHeight());							
			}
		}
	}

	/**
	 * event handler for mouse drag events
	 */
	public void mouseDragged(MouseEvent event) {
		// Set when a port change leaves no highlighted port; targetGroup is only cleared after
		// dragSelection has run, so that method still sees the group for this event.
		boolean resetTargetGroup = false;
		// Port highlighting and edge collection run only when no handle, such as a bend handle,
		// owns the drag.
		if (activeHandle == null) {
			// Get Ports in Range
			GraphModel model = getGraph(ui).getModel();

			// Ports are looked for only when the press started on a vertex.
			if (this.targetPort!=null) {
				// Finds a port within 20 pixels of the pointer.
				PortView port =  getGraph(ui).getPortViewAt(event.getX(), event.getY(), 20);
				// Find Vertex under mouse and check is validDragTarget	
				CellView tmp = (port != null) ? port.getParentView() : null;
				// A port that belongs to a selected cell is ignored, because that cell is being
				// dragged itself.
				if (tmp != null && getGraph(ui).isCellSelected(tmp.getCell())) {
					port = null;
					tmp  = null;
				}

				// If Port Changed
				if (port != this.highlightedPort) {
					// Use Parent's Port if No Valid Port
					if (tmp == null && this.highlightedPort != null)
						tmp = this.highlightedPort.getParentView();
					// Invalidate Old Port
					Graphics g = (offgraphics != null) ? offgraphics
							: getGraph(ui).getGraphics();
					// XOR painting draws the cell again over its previous highlight, which toggles
					// the highlight on or off; tmp is either the new port's parent or the old
					// highlighted port's parent.
					g.setColor(getGraph(ui).getForeground());
					g.setXORMode(getGraph(ui).getBackground());
					paintDragCell(g,tmp);
					this.highlightedPort = port;
					// The parent view of the newly found port becomes the group that the drop may
					// move into.
					this.targetGroup = tmp;
					// without a highlighted port the target group is cleared after the drag
					resetTargetGroup = (this.highlightedPort==null);
				}
			}
			// The edges are collected once per gesture rather than on every event.
			if (this.connectedEdges==null) {
				this.connectedEdges = new HashSet();
				
				
				for (int i = 0; i < views.length; i++) {
					// collate target edges
					if (views[i] instanceof EdgeView) {
						EdgeView view = (EdgeView) views[i];
						CellView target = view.getTarget();
						// Use Parent if No Target
						if (target == null) target = view.getTargetParentView();
						if (target != null) {
							// A port is replaced by the vertex that owns it, so that the selection
							// check works on vertices.
							if (model.isPort(target.getCell()))
								target = target.getParentView();
							// detect each vertex dragged
							Object cell = target.getCell();
							// Only edges that point at a selected cell are followed.
							if (getGraph(ui).getSelectionModel().isCellSelected(cell)) {
								// edge target selected
								// check if a valid target
								if (!AttributeUtils.isFixed(model.getAttributes(cell))) {
									// Only edges whose target attributes are not marked fixed are
									// recorded.
									this.connectedEdges.add(views[i]);
								}
							}
						}
					}
				}
			}

			// now add any context views to the list as well
			if (contextViews != null) {
				// Context edges that are also in connectedEdges are skipped here and refreshed by
				// the loop below, so each such edge is refreshed once per drag event.
				for (int i = 0; i < contextViews.length; i++) {
					// refresh attribute views for all non marked edges.
					if (contextViews[i]!=null) {
						if (model.isEdge(contextViews[i].getCell())) {
							if (!connectedEdges.contains(contextViews[i])) {
								// only redraw if not already probed
								this.refreshEdgeView(contextViews[i]);	
							}
						}
					}
				}
			}
			
			// refresh all the connected edges
			for (Iterator iterator = connectedEdges.iterator(); iterator.hasNext();) {
				// refreshEdgeView itself ignores anything that is not an edge view of kind 1.
				Object edge = iterator.next();
				this.refreshEdgeView(edge);
			}
		}




		// The actual move runs on every event, whether or not a handle is active.
		dragSelection(event);

		if (resetTargetGroup) {
			targetGroup = null;
		}

		if (activeHandle == null) {
			boolean fixed = false;
			if (!fixed) {
				
				// Stays true only if every view is a MindMapEdgeView; an empty views array leaves
				// it true.
				boolean isEdge  = true; 
				for (int i = 0; i < views.length; i++) {
					if (!(views[i] instanceof MindMapEdgeView)) {
						// not an edge or link so cancel fixed
						isEdge=false;
						break;	
					} 
				}	
				
				// Returns the first selected cell, which decides whether drop targets are probed
				// at all.
				Object node = getGraph(ui).getSelectionCell();

				// Drop-target probing happens for an edge-only drag of a mind-map cell, or for a
				// dragged topic or resizable cell.
				if ((isEdge && (node instanceof MindMapCell))
					|| (node instanceof TopicCell)
					|| (node instanceof ResizableCell)) {
										
					CellView tmp = null;

					// Use the highlighted cell if available
					if (getGraph(ui).getClientProperty(lookupKeys[1]) instanceof DefaultGraphCell) {
						
						// Reads the drop target stored by an earlier drag event under the client
						// property lookupKeys[1]; passing false means no new view is created for
						// it.
						tmp =  getGraph(ui).getGraphLayoutCache().getMapping(
									getGraph(ui).getClientProperty(lookupKeys[1]),
									false);
					}
					// Find Vertex under mouse 
					CellView target = getGraph(ui).getNextViewAt(null, event.getX(), event.getY(),false);
					// The target is re-evaluated when nothing is stored yet, or when the pointer
					// is over a different view and has left the stored target's bounds.
					if (tmp==null || // no highlighted cell 
							((target!=tmp) && // the cell under the mouse is not the highlighted one
							!tmp.intersects(getGraph(ui), new Rectangle(event.getPoint())))) { // not dragging on to the highlighted item

											
						PortView overPort = target!=null?getGraph(ui).getDefaultPortForCell(target.getCell()):null;
					
						
						boolean isEdge2 = (target==null)?false:getGraph(ui).getModel().isEdge(target.getCell());

						PortView currentPort = overPort;
						if (!isEdge2 && (currentPort!=overPort)) {
							if (currentPort!=null) {
								currentPort.getParentView();
							}
						}

						// Only a mind-map edge under the pointer can become a drop target;
						// anything else clears the stored target.
						if ((target instanceof MindMapEdgeView)) {
							Object e = target.getCell();

							// dontDrop holds the cells that collectCells returns for the dragged
							// node; the edge is accepted when it is not among them, or the node is
							// a topic cell, or the node is a resizable cell and the edge's topic
							// is not positioned.
							Set dontDrop = ui.designer.collectCells(new Object[]{node},false,null,true,false);
							Topic t = AttributeUtils.topicOf(((MindMapCell) target.getCell()).getAttributes());

							if (!dontDrop.contains(e) || (node instanceof TopicCell) || 
								(node instanceof ResizableCell && (!t.isPositioned()))) {
								// we're not proposing dropping on a cell that is being currently dragged
								getGraph(ui).putClientProperty(lookupKeys[1], e);
								// The crosshair shows that dropping here is accepted; the stored
								// cell is what later events read back.
								getGraph(ui).setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
							} else {
								// Clearing the property to null means no drop target, and the move
								// cursor is shown.
								getGraph(ui).putClientProperty(lookupKeys[1], null);
								getGraph(ui).setCursor(new Cursor(Cursor.MOVE_CURSOR));
							}
						} else {
							getGraph(ui).putClientProperty(lookupKeys[1], null);
							getGraph(ui).setCursor(new Cursor(Cursor.MOVE_CURSOR));
						}

						
				
						// prepare the XOR highlight and repaint the cell under the mouse
						Graphics g = getGraph(ui).getGraphics();
						// The colours are set in XOR mode before the repaint below.
						Color c = getGraph(ui).getBackground();
						Color oc = getGraph(ui).getMarqueeColor();
						

						g.setColor(c);
						g.setXORMode(oc);
						// Only the target's bounds are repainted and the method returns; without a
						// target, the whole graph is repainted.
						if (target != null) {
							(getGraph(ui)).repaint(target.getBounds().getBounds());
							return;
						}
						(getGraph(ui)).repaint();
					}
				}
			}
		}



	}

	/* A topic without a note box (getNode() null, as the release code below allows) has no spacing. */
	private boolean canMoveTo(Point2D valid) {

		// check if the location we're trying to move to is restricted
		if (views.length>0 && this.last!=null) {
			// Edge case: a positioned topic edge is moved on trial by the step since last, the
			// layout is updated to measure the new width, and then the move and the layout update
			// are undone.
			if ((views[0] instanceof MindMapEdgeView)) {
				Topic topic = AttributeUtils.topicOf(views[0].getAllAttributes());
				if (topic!=null && topic.isPositioned()) {
					double deltaX = valid.getX() - this.last.getX();
					double deltaY = valid.getY() - this.last.getY();
					Rectangle2D origPos =  views[0].getBounds();
					// move the views to the new location to measure them
					GraphLayoutCache.translateViews(views, deltaX, deltaY);

					// now compare the bounds
					getLayoutCache(ui).update(views);
					// The width after the trial move is what gets compared against the minimum.
					Rectangle2D b2 = views[0].getBounds();		

					// Moving back by the same deltas leaves the views where they were, so this
					// check has no lasting effect.
					GraphLayoutCache.translateViews(views, -deltaX, -deltaY);
					getLayoutCache(ui).update(views);
					double borderThickness = 0;

					if (topic.getBorder()!=null && topic.getBorder().isVisible()){
						// Only half the border width counts toward the minimum.
						borderThickness = topic.getBorder().getWidth()/2;
					}
					
					// The minimum width is 220 plus the node spacing plus half the border; for
					// example, spacing 10 and border width 4 give 232. A trial width of 230 is
					// then refused, unless the original width was also under 232 and the move
					// makes the edge wider.
					if (b2.getWidth()<220.0F+(topic.getNode() == null ? 0 : topic.getNode().getSpacing())+borderThickness) {
						// a too narrow edge may only be moved if it gets wider
						if (origPos!=null && origPos.getWidth()<220.0F+(topic.getNode() == null ? 0 : topic.getNode().getSpacing())+borderThickness
								&& b2.getWidth()>origPos.getWidth()) {
							return true;
						}
						return false;
					}
				} 
				
			}
			
			else if ((views[0] instanceof VertexView2) ) {
				// For a vertex, the new centre x is computed from the drag start rather than from
				// last, then checked against every outgoing positioned edge that is not part of
				// the drag.
				Topic topic = AttributeUtils.topicOf(views[0].getAllAttributes());
				double deltaX = valid.getX() - this.start.getX();
				Point2D c = topic.getCenter();
				double newX = c.getX()+deltaX;
				boolean canMove = true;
				// Only edges leaving the dragged vertex are checked.
				Object e[] = DefaultGraphModel.getOutgoingEdges(getModel(ui), views[0].getCell());
				for (int i=0; i<e.length;i++) {
					CellView edge2 = getLayoutCache(ui).getMapping(e[i],false);
		
					boolean inSet = false;
					for (int i2=0;i2<views.length;i2++) {
						if (views[i2]==edge2) {
							inSet = true;
							break;
						}
					}
					// only check edges that are not being dragged
					if ((!inSet) && (edge2 instanceof MindMapEdgeView)){
						Topic topic2 = AttributeUtils.topicOf(edge2.getAllAttributes());
						if (topic2==null || !topic2.isPositioned()) {
							continue;
						} else {
							double borderThickness = 0;
					
							if (topic2.getBorder()!=null && topic2.getBorder().isVisible()){
								borderThickness = topic2.getBorder().getWidth()/2;
							}
					
							// Horizontal distance between the proposed centre and the child's
							// position; with spacing 0 and no border, a distance of 150 is below
							// 220 and the move is refused.
							double diff = Math.abs(newX-topic2.getPosition().getX());
							
							if (diff<220.0F+(topic2.getNode() == null ? 0 : topic2.getNode().getSpacing())+borderThickness) {
								// invalid move if it would overlap with an existing positioned child
								canMove = false;
								break;
							}
						}
					}
				}

				if (!canMove) {
					// A single conflicting child is enough to refuse the horizontal move.
					return false;
				}

			}
		}
		// Moves are allowed when there are no views, when last is null, or when the first view is
		// neither kind.
		return true;
	}

	/**
	 * Called from mouseDragged, will update the view
	 */
	public void dragSelection(MouseEvent event) {
		// Tells mouseReleased that a drag took place so it re-centres nodes; mouseReleased clears
		// it again.
		ui.dragging = true;

		boolean constrainedMoveEvent = ui.isConstrainedMoveEvent(event);
		boolean autoResizeGraph =  false;
		Rectangle2D clip = null; 

		// The offscreen buffer is set up once, on the first drag of a double-buffered graph
		// without cached bounds.
		if (firstDrag && getGraph(ui).isDoubleBuffered() && cachedBounds == null) {
			initOffscreen();
			firstDrag = false;
		}
		
		// A null event only repaints; a consumed event is ignored.
		if (event == null || event.isConsumed())
			if (event == null)
				getGraph(ui).repaint();
			else {
				
				return;
				
			}
		else if (activeHandle != null &&
				!(this.ui.mindMap.getMode()==1 && activeHandle instanceof EdgeBendHandle)) {
			// An active handle gets the event, except a bend handle in mode 1; in that case
			// control falls through to the branch below, which moves the selection instead.
			activeHandle.mouseDragged(event);

		}
		else if (start != null) {
			Graphics g = (offgraphics != null) ? offgraphics : getGraph(ui).getGraphics();

			Point current = event.getPoint();
			
			// Removes the offset between the mouse and the view, so the view keeps its position
			// relative to the pointer.
			Point2D scaledPoint = new Point2D.Double(
					current.getX() - _mouseToViewDelta_x,
					current.getY() - _mouseToViewDelta_y
			);
			// Snaps the point to the graph's grid.
			Point2D snapped = getGraph(ui).snap(scaledPoint);
			Point2D valid = snapped;

			// a restricted move keeps the previous horizontal position
			if (!canMoveTo(valid)) {
				// A refused move keeps the previous x and still follows the pointer vertically.
				valid = new Point2D.Double(last.getX(),valid.getY());
			}
			
			// Nothing moves until the drag from start exceeds this minimum on either axis; for
			// example, with a minimum of 3, a drag of (2,2) does nothing and (4,0) starts the
			// move. After that, isMoving keeps it going.
			int dx = getGraph(ui).getMinimumMove();
			double dx2 = valid.getX() - start.getX();
			double dy2 = valid.getY() - start.getY();


			if (isMoving || (Math.abs(dx2) > dx || Math.abs(dy2) > dx)) {
				isMoving = true;
				// Cells are disconnected only once per gesture, and only if the graph asks for it.
				if (disconnect == null && getGraph(ui).isDisconnectOnMove()) {
					CellView[] children = getLayoutCache(ui).getAllDescendants(views);
					disconnect = context.disconnect(children);
				}
				dx2 = valid.getX() - start.getX();
				dy2 = valid.getY() - start.getY();
				// dx3 and dy3 are the step since the previous event, not the total since start.
				double dx3 = valid.getX() - last.getX();
				double dy3 = valid.getY() - last.getY();
				// Constrained Movement
				if (constrainedMoveEvent && cachedBounds==null) {
					// A constrained move keeps only the axis with the larger total displacement
					// and uses the total on it; this matches last being reset to start further
					// below. For example, a total of (10,3) gives (10,0).
					if (Math.abs(dx2) < Math.abs(dy2)) {
						dx3 = 0;
						dy3 = dy2;
					}
					else {
						dy3 = 0;
						dx3 = dx2;
					}
				}
				else if (!getGraph(ui).isMoveBelowZero() && last!=null && initialLocation!=null && start!=null) {
					// Check if we get negative position in any trafo
					double diff = initialLocation.getX() + dx2;
					// Clamps the step so the original x plus the total lands on zero; for example,
					// initial x 5, start 100 and last 98 give dx3 = -3, which makes last 95, and 5
					// + (95 - 100) = 0.
					if (diff<0) {
						dx3 = start.getX() - last.getX() - initialLocation.getX();
					}
					diff = initialLocation.getY() + dy2;
					if (diff<0) {
						dy3 = start.getY() - last.getY() - initialLocation.getY();
					}
				}
				// Screen steps are divided by the zoom and truncated toward zero, so at scale 2 a
				// step of 1 pixel becomes 0 and moves nothing.
				double scale = getGraph(ui).getScale();
				dx3 = (int) (dx3 / scale);
				dy3 = (int) (dy3 / scale);
				g.setColor(getGraph(ui).getForeground());
				g.setXORMode(getGraph(ui).getBackground().darker());
				// Starts the drag-and-drop transfer once, if the graph allows dragging.
				if (getGraph(ui).isDragEnabled() && !isDragging) {
					startDragging(event);
				}
				// Moves Cells in Model If Not in In-Place Edit
				if (dx3 != 0 || dy3 != 0) {
					// Records whether the old preview was erased, so the clip repaint below runs
					// only after an overlay was drawn.
					boolean overlaySet = false;
					// Paints the Old Image
					if (!snapLast.equals(snapStart) && (offgraphics != null || !blockPaint)) {
						overlay(g);
						overlaySet=true;
					}

					// Context views are shown unless this is a control-drag clone or there are
					// MAXCELLS or more of them.
					isContextVisible = !((event.isControlDown() && getGraph(ui).isCloneable())) && (contextViews != null)
							&& contextViews.length<MAXCELLS;
					blockPaint = false;
					if (offgraphics != null) {
						// The clip starts as the screen bounds of the views and context views
						// before the move.
						clip = getGraph(ui).toScreen(AbstractCellView.getBounds(views));
						Rectangle2D rect = getGraph(ui).toScreen(AbstractCellView
								.getBounds(contextViews));
						if (rect != null)
							clip.add(rect);
					}
					// In a constrained move, each descendant gets a copy of its stored
					// layout-cache attributes back and is refreshed, so it restarts from its
					// committed state rather than from earlier preview steps.
					if (constrainedMoveEvent && cachedBounds==null) {
						// Updates the cell states for calculating the
						// unselected vertices for cloning
						CellView[] allDescendants = getLayoutCache(ui).getAllDescendants(views);
						for (int j = 0; j < allDescendants.length; j++) {
							CellView lastv = getLayoutCache(ui).getMapping(
									allDescendants[j].getCell(), false);
							if (lastv == null)
								lastv = context
										.createMapping(allDescendants[j].getCell());
							AttributeMap attr = lastv.getAllAttributes();
							allDescendants[j].changeAttributes(getGraph(ui).getGraphLayoutCache(),(AttributeMap)attr.clone());
							allDescendants[j].refresh(getGraph(ui).getGraphLayoutCache(), context,
									false);
						}
					}

					// With cached bounds, only the outline rectangle moves, scaled back to screen
					// units.
					if (cachedBounds != null) {
						cachedBounds.setFrame(cachedBounds.getX() + dx3
								* scale, cachedBounds.getY() + dy3 * scale,
								cachedBounds.getWidth(), cachedBounds
								.getHeight());
					} else {
						// Calls this class's translateViews, which also updates the layout cache.
						translateViews(views, dx3, dy3);
					}
				
					// auto resize the graph if the mouse is dragged outside of it
					if (getGraph(ui).isAutoResizeGraph() && (event.getX() > getGraph(ui).getWidth() - SCROLLBORDER
							|| event.getY() > getGraph(ui).getHeight() - SCROLLBORDER)) {
						int growth = 25;
						Rectangle bounds2 = null;
						
						if ((getGraph(ui).getParent() instanceof JViewport)) {
							JViewport vwp = ((JViewport) getGraph(ui).getParent());
							bounds2 = vwp.getViewRect();
						}
						
						// if the mouse is in the visible rect								
						if ( bounds2!=null && (bounds2.contains(event.getPoint())) ) {
							// The preferred width becomes 25 more than the larger of the current
							// preferred width and the visible width; the height below follows the
							// same rule.
							if (bounds2.x+bounds2.width-(event.getPoint().x) < SCROLLBORDER) {
								getGraphPreferredSize(ui).width = Math.max(getGraphPreferredSize(ui).width,
										(int) bounds2.getWidth()) + growth;
								autoResizeGraph=true;
							}
							
							if (bounds2.y+bounds2.height-(event.getPoint().y) < SCROLLBORDER) {
								getGraphPreferredSize(ui).height = Math.max(getGraphPreferredSize(ui).height,
										(int) bounds2.getHeight()) + growth;
								autoResizeGraph=true;
							}
						
							
							// After growing, the graph is revalidated and scrolled to the pointer,
							// and the offscreen buffer is rebuilt because the size changed.
							if (autoResizeGraph) {								
								getGraph(ui).revalidate();
								ui.scrollToPoint(getGraph(ui),event.getPoint());
									
								if (getGraph(ui).isDoubleBuffered()) {
									initOffscreen();
								}
							}
									
						}

					}
				
					
					Rectangle2D oldBounds2 = null;
					// Bounds of the group to ignore, so that a move still overlapping it does not
					// pick a new group.
					if (ignoreTargetGroup!=null) {
						oldBounds2 = (Rectangle2D)ignoreTargetGroup.getBounds().clone();
					}

					// include the old target group in the repainted region
					if (targetGroup != null) {
						// The old target group's screen bounds join the clip so that its highlight
						// is erased.
						Rectangle2D groupBounds = getGraph(ui).toScreen((Rectangle2D) targetGroup.getBounds().clone());
						if (clip != null) {
							clip.add(groupBounds);
						} else {
							clip = groupBounds;
						}
					}
					// The group is cleared and chosen again from the current pointer on every
					// moving event.
					targetGroup = null;
					
					if (getGraph(ui).isMoveIntoGroups() &&  
							((oldBounds2==null) || (!oldBounds2.intersects(AbstractCellView.getBounds(views))))) {
						
						// Hover Over Group only if Not Control-Drag
						targetGroup = event.isControlDown() ? null
								: findUnselectedInnermostGroup(snapped.getX()/scale,snapped.getY()/scale);
						// The ignored group never becomes the target.
						if (targetGroup==ignoreTargetGroup) {
							targetGroup=null;
						}

					}
					// Draws the new preview, except while the graph is being auto-resized.
					if (!snapped.equals(snapStart)
							&& (offgraphics != null || !blockPaint) && !autoResizeGraph) {
						overlay(g);
						overlaySet = true;
					}
					// A constrained move measures from start, so last is reset to start before the
					// step is added.
					if (constrainedMoveEvent)
						last = (Point2D) start.clone();
					// Moves dx,dy or origin in model
					last.setLocation(last.getX() + dx3 * scale, last.getY()
							+ dy3 * scale);
					// The snapped point is what the next event compares against to decide whether
					// to erase.
					snapLast = snapped;


					// Repaints from the offscreen image only the union of the old and new preview
					// areas, plus a margin.
					if (overlaySet && offgraphics != null) {
						clip.add(getGraph(ui).toScreen(AbstractCellView.getBounds(views)));
						Rectangle2D rect = getGraph(ui).toScreen(AbstractCellView
								.getBounds(contextViews));

						if (rect != null)
							clip.add(rect);
						// Floating point inaccuracy in every clip call
						// may cause repaint problems in compound graphs
						// acts as a margin and results in fewer repaints
						int allowance = ((getGraph(ui).isPortsScaled()) ? (int) (getGraph(ui).getScale() * (PortView.SIZE + 4))
								: (PortView.SIZE + 4));
						// Half the allowance is taken off each side, so the rectangle grows by the
						// full allowance in width and height; unscaled, the allowance is
						// PortView.SIZE + 4.
						int m = allowance / 2;
						clip.setFrame(clip.getX() - m, clip.getY() - m,
								clip.getWidth() + allowance,
								clip.getHeight() + allowance);

						// only the union of the old and the new preview bounds is painted
						double x = Math.max(0, clip.getX());
						// The origin is clamped to zero, so no negative coordinates reach
						// drawImage.
						double y = Math.max(0, clip.getY());
						// w and h hold the right and bottom coordinates rather than sizes, and
						// they are used as both the destination and the source corners.
						double w = x + clip.getWidth();
						double h = y + clip.getHeight();
						// Skipped during a drag-and-drop transfer unless DNDPREVIEW is set.
						if (!isDragging || DNDPREVIEW) {
							getGraph(ui).drawImage((int) x, (int) y, (int) w, (int) h, (int) x, (int) y, (int) w, (int) h);
						}
					}
				}
			}
		}
	} 

	
	/**
	 * Translates the views that the graph renders, then updates the layout cache.
	 */
	public void translateViews(CellView[] views, double dx, double dy) {
		// Translate all views
		if (getGraph(ui) instanceof MindMapGraph) {
			// For a MindMapGraph, only renderable views move, plus unselected edges; every other
			// view keeps its position.
			MindMapGraph g = (MindMapGraph) getGraph(ui);
			for (int i = 0; i < views.length; i++) {
				boolean b1 = g.isRenderable(views[i]);
				// unselected edges always move
				if (getGraph(ui).getModel().isEdge(views[i].getCell()) && !
						getGraph(ui).isCellSelected(views[i].getCell())) {
					b1=true;
				}
					
				if (b1) {
					if (views[i] instanceof AbstractCellView)
						((AbstractCellView) views[i]).translate(dx, dy);
				}
			}
		} else {
			// Any other graph type moves every view with the library helper.
			GraphLayoutCache.translateViews(views, dx, dy);
		}

		// The views and the context views are both updated, so attached edges follow the moved
		// cells.
		if (views != null)
			getLayoutCache(ui).update(views);
		if (contextViews != null)
			getLayoutCache(ui).update(contextViews);
	}

	/**
	 * Overlays the group, which is not highlighted through child bounding boxes
	 */
	public void overlay(Graphics g) {
		// Paints XOR highlight
		CellView oldTargetGroup = targetGroup;
		// The current group is kept in oldTargetGroup and put back at the end, so overlay leaves
		// the field as it found it.
		targetGroup = null;
		
		// During a drag-and-drop transfer without DNDPREVIEW, nothing is drawn, but the group is
		// still restored... by the early return only in the sense that the field was cleared
		// above; the return skips the restore at the end.
		if (isDragging && !DNDPREVIEW) return;

		// With cached bounds, only a black outline of the moving area is drawn.
		if (cachedBounds != null) {
			g.setColor(Color.black);
			g.drawRect((int)cachedBounds.getX(), (int)cachedBounds.getY(), (int) cachedBounds.getWidth()-2, (int) cachedBounds.getHeight()-2);
		
		} else {

			Graphics2D g2d = (Graphics2D) g;
			AffineTransform tmp = g2d.getTransform();
			// Cells are painted in model coordinates, so the graphics are scaled to the zoom.
			g2d.scale(getGraph(ui).getScale(), getGraph(ui).getScale());

			if (views != null) {
				for (int i = 0; i < views.length; i++) {
					Rectangle2D b = views[i].getBounds();
					ui.paintCell(g, views[i], b, true);
				}
			}
			if (contextViews != null && isContextVisible) {
				for (int i = 0; i < contextViews.length; i++) {
					if (getLayoutCache(ui).isVisible(contextViews[i].getCell()))
						ui.paintCell(g, contextViews[i], contextViews[i]
								.getBounds(), true);
				}
			}

			// Redraws all ports
			if (!getGraph(ui).isPortsScaled())
				g2d.setTransform(tmp);
			// Ports are drawn without the zoom unless the graph scales ports.
			if (portViews != null && getGraph(ui).isPortsVisible())
				ui.paintPorts(g, portViews);
			// The original transform is restored for the drawing that follows.
			g2d.setTransform(tmp);
		}

		// highlight the target group
		if (this.targetGroup!=null) {
			Rectangle2D hrect = (getGraph(ui)).toScreen((Rectangle2D)this.targetGroup.getBounds().clone());

			g.setColor(getGraph(ui).getHandleColor());
			g.fillRect((int) hrect.getX()-1, (int) hrect.getY()-1, (int) hrect.getWidth()+2, (int) hrect.getHeight()+2);
			g.setColor(getGraph(ui).getMarqueeColor());
			g.draw3DRect((int) hrect.getX()-2, (int) hrect.getY()-2, (int) hrect.getWidth()+3, (int) hrect.getHeight()+3, true);
		}
		this.targetGroup = oldTargetGroup;
	}


	/**
	 *	handles the final mouseUp
	 */
	@Override
	public void mouseReleased(MouseEvent event) {

		// views is temporarily extended with the edges below and put back near the end of the
		// method.
		CellView[] originalViews = views;

		// edges that are updated and moved along with the dragged views
		ArrayList disconnectEdges = new ArrayList();

		// Context edges not in connectedEdges are updated here and connected edges in the next
		// loop, so an edge in both sets is updated once.
		if (contextViews!=null) {
			for (int i=0;i<contextViews.length;i++) {
				if (contextViews[i]!=null && getGraph(ui).getModel().isEdge(contextViews[i].getCell())) {
					// if we're not already disconnecting the edge here
					if (connectedEdges!=null) {	
						if (!connectedEdges.contains(contextViews[i])) {
							ui.updateEdge(contextViews[i]);
							disconnectEdges.add(contextViews[i]);
						}
					} else {
						ui.updateEdge(contextViews[i]);
						disconnectEdges.add(contextViews[i]);
					}
				}
			}
		}
		// Every connected edge is updated and added to the extended views.
		if (connectedEdges!=null) {
			for (Iterator iterator = connectedEdges.iterator(); iterator.hasNext();) {
				Object edge = iterator.next();
				ui.updateEdge(edge);
				disconnectEdges.add(edge);
			}
		}

		if (!disconnectEdges.isEmpty()) {
			// The new array holds the original views followed by the edges; for example, 2 views
			// and 3 edges give 5 entries, with the edges at indices 2 to 4.
			CellView[] views_2 = new CellView[this.views.length+disconnectEdges.size()];
			System.arraycopy(this.views,0,views_2,0,this.views.length);
			for (int i=0;i<disconnectEdges.size();i++) {
				views_2[this.views.length+i] = (CellView) disconnectEdges.get(i);
			}
			this.views=views_2;
		}

		PortView portView = null;
		Rectangle2D startBounds = null;
		try {
			if (start!=null) {
				// Looks for a port within 20 pixels of where the drag started.
				portView =  getGraph(ui).getPortViewAt(start.getX(),start.getY(),20);
				if (portView!=null) {
					// Reads the bounds rectangle stored under lookupKeys[0] on the cell that owns
					// that port; spreadEdges later compares it with the current bounds.
					startBounds = (Rectangle2D) ((DefaultGraphCell) ((DefaultPort) portView.getCell()).getParent()).getAttributes().get(lookupKeys[0]);	
				}
			}
		} catch (Exception ex) {
			// If any step fails, the error is reported and the port is dropped, which turns
			// spreading off.
			GeneralUtils.reportError(ex);
			portView = null;
		}

		// Whether a handle was active, captured before any release processing.
		boolean activeHandle2 = (activeHandle != null);

		// Set by dragSelection, so node re-centring runs only after an actual drag.
		boolean moveNodes = ui.dragging;
		if (moveNodes) {	

			Topic originalTopic = null;
			// move the parent node if we're dragging a label into a new location
			if ((views[0] instanceof MindMapEdgeView)) {	
				// The first view's topic; the loop below skips this topic so that it is not
				// handled twice.
				Topic topic = AttributeUtils.topicOf(((MindMapCell) ((MindMapEdgeView)views[0]).getCell()).getAttributes());
				originalTopic = topic;
				isMoving=true;
				MindMapEdgeView em = (MindMapEdgeView) views[0];
				if (topic.isPositioned() && (topic.getNode()!=null)) {
					if ((((MindMapEdgeView)views[0]).getLabelPoint()!=null)) {
						// When the press was on a vertex, the node is resized by the horizontal
						// distance the pointer moved since start.
						if (start!=null && this.targetPort!=null) {
							// the target port has been captured at mousePressed
							resizeNodeBounds(views[0], topic, em, event.getPoint().getX()-start.getX());	
						} else if (activeHandle2) {
							// center the node on the label point
							Point2D point = ((MindMapEdgeView)views[0]).getLabelPoint();
							Rectangle2D b = topic.getNode().getBounds();
							// Centres the node on the label point; for example, label (300,200)
							// and a node of 100 by 40 give position (250,180).
							Point2D position = new Point2D.Double(point.getX()-(0.5*b.getWidth()),point.getY()-(b.getHeight()*0.5));
							topic.getNode().setPosition(position);
							ResizableCell nodeCell = (ResizableCell) GeneralUtils.findCell(getGraph(ui),topic.getNode());
							if (nodeCell!=null) {
								// The cell's bounds attribute is kept in step with the node data.
								GraphConstants.setBounds(nodeCell.getAttributes(), topic.getNode().getBounds());
							}
						}
					}
				}
			}
			

			// Starts at index 1 and includes the appended edges, re-centring every other
			// positioned node on its label.
			for (int i=1;i<views.length;i++) {
				if ((views[i] instanceof MindMapEdgeView)) {
					Topic topic = AttributeUtils.topicOf(((MindMapCell) ((MindMapEdgeView)views[i]).getCell()).getAttributes());
					if (topic.isPositioned() && (topic.getNode()!=null)) {
						if ((((MindMapEdgeView)views[i]).getLabelPoint()!=null)) {
							// Skips the topic already handled for the first view.
							if (originalTopic==topic) {
								// we've already done this one
								continue;
							}

							// center the node on the label point
							Point2D point = ((MindMapEdgeView)views[i]).getLabelPoint();
							Rectangle2D b = topic.getNode().getBounds();
							Point2D position = new Point2D.Double(point.getX()-(0.5*b.getWidth()),point.getY()-(b.getHeight()*0.5));
							
							topic.getNode().setPosition(position);
							ResizableCell nodeCell = (ResizableCell) GeneralUtils.findCell(getGraph(ui),topic.getNode());
							if (nodeCell!=null) {
								GraphConstants.setBounds(nodeCell.getAttributes(), topic.getNode().getBounds());
							}
						}
					}
				}
			}
			// Clears the drag flag so the next release does not re-centre again.
			moveNodes =false;
			ui.dragging = moveNodes;
		}

		// A refused position at the release point cancels any move into a group.
		if (!canMoveTo(event.getPoint())) {
			this.targetGroup = null;
		}

		// The cell under the release point; it decides whether a placeholder move or the
		// superclass release runs.
		DefaultGraphCell selectedCell = (DefaultGraphCell) getGraph(ui).getFirstCellForLocation(event.getX(),event.getY());
		boolean containsRelation = false;
		// A relation counts only if a mind-map edge appears after index 0, which includes the
		// appended edges.
		for (int i=1;i<views.length;i++) {
			if ((views[i] instanceof MindMapEdgeView)) {
				containsRelation = true;
				break;
			}
		}


		boolean clearSelection = false;
		if (activeHandle2) {
			clearSelection = false;
		} else {
			// The selection is cleared after a move when the press was not on a vertex or when no
			// relation is involved; an active handle never clears it.
			clearSelection = (isMoving && (this.targetPort==null || !containsRelation));
		}

		// A single edit happens in mode 1 when a relation is involved and the selection is kept.
		boolean singleEdit = (!clearSelection) && (containsRelation && ui.mindMap.getMode()==1);
		// Spreading needs a port at the press point and applies outside mode 1.
		boolean spread = (portView!=null) && ui.mindMap.getMode()!=1;

		
		// Any of these outcomes makes the release's edits one undoable unit.
		boolean multiEdit = singleEdit || spread || (clearSelection);
		
		CompoundEdit currentEdit = new CompoundEdit();
		if (multiEdit) {
			// Added while still in progress, so the undo manager passes later edits into this
			// compound edit until end is called.
			ui.designer.getUndoManager().addEdit(currentEdit);
		}


		// The same as: the selection is kept, or the release did not land on a mind-map cell.
		if ((clearSelection && !(selectedCell instanceof MindMapCell)) || (!clearSelection)) {
			// The cell of the designer's current topic decides whether the placeholder is moved.
			Object obj = GeneralUtils.findCell(getGraph(ui), ui.designer.getCurrentTopic());		
			if (singleEdit) {	
				if ((obj instanceof MindMapCell) || (obj instanceof LinkCell)) {
					// move the placeholder at the end of the edge to the mouse location
					PlaceholderCell newDiagram = (PlaceholderCell) ((DefaultPort) ((MindMapCell)obj).getTarget()).getParent();
					// A square of vertexSize centred on the pointer in model coordinates; for
					// example, scale 2, pointer (200,100) and size 20 give (90,40,20,20).
					AttributeMap destAttributes = new AttributeMap();		
					final int SIZE = LayoutConstants.vertexSize;
					GraphConstants.setBounds(destAttributes, new Rectangle2D.Double(
							(event.getX()/getGraph(ui).getScale())-SIZE/2, 
							(event.getY()/getGraph(ui).getScale())-SIZE/2, SIZE, SIZE));
					getGraph(ui).getGraphLayoutCache().editCell(newDiagram,destAttributes);	

					// The layout is refreshed after the placeholder moves, and non-edge views are
					// marked dirty for repainting.
					ui.designer.refreshLayout();
					if (views!=null) {
						for (int i=0;i<views.length;i++) {
							if (!(views[i] instanceof MindMapEdgeView))
								getGraph(ui).addOffscreenDirty(views[i].getBounds());
						}
					}

				} else {			
					// Without a mind-map or link cell, the superclass handles the release.
					super.mouseReleased(event);
				}
			} else {	
				// Any other case uses the superclass release.
				super.mouseReleased(event);
			}
		}

		// Mirrors the moved topic's subtree when it crossed to the other side of its source.
		if (spread) {
			spreadEdges(event,portView,startBounds);
		}

		try {
			if (clearSelection) {
				// Interprets the release as a drop onto the cell under the pointer.
				handleClick(event);
			}
			if (multiEdit) {
				currentEdit.end();	
			}
		} finally {
			// The finally block ends the compound edit even if handleClick throws.
			currentEdit.end();

		}

		// Refreshes the overview panel, if one exists.
		if (this.ui.designer.getFrameHolder().getOverview()!=null) {
			this.ui.designer.getFrameHolder().getOverview().refresh();
		}		
		// Restores the views to the array they had before the edges were appended.
		views = originalViews;
		// Forgets the collected edges so the next gesture collects them again.
		this.connectedEdges=null; // reset our cache 

		// keep placeholder cells out of the selection when nodes were dragged
		boolean nodesPresent = false;
		// Nodes count as present when no handle is active and a view is not a mind-map edge.
		if (activeHandle == null && !nodesPresent) {
			for (int i=0;i<views.length;i++) {
				if (!(views[i] instanceof MindMapEdgeView)) {
					nodesPresent=true;
					break;
				} 
			}
		}
		if (nodesPresent) {
			// Removes placeholder cells from the selection and keeps every other selected cell.
			Object vertices[] = getGraph(ui).getSelectionModel().getSelectionCells();

			List selected = new ArrayList();
			for (int i=0;i<vertices.length;i++) {
				if (!(vertices[i] instanceof PlaceholderCell)) {
					selected.add(vertices[i]);
				} 
			}
			vertices = selected.toArray(new Object[selected.size()]);
			getGraph(ui).setSelectionCells(vertices);
		} 


	}
	
	private void resizeNodeBounds(Object v, Topic topic, MindMapEdgeView em, double dx) {
		
		// Resizes the node cell of the topic whose edge was dragged; nothing happens if the node
		// has no cell.
		NodeData node = topic.getNode();
		ResizableCell nodeCell =  (ResizableCell) GeneralUtils.findCell(getGraph(ui),node);

		if (nodeCell!=null) {

			boolean hasBorder = topic.getBorder().isVisible();

			boolean singleEdge = false;
			
			double start = em.getBounds().getMinX();
			double end = em.getBounds().getMaxX();

			// An edge point that is a port of a VertexView2 forces the border allowance on.
			for (Iterator iterator = em.getPoints().iterator(); iterator.hasNext();) {
				Object p = iterator.next();
				if (p instanceof PortView) {
					CellView parentView = ((PortView) p).getParentView();
					if (parentView instanceof VertexView2) {
						hasBorder = true;
						break;
					}
				}
			}

			// An edge shorter than 220 is treated as a single edge and later gets width 0.
			if (Math.abs(end-start)<220.0) {
				singleEdge = true;
			}

			
			// 120 is trimmed from each end of the edge span, plus half the border at the far end;
			// for example, start 100, end 600 and border width 4 give 220 to 478, a width of 258.
			double xOffset = 120.0;
			double borderOffset;
			if (hasBorder) {
				borderOffset = topic.getBorder().getWidth()/2;
			} else {
				borderOffset = 0.0;
			}
			// A reversed edge, with start to the right of end, is trimmed in the opposite
			// direction.
			if (start>end) {
				// reverse order rendered edge
				start-=xOffset;
				end+=xOffset+borderOffset;
			} else {
				start+=xOffset;
				end-=xOffset+borderOffset;
			}
			double height = node.getBounds().getHeight();
			
			
			double width=Math.abs(end-start);
			boolean changeBounds = true;
								
			// In mode 1, the width comes from the node's current width plus the drag distance
			// instead; the distance is flipped for topics left of the root, and moves of 20 or
			// less leave the bounds unchanged. For example, width 150 and dx -40 on the left give
			// 190.
			if (ui.mindMap.getMode()==1) {
				if (topic.getPosition().getX()<ui.mindMap.getRootTopic().getCenter().getX()) {
					dx=-dx;
				}
				if (Math.abs(dx)>20) {
					width = (node.getBounds().getWidth()+dx);
				} else {
					changeBounds=false;
				}
			}
			
			// The width is capped at 700.
			if (width>700) {
				width=700;
			}
			if (singleEdge) {
				width=0;
			} 
			
			// reposition the node so that the current label should be placed in its center
			Point2D point = ((MindMapEdgeView)v).getLabelPoint();
			// The node is centred on the label point with the chosen width.
			Point2D position = new Point2D.Double(point.getX()-(0.5*width),point.getY()-(height*0.5));


			if ((changeBounds)){		 			
				// In mode 1, the width is at least 125.
				if ((ui.mindMap.getMode()==1) &&  (width<125)) {
					width=125;
				} 
				Rectangle2D b2 = new Rectangle2D.Double(
						position.getX(),position.getY(),
						width,
						height
				);

				Graphics2D g = (Graphics2D) getGraph(ui).getGraphics();				
				// fitBounds adjusts the rectangle for the topic's font and colour, using the
				// component's graphics.
				b2 = GeneralUtils.fitBounds(g,b2,topic.getFont(),topic.getColor());
	
				// The node data and the cell attributes get the same bounds.
				node.setBounds(b2);
				GraphConstants.setBounds(nodeCell.getAttributes(),b2);
			}

		}

	}

	
	/**
	 * called on mouseClick
	 * @param event
	 */
	public void handleClick(MouseEvent event) {
		
		// The topmost cell under the pointer is the target of the drop.
		DefaultGraphCell firstCellForLocation = (DefaultGraphCell) getGraph(ui).getFirstCellForLocation(event.getX(), event.getY());
		
		// When a resizable cell is hit, the other resizable cells overlapping the point are
		// scanned: a non-node user object ends the click, and a locked node's cell becomes the
		// target, with the last one found winning.
		if (firstCellForLocation instanceof ResizableCell) {
		
			// also attempt to determine if the diagram contains any locked nodes underneath
			List overlap = GeneralUtils.getCellsAt(getGraph(ui),event.getPoint());

			for (Iterator iterator = overlap.iterator(); iterator.hasNext();) {
				Object obj = iterator.next();
				if ((obj instanceof ResizableCell) && (obj!=firstCellForLocation)) {
					Object b = ((ResizableCell)obj).getUserObject();
					if (!(b instanceof NodeData)) {
						return;
					}
					NodeData nd = (NodeData) b;
					if (nd!=null && nd.isLocked()) {
						firstCellForLocation = (DefaultGraphCell) GeneralUtils.findCell(getGraph(ui), nd.getNodeId());
					} 
				}
			}
		}
		
		
		// A drop onto a mind-map cell is handled for each selected cell, and the method then
		// returns.
		if (firstCellForLocation instanceof MindMapCell) {
			final IMindMapMainFrame mainFrame = ui.designer.getApplication().getMainFrame();

			Object[] cells = getGraph(ui).getSelectionCells();
						
			for (int i=0;i<cells.length;i++){
				// A selected attachment is moved to the branch.
				if (cells[i] instanceof TopicCell) {
					MindMapCell branchCell = (MindMapCell) firstCellForLocation;
	
					Topic branchTopic = AttributeUtils.topicOf(branchCell.getAttributes());
					TopicCell topicCell = (TopicCell) cells[i];			
					Attachment e = (Attachment) topicCell.getUserObject();
						
					String file = e.getFilePath();
					
					Label r2 =  e.getLabel();

					// An attachment already linked to this branch's label is left alone unless alt
					// is held.
					if ((e.isLinked()) && (r2.equals(branchTopic)) && (!event.isAltDown())) {
						return;
					} 
					
					// With alt held, each selected linked attachment is detached and recreated at
					// its own bounds, and the click then ends.
					if (event.isAltDown()) {

						for (int j=0;j<cells.length;j++){
							if (cells[j] instanceof TopicCell) {
								super.mouseReleased(event);
								TopicCell e2 = (TopicCell) cells[j];	
								Rectangle2D b = getLayoutCache(ui).getMapping(cells[j],false).getBounds();
								
								Attachment attachment = (Attachment) e2.getUserObject();
								r2 =  attachment.getLabel();
								file = attachment.getFilePath();
								if (attachment.isLinked()) {
									mainFrame.menuFactory.getDetachAction().actionPerformed(null);
									r2.removeAttachment(attachment);

									// create the new attachment in the new location
									Attachment newE = new Attachment(ui.mindMap);
									newE.reset();
									newE.setFilePath(file);
									newE.setBounds(b);
									AttributeMap attributes = new AttributeMap();
									ParentMap pm = new ParentMap();
									List list = new ArrayList();										
									ui.designer.createAttachmentCells(newE,attributes,pm,list);
									getGraph(ui).getGraphLayoutCache().insert(list.toArray(),attributes,null,pm);
								}
							}
						}
						return;
					}
						
					// Otherwise the branch is selected, the old attachment cell is removed, and a
					// new inline attachment with the same file path is inserted.
					getGraph(ui).clearSelection();
					getGraph(ui).setSelectionCell(firstCellForLocation);

					// create the new attachment in the new location
					Attachment newE = new Attachment(ui.mindMap);
					newE.reset();
					newE.setFilePath(file);
					newE.makeInline();
					
					AttributeMap attributes = new AttributeMap();
					ParentMap pm = new ParentMap();
					List list = new ArrayList();
					
					
					// delete the old attachment cell
					getGraph(ui).getGraphLayoutCache().remove(new Object[] {topicCell});

					
					ui.designer.createAttachmentCells(newE,attributes,pm,list);
					getGraph(ui).getGraphLayoutCache().insert(list.toArray(),attributes,null,pm);

					
					// In mode 1, the map state is set from the branch topic and the layout is run
					// again from the designer.
					if ((ui.mindMap.getMode() == 1) && (e!=null)){		
						if (branchTopic!=null) {
							String id = branchTopic.getId();
							String title = branchTopic.getTitle();
							
							MindMapState.setFilePath(id);
							MindMapState.setFileName(title);
							
							MindMapState.setTitle(e.getId());
							MindMapState.setZoomLevel(10);
								
							new MindMapLayouter().layoutFromDesigner(mainFrame,mainFrame.getActiveMapPanel());																	
						}
					} 
				} else if (cells[i] instanceof ResizableCell) {
					MindMapCell branchCell = (MindMapCell) firstCellForLocation;
	
					Topic branchTopic = AttributeUtils.topicOf(branchCell.getAttributes());
					NodeData droppedNode = (NodeData) ((ResizableCell) cells[i]).getUserObject();
					if (droppedNode==null || droppedNode.isLocked())  {
						continue;
					}
					
					boolean wasPositioned = branchTopic.isPositioned(); 
	
					// Replace is signalled by meta on a Mac and by control elsewhere.
					boolean replace = SystemInfo.isAnyMac()?event.isMetaDown():event.isControlDown();
					boolean wrapInNode = event.isAltDown();
					String label2 = droppedNode.getText();
					// long text is always wrapped in a node
					if (label2.length()>=30) {
						wrapInNode=true;
					}
				
					// The map is marked busy around the edits and cleared afterwards.
					this.ui.mindMap.setBusy(true); // suppress refresh activities
					// Replace appends the text, wrap builds a node only for an unpositioned topic,
					// and otherwise the cell's value is replaced.
					if (replace){
						appendToCell(firstCellForLocation, new Object[] {cells[i]}, branchTopic, label2);
					} else if (wrapInNode && !wasPositioned) {
						wrapCellsInNode(branchTopic, label2, new Object[] {cells[i]});
					} else {
						replaceCellValue(firstCellForLocation, new Object[] {cells[i]},branchTopic, label2);
						if (wasPositioned) {
							// attempt to refresh the node
							ResizableCell child = (ResizableCell) GeneralUtils.findCell(getGraph(ui), branchTopic.getNode());
							ui.refreshNode(branchTopic,child);
						} 
						ui.designer.updateTopic(branchTopic);
						if (ui.mindMap.getMode() == 1) {
							this.ui.designer.refreshLayout();		
						}
					}
					this.ui.mindMap.setBusy(false);
				} else if (i==0) {
					List acceptedCells = new ArrayList();
					acceptedCells.add(firstCellForLocation);
					
					// collect the edges reachable from the selected cell
					List connected = new ArrayList();
					connected.add(cells[i]);
					// The list grows while it is walked; only edges not already present are added,
					// so the walk ends once no new edges appear.
					for (int j=0;j<connected.size();j++) {
						DefaultPort port = (DefaultPort) ((DefaultEdge) connected.get(j)).getTarget();
						List edges = new ArrayList();
						edges.addAll(port.getEdges());
						edges.removeAll(connected);
						if (edges.size()>0) {
							connected.addAll(edges);
						}
					}

					// The clicked cell is selected only if it is neither in that chain nor already
					// selected.
					boolean validAddToSelection = true;
					for (int j=0;j<connected.size();j++) {
						if (firstCellForLocation.equals(connected.get(j))) {
							validAddToSelection=false;
							break;
						}
					}
					for (int j=0;j<cells.length;j++) {
						if (firstCellForLocation.equals(cells[j])) {
							validAddToSelection=false;
							break;
						}
					}
						
					if (validAddToSelection) {
						// The hidden cells are fetched before the selection changes, then removed
						// from the layout cache unless hidden cells are shown.
						Object hiddenSelection[] = ui.designer.getHiddenCells(true,true);
						getGraph(ui).clearSelection();						
						getGraph(ui).setSelectionCell(firstCellForLocation);
						if (!GeneralSettings.isShowHidden()) {
							getGraph(ui).getGraphLayoutCache().remove(hiddenSelection);
						}
					}			
					// Menu actions are updated for the new selection.
					ui.designer.getApplication().getMainFrame().menuFactory.updateActions();								
				}
			}
			// The mind-map cell case ends here.
			return;
		} 
		
		// attachment dropped with alt held
		if (((firstCellForLocation instanceof TopicCell)) && (event.isAltDown())) {
			
			// With alt held over an attachment, each selected linked attachment is detached and
			// recreated inline at the clicked attachment's bounds b.
			Object[] cells = getGraph(ui).getSelectionCells();
			Rectangle2D b = getLayoutCache(ui).getMapping(firstCellForLocation,false).getBounds();
			
			for (int i=0;i<cells.length;i++){
	
				if (cells[i] instanceof TopicCell) {
					TopicCell topicCell = (TopicCell) cells[i];								
					IMindMapMainFrame mainFrame = ui.designer.getApplication().getMainFrame();
					Attachment  e = (Attachment) topicCell.getUserObject();
					Label r2 =  e.getLabel(); 
					String file = e.getFilePath();
						
					if ((e.isLinked())) {
						mainFrame.menuFactory.getDetachAction().actionPerformed(null);
						r2.removeAttachment(e);
	
						// create the new attachment in the new location
						Attachment newE = new Attachment(ui.mindMap);
						newE.reset();
						newE.setFilePath(file);
						newE.makeInline();
						newE.setBounds(b);
						
						AttributeMap attributes = new AttributeMap();
						ParentMap pm = new ParentMap();
						List list = new ArrayList();
						
						ui.designer.createAttachmentCells(newE,attributes,pm,list);
						getGraph(ui).getGraphLayoutCache().insert(list.toArray(),attributes,null,pm);
						
					}
				} 
			}											
		} else {	
		
			// Otherwise, a single selected cell dropped onto a cell that has a topic selects that
			// cell.
			if (firstCellForLocation!=null) {
				
				Object[] cells = getGraph(ui).getSelectionCells();
				if (cells.length==1) {					
					Topic t2 = AttributeUtils.topicOf(firstCellForLocation.getAttributes());					
					if (t2!=null) {
						// choose the current node as the selection
						getGraph(ui).setSelectionCell(firstCellForLocation);
					
						if (cells[0] instanceof TopicCell) {										
							// A dropped attachment's icon is saved as an image file, attached
							// inline to the topic, and the old cell is removed.
							BufferedImage bi = (BufferedImage) ((Attachment)((TopicCell) cells[0]).getUserObject()).getIcon().getImage();
							File baseFileName = ui.designer.saveImage(bi);				
							
							Attachment newE = new Attachment(ui.mindMap);
							newE.reset();
							newE.setFilePath(baseFileName.getAbsolutePath());
							newE.makeInline();
							newE.setTopic(t2);
							
							AttributeMap attributes = new AttributeMap();
							ParentMap pm = new ParentMap();
							List list = new ArrayList();
							ui.designer.createAttachmentCells(newE,attributes,pm,list);
							getGraph(ui).getGraphLayoutCache().insert(list.toArray(),attributes,null,pm);	
							// delete the cell
							getGraph(ui).getGraphLayoutCache().remove(new Object[] {cells[0]});
						}
					}
				}
			} 
		}
	}

	
	
	private void wrapCellsInNode(Topic topic, String label2, Object[] cells) {

		// The cells are copied into a list before being removed from the layout cache.
		List v1 = new ArrayList();
		for (Object object : cells) {
			v1.add(object);
		}

		getGraph(ui).getGraphLayoutCache().remove(v1.toArray());
		// A new node with the dropped text, default bounds and kind 1 is attached to the topic.
		NodeData node = new NodeData(this.ui.mindMap);
		node.setText(label2);
		node.setBounds(node.getDefaultBounds());
		node.setKind(1);
		node.setTopicId(topic.getId());
		
		topic.setNode(node);
		
		ui.designer.updateTopic(topic);
		AttributeMap attributes = new AttributeMap();

		// createNodeCell writes the cell's attributes into the map under the cell as key.
		ResizableCell child = ui.designer.createNodeCell(node,attributes,new ArrayList(),false);	
		
		// Those attributes are copied onto the cell itself before it is inserted.
		child.getAttributes().putAll((Map) attributes.get(child));
		getGraph(ui).getGraphLayoutCache().insert(child);
	
		// attempt to refresh the node
		ui.refreshNode(topic,child); 
		
		// refresh the topic
		ui.designer.updateTopic(topic);

		// In mode 1, the layout is refreshed after the new node is added.
		if (ui.mindMap.getMode() == 1) {
			ui.designer.refreshLayout();
		} 
	}



	/**
	 * adds the dropped text to the label of an existing cell
	 */
	private void appendToCell(
			DefaultGraphCell source, Object[] cells, Topic topic,
			String textDroppedOntoExisting) {

		// Nested map of cell to attributes for the edit below.
		Map nest = new AttributeMap();

		getGraph(ui).setSelectionCell(source);
		
		getGraph(ui).getGraphLayoutCache().remove(cells);
		
		// The dropped text is appended to the topic's prefix; for example, prefix "A" and dropped
		// "B" give "AB".
		topic.setPrefix(topic.getPrefix()+ textDroppedOntoExisting);
		
		// The cell's text is set to the topic's suffix.
		AttributeUtils.setText(source.getAttributes(), topic.getSuffix());
		
		nest.put(source, new AttributeMap());
		// Editing with an empty attribute map for the source makes the layout cache process that
		// cell again.
		getGraph(ui).getGraphLayoutCache().edit(nest);
	}

	/**
	 * replaces the existing value with a string label value
	 */
	private void replaceCellValue(DefaultGraphCell source, Object[] cells, Topic topic, String string) {

		// The dragged views' old areas are marked dirty before the cells are removed.
		if (views != null) {
			for (int i = 0; i < cells.length; i++) {
				getGraph(ui).addOffscreenDirty(views[i].getBounds());
			}
		}
		getGraph(ui).setSelectionCell(source);
		getGraph(ui).getGraphLayoutCache().remove(cells);

		AttributeMap nest = new AttributeMap();
		// The dropped string becomes the value of the topic's cell.
		GraphConstants.setValue(nest,string);
		
		getGraph(ui).getGraphLayoutCache().editCell(GeneralUtils.findCell(getGraph(ui),topic),nest);
	}


	/**
	 * mirrors the children of the target topic when it was dragged to the other side of its source
	 */
	private void spreadEdges(MouseEvent event, PortView portView, Rectangle2D startBounds) {
		// Without a port at the drag start there is nothing to mirror.
		if (portView==null) {
			return;
		}
		
		Map map = new Hashtable();
		
		DefaultPort targetPort = (DefaultPort) portView.getCell();
		DefaultGraphCell target = (DefaultGraphCell) portView.getParentView().getCell();
				
		// determine the parent of any existing connecting edge
		DefaultGraphCell source = null;
		// The source is the owner of the source port of the last edge that ends at this port; no
		// edges, or none arriving here, ends the method.
		Iterator edges = targetPort.edges();
		if (!edges.hasNext()) {
			return;
		} else {						
			while (edges.hasNext()) {
				DefaultEdge edge = (DefaultEdge) edges.next();
				if (edge.getTarget().equals(targetPort)) {
					// source
					source = (DefaultGraphCell) ((DefaultPort) edge.getSource()).getParent();
				}
			}
		}
		if (source==null){
			return;
		}
		
		
		// b1 holds the target's bounds and b2 the source's, both read under lookupKeys[0].
		Rectangle2D b1 = (Rectangle2D) target.getAttributes().get(lookupKeys[0]);
		Rectangle2D b2 = (Rectangle2D) source.getAttributes().get(lookupKeys[0]);
	
		Point2D newLocation = new Point2D.Double();
		newLocation.setLocation(b1.getCenterX()-startBounds.getCenterX(),b1.getCenterX()-startBounds.getCenterY());
				
		// Compares the side of the source the topic started on with the side it is on now; a
		// change of side triggers the mirror.
		boolean isLeft = startBounds.getCenterX()<b2.getCenterX() ;
		boolean holdingPathLeft = b1.getCenterX()<b2.getCenterX();

		boolean relocateTopic =false;
		if (isLeft != holdingPathLeft) {
			relocateTopic=true;
			// b1 is shifted left by half its width, and its centre becomes the mirror axis below.
			b1.setRect(b1.getX()-b1.getWidth()/2,b1.getY(),b1.getWidth(),b1.getHeight());
		}
		
		if (relocateTopic) {
			// topics still to be mirrored
			List newPositions = new ArrayList();

			// Determine all the children of the target topic
			Iterator it = ((DefaultPort) target.getChildAt(0)).edges();
			// The first-level children are the targets of the edges on the target's first child
			// port, excluding the target itself.
			while (it.hasNext()) {
				DefaultEdge edge = (DefaultEdge) it.next();
				DefaultGraphCell target2 = (DefaultGraphCell) ((DefaultPort) edge.getTarget()).getParent();
				if (!target2.equals(target)) {
					newPositions.add(target2);
				}
			}

			// A work list: each processed topic appends the targets of its edges, and is removed
			// once its own bounds are mirrored.
			while (newPositions.size()>0) {
				DefaultGraphCell nextTopic = (DefaultGraphCell) newPositions.get(0);
				
				Iterator it2 = ((DefaultPort) nextTopic.getChildAt(0)).edges();
				while (it2.hasNext()) {
					DefaultEdge edge = (DefaultEdge) it2.next();
					DefaultGraphCell child = (DefaultGraphCell) ((DefaultPort) edge.getTarget()).getParent();

					// Points of link cells attached to the edge's ports are mirrored and stored
					// per link.
					if (edge instanceof MindMapCell) {
						// mirror the points of the links attached to this edge
						Enumeration enumeration = ((MindMapCell) edge).children();
						while (enumeration.hasMoreElements()) {
							Object o = enumeration.nextElement();
							if (o instanceof DefaultPort) {
								Iterator it3 = ((DefaultPort) o).getEdges().iterator();
								while (it3.hasNext()) {
									DefaultEdge link = (DefaultEdge) it3.next();
									if (link instanceof LinkCell) {
										List points = new ArrayList(AttributeUtils.topicOfEdge(getGraph(ui).getModel().getAttributes(link)).getPoints());
										while (points.size()>0) {
											List clonedList = new ArrayList(points);
											for (int j = 0; j < clonedList.size(); j++) {
												Point2D p = (Point2D) clonedList.get(j);
												// offset = |x - centre| and x moves by 2 times
												// offset to the other side; for example, centre 400
												// and x 350 give offset 50 and new x 450.
												double offset = Math.abs(p.getX()-((Rectangle2D)target.getAttributes().get(lookupKeys[0])).getCenterX());
												Point2D p8 = new Point2D.Double();
												if (p.getX()<b1.getCenterX()) {
													p8.setLocation(p.getX()+2.0*offset,p.getY());
												} else {
													p8.setLocation(p.getX()-2.0*offset,p.getY());
												}
												clonedList.set(j, p8);
												points.remove(0);
											}
											Hashtable table = new Hashtable();
											AttributeUtils.putPoints(table, clonedList);
											map.put(link, table);
										}
									}
								}
							}
						}
					}

					if (!child.equals(nextTopic)) {
						newPositions.add(child);
					}

					if (!nextTopic.equals(target) && child.equals(nextTopic)) {
						Topic topic = AttributeUtils.topicOf(getGraph(ui).getModel().getAttributes(edge));
						List points = topic.getPoints();
						// Only edges with line style 1 have their points mirrored.
						if (topic.getLineStyle()==1) {
							List clonedList = new ArrayList(points);
							for (int j = 0; j < points.size(); j++) {
								Point2D p = (Point2D) clonedList.get(j);
								double offset = Math.abs(p.getX()-((Rectangle2D)target.getAttributes().get(lookupKeys[0])).getCenterX());
								Point2D p8 = new Point2D.Double();
								if (p.getX()<b1.getCenterX()) {
									p8.setLocation(p.getX()+2.0*offset,p.getY());
								} else {
									p8.setLocation(p.getX()-2.0*offset,p.getY());
								}
								clonedList.set(j, p8);
							}
							Hashtable table = new Hashtable();
							AttributeUtils.putPoints(table, clonedList);
							map.put(edge, table);
						}
					}
				}
				
				Rectangle2D b3 = (Rectangle2D) nextTopic.getAttributes().get(lookupKeys[0]);
				Rectangle2D b3a = (Rectangle2D) b3.clone();
				// The topic's bounds are mirrored about the target centre; for example, x 300,
				// width 100 (centre 350) and target centre 400 give offset 50, so x becomes 400.
				double offset = Math.abs(b3.getCenterX()-((Rectangle2D)target.getAttributes().get(lookupKeys[0])).getCenterX());
				
				// mirror this to the left or right
				if (b3.getCenterX()<b1.getCenterX()) {
					b3a.setFrame(b3.getX()+2.0*offset,b3.getY(),b3.getWidth(),b3.getHeight());									
				} else {
					b3a.setFrame(b3.getX()-2.0*offset,b3.getY(),b3.getWidth(),b3.getHeight());			
				}
				
				Hashtable table = new Hashtable();
				GraphConstants.setBounds(table, b3a);
				map.put(nextTopic, table);
				// The processed topic leaves the front of the work list.
				newPositions.remove(0);
			}

			// All mirrored bounds and points are applied in one edit, with designer updates
			// suspended around it.
			ui.designer.setSuspendUpdates(true);
			getGraph(ui).getGraphLayoutCache().edit(map, null, null, null);
			ui.designer.setSuspendUpdates(false);
		}		
	}	

	
	/**
	 * Scales the graphics to the zoom so the graph UI paints the cell in model coordinates, then
	 * restores the transform.
	 */
	protected void paintDragCell(Graphics g, CellView view) {		
		// Paints Highlighted Cell in New Group
		GraphUI graphUI = getGraph(ui).getUI();
		Graphics2D g2 = (Graphics2D) g;
		AffineTransform tmp = g2.getTransform();	
		double scale = getGraph(ui).getScale();
		g2.scale(scale, scale);
		graphUI.paintCell(g, view, view.getBounds(), true);
		g2.setTransform(tmp);
	}
	
	/**
	 * Reshapes the control points only of kind 1 edges that are edge shape views; everything else
	 * returns unchanged.
	 */
	protected void refreshEdgeView(Object edge) {
		
		if (!(edge instanceof EdgeView)) {
			// Ignore non EdgeViews (ports or VertexViews)
			return;
		} 
		EdgeView ee = (EdgeView) edge;
		
		if (AttributeUtils.getKind(ee.getAllAttributes())!=1){
			return;
		}
		if (ee instanceof EdgeShapeView) {
			((EdgeShapeView) ee).reshapeControlPoints();
		}
	}
	
	
	
}
