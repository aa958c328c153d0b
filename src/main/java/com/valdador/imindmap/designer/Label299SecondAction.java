package com.valdador.imindmap.designer;

import com.valdador.imindmap.MindMapPanel;
import com.zfqjava.swing.JFontChooser;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import org.jgraph.graph.GraphConstants;

/**
 * Shows the font chooser with the font of the selected topics and gives them the font chosen (the
 * font item of the topic menu).
 */
final class Label299SecondAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label299SecondAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			MindMapPanel panel = frame.getActiveMapPanel().mapView;
			Object[] cells = panel.graph.getSelectionCells();
			if (cells.length > 0) {
				JFontChooser chooser = new JFontChooser();
				// The chooser starts from the first selected cell's font only, even when the
				// selected topics differ.
				chooser.setSelectedFont(GraphConstants.getFont(panel.graph.getModel().getAttributes(cells[0])));
				// Only a result of 0 applies the font; any other result leaves the topics as they
				// were.
				if (chooser.showDialog(frame) == 0) {
					panel.setSelectionFont(chooser.getSelectedFont(), true);
				}
			}
		}
	}
}
