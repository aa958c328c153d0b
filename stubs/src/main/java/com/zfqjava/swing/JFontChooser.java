/*
 * Stand-in for com.zfqjava.swing.JFontChooser (not served): a font chooser. Its first child is the panel of
 * the family, style and size lists, its second the preview of the chosen font (callers may remove it).
 * showDialog shows it in a modal dialog and answers APPROVE_OPTION (0) when closed with OK, else
 * CANCEL_OPTION (1).
 */
package com.zfqjava.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class JFontChooser extends JComponent
{
	private static final long serialVersionUID = 1L;

	private static final int APPROVE_OPTION = 0;
	private static final int CANCEL_OPTION = 1;

	private static final String[] STYLE_NAMES = { "Plain", "Bold", "Italic", "Bold Italic" };
	private static final int[] STYLES = { Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD | Font.ITALIC };
	private static final int[] SIZES = { 8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72 };

	private final JList familyList;
	private final JList styleList = new JList(STYLE_NAMES);
	private final DefaultListModel sizeModel = new DefaultListModel();
	private final JList sizeList = new JList(sizeModel);
	private final JLabel preview = new JLabel("AaBbYyZz 0123", SwingConstants.CENTER);

	private String family;
	private int style;
	private int size;
	private boolean updating;
	private int result;

	public JFontChooser()
	{
		setLayout(new BorderLayout(0, 8));

		familyList = new JList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());

		for (int i = 0; i < SIZES.length; i++)
		{
			sizeModel.addElement(Integer.valueOf(SIZES[i]));
		}

		ListSelectionListener listener = new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				if (!updating)
				{
					readLists();
				}
			}
		};

		JList[] lists = { familyList, styleList, sizeList };
		JPanel listsPanel = new JPanel(new BorderLayout(8, 0));
		JPanel smallLists = new JPanel(new GridLayout(1, 2, 8, 0));

		for (int i = 0; i < lists.length; i++)
		{
			lists[i].setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			lists[i].addListSelectionListener(listener);
		}

		JScrollPane familyScroll = new JScrollPane(familyList);
		familyScroll.setPreferredSize(new Dimension(200, 160));
		listsPanel.add(familyScroll, BorderLayout.CENTER);
		smallLists.add(new JScrollPane(styleList));
		smallLists.add(new JScrollPane(sizeList));
		smallLists.setPreferredSize(new Dimension(180, 160));
		listsPanel.add(smallLists, BorderLayout.EAST);

		preview.setBorder(BorderFactory.createEtchedBorder());
		preview.setPreferredSize(new Dimension(380, 60));

		add(listsPanel, BorderLayout.CENTER);
		add(preview, BorderLayout.SOUTH);

		setSelectedFont(new Font(Font.DIALOG, Font.PLAIN, 12));
	}

	public Font getSelectedFont()
	{
		return new Font(family, style, size);
	}

	public void setSelectedFont(Font font)
	{
		family = font.getFamily();
		style = font.getStyle();
		size = font.getSize();

		updating = true;

		try
		{
			familyList.setSelectedValue(family, true);

			for (int i = 0; i < STYLES.length; i++)
			{
				if (STYLES[i] == style)
				{
					styleList.setSelectedIndex(i);
				}
			}

			Integer sizeValue = Integer.valueOf(size);

			if (!sizeModel.contains(sizeValue))
			{
				int at = 0;

				while (at < sizeModel.size() && ((Integer) sizeModel.get(at)).intValue() < size)
				{
					at++;
				}

				sizeModel.add(at, sizeValue);
			}

			sizeList.setSelectedValue(sizeValue, true);
		}
		finally
		{
			updating = false;
		}

		preview.setFont(getSelectedFont());
	}

	/**
	 * Shows the chooser in a modal dialog over the parent's window.
	 *
	 * @return 0 when closed with OK, 1 otherwise
	 */
	public int showDialog(Component parent)
	{
		Window owner = parent instanceof Window ? (Window) parent
				: parent != null ? SwingUtilities.getWindowAncestor(parent) : null;
		final JDialog dialog = new JDialog(owner, "Font", Dialog.ModalityType.APPLICATION_MODAL);

		result = CANCEL_OPTION;

		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				result = APPROVE_OPTION;
				dialog.dispose();
			}
		});

		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dialog.dispose();
			}
		});

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);

		JPanel content = new JPanel(new BorderLayout(0, 8));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 6, 10));
		content.add(this, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);

		dialog.setContentPane(content);
		dialog.getRootPane().setDefaultButton(ok);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.pack();
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible(true);

		content.remove(this);

		return result;
	}

	private void readLists()
	{
		if (familyList.getSelectedValue() != null)
		{
			family = (String) familyList.getSelectedValue();
		}

		if (styleList.getSelectedIndex() >= 0)
		{
			style = STYLES[styleList.getSelectedIndex()];
		}

		if (sizeList.getSelectedValue() != null)
		{
			size = ((Integer) sizeList.getSelectedValue()).intValue();
		}

		preview.setFont(getSelectedFont());
	}
}
