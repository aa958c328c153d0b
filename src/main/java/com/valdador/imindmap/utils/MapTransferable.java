/*
 * Holds four arrays of copied map elements and hands each out under its own data flavour, so a
 * paste can ask only for the kind it handles. The arrays are kept as given, not copied, and the
 * list of flavours is built anew on each call.
 */
package com.valdador.imindmap.utils;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.Branch;
import com.valdador.imindmap.classlibrary.FlavorGroup;
import com.valdador.imindmap.classlibrary.NodeData;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Puts copied map elements on the clipboard: topic groups, attachments, nodes and branches, each
 * under its own flavour.
 */
public class MapTransferable implements Transferable {

	/**
	 * Any of the four arrays may be null. getTransferData then returns null for that flavour
	 * rather than throwing.
	 */
	private final FlavorGroup[] groups;
	private final Attachment[] attachments;
	private final NodeData[] nodes;
	private final Branch[] branches;

	public MapTransferable(FlavorGroup[] groups, Attachment[] attachments, NodeData[] nodes,
			Branch[] branches) {
		this.groups = groups;
		this.attachments = attachments;
		this.nodes = nodes;
		this.branches = branches;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { FlavorGroup.FLAVOR, Attachment.FLAVOR, NodeData.FLAVOR,
				Branch.FLAVOR };
	}

	/**
	 * Compares with DataFlavor.equals against the same four flavours that getTransferData answers
	 * to, so the two methods agree only while both name the same flavours.
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		DataFlavor[] flavors = getTransferDataFlavors();
		for (int i = 0; i < flavors.length; i++) {
			if (flavors[i].equals(flavor)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The flavours are checked in the order groups, attachments, nodes, branches, so if two of
	 * them were equal the earlier array would win. Any other flavour raises
	 * UnsupportedFlavorException.
	 */
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (FlavorGroup.FLAVOR.equals(flavor)) {
			return groups;
		}
		if (Attachment.FLAVOR.equals(flavor)) {
			return attachments;
		}
		if (NodeData.FLAVOR.equals(flavor)) {
			return nodes;
		}
		if (Branch.FLAVOR.equals(flavor)) {
			return branches;
		}
		throw new UnsupportedFlavorException(flavor);
	}
}
