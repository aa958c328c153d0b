package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Asks where an inserted image goes: free-standing, or at the topic selected when the dialog
 * opened. OK gives result 1, Cancel result 2.
 */
public class HeaderFooterDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	private final Object selectedCell;

	private final JCheckBox freeCheck;

	private final JButton okButton;

	private int result = 0;

	public HeaderFooterDialog(Frame owner, boolean modal, IMindMapMainFrame mainFrame) {
		super(owner, Messages.getString("HeaderFooterDialog.title"), modal);
		// The selection is read once, here, so the answer refers to the topic selected when the
		// dialog opened, even if the selection changes while the dialog is shown.
		selectedCell = mainFrame.getActiveMapPanel().mapView.getGraph().getSelectionCell();
		freeCheck = new JCheckBox(Messages.getString("HeaderFooterDialog.free"));
		// With nothing selected there is no topic to attach the image to, so the box starts
		// ticked.
		freeCheck.setSelected(selectedCell == null);
		okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		okButton.addActionListener(this);
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		cancelButton.addActionListener(this);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(freeCheck, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// Enter presses OK.
		getRootPane().setDefaultButton(okButton);
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		// Any source but the OK button counts as Cancel. Closing the window another way calls
		// nothing here, so the result stays 0.
		result = e.getSource() == okButton ? 1 : 2;
		dispose();
	}

	public int getResult() {
		return result;
	}

	/** The cell the image goes to; null for a free-standing image. */
	public Object getValue() {
		return freeCheck.isSelected() ? null : selectedCell;
	}

	/** Whether the image goes where getValue() says rather than at the current selection. */
	public boolean isFlagged() {
		return true;
	}
}
