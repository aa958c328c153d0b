package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppPasteDataType constants specify the format for data retrieved by ISlideRange.Paste.
 * @see {@link ISlideRange}
 */
public interface PpPasteDataType {

    /* Constants */

    /**
     * Default format.
     */
    int ppPasteDefault = 0;

    /**
     * BMP format.
     */
    int ppPasteBitmap = 1;

    /**
     * EMF format.
     */
    int ppPasteEnhancedMetafile = 2;

    /**
     * WMF format.
     */
    int ppPasteMetafilePicture = 3;

    /**
     * GIF format.
     */
    int ppPasteGIF = 4;

    /**
     * JPG format.
     */
    int ppPasteJPG = 5;

    /**
     * PNG format.
     */
    int ppPastePNG = 6;

    /**
     * Text format.
     */
    int ppPasteText = 7;

    /**
     * HTML format.
     */
    int ppPasteHTML = 8;

    /**
     * RTF format.
     */
    int ppPasteRTF = 9;

    /**
     * OLE Object format.
     */
    int ppPasteOLEObject = 10;

    /**
     * Shape format.
     */
    int ppPasteShape = 11;
}
