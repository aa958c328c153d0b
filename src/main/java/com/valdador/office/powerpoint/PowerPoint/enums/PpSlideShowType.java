package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppSlideShowType enumerations specify the type of slide show.
 * @see {@link ISlideShowSettings}
 */
public interface PpSlideShowType {

    /* Constants */

    /**
     * Presented by a speaker (full screen).
     */
    int ppShowTypeSpeaker = 1;

    /**
     * Browsed by an individual.
     */
    int ppShowTypeWindow = 2;

    /**
     * Browsed by an individual at a kiosk.
     */
    int ppShowTypeKiosk = 3;

}
