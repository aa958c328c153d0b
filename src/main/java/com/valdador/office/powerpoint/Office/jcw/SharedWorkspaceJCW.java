/*
 * Wraps a COM object pointer as a SharedWorkspace. Each Java getter, setter and action becomes a
 * vtblCall on SharedWorkspace.IID, with its arguments packed into a Variant array. The static
 * factories return null for a zero pointer or a null IUnknown, and every constructor hands the
 * pointer and an interface id to _IMsoDispObjJCW. Every method keeps one order: build the
 * Variants, make the call, read any output slot, then release each Variant in the array. Getters
 * for members, tasks, files, folders, links and parent wrap the returned pointer in a matching
 * wrapper, so callers move from one workspace to its collections.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspace;
import com.valdador.office.powerpoint.Office.SharedWorkspaceFiles;
import com.valdador.office.powerpoint.Office.SharedWorkspaceFolders;
import com.valdador.office.powerpoint.Office.SharedWorkspaceLinks;
import com.valdador.office.powerpoint.Office.SharedWorkspaceMembers;
import com.valdador.office.powerpoint.Office.SharedWorkspaceTasks;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Declares no fields of its own; each constructor passes the wrapped pointer up to
 * _IMsoDispObjJCW.
 */
public class SharedWorkspaceJCW extends _IMsoDispObjJCW implements SharedWorkspace 
{
  /**
   * Lets the caller choose bAddRef. A zero comPtr gives null rather than a wrapper, so callers
   * must check the result before use.
   */
  public static SharedWorkspace getSharedWorkspaceFromComPtr( int comPtr, boolean bAddRef) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceJCW( comPtr, bAddRef );
  }
  
  /**
   * Uses SharedWorkspace.IID as the interface id; zero still gives null.
   */
  public static SharedWorkspace getSharedWorkspaceFromComPtr( int comPtr ) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceJCW( comPtr );
  }
  
  public static SharedWorkspace getSharedWorkspaceFromUnknown( IUnknown unk ) throws ComJniException
  {
    return (unk == null) ? null : new SharedWorkspaceJCW( unk );
  }
  
  /**
   * Goes through the constructor that pairs SharedWorkspace.IID with releaseComPtr, passing true
   * for useQI.
   */
  public static SharedWorkspace convertComPtrToSharedWorkspace( int comPtr, boolean releaseComPtr ) throws ComJniException
  {
    return (comPtr == 0) ? null : new SharedWorkspaceJCW( comPtr, true, releaseComPtr );
  }
  
  protected SharedWorkspaceJCW( int comPtr, boolean bAddRef) throws ComJniException
  {
    super( comPtr, bAddRef );
  }
  
  protected SharedWorkspaceJCW( int comPtr ) throws ComJniException
  {
    super( comPtr, SharedWorkspace.IID );
  }
  
  protected SharedWorkspaceJCW( int comPtr, Guid guid ) throws ComJniException
  {
    super( comPtr, guid );
  }
  
  protected SharedWorkspaceJCW( IUnknown unk ) throws ComJniException
  {
    super( unk, SharedWorkspace.IID );
  }
  
  protected SharedWorkspaceJCW( IUnknown unk, Guid guid ) throws ComJniException
  {
    super( unk, guid );
  }
  
  protected SharedWorkspaceJCW( int comPtr, boolean useQI, boolean releaseComPtr ) throws ComJniException
  {
    super( comPtr, SharedWorkspace.IID, releaseComPtr );
  }
  
  protected SharedWorkspaceJCW( int comPtr, Guid iid, boolean releaseComPtr ) throws ComJniException
  {
    super( comPtr, iid, releaseComPtr );
  }
  
  /**
   * The only Variant is an output slot, marked by its last argument true. Its string is read after
   * vtblCall fills it and before the loop releases the array.
   */
  public String getName() throws ComJniException
  {
    String rv = null;
    Variant[] _v = { new Variant(rv, (short)8, true) };
    vtblCall( 36, _v, SharedWorkspace.IID );
    rv = _v[0].getString();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * The input Variant is built with false where getters pass true; that flag separates input from
   * output slots in every method here.
   */
  public void setName( String Name ) throws ComJniException
  {
    Variant[] _v = { new Variant(Name, (short)8, false) };
    vtblCall( 40, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * The returned pointer is detached from the output Variant and wrapped with bAddRef false.
   * getTasks, getFiles, getFolders, getLinks and getParent repeat this and differ only in the
   * vtblCall number and the wrapper factory.
   */
  public SharedWorkspaceMembers getMembers() throws ComJniException
  {
    SharedWorkspaceMembers rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 44, _v, SharedWorkspace.IID );
    rv = SharedWorkspaceMembersJCW.getSharedWorkspaceMembersFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public SharedWorkspaceTasks getTasks() throws ComJniException
  {
    SharedWorkspaceTasks rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 48, _v, SharedWorkspace.IID );
    rv = SharedWorkspaceTasksJCW.getSharedWorkspaceTasksFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public SharedWorkspaceFiles getFiles() throws ComJniException
  {
    SharedWorkspaceFiles rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 52, _v, SharedWorkspace.IID );
    rv = SharedWorkspaceFilesJCW.getSharedWorkspaceFilesFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public SharedWorkspaceFolders getFolders() throws ComJniException
  {
    SharedWorkspaceFolders rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 56, _v, SharedWorkspace.IID );
    rv = SharedWorkspaceFoldersJCW.getSharedWorkspaceFoldersFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public SharedWorkspaceLinks getLinks() throws ComJniException
  {
    SharedWorkspaceLinks rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 60, _v, SharedWorkspace.IID );
    rv = SharedWorkspaceLinksJCW.getSharedWorkspaceLinksFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Takes no arguments, so the array is empty and the release loop runs zero times.
   */
  public void refresh() throws ComJniException
  {
    Variant[] _v = {  };
    vtblCall( 64, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * One createNoParam Variant fills both the URL and Name positions, so the call receives two
   * omitted arguments.
   */
  public void createNew() throws ComJniException
  {
    Variant _vt1 = Variant.createNoParam();
    Variant[] _v = { createVTblVArg(_vt1), createVTblVArg(_vt1) };
    vtblCall( 68, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * Fills the missing Name with the createNoParam Variant; for example, createNew(url) sends [url,
   * no-param] to the same number 68 that the other overloads use.
   */
  public void createNew( Variant URL ) throws ComJniException
  {
    Variant _vt1 = Variant.createNoParam();
    Variant[] _v = { createVTblVArg(URL), createVTblVArg(_vt1) };
    vtblCall( 68, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * Sends the caller's Variants through createVTblVArg in URL, Name order, the order the shorter
   * overloads also keep.
   */
  public void createNew( Variant URL, 
                         Variant Name ) throws ComJniException
  {
    Variant[] _v = { createVTblVArg(URL), createVTblVArg(Name) };
    vtblCall( 68, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  public void delete() throws ComJniException
  {
    Variant[] _v = {  };
    vtblCall( 72, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  public IDispatch getParent() throws ComJniException
  {
    IDispatch rv = null;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 76, _v, SharedWorkspace.IID );
    rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public String getURL() throws ComJniException
  {
    String rv = null;
    Variant[] _v = { new Variant(rv, (short)8, true) };
    vtblCall( 80, _v, SharedWorkspace.IID );
    rv = _v[0].getString();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * false is only the seed value; the result comes from getBoolean on the slot after the call.
   */
  public boolean getConnected() throws ComJniException
  {
    boolean rv = false;
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 84, _v, SharedWorkspace.IID );
    rv = _v[0].getBoolean();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Seeds the output slot with an empty Variant and returns whatever Variant the call leaves
   * there, without converting it.
   */
  public Variant getLastRefreshed() throws ComJniException
  {
    Variant rv = new Variant();
    Variant[] _v = { new Variant(rv, true) };
    vtblCall( 88, _v, SharedWorkspace.IID );
    rv = _v[0].getVariant();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  public String getSourceURL() throws ComJniException
  {
    String rv = null;
    Variant[] _v = { new Variant(rv, (short)8, true) };
    vtblCall( 92, _v, SharedWorkspace.IID );
    rv = _v[0].getString();
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
    return rv;
  }
  
  /**
   * Mirrors getSourceURL, which reads through the number just before this one.
   */
  public void setSourceURL( String pbstrSourceURL ) throws ComJniException
  {
    Variant[] _v = { new Variant(pbstrSourceURL, (short)8, false) };
    vtblCall( 96, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  /**
   * Like refresh, this sends an empty array, and any ComJniException from vtblCall reaches the
   * caller.
   */
  public void removeDocument() throws ComJniException
  {
    Variant[] _v = {  };
    vtblCall( 100, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
  
  public void disconnect() throws ComJniException
  {
    Variant[] _v = {  };
    vtblCall( 104, _v, SharedWorkspace.IID );
    for( int _i = 0; _i < _v.length; _i++ ) _v[_i].release();
  }
}
