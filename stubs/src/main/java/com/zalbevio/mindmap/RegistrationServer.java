/*
 * Stand-in for the maker's customer registration server (the web service the registration dialog
 * sends to): a small HTTP service on this machine that takes the form posts of RemoteService_Impl,
 * keeps each registration (its fields by name) and answers "true" for a known operation with a
 * customer name and e-mail address, "false" otherwise. Start it and point the program's setting
 * (SubmitRunnable.SERVICE_ADDRESS_PROPERTY) at getAddress().
 */
package com.zalbevio.mindmap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistrationServer implements HttpHandler {
	private static final List<String> OPERATIONS = Arrays.asList("createCustomer",
			"createBusinessCustomer", "createEducationCustomer", "createJapaneseCustomer",
			"createJapaneseBusinessCustomer", "createJapaneseEducationCustomer");

	private final HttpServer server;

	private final List<Map<String, String>> registrations = new ArrayList<Map<String, String>>();

	/** Starts the service on this machine at the given port (0: any free port). */
	public RegistrationServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/registration", this);
		server.start();
	}

	/** The address to give the program's setting. */
	public String getAddress() {
		return "http://localhost:" + server.getAddress().getPort() + "/registration";
	}

	/** The registrations taken so far, oldest first. */
	public synchronized List<Map<String, String>> getRegistrations() {
		return Collections.unmodifiableList(new ArrayList<Map<String, String>>(registrations));
	}

	public void stop() {
		server.stop(0);
	}

	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> fields = parse(read(exchange.getRequestBody()));
		boolean accepted = OPERATIONS.contains(fields.get("operation"))
				&& !isBlank(fields.get("lastName")) && !isBlank(fields.get("email"));
		if (accepted) {
			synchronized (this) {
				registrations.add(fields);
			}
		}
		byte[] answer = String.valueOf(accepted).getBytes("UTF-8");
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) > 0) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toString("UTF-8");
	}

	private static Map<String, String> parse(String form) throws IOException {
		Map<String, String> fields = new HashMap<String, String>();
		String[] pairs = form.split("&");
		for (int i = 0; i < pairs.length; i++) {
			int eq = pairs[i].indexOf('=');
			if (eq > 0) {
				fields.put(URLDecoder.decode(pairs[i].substring(0, eq), "UTF-8"),
						URLDecoder.decode(pairs[i].substring(eq + 1), "UTF-8"));
			}
		}
		return fields;
	}
}
