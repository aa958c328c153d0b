/*
 * Wraps a COM interface pointer for a table column as a Java Column object and forwards each
 * property read, write and action to the native object through vtblCall. The static factories turn
 * a raw pointer or an IUnknown into a wrapper and return null for a zero pointer or a null
 * reference. The protected constructors pass the pointer, together with Column.IID or a Guid the
 * caller supplies, to IDispatchJCW. Every method follows the same order: it builds a Variant
 * array, calls a fixed slot number under Column.IID, reads any output back from the array, then
 * releases each Variant before returning.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.CellRange;
import com.valdador.office.powerpoint.PowerPoint.Column;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class ColumnJCW extends IDispatchJCW implements Column, IDispatch {
    /**
     * Passes bAddRef straight to the IDispatchJCW constructor, so the caller decides whether the
     * wrapper takes an extra reference on the pointer. A zero pointer gives null instead of
     * throwing.
     */
    public static Column getColumnFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new ColumnJCW(comPtr, bAddRef);
    }

    /**
     * Unlike the two-argument overload, this one binds the pointer to Column.IID.
     */
    public static Column getColumnFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new ColumnJCW(comPtr);
    }

    public static Column getColumnFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new ColumnJCW(unk);
    }

    /**
     * Goes through the three-argument constructor, which targets Column.IID and hands
     * releaseComPtr on to the base class.
     */
    public static Column convertComPtrToColumn(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new ColumnJCW(comPtr, true, releaseComPtr);
    }

    protected ColumnJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected ColumnJCW(int comPtr) throws ComJniException {
        super(comPtr, Column.IID);
    }

    protected ColumnJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected ColumnJCW(IUnknown unk) throws ComJniException {
        super(unk, Column.IID);
    }

    protected ColumnJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected ColumnJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, Column.IID, releaseComPtr);
    }

    protected ColumnJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        // The single slot is created with true and is filled by the call. Its pointer is detached
        // before the release loop and wrapped with bAddRef false.
        Variant[] args = {
                            new Variant((IDispatch) result, true)
                        };
        vtblCall(28, args, Column.IID);
        result = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public IDispatch getParent() throws ComJniException {
        IDispatch result = null;
        Variant[] args = {
                            new Variant(result, true)
                        };
        // The slot number sits four above the getApplication slot. The same step runs through
        // every accessor below.
        vtblCall(32, args, Column.IID);
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public CellRange getCells() throws ComJniException {
        CellRange result = null;
        Variant[] args = {
                            new Variant(result, true)
                        };
        vtblCall(36, args, Column.IID);
        result = CellRangeJCW.getCellRangeFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    /**
     * With an empty array, the release loop runs zero times.
     */
    public void select() throws ComJniException {
        Variant[] args = {
                        };
        vtblCall(40, args, Column.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }

    public void delete() throws ComJniException {
        Variant[] args = {
                        };
        vtblCall(44, args, Column.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }

    /**
     * getWidth and setWidth use the adjacent slots 48 and 52. The getter reads the filled slot
     * back with getFloat.
     */
    public float getWidth() throws ComJniException {
        float result = (float) 0.0;
        Variant[] args = {
                            new Variant(result, true)
                        };
        vtblCall(48, args, Column.IID);
        result = args[0].getFloat();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setWidth(float Width) throws ComJniException {
        // The setter's slot is created with false as an input, and nothing is read back after the
        // call.
        Variant[] args = {
                            new Variant(Width, false)
                        };
        vtblCall(52, args, Column.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }
}
