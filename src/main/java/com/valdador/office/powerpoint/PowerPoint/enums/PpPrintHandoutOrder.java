package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppPrintHandoutOrder enumerations specify the order in which slides are printed.
 * @see {@link IPrintOptions}.
 */
public interface PpPrintHandoutOrder {

    /* Constants */

    /**
     * Vertical frames then horizontal frames.
     */
    int ppPrintHandoutVerticalFirst = 1;

    /**
     * Horizontal frames then vertical frames.
     */
    int ppPrintHandoutHorizontalFirst = 2;

}
