package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppBorderType enumerations specify which borders of a {@link ITableCell} are to be affected.
 * @see {@link ITableCell}.
 */
public interface PpBorderType {

    /* Constants */

    /**
     * The top border of the cell range.
     */
    int ppBorderTop = 1;

    /**
     * The left border of the cell range.
     */
    int ppBorderLeft = 2;

    /**
     * The bottom border of the cell range.
     */
    int ppBorderBottom = 3;

    /**
     * The right border of the cell range.
     */
    int ppBorderRight = 4;

    /**
     * The diagonal border from the upper left to the lower right of the cell range.
     */
    int ppBorderDiagonalDown = 5;

    /**
     * The diagonal border from the lower left to the upper right of the cell range.
     */
    int ppBorderDiagonalUp = 6;
}
