package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;

import org.jgraph.graph.DefaultGraphCell;

/**
 * An action for the menu items for opening attached files.
 */
final class OpenFileMenuAction extends AbstractAction
{

	final ContextMenuHost owner;
	private final List models;
	private final static String messageKey;

	static {
		char[] chars = "".toCharArray();
		int index = 0;
		if (chars.length != 0) do {
			int key;
			switch (index % 5) {
			case 0:
				key = 37;
				break;
			case 1:
				key = 75;
				break;
			case 2:
				key = 24;
				break;
			case 3:
				key = 98;
				break;
			default:
				key = 33;
				break;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		} while (index < chars.length);
		messageKey = new String(chars).intern();
	}

	/**
	 * Constructor for this class.
	 * 
	 * @param owner
	 * @param searchedModels
	 *            a list of attachments which will be searched.
	 */
	OpenFileMenuAction(ContextMenuHost owner, List searchedModels) {
		super();
		this.owner = owner;
		this.models = searchedModels;
	}

	public void actionPerformed(ActionEvent event) {
		// Open a dialog to show the selected file.
		if (event.getSource() instanceof JMenuItem) {
			String fileLocation = ((JMenuItem)event.getSource()).getToolTipText();
			// the menu item's tool tip holds the attachment's path
			Attachment match = null;
			for (int i = 0; i < models.size(); i++) {
				Attachment next = (Attachment)models.get(i);
				if (next.getPath().equals(fileLocation))
					match = next;
			}
			if (match == null)
				return;
			if (ContextMenuHost.getMainFrame(owner).isModified()) {
				ContextMenuHost.getMainFrame(owner).getProgressDialog().close();
			}
			if (!ContextMenuHost.getMainFrame(owner).isModified()) {
				DiagramPanel dialog = new DiagramPanel(ContextMenuHost.getMainFrame(owner),
						Messages.getString(OpenFileMenuAction.messageKey));
				ContextMenuHost.getMainFrame(owner).setProgressDialog(dialog);
				dialog.setLocationRelativeTo(ContextMenuHost.getMainFrame(owner));
				Object searchedForFile = GeneralUtils.findCell(ContextMenuHost.getMainFrame(owner).getActiveMapPanel().mapView.graph,
						match);
				// only pass the file on if a graph cell for the attachment was found
				if (searchedForFile instanceof DefaultGraphCell) {
					dialog.showFile(new File(match.getPath()),
							(DefaultGraphCell)searchedForFile, false);
				}
				dialog.setVisible(true);
				ContextMenuHost.getMainFrame(owner).setModified(true);
			}
		}
	}
}
