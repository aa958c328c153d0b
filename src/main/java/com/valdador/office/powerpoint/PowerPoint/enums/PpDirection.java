package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppDirection constants specify the direction of text on a sheet.
 * @see {@link ISheetView}
 */
public interface PpDirection {

    /* Constants */

    /**
     * The document direction is mixed.
     */
    int ppDirectionMixed = -2;

    /**
     * Left-to-right document direction.
     */
    int ppDirectionLeftToRight = 1;

    /**
     * Right-to-left document direction.
     */
    int ppDirectionRightToLeft = 2;
}
