/*
 * Wraps a native Effect object behind the Effect interface, turning each Java call into one
 * vtblCall made against Effect.IID. The static factories map a zero pointer or a null IUnknown to
 * null; otherwise they pick a protected constructor that passes the pointer or IUnknown to
 * IDispatchJCW, along with an interface id or a reference flag. Each accessor builds a Variant
 * array, calls vtblCall with an integer that selects the member, reads any result, then releases
 * every Variant. In that array, true marks a slot that receives a result and false one that
 * carries an argument. Object results come back as raw pointers and are re-wrapped by the matching
 * wrapper's factory.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.AnimationBehaviors;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Effect;
import com.valdador.office.powerpoint.PowerPoint.EffectInformation;
import com.valdador.office.powerpoint.PowerPoint.EffectParameters;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.valdador.office.powerpoint.PowerPoint.Timing;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Effect IDispatch class wrapper implementation
 */
public class EffectJCW extends IDispatchJCW implements Effect, IDispatch {
  // implement factory creation methods
  public static Effect getEffectFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    // A zero pointer yields null instead of a wrapper around nothing. bAddRef goes straight to the
    // base constructor, and no interface id is passed.
    return (comPtr == 0) ? null : new EffectJCW(comPtr, bAddRef);
  }
  public static Effect getEffectFromComPtr(int comPtr) throws ComJniException {
    // Passes Effect.IID to the base constructor in place of a reference flag.
    return (comPtr == 0) ? null : new EffectJCW(comPtr);
  }
  public static Effect getEffectFromUnknown(IUnknown unk) throws ComJniException {
    // Builds the wrapper from the IUnknown with Effect.IID; a null IUnknown yields null.
    return (unk == null) ? null : new EffectJCW(unk);
  }
  public static Effect convertComPtrToEffect(int comPtr, boolean releaseComPtr) throws ComJniException {
    // Uses the three-argument constructor, which forwards Effect.IID and releaseComPtr to the base
    // class.
    return (comPtr == 0) ? null : new EffectJCW(comPtr, true, releaseComPtr);
  }
  // protected constructors
  protected EffectJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr, bAddRef);
  }
  protected EffectJCW(int comPtr) throws ComJniException {
    super(comPtr, Effect.IID);
  }
  protected EffectJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr, guid);
  }
  protected EffectJCW(IUnknown unk) throws ComJniException {
    super(unk, Effect.IID);
  }
  protected EffectJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk, guid);
  }
  protected EffectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, Effect.IID, releaseComPtr);
  }
  protected EffectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }
    public Application getApplication() throws ComJniException {
      Application rv = null;
      // rv is still null here, so the cast is what selects the IDispatch Variant constructor. true
      // marks the slot as an output.
      Variant[] _v = { new Variant((IDispatch)rv, true) };
      // The integers passed to vtblCall rise by 4 per member in this class, from 28 here to 112 in
      // getEffectInformation. Changing one calls a different member.
      vtblCall(28, _v, Effect.IID);
      // The pointer is detached before the release loop, and false is passed as bAddRef, so the
      // new wrapper takes over the reference the call returned.
      rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public IDispatch getParent() throws ComJniException {
      IDispatch rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(32, _v, Effect.IID);
      rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public Shape getShape() throws ComJniException {
      Shape rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(36, _v, Effect.IID);
      rv = ShapeJCW.getShapeFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setShape(Shape shape) throws ComJniException {
    // false marks the Variant as an input; the Shape is passed as given.
    Variant[] _v = { new Variant(shape, false) };
    vtblCall(40, _v, Effect.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
    public void moveTo(int toPos) throws ComJniException {
      // The target position goes in as a VT_INT argument, and nothing is returned.
      Variant[] _v = { new Variant(toPos, Variant.VT_INT, false) };
      vtblCall(44, _v, Effect.IID);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
    }
    public void moveBefore(Effect effect) throws ComJniException {
      Variant[] _v = { new Variant(effect, false) };
      vtblCall(48, _v, Effect.IID);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
    }
    public void moveAfter(Effect effect) throws ComJniException {
      Variant[] _v = { new Variant(effect, false) };
      vtblCall(52, _v, Effect.IID);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
    }
    public void delete() throws ComJniException {
      // Takes no arguments and returns nothing, so the array is empty and the release loop below
      // does nothing.
      Variant[] _v = {  };
      vtblCall(56, _v, Effect.IID);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
    }
    public int getIndex() throws ComJniException {
      int rv = 0;
      Variant[] _v = { new Variant(rv, Variant.VT_INT, true) };
      vtblCall(60, _v, Effect.IID);
      // The slot is typed VT_INT, so it is read with getInt. The VT_I4 getters such as
      // getEffectType read with toInt instead.
      rv = _v[0].getInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public Timing getTiming() throws ComJniException {
      Timing rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(64, _v, Effect.IID);
      rv = TimingJCW.getTimingFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public int getEffectType() throws ComJniException {
      int rv = 0;
      Variant[] _v = { new Variant(rv, Variant.VT_I4, true) };
      vtblCall(68, _v, Effect.IID);
      // The value is read from a VT_I4 slot with toInt; setEffectType writes the same type at the
      // next integer, 72.
      rv = _v[0].toInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setEffectType(int EffectType) throws ComJniException {
    Variant[] _v = { new Variant(EffectType, Variant.VT_I4, false) };
    vtblCall(72, _v, Effect.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
    public EffectParameters getEffectParameters() throws ComJniException {
      EffectParameters rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(76, _v, Effect.IID);
      // getEffectParametersFromComPtr returns null when the detached pointer is 0, so this getter
      // can return null.
      rv = EffectParametersJCW.getEffectParametersFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public int getTextRangeStart() throws ComJniException {
      int rv = 0;
      Variant[] _v = { new Variant(rv, Variant.VT_INT, true) };
      vtblCall(80, _v, Effect.IID);
      // Same VT_INT read as getIndex. The start is read alone; getTextRangeLength fetches the
      // length with a separate call.
      rv = _v[0].getInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public int getTextRangeLength() throws ComJniException {
      int rv = 0;
      Variant[] _v = { new Variant(rv, Variant.VT_INT, true) };
      vtblCall(84, _v, Effect.IID);
      rv = _v[0].getInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public int getParagraph() throws ComJniException {
      int rv = 0;
      Variant[] _v = { new Variant(rv, Variant.VT_INT, true) };
      vtblCall(88, _v, Effect.IID);
      rv = _v[0].getInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setParagraph(int Paragraph) throws ComJniException {
    // Writes a VT_INT argument and pairs with getParagraph at 88.
    Variant[] _v = { new Variant(Paragraph, Variant.VT_INT, false) };
    vtblCall(92, _v, Effect.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
    public String getDisplayName() throws ComJniException {
      String rv = null;
      Variant[] _v = { new Variant(rv, Variant.VT_BSTR, true) };
      vtblCall(96, _v, Effect.IID);
      // The string must be read before the release loop frees the Variant that holds it.
      rv = _v[0].getString();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public int getExit() throws ComJniException {
      int rv = 0;
      Variant[] _v = { new Variant(rv, Variant.VT_I4, true) };
      vtblCall(100, _v, Effect.IID);
      // Read with toInt from a VT_I4 slot; setExit writes the same type at 104.
      rv = _v[0].toInt();
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
  public void setExit(int Exit) throws ComJniException {
    Variant[] _v = { new Variant(Exit, Variant.VT_I4, false) };
    vtblCall(104, _v, Effect.IID);
    for (int i = 0; i < _v.length; ++i) {
      _v[i].release();
    }
  }
    public AnimationBehaviors getBehaviors() throws ComJniException {
      AnimationBehaviors rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(108, _v, Effect.IID);
      // The result is re-wrapped with bAddRef false so the returned behaviors object keeps the
      // reference from the call.
      rv = AnimationBehaviorsJCW.getAnimationBehaviorsFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
    public EffectInformation getEffectInformation() throws ComJniException {
      EffectInformation rv = null;
      Variant[] _v = { new Variant(rv, true) };
      vtblCall(112, _v, Effect.IID);
      // Last member of this class, at 112. It follows the same detach-then-wrap path as the other
      // object getters.
      rv = EffectInformationJCW.getEffectInformationFromComPtr(_v[0].detachUnknownPtr(), false);
      for (int i = 0; i < _v.length; ++i) {
        _v[i].release();
      }
      return rv;
    }
}
