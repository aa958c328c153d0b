package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The PpDateTimeFormat constants specify the format of the date or time on a header or footer.
 * @see {@link IHeaderFooter}
 */
public interface PpDateTimeFormat {

    /* Constants */

    /**
     * Specifies that the date formats of the elements are not the same.
     */
    int ppDateTimeFormatMixed = -2;

    /**
     * 12/31/99
     */
    int ppDateTimeMdyy = 1;

    /**
     * Sunday, December 31, 1999
     */
    int ppDateTimeddddMMMMddyyyy = 2;

    /**
     * 31 December 1999
     */
    int ppDateTimedMMMMyyyy = 3;

    /**
     * December 31, 1999
     */
    int ppDateTimeMMMMdyyyy = 4;

    /**
     * 31-Dec
     */
    int ppDateTimedMMMyy = 5;

    /**
     * December 99
     */
    int ppDateTimeMMMMyy = 6;

    /**
     * 12-99
     */
    int ppDateTimeMMyy = 7;

    /**
     * 12/31/99 12:00
     */
    int ppDateTimeMMddyyHmm = 8;

    /**
     * 12/31/99 12:00 AM
     */
    int ppDateTimeMMddyyhmmAMPM = 9;

    /**
     * 12:00
     */
    int ppDateTimeHmm = 10;

    /**
     * 12:00:00
     */
    int ppDateTimeHmmss = 11;

    /**
     * 12:00 AM
     */
    int ppDateTimehmmAMPM = 12;

    /**
     * 12:00:00 AM
     */
    int ppDateTimehmmssAMPM = 13;

    /**
     * Specifies that the date's format will be determined automatically.
     */
    int ppDateTimeFigureOut = 14;
}
