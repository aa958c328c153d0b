package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;
import com.zalbevio.mindmap.registration.customers.BusinessCustomer;
import com.zalbevio.mindmap.registration.customers.Customer;
import com.zalbevio.mindmap.registration.customers.EducationCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseBusinessCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseEducationalCustomer;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.rpc.Stub;

/**
 * Sends a registration to the registration web service, off the event thread, and then tells the
 * user how it went; a registration that went through closes the dialog. The address of the
 * service is the setting {@link #SERVICE_ADDRESS_PROPERTY}.
 */
final class SubmitRunnable implements Runnable {
	/** The system property that holds the address of the registration service. */
	static final String SERVICE_ADDRESS_PROPERTY = "com.zalbevio.mindmap.registration.address";

	/** The address used when the setting is not given: a service on this machine. */
	static final String DEFAULT_SERVICE_ADDRESS = "http://localhost:8080/registration";

	final RegistrationDialog owner;

	private final Customer customer;

	SubmitRunnable(RegistrationDialog owner, Customer customer) {
		this.owner = owner;
		this.customer = customer;
	}

	/**
	 * Runs on a worker thread. The Swing calls below are handed to the event thread through
	 * invokeLater, because Swing components must only be touched there.
	 */
	public void run() {
		boolean registered;
		try {
			// A new stub is built for each submission, and the address is read from the system
			// property every time, so a changed setting applies to the next send.
			RemoteService service = new RemoteService_Impl();
			CustomerRegistrationService port =
					(CustomerRegistrationService) service.getPort(CustomerRegistrationService.class);
			((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY,
					System.getProperty(SERVICE_ADDRESS_PROPERTY, DEFAULT_SERVICE_ADDRESS));
			registered = register(port, customer);
		} catch (Exception e) {
			// Any failure, remote or while building the stub, counts as not registered. The user
			// sees the failure message and the dialog stays open for another try.
			e.printStackTrace();
			registered = false;
		}
		// Copied into a final local so the anonymous Runnable can read it.
		final boolean done = registered;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (done) {
					JOptionPane.showMessageDialog(owner,
							Messages.getString("RegistrationDialog.registered"), owner.getTitle(),
							JOptionPane.INFORMATION_MESSAGE);
					// Only a registration that went through closes the dialog.
					owner.setVisible(false);
					owner.dispose();
				} else {
					JOptionPane.showMessageDialog(owner,
							Messages.getString("RegistrationDialog.failed"), owner.getTitle(),
							JOptionPane.ERROR_MESSAGE);
				}
			}
		});
	}

	/** Calls the service operation for the kind of customer. */
	private static boolean register(CustomerRegistrationService port, Customer customer)
			throws java.rmi.RemoteException {
		// Order matters: each subtype is tested before its parent. The Japanese business and
		// education types extend JapaneseCustomer, and every type extends Customer, so testing a
		// parent first would send a subtype to the wrong operation.
		if (customer instanceof JapaneseBusinessCustomer) {
			return port.createJapaneseBusinessCustomer((JapaneseBusinessCustomer) customer);
		}
		if (customer instanceof JapaneseEducationalCustomer) {
			return port.createJapaneseEducationCustomer((JapaneseEducationalCustomer) customer);
		}
		if (customer instanceof JapaneseCustomer) {
			return port.createJapaneseCustomer((JapaneseCustomer) customer);
		}
		if (customer instanceof BusinessCustomer) {
			return port.createBusinessCustomer((BusinessCustomer) customer);
		}
		if (customer instanceof EducationCustomer) {
			return port.createEducationCustomer((EducationCustomer) customer);
		}
		// Reached by a plain Customer or by any subclass not tested above.
		return port.createCustomer(customer);
	}
}
