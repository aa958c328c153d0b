package com.valdador.office.powerpoint.PowerPoint.enums;

/**
 * The ppSelectionType enumeration specifies what is selected in the document window. The application can be in slide-sorter view or normal view.
 * @see {@link ISelection}
 */
public interface PpSelectionType {

    /* Constants */

    /**
     * There is no selection. Something in the document is currently selected, but it isn't a slide, shape, or text.
     */
    int ppSelectionNone = 0;

    /**
     * There is a slide selection.
     */
    int ppSelectionSlides = 1;

    /**
     * There is a shape selection.
     */
    int ppSelectionShapes = 2;

    /**
     * There is a text selection; that is, the insertion point is contained in text or a range of characters.
     */
    int ppSelectionText = 3;
}
