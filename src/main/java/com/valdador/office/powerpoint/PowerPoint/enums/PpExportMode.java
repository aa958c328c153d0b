package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppExportMode constants are used by IShape.Export and IShape.ExportAsFixedSize to determine what part of the shape is written to the file.
 * @see {@link IShape}.
 */
public interface PpExportMode {

    /* Constants */

    /**
     * Indicates that the shape's position relative to the slide should be used. A portion of the shape can be exported if it is off the slide.
     */
    int ppRelativeToSlide = 1;

    /**
     * When this constant is specified, the shape's position relative to the slide is still used. However, any part of the shape that intersects with the slide will be clipped off.
     */
    int ppClipRelativeToSlide = 2;

    /**
     * Indicates that the shape should be scaled in order to fit the output resolution.
     */
    int ppScaleToFit = 3;

    /**
     * Indicates that the shape should be scaled along the X and Y axes to the selected output size.
     */
    int ppScaleXY = 4;

}
