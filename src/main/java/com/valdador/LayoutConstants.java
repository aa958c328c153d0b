/*
 * Renders mind-map vertices for a JGraph: depending on the view it paints a stretched node image,
 * a plain label or a rotated image, then selection markers, status icons and a completed-task
 * icon. getRendererComponent reads per-graph switches from client properties and keeps a weak
 * reference to the graph, while the superclass call runs installAttributes, which combines
 * switches with the cell's attributes. Several static fields are overwritten for each vertex
 * rendered, so every renderer instance shares them.
 */
package com.valdador;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.lang.ref.WeakReference;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.VertexRenderer;

import com.valdador.imindmap.classlibrary.MapNode;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Task;
import com.valdador.imindmap.utils.DoubleDimension;

// Vertex renderer that paints node images, status icons and selection markers.
public class LayoutConstants extends VertexRenderer {

	public static int defaultIconSize = 30;
	/**
	 * Radius of the centre dot on a selected vertex that is not an image; with 6 the dot is 12
	 * pixels across.
	 */
	public static int selectionRadius = 3 * 2;
	/**
	 * Radius of the centre dot on a selected sizeable vertex; with 12 the dot is 24 pixels across.
	 */
	public static int dotRadius = 6 * 2;
	public static int ringInset = 3 * 2;	

	/** Side of the square vertex at the end of a branch (small handles). */
	public static int vertexSize = 30;
	/** Sizes for small handles; setLargeHandles switches them. */
	public static int anchorSize = 10;
	public static int newNodeWidth = 30;
	public static int marginWidth = 6;
	public static int charWidth = 6;
	/** Room around an edge for its round point handles (radius up to 9) and their outline. */
	public static int strokeMargin = 2 * 10;
	public static final int MIN_INSET = 10;
	public static double edgeMargin = 10;
	/** The run of a branch beyond its text, left out where an image stands at its start. */
	public static final int EXTRA_WIDTH = 100;
	
	public static Color selectionColor = Color.RED;
	public static Color ringColor = new Color (100, 100, 255);

	protected boolean isSelectedCell = false;
	/**
	 * Each show flag is true only when the cell's attribute asks for the icon and the matching
	 * enable flag allows it.
	 */
	protected transient boolean showFirstIcon = false;
	protected transient boolean showSecondIcon = false;
	protected transient boolean showThirdIcon = false;
	
	protected transient boolean firstIconEnabled = false;
	protected transient boolean secondIconEnabled = false;
	protected transient boolean thirdIconEnabled = false;
	
	/**
	 * Fraction of the renderer's width and height where the first status icon is centred; for 100
	 * by 50 bounds that is the point (90, 45).
	 */
	public static float iconScale = 0.9f;

	protected transient WeakReference graphRef;
	public static boolean edgesHidden = false;
	
	/**
	 * Reset to true in each installAttributes call and cleared only when the graph is reachable
	 * and the cell has edges.
	 */
	public static boolean noEdges = false;
	public static boolean branchIconsEnabled = false;
	public static boolean imageHidingEnabled =false;

	/**
	 * Index 0 switches task icons, 1, 2 and 4 enable the first, second and third icons, and 3
	 * names the selected cell.
	 */
	private final static String [] clientPropertyKeys = { 
		decode(""), decode(""), decode(""), decode(""), decode("")};

	/**
	 * XORs each char with one of five fixed keys picked by its index modulo 5 and interns the
	 * result.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 9;
					break;
				case 1:
					key = 119;
					break;
				case 2:
					key = 117;
					break;
				case 3:
					key = 85;
					break;
				default:
					key = 83;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	protected void installAttributes(CellView view) {
		super.installAttributes(view);
		AttributeMap attribs = view.getAllAttributes();
		showFirstIcon = AttributeUtils.isFirstIconShown(attribs) && firstIconEnabled;
		showSecondIcon = AttributeUtils.isSecondIconShown(attribs) && secondIconEnabled;
		showThirdIcon = AttributeUtils.isThirdIconShown(attribs) && thirdIconEnabled;
	
		// Reset first so a vertex without edges, or one rendered after the graph is gone, does not
		// inherit the previous vertex's value.
		noEdges = true;
		if (graphRef != null)
		{
			JGraph g = (JGraph)graphRef.get();
			if (g != null)
			{
				Object [] e = DefaultGraphModel.getEdges(g.getModel(), view.getCell(), false);
				if (e != null && e.length > 0)
				{
					noEdges = false;
					edgesHidden = !g.getGraphLayoutCache().isVisible(e [0]);
				}
				// The graph must be a MindMapGraph; any other JGraph makes this cast throw
				// ClassCastException.
				branchIconsEnabled = ((MindMapGraph)g).isBranchIconsEnabled();
				imageHidingEnabled = ((MindMapGraph)g).isImageHidingEnabled();
			}
		}
	}

	public Component getRendererComponent(JGraph graph, CellView view, boolean sel, boolean focus, boolean preview) {
		Component r = super.getRendererComponent(graph, view, sel, focus, preview);
		isSelectedCell = graph.getClientProperty(clientPropertyKeys [3]) == view.getCell();
		graphRef = new WeakReference(graph);

		// A present property sets the flag, but DebugFlags.branchFlag then forces it on; an absent
		// property leaves it on too, so only an explicit false without the debug flag disables the
		// icon.
		Boolean b = (Boolean) graph.getClientProperty(clientPropertyKeys[1]);
		if (b != null) {
			firstIconEnabled = b.booleanValue();
			if(DebugFlags.branchFlag)firstIconEnabled = true;
		} else {
			firstIconEnabled = true;
		}
		
		b = (Boolean) graph.getClientProperty(clientPropertyKeys[2]);
		if (b != null) {
			secondIconEnabled = b.booleanValue();
			if(DebugFlags.branchFlag)secondIconEnabled = true;
		} else {
			secondIconEnabled = true;
		}
		
	  b = (Boolean) graph.getClientProperty(clientPropertyKeys [4]);
	  if (b != null) {
	  	thirdIconEnabled = b.booleanValue();
	  	if(DebugFlags.branchFlag)thirdIconEnabled = true;

	  } else {
	  	thirdIconEnabled = true;
	  }
		return r;
	}

	public void paint(Graphics g) {
		// With the debug flag set, each break out of body is skipped, so control falls through and
		// later branches paint as well.
		boolean ugly = DebugFlags.branchFlag;

		AttributeMap attribs = view.getAllAttributes();
		boolean sizeable = AttributeUtils.isSizeable(attribs);
		
		body:
		{
			if (sizeable && view instanceof SizeableVertexView)
			{
				Icon icon = getIcon();
				if (icon == null)
					icon = GraphConstants.getIcon(attribs);
				if (icon instanceof ImageIcon)
				{
					// The icon is cleared before super.paint so the label does not draw it again
					// over the image stretched to the full component size.
					setIcon(null);
					g.drawImage(((ImageIcon)icon).getImage(), 0, 0, getWidth(), getHeight(), this);
					setVerticalAlignment(SwingConstants.TOP);
					super.paint(g);
					if(DebugFlags.branchFlag)super.paint(g);
				} else
					super.paint(g);
				
				if (isSelectedCell)
				{
					// For a 100 by 60 renderer with radius 12 the oval starts at (38, 18) and is
					// 24 across.
					int r = LayoutConstants.dotRadius;
					g.setColor(selectionColor);
					g.fillOval(getWidth() / 2 - r, getHeight() / 2 - r, 2 * r, 2 * r);
				}	
				
				((SizeableVertexView)view).collapseIconBounds = null;
				((SizeableVertexView)view).expandIconBounds = null;
				((SizeableVertexView)view).secondIconBounds = null;
				((SizeableVertexView)view).firstIconBounds = null;
				((SizeableVertexView)view).thirdIconBounds = null;
				
				// Icons are painted when any enabled status icon has an image, or when branch
				// icons are on, the vertex has edges and both branch images exist.
				if (((showFirstIcon && MindMapEdgeRenderer.primaryIcon != null) || (showThirdIcon && MindMapEdgeRenderer.targetIcon != null)) || 
					(showSecondIcon && MindMapEdgeRenderer.sourceIcon != null) ||
					(branchIconsEnabled && !noEdges && MindMapEdgeRenderer.startIcon != null && MindMapEdgeRenderer.endIcon != null))
				{
					paintIcons(g);
					// Leaving here keeps the bounds paintIcons just stored; the path below clears
					// them again.
					if(!ugly) break body;
				}
				
				((SizeableVertexView)view).collapseIconBounds = null;
				((SizeableVertexView)view).expandIconBounds = null;
				((SizeableVertexView)view).secondIconBounds = null;
				((SizeableVertexView)view).firstIconBounds = null;
				((SizeableVertexView)view).thirdIconBounds = null;
				if(!ugly) break body;
			}
			// Editable and mind-map vertex views paint only as a label, with no image or selection
			// ring.
			if(view instanceof EditableVertexView || 
											view instanceof MindMapVertexView) {
				super.paint(g);
				if(!ugly) break body;
			}
			Icon icon = GraphConstants.getIcon(attribs);
			if (icon instanceof ImageIcon)
			{
				// The cell value must be a MapNode; a hidden image leaves body at once, skipping
				// the selection ring, though the task icon below still runs.
				MapNode d = (MapNode)GraphConstants.getValue(attribs);
				if (imageHidingEnabled && d.isImageHidden())
					break body;

				Graphics2D g2d = (Graphics2D)g;
				AffineTransform txOld = g2d.getTransform();
				double theta = AttributeUtils.getRotation(attribs);
				Dimension size = this.getSize();
				if (theta != 0.0)
				{
					// Largest box with the component's proportions whose rotated outline fits
					// inside it.
					DoubleDimension dim = LayoutConstants.computeRotatedFit(theta, size);
					double imageWidth  = dim.width;
				  double imageHeight = dim.height;
				  // For a 101 by 51 component and a 40 by 20 box, cx is 30 and cy is 15, centring
				  // the box.
				  double cx = (size.width  - 1 - imageWidth) / 2.0;
				  double cy = (size.height - 1 - imageHeight) / 2.0;			
					double centerX = imageWidth / 2.0;
					double centerY = imageHeight / 2.0;
					AffineTransform rotated = (AffineTransform)txOld.clone();
					rotated.translate(cx, cy);
					rotated.rotate(theta, centerX, centerY);
					g2d.setTransform(rotated);
					g.drawImage(((ImageIcon) icon).getImage(), 0, 0, (int) imageWidth, (int) imageHeight, this);
	        g2d.setTransform(txOld);	        
	        if(!ugly) break body;
				}
				
				g.drawImage(((ImageIcon) icon).getImage(), 0, 0, size.width - 1, size.height - 1, this);
				if(!ugly) break body;
			}
			
			if (isSelectedCell)
			{
				Graphics2D g2d = (Graphics2D)g;   
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				Ellipse2D.Double outerEllipse = new Ellipse2D.Double(0, 0, getWidth(), getHeight());
				Ellipse2D.Double innerEllipse = new Ellipse2D.Double(ringInset, ringInset, getWidth() - 2 * ringInset, getHeight() - 2 * ringInset);
				Area ring = new Area(outerEllipse);
				ring.subtract(new Area(innerEllipse));
				g2d.setColor(ringColor);
				g2d.fill(ring);
				g2d.setColor(selectionColor);
				int r = selectionRadius;
				g2d.fillOval(getWidth() / 2 - r, getHeight() / 2 - r, 2 * r, 2 * r);
			}
		}

		boolean showExtraIcon = false;

		JGraph graph = (JGraph) graphRef.get();
		if (graph != null)
		{
			MindMap map = ((MindMapUI)graph.getUI()).getMindMap();
			if (graph.getClientProperty(clientPropertyKeys [0]) != null && map.showsTaskIcons())
			{
				showExtraIcon = ((Boolean)graph.getClientProperty(clientPropertyKeys [0])).booleanValue();

				if(showExtraIcon)
				{
					Task task = AttributeUtils.getTask(view.getAllAttributes());
					if(task != null)
					{
						Rectangle2D r = this.getBounds();
						Point2D p = new Point2D.Double(r.getWidth() * iconScale, r.getHeight() * iconScale);
						int  width = task.getIcon().getIconWidth();
						int height = task.getIcon().getIconHeight();
										
						int x = 0;
						// Integer division applies to height; with bounds 60 high and a 16-pixel
						// icon, p.y is 54 and y is 54 - 4 - 10 = 40, drawn from the left edge.
						int y = (int)(p.getY() - height / 4 - 10); 
						// draw only if it is completed.
						if(task.isCompleted())
						{
							task.getIcon().update(task.getIconState());
							g.drawImage(task.getIcon().getImage(), x, y, null);
							((SizeableVertexView)view).taskIconBounds = new Rectangle2D.Double(x + r.getX(), y + r.getY(), width, height);
						}
					}
				}
			}
		}
	}

	/**
	 * Lays icons right to left: each is centred on p, its bounds are stored offset by the
	 * renderer's origin, then p moves left by its width. For 100 by 50 bounds and 16-pixel icons,
	 * the first sits at (82, 37), the next at (66, 37).
	 */
	protected void paintIcons(Graphics g) {
		Rectangle2D r = this.getBounds();
		Point2D p = new Point2D.Double(r.getWidth() * iconScale, r.getHeight() * iconScale);

		// The bounds of each painted icon are stored in the vertex view.

		if (showFirstIcon && MindMapEdgeRenderer.primaryIcon != null) {
			Task task = AttributeUtils.getTask(view.getAllAttributes());
			Image i = null;
			if (task != null)
			{
				// Open tasks use the primary image, started ones the secondary, and every other
				// status the tertiary; without a task the primary image is used.
				int status = task.getStatus();
				if (status == Task.STATUS_OPEN)
					i = MindMapEdgeRenderer.primaryIcon.getImage();
				else if (status == Task.STATUS_STARTED)
					i = MindMapEdgeRenderer.secondaryIcon.getImage();
				else
					i = MindMapEdgeRenderer.tertiaryIcon.getImage();	
			}
			else
				i = MindMapEdgeRenderer.primaryIcon.getImage();
			if (i != null)
			{
				int width = i.getWidth(null);
				int height = i.getHeight(null);

				int x = (int) p.getX() - width / 2;
				int y = (int) p.getY() - height / 2;
				g.drawImage(i, x, y, width, height, this);
				((SizeableVertexView)view).firstIconBounds = new Rectangle2D.Double(x + r.getX(), y + r.getY(), width, height);
				p.setLocation(p.getX() - width, p.getY());
			}
		}
		if (showSecondIcon && MindMapEdgeRenderer.sourceIcon != null) {
			Image i = MindMapEdgeRenderer.sourceIcon.getImage();
			if (i != null)
			{
				int width = i.getWidth(null);
				int height = i.getHeight(null);

				int x = (int) p.getX() - width / 2;
				int y = (int) p.getY() - height / 2;
				g.drawImage(i, x, y, width, height, this);
				((SizeableVertexView)view).secondIconBounds = new Rectangle2D.Double(x + r.getX(), y + r.getY(), width, height);
				p.setLocation(p.getX() - width, p.getY());
			}
		}
		if (showThirdIcon && MindMapEdgeRenderer.targetIcon != null) {
			Image i = MindMapEdgeRenderer.targetIcon.getImage();
			if (i != null)
			{
				int width = i.getWidth(null);
				int height = i.getHeight(null);

				int x = (int) p.getX() - width / 2;
				int y = (int) p.getY() - height / 2;
				g.drawImage(i, x, y, width, height, this);
				((SizeableVertexView)view).thirdIconBounds = new Rectangle2D.Double(x + r.getX(), y + r.getY(), width, height);
				p.setLocation(p.getX() - width, p.getY());
			}
		}
	}

	/**
	 * With s = width/height, a box of width w and that ratio rotates to w(ct + st/s) wide and w(st
	 * + ct/s) tall, so fit1 and fit3 bound the width; fit2 and fit4 bound the height likewise. A
	 * 101 by 101 panel at 45 degrees gives about 70.7 for both.
	 */
	public static DoubleDimension computeRotatedFit(double theta,
			 															               Dimension panelSize)
	{
		double ct = Math.abs(Math.cos(theta));
		double st = Math.abs(Math.sin(theta));
		double s = (double) panelSize.width / (double) panelSize.height;
		double fit1 = (panelSize.width-1) / (ct + st/s);
		double fit2 = (panelSize.width-1) / (s*ct + st);
		double fit3 = (panelSize.height-1) / (st + ct/s);
		double fit4 = (panelSize.height-1) / (s*st + ct);
		double wFit, hFit;
		wFit = Math.min(fit1, fit3);
		hFit = Math.min(fit2, fit4);
		return new DoubleDimension(wFit, hFit);
	}
}
