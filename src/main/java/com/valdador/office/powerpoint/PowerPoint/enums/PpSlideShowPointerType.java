package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppSlideShowPointerType enumerations specify the pointer type that is displayed during a slide show.
 * @see {@link ISlideShowView}
 */
public interface PpSlideShowPointerType {

    /* Constants */

    /**
     * No pointer is displayed.
     */
    int ppSlideShowPointerNone = 0;

    /**
     * An arrow pointer is displayed.
     */
    int ppSlideShowPointerArrow = 1;

    /**
     * A pen pointer is displayed.
     */
    int ppSlideShowPointerPen = 2;

    /**
     * The pointer is always hidden.
     */
    int ppSlideShowPointerAlwaysHidden = 3;

    /**
     * The pointer appears as an arrow during click mouse-activity periods, even if another pointer type has been specified.
     */
    int ppSlideShowPointerAutoArrow = 4;

    /**
     * An eraser pointer is displayed.
     */
    int ppSlideShowPointerEraser = 5;

}
