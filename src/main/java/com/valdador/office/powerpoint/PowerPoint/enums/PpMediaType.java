package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppMediaType enumerations specify the type of media in the host shape.
 * @see {@link ITimeline}.
 */
public interface PpMediaType {

    /* Constants */

    /**
     * Host shape has mixed media types.
     */
    int ppMediaTypeMixed = -2;

    /**
     * Host shape is not movie or sound.
     */
    int ppMediaTypeOther = 1;

    /**
     * Host shape is a sound.
     */
    int ppMediaTypeSound = 2;

    /**
     * Host shape is a movie.
     */
    int ppMediaTypeMovie = 3;

}
