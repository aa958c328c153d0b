package com.valdador.office.powerpoint.Office.enums;

/**
 * Values run 0 to 9, and Equal takes 0. IsBlank (6) and IsNotBlank (7) compare against no operand.
 * Contains and NotContains use the Value property as a string, as their own comments state.
 */
public interface MsoFilterComparison {

	/**
	 * Equal
	 */
	public final static int msoFilterComparisonEqual = 0;
	/**
	 * Not equal
	 */
	public final static int msoFilterComparisonNotEqual = 1;
	/**
	 * Less than
	 */
	public final static int msoFilterComparisonLessThan = 2;
	/**
	 * Greater than
	 */
	public final static int msoFilterComparisonGreaterThan = 3;
	/**
	 * Less than or equal to
	 */
	public final static int msoFilterComparisonLessThanEqual = 4;
	/**
	 * Greater than or equal to
	 */
	public final static int msoFilterComparisonGreaterThanEqual = 5;
	/**
	 * Is empty
	 */
	public final static int msoFilterComparisonIsBlank = 6;
	/**
	 * Is not empty
	 */
	public final static int msoFilterComparisonIsNotBlank = 7;
	/**
	 * Contains the string specified by the Value property
	 */
	public final static int msoFilterComparisonContains = 8;
	/**
	 * Does not contain the string specified by the Value property
	 */
	public final static int msoFilterComparisonNotContains = 9;

}
