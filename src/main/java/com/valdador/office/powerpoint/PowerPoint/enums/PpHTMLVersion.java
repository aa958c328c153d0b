package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppHTMLVersion enumerations specify the version of HTML that a file is being saved as or that a slide show should be played as.
 * @see {@link IPresentation}, {@link ISlideShowTransition}, {@link ISlideShowView} and {@link IWebOptions}
 */
public interface PpHTMLVersion {

    /* Constants */

    /**
     * Used to specify that a HTML file should be saved as 3.0.
     */
    int ppHTMLv3 = 1;

    /**
     * Used to specify that an HTML file should be saved as 4.0 or that a slide show should play as version 4.0.
     */
    int ppHTMLv4 = 2;

    /**
     * Used to specify that the HTML file should be saved as 3.0 and 4.0. The file does not explicitly specify which version of Internet Explorer should run the slide show using vbscript. Instead, Microsoft Office uses a slide show method and property to determine the correct version of the slide show to use.
     */
    int ppHTMLDual = 3;

    /**
     * Used to specify that the a HTML file should use tags and attributes supported by 3.0 or 4.0 of Internet Explorer. If a tag is not supported by 3.0, the file uses the equivalent tag or feature supported by 4.0 of Internet Explorer.
     */
    int ppHTMLAutodetect = 4;
}
