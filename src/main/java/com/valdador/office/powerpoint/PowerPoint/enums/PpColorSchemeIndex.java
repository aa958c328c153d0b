package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppColorSchemeIndex enumerations specify the color of a particular item in a slide's color scheme.
 * @see {@link ISlideColorScheme}
 */
public interface PpColorSchemeIndex {

    /* Constants */

    /**
     * Specifies that the color scheme parameter is inconsistent for the affected objects.
     */
    int ppSchemeColorMixed = -2;

    /**
     * Used for specifying colors that aren't part of the slide's color scheme.
     */
    int ppNotSchemeColor = 0;

    /**
     * Specifies the background color of the slide.
     */
    int ppBackground = 1;

    /**
     * Specifies the default foreground color of objects (text, lines, filling) on the slide.
     */
    int ppForeground = 2;

    /**
     * Specifies the default shadow color of objects (text, lines, filling) on the slide.
     */
    int ppShadow = 3;

    /**
     * Specifies the default title text color of the slide.
     */
    int ppTitle = 4;

    /**
     * Specifies the default filling fore color of objects on the slide.
     */
    int ppFill = 5;

    /**
     * Specifies the first of eight accent colors. The accent colors appear as the first eight selections on the appropriate color schemes submenu.
     */
    int ppAccent1 = 6;

    /**
     * Specifies the second of eight accent colors. The accent colors appear as the first eight selections on the appropriate color schemes submenu.
     */
    int ppAccent2 = 7;

    /**
     * Specifies the third of eight accent colors. The accent colors appear as the first eight selections on the appropriate color schemes submenu.
     */
    int ppAccent3 = 8;
}
