package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

import com.valdador.imindmap.RecentFilesDialog;

final class OpenFileAction extends AbstractAction {

	OpenFileAction(MainFrame owner, String name) {
		super(name);
		this.owner = owner;
	}

	final MainFrame owner;
	public void actionPerformed(ActionEvent evt) {
		RecentFilesDialog dialog =
			new RecentFilesDialog(MainFrame.getState(owner), MainFrame.getFrame());
			dialog.setVisible(true);
			if (dialog.getResult() == 1) {
		  	  File selectedFile = dialog.getSelectedFile();
		  	  MainFrame.getState(owner).openFile(selectedFile);
		  	  dialog.dispose();
		  	  MainFrame.resetView(owner);
		  	  MainFrame.getOpenButton(MainFrame.getFrame()).doClick();
		  	  MainFrame.getFrame().dispose();
		  	  if (Config2.debugFlag == 0) {
				 return;
			  }
			}
			if (dialog.getResult() == 3) {
		  	  dialog.dispose();
		  	  MainFrame.resetView(owner);
		  	  MainFrame.getOpenButton(MainFrame.getFrame()).doClick();
		  	  MainFrame.getFrame().dispose();
			}
		  }
	  }
