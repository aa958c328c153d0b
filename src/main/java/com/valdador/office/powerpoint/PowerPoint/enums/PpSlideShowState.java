package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppSlideShowState enumerations specify the state of a slide show.
 * @see {@link ISlideShowRenderState}
 */
public interface PpSlideShowState {

    /* Constants */

    /**
     * The slide show is running.
     */
    int ppSlideShowRunning = 1;

    /**
     * The slide show is paused.
     */
    int ppSlideShowPaused = 2;

    /**
     * The slide show is at a black screen.
     */
    int ppSlideShowBlackScreen = 3;

    /**
     * The slide show is at a white screen.
     */
    int ppSlideShowWhiteScreen = 4;

    /**
     * The slide show is done and ready to exit.
     */
    int ppSlideShowDone = 5;
}
