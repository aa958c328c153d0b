package com.zalbevio.mindmap.registration.customers;

/**
 * A private customer of the Japanese edition: also the kana reading of the names.
 */
public class JapaneseCustomer extends Customer {
	private final String firstNameKana;
	private final String lastNameKana;

	/**
	 * The base fields come in Customer's order, then the kana readings. The Japanese business and
	 * education types extend this class.
	 */
	public JapaneseCustomer(String title, String firstName, String lastName, String dateOfBirth,
			String email, CustomerAddress address, boolean subscribed, String firstNameKana,
			String lastNameKana) {
		super(title, firstName, lastName, dateOfBirth, email, address, subscribed);
		this.firstNameKana = firstNameKana;
		this.lastNameKana = lastNameKana;
	}

	public String getFirstNameKana() {
		return firstNameKana;
	}

	public String getLastNameKana() {
		return lastNameKana;
	}
}
