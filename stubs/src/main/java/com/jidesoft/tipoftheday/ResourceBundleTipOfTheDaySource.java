/*
 * Stand-in for com.jidesoft.tipoftheday.ResourceBundleTipOfTheDaySource of the commercial JIDE Components
 * (not served): the tips are the values of a resource bundle, in the order of their keys (shorter keys first,
 * then alphabetical, so that "tip2" comes before "tip10").
 */
package com.jidesoft.tipoftheday;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

public class ResourceBundleTipOfTheDaySource implements TipOfTheDaySource
{
	private final List tips = new ArrayList();
	private int currentTipIndex;

	public ResourceBundleTipOfTheDaySource(ResourceBundle bundle)
	{
		List keys = new ArrayList();

		for (Enumeration e = bundle.getKeys(); e.hasMoreElements();)
		{
			keys.add(e.nextElement());
		}

		Collections.sort(keys, new Comparator()
		{
			public int compare(Object a, Object b)
			{
				String first = (String) a;
				String second = (String) b;

				if (first.length() != second.length())
				{
					return first.length() - second.length();
				}

				return first.compareTo(second);
			}
		});

		for (int i = 0; i < keys.size(); i++)
		{
			tips.add(String.valueOf(bundle.getObject((String) keys.get(i))));
		}
	}

	public void setCurrentTipIndex(int index)
	{
		currentTipIndex = index;
	}

	public String getCurrentTip()
	{
		if (tips.isEmpty())
		{
			return null;
		}

		currentTipIndex = Math.floorMod(currentTipIndex, tips.size());

		return (String) tips.get(currentTipIndex);
	}

	public String getNextTip()
	{
		currentTipIndex++;

		return getCurrentTip();
	}

	public String getPreviousTip()
	{
		currentTipIndex--;

		return getCurrentTip();
	}
}
