package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.BorderLayout;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;

/**
 * The toolbar over a plain cell of the map: the font controls of the first row and a field with
 * the cell's text; Enter in the field puts the text into the cell.
 */
public class CellToolBar extends DocumentWindow {
	private static final long serialVersionUID = 1L;

	/** Puts a new value into the cell. */
	final CellValueEditor mapEditor;

	private final JFormattedTextField attributes;

	public CellToolBar(IMindMapMainFrame mainFrame, DefaultGraphCell cell) {
		super(mainFrame);
		mapEditor = new CellValueEditor(mainFrame.getActiveMapPanel().mapView.getGraph(), cell);
		// A cell without a user object starts with an empty field, not the text null.
		attributes = new JFormattedTextField(cell.getUserObject() != null
				? cell.getUserObject().toString() : "");
		attributes.setColumns(20);
		// Editing needs both checks, because a graph can be editable while this one cell is not.
		attributes.setEnabled(mapEditor.isEditable());
		// Enter in the field fires ActivateAction, which holds this toolbar.
		attributes.addActionListener(new ActivateAction(this));
		setOpaque(false);
		setLayout(new BorderLayout(1, 1));
		JPanel fonts = new JPanel();
		fonts.setOpaque(false);
		fonts.add(wideTopControl);
		fonts.add(pairedTopControl);
		add(fonts, BorderLayout.NORTH);
		add(attributes, BorderLayout.CENTER);
	}

	static JFormattedTextField getAttributes(CellToolBar toolBar) {
		return toolBar.attributes;
	}

	/** Changes the value of one cell of a graph, as an edit of its layout cache. */
	static final class CellValueEditor {
		private final JGraph graph;
		private final DefaultGraphCell cell;

		CellValueEditor(JGraph graph, DefaultGraphCell cell) {
			this.graph = graph;
			this.cell = cell;
		}

		boolean isEditable() {
			return graph.isEditable() && graph.isCellEditable(cell);
		}

		void applyValue(Object value) {
			// The change goes through the layout cache rather than straight into the cell.
			graph.getGraphLayoutCache().valueForCellChanged(cell, value);
		}
	}
}
