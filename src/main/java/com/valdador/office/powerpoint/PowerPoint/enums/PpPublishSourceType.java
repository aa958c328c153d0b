package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppPublishSourceType enumeration specifies whether to save the entire presentation, specific slides, a range of slides, or a slide show as a Web page.
 * @see {@link IPublishObject}
 */
public interface PpPublishSourceType {

    /* Constants */

    /**
     * Save all slides as a Web page.
     */
    int ppPublishAll = 1;

    /**
     * Save a range of slides as a Web page.
     */
    int ppPublishSlideRange = 2;

    /**
     * Save a slide show or custom show as a Web page.
     */
    int ppPublishNamedSlideShow = 3;
}
