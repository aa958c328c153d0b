/*
 * Integer constants for slide size kinds, held as static final fields of an interface so callers
 * can pass them where the wrappers take an int; values run 1 through 14 with no gaps.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpSlideSizeType
{
	// enum PpSlideSizeType
	public static final int ppSlideSizeOnScreen = 1;
	public static final int ppSlideSizeLetterPaper = 2;
	public static final int ppSlideSizeA4Paper = 3;
	public static final int ppSlideSize35MM = 4;
	public static final int ppSlideSizeOverhead = 5;
	public static final int ppSlideSizeBanner = 6;
	public static final int ppSlideSizeCustom = 7;
	public static final int ppSlideSizeLedgerPaper = 8;
	public static final int ppSlideSizeA3Paper = 9;
	public static final int ppSlideSizeB4ISOPaper = 10;
	public static final int ppSlideSizeB5ISOPaper = 11;
	public static final int ppSlideSizeB4JISPaper = 12;
	public static final int ppSlideSizeB5JISPaper = 13;
	/**
	 * Fourteen is the highest value here; any larger int has no name in this set.
	 */
	public static final int ppSlideSizeHagakiCard = 14;
}
