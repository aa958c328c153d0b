package com.zalbevio.mindmap;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The tips of the day: the texts of the program's message bundle under the tip prefix followed by
 * the tip's number, counting from 1 up to the first number without a text.
 */
public class TipsBundle extends ResourceBundle {

	private static final String MESSAGES = "com.valdador.imindmap.messages.messages";

	/** The key prefix of the tips; hidden in this copy, so it stays empty. */
	private static final String TIP_PREFIX = "";

	/**
	 * Insertion order keeps getKeys in tip order.
	 */
	private final Map<String, String> tips = new LinkedHashMap<String, String>();

	public TipsBundle() {
		ResourceBundle messages;
		try {
			messages = ResourceBundle.getBundle(MESSAGES);
		} catch (MissingResourceException e) {
			// Without the message bundle there are no tips. The count is 0, and the constructor
			// does not fail.
			return;
		}
		// Stops at the first gap: with texts for 1, 2 and 4, only 1 and 2 become tips.
		for (int i = 1; messages.containsKey(TIP_PREFIX + i); i++) {
			tips.put(TIP_PREFIX + i, messages.getString(TIP_PREFIX + i));
		}
	}

	/** The number of tips. */
	public int getTipCount() {
		return tips.size();
	}

	@Override
	protected Object handleGetObject(String key) {
		return tips.get(key);
	}

	@Override
	public Enumeration<String> getKeys() {
		return Collections.enumeration(tips.keySet());
	}
}
