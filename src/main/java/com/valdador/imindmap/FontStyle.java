package com.valdador.imindmap;

/**
 * The font styles a sheet writer can give the text of a cell.
 */
enum FontStyle {
	/**
	 * The ordinals follow this order; a constant added in between shifts those after it.
	 */
	NO_FORMATTING, BOLD, ITALIC
}
