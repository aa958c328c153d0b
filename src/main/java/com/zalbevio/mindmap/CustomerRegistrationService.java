/*
 * Remote RMI contract for registering customers, with one create method for each of six customer
 * types: general, business and education, each also in a Japanese variant. Clients call it through
 * a stub, so every call can fail with RemoteException in addition to returning a boolean result.
 */
package com.zalbevio.mindmap;

import com.zalbevio.mindmap.registration.customers.BusinessCustomer;
import com.zalbevio.mindmap.registration.customers.Customer;
import com.zalbevio.mindmap.registration.customers.EducationCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseBusinessCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseEducationalCustomer;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Extending Remote marks this interface for RMI export, which is why every method must declare
 * RemoteException.
 */
public interface CustomerRegistrationService extends Remote 
{
  public boolean createCustomer(final Customer customer) throws RemoteException;
  public boolean createBusinessCustomer(final BusinessCustomer customer)	throws RemoteException;
  public boolean createEducationCustomer(final EducationCustomer customer)	throws RemoteException;
  public boolean createJapaneseCustomer(final JapaneseCustomer customer) throws RemoteException;
  public boolean createJapaneseBusinessCustomer(final JapaneseBusinessCustomer customer) throws RemoteException;
  public boolean createJapaneseEducationCustomer(final JapaneseEducationalCustomer customer) throws RemoteException;
}
