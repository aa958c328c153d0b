/*
 * Exposes a native table object as Table. Factories build a TableJCW from a raw pointer or an
 * IUnknown, yielding null for a zero pointer or a null unknown. Each method marshals its arguments
 * plus an optional result slot into a Variant array, calls vtblCall with a fixed slot number and
 * Table.IID, reads the result, and then releases every Variant. Columns, Rows, Cell and the parent
 * are returned through their own factories, built from the detached pointer with bAddRef false.
 * Unlike the tab-stop and tag wrappers, it extends IDispatchJCW directly rather than
 * CollectionJCW.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Cell;
import com.valdador.office.powerpoint.PowerPoint.Columns;
import com.valdador.office.powerpoint.PowerPoint.Rows;
import com.valdador.office.powerpoint.PowerPoint.Table;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class TableJCW extends IDispatchJCW implements Table, IDispatch {
    /**
     * Returns null for a zero pointer. Otherwise bAddRef reaches the base constructor as given,
     * with no interface id.
     */
    public static Table getTableFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TableJCW(comPtr, bAddRef));
    }

    /**
     * Passes Table.IID to the base, unlike the bAddRef overload.
     */
    public static Table getTableFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TableJCW(comPtr));
    }

    /**
     * A null IUnknown gives null. Otherwise the wrapper is built from the unknown with Table.IID.
     */
    public static Table getTableFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TableJCW(unk));
    }

    public static Table convertComPtrToTable(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TableJCW(comPtr, true, releaseComPtr));
    }

    protected TableJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected TableJCW(int comPtr) throws ComJniException {
        super(comPtr, Table.IID);
    }

    protected TableJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected TableJCW(IUnknown unk) throws ComJniException {
        super(unk, Table.IID);
    }

    protected TableJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected TableJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, Table.IID, releaseComPtr);
    }

    protected TableJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        @SuppressWarnings("unused")
        Application rv = null;
        // The cast to IDispatch picks the object overload of the Variant constructor, since rv is
        // null. The true flag marks this Variant as the one read back after vtblCall.
        Variant[] _v = { new Variant((IDispatch) rv, true) };        
        vtblCall(28, _v, Table.IID);
        rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public IDispatch getParent() throws ComJniException {
        @SuppressWarnings("unused")
        IDispatch rv = null;
        // Reads the parent through the generic IDispatchJCW factory, so the caller gets a plain
        // IDispatch rather than a typed PowerPoint object.
        Variant[] _v = { new Variant(rv, true) };        
        vtblCall(32, _v, Table.IID);
        rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public Columns getColumns() throws ComJniException {
        @SuppressWarnings("unused")
        Columns rv = null;
        // The null Columns rv only chooses the Variant constructor. The real value comes from the
        // detached pointer after the call.
        Variant[] _v = { new Variant(rv, true) };        
        vtblCall(36, _v, Table.IID);
        rv = ColumnsJCW.getColumnsFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public Rows getRows() throws ComJniException {
        @SuppressWarnings("unused")
        Rows rv = null;
        Variant[] _v = { new Variant(rv, true) };        
        vtblCall(40, _v, Table.IID);
        rv = RowsJCW.getRowsFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public Cell cell(int Row, int Column) throws ComJniException {
        @SuppressWarnings("unused")
        Cell rv = null;
        // Row and Column are passed in that order, ahead of the result slot, which is why the Cell
        // is read from _v[2]. Both use type code 22, like the Index of the item lookups.
        Variant[] _v = { new Variant(Row, (short) 22, false), new Variant(Column, (short) 22, false), new Variant(rv, true) };        
        vtblCall(44, _v, Table.IID);
        rv = CellJCW.getCellFromComPtr(_v[2].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public int getTableDirection() throws ComJniException {
        @SuppressWarnings("unused")
        int rv = 0;
        // The int result slot is typed with code 3 and read with toInt. The setter below builds
        // its argument with the same code 3.
        Variant[] _v = { new Variant(rv, (short) 3, true) };        
        vtblCall(48, _v, Table.IID);
        rv = _v[0].toInt();
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public void setTableDirection(int TableDirection) throws ComJniException {
        // Sends a single input Variant and reads nothing back. The release loop frees it once the
        // call returns.
        Variant[] _v = { new Variant(TableDirection, (short) 3, false) };        
        vtblCall(52, _v, Table.IID);
        for (int i = 0; i < _v.length; i++) _v[i].release();
    }

    public void mergeBorders() throws ComJniException {
        // With an empty array, vtblCall receives no arguments and no result slot, and the release
        // loop runs zero times.
        Variant[] _v = { }; 
        vtblCall(56, _v, Table.IID);
        for (int i = 0; i < _v.length; i++) _v[i].release();
    }

}
