package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A modal dialog that shows how far a task running on another thread has got, with a button that
 * cancels it. The task reports its steps with setValue and closes the dialog with finish; both may
 * be called from any thread.
 */
public class ProgressDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private final JProgressBar progressBar = new JProgressBar();
	private final JLabel statusLabel = new JLabel(" ");
	private volatile boolean cancelled;

	public ProgressDialog(IMindMapMainFrame frame) {
		// Modal: showing the dialog blocks the caller until the dialog is hidden again.
		super(frame, true);
		// Closing the window does nothing, so only the cancel button or finish hides the dialog.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		progressBar.setStringPainted(true);
		JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Volatile, so the task's thread sees this flag set on the event thread; the task
				// itself goes on until it asks isCancelled.
				cancelled = true;
				setVisible(false);
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(cancelButton);
		JPanel content = new JPanel(new BorderLayout(5, 5));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		content.add(statusLabel, BorderLayout.NORTH);
		content.add(progressBar, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		getContentPane().add(content);
		setSize(300, 120);
		setLocationRelativeTo(frame);
	}

	/** The last step of the task (the first is 0). */
	public void setRange(int maximum) {
		progressBar.setMinimum(0);
		progressBar.setMaximum(maximum);
		progressBar.setValue(0);
	}

	/** The step the task has done. */
	public void setValue(final int value) {
		// Posted to the event thread, because the task calls this from its own thread and Swing
		// components are to be changed only there.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setValue(value);
			}
		});
	}

	/** Closes the dialog once the task has ended. */
	public void finish() {
		// Posted like setValue, so it runs after every value posted before it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setVisible(false);
			}
		});
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public static JLabel getStatusLabel(ProgressDialog dialog) {
		return dialog.statusLabel;
	}
}
