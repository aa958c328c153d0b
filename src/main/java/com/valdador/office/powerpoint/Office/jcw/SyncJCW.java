/*
 * Wraps a COM Sync interface pointer in a Java object that implements Sync. The static factories
 * return null for a zero pointer or a null IUnknown; otherwise they build a wrapper through one of
 * the constructors, which hand the pointer and either Sync.IID or a given Guid to the base class.
 * Each accessor follows the same steps: it packs its arguments into a Variant array, calls
 * vtblCall at a fixed offset against Sync.IID, reads any returned value from params[0], and then
 * releases every Variant.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Sync;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SyncJCW extends _IMsoDispObjJCW implements Sync
{
    /**
     * A pointer of 0 yields null instead of a wrapper; otherwise bAddRef is passed to the base
     * constructor as is.
     */
    public static Sync getSyncFromComPtr ( int comPtr, boolean bAddRef )	throws ComJniException
    {
	return comPtr == 0 ? null : new SyncJCW ( comPtr, bAddRef );
    }

    /**
     * Unlike the two-argument form, this one binds the wrapper to Sync.IID through the (int, Guid)
     * constructor.
     */
    public static Sync getSyncFromComPtr ( int comPtr )	throws ComJniException
    {
	return comPtr == 0 ? null : new SyncJCW ( comPtr );
    }

    public static Sync getSyncFromUnknown ( IUnknown unk )	throws ComJniException
    {
	return unk == null ? null : new SyncJCW ( unk );
    }

    /**
     * The wrapper is built against Sync.IID, and releaseComPtr is passed to the base constructor
     * unchanged, so the caller decides how the incoming pointer is treated.
     */
    public static Sync convertComPtrToSync ( int comPtr, boolean releaseComPtr )	throws ComJniException
    {
	// this is the method which is called when we want to create a JCW object
	// from a COM Ptr obtained e.g. from a call to a C COM object method
	return comPtr == 0 ? null :
            new SyncJCW( comPtr, true, releaseComPtr );
    }

    // constructors with IID known only by JCW

    protected SyncJCW ( int comPtr, boolean bAddRef )
    throws ComJniException
    {
	super(comPtr, bAddRef);
    }

    protected SyncJCW ( int comPtr )
    throws ComJniException
    {
        super(comPtr, Sync.IID);
    }

    protected SyncJCW ( int comPtr, Guid guid )
    throws ComJniException
    {
        super(comPtr, guid);
    }

    protected SyncJCW ( IUnknown unk )
    throws ComJniException
    {
	super(unk, Sync.IID);
    }

    protected SyncJCW ( IUnknown unk, Guid guid )
    throws ComJniException
    {
	super(unk, guid);
    }

    protected SyncJCW ( int comPtr, boolean useQI, boolean releaseComPtr )
    throws ComJniException
    {
        super( comPtr, Sync.IID, releaseComPtr );
    }

    protected SyncJCW ( int comPtr, Guid iid, boolean releaseComPtr )
    throws ComJniException
    {
        super( comPtr, iid, releaseComPtr );
    }

    public int getStatus ()
    throws ComJniException
    {
        // The initial 0 only seeds the out-Variant built with true; the real value is read back
        // from params[0] after the call.
        int      result    = 0;
        /*------- null-init parameters if required ----*/
        Variant[] params = { new Variant ( result, Variant.VT_I4, true ) };
        // The offset picks which interface method runs. The methods here use 9*4 through 18*4, one
        // distinct step of 4 per member in declaration order, so a changed offset calls a
        // different method.
        vtblCall ( 9*4, params, Sync.IID );
        result = params[0].toInt ();
        // Every Variant in params is released only after the result has been read from it, so any
        // read must come before this loop.
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
        return ( result );
    }

    public String getWorkspaceLastChangedBy ()
    throws ComJniException
    {
        String      result    = null;
        /*------- null-init parameters if required ----*/
        Variant[] params = { new Variant ( result, Variant.VT_BSTR, true ) };
        vtblCall ( 10*4, params, Sync.IID );
        result = params[0].getString ();
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
        return ( result );
    }

    public Variant getLastSyncTime ()
    throws ComJniException
    {
        Variant      result    = new Variant();
        /*------- null-init parameters if required ----*/
        Variant[] params = { new Variant ( result, true ) };
        vtblCall ( 11*4, params, Sync.IID );
        // result is replaced by the value taken from params[0] before the release loop runs, so
        // the Variant allocated at its declaration is not the one returned.
        result = params[0].getVariant ();
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
        return ( result );
    }

    public int getErrorType ()
    throws ComJniException
    {
        int      result    = 0;
        /*------- null-init parameters if required ----*/
        Variant[] params = { new Variant ( result, Variant.VT_I4, true ) };
        vtblCall ( 12*4, params, Sync.IID );
        result = params[0].toInt ();
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
        return ( result );
    }

    public void getUpdate ()
    throws ComJniException
    {
        /*------- null-init parameters if required ----*/
        Variant[] params = {  };
        // The array is empty because this method passes no arguments and reads nothing back, so
        // the release loop does no work.
        vtblCall ( 13*4, params, Sync.IID );
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
    }

    public void putUpdate ()
    throws ComJniException
    {
        /*------- null-init parameters if required ----*/
        Variant[] params = {  };
        vtblCall ( 14*4, params, Sync.IID );
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
    }

    public void openVersion ( int SyncVersionType )
    throws ComJniException
    {
        /*------- null-init parameters if required ----*/
        Variant[] params = { new Variant ( SyncVersionType, Variant.VT_I4, false ) };
        // The argument is wrapped as VT_I4 with false, unlike the getters' out-Variants built with
        // true, and its value is passed on unchecked.
        vtblCall ( 15*4, params, Sync.IID );
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
    }

    public void resolveConflict ( int SyncConflictResolution )
    throws ComJniException
    {
        /*------- null-init parameters if required ----*/
        Variant[] params = { new Variant ( SyncConflictResolution, Variant.VT_I4, false ) };
        vtblCall ( 16*4, params, Sync.IID );
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
    }

    public void unsuspend ()
    throws ComJniException
    {
        /*------- null-init parameters if required ----*/
        Variant[] params = {  };
        vtblCall ( 17*4, params, Sync.IID );
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
    }

    public IDispatch getParent ()
    throws ComJniException
    {
        IDispatch      result    = null;
        /*------- null-init parameters if required ----*/
        Variant[] params = { new Variant ( result, true ) };
        vtblCall ( 18*4, params, Sync.IID );
        // The interface pointer is detached from params[0] before the release loop, so the wrapper
        // is built from that pointer rather than from the Variant that is about to be released,
        // and false is passed as the second flag.
        result = IDispatchJCW.getIDispatchFromComPtr
		// TODO check if needs to be cached
		( params[0].detachUnknownPtr (), false );
        for ( int i = 0 ; i < params.length ; i++ ) params[i].release ();
        return ( result );
    }
}
