/*
 * Accepts drags that offer a file list or image data, as a copy, and rejects any other. On drop,
 * the cell under the drop point is selected, then each file that decodes as an image, or the
 * dropped image itself, is handed to the panel for insertion. The drop is reported complete only
 * when at least one image was inserted.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Takes images dropped on the map, as image data or as image files, and inserts them as
 * attachments of the cell they are dropped on.
 */
public class MindMapDropTargetListener extends DropTargetAdapter {

	private final MindMapPanel panel;

	public MindMapDropTargetListener(MindMapPanel panel) {
		this.panel = panel;
	}

	@Override
	public void dragEnter(DropTargetDragEvent e) {
		checkDrag(e);
	}

	@Override
	public void dragOver(DropTargetDragEvent e) {
		checkDrag(e);
	}

	/**
	 * Runs on both enter and every move over the map, so the cursor shows whether a drop would be
	 * taken.
	 */
	private void checkDrag(DropTargetDragEvent e) {
		if (e.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
				|| e.isDataFlavorSupported(DataFlavor.imageFlavor)) {
			e.acceptDrag(DnDConstants.ACTION_COPY);
		} else {
			e.rejectDrag();
		}
	}

	public void drop(DropTargetDropEvent e) {
		Transferable t = e.getTransferable();
		if (!t.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
				&& !t.isDataFlavorSupported(DataFlavor.imageFlavor)) {
			e.rejectDrop();
			return;
		}
		e.acceptDrop(DnDConstants.ACTION_COPY);
		Point p = e.getLocation();
		// With no cell under the point the selection is left as it was.
		Object cell = panel.graph.getFirstCellForLocation(p.x, p.y);
		if (cell != null) {
			panel.graph.setSelectionCell(cell);
		}
		boolean done = false;
		try {
			// A file list takes precedence when the drag offers both kinds of data.
			if (t.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
				List files = (List) t.getTransferData(DataFlavor.javaFileListFlavor);
				for (Iterator it = files.iterator(); it.hasNext();) {
					// ImageIO.read answers null for a file it cannot decode; such files are
					// skipped, so a list of three files with one picture inserts one image.
					BufferedImage image = ImageIO.read((File) it.next());
					if (image != null) {
						panel.insertRenderedImage(image);
						done = true;
					}
				}
			} else {
				Image image = (Image) t.getTransferData(DataFlavor.imageFlavor);
				// Image data that is not a RenderedImage is accepted but not inserted, and the
				// drop ends as failed.
				if (image instanceof RenderedImage) {
					panel.insertRenderedImage((RenderedImage) image);
					done = true;
				}
			}
		} catch (UnsupportedFlavorException ex) {
			GeneralUtils.reportError(ex);
		} catch (IOException ex) {
			GeneralUtils.reportError(ex);
		}
		// Read or flavour errors are reported and the drop is still completed, failed unless an
		// earlier file was already inserted.
		e.dropComplete(done);
	}
}
