package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.MindMapElement;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.jgraph.JGraph;

/**
 * Shows the topics of the elements picked in the active map (a group's topics, or the element
 * itself) in a list: OK selects the topics chosen in the list in the map, the third button chooses
 * them all, Cancel closes.
 */
class MenuController extends JDialog {
	private static final long serialVersionUID = 1L;

	private final IMindMapMainFrame frame;

	private final JList list;

	MenuController(IMindMapMainFrame frame, List elements) {
		// Modal: the constructor's caller blocks in setVisible until the dialog is closed.
		super(frame, Messages.getString("MenuController.title"), true);
		this.frame = frame;
		DefaultListModel model = new DefaultListModel();
		// Flattens the elements: a group contributes its topics. A topic in two groups shows
		// twice.
		for (Object element : elements) {
			if (element instanceof MindMapElement) {
				for (Object topic : ((MindMapElement) element).getTopics()) {
					model.addElement(topic);
				}
			} else {
				// Anything that is not a MindMapElement is listed as it is.
				model.addElement(element);
			}
		}
		list = new JList(model);
		JButton okButton = new JButton(
				new PrimaryAction(this, UIManager.getString("OptionPane.okButtonText")));
		JButton cancelButton = new JButton(
				new SecondaryAction(this, UIManager.getString("OptionPane.cancelButtonText")));
		JButton allButton = new JButton(Messages.getString("MenuController.all"));
		allButton.addActionListener(new ButtonActionListener(this));
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(allButton);
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(new JScrollPane(list), BorderLayout.CENTER);
		content.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(content);
		// Enter triggers OK.
		getRootPane().setDefaultButton(okButton);
		pack();
		setLocationRelativeTo(frame);
	}

	/** Selects the topics chosen in the list in the map and closes. */
	void onPrimaryAction() {
		List chosen = new ArrayList();
		// Order follows the list, not the order of clicking.
		Object[] values = list.getSelectedValues();
		for (int i = 0; i < values.length; i++) {
			chosen.add(values[i]);
		}
		JGraph graph = frame.getActiveMapPanel().mapView.graph;
		// Replaces the map's selection rather than adding to it; choosing nothing clears it.
		graph.setSelectionCells(GeneralUtils.findCells(graph, chosen).toArray());
		dispose();
	}

	/** Closes without changing the selection. */
	void onSecondaryAction() {
		dispose();
	}

	/** Chooses all the topics of the list. */
	void onButtonAction() {
		// Selects from the first row to the last.
		list.setSelectionInterval(0, list.getModel().getSize() - 1);
	}
}
