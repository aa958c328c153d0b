/*
 * Selects, in the active map panel's graph, the cell for the host's first topic and then updates
 * the toolbar states; a central topic is left unselected.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReportDialog implements ActionListener {
   final ContextMenuHost owner;

      ReportDialog(ContextMenuHost host) {
         this.owner = host;
      }

      public void actionPerformed(ActionEvent e) {
         // getTopics must return at least one topic, since index 0 is read without a check.
         Topic topic = owner.getTopics()[0];
         if (!topic.isCentral()) {
            Object cell = GeneralUtils.getCellForTopic(ContextMenuHost.getEditor(owner).getActiveMapPanel().mapView.graph, topic);
            ContextMenuHost.getEditor(owner).getActiveMapPanel().mapView.graph.setSelectionCell(cell);
            ContextMenuHost.getEditor(owner).updateToolbarStates();
         }

      }
}
