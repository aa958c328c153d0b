package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppPrintOutputType enumerations specify the type of output for printed slides.
 * @see {@link IPrintOptions}
 */
public interface PpPrintOutputType {

    /* Constants */

    /**
     * Slides.
     */
    int ppPrintOutputSlides = 1;

    /**
     * Two slides per page.
     */
    int ppPrintOutputTwoSlideHandouts = 2;

    /**
     * Three slides per page.
     */
    int ppPrintOutputThreeSlideHandouts = 3;

    /**
     * Six slides per page.
     */
    int ppPrintOutputSixSlideHandouts = 4;

    /**
     * Notes pages.
     */
    int ppPrintOutputNotesPages = 5;

    /**
     * Outline.
     */
    int ppPrintOutputOutline = 6;

    /**
     * Slides printed as they are displayed in the build-slides presentation show.
     */
    int ppPrintOutputBuildSlides = 7;

    /**
     * Four slides per page.
     */
    int ppPrintOutputFourSlideHandouts = 8;

    /**
     * Nine slides per page.
     */
    int ppPrintOutputNineSlideHandouts = 9;

    /**
     * One slide per page.
     */
    int ppPrintOutputOneSlideHandouts = 10;

}
