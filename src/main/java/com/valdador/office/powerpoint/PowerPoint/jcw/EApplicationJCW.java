/*
 * Forwards PowerPoint application-event calls from Java to a native object's vtable, with one
 * method per event. Each method wraps its arguments in a Variant array and calls vtblCall under
 * EApplication.IID, then releases every Variant; none returns a value. The offsets run from 28 to
 * 112 in steps of 4, in declaration order. Arguments are inputs (flag false), except the Cancel
 * arrays, whose contents are copied back after the call so a value left by the native side reaches
 * the caller. Factories return null for a zero pointer or null IUnknown, and the constructors
 * forward straight to IDispatchJCW.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.DocumentWindow;
import com.valdador.office.powerpoint.PowerPoint.EApplication;
import com.valdador.office.powerpoint.PowerPoint.Effect;
import com.valdador.office.powerpoint.PowerPoint.Presentation;
import com.valdador.office.powerpoint.PowerPoint.Selection;
import com.valdador.office.powerpoint.PowerPoint.Slide;
import com.valdador.office.powerpoint.PowerPoint.SlideRange;
import com.valdador.office.powerpoint.PowerPoint.SlideShowWindow;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class EApplicationJCW extends IDispatchJCW implements EApplication, IDispatch {
  
  /**
   * A zero pointer gives null; otherwise bAddRef goes unchanged to the superclass.
   */
  public static EApplication getEApplicationFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr == 0) ? null : new EApplicationJCW(comPtr,bAddRef);
  }

  public static EApplication getEApplicationFromComPtr(int comPtr) throws ComJniException {
    return (comPtr == 0) ? null : new EApplicationJCW(comPtr);
  }
  
  public static EApplication getEApplicationFromUnknown(IUnknown unk) throws ComJniException {
    return (unk == null) ? null : new EApplicationJCW(unk);
  }

  /**
   * Passes useQI as true, so the wrapper is tied to EApplication.IID and releaseComPtr goes to the
   * superclass.
   */
  public static EApplication convertComPtrToEApplication(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr == 0) ? null : new EApplicationJCW(comPtr, true, releaseComPtr);
  }

  protected EApplicationJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }

  protected EApplicationJCW(int comPtr) throws ComJniException {
    super(comPtr,EApplication.IID);
  }

  protected EApplicationJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr,guid);
  }

  protected EApplicationJCW(IUnknown unk) throws ComJniException {
    super(unk,EApplication.IID);
  }

  protected EApplicationJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk,guid);
  }

  protected EApplicationJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, EApplication.IID, releaseComPtr);
  }

  protected EApplicationJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }

  // - com.valdador.office.powerpoint.PowerPoint.EApplication methods ------------------------------
  public void windowSelectionChange(Selection Sel) throws ComJniException {
    Variant[] _v = new Variant[1];
    // The Selection is passed without a cast, so Java picks the Variant overload from its static
    // type, unlike the Presentation arguments further down.
    _v[0] = new Variant( Sel, false);
    vtblCall(28, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void windowBeforeRightClick(Selection Sel, boolean[] Cancel) throws ComJniException {
    Variant[] _v = new Variant[2];
    _v[0] = new Variant( Sel, false);
    // A one-element Cancel travels as a single boolean in a slot marked true; a null array or any
    // other length goes through wrapCStyleArray instead. For example, Cancel = {false} becomes new
    // Variant(false, true), while new boolean[2] is wrapped whole as an array.
    _v[1] = (Cancel == null || Cancel.length != 1) ? Variant.wrapCStyleArray(Cancel) : new Variant( Cancel[0] , true);
    vtblCall(32, _v, EApplication.IID);
    // Reads back along the same branch used to build the slot, so the matching getter is used:
    // getBoolean fills Cancel[0] for one element, and getCStyleArrayValues fills the array
    // otherwise. The two tests must stay identical or the wrong getter would run on the slot.
    if (Cancel == null || Cancel.length != 1) {_v[1].getCStyleArrayValues(Cancel);} else { Cancel[0] = _v[1].getBoolean();}
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void windowBeforeDoubleClick(Selection Sel, boolean[] Cancel) throws ComJniException {
    Variant[] _v = new Variant[2];
    _v[0] = new Variant( Sel, false);
    // Cancel is handled exactly as in windowBeforeRightClick, here at offset 36.
    _v[1] = (Cancel == null || Cancel.length != 1) ? Variant.wrapCStyleArray(Cancel) : new Variant( Cancel[0] , true);
    vtblCall(36, _v, EApplication.IID);
    if (Cancel == null || Cancel.length != 1) {_v[1].getCStyleArrayValues(Cancel);} else { Cancel[0] = _v[1].getBoolean();}
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void presentationClose(Presentation Pres) throws ComJniException {
    Variant[] _v = new Variant[1];
    // The cast to IDispatch selects that Variant constructor overload for the Presentation; each
    // Presentation argument in this class is passed the same way.
    _v[0] = new Variant( (IDispatch) Pres, false);
    vtblCall(40, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void presentationSave(Presentation Pres) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( (IDispatch) Pres, false);
    vtblCall(44, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void presentationOpen(Presentation Pres) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( (IDispatch) Pres, false);
    vtblCall(48, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void newPresentation(Presentation Pres) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( (IDispatch) Pres, false);
    vtblCall(52, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void presentationNewSlide(Slide Sld) throws ComJniException {
    Variant[] _v = new Variant[1];
    // The Slide is cast to IDispatch in the same way as the Presentation arguments.
    _v[0] = new Variant( (IDispatch) Sld, false);
    vtblCall(56, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void windowActivate(Presentation Pres, DocumentWindow Wn) throws ComJniException {
    Variant[] _v = new Variant[2];
    _v[0] = new Variant( (IDispatch) Pres, false);
    // The DocumentWindow goes in without a cast, while the Presentation in slot 0 is cast; the
    // slot order follows the parameter order.
    _v[1] = new Variant( Wn, false);
    vtblCall(60, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void windowDeactivate(Presentation Pres, DocumentWindow Wn) throws ComJniException {
    Variant[] _v = new Variant[2];
    // Uses the same two-slot layout as windowActivate, at offset 64.
    _v[0] = new Variant( (IDispatch) Pres, false);
    _v[1] = new Variant( Wn, false);
    vtblCall(64, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void slideShowBegin(SlideShowWindow Wn) throws ComJniException {
    Variant[] _v = new Variant[1];
    // The SlideShowWindow is the only argument; nothing is read back.
    _v[0] = new Variant( Wn, false);
    vtblCall(68, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void slideShowNextBuild(SlideShowWindow Wn) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( Wn, false);
    vtblCall(72, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void slideShowNextSlide(SlideShowWindow Wn) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( Wn, false);
    vtblCall(76, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void slideShowEnd(Presentation Pres) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( (IDispatch) Pres, false);
    vtblCall(80, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void presentationPrint(Presentation Pres) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( (IDispatch) Pres, false);
    vtblCall(84, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void slideSelectionChanged(SlideRange SldRange) throws ComJniException {
    Variant[] _v = new Variant[1];
    // The SlideRange is an input only, and its slot is released unread.
    _v[0] = new Variant( SldRange, false);
    vtblCall(88, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void colorSchemeChanged(SlideRange SldRange) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( SldRange, false);
    vtblCall(92, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void presentationBeforeSave(Presentation Pres, boolean[] Cancel) throws ComJniException {
    Variant[] _v = new Variant[2];
    _v[0] = new Variant( (IDispatch) Pres, false);
    // Cancel is handled as in windowBeforeRightClick, placed after the Presentation in slot 0.
    _v[1] = (Cancel == null || Cancel.length != 1) ? Variant.wrapCStyleArray(Cancel) : new Variant( Cancel[0] , true);
    vtblCall(96, _v, EApplication.IID);
    if (Cancel == null || Cancel.length != 1) {_v[1].getCStyleArrayValues(Cancel);} else { Cancel[0] = _v[1].getBoolean();}
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void slideShowNextClick(SlideShowWindow Wn, Effect nEffect) throws ComJniException {
    Variant[] _v = new Variant[2];
    _v[0] = new Variant( Wn, false);
    // The Effect is the second input, and neither slot is read back.
    _v[1] = new Variant( nEffect, false);
    vtblCall(100, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void afterNewPresentation(Presentation Pres) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( (IDispatch) Pres, false);
    vtblCall(104, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void afterPresentationOpen(Presentation Pres) throws ComJniException {
    Variant[] _v = new Variant[1];
    _v[0] = new Variant( (IDispatch) Pres, false);
    vtblCall(108, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

  public void presentationSync(Presentation Pres, int SyncEventType) throws ComJniException {
    Variant[] _v = new Variant[2];
    _v[0] = new Variant( (IDispatch) Pres, false);
    // SyncEventType is sent as a plain input under type code 3 with no range check, and it is not
    // read back.
    _v[1] = new Variant( SyncEventType, (short) 3, false);
    vtblCall(112, _v, EApplication.IID);
    for (int i=0; i<_v.length; i++) _v[i].release();
  }

}
