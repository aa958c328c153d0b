/*
 * Builds a small dialog with a layout check box, a style list and OK and Cancel buttons, then
 * shows it from the constructor. OK copies the check box and the chosen style into the public
 * fields, sets confirmed and hides the dialog. Cancel only hides it, so the fields keep their
 * earlier values.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Asks, before a map is imported, whether a layout is applied to it and in which style; shown when
 * it is made. confirmed tells whether the import goes ahead.
 */
public class ImportOptions extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Only OK sets this; Cancel or closing the window leaves it false.
	 */
	public boolean confirmed;
	public boolean applyLayout;
	/**
	 * Starts as organic and is overwritten only by OK.
	 */
	public int layoutStyle = MindMap.LAYOUT_ORGANIC;

	private final JCheckBox layoutCheck = new JCheckBox();
	/**
	 * The items are boxed layout constants, so the first, organic, is selected at first.
	 */
	private final JComboBox styleCombo = new JComboBox(new Integer[] {
			Integer.valueOf(MindMap.LAYOUT_ORGANIC), Integer.valueOf(MindMap.LAYOUT_RADIAL)});

	public ImportOptions(IMindMapMainFrame frame, boolean modal) {
		super(frame, modal);
		JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				confirmed = true;
				applyLayout = layoutCheck.isSelected();
				// The cast holds because the list holds only Integer items.
				layoutStyle = ((Integer) styleCombo.getSelectedItem()).intValue();
				setVisible(false);
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});
		JPanel options = new JPanel(new GridLayout(1, 2, 5, 5));
		options.add(layoutCheck);
		options.add(styleCombo);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(cancelButton);
		buttons.add(okButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(options, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		getContentPane().add(content);
		// Pressing Enter acts as OK.
		getRootPane().setDefaultButton(okButton);
		pack();
		setLocationRelativeTo(frame);
		// When modal, this blocks until OK or Cancel hides the dialog, so callers read the fields
		// right after construction.
		setVisible(true);
	}
}
