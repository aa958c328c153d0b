/*
 * Stand-in for the JAX-RPC client that the registration web service's description generates
 * (RemoteService_Impl and its port stub): the maker's server is not reached. Its one port,
 * CustomerRegistrationService, sends each registration as a plain HTTP form post (the operation
 * name and the customer's properties) to the port's endpoint address and answers what the
 * service answers ("true" or "false"). The address comes from the program's setting; a service on
 * this machine is RegistrationServer.
 */
package com.zalbevio.mindmap;

import com.zalbevio.mindmap.registration.customers.BusinessCustomer;
import com.zalbevio.mindmap.registration.customers.Customer;
import com.zalbevio.mindmap.registration.customers.EducationCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseBusinessCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseCustomer;
import com.zalbevio.mindmap.registration.customers.JapaneseEducationalCustomer;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

public class RemoteService_Impl implements RemoteService {

	public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
		if (serviceEndpointInterface != CustomerRegistrationService.class) {
			throw new ServiceException(String.valueOf(serviceEndpointInterface));
		}
		return new Port();
	}

	public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
		return getPort(serviceEndpointInterface);
	}

	public Call[] getCalls(QName portName) throws ServiceException {
		throw new ServiceException("no dynamic calls");
	}

	public Call createCall(QName portName) throws ServiceException {
		throw new ServiceException("no dynamic calls");
	}

	public Call createCall(QName portName, QName operationName) throws ServiceException {
		throw new ServiceException("no dynamic calls");
	}

	public Call createCall(QName portName, String operationName) throws ServiceException {
		throw new ServiceException("no dynamic calls");
	}

	public Call createCall() throws ServiceException {
		throw new ServiceException("no dynamic calls");
	}

	public QName getServiceName() {
		return new QName("RemoteService");
	}

	public Iterator getPorts() throws ServiceException {
		throw new ServiceException("no port list");
	}

	public URL getWSDLDocumentLocation() {
		return null;
	}

	public TypeMappingRegistry getTypeMappingRegistry() {
		throw new UnsupportedOperationException();
	}

	public HandlerRegistry getHandlerRegistry() {
		throw new UnsupportedOperationException();
	}

	/** The port: one form post per operation. */
	static class Port implements CustomerRegistrationService, Stub {
		private final Map<String, Object> properties = new HashMap<String, Object>();

		/**
		 * Any property name and any value are kept in this stub, unlike a JAX-RPC stub, which
		 * throws JAXRPCException for a property name it does not support or a value of the wrong
		 * type.
		 */
		public void _setProperty(String name, Object value) {
			properties.put(name, value);
		}

		/**
		 * A name that was never set gives null here, unlike a JAX-RPC stub, which throws
		 * JAXRPCException for a property name it does not support.
		 */
		public Object _getProperty(String name) {
			return properties.get(name);
		}

		public Iterator _getPropertyNames() {
			return properties.keySet().iterator();
		}

		public boolean createCustomer(Customer customer) throws RemoteException {
			return post("createCustomer", customer);
		}

		public boolean createBusinessCustomer(BusinessCustomer customer) throws RemoteException {
			return post("createBusinessCustomer", customer);
		}

		public boolean createEducationCustomer(EducationCustomer customer) throws RemoteException {
			return post("createEducationCustomer", customer);
		}

		public boolean createJapaneseCustomer(JapaneseCustomer customer) throws RemoteException {
			return post("createJapaneseCustomer", customer);
		}

		public boolean createJapaneseBusinessCustomer(JapaneseBusinessCustomer customer)
				throws RemoteException {
			return post("createJapaneseBusinessCustomer", customer);
		}

		public boolean createJapaneseEducationCustomer(JapaneseEducationalCustomer customer)
				throws RemoteException {
			return post("createJapaneseEducationCustomer", customer);
		}

		private boolean post(String operation, Customer customer) throws RemoteException {
			Object address = properties.get(ENDPOINT_ADDRESS_PROPERTY);
			if (address == null) {
				throw new RemoteException("no endpoint address");
			}
			try {
				StringBuilder form = new StringBuilder("operation=").append(operation);
				appendProperties(form, "", customer);
				HttpURLConnection connection =
						(HttpURLConnection) new URL(address.toString()).openConnection();
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(form.toString().getBytes("UTF-8"));
				out.close();
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					throw new RemoteException("HTTP " + connection.getResponseCode());
				}
				BufferedReader in = new BufferedReader(
						new InputStreamReader(connection.getInputStream(), "UTF-8"));
				String answer = in.readLine();
				in.close();
				return Boolean.parseBoolean(answer == null ? "" : answer.trim());
			} catch (RemoteException e) {
				throw e;
			} catch (Exception e) {
				throw new RemoteException(operation, e);
			}
		}

		/** The bean properties of the value as form fields; the address's under "address.". */
		private static void appendProperties(StringBuilder form, String prefix, Object value)
				throws Exception {
			PropertyDescriptor[] descriptors =
					Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors();
			for (int i = 0; i < descriptors.length; i++) {
				if (descriptors[i].getReadMethod() == null) {
					continue;
				}
				Object property = descriptors[i].getReadMethod().invoke(value);
				String name = prefix + descriptors[i].getName();
				if (property != null && property.getClass().getName().startsWith(
						"com.zalbevio.mindmap.registration.customers.")) {
					appendProperties(form, name + ".", property);
				} else {
					form.append('&').append(URLEncoder.encode(name, "UTF-8")).append('=')
							.append(URLEncoder.encode(String.valueOf(property), "UTF-8"));
				}
			}
		}
	}
}
