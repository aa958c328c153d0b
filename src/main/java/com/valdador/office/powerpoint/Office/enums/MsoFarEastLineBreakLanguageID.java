/*
 * Int identifiers for the languages with Far East line-break rules; the values are not
 * consecutive, so no range check or array index fits them.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFarEastLineBreakLanguageID {

	public final static int MsoFarEastLineBreakLanguageJapanese = 1041;
	public final static int MsoFarEastLineBreakLanguageKorean = 1042;
	public final static int MsoFarEastLineBreakLanguageSimplifiedChinese = 2052;
	public final static int MsoFarEastLineBreakLanguageTraditionalChinese = 1028;

}
