/*
 * Turns mouse events on the mind-map graph into editor actions. A press while the panel awaits a
 * modifier reports the held key and swallows the click that follows. A double-click selects an
 * element whose handle was hit, or fires the edit button on topic cells. A right-button release
 * shows a context or topic menu, and a single left click on the one selected cell shows a fading
 * popup. The suppressClick field links mousePressed to the later mouseClicked, relying on Swing
 * delivering the press before the click.
 */
package com.valdador.imindmap;

import com.zalbevio.mindmap.FadingPopup;
import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.AttributeUtils;
import com.valdador.BaseCell;
import com.valdador.CellListener;
import com.valdador.DebugFlags;
import com.valdador.HandleView;
import com.valdador.LinkCell;
import com.valdador.MindMapGraph;
import com.valdador.ResizableCell;
import com.valdador.TopicCell;
import com.valdador.imindmap.classlibrary.Element;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.NodeData;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;
import com.jidesoft.swing.JidePopupMenu;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.SwingUtilities;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultGraphCell;

class MindMapMouseHandler extends MouseAdapter {
    /**
     * Set when mousePressed consumes a modifier press; the next mouseClicked clears it and returns
     * without acting.
     */
    private boolean suppressClick = false;
    MindMapMouseHandler(MindMapPanel controller) {
        this.controller = controller;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // When flowFlag is zero the early returns and breaks below apply; any other value lets
        // control fall through to later branches.
        final boolean normalFlow = MindMapPanel.flowFlag == 0;
        if (MindMapPanel.isAwaitingModifier(controller)) {
            int i = 0;
            // Under normal flow the first match wins in the order Alt, Meta, Shift, so Alt+Shift
            // reports VK_ALT. Otherwise later matches overwrite earlier ones, so Shift wins if
            // held. Meta is reported as VK_CONTROL, and 0 is reported when no modifier is held.
            modifier: {
                if (e.isAltDown()){ i = KeyEvent.VK_ALT; if(normalFlow) break modifier;}
                if (e.isMetaDown()){ i = KeyEvent.VK_CONTROL; if(normalFlow) break modifier;}
                if (e.isShiftDown())  i = KeyEvent.VK_SHIFT;
            }
            MindMapPanel.getModifierHandler(controller).handleModifier(i);
            // Cleared right after the handler runs, so only one press is taken as modifier input.
            MindMapPanel.setAwaitingModifier(controller, false);
            // the click that follows this press is ignored
            suppressClick = true;
            e.consume();
            return;
        }

        // Only presses with a click count of two or more are handled here; single presses do
        // nothing.
        if (e.getClickCount() > 1) {
            Object cell = controller.graph.getFirstCellForLocation(e.getX(), e.getY());
            if (cell == null || cell instanceof BaseCell){
                // look for an element whose handle lies under the cursor
                java.util.List elements = GeneralUtils.getElementsAt(controller.mindMap,
                        controller.graph,
                        e.getPoint());

                Element element = null;
                boolean skipCheck = !normalFlow;
                // When flow is not normal, skipCheck makes the first pass call next() without
                // consulting hasNext(); later passes check hasNext() as usual.
                for(Iterator iterator = elements.iterator(); skipCheck || iterator.hasNext(); skipCheck = false) {
                    element = (Element)iterator.next();
                    final CellListener listener = element.getHandle();
                    // Mouse coordinates are divided by the graph scale so they are tested in model
                    // space; at scale 2.0, a click at x=300 is tested at x=150.
                    if (listener != null && listener.contains((double) e.getX() / controller.graph.getScale(), (double) e.getY()  / controller.graph.getScale())) break;
                    element = null;
                }
                // If no handle lies under the cursor, the double-click is dropped here without
                // reaching the edit-button step.
                if (element == null) return;
                if (element != null){
                    LinkedList selcells = new LinkedList();
                    selcells.add(element);
                    MindMapPanel.selectElements(controller, selcells);
                }

                if (controller.graph.getMarqueeHandler() == null) return;
                // After the selection is made, the same event is forwarded to the marquee handler
                // as a release.
                controller.graph.getMarqueeHandler().mouseReleased(e); 
                if(normalFlow)return;
            }

            if (cell != null && cell instanceof TopicCell) {
                // Clicking the menu's edit button reuses its action, so double-click editing obeys
                // the same enabled state as the button.
                if (controller.designer.getMainFrame().menuFactory.getEditButton().isEnabled() && controller.designer.getMainFrame().menuFactory.getEditButton()!=null){
                      // To authorize User to edit Node on double click
                      controller.designer.getMainFrame().menuFactory.getEditButton().doClick();
                }
            }
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        final boolean normalFlow = MindMapPanel.flowFlag == 0;
        // Only right-button releases are handled; other buttons do nothing here.
        if (SwingUtilities.isRightMouseButton(e))  {
            // show context menu
            int[] cellTypes = {
                100,
                101,
                104,
                106
            };

            // When feature 31 is on, editing menu items are enabled only if the selection holds a
            // cell of one of the type codes above.
            if (FeatureFlags.isEnabled(31))
                controller.designer.getMainFrame().menuFactory.setEditingEnabled(GeneralUtils.hasCellOfTypes(controller.graph.getSelectionCells(), cellTypes));

            JidePopupMenu popup;
            // In read-only mode a topic menu is shown instead. The topic comes from the cell under
            // the cursor only when that cell is of type 105; otherwise null is passed.
            if(((MindMapGraph) controller.graph).isReadOnlyMode()){
                Object cell = controller.graph.getFirstCellForLocation(e.getX(), e.getY());
                Topic topic = null;
                AttributeMap am = controller.graph.getModel().getAttributes(cell);
                if(GeneralUtils.isCellOfType(cell, 105)){
                    topic = AttributeUtils.getTopic(am);
                }

                MindMapPanel.showTopicMenu(controller, topic, e.getPoint());
                if(normalFlow)return;
            }
            final Topic t = controller.getSelectedTopic();
            final boolean useFirstTitle = (t != null && !(t.isLocked() || t.isReadOnly()));
            // The first text is used only for a selected topic that is neither locked nor
            // read-only, under normal flow; every other case uses the second.
            MindMapPanel.getHost(controller).popupTitle = Messages.getString(useFirstTitle && normalFlow ?
                                                        texts[0] :
                                                        texts[1]);
            // A locked menu factory builds a context menu for the designer's placeholder, which is
            // replaced by the general popup when flow is not normal.
            if (controller.designer.getMainFrame().menuFactory.isLocked()) {
                ActionContext ctx = controller.designer.getPlaceholder();
                popup = controller.designer.getMainFrame().menuFactory.createContextMenu(ctx, true, false);
                if(!normalFlow)popup =  controller.designer.getMainFrame().menuFactory.createPopupMenu();
            } else {
                popup = controller.designer.getMainFrame().menuFactory.createPopupMenu();
            }
            popup.show(controller.graph, e.getX(), e.getY());
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        final boolean normalFlow = MindMapPanel.flowFlag == 0;
        // Swallows the click that pairs with a press consumed as modifier input.
        if(suppressClick){
            suppressClick = false;
            return;
        }
        // Popups need feature 105, a single left click and popups enabled in general settings.
        if (FeatureFlags.isEnabled(105) && e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(e) && GeneralSettings.arePopupsEnabled()) {
            
            Object cell = null;
            Object selectionCells[] = controller.graph.getSelectionCells();
            
            // Nothing happens unless exactly one cell is selected.
            if (selectionCells == null || selectionCells.length != 1 ) return;
            // If one cell is selected Show Popup

            cell = controller.graph.getFirstCellForLocation(e.getX(), e.getY());

            
            // A DebugFlags cell gets a popup only when it is the clicked and selected cell, and
            // only when none of its HandleView hit areas contains the point.
            if (cell instanceof com.valdador.DebugFlags) {
                // Don't show popup If not clicking on Debug_Flag

                if ((selectionCells[0] instanceof com.valdador.DebugFlags) &&
                        (cell == selectionCells[0])) {
                    // no popup when one of the view's areas was hit
                    CellView view = controller.graph.getNextSelectableViewAt(null, e.getX(), e.getY());
                    if (view instanceof HandleView){
                        HandleView hv = (HandleView) view;
                        Point point = new Point(e.getPoint());
                        // fromScreen converts the point in place to graph coordinates, so it is
                        // compared in the same space as the area rectangles.
                        controller.graph.fromScreen(point);
                      
                        if (hv.getLabelArea()!=null && hv.getLabelArea().contains(point)) return;
                        if (hv.getIconArea()!=null && hv.getIconArea().contains(point)) return;
                        if (hv.getNoteArea()!=null && hv.getNoteArea().contains(point)) return;
                        if (hv.getLinkArea()!=null && hv.getLinkArea().contains(point)) return;
                        if (hv.getExpanderArea()!=null && hv.getExpanderArea().contains(point)) return;
                    }
                    // Returning here avoids opening a second popup over one already showing.
                    if (FadingPopup.isShowing()) return;
                    FadingPopup.showCell(e, controller.getFrameHolder().getMainFrame(), (DebugFlags) cell);
                    if(normalFlow) return;
                } else {
                    return;
                }
            }
            if (cell instanceof com.valdador.ResizableCell) {
                ResizableCell userCell = (ResizableCell)cell;
                Object obj = userCell.getUserObject();
                if (!(obj instanceof NodeData)) return;
                
                NodeData node = (NodeData) obj;
                // With a DebugFlags cell selected, clicking a ResizableCell shows the popup for
                // the selected flag only when its topic's node id equals the clicked node's id.
                if (selectionCells[0] instanceof com.valdador.DebugFlags){
                    Topic t = AttributeUtils.getTopic(((DebugFlags) selectionCells[0]).getAttributes());
                    if ( t == null || node == null || t.getNodeId() == null || !t.getNodeId().equals(node.getId())){
                        return;
                    }
                    FadingPopup.showCell(e, controller.getFrameHolder().getMainFrame(), (DebugFlags) selectionCells[0]);
                    if(normalFlow) return;
                }
                if (node == null) return;
                else if (node.isDisabled()) {
                    // A disabled node prints the third text to standard error and gets no popup.
                    System.err.println(texts[2]);
                    return;
                }
                else {
                    if (FadingPopup.isShowing()) return;
                    FadingPopup.showTopic(e, controller.getFrameHolder().getMainFrame(), (ResizableCell)cell);
                    if(normalFlow)return;
                }
            }
            if (cell instanceof com.valdador.LinkCell) {
                // Link cells, like flags, get a popup only when the clicked cell is itself the
                // selected one.
                if ((selectionCells[0] instanceof com.valdador.LinkCell) &&
                        (cell == selectionCells[0])) {
                    if (FadingPopup.isShowing()) return;
                    FadingPopup.showElement(e, controller.getFrameHolder().getMainFrame(), (LinkCell) cell);
                    if(normalFlow)return;
                } else {
                    return;
                }
            }
            // Cells of type 101 get a generic cell popup only when the clicked cell is the
            // selected one and that entry is not null.
            if (GeneralUtils.isCellOfType(cell, 101)) {

                if ((selectionCells!=null || selectionCells.length!=0) &&
                     selectionCells[0] ==null ) return;
                else if ((cell == selectionCells[0])){

                    FadingPopup.showCell(e, controller.getFrameHolder().getMainFrame(), (DefaultGraphCell)cell);
                } else return;
            }

        }
    }

    final MindMapPanel controller;
    /**
     * Three strings are filled once at class load; indexes 0 and 1 serve the popup title and index
     * 2 the disabled-node message.
     */
    private final static String[] texts;

    static {
        String[] decoded = new String[3];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        texts = decoded;
    }

    // XOR with a key that repeats every five characters
    private static String decode(String encoded) {
        // toCharArray returns a new array, so the in-place XOR leaves the argument untouched; an
        // empty input returns at once.
        char[] chars = encoded.toCharArray();
        if (chars.length == 0) return "";
        int i = 0;
        do {
            int key;
            // The index modulo 5 picks the key, so index 7 uses the same key as index 2; since XOR
            // is its own inverse, running decode twice restores the input.
            switch (i % 5) {
                case 0:
                    key = 71;
                    break;
                case 1:
                    key = 100;
                    break;
                case 2:
                    key = 32;
                    break;
                case 3:
                    key = 74;
                    break;
                default:
                    key = 52;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        // intern returns the pooled canonical instance of the result.
        return new String(chars).intern();
    }
}
