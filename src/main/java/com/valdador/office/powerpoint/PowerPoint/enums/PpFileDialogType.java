package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppFileDialog enumerations specify the type of file dialog box.
 * @see {@link IFileDialog}, {@link IFileDialogFileList} and {@link IFileDialogSelectedItems}.
 */
public interface PpFileDialogType {

    /* Constants */

    /**
     * Specifies a File Open dialog box.
     */
    int ppFileDialogOpen = 1;

    /**
     * Specifies a File Save dialog box.
     */
    int ppFileDialogSave = 2;
}
