/*
 * Stand-in for com.jidesoft.tipoftheday.TipOfTheDaySource of the commercial JIDE Components (not served):
 * the tips a TipOfTheDayDialog shows, one current tip at a time, going round at both ends.
 */
package com.jidesoft.tipoftheday;

public interface TipOfTheDaySource
{
	/** The current tip; null when there are no tips. */
	String getCurrentTip();

	/** Moves to the next tip and answers it. */
	String getNextTip();

	/** Moves to the previous tip and answers it. */
	String getPreviousTip();
}
