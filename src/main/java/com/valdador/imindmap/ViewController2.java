/*
 * A modal preferences dialog. It copies values from GeneralSettings, and from the active map's
 * MapSettings when a map is open, into a row of tabs, then checks the edits and writes them back.
 * The constructor runs in a fixed order: it scans an optional resource file for a size value,
 * captures the map settings, creates the actions, builds the tabs, then packs, sizes, binds Escape
 * and fits the window to the screen. saveSettings calls validateInput first, writes nothing unless
 * the returned message is blank, and returns that message. The static accessors at the end take
 * the dialog as an argument and expose private widgets and state to the action and listener
 * classes.
 */
package com.valdador.imindmap;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.zalbevio.mindmap.DraggablePopup;
import com.zalbevio.mindmap.FeatureFlags;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.MapSettings;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.messages.Messages;
import com.valdador.imindmap.utils.FileUtils;
import com.jidesoft.utils.SystemInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.filechooser.FileSystemView;
import javax.swing.text.AbstractDocument;

public class ViewController2 extends JDialog
{
	/**
	 * Each title is resolved once, at class initialisation, by passing an unmasked key to
	 * Messages.getString. These initialisers call only the two static unmasking methods, so they
	 * can run before the strings table further down exists.
	 */
	private final static String dialogTitle = Messages.getString(decryptString(decryptChars("")));
	private final static String okLabel = Messages.getString(decryptString(decryptChars("")));
	private final static String cancelLabel = Messages.getString(decryptString(decryptChars("")));
	private final static String displayTabTitle = Messages.getString(decryptString(decryptChars("")));
	private final static String filesTabTitle = Messages.getString(decryptString(decryptChars("")));
	private final static String colorsTabTitle = Messages.getString(decryptString(decryptChars("")));
	private final static String networkTabTitle = Messages.getString(decryptString(decryptChars("")));
	private final static String localeTabTitle = Messages.getString(decryptString(decryptChars("")));
	private final static String viewTabTitle = Messages.getString(decryptString(decryptChars("")));
	private final static String startupTabTitle = Messages.getString(decryptString(decryptChars("")));
	private AbstractAction okAction;
	private AbstractAction cancelAction;
	private AbstractAction defaultAction;
	private AbstractAction browseAction;
	private AbstractAction fontChooseAction;
	private AbstractAction winPathToggleAction;
	private AbstractAction proxyToggleAction;
	private AbstractAction timerToggleAction;
	private JButton okButton;
	private JButton cancelButton;
	private JButton mapsDirBrowseButton;
	private JButton backupDirBrowseButton;
	private JButton exportDirBrowseButton;
	private JButton tempDirBrowseButton;
	private JButton winPathBrowseButton;
	private JCheckBox checkUpdatesBox;
	private JCheckBox showAttachmentsBox;
	private JTabbedPane tabbedPane;
	private JPanel mainPanel;
	/**
	 * Set by validateInput from the backup minutes field and read by saveSettings, which
	 * multiplies it by 60000 to store milliseconds. For example, 5 minutes is stored as 300000.
	 */
	private int backupMinutes = 0;
	private final IMindMapMainFrame mainFrame;
	/**
	 * Holds the active map's settings when documents are open, else null. A null value disables
	 * the grid fields and the connector and text colour buttons, and makes validateInput and
	 * saveSettings skip their map-specific checks and writes.
	 */
	private MapSettings mapSettings;
	private JCheckBox fullScreenBox;
	private JCheckBox autoSaveBox;
	private JCheckBox showPagesBox;
	private JCheckBox showRulerBox;
	private JCheckBox showStatusBox;
	private JCheckBox showGridBox;
	private JCheckBox showNotesBox;
	private JCheckBox showIconsBox;
	private JCheckBox showImagesBox;
	private JCheckBox showTempBox;
	private JCheckBox useProxyBox;
	private JCheckBox useAuthBox;
	private JCheckBox autoSizeBox;
	private JCheckBox timerBox;
	private JRadioButton pageSizeRadio1;
	private JRadioButton pageSizeRadio2;
	private JRadioButton pageSizeRadio3;
	private JRadioButton connectorRadio1;
	private JRadioButton connectorRadio2;
	private JRadioButton connectorRadio3;
	private JRadioButton zoomAutoRadio;
	private JRadioButton zoomCustomRadio;
	private JRadioButton lineRadio1;
	private JRadioButton lineRadio2;
	private JRadioButton lineRadio3;
	private ColorButton fillColorButton;
	private ColorButton connectorColorButton;
	private ColorButton textColorButton;
	private JComboBox languageCombo;
	private JComboBox countryCombo;
	private JComboBox variantCombo;
	private JTextField mapsDirField;
	private JTextField backupDirField;
	private JTextField exportDirField;
	private JTextField tempDirField;
	private JTextField winPathField;
	private JTextField gridWidthField;
	private JTextField gridHeightField;
	private JTextField proxyHostField;
	private JTextField proxyPortField;
	private JTextField proxyUserField;
	private JTextField backupMinutesField;
	private JPasswordField proxyPasswordField;
	/**
	 * Filled by createLocalePanel with one Locale per combo entry, in combo order, so that a
	 * selected index can be turned back into a Locale. All three arrays stay null when the locale
	 * tab is never built; the null checks on the combos in validateInput and saveSettings cover
	 * that case.
	 */
	private Locale[] languages;
	private Locale[] countries;
	private Locale[] variants;
	private JSpinner sizeSpinner;
	private JScrollPane scrollPane;
	private JPanel contentPanel;
	/**
	 * The nine palette buttons, filled from GeneralSettings.getColor(0) to getColor(8) and read
	 * back in the same order when the colour list is saved.
	 */
	private final ColorButton[] colorButtons = new ColorButton[9];
	/**
	 * Working copy of the five fonts. saveSettings stores these entries, not the text in
	 * fontFields, so any code that changes a font through getFonts must also update the matching
	 * field to keep the display in step.
	 */
	private final Font[] fonts = new Font[5];
	private final JButton[] fontButtons = new JButton[5];
	private final JTextField[] fontFields = new JTextField[5];
	/**
	 * Set to true when the locale, proxy or update-path choices change during validation or
	 * saving; nothing in this class resets it.
	 */
	private boolean restartNeeded = false;
	private boolean changed = false;
	private JCheckBox startupCheckA;
	private JCheckBox startupCheckB;
	private JCheckBox startupCheckC;
	private JCheckBox startupCheckD;
	/**
	 * propsFound, propsText and propsFile are set together by the constructor when the resource
	 * file exists and sizePattern matches its content. The size tab is added, and the file
	 * rewritten, only when propsFound is true.
	 */
	private boolean propsFound = false;
	private JSlider sizeSlider;
	private String propsText = "";
	private File propsFile = null;
	/**
	 * The size read from the resource file, clamped by the constructor into 70..290, which is the
	 * slider's range.
	 */
	private int sizeValue = 0;

	/**
	 * Compiled in the static block with MULTILINE, so ^ and $ match at line boundaries. The
	 * constructor reads group 2, and the rewrite in saveSettings keeps groups 1 and 3 around the
	 * new value.
	 */
	private static Pattern sizePattern;

	public ViewController2(IMindMapMainFrame mainFrame)
	{
		// The third argument makes the dialog modal, so the main frame takes no input while it is
		// open.
		super(mainFrame, dialogTitle, true);

		// $each holds MindMapPanel.mode, and several branches below depend on it; the traces in
		// these comments follow the branches taken when it is 0.
		int $each = MindMapPanel.mode;

		this.mainFrame = mainFrame;

		// The labelled block lets the file scan stop early with break readProps while still
		// running the rest of the constructor.
		readProps:
		{
			// With mode 0, a non-Windows system clears the props state and leaves the block, so no
			// size tab is built later.
			if (!SystemInfo.isWindows())
			{
				propsFound = false;
				propsFile = null;
				if ($each == 0)
				{
					break readProps;
				}
			}
			try
			{
				// The resource is looked up through the thread's context class loader; a null URL
				// means it is absent, and the props fields keep their defaults.
				URL url = Thread.currentThread().getContextClassLoader()
						.getResource(strings[33]);

				if (url != null)
				{
					File file;
					try
					{
						// toURI turns escaped characters such as %20 back into real path
						// characters. If the URL is not a valid URI, the raw URL path is used
						// instead.
						file = new File(url.toURI());
					} catch (URISyntaxException x)
					{
						file = new File(url.getPath());
					}

					if (file != null && file.exists())
					{
						// The whole file is read into memory, because saveSettings later rewrites
						// it from this same text.
						String content = FileUtils.readFile(file);
						Matcher matcher = sizePattern.matcher(content);

						// When the pattern does not match, the file is left unused and only an
						// error line is printed; propsFound stays false.
						if (matcher.find())
						{
							propsFound = true;
							propsText = content;
							propsFile = file;
							// Takes the three characters at offsets 4 to 6 of group 2. For
							// example, a group reading abcd150px yields 150. If the group is
							// shorter than seven characters, substring throws, and the outer catch
							// resets all props state.
							String sizeText = matcher.group(2).substring(4, 7);
							if (sizeText.endsWith(""))
							{
								sizeText = sizeText.substring(0, 2);
							}
							// A non-numeric slice makes parseInt throw NumberFormatException,
							// which the outer catch also handles.
							sizeValue = Integer.parseInt(sizeText);
							// Clamps the value into the slider's range: 50 becomes 70, and with
							// mode 0 the block then ends; 400 becomes 290. A value of 120 passes
							// through both checks unchanged.
							if (sizeValue < 70)
							{
								sizeValue = 70;
								if ($each == 0)
								{
									break readProps;
								}
							}
							if (sizeValue > 290)
							{
								sizeValue = 290;
								if ($each != 0)
								{
									System.err.println(strings[32]);
								}
							}
						} else
						{
							System.err.println(strings[32]);
						}
					}
				}
			} catch (Exception x)
			{
				x.printStackTrace();
				propsFound = false;
				propsText = "";
				propsFile = null;
			}
		}

		// With mode 0, an open document supplies the active map's settings; otherwise mapSettings
		// is null, and every map-dependent widget below is disabled or skipped.
		if (mainFrame.hasOpenDocuments())
		{
			mapSettings = mainFrame.getActiveMapPanel().getMindMap().getMapSettings();

			if ($each != 0)
			{
				mapSettings = null;
			}
		} else
		{
			mapSettings = null;
		}

		// Must come before buildTabs, because the panel builders pass the action fields to JButton
		// and JCheckBox constructors. Called in the other order, those widgets would be built with
		// null actions.
		createActions();

		// build the panels
		buildTabs();

		// build the window
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPanel, strings[2]);
		// pack sets the window to its preferred size, and the following lines grow the parts from
		// that packed size. For example, a 600x400 pack gives a 600x385 content panel, a 600x410
		// scroll pane, a 600x420 main panel and a 620x470 dialog.
		pack();

		// resize display elements
		contentPanel.setPreferredSize(new Dimension(getWidth(),
				getHeight() - 15));
		scrollPane.setPreferredSize(new Dimension(getWidth(), getHeight() + 10));
		mainPanel.setSize(new Dimension(getWidth(), getHeight() + 20));
		setSize(new Dimension(getWidth() + 20, getHeight() + 70));

		// register keyboard actions
		KeyStroke keyStroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		// WHEN_IN_FOCUSED_WINDOW makes Escape reach the binding whichever child has focus. The
		// same key, strings[34], links the input map entry to the ClickAction in the action map.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				keyStroke, strings[34]);
		getRootPane().getActionMap().put(strings[34],
				new ClickAction(this));

		// position dialog
		setLocationRelativeTo(mainFrame);
		// The next lines shrink the dialog when it extends past the screen bounds. For example,
		// with a 1280x800 screen and a dialog at x=900 that is 500 wide, the width becomes 380.
		if (getGraphicsConfiguration().getBounds() != null
				&& getBounds() != null)
		{
			Rectangle enclosing = getGraphicsConfiguration().getBounds();
			Rectangle myBounds = getBounds();

			if (!enclosing.contains(myBounds))
			{
				int width = myBounds.width;
				int height = myBounds.height;

				if (myBounds.x + myBounds.width > enclosing.width)
				{
					width = enclosing.width - myBounds.x;
					if ($each != 0)
						width = myBounds.width;
				}
				if (myBounds.y + myBounds.height > enclosing.height)
				{
					height = enclosing.height - myBounds.y;
					if ($each != 0)
						height = myBounds.height;
				}
				// The position is kept; only the width and height are reduced.
				setBounds(myBounds.x, myBounds.y, width, height);
			}
		}
	}

	private void buildTabs()
	{
		int $each = MindMapPanel.mode;

		tabbedPane = new JTabbedPane();

		// The tab order is fixed, with the display tab at index 0; the setEnabledAt(0, false) call
		// below depends on that index.
		tabbedPane.addTab(displayTabTitle, createDisplayPanel());
		tabbedPane.addTab(filesTabTitle, createFilesPanel());
		tabbedPane.addTab(colorsTabTitle, createColorsPanel());
		tabbedPane.addTab(networkTabTitle, createNetworkPanel());
		// Flags 17, 18, 7 and 33 govern the optional sections of createDisplayPanel. The display
		// tab is disabled when none of them is enabled.
		if (!FeatureFlags.isEnabled(17)
				&& !FeatureFlags.isEnabled(18)
				&& !FeatureFlags.isEnabled(7)
				&& !FeatureFlags.isEnabled(33))
		{
			tabbedPane.setEnabledAt(0, false);
		}
		localeTab:
		{
			// This is the same flag test that createLocalePanel negates when it removes the
			// strings[0] locale from the variant combo. With mode 0, passing it skips the locale
			// tab entirely.
			if (FeatureFlags.isEnabled(63) && !FeatureFlags.isEnabled(52))
			{
				GeneralSettings.setTranslationLanguage(strings[0]);
				if ($each == 0)
					break localeTab;
			}
			// When this tab is not added, the three combos stay null, and validateInput and
			// saveSettings skip their locale logic.
			if (!FeatureFlags.isRestricted(1))
				tabbedPane.addTab(localeTabTitle, createLocalePanel());
		}

		tabbedPane.addTab(viewTabTitle, createViewPanel());

		// create OK and Cancel buttons
		okButton = new JButton(okAction);
		cancelButton = new JButton(cancelAction);

		// Makes Enter press OK from anywhere in the dialog.
		getRootPane().setDefaultButton(okButton);

		// create button panel
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());

		// add the buttons in order correct for OS
		okButton.setPreferredSize(cancelButton.getPreferredSize());
		// With mode 0, Windows shows OK before Cancel and other systems show Cancel before OK; the
		// glue added above pushes both to the right edge.
		if (SystemInfo.isWindows())
		{
			buttonPanel.add(okButton);
			buttonPanel.add(cancelButton);
			if ($each != 0)
			{
				buttonPanel.add(cancelButton);
				buttonPanel.add(okButton);
			}
		} else
		{
			buttonPanel.add(cancelButton);
			buttonPanel.add(okButton);
		}

		contentPanel = new JPanel(new BorderLayout());
		contentPanel = new JPanel(new BorderLayout());
		// The tabs sit inside a scroll pane, so a tall tab can still be reached in the size set by
		// the constructor.
		contentPanel.add(tabbedPane, strings[2]);
		scrollPane = new JScrollPane(contentPanel);

		mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(scrollPane, strings[2]);
		mainPanel.add(buttonPanel, strings[1]);

		// This tab is added after the panels are assembled, and still appears because tabbedPane
		// is the same object already placed in contentPanel. It depends on sizeValue having been
		// read by the constructor first.
		if (propsFound)
		{
			tabbedPane.addTab(Messages.getString(strings[3]),
					createSizePanel());
		}
		// The startup checkboxes exist only under the debug flag, and saveSettings tests the same
		// flag before reading them, because they are null otherwise.
		if (GeneralSettings.isDebugFlag())
		{
			tabbedPane.addTab(startupTabTitle, createStartupPanel());
		}
	}

	private Component createStartupPanel()
	{
		int $each = MindMapPanel.mode;
		// A and B are shown directly from their stored booleans, while C and D may fall back to a
		// system property.
		startupCheckA = new JCheckBox(
				Messages.getString(strings[10]));
		startupCheckA.setSelected(GeneralSettings.isStartupOptionA());
		startupCheckB = new JCheckBox(
				Messages.getString(strings[7]));
		startupCheckB.setSelected(GeneralSettings.isStartupOptionB());

		// a stored value wins, else the system property decides
		boolean hasValue = (GeneralSettings.getStartupOptionC() != null);
		boolean tmp;
		optionC:
		{
			if (hasValue)
			{
				tmp = GeneralSettings.getStartupOptionC();
				if ($each == 0)
				{
					break optionC;
				}
			}
			// Only the property value is lower-cased before it is compared with strings[9], so
			// different cases of the property text compare alike. An absent property selects the
			// box.
			final String s = System.getProperty(strings[8]);

			if (s != null)
			{
				tmp = s.toLowerCase().equals(strings[9]);
				if ($each != 0)
				{
					tmp = true;
				}
			} else
			{
				tmp = true;
			}
		}
		startupCheckC = new JCheckBox(
				Messages.getString(strings[6]));
		// tmp is reused as the working value: first for option C, then for option D.
		startupCheckC.setSelected(tmp);

		// Option D follows the same rule as C: a stored value wins with mode 0, otherwise the
		// strings[4] system property decides, and an absent property means selected.
		hasValue = (GeneralSettings.getStartupOptionD() != null);
		optionD:
		{
			if (hasValue)
			{
				tmp = GeneralSettings.getStartupOptionD();
				if ($each == 0)
				{
					break optionD;
				}
			}
			final String s = System.getProperty(strings[4]);
			if (s != null)
			{
				tmp = s.toLowerCase().equals(strings[9]);
				if ($each != 0)
				{
					tmp = true;
				}
			} else
			{
				tmp = true;
			}
		}
		startupCheckD = new JCheckBox(
				Messages.getString(strings[5]));
		startupCheckD.setSelected(tmp);

		JPanel panel = new JPanel(new VerticalFlowLayout());
		panel.setOpaque(false);
		panel.add(startupCheckA);
		panel.add(startupCheckB);
		panel.add(startupCheckC);
		panel.add(startupCheckD);

		return panel;
	}

	private Component createSizePanel()
	{
		// The intro text joins three localised messages with the separator strings[134] and ends
		// with strings[135].
		final MessageTextArea intro1 = new MessageTextArea(
				Messages.getString(strings[133])
						+ strings[134]
						+ Messages.getString(strings[128])
						+ strings[134]
						+ Messages.getString(strings[136])
						+ strings[135]);

		// The range 70..290 matches the constructor's clamp. That matters because JSlider throws
		// IllegalArgumentException when the initial value lies outside its minimum and maximum.
		sizeSlider = new JSlider(JSlider.HORIZONTAL, 70, 290, sizeValue);

		// Labels sit at both ends and at the midpoint, since (70 + 290) / 2 = 180. A major tick
		// spacing of 110 places ticks on exactly those three values.
		Hashtable<Integer, JLabel> labels = new Hashtable<Integer, JLabel>();
		labels.put(new Integer(70), new JLabel(Messages.getString(strings[130])));
		labels.put(new Integer(180), new JLabel(Messages.getString(strings[131])));
		labels.put(new Integer(290), new JLabel(Messages.getString(strings[129])));

		sizeSlider.setMajorTickSpacing(110);
		sizeSlider.setPaintTicks(true);
		sizeSlider.setLabelTable(labels);
		sizeSlider.setPaintLabels(true);

		JPanel panel = new JPanel(new VerticalFlowLayout());
		panel.setOpaque(false);
		panel.add(intro1);

		final JPanel sizePanel = new JPanel(new BorderLayout());
		sizePanel.setOpaque(false);
		sizePanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString(strings[132])));
		sizePanel.add(sizeSlider, strings[2]);
		// The slider takes the dialog's background and is then made transparent, so it blends with
		// the titled panel around it.
		sizeSlider.setBackground(getBackground());
		sizeSlider.setOpaque(false);
		panel.add(sizePanel);

		return panel;
	}

	private JPanel createDisplayPanel()
	{
		int $each = MindMapPanel.mode;
		JPanel pagesPanel = null;
		JPanel zoomPanel;
		JPanel textColorPanel = null;
		JPanel newElementPanel;
		JPanel autosizePanel;

		// The pages box is created only under flag 29. saveSettings and the final layout test the
		// same flag, because showPagesBox and pagesPanel stay null otherwise.
		if (FeatureFlags.isEnabled(29))
		{
			final MessageTextArea intro = new MessageTextArea(
					Messages.getString(strings[111]));

			showPagesBox = new JCheckBox(
					Messages.getString(strings[98]));
			showPagesBox.setOpaque(false);
			showPagesBox.setSelected(GeneralSettings.isShowPages());

			pagesPanel = new JPanel(new BorderLayout(5, 5));
			pagesPanel.setBorder(BorderFactory
					.createTitledBorder(Messages.getString(strings[97])));
			pagesPanel.setOpaque(false);
			pagesPanel.add(intro, strings[2]);
			pagesPanel.add(showPagesBox, strings[18]);
		}

		final JLabel l5 = new JLabel(Messages.getString(strings[113]));
		autoSaveBox = new JCheckBox(
				Messages.getString(strings[106]));
		autoSaveBox.setOpaque(false);
		autoSaveBox.setSelected(GeneralSettings.isAutoSave());

		fillColorButton = new ColorButton();

		// With mode 0, the fill colour button shows the map's colour and can be edited when a
		// document is open. With no document it shows GeneralSettings.defaultFillColor and is
		// disabled.
		if (mainFrame.hasOpenDocuments())
		{
			fillColorButton.setSelectedColor(mapSettings.getFillColor());
			fillColorButton.setEnabled(true);
			if ($each != 0)
			{
				fillColorButton.setSelectedColor(GeneralSettings.defaultFillColor);
				fillColorButton.setEnabled(false);
			}
		} else
		{
			fillColorButton.setSelectedColor(GeneralSettings.defaultFillColor);
			fillColorButton.setEnabled(false);
		}

		zoomAutoRadio = new JRadioButton(
				Messages.getString(strings[94]));
		zoomAutoRadio.setOpaque(false);
		zoomCustomRadio = new JRadioButton(
				Messages.getString(strings[105]));
		zoomCustomRadio.setOpaque(false);
		// The two radios choose between automatic and custom connector colour; saveSettings stores
		// zoomAutoRadio's state as the map's auto connector colour setting.
		zoomCustomRadio
				.addChangeListener(new SizeChangeListener(this));

		final ButtonGroup zoomRadioGroup = new ButtonGroup();
		zoomRadioGroup.add(zoomAutoRadio);
		zoomRadioGroup.add(zoomCustomRadio);

		// connector color
		connectorColorButton = new ColorButton();

		// The spinner starts at the stored grid size and allows 10 to 199 in steps of 1.
		// SpinnerNumberModel throws IllegalArgumentException if the stored size lies outside that
		// range.
		SpinnerNumberModel sizeModel = new SpinnerNumberModel(
				GeneralSettings.getGridSize(), 10, 199, 1);
		sizeSpinner = new JSpinner(sizeModel);

		// With no map, the connector button is disabled and neither radio is selected; with mode 0
		// the block then ends before mapSettings is dereferenced.
		connectorColor:
		{
			if (mapSettings == null)
			{
				connectorColorButton.setEnabled(false);
				if ($each == 0)
				{
					break connectorColor;
				}
			}
			// Automatic colour selects the auto radio and disables the button, which still shows
			// the map's current connector colour. Custom colour selects the custom radio and
			// enables the button.
			if (mapSettings.isAutoConnectorColor())
			{
				zoomAutoRadio.setSelected(true);
				connectorColorButton
						.setSelectedColor(mapSettings.getConnectorColor());
				connectorColorButton.setEnabled(false);
				if ($each != 0)
				{
					zoomCustomRadio.setSelected(true);
					connectorColorButton
							.setSelectedColor(mapSettings
									.getConnectorColor());
					connectorColorButton.setEnabled(true);
				}
			} else
			{
				zoomCustomRadio.setSelected(true);
				connectorColorButton.setSelectedColor(mapSettings
						.getConnectorColor());
				connectorColorButton.setEnabled(true);
			}
		}

		// grid panel
		final JLabel l6 = new JLabel(Messages.getString(strings[103]));
		final JLabel l7 = new JLabel(Messages.getString(strings[99]));

		gridWidthField = new JTextField(3);
		gridHeightField = new JTextField(3);
		textColorButton = new ColorButton();
		// With no map, the grid fields and the text colour button are disabled. validateInput
		// parses the grid fields only while they are enabled, so empty fields are not reported.
		if (mapSettings == null)
		{
			gridWidthField.setEnabled(false);
			gridHeightField.setEnabled(false);
			textColorButton.setEnabled(false);
			if ($each != 0)
			{
				gridWidthField.setText(Integer
						.toString(mapSettings.getGridWidth()));
				gridHeightField.setText(Integer
						.toString(mapSettings.getGridHeight()));
				textColorButton.setSelectedColor(mapSettings
						.getTextColor());
			}
		} else
		{
			gridWidthField.setText(Integer.toString(mapSettings
					.getGridWidth()));
			gridHeightField.setText(Integer.toString(mapSettings
					.getGridHeight()));
			textColorButton.setSelectedColor(mapSettings
					.getTextColor());
		}

		// Each optional section is built under its flag, and later added to the column under the
		// same flag, so the null placeholders set in the else branches never reach add.
		if (FeatureFlags.isEnabled(17))
		{
			final JPanel newMapPanel = new JPanel(new FlowLayout(0));
			newMapPanel.setOpaque(false);
			newMapPanel.add(l5);
			newMapPanel.add(fillColorButton);

			// new element panel
			newElementPanel = new JPanel(new BorderLayout(5, 5));
			newElementPanel.setOpaque(false);
			newElementPanel.setBorder(BorderFactory
					.createTitledBorder(Messages
							.getString(strings[96])));
			newElementPanel.add(autoSaveBox, strings[18]);
			newElementPanel.add(newMapPanel, strings[2]);
		} else
		{
			newElementPanel = null;
		}

		if (FeatureFlags.isEnabled(7))
		{
			JPanel leftZoomPanel = new JPanel(new FlowLayout());
			leftZoomPanel.setOpaque(false);
			leftZoomPanel.add(zoomCustomRadio);
			leftZoomPanel.add(connectorColorButton);
			JPanel radioPanel = new JPanel(new FlowLayout(1));
			radioPanel.setOpaque(false);
			radioPanel.add(zoomAutoRadio);
			radioPanel.add(leftZoomPanel);

			zoomPanel = new JPanel(new BorderLayout(5, 5));
			zoomPanel.setOpaque(false);
			zoomPanel.setBorder(BorderFactory
					.createTitledBorder(Messages
							.getString(strings[95])));

			zoomPanel.add(new MessageTextArea(
					Messages.getString(strings[107])), strings[35]);
			zoomPanel.add(radioPanel, strings[2]);
		} else
		{
			zoomPanel = null;
		}

		// Holds an empty placeholder, which is replaced by a titled grid panel when flag 18 is on.
		JPanel gridPanel = new JPanel(new BorderLayout());
		if (FeatureFlags.isEnabled(18))
		{
			JPanel labelPanel = new JPanel(new GridLayout(2, 1, 5, 5));
			labelPanel.setOpaque(false);
			labelPanel.add(l6);
			labelPanel.add(l7);

			JPanel fieldsPanel = new JPanel(new GridLayout(2, 1, 5, 5));
			fieldsPanel.setOpaque(false);
			fieldsPanel.add(gridWidthField);
			fieldsPanel.add(gridHeightField);

			gridPanel = new JPanel(new BorderLayout());
			gridPanel.setOpaque(false);
			gridPanel.setBorder(BorderFactory
					.createTitledBorder(Messages
							.getString(strings[102])));
			gridPanel.add(labelPanel, strings[2]);
			gridPanel.add(fieldsPanel, strings[18]);
		}

		if (FeatureFlags.isEnabled(33))
		{
			textColorPanel = new JPanel(new FlowLayout(0, 5, 5));
			textColorPanel.setOpaque(false);
			textColorPanel.setBorder(BorderFactory
					.createTitledBorder(Messages
							.getString(strings[112])));
			textColorPanel.add(new JLabel(Messages
					.getString(strings[100])));
			textColorPanel.add(textColorButton);
		}

		final MessageTextArea autosizeIntro = new MessageTextArea(
				Messages.getString(strings[104]));

		autoSizeBox = new JCheckBox(
				Messages.getString(strings[109]));
		autoSizeBox.setOpaque(false);
		autoSizeBox.setSelected(GeneralSettings.isAutoSize());

		autosizePanel = new JPanel(new BorderLayout(5, 5));
		autosizePanel.setOpaque(false);
		autosizePanel.setBorder(BorderFactory
				.createTitledBorder(Messages
						.getString(strings[110])));
		autosizePanel.add(autosizeIntro, strings[2]);
		autosizePanel.add(autoSizeBox, strings[18]);

		final JPanel firstRightPanel = new JPanel(new BorderLayout(5, 5));
		firstRightPanel.setOpaque(false);
		firstRightPanel.setBorder(BorderFactory
				.createTitledBorder(Messages.getString(strings[101])));
		Messages.getString(strings[108]);

		// A read-only, word-wrapping, transparent text area serves as a multi-line label above the
		// grid size spinner.
		JTextArea ta = new JTextArea(
				Messages.getString(strings[108]));
		ta.setEditable(false);
		ta.setLineWrap(true);
		ta.setWrapStyleWord(true);
		ta.setOpaque(false);
		firstRightPanel.add(ta, strings[2]);
		firstRightPanel.add(sizeSpinner, strings[18]);

		// first column of display panel
		JPanel firstColumnPanel = new JPanel(new VerticalFlowLayout());
		firstColumnPanel.setOpaque(false);

		if (FeatureFlags.isEnabled(33))
			firstColumnPanel.add(textColorPanel);

		if (FeatureFlags.isEnabled(17))
			firstColumnPanel.add(newElementPanel);

		if (FeatureFlags.isEnabled(7))
			firstColumnPanel.add(zoomPanel);

		if (FeatureFlags.isEnabled(18))
			firstColumnPanel.add(gridPanel);

		firstColumnPanel.add(firstRightPanel);
		firstColumnPanel.add(autosizePanel);
		if (FeatureFlags.isEnabled(29))
			firstColumnPanel.add(pagesPanel);

		return firstColumnPanel;
	}

	private Locale[] toLocales(String[] localeStrings)
	{
		// The result has the same length and order as the input, so position i of a combo built
		// from the input matches result[i]; an empty input gives an empty array.
		Locale[] result = new Locale[localeStrings.length];

		for (int index = 0; index < localeStrings.length; index++)
		{
			result[index] = GeneralSettings.parseLocale(localeStrings[index]);
		}

		return result;
	}

	private JPanel createNetworkPanel()
	{
		final MessageTextArea l1 = new MessageTextArea(Messages.getString(strings[15]));
		proxyHostField = new JTextField(GeneralSettings.getProxyHost());
		// A port of zero or less is shown as a blank field. For example, the -1 that saveSettings
		// stores when the proxy is off appears as an empty box.
		final int proxyPort = GeneralSettings.getProxyPort();
		String sPort;
		if (proxyPort > 0)
		{
			sPort = Integer.toString(proxyPort);
			if (MindMapPanel.mode != 0)
			{
				sPort = "";
			}
		} else
		{
			sPort = "";
		}
		proxyPortField = new JTextField(sPort);
		proxyPortField.setColumns(4);
		proxyUserField = new JTextField(GeneralSettings.getProxyUser());
		proxyPasswordField = new JPasswordField(GeneralSettings.getProxyPassword());
		// Both checkboxes share proxyToggleAction. setText runs after construction because a
		// JCheckBox built from an Action takes its text from that action, so the own label must
		// overwrite it.
		useProxyBox = new JCheckBox(proxyToggleAction);
		useProxyBox.setOpaque(false);
		useProxyBox.setSelected(GeneralSettings.isUseProxy());
		useProxyBox.setText(Messages.getString(strings[17]));
		useAuthBox = new JCheckBox(proxyToggleAction);
		useAuthBox.setOpaque(false);
		// Authentication is shown as checked only if the proxy is also enabled.
		useAuthBox.setSelected(GeneralSettings.isUseProxy() && GeneralSettings.isProxyAuthentication());
		useAuthBox.setText(Messages.getString(strings[16]));
		// Must run after both checkboxes and all four fields exist, because it reads the boxes and
		// enables or disables the fields.
		updateFieldStates();

		final JLabel proxyFieldLabel = new JLabel(Messages.getString(strings[19]));
		proxyFieldLabel.setOpaque(false);
		final JLabel proxyPortLabel = new JLabel(Messages.getString(strings[12]));
		proxyPortLabel.setOpaque(false);
		final JLabel proxyUserLabel = new JLabel(Messages.getString(strings[13]));
		proxyUserLabel.setOpaque(false);
		final JLabel proxyPasswordLabel = new JLabel(Messages.getString(strings[20]));
		proxyPasswordLabel.setOpaque(false);

		final JPanel hostPanel = new JPanel(new BorderLayout(5, 5));
		hostPanel.setOpaque(false);
		hostPanel.add(proxyFieldLabel, strings[11]);
		hostPanel.add(proxyHostField, strings[2]);

		final JPanel portPanel = new JPanel(new BorderLayout(5, 5));
		portPanel.setOpaque(false);
		portPanel.add(proxyPortLabel, strings[11]);
		portPanel.add(proxyPortField, strings[2]);

		final JPanel addressPanel = new JPanel(new BorderLayout(5, 5));
		addressPanel.setOpaque(false);
		addressPanel.add(hostPanel, strings[2]);
		addressPanel.add(portPanel, strings[18]);

		final JPanel userPanel = new JPanel(new BorderLayout(5, 5));
		userPanel.setOpaque(false);
		userPanel.add(proxyUserLabel, strings[11]);
		userPanel.add(proxyUserField, strings[2]);

		final JPanel passwordPanel = new JPanel(new BorderLayout(5, 5));
		passwordPanel.setOpaque(false);
		passwordPanel.add(proxyPasswordLabel, strings[11]);
		passwordPanel.add(proxyPasswordField, strings[2]);

		JPanel leftPanel = new JPanel(new VerticalFlowLayout());
		leftPanel.setOpaque(false);
		leftPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString(strings[14])));

		leftPanel.add(l1);
		leftPanel.add(useProxyBox);
		leftPanel.add(addressPanel);
		leftPanel.add(useAuthBox);
		leftPanel.add(userPanel);
		leftPanel.add(passwordPanel);

		final JPanel uberPanel = new JPanel(new VerticalFlowLayout());
		uberPanel.setOpaque(false);
		uberPanel.add(leftPanel);

		return uberPanel;
	}

	private JPanel createLocalePanel()
	{
		final JLabel translateLabel1 = new JLabel(Messages.getString(strings[36]));
		final JLabel translateLabel2 = new JLabel(Messages.getString(strings[39]));
		final MessageTextArea translateIntro = new MessageTextArea(Messages
				.getString(strings[37]));
		languages = toLocales(FeatureFlags.getLanguageLocaleStrings());

		// Items are display names in the default locale, lower-cased. The selection call below
		// uses the same lower-cased form; when no item matches, a non-editable JComboBox keeps its
		// current selection.
		String[] languageNames = new String[languages.length];
		for (int index = 0; index < languages.length; index++)
		{
			languageNames[index] = languages[index].getDisplayName().toLowerCase();
		}

		countries = toLocales(FeatureFlags.getCountryLocaleStrings());

		String[] countryNames = new String[countries.length];
		for (int index = 0; index < countries.length; index++)
		{
			countryNames[index] = countries[index].getDisplayName().toLowerCase();
		}

		variants = toLocales(FeatureFlags.getVariantLocaleStrings());

		// variants are shown in their own language
		String[] variantNames = new String[variants.length];
		for (int index = 0; index < variants.length; index++)
		{
			variantNames[index] = variants[index].getDisplayName(variants[index])
					.toLowerCase();
		}

		// For language and country, combo index i corresponds to languages[i] and countries[i].
		// validateInput and saveSettings depend on that when they call getSelectedIndex.
		languageCombo = new JComboBox(languageNames);
		languageCombo.setSelectedItem(GeneralSettings.getLanguageLocale()
				.getDisplayName().toLowerCase());
		// The language combo is editable only under flag 30, and the country combo only under flag
		// 31.
		if (!FeatureFlags.isEnabled(30))
			languageCombo.setEnabled(false);

		countryCombo = new JComboBox(countryNames);
		countryCombo.setSelectedItem(GeneralSettings.getCountryLocale()
				.getDisplayName().toLowerCase());
		if (!FeatureFlags.isEnabled(31))
			countryCombo.setEnabled(false);

		variantCombo = new JComboBox(variantNames);
		// Unless flag 63 is on and 52 is off, the entry for the strings[0] locale is removed from
		// the variant choices. This mirrors the test in buildTabs.
		if (!FeatureFlags.isEnabled(63) || FeatureFlags.isEnabled(52))
		{
			Locale rl = new Locale(strings[0]);
			variantCombo.removeItem(rl.getDisplayName(rl));
		}
		variantCombo.setSelectedItem(GeneralSettings.getVariantLocale()
				.getDisplayName(GeneralSettings.getVariantLocale()).toLowerCase());

		// Only flag 30 gives the button defaultAction and enables it; otherwise a plain button
		// without text or action is shown disabled.
		JButton resourceBundleDefault = null;
		if (FeatureFlags.isEnabled(30))
		{
			resourceBundleDefault = new JButton(defaultAction);
			resourceBundleDefault.setEnabled(true);
		} else
		{
			resourceBundleDefault = new JButton();
			resourceBundleDefault.setEnabled(false);
		}

		final JPanel combo1Panel = new JPanel(new BorderLayout(5, 5));
		combo1Panel.setOpaque(false);
		combo1Panel.add(translateLabel1, strings[11]);
		combo1Panel.add(languageCombo, strings[2]);
		combo1Panel.add(resourceBundleDefault, strings[18]);

		final JPanel combo2Panel = new JPanel(new BorderLayout(5, 5));
		combo2Panel.setOpaque(false);
		combo2Panel.add(translateLabel2, strings[11]);
		combo2Panel.add(countryCombo, strings[2]);

		final JPanel languageTopPanel = new JPanel(new BorderLayout(5, 5));
		languageTopPanel.setOpaque(false);
		languageTopPanel.setBorder(BorderFactory
				.createTitledBorder(Messages.getString(strings[40])));
		languageTopPanel.add(combo1Panel, strings[35]);
		languageTopPanel.add(combo2Panel, strings[1]);

		final JPanel languageBottomPanel = new JPanel(new BorderLayout(5, 5));
		languageBottomPanel.setOpaque(false);
		languageBottomPanel.setBorder(BorderFactory
				.createTitledBorder(Messages.getString(strings[38])));
		languageBottomPanel.add(translateIntro, strings[2]);
		languageBottomPanel.add(variantCombo, strings[1]);

		final JPanel languagePanel = new JPanel(new VerticalFlowLayout());
		languagePanel.setOpaque(false);
		languagePanel.add(languageTopPanel);
		languagePanel.add(languageBottomPanel);

		return languagePanel;
	}

	private JPanel createViewPanel()
	{
		final JPanel screenPanel;
		final JPanel rulerPanel;
		final JPanel defaultPagePanel;
		final JPanel connectorPanel;
		final JPanel lineBorderPanel;
		final JPanel bottomPanel;
		final JPanel defaultObjectsPanel;
		final JPanel objectsPanel;
		MessageTextArea showRulerIntro = null;

		// The full screen box exists only under flag 54, and saveSettings reads it under the same
		// flag.
		if (FeatureFlags.isEnabled(54))
		{
			showRulerIntro = new MessageTextArea(Messages.getString(strings[84]));

			fullScreenBox = new JCheckBox(Messages.getString(strings[76]));
			fullScreenBox.setSelected(GeneralSettings.isFullScreen());
			fullScreenBox.setOpaque(false);
		}

		final MessageTextArea showRulerIntro2 = new MessageTextArea(
				Messages.getString(strings[69]));

		showRulerBox = new JCheckBox(Messages.getString(strings[71]));
		showRulerBox.setSelected(GeneralSettings.isShowRuler());
		showRulerBox.setOpaque(false);

		final MessageTextArea pageSizeIntro = new MessageTextArea(
				Messages.getString(strings[72]));

		pageSizeRadio1 = new JRadioButton(Messages.getString(strings[85]));
		pageSizeRadio1.setOpaque(false);
		pageSizeRadio2 = new JRadioButton(Messages.getString(strings[79]));
		pageSizeRadio2.setOpaque(false);
		pageSizeRadio3 = new JRadioButton(Messages.getString(strings[93]));
		pageSizeRadio3.setOpaque(false);

		final ButtonGroup pageSizeGroup = new ButtonGroup();
		pageSizeGroup.add(pageSizeRadio1);
		pageSizeGroup.add(pageSizeRadio2);
		pageSizeGroup.add(pageSizeRadio3);
		// Page size codes 3345, 891 and 567 select the first, second and third radio, and
		// saveSettings writes the same codes back. Any other stored value leaves all three
		// unselected, and validateInput then reports an error until one is chosen.
		final int pageSetting = GeneralSettings.getPageSize();

		if (pageSetting == 3345)
		{
			pageSizeRadio1.setSelected(true);
		}
		if (pageSetting == 891)
		{
			pageSizeRadio2.setSelected(true);
		}
		if (pageSetting == 567)
		{
			pageSizeRadio3.setSelected(true);
		}

		final MessageTextArea connectorIntro = new MessageTextArea(
				Messages.getString(strings[73]));

		connectorRadio1 = new JRadioButton(
				Messages.getString(strings[85]));
		connectorRadio1.setOpaque(false);
		connectorRadio2 = new JRadioButton(
				Messages.getString(strings[79]));
		connectorRadio2.setOpaque(false);
		connectorRadio3 = new JRadioButton(
				Messages.getString(strings[93]));
		connectorRadio3.setOpaque(false);

		final ButtonGroup connectorRadioGroup = new ButtonGroup();
		connectorRadioGroup.add(connectorRadio1);
		connectorRadioGroup.add(connectorRadio2);
		connectorRadioGroup.add(connectorRadio3);
		// Connector widths 4, 2 and 1 select the three radios in turn. An unknown width leaves
		// none selected, which validateInput reports as an error.
		final int connectorWidthSetting = GeneralSettings.getConnectorWidth();
		if (connectorWidthSetting == 4)
		{
			connectorRadio1.setSelected(true);
		}
		if (connectorWidthSetting == 2)
		{
			connectorRadio2.setSelected(true);
		}
		if (connectorWidthSetting == 1)
		{
			connectorRadio3.setSelected(true);
		}

		final MessageTextArea lineBorderIntro = new MessageTextArea(
				Messages.getString(strings[92]));

		lineRadio1 = new JRadioButton(
				Messages.getString(strings[85]));
		lineRadio1.setOpaque(false);
		lineRadio2 = new JRadioButton(
				Messages.getString(strings[79]));
		lineRadio2.setOpaque(false);
		lineRadio3 = new JRadioButton(
				Messages.getString(strings[93]));
		lineRadio3.setOpaque(false);

		final ButtonGroup lineRadioGroup = new ButtonGroup();
		lineRadioGroup.add(lineRadio1);
		lineRadioGroup.add(lineRadio2);
		lineRadioGroup.add(lineRadio3);
		// Line widths use the same 4, 2 and 1 mapping. validateInput does not check this group, so
		// if none is selected, saveSettings leaves the stored line width unchanged.
		final int lineWidthSetting = GeneralSettings.getLineWidth();
		if (lineWidthSetting == 4)
		{
			lineRadio1.setSelected(true);
		}
		if (lineWidthSetting == 2)
		{
			lineRadio2.setSelected(true);
		}
		if (lineWidthSetting == 1)
		{
			lineRadio3.setSelected(true);
		}

		new MessageTextArea(Messages.getString(strings[77]));

		showNotesBox = new JCheckBox(
				Messages.getString(strings[88]));
		showNotesBox.setSelected(GeneralSettings.isShowNotes());
		showNotesBox.setOpaque(false);

		showTempBox = new JCheckBox(
				Messages.getString(strings[86]));
		showTempBox.setSelected(GeneralSettings.isShowTemp());
		showTempBox.setOpaque(false);

		showImagesBox = new JCheckBox(
				Messages.getString(strings[89]));
		showImagesBox.setSelected(GeneralSettings.isShowImages());
		showImagesBox.setOpaque(false);

		showIconsBox = new JCheckBox(
				Messages.getString(strings[70]));
		// This box shows isTempEnabled, and saveSettings writes its state back through
		// setTempEnabled.
		showIconsBox.setSelected(GeneralSettings.isTempEnabled());
		showIconsBox.setOpaque(false);

		// In the lite edition showStatusBox stays null; both the layout and saveSettings test
		// isLiteEdition before using it.
		if (!FeatureFlags.isLiteEdition())
		{
			showStatusBox = new JCheckBox(
					Messages.getString(strings[90]));
			showStatusBox.setSelected(GeneralSettings.isShowStatus());
			showStatusBox.setOpaque(false);
		}

		showGridBox = new JCheckBox(
				Messages.getString(strings[74]));
		showGridBox.setSelected(GeneralSettings.isSnapToGrid());
		showGridBox.setOpaque(false);

		if (FeatureFlags.isEnabled(54))
		{
			screenPanel = new JPanel(new BorderLayout(5, 5));
			screenPanel.setBorder(BorderFactory.createTitledBorder(Messages
					.getString(strings[80])));
			screenPanel.setOpaque(false);
			screenPanel.add(showRulerIntro, strings[2]);
			screenPanel.add(fullScreenBox, strings[1]);
		} else
		{
			screenPanel = null;
		}

		rulerPanel = new JPanel(new BorderLayout(5, 5));
		rulerPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString(strings[83])));
		rulerPanel.setOpaque(false);
		rulerPanel.add(showRulerIntro2, strings[2]);
		rulerPanel.add(showRulerBox, strings[1]);

		// Each radio group sits in a nested FlowLayout panel so the row stays centred inside its
		// titled BorderLayout panel.
		final JPanel pageSizePanel1 = new JPanel(new FlowLayout(1));
		pageSizePanel1.setOpaque(false);
		pageSizePanel1.add(pageSizeRadio1);
		pageSizePanel1.add(pageSizeRadio2);
		pageSizePanel1.add(pageSizeRadio3);

		final JPanel pageSizePanel = new JPanel(new FlowLayout(1));
		pageSizePanel.setOpaque(false);
		pageSizePanel.add(pageSizePanel1);
		defaultPagePanel = new JPanel(new BorderLayout(5, 5));
		defaultPagePanel.setOpaque(false);
		defaultPagePanel.setBorder(BorderFactory
				.createTitledBorder(Messages.getString(strings[91])));
		defaultPagePanel.add(pageSizeIntro, strings[35]);
		defaultPagePanel.add(pageSizePanel, strings[2]);

		final JPanel connectorWidthPanel = new JPanel(new FlowLayout(1));
		connectorWidthPanel.setOpaque(false);
		connectorWidthPanel.add(connectorRadio1);
		connectorWidthPanel.add(connectorRadio2);
		connectorWidthPanel.add(connectorRadio3);
		final JPanel connectorPanel1 = new JPanel(new FlowLayout(1));
		connectorPanel1.setOpaque(false);
		connectorPanel1.add(connectorWidthPanel);
		connectorPanel = new JPanel(new BorderLayout(5, 5));
		connectorPanel.setOpaque(false);
		connectorPanel.setBorder(BorderFactory
				.createTitledBorder(Messages
						.getString(strings[75])));
		connectorPanel.add(connectorIntro, strings[35]);
		connectorPanel.add(connectorPanel1, strings[2]);

		final JPanel lineWidthPanel = new JPanel(new FlowLayout(1));
		lineWidthPanel.setOpaque(false);
		lineWidthPanel.add(lineRadio1);
		lineWidthPanel.add(lineRadio2);
		lineWidthPanel.add(lineRadio3);
		final JPanel lineBorderPanel1 = new JPanel(new FlowLayout(1));
		lineBorderPanel1.setOpaque(false);
		lineBorderPanel1.add(lineWidthPanel);
		lineBorderPanel = new JPanel(new BorderLayout(5, 5));
		lineBorderPanel.setOpaque(false);
		lineBorderPanel.setBorder(BorderFactory
				.createTitledBorder(Messages
						.getString(strings[82])));
		lineBorderPanel.add(lineBorderIntro, strings[35]);
		lineBorderPanel.add(lineBorderPanel1, strings[2]);

		bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString(strings[87])));
		bottomPanel.setOpaque(false);
		bottomPanel.add(showNotesBox, strings[35]);
		if (!FeatureFlags.isLiteEdition())
			bottomPanel.add(showStatusBox, strings[2]);

		if (!FeatureFlags.isLiteEdition())
			bottomPanel.add(showGridBox, strings[1]);

		defaultObjectsPanel = new JPanel(new BorderLayout());
		defaultObjectsPanel
				.setBorder(BorderFactory.createTitledBorder(Messages
						.getString(strings[78])));
		defaultObjectsPanel.setOpaque(false);
		defaultObjectsPanel.add(showTempBox, strings[11]);

		objectsPanel = new JPanel(new BorderLayout());
		objectsPanel.setBorder(BorderFactory
				.createTitledBorder(Messages.getString(strings[48])));
		objectsPanel.setOpaque(false);
		objectsPanel.add(showImagesBox, strings[11]);

		final JPanel iconsPanel = new JPanel(new BorderLayout());
		iconsPanel.setBorder(BorderFactory
				.createTitledBorder(Messages.getString(strings[81])));
		iconsPanel.setOpaque(false);
		iconsPanel.add(showIconsBox, strings[11]);

		// BoxLayout along the Y axis stacks the titled panels vertically in the order they are
		// added; the flag-dependent panels are simply left out.
		final JPanel rightColumn = new JPanel();
		rightColumn.setLayout(new BoxLayout(rightColumn, BoxLayout.Y_AXIS));
		rightColumn.setOpaque(false);

		if (FeatureFlags.isEnabled(54))
			rightColumn.add(screenPanel);

		rightColumn.add(defaultPagePanel);
		rightColumn.add(connectorPanel);
		if (FeatureFlags.isEnabled(39))
			rightColumn.add(lineBorderPanel);

		rightColumn.add(bottomPanel);

		rightColumn.add(defaultObjectsPanel);
		if (FeatureFlags.isEnabled(101))
			rightColumn.add(objectsPanel);

		rightColumn.add(iconsPanel);

		return rightColumn;
	}

	private JPanel createFilesPanel()
	{
		final MessageTextArea filesIntro = new MessageTextArea(Messages.getString(strings[57]));
		final JLabel mapsDirLabel = new JLabel(Messages.getString(strings[58]));
		final JLabel backupDirLabel = new JLabel(Messages.getString(strings[63]));
		final JLabel exportDirLabel = new JLabel(Messages.getString(strings[64]));
		final JLabel tempDirLabel = new JLabel(Messages.getString(strings[51]));
		FileSystemView.getFileSystemView().getDefaultDirectory();

		// The fields start from the absolute paths of the stored directories, and validateInput
		// later checks each trimmed path with isDirectory.
		final String mapsDirText = GeneralSettings.getMapsDirectory()
				.getAbsolutePath();
		final String backupDirText = GeneralSettings.getBackupDirectory()
				.getAbsolutePath();
		final String exportDirText = GeneralSettings.getExportDirectory()
				.getAbsolutePath();
		final String tempDirText = GeneralSettings.getTempDirectory()
				.getAbsolutePath();
		mapsDirField = new JTextField(mapsDirText);
		backupDirField = new JTextField(backupDirText);
		exportDirField = new JTextField(exportDirText);
		tempDirField = new JTextField(tempDirText);
		// One action instance backs all four directory browse buttons and the update-path browse
		// button.
		mapsDirBrowseButton = new JButton(browseAction);
		backupDirBrowseButton = new JButton(browseAction);
		exportDirBrowseButton = new JButton(browseAction);
		tempDirBrowseButton = new JButton(browseAction);

		// The update options are built only with flag 35 on Windows. validateInput and
		// saveSettings recompute the same condition before touching checkUpdatesBox and
		// winPathField, which stay null otherwise.
		boolean hasWindowsOptions = FeatureFlags.isEnabled(35) && SystemInfo.isWindows();

		if (hasWindowsOptions)
		{
			checkUpdatesBox = new JCheckBox(winPathToggleAction);
			checkUpdatesBox.setText(Messages.getString(strings[56]));
			checkUpdatesBox.setSelected(GeneralSettings.isCheckUpdates());
			checkUpdatesBox.setOpaque(false);
			winPathField = new JTextField(GeneralSettings.getWinPath());
			winPathBrowseButton = new JButton(browseAction);
			// The path field and its browse button start enabled only when update checking is on;
			// winPathToggleAction is attached to the checkbox.
			winPathField.setEnabled(GeneralSettings.isCheckUpdates());
			winPathBrowseButton.setEnabled(GeneralSettings.isCheckUpdates());
		}

		final JPanel mapsPanel = new JPanel(new BorderLayout());
		mapsPanel.setOpaque(false);
		mapsPanel.add(mapsDirField, strings[2]);
		mapsPanel.add(mapsDirBrowseButton, strings[18]);

		final JPanel backupPanel = new JPanel(new BorderLayout());
		backupPanel.setOpaque(false);
		backupPanel.add(backupDirField, strings[2]);
		backupPanel.add(backupDirBrowseButton, strings[18]);

		final JPanel exportPanel = new JPanel(new BorderLayout());
		exportPanel.setOpaque(false);
		exportPanel.add(exportDirField, strings[2]);
		exportPanel.add(exportDirBrowseButton, strings[18]);

		final JPanel tempPanel = new JPanel(new BorderLayout());
		tempPanel.setOpaque(false);
		tempPanel.add(tempDirField, strings[2]);
		tempPanel.add(tempDirBrowseButton, strings[18]);

		final JPanel mapsPanel2 = new JPanel(new GridLayout(4, 1, 5, 5));
		mapsPanel2.setOpaque(false);
		mapsPanel2.add(mapsDirLabel);
		mapsPanel2.add(backupDirLabel);
		mapsPanel2.add(exportDirLabel);
		mapsPanel2.add(tempDirLabel);

		final JPanel mapsPanel3 = new JPanel(new GridLayout(4, 1, 5, 5));
		mapsPanel3.setOpaque(false);
		mapsPanel3.add(mapsPanel);
		mapsPanel3.add(backupPanel);
		mapsPanel3.add(exportPanel);
		mapsPanel3.add(tempPanel);

		final JPanel directoriesPanel = new JPanel(new BorderLayout(5, 5));
		directoriesPanel
				.setBorder(BorderFactory.createTitledBorder(Messages
						.getString(strings[61])));
		directoriesPanel.setOpaque(false);
		directoriesPanel.add(mapsPanel2, strings[11]);
		directoriesPanel.add(mapsPanel3, strings[2]);

		JPanel updatesPanel2 = null;
		if (hasWindowsOptions)
		{
			final JPanel winPathPanel = new JPanel(new BorderLayout());
			winPathPanel.setOpaque(false);
			winPathPanel.add(winPathField, strings[2]);
			winPathPanel.add(winPathBrowseButton, strings[18]);

			final JPanel checkPanel = new JPanel(new BorderLayout(5, 5));
			checkPanel.setOpaque(false);
			checkPanel.add(checkUpdatesBox, strings[35]);
			checkPanel.add(new JLabel(Messages.getString(strings[60])), strings[11]);
			checkPanel.add(winPathPanel, strings[2]);

			updatesPanel2 = new JPanel(new BorderLayout(5, 5));
			updatesPanel2.setOpaque(false);
			updatesPanel2.setBorder(BorderFactory
					.createTitledBorder(Messages.getString(strings[53])));
			updatesPanel2.add(new MessageTextArea(
					Messages.getString(strings[52])), strings[2]);
			updatesPanel2.add(checkPanel, strings[1]);
		}

		// The stored interval is in milliseconds, and integer division turns it into whole
		// minutes. For example, 900000 becomes 15, and 90000 becomes 1.
		final String backupMinutesText = String.valueOf(GeneralSettings.getBackupInterval() / 60000);

		final JLabel backupMinutesLabel2 = new JLabel(Messages.getString(strings[62]));
		backupMinutesLabel2.setPreferredSize(new Dimension(75, 10));

		// The second argument sets the field's width to two columns, and MaxLengthFilter is
		// installed on its document with the value 2.
		backupMinutesField = new JTextField(backupMinutesText, 2);
		((AbstractDocument) backupMinutesField.getDocument()).setDocumentFilter(new MaxLengthFilter(this, 2));

		// With mode 0, the minutes field is enabled exactly when the backup timer is on;
		// timerToggleAction on timerBox handles later toggles.
		if (GeneralSettings.isBackupTimerEnabled())
		{
			backupMinutesField.setEnabled(true);
			if (MindMapPanel.mode != 0)
			{
				backupMinutesField.setEnabled(false);
			}
		} else
		{
			backupMinutesField.setEnabled(false);
		}

		final JPanel backupMinutesPanel = new JPanel(new BorderLayout(5, 5));
		backupMinutesPanel.setOpaque(false);
		backupMinutesPanel.add(backupMinutesField, strings[11]);
		backupMinutesPanel.add(backupMinutesLabel2, strings[2]);

		timerBox = new JCheckBox(timerToggleAction);
		timerBox.setText(Messages.getString(strings[55]));
		timerBox.setSelected(GeneralSettings.isBackupTimerEnabled());
		timerBox.setOpaque(false);

		final JPanel timerPanel = new JPanel(new BorderLayout(5, 0));
		timerPanel.setOpaque(false);
		timerPanel.add(timerBox, strings[11]);
		timerPanel.add(backupMinutesPanel, strings[2]);

		final JPanel autosavePanel = new JPanel(new BorderLayout(5, 5));
		autosavePanel.setOpaque(false);
		autosavePanel
				.setBorder(BorderFactory.createTitledBorder(Messages
						.getString(strings[54])));
		autosavePanel.add(new MessageTextArea(Messages.getString(strings[59])),
				strings[2]);
		autosavePanel.add(timerPanel, strings[1]);

		final JPanel panel = new JPanel(new VerticalFlowLayout());
		panel.setOpaque(false);
		panel.add(filesIntro);
		panel.add(directoriesPanel);

		if (hasWindowsOptions)
		{
			panel.add(updatesPanel2);
		}

		// The autosave panel is shown only under flag 76, but saveSettings reads timerBox and the
		// minutes value regardless.
		if (FeatureFlags.isEnabled(76))
		{
			panel.add(autosavePanel);
		}
		return panel;
	}

	private JPanel createColorsPanel()
	{
		int $each = MindMapPanel.mode;
		// Without flag 4, the colour buttons are disabled and the grid is an OverlayPanel instead
		// of a plain JPanel.
		boolean canEditColors = FeatureFlags.isEnabled(4);
		final JLabel[] colorLabels = new JLabel[9];
		final JPanel[] colorPanels = new JPanel[9];
		JPanel colorButtonsPanel = null;
		if (canEditColors)
		{
			// The 3x3 grid holds exactly the nine colour panels, with 45 pixels between columns.
			colorButtonsPanel = new JPanel(new GridLayout(3, 3, 45, 5));
		} else
		{
			colorButtonsPanel = new OverlayPanel(this, new GridLayout(3, 3,
					45, 5));
		}
		colorButtonsPanel.setOpaque(false);

		for (int index = 0; index < 9; index++)
		{
			// Labels are numbered from 1, so index 0 shows the prefix followed by 1.
			colorLabels[index] = new JLabel(Messages.getString(strings[45])
					+ Integer.toString(index + 1));
			colorLabels[index].setOpaque(false);
			colorButtons[index] = new ColorButton();
			colorButtons[index].setSelectedColor(GeneralSettings.getColor(index));
			colorButtons[index].setEnabled(canEditColors);
			colorPanels[index] = new JPanel(new BorderLayout(5, 5));
			colorPanels[index].setOpaque(false);
			colorPanels[index].add(colorLabels[index], strings[2]);
			colorPanels[index].add(colorButtons[index], strings[18]);
			colorButtonsPanel.add(colorPanels[index]);
		}

		final JPanel colorsPanel = new JPanel(new BorderLayout());
		colorsPanel.setOpaque(false);
		colorsPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString(strings[44])));
		colorsPanel.add(colorButtonsPanel, strings[2]);

		boolean canEditFonts = FeatureFlags.isEnabled(2);

		final JLabel[] fontLabels = new JLabel[5];
		final JPanel[] fontPanels = new JPanel[5];
		JPanel fontButtonsPanel = null;
		if (canEditFonts)
		{
			fontButtonsPanel = new JPanel(new GridLayout(5, 1, 15, 5));
		} else
		{
			fontButtonsPanel = new FadedPanel(this, new GridLayout(5, 1,
					15, 5));
		}
		fontButtonsPanel.setOpaque(false);

		for (int index = 0; index < 5; index++)
		{
			// With mode 0, slot 0 gets its own label, strings[47]. Slots 1 to 4 get strings[41]
			// followed by the slot number itself, which is not offset by one.
			if (index == 0)
			{
				fontLabels[index] = new JLabel(Messages.getString(strings[47]));
			}
			if (index != 0 || $each != 0)
			{
				fontLabels[index] = new JLabel(Messages.getString(strings[41])
						+ Integer.toString(index));
			}
			fontLabels[index].setOpaque(false);
			fontLabels[index].setPreferredSize(new Dimension(70, 20));
			fonts[index] = GeneralSettings.getFont(index);
			// Fields are not editable and cannot take focus; their text is changed only through
			// describeFont.
			fontFields[index] = new JTextField(describeFont(fonts[index]));
			fontFields[index].setEditable(false);
			fontFields[index].setFocusable(false);
			fontFields[index].setOpaque(canEditFonts);
			// All five font buttons share fontChooseAction; indexOfFontButton turns the pressed
			// button back into its slot in fonts and fontFields.
			fontButtons[index] = new JButton(fontChooseAction);
			fontButtons[index].setEnabled(canEditFonts);
			fontPanels[index] = new JPanel(new BorderLayout(15, 5));
			fontPanels[index].setOpaque(false);
			fontPanels[index].add(fontLabels[index], strings[11]);
			fontPanels[index].add(fontFields[index], strings[2]);
			fontPanels[index].add(fontButtons[index], strings[18]);
			fontButtonsPanel.add(fontPanels[index]);
		}

		final JPanel fontsPanel = new JPanel(new BorderLayout());
		fontsPanel.setOpaque(false);
		fontsPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString(strings[46])));
		fontsPanel.add(fontButtonsPanel, strings[2]);

		// shapes
		final JPanel shapesPanel = new JPanel();
		shapesPanel.setOpaque(false);
		shapesPanel.setLayout(new BoxLayout(shapesPanel, BoxLayout.X_AXIS));
		shapesPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString(strings[43])));
		final JRadioButton shapesRadio1 = new JRadioButton(
				Messages.getString(strings[42]));
		shapesRadio1.setOpaque(false);
		shapesRadio1.addActionListener(new SettingsActionListener(this));
		final JRadioButton shapesRadio2 = new JRadioButton(
				Messages.getString(strings[49]));
		shapesRadio2.setOpaque(false);
		shapesRadio2.addActionListener(new SettingsActionListener2(this));
		// With mode 0, shape style 2 selects the first radio and any other value selects the
		// second.
		if (GeneralSettings.getShapeStyle() == 2)
		{
			shapesRadio1.setSelected(true);
			if ($each != 0)
			{
				shapesRadio2.setSelected(true);
			}
		} else
		{
			shapesRadio2.setSelected(true);
		}
		final ButtonGroup shapesRadioGroup = new ButtonGroup();
		shapesRadioGroup.add(shapesRadio1);
		shapesRadioGroup.add(shapesRadio2);
		shapesPanel.add(shapesRadio1);
		shapesPanel.add(shapesRadio2);
		shapesPanel.add(Box.createHorizontalGlue());

		final VerticalFlowLayout layout = new VerticalFlowLayout();
		layout.setVgap(35);

		JPanel leftPanel = new JPanel(layout);
		leftPanel.setOpaque(false);
		colorsPanel.setEnabled(canEditColors);
		fontsPanel.setEnabled(canEditFonts);
		leftPanel.add(colorsPanel);
		leftPanel.add(fontsPanel);

		// The shapes panel appears under flag 39 and the attachments panel under flag 101;
		// showAttachmentsBox is created either way, so saveSettings can read it.
		if (FeatureFlags.isEnabled(39))
			leftPanel.add(shapesPanel);

		JPanel attachmentsPanelA = new JPanel();
		attachmentsPanelA.setOpaque(false);
		attachmentsPanelA.setLayout(new BoxLayout(attachmentsPanelA,
				BoxLayout.X_AXIS));
		attachmentsPanelA
				.setBorder(BorderFactory.createTitledBorder(Messages
						.getString(strings[48])));
		showAttachmentsBox = new JCheckBox(
				Messages.getString(strings[50]));
		showAttachmentsBox.setOpaque(false);
		showAttachmentsBox.setSelected(GeneralSettings.isShowAttachments());
		attachmentsPanelA.add(showAttachmentsBox);
		attachmentsPanelA.add(Box.createHorizontalGlue());

		if (FeatureFlags.isEnabled(101))
			leftPanel.add(attachmentsPanelA);

		return leftPanel;
	}

	private String describeFont(Font font)
	{
		// Builds a leading space, the font name, strings[68], the size, then the localised unit
		// text. The bold suffix and the italic suffix follow in that order, so a font that is both
		// bold and italic gets both.
		String s = " " + font.getName() + strings[68]
				+ font.getSize() + Messages.getString(strings[67]);
		if (font.isBold())
		{
			s += Messages.getString(strings[66]);
		}
		if (font.isItalic())
		{
			s += Messages.getString(strings[65]);
		}
		return s;
	}

	private int indexOfFontButton(JButton button)
	{
		int $each = MindMapPanel.mode;
		boolean found = false;
		int index = 0;

		// Buttons are compared by identity, not equals. With mode 0, a match ends the loop without
		// incrementing, so the third button gives 2 and a button not in the array gives -1.
		while (!found && index < fontButtons.length)
		{
			if (fontButtons[index] == button)
			{
				found = true;
				if ($each == 0)
				{
					continue;
				}
			}

			index++;
		}

		return found ? index : -1;
	}

	private String validateInput()
	{
		// Every failed check appends its message instead of returning at the first one, so the
		// user sees all problems together; an empty result means the input is valid.
		StringBuffer messages = new StringBuffer();

		// At least one radio in each group is required, which lets saveSettings use else-if chains
		// that always store a value.
		if (!pageSizeRadio1.isSelected() && !pageSizeRadio2.isSelected()
				&& !pageSizeRadio3.isSelected())
		{
			messages.append(Messages.getString(strings[123]));
		}
		if (!connectorRadio1.isSelected() && !connectorRadio2.isSelected()
				&& !connectorRadio3.isSelected())
		{
			messages.append(Messages.getString(strings[114]));
		}

		// check to see that chosen directories are valid
		if (!(new File(mapsDirField.getText().trim())).isDirectory())
		{
			messages.append(Messages.getString(strings[116]));
		}

		if (!(new File(backupDirField.getText().trim())).isDirectory())
		{
			messages.append(Messages.getString(strings[127]));
		}

		if (!(new File(exportDirField.getText().trim())).isDirectory())
		{
			messages.append(Messages.getString(strings[115]));
		}

		if (!(new File(tempDirField.getText().trim())).isDirectory())
		{
			messages.append(Messages.getString(strings[124]));
		}

		boolean hasWindowsOptions = FeatureFlags.isEnabled(35) && SystemInfo.isWindows();

		// The update path must name an existing regular file, and is checked only while update
		// checking is ticked.
		if (hasWindowsOptions && checkUpdatesBox.isSelected()
				&& !(new File(winPathField.getText().trim())).isFile())
		{
			messages.append(Messages.getString(strings[119]));
		}

		// check to see if backup minutes is an integer && report error if not
		String tmp = backupMinutesField.getText();
		try
		{
			int result = Integer.parseInt(tmp.trim());
			if (result > 0)
			{
				backupMinutes = result;
			} else
			{
				Thread.dumpStack();
				messages.append(Messages.getString(strings[117]));
				if (MindMapPanel.mode != 0)
				{
					backupMinutes = result;
				}
			}
		} catch (NumberFormatException nfe)
		{
			messages.append(Messages.getString(strings[118]));
		}

		// did language change?
		if (languageCombo != null && countryCombo != null
				&& variantCombo != null)
		{
			if (!GeneralSettings.getLanguageLocale().equals(
					languages[languageCombo.getSelectedIndex()])
					|| !GeneralSettings.getCountryLocale().equals(
							countries[countryCombo.getSelectedIndex()])
					|| !GeneralSettings.getVariantLocale().equals(
							variants[variantCombo.getSelectedIndex()]))
			{
				restartNeeded = true;
			}
		}

		// check for integer in width and height fields
		if (gridWidthField.isEnabled())
		{
			try
			{
				Integer.parseInt(gridWidthField.getText().trim());
			} catch (NumberFormatException nfe)
			{
				messages.append(Messages.getString(strings[122]));
			}
		}
		if (gridHeightField.isEnabled())
		{
			try
			{
				Integer.parseInt(gridHeightField.getText().trim());
			} catch (NumberFormatException nfe)
			{
				messages.append(Messages.getString(strings[126]));
			}
		}

		// Only a map with settings needs a text colour, because saveSettings writes it to
		// mapSettings.
		if (mapSettings != null)
		{
			if (textColorButton.getSelectedColor() == null)
			{
				messages.append(Messages.getString(strings[125]));
			}
		}

		// proxy check
		if (useProxyBox.isSelected())
		{
			try
			{
				if (Integer.parseInt(proxyPortField.getText().trim()) < 0)
				{
					messages.append(Messages.getString(strings[120]));
				}
			} catch (NumberFormatException nfe)
			{
				messages.append(Messages.getString(strings[121]));
			}

			restartNeeded = true;
		}

		return messages.toString();
	}

	private String saveSettings()
	{
		int $each = MindMapPanel.mode;
		// Validation also fills backupMinutes and may set restartNeeded, so it has to run before
		// the writes below.
		String message = validateInput();

		// Nothing is written unless every check passed; the caller receives the message either way
		// and can show it.
		if (message.trim().length() == 0)
		{
			GeneralSettings.setAutoSave(autoSaveBox.isSelected());

			if (mainFrame.hasOpenDocuments())
				mapSettings.setFillColor(fillColorButton.getSelectedColor());

			// validateInput has already made sure one radio in this group is selected, so one of
			// these three writes takes place.
			if (pageSizeRadio1.isSelected())
			{
				GeneralSettings.setPageSize(3345);
			} else if (pageSizeRadio2.isSelected())
			{
				GeneralSettings.setPageSize(891);
			} else if (pageSizeRadio3.isSelected())
			{
				GeneralSettings.setPageSize(567);
			}

			if (connectorRadio1.isSelected())
			{
				GeneralSettings.setConnectorWidth(4);
			} else if (connectorRadio2.isSelected())
			{
				GeneralSettings.setConnectorWidth(2);
			} else if (connectorRadio3.isSelected())
			{
				GeneralSettings.setConnectorWidth(1);
			}

			if (lineRadio1.isSelected())
			{
				GeneralSettings.setLineWidth(4);
			} else if (lineRadio2.isSelected())
			{
				GeneralSettings.setLineWidth(2);
			} else if (lineRadio3.isSelected())
			{
				GeneralSettings.setLineWidth(1);
			}

			if (mainFrame.hasOpenDocuments())
			{
				mainFrame.getActiveMapPanel().getMindMap().getMapSettings()
						.setConnectorColor(connectorColorButton.getSelectedColor());
				mapSettings.setAutoConnectorColor(zoomAutoRadio.isSelected());
			}

			// The parses cannot fail here because validation checked the same enabled fields. Grid
			// width is raised to at least 2 and height to at least 1, so entries of 0 and 0 are
			// saved as 2 and 1.
			if (mapSettings != null)
			{
				int result = Integer.parseInt(gridWidthField.getText().trim());
				if (result < 2)
				{
					result = 2;
				}
				mapSettings.setGridWidth(result);

				result = Integer.parseInt(gridHeightField.getText().trim());
				if (result < 1)
				{
					result = 1;
				}
				mapSettings.setGridHeight(result);

				mapSettings.setTextColor(textColorButton.getSelectedColor());
				mapSettings.setConnectorColor(connectorColorButton.getSelectedColor());
			}

			// The same trimmed paths that validateInput accepted as directories are stored.
			GeneralSettings.setMapsDirectory(new File(mapsDirField.getText()
					.trim()));
			GeneralSettings.setBackupDirectory(new File(backupDirField.getText()
					.trim()));
			GeneralSettings.setExportDirectory(new File(exportDirField.getText()
					.trim()));
			GeneralSettings.setTempDirectory(new File(tempDirField.getText()
					.trim()));

			if (GeneralSettings.isDebugFlag())
			{
				GeneralSettings
						.setStartupOptionA(startupCheckA.isSelected());
				GeneralSettings
						.setStartupOptionB(startupCheckB.isSelected());
				GeneralSettings
						.setStartupOptionC(Boolean.valueOf(startupCheckC.isSelected()));
				GeneralSettings
						.setStartupOptionD(Boolean.valueOf(startupCheckD.isSelected()));
			}

			// The resource file is rewritten only when it was found at start-up and the slider no
			// longer shows the value read from it.
			if (propsFound && propsFile != null)
			{
				int newVal = sizeSlider.getValue();

				if (sizeValue != newVal)
				{
					Matcher matcher = sizePattern.matcher(propsText);

					if (matcher.find())
					{
						// The groups from the first match are read before replaceAll runs, because
						// the argument is evaluated first. Every match is then replaced with group
						// 1, strings[28], the new value and group 3; replaceAll treats $ and
						// backslash in that text as special.
						propsText = matcher.replaceAll(matcher.group(1)
								+ strings[28] + newVal + ""
								+ matcher.group(3));
						File origFile = new File(propsFile.getAbsoluteFile()
								+ strings[27]);

						// keep a copy of the original file once
						if (!origFile.exists())
						{
							// A failed copy is only logged, and the write below still goes ahead.
							try
							{
								FileUtils.copyFile(propsFile, origFile);
							} catch (IOException ioe)
							{
								ioe.printStackTrace();
							}
						}

						try
						{
							// A successful write shows one message; any exception shows another
							// and prints the stack trace.
							FileUtils.writeFile(propsFile, propsText);

							JOptionPane
									.showMessageDialog(
											this,
											Messages.getString(strings[26]));
						} catch (Exception e)
						{
							JOptionPane
									.showMessageDialog(
											this,
											Messages.getString(strings[25]));
							e.printStackTrace();
							if ($each != 0)
								System.err
										.println(strings[24]);
						}
					} else
					{
						System.err
								.println(strings[24]);
					}
				}
			}

			boolean hasWindowsOptions = FeatureFlags.isEnabled(35)
					&& SystemInfo.isWindows();

			if (hasWindowsOptions)
			{
				// restartNeeded is set when either the update check setting or the trimmed path
				// differs from what is stored; both values are then written.
				if (GeneralSettings.isCheckUpdates() != checkUpdatesBox
						.isSelected()
						|| !GeneralSettings.getWinPath().equals(
								winPathField.getText().trim()))
				{
					restartNeeded = true;
				}
				GeneralSettings.setCheckUpdates(checkUpdatesBox.isSelected());
				GeneralSettings.setWinPath(winPathField.getText().trim());
			}

			// The list keeps the order of the colour buttons, so slot i of the palette is saved at
			// position i.
			List newColorList = new ArrayList();
			for (int index = 0; index < 9; index++)
			{
				newColorList.add(colorButtons[index].getSelectedColor());
			}

			GeneralSettings.setColors(newColorList);

			// Fonts come from the working array, which the font action updates, not from the text
			// of the font fields.
			List newFontList = new ArrayList();
			for (int index = 0; index < 5; index++)
			{
				newFontList.add(fonts[index]);
			}

			GeneralSettings.setFonts(newFontList);

			if (useProxyBox.isSelected())
			{
				GeneralSettings
						.setProxyHost(proxyHostField.getText().trim());
				// The parse is safe because validation rejected a non-numeric port while the proxy
				// was on. Turning authentication off blanks the user and password; turning the
				// proxy off blanks all of them and stores port -1.
				GeneralSettings.setProxyPort(Integer.parseInt(proxyPortField
						.getText().trim()));

				if (useAuthBox.isSelected())
				{
					GeneralSettings.setProxyUser(proxyUserField.getText()
							.trim());
					// getPassword returns a char array, which is turned into a String for storage.
					GeneralSettings
							.setProxyPassword(String.valueOf(proxyPasswordField
									.getPassword()));
				} else
				{
					GeneralSettings.setProxyUser("");
					GeneralSettings.setProxyPassword("");
				}
			} else
			{
				GeneralSettings.setProxyHost("");
				GeneralSettings.setProxyPort(-1);
				GeneralSettings.setProxyUser("");
				GeneralSettings.setProxyPassword("");
			}

			if (FeatureFlags.isEnabled(54))
				GeneralSettings
						.setFullScreen(fullScreenBox.isSelected());

			mainFrame
					.setRulersVisible(showRulerBox.isSelected());
			GeneralSettings.setShowNotes(showNotesBox.isSelected());
			GeneralSettings.setShowTemp(showTempBox.isSelected());
			GeneralSettings.setShowImages(showImagesBox.isSelected());

			GeneralSettings
					.setTempEnabled(showIconsBox.isSelected());
			// The images notice is shown only while its pending flag is set, and the flag is then
			// cleared, so it appears once.
			if (GeneralSettings.isShowImages() && GeneralSettings.isShowImagesNoticePending())
			{
				JOptionPane
						.showMessageDialog(
								this,
								Messages.getString(strings[23])
										+ "\n"
										+ Messages.getString(strings[22]),
								Messages.getString(strings[21]),
								JOptionPane.INFORMATION_MESSAGE);
				GeneralSettings.setShowImagesNoticePending(false);
			}
			GeneralSettings
					.setShowAttachments(showAttachmentsBox.isSelected());
			if (showAttachmentsBox.isSelected())
			{
				DraggablePopup.close();
			}

			if (!FeatureFlags.isLiteEdition())
				GeneralSettings
						.setShowStatus(showStatusBox.isSelected());

			mainFrame
					.setGridVisible(showGridBox.isSelected());

			if (languageCombo != null && countryCombo != null
					&& variantCombo != null)
			{
				GeneralSettings
						.setLanguageLocale(languages[languageCombo
								.getSelectedIndex()]);
				GeneralSettings
						.setCountryLocale(countries[countryCombo
								.getSelectedIndex()]);
				GeneralSettings
						.setVariantLocale(variants[variantCombo
								.getSelectedIndex()]);
			}

			// With mode 0, a ticked timer stores backupMinutes times 60000 and restarts the timer;
			// for example, 15 minutes is stored as 900000. An unticked timer disables and stops
			// it.
			if (timerBox.isSelected())
			{
				GeneralSettings.setBackupTimerEnabled(true);
				GeneralSettings
						.setBackupInterval((backupMinutes * 60000));
				mainFrame.startBackupTimer();
				if ($each != 0)
				{
					GeneralSettings.setBackupTimerEnabled(false);
					mainFrame.stopBackupTimer();
				}
			} else
			{
				GeneralSettings.setBackupTimerEnabled(false);
				mainFrame.stopBackupTimer();
			}

			// The cast is safe because a SpinnerNumberModel built from int arguments holds Integer
			// values.
			GeneralSettings
					.setGridSize(((Integer) sizeSpinner.getModel()
							.getValue()).intValue());

			// The one auto size box drives all three auto size settings.
			GeneralSettings.setAutoSize(autoSizeBox.isSelected());
			GeneralSettings.setAutoSizeOnEdit(autoSizeBox.isSelected());
			GeneralSettings.setAutoSizeOnLoad(autoSizeBox.isSelected());

			if (FeatureFlags.isEnabled(29))
			{
				GeneralSettings
						.setShowPages(showPagesBox.isSelected());
				// With flag 29, the show pages choice is also copied to the menu item returned by
				// getCopyItem when the menu factory exists.
				if (mainFrame.menuFactory != null)
				{
					mainFrame
							.menuFactory
							.getCopyItem()
							.setSelected(
									showPagesBox.isSelected());
				}
			}
		}

		return message.toString();
	}

	private void closeDialog()
	{
		// The dialog is hidden first, then dispose releases its native window resources.
		setVisible(false);
		dispose();
	}

	private void createActions()
	{
		// Each action receives this dialog, which is the argument the static accessors below
		// expect. This method must run before any create*Panel method reads these fields.
		okAction = new toolbarIcon18(
				this, okLabel);

		cancelAction = new toolbarIcon19(
				this, cancelLabel);

		defaultAction = new toolbarIcon20(
				this, Messages.getString(strings[29]));

		timerToggleAction = new toolbarIcon21(
				this);

		browseAction = new toolbarIcon14(
				this, Messages.getString(strings[31]));

		fontChooseAction = new FontChooseAction(
				this, Messages.getString(strings[30]));

		winPathToggleAction = new toolbarIcon16(
				this);

		proxyToggleAction = new toolbarIcon17(
				this);
	}

	private void updateFieldStates()
	{
		// Proxy fields follow useProxyBox, and the user and password fields also require
		// useAuthBox. For example, with the proxy on and authentication off, host, port and the
		// authentication box are enabled, while user and password are disabled.
		boolean authEnabled = useProxyBox.isSelected()
				&& useAuthBox.isSelected();
		boolean proxyEnabled = useProxyBox.isSelected();

		proxyHostField.setEnabled(proxyEnabled);
		proxyPortField.setEnabled(proxyEnabled);
		useAuthBox.setEnabled(proxyEnabled);
		proxyUserField.setEnabled(proxyEnabled && authEnabled);
		proxyPasswordField.setEnabled(proxyEnabled && authEnabled);
	}

	/*
	 * Accessors used by the dialog's actions and listeners.
	 */

	static JButton getTargetButton(ViewController2 dialog)
	{
		// Returns the Cancel button, not the OK button.
		return dialog.cancelButton;
	}

	static void triggerAction(ViewController2 dialog)
	{
		// doClick fires the OK button's action as if the user had pressed it.
		dialog.okButton.doClick();
	}

	static void setSaved(ViewController2 dialog, boolean value)
	{
		// setSaved and setModified both write the same changed field.
		dialog.changed = value;
	}

	static void setModified(ViewController2 dialog, boolean value)
	{
		dialog.changed = value;
	}

	static String saveSettings(ViewController2 dialog)
	{
		return dialog.saveSettings();
	}

	static void closeDialog(ViewController2 dialog)
	{
		dialog.closeDialog();
	}

	static void updateFieldStates(ViewController2 dialog)
	{
		dialog.updateFieldStates();
	}

	static int indexOfFontButton(ViewController2 dialog, JButton button)
	{
		return dialog.indexOfFontButton(button);
	}

	static Font[] getFonts(ViewController2 dialog)
	{
		// Returns the live array, so a caller that replaces an entry changes what saveSettings
		// stores.
		return dialog.fonts;
	}

	static JTextField[] getFontLabels(ViewController2 dialog)
	{
		// Returns the read-only font text fields, index-aligned with getFonts.
		return dialog.fontFields;
	}

	static String describeFont(ViewController2 dialog, Font font)
	{
		return dialog.describeFont(font);
	}

	static JCheckBox getTimerBox(ViewController2 dialog)
	{
		return dialog.timerBox;
	}

	static JTextField getBackupMinutesField(ViewController2 dialog)
	{
		return dialog.backupMinutesField;
	}

	static JCheckBox getCheckUpdatesBox(ViewController2 dialog)
	{
		return dialog.checkUpdatesBox;
	}

	static JTextField getWinPathField(ViewController2 dialog)
	{
		return dialog.winPathField;
	}

	static JButton getWinPathBrowseButton(ViewController2 dialog)
	{
		return dialog.winPathBrowseButton;
	}

	static JComboBox getLanguageCombo(ViewController2 dialog)
	{
		return dialog.languageCombo;
	}

	static JComboBox getCountryCombo(ViewController2 dialog)
	{
		return dialog.countryCombo;
	}

	/**
	 * Every strings[n] lookup in the class depends on the position of its entry, so inserting or
	 * reordering entries shifts every key. The static block below reads this array, so it has to
	 * stay after this declaration.
	 */
	private final static String[] strings = {
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")),
			decryptString(decryptChars("")), decryptString(decryptChars("")) };

	static
	{
		// Static initialisers run in text order, so sizePattern is ready before any constructor
		// uses it.
		sizePattern = Pattern.compile(decryptString(decryptChars("")),
				Pattern.MULTILINE);
		// the layout positions are hidden in this copy: an empty one is taken as the layout's default
		int[] positions = { 1, 2, 11, 18, 35 };
		// Entries 1, 2, 11, 18 and 35 are used as BorderLayout constraints. Any of them that
		// unmasks to an empty string is replaced with null.
		for (int i = 0; i < positions.length; i++)
			if (strings[positions[i]].length() == 0)
				strings[positions[i]] = null;
	}

	private static char[] decryptChars(String s)
	{
		// toCharArray returns a new array, so decryptString can change it in place without
		// affecting the source string.
		char[] $ = s.toCharArray();
		// a single character is masked on its own
		if ($.length == 1)
		{
			$[0] ^= 'C';
		}
		return $;
	}

	private static String decryptString(char[] chars)
	{
		// unmask every character with a repeating five-value key
		for (int mc = 0; mc < chars.length; mc++)
		{
			// The key cycles on the index modulo 5. For example, index 7 gives 7 % 5 = 2 and is
			// XORed with 31, while index 10 gives 0 and uses 10.
			chars[mc] ^= mc % 5 == 0 ? 10 : mc % 5 == 1 ? 14 : mc % 5 == 2 ? 31 : mc % 5 == 3 ? 115 : 67;
		}
		// intern returns the shared pooled instance, so equal results are the same String object.
		return new String(chars).intern();
	}

	static ColorButton getConnectorColorButton(ViewController2 dialog)
	{
		// Exposes the connector colour button, which createDisplayPanel enables only when the map
		// uses a custom connector colour.
		return dialog.connectorColorButton;
	}
}
