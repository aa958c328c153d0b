/*
 * Reads animation-effect properties from a native object through fixed vtable offsets 28 to 64
 * under EffectInformation.IID, one read-only getter per offset in steps of 4. The integer getters
 * seed a type-code-3 result slot with 0 and convert it with toInt after vtblCall. The object
 * getters detach the returned pointer and hand it to the matching wrapper factory with bAddRef
 * false. On a normal return every getter has released its Variants. Factories return null for a
 * zero pointer or null IUnknown, and the constructors only forward to IDispatchJCW.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.EffectInformation;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class EffectInformationJCW extends IDispatchJCW implements EffectInformation, IDispatch {
  
  /**
   * A zero pointer gives null; otherwise bAddRef passes unchanged to the superclass.
   */
  public static EffectInformation getEffectInformationFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr == 0) ? null : new EffectInformationJCW(comPtr,bAddRef);
  }

  public static EffectInformation getEffectInformationFromComPtr(int comPtr) throws ComJniException {
    return (comPtr == 0) ? null : new EffectInformationJCW(comPtr);
  }
  
  public static EffectInformation getEffectInformationFromUnknown(IUnknown unk) throws ComJniException {
    return (unk == null) ? null : new EffectInformationJCW(unk);
  }

  /**
   * Passes useQI as true; EffectInformation.IID and releaseComPtr go to the superclass.
   */
  public static EffectInformation convertComPtrToEffectInformation(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr == 0) ? null : new EffectInformationJCW(comPtr, true, releaseComPtr);
  }

  protected EffectInformationJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }

  protected EffectInformationJCW(int comPtr) throws ComJniException {
    super(comPtr,EffectInformation.IID);
  }

  protected EffectInformationJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr,guid);
  }

  protected EffectInformationJCW(IUnknown unk) throws ComJniException {
    super(unk,EffectInformation.IID);
  }

  protected EffectInformationJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk,guid);
  }

  protected EffectInformationJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, EffectInformation.IID, releaseComPtr);
  }

  protected EffectInformationJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }

  // - com.valdador.office.powerpoint.PowerPoint.EffectInformation methods ------------------------------
  public com.valdador.office.powerpoint.PowerPoint.Application getApplication() throws com.inzoom.comjni.ComJniException {
    com.valdador.office.powerpoint.PowerPoint.Application rv = null;
    Variant[] _v = new Variant[1];
    // The null rv is cast to IDispatch to choose that Variant overload, and the slot is marked
    // true so its contents are read after vtblCall.
    _v[0] = new Variant((IDispatch) rv, true);
    vtblCall(28, _v, EffectInformation.IID);
    // Detaching before the release loop leaves the returned pointer with the new Application
    // wrapper, which is created with bAddRef false.
    rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public com.inzoom.comjni.IDispatch getParent() throws com.inzoom.comjni.ComJniException {
    com.inzoom.comjni.IDispatch rv = null;
    Variant[] _v = new Variant[1];
    _v[0] = new Variant(rv, true);
    vtblCall(32, _v, EffectInformation.IID);
    // The parent goes through the generic IDispatchJCW factory rather than a typed one, so the
    // result is only an IDispatch.
    rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public int getAfterEffect() throws com.inzoom.comjni.ComJniException {
    int rv = 0;
    Variant[] _v = new Variant[1];
    // rv is still 0 here and only seeds the slot; the real value comes from toInt after the call.
    _v[0] = new Variant(rv, (short) 3, true);
    vtblCall(36, _v, EffectInformation.IID);
    // If vtblCall throws, the ComJniException propagates and this conversion never runs.
    rv = _v[0].toInt();
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public int getAnimateBackground() throws com.inzoom.comjni.ComJniException {
    int rv = 0;
    Variant[] _v = new Variant[1];
    _v[0] = new Variant(rv, (short) 3, true);
    vtblCall(40, _v, EffectInformation.IID);
    rv = _v[0].toInt();
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public int getAnimateTextInReverse() throws com.inzoom.comjni.ComJniException {
    int rv = 0;
    Variant[] _v = new Variant[1];
    _v[0] = new Variant(rv, (short) 3, true);
    vtblCall(44, _v, EffectInformation.IID);
    rv = _v[0].toInt();
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public int getBuildByLevelEffect() throws com.inzoom.comjni.ComJniException {
    int rv = 0;
    Variant[] _v = new Variant[1];
    _v[0] = new Variant(rv, (short) 3, true);
    vtblCall(48, _v, EffectInformation.IID);
    rv = _v[0].toInt();
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public com.valdador.office.powerpoint.PowerPoint.ColorFormat getDim() throws com.inzoom.comjni.ComJniException {
    com.valdador.office.powerpoint.PowerPoint.ColorFormat rv = null;
    Variant[] _v = new Variant[1];
    // Unlike getApplication, there is no cast: the static type ColorFormat of rv picks the Variant
    // overload.
    _v[0] = new Variant(rv, true);
    vtblCall(52, _v, EffectInformation.IID);
    // ColorFormatJCW's factory receives the detached pointer with bAddRef false, as in the other
    // object getters here.
    rv = com.valdador.office.powerpoint.PowerPoint.jcw.ColorFormatJCW.getColorFormatFromComPtr(_v[0].detachUnknownPtr(), false);
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public com.valdador.office.powerpoint.PowerPoint.PlaySettings getPlaySettings() throws com.inzoom.comjni.ComJniException {
    com.valdador.office.powerpoint.PowerPoint.PlaySettings rv = null;
    Variant[] _v = new Variant[1];
    _v[0] = new Variant(rv, true);
    vtblCall(56, _v, EffectInformation.IID);
    // PlaySettings comes back through the same detach-and-wrap step, at offset 56.
    rv = com.valdador.office.powerpoint.PowerPoint.jcw.PlaySettingsJCW.getPlaySettingsFromComPtr(_v[0].detachUnknownPtr(), false);
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public com.valdador.office.powerpoint.PowerPoint.SoundEffect getSoundEffect() throws com.inzoom.comjni.ComJniException {
    com.valdador.office.powerpoint.PowerPoint.SoundEffect rv = null;
    Variant[] _v = new Variant[1];
    _v[0] = new Variant(rv, true);
    vtblCall(60, _v, EffectInformation.IID);
    rv = com.valdador.office.powerpoint.PowerPoint.jcw.SoundEffectJCW.getSoundEffectFromComPtr(_v[0].detachUnknownPtr(), false);
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

  public int getTextUnitEffect() throws com.inzoom.comjni.ComJniException {
    int rv = 0;
    Variant[] _v = new Variant[1];
    // Follows the same pattern as getAfterEffect, at offset 64, the last slot used in this class.
    _v[0] = new Variant(rv, (short) 3, true);
    vtblCall(64, _v, EffectInformation.IID);
    rv = _v[0].toInt();
    for (int i=0; i<_v.length; i++) _v[i].release();
    return rv;
  }

}
