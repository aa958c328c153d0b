package com.zalbevio.mindmap;

/**
 * Obfuscator control-flow flag of the map dialog: always 0.
 */
class FlowControl {
	/**
	 * One value shared by every user of the class, starting at 0.
	 */
	static int flag = 0;
}
