package com.valdador.imindmap.designer;

import com.valdador.imindmap.MindMapPanel;
import java.awt.Font;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import org.jgraph.graph.GraphConstants;

/**
 * Turns bold on or off for the selected topics, as the first of them has it (the bold item of the
 * topic menu).
 */
final class Label184Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label184Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		toggleSelectionStyle(this.menus, Font.BOLD);
	}

	/**
	 * Turns the font style (bold, italic) on or off for the selected topics of the active map, as
	 * the first of them has it.
	 */
	static void toggleSelectionStyle(DesignerMenus menus, int style) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(menus);
		if (frame.hasOpenDocuments()) {
			MindMapPanel panel = frame.getActiveMapPanel().mapView;
			Object[] cells = panel.graph.getSelectionCells();
			// With an empty selection there is no style to read, so nothing changes.
			if (cells.length > 0) {
				// The first selected cell decides for all of them: its style XOR the given bit
				// gives the new style. For example, bold-italic (3) ^ BOLD (1) gives italic (2).
				Font font = GraphConstants.getFont(panel.graph.getModel().getAttributes(cells[0]));
				panel.setSelectionFontStyle(font.getStyle() ^ style);
			}
		}
	}
}
