/*
 * Offers one held object to the clipboard under the image flavor only.
 */
package com.valdador.imindmap.utils;

import com.valdador.imindmap.CellGroup;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Puts an image of the map on the clipboard.
 */
public class CellTransferable implements Transferable {

	private final CellGroup image;

	public CellTransferable(CellGroup image) {
		this.image = image;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { DataFlavor.imageFlavor };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return DataFlavor.imageFlavor.equals(flavor);
	}

	/**
	 * Any other flavor throws UnsupportedFlavorException; the image flavor returns the same
	 * CellGroup given to the constructor, unconverted, on every call.
	 */
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		return image;
	}
}
