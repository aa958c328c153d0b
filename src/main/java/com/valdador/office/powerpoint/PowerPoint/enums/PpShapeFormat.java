package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppShapeFormat enumeration specifies the format of a shape.
 * @see {@link IShape}
 */
public interface PpShapeFormat {

    /* Constants */

    /**
     * GIF.
     */
    int ppShapeFormatGIF = 0;

    /**
     * JPG.
     */
    int ppShapeFormatJPG = 1;

    /**
     * PNG.
     */
    int ppShapeFormatPNG = 2;

    /**
     * BMP.
     */
    int ppShapeFormatBMP = 3;

    /**
     * WMF.
     */
    int ppShapeFormatWMF = 4;

    /**
     * EMF.
     */
    int ppShapeFormatEMF = 5;
}
