/*
 * A modal dialog that edits the text and notes of one graph cell. A create factory builds it.
 * populate, or initLayout and initialize, which do the same, fills the fields and sizes the dialog
 * before it is shown. A cell that holds a topic shows that topic's text and notes. Any other cell
 * shows only its value as text. OK writes the notes into the topic and the text both into the
 * topic and, through the layout cache, into the cell's value. Both buttons then hide and dispose
 * the dialog.
 */
package com.valdador.imindmap;

import com.valdador.AttributeUtils;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

/**
 * The properties of one map cell: the text and the notes of its topic (or the cell's own value
 * when it holds no topic). OK writes them back and redraws the cell.
 */
public class CellDialog extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	private final DefaultGraphCell cell;

	private final JGraph graph;

	private final JTextField textField = new JTextField(30);

	private final JTextArea notesArea = new JTextArea(6, 30);

	private final JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));

	private final JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));

	/**
	 * readOnly makes both fields non-editable and disables OK, so nothing can be written back to
	 * the cell.
	 */
	private CellDialog(Frame owner, DefaultGraphCell cell, JGraph graph, boolean readOnly)
	{
		// The true flag makes the dialog modal, so setVisible(true) blocks the caller until a
		// button hides it.
		super(owner, Messages.getString("CellDialog.title"), true);
		this.cell = cell;
		this.graph = graph;
		textField.setEditable(!readOnly);
		notesArea.setEditable(!readOnly);
		notesArea.setLineWrap(true);
		notesArea.setWrapStyleWord(true);
		okButton.setEnabled(!readOnly);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);

		JPanel labels = new JPanel(new GridLayout(2, 1, 5, 5));
		labels.add(new JLabel(Messages.getString("CellDialog.text")));
		labels.add(new JLabel(Messages.getString("CellDialog.notes")));
		JPanel fields = new JPanel(new BorderLayout(5, 5));
		fields.add(textField, BorderLayout.NORTH);
		fields.add(new JScrollPane(notesArea), BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(labels, BorderLayout.WEST);
		panel.add(fields, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// Enter in the text field presses OK. The notes area is a JTextArea and takes Enter as a
		// line break instead.
		getRootPane().setDefaultButton(okButton);
	}

	public static CellDialog create(MindMap map, Frame owner, DefaultGraphCell cell, JGraph graph, boolean readOnly)
	{
		return new CellDialog(owner, cell, graph, readOnly);
	}

	public static CellDialog create(MindMap map, Frame owner, DefaultGraphCell cell, JGraph graph)
	{
		return new CellDialog(owner, cell, graph, false);
	}

	/** Fills the fields from the cell and sizes the dialog. */
	public void populate()
	{
		// The topic comes from the cell's attributes, so a cell without one is edited only through
		// its user object.
		Topic topic = AttributeUtils.getTopic(cell.getAttributes());
		if (topic != null)
		{
			textField.setText(topic.getText());
			notesArea.setText(topic.getNotes());
			notesArea.setEnabled(true);
		}
		else
		{
			Object value = cell.getUserObject();
			// A null value shows as an empty field. The notes area is then disabled, since there
			// is no topic to hold notes.
			textField.setText(value == null ? "" : value.toString());
			notesArea.setText("");
			notesArea.setEnabled(false);
		}
		// pack runs after the text is set, so the size fits the content. The dialog is then
		// centred over its owner using that final size.
		pack();
		setLocationRelativeTo(getOwner());
	}

	public void initLayout()
	{
		populate();
	}

	public void initialize()
	{
		populate();
	}

	public void actionPerformed(ActionEvent e)
	{
		// Any other source, which is the Cancel button, skips the write-back and only closes the
		// dialog.
		if (e.getSource() == okButton)
		{
			Topic topic = AttributeUtils.getTopic(cell.getAttributes());
			if (topic != null)
			{
				topic.setText(textField.getText());
				// The notes go to the topic directly and are not part of the edit below. Only the
				// text change is in the undoable edit. For a cell without a topic, only the value
				// edit applies, and the disabled notes area is ignored.
				topic.setNotes(notesArea.getText());
			}
			// the new text goes in as the cell's value (the graph model sets it on the cell), so undo
			// gives the cell and its topic the old text
			HashMap change = new HashMap();
			GraphConstants.setValue(change, textField.getText());
			// editCell sends the change through the layout cache and model as an undoable edit.
			// Because of that, the view is redrawn with the new value.
			graph.getGraphLayoutCache().editCell(cell, change);
		}
		// Both buttons end here. Hiding the modal dialog releases the caller that is waiting in
		// setVisible(true).
		setVisible(false);
		dispose();
	}
}
