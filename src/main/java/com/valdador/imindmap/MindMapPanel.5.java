package com.valdador.imindmap;

import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.Seed;
import com.valdador.BaseCell;
import com.valdador.DebugFlags;
import com.valdador.AttributeUtils;
import com.valdador.LayoutConstants;
import com.valdador.MindMapGraph;
import com.valdador.PlaceholderCell;
import com.valdador.ResizableCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.FlavorGroup;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.MapTransferable;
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
import javax.swing.undo.CompoundEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.ParentMap;

public class MindMapPanel
	extends JPanel
	implements KeyListener, ValueListener
{

	public static int mode;

	public JGraph graph;

	protected MindMapDesignerPanel designer = null;

	protected boolean modified = false;

	protected Action cutAction;

	private BasicMarqueeHandler marqueeHandler;

	private DesignerMenus designerController;

	public MindMap mindMap = null;

	/** Copies the given topics, attachments, notes and branches to the clipboard. */
	public void copySelection(Clipboard clipboard, Object[] cells,
		boolean addCopies, List copyResults)
	{

		List flavorGroups = new ArrayList();

		List attachments = new ArrayList();

		List nodeDatas = new ArrayList();

		List branches = new ArrayList();

		boolean cancelled = false;

		for (int i = 0; i < cells.length; i++)
		{

			if (GeneralUtils.isKind(cells[i], 100))
			{
				DebugFlags edge = (DebugFlags)cells[i];
				Topic topic = AttributeUtils
					.getTopic(edge.getAttributes());
				Topic copy =
					new Topic(topic, null, null, true,
						false);
				copy.setBorderStyle(topic.getBorderStyle());
				copy.setFontName(topic.getFontName());
				copy.copyAttributesFrom(topic);
				FlavorGroup copyGroup = new FlavorGroup(copy);
				Point2D topicPosition = new Point2D.Double();
				topicPosition.setLocation(copy.getPosition());
				Rectangle2D anchorBounds =
					GraphConstants.getBounds(((DefaultGraphCell)((DefaultPort)edge
						.getSource()).getParent())
						.getAttributes());
				Point2D anchor =
					new Point2D.Double(anchorBounds.getCenterX(),
						anchorBounds.getCenterY());
				copyGroup.setAnchor(anchor);
				copyGroup.setOffset(FlavorGroup.toLocal(
					topicPosition, mindMap));
				copyGroup.setSize(copyGroup.getSize());
				copyGroup.refresh();

				flavorGroups.add(copyGroup);

				continue;
			}

			if (GeneralUtils.isKind(cells[i], 103))
			{
				TopicCell attachment = (TopicCell)cells[i];
				if (!(attachment.getUserObject() instanceof Attachment))
					continue;

				Attachment a =
					(Attachment)attachment.getUserObject();
				Attachment newA =
					new Attachment(a, null, null);

				attachments.add(newA);

				continue;
			}

			if (GeneralUtils.isKind(cells[i], 104))
			{
				ResizableCell cell = (ResizableCell)cells[i];
				if (cell.getUserObject() instanceof NodeData)
				{
					NodeData notes =
						(NodeData)cell.getUserObject();

					String title = notes.getTitle();

					NodeData newNotes =
						new NodeData(notes, null);

					// Linked notes keep their link and title.
					if (notes.isLinked())
					{
						newNotes.setLink(notes.getLink());
						newNotes.setTitle(title);
					}

					nodeDatas.add(newNotes);

					continue;
				}

				if (GeneralUtils.isKind(cells[i], 106))
				{

					Branch branch = (Branch)cells[i];
					Branch newBranch = new Branch(null);

					branches.add(newBranch);

				}
			}

		}

		if (!cancelled)
		{
			FlavorGroup[] flavorArray =
				new FlavorGroup[flavorGroups.size()];
			flavorGroups.toArray(flavorArray);

			Attachment[] attachmentArray =
				new Attachment[attachments.size()];
			attachments.toArray(attachmentArray);

			NodeData[] nodeDataArray =
				new NodeData[nodeDatas.size()];
			nodeDatas.toArray(nodeDataArray);

			Branch[] branchArray = new Branch[branches.size()];
			branches.toArray(branchArray);

			clipboard
				.setContents(
					new MapTransferable(flavorArray,
						attachmentArray, nodeDataArray,
						branchArray),
					designer.getMainFrame());
			if (addCopies)
			{
				Object[] expanded = getExpandedSelection(true, true);
				for (int i = 0; i < expanded.length; i++)
					copyResults.add(expanded[i]);
			}
		}

	}

	public boolean allConnectedSelected(DebugFlags edge, Set visited)
	{
		boolean result = true;

		if (visited.add(edge))
		{
			if (graph.isCellSelected(edge))
			{
				if (edge.getTarget() instanceof DefaultPort)
				{
					Object[] edges =
						((DefaultPort)edge
							.getTarget()).getEdges()
							.toArray();
					for (int i = 0; i < edges.length
						&& result; i++)
						if (edges[i] instanceof DebugFlags)
							result &=
								allConnectedSelected(
									(DebugFlags)edges[i],
									visited);
				}
			}
			else
				result = false;
		}

		return result;
	}

	public boolean paste(Clipboard clipboard)
	{

		CompoundEdit undo = new CompoundEdit();

		getUndoManager().addEdit(undo);

		List newGraphCells = new ArrayList();
		Map attributes = new AttributeMap();
		ParentMap pm = new ParentMap();

		if (pasteFromClipboard(clipboard, newGraphCells, attributes,
			pm))
		{

			mindMap.setSuppressed(true);
			graph.getGraphLayoutCache()
				.insert(newGraphCells.toArray(), attributes,
					null, pm);
			mindMap.setSuppressed(false);

			for (int i = 0; i < newGraphCells.size(); i++)
			{
				Topic t =
					AttributeUtils
						.getTopic(graph.getModel()
							.getAttributes(
								newGraphCells
									.get(i)));
				if (t != null)
				{

					if (FeatureFlags.isEnabled(39))
						t.setSeed(new Seed(t
							.getSeed()));

					Object cell = GeneralUtils.cellFor(graph, t);
					if (cell instanceof DebugFlags)
					{
						PlaceholderCell node =
							(PlaceholderCell)
								((DefaultPort)((DebugFlags)cell)
									.getTarget())
									.getParent();
						int size = LayoutConstants.cellSize;
						AttributeMap nodeAttributes =
							new AttributeMap();
						GraphConstants.setBounds(
							nodeAttributes,
							new Rectangle2D.Double(
								t.getPosition()
									.getX()
									- size
									/ 2, t.getPosition()
									.getY()
									- size
									/ 2, size,
								size));
						attributes
							.put(node, nodeAttributes);
					}

				}
			}

			setModified(true);
			graph.getGraphLayoutCache().edit(attributes);
			setModified(false);

			Object cell = graph.getSelectionCell();
			if (cell instanceof DebugFlags)
				designerController
					.updateForCell((DebugFlags)cell);

			undo.end();
			designerController.updateUndoRedoState();

			return true;

		}

		undo.end();
		designerController.updateUndoRedoState();

		return false;
	}

	/**
	 * For every copied topic that belonged to a link element, creates a new
	 * element for the topic and its children and a link cell drawn like the old one.
	 */
	public void createLinkCopies(Map<Topic, DebugFlags> copies, List<Object> newGraphCells,
		Map attributes)
	{
		Iterator itr = copies.keySet().iterator();
		while (itr.hasNext())
		{
			Topic original = (Topic)itr.next();

			MindMapElement element = original.getElement();
			original.resetElement();
			if (element == null)
				continue;

			MindMapElement newElement = new MindMapElement(mindMap);
			newElement.init();

			Set sources = new HashSet();
			Topic t = original;
			t.setElement(newElement);
			sources.add(copies.get(t));

			for (Iterator i = t.getChildren().iterator(); i
				.hasNext();)
			{
				Topic child = (Topic)i.next();
				child.setElement(newElement);
				sources.add(copies.get(child));
			}

			BaseCell newCell = new BaseCell((MindMapGraph)graph);
			newCell.setUserObject(newElement);

			AttributeMap linkAttributes = new AttributeMap();
			AttributeUtils.putSources(linkAttributes, sources);

			AttributeUtils.putShape(linkAttributes, element.getShape());
			AttributeUtils.putColor(linkAttributes, element.getColor());
			AttributeUtils.putLineStyle(linkAttributes,
				element.getLineStyle());
			AttributeUtils.putStartArrow(linkAttributes,
				element.getStartArrow());
			AttributeUtils.putEndArrow(linkAttributes,
				element.getEndArrow());
			AttributeUtils.putWidth(linkAttributes, element.getWidth());

			GraphConstants.setEditable(linkAttributes, false);
			GraphConstants.setSelectable(linkAttributes, false);
			GraphConstants.setMoveable(linkAttributes, false);

			attributes.put(newCell, linkAttributes);
			newGraphCells.add(newCell);
		}

	}

}
