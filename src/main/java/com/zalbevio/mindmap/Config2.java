package com.zalbevio.mindmap;

/**
 * Obfuscator control-flow flags of the tool and toolbar classes: always 0.
 */
class Config2 {
	/**
	 * Non-final statics, visible across the package, each starting at 0.
	 */
	static int controlFlag = 0;
	static int flag = 0;
	static int debugFlag = 0;
	static int mode = 0;
}
