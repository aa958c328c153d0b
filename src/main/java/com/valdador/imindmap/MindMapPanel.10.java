package com.valdador.imindmap;
import com.zalbevio.mindmap.FeatureFlags;
import com.zalbevio.mindmap.ConfirmDialog;
import com.valdador.AttributeUtils;
import com.valdador.DebugFlags;
import com.valdador.MindMapVertexView;
import com.valdador.ResizableCell;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.classlibrary.TopicOrderComparator;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.EditModes;
import com.valdador.imindmap.utils.GeneralUtils;
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.GraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.ParentMap;

public class MindMapPanel
	extends JPanel
	implements KeyListener, ValueListener
{
	public JGraph graph;

	protected MindMapUndoManager undoManager;
	
	private final Map<UndoableEdit, String> editNames;

	public boolean changed = false;
	
	protected Action deleteAction;
	
	// The map being edited
	public MindMap mindMap = null;

	// The Designer Frame.
	protected MindMapDesignerPanel designer = null;

	protected DefaultEdge primaryEdge;
	
	private BasicMarqueeHandler customMarquee;
	
	public JScrollPane scrollPane;
		
	private boolean locked;

	private boolean updating;
	
	protected boolean modified = false;
	
	private DesignerMenus designerController;

	// The current format dialog
	private DateTimeDialog dialog;
	
	private boolean autoArrange = false;
	
	public static int mode = 0;
	
	public void applyPosition(Object c,int startIndex) {
		GraphModel model =  graph.getModel();
		AttributeMap attrs = model.getAttributes(c);
		Topic topic = AttributeUtils.getTopic(attrs);
		Topic[] subject = new Topic[1];
		subject[0] = topic;
		Object[] cells = new Object[1];
		cells[0] = c;
		applyFormatDialog(subject,cells,topic.getText(),startIndex);
	}
	
	public void promptPosition(Object c) {
		GraphModel model =  graph.getModel();
		AttributeMap attrs = model.getAttributes(c);
		Topic topic = AttributeUtils.getTopic(attrs);
		// The dialog is pre-filled with the current index and returns null on cancel, in which
		// case nothing changes.
		String newpos = (String)JOptionPane.showInputDialog(this,
			Messages.getString(stringTable[93]),
			Messages.getString(stringTable[91]),
			JOptionPane.PLAIN_MESSAGE,
			null,
			null,
			Integer.toString(topic.getIndex()));
		if (newpos != null){
			try {
				int numpos = Integer.parseInt(newpos);
				// Only 1 to the number of siblings is accepted. Anything else shows the range
				// message with the sibling count appended.
				if (numpos > 0 && numpos <= topic.getParent().getChildren().size()){
					moveToPosition(topic,numpos);
					designer.getMainWindow().refreshLayout();
					if (FeatureFlags.isEnabled(39) && designer.getMindMap().isAutoLayout()){
						designer.showTimelinePane(null,false);
					}
				}else{
					JOptionPane.showMessageDialog(this,
							Messages.getString(stringTable[92])+topic.getParent().getChildren().size(),
							Messages.getString(stringTable[95]),
							JOptionPane.ERROR_MESSAGE);
				}
			}catch (NumberFormatException nfe){
				JOptionPane.showMessageDialog(this,
						Messages.getString(stringTable[94]),
						Messages.getString(stringTable[95]),
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	/**
	 * Reorders the siblings of topic so that topic lands at the 1-based slot position. The whole
	 * reorder is wrapped in one CompoundEdit, which is registered before any change and ended
	 * last, so a single undo reverts every sibling move together.
	 */
	public void moveToPosition(Topic topic,int position){
		CompoundEdit ce = new CompoundEdit();
		getUndoManager().addEdit(ce);
		List<Topic> l = new ArrayList<Topic>(topic.getParent().getChildren());
		l.remove(topic); //sort order of rest of topics
		Object[] tl = l.toArray();
		//sort by order
		java.util.Arrays.sort(tl,new TopicOrderComparator());
		// The siblings other than topic keep their relative order but are numbered around a gap at
		// position. For example, with four siblings and position 2, the other three become 1, 3
		// and 4, and topic takes 2.
		for (int i = 0; i < tl.length; i++){
			Topic t = (Topic)tl[i];
			if (i+1 < position){
				t.setPosition(i+1);
				if (mode != 0){
					t.setPosition(i+2);
				}
			}else{
				t.setPosition(i+2);
			}
			t.refreshView(t.getIndex(), graph);
		}
		// Positions below 1 are put at the front, and positions past the end are clamped to
		// tl.length+1. For example, with three other siblings, a request for 9 becomes 4.
		if (position < 1){
			topic.setPosition(1);
			if (mode != 0){
				topic.setPosition(Math.min(position,tl.length+1));
			}
		}else{
			topic.setPosition(Math.min(position,tl.length+1));
		}
		topic.refreshView(topic.getIndex(), graph);
		ce.end();
	}
	
	public void sortTopics(){
		sortTopicList(mindMap.getRoot().getChildren());
	}
	
	/**
	 * The whole level is repositioned once through its first topic in comparator order. The method
	 * then recurses only into expanded children. An empty list is a no-op.
	 */
	public void sortTopicList(List children){
		if (children.size()>0){
			Object[] tl = children.toArray();
			java.util.Arrays.sort(tl,new TopicOrderComparator());
			//first reposition the level
			moveToPosition((Topic)tl[0],((Topic)tl[0]).getIndex());
			for (int i = 0; i < tl.length; i++){
				Topic topic = (Topic)tl[i];
				if (topic.isExpanded()){
					sortTopicList(topic.getChildren());
				}
			}
		}
	}
	
	
	public void refreshCellAttributes(Topic topic){
		if (topic != null){
			// The cell is looked up in the graph of the main frame's current panel, not
			// necessarily this panel's graph.
			JGraph g = designer.getMainFrame().getCurrentPanel().mindMap.graph;
			Object cell = GeneralUtils.findCell(g, topic);
			AttributeUtils.setStyleKey(((GraphCell)cell).getAttributes(), topic.getStyleKey());
			g.getGraphLayoutCache().editCell(cell, new HashMap());
		}
	}
	
	//create a dialog for a list of topics
	public void applyFormatDialog(Topic[] topics,
			Object[] cells,String title,int startIndex){
		dialog = new DateTimeDialog(designer.getMainFrame(),title,topics);
		dialog.setStartIndex(startIndex);
		dialog.setLocationRelativeTo(designer.getMainFrame());
	    dialog.setVisible(true);
	    // Only apply the changes when the dialog was confirmed
	    if (dialog.result == 2) {
			AttributeMap nested = new AttributeMap();
			for (int i = 0; i < cells.length;i++){
				if (GeneralUtils.isCellType(cells[i], 105)){
					fillCellAttributes(cells[i], nested);
				}
			}
	        graph.getGraphLayoutCache().edit(nested);
	    }
	}
	
	//create a dialog for a list of topics
	public void applyFormatDialogAndRefresh(Topic[] topics,
			Object[] cells,String title,int startIndex,boolean refresh){
		dialog = new DateTimeDialog(designer.getMainFrame(),title,topics);
		dialog.setStartIndex(startIndex);
		dialog.setLocationRelativeTo(designer.getMainFrame());
	    dialog.setVisible(true);
	    // Only apply the changes when the dialog was confirmed
	    if (dialog.result == 2) {
			AttributeMap nested = new AttributeMap();
			for (int i = 0; i < cells.length;i++){
				if (GeneralUtils.isCellType(cells[i], 105)){
					fillCellAttributes(cells[i], nested);
				}
			}
	        graph.getGraphLayoutCache().edit(nested);
	    }
	    // The rename item is clicked only when refresh is requested, auto layout is on, the layout
	    // mode is not 1 and the edit mode is 4. This happens even if the dialog was cancelled.
	    if (refresh){
			if (getDocument().getLayoutMode() != 1 && getDocument().isAutoLayout()){
				if (EditModes.getMode(designer) == 4){
					designerController.getRenameItem().doClick();
				}
			}
	    }
	}
	

	/**
	 * Finds the cell by topic identity (==), scanning only root cells of types 100 and 101.
	 * Returns null when no cell matches.
	 */
	public Object findCellFor(Topic topic)
	{
		Object[] organiser = GeneralUtils.filterCells(
			graph.getRoots(),
			new int[] { 100, 101 });
		Object targetCell = null;
		boolean found = false;
		int x = 0;
		while (found == false && x < organiser.length) {
			Topic curTopic =
				AttributeUtils.getTopic(
					graph.getModel().getAttributes(organiser[x]));
			if (curTopic == topic) {
				found = true;
				targetCell = organiser[x];
			}
			x++;
		}
		return targetCell;
	}
	
	/* Generated the attribute hashmap for the topic */
	public void fillCellAttributes(Object targetCell, Map nested)
	{
		GraphModel model = graph.getModel();
		AttributeMap attrs = model.getAttributes(targetCell);
		Topic topic = AttributeUtils.getTopic(attrs);
		AttributeMap attributes = new AttributeMap();
		if (topic != null && topic.isCentral()) {
			AttributeUtils.setLabel(attributes, topic.getText());
			GraphConstants.setValue(
				attributes,
				GeneralUtils.getTopicLabel(topic));
			if (mode != 0) {
				GraphConstants.setValue(attributes, topic.getText());
			}
		} else {
			GraphConstants.setValue(attributes, topic.getText());
		}
		GraphConstants.setFont(attributes, topic.getFont());
		AttributeUtils.setIcon(attributes, topic.getIcon());
		if (mindMap.isColorized()|| GeneralUtils.isCellType(targetCell, 101)) {
			GraphConstants.setForeground(attributes, topic.getColor());
			if (mode != 0) {
				GraphConstants.setForeground(
					attributes,
					topic.getTextColor());
			}
		} else {
			GraphConstants.setForeground(
				attributes,
				topic.getTextColor());
		}
		GraphConstants.setBackground(attributes, topic.getColor());
		GraphConstants.setLineColor(attributes, topic.getColor());
		nested.put(targetCell, attributes);
		AttributeUtils.setNote(
			((GraphCell) targetCell).getAttributes(),
			topic.getNote());
		AttributeUtils.setFlag(
			((GraphCell) targetCell).getAttributes(),
			topic.getFlag());
		AttributeUtils.setStyleKey(
			((GraphCell) targetCell).getAttributes(),
			topic.getStyleKey());
		AttributeUtils.setIndex(
			((GraphCell) targetCell).getAttributes(),
			topic.getIndex());
	}
	
	/**
	 * Add a new Topic
	 */
	public Topic addTopicFromSelection(
		Topic topic,
		List createdObjects,
		Map nest,
		ParentMap pm,
		boolean conform) {
		// A child is added only when exactly one type-105 cell is selected. Otherwise the method
		// returns null.
		Object[] targetCell = GeneralUtils.filterCells(
			graph.getSelectionCells(),
			105);
		// To add a new Child we take an Existing Topic...
		Topic returnThis = null;
		if (targetCell.length == 1) {
			returnThis = addTopicAtCell(targetCell[0], topic, createdObjects, nest, pm, conform);
		}
		return returnThis;
	}

	/**
	 * Add a new Topic
	 */
	public Topic addTopicAtCell(
		Object targetCell,
		Topic topic,
		List createdObjects,
		Map nest,
		ParentMap pm,
		boolean conform) {
		return addTopicWithColor(targetCell,topic,createdObjects,nest,pm,null,conform);
	}
	
	/**
	 * Add a new Topic with a given colour
	 */
	public Topic addTopicWithColor(Object targetCell,Topic topic,List createdObjects,Map nest,ParentMap pm, Color color, boolean conform) {
		return addTopicInternal(targetCell,topic,createdObjects,nest,pm,color,false,conform);
	}

	/**
	 * Add a new Topic
	 */
	public Topic addTopicInternal(
		Object targetCell,
		Topic topic,
		List createdObjects,
		Map nest,
		ParentMap pm,
		Color wat,
		boolean parent,
		boolean conform) {
		// The method works from the current selection rather than from targetCell. If the
		// selection is not exactly one type-105 cell, it returns null.
		Object[] targetCells = GeneralUtils.filterCells(
			graph.getSelectionCells(),
			105);
		// To add a new Child we take an Existing Topic...
		if (targetCells.length == 1) {
			Object selectedCell = targetCells[0];
			GraphModel model = graph.getModel();
			AttributeMap attrs = model.getAttributes(selectedCell);
			Topic targetTopic = null;
			if (parent == false)
			{
				targetTopic = AttributeUtils.getTopic(attrs);
				if (mode != 0)
				{
					targetTopic = AttributeUtils.getTopic(attrs).getParent();
				}	
			}
			else
			{
				targetTopic = AttributeUtils.getTopic(attrs).getParent();
			}
			
			// Get the parent cells area as a start position
			// from its Bounds
			
			Point2D location = new Point2D.Double();
			// The new topic starts at the centre of the selected cell's bounds. If the cell has no
			// bounds, it starts at the topic's stored location, which is cloned so the parent's
			// point is not shared.
			if (AttributeUtils.hasBounds(attrs)) {
				Rectangle2D r2d = GraphConstants.getBounds(attrs);
				location.setLocation(r2d.getCenterX(), r2d.getCenterY());
				if (mode != 0)
				{
					location = (Point2D)targetTopic.getLocation().clone();
				}	
			}else{
				location = (Point2D)targetTopic.getLocation().clone();
			}
			
			// When a sibling of a central topic is added, the start point becomes the root's
			// centre.
			if(parent == true && targetTopic.isCentral())
			{
				location.setLocation(mindMap.getRoot().getLocation().getX()+(mindMap.getRoot().getWidth()/2),
					mindMap.getRoot().getLocation().getY()+(mindMap.getRoot().getHeight()/2));
				boolean right = (AttributeUtils.getTopic(attrs).getLocation().getX()> location.getX());
				if (mode == 0)
				{
					return createTopic(targetCell,topic,location,createdObjects,nest,pm,wat,conform);
				}
			}

			boolean right = location.getX() > (mindMap.getRoot().getLocation().getX()+(mindMap.getRoot().getWidth()/2));
			topic = createTopic(targetCell,topic,location,createdObjects,nest,pm,wat,conform);
			return topic;
			
		}
		return null;
	}
	
	/**
	 * Never returns null. If neither the style settings nor the picker supply a colour, black is
	 * used.
	 */
	private Color defaultTopicColor(Topic t){
		Color color = null;
		if (GeneralSettings.isShowGrid()){
			if (t.getStyleIndex() == 1){
				color = GeneralSettings.getColor(mindMap.getDefaultColorIndex());
			}else{
				color = t.getParent().getColor();
			}
		}else{
			pickColor();
			color = this.getPickedColor();
		}
		if (color == null){
			color = Color.BLACK;
		}
		
		return color;
	}

	/**
	 * Add a Topic at Position 'location' to the cell
	 * 'targetCell' in the graph represented by the topic 'topic'. 
	 * createdObjects is the list of objects created. nest is the
	 * map for nested attributes. pm is the parentMap used to setup
	 * whether children are parentless or not in the mind map.
	 * argColor may be a specific colour for the topic; if null a
	 * default colour is chosen. conform makes the grid font smaller.
	 */
	public Topic createTopic(
		Object targetCell,
		Topic topic,
		Point2D location,
		List createdObjects,
		Map nest,
		ParentMap pm,
		Color argColor, boolean conform) {
		GraphModel model = graph.getModel();
		AttributeMap attrs = model.getAttributes(targetCell);
		Topic targetTopic = AttributeUtils.getTopic(attrs);
		
		// Add the Topic first so it can display itself
		if (topic == null) {
			topic = new Topic(mindMap);
			topic.init();
		}
		// The topic is attached to its parent first, because the dates below are read from
		// topic.getParent().
		targetTopic.addChild(topic);
		
		//set created and due dates
		topic.setCreated(topic.getParent().getCreated());
		// The due date is the parent's creation time plus 86400000 ms, which is exactly one day.
		topic.setDueDate(new Date(topic.getParent().getCreated().getTime()+86400000L));
		// Set the Position
		topic.setLocation(location);
		
		//set font and colour
		Font font = null;
		if (GeneralSettings.isSnapToGrid() == true && GeneralSettings.getFontList().size()>0){
			font = GeneralSettings.getFont(topic.getStyleIndex());
			// The conform option shrinks grid fonts by 4 points, but only when they are above 8
			// points. For example, 12pt becomes 8pt, and 8pt stays 8pt.
			if (conform && font.getSize() > 8){
				font = new Font(font.getFontName(),font.getStyle(),font.getSize()-4); //set smaller
			}
		}else{
			String fontName = designer.getMainFrame().fontSettings.getFont().getName();
			if (fontName == null){
				fontName = GeneralConstants.DEFAULT_FONT.getName();
			}
			int fontStyle = designer.getMainFrame().fontSettings.getFontStyle();
			// Any style other than plain, bold or italic (bold-italic included) falls back to the
			// default font's style. A negative size also falls back to the default size.
			if (fontStyle != Font.BOLD && 
					fontStyle != Font.ITALIC && 
					fontStyle != Font.PLAIN){
				fontStyle = GeneralConstants.DEFAULT_FONT.getStyle();
			}
			int size = designer.getMainFrame().fontSettings.getFontSize();
			if (size < 0){
				size = GeneralConstants.DEFAULT_FONT.getSize();
			}
			font = new Font(fontName,fontStyle,size);
		}
		topic.setFont(font);
		//create a colour for this topic
		if (argColor == null){
			argColor = defaultTopicColor(topic);
		}
		
		topic.setColor(argColor);
		Color fontColor = null;
		// If the map is colorized, or the created cells include a type-101 cell, the text takes
		// the branch colour. Otherwise it takes the map default.
		if (mindMap.isColorized() || GeneralUtils.containsCellType(createdObjects,101)){
			fontColor = argColor;
		}else{
			fontColor = mindMap.getDefaultColor();
		}
		topic.setTextColor(fontColor);
		//set edges in a map
		Map<Topic,DebugFlags> edges = new HashMap<Topic,DebugFlags>();
		addTopic(targetCell,topic,nest,pm,createdObjects,true,null,edges);
		//attach edges
		Iterator<Topic> it = edges.keySet().iterator();
		while (it.hasNext()){
			Topic top = (Topic) it.next();
			Topic parentTopic = top.getParent();
			if (parentTopic != null){
				parentTopic.attachCell(top,graph,(DebugFlags)edges.get(top));
			}
		}
		if (GeneralSettings.isAutoSave()){
			if (mindMap.getZoom() > 1.0){
				String title = Messages.getString(stringTable[78]);
				String text = Messages.getString(stringTable[77]);
				boolean result = ConfirmDialog.showConfirm(getFrameHolder().getMainFrame(),title,text);
				GeneralSettings.setCurved(result);
			}
		}
		return topic;
	}
	
	/**
	 * Sets the flag named by stringTable[79] to TRUE on every bean property of c except the two
	 * named properties. An introspection failure is reported, not thrown.
	 */
	public static void markPropertiesHidden(Class c) {
		try {
			BeanInfo bean = Introspector.getBeanInfo(c);
			PropertyDescriptor props[] = bean.getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				PropertyDescriptor prop = props[i];
				if (!prop.getName().equals(stringTable[81]) &&
					!prop.getName().equals(stringTable[80]))
					prop
						.setValue(stringTable[79], Boolean.TRUE);
			}
		} catch (IntrospectionException ie) {
			// Report introspection failures
			GeneralUtils.reportError(ie);
		}
	}
	
	public void addNewNoteCell(boolean editNow, boolean noTitle) {
		NodeData note = new NodeData(mindMap);
		note.setPosition(note.getDefaultPosition());
		double zoom = graph.getScale();

		Point2D.Double location = null;
		Rectangle visibleRect =
			scrollPane.getViewport().getViewRect();

		// Test to see if the visible scrollpane CAN accommodate such a
		// location?
		if (visibleRect != null
			&& visibleRect.getWidth() > 0
			&& visibleRect.getHeight() > 0) {

			// Find the nearest acceptable spot we can
			// use.
			Rectangle2D notionalBounds =
				new Rectangle2D.Double(0, 0, 0, 0);

			CellView cellViews[] = graph.getGraphLayoutCache().getCellViews();

			// Scans the visible viewport in screen pixels, one 100x60 candidate slot at a time.
			// The step is scaled by zoom so that slots stay about one note apart in model space.
			// The -40 and -20 margins keep the last candidate from starting at the very edge.
			for (int x = visibleRect.x;
				x < (visibleRect.x + visibleRect.width) - 40;
				x += (100 * zoom)) {
				for (int y = visibleRect.y;
					y < (visibleRect.y + visibleRect.height) - 20;
					y += (60 * zoom)) {
					boolean clear = true;
					notionalBounds.setRect(
						x,
						y,
						100,
						60);
					// The candidate is converted to model coordinates because the cell views
					// intersect in model space.
					graph.fromScreen(notionalBounds);
					for (int z = 0;
						z < cellViews.length;
						z++) {
						// Only views that are not MindMapVertexView block a slot, so overlapping a
						// topic vertex is still allowed.
						if (cellViews[z]
							.intersects(
								graph,
								notionalBounds)
							&& !(cellViews[z]
								instanceof MindMapVertexView)) {
							// We can't use this node.
							clear = false;
							break;
						}
					}
					if (clear == true) {
						location =
							new Point2D.Double(x, y);
						// location is also converted to model coordinates, matching the fallback
						// below, which divides by zoom.
						graph.fromScreen(location);
						break;
					}
				}
				// Can exit early if found
				if (location != null)
					break;
			}

		}

		// If no free slot was found, or the viewport has no size yet, the note goes 100 model
		// units right of and below the top-left of the view.
		if (location == null) {
			Point2D pos =
				scrollPane
					.getViewport()
					.getViewPosition();
			location =
				new Point2D
					.Double(
					(pos.getX() / zoom) + 100,
					(pos.getY() / zoom) + 100);
		}
		
		note.setPosition(location);
		ResizableCell object = null;
		Map attrs = new AttributeMap();
		List objects = new ArrayList();
		object =
			createNodeCell(
				note,
				attrs,
				objects,
				true);

		//Title cell
		if (!noTitle)
		{
			note.setTitle(Messages.getString(stringTable[106]));
			AttributeMap titleAttrs = new AttributeMap();
			AttributeUtils.setTitle(titleAttrs, Messages.getString(stringTable[106]));
			Rectangle2D rect = note.getBounds();
			Rectangle2D.Double nrect = new Rectangle2D.Double();
			// The title strip is the note's width, and its height is the font size plus 16. For
			// example, a 12pt font gives a 28-unit strip.
			nrect.setRect(rect.getX(),rect.getY(),rect.getWidth(),note.getFont().getSize()+16);
			note.setBounds(nrect);
			GraphConstants.setBounds(titleAttrs, note.getBounds());
			attrs.put(object.getAttributes(),titleAttrs);
		}
		
		graph.getGraphLayoutCache().insert(
			new Object[] { object },
			attrs,
			null,
			null);
		if (editNow) {
			graph.startEditingAtCell(object);
		}
	}
	
	public ResizableCell createNodeCell(
			NodeData data,
			Map nest,
			List createdObjects,
			boolean moveable) {
			// The cell is anchored at the top-left of the data's bounds. Explicit bounds are
			// applied only when the note has no non-blank text.
			Map attrs = createCellAttributes(new Point2D.Double(data.getBounds().getMinX(),data.getBounds().getMinY()));
			AttributeUtils.setEnabledFlag(attrs, false);
			GraphConstants.setOpaque(attrs, false);
			GraphConstants.setSizeable(attrs, moveable);
			GraphConstants.setMoveable(attrs, moveable);
			GraphConstants.setForeground(attrs, data.getForeground());
			GraphConstants.setFont(attrs, data.getFont());
			Rectangle2D rect = data.getBounds();
			if (rect != null && (data.getText() == null || data.getText().trim().equals(""))){
				GraphConstants.setBounds(attrs, rect);
			}
			AttributeUtils.setId(attrs, data.getId());
			attrs.remove(stringTable[68]);
			ResizableCell cell = new ResizableCell(data);
			nest.put(cell, attrs);		
			createdObjects.add(cell);
			return cell;
	}
	
	public ResizableCell createNodeCellWithBounds(
			NodeData data,
			Map nest,
			List createdObjects,
			boolean moveable,Rectangle2D rect) {
			Map attrs = createCellAttributes(new Point2D.Double(data.getBounds().getMinX(),data.getBounds().getMinY()));
			AttributeUtils.setTitle(attrs, data.getText());
			AttributeUtils.setEnabledFlag(attrs, false);
			GraphConstants.setOpaque(attrs, false);
			GraphConstants.setSizeable(attrs, moveable);
			GraphConstants.setMoveable(attrs, moveable);
			GraphConstants.setForeground(attrs, data.getForeground());
			GraphConstants.setFont(attrs, data.getFont());
			// Unlike createNodeCell, this version always uses the given rect and sets the title
			// from the data text.
			GraphConstants.setBounds(attrs, rect);
			AttributeUtils.setId(attrs, data.getId());
			attrs.remove(stringTable[68]);
			ResizableCell cell = new ResizableCell(data);
			nest.put(cell, attrs);		
			createdObjects.add(cell);
			return cell;
	}
	
	public boolean attachFile(File f){
		return attachFileAtIndex(f,-1);
	}
	
	/**
	 * An index of -1 appends the attachment marker to the topic name. Any other index inserts it
	 * at that character offset.
	 */
	public boolean attachFileAtIndex(File f,int index){
		boolean result = false;
		// Attaching succeeds only with exactly one selected type-105 cell. Otherwise an error
		// dialog is shown and false is returned.
		if (graph.getSelectionCount() == 1){
			Object c = graph.getSelectionCell();
			if (GeneralUtils.isCellType(c,105)){
				Topic t = AttributeUtils.getTopic(graph.getModel().getAttributes(c));
				Attachment a = new Attachment(mindMap);
				a.init();
				a.setOwner(t);
				a.setPath(f.getAbsolutePath());
				a.setEmbedded(true);
				String text = stringTable[18]+a.getFileName()
					+stringTable[21];
				String newName;
				if (index == -1){
					newName = t.getName()+text;
					if (mode != 0){
						newName = t.getName().substring(0,index)+text+t.getName().substring(index);
					}
				}else{
					newName = t.getName().substring(0,index)+text+t.getName().substring(index);
				}
				t.setName(newName);
				AttributeUtils.setNote(((GraphCell)c).getAttributes(), t.getNote());
				// An empty edit map makes the layout cache refresh the cell's view so the new name
				// and note are shown.
				graph.getGraphLayoutCache().editCell(c, new HashMap());
				result = true;
			}
		}
		if (!result){
			String message = Messages.getString(stringTable[19]);
			String title = Messages.getString(stringTable[20]);
			JOptionPane.showMessageDialog(this, message, title,JOptionPane.ERROR_MESSAGE);
		}
		return result;
	}
	
}
