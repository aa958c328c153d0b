/*
 * Builds a modal editor whose three tabs are filled from the first topic's flag, priority,
 * progress and dates, and from that topic's map. Its OK handler copies the chosen values onto
 * every topic passed in. The date spinner, the hour combo and the decimal-hours text field all
 * show one start time; two listeners keep the spinner and the combo in step, each detaching the
 * other while it writes. Files to attach sit in an AttachedFiles store whose path list feeds the
 * list view, and the remove button edits that store and reloads the list. Topics change only when
 * every duration field parses.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SpinnerDateModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The properties of one or more topics, in three sections: task (flag, priority, progress, and
 * the map's codes), dates (none, or a start with a time and a duration) and files to attach.
 * The fields start from the first topic. OK writes them into every topic and gives result 2;
 * Cancel, Escape or closing the window leave result 0.
 */
public class DateTimeDialog extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Priorities offered in the combo, 0 to 9; a topic holding any other value gets it appended to
	 * the combo by select().
	 */
	private static final Integer[] PRIORITIES = { Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2),
			Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7),
			Integer.valueOf(8), Integer.valueOf(9) };

	/**
	 * Progress values offered: -1, then 0 to 100 in steps of 25. Any other stored value is
	 * appended by select().
	 */
	private static final Integer[] PROGRESSES = { Integer.valueOf(-1), Integer.valueOf(0), Integer.valueOf(25),
			Integer.valueOf(50), Integer.valueOf(75), Integer.valueOf(100) };

	/**
	 * Milliseconds in one minute, used to turn stored dates into whole minutes and back.
	 */
	private static final long MINUTE = 60L * 1000L;

	final Frame parentFrame;

	/**
	 * Holds the dialog itself, set in the constructor.
	 */
	final Component parentComponent;

	/**
	 * The topics being edited. The array must hold at least one, because index 0 supplies every
	 * initial field value and the map.
	 */
	private final Topic[] topics;

	int result = 0;

	private final JTabbedPane tabs = new JTabbedPane();

	JButton confirmButton;

	/**
	 * Holds the Cancel button; Enter triggers confirmButton, not this one.
	 */
	JButton defaultButton;

	private final JCheckBox flagCheck = new JCheckBox(Messages.getString("DateTimeDialog.flagged"));

	private final JComboBox priorityCombo = new JComboBox(PRIORITIES);

	private final JComboBox progressCombo = new JComboBox(PROGRESSES);

	private final JRadioButton firstOptionButton = new JRadioButton(Messages.getString("DateTimeDialog.noDate"));

	private final JRadioButton secondOptionButton = new JRadioButton(Messages.getString("DateTimeDialog.date"));

	/**
	 * Holds the full start date and time. Its editor shows only the day, so the hour combo and
	 * timeField expose the time.
	 */
	JSpinner dateSpinner;

	JComboBox hourComboBox;

	JTextField timeField;

	/**
	 * Kept in fields so each listener can remove the other around its own write. This stops the
	 * spinner and the hour combo from updating each other in a loop.
	 */
	ChangeListener dateChangeListener;

	ActionListener hourActionListener;

	/** The duration: days, hours and minutes. */
	JTextField periodField = new JTextField("0", 3);

	/**
	 * Whole hours of the duration. On OK its text is parsed with Long.parseLong, so it must hold
	 * an integer.
	 */
	JTextField hourField = new JTextField("0", 3);

	JTextField minuteField = new JTextField("0", 3);

	private final JCheckBox milestoneCheck = new JCheckBox(Messages.getString("DateTimeDialog.milestone"));

	/**
	 * Shows the paths held by fileStore; it is reloaded from pathLists[0] after a removal.
	 */
	JList fileList = new JList();

	/** The files chosen to attach; pathLists[0] lists their paths. */
	AttachedFiles fileStore = new AttachedFiles();

	/**
	 * A one-element array holding the same object as fileStore, so pathLists[0] sees every change
	 * made through fileStore.
	 */
	AttachedFiles[] pathLists = new AttachedFiles[] { fileStore };

	/**
	 * The remove-files button. It is enabled only while the list has a selection, and
	 * actionPerformed handles it before the OK and Cancel cases.
	 */
	JButton actionButton;

	/**
	 * Builds the tabs in the order task, dates, files, so section indices 0, 1 and 2 match them,
	 * then adds the buttons and key bindings. The panel builders read topics[0], so an empty array
	 * fails here with an ArrayIndexOutOfBoundsException.
	 */
	public DateTimeDialog(Frame owner, String title, Topic[] topics)
	{
		// Modal: while the dialog is shown, it blocks input to the owner.
		super(owner, title, true);
		this.parentFrame = owner;
		this.parentComponent = this;
		this.topics = topics;

		tabs.addTab(Messages.getString("DateTimeDialog.task"), createTaskPanel());
		tabs.addTab(Messages.getString("DateTimeDialog.dates"), createDatesPanel());
		tabs.addTab(Messages.getString("DateTimeDialog.files"), createFilesPanel());

		confirmButton = new JButton(UIManager.getString("OptionPane.okButtonText"));
		confirmButton.addActionListener(this);
		defaultButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		defaultButton.addActionListener(this);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(confirmButton);
		buttonPanel.add(defaultButton);

		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		panel.add(tabs, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		getContentPane().add(panel);
		// Pressing Enter anywhere in the dialog clicks OK.
		getRootPane().setDefaultButton(confirmButton);
		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		// Escape is bound for the whole window, not just the focused field, to the action stored
		// under the key cancel.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, "cancel");
		getRootPane().getActionMap().put("cancel", new DoClickAction(this));
		pack();
	}

	private JPanel createTaskPanel()
	{
		Topic topic = topics[0];
		flagCheck.setSelected(topic.isFlagged());
		// select() is used instead of setSelectedItem alone so that a stored value outside the
		// offered list still shows.
		select(priorityCombo, Integer.valueOf(topic.getPriority()));
		select(progressCombo, Integer.valueOf(topic.getProgress()));
		JButton codesButton = new JButton(Messages.getString("DateTimeDialog.codes"));
		codesButton.addActionListener(new OpenDialogListener(this));

		// Four rows of two cells; the blank labels fill the left column beside the checkbox and
		// the codes button.
		JPanel panel = new JPanel(new GridLayout(4, 2, 5, 5));
		panel.add(new JLabel());
		panel.add(flagCheck);
		panel.add(new JLabel(Messages.getString("DateTimeDialog.priority")));
		panel.add(priorityCombo);
		panel.add(new JLabel(Messages.getString("DateTimeDialog.progress")));
		panel.add(progressCombo);
		panel.add(new JLabel());
		panel.add(codesButton);
		return panel;
	}

	private JPanel createDatesPanel()
	{
		Topic topic = topics[0];
		// With no stored start the dialog uses the current time, which OK then writes if the date
		// option is chosen.
		Date start = topic.getStartDate() != null ? topic.getStartDate() : new Date();
		ButtonGroup group = new ButtonGroup();
		group.add(firstOptionButton);
		group.add(secondOptionButton);
		if (topic.getEndDate() == null)
		{
			firstOptionButton.setSelected(true);
		}
		else
		{
			secondOptionButton.setSelected(true);
			// Duration in whole minutes, truncated and never below zero. Example: an end 1590
			// minutes after the start gives 1590/1440 = 1 day, 1590/60 % 24 = 2 hours and 30
			// minutes. An end at or before the start gives 0 and ticks the milestone box.
			long minutes = Math.max(0L, (topic.getEndDate().getTime() - start.getTime()) / MINUTE);
			periodField.setText(Long.toString(minutes / (24L * 60L)));
			hourField.setText(Long.toString(minutes / 60L % 24L));
			minuteField.setText(Long.toString(minutes % 60L));
			milestoneCheck.setSelected(minutes == 0L);
		}

		// No lower or upper bound is set. The arrows step by one day, and the spinner value keeps
		// the time of day.
		dateSpinner = new JSpinner(new SpinnerDateModel(start, null, null, Calendar.DAY_OF_MONTH));
		dateSpinner.setEditor(new JSpinner.DateEditor(dateSpinner, "yyyy-MM-dd"));
		String[] hours = new String[24];
		for (int i = 0; i < hours.length; i++)
		{
			// Two-digit labels (7 becomes 07), so the combo index equals the hour.
			hours[i] = (i < 10 ? "0" : "") + i;
		}
		hourComboBox = new JComboBox(hours);
		timeField = new JTextField(5);
		// Fills the time field before any listener is attached, so this first write triggers
		// nothing.
		showTime(start);

		dateChangeListener = new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				Date d = (Date) dateSpinner.getValue();
				hourComboBox.removeActionListener(hourActionListener);
				// Removing the hour listener first keeps this programmatic selection from writing
				// back into the spinner.
				hourComboBox.setSelectedIndex(d.getHours());
				hourComboBox.addActionListener(hourActionListener);
				showTime(d);
			}
		};
		hourActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Keeps the spinner's minutes and takes the new hour. Example: index 14 with 30
				// minutes gives 14.5, which toDate turns into 14:30 on the spinner's day.
				Date d = toDate(hourComboBox.getSelectedIndex() + ((Date) dateSpinner.getValue()).getMinutes() / 60f);
				dateSpinner.removeChangeListener(dateChangeListener);
				dateSpinner.setValue(d);
				dateSpinner.addChangeListener(dateChangeListener);
				showTime(d);
			}
		};
		dateSpinner.addChangeListener(dateChangeListener);
		hourComboBox.addActionListener(hourActionListener);
		timeField.addFocusListener(new TimeFieldFocusListener(this, null));
		timeField.addKeyListener(new DateEntryKeyListener(this));
		milestoneCheck.addActionListener(new SelectionToggleListener(this));
		// The duration fields start disabled when the loaded duration is zero.
		periodField.setEnabled(!milestoneCheck.isSelected());
		hourField.setEnabled(!milestoneCheck.isSelected());
		minuteField.setEnabled(!milestoneCheck.isSelected());

		JPanel startPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		startPanel.add(new JLabel(Messages.getString("DateTimeDialog.start")));
		startPanel.add(dateSpinner);
		startPanel.add(hourComboBox);
		startPanel.add(timeField);
		JPanel durationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		durationPanel.add(new JLabel(Messages.getString("DateTimeDialog.duration")));
		durationPanel.add(periodField);
		durationPanel.add(hourField);
		durationPanel.add(minuteField);
		durationPanel.add(milestoneCheck);
		JPanel panel = new JPanel(new GridLayout(4, 1, 5, 5));
		panel.add(firstOptionButton);
		panel.add(secondOptionButton);
		panel.add(startPanel);
		panel.add(durationPanel);
		return panel;
	}

	private JPanel createFilesPanel()
	{
		JButton addButton = new JButton(Messages.getString("DateTimeDialog.addFiles"));
		addButton.addActionListener(new OpenFilesAction(this));
		actionButton = new JButton(Messages.getString("DateTimeDialog.removeFiles"));
		actionButton.setEnabled(false);
		actionButton.addActionListener(this);
		fileList.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				// getSelectedIndex returns -1 when nothing is selected, which disables the remove
				// button.
				actionButton.setEnabled(fileList.getSelectedIndex() != -1);
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(addButton);
		buttons.add(actionButton);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.add(new JScrollPane(fileList), BorderLayout.CENTER);
		panel.add(buttons, BorderLayout.SOUTH);
		return panel;
	}

	/** Selects the value, adding it first when the list lacks it. */
	private static void select(JComboBox combo, Integer value)
	{
		combo.setSelectedItem(value);
		// A non-editable combo leaves its selection unchanged when asked for an item it lacks, so
		// a mismatch here means the value is absent. The value is then appended and selected; for
		// example, priority 12 is added after 9.
		if (!value.equals(combo.getSelectedItem()))
		{
			combo.addItem(value);
			combo.setSelectedItem(value);
		}
	}

	/** Shows the time of day as decimal hours. */
	private void showTime(Date d)
	{
		// Example: 14:45 shows as 14.75, and 14:20 shows as the float nearest 14.333.
		timeField.setText(Float.toString(d.getHours() + d.getMinutes() / 60f));
	}

	/** The day in the date field at the given decimal hours. */
	private Date toDate(float hours)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime((Date) dateSpinner.getValue());
		// The integer part becomes the hour and the fraction becomes minutes, rounded: 14.75 gives
		// 14:45. A fraction that rounds to 60 minutes rolls into the next hour, because Calendar
		// is lenient by default.
		calendar.set(Calendar.HOUR_OF_DAY, (int) hours);
		calendar.set(Calendar.MINUTE, Math.round((hours - (int) hours) * 60f));
		// Seconds and milliseconds are cleared, so the result falls on a whole minute.
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * Gives other classes in the package access to the private conversion for a given dialog.
	 */
	static Date toDate(DateTimeDialog dialog, float hours)
	{
		return dialog.toDate(hours);
	}

	public void selectSection(int section)
	{
		// Indices outside the tab range are ignored.
		if (section >= 0 && section < tabs.getTabCount())
		{
			tabs.setSelectedIndex(section);
		}
	}

	public void setStartIndex(int index)
	{
		selectSection(index);
	}

	public JRadioButton getFirstOptionButton()
	{
		return firstOptionButton;
	}

	public JRadioButton getSecondOptionButton()
	{
		return secondOptionButton;
	}

	/** The map of the topics; the codes dialog edits its codes. */
	public MindMap getDocument()
	{
		// Taken from the first topic only.
		return topics[0].getMindMap();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == actionButton)
		{
			// Each selected path is removed from both parallel lists of fileStore; a path that is
			// not found is skipped.
			Object[] selected = fileList.getSelectedValues();
			for (int i = 0; i < selected.length; i++)
			{
				fileStore.removePath((String) selected[i]);
			}
			// pathLists[0] is fileStore, so the list is reloaded from the updated paths. The
			// dialog stays open.
			fileList.setListData(pathLists[0].getPaths());
			return;
		}
		if (e.getSource() == confirmButton)
		{
			long duration;
			try
			{
				// Parsed before any topic is changed, even when the no-date option is chosen.
				// Example: 1 day, 2 hours and 30 minutes give (1*24+2)*60+30 = 1590 minutes, which
				// is 95,400,000 ms.
				duration = milestoneCheck.isSelected() ? 0L
						: ((Long.parseLong(periodField.getText().trim()) * 24L
								+ Long.parseLong(hourField.getText().trim())) * 60L
								+ Long.parseLong(minuteField.getText().trim())) * MINUTE;
			}
			catch (NumberFormatException nfe)
			{
				// If any field is empty or not an integer, the dialog switches to the dates tab
				// and focuses the hours field. It stays open and no topic is changed.
				tabs.setSelectedIndex(1);
				hourField.requestFocus();
				return;
			}
			// Read once, so every topic gets the same start.
			Date start = (Date) dateSpinner.getValue();
			for (int i = 0; i < topics.length; i++)
			{
				Topic topic = topics[i];
				topic.setFlagged(flagCheck.isSelected());
				topic.setPriority(((Integer) priorityCombo.getSelectedItem()).intValue());
				topic.setProgress(((Integer) progressCombo.getSelectedItem()).intValue());
				// The no-date option clears only the end date; the stored start is left as it was.
				if (firstOptionButton.isSelected())
				{
					topic.setEndDate(null);
				}
				else
				{
					topic.setCreated(start);
					topic.setEndDate(new Date(start.getTime() + duration));
				}
				// Each topic gets its own Attachment objects, built for its own map, one per
				// chosen file and set to the file's absolute path.
				List files = fileStore.getFiles();
				for (int f = 0; f < files.size(); f++)
				{
					Attachment attachment = new Attachment(topic.getMindMap());
					attachment.setPath(((File) files.get(f)).getAbsolutePath());
					topic.addAttachment(attachment, true);
				}
			}
			result = 2;
		}
		// Reached for OK and for any source other than the remove button, so Cancel also closes
		// the dialog here.
		setVisible(false);
		dispose();
	}

	/**
	 * The files chosen in the dialog, and the folder the last one came from.
	 */
	static final class AttachedFiles
	{
		/**
		 * Indexed in step with paths: removePath removes the same index from both lists. Callers
		 * must therefore add each file and its path together and in the same order.
		 */
		private final List files = new ArrayList();

		private final Vector paths = new Vector();

		private File directory;

		/**
		 * The parent folder of the most recently added file; null before any add, or when that
		 * file has no parent.
		 */
		File getDirectory()
		{
			return directory;
		}

		void addFile(File file)
		{
			files.add(file);
			directory = file.getParentFile();
		}

		void addPath(String path)
		{
			paths.add(path);
		}

		Vector getPaths()
		{
			return paths;
		}

		List getFiles()
		{
			return files;
		}

		void removePath(String path)
		{
			int index = paths.indexOf(path);
			if (index != -1)
			{
				paths.remove(index);
				files.remove(index);
			}
		}
	}
}
