package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppSlideShowAdvanceMode enumerations specify how timing is used to display slides during a slide show.
 * @see {@link ISlideShowSettings}.
 */
public interface PpSlideShowAdvanceMode {

    /* Constants */

    /**
     * Slide timings are not used. Slides will not advance until you manually advance them.
     */
    int ppSlideShowManualAdvance = 1;

    /**
     * Slide timings are used during the slide show.
     */
    int ppSlideShowUseSlideTimings = 2;

    /**
     * Enables you to rehearse timings for your slide show.
     */
    int ppSlideShowRehearseNewTimings = 3;

}
