/*
 * Shows the code table of the editor's document in a modal dialog: the constructor reads the
 * entries once and sorts them by key into a two-column table. It then adds a delete button and an
 * OK button. The delete action is given the dialog itself and uses the static accessors at the end
 * to reach the editor and the table and to rebuild the rows. OK only hides and disposes the
 * dialog.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.DateTimeDialog;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;

/**
 * The codes of the map whose topics the properties dialog edits: a table of code and name, from
 * which unused codes can be deleted.
 */
public class PreferencesDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	private final DateTimeDialog editor;

	private final JTable table = new JTable();

	public PreferencesDialog(Frame owner, DateTimeDialog editor) {
		super(owner, Messages.getString("PreferencesDialog.title"), true);
		this.editor = editor;
		// The table is filled only here and through the static updateTable, and each fill replaces
		// the whole model.
		updateTable(editor.getDocument().getCodes().getEntries());
		JButton deleteButton = new JButton(Messages.getString("PreferencesDialog.delete"));
		deleteButton.addActionListener(new fontAction(this));
		JButton closeButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		closeButton.addActionListener(this);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(deleteButton);
		buttonPanel.add(closeButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(new JScrollPane(table), BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// Enter anywhere in the dialog presses OK.
		getRootPane().setDefaultButton(closeButton);
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		setVisible(false);
		dispose();
	}

	/** Shows the entries (code to name) ordered by code. */
	private void updateTable(Hashtable entries) {
		// Keys are sorted in their natural order, so they must all be mutually comparable or sort
		// throws. Empty entries give a table with no rows. Example: entries {B=x, A=y} give rows
		// [A, y] then [B, x].
		List keys = new ArrayList(entries.keySet());
		Collections.sort(keys);
		Object[][] rows = new Object[keys.size()][2];
		for (int i = 0; i < rows.length; i++) {
			rows[i][0] = keys.get(i);
			rows[i][1] = entries.get(keys.get(i));
		}
		table.setModel(new KeyValueTableModel(this, rows, entries));
	}

	static DateTimeDialog getEditor(PreferencesDialog dialog) {
		return dialog.editor;
	}

	static JTable getTable(PreferencesDialog dialog) {
		return dialog.table;
	}

	/**
	 * Lets the delete action rebuild the rows after it has changed the entries.
	 */
	static void updateTable(PreferencesDialog dialog, Hashtable entries) {
		dialog.updateTable(entries);
	}
}
