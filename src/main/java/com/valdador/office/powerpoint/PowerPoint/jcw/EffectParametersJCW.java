/*
 * Wraps a native EffectParameters object so that direction, amount, size, relative and font name
 * can be read and written from Java. Its colour is exposed as a ColorFormat that can be read only.
 * Factories return null for a zero pointer or null IUnknown and otherwise hand the pointer to
 * IDispatchJCW through the protected constructors. Each property is one vtblCall against
 * EffectParameters.IID. The setter uses the integer just after its getter, and the Variant array
 * is released after the result is read.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.valdador.office.powerpoint.PowerPoint.EffectParameters;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * EffectParameters IDispatch class wrapper implementation
 */
public class EffectParametersJCW extends IDispatchJCW implements EffectParameters, IDispatch {
  // implement factory creation methods
  public static EffectParameters getEffectParametersFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    // A zero pointer gives null, which is why EffectJCW.getEffectParameters can return null.
    // bAddRef goes to the base constructor unchanged.
    return (comPtr == 0) ? null : new EffectParametersJCW(comPtr, bAddRef);
  }
  public static EffectParameters getEffectParametersFromComPtr(int comPtr) throws ComJniException {
    return (comPtr == 0) ? null : new EffectParametersJCW(comPtr);
  }
  public static EffectParameters getEffectParametersFromUnknown(IUnknown unk) throws ComJniException {
    return (unk == null) ? null : new EffectParametersJCW(unk);
  }
  public static EffectParameters convertComPtrToEffectParameters(int comPtr, boolean releaseComPtr) throws ComJniException {
    // Forwards EffectParameters.IID and releaseComPtr through the three-argument constructor.
    return (comPtr == 0) ? null : new EffectParametersJCW(comPtr, true, releaseComPtr);
  }
  // protected constructors
  protected EffectParametersJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr, bAddRef);
  }
  protected EffectParametersJCW(int comPtr) throws ComJniException {
    super(comPtr, EffectParameters.IID);
  }
  protected EffectParametersJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr, guid);
  }
  protected EffectParametersJCW(IUnknown unk) throws ComJniException {
    super(unk, EffectParameters.IID);
  }
  protected EffectParametersJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk, guid);
  }
  protected EffectParametersJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, EffectParameters.IID, releaseComPtr);
  }
  protected EffectParametersJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }
    public Application getApplication() throws ComJniException {
      Application rv = null;
      // The cast to IDispatch selects the interface-pointer Variant constructor for the null
      // output slot.
      Variant[] _v = { new Variant((IDispatch)rv, true) };
      vtblCall(28, _v, EffectParameters.IID);
      // The pointer is detached before release, and bAddRef false hands its reference to the new
      // wrapper.
      rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public IDispatch getParent() throws ComJniException {
      IDispatch rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(32, _v, EffectParameters.IID);
      rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public int getDirection() throws ComJniException {
      int rv = 0;
      // Enumerated values travel as VT_I4 and are read back with toInt.
      Variant[] _v = { new Variant(rv, Variant.VT_I4, true) };
      vtblCall(36, _v, EffectParameters.IID);
      rv = _v[0].toInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setDirection(int Direction) throws ComJniException {
    Variant[] _v = { new Variant(Direction, Variant.VT_I4, false) };
    vtblCall(40, _v, EffectParameters.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
    public float getAmount() throws ComJniException {
      float rv = 0;
      // No VT type is given; the float constructor flagged as output holds the result, which
      // getFloat reads.
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(44, _v, EffectParameters.IID);
      rv = _v[0].getFloat();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setAmount(float Amount) throws ComJniException {
    // The float goes in as an input Variant, with no type code; setSize at 56 uses the same form.
    Variant[] _v = { new Variant(Amount, false) };
    vtblCall(48, _v, EffectParameters.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
    public float getSize() throws ComJniException {
      float rv = 0;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(52, _v, EffectParameters.IID);
      rv = _v[0].getFloat();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setSize(float Size) throws ComJniException {
    Variant[] _v = { new Variant(Size, false) };
    vtblCall(56, _v, EffectParameters.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
    public ColorFormat getColor2() throws ComJniException {
      ColorFormat rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(60, _v, EffectParameters.IID);
      // The colour object is read-only here: no setter follows, and the next integer, 64, belongs
      // to getRelative.
      rv = ColorFormatJCW.getColorFormatFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public int getRelative() throws ComJniException {
      int rv = 0;
      Variant[] _v = { new Variant(rv, Variant.VT_I4, true) };
      vtblCall(64, _v, EffectParameters.IID);
      rv = _v[0].toInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setRelative(int Relative) throws ComJniException {
    // Writes a VT_I4 value, matching the type getRelative reads back at 64.
    Variant[] _v = { new Variant(Relative, Variant.VT_I4, false) };
    vtblCall(68, _v, EffectParameters.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
    public String getFontName() throws ComJniException {
      String rv = null;
      // Passes a VT_BSTR output slot; getString copies the text out before the loop releases the
      // Variant.
      Variant[] _v = { new Variant(rv, Variant.VT_BSTR, true) };
      vtblCall(72, _v, EffectParameters.IID);
      rv = _v[0].getString();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setFontName(String FontName) throws ComJniException {
    // FontName is passed as a VT_BSTR input at 76, the last member of this class.
    Variant[] _v = { new Variant(FontName, Variant.VT_BSTR, false) };
    vtblCall(76, _v, EffectParameters.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
}
