package com.zalbevio.mindmap.registration.customers;

/**
 * A customer who registers for a school or university: also its name and the faculty.
 */
public class EducationCustomer extends Customer {
	private final String school;
	private final String faculty;

	/**
	 * The base fields come first, then school and faculty. SubmitRunnable sends this type with
	 * createEducationCustomer.
	 */
	public EducationCustomer(String title, String firstName, String lastName, String dateOfBirth,
			String email, CustomerAddress address, boolean subscribed, String school,
			String faculty) {
		super(title, firstName, lastName, dateOfBirth, email, address, subscribed);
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
