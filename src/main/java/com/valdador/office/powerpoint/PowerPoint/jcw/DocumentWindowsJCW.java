/*
 * Wraps a native PowerPoint document-window collection so Java callers can use it through the
 * DocumentWindows interface. Each method puts its arguments and any result slot into a Variant
 * array and calls a fixed vtable offset with vtblCall under DocumentWindows.IID. It then reads any
 * result back from the array and releases every Variant. The static factories return null for a
 * zero pointer or a null IUnknown; otherwise they pick one of the protected constructors, which
 * forward straight to CollectionJCW.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.DocumentWindows;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

public class DocumentWindowsJCW extends CollectionJCW implements DocumentWindows {

  /**
   * A zero pointer gives null; any other pointer is wrapped, and bAddRef is handed unchanged to
   * the superclass constructor.
   */
  public static DocumentWindows getDocumentWindowsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr == 0) ? null : new DocumentWindowsJCW(comPtr,bAddRef);
  }

  /**
   * Unlike the two-argument overload, this passes DocumentWindows.IID to the superclass rather
   * than an add-ref flag.
   */
  public static DocumentWindows getDocumentWindowsFromComPtr(int comPtr) throws ComJniException {
    return (comPtr == 0) ? null : new DocumentWindowsJCW(comPtr);
  }

  public static DocumentWindows getDocumentWindowsFromUnknown(IUnknown unk) throws ComJniException {
    return (unk == null) ? null : new DocumentWindowsJCW(unk);
  }

  /**
   * Passes useQI as true, so the wrapper is built against DocumentWindows.IID and releaseComPtr is
   * forwarded to the superclass.
   */
  public static DocumentWindows convertComPtrToDocumentWindows(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr == 0) ? null : new DocumentWindowsJCW(comPtr, true, releaseComPtr);
  }

  protected DocumentWindowsJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }

  protected DocumentWindowsJCW(int comPtr) throws ComJniException {
    super(comPtr,DocumentWindows.IID);
  }

  protected DocumentWindowsJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr,guid);
  }

  protected DocumentWindowsJCW(IUnknown unk) throws ComJniException {
    super(unk,DocumentWindows.IID);
  }

  protected DocumentWindowsJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk,guid);
  }

  protected DocumentWindowsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, DocumentWindows.IID, releaseComPtr);
  }

  protected DocumentWindowsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }

  // - com.valdador.office.powerpoint.PowerPoint.DocumentWindows methods ------------------------------
  public com.valdador.office.powerpoint.PowerPoint.Application getApplication() throws com.inzoom.comjni.ComJniException {
    com.valdador.office.powerpoint.PowerPoint.Application rv = null;
    Variant[] _v = new Variant[1];
    // The result slot is built with the flag true and read back after the call; the cast picks the
    // IDispatch overload of the Variant constructor for the still-null rv.
    _v[0] = new Variant((IDispatch) rv, true);
    vtblCall(40, _v, DocumentWindows.IID);
    // The pointer is detached from the slot before the release loop below and wrapped with bAddRef
    // false, so the Application wrapper is built on the reference the call returned.
    rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public com.inzoom.comjni.IDispatch getParent() throws com.inzoom.comjni.ComJniException {
    com.inzoom.comjni.IDispatch rv = null;
    Variant[] _v = new Variant[1];
    _v[0] = new Variant(rv, true);
    vtblCall(44, _v, DocumentWindows.IID);
    // The parent goes through the generic IDispatchJCW factory, not a typed one, so the result is
    // only an IDispatch.
    rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public com.valdador.office.powerpoint.PowerPoint.DocumentWindow item(int Index) throws com.inzoom.comjni.ComJniException {
    com.valdador.office.powerpoint.PowerPoint.DocumentWindow rv = null;
    Variant[] _v = new Variant[2];
    // Index is an input (flag false) sent under type code 22, not the code 3 used by arrange; the
    // window comes back through the second slot.
    _v[0] = new Variant(Index, (short)22, false);
    _v[1] = new Variant(rv, true);
    vtblCall(48, _v, DocumentWindows.IID);
    rv = com.valdador.office.powerpoint.PowerPoint.jcw.DocumentWindowJCW.getDocumentWindowFromComPtr(_v[1].detachUnknownPtr(), false);
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public void arrange() throws com.inzoom.comjni.ComJniException {
    Variant[] _v = new Variant[1];
    // The no-argument form sends the fixed style value 1 through offset 52, the same offset
    // arrange(int) uses.
    _v[0] = new Variant(1, (short)3, false);
    vtblCall(52, _v, DocumentWindows.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void arrange(int arrangeStyle) throws com.inzoom.comjni.ComJniException {
    Variant[] _v = new Variant[1];
    // arrangeStyle is forwarded as given, with no range check, under type code 3.
    _v[0] = new Variant(arrangeStyle, (short)3, false);
    vtblCall(52, _v, DocumentWindows.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

}
