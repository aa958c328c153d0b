/*
 * Holds a single process-wide static boolean flag, false until code sets it.
 */
package com.zalbevio.mindmap;

public class Settings {
	public static boolean active;
}
