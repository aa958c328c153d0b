/*
 * Adapts a COM data-source object to the Java OfficeDataSourceObject interface by forwarding each
 * Java call to a numbered vtable slot of the pointer held in the IDispatchJCW base. Callers get
 * instances through the static factories, which turn a zero pointer or null IUnknown into null and
 * otherwise choose a constructor by how the reference should be taken. Every call method follows
 * the same sequence: pack inputs and any out-parameter slot into a Variant array, call vtblCall
 * with the slot and OfficeDataSourceObject.IID, copy the result out, then release every Variant.
 * Each group of move, open and setSortOrder overloads targets a single slot, and its members
 * differ only in which trailing arguments are filled with fixed defaults.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.OfficeDataSourceObject;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * OfficeDataSourceObject Wrapper Class
 */
public class OfficeDataSourceObjectJCW extends IDispatchJCW 
                                 implements OfficeDataSourceObject, IDispatch
{
    ////////////////////////////
    //// Creation methods start
    ////////////////////////////
    static public OfficeDataSourceObject getOfficeDataSourceObjectFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
    {
        // A zero pointer short-circuits to null without building a wrapper; otherwise bAddRef is
        // handed through unchanged, so the caller decides whether the wrapper takes a new
        // reference or adopts the one the caller already holds.
        return comPtr == 0?null:new OfficeDataSourceObjectJCW(comPtr,bAddRef);
    }
    static public OfficeDataSourceObject getOfficeDataSourceObjectFromComPtr(int comPtr) throws ComJniException
    {
        // Unlike the two-argument form, this one goes through the constructor that wraps comPtr
        // against the OfficeDataSourceObject IID rather than passing an AddRef choice.
        return comPtr == 0?null:new OfficeDataSourceObjectJCW(comPtr);
    }
    static public OfficeDataSourceObject getOfficeDataSourceObjectFromUnknown(IUnknown unk) throws ComJniException
    {
        // Null in gives null out; a non-null unk is wrapped by asking the base for the
        // OfficeDataSourceObject IID, which raises ComJniException if the object cannot supply it.
        return unk == null?null:new OfficeDataSourceObjectJCW(unk);
    }
    static public OfficeDataSourceObject convertComPtrToOfficeDataSourceObject(int comPtr, boolean releaseComPtr) throws ComJniException
    {
        // The literal true only fills the constructor's unused useQI parameter; releaseComPtr is
        // the flag that actually reaches the base.
        return comPtr == 0?null:new OfficeDataSourceObjectJCW(comPtr, true, releaseComPtr);
    }
    
    /**Constructor that calls AddRef() if it is needed to increment com reference of comPtr
       @param comPtr COM pointer to wrap
        @param bAddRef add reference count if true
       */
    protected OfficeDataSourceObjectJCW(int comPtr, boolean bAddRef) throws ComJniException
    {
        super(comPtr, bAddRef);
    }
    /**Constructs a OfficeDataSourceObjectJCW wrapper for comPtr using the OfficeDataSourceObject IID.
       @param comPtr com pointer to wrap.
        @exception ComJniException If the interface cannot be obtained.
       */
    protected OfficeDataSourceObjectJCW(int comPtr) throws ComJniException
    {
        super(comPtr, OfficeDataSourceObject.IID);
    }
    /**Constructs a OfficeDataSourceObjectJCW wrapper for comPtr using the given iid.
       @param comPtr com pointer to wrap.
        @param iid IID of the interface this constructor will try and create
        @exception ComJniException If the interface cannot be obtained.
       */
    protected OfficeDataSourceObjectJCW(int comPtr, Guid iid) throws ComJniException
    {
        super(comPtr, iid);
    }
    /**Constructs a OfficeDataSourceObjectJCW wrapper for unk using the OfficeDataSourceObject IID.
       @param unk IUnknown interface pointer to wrap.
       @exception ComJniException If the interface cannot be obtained.
       */
    protected OfficeDataSourceObjectJCW(IUnknown unk) throws ComJniException
    {
        super(unk, OfficeDataSourceObject.IID);
    }
    /**Constructs a OfficeDataSourceObjectJCW wrapper for unk using the given iid.
       @param unk IUnknown interface pointer to wrap.
        @param iid IID of the interface this constructor will try and create
       @exception ComJniException If the interface cannot be obtained.
       */
    protected OfficeDataSourceObjectJCW(IUnknown unk, Guid iid) throws ComJniException
    {
        super(unk, iid);
    }

    /**Constructs a wrapper for comPtr using the OfficeDataSourceObject IID.
       @param comPtr COM pointer to wrap
        @param useQI not used
        @param releaseComPtr passed on to the base wrapper
       */
    protected OfficeDataSourceObjectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, OfficeDataSourceObject.IID, releaseComPtr);
    }
    /**Constructs a wrapper for comPtr using the given iid.
       @param comPtr COM pointer to wrap
        @param iid IID of wrapper interface
        @param releaseComPtr passed on to the base wrapper
       */
    protected OfficeDataSourceObjectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, iid, releaseComPtr);
    }

    
    //////////////////////////////
    // Creation methods end 
    //////////////////////////////
    //////////////////////////////
    // Methods
    //////////////////////////////

    public String getConnectString()
         throws ComJniException
    {
        String result = null; // ByRef bstr is being marshalled
        // The single Variant starts as a null string slot and the true flag makes it a
        // by-reference out-parameter the callee writes into; every getter in this class builds its
        // out slot this way.
        Variant args[] = {new Variant(result, (short) 8, true)};
        // The getter and setter of one property use neighbouring slots 4 apart: 28 reads and 32
        // writes the connect string, Table uses 36 and 40, DataSource 44 and 48.
        vtblCall(28, args, OfficeDataSourceObject.IID);
        // The string is copied out here, before the loop below releases the Variant that carries
        // it.
        result = args[0].getString();
        // Every Variant in the array is released after the call, the out-parameter included, since
        // its value already lives in result.
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void setConnectString(String pbstrConnect)
         throws ComJniException
    {
        // The false flag sends the string by value as an input; no null check is made here, so
        // pbstrConnect goes into the Variant as given.
        Variant args[] = {new Variant(pbstrConnect, (short) 8, false)};
        vtblCall(32, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public String getTable()
         throws ComJniException
    {
        String result = null; // ByRef bstr is being marshalled
        Variant args[] = {new Variant(result, (short) 8, true)};
        vtblCall(36, args, OfficeDataSourceObject.IID);
        result = args[0].getString();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void setTable(String pbstrTable)
         throws ComJniException
    {
        Variant args[] = {new Variant(pbstrTable, (short) 8, false)};
        vtblCall(40, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public String getDataSource()
         throws ComJniException
    {
        String result = null; // ByRef bstr is being marshalled
        Variant args[] = {new Variant(result, (short) 8, true)};
        vtblCall(44, args, OfficeDataSourceObject.IID);
        result = args[0].getString();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void setDataSource(String pbstrSrc)
         throws ComJniException
    {
        Variant args[] = {new Variant(pbstrSrc, (short) 8, false)};
        vtblCall(48, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public IDispatch getColumns()
         throws ComJniException
    {
        IDispatch result = null;
        Variant args[] = {new Variant(result, true)};
        vtblCall(52, args, OfficeDataSourceObject.IID);
        // The returned pointer is detached from the out-parameter and passed with false, so the
        // new wrapper adopts that reference instead of adding another one before the loop releases
        // args.
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public int getRowCount()
         throws ComJniException
    {
        int result = 0; // ByRef int is being marshalled
        // Same out-parameter pattern as the string getters, but with type code 3 instead of 8 so
        // that getInt can read the row count back.
        Variant args[] = {new Variant(result, (short) 3, true)};
        vtblCall(56, args, OfficeDataSourceObject.IID);
        result = args[0].getInt();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public IDispatch getFilters()
         throws ComJniException
    {
        IDispatch result = null;
        Variant args[] = {new Variant(result, true)};
        vtblCall(60, args, OfficeDataSourceObject.IID);
        // Filters come back on slot 60 and are adopted into an IDispatch wrapper exactly as
        // getColumns does on slot 52.
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public int move(int MsoMoveRow)
         throws ComJniException
    {
        int result = 0; // ByRef int is being marshalled
        // Slot 64 always receives three arguments: the move kind, a row number that defaults to 1
        // when the caller gives none, and a by-reference out slot that comes last.
        Variant args[] = {new Variant(MsoMoveRow, (short) 3, false), new Variant(1, (short) 22, false), new Variant(result, (short) 22, true)};
        vtblCall(64, args, OfficeDataSourceObject.IID);
        // The result is read from index 2 rather than 0 because the out-parameter sits after the
        // two inputs.
        result = args[2].getInt();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public int move(int MsoMoveRow, int RowNbr)
         throws ComJniException
    {
        int result = 0; // ByRef int is being marshalled
        // Identical to the one-argument move except that RowNbr replaces the default 1; move(kind,
        // 5) sends 5 in the second Variant.
        Variant args[] = {new Variant(MsoMoveRow, (short) 3, false), new Variant(RowNbr, (short) 22, false), new Variant(result, (short) 22, true)};
        vtblCall(64, args, OfficeDataSourceObject.IID);
        result = args[2].getInt();
        for(int i=0; i<args.length; i++)
            args[i].release();
        return result;
    }

    public void open()
         throws ComJniException
    {
        // Even with no arguments the call sends all five positional Variants: empty strings for
        // source, connect string and table, 0 for the exclusive flag and 1 for the last flag. Each
        // shorter overload keeps these same defaults for the arguments it omits.
        Variant args[] = {new Variant("", (short) 8, false), new Variant("", (short) 8, false), new Variant("", (short) 8, false), new Variant(0, (short) 3, false), new Variant(1, (short) 3, false)};
        vtblCall(68, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void open(String bstrSrc)
         throws ComJniException
    {
        // Only the source is taken from the caller; the connect string, table and both flags keep
        // the defaults used by open().
        Variant args[] = {new Variant(bstrSrc, (short) 8, false), new Variant("", (short) 8, false), new Variant("", (short) 8, false), new Variant(0, (short) 3, false), new Variant(1, (short) 3, false)};
        vtblCall(68, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void open(String bstrSrc, String bstrConnect)
         throws ComJniException
    {
        Variant args[] = {new Variant(bstrSrc, (short) 8, false), new Variant(bstrConnect, (short) 8, false), new Variant("", (short) 8, false), new Variant(0, (short) 3, false), new Variant(1, (short) 3, false)};
        vtblCall(68, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void open(String bstrSrc, String bstrConnect, String bstrTable)
         throws ComJniException
    {
        Variant args[] = {new Variant(bstrSrc, (short) 8, false), new Variant(bstrConnect, (short) 8, false), new Variant(bstrTable, (short) 8, false), new Variant(0, (short) 3, false), new Variant(1, (short) 3, false)};
        vtblCall(68, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void open(String bstrSrc, String bstrConnect, String bstrTable, int fOpenExclusive)
         throws ComJniException
    {
        Variant args[] = {new Variant(bstrSrc, (short) 8, false), new Variant(bstrConnect, (short) 8, false), new Variant(bstrTable, (short) 8, false), new Variant(fOpenExclusive, (short) 3, false), new Variant(1, (short) 3, false)};
        vtblCall(68, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void open(String bstrSrc, String bstrConnect, String bstrTable, int fOpenExclusive, int fNeverPrompt)
         throws ComJniException
    {
        // This is the only open overload that lets the caller override the fifth argument; every
        // other overload fixes it at 1.
        Variant args[] = {new Variant(bstrSrc, (short) 8, false), new Variant(bstrConnect, (short) 8, false), new Variant(bstrTable, (short) 8, false), new Variant(fOpenExclusive, (short) 3, false), new Variant(fNeverPrompt, (short) 3, false)};
        vtblCall(68, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void setSortOrder(String SortField1)
         throws ComJniException
    {
        // The callee always receives three field-and-direction pairs; unused fields go as empty
        // strings and unused directions as true, so setSortOrder("Name") sends Name, true, "",
        // true, "", true.
        Variant args[] = {new Variant(SortField1, (short) 8, false), new Variant(true, false), new Variant("", (short) 8, false), new Variant(true, false), new Variant("", (short) 8, false), new Variant(true, false)};
        vtblCall(72, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void setSortOrder(String SortField1, boolean SortAscending1)
         throws ComJniException
    {
        // Here the first direction comes from the caller, while the second and third pairs still
        // take the empty-string and true defaults.
        Variant args[] = {new Variant(SortField1, (short) 8, false), new Variant(SortAscending1, false), new Variant("", (short) 8, false), new Variant(true, false), new Variant("", (short) 8, false), new Variant(true, false)};
        vtblCall(72, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void setSortOrder(String SortField1, boolean SortAscending1, String SortField2)
         throws ComJniException
    {
        Variant args[] = {new Variant(SortField1, (short) 8, false), new Variant(SortAscending1, false), new Variant(SortField2, (short) 8, false), new Variant(true, false), new Variant("", (short) 8, false), new Variant(true, false)};
        vtblCall(72, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void setSortOrder(String SortField1, boolean SortAscending1, String SortField2, boolean SortAscending2)
         throws ComJniException
    {
        Variant args[] = {new Variant(SortField1, (short) 8, false), new Variant(SortAscending1, false), new Variant(SortField2, (short) 8, false), new Variant(SortAscending2, false), new Variant("", (short) 8, false), new Variant(true, false)};
        vtblCall(72, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void setSortOrder(String SortField1, boolean SortAscending1, String SortField2, boolean SortAscending2, String SortField3)
         throws ComJniException
    {
        Variant args[] = {new Variant(SortField1, (short) 8, false), new Variant(SortAscending1, false), new Variant(SortField2, (short) 8, false), new Variant(SortAscending2, false), new Variant(SortField3, (short) 8, false), new Variant(true, false)};
        vtblCall(72, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void setSortOrder(String SortField1, boolean SortAscending1, String SortField2, boolean SortAscending2, String SortField3, boolean SortAscending3)
         throws ComJniException
    {
        // All six values come from the caller, so no default is filled in and the array matches
        // the argument list one to one.
        Variant args[] = {new Variant(SortField1, (short) 8, false), new Variant(SortAscending1, false), new Variant(SortField2, (short) 8, false), new Variant(SortAscending2, false), new Variant(SortField3, (short) 8, false), new Variant(SortAscending3, false)};
        vtblCall(72, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

    public void applyFilter()
         throws ComJniException
    {
        // The empty array still goes through vtblCall for slot 76, and the release loop below then
        // runs zero times.
        Variant args[] = {};
        vtblCall(76, args, OfficeDataSourceObject.IID);
        for(int i=0; i<args.length; i++)
            args[i].release();
    }

}
