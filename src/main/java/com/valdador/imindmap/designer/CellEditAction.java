package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.DraggablePopup;
import com.zalbevio.mindmap.IconToggleView;
import com.zalbevio.mindmap.PlaybackState;
import com.zalbevio.mindmap.TopicLabel;
import com.valdador.AttributeUtils;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.util.HashMap;

import javax.swing.SwingUtilities;

import org.jgraph.JGraph;
import org.jgraph.graph.GraphCell;

/**
 * An Action that opens a popup text editor on top of the cell of the
 * currently selected Topic.
 */
final class CellEditAction implements ActionListener {

    final DesignerMenus toolBar;

    /**
     * Creates an instance of <CODE>CellEditAction</CODE>.
     */
    CellEditAction(DesignerMenus toolBar) {
        this.toolBar = toolBar;
    }

    /**
     * Perform the action, which is to launch an overlay text editor at the
     * location of the current cell.
     * 
     * @param ae The ActionEvent, unused.
     */
    public void actionPerformed(ActionEvent ae) {

        // First ensure we don't already have an editor active
        DraggablePopup.close();

        // Obtain the current topic
        Topic topic = DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.getSelectedTopic();

        // Give the topic a label built from its text if it has none
        if (!topic.hasLabel()) {
            topic.setLabel(new TopicLabel(topic.getText()));
        }

        // Create a text editor for the topic
        IconToggleView popup = IconToggleView.create(topic.getStyledText(),
                PlaybackState.STOPPED, !GeneralSettings.isSimpleEditing(),
                DesignerMenus.getMainFrame(toolBar));

        // Launch the text editor in the correct location
        Point2D origin = topic.getLocation();
        Point2D destPoint = new Point2D.Double(origin.getX(), origin.getY());
        DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.graph.toScreen(destPoint);
        Point realOrigin = new Point((int) destPoint.getX(),
                (int) destPoint.getY());
        SwingUtilities.convertPointToScreen(realOrigin,
                DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.graph);
        DraggablePopup.showPopup(popup,
                realOrigin, DesignerMenus.getMainFrame(toolBar));

        // Access the cell that represents the topic
        JGraph graph = DesignerMenus.getMainFrame(toolBar).getActiveMapPanel().mapView.graph;
        Object cell = GeneralUtils.findCell(
                graph, topic);

        AttributeUtils.setHasLabel(((GraphCell) cell).getAttributes(),
                topic.hasLabel());

        // Start editing the cell
        graph.getGraphLayoutCache().editCell(cell, new HashMap());

        // The Designer menus need to be updated
        DesignerMenus.getMainFrame(toolBar).updateToolbarStates();
    }
}
