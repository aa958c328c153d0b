package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.MindMapFileChooser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog for a new map: the text of its central topic and, if wanted, an image for it. The
 * dialog also offers the recent maps, one of which is then opened as a new map.
 */
public class ActionRouter extends JDialog {

	private static final long serialVersionUID = 1L;

	/** The dialog last created. */
	private static ActionRouter instance;

	private final IMindMapMainFrame state;
	private final JTextField textField = new JTextField(30);
	private final JButton confirmButton;
	private final JButton openButton;
	private final ActionListener actionListener;

	private String enteredText = "";
	/**
	 * No image is a File with an empty path, never null; resetView sets the same.
	 */
	private File imageFile = new File("");
	private boolean confirmed = false;
	private boolean closing = false;
	private boolean open = false;

	private ActionRouter(IMindMapMainFrame state, boolean modal, IMindMapMainFrame owner) {
		// The map is made for state while the dialog belongs to owner; the two may be different
		// frames.
		super(owner, Messages.getString("ActionRouter.title"), modal);
		this.state = state;

		// leaves the dialog without a new map; the recent maps' dialog leaves it this way once it is done
		actionListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		};

		textField.addKeyListener(new EnterKeyAdapter(this));
		// a key press comes before its character is in the field: the button follows the field's text
		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				onTextChanged(ActionRouter.this);
			}

			public void removeUpdate(DocumentEvent e) {
				onTextChanged(ActionRouter.this);
			}

			// Attribute changes leave the text as it is, so the button need not follow them.
			public void changedUpdate(DocumentEvent e) {
			}
		});

		JButton imageButton = new JButton(Messages.getString("ActionRouter.image"));
		imageButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				File f = MindMapFileChooser.openFile(ActionRouter.this,
						Messages.getString("ActionRouter.image"),
						GeneralSettings.getImageDirectory());
				// A null from the chooser keeps the image chosen before.
				if (f != null) {
					imageFile = f;
				}
			}
		});

		confirmButton = new JButton(Messages.getString("ActionRouter.confirm"));
		// Disabled until the field holds something other than blanks; onTextChanged keeps it that
		// way.
		confirmButton.setEnabled(false);
		confirmButton.addActionListener(new SettingsCloseListener(this));

		JButton recentButton = new JButton(new OpenFileAction(this,
				Messages.getString("ActionRouter.recent")));

		openButton = new JButton(Messages.getString("ActionRouter.close"));
		openButton.addActionListener(new ForwardingActionListener3(this));

		JPanel textPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		textPanel.add(new JLabel(Messages.getString("ActionRouter.text")));
		textPanel.add(textField);
		textPanel.add(imageButton);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(recentButton);
		buttonPanel.add(openButton);
		buttonPanel.add(confirmButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(textPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowCloseAdapter2(this));
		// Packed after every component is added, so the size fits them all.
		pack();
	}

	/**
	 * Makes the dialog for a new map in the given frame.
	 *
	 * @param state the frame the map is made for
	 * @param modal whether the dialog blocks until it is closed
	 * @param owner the frame that owns the dialog
	 */
	public static ActionRouter create(IMindMapMainFrame state, boolean modal, IMindMapMainFrame owner) {
		// Each call replaces the dialog that getInstance and getFrame return; they always give the
		// newest one.
		instance = new ActionRouter(state, modal, owner);
		instance.open = true;
		return instance;
	}

	/** Whether the dialog was closed by confirming a new map. */
	public boolean isConfirmed() {
		return confirmed;
	}

	/** The text of the central topic of the new map. */
	public String getTitleText() {
		return enteredText;
	}

	/** The image chosen for the central topic; a file that does not exist when none was chosen. */
	public File getImageFile() {
		return imageFile;
	}

	static ActionRouter getInstance() {
		return instance;
	}

	static ActionRouter getFrame() {
		return instance;
	}

	static IMindMapMainFrame getState(ActionRouter router) {
		return router.state;
	}

	static JButton getOpenButton(ActionRouter router) {
		return router.openButton;
	}

	static ActionListener getActionListener(ActionRouter router) {
		return router.actionListener;
	}

	static JButton getConfirmButton(ActionRouter router) {
		return router.confirmButton;
	}

	static JTextField getTextField(ActionRouter router) {
		return router.textField;
	}

	static void setEnteredText(ActionRouter router, String text) {
		router.enteredText = text;
	}

	/** A new map needs the text of its central topic. */
	static void onTextChanged(ActionRouter router) {
		// Blanks alone do not count: a field of "   " trims to length 0 and keeps the button
		// disabled.
		router.confirmButton.setEnabled(router.textField.getText().trim().length() > 0);
	}

	static void applyChanges(ActionRouter router) {
		// The text is kept as typed, untrimmed; only the button check trims it.
		router.enteredText = router.textField.getText();
		router.confirmed = true;
	}

	static void setClosing(ActionRouter router, boolean closing) {
		router.closing = closing;
	}

	/** Closing the window without confirming makes no map. */
	static void handleClose(ActionRouter router) {
		// confirmed survives only while closing is set, so a confirming close must set closing
		// before the window closes.
		if (!router.closing) {
			router.confirmed = false;
		}
	}

	static void setOpen(ActionRouter router, boolean open) {
		router.open = open;
	}

	/** Clears what was entered, when the dialog is left for a map opened instead. */
	static void resetView(ActionRouter router) {
		router.textField.setText("");
		router.enteredText = "";
		router.imageFile = new File("");
		router.confirmed = false;
		// Disabled directly too, whether or not clearing the field fired a document event.
		router.confirmButton.setEnabled(false);
	}
}
