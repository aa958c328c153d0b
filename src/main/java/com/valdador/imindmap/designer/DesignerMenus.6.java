package com.valdador.imindmap.designer;
import com.zalbevio.mindmap.MenuSplitButton;
import com.zalbevio.mindmap.StyledToggleButton;
import com.zalbevio.mindmap.ToolbarButton;
import com.valdador.AttributeUtils;
import com.valdador.MindMapGraph;
import com.valdador.MindMapLayoutCache;
import com.valdador.imindmap.ColorButton;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;
import com.jidesoft.action.CommandBar;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideMenu;
import com.jidesoft.swing.JideToggleButton;
import com.jidesoft.utils.SystemInfo;
import java.awt.Insets;
import java.io.File;
import java.util.HashMap;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import org.jgraph.event.GraphSelectionListener;

public class DesignerMenus implements GraphSelectionListener {
	private static final String LABEL_TEXT;

	private JideMenu fileMenu, editMenu3, alignMenu2, insertMenu2, formatMenu, toolsMenu, helpMenu2,
			accessibilityMenu;
	private JMenuItem clearFormatItem, xmlMenuItem, importMenuItem, formatMenuItem1, formatMenuItem2,
			formatMenuItem3, formatMenuItem4, alignItem, viewMenuItem1, viewMenuItem2, closeMenuItem;
	private Action cutAction3, copyAction3, copyAction4, moveUpAction, moveDownAction, expandAction,
			exportAction2, addChildAction2, boldToggleAction, rightAlignAction, freezeAction, fontToggleAction,
			bulletAction, boldAction3, italicAction3, fitPageAction, hideAction, presentViewAction, indentAction,
			iconAction3;

	private ImageIcon mapIcon, fullIcon, mapViewIcon, gridIcon, outlineIcon, leftAlignIcon, linkIcon, noteIcon,
			resourceIcon43, newIcon, openIcon, addIcon, blankIcon;

	private CommandBar commandBar;
	private JideToggleButton boldToggle, italicToggle, bulletToggle, fourthToggle, hiddenToggle, alignLeftButton,
			alignCenterButton, alignRightButton;
	private JideButton button1, button2, addTopicButton;
	private StyledToggleButton selectionToggle, fitPageButton, branchStyle, actualSizeButton;
	private ToolbarButton snapToggle;
	private MenuSplitButton modeButton, edgeModel, italicBox;
	private ToolbarButton colorLabel, helpLabel;

	
	private JComboBox fontCombo, sizeCombo;
	private final IMindMapMainFrame mainFrame;
	private ColorButton docHandler, backgroundColorChooser;

	public String addTopicTooltip = Messages.getString(labels[313]);

	public static final Boolean allowStyleUnderline, allowStyleStrike, alignCenterEnabledFlag, alignLeftEnabledFlag, alignRightEnabledFlag;

	private boolean textEditing = false;

	public static int buildCount;

	private void setItemsEnabled(final boolean bln) {
		cutAction3.setEnabled(bln);
		hideAction.setEnabled(bln);
		presentViewAction.setEnabled(bln);
		indentAction.setEnabled(bln);
		copyAction3.setEnabled(bln);
		copyAction4.setEnabled(bln);
		expandAction.setEnabled(bln);
		exportAction2.setEnabled(bln);
		boldAction3.setEnabled(bln);
		italicAction3.setEnabled(bln);
		fitPageAction.setEnabled(bln);
		editMenu3.setEnabled(bln);
		insertMenu2.setEnabled(bln);
		formatMenu.setEnabled(bln);
		toolsMenu.setEnabled(bln);
		helpMenu2.setEnabled(bln);
	}


	public CommandBar createMainBar() {
		final int b = buildCount;
		CommandBar commandBar;
		commandBar = new CommandBar(IMindMapMainFrame.commandBarName);
		commandBar.setLayout(new BoxLayout(commandBar, BoxLayout.X_AXIS));
		commandBar.setStretch(true);
		commandBar.setHidable(false);
		
		commandBar.getContext().setInitMode(2);
		commandBar.getContext().setInitSide(SwingConstants.NORTH);
		commandBar.getContext().setInitIndex(1);

		final CommandBar designerCommandBar = createToolBar(commandBar);

		if (isLocked()) {
			if (GeneralSettings.isLargeIconsWhenLocked()) {

				mainFrame.menuFactory.setIconSize(48);
			} else {
				mainFrame.menuFactory.setIconSize(24);
				if (b != 0)
					mainFrame.menuFactory.setIconSize(48);
			}

			if (GeneralSettings.isShowLabelsWhenLocked()) {
				return designerCommandBar;
			} else {
				resetLabels(false);
				if (b == 0)
					return designerCommandBar;
			}
		}
		if (GeneralSettings.isLargeIcons()) {

			mainFrame.menuFactory.setIconSize(48);

		} else {
			mainFrame.menuFactory.setIconSize(24);
			if (b != 0)
				mainFrame.menuFactory.setIconSize(48);
		}

		if (!GeneralSettings.isShowLabels()) {
			resetLabels(false);
		}
		return designerCommandBar;
	}

	private void updateIconState() {
		final int b = buildCount;
		if (snapToggle.isSelected()) {
			edgeModel.setIcon(snapToggle.getIcon());
			if (b == 0)
				return;
		}
		if (isLocked()) {
			if (!GeneralSettings.isLargeIconsWhenLocked()) {
				setDefaultIcon(24);
				if (b == 0)
					return;
			}
			edgeModel.setIcon(blankIcon);
			if (b == 0)
				return;
		}
		if (!GeneralSettings.isLargeIcons()) {
			setDefaultIcon(24);
			if (b == 0)
				return;
		}
		edgeModel.setIcon(blankIcon);
	}

	private void refreshGraphLayout() {
		final int b = buildCount;
		if (mainFrame.getActiveMapPanel().getViewState().getViewMode() == 1) {
			if (mainFrame.getActiveMapPanel().getViewState().isOverlayOpen())
				closeMenuItem.doClick();
			mainFrame.getActiveMapPanel().mapView.select(mainFrame.getActiveMapPanel().mapView.getModel().getRoot(),
					true);
			snapToggle.setSelected(false);
			iconUpdate: {
				if (isLocked()) {
					if (!GeneralSettings.isLargeIconsWhenLocked()) {
						setDefaultIcon(24);
						if (b == 0)
							break iconUpdate;
					}
					edgeModel.setIcon(blankIcon);
					if (b == 0)
						break iconUpdate;
				}
				if (GeneralSettings.isLargeIcons()) {
					edgeModel.setIcon(blankIcon);
				} else {
					setDefaultIcon(24);
					if (b != 0)
						edgeModel
								.setIcon(blankIcon);
				}
			}
			final HashMap nested = new HashMap();
			AttributeUtils.setType(nested,
					2);
			((MindMapLayoutCache) mainFrame
					.getActiveMapPanel().mapView.graph.getGraphLayoutCache())
					.updateRootAttributes(nested);
			((MindMapGraph) mainFrame
					.getActiveMapPanel().mapView.graph)
					.repaintHighlights();
			edgeModel.setToolTipText("");
		}
	}


	public void updateSelectionButtons() {
		final int b = buildCount;
		if (branchStyle != null) {
			final boolean enabledBoolBS = branchStyle.isEnabled();
			branchStyle.setEnabled(!enabledBoolBS);
			branchStyle.setEnabled(enabledBoolBS);
			branchStyle.setSelected(false);
		}
		final boolean enabledBoolAS = actualSizeButton.isEnabled();
		actualSizeButton.setEnabled(!enabledBoolAS);
		actualSizeButton.setEnabled(enabledBoolAS);
		actualSizeButton.setSelected(false);
		final boolean enabledBoolFP = fitPageButton.isEnabled();
		fitPageButton.setEnabled(!enabledBoolFP);
		fitPageButton.setEnabled(enabledBoolFP);
		fitPageButton.setSelected(false);
		final boolean selectionEnabledBool = selectionToggle.isEnabled();
		selectionToggle.setEnabled(!selectionEnabledBool);
		selectionToggle.setEnabled(selectionEnabledBool);
		selectionToggle.setSelected(false);
		if (mainFrame.getActiveMapPanel().getViewState().isTextEditMode()) {
			modeButton.setIcon(branchStyle.getIcon());
			modeButton.setToolTipText(branchStyle
					.getToolTipText());
			branchStyle.setSelected(true);
			helpLabel.setEnabled(true);
			clearFormatItem.setEnabled(true);
			if (!SystemInfo.isWindows())
				return;
			accessibilityMenu.setEnabled(true);
			if (b == 0)
				return;
		}
		if (mainFrame.getActiveMapPanel().pageSettings.getZoomMode() == 99) {
			modeButton.setIcon(actualSizeButton.getIcon());
			modeButton.setToolTipText(actualSizeButton
					.getToolTipText());
			actualSizeButton.setSelected(true);
			mainFrame.hideSidePane();
			helpLabel.setEnabled(false);
			clearFormatItem.setEnabled(false);
			if (!SystemInfo.isWindows())
				return;
			accessibilityMenu.setEnabled(false);
			if (b == 0)
				return;
		}
		if (mainFrame.getActiveMapPanel().getViewState().getViewMode() == 1) {
			modeButton.setIcon(selectionToggle.getIcon());
			modeButton.setToolTipText(selectionToggle
					.getToolTipText());
			selectionToggle.setSelected(true);
			mainFrame.hideSidePane();
			helpLabel.setEnabled(false);
			clearFormatItem.setEnabled(false);
			if (!SystemInfo.isWindows())
				return;
			accessibilityMenu.setEnabled(false);
			if (b == 0)
				return;
		}
		modeButton.setIcon(fitPageButton.getIcon());
		modeButton.setToolTipText(fitPageButton.getToolTipText());
		fitPageButton.setSelected(true);
		mainFrame.hideSidePane();
		helpLabel.setEnabled(false);
		clearFormatItem.setEnabled(false);
		if (!SystemInfo.isWindows())
			return;
		accessibilityMenu.setEnabled(false);
	}

	public CommandBar createDesignerBar() {
		final int b = buildCount;
		commandBar = new CommandBar(labels[0],
				labels[0],
				0);
		commandBar.setStretch(true);
		commandBar.setHidable(false);
		commandBar.setVisible(false);
		commandBar.setAllowedDockSides(3);
		commandBar.getContext().setInitMode(2);
		commandBar.getContext().setInitSide(SwingConstants.NORTH);
		commandBar.getContext().setInitIndex(2);
		commandBar.getContext().setInitSubindex(1);

		final JPanel fontPanel = new JPanel();
		fontPanel.setOpaque(false);
		fontPanel.add(this.fontCombo);

		final JPanel sizePanel = new JPanel();
		sizePanel.setOpaque(false);
		sizePanel.add(this.sizeCombo);

		final JPanel colorPanel = new JPanel();
		colorPanel.setOpaque(false);
		final JLabel jmLabel = new JLabel(linkIcon);
		colorPanel.add(jmLabel);
		colorPanel.add(docHandler);

		docHandler.addPropertyChangeListener(new ColorLabelListener(this,
				jmLabel));

		final JPanel bottomPanel = new JPanel();
		colorPanel.setOpaque(false);
		final JLabel kmLabel = new JLabel(noteIcon);
		colorPanel.add(kmLabel);
		colorPanel.add(backgroundColorChooser);

		backgroundColorChooser
				.addPropertyChangeListener(new EnabledLabelListener(this,
								kmLabel));
		boldToggle = new JideToggleButton(iconAction3);
		boldToggle.setMargin(new Insets(0, 0, 0, 0));
		boldToggle.setText("");
		boldToggle.setToolTipText(Messages
				.getString(labels[1]));
		boldToggle.setIcon(leftAlignIcon);
		italicToggle = new JideToggleButton(iconAction3);
		italicToggle.setMargin(new Insets(0, 0, 0, 0));
		italicToggle.setText("");
		italicToggle.setToolTipText(Messages
				.getString(labels[9]));
		italicToggle.setIcon(resourceIcon43);
		
		alignLeftButton = new JideToggleButton(boldToggleAction);

		alignLeftButton.setMargin(new Insets(0, 0, 0, 0));
		alignLeftButton.setToolTipText(Messages.getString(labels[3]));
		alignLeftButton.setText("");
		alignLeftButton.setIcon(mapViewIcon);
		

		
		if (alignLeftEnabledFlag) {
			alignLeftButton.setEnabled(true);
			if (b != 0)
				alignLeftButton.setEnabled(false);
		} else
			alignLeftButton.setEnabled(false);
		alignRightButton = new JideToggleButton(rightAlignAction);

		alignRightButton.setMargin(new Insets(0, 0, 0, 0));
		alignRightButton.setToolTipText(Messages
				.getString(labels[5]));
		alignRightButton.setText("");
		alignRightButton.setIcon(gridIcon);
		if (alignRightEnabledFlag) {
			alignRightButton.setEnabled(true);
			if (b != 0)
				alignRightButton.setEnabled(false);
		} else
			alignRightButton.setEnabled(false);
		alignCenterButton = new JideToggleButton(freezeAction);
		alignCenterButton.setMargin(new Insets(0, 0, 0, 0));
		alignCenterButton.setToolTipText(Messages
				.getString(labels[4]));
		alignCenterButton.setText("");
		alignCenterButton.setIcon(outlineIcon);
		if (alignCenterEnabledFlag) {
			alignCenterButton.setEnabled(true);
			if (b != 0)
				alignCenterButton.setEnabled(false);
		} else
			alignCenterButton.setEnabled(false);
		fourthToggle = new JideToggleButton(fontToggleAction);
		fourthToggle.setMargin(new Insets(0, 0, 0, 0));
		fourthToggle.setToolTipText(Messages
				.getString(labels[8]));
		fourthToggle.setText("");
		fourthToggle.setIcon(fullIcon);
		if (allowStyleStrike) {
			fourthToggle.setEnabled(true);
			if (b != 0)
				fourthToggle.setEnabled(false);
		} else
			fourthToggle.setEnabled(false);
		bulletToggle = new JideToggleButton(bulletAction);
		bulletToggle.setMargin(new Insets(0, 0, 0, 0));
		bulletToggle.setToolTipText(Messages
				.getString(labels[7]));
		bulletToggle.setText("");
		bulletToggle.setIcon(mapIcon);
		if (allowStyleUnderline){
			bulletToggle.setEnabled(true);
		if (b != 0)
			bulletToggle.setEnabled(false);}
		else
			bulletToggle.setEnabled(false);

		if (alignCenterEnabledFlag)
			alignCenterButton.setSelected(true);
		hiddenToggle = new JideToggleButton();

		hiddenToggle.setVisible(false);

		button2 = new JideButton(moveUpAction);
		button2.setIcon(newIcon);
		button2.setText(null);
		button2.setToolTipText(Messages
				.getString(labels[2]));
		button1 = new JideButton(moveDownAction);
		button1.setIcon(openIcon);
		button1.setText(null);
		button1.setToolTipText(Messages
				.getString(labels[6]));

		addTopicButton = new JideButton(addChildAction2);
		addTopicButton.setIcon(addIcon);
		addTopicButton.setText(null);
		addTopicButton.setToolTipText(addTopicTooltip);

		final ButtonGroup bg = new ButtonGroup();
		bg.add(alignLeftButton);
		bg.add(alignRightButton);
		bg.add(alignCenterButton);

		bg.add(bulletToggle);
		bg.add(fourthToggle);

		bg.add(hiddenToggle);

		commandBar.add(fontPanel);
		commandBar.add(sizePanel);
		commandBar.add(boldToggle);
		commandBar.add(italicToggle);

		commandBar.addSeparator();

		commandBar.add(colorPanel);
		commandBar.add(bottomPanel);
		commandBar.addSeparator();
		commandBar.add(alignLeftButton);
		commandBar.add(alignRightButton);
		commandBar.add(alignCenterButton);
		commandBar.add(fourthToggle);
		commandBar.add(bulletToggle);

		commandBar.addSeparator();

		commandBar.add(button2);
		commandBar.add(button1);

		commandBar.addSeparator();
		commandBar.add(addTopicButton);

		selectionState: {
			if (mainFrame.hasOpenDocuments()) {
				final Object[] selectedItems = mainFrame
						.getActiveMapPanel().mapView.graph
						.getSelectionCells();
				if (selectedItems == null || selectedItems.length == 0) {
					updateStateForEdit();
					if (b == 0)
						break selectionState;
				}
				valueChanged(null);
				if (b == 0)
					break selectionState;
			}
			sizeCombo.setEnabled(false);
			fontCombo.setEnabled(false);
			docHandler.setEnabled(false);
			backgroundColorChooser.setEnabled(false);
			boldToggle.setEnabled(false);
			italicToggle.setEnabled(false);
			alignLeftButton.setEnabled(false);
			alignRightButton.setEnabled(false);
			alignCenterButton.setEnabled(false);
			fourthToggle.setEnabled(false);
			bulletToggle.setEnabled(false);
			jmLabel.setEnabled(false);
			kmLabel.setEnabled(false);
			button2.setEnabled(false);
			button1.setEnabled(false);
			addTopicButton.setEnabled(false);
		}

		if (mainFrame.getActiveMapPanel() != null) {
			if (mainFrame.getActiveMapPanel().getViewState().isTextEditMode()) {
				this.textEditing = true;
				branchStyle.doClick();
				this.textEditing = false;
				if (b == 0)
					return commandBar;

			}
			if (mainFrame.getActiveMapPanel().pageSettings.getZoomMode() == 99) {
				actualSizeButton.doClick();
				if (b == 0)
					return commandBar;

			}
			if (mainFrame.getActiveMapPanel().getViewState().getViewMode() == 1) {
				selectionToggle.doClick();
				if (b != 0)
					fitPageButton.doClick();
			} else
				fitPageButton.doClick();
		}
		return commandBar;
	}

	
	public final void populateRecentFiles() {
		final int b = buildCount;
		final File[] recent = mainFrame
				.getLicenseInfo().getRecentFiles(4);
		int menuIndex = findMenuItemIndex(fileMenu,
				Messages.getString(labels[94]));
		if (menuIndex == -1)
			return;

		fileMenu.getItem(menuIndex).removeAll();

		// when buildCount is set, the first entry is read before the length is checked
		int j = 0;
		boolean checkBounds = b == 0;
		while (!checkBounds || j < recent.length) {
			checkBounds = true;
			if (recent[j].exists()) {
				final RecentFileItem recentmi = new RecentFileItem(
						this, recent[j]);
				recentmi.setToolTipText(recent[j].getAbsolutePath());
				fileMenu.getItem(menuIndex).add(recentmi);
			}
			j++;
		}

		fileMenu.getItem(menuIndex).setEnabled(true);

		italicBox.getPopupMenu().removeAll();
		int i = 0;
		checkBounds = b == 0;
		while (!checkBounds || i < recent.length) {
			checkBounds = true;
			if (recent[i].exists()) {
				final RecentFileItem recentmi = new RecentFileItem(
						this, recent[i]);
				recentmi.setToolTipText(recent[i].getAbsolutePath());
				italicBox.add(recentmi);
			}
			i++;
		}
		italicBox.setEnabled(true);
	}

	private int findMenuItemIndex(final JideMenu menu,
			final String name) {
		final int b = buildCount;
		int found = -1;
		int i = 0;
		// when buildCount is set, the first item is read before the count is checked
		// and the last matching index is returned
		boolean checkBounds = b == 0;
		while (!checkBounds || i < menu.getItemCount()) {
			checkBounds = true;
			final JMenuItem item = menu.getItem(i);
			if (item != null && item.getText() != null
					&& name.equals(item.getText())) {
				found = i;
				if (b == 0)
					return found;
			}
			i++;
		}
		return found;
	}
}
