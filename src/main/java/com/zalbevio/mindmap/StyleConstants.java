package com.zalbevio.mindmap;

/**
 * Obfuscator control-flow flag of the document styler: always 0.
 */
class StyleConstants {
	/**
	 * Static and not final, so it is one mutable value shared by the whole package.
	 */
	static int flowFlag = 0;
}
