/*
 * Renders a mind map graph with a focus mode: while a focus topic is set, cells are drawn through
 * a 65% alpha composite, and topics in the focus node's subtree, hidden topics and topics with
 * their own alpha from the map view are painted at other opacities. setFocusNode records the focus
 * and, when the node's first child is hidden, builds a washed-out copy of that child's icon and
 * value and swaps it in or out through the layout cache. drawGraph captures the current composite
 * that paintCell and paintCellDecoration later restore. Nothing is drawn until setSuspended(false)
 * is called, and setMapView must come before any cell is painted, because the paint paths read
 * per-topic alphas from the map view.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellHandle;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;

public class FocusGraph extends com.valdador.MindMapUI {

	private static final long serialVersionUID = 3215348147520049453L;

	/**
	 * Topic under focus; null means no focus, so nothing is dimmed and isFaded is false for every
	 * topic.
	 */
	private com.valdador.imindmap.classlibrary.Topic focusNode = null;
	/**
	 * Composite found on the graphics when drawGraph started, reused by the paint methods to draw
	 * focused-subtree and hidden cells without the dimming.
	 */
	private Composite saveComposite;
	final private AlphaComposite dimComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.65f);
	/**
	 * Lightened copy of the highlight cell's icon, built at most once because setFocusNode only
	 * builds it while this is still null.
	 */
	private ImageIcon lightIcon = null;
	/**
	 * Original icon and user object of highlightCell, written back to the layout cache when the
	 * focus is cleared or hidden.
	 */
	private ImageIcon saveIcon = null;
	private Object saveObject = "";
	/**
	 * Cell value computed while the child's colours were set to the blended colour, applied
	 * together with lightIcon.
	 */
	private Object lightObject = "";
	private final boolean dim = false;
	private DefaultGraphCell highlightCell;
	private MapCanvas mapView = null;
	/**
	 * Starts true, so drawGraph paints nothing until setSuspended(false) is called; volatile so a
	 * change made on another thread is seen by painting.
	 */
	private volatile boolean disabled = true;
	/**
	 * Read once at construction, so changing the flag later does not switch the hint on or off for
	 * an existing graph.
	 */
	private final boolean hintEnabled = FeatureFlags.isEnabled();
	private final Font hintFont = new Font(resourceKeys[2], Font.PLAIN, 20); 
	private final Composite hintComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.25f);
	/**
	 * Shared by all instances and loaded lazily on the first hint drawn.
	 */
	private static ImageIcon hintIcon;
	
	/**
	 * Bumps the shared renderMode counter when the frame's trackFlag is set; several paint and
	 * focus paths below behave differently once it is non-zero.
	 */
	public FocusGraph() {
	    super();
	    
	    if (IMindMapMainFrame.trackFlag) MapCanvas.renderMode++;
	}
	
	public synchronized void setSuspended(boolean value) {
	    disabled = value;
	}
	
	public void setMapView(MapCanvas mapView) {
		this.mapView = mapView;
	}
	
	/**
	 * Returning null means no selection handle is created for this graph's cells.
	 */
	@Override
	public CellHandle createHandle(GraphContext context) {
		return null;
	}
	
	public com.valdador.imindmap.classlibrary.Topic getFocusNode() {
		return focusNode;
	}
	
	/**
	 * With a visible focus node the graph is painted dimmed and, when renderMode is 0, the hint is
	 * drawn on top and painting ends. In every other case, including a visible focus with a
	 * non-zero renderMode where this is a second pass, the graph is painted with focusNode briefly
	 * set to null so paintCell applies no dimming and isFaded is false.
	 */
	@Override
	public void drawGraph(Graphics g, Rectangle2D dirty) {
		if (disabled) return;
		
		Graphics2D g2 = (Graphics2D)g;
		// Captured before any change so paintCell can draw undimmed cells and so the composite can
		// be put back after the dimmed pass.
		saveComposite = g2.getComposite();

		if (getFocusNode() != null && !getFocusNode().isHidden()) {
			g2.setComposite(dimComposite);

			super.drawGraph(g, dirty);
			g2.setComposite(saveComposite);
			
			if (MapCanvas.renderMode == 0) {
			    drawHint(g2);
			    return;
			}
		}
	    com.valdador.imindmap.classlibrary.Topic fcs = focusNode;
	    focusNode = null;
		super.drawGraph(g, dirty);
		// Focus is put back after the undimmed pass so later calls still see it.
		focusNode = fcs;
		drawHint(g2);
	}
	
	/**
	 * Draws a translucent icon and message centred at the top of the visible area of the scroll
	 * pane, and returns early when the hint is off or the map view, scroll pane or viewport is
	 * missing.
	 */
	private void drawHint(Graphics2D g2) {
	    if (!hintEnabled) return;
	    
		if (mapView == null) return;
		if (mapView.getScrollPane() == null) return;
		JScrollPane scrollPane = mapView.getScrollPane();
		if (scrollPane.getViewport() == null) return;
		// The view position is in graph coordinates, so adding it keeps the hint at the top of
		// what is currently scrolled into view.
		Point p = scrollPane.getViewport().getViewPosition();
		final Font saveFont = g2.getFont();
		final Composite saveComposite = g2.getComposite();
		final Color oldColor = g2.getColor();
		g2.getTransform();
		
		g2.setComposite(hintComposite);
		g2.setFont(hintFont);
		ImageIcon icon = loadHintIcon();
		String message = Messages.getString(resourceKeys[3]);
		FontMetrics fm = g2.getFontMetrics();
		// Total width counts 10 px of margin, a 20 px gap and the icon and text widths; for an 800
		// px pane, a 32 px icon and 200 px of text, width is 262 and xPos is p.x + 269.
		int width = 10+20+icon.getIconWidth()+fm.stringWidth(message);
		int yPos = p.y + 10;
		int xPos = p.x + (scrollPane.getWidth()-width)/2;
		g2.drawImage(icon.getImage(), xPos, yPos, null);
		g2.setColor(Color.black);
		// Text starts 30 px past the icon's left edge plus the icon width, and its baseline sits
		// one font height below the icon's top.
		g2.drawString(message, xPos+30+icon.getIconWidth(), yPos+fm.getHeight());
		// Font, composite and colour are restored so later painting on the same graphics is
		// unaffected.
		g2.setFont(saveFont);
		g2.setComposite(saveComposite);
		g2.setColor(oldColor);			
	}

	/**
	 * Loads the icon from the resource path on first use and returns the cached instance
	 * afterwards.
	 */
	private static ImageIcon loadHintIcon() {
		if (hintIcon == null) {
			URL imageUrl = com.valdador.imindmap.resources.ResourceFlags.class.getResource(resourceKeys[4]);
			hintIcon = new ImageIcon(imageUrl);		
		}
		return hintIcon;
	}
	
	/**
	 * The first part runs once, while lightIcon is null and the node's first child is hidden, to
	 * capture that child's cell and build its lightened look; the second part runs only when the
	 * focus actually changes, and the same node again does nothing.
	 */
	public void setFocusNode(com.valdador.imindmap.classlibrary.Topic node) {
        if (lightIcon == null
				&& node != null
				&& node.getChildren() != null
				&& ((com.valdador.imindmap.classlibrary.Topic)node.getChildren().get(0)).isHidden()) {
			com.valdador.imindmap.classlibrary.Topic child = (com.valdador.imindmap.classlibrary.Topic)node.getChildren().get(0);
			DefaultGraphCell cell = (DefaultGraphCell) GeneralUtils.findCell(graph, child);
			if (cell != null && GraphConstants.getIcon(cell.getAttributes()) instanceof ImageIcon) {
				highlightCell = cell;
				saveObject = cell.getUserObject();
				saveIcon = (ImageIcon) GraphConstants.getIcon(cell.getAttributes());
				// A one-pixel mix is done first: the child's fill colour is painted, then the
				// background at 35% with SRC_ATOP, so the pixel read back is the fill moved 35%
				// toward the background; white on black gives about 166,166,166.
				BufferedImage image = new BufferedImage(saveIcon.getIconWidth(), saveIcon.getIconHeight(), BufferedImage.TYPE_4BYTE_ABGR);
				Graphics2D g = image.createGraphics();
				AlphaComposite comp1 = AlphaComposite.getInstance(AlphaComposite.SRC_ATOP,0.35000002f);
				Composite comp0 = g.getComposite();
				g.setColor(child.getFillColor());
				g.fillRect(0, 0, 1, 1);
				g.setComposite(comp1);
				g.setColor(graph.getBackground());
				g.fillRect(0, 0, 1, 1);
				Color c1 = new Color(image.getRGB(0, 0));
				Color bc = child.getBorderColor();
				// The child's colours are set to the blended colour only while getCellValue builds
				// lightObject.
				child.setFillColor(c1);
				child.setBorderColor(c1);
				lightObject = GeneralUtils.getCellValue(child);
				child.setFillColor(bc);
				child.setBorderColor(bc);
				// The full icon is then drawn at normal blending and veiled with the same 35%
				// background layer, giving the lightened icon.
				g.setComposite(comp0);
				g.drawImage(saveIcon.getImage(), 0, 0, null);
				g.setComposite(comp1);
				g.setColor(graph.getBackground());
				g.fillRect(0, 0, image.getWidth(), image.getHeight());
				g.dispose();
				lightIcon = new ImageIcon(image);
				if (MapCanvas.renderMode != 0) System.err.println(resourceKeys[0]);
			} else {
				System.err.println(resourceKeys[0]);
			}
		}
        if (focusNode != node) {
        	focusNode = node;
        	if (highlightCell != null && lightIcon != null && saveIcon != null) {
        		// Restore applies when the focus is cleared or the new focus is hidden; the saved
        		// icon and value go back through a nested map from the cell to its new attributes.
        		final boolean restore = focusNode == null || focusNode.isHidden();
        		if (restore) {
	        		AttributeMap attrs = new AttributeMap();
	        		GraphConstants.setIcon(attrs, saveIcon);
	        		GraphConstants.setValue(attrs, saveObject);
	        		Map nestedMap = new HashMap();
	        		nestedMap.put(highlightCell, attrs);
	        		graphLayoutCache.edit(nestedMap);
        		}
        		// The identity check skips the edit when the light icon is already on the cell, so
        		// repeated focus changes do not re-edit the cache.
        		if ((!restore || MapCanvas.renderMode != 0) && GraphConstants.getIcon(highlightCell.getAttributes()) != lightIcon) {
	            	AttributeMap attrs = new AttributeMap();
	        		GraphConstants.setIcon(attrs, lightIcon);
	        		GraphConstants.setValue(attrs, lightObject);
	        		Map nestedMap = new HashMap();
	        		nestedMap.put(highlightCell, attrs);
	        		graphLayoutCache.edit(nestedMap);
	        		if (MapCanvas.renderMode != 0) System.err.println(resourceKeys[1]);
        		}
        	} else {
        		System.err.println(resourceKeys[1]);
        	}
        	// Marks the bounds of all roots dirty so the offscreen buffer repaints with the new
        	// focus.
        	if (graph != null) graph.addOffscreenDirty(graph.getCellBounds(graph.getRoots()));
        }
    }
	
	/**
	 * Chooses a composite per cell. A topic's own alpha from the map view wins; cells of the focus
	 * subtree or of hidden topics use the saved undimmed composite and then set the dim one back;
	 * other topics under focus are drawn with edge lines suppressed. Attachment and node data
	 * cells follow the topic they belong to; branches follow their end topics; anything else is
	 * painted with the current composite, dimmed while a focus exists.
	 */
	@Override
	public void paintCell(Graphics g, CellView view, Rectangle2D bounds, boolean isPrefSize) {
        Graphics2D g2 = (Graphics2D)g;
        if (getFocusNode() != null) {
            g2.setComposite(dimComposite);
        }

        // The alpha branches put back the exact previous composite, while the faded branches put
        // back dimComposite, which keeps the dimming in place for the next cell.
        final com.valdador.imindmap.classlibrary.Topic topic = com.valdador.AttributeUtils.topicOf(view.getAllAttributes());
        if (topic != null) {
            if (mapView.hasAlpha(topic)) {
                float alpha = mapView.getAlpha(topic);
                Composite c = g2.getComposite();
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,alpha));
                super.paintCell(g, view, bounds, isPrefSize);
                g2.setComposite(c);
                return;
            } else if (isFaded(topic) || topic.isHidden()) {
                g2.setComposite(saveComposite);
                super.paintCell(g, view, bounds, isPrefSize);
                g2.setComposite(dimComposite);
                return;
            } else if (getFocusNode() != null) {
            	// Static renderer flags hide the line, and the shape when the parent is hidden,
            	// only for this one paint call, and are reset straight after.
            	com.valdador.MindMapEdgeRenderer.hideShape = topic.getParent() != null && topic.getParent().isHidden();
            	com.valdador.MindMapEdgeRenderer.hideLine = true;
                super.paintCell(g, view, bounds, isPrefSize);
            	com.valdador.MindMapEdgeRenderer.hideLine = false;
            	com.valdador.MindMapEdgeRenderer.hideShape = false;
                return;
            }
        } else if (view.getCell() instanceof com.valdador.TopicCell) {
            final com.valdador.TopicCell cell = (com.valdador.TopicCell)view.getCell();
            if (cell.getUserObject() instanceof com.valdador.imindmap.classlibrary.Attachment) {
                final com.valdador.imindmap.classlibrary.Attachment attachment = (com.valdador.imindmap.classlibrary.Attachment)cell.getUserObject();
                if (attachment.getTopic() instanceof com.valdador.imindmap.classlibrary.Topic) {
                    final com.valdador.imindmap.classlibrary.Topic t = (com.valdador.imindmap.classlibrary.Topic)attachment.getTopic();
                    if (mapView.hasAlpha(t)) {
                        final float alpha = mapView.getAlpha(t);
                        Composite c = g2.getComposite();
                        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,alpha));
                        super.paintCell(g, view, bounds, isPrefSize);
                        g2.setComposite(c);
                        return;
                    } else if (isFaded(t) || t.isHidden()) {
                        g2.setComposite(saveComposite);
                        super.paintCell(g, view, bounds, isPrefSize);
                        g2.setComposite(dimComposite);
                        return;
                    }
                }
            }
        } else if (view.getCell() instanceof com.valdador.ResizableCell) {
            final com.valdador.ResizableCell cell = (com.valdador.ResizableCell)view.getCell();
            if (cell.getUserObject() instanceof com.valdador.imindmap.classlibrary.NodeData) {
                final com.valdador.imindmap.classlibrary.NodeData nodeData = (com.valdador.imindmap.classlibrary.NodeData)cell.getUserObject();
                final com.valdador.imindmap.classlibrary.Topic t = nodeData.getTopic();
                if (t != null) {
                    if (mapView.hasAlpha(t)) {
                        final float alpha = mapView.getAlpha(t);
                        Composite c = g2.getComposite();
                        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,alpha));
                        super.paintCell(g, view, bounds, isPrefSize);
                        g2.setComposite(c);
                        return;
                    } else if (isFaded(t) || t.isHidden()) {
                        g2.setComposite(saveComposite);
                        super.paintCell(g, view, bounds, isPrefSize);
                        g2.setComposite(dimComposite);
                        return;
                    }
                }
            }
        }
        // Cells not settled above can still be branches, which take their opacity from their end
        // topics.
        com.valdador.imindmap.classlibrary.Branch b = com.valdador.AttributeUtils.branchOf(view.getAllAttributes());
        if (b != null) {
            // When the source has an alpha it is used, unless renderMode is non-zero, in which
            // case the target's alpha is read instead; otherwise the target's alpha is used.
            if (mapView.hasAlpha(b.getSourceTopic()) || mapView.hasAlpha(b.getTargetTopic())) {
                float alpha = 1.0f;
                if (mapView.hasAlpha(b.getSourceTopic())) {
                    alpha = mapView.getAlpha(b.getSourceTopic());
                    if (MapCanvas.renderMode != 0) {
                        alpha = mapView.getAlpha(b.getTargetTopic());
                    }
                } else {
                    alpha = mapView.getAlpha(b.getTargetTopic());
                }
                Composite c = g2.getComposite();
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
                super.paintCell(g, view, bounds, isPrefSize);
                g2.setComposite(c);
                return;
            } else if (isFaded(b.getTargetTopic()) || isFaded(b.getSourceTopic())) {
                g2.setComposite(saveComposite);
                super.paintCell(g, view, bounds, isPrefSize);
                g2.setComposite(dimComposite);
                return;
            }
        }
        // Default: plain painting with the current composite, dimmed when a focus is set.
        super.paintCell(g, view, bounds, isPrefSize);
    }
	
	/**
	 * Applies the same alpha and focus-subtree rules to decorations, but decorations of other
	 * topics are not painted at all while a focus exists; hidden topics get no special case here.
	 */
	@Override
	public void paintCellDecoration(Graphics g, CellView view, Rectangle2D bounds) {
		com.valdador.imindmap.classlibrary.Topic topic = com.valdador.AttributeUtils.topicOf(view.getAllAttributes());
		final Graphics2D g2 = (Graphics2D)g;
		if (topic != null) {
			if (mapView.hasAlpha(topic)) {
				float alpha = mapView.getAlpha(topic);
				Composite c = g2.getComposite();
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,alpha));
				super.paintCellDecoration(g, view, bounds);
				g2.setComposite(c);
				return;
			} else if (isFaded(topic)) {
				g2.setComposite(saveComposite);
				super.paintCellDecoration(g, view, bounds);
				g2.setComposite(dimComposite);
				return;
			} else if (getFocusNode() != null) {
				return;
			}
		}
		super.paintCellDecoration(g, view, bounds);
	}
	
	/**
	 * True only while a focus is set and t is the focus node itself or lies below it.
	 */
	private boolean isFaded(com.valdador.imindmap.classlibrary.Topic t) {
		if (getFocusNode() == null) {
			return false;
		} else {
			return isAncestor(getFocusNode(), t);
		}
	}
	
	/**
	 * True when the two topics are equal or when descendant's parent chain reaches ancestor; false
	 * when either is null.
	 */
	public boolean isAncestor(com.valdador.imindmap.classlibrary.Topic ancestor, com.valdador.imindmap.classlibrary.Topic descendant) {
	    final int rm = MapCanvas.renderMode;
		if (ancestor == null || descendant == null) {
			return false;
		} else if (ancestor.equals(descendant)) {
			return true;
		}
	    // Example: with C under B under A, checking A against C tests B and then A and returns
	    // true.
	    com.valdador.imindmap.classlibrary.Topic t = descendant.getParent();
	    boolean checkNull = rm == 0;
	    // The walk returns false at a topic that is its own parent, or at a null parent once the
	    // null check is on; the check starts on only when renderMode is 0 and stays on for every
	    // later step.
	    while (true) {
	        if (checkNull && t == null) {
	            return false;
	        } else if (t.equals(ancestor)) {
	            return true;
	        } else if (t == t.getParent()) {
	            return false;
	        }
	        t = t.getParent();
	        checkNull = true;
	    }
	}
	
	/**
	 * Five strings used as console messages, the hint font name, the hint message key and the hint
	 * icon path, built once in the static block below.
	 */
	private static final String[] resourceKeys;
	
	static {
	    // The five entries are built alike, each by transforming a literal char by char in a loop
	    // that cycles through five cases, then interning the result.
	    String[] rk = new String[5];
	    StringBuilder sb = new StringBuilder();
	    char[] dc = "".toCharArray();
	    for (int i=0; i<dc.length; i++) {
	        switch (i%5) {
	        case 0 :
	            dc[i] = (char)(dc[i]^'m');
	            break;
	        case 1 :
	            dc[i] = (char)(dc[i]^'=');
	            break;
	        case 2 :
	            dc[i] = (char)(dc[i]^'p');
	            break;
	        case 3 :
	            dc[i] = (char)(dc[i]^28);
	            break;
	        default :
	            dc[i] = (char)(dc[i]^'u');
	            break;            
	        }
	    }
	    sb.append(dc);
	    rk[0] = sb.toString().intern();
	    sb.setLength(0);
	    dc = "".toCharArray();
	    for (int i=0; i<dc.length; i++) {
	        switch (i%5) {
	        case 0 :
	            dc[i] = (char)(dc[i]^'m');
	            break;
	        case 1 :
	            dc[i] = (char)(dc[i]^'=');
	            break;
	        case 2 :
	            dc[i] = (char)(dc[i]^'p');
	            break;
	        case 3 :
	            dc[i] = (char)(dc[i]^28);
	            break;
	        default :
	            dc[i] = (char)(dc[i]^'u');
	            break;            
	        }
	    }
	    sb.append(dc);
	    rk[1] = sb.toString().intern();
	    sb.setLength(0);
	    dc = "".toCharArray();
	    for (int i=0; i<dc.length; i++) {
	        switch (i%5) {
	        case 0 :
	            dc[i] = (char)(dc[i]^'m');
	            break;
	        case 1 :
	            dc[i] = (char)(dc[i]^'=');
	            break;
	        case 2 :
	            dc[i] = (char)(dc[i]^'p');
	            break;
	        case 3 :
	            dc[i] = (char)(dc[i]^28);
	            break;
	        default :
	            dc[i] = (char)(dc[i]^'u');
	            break;            
	        }
	    }
	    sb.append(dc);
	    rk[2] = sb.toString().intern();
	    sb.setLength(0);
	    dc = "".toCharArray();
	    for (int i=0; i<dc.length; i++) {
	        switch (i%5) {
	        case 0 :
	            dc[i] = (char)(dc[i]^'m');
	            break;
	        case 1 :
	            dc[i] = (char)(dc[i]^'=');
	            break;
	        case 2 :
	            dc[i] = (char)(dc[i]^'p');
	            break;
	        case 3 :
	            dc[i] = (char)(dc[i]^28);
	            break;
	        default :
	            dc[i] = (char)(dc[i]^'u');
	            break;            
	        }
	    }
	    sb.append(dc);
	    rk[3] = sb.toString().intern();
	    sb.setLength(0);
	    dc = "".toCharArray();
	    for (int i=0; i<dc.length; i++) {
	        switch (i%5) {
	        case 0 :
	            dc[i] = (char)(dc[i]^'m');
	            break;
	        case 1 :
	            dc[i] = (char)(dc[i]^'=');
	            break;
	        case 2 :
	            dc[i] = (char)(dc[i]^'p');
	            break;
	        case 3 :
	            dc[i] = (char)(dc[i]^28);
	            break;
	        default :
	            dc[i] = (char)(dc[i]^'u');
	            break;            
	        }
	    }
	    sb.append(dc);
	    rk[4] = sb.toString().intern();
	    sb.setLength(0);
	    resourceKeys = rk;
	}
}
