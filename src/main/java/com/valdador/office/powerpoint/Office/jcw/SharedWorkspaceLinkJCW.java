/*
 * Wraps a COM object pointer as a SharedWorkspaceLink. It offers URL, description and notes that
 * can be read and written, creator and modifier data that can only be read, and save, delete and
 * parent calls. Each method packs its arguments into a Variant array, calls vtblCall on
 * SharedWorkspaceLink.IID, reads the output slot if there is one, and releases every Variant. The
 * static factories return null for a zero pointer or a null IUnknown and otherwise pick a
 * constructor that forwards to _IMsoDispObjJCW. SharedWorkspaceLinksJCW builds instances through
 * getSharedWorkspaceLinkFromComPtr with bAddRef false.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceLink;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SharedWorkspaceLinkJCW extends _IMsoDispObjJCW implements SharedWorkspaceLink 
{
  /**
   * A zero comPtr yields null. Because of this, getItem and add in SharedWorkspaceLinksJCW can
   * return null instead of a wrapper.
   */
  public static SharedWorkspaceLink getSharedWorkspaceLinkFromComPtr( int comPtr, boolean bAddRef) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceLinkJCW( comPtr, bAddRef );
  }
  
  public static SharedWorkspaceLink getSharedWorkspaceLinkFromComPtr( int comPtr ) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceLinkJCW( comPtr );
  }
  
  public static SharedWorkspaceLink getSharedWorkspaceLinkFromUnknown( IUnknown unk ) throws ComJniException
  {
    return (unk == null) ? null : new SharedWorkspaceLinkJCW( unk );
  }
  
  /**
   * Reaches the constructor that pairs SharedWorkspaceLink.IID with releaseComPtr, passing true
   * for useQI.
   */
  public static SharedWorkspaceLink convertComPtrToSharedWorkspaceLink( int comPtr, boolean releaseComPtr ) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceLinkJCW( comPtr, true, releaseComPtr );
  }
  
  protected SharedWorkspaceLinkJCW( int comPtr, boolean bAddRef) throws ComJniException
  {
    super( comPtr, bAddRef );
  }
  
  protected SharedWorkspaceLinkJCW( int comPtr ) throws ComJniException
  {
    super( comPtr, SharedWorkspaceLink.IID );
  }
  
  protected SharedWorkspaceLinkJCW( int comPtr, Guid guid ) throws ComJniException
  {
    super( comPtr, guid );
  }
  
  protected SharedWorkspaceLinkJCW( IUnknown unk ) throws ComJniException
  {
    super( unk, SharedWorkspaceLink.IID );
  }
  
  protected SharedWorkspaceLinkJCW( IUnknown unk, Guid guid ) throws ComJniException
  {
    super( unk, guid );
  }
  
  protected SharedWorkspaceLinkJCW( int comPtr, boolean useQI, boolean releaseComPtr ) throws ComJniException
  {
    super( comPtr, SharedWorkspaceLink.IID, releaseComPtr );
  }
  
  protected SharedWorkspaceLinkJCW( int comPtr, Guid iid, boolean releaseComPtr ) throws ComJniException
  {
    super( comPtr, iid, releaseComPtr );
  }
  
  /**
   * Getter and setter pairs use neighbouring vtblCall numbers: for example, 36 reads the URL and
   * 40 writes it. The getter's Variant is flagged true as an output slot.
   */
  public String getURL() throws ComJniException
  {
    String rv = null;
    Variant[] _v = { new Variant(rv, (short)8, true) };
    vtblCall( 36, _v, SharedWorkspaceLink.IID );
    rv = _v[0].getString();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * The string goes in as the only Variant, flagged false as input, and the call gives nothing
   * back.
   */
  public void setURL( String URL ) throws ComJniException
  {
    Variant[] _v = { new Variant(URL, (short)8, false) };
    vtblCall( 40, _v, SharedWorkspaceLink.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  public String getDescription() throws ComJniException
  {
    String rv = null;
    Variant[] _v = { new Variant(rv, (short)8, true) };
    vtblCall( 44, _v, SharedWorkspaceLink.IID );
    rv = _v[0].getString();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public void setDescription( String Description ) throws ComJniException
  {
    Variant[] _v = { new Variant(Description, (short)8, false) };
    vtblCall( 48, _v, SharedWorkspaceLink.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * Follows the same pattern as getDescription, using the next pair of numbers, 52 and 56.
   */
  public String getNotes() throws ComJniException
  {
    String rv = null;
    Variant[] _v = { new Variant(rv, (short)8, true) };
    vtblCall( 52, _v, SharedWorkspaceLink.IID );
    rv = _v[0].getString();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public void setNotes( String Notes ) throws ComJniException
  {
    Variant[] _v = { new Variant(Notes, (short)8, false) };
    vtblCall( 56, _v, SharedWorkspaceLink.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * The creator, created date, modifier and modified date have getters but no setters here.
   */
  public String getCreatedBy() throws ComJniException
  {
    String rv = null;
    Variant[] _v = { new Variant(rv, (short)8, true) };
    vtblCall( 60, _v, SharedWorkspaceLink.IID );
    rv = _v[0].getString();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Seeds the slot with an empty Variant and returns the Variant the call writes there, without
   * converting its contents.
   */
  public Variant getCreatedDate() throws ComJniException
  {
    Variant rv = new Variant();
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 64, _v, SharedWorkspaceLink.IID );
    rv = _v[0].getVariant();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public String getModifiedBy() throws ComJniException
  {
    String rv = null;
    Variant[] _v = { new Variant(rv, (short)8, true) };
    vtblCall( 68, _v, SharedWorkspaceLink.IID );
    rv = _v[0].getString();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public Variant getModifiedDate() throws ComJniException
  {
    Variant rv = new Variant();
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 72, _v, SharedWorkspaceLink.IID );
    rv = _v[0].getVariant();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * The setters and this call are separate vtblCalls; this object keeps no fields, so nothing is
   * held back on the Java side between them.
   */
  public void save() throws ComJniException
  {
    Variant[] _v = {  };
    vtblCall( 76, _v, SharedWorkspaceLink.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * Takes no arguments, so the release loop runs zero times. The wrapper object itself stays
   * usable as a Java reference after the call.
   */
  public void delete() throws ComJniException
  {
    Variant[] _v = {  };
    vtblCall( 80, _v, SharedWorkspaceLink.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * The parent pointer is wrapped as a plain IDispatch through IDispatchJCW with bAddRef false.
   */
  public IDispatch getParent() throws ComJniException
  {
    IDispatch rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 84, _v, SharedWorkspaceLink.IID );
    rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
}
