/*
 * Opens an attachment from a context menu in an image editor dialog. The clicked item's tooltip
 * holds the file path, which is matched against the attachment list. If the frame is marked
 * modified, its current progress dialog is closed first. A new DiagramPanel is then registered as
 * that dialog, loaded and shown.
 */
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

final class MenuItemOpenAction extends AbstractAction {

	final ContextMenuHost owner;
	private final List entries;
    private static final String messageKey;
	MenuItemOpenAction(ContextMenuHost owner, List links) {
		this.owner = owner;
		entries = links;
	}
	
	public void actionPerformed(ActionEvent evt) {
		if (!(evt.getSource() instanceof JMenuItem)) {
			return;
		}

		// menu tooltip has file location

		String path = ((JMenuItem) evt.getSource()).getToolTipText();
		
		// select the attachment
		Attachment selected = null;
		// There is no break, so if several attachments share the path, the last one wins.
		for (int i = 0; i < entries.size(); ++i) {
			Attachment u = (Attachment)entries.get(i);
			if(u.getPath().equals(path)){
				selected = u;
			}
		}
		
		if (selected == null) {
			return;
		}
		
		if (ContextMenuHost.getFrame(owner).isModified()) {
			ContextMenuHost.getFrame(owner).getProgressDialog().close();
		}
		
		// Re-checks after close(): if the frame is still marked modified, no new editor is opened.
		if (ContextMenuHost.getFrame(owner).isModified()) {
			return;
		}
		
		// open the mind map panel

		DiagramPanel imageEditor = new DiagramPanel(ContextMenuHost.getFrame(owner), Messages.getString(messageKey));
		ContextMenuHost.getFrame(owner).setProgressDialog(imageEditor);
		imageEditor.setLocationRelativeTo(ContextMenuHost.getFrame(owner));
		Object attachmentCell = GeneralUtils.findCell(ContextMenuHost.getFrame(owner).getActiveMapPanel().mapView.graph, selected);
		// The file is loaded only when the attachment maps to a DefaultGraphCell in the active
		// map's graph; otherwise the editor is still shown, without loading.
		if (attachmentCell instanceof DefaultGraphCell) {
			imageEditor.load(new File(selected.getPath()), (DefaultGraphCell) attachmentCell, false);
		}
		
		imageEditor.setVisible(true);
		// Because the frame is now marked modified, the next invocation runs the close step on the
		// dialog registered above before it opens another.
		ContextMenuHost.getFrame(owner).setModified(true);
		
	}

    static {
        char[] m = "".toCharArray();
        int r = m.length;
        int z = 0;
        if (r != 0) do {
            m[z] = (char)(m[z] ^ (z%5 ==2? 25: z%5==1? 30 : z%5==0? 86 : z%5==3? 123 : 84));
            z += 1;
        } while (z < r);
        messageKey = new String(m).intern();
    }
}
