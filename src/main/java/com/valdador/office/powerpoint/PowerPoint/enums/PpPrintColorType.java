package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppPrintColorType enumerations specify the color or grayscale type used for print output.
 * @see {@link IPrintOptions}.
 */
public interface PpPrintColorType {

    /* Constants */

    /**
     * Grayscale options use color.
     */
    int ppPrintColor = 1;

    /**
     * Grayscale options are enabled. Applies only when printing to a black and white laser printer. Slides and handouts print with large areas of gray. Large areas of black fill with dense patterns.
     */
    int ppPrintBlackAndWhite = 2;

    /**
     * All gray options are disabled. Applies only when printing to a black and white laser printer. Slides and handouts print with light gray changing to white, and other areas change to black or white.
     */
    int ppPrintPureBlackAndWhite = 3;

}
