package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppSaveAsFileType constants specify the output format for the file being saved.
 * @see {@link IPresentation} and {@link IAddIn}.
 */
public interface PpSaveAsFileType {

    /* Constants */

    /**
     * Specifies presentation format.
     */
    int ppSaveAsPresentation = 1;


    /**
     * Specifies PowerPoint 7 format.
     */
    int ppSaveAsPowerPoint7 = 2;

    /**
     * Specifies PowerPoint 4 format.
     */
    int ppSaveAsPowerPoint4 = 3;

    /**
     * Specifies PowerPoint 3 format.
     */
    int ppSaveAsPowerPoint3 = 4;

    /**
     * Specifies template format.
     */
    int ppSaveAsTemplate = 5;

    /**
     * Specifies RTF format.
     */
    int ppSaveAsRTF = 6;

    /**
     * Specifies show format.
     */
    int ppSaveAsShow = 7;

    /**
     * Specifies add-in format.
     */
    int ppSaveAsAddIn = 8;

    /**
     * Specifies PowerPoint 4 Far East format.
     */
    int ppSaveAsPowerPoint4FarEast = 10;

    /**
     * Specifies the default format.
     */
    int ppSaveAsDefault = 11;

    /**
     * Specifies HTML format.
     */
    int ppSaveAsHTML = 12;

    /**
     * Specifies HTML 3 format.
     */
    int ppSaveAsHTMLv3 = 13;

    /**
     * Specifies dual HTML format.
     */
    int ppSaveAsHTMLDual = 14;

    /**
     * Specifies metafile format.
     */
    int ppSaveAsMetaFile = 15;

    /**
     * Specifies GIF format.
     */
    int ppSaveAsGIF = 16;

    /**
     * Specifies JPG format.
     */
    int ppSaveAsJPG = 17;

    /**
     * Specifies PNG format.
     */
    int ppSaveAsPNG = 18;

    /**
     * Specifies BMP format.
     */
    int ppSaveAsBMP = 19;

    /**
     * Specifies web archive format.
     */
    int ppSaveAsWebArchive = 20;

    /**
     * Specifies TIF format.
     */
    int ppSaveAsTIF = 21;

    /**
     * Specifies presentation for review format.
     */
    int ppSaveAsPresForReview = 22;

    /**
     * Specifies EMF format.
     */
    int ppSaveAsEMF = 23;
}
