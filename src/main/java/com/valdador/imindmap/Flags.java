package com.valdador.imindmap;

/**
 * Obfuscator control-flow flag of the exporters: always false.
 */
class Flags {
	/**
	 * Not final, so any class of the package can change it.
	 */
	static boolean enabled = false;
}
