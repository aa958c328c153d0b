package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppFollowColors enumerations specify what kind of colors a follow hyperlink has.
 * @see {@link ITextRange} and {@link ITextStyle}.
 */
public interface PpFollowColors {

    /* Constants */

    /**
     * Specifies that the hyperlink text colors are mixed.
     */
    int ppFollowColorsMixed = -2;

    /**
     * Specifies that the hyperlink text colors aren't explicitly set. Effectively, this defaults to scheme colors in parent text range.
     */
    int ppFollowColorsNone = 0;

    /**
     * Specifies that the hyperlink text colors are part of the slide's color scheme.
     */
    int ppFollowColorsScheme = 1;

    /**
     * Specifies that the hyperlink text colors are part of the text-and-background color scheme.
     */
    int ppFollowColorsTextAndBackground = 2;

}
