/*
 * Carries the postal address and telephone numbers of a registration as seven strings fixed at
 * construction, one getter each; nothing is checked, so any value may be null or empty as passed
 * in.
 */
package com.zalbevio.mindmap.registration.customers;

/**
 * The postal address and telephone numbers a customer registers with.
 */
public class CustomerAddress {
	private final String addressLine1;
	private final String addressLine2;
	private final String city;
	private final String postcode;
	private final String phone;
	private final String fax;
	private final String country;

	/**
	 * The order runs address lines, city, postcode, phone, fax, then country last; callers must
	 * keep it, since seven plain strings cannot be told apart by type.
	 */
	public CustomerAddress(String addressLine1, String addressLine2, String city, String postcode,
			String phone, String fax, String country) {
		this.addressLine1 = addressLine1;
		this.addressLine2 = addressLine2;
		this.city = city;
		this.postcode = postcode;
		this.phone = phone;
		this.fax = fax;
		this.country = country;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public String getCity() {
		return city;
	}

	public String getPostcode() {
		return postcode;
	}

	public String getPhone() {
		return phone;
	}

	public String getFax() {
		return fax;
	}

	public String getCountry() {
		return country;
	}
}
