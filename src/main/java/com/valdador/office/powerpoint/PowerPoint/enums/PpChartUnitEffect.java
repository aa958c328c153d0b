package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppAnimateChartConstants enumeration specifies how a chart is animated.
 * @see {@link ITimeline} slide range of animations.
 */
public interface PpChartUnitEffect {

    /* Constants */

    /**
     * Indicates that the animation effects for the chart are not the same.
     */
    int ppAnimateChartMixed = -2;

    /**
     * Indicates that the animation effect is applied to all series of a chart at once.
     */
    int ppAnimateBySeries = 1;

    /**
     * Indicates that the animation effect is applied to each category in a chart at once.
     */
    int ppAnimateByCategory = 2;

    /**
     * Indicates that the animation effect is applied to items in a series.
     */
    int ppAnimateBySeriesElements = 3;

    /**
     * Indicates that the animation effect is applied to items in a category.
     */
    int ppAnimateByCategoryElements = 4;

    /**
     * Indicates that the animation effect is applied to all categories in a chart at once.
     */
    int ppAnimateChartAllAtOnce = 5;

}
