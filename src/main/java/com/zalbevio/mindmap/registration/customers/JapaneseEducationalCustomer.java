/*
 * Holds an education registration of the Japanese edition. The personal, address and kana values
 * go up through JapaneseCustomer, and the school and faculty are kept here, fixed after
 * construction.
 */
package com.zalbevio.mindmap.registration.customers;

/**
 * An education customer of the Japanese edition: kana names, school and faculty.
 */
public class JapaneseEducationalCustomer extends JapaneseCustomer {
	private final String school;
	private final String faculty;

	public JapaneseEducationalCustomer(String title, String firstName, String lastName,
			String dateOfBirth, String email, CustomerAddress address, boolean subscribed,
			String firstNameKana, String lastNameKana, String school, String faculty) {
		// Same argument order as JapaneseCustomer's constructor.
		super(title, firstName, lastName, dateOfBirth, email, address, subscribed, firstNameKana,
				lastNameKana);
		this.school = school;
		this.faculty = faculty;
	}

	public String getSchool() {
		return school;
	}

	public String getFaculty() {
		return faculty;
	}
}
