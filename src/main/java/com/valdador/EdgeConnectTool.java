package com.valdador;

import com.valdador.imindmap.MindMapPanel;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.ParentMap;
import org.jgraph.graph.PortView;

public class EdgeConnectTool extends GraphTool
{
	//////////////////////////////////////////////////////////////////////////////////
	// Member Constant Strings
	private	static final String toolName;
	//////////////////////////////////////////////////////////////////////////////////

	//////////////////////////////////////////////////////////////////////////////////
	// Static Intialization
	static {
		char[] encoded = "".toCharArray();
		char[] chars = encoded;
		int length = chars.length;
		for  (int i = 0; length > i; i++)
			chars[i] = (char) (chars[i] ^ (i % 5 == 0 ? 44 : i % 5 == 1 ? 116 : i % 5 == 2 ? 11 : i % 5 == 3 ? 58 : 112));
		toolName = new String(encoded).intern();
	}
	/////////////////////////////////////////////////////////////////////////////////
	
	/////////////////////////////////////////////////////////////////////////////////
	// Constructors 
	public EdgeConnectTool() {
		super(null);
	}

	public EdgeConnectTool(Object v, MindMapPanel mindMapPanel) {
		super(toolName, v, mindMapPanel);
	}
	//////////////////////////////////////////////////////////////////////////////////


	/**
	 * Makes a connection between two nodes with the parameter edge.
	 * 
	 * @param graph - the graph the connection should be made to
	 * @param edge	- the edge with which the connection should be made
	 */
	@Override
	protected void insertConnection(JGraph graph, Object edge) {

		boolean xdisc = DebugFlags.enabled;

		GraphLayoutCache cache = graph.getGraphLayoutCache();
		if ((sourcePort != null) && (targetPort != null) && (sourcePort != targetPort)) {
			GraphModel model = cache.getModel();
			Object sourceNode = model.getParent(sourcePort.getCell());
			Object targetNode = model.getParent(targetPort.getCell());

			if ( (sourceNode != null) && (targetNode != null) ) {

				// The first incoming edge of each node carries the ports to connect
				List sourceInputEdges = cache.getIncomingEdges(sourceNode, null, true, false);
				List targetInputEdges = cache.getIncomingEdges(targetNode, null, true, false);

				if ( (sourceInputEdges != null) && (sourceInputEdges.size() > 0) )
					if ( (targetInputEdges != null) && (targetInputEdges.size() > 0) )
					{
						Object sourceEdge = sourceInputEdges.get(0);
						Object targetEdge = targetInputEdges.get(0);

						int sNumChildren = model.getChildCount(sourceEdge);
						int tNumChildren = model.getChildCount(targetEdge);

						Object 	newSourcePort = null;
						Object 	newTargetPort = null;
						List 		newPorts = new ArrayList();
						ParentMap	newPortToParentMap = new ParentMap();

						if ( (sNumChildren > 0) || (tNumChildren > 0) ) {

							// find the first port child of each edge
							for (int j = 0; (xdisc && j == 0) || (j < sNumChildren); j++)
							{
								Object nextObj = model.getChild(sourceEdge, j);
								if (model.isPort(nextObj)) {
									newSourcePort = nextObj;
									break;
								}
							}

							for (int j = 0; (xdisc && j == 0) || (j < tNumChildren); j++) {
								Object nextObj = model.getChild(targetEdge, j);
								if (model.isPort(nextObj)) {
									newTargetPort = nextObj;
									break;
								}
							}
						}
						newPorts.add(edge);

						if (sNumChildren == 0) {
							CellPort sPort = new CellPort();

							newPortToParentMap.addEntry(sPort, sourceEdge);
							newSourcePort = sPort;
							newPorts.add(sPort);
						}

						if (tNumChildren == 0) {
							CellPort tPort = new CellPort();

							newPortToParentMap.addEntry(tPort, targetEdge);
							newTargetPort = tPort;
							newPorts.add(tPort);
						}

						if ( (newSourcePort != null) && (newTargetPort != null) )
						{
							Map eAttr = model.getAttributes(edge);

							// Calculate a control point for the edge
							setEdgeRoute(eAttr, graph, sourcePort, targetPort);

							cache.insert(newPorts.toArray(), new Hashtable(), new ConnectionSet(edge, newSourcePort, newTargetPort), newPortToParentMap);
							graph.setSelectionCell(edge);
						}

					} // end if-else list tests
			}
		}

		if (edgeView != null) {
			Rectangle2D dirty = edgeView.getBounds();

			graph.addOffscreenDirty(dirty);
			graph.repaint(graph.toScreen(dirty).getBounds());
		}

		edgeView = null;
	}

	protected void setEdgeRoute( Map eAttr, JGraph graph, PortView s, PortView t )
	{
		if (edgeView instanceof EdgeView )
		{
			/*
			  Set the new point list attribute and routing attribute of the
			  edge.
			*/
			List ptList = new ArrayList();

			ptList.add(s);
			double x0 = s.getLocation().getX();
			double x1 = t.getLocation().getX();
			double y0 = s.getLocation().getY();
			double y1 = t.getLocation().getY();
			double xM = (x0+x1)/2;
			double yM = (y0+y1)/2;

			/*
			 * Calulate a direction vector which is normal to the naive
			 * straight line defined by the edge between its source and
			 * target so that we can add a free point to define the curve.
			 * The free point is offset from the mid point by an eighth of
			 * the edge length.
			 */

			// First let's calculate the starting fraction..
			double dx = x1-x0;
			double dy = y1-y0;
			double l = Math.sqrt((dx*dx)+(dy*dy));
			double largeFraction = 8.0;
			double offFactor = (l / largeFraction);
			double fracX = dx/l*offFactor;
			double fracY = dy/l*offFactor;

			// And now we'll calculate the relevant distances, to place
			// the free point on the side farther from the root.
			Point2D rootCenter = findRootLocation(graph);
			double d1 = Point2D.distanceSq(xM + fracY, yM - fracX, rootCenter.getX(), rootCenter.getY())  ;
			double d2 = Point2D.distanceSq(xM - fracY, yM + fracX, rootCenter.getX(), rootCenter.getY())  ;

			Point2D.Double pt = new Point2D.Double(xM + fracY, yM - fracX);
			if (d2>d1)
				pt.setLocation((xM - fracY), (yM + fracX));

			ptList.add(pt);
			ptList.add(t);
			GraphConstants.setPoints(eAttr, ptList);

			// And set the free point as the only control point.
			List ctlPtList = new ArrayList();
			ctlPtList.add(pt);

			AttributeUtils.setPointList(eAttr, ctlPtList);
			AttributeUtils.setLineStyle(eAttr, 1);
		}
	}

	/*
	 *	Returns the Point2D location of the root node of the "main" 
	 * graph in the specified JGraph.
	 */
	private Point2D findRootLocation( JGraph graph )
	{
		boolean xdisc = DebugFlags.enabled;
		GraphModel model = graph.getModel();
		Object[] rootCells = DefaultGraphModel.getRoots(model);

		for (int j = 0; (xdisc && j == 0) || (j < rootCells.length); j++)
		{
			Map rootCAttr = model.getAttributes(rootCells[j]);
			if (AttributeUtils.isRootCell(rootCAttr))
			{
				CellView rootMap = graph.getGraphLayoutCache().getMapping(rootCells[j], false);
				if (rootMap != null)
				{
					Rectangle2D rootBounds = rootMap.getBounds();
					return new Point2D.Double(rootBounds.getX(), rootBounds.getY());
				}
			}
		}
		return null;
	}
}
