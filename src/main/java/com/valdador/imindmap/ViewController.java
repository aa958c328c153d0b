/*
 * Modal chooser over topics the caller hands in. The list model is filled by refreshView, first
 * from the constructor and again on later calls that find the subtopics box changed, and every row
 * starts out selected. onAction copies the list's selection and makes the matching cells the whole
 * selection of the active map's graph; both it and Cancel end by disposing the dialog.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.jgraph.JGraph;

/**
 * Shows the selected topics of the active map in a list, with their subtopics when asked; OK
 * selects the topics chosen in the list in the map, Cancel leaves the selection as it was.
 */
class ViewController extends JDialog {
	private static final long serialVersionUID = 1L;

	private final IMindMapMainFrame frame;

	/**
	 * Raw list from the caller; each element must be a Topic, since refreshView casts each one.
	 */
	private final List topics;

	private final DefaultListModel model = new DefaultListModel();

	private final JList list = new JList(model);

	private final JCheckBox subtopicsCheck =
			new JCheckBox(Messages.getString("ViewController.subtopics"));

	/**
	 * The box state the list was last filled with, which refreshView compares against.
	 */
	private boolean shownWithSubtopics;

	ViewController(IMindMapMainFrame frame, List topics) {
		super(frame, Messages.getString("ViewController.title"), true);
		this.frame = frame;
		this.topics = topics;
		subtopicsCheck.addChangeListener(new RefreshOnChangeListener(this));
		JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		okButton.addActionListener(new ActionDelegate(this));
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(new JScrollPane(list), BorderLayout.CENTER);
		content.add(subtopicsCheck, BorderLayout.NORTH);
		content.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(content);
		getRootPane().setDefaultButton(okButton);
		// Filled before pack, so the dialog is sized to the list's content.
		refreshView();
		pack();
		setLocationRelativeTo(frame);
	}

	/** Fills the list again: the topics, and their subtopics while the box is checked. */
	void refreshView() {
		// Skips the rebuild when there are entries and the box is unchanged since the last fill,
		// so repeated calls for the same state keep the user's list selection. A check box also
		// fires change events on rollover and press.
		if (model.size() > 0 && shownWithSubtopics == subtopicsCheck.isSelected()) {
			return;
		}
		// Remembered before filling, so the next call can compare against it.
		shownWithSubtopics = subtopicsCheck.isSelected();
		model.clear();
		for (Object o : topics) {
			addTopic((Topic) o, subtopicsCheck.isSelected());
		}
		// Everything starts selected, so OK with no changes selects every listed topic.
		list.setSelectionInterval(0, model.size() - 1);
	}

	/**
	 * Pre-order: each topic comes before its subtopics, through every level below it.
	 */
	private void addTopic(Topic topic, boolean withSubtopics) {
		model.addElement(topic);
		if (withSubtopics) {
			for (Topic child : topic.getSubtopics()) {
				addTopic(child, true);
			}
		}
	}

	/** Selects the topics chosen in the list in the map and closes. */
	void onAction() {
		List chosen = new ArrayList();
		Object[] values = list.getSelectedValues();
		for (int i = 0; i < values.length; i++) {
			chosen.add(values[i]);
		}
		// Uses the graph of whichever map panel is active when this runs. GeneralUtils.findCells
		// turns the chosen topics into that graph's cells, and setSelectionCells replaces its
		// whole selection with them.
		JGraph graph = frame.getActiveMapPanel().mapView.graph;
		graph.setSelectionCells(GeneralUtils.findCells(graph, chosen).toArray());
		dispose();
	}
}
