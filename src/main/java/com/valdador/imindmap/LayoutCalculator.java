package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;

import java.util.Map;

/**
 * The tree layout under the name the map dialog uses: calculate is {@link #createLayout}.
 */
public class LayoutCalculator extends LayoutBase {

	/**
	 * Any map the layout returns is passed through unchanged; the frame and designer go straight
	 * to createLayout.
	 */
	public Map calculate(IMindMapMainFrame frame, MindMapDesignerPanel designer) {
		return createLayout(frame, designer);
	}
}
