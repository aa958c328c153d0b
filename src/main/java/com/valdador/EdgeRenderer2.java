package com.valdador;

import com.valdador.imindmap.classlibrary.MindMap;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.PortView;
import org.jgraph.util.Bezier;
import org.jgraph.util.Spline2D;

/**
 * An edge renderer that draws curved edges with round handles.
 */
public class EdgeRenderer2 extends EdgeLabelRenderer {

	/**
	 * Inset applied to both ends of the edge
	 */
	transient protected float endInset = 5;

	/**
	 * Curve factor
	 */
	static public float curveFactor = 0.15f;

	/**
	 * Dash style read from the edge attributes
	 */
	transient protected int dashStyle = 1;

	/**
	 * The width of the stroke to draw when an edge is highlighted.
	 */
	transient protected int highlightWidth = 0;

	/**
	 * Whether or not the source of the edge is being drawn to a port
	 */
	transient protected boolean hasPortSource = true;

	/**
	 * The label padding to be used to set the padding client property of the
	 * edge
	 */
	transient protected int labelPadding = 0;

	/**
	* Flags if the edge is hovered or not
	*/
	transient protected boolean hovered = false;

	/**
	 * The handle color of a handle
	 */
	protected static Color handleColor;

	protected static Color handleFillColor; 
	
	private static final String clientKey;

	static{
		final char[] key="".toCharArray();
		int i=0;
		if(key.length!=0) do
		{
			key[i]=(char)(key[i]^"*1U\u0006d".charAt(i%5));
			i++;
		}
		while(i<key.length);
		clientKey=new String(key).intern();
	}

	public Component getRendererComponent(JGraph argGraph, CellView argView,
			boolean argSelected, boolean argFocus, boolean argPreview)
	{
		if (argView instanceof EdgeView&&argGraph!=null)
		{
			gridColor = argGraph.getGridColor();
			lockedHandleColor = argGraph.getLockedHandleColor();
			highlightColor = argGraph.getHighlightColor();
			isMoveBelowZero = argGraph.isMoveBelowZero();
			graph =new WeakReference<JGraph>(argGraph);
			focus = argFocus;
			selected = argSelected;
			preview = argPreview;
			hovered = argGraph.getClientProperty(clientKey) == argView.getCell();
			handleFillColor = Color.white;
			handleColor = ((MindMapUI)argGraph.getUI()).getMindMap().getLayoutType()==MindMap.LAYOUT_ORGANIC?(DebugFlags.debug?Color.blue:Color.gray): Color.blue;
			setView(argView);
			return this;
		}
		return null; // Nothing to paint
	}


	
	void setView(CellView view) {
		if (view instanceof CurveEdgeView) 
		{
			edgeView = (CurveEdgeView) view;
			installAttributes(edgeView);
			if (!DebugFlags.debug)
				return;
		}
		edgeView = null;
   	}

   	/**
	 * Reads the style attributes of the edge.
	 */
	@Override
	protected void installAttributes(CellView view) {

		AttributeMap map = view.getAllAttributes(); 
		super.installAttributes(view);
		dashStyle = AttributeUtils.getDashStyle(map); 
		highlightWidth = AttributeUtils.getHighlightWidth(map);
		labelPadding = AttributeUtils.getLabelPadding(map);  
		beginDeco = GraphConstants.getLineBegin(map);
		beginSize = GraphConstants.getBeginSize(map);
		beginFill = GraphConstants.isBeginFill(map)
			&& isFillable(beginDeco);
		endDeco = GraphConstants.getLineEnd(map);
		endSize = GraphConstants.getEndSize(map);
		endFill = GraphConstants.isEndFill(map)
			&& isFillable(endDeco);
		Color lineColor = GraphConstants.getLineColor(map);
			setForeground(lineColor != null ? lineColor : defaultForeground); 
		CellView source = ((CurveEdgeView) view).getSource();
		if (source instanceof PortView)
			hasPortSource = AttributeUtils.isPortSource(((PortView) source).getAllAttributes()); 
		labelEnabled = true;
		labelMode = 1;
		// Limits the label padding to half the font size
		labelPadding = Math.min(10, GraphConstants.getFont(map).getSize()/2);
		AttributeUtils.setLabelPadding(map,labelPadding);
	}

	/**
	 * A renderer method that returns the bounds of the edge and the label
	 * 
	 * @param view The edgeView to get the bounds of
	 * @return The Rectangle bounding the edge
	 */

	public Rectangle2D getBounds(CellView view) {
		if (view instanceof CurveEdgeView)
		{
			edgeView = (CurveEdgeView)view;
			Rectangle2D bounds = getPaintBounds(edgeView);
		
			Dimension labelSize=null;
		
			// If the label isn't empty
			JGraph graph=null;
			if (this.graph!=null)
				graph=(JGraph) this.graph.get();
			String str = graph!=null?graph.convertValueToString(edgeView):String.valueOf(edgeView.getCell());

			if (str != null) {
				labelSize = getLabelSize(edgeView, str);
			}
			// If there is a label size
			if (labelSize != null) {
				double diff = labelSize.height + labelPadding;
				bounds.setFrame(bounds.getX() - diff, bounds.getY() - diff,
						bounds.getWidth() + diff * 2, bounds.getHeight() + diff
								* 2);
			}
			// Add a border
			int inset = (int) Math.ceil(lineWidth);
			inset = Math.max(LayoutConstants.MIN_INSET, inset);  
			bounds.setFrame(bounds.getX() - inset, bounds.getY() - inset,
					bounds.getWidth() + 2 * inset, bounds.getHeight() + 2
							* inset);	
			return bounds;
		}
		return null;
	}

	/**
	 * Paints the icon and the label at calculated width and height.
	 * 
	 * @param g The graphics object
	 */

	public void paint(Graphics g) 
	{
		final boolean b=DebugFlags.debug;
		Graphics2D g2d = (Graphics2D) g;	
		g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
		if (preview) {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}

		setOpaque(false);
		translateGraphics(g);
		// Paints the line and the end decorations
		
		JGraph graph=null;
		if (this.graph!=null)
			graph=(JGraph) this.graph.get();
	
		if (edgeView.lineShape != null) {
			g2d.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			g.setColor(getForeground());
			if (gradientColor != null && !preview) {
				g2d.setPaint(new GradientPaint(0, 0, getBackground(),
						getWidth(), getHeight(), gradientColor, true));
			}
			if (edgeView.beginShape != null) {
				if (beginFill) {
					g2d.fill(edgeView.beginShape);
				}
				g2d.draw(edgeView.beginShape);
			}
			if (edgeView.endShape != null) {
				if (endFill) {
					g2d.fill(edgeView.endShape);
				}
				g2d.draw(edgeView.endShape);
			}
			if (lineDash != null) {
				g2d.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_ROUND,
						BasicStroke.JOIN_ROUND, 10, lineDash, dashOffset));
			}
			g2d.draw(edgeView.lineShape);
		}
		// Draws the control points as round handles
		if (this.hovered || (selected)) 
		{
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			Color tmp = g.getColor();
			int s = graph.getHandleSize();
			int n = edgeView.getPointCount();
			for (int i = 0; i < n; i++) 
			{
				Point2D p = edgeView.getPoint(i);
				if (selected) 
				{	g2d.setColor(handleColor);
					if (b) g2d.setColor(handleFillColor);
				}
				else
					g2d.setColor(handleFillColor);
				g2d.fillOval((int)p.getX()-s, (int)p.getY()-s, s*2, s*2);
				if (selected) 
				{
					g2d.setColor(handleFillColor);
					if (b) g2d.setColor(handleColor);
				}
				else
					g2d.setColor(handleColor);
				Stroke sv=g2d.getStroke();
				g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
				g2d.drawOval((int) p.getX() - s, (int) p.getY() - s, s * 2, s * 2);
				g2d.setStroke(sv);
			}
			g.setColor(tmp);
		}
		// Paints the label
		String label = graph.convertValueToString(edgeView);
		paintLabel(g, (label != null) ? label.toString() : null, getLabelPosition(edgeView),true);
	}

	/**
	 * Creates the shape representing the entire edge and its end decorations,
	 * and builds the outline path from the points in reverse order.
	 * 
	 * @return The entire line, including its end decorations, as one shape
	 */
	protected Shape createShape() 
	{
		final boolean b=DebugFlags.debug;
		int n = edgeView.getPointCount();
		if (n > 1) 
		{
			// Moves both end points inwards by the end inset
			Point2D p=edgeView.getPoint(0);
			Point2D pp=edgeView.getPoint(1);
			int x = pp.getX()>p.getX()?(b?-1:1):-1;
			int y = pp.getY()>p.getY()?(b?-1:1):-1; 
			edgeView.setPoint(0, new Point2D.Double(
					p.getX()+(x)*endInset,p.getY()+(y)*endInset)); 
			p=edgeView.getPoint(n-1);
			pp=edgeView.getPoint(n-2);
			x = pp.getX()>p.getX()?(b?-1:1):-1;
			y = pp.getY()>p.getY()?(b?-1:1):-1;
			edgeView.setPoint(n-1, new Point2D.Double(
					p.getX()+(x)*endInset,p.getY()+(y)*endInset)); 
			CurveEdgeView cv = (CurveEdgeView) edgeView;

			Point2D[] pts = null;

			Point2D[] absPoints = new Point2D[n];
			for (int i = 0; i < n; i++) 
			{
				Point2D point = cv.getPoint(i);
				if (point == null)
					return null;
				absPoints[i] = new Point2D.Double(point.getX(), point.getY());
			}
			if (edgeView != cv) 
			{
				edgeView = cv;
	    		installAttributes(edgeView);
	  		}
			if (edgeView.sharedPath == null) 
			{
				edgeView.sharedPath = new GeneralPath(GeneralPath.WIND_NON_ZERO,n);
				if (b) edgeView.sharedPath.reset();
			} 
			else
				edgeView.sharedPath.reset(); //always starts fresh
			edgeView.beginShape = edgeView.endShape = edgeView.lineShape = null;

			Point2D p0 = absPoints[0];
			Point2D pe = absPoints[n - 1];
			Point2D cp0 = absPoints[1];;
			Point2D cpe =(Point2D) absPoints[n - 2].clone();;
			if (lineStyle == GraphConstants.STYLE_BEZIER && n > 2) 
			{
				bezier= new Bezier(absPoints);
				cpe = bezier.getPoint(bezier.getPointCount() - 1);
			}
			if (lineStyle == GraphConstants.STYLE_SPLINE && n > 2) {
		
				spline = new Spline2D(absPoints);
				double[] pte = spline.getPoint(0.9875);
				cpe.setLocation(pe.getX() - (pe.getX() - pte[0]) * 8 * 16, pe.getY()
						- (pe.getY() - pte[1]) * 8 * 16);
			}
			// Create the ends
			if (beginDeco != GraphConstants.ARROW_NONE)
				edgeView.beginShape = createLineEnd(beginSize, beginDeco, cp0, p0);
			if (endDeco != GraphConstants.ARROW_NONE)
				edgeView.endShape = createLineEnd(endSize, endDeco, cpe, pe);
			edgeView.sharedPath.moveTo((float)p0.getX(), (float)p0.getY());
			if (lineStyle == GraphConstants.STYLE_BEZIER && n > 2) {
				Point2D[] cps2 = bezier.getPoints();
				edgeView.sharedPath.quadTo((float)cps2[0].getX(), (float)cps2[0].getY(),
									(float)cp0.getX(), (float)cp0.getY());

				for (int i = 2; i < n - 1 ; i = i + 1) {
					Point2D cps2_0 = cps2[2 * i - 3];
					Point2D cps2_1 = cps2[2 * i - 2];
					edgeView.sharedPath.curveTo((float)cps2_0.getX(),(float)cps2_0.getY(),
										(float)cps2_1.getX(),(float)cps2_1.getY(),
										(float)absPoints[i].getX(),(float)absPoints[i].getY());
				}
				edgeView.sharedPath.quadTo((float)cps2[cps2.length - 1].getX(),
									(float)cps2[cps2.length - 1].getY(),
									(float)absPoints[ n - 1].getX(),(float) absPoints[ n - 1].getY());
			} 
			else 
			{

			   	if (lineStyle == GraphConstants.STYLE_SPLINE && n > 2) 
			   	{
					
					for (double c = 0d; (c <= 1d) ; c = c + 1d / 80d) 
					{
						double[] pts2 = spline.getPoint(c);
						edgeView.sharedPath.lineTo((float)pts2[0],(float)pts2[1]);
					}
				} 
				else 
				{
				   	for (int i = 1; i < n - 1; i++) 
				   	{
						edgeView
							.sharedPath.lineTo((float)absPoints[ i ].getX(), (float)absPoints[ i ].getY());
					}
					edgeView.sharedPath.lineTo((float)pe.getX(), (float)pe.getY());
				}
			}
			edgeView.sharedPath.moveTo((float)pe.getX(), (float)pe.getY());

			// A general path containing the entire edge
			if (edgeView.endShape == null && edgeView.beginShape == null) 
			{
				edgeView.lineShape = edgeView.linePath = edgeView.sharedPath;
			} 
			else 
			{
				// Line includes everything but the possible ends
				edgeView.lineShape = (GeneralPath) edgeView.sharedPath.clone();
				edgeView.linePath = edgeView.sharedPath;
				if (edgeView.endShape != null) {
					edgeView.sharedPath.append(edgeView.endShape, true);
				}
				if (edgeView.beginShape != null) {
					edgeView.sharedPath.append(edgeView.beginShape, true);
				}
			}
			List drawPoints = new LinkedList();
			for (int i = edgeView.getPointCount()-1; i>=0; i--)
			{
				drawPoints.add(edgeView.getPoint(i));
			}
			buildPath(drawPoints);
			return edgeView.sharedPath;
			}
		return null;
	}
	
	/**
	 * Builds the outline path of the edge from the given points.
	 */
	private void buildPath( List drawPoints)
	{
		int n = edgeView.getPointCount();
		if (n > 1) {
			Point2D[] pts = null;

			Point2D[] absPoints = new Point2D[n];
			for (int i = 0; i < n; i++) 
			{
				Point2D point = (Point2D) drawPoints.get(i);
				if (point == null)
					return;
				absPoints[i] = (Point2D) new Point2D.Double(point.getX(), point.getY());
			}
		
			Point2D p0 = absPoints[0];
			Point2D pe = absPoints[n - 1];
			Point2D cp0 = absPoints[1];;
			Point2D cpe =(Point2D) absPoints[n - 2].clone();;
			// Bezier curves
			if (lineStyle == GraphConstants.STYLE_BEZIER && n > 2) 
			{
				bezier = new Bezier(absPoints);
				cpe = bezier.getPoint(bezier.getPointCount() - 1);
			}
			if (lineStyle == GraphConstants.STYLE_SPLINE && n > 2) {
		
				spline = new Spline2D(absPoints);
				double[] pts2 = spline.getPoint(0.9875);
				cpe.setLocation(pe.getX() - (pe.getX() - pts2[0]) * 8 * 16, pe.getY()
						- (pe.getY() - pts2[1]) * 8 * 16);
			}
			edgeView.outlinePath = new GeneralPath();
			
			edgeView.outlinePath.moveTo((float) p0.getX(), (float) p0.getY());
			
			if (lineStyle == GraphConstants.STYLE_BEZIER && n > 2) {
				Point2D[] cps2 = bezier.getPoints();
				edgeView.outlinePath.quadTo((float)cps2[0].getX(), (float)cps2[0].getY(),
									(float)cp0.getX(), (float)cp0.getY());

				for (int i = 2; i < n - 1 ; i = i + 1) {
					Point2D cps2_0 = cps2[2 * i - 3];
					Point2D cps2_1 = cps2[2 * i - 2];
					edgeView.outlinePath.curveTo((float)cps2_0.getX(),(float)cps2_0.getY(),
										(float)cps2_1.getX(),(float)cps2_1.getY(),
										(float)absPoints[i].getX(),(float)absPoints[i].getY());
				}
				edgeView.outlinePath.quadTo((float)cps2[cps2.length - 1].getX(),
									(float)cps2[cps2.length - 1].getY(),
									(float)absPoints[ n - 1].getX(),(float) absPoints[ n - 1].getY());
			} 
			else 
			{

			   	if (lineStyle == GraphConstants.STYLE_SPLINE && n > 2) 
			   	{
					
					for (double c = 0d; (c <= 1d) ; c = c + 1d / 80d) 
					{
						double[] pts2 = spline.getPoint(c);
						edgeView.outlinePath.lineTo((float)pts2[0],(float)pts2[1]);
					}
				} 
				else 
				{
				   	for (int i = 1; i < n - 1; i++) 
				   	{
						edgeView
							.outlinePath.lineTo((float)absPoints[ i ].getX(), (float)absPoints[ i ].getY());
					}
					edgeView.outlinePath.lineTo((float)pe.getX(), (float)pe.getY());
				}
			}
		
			edgeView.outlinePath.moveTo((float) pe.getX(), (float) pe.getY());
		
		}
	}
	
	/**
	 * Returns whether the given rectangle hits the shape of the edge.
	 */
	public boolean hitTest(JGraph argGraph, CellView argView,
			Rectangle argRectangle)
	{
		boolean bReturn=false;
		if (argView instanceof EdgeView&&argGraph!=null&&argView!=null)
		{
			setView(argView);
			if (((Graphics2D)argGraph.getGraphics()).hit(argRectangle,edgeView.getShape(),true))
			{
				bReturn=true;
			}
		}
		return bReturn;
	}

}
