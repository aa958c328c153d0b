package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppRevisionInfo enumerations specify the pane in which Microsoft PowerPoint displays revision information.
 * @see {@link IReviewer}
 */
public interface PpRevisionInfo {

    /* Constants */

    /**
     * Specifies that revisions are written to the presentation file, but not displayed.
     */
    int ppRevisionInfoNone = 0;

    /**
     * Specifies that revisions are written to the presentation file, and the original version of the presentation file is displayed.
     */
    int ppRevisionInfoBaseline = 1;

    /**
     * Specifies that revisions are written to the presentation file, and the revised version of the presentation file is displayed.
     */
    int ppRevisionInfoMerged = 2;
}
