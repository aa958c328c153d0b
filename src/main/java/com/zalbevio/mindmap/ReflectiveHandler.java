package com.zalbevio.mindmap;

import com.valdador.imindmap.utils.GeneralUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Hands an event of the Mac application menu (open a file, quit, about, preferences) to a method
 * of the program. The Mac application classes are reached by reflection, so nothing happens
 * where they are not there: registering then fails with an exception.
 */
public class ReflectiveHandler implements InvocationHandler {

	private static final String APPLICATION_CLASS = "com.apple.eawt.Application";
	private static final String LISTENER_CLASS = "com.apple.eawt.ApplicationListener";

	/**
	 * One application object for all handlers, made at the first registration.
	 */
	private static Object application;

	/** The listener method of the event handled. */
	protected final String name;
	protected final Object target;
	/**
	 * Invoked on the target with no arguments.
	 */
	protected final Method setter;

	protected ReflectiveHandler(String name, Object target, Method setter) {
		this.name = name;
		this.target = target;
		this.setter = setter;
	}

	/** Opening a file calls the target's method with the path of the file. */
	public static void registerFileHandler(Object target, Method setter) throws Exception {
		register(new ReflectiveStringHandler("handleOpenFile", target, setter));
	}

	/** Quitting calls the target's method. */
	public static void registerActionHandler(Object target, Method setter) throws Exception {
		register(new ReflectiveHandler("handleQuit", target, setter));
	}

	public static void registerAboutHandler(Object target, Method setter) throws Exception {
		register(new ReflectiveHandler("handleAbout", target, setter));
	}

	public static void registerPreferencesHandler(Object target, Method setter) throws Exception {
		register(new ReflectiveHandler("handlePreferences", target, setter));
		// Only after register, which makes the application object this call needs.
		application.getClass().getDeclaredMethod("setEnabledPreferencesMenu", new Class[] { boolean.class })
				.invoke(application, new Object[] { Boolean.TRUE });
	}

	private static void register(ReflectiveHandler handler) throws Exception {
		// Throws ClassNotFoundException where the Mac classes are not there; the caller gets it.
		Class applicationClass = Class.forName(APPLICATION_CLASS);
		if (application == null) {
			application = applicationClass.getConstructor(new Class[0]).newInstance(new Object[0]);
		}
		Class listenerClass = Class.forName(LISTENER_CLASS);
		// The proxy implements the listener interface and hands each of its calls to invoke.
		Object listener = Proxy.newProxyInstance(ReflectiveHandler.class.getClassLoader(),
				new Class[] { listenerClass }, handler);
		applicationClass.getDeclaredMethod("addApplicationListener", new Class[] { listenerClass })
				.invoke(application, new Object[] { listener });
	}

	/**
	 * Handles the event: calls the target's method.
	 *
	 * @param event the event of the application menu
	 * @return whether the event was handled
	 */
	public boolean execute(Object event) {
		try {
			setter.invoke(target, new Object[0]);
		} catch (Exception e) {
			GeneralUtils.reportError(e);
		}
		// True even when the call failed and the error was reported, so the event is always marked
		// as handled.
		return true;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// equals, hashCode and toString of the proxy are answered by this handler itself.
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}
		// Only the listener method named by name, with its one event argument, is handled; other
		// methods return null.
		if (name.equals(method.getName()) && args != null && args.length == 1) {
			boolean handled = execute(args[0]);
			// The event's own setHandled, looked up on its runtime class, is given the result.
			args[0].getClass().getDeclaredMethod("setHandled", new Class[] { boolean.class })
					.invoke(args[0], new Object[] { Boolean.valueOf(handled) });
		}
		return null;
	}
}
