/*
 * Wraps a COM collection of shared-workspace links. It provides an enumerator, indexed and counted
 * access, three add overloads, the parent and an item-count-exceeded flag. Every method builds a
 * Variant array, calls vtblCall on SharedWorkspaceLinks.IID, reads its output slot and then
 * releases the whole array. Links come back as SharedWorkspaceLinkJCW wrappers built with bAddRef
 * false, or as null when the returned pointer is zero. SharedWorkspaceJCW.getLinks reaches this
 * class through getSharedWorkspaceLinksFromComPtr.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceLink;
import com.valdador.office.powerpoint.Office.SharedWorkspaceLinks;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class SharedWorkspaceLinksJCW extends _IMsoDispObjJCW implements SharedWorkspaceLinks 
{
  /**
   * A zero comPtr yields null, so SharedWorkspaceJCW.getLinks returns null when the call gives
   * back no pointer.
   */
  public static SharedWorkspaceLinks getSharedWorkspaceLinksFromComPtr( int comPtr, boolean bAddRef) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceLinksJCW( comPtr, bAddRef );
  }
  
  public static SharedWorkspaceLinks getSharedWorkspaceLinksFromComPtr( int comPtr ) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceLinksJCW( comPtr );
  }
  
  public static SharedWorkspaceLinks getSharedWorkspaceLinksFromUnknown( IUnknown unk ) throws ComJniException
  {
    return (unk == null) ? null : new SharedWorkspaceLinksJCW( unk );
  }
  
  public static SharedWorkspaceLinks convertComPtrToSharedWorkspaceLinks( int comPtr, boolean releaseComPtr ) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceLinksJCW( comPtr, true, releaseComPtr );
  }
  
  protected SharedWorkspaceLinksJCW( int comPtr, boolean bAddRef) throws ComJniException
  {
    super( comPtr, bAddRef );
  }
  
  protected SharedWorkspaceLinksJCW( int comPtr ) throws ComJniException
  {
    super( comPtr, SharedWorkspaceLinks.IID );
  }
  
  protected SharedWorkspaceLinksJCW( int comPtr, Guid guid ) throws ComJniException
  {
    super( comPtr, guid );
  }
  
  protected SharedWorkspaceLinksJCW( IUnknown unk ) throws ComJniException
  {
    super( unk, SharedWorkspaceLinks.IID );
  }
  
  protected SharedWorkspaceLinksJCW( IUnknown unk, Guid guid ) throws ComJniException
  {
    super( unk, guid );
  }
  
  protected SharedWorkspaceLinksJCW( int comPtr, boolean useQI, boolean releaseComPtr ) throws ComJniException
  {
    super( comPtr, SharedWorkspaceLinks.IID, releaseComPtr );
  }
  
  protected SharedWorkspaceLinksJCW( int comPtr, Guid iid, boolean releaseComPtr ) throws ComJniException
  {
    super( comPtr, iid, releaseComPtr );
  }
  
  /**
   * The enumerator pointer is detached and wrapped as a bare IUnknown through IUnknownJCW with
   * bAddRef false, with no narrower interface chosen here.
   */
  public IUnknown get_NewEnum() throws ComJniException
  {
    IUnknown rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 36, _v, SharedWorkspaceLinks.IID );
    rv = IUnknownJCW.getIUnknownFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Index is the input in slot 0 and the link comes back in slot 1, so the result is read from
   * _v[1]. Which index the first item has is decided by the COM object, not by this code.
   */
  public SharedWorkspaceLink getItem( int Index ) throws ComJniException
  {
    SharedWorkspaceLink rv = null;
    Variant[] _v = { new Variant(Index, (short)22, false), new Variant(rv, true) };
    vtblCall( 40, _v, SharedWorkspaceLinks.IID );
    rv = SharedWorkspaceLinkJCW.getSharedWorkspaceLinkFromComPtr(_v[1].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Reads the count with getInt from a slot built with the same type code as the Index in getItem.
   */
  public int getCount() throws ComJniException
  {
    int rv = 0;
    Variant[] _v = { new Variant(rv, (short)22, true) };
    vtblCall( 44, _v, SharedWorkspaceLinks.IID );
    rv = _v[0].getInt();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * One createNoParam Variant fills both the Description and Notes positions. For example, add(u)
   * sends [u, no-param, no-param, out] and reads the new link from _v[3].
   */
  public SharedWorkspaceLink add( String URL ) throws ComJniException
  {
    Variant _vt1 = Variant.createNoParam();
    SharedWorkspaceLink rv = null;
    Variant[] _v = { new Variant(URL, (short)8, false), createVTblVArg(_vt1), createVTblVArg(_vt1), new Variant(rv, true) };
    vtblCall( 48, _v, SharedWorkspaceLinks.IID );
    rv = SharedWorkspaceLinkJCW.getSharedWorkspaceLinkFromComPtr(_v[3].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Only Notes is omitted here; Description passes through createVTblVArg in the second position.
   */
  public SharedWorkspaceLink add( String URL, 
                                  Variant Description ) throws ComJniException
  {
    Variant _vt1 = Variant.createNoParam();
    SharedWorkspaceLink rv = null;
    Variant[] _v = { new Variant(URL, (short)8, false), createVTblVArg(Description), createVTblVArg(_vt1), new Variant(rv, true) };
    vtblCall( 48, _v, SharedWorkspaceLinks.IID );
    rv = SharedWorkspaceLinkJCW.getSharedWorkspaceLinkFromComPtr(_v[3].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * All three inputs are given. The output slot is at index 3 in every overload, and each overload
   * reads its result from there.
   */
  public SharedWorkspaceLink add( String URL, 
                                  Variant Description, 
                                  Variant Notes ) throws ComJniException
  {
    SharedWorkspaceLink rv = null;
    Variant[] _v = { new Variant(URL, (short)8, false), createVTblVArg(Description), createVTblVArg(Notes), new Variant(rv, true) };
    vtblCall( 48, _v, SharedWorkspaceLinks.IID );
    rv = SharedWorkspaceLinkJCW.getSharedWorkspaceLinkFromComPtr(_v[3].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Wraps the returned pointer as a plain IDispatch with bAddRef false, the same way the link and
   * workspace wrappers do.
   */
  public IDispatch getParent() throws ComJniException
  {
    IDispatch rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 52, _v, SharedWorkspaceLinks.IID );
    rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Reads a boolean through its own vtblCall number. The flag is not computed from getCount in
   * this code.
   */
  public boolean getItemCountExceeded() throws ComJniException
  {
    boolean rv = false;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 56, _v, SharedWorkspaceLinks.IID );
    rv = _v[0].getBoolean();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
}
