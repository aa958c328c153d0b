/*
 * Declares the Java view of a PowerPoint slide range. Each method maps one COM property get,
 * property put or method call, and each can fail with ComJniException. Getters return further
 * wrapped interfaces such as Shapes, Tags or TimeLine, so callers go from a range down to its
 * shapes and settings. Elements are reached through item, getCount and get_NewEnum.
 */
package com.valdador.office.powerpoint.PowerPoint;

import com.valdador.office.powerpoint.Office.Scripts;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint SlideRange interface; SlideRangeJCW wraps its COM pointer. */
public interface SlideRange extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090063, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    Application getApplication() throws ComJniException;
    /**
     * Returns a bare IDispatch rather than a typed interface, so the caller chooses the wrapper
     * for the parent that comes back.
     */
    IDispatch getParent() throws ComJniException;
    Shapes getShapes() throws ComJniException;
    HeadersFooters getHeadersFooters() throws ComJniException;
    SlideShowTransition getSlideShowTransition() throws ComJniException;
    ColorScheme getColorScheme() throws ComJniException;
    void setColorScheme(ColorScheme ColorScheme) throws ComJniException;
    ShapeRange getBackground() throws ComJniException;
    String getName() throws ComJniException;
    void setName(String Name) throws ComJniException;
    int getSlideID() throws ComJniException;
    int getPrintSteps() throws ComJniException;
    void select() throws ComJniException;
    void cut() throws ComJniException;
    void copy() throws ComJniException;
    int getLayout() throws ComJniException;
    void setLayout(int Layout) throws ComJniException;
    /**
     * The copies come back as their own SlideRange.
     */
    SlideRange duplicate() throws ComJniException;
    void delete() throws ComJniException;
    Tags getTags() throws ComJniException;
    /**
     * The index is the slide's position and shifts after moveTo or delete, while getSlideID stays
     * with the slide. getSlideNumber follows PageSetup.setFirstSlideNumber: with a first number of
     * 10, the slide at index 1 reports number 10.
     */
    int getSlideIndex() throws ComJniException;
    int getSlideNumber() throws ComJniException;
    int getDisplayMasterShapes() throws ComJniException;
    void setDisplayMasterShapes(int DisplayMasterShapes) throws ComJniException;
    int getFollowMasterBackground() throws ComJniException;
    void setFollowMasterBackground(int FollowMasterBackground) throws ComJniException;
    SlideRange getNotesPage() throws ComJniException;
    _Master getMaster() throws ComJniException;
    Hyperlinks getHyperlinks() throws ComJniException;
    /**
     * These overloads leave out the trailing optional scale arguments, so ScaleHeight can only be
     * given together with ScaleWidth.
     */
    void export(String FileName, String FilterName) throws ComJniException;
    void export(String FileName, String FilterName, int ScaleWidth) throws ComJniException;
    void export(String FileName, String FilterName, int ScaleWidth, int ScaleHeight) throws ComJniException;
    /**
     * Takes a Variant, so the caller chooses whether the index is a number or a name.
     */
    Slide item(Variant Index) throws ComJniException;
    IUnknown get_NewEnum() throws ComJniException;
    Variant _Index(int Index) throws ComJniException;
    int getCount() throws ComJniException;
    Scripts getScripts() throws ComJniException;
    Comments getComments() throws ComJniException;
    Design getDesign() throws ComJniException;
    void setDesign(Design Design) throws ComJniException;
    /**
     * toPos is a slide position, so after the move getSlideIndex reports that position.
     */
    void moveTo(int toPos) throws ComJniException;
    TimeLine getTimeLine() throws ComJniException;
    void applyTemplate(String FileName) throws ComJniException;
}
