package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppPlaceholderType enumerations specify the types of placeholders on a slide.
 * @see {@link IPlaceholder}.
 */
public interface PpPlaceholderType {

    /* Constants */

    /**
     * Specifies that the placeholder type is mixed, not all placeholder types are equal.
     */
    int ppPlaceholderMixed = -2;

    /**
     * Specifies that the placeholder is a title placeholder.
     */
    int ppPlaceholderTitle = 1;

    /**
     * Specifies that the placeholder is a Title and Content body placeholder.
     */
    int ppPlaceholderBody = 2;

    /**
     * Specifies that the placeholder is a Title Slide title placeholder.
     */
    int ppPlaceholderCenterTitle = 3;

    /**
     * Specifies that the placeholder is a Title Slide Subtitle placeholder.
     */
    int ppPlaceholderSubtitle = 4;

    /**
     * Specifies that the placeholder is a vertical title placeholder.
     */
    int ppPlaceholderVerticalTitle = 5;

    /**
     * Specifies that the placeholder is a vertical body placeholder.
     */
    int ppPlaceholderVerticalBody = 6;

    /**
     * Specifies that the placeholder is a content placeholder.
     */
    int ppPlaceholderObject = 7;

    /**
     * Specifies that the placeholder is a chart placeholder.
     */
    int ppPlaceholderChart = 8;

    /**
     * Specifies that the placeholder is a bitmap placeholder.
     */
    int ppPlaceholderBitmap = 9;

    /**
     * Specifies that the placeholder is a media clip placeholder.
     */
    int ppPlaceholderMediaClip = 10;

    /**
     * Specifies that the placeholder is an organizational chart placeholder.
     */
    int ppPlaceholderOrgChart = 11;

    /**
     * Specifies that the placeholder is a table placeholder.
     */
    int ppPlaceholderTable = 12;

    /**
     * Specifies that the placeholder is a slide number placeholder.
     */
    int ppPlaceholderSlideNumber = 13;

    /**
     * Specifies that the placeholder is a header placeholder.
     */
    int ppPlaceholderHeader = 14;

    /**
     * Specifies that the placeholder is a footer placeholder.
     */
    int ppPlaceholderFooter = 15;

    /**
     * Specifies that the placeholder is a date placeholder.
     */
    int ppPlaceholderDate = 16;
}
