/*
 * Int constants naming document view kinds, numbered 1 through 12 with no gaps, for use wherever
 * the wrappers take a view type as an int.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpViewType
{
	// enum PpViewType
	public static final int ppViewSlide = 1;
	public static final int ppViewSlideMaster = 2;
	public static final int ppViewNotesPage = 3;
	public static final int ppViewHandoutMaster = 4;
	public static final int ppViewNotesMaster = 5;
	public static final int ppViewOutline = 6;
	public static final int ppViewSlideSorter = 7;
	public static final int ppViewTitleMaster = 8;
	public static final int ppViewNormal = 9;
	public static final int ppViewPrintPreview = 10;
	public static final int ppViewThumbnails = 11;
	/**
	 * Twelve is the highest named view.
	 */
	public static final int ppViewMasterThumbnails = 12;
}
