/*
 * Turns mouse gestures on a MindMapGraph into either view panning or a preview of a new cell
 * cloned from a prototype. A left-button press on empty space or on a BaseCell, or any press in
 * read-only mode, sets panning, saves the cursor and records the drag origin. Otherwise
 * mousePressed builds currentView from a clone of the prototype, and each drag resizes that
 * preview from marqueeBounds and auto-scrolls near the viewport border. mouseReleased either ends
 * the pan or inserts the previewed cell, then clears the marquee state in a finally block so the
 * next press starts fresh.
 */
package com.valdador;

import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JViewport;

import org.jgraph.JGraph;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;

/** Marquee handler that pans the graph and previews the
 *  cell being created while dragging. */
public class MindMapMarqueeHandler extends BasicMarqueeHandler {

	/** Paint the overlay into an offscreen snapshot */
	public static boolean offscreenMode = true;
	
	/** Also paint the parent of the source of a dragged edge */
	public static boolean highlightParent = true;
	
	/**
	 * Extra pixels added to each side of the snapshot image, so one image is reused while the
	 * preview grows a little; for a needed 100x60 the image is 140x100 and is kept while the
	 * needed width stays within 100..140.
	 */
	public static int bufferMargin = 40;


	protected String label;
	/**
	 * Cloned afresh on each press by cloneCellFor, so every inserted cell is a separate copy.
	 */
	protected Object cellPrototype;
    /**
     * With minSize unset, a release inserts nothing unless the marquee is wider or taller than
     * this many screen pixels.
     */
    protected int minDragSize = 4;
    /**
     * When set, the release skips the drag-size check and widens the preview bounds to at least
     * this size.
     */
    protected Dimension minSize = null;
    /**
     * Preview view of the cell being created; set in mousePressed and cleared in the finally block
     * of mouseReleased.
     */
    protected transient CellView currentView;
    protected transient boolean overlayVisible = true;
    /**
     * Offscreen image that overlay paints into when offscreenMode is on; createSnapshot
     * reallocates it or sets it to null after a failure.
     */
    protected BufferedImage snapshot;
    protected Graphics snapshotGraphics;

	/**
	 * x position of the last drag point used for panning
	 */
    protected int dragOriginX;
	/**
	 * y position of the last drag point used for panning
	 */
    protected int dragOriginY;
    protected int lastDeltaX;
    protected int lastDeltaY;
	/**
	 * true while the view is being panned
	 */
    protected boolean panning = false;

    /**
     * For triggering auto-scroll at some regular frequency
     */
    private long lastScrollTime = 0;
    
    /**
     * Marker flag that enables last scroll time initialization.
     */
    private boolean scrollInitialized = false;
    
	/**
	 * Attribute keys resolved once at class load: index 0 marks an edge preview and is removed
	 * before insertion, index 1 receives the snapped preview bounds, index 2 receives the edge
	 * point list.
	 */
	private static final String[] attributeKeys = new String[] {
	    decode(""),
	    decode(""),
	    decode("")
	    };
	
	/** Reverses the XOR encoding of the stored attribute keys. */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// Keys repeat with a period of five, so index 7 uses the same key as index 2.
			switch (index % 5) {
				case 0:
					key = 56;
					break;
				case 1:
					key = 87;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 84;
					break;
				default:
					key = 45;
					break;
			}
			// XOR is its own inverse, so running the result through this method again gives back
			// the input.
			chars[index] = (char) (chars[index] ^ key);
		}
		// Interned so each key is a single shared String instance.
		return new String(chars).intern();
	}
	
	public MindMapMarqueeHandler(String label, Object cellPrototype) {
		this.label = label;
		this.cellPrototype = cellPrototype;
	}

	/* (non-Javadoc)
	 * @see org.jgraph.graph.BasicMarqueeHandler#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(final MouseEvent event) {

		// The cast fails with ClassCastException if the listener is attached to any other
		// component.
		MindMapGraph graph = (MindMapGraph) event.getSource();
		
		this.startPoint = event.getPoint();
		// The marquee starts as a zero-size rectangle at the press point, in screen coordinates.
		this.marqueeBounds = new Rectangle2D.Double(startPoint.getX(), startPoint.getY(),0,0);

		Object cell = null;
		
		if (graph != null) {
			cell = graph.getFirstCellForLocation(
						 event.getX(), 
						 event.getY());
		
			// Reset the marquee state on base cells
			if (cell instanceof BaseCell) {
				// Setting cell to null means a left-button press on a BaseCell falls into the
				// panning branch below, while the null marqueeBounds stops a preview from being
				// created.
				cell = null;
				previousCursor = null;
				marqueeBounds = null;
				currentPoint = null;
				currentView = null;
				startPoint = null;
				panning = false;
				
				graph.setLayoutDirty(false);
			}
			
			// Read-only mode pans on any button, so no preview can start there.
			if (((cell == null) && (event.getButton() == MouseEvent.BUTTON1))
				|| graph.isReadOnlyMode()
				) {
				// Saved so mouseReleased can put the original cursor back.
				previousCursor = graph.getCursor();
				graph.setCursor(DesignerMenus.panCursor);
				// Screen position from which processMouseDraggedEvent measures how far to move the
				// viewport.
				dragOriginX = event.getX();
				dragOriginY = event.getY();
				lastDeltaX = 0;
				lastDeltaY = 0;
				event.consume();
				graph.getSelectionModel().setSelectionCells( 
					new Object[0] );
				panning = true;
			}
			
		// start the empty marquee
			if (acceptsEvent(event) && marqueeBounds != null) {
				
				// A new clone per press, so repeated drags never insert the same cell twice.
				Object clonedCell = cloneCellFor(graph.getModel());
				if (clonedCell != null) {

					// The view comes from the layout cache factory but is not added to the cache
					// until mouseReleased calls insertCell.
					currentView = graph.getGraphLayoutCache().getFactory()
					.createView(graph.getModel(), clonedCell);
					if (currentView != null) {
						
						if (graph.getModel().isEdge(currentView.getCell())) {

							// Create tmp point list
							List points = new ArrayList(4);
							graph.fromScreen(startPoint);
							// Make sure source and target points are set
							points.add(currentView.getAllAttributes().createPoint(
								startPoint.getX(), startPoint.getY()));
							// Source and target both start at the press point; the drag later
							// moves the target.
							points.add(currentView.getAllAttributes().createPoint(
								startPoint.getX(), startPoint.getY()));
							// Set and create/overwrite points in attrib map, then refresh
							GraphConstants.setPoints(currentView.getAllAttributes(), points);
							// The point list is stored under the edge-points key as well as
							// through GraphConstants.
							currentView.getAttributes().applyValue(attributeKeys[2], points);
							
							currentView.refresh(graph.getGraphLayoutCache(), graph.getGraphLayoutCache(), false);
							
							// Marker set only on edge previews; mouseReleased removes it before
							// the attributes reach the model.
							currentView.getAttributes().put(attributeKeys[0], Boolean.TRUE);
							// With DebugFlags off, an edge preview stops here and skips the bounds
							// step, keeping only its point list.
							if(!DebugFlags.enabled) return;
						}
						
						// Scale and sync Mindmapnode layout cache view 
						Rectangle2D box = graph.fromScreen(graph.snap(
								(Rectangle2D) this.marqueeBounds.clone()));
                        currentView.getAttributes().applyValue(MindMapMarqueeHandler.attributeKeys[1],box);
										
						currentView.refresh(graph.getGraphLayoutCache(), graph.getGraphLayoutCache(), false);
					}
				}
			}
		}
	}
	
    /** 
     * Returns true if the marquee should work on the given event.
     */
    public boolean acceptsEvent(MouseEvent e){
    	// Always true here; a subclass can override it to stop previews for some events.
    	return true;
	} 

	/**
	 * Clones the prototype cell for the given model.
	 */
	protected Object cloneCellFor(GraphModel model) {
        return DefaultGraphModel.cloneCell(model, cellPrototype);
	}
	
	/* (non-Javadoc)
	 * @see org.jgraph.graph.BasicMarqueeHandler#mouseDragged(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseDragged(MouseEvent event) {
		boolean d = DebugFlags.enabled;
		
		// Not panning: the old overlay is erased by drawing it again in XOR mode before the
		// marquee moves.
		if(!panning) {
			JGraph graph = getGraphForEvent(event);
			Graphics g = graph.getGraphics();
			Color bg = graph.getBackground();
			Color fg = graph.getMarqueeColor();
			
			g.setColor(fg);
			g.setXORMode(bg);
			// With repaint true, overlay requests a repaint of the old area rather than painting
			// pixels.
			overlay(graph, g, true);
			
			// Captured before processMouseDraggedEvent changes marqueeBounds, so the repaint below
			// covers the old area.
			Rectangle2D dirty = graph.toScreen(
					(Rectangle2D) this.marqueeBounds.clone());
			
			processMouseDraggedEvent(event);
			
			// While auto-scroll is active the new overlay is not drawn.
			if (scrollInitialized) { return; }
			
			// With XOR painting the new overlay is drawn at once in XOR with swapped colours, and
			// when DebugFlags is off the repaint below is skipped.
			if (graph.isXorEnabled()) {
				g.setColor(bg);
				g.setXORMode(fg);
				overlay(graph, g, false);
				
				if(!d) return; 
			}
			
			// Repaints the old area enlarged by 15 pixels on every side, hence 30 added to width
			// and height.
			graph.repaint((int) (dirty.getX()-15), (int) (dirty.getY()-15), 
					(int) (dirty.getWidth()+30), (int) (dirty.getHeight()+30));
			
			if(!d) return;
		}
		
		((MindMapGraph)getGraphForEvent(event)).setLayoutDirty(true);
		processMouseDraggedEvent(event);
	}	
		

	   /**
	    * Auto-scroll the viewport if the mouse dragged out of the visible
	    * rectangle in a JViewport.
	    * @param component the component in the viewport
	    * @param visibleRect the rectangle marking the visible area
	    * @param dragPoint the mouse position at which the mouse was dragged
	    * @param viewport the viewport
	    */
	   private void autoScroll(JGraph component, Rectangle visibleRect, Point dragPoint,
		      JViewport viewport) {
		   
		   boolean d = DebugFlags.enabled;
		   
		   // The first call only records the time, so the first scroll waits a full interval.
		   if (!scrollInitialized) {
			   lastScrollTime = System.currentTimeMillis();
		       scrollInitialized = true;
		   }
		   long now = System.currentTimeMillis();		   
		   // regulate scrolling speed
		   if ( ((now - lastScrollTime) > 50 && !panning) 
			|| ((now - lastScrollTime) > 4 && panning)) {
			   lastScrollTime = now;
			   Point origin = new Point();
			   Rectangle newVisibleRect = viewport.getViewRect();
			   // With DebugFlags off, the first border that matches wins and the later tests are
			   // skipped.
			   edges: {
				   // Left border: creating a cell targets a point 30 px left of the view, while
				   // panning targets a point 5 px past the right edge, so the content moves with
				   // the hand.
				   if (dragPoint.x - visibleRect.x <= 0) {
					   if (!panning) {
						   origin.x = newVisibleRect.x - 30;
						   if (d) {
							   origin.x = newVisibleRect.x + newVisibleRect.width + 5;
						   } 
					   } else {
						   origin.x = newVisibleRect.x + newVisibleRect.width + 5;
					   }
					   origin.y = newVisibleRect.y;
					   if(!d) break edges;
				   }
				   // Right border, mirroring the left case.
				   if (visibleRect.x + visibleRect.width - dragPoint.x <= 0) {
					   if (!panning) {
						   origin.x = newVisibleRect.x + newVisibleRect.width + 30;
						   if (d) {
							   origin.x = newVisibleRect.x - 5;
						   } 
					   } else {
						   origin.x = newVisibleRect.x - 5;
					   }
					   origin.y = newVisibleRect.y;
					   if(!d) break edges;
				   }
				   // Top border, using the same offsets on the y axis.
				   if (dragPoint.y - visibleRect.y <= 0) {
					   if (!panning) {
						   origin.y = newVisibleRect.y - 30;
						   if (d) {
							   origin.y = newVisibleRect.y + newVisibleRect.height + 5;
						   } 
					   } else {
						   origin.y = newVisibleRect.y + newVisibleRect.height + 5;	   
					   }
					   origin.x = newVisibleRect.x;
					   if(!d) break edges;
				   }
				   // Bottom border, mirroring the top case.
				   if (visibleRect.y + visibleRect.height - dragPoint.y <= 0) {
					   if (!panning) {
						   origin.y = newVisibleRect.y + newVisibleRect.height + 30;
						   if (d) {
							   origin.y = newVisibleRect.y - 5;
						   } 
					   } else {
						   origin.y = newVisibleRect.y - 5;	   
					   }
					   origin.x = newVisibleRect.x;
				   }
			   }
		   
		   // if we're not panning, scroll in simple scroll mode
		   if (!panning) {
			   // Switches to SIMPLE_SCROLL_MODE only for this scroll and then restores the
			   // viewport's own mode.
			   int scrollMode = viewport.getScrollMode();
			   viewport.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
			   component.scrollPointToVisible(origin);
			   viewport.setScrollMode(scrollMode);
			   
			   if(!d) return;
			}
			// otherwise scroll directly
		   component.scrollPointToVisible(origin);
		   
		}
	}
	    
		/**
		 * Auto-scrolls near the viewport border and moves the view while panning.
		 */
		@Override
		protected void processMouseDraggedEvent(MouseEvent event) {
			
			// Super runs first, so the preview below reads marqueeBounds after it has been updated
			// for this drag.
			super.processMouseDraggedEvent(event);
			
			MindMapGraph graph = (MindMapGraph) getGraphForEvent(event);
			// the view of the cell being created follows the marquee, as on the press
			if (currentView != null && marqueeBounds != null && !graph.getModel().isEdge(currentView.getCell())) {
				currentView.getAttributes().applyValue(attributeKeys[1],
						graph.fromScreen(graph.snap((Rectangle2D) marqueeBounds.clone())));
				currentView.refresh(graph.getGraphLayoutCache(), graph.getGraphLayoutCache(), false);
			}
			
			Point dragPoint = event.getPoint();
			// The cast requires the graph to sit directly inside a JViewport.
			JViewport viewport = (JViewport) graph.getParent();
			Rectangle visibleRect = (Rectangle) viewport.getViewRect().clone();
			// Shrinks the view by 15 px on each side; for an 800 px wide view the inner area spans
			// x 15..785, and a drag outside it counts as near the border.
			visibleRect.x += 15;
			visibleRect.y += 15;
			visibleRect.width -= 30;
			visibleRect.height -= 30;
			boolean edge = !visibleRect.contains(dragPoint);
			
			// Back inside the inner area, the scroll state is reset and the drag origin moved to
			// the current point, so panning resumes from here without a jump.
			scrollReset: {
				if (edge) {
					autoScroll(graph, visibleRect, new Point(dragPoint), viewport);
					if(!DebugFlags.enabled) break scrollReset;
				}
				
				if (scrollInitialized) {
					scrollInitialized = false;
					Point p = event.getPoint();
					dragOriginX = p.x;
					dragOriginY = p.y;
				}
			}
			
			// The view moves opposite to the mouse; view at (100,50), origin (200,200) and mouse
			// at (230,190) give (70,60), then each axis is clamped at 0 below and at the graph
			// size minus the viewport size above.
			if (panning && !edge) {
				Point start = viewport.getViewPosition();
				int toX = event.getX();
				int toY = event.getY();
				int x = start.x - (toX - dragOriginX);
				int y = start.y - (toY - dragOriginY);
				int maxX = graph.getWidth() - viewport.getWidth();
				int maxY = graph.getHeight() - viewport.getHeight();
				if (x < 0) { x = 0; }
				if (x > maxX) { x = maxX; }
				if (y < 0) { y = 0; }
				if (y > maxY) { y = maxY; }
				viewport.setViewPosition(new Point(x,y));
				event.consume();
			}
		}
		
		@Override
		public void mouseReleased(MouseEvent event) {	
			
			boolean d = DebugFlags.enabled;
			// The finally block clears the marquee state on every path, including the early
			// returns.
			try {
				
			if (event == null) {
				return;
			}
 
			MindMapGraph graph = (MindMapGraph) event.getSource();
			// Ending a pan restores the cursor, clears the flag and repaints the whole graph
			// instead of inserting anything.
			if (panning && graph != null) {
				if (previousCursor != null) {
					graph.setCursor(previousCursor);
				}
				panning = false;
				graph.setLayoutDirty(false);
				// Clears the screen for replaced selection markers
				graph.repaint();
				event.consume();
				if(!d) return;
			}
			
			if (graph != null) {
				if (previousCursor != null) {
					graph.setCursor(previousCursor);
				}
				// Without a preview, the default marquee release in super handles the event.
				if (currentView == null) {
					super.mouseReleased(event);
					if(!d) return; 
				}
				// A drag counts as too small only when both sides are within minDragSize; with 4,
				// a 3x10 drag still inserts.
				if (marqueeBounds == null 
					|| ((minSize == null)
			      && (marqueeBounds.getWidth() <= minDragSize)
				  && (marqueeBounds.getHeight() <= minDragSize))) {
					// do not do anything
				} else {
					// Widens each side of the preview bounds to at least minSize before insertion.
					if (minSize != null) {
						Rectangle2D b = GraphConstants.getBounds(
							currentView.getAllAttributes());
						if (b != null) {
							b.setFrame(
								b.getX(), b.getY(), 
									Math.max(minSize.width, b.getWidth()),
									Math.max(minSize.height, b.getHeight()));
						}
					}
					Object cell = currentView.getCell();
					
					Rectangle2D bounds = currentView.getBounds();
					
					// Clean up before inserting new cell
					currentView.getAllAttributes().remove(attributeKeys[0]);
					// Copies the preview attributes onto the new cell's own attribute map before
					// the cell is inserted.
					graph.getModel().getAttributes(cell).applyMap(
							currentView.getAllAttributes());
																
					insertCell(graph, cell);
					// Mark Cell Bounds
					if (bounds != null) {
						// The model-space bounds are marked dirty offscreen and the matching
						// screen area is repainted with a 1 px margin.
						graph.addOffscreenDirty((Rectangle2D) bounds.clone());
						Rectangle2D dirty = graph.toScreen((Rectangle2D) bounds.clone());
						graph.repaint((int) dirty.getX() - 1, (int) dirty.getY() - 1,
								(int) dirty.getWidth() + 2, (int) dirty.getHeight() + 2);
					}
					event.consume();
					if(!d) return;
				}
				
				// Reached after a too-small drag, so the selection is cleared rather than a cell
				// inserted.
				graph.clearSelection();
				if (currentView == null || currentView == null) {
					return;
				}
				// Mark Cell Bounds
				Rectangle2D bounds = currentView.getBounds();
				graph.addOffscreenDirty((Rectangle2D) bounds.clone());
				Rectangle2D dirty = graph.toScreen((Rectangle2D) bounds.clone());
				graph.repaint((int) dirty.getX() - 1, (int) dirty.getY() - 1,
						(int) dirty.getWidth() + 2, (int) dirty.getHeight() + 2);
			}
		} finally {
			previousCursor = null;
			marqueeBounds = null;
			currentPoint = null;
			currentView = null;
			startPoint = null;
		}
		

	}
	
	/**
	 * Hook for subclasses; this version inserts the cell through the layout cache.
	 */
	protected void insertCell(JGraph graph, Object cell) {
		graph.getGraphLayoutCache()
		.insert(cell);
	}

    /**
     * Paints the view of the cell being created, or the default
     * marquee if there is none. Nothing is painted while panning.
     */
    @Override
    public void overlay(JGraph graph, Graphics g, boolean repaint) {
    	boolean d = DebugFlags.enabled;
    	
    	// Nothing is drawn during a pan, so the XOR calls in mouseDragged have no effect then.
    	if(panning){
    		return;
    	}
        // Without a visible preview, the default marquee rectangle is drawn by super.
        if (!this.overlayVisible || this.currentView == null) {
            super.overlay(graph, g, repaint);
            if(!d) return;
        }
        Rectangle2D dirty = this.currentView.getBounds();
        if (this.currentView instanceof EdgeShapeView){
        	// Edge previews grow by edgeMargin on each side; with a margin of 5, a 100x20 bounds
        	// becomes 110x30 starting 5 px up and left.
        	double wdelta = LayoutConstants.edgeMargin;
        	dirty.setFrame(dirty.getX()-wdelta, dirty.getY()-wdelta, 
        			dirty.getWidth()+2*wdelta, dirty.getHeight()+2*wdelta);
        }
        // Turns off the XOR mode set in mouseDragged so the cell paints normally.
        g.setPaintMode();
        // With repaint true, this call only marks the area dirty and schedules a repaint.
        if (repaint) {
            graph.addOffscreenDirty((Rectangle2D) dirty.clone());
            Rectangle2D screen = graph.toScreen((Rectangle2D) dirty.clone());
            graph.repaint((int) screen.getX() - 1, (int) screen.getY() - 1,
                    (int) screen.getWidth() + 2, (int) screen.getHeight() + 2);
            if(!d) return;
        }
        Graphics g1 = g;
        if (offscreenMode) {
            createSnapshot(graph);
            if (snapshotGraphics != null) {
                // If createSnapshot failed, snapshotGraphics is null and painting goes straight to
                // the graph's graphics.
                g = snapshotGraphics;
            }
        }
        Graphics2D g2d = (Graphics2D) g;
        double scale = graph.getScale();
        // Scales the graphics so views laid out in model coordinates paint at the graph's zoom.
        g2d.scale(scale, scale);
        graph.getUI().paintCell(g, this.currentView, dirty, false);
        // For an edge preview, the highlighted parent of its source view is painted again on top.
        if (highlightParent && (this.currentView instanceof EdgeView)) {
            CellView source = ((EdgeView) this.currentView).getSource();
            if (source != null && source.getParentView() != null) {
                CellView pv = source.getParentView();
                if (AttributeUtils.isHighlighted(pv.getAllAttributes())) {
                    graph.getUI().paintCell(g, pv, pv.getBounds(), false);
                }
            }
        }

        if (snapshot != null) {
            // The image is placed at the scaled preview origin, which matches the translate in
            // createSnapshot.
            g1.drawImage(snapshot, (int) (dirty.getX()*scale), (int) (dirty.getY()*scale), graph);
        }
        
    }

    protected void createSnapshot(JGraph graph) {
        try {
            // Uses the same edge margin as overlay so the image covers the same area.
            Rectangle2D dirty = this.currentView.getBounds();
            if (this.currentView instanceof EdgeShapeView){
            	double wdelta = LayoutConstants.edgeMargin;
            	dirty.setFrame(dirty.getX()-wdelta, dirty.getY()-wdelta, 
            			dirty.getWidth()+2*wdelta, dirty.getHeight()+2*wdelta);
            }
            double scale = graph.getScale();
            int w = (int) (dirty.getWidth()*scale);
            int h = (int) (dirty.getHeight()*scale); 
            // Reallocates when the image is too small, or more than bufferMargin larger than
            // needed on either side.
            if (snapshot == null ||
                snapshot.getWidth() < w ||
                snapshot.getHeight() < h ||
                snapshot.getWidth() > w + bufferMargin ||
                snapshot.getHeight() > h + bufferMargin) {
                snapshot = new BufferedImage(w + bufferMargin, h + bufferMargin,
                        BufferedImage.TYPE_INT_ARGB);
            }
            snapshotGraphics = snapshot.getGraphics();
            ((Graphics2D) snapshotGraphics).setComposite(AlphaComposite
                    .getInstance(AlphaComposite.CLEAR, 0.0f));
            snapshotGraphics.fillRect(0, 0,
                    snapshot.getWidth(), snapshot.getHeight());

            ((Graphics2D) snapshotGraphics).setComposite(AlphaComposite.SrcOver);
            // Shifts drawing so the preview's scaled top-left lands at the image origin.
            snapshotGraphics.translate((int) (-dirty.getX()*scale), (int) (-dirty.getY()*scale));

            snapshotGraphics.setColor(java.awt.Color.BLACK);

        } catch (Exception e) {
        	// On any failure the snapshot is dropped, so overlay falls back to painting directly.
        	GeneralUtils.reportError(e); 
            snapshot = null;
            snapshotGraphics = null;
        }
        catch (Error e) {
        	GeneralUtils.reportError(e); 
            snapshot = null;
            snapshotGraphics = null;
        }
    }
    
	public boolean isPanning() {
		return panning;
	}
	
	/**
	 * Never forces marquee handling.
	 * @param e The occurred event
	 * @return always false
	 */
	public boolean isForceMarqueeEvent(MouseEvent e) {
	    return false;
	}   	

}
