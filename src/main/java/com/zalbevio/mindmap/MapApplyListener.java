/*
 * Handles an action on a MapDialog by recording choice 2 and saving its settings. It then undoes
 * any pending edit, puts the dialog's original spacing back on the map and in the settings, and
 * disposes the dialog.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import com.valdador.AttributeUtils;
import com.valdador.MindMapLayoutCache;
import com.valdador.imindmap.MindMapState;

final class MapApplyListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      MapDialog.setChoice(dialog, 2);
      dialog.settings.save();
      @SuppressWarnings("unused")
	  int applies = dialog.applyCount;
      // undoEdit may be null; when present it is ended, undone, then die is called on it.
      if (dialog.undoEdit != null) {
        dialog.undoEdit.end();
        dialog.undoEdit.undo();
        dialog.undoEdit.die();
      }
      // The original spacing goes into a fresh attribute map that is applied to the root
      // attributes of the current designer's layout cache.
      HashMap nestedMap = new HashMap();
      AttributeUtils.putSpacing(nestedMap, dialog.originalSpacing);
      ((MindMapLayoutCache) MindMapState.getDesigner().mapView.graph.getGraphLayoutCache()).updateRootAttributes(nestedMap);
      dialog.settings.restoreSpacing(dialog.originalSpacing);
      dialog.settings.setFirstCheck(dialog.firstCheck.isSelected());
      dialog.dispose();
    }

	MapApplyListener(MapDialog dialog) {
		this.dialog = dialog;
	}

	final MapDialog dialog;
  }
