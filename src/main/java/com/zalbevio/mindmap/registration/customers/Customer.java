package com.zalbevio.mindmap.registration.customers;

/**
 * A private customer as registered with the maker: name, date of birth, e-mail address, postal
 * address and whether news may be sent.
 */
public class Customer {
	/**
	 * All fields are final, so a customer cannot change after it is built, and the submitting
	 * thread sees the values it was given.
	 */
	private final String title;
	private final String firstName;
	private final String lastName;
	private final String dateOfBirth;
	private final String email;
	private final CustomerAddress address;
	private final boolean subscribed;

	/**
	 * Values are stored as given, without checks. The date of birth is kept as text in whatever
	 * form the caller wrote it.
	 */
	public Customer(String title, String firstName, String lastName, String dateOfBirth,
			String email, CustomerAddress address, boolean subscribed) {
		this.title = title;
		this.firstName = firstName;
		this.lastName = lastName;
		this.dateOfBirth = dateOfBirth;
		this.email = email;
		this.address = address;
		this.subscribed = subscribed;
	}

	public String getTitle() {
		return title;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getEmail() {
		return email;
	}

	public CustomerAddress getAddress() {
		return address;
	}

	public boolean isSubscribed() {
		return subscribed;
	}
}
