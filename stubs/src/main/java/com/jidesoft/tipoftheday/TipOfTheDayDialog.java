/*
 * Stand-in for com.jidesoft.tipoftheday.TipOfTheDayDialog of the commercial JIDE Components (not served):
 * a modal dialog (a jide-oss StandardDialog) that shows the tips of its source one at a time: a banner label,
 * the tip (HTML when it starts with <html>), a check box made from the "show on startup" action, and the
 * buttons Previous Tip, Next Tip, Close (and one made from the "more tips" action when there is one).
 */
package com.jidesoft.tipoftheday;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.jidesoft.dialog.ButtonPanel;
import com.jidesoft.dialog.StandardDialog;

public class TipOfTheDayDialog extends StandardDialog
{
	private static final long serialVersionUID = 1L;

	private final TipOfTheDaySource source;
	private final Action moreTipsAction;
	private final JEditorPane tipPane = new JEditorPane();
	private final JCheckBox showOnStartupBox;

	/**
	 * @param owner the owner frame, or null
	 * @param source the tips
	 * @param showOnStartupAction the action of the "show tips on startup" check box, or null for no check box
	 * @param moreTipsAction the action of a further button, or null for none
	 */
	public TipOfTheDayDialog(Frame owner, TipOfTheDaySource source, Action showOnStartupAction,
			Action moreTipsAction)
	{
		super(owner, true);

		this.source = source;
		this.moreTipsAction = moreTipsAction;
		this.showOnStartupBox = showOnStartupAction != null ? new JCheckBox(showOnStartupAction) : null;

		tipPane.setEditable(false);
		showTip(source.getCurrentTip());
	}

	/** Whether the "show tips on startup" check box is ticked. */
	public void setShowTooltip(boolean show)
	{
		if (showOnStartupBox != null)
		{
			showOnStartupBox.setSelected(show);
		}
	}

	public JComponent createBannerPanel()
	{
		JLabel banner = new JLabel();
		banner.setFont(banner.getFont().deriveFont(Font.BOLD, banner.getFont().getSize2D() + 2f));
		banner.setBorder(BorderFactory.createEmptyBorder(8, 10, 4, 10));

		return banner;
	}

	public JComponent createContentPanel()
	{
		JPanel content = new JPanel(new BorderLayout(0, 6));
		content.setBorder(BorderFactory.createEmptyBorder(4, 10, 4, 10));

		JScrollPane scroll = new JScrollPane(tipPane);
		scroll.setPreferredSize(new Dimension(380, 170));
		content.add(scroll, BorderLayout.CENTER);

		if (showOnStartupBox != null)
		{
			content.add(showOnStartupBox, BorderLayout.SOUTH);
		}

		return content;
	}

	public ButtonPanel createButtonPanel()
	{
		ButtonPanel buttons = new ButtonPanel();
		buttons.setBorder(BorderFactory.createEmptyBorder(6, 10, 10, 10));

		Action previous = new AbstractAction("Previous Tip")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				showTip(source.getPreviousTip());
			}
		};

		Action next = new AbstractAction("Next Tip")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				showTip(source.getNextTip());
			}
		};

		Action close = new AbstractAction("Close")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				setDialogResult(RESULT_CANCELED);
				setVisible(false);
				dispose();
			}
		};

		buttons.addButton(new JButton(previous), ButtonPanel.OTHER_BUTTON);
		buttons.addButton(new JButton(next), ButtonPanel.OTHER_BUTTON);

		if (moreTipsAction != null)
		{
			buttons.addButton(new JButton(moreTipsAction), ButtonPanel.OTHER_BUTTON);
		}

		buttons.addButton(new JButton(close), ButtonPanel.CANCEL_BUTTON);

		setDefaultAction(next);
		setDefaultCancelAction(close);

		return buttons;
	}

	private void showTip(String tip)
	{
		String text = tip != null ? tip : "";

		tipPane.setContentType(text.trim().toLowerCase().startsWith("<html") ? "text/html" : "text/plain");
		tipPane.setText(text);
		tipPane.setCaretPosition(0);
	}
}
