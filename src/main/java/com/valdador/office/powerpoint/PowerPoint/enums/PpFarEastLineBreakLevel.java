package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppFarEastLineBreakLevel enumerations specify the level of Far East line breaks to be used.
 * @see {@link ITextStyle} and {@link ITextRange}.
 */
public interface PpFarEastLineBreakLevel {

    /* Constants */

    /**
     * Specifies normal level line-break control.
     */
    int ppFarEastLineBreakLevelNormal = 1;

    /**
     * Specifies strict level line-break control.
     */
    int ppFarEastLineBreakLevelStrict = 2;

    /**
     * Specifies custom level line-break control.
     */
    int ppFarEastLineBreakLevelCustom = 3;
}
