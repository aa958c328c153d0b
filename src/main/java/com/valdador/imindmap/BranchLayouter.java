package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;

/**
 * The layout engine as the map menus run it after a full layout; layout is
 * {@link #layoutFromDesigner}.
 */
public class BranchLayouter extends MindMapLayouter {

	/**
	 * The arguments go to layoutFromDesigner unchanged.
	 */
	public void layout(IMindMapMainFrame frame, MindMapDesignerPanel designer) {
		layoutFromDesigner(frame, designer);
	}
}
