package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppSlideLayout constants specify the layout of a slide. While the pplayout enumerations, which are now obsolete,
 * also specify the layout of a slide,
 * the newer ppSlideLayout enumerations specify the "real" layout of slides, as created in the AutoLayout dialog box in the user interface.
 * @see {@link ISlide} and {@link ICustomLayout}.
 */
public interface PpSlideLayout {

    /* Constants */

    /**
     * Applies only to slides contained in the custom layouts collection of a slide master. The slide layout of slides based on that custom layout can vary from slide to slide. This is a read-only value.
     */
    int ppLayoutMixed = -2;

    /**
     * A Title Slide layout.
     */
    int ppLayoutTitle = 1;

    /**
     * A Title and Content layout.
     */
    int ppLayoutText = 2;

    /**
     * A Title and 2-column Content layout.
     */
    int ppLayoutTwoColumnText = 3;

    /**
     * A Title and Table layout.
     */
    int ppLayoutTable = 4;

    /**
     * A Title and Text over Chart layout.
     */
    int ppLayoutTextAndChart = 5;

    /**
     * A Title and Chart over Text layout.
     */
    int ppLayoutChartAndText = 6;

    /**
     * A Title and Diagram or Organization Chart layout.
     */
    int ppLayoutOrgchart = 7;

    /**
     * A Title and Chart layout.
     */
    int ppLayoutChart = 8;

    /**
     * A Title and Text over Clipart layout.
     */
    int ppLayoutTextAndClipart = 9;

    /**
     * A Title and Clipart over Text layout.
     */
    int ppLayoutClipartAndText = 10;

    /**
     * A Title Only layout.
     */
    int ppLayoutTitleOnly = 11;

    /**
     * A Blank layout.
     */
    int ppLayoutBlank = 12;

    /**
     * A Title and Text over Content layout.
     */
    int ppLayoutTextAndObject = 13;

    /**
     * A Title and Content over Text layout.
     */
    int ppLayoutObjectAndText = 14;

    /**
     * A Title and Content layout.
     */
    int ppLayoutLargeObject = 15;

    /**
     * A Title and Content layout.
     */
    int ppLayoutObject = 16;

    /**
     * A Title and Text over Media Clip layout.
     */
    int ppLayoutTextAndMediaClip = 17;

    /**
     * A Title and Media Clip over Text layout.
     */
    int ppLayoutMediaClipAndText = 18;

    /**
     * A Title and Content over Text layout.
     */
    int ppLayoutObjectOverText = 19;

    /**
     * A Title and Text over Content layout.
     */
    int ppLayoutTextOverObject = 20;

    /**
     * A Title and Text over two Content layout.
     */
    int ppLayoutTextAndTwoObjects = 21;

    /**
     * A Title and two Content over Text layout.
     */
    int ppLayoutTwoObjectsAndText = 22;

    /**
     * A Title and two Content over Text layout. (Not currently used in the user interface.)
     */
    int ppLayoutTwoObjectsOverText = 23;

    /**
     * A Title and four Content layout.
     */
    int ppLayoutFourObjects = 24;

    /**
     * A Title and vertical Text layout.
     */
    int ppLayoutVerticalText = 25;

    /**
     * A Title and vertical Text over ClipArt layout.
     */
    int ppLayoutClipArtAndVerticalText = 26;

    /**
     * A vertical Title and Text layout.
     */
    int ppLayoutVerticalTitleAndText = 27;

    /**
     * A vertical Title and Text over Chart layout.
     */
    int ppLayoutVerticalTitleAndTextOverChart = 28;

    /**
     * A Title and two Content layout.
     */
    int ppLayoutTwoObjects = 29;

    /**
     * A Title and Content and two Content layout.
     */
    int ppLayoutObjectAndTwoObjects = 30;

    /**
     * A Title and two Content and Content layout.
     */
    int ppLayoutTwoObjectsAndObject = 31;
}
