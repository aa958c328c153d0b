package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppSlideShowRangeType enumerations specify which slides are shown.
 * @see {@link ISlideShowSettings}.
 */
public interface PpSlideShowRangeType {

    /* Constants */

    /**
     * All slides will be shown in the slide show.
     */
    int ppShowAll = 1;

    /**
     * Only a range of slides will be shown in the slide show.
     */
    int ppShowSlideRange = 2;

    /**
     * The slide show is shown from a custom show.
     */
    int ppShowNamedSlideShow = 3;

}
