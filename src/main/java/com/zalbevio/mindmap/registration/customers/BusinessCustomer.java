/*
 * Holds the registration of a customer who registers for a company. The personal and address
 * values go to Customer's constructor, and the four company values are kept here in final fields,
 * so an instance never changes after it is built.
 */
package com.zalbevio.mindmap.registration.customers;

/**
 * A customer who registers for a company: also company, department, position and extension.
 */
public class BusinessCustomer extends Customer {
	private final String company;
	private final String department;
	private final String position;
	private final String extension;

	public BusinessCustomer(String title, String firstName, String lastName, String dateOfBirth,
			String email, CustomerAddress address, boolean subscribed, String company,
			String department, String position, String extension) {
		// Customer's constructor runs first and stores the seven shared values in the order
		// passed.
		super(title, firstName, lastName, dateOfBirth, email, address, subscribed);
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
