package com.valdador.office.powerpoint.Office.enums;

/**
 * Values run 0 to 26 with no gaps, and Custom takes 0. An int field left at its default therefore
 * reads as msoControlCustom, not as "no type". Several entries are marked dual-function in their
 * own comments: SplitDropdown (6), SplitButtonPopup (13) and SplitExpandingGrid (17). Code that
 * handles plain dropdowns, popups or grids may also need to handle these split forms. LabelEx (24)
 * is a separate value from Label (15), and Grid (18) from ExpandingGrid (16).
 */
public interface MsoControlType {

	/**
	 * Custom control
	 */
	public final static int msoControlCustom = 0;
	/**
	 * Button
	 */
	public final static int msoControlButton = 1;
	/**
	 * Edit box
	 */
	public final static int msoControlEdit = 2;
	/**
	 * Dropdown list box
	 */
	public final static int msoControlDropdown = 3;
	/**
	 * Combo box
	 */
	public final static int msoControlComboBox = 4;
	/**
	 * Button drop-down control (button with attached menu)
	 */
	public final static int msoControlButtonDropdown = 5;
	/**
	 * Split drop-down button; note that this a dual-function control. For more information see the
	 * MsoControlType documentation.
	 */
	public final static int msoControlSplitDropdown = 6;
	/**
	 * ActiveX combo box
	 */
	public final static int msoControlOCXDropdown = 7;
	/**
	 * Generic drop-down
	 */
	public final static int msoControlGenericDropdown = 8;
	/**
	 * Graphic drop-down
	 */
	public final static int msoControlGraphicDropdown = 9;
	/**
	 * Pop-up
	 */
	public final static int msoControlPopup = 10;
	/**
	 * Graphic pop-up
	 */
	public final static int msoControlGraphicPopup = 11;
	/**
	 * Button pop-up (button with attached menu)
	 */
	public final static int msoControlButtonPopup = 12;
	/**
	 * Split button pop-up; note that this a dual-function control. For more information see the
	 * MsoControlType documentation.
	 */
	public final static int msoControlSplitButtonPopup = 13;
	/**
	 * MRU Split button pop-up
	 */
	public final static int msoControlSplitButtonMRUPopup = 14;
	/**
	 * Non-interactive label control
	 */
	public final static int msoControlLabel = 15;
	/**
	 * Expanding grid control. For more information see the MsoControlType documentation.
	 */
	public final static int msoControlExpandingGrid = 16;
	/**
	 * Split expanding grid control. Note that this is a dual-function control. For more information
	 * see the MsoControlType documentation.
	 */
	public final static int msoControlSplitExpandingGrid = 17;
	/**
	 * Non-expanding grid control
	 */
	public final static int msoControlGrid = 18;
	/**
	 * Gauge control
	 */
	public final static int msoControlGauge = 19;
	/**
	 * Graphic combo box
	 */
	public final static int msoControlGraphicCombo = 20;
	/**
	 * Pane control
	 */
	public final static int msoControlPane = 21;
	/**
	 * ActiveX control
	 */
	public final static int msoControlActiveX = 22;
	/**
	 * Spinner
	 */
	public final static int msoControlSpinner = 23;
	/**
	 * Non-custom Label button
	 */
	public final static int msoControlLabelEx = 24;
	/**
	 * Custom content host control
	 */
	public final static int msoControlWorkPane = 25;
	/**
	 * Cross between regular edit and combo box controls
	 */
	public final static int msoControlAutoCompleteCombo = 26;

}
