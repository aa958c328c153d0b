/*
 * Holds a business registration of the Japanese edition. The personal, address and kana values
 * pass up through JapaneseCustomer to Customer, and the company, department, position and
 * extension are kept here in final fields.
 */
package com.zalbevio.mindmap.registration.customers;

/**
 * A business customer of the Japanese edition: kana names and the company details.
 */
public class JapaneseBusinessCustomer extends JapaneseCustomer {
	private final String company;
	private final String department;
	private final String position;
	private final String extension;

	public JapaneseBusinessCustomer(String title, String firstName, String lastName,
			String dateOfBirth, String email, CustomerAddress address, boolean subscribed,
			String firstNameKana, String lastNameKana, String company, String department,
			String position, String extension) {
		// The kana names follow the subscription flag, as JapaneseCustomer's constructor takes
		// them; the four company values come after them.
		super(title, firstName, lastName, dateOfBirth, email, address, subscribed, firstNameKana,
				lastNameKana);
		this.company = company;
		this.department = department;
		this.position = position;
		this.extension = extension;
	}

	public String getCompany() {
		return company;
	}

	public String getDepartment() {
		return department;
	}

	public String getPosition() {
		return position;
	}

	public String getExtension() {
		return extension;
	}
}
