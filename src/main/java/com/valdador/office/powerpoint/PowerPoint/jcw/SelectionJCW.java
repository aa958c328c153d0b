/*
 * Wraps a PowerPoint selection over its COM interface. It offers four actions with no arguments
 * (cut, copy, delete, unselect), a type code, and the slide, shape, text and child shape ranges
 * the selection covers. Static factories return null for a zero pointer or null IUnknown and
 * otherwise build a wrapper bound to Selection.IID. Range getters pass the returned pointer to the
 * SlideRangeJCW, ShapeRangeJCW and TextRangeJCW factories, so a selection leads into those
 * wrappers. Every call releases its Variants after the result is read or detached.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Selection;
import com.valdador.office.powerpoint.PowerPoint.ShapeRange;
import com.valdador.office.powerpoint.PowerPoint.SlideRange;
import com.valdador.office.powerpoint.PowerPoint.TextRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Implements IDispatch as well as Selection, so a wrapper can be passed wherever the library
 * expects an IDispatch.
 */
public class SelectionJCW extends IDispatchJCW implements Selection, IDispatch {

    public static Selection getSelectionFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new SelectionJCW(comPtr, bAddRef);

    }

    public static Selection getSelectionFromComPtr(int comPtr) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new SelectionJCW(comPtr);

    }

    public static Selection getSelectionFromUnknown(IUnknown unk) throws ComJniException {

        if (unk == null)
            return null;
        else
            return new SelectionJCW(unk);

    }

    public static Selection convertComPtrToSelection(int comPtr, boolean releaseComPtr) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new SelectionJCW(comPtr, true, releaseComPtr);

    }

    protected SelectionJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected SelectionJCW(int comPtr) throws ComJniException {
        super(comPtr, Selection.IID);
    }

    protected SelectionJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected SelectionJCW(IUnknown unk) throws ComJniException {
        super(unk, Selection.IID);
    }

    protected SelectionJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected SelectionJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, Selection.IID, releaseComPtr);
    }

    protected SelectionJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        Variant[] args = new Variant[] { new Variant((IDispatch)result, true) };
        vtblCall(28, args, Selection.IID);
        result = (Application)Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public IDispatch getParent() throws ComJniException {
        IDispatch result = null;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(32, args, Selection.IID);
        result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void cut() throws ComJniException {
        // The action methods send an empty array, so the release loop runs zero times and only the
        // offset, 36 here, chooses which action runs.
        Variant[] args = new Variant[] { };
        vtblCall(36, args, Selection.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public void copy() throws ComJniException {
        Variant[] args = new Variant[] { };
        vtblCall(40, args, Selection.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public void delete() throws ComJniException {
        Variant[] args = new Variant[] { };
        vtblCall(44, args, Selection.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public void unselect() throws ComJniException {
        Variant[] args = new Variant[] { };
        vtblCall(48, args, Selection.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public int getType() throws ComJniException {
        int result = 0;
        // The out Variant is typed 3, the COM VT_I4 32-bit integer, so the type code comes back as
        // a plain int.
        Variant[] args = new Variant[] { new Variant(result, (short)3, true) };
        vtblCall(52, args, Selection.IID);
        // toInt reads the code the call wrote; the initial 0 only fixes the Variant's type.
        result = args[0].toInt();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    /**
     * The returned pointer is detached and wrapped with the add-ref flag false, so the new
     * SlideRange keeps the reference the call handed back.
     */
    public SlideRange getSlideRange() throws ComJniException {
        SlideRange result = null;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(56, args, Selection.IID);
        result = (SlideRange)SlideRangeJCW.getSlideRangeFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public ShapeRange getShapeRange() throws ComJniException {
        ShapeRange result = null;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(60, args, Selection.IID);
        result = (ShapeRange)ShapeRangeJCW.getShapeRangeFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public TextRange getTextRange() throws ComJniException {
        TextRange result = null;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(64, args, Selection.IID);
        result = (TextRange)TextRangeJCW.getTextRangeFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    /**
     * Uses ShapeRangeJCW like getShapeRange but at offset 68, so the two getters differ only in
     * which slot they invoke.
     */
    public ShapeRange getChildShapeRange() throws ComJniException {
        ShapeRange result = null;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(68, args, Selection.IID);
        result = (ShapeRange)ShapeRangeJCW.getShapeRangeFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    /**
     * Reads a boolean out value from offset 72, the last slot this wrapper calls.
     */
    public boolean getHasChildShapeRange() throws ComJniException {
        boolean result = false;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(72, args, Selection.IID);
        result = args[0].getBoolean();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

}
