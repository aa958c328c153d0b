/*
 * Wraps a native ExtraColors collection so it can be used through the ExtraColors interface. It
 * builds on CollectionJCW and adds getApplication, getParent, indexed item reads and add. The
 * factories and constructors follow the same null-on-zero rule and interface-id forwarding as the
 * other wrappers. Each method makes one vtblCall against ExtraColors.IID, with integers running
 * from 40 to 52, and releases every Variant afterwards.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ExtraColors;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * ExtraColors IDispatch class wrapper implementation
 */
public class ExtraColorsJCW extends CollectionJCW implements ExtraColors {
  // implement factory creation methods
  public static ExtraColors getExtraColorsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    // A zero pointer yields null; otherwise bAddRef is passed to the CollectionJCW constructor
    // unchanged.
    return (comPtr == 0) ? null : new ExtraColorsJCW(comPtr, bAddRef);
  }
  public static ExtraColors getExtraColorsFromComPtr(int comPtr) throws ComJniException {
    return (comPtr == 0) ? null : new ExtraColorsJCW(comPtr);
  }
  public static ExtraColors getExtraColorsFromUnknown(IUnknown unk) throws ComJniException {
    return (unk == null) ? null : new ExtraColorsJCW(unk);
  }
  public static ExtraColors convertComPtrToExtraColors(int comPtr, boolean releaseComPtr) throws ComJniException {
    // Forwards ExtraColors.IID and releaseComPtr to the base class.
    return (comPtr == 0) ? null : new ExtraColorsJCW(comPtr, true, releaseComPtr);
  }
  // protected constructors
  protected ExtraColorsJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr, bAddRef);
  }
  protected ExtraColorsJCW(int comPtr) throws ComJniException {
    super(comPtr, ExtraColors.IID);
  }
  protected ExtraColorsJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr, guid);
  }
  protected ExtraColorsJCW(IUnknown unk) throws ComJniException {
    super(unk, ExtraColors.IID);
  }
  protected ExtraColorsJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk, guid);
  }
  protected ExtraColorsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, ExtraColors.IID, releaseComPtr);
  }
  protected ExtraColorsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }
    public Application getApplication() throws ComJniException {
      Application rv = null;
      Variant[] _v = { new Variant((IDispatch)rv, true) };
      // The integers here start at 40, not 28 as in the other wrappers, and rise by 4 per member.
      vtblCall(40, _v, ExtraColors.IID);
      rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public IDispatch getParent() throws ComJniException {
      IDispatch rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(44, _v, ExtraColors.IID);
      rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public int item(int Index) throws ComJniException {
      int rv = 0;
      // Two Variants are used: the index goes in as a VT_INT argument and the colour comes back in
      // a VT_I4 slot. The result is therefore read from position 1, not 0.
      Variant[] _v = { new Variant(Index, Variant.VT_INT, false), new Variant(rv, Variant.VT_I4, true) };
      vtblCall(48, _v, ExtraColors.IID);
      // The VT_I4 result is read with getInt, while the single-result VT_I4 getters elsewhere use
      // toInt.
      rv = _v[1].getInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void add(int Type) throws ComJniException {
    // The Type value is passed as a VT_I4 argument, and nothing is returned.
    Variant[] _v = { new Variant(Type, Variant.VT_I4, false) };
    vtblCall(52, _v, ExtraColors.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
}
