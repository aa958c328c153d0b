package com.valdador.imindmap;
import com.valdador.LabelCell;
import com.valdador.MapCell;
import com.valdador.MapGraphConstants;
import com.valdador.MapPort;
import com.valdador.MindMapGraph;
import com.valdador.RelationEdge;
import com.valdador.RotationUtils;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.classlibrary.TopicOrderComparator;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.utils.GeneralUtils;
import com.valdador.imindmap.utils.IconSize;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.Action;
import javax.swing.JPanel;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.ParentMap;
import org.jgraph.graph.PortView;

/**
 * Panel showing a mind map in a JGraph.
 */
public class MindMapPanel extends JPanel implements KeyListener, ValueListener {


    /**
     * The main jgraph control.
     */
    public JGraph graph;

    /**
     * The undo manager.
     */
    protected MindMapUndoManager undoManager;

    public boolean changed = false;

    protected Action deleteAction;


    /**
     * The mind map object.
     */
    public MindMap mindMap = null;


    protected boolean modified = false;

    /**
     * Model that collects the map's layer elements and files.
     */
    public MapModel mapModel;

    public static int mode;


    /**
     * Writes a numbered style file for the label of topic_p and returns it; the file is deleted on
     * JVM exit. Each call takes the current mapModel.layerCount and then increments it, so callers
     * read the number just used as layerCount-1.
     */
    public File writeStyleFile(Topic topic_p) {
        // The name is assembled from stringTable entries; the layer number is left-padded with
        // zeros to three digits below.
        String s_ = GeneralConstants.dataDirectory.getAbsolutePath()+File.separator+stringTable[8]+File.separator+stringTable[4];
	// Padding: a count of 7 gets two zeros and becomes "007", 42 gets one and becomes "042", 123
	// gets none. Counts of 1000 or more are appended unpadded.
	if ( mapModel.layerCount < 10 ) {
            s_ = s_.concat("0");
        }
	if ( mapModel.layerCount < 100 ) {
            s_ = s_.concat("0");
        }
        s_ = s_.concat(new Integer(mapModel.layerCount).toString());
        // Must stay after the number is appended and before any caller reads layerCount-1, which
        // refers to this file's layer.
        mapModel.layerCount++;
        s_ = s_.concat(stringTable[6]);
        File file_ = new File(s_);
        String styleText_ = stringTable[10] + topic_p.getFont().getSize() + stringTable[5] +
        topic_p.getFont().getFamily() +stringTable[16]+ topic_p.getFontColor() + stringTable[12] +  stringTable[9] + stringTable[2] + stringTable[15] + stringTable[9] +
        stringTable[3] +  topic_p.getFontStyle() + stringTable[11] +  stringTable[9] + stringTable[2] + stringTable[15] + stringTable[9] + stringTable[9] +  stringTable[9] + stringTable[2] +  stringTable[17] +
        stringTable[14] + stringTable[7];
        // A failed write only prints a message; the File is still returned and registered for
        // deletion, so callers get a path that may not exist.
        try {
            PrintStream out_ = new PrintStream(new FileOutputStream(s_));
            out_.println(styleText_);
            out_.close();
        }
        catch (Exception e_ ) {
            System.err.println(stringTable[13]);
        }
        file_.deleteOnExit();
        return file_;
    }

    /**
     * Adds the given cell to the list and its exported layers to the map model,
     * then continues with the cells of the sub-topics.
     */
    public void collectCells(Object cell_p, boolean collectChildCells_p, ArrayList tempArrayList_p) {
        // The cell is added before recursing so relation edges found later can check that both
        // their ends are already collected.
        tempArrayList_p.add(cell_p);

        // The flag is true only for the first call on a topic cell; every recursive call passes
        // false and goes to the branch path.
        if (collectChildCells_p) {
            File file_ = exportCellImage(cell_p, mapModel.scale);
            Topic topic_ = MapGraphConstants.getTopic(graph.getModel().getAttributes(cell_p));
            // All exported coordinates are relative to the top-left of the bounds of all graph
            // roots, so the export starts at 0,0.
            MapNode element_ = new MapNode(4, file_, graph.getCellBounds(cell_p).getX()-graph.getCellBounds(graph.getRoots()).getX() ,graph.getCellBounds(cell_p).getY() - graph.getCellBounds(graph.getRoots()).getY(), graph.getCellBounds(cell_p).getWidth()  , graph.getCellBounds(cell_p).getHeight());
            mapModel.addElement(element_);

            if ( topic_.hasLabel()) {
                File file2_ = writeStyleFile(topic_);
                mapModel.addFile(file2_);
                // mapModel.layerCount-1 is the layer number that writeStyleFile just used for the
                // label's style file.
                MapNode tempNode1_ = new MapNode(1, graph.getCellBounds(cell_p).getX()-graph.getCellBounds(graph.getRoots()).getX(), graph.getCellBounds(cell_p).getY() - graph.getCellBounds(graph.getRoots()).getY(), mapModel.layerCount-1, graph.getCellBounds(cell_p).getHeight(), graph.getCellBounds(cell_p).getWidth());
                mapModel.addElement(tempNode1_);
            }
            Object[] edges = DefaultGraphModel.getOutgoingEdges(graph.getModel(), cell_p);

            // The outgoing edges are mapped to their topics so they can be sorted with
            // TopicOrderComparator, making the export order follow topic order rather than model
            // order.
            Topic[] orderedEdges_ = new Topic[edges.length];
            for (int i = 0; i < edges.length; i++) {
                orderedEdges_[i] = MapGraphConstants.getTopic(graph.getModel().getAttributes(edges[i]));
            }

            if (orderedEdges_.length > 0) {
                Arrays.sort(orderedEdges_, new TopicOrderComparator());

                for (int i=0; i<orderedEdges_.length; i++) {
                    Object neighbour_ = GeneralUtils.getCell(graph, orderedEdges_[i]);
                    collectCells(neighbour_, false, tempArrayList_p);
                }
            }
        }
        else { // Branch: its edge, images and relations, then the sub-topics.
            // Invisible topics are skipped along with their whole subtree, since recursion to
            // sub-topics happens only inside this block.
            Topic topic_ = MapGraphConstants.getTopic(graph.getModel().getAttributes(cell_p));
            if (topic_.isVisible()) {
                File file_ = exportCellImage(cell_p, mapModel.scale);
                List targetPoints  = ((com.valdador.BranchView)
                        graph.getGraphLayoutCache().getMapping(cell_p, true)).getPoints();

                 // The branch view's points can be plain Point2D values or PortViews; both are
                 // converted to root-relative coordinates. Any other kind of entry stays at 0,0.
                 java.util.Iterator tempIter_ =  targetPoints.iterator();
                 List decodedPoints = new ArrayList();
	         while( tempIter_.hasNext()) {
                    Object tempObj_ = tempIter_.next();
                    Point2D p = new Point();
                    if (tempObj_ instanceof Point2D) {
                        p.setLocation( ((Point2D)tempObj_).getX()-graph.getCellBounds(graph.getRoots()).getX(), ((Point2D)tempObj_).getY()-graph.getCellBounds(graph.getRoots()).getY());
                    }
                    if (tempObj_ instanceof PortView) {
                        p.setLocation( ((PortView)tempObj_).getLocation().getX()-graph.getCellBounds(graph.getRoots()).getX(), ((PortView)tempObj_).getLocation().getY()-graph.getCellBounds(graph.getRoots()).getY());
                    }
                    decodedPoints.add(p);
                }


                MapNode element_ = new MapNode(2, file_, graph.getCellBounds(cell_p).getX()-graph.getCellBounds(graph.getRoots()).getX(),graph.getCellBounds(cell_p).getY()-graph.getCellBounds(graph.getRoots()).getY(), graph.getCellBounds(cell_p).getWidth(), graph.getCellBounds(cell_p).getHeight(), decodedPoints);
                mapModel.addElement(element_);
                if ( topic_.hasLabel()) {
                    File file2_ = writeStyleFile(topic_);
                    mapModel.addFile(file2_);
                    // Label node for a branch: it carries the branch's point list so the label can
                    // follow the branch path.
                    MapNode tempNode1_ = new MapNode(0, decodedPoints, graph.getCellBounds(cell_p).getX()-graph.getCellBounds(graph.getRoots()).getX(), graph.getCellBounds(cell_p).getY() - graph.getCellBounds(graph.getRoots()).getY(), mapModel.layerCount-1);
                    mapModel.addElement(tempNode1_);
                }
                if (topic_.hasImages()) {
                    Iterator iter8_ = topic_.getImages().iterator();
                    while (iter8_.hasNext()) {
                        Object someObj_ = iter8_.next();
                        // Only non-internal attachments whose file exists on disk are exported as
                        // image layers.
                        if (!((Attachment)someObj_).isInternal()) {
                            File imageFile_ = new File(((Attachment)someObj_).getPath());
                            if (imageFile_.exists()) {
                                Rectangle2D bounds = ((Attachment)someObj_).getBounds();
                                com.valdador.BranchView view = (com.valdador.BranchView) graph.getGraphLayoutCache().getMapping(cell_p,false);
                                com.PathMeasure path = view.pathMeasure;

                                // The view's path measure is built on first use and cached on the
                                // view for later calls.
                                if(path == null)
                                {
                                    path = new com.PathMeasure(view.linePath, null);
                                    view.pathMeasure = path;
                                }

                                // Images are placed relative to the middle of the branch path,
                                // measured along its length.
                                Point2D droppedLocation = path.pointAtLength(path.getLength()/2.0f);

                                double angle_ = ((Attachment)someObj_).getAngle();

                                Dimension preferred = new Dimension((int) bounds.getWidth(), (int) bounds.getHeight());
                                // The rotated image has a different bounding size; dx2 and dy2
                                // centre it. For example, a 100x40 image whose rotated size is
                                // 80x60 shifts by +10 and -10.
                                IconSize iSize = RotationUtils.rotatedSize(angle_, preferred);
                                double dx2 = (preferred.width - iSize.width)/2.0;
                                double dy2 = (preferred.height - iSize.height)/2.0;

                                // The y value also subtracts the image height, so bounds.getY() is
                                // taken as the image's bottom edge relative to the branch
                                // midpoint.
                                MapNode tempNode5_ = new MapNode(3,imageFile_, bounds.getX()+droppedLocation.getX()-graph.getCellBounds(graph.getRoots()).getX()+dx2, bounds.getY()+droppedLocation.getY()-graph.getCellBounds(graph.getRoots()).getY()-bounds.getHeight()+dy2, iSize.width,iSize.height,mapModel.elementCount, angle_);
                                mapModel.addElement(tempNode5_);
                            }
                        }
                    }
                }


                Iterator tempIter3_ = (((MapCell) cell_p).getChildren()).iterator();

                while ( tempIter3_.hasNext()){
                    Object child_ = tempIter3_.next();
                    if (child_ instanceof MapPort) {

                        Object[] relationEdges_ =  DefaultGraphModel.getOutgoingEdges(graph.getModel(), child_);
                        Object[] relationReceivingEdges_ =  DefaultGraphModel.getIncomingEdges(graph.getModel(), child_);

                        if (relationEdges_ != null && relationEdges_.length > 0) {
                            for (int i = 0; i < relationEdges_.length; i++) {
                                RelationEdge edge_ = (RelationEdge)(relationEdges_[i]);
                                MapCell src_ = (MapCell) ((DefaultPort)edge_.getSource()).getParent();
                                MapCell dest_ = (MapCell) ((DefaultPort)edge_.getTarget()).getParent();
                                // Relation edges are exported only when both end cells are already
                                // collected, and only once, because each edge is reached from both
                                // its source port and its target port.
                                if (tempArrayList_p.contains(src_) && tempArrayList_p.contains(dest_) && !tempArrayList_p.contains(edge_)) {
                                    tempArrayList_p.add(edge_);
                                    File edgeFile_ = exportCellImage(edge_, mapModel.scale);
                                    MapNode tempNode_ = new MapNode(5, edgeFile_, graph.getCellBounds(edge_).getX()-graph.getCellBounds(graph.getRoots()).getX(),graph.getCellBounds(edge_).getY()-graph.getCellBounds(graph.getRoots()).getY(), graph.getCellBounds(edge_).getWidth()  , graph.getCellBounds(edge_).getHeight());
                                    mapModel.addElement(tempNode_);
                                }
                            }
                        }
                        if (relationReceivingEdges_ != null && relationReceivingEdges_.length > 0) {
                            for (int i = 0; i < relationReceivingEdges_.length; i++) {
                                RelationEdge edge_ = (RelationEdge)(relationReceivingEdges_[i]);
                                MapCell src_ = (MapCell) ((DefaultPort)edge_.getSource()).getParent();
                                MapCell dest_ = (MapCell) ((DefaultPort)edge_.getTarget()).getParent();
                                if (tempArrayList_p.contains(src_) && tempArrayList_p.contains(dest_) && !tempArrayList_p.contains(edge_)) {
                                    tempArrayList_p.add(edge_);
                                    File edgeFile_ = exportCellImage(edge_, mapModel.scale);
                                    MapNode tempNode_ = new MapNode(5, edgeFile_, graph.getCellBounds(edge_).getX()-graph.getCellBounds(graph.getRoots()).getX(),graph.getCellBounds(edge_).getY()-graph.getCellBounds(graph.getRoots()).getY(), graph.getCellBounds(edge_).getWidth()  , graph.getCellBounds(edge_).getHeight());
                                    mapModel.addElement(tempNode_);
                                }
                            }
                        }

                    }

                }

                // The topic's sub-topic list is sorted in place, so this reorders the list held by
                // the topic itself.
                List orderedUncollectedNeighbours_ = MapGraphConstants.getTopic(graph.getModel().getAttributes(cell_p)).getSubTopics();
                Collections.sort(orderedUncollectedNeighbours_, new TopicOrderComparator());


                for (Iterator ii = orderedUncollectedNeighbours_.iterator(); ii.hasNext(); ) {
                    Topic tempTopic_ = (Topic) ii.next();
                    collectCells(GeneralUtils.getCell(graph, tempTopic_), false, tempArrayList_p);
                }
            }
        }
    }

    
    /**
     * Builds the graph cells for the current mind map and clears the undo history.
     */
    public void rebuildGraph() {

        AttributeMap insertMap_ = new AttributeMap();
        ParentMap connAttrs_= new ParentMap();
        List insertList_ = new ArrayList();
        List nodes_ = new ArrayList();
        // The root topic cell must be created first; every non-floating sub-topic is attached
        // under it.
        Object rootCell_ = createTopicCell(insertMap_, insertList_);
        HashMap childBranches = new HashMap();
        Topic rootTopic_ = mindMap.getRootTopic();
        if ( rootTopic_.hasSubTopics()) {
            java.util.Iterator tempIter_ =  rootTopic_.getSubTopics().iterator();
            while (tempIter_.hasNext()) {
                Topic tempTopic_ = (Topic) tempIter_.next();
                if (!tempTopic_.isFloating()) {
                    addTopic(rootCell_, tempTopic_, insertMap_, connAttrs_, insertList_, true, nodes_, childBranches);
                }
            }
        }

        java.util.Iterator tempIter2_ =  mindMap.getAttachments().iterator();
        while ( tempIter2_.hasNext()) {
            Attachment tempAttach_ = (Attachment) tempIter2_.next();
            if (!tempAttach_.isDeleted()) {
                // Attachments without an owner are gathered here and removed from the map once the
                // loop is done, rather than during iteration.
                if (tempAttach_.getOwner() == null) {
                    nodes_.add(tempAttach_);
                }
                else {
                    addNodeAtViewport(tempAttach_, insertMap_, insertList_);
                }
            }
        }
        if ( nodes_.size() > 0 ) {
            // The list is copied to an array first, since remove() may change the collections
            // being walked.
            Object[] unparentedAttachmentArray_ = nodes_.toArray();
            for (int i=0; i<unparentedAttachmentArray_.length; i++) {
                ((Attachment)unparentedAttachmentArray_[i]).remove();
            }
        }
        Iterator iterz_ = mindMap.getNodes().iterator();
        while (iterz_.hasNext()) {
            NodeData nd2_ = (NodeData) iterz_.next();
            createNodeCell(nd2_, insertMap_, insertList_, (!nd2_.isTextNode()));
        }
        graph.getGraphLayoutCache().insert(insertList_.toArray(), insertMap_, null, connAttrs_);

        Map artInsertMap_ = new AttributeMap();
        ParentMap artConnAttrs_= new ParentMap();
        List artInsertList_ = new ArrayList();
        AttributeMap rootAttrs_ = new AttributeMap();

        ((MindMapGraph)graph).rootCell = new org.jgraph.graph.DefaultGraphCell(stringTable[89]);

        int bgColour_ = mindMap.getBackgroundColor();
        boolean bgInheritable_ = mindMap.isBackgroundInheritable();
        int bgRecursions_ = mindMap.getBackgroundRecursions();
        artInsertList_.add( ((MindMapGraph)graph).rootCell );
        MapGraphConstants.setBackgroundColor(rootAttrs_, bgColour_);
        MapGraphConstants.setBackgroundRecursions(rootAttrs_, bgRecursions_);
        MapGraphConstants.setBackgroundInheritable(rootAttrs_, bgInheritable_);
        artInsertMap_.put( ((MindMapGraph)graph).rootCell,   rootAttrs_);
        graph.getModel().insert(artInsertList_.toArray(), artInsertMap_, null, artConnAttrs_, null);

        AttributeMap labelInsertMap_= new AttributeMap();
        ParentMap labelConnAttrs_= new ParentMap();
        List labelInsertList_ = new ArrayList();
        ArrayList childLabels_ = new ArrayList();
        Iterator iterx_ = mindMap.getBranches().iterator();
        while (iterx_.hasNext()) {
            Branch tempLabel_ = (Branch) iterx_.next();
            addRelation(tempLabel_, labelInsertMap_, labelConnAttrs_, labelInsertList_, childLabels_);
        }
        insertLabelCells(labelInsertList_, labelInsertMap_);
        graph.getGraphLayoutCache().insert(labelInsertList_.toArray(), labelInsertMap_, null, labelConnAttrs_);

        // A 1x1 image gives a Graphics object for font metrics without drawing on screen.
        Graphics g_ = (new BufferedImage(1,1,BufferedImage.OPAQUE)).getGraphics();

        java.util.Iterator tempIter3_ =  mindMap.getNodes().iterator();
        while (tempIter3_.hasNext()){
            Object someObj_ = tempIter3_.next();
            if (((NodeData)someObj_).isTextNode() ){
                FontMetrics fm = g_.getFontMetrics(((NodeData)someObj_).getFont());
                float graphScale_ = (float)graph.getScale();
                float preferredWidth_;
                // The text width is divided by the graph scale to get model units, then 50 is
                // added for padding. Blank or whitespace-only text gets a fixed width of 125.
                if (((NodeData)someObj_).getText().trim().length() >0) {
                    preferredWidth_ = (float) (fm.getStringBounds(((NodeData)someObj_).getText(), g_).getWidth()/graphScale_) + 50.0F;
                }
                else {
                    preferredWidth_ = 125.0F;
                }
                ((NodeData)someObj_).setWidth(preferredWidth_);
            }
        }

        undoManager.discardAllEdits();
    }


    /**
     * Adds a label cell for each label of the map whose topics are set.
     */
    public void insertLabelCells(List labelInsertList_, Map labelInsertMap_) {
        Iterator tempIter_ =  mindMap.getLabels().iterator();
        while (tempIter_.hasNext()) {

            MindMapElement currentIncoming_ = (MindMapElement) tempIter_.next();



            LabelCell labelPort_ = new LabelCell((MindMapGraph) graph);
            labelPort_.setUserObject(currentIncoming_);
            // Labels whose topics are null get no cell; the LabelCell built above is then simply
            // dropped.
            if (currentIncoming_.getTopics() !=  null) {
                Set tempSet_ = GeneralUtils.getCells(graph, currentIncoming_
                        .getTopics());
                AttributeMap tempMap2_ = new AttributeMap();
                MapGraphConstants.setTopics(tempMap2_, tempSet_);
                MapGraphConstants.setLabel(tempMap2_, currentIncoming_.getLabel());
                MapGraphConstants.setStyle(tempMap2_, currentIncoming_.getStyle());
                GraphConstants.setEditable(tempMap2_, false);
                GraphConstants.setSelectable(tempMap2_, false);
                GraphConstants.setMoveable(tempMap2_, false);

                labelInsertMap_.put(labelPort_, tempMap2_);
                labelInsertList_.add(labelPort_);
                // The label position is worked out from cells already in the graph, so the topic
                // cells must be inserted before this method is called.
                currentIncoming_.setPosition(((MindMapGraph) graph).getLabelPosition(tempSet_));
            }
        }
    }


    /**
     * Creates the cell of the root topic and adds it with its attributes.
     */
    public Object createTopicCell(Map insertMap_, List insertList_) {
        Topic t_ = mindMap.getRootTopic();
        // The location is cloned so that later changes to the topic do not move the bounds stored
        // in the attributes.
        Point2D point2D_ = (Point2D) t_.getLocation().clone();
        // The root topic is always given shape 3, whatever shape it had stored.
        t_.setShape(3);
        Dimension dimension_;
        // use the stored size if set, otherwise the bounds of the topic's graphic
        if (t_.hasFixedSize() ){
            dimension_ = new Dimension(t_.getFixedWidth(),
                    t_.getFixedHeight());
        }
        else {
            // Without a fixed size, the graphic's bounds are cut to whole pixels.
            dimension_ = new Dimension((int) t_.getGraphic().getBounds().getWidth(), (int) t_.getGraphic().getBounds().getHeight());
            
        }
        t_.setWidth((int) dimension_.width);
        t_.setHeight((int) dimension_.height);
        DefaultGraphCell cell_ = createCell((Object) GeneralUtils.toUserObject(t_));

        Map tempMap_ = new AttributeMap();

        GraphConstants.setBounds(tempMap_, new Rectangle2D.Double(point2D_.getX(), point2D_.getY(), dimension_.getWidth(), dimension_.getHeight()));

        GraphConstants.setFont(tempMap_,  t_.getFont());
        MapGraphConstants.setFontColor(tempMap_, t_.getFontColor());
        MapGraphConstants.setLineStyle(tempMap_, t_.getLineStyle());
        GraphConstants.setForeground(tempMap_, t_.getColor());
        GraphConstants.setBackground(tempMap_, t_.getColor());
        GraphConstants.setLineColor(tempMap_, t_.getColor());

        MapGraphConstants.setShape(tempMap_, t_.getShape());
        GraphConstants.setSizeable(tempMap_, true);

        GraphConstants.setInset(tempMap_, 5);
        GraphConstants.setGradientColor(tempMap_, new Color(200, 200, 255));
        MapGraphConstants.setGradient(tempMap_, true);
        GraphConstants.setOpaque(tempMap_, false);
        tempMap_.remove(stringTable[68]);
        MapGraphConstants.setTopic(cell_.getAttributes(), t_);

        MapGraphConstants.setTopicId(cell_.getAttributes(), t_.getId());
        if ( t_.hasImages() ) {
            GraphConstants.setIcon(tempMap_, t_.getGraphic().getIcon());
            // The icon width and height are ints, so the ratio is computed with integer division
            // before the cast. A 150x100 icon gives 1.0, not 1.5, and an icon with height 0
            // throws.
            MapGraphConstants.setIconRatio(tempMap_, (double) (t_.getGraphic().getIcon().getIconWidth()/ t_.getGraphic().getIcon().getIconHeight()));
        }

        insertMap_.put(cell_,tempMap_);
        insertList_.add(cell_);
        return cell_;
    }


}
