package com.zalbevio.mindmap;

import com.valdador.imindmap.utils.GeneralUtils;

import java.lang.reflect.Method;

/**
 * Reads a string from the given object through a getter found by
 * reflection and passes it to the target's method.
 */
final class ReflectiveStringHandler extends ReflectiveHandler {

	private final static String methodName = decode("");
	
	/** Decodes a string stored XOR-ed with a five-value key. */
	private static String decode(String s) {
		final char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 103;
				break;
			case 1:
				key = 28;
				break;
			case 2:
				key = 109;
				break;
			case 3:
				key = 112;
				break;
			default:
				key = 47;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	/** Constructor */
	ReflectiveStringHandler(String name, Object target, Method method) {
		super(name, target, method);
	}
	
	/**
	 * Execute the handler. Errors are reported, not thrown.
	 * 
	 * @param delegate
	 * @return always true
	 */
	@Override
	public boolean execute(Object delegate) { 
	
		if(delegate != null) {
			try {
				final Method getter = delegate.getClass().getDeclaredMethod(
					methodName,
					null);
				
				/* Pass the value to the target */ 
				this.setter.invoke(this.target, new Object[]{(String) getter.invoke(delegate, null)});
			} catch (Exception e) {
				GeneralUtils.reportError(e);
			}
		}
		
		return true;
	}
}
