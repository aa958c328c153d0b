package com.valdador.imindmap;
import com.zalbevio.mindmap.DropHandler;
import com.valdador.AttributeUtils;
import com.valdador.CellPort;
import com.valdador.DebugFlags;
import com.valdador.EdgeConnectTool;
import com.valdador.GraphTool;
import com.valdador.LinkCell;
import com.valdador.MindMapGraph;
import com.valdador.MindMapLayoutCache;
import com.valdador.MindMapUI;
import com.valdador.PlaceholderCell;
import com.valdador.StandardMarqueeHandler;
import com.valdador.TopicCell;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.designer.DesignerMenus;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.UniqueIdentifier;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;

// Panel of the mind map editor holding the graph: scrolling the view, collecting and selecting
// cells, setting up edge and root-node cells, exporting images and saving documents.
public class MindMapPanel
extends JPanel
implements KeyListener, ValueListener
{
    private static Logger logger;
    public JGraph graph;
    protected MindMapUndoManager undoManager;
    public boolean changed = false;
    
    public MindMap mindMap = null;
    
    protected MindMapDesignerPanel designer = null;
    
    protected DefaultEdge primaryEdge;
    protected DefaultGraphCell cell;
    protected DefaultEdge secondaryEdge;
    private BasicMarqueeHandler marqueeHandler;
    private BasicMarqueeHandler customMarquee;
    private BasicMarqueeHandler cellMarquee;
    public JScrollPane scrollPane;
    private boolean autoSize;
    public MapModel exportState;
    private DesignerMenus designerController;
    private DateTimeDialog dialog;
    private boolean autoArrange = false;
    private boolean autoScroll = false;
    private DropHandler dropHandler;
    private boolean busy = false;
    private boolean hideLabels;
    private static Random random;
    boolean busy2 = false;
    public static int mode;
    
    public static File createUniqueFile(String extension) {
        File file = null;
        do {
          String uid = UniqueIdentifier.getID();
          file = new File(GeneralConstants.TEMP_DIR.getAbsolutePath() + File.separator +
              uid + "." + extension);
        } while (file.exists());
        return file;
    }
      
    public File saveImage(RenderedImage image) {
        File file = createUniqueFile(stringTable[37]);
        boolean flag = false;
        
        if (file != null) {
          try {
            flag = ImageIO.write(image, stringTable[82], file);
          }
          catch (IOException ex) {
            flag = false;
            GeneralUtils.reportError(ex);
          }
          
          if (flag) {
            return file;
          }
        } 
        
        return null;
    }    
    
    public Object[] getExpandedSelection(boolean descendants, boolean includeSelf) {
        Object[] sel = graph.getSelectionCells();
        Set set = collectCells(sel, descendants, null, includeSelf, false);
        return set.toArray();
    }
    
    public void setExpandedSelection(boolean descendants, boolean includeSelf) {
        Object[] sel = getExpandedSelection(descendants, includeSelf);
        graph.setSelectionCells(sel);
    }
    
    public Set collectCells(Object[] cells, boolean includeDescendants, Set visitedPorts, boolean includeSelf, boolean includePorts) {
      int i = mode;
      
      Set result = new HashSet();
      if (visitedPorts == null) {
        visitedPorts = new HashSet();
      }
      
      int j;
      int k;
      // While mode is set, each loop makes its first pass without checking the bound
      for (j = 0; (i != 0 && j == 0) || j < cells.length; j++)
      {
        Object current = cells[j];
        GraphModel model = graph.getModel();
        Object target = null;
        if (model.isEdge(current)) {
          target = model.getTarget(current);
          
          if (includeDescendants) {
            Set selected = new HashSet(cells.length);
            
            // Without includeSelf, the cells passed in go into a lookup set so that none of them
            // comes back as another edge's descendant. With includeSelf every descendant is kept,
            // topics included.
            if (!includeSelf) {
              for (k = 0; (i != 0 && k == 0) || k < cells.length; k++) {
                selected.add(cells[k]);
              }
            }
            
            Object[] descendants = 
                DefaultGraphModel.getDescendants(model, new Object[] { current }).toArray();
            for (k = 0; (i != 0 && k == 0) || k < descendants.length; k++) {
              if ((includeSelf) || (!selected.contains(descendants[k])) && (!(descendants[k] instanceof TopicCell)))
                if ((includePorts) || (!(descendants[k] instanceof CellPort))) {
                  result.add(descendants[k]);
                }
            }
          }
          if (includeSelf) {
            result.add(current);
          }
        }
        else if ((model.isPort(current)) && ((!(current instanceof CellPort)) || (includePorts)))
        {
          target = current;
          result.add(current);
          result.add(model.getParent(current));
        }
        else
        {
          // Cells of type 103 or 104 are added whole when includeSelf is set, and their
          // descendants are then skipped unless mode is set. Every other cell with children
          // contributes all of its descendants, and its first child becomes the port to follow.
          boolean grouped = GeneralUtils.isAnyCellType(current, new int[] { 103, 104 }) && includeSelf;
          if (grouped) {
            result.add(current);
          }
          if ((!grouped || i != 0) && model.getChildCount(current) > 0) {
            target = model.getChild(current, 0);
            
            Object[] descendants = 
                DefaultGraphModel.getDescendants(model, new Object[] { current }).toArray();
            for (k = 0; (i != 0 && k == 0) || k < descendants.length; k++) {
              result.add(descendants[k]);
            }
          }
        }
        
        // The walk recurses along the outgoing edges of each port it reaches, so a whole branch is
        // gathered. The recursive call always keeps the edges themselves (includeSelf true) and
        // never takes CellPorts. The port goes into visitedPorts only once its subtree is done.
        if (target != null) {
          if (((target instanceof DefaultPort)) && (!visitedPorts.contains(target)))
          {
            result.addAll(
              collectCells(
                DefaultGraphModel.getOutgoingEdges(model, target), 
                includeDescendants,
                visitedPorts,
                true,
                false));
            visitedPorts.add(target);
          }
        }
      }
      
      // Second pass over a snapshot of the result: every type-100 cell whose topic links to
      // another node also pulls in that node's cell. The linked cells are not expanded further.
      Object[] collected = result.toArray();
      for (j = 0; (i != 0 && j == 0) || j < collected.length; j++) {
        Object current = collected[j];
        if (GeneralUtils.isCellType(current, 100)) {
          Topic topic = 
              AttributeUtils.getTopic(((DefaultGraphCell)current).getAttributes());
          if (topic.hasLinkedNode()) {
            NodeData linkedNode = topic.getLinkedNode();
            Object linkedCell = 
                GeneralUtils.findNodeCell(graph, linkedNode);
            if (!result.contains(linkedCell)) {
              result.add(linkedCell);
            }
          }
        }
      }
      
      return result;
    }
    
    /**
     * Moves the viewport so that the point sits in the middle of the visible area. The point
     * passed in is changed in place. For example, an 800x600 extent and a point at (1000, 700)
     * give a view position of (600, 400).
     */
    public void scrollViewportTo(Point2D point) {
      Dimension size = scrollPane.getViewport().getExtentSize();
      
      // Before the viewport has been laid out its extent is about 0x0. The size is then taken from
      // the fifth enclosing container, less 30 wide and 200 high. If that container is 30 wide or
      // less, or 200 high or less, its full size is used.
      if ((size.width < 2) && (size.height < 2)) {
        try
        {
          size = scrollPane.getParent().getParent().getParent()
                               .getParent().getParent().getSize();
          if ((size.width > 30) && (size.height > 200)) {
            size.setSize(size.width - 30, 
                size.height - 200);
            if (mode != 0) {
              MindMapPanel.logger
                .severe(stringTable[58]);
            }
          }
          else {
            MindMapPanel.logger
              .severe(stringTable[58]);
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          MindMapPanel.logger.severe(
              stringTable[58] + ex.getMessage());
        }
      }
      
      // A negative result is passed on unchanged; the viewport receives the truncated integer
      // position.
      point.setLocation(
          point.getX() - size.getWidth() / 2.0D, 
          point.getY() - size.getHeight() / 2.0D);
      scrollPane.getViewport().setViewPosition(
          new Point((int)point.getX(), (int)point.getY()));
    }
    
    /**
     * Scrolls only as far as needed to keep a 100-unit margin, scaled by the zoom, around the
     * topic's position. For example, at scale 0.5 the margin is 50; a topic at x 120 with the view
     * at x 100 moves the view to x 70. Only topics whose cell is a DebugFlags edge are handled.
     */
    public void ensureCellVisible(Topic topic) {
      int i = mode;
      
      if (topic == null) {
        return;
      }
      
      Rectangle viewRect = scrollPane.getViewport().getViewRect();
      if ((findCellFor(topic) instanceof DebugFlags)) {
        double scale = graph.getScale();
        Point2D position = new Point2D.Double(
            topic.getPosition().getX() / 1.0D, 
            topic.getPosition().getY() / 1.0D);
        position.setLocation(position.getX() * scale, position.getY() *
                scale);
        
        boolean moved = false;
        // -1 marks an axis that has not moved. A position that works out to exactly -1 is
        // therefore treated as unmoved and the current view coordinate is kept.
        double newX = -1.0D;
        double newY = -1.0D;
        Point2D.Double target;
        
        horizontal: {
          if (position.getX() - 100.0D * scale < viewRect.getX()) {
            target = new Point2D.Double(viewRect.getX() - (viewRect
                .getX() -
                position.getX() + 100.0D * scale), viewRect.getY());
            newX = viewRect.getX() - (viewRect.getX() -
                position.getX() + 100.0D * scale);
            moved = true;
            // With mode clear, a topic past the left (or top) edge skips the check on the opposite
            // side. With mode set, both checks run and the later one wins.
            if (i == 0) {
              break horizontal;
            }
          }
          if (position.getX() + 100.0D * scale > viewRect.getMaxX())
          {
            target = new Point2D.Double(viewRect.getX() + (position
                .getX() +
                100.0D * scale - viewRect.getMaxX()), viewRect.getY());
            newX = viewRect.getX() + (position.getX() +
                100.0D * scale - viewRect.getMaxX());
            moved = true;
          }
        }
        
        vertical: {
          if (position.getY() - 100.0D * scale < viewRect.getY()) {
            target = new Point2D.Double(viewRect.getX(), viewRect
                .getY() -
                (viewRect.getY() - position.getY() + 100.0D * scale));
            newY = viewRect.getY() - (viewRect
                .getY() -
                position.getY() + 100.0D * scale);
            moved = true;
            if (i == 0) {
              break vertical;
            }
          }
          if (position.getY() + 100.0D * scale > viewRect.getMaxY())
          {
            target = new Point2D.Double(viewRect.getX(), viewRect.getY() 
                + (position.getY() +
                100.0D * scale - viewRect.getMaxY()));
            newY = viewRect.getY() + (position
                .getY() +
                100.0D * scale - viewRect.getMaxY());
            moved = true;
          }
        }
        
        if (moved) {
          if (newX == -1.0D) {
            newX = viewRect.getX();
          }
          
          if (newY == -1.0D) {
            newY = viewRect.getY();
          }
          
          scrollPane.getViewport().setViewPosition(
              new Point((int)newX, (int)newY));
        }
      }
    }
    
    /**
     * Centres on the middle of the central topic: its position plus half its size, each multiplied
     * by the zoom scale.
     */
    public void scrollToCurrentCell() {
      Topic topic = mindMap.getCentralTopic();
      double scale = graph.getScale();
      Point2D center = new Point2D.Double(
          topic.getPosition().getX() * scale, 
          topic.getPosition().getY() *
          scale);
      center.setLocation(
          center.getX() + topic.getWidth() * scale / 2.0D, 
          center.getY() + topic.getHeight() * scale / 2.0D);
      scrollViewportTo(center);
    }
    
    /**
     * A central topic scrolls to itself. Any other topic scrolls to the midpoint between the
     * centre of its edge's source cell and the topic's position. For example, a parent centre at x
     * 400 and a topic at x 200 give x 300. Both branches of each axis yield the same midpoint.
     */
    public void showCell(Topic topic, boolean select) {
      int i = mode;
      Object edge = null;
      scroll: {
        if (topic.isCentralTopic()) {
          scrollToCurrentCell();
          if (i == 0) {
            break scroll;
          }
        }
        
        edge = findCellFor(topic);
        
        if ((edge instanceof DebugFlags)) {
          double scale = graph.getScale();
          
          DefaultPort sourcePort = (DefaultPort)
              ((DebugFlags)edge).getSource();
          TreeNode parent = sourcePort.getParent();
          
          Rectangle2D parentBounds = GraphConstants.getBounds(
              graph.getModel().getAttributes(parent));
          Point2D parentCenter = 
              new Point2D.Double(
                parentBounds.getCenterX() * scale, 
                parentBounds.getCenterY() * scale);
          Point2D position = new Point2D.Double(
              topic.getPosition().getX(), 
              topic.getPosition().getY());
          position.setLocation(position.getX() / 1.0D * scale, position
              .getY() /
              1.0D * scale);
          
          double centerY;
          double centerX;
          if (parentCenter.getX() > position.getX()) {
            centerX = position.getX() + (parentCenter.getX() -
                position.getX()) / 2.0D;
            if (i != 0) {
              centerX = parentCenter.getX() + (position.getX() -
                  parentCenter.getX()) / 2.0D;
            }
          }
          else
          {
            centerX = parentCenter.getX() + (position.getX() -
                parentCenter.getX()) / 2.0D;
          }
          
          if (parentCenter.getY() > position.getY()) {
            centerY = position.getY() + (parentCenter.getY() -
                position.getY()) / 2.0D;
            if (i != 0) {
              centerY = parentCenter.getY() + (position.getY() -
                  parentCenter.getY()) / 2.0D;
            }
          }
          else
          {
            centerY = parentCenter.getY() + (position.getY() -
                parentCenter.getY()) / 2.0D;
          }
          
          scrollViewportTo(new Point2D.Double(centerX, centerY));
        }
      }
      
      // Selection uses the cell found for the topic. It is looked up here when the scroll step was
      // skipped for the central topic.
      if (select) {
        if (edge == null) {
          edge = findCellFor(topic);
        }
        graph.setSelectionCell(edge);
      }
    }
    
    /**
     * Port offsets in JGraph are relative to GraphConstants.PERMILLE (1000), so 500,500 places the
     * single port at the centre of the cell.
     */
    protected DefaultGraphCell createCell(Object userObject) {
      DefaultGraphCell newCell = new DefaultGraphCell(userObject);
      DefaultPort port = new DefaultPort();
      
      AttributeUtils.setPortFlag(port.getAttributes(), true);
      Point2D.Double offset = new Point2D.Double(500.0D, 500.0D);
      GraphConstants.setOffset(port.getAttributes(), 
          offset);
      newCell.add(port);
      
      return newCell;
    }
    
    /**
     * Builds the prototype edge, root cell and link edge, and the marquee handlers that use them.
     * The graph must already exist, because the edge and root cell take their attributes from its
     * model. Returns the edge-drawing handler so the caller can install it first.
     */
    protected BasicMarqueeHandler initEdgeTools()
    {
      DefaultEdge edge = createEdge();
      graph.getModel().getAttributes(edge).applyMap(
          getEdgeAttributes());
      primaryEdge = edge;
      
      cell = createRootNode();
      
      secondaryEdge = new LinkCell();
      secondaryEdge.setAttributes(createEdgeAttributeMap());
      
      setDefaultFont(GeneralConstants.DEFAULT_FONT);
      
      marqueeHandler = new GraphTool(edge, cell, this);
      customMarquee = 
          new StandardMarqueeHandler();
      cellMarquee = new EdgeConnectTool(secondaryEdge, this);
      
      return marqueeHandler;
    }
    
    public MindMap getDocument()
    {
      return mindMap;
    }
    
    /**
     * Switches between the edge-drawing tool and the link-connecting tool. The
     * StandardMarqueeHandler built in initEdgeTools is never installed here.
     */
    public void activateEdgeMarquee() {
      graph.setMarqueeHandler(marqueeHandler);
    }
    
    public void activateDefaultMarquee() {
      graph.setMarqueeHandler(cellMarquee);
    }
    
    protected DefaultEdge createEdge()
    {
      DefaultEdge edge = new DebugFlags();
      edge.addPort();
      
      return edge;
    }
    
    public Map getEdgeAttributes() {
      Hashtable attributes = new Hashtable();
      
      GraphConstants.setLineEnd(attributes, 4);
      
      GraphConstants.setLabelAlongEdge(attributes, true);
      GraphConstants.setLineStyle(attributes, 13);
      GraphConstants.setFont(attributes, GraphConstants.DEFAULTFONT.deriveFont(10.0F));
      
      GraphConstants.setBackground(attributes, Color.black);
      GraphConstants.setLineColor(attributes, Color.black);
      GraphConstants.setDisconnectable(attributes, false);
      
      return attributes;
    }
    
    /**
     * Attributes for link cells: dashed, 2.5 wide, with filled ends, and label-editable, unlike
     * the main edges.
     */
    public AttributeMap createEdgeAttributeMap() {
      AttributeMap attributes = new AttributeMap();
      GraphConstants.setBeginFill(attributes, true);
      GraphConstants.setEndFill(attributes, true);
      GraphConstants.setDashPattern(attributes, 
          LinkCell.createDashPattern(8));
      
      GraphConstants.setLineEnd(attributes, 1);
      GraphConstants.setLineStyle(attributes, 13);
      GraphConstants.setLineWidth(attributes, 2.5F);
      
      AttributeUtils.setLinkStyle(attributes, 1);
      GraphConstants.setEditable(attributes, true);
      
      return attributes;
    }
    
    /**
     * Non-relative port at offset 500,500, so with relative offsets on the PERMILLE scale the port
     * sits at the centre of the root cell.
     */
    protected PlaceholderCell createRootNode() {
      PlaceholderCell rootCell = new PlaceholderCell();
      GraphConstants.setSizeable(rootCell.getAttributes(), false);
      
      DefaultPort port = new DefaultPort();
      rootCell.add(port);
      AttributeMap portAttributes = graph.getModel().getAttributes(
          port);
      
      GraphConstants.setAbsolute(portAttributes, false);
      double d = 500.0D;
      GraphConstants.setOffset(portAttributes, 
          portAttributes.createPoint(d, d));
      
      return rootCell;
    }
    
    /**
     * Bounds start at zero size with resize on, so the view sizes the cell to its content. The
     * caller's point is never changed: a snapped copy or a clone is used.
     */
    public Map createCellAttributes(Point2D point) {
      Hashtable attributes = new Hashtable();
      
      if (graph != null) {
        point = graph.snap((Point2D)point.clone());
        
        if (mode != 0) {
          point = (Point2D)point.clone();
        }
      }
      else
      {
        point = (Point2D)point.clone();
      }
      
      Rectangle2D bounds = new Rectangle2D.Double(
          point.getX() / 1.0D, 
          point.getY() / 1.0D, 0.0D, 0.0D);
      GraphConstants.setBounds(attributes, bounds);
      
      GraphConstants.setResize(attributes, true);
      GraphConstants.setGradientColor(attributes, Color.blue);
      GraphConstants.setBorderColor(attributes, Color.black);
      GraphConstants.setBackground(attributes, Color.white);
      GraphConstants.setOpaque(attributes, true);
      
      return attributes;
    }
    
    public JGraph createGraph()
    {
      MindMapGraphModel graphModel = new MindMapGraphModel();
      MindMapLayoutCache layoutCache = new MindMapLayoutCache(
          graphModel, new DefaultCellViewFactory(), true);
      JGraph newGraph = new MindMapGraph(layoutCache);
      
      // The value listener is set after updateUI because updateUI replaces the UI delegate, and a
      // listener set earlier would be lost.
      newGraph.updateUI();
      ((MindMapUI)newGraph.getUI()).setValueListener((ValueListener)this);
      layoutCache.setJGraph(newGraph);
      
      newGraph.setAntiAliased(true);
      
      newGraph.setAutoResizeGraph(false);
      
      Integer value = new Integer(2);
      newGraph.putClientProperty(stringTable[45], 
              value);
      
      newGraph.setInvokesStopCellEditing(true);
      
      newGraph.setDoubleBuffered(GeneralSettings.isDoubleBufferingEnabled());
      
      return newGraph;
    }
    
    /**
     * Renders the cell, together with its linked node's cell if there is one, into an image sized
     * to their combined bounds. Image type 2 is TYPE_INT_ARGB, so the background stays
     * transparent. The translate moves the top-left corner of the bounds to pixel 0,0.
     */
    public File exportCellImage(Object value, double scale) {
      Topic topic = AttributeUtils.getTopic(graph.getModel()
            .getAttributes(value));
      NodeData linkedNode = null;
      Object linkedCell = null;
      CellView linkedView = null;
      Rectangle2D linkedBounds = null;
      boolean linked = (topic != null) && (topic.hasLinkedNode());
      
      CellView view = graph.getGraphLayoutCache().getMapping(value, true);
      Rectangle2D bounds = view.getBounds();
      
      if (linked) {
        linkedNode = topic.getLinkedNode();
        if (linkedNode != null) {
          linkedCell = GeneralUtils.findNodeCell(graph, linkedNode);
          linkedView = graph.getGraphLayoutCache().getMapping(linkedCell, true);
          linkedBounds = linkedView.getBounds();
          bounds.add(linkedBounds);
        }
      }
      
      BufferedImage image = new BufferedImage(
          (int)bounds.getWidth(), 
          (int)bounds.getHeight(), 2);
      Graphics2D graphics = image.createGraphics();
      graphics.translate(
          (int)-bounds.getX(), 
          (int)-bounds.getY());
      graphics.setRenderingHint(
          RenderingHints.KEY_ANTIALIASING, 
          RenderingHints.VALUE_ANTIALIAS_ON);
      ((MindMapUI)graph.getUI()).paintCell(graphics, view, 
              bounds, false, false);
      
      if (linked && linkedNode != null && linkedCell != null && linkedView != null && linkedBounds != null) {
        ((MindMapUI)graph.getUI()).paintCell(graphics, linkedView, 
                linkedBounds, false, false);
      }
      
      String path = GeneralConstants.TEMP_DIR + File.separator + stringTable[8] + 
        File.separator + stringTable[36];
      
      // The counter is padded to three digits: 7 becomes "007", 42 becomes "042", and 100 or more
      // is used as is. Each call advances the counter so that names do not repeat within one
      // export state.
      if (exportState.format < 10) {
        path = path.concat("0");
      }
      if (exportState.format < 100) {
        path = path.concat("0");
      }
      path = path.concat(
        new Integer(exportState.format).toString());
      
      exportState.format += 1;
      
      path = path.concat(stringTable[38]);
                            
      File file = new File(path);
      // mkdirs runs on the file path itself, so a directory of that name exists before ImageIO
      // writes. A write failure is only printed, and the file is still returned.
      file.mkdirs();
     
      try
      {
        ImageIO.write(image, stringTable[37], file);
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
      
      file.deleteOnExit();
      
      return file;
    }
    
    /**
     * Always writes to the same fixed name in the export directory, so a later call replaces the
     * previous image.
     */
    public File exportImage(int size)
    {
      CellGroup image = renderImage(false, size);
      
      String path = GeneralConstants.TEMP_DIR + File.separator + stringTable[8];
      File directory = new File(path);
      if (!directory.isDirectory()) {
        directory.mkdir();
      }
      
      path = path + File.separator + stringTable[90];

      File file = new File(path);
      
      try {
        ImageIO.write(image, stringTable[37], file);
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
      
      file.deleteOnExit();
      
      return file;
    }
    
    /**
     * Produces two renderings: one at the view height times the export scale, and one at size 72.
     * Both calls target the same path, so the second write is the one on disk.
     */
    public void updateThumbnails() {
      exportState.file = exportImage(
          (int)(exportState.scale * exportState.viewHeight));
      exportState.backupFile = exportImage(72);
    }
    
    /**
     * Before saving, clears the selection and temporarily turns off each boolean view property
     * that is currently TRUE. The flags record which ones to switch back on afterwards. Properties
     * 61, 63, 65 and 66 are left alone when view settings are preserved. Property 64 is cleared
     * and not restored.
     */
    public void saveDocument(File file)
    {
      boolean flag1 = false;
      boolean flag2 = false;
      boolean flag3 = false;
      boolean flag4 = false;
      boolean flag5 = false;
      boolean flag7 = false;
      
      graph.clearSelection();
      
      if (graph.getClientProperty(stringTable[60]) != 
          null) {
          if (((Boolean)graph.getClientProperty(stringTable[60]))
              .booleanValue()) {
            graph.putClientProperty(stringTable[60], 
                    Boolean.FALSE);
            flag1 = true; } }
      if (graph.getClientProperty(stringTable[62]) != 
          null) {
          if (((Boolean)graph.getClientProperty(stringTable[62]))
              .booleanValue()) {
            graph.putClientProperty(stringTable[62], 
                    Boolean.FALSE);
            flag2 = true;
          }
        }
      
      Boolean keepSettings = GeneralSettings.getPreserveViewSettings();
      if (!keepSettings.booleanValue()) {
        if (graph.getClientProperty(stringTable[61]) != 
            null) {
            if (((Boolean)graph.getClientProperty(stringTable[61]))
                .booleanValue()) {
              graph.putClientProperty(stringTable[61], 
                      Boolean.FALSE);
              
              // Turning off 61 also turns off 63, but only flag3 records it, so 63 is restored
              // only when flag4 was also set.
              graph.putClientProperty(stringTable[63], 
                      Boolean.FALSE);
              flag3 = true; } } }
      if (!keepSettings.booleanValue()) {
        if (graph.getClientProperty(stringTable[63]) != 
            null) {
            if (((Boolean)graph.getClientProperty(stringTable[63]))
                .booleanValue()) {
              graph.putClientProperty(stringTable[63], 
                      Boolean.FALSE);
              flag4 = true; } } }
      if (!keepSettings.booleanValue()) {
        if (graph.getClientProperty(stringTable[65]) != 
            null) {
            if (((Boolean)graph.getClientProperty(stringTable[65]))
                .booleanValue()) {
              graph.putClientProperty(stringTable[65], 
                  Boolean.FALSE);
              flag5 = true;
            }
        }
      }
      
      keepSettings = GeneralSettings.getPreserveViewSettings();
      if (!keepSettings.booleanValue()) {
        if (graph.getClientProperty(stringTable[66]) != 
            null) {
            if (((Boolean)graph.getClientProperty(stringTable[66]))
                .booleanValue()) {
              graph.putClientProperty(stringTable[66], 
                  Boolean.FALSE);
              flag7 = true; } } }
      graph.putClientProperty(stringTable[64], null);
      
      exportState = new MapModel();
      exportState.minX = 540.0D;
      exportState.minY = 720.0D;
      // The width and height fields are filled from the opposite dimensions of the graph bounds,
      // each with 200 added. For example, bounds 800 wide and 400 high give viewWidth 600 and
      // viewHeight 1000.
      exportState.viewWidth = (graph.getCellBounds(graph.getRoots()).getHeight() + 200.0D);
      exportState.viewHeight = (graph.getCellBounds(graph.getRoots()).getWidth() + 200.0D);
      exportState.background = graph.getBackground();
      
      // Scale fits the view into 540 by 720 while keeping its proportions. For the example above:
      // 720/1000 = 0.72 and 540/600 = 0.9, so the scale is 0.72. The origin centres the scaled
      // view: (720 - 720)/2 = 0 and (540 - 432)/2 = 54, stored as x then y.
      double d1 = 720.0D / exportState.viewHeight;
      double d2 = 540.0D / exportState.viewWidth;
      exportState.scale = Math.min(d1, d2);
      
      d1 = (exportState.minY - exportState.viewHeight * exportState.scale) / 2.0D;
      d2 = (exportState.minX - exportState.viewWidth * exportState.scale) / 2.0D;
      exportState.origin = new Point2D.Double(d1, d2);
      
      // Thumbnails are rendered while the view properties are switched off, so they use the same
      // settings as the saved document.
      updateThumbnails();
      
      Topic centralTopic = mindMap.getCentralTopic();
      Object rootCell = GeneralUtils.findTopicCell(graph, centralTopic);
      ArrayList cells = new ArrayList();
      collectBranchCells(rootCell, true, cells);
      
      // The save runs in the background with this export state. The properties are switched back
      // on as soon as the job has been handed off, not when it finishes.
      BackgroundRunner.runInBackground(designer.getMainFrame(), 
        file.getAbsolutePath(), exportState);
      
      if (flag1)
      {
        graph.putClientProperty(stringTable[60], 
                Boolean.TRUE);
      }
      if (flag2)
      {
        graph.putClientProperty(stringTable[62], 
                Boolean.TRUE);
      }
      if (flag3)
      {
        graph.putClientProperty(stringTable[61], 
                Boolean.TRUE);
      }
      if (flag4) {
        graph.putClientProperty(stringTable[63], 
                Boolean.TRUE);
      }
      if (flag5)
      {
        graph.putClientProperty(stringTable[65], 
                Boolean.TRUE);
      }
      if (flag7)
      {
        graph.putClientProperty(stringTable[66], 
                Boolean.TRUE);
      }
    }
}
