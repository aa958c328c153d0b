/*
 * Action that shows a RecentFilesDialog and reads its result once setVisible returns. Result 1
 * first opens the selected file in the router's state. Results 1 and 3 then dispose the dialog,
 * reset the view, click the frame's open button and dispose the frame.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

import com.valdador.imindmap.RecentFilesDialog;

final class OpenFileAction extends AbstractAction {

	OpenFileAction(ActionRouter owner, String name) {
		super(name);
		this.owner = owner;
	}

	final ActionRouter owner;
	public void actionPerformed(ActionEvent evt) {
		RecentFilesDialog dialog =
			new RecentFilesDialog(ActionRouter.getState(owner), ActionRouter.getFrame());
			dialog.setVisible(true);
			if (dialog.getResult() == 1) {
		  	  File selectedFile = dialog.getSelectedFile();
		  	  ActionRouter.getState(owner).openFile(selectedFile);
		  	  dialog.dispose();
		  	  ActionRouter.resetView(owner);
		  	  ActionRouter.getOpenButton(ActionRouter.getFrame()).doClick();
		  	  ActionRouter.getFrame().dispose();
		  	  // With Config2.debugFlag nonzero, result 1 goes on to the result-3 check below.
		  	  if (Config2.debugFlag == 0) {
				 return;
			  }
			}
			if (dialog.getResult() == 3) {
		  	  dialog.dispose();
		  	  ActionRouter.resetView(owner);
		  	  ActionRouter.getOpenButton(ActionRouter.getFrame()).doClick();
		  	  ActionRouter.getFrame().dispose();
			}
		  }
	  }
