package com.valdador.imindmap;
import com.zalbevio.mindmap.ImageDecodeException;
import com.zalbevio.mindmap.ImageDecoder;
import com.valdador.AttributeUtils;
import com.valdador.DebugFlags;
import com.valdador.ResizableCell;
import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.FlavorGroup;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MapElement;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.EditModes;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.utils.SystemInfo;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.BasicMarqueeHandler;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.ParentMap;

/**
 * Main display for the map, contains scrollpane and graph.
 */
public class MindMapPanel extends JPanel implements KeyListener, ValueListener {
    /** Graph showing the map. */
    public JGraph graph;

    /** Mindmap database. */
    public MindMap mindMap = null;
    /** Scrolling frame for the display area. */
    public JScrollPane scrollPane;
    /** Marquee handler of the graph. */
    private BasicMarqueeHandler marqueeHandler;
    /**
     * Edit-mode value kept per class; pasteFromClipboard reads EditModes.getEditMode(this) into a
     * local of the same name, so this field is not what its colour check sees.
     */
    public static int mode;

    /**
     * Pastes the clipboard contents into the map. Flavors are tried in order: map flavors, plain
     * text, then on Mac any stream or image flavor, then the standard image flavor. Graph changes
     * go into nested, changedTopics and newSplitParent for the caller to apply. Returns false only
     * when a pasted topic's colour differs from the target and the edit mode is -1; every other
     * path returns true, including after an error has been reported.
     */
    public boolean pasteFromClipboard(Clipboard clipboard,List changedTopics,Map nested,ParentMap newSplitParent) {

        try {
            // Selection count picks the branch: one cell pastes under that topic, none pastes
            // free-standing items, more shows an error.
            Object[] selectedNodes = GeneralUtils.toArray(graph.getSelectionCells(),105);
            Transferable transferable = clipboard.getContents(this);

            // Any one of the four map flavors enters this branch, but the one-cell path reads
            // topics, attachments and node data, and the empty path reads attachments and node
            // data, whichever flavor was present.
            if (GeneralUtils.hasFlavor(clipboard, FlavorGroup.FLAVOR) ||
                    GeneralUtils.hasFlavor(clipboard, Attachment.FLAVOR) ||
                    GeneralUtils.hasFlavor(clipboard, NodeData.FLAVOR) ||
                    GeneralUtils.hasFlavor(clipboard, Branch.FLAVOR)) {
                // Maps a topic's id before the paste to its new id, for referenced topics only;
                // the placeholder node data below uses it to find its new reference.
                Map prefix = new HashMap();
                Map linkAnchors = new HashMap();
                // New id to pasted topic, for looking up the topic a placeholder node belongs to.
                Map linksByIndex = new HashMap();
                if (selectedNodes.length == 1) {
                    FlavorGroup[] clipboardTopics = (FlavorGroup[]) transferable.getTransferData(
                                FlavorGroup.FLAVOR);
                    Attachment[] clipboardMetadatas = (Attachment[]) transferable.getTransferData(
                                Attachment.FLAVOR);
                    NodeData[] clipboardObjects = (NodeData[]) transferable.getTransferData(
                                NodeData.FLAVOR);
                    Topic topic = AttributeUtils.getTopic(graph.getModel().getAttributes(selectedNodes[0]));
                    // Each clipboard topic becomes a new child of the selected topic, with its
                    // children and linked edges repointed to it.
                    for (int n = 0; n < clipboardTopics.length; n++) {
                        String oldId = clipboardTopics[n].getTopic().getId();
                        // getGroup builds the new record, so oldId has to be read from the
                        // clipboard copy before this call.
                        FlavorGroup newRec = clipboardTopics[n].getGroup(topic, topic.getParentId());
                        Topic savedTopic = newRec.getTopic();
                        // Setting the label to its own value; the setter may do work beyond the
                        // assignment.
                        savedTopic.setLabel(savedTopic.getLabel());
                        savedTopic.setParentId(topic.getId());
                        List children = savedTopic.getChildren();
                        if (children!=null) {
                            for (Iterator c = children.iterator();c
                                                                      .hasNext();) {
                                Topic sub = (Topic) c.next();
                                // Children must point at the new id, not at the clipboard topic
                                // they were copied under.
                                sub.setParentId(savedTopic.getId());
                            }
                        }
                        if(savedTopic.isReferenced()){
                            prefix.put(oldId,savedTopic.getId());
                            linksByIndex.put(savedTopic.getId(), savedTopic);
                            linkAnchors.put(savedTopic.getId(), savedTopic.getAnchor());
                        }
                        // Hidden until addTopic and setAttributes lay it out.
                        savedTopic.setVisible(false);
                        // Offset by up to 25 in each direction so repeated pastes don't stack
                        // exactly; for example nextDouble() of 0.8 gives 0.8*50-25 = +15.
                        savedTopic.setPosition(new Point2D.
                                               Double(savedTopic.getPosition().getX() +
                                getRandom().nextDouble()*50-25,
                                savedTopic.getPosition().getY() +
                                getRandom().nextDouble()*50-25));

                       // oldId is reused here for each linked edge, so the topic's own id has to
                       // be recorded in prefix above first.
                       for (Iterator linkit = savedTopic.getLinkedEdges().iterator();linkit.hasNext();) {
                                Topic link = (Topic) linkit.next();
                                oldId = link.getId();
                                link.setLabel(link.getLabel());

                                List linkChildren = link.getChildren();
                                if (linkChildren != null) {
                                    for (Iterator c = linkChildren.iterator();
                                                                           c.hasNext(); ) {
                                        Topic sub = (Topic) c.next();
                                        sub.setParentId(savedTopic.getId());
                                    }
                                }
                                if(link.isReferenced()){
                                    prefix.put(oldId,link.getId());
                                    linksByIndex.put(link.getId(), link);
                                    linkAnchors.put(link.getId(), link.getAnchor());
                                }

                                // Only references to topics already in prefix, pasted earlier in
                                // this paste, are rewired; others keep their old parent id.
                                if(prefix.containsKey(link.getRefId())){
                                    link.setParentId((String)prefix.get(link.getRefId()));
                                }
                                link.setVisible(false);
                            }

                        // A pasted topic takes the line colour of the cell it is pasted onto, or
                        // the theme colour when its parent is the root.
                        Color newFill = GraphConstants.getLineColor(graph.
                                getModel().getAttributes(selectedNodes[0]));
                        if (savedTopic.getParent().isRoot()) {
                            newFill = GeneralSettings.getColor(mindMap.getThemeIndex());
                        }

                        boolean setColor = false;
                        if (!savedTopic.getColor().equals(newFill)) {
                            int mode = EditModes.getEditMode(this);
                            // Mode -1 keeps the pasted topic as a link instead of a child and
                            // stops the whole paste; the later clipboard topics, attachments and
                            // node data are not pasted.
                            if (mode == -1) {
                                mindMap.addLink((MapElement) savedTopic);
                                return false;
                            }else{
                                // Only mode 4 recolours the pasted subtree; other modes keep the
                                // original colour.
                                if (mode == 4) {
                                    setColor = true;
                                }
                            }
                        }

                        // Must run before recolouring and shiftNodesApart, which look up the cell
                        // and the parent chain of the new topic.
                        topic.addChild(newRec.getTopic());

                        if(setColor){
                            savedTopic.setColor(newFill,true);
                            applyColorRecursive(GeneralUtils.findCell(this.
                                graph, savedTopic), newFill, nested,true);
                        }

                        shiftNodesApart(savedTopic);

                       Map newTopics = new HashMap();
                        Topic pastedTopic = newRec.getTopic();

                        addTopic(selectedNodes[0], pastedTopic,nested,newSplitParent,changedTopics,true,null,newTopics);

                      // Layout attributes are applied only when the target is expanded; a
                      // collapsed target keeps its children hidden.
                      if(topic.isExpanded()){
                        for (Iterator it = newTopics.keySet().iterator();it.hasNext();) {
                            Topic child = (Topic)it.next();
                            Topic parent = child.getParent();
                            if(parent!=null){
                                DebugFlags debug = (DebugFlags)newTopics.get(child);
                                parent.setAttributes(child,graph,debug);
                            }
                        }
                      }

                        pastedTopic.setSource(clipboardTopics[n].getTopic());
                        // Runs once per pasted topic with the topics added just now.
                        createLinkCopies(newTopics,changedTopics,nested);
                    }
                    for (int i = 0; i < clipboardMetadatas.length; i++) {
                        Attachment temp = new Attachment(clipboardMetadatas[i], topic.getParentId(),null);
                        // Staggered diagonally by 100 per attachment so they don't overlap.
                        temp.setPosition(new Point2D.Double(100 * i, 100 * i));
                        addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                    }
                    if (clipboardObjects.length > 0) {
                          boolean textLoaded = false;
                          for (int id = 0; id < clipboardObjects.length; id++) {
                            NodeData nodeData = clipboardObjects[id];
                            // A placeholder stands for a node tied to a referenced topic; it is
                            // pasted only if that topic was pasted above, otherwise skipped.
                            if(nodeData.isPlaceholder()){
                              if(!prefix.containsKey(nodeData.getId())){
                                continue;
                              }else{
                                  NodeData newNode = new NodeData(mindMap);
                                  newNode.setMindMap(mindMap);
                                  newNode.setRef((String)prefix.get(
                                            nodeData.getId()));
                                  // Looked up by newNode's id after setRef; a null here fails at
                                  // t.setNode.
                                  Topic t = (Topic)linksByIndex.get(newNode.getId());
                                  newNode.setLayer(newNode.getNodeId());
                                  newNode.setText(nodeData.getText());
                                  t.setNode(newNode.getRef());
                                  ResizableCell cell = createNodeCell(
                                        newNode,nested,changedTopics,false);
                                  Point2D savedPosition = t.getParent(
                                        ).getPosition();
                                  Point2D position = t.getPosition();
                                  Rectangle2D.Double newBounds = null;
                                  // The node goes on the outer side of its topic, 50 units away:
                                  // to the left if the topic is right of its parent, to the right
                                  // otherwise. The new bounds are twice the old width and height.
                                  if(position.getX()>savedPosition.getX()){
                                      newBounds =
                                            new Rectangle2D.Double(
                                                  position.getX() -
                                              nodeData.getBounds().getWidth()-50,
                                                  position.getY() -
                                                  nodeData.getBounds().getHeight()/2,
                                              nodeData.getBounds().getWidth() * 2,
                                              nodeData.getBounds().getHeight() * 2);
                                  } else{ newBounds =
                                          new Rectangle2D.Double(
                                                 position.getX()+50,
                                                  position.getY() -
                                                  nodeData.getBounds().getHeight()/
                                            2,
                                          nodeData.getBounds().getWidth() * 2,
                                            nodeData.getBounds().getHeight() *
                                            2);
                                  }
                                  nodeData.setLayer(1);
                                  nodeData.setBounds(newBounds);
                                  Map newAttributes = (Map)nested.get(cell);
                                  GraphConstants.setBounds(newAttributes,
                                          newBounds);
                                  AttributeUtils.setAttributeFlag(newAttributes,
                                                                  1);
                              }
                          }else{
                              // Only the first non-placeholder node data is used: its text
                              // replaces the selected topic's text once, whatever index triggered
                              // it.
                              if (!textLoaded) { // Load node text somewhere...
                                  topic.setText(clipboardObjects[
                                          0].getText());
                                  if (selectedNodes[0] instanceof
                                      DefaultMutableTreeNode) {
                                      AttributeMap mapValue = new
                                              AttributeMap();
                                      GraphConstants.setValue(mapValue, clipboardObjects[
                                              0].getText());
                                      nested.put(
                                              selectedNodes[0],
                                              mapValue);
                                  }
                                  textLoaded = true;
                              }
                          }
                        }

                    }
                      return true;
                }
                // With nothing selected, topics on the clipboard are ignored; only attachments and
                // node data are placed.
                if (selectedNodes.length == 0) {
                    Attachment[] clipboardMetadatas = (Attachment[])
                        transferable.getTransferData(
                            Attachment.FLAVOR);
                    NodeData[] clipboardObjects = (NodeData[]) transferable.
                            getTransferData(
                                    NodeData.FLAVOR);
                    for (int i = 0; i < clipboardMetadatas.length; i++) {
                        Attachment temp = new Attachment(clipboardMetadatas[i], mindMap,null);
                        temp.setPosition(new Point(0, 0));
                        addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                    }

                    if (clipboardObjects.length > 0) {
                        for (int i = 0; i < clipboardObjects.length; i++) {
                            NodeData nodeData = new NodeData(clipboardObjects[i],
                                mindMap);
                            double x = nodeData.getBounds().getMinX();
                            double y = nodeData.getBounds().getMinY();
                            // Offset by 100 in x and y from the copied bounds so the paste doesn't
                            // cover the source.
                            nodeData.setPosition(new Point2D.Double(x + 100, y + 100));
                            createNodeCell(
                                    nodeData, nested,changedTopics,true);
                        }
                    }
                    return true;
                }
                JOptionPane.showMessageDialog(this,
                                              Messages.getString(L[75]),
                                              Messages.getString(L[74]),
                                              JOptionPane.ERROR_MESSAGE);

                return true;
            }
            if (GeneralUtils.hasFlavor(clipboard, DataFlavor.stringFlavor)) {
                String text = (String) transferable.getTransferData(
                        DataFlavor.stringFlavor);
                if (selectedNodes.length == 1) {
                    // Text is only set on tree-node cells; anything else is ignored.
                    if(!(selectedNodes[0] instanceof DefaultMutableTreeNode)){
                        return true;
                    }
                    AttributeMap mapValue = new AttributeMap();
                    GraphConstants.setValue(mapValue, text);
                    nested.put(selectedNodes[0],mapValue);

                    Topic topic = AttributeUtils.getTopic(((DefaultGraphCell)selectedNodes[0]).getAttributes());
                    // On layout type 1, long text (over 30 characters) on a non-root, unreferenced
                    // topic is also passed to addTopicToCurrentMap.
                    if(topic!=null && mindMap.getLayoutType()== 1 &&
                       !topic.isRoot()&&text.length()>30
                       && !topic.isReferenced()){
                       getDesignerOptions().addTopicToCurrentMap(topic);
                    }
                    // The topic's own text is only changed for the root; other topics get the text
                    // only through the value put in nested above.
                    if (topic != null && topic.isRoot()) {
                        topic.setText(text);
                    }else{
                        return true;
                    }
                    return true;
                }
                if (selectedNodes.length == 0) {
                    NodeData nodeData = new NodeData(mindMap);
                    nodeData.setText(text);
                    Point p = scrollPane.
                            getViewport().getViewPosition();
                    // New node goes 100 units right and down from the visible corner.
                    p.setLocation(p.getX() + 100, p.getY() + 100);
                    nodeData.setPosition(p);
                    createNodeCell(
                            nodeData,nested,changedTopics,true);
                    return true;
                }
                JOptionPane.showMessageDialog(this,
                                              Messages.getString(L[75]),
                                              Messages.getString(L[74]),
                                              JOptionPane.ERROR_MESSAGE);

                return true;
            }

            // On Mac, images may be offered as a stream or Image under other MIME types; the first
            // one that decodes and saves is pasted and ends the method.
            if(SystemInfo.isAnyMac()){
                 DataFlavor[] flavors = clipboard.getAvailableDataFlavors();
                   for(DataFlavor flavor:flavors){
                          if(flavor.getMimeType().indexOf(L[76])>=0&&flavor.getRepresentationClass().equals(
                                        InputStream.class)){
                               InputStream data = (InputStream)clipboard.getData(flavor);

                               try {
                                 ImageIcon icon = new ImageIcon(
                                                ImageDecoder.getInstance().read(data));
                                 // Redrawn into a new image of the icon's size. TYPE_INT_BGR has
                                 // no alpha channel, so transparent areas are not kept.
                                 BufferedImage target = new BufferedImage(
                                                icon.getIconWidth(),
                                                icon.getIconHeight(),
                                                BufferedImage.TYPE_INT_BGR);
                                 Graphics2D g = target.createGraphics();
                                 g.drawImage(icon.getImage(), 0, 0, null);
                                 File saved = saveImage(target);
                                 // If saving returns null, nothing is pasted and the loop tries
                                 // the next flavor.
                                 if (saved != null) {
                                        Attachment temp = new Attachment(mindMap);
                                        temp.beginEdit();
                                        temp.setPath(saved.getAbsolutePath());
                                        temp.endEdit();
                                        addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                                        return true;
                                 }
                              } catch (ImageDecodeException e) {
                                    GeneralUtils.reportError(e);
                              }

                           }
                             else if(flavor.getMimeType().indexOf(L[73])>=0&&flavor.getRepresentationClass().equals(
                                        Image.class)){
                              try {
                                  Image data = (Image)clipboard.getData(flavor);
                                  BufferedImage target = new BufferedImage(
                                                data.getWidth(null),
                                                data.getHeight(null),
                                                BufferedImage.TYPE_INT_BGR);
                                  Graphics2D g = target.createGraphics();
                                  g.drawImage(data, 0, 0, null);
                                  File saved = saveImage(target);
                                  if (saved != null) {
                                        Attachment temp = new Attachment(mindMap);
                                        temp.beginEdit();
                                                temp.setPath(saved.getAbsolutePath());
                                                temp.endEdit();
                                                addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                                                return true;
                                  }
                                } catch (Exception e) {
                                      GeneralUtils.reportError(e);
                                }
                             }
                       }
            }

            // Reached only when no earlier branch returned. An image that fails to save is dropped
            // without an error.
            if (GeneralUtils.hasFlavor(clipboard, DataFlavor.imageFlavor)) {
                ImageIcon icon = new ImageIcon((Image) transferable.
                                               getTransferData(DataFlavor.
                        imageFlavor));
                BufferedImage target = new BufferedImage(
                        icon.getIconWidth(), icon.getIconHeight(),
                        BufferedImage.TYPE_INT_BGR);
                Graphics2D g = target.createGraphics();
                g.drawImage(icon.getImage(), 0, 0, null);
                File saved = saveImage(target);
                if (saved != null) {
                    Attachment temp = new Attachment(mindMap);
                    temp.beginEdit();
                            temp.setPath(saved.getAbsolutePath());
                            temp.endEdit();
                            addNodesNearSelection(temp, nested,newSplitParent,changedTopics);
                }
            }
        } catch (UnsupportedFlavorException e) {
            GeneralUtils.reportError(e);
        } catch (IOException e) {
            GeneralUtils.reportError(e);
        }
        return true;
    }

    /**
     * Fits a pasted subtree to its parent's side of the map. Does nothing under the root.
     * Otherwise, when the parent and the pasted topic lie on opposite sides, it mirrors the
     * subtree's positions and control points around the parent's x.
     */
    private void shiftNodesApart(Topic savedTopic) {
        // Shift Away from Parent...
        Topic parent = savedTopic.getParent();
        if(parent.isRoot()){
            return;
        }
        savedTopic.detach();
        if(savedTopic.getLevel()==1){
            savedTopic.adjustChildren();
        }
        // Needs a grandparent; safe here because the root case returned above.
        double parentX = parent.getParent().getPosition().getX();
        double nodeX = parent.getPosition().getX();
        double branchX = savedTopic.getPosition().getX();
        boolean nodeIsLeft = nodeX<parentX;
        boolean branchIsLeft = branchX<nodeX;
        // Mirror the pasted subtree around the parent when it lies on the other side
        if(mindMap.getLayoutType()!=1&&(nodeIsLeft^branchIsLeft)){
            List workingSet = new ArrayList();
            workingSet.add(savedTopic);

            // Breadth-first walk: children are added at the end and the head is removed after
            // processing.
            while(workingSet.size()>0){
                Topic top = (Topic)workingSet.get(0);

                workingSet.addAll(top.getChildren());
                List branches = top.getBranches(mindMap);
                // Loops until the branch list is empty, so getBranches must return a list that
                // setControlPoints shrinks.
                while(branches.size()>0){
                    Branch b = (Branch)branches.get(0);
                    List controlPoints = b.getControlPoints();

                    List newPoints = new ArrayList(controlPoints);
                    for(int i=0;i<controlPoints.size();i++){

                        Point2D p = (Point2D)newPoints.get(i);
                        // Reflection about the parent's x: a point 30 left of it moves to 30
                        // right, that is x + 2*30.
                        double delta = Math.abs(p.getX()-parent.getPosition().getX());
                        Point2D newPoint = new Point2D.Double();
                        if(p.getX()<parent.getPosition().getX()){
                            newPoint.setLocation(p.getX()+delta*2,p.getY());
                        }else{
                            newPoint.setLocation(p.getX()-delta*2,p.getY());
                        }
                        newPoints.set(i,newPoint);
                        // Empties the original list as the copy is rewritten; the index loop reads
                        // its original size only once.
                        controlPoints.remove(0);
                    }
                    b.setControlPoints(newPoints);
                }

                List points = top.getControlPoints();
                // Only level-1 topics have their own control points mirrored; deeper ones mirror
                // just their branches and positions.
                if(top.getLevel()==1){
                    List newPoints = new ArrayList(points);
                    for(int i=0;i<points.size();i++){
                        Point2D p = (Point2D)newPoints.get(i);
                        double delta = Math.abs(p.getX()-parent.getPosition().getX());
                        Point2D newPoint = new Point2D.Double();
                        if(p.getX()<parent.getPosition().getX()){
                            newPoint.setLocation(p.getX()+delta*2,p.getY());
                        }else{
                            newPoint.setLocation(p.getX()-delta*2,p.getY());
                        }
                        newPoints.set(i, newPoint);
                    }
                    top.setControlPoints(newPoints);
                }
                double delta = Math.abs(top.getPosition().getX()-parent.getPosition().getX());
                if(top.getPosition().getX()<parent.getPosition().getX()){
                    Point2D.Double newPoint = new Point2D.Double();
                    newPoint.setLocation(top.getPosition().getX()+delta*2,top.getPosition().getY());
                    top.setPosition(newPoint);
                }else{
                    Point2D.Double newPoint = new Point2D.Double();
                    newPoint.setLocation(top.getPosition().getX()-delta*2,top.getPosition().getY());
                    top.setPosition(newPoint);
                }
                workingSet.remove(0);
            }
        }
    }


}
