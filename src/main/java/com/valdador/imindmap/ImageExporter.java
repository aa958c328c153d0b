/*
 * Renders a mind map's graph into an image file in layers: a background fill, highlight outlines,
 * attachments and nodes, topic shadows, the topic tree, and finally any leftover attachments and
 * nodes. Each layer is drawn with a fresh Graphics2D from imageWriter, which exportImage recreates
 * on every call and saves at the end. renderTopic places each topic's attachments, branches, child
 * topics and its own cell between beginCell and endCell, so child groups nest inside their
 * parent's group. cellNames and cellsByName keep group names unique, and because they are never
 * cleared they carry over between exports on the same instance.
 */
package com.valdador.imindmap;

import com.valdador.CellListener;
import com.valdador.HighlightStroke;
import com.valdador.MindMapCell;
import com.valdador.MindMapEdgeRenderer;
import com.valdador.MindMapGraph;
import com.valdador.MindMapUI;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.MapElement;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Node;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;

public class ImageExporter
{
	final MindMap model;
	final MindMapGraph graph;
	/**
	 * Blank space added on both the left and the right when the graph width is fitted to the
	 * target width.
	 */
	final int margin;
	helpMenuAction imageWriter;
	/**
	 * Identity map from each topic to the unique group name renderTopic chose for it. cellsByName
	 * holds the reverse mapping, and the uniqueness check consults that one.
	 */
	IdentityHashMap<Topic, String> cellNames = new IdentityHashMap<Topic, String>();
	HashMap<String, Topic> cellsByName = new HashMap<String, Topic>();

	// When set, every loop skips its first hasNext() check and null cells are rendered as well
	public static boolean skipChecks = false;
	private static final String defaultName = "".intern();
	
	/**
	 * Comparator built with a null argument. It orders the leftover attachments and nodes before
	 * the final pass.
	 */
	private static final ElementOrderComparator placeholder = new ElementOrderComparator(null);
	
	public ImageExporter(MindMap model, MindMapGraph graph, int margin)
	{
		this.model = model;
		this.graph = graph;
		this.margin = margin;
	}
	
	public void exportImage(File targetFile, int targetWidth)
	{
		// proceed is false only when skipChecks is set. Besides changing how the loops run, this
		// makes every cell != null guard below pass.
		boolean proceed = !skipChecks;
		graph.getModel();
		Rectangle2D bounds = graph.getCellBounds(graph.getRoots());
		// The scale fits the graph plus a margin on each side into targetWidth. With width 480,
		// margin 10 and targetWidth 1000, the scale is 1000 / 500 = 2.0, and a bounds height of
		// 300 then gives an image height of 600.0. Note that the height is truncated to int before
		// it is scaled.
		float scale = targetWidth / (((float)bounds.getWidth()) + (2*margin));
		DirectColorModel colSpace = (DirectColorModel)ColorModel.getRGBdefault();
		imageWriter = new helpMenuAction(targetWidth, (int)bounds.getHeight() * scale, new Rectangle2D.Float((int)bounds.getX(), (int)bounds.getY(), (int)bounds.getWidth(), (int)bounds.getHeight()));
		Graphics2D g2 = imageWriter.createGraphics();
		g2.setColor(model.getBackground());
		// Translating by the bounds origin makes the fill cover the graph's own rectangle in graph
		// coordinates, instead of a rectangle starting at 0,0.
		g2.translate((int)bounds.getX(), (int)bounds.getY());
		g2.fillRect(0, 0, (int)bounds.getWidth(), (int)bounds.getHeight());
		g2.dispose();
		
						// Only highlights that have an outline are kept. Sorting them by
						// CellListener.depthOrder fixes the order in which they overlap.
						Set<CellListener> objects = graph.getHighlights();
						ArrayList<CellListener> mind4jCells = new ArrayList<CellListener>(objects.size());
						Iterator<CellListener> highlightIter = objects.iterator();
						for (boolean first = !proceed; first || highlightIter.hasNext(); first = false)
						{
							CellListener highlighted = highlightIter.next();
							if (highlighted.getOutline() != null) mind4jCells.add(highlighted);
						}
						Collections.sort(mind4jCells, CellListener.depthOrder);
				
						Graphics2D g4 = imageWriter.createGraphics();
						Stroke oldStroke = g4.getStroke();
						// Outlines are stroked at HighlightStroke.WIDTH, with butt caps and miter
						// joins.
						g4.setStroke(new BasicStroke(HighlightStroke.WIDTH, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
			
						Iterator<CellListener> cellIter = mind4jCells.iterator();
						for (boolean first = !proceed; first || cellIter.hasNext(); first = false)
						{
							CellListener jgxCell = cellIter.next();
								jgxCell.paint(g4);
						}
						g4.setStroke(oldStroke);
						g4.dispose();
		// An attachment in normal state whose cell is found is painted here and removed from the
		// list the model returned. The final pass therefore sees only the attachments that were
		// not painted here.
		List<Attachment> attachments = model.getAttachments();
		List<Node> nodes = model.getNodes();
		Iterator<Attachment> attachmentIter = attachments.iterator();
		for (boolean first = !proceed; first || attachmentIter.hasNext(); first = false)
		{
			Attachment attachment = attachmentIter.next();
			if (attachment.getState() == MapElement.STATE_NORMAL)
			{
				DefaultGraphCell cell = (DefaultGraphCell)GeneralUtils.findCell(graph, attachment);
				if (cell != null || !proceed)
				{
					renderGraphCell(cell);
					attachmentIter.remove();
				}
			}
		}
						// Nodes follow the same rule, except that detached nodes are also left for
						// the final pass.
						Iterator<Node> nodeIter = nodes.iterator();
						for (boolean first = !proceed; first || nodeIter.hasNext(); first = false)
						{
							Node node = nodeIter.next();
							if (node.getState() == MapElement.STATE_NORMAL
							 && !node.isDetached())
							{
								DefaultGraphCell cell = (DefaultGraphCell)GeneralUtils.findCell(graph, node);
								if (cell != null || !proceed)
								{
									renderGraphCell(cell);
									nodeIter.remove();
								}
							}
						}
												// Shadows are drawn before the topic tree, so each
												// topic is painted over its own shadow.
												renderVisibleCells();
												renderTopic(model.getRootTopic());

						// The leftovers are the attachments and nodes not removed above, for
						// example those not in normal state. They are painted after the topic
						// tree, each one only if its cell is found.
						List<MapElement> remainingObjects = new ArrayList<MapElement>(attachments);
						remainingObjects.addAll(nodes);
						Collections.sort(remainingObjects, placeholder);

						Iterator<MapElement> remainingIter = remainingObjects.iterator();
						for (boolean first = !proceed; first || remainingIter.hasNext(); first = false)
						{
							MapElement mm = remainingIter.next();
	
							if (mm instanceof Attachment)
							{
								DefaultGraphCell cell = (DefaultGraphCell)GeneralUtils.findCell(graph, mm);
								if (cell != null || !proceed)
								{
									renderGraphCell(cell);
								}
								// In normal mode an attachment stops here, so it never reaches the
								// node branch below.
								if (proceed)
								{
									continue;
								}
							}
							if (mm instanceof Node
							 && !((Node)mm).isDetached())
							{
								DefaultGraphCell cell = (DefaultGraphCell)GeneralUtils.findCell(graph, mm);
								if (cell != null || !proceed)
								{
									renderGraphCell(cell);
								}
							}
						}
		// Save failures are logged at SEVERE on the MindMapPanel logger and are not rethrown, so
		// the caller gets no sign that the file was not written.
		try
		{
			imageWriter.save(targetFile);
		}
		catch (TransformerConfigurationException ex)
		{ Logger.getLogger(MindMapPanel.class.getName()).log(Level.SEVERE, null, ex); }
		catch (TransformerException ex)
		{ Logger.getLogger(MindMapPanel.class.getName()).log(Level.SEVERE, null, ex); }
	}
	/**
	 * Paints the shadows of the topic cells of all descendants of the root topic.
	 */
	private void renderVisibleCells()
	{
		boolean proceed = !skipChecks;
		Topic rootTopic = model.getRootTopic();
		@SuppressWarnings("unchecked") Iterator<Topic> iterator = rootTopic.getDescendants().iterator();
		for (boolean first = !proceed; first || iterator.hasNext(); first = false)
		{
			Topic topic = iterator.next();
			Object cell = GeneralUtils.findCell(graph, topic);
			// A descendant whose cell is missing or is not a MindMapCell gets no shadow.
			if (cell instanceof MindMapCell)
			{
				
				MindMapCell vertex = (MindMapCell)cell;
					renderCell(vertex);
				
			}
		}
	}
	/**
	 * Paints only a shadow, and only when the cell has a view whose renderer is a
	 * MindMapEdgeRenderer. Any other renderer leaves the image unchanged.
	 */
	private void renderCell(MindMapCell vertex)
	{
		CellView cellView = graph.getGraphLayoutCache().getMapping(vertex, false);
		if (cellView == null)
		{
			return;
		}
		Component rMindMap = (Component)cellView.getRendererComponent(graph, false, false, false);
		Graphics2D g4 = imageWriter.createGraphics();
		if (rMindMap instanceof MindMapEdgeRenderer)
		{
			((MindMapEdgeRenderer)rMindMap).paintShadow(g4);
		}
		g4.dispose();
	}
	/**
	 * Picks a group name that is not yet in cellsByName. If "Idea" is taken, the loop tries
	 * "Idea1", then "Idea2", counting up from 1. A null or empty name starts from defaultName
	 * instead.
	 */
	private void renderTopic(Topic topic)
	{
		boolean proceed = !skipChecks;
		String name = topic.getName();
		String topicName = name != null && !"".equals(name) ? name : defaultName;
		int counter = 1;
		for (boolean first = !proceed; first || cellsByName.containsKey(topicName); first = false)
		{
			topicName = String.valueOf(name) + counter++;
		}
		// Everything painted from here until endCell belongs to this topic's group, including the
		// nested groups of its child topics.
		imageWriter.beginCell(topicName);
		cellsByName.put(topicName, topic);
		cellNames.put(topic, topicName);
		MindMapUI displayUi = (MindMapUI)graph.getUI();

			@SuppressWarnings("unchecked") Iterator<Attachment> attachments = topic.getAttachments().iterator();
			for (boolean first = !proceed; first || attachments.hasNext(); first = false)
			{
				Attachment attachment = attachments.next();
				DefaultGraphCell cell = (DefaultGraphCell)GeneralUtils.findCell(graph, attachment);
				if (cell != null || !proceed)
				{
					renderGraphCell(cell);
				}
			}
		
		@SuppressWarnings("unchecked") Iterator<Branch> branches = topic.getBranches(model).iterator();
		for (boolean first = !proceed; first || branches.hasNext(); first = false)
		{
			Branch branch = branches.next();
			DefaultGraphCell cell = (DefaultGraphCell)GeneralUtils.findCell(graph, branch);
			if (cell != null || !proceed)
			{
				renderGraphCell(cell);
			}

		}

		// Children are rendered before the topic's own cell, so the topic and its node are painted
		// above its subtree.
		@SuppressWarnings("unchecked") Iterator<Topic> children = topic.getChildTopics().iterator();
		for (boolean first = !proceed; first || children.hasNext(); first = false)
		{
			renderTopic(children.next());
		}
		
		{
			Object cell = GeneralUtils.findCell(graph, topic);
			// MindMapCell is tested first because it is passed where a DefaultEdge is expected,
			// which makes it a DefaultGraphCell as well; otherwise it would take the plain path
			// below.
			if (cell instanceof MindMapCell)
			{
				renderEdge((MindMapCell)cell, topic.getLabelValue());
			}
			else if (cell instanceof DefaultGraphCell)
			{
				renderGraphCell((DefaultGraphCell)cell);
			}
			Node node = topic.getNode();
			if (node != null)
			{
				DefaultGraphCell cell2 = (DefaultGraphCell)GeneralUtils.findCell(graph, node);
				if (cell2 != null)
				{
					renderGraphCell(cell2);
				}
			}
			imageWriter.endCell();
		}
	}
	/**
	 * Sizes the renderer to the cell's bounds and translates a fresh Graphics2D to the cell's
	 * origin, so the renderer paints in its own local coordinates. Disposing the Graphics2D keeps
	 * the translation from carrying over to later cells. A cell with no view is skipped.
	 */
	private void renderGraphCell(DefaultGraphCell cell)
	{
		Rectangle2D bounds = graph.getCellBounds(cell);
		CellView cellView = graph.getGraphLayoutCache().getMapping(cell, false);
		if (cellView == null)
		{
			return;
		}
		Component rMindMap = (Component)cellView.getRendererComponent(graph, false, false, false);
		rMindMap.setBounds(bounds.getBounds());
		Graphics2D g2 = imageWriter.createGraphics();
		g2.translate(bounds.getX(), bounds.getY());
		rMindMap.paint(g2);
		g2.dispose();
	}
	/**
	 * Follows the same steps as renderGraphCell, applied to an edge cell.
	 */
	private void renderEdge(DefaultEdge edge, String label)
	{
		Rectangle2D bounds = graph.getCellBounds(edge);
		CellView cellView = graph.getGraphLayoutCache().getMapping(edge, false);
		if (cellView == null)
		{
			return;
		}
		Component rMindMap = (Component)cellView.getRendererComponent(graph, false, false, false);
		rMindMap.setBounds(bounds.getBounds());
		Graphics2D g2 = imageWriter.createGraphics();
		g2.translate(bounds.getX(), bounds.getY());
		rMindMap.paint(g2);
		g2.dispose();
	}
}
