package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppFrameColors enumeration specifies the setting that Microsoft PowerPoint uses to set slide colors when frames are not supported.
 * @see {@link IWebOptions}
 */
public interface PpFrameColors {

    /* Constants */

    /**
     * Specifies that a slide's color settings default to the browser's color settings.
     */
    int ppFrameColorsBrowserColors = 1;

    /**
     * Specifies that the text color of the presentation's color scheme is used.
     */
    int ppFrameColorsPresentationSchemeTextColor = 2;

    /**
     * Specifies that the accent color of the presentation's color scheme is used.
     */
    int ppFrameColorsPresentationSchemeAccentColor = 3;

    /**
     * Specifies that black is used for background colors and white is used for text colors.
     */
    int ppFrameColorsWhiteTextOnBlack = 4;

    /**
     * Specifies that white is used for background colors and black is used for text colors.
     */
    int ppFrameColorsBlackTextOnWhite = 5;
}
