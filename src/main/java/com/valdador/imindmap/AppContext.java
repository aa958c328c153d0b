package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;

/**
 * The state of the program's work on its maps under the name the map dialog uses: the main frame,
 * the designer of the map being worked on, and the zoom level; it is {@link ProjectSettings}.
 */
public final class AppContext extends ProjectSettings {
	private AppContext() {
	}

	/**
	 * These return ProjectSettings' values under the dialog's names.
	 */
	public static IMindMapMainFrame getFrame() {
		return getMainFrame();
	}

	public static MindMapDesignerPanel getDocument() {
		return getDesigner();
	}

	/**
	 * Sets only the zoom level; no other state changes.
	 */
	public static void setState(int zoomLevel) {
		setZoomLevel(zoomLevel);
	}
}
