package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppPrintRangeType enumerations specify the range for a print job.
 * @see {@link IPrintOptions}.
 */
public interface PpPrintRangeType {

    /* Constants */

    /**
     * Print all slides.
     */
    int ppPrintAll = 1;

    /**
     * Print the current selection.
     */
    int ppPrintSelection = 2;

    /**
     * Print the current slide.
     */
    int ppPrintCurrent = 3;

    /**
     * Print a range of slides.
     */
    int ppPrintSlideRange = 4;

    /**
     * Print a named slide show.
     */
    int ppPrintNamedSlideShow = 5;

}
