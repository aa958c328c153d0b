/*
 * Wraps a COM columns collection as a Java Columns object. Because it extends CollectionJCW, its
 * slot numbers start at 40 rather than the 28 used by ColumnJCW. Lookups and additions return
 * ColumnJCW wrappers built from the pointer that the native call writes into the last Variant, so
 * this collection and its elements connect through ColumnJCW.getColumnFromComPtr. Each call builds
 * its arguments, invokes the slot under Columns.IID, reads back the output and releases every
 * Variant.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Column;
import com.valdador.office.powerpoint.PowerPoint.Columns;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class ColumnsJCW extends CollectionJCW implements Columns {
    /**
     * bAddRef goes straight through to CollectionJCW. A zero pointer gives null.
     */
    public static Columns getColumnsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new ColumnsJCW(comPtr, bAddRef);
    }

    public static Columns getColumnsFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new ColumnsJCW(comPtr);
    }

    public static Columns getColumnsFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new ColumnsJCW(unk);
    }

    /**
     * Uses the three-argument constructor, which binds Columns.IID and forwards releaseComPtr.
     */
    public static Columns convertComPtrToColumns(int comPtr, boolean releaseComPtr) throws ComJniException {
        return comPtr == 0 ? null : new ColumnsJCW(comPtr, true, releaseComPtr);
    }

    protected ColumnsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected ColumnsJCW(int comPtr) throws ComJniException {
        super(comPtr, Columns.IID);
    }

    protected ColumnsJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected ColumnsJCW(IUnknown unk) throws ComJniException {
        super(unk, Columns.IID);
    }

    protected ColumnsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected ColumnsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, Columns.IID, releaseComPtr);
    }

    protected ColumnsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        // The single output slot is detached after the call and wrapped with bAddRef false, before
        // the release loop runs.
        Variant[] args = {
                            new Variant((IDispatch) result, true)
                        };
        vtblCall(40, args, Columns.IID);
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
        vtblCall(44, args, Columns.IID);
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public Column item(int Index) throws ComJniException {
        Column result = null;
        Variant[] args = {
                            new Variant(Index, (short) 22, false), new Variant(result, true)
                        };
        vtblCall(48, args, Columns.IID);
        // If the call leaves a zero pointer, getColumnFromComPtr returns null rather than
        // throwing.
        result = ColumnJCW.getColumnFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public Column add() throws ComJniException {
        Column result = null;
        // add() sends -1 in the position slot and calls the same slot 52 as add(int). For example,
        // add() and add(-1) build identical arrays.
        Variant[] args = {
                            new Variant(-1, (short) 22, false), new Variant(result, true)
                        };
        vtblCall(52, args, Columns.IID);
        result = ColumnJCW.getColumnFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public Column add(int BeforeColumn) throws ComJniException {
        Column result = null;
        Variant[] args = {
                            new Variant(BeforeColumn, (short) 22, false), new Variant(result, true)
                        };
        vtblCall(52, args, Columns.IID);
        result = ColumnJCW.getColumnFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return result;
    }
}
