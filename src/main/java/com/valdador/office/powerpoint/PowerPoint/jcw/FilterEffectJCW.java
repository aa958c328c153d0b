package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.FilterEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over a native FilterEffect COM interface, following the same pack, vtable-call and
 * release pattern as the other wrappers.
 */
public class FilterEffectJCW extends IDispatchJCW implements FilterEffect, IDispatch {
/** Creates FilterEffectJCW object from native COM interface pointer **/
public static FilterEffect getFilterEffectFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
  // A zero pointer gives null; bAddRef decides whether the wrapper takes its own reference on
  // comPtr.
  return (comPtr==0) ? null : new FilterEffectJCW(comPtr,bAddRef);
}

public static FilterEffect getFilterEffectFromComPtr(int comPtr) throws ComJniException {
  return (comPtr==0) ? null : new FilterEffectJCW(comPtr);
}

public static FilterEffect getFilterEffectFromUnknown(IUnknown unk) throws ComJniException {
  return (unk==null) ? null : new FilterEffectJCW(unk);
}

/** This function is used internally in calls returning FilterEffect. Most developers will
  * not need to call this function. Use <b> getFilterEffectFromUnknown </b> or <b> getFilterEffectFromComPtr </b>
  * instead
  * @param comPtr  COM pointer of thir-party-component-tier object of FilterEffectJCW
  * @param releaseComPtr  whether or not the object should do a Release() on the comPtr
  **/
public static FilterEffect convertComPtrToFilterEffect(int comPtr, boolean releaseComPtr) throws ComJniException {
  // The second argument only picks the constructor overload; whether comPtr is released is set by
  // releaseComPtr alone.
  return (comPtr==0) ? null : new FilterEffectJCW(comPtr,true,releaseComPtr);
}

/** This constructor creates a COM-JNI counterpart of the existing (native) COM interface **/
protected FilterEffectJCW(int comPtr, boolean bAddRef) throws ComJniException {
  super(comPtr,bAddRef);
}

/** This constructor creates a COM-JNI counterpart of the existing COM interface pointer
  * It queries the interface pointer for its FilterEffect interface
  **/
protected FilterEffectJCW(int comPtr) throws ComJniException {
  super(comPtr,FilterEffect.IID);
}

/** This constructor creates a COM-JNI counterpart of the existing (native) COM interface **/
protected FilterEffectJCW(int comPtr, Guid guid) throws ComJniException {
  super(comPtr,guid);
}

/** This constructor creates a COM-JNI counterpart of the existing COM interface
  * It queries the interface pointer for its FilterEffect interface
  **/
protected FilterEffectJCW(IUnknown unk) throws ComJniException {
  super(unk,FilterEffect.IID);
}

/** This constructor creates a COM-JNI counterpart of the existing (native) COM interface **/
protected FilterEffectJCW(IUnknown unk, Guid guid) throws ComJniException {
  super(unk,guid);
}

/**  This constructor is used internally to convert the comPtr while a
  * call is executed. Most developers will not need to call this constructor.
  * Use <b> getFilterEffectFromUnknown </b> or <b> getFilterEffectFromComPtr </b> instead
  * @param comPtr  the pointer to the native COM interface pointer in the FilterEffect tier
  * @param useQI  unused
  * @param releaseComPtr whether or not to do a Release() on the comPtr
 **/
protected FilterEffectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
  // Whatever useQI holds, FilterEffect.IID is always the interface requested.
  super(comPtr,FilterEffect.IID,releaseComPtr);
}

/**  This constructor is used internally to convert the comPtr while a
  * call is executed. Most developers will not need to call this constructor.
  * Use <b> getFilterEffectFromUnknown </b> or <b> getFilterEffectFromComPtr </b> instead
  * @param comPtr  the pointer to the native COM interface pointer in the FilterEffect tier
  * @param iid  the IID of the FilterEffect interface pointed to by comPtr
  * @param releaseComPtr whether or not to do a Release() on the comPtr
 **/
protected FilterEffectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
  super(comPtr,iid,releaseComPtr);
}
// Property accessors delegate to native calls
public  Application  getApplication() throws ComJniException {
  Application         result = null;
  // The cast to IDispatch picks the interface-pointer Variant constructor, because a null
  // Application alone would be ambiguous.
  Variant   args[] = {new Variant((IDispatch)result,true)};
  // Offset 28 is slot 7, the first one after the standard IDispatch methods; every later offset
  // depends on this order.
  vtblCall(28, args, FilterEffect.IID);
  // Unlike FillFormat, this returns a typed Application, built through its own factory from the
  // detached pointer.
  result    = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  IDispatch  getParent() throws ComJniException {
  IDispatch  result = null;
  Variant    args[] = {new Variant(result,true)};
  vtblCall(32, args, FilterEffect.IID);
  // The parent's concrete type is not known here, so it stays a plain IDispatch.
  result    = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  int  getType() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  // Getters and setters alternate in adjacent slots: Type is read at offset 36 and written at 40.
  vtblCall(36, args, FilterEffect.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  void setType(int Type) throws ComJniException {
  // The int goes out as type code 3, input only, and is not checked on the Java side.
  Variant args[] = {new Variant(Type,(short)3,false)};
  vtblCall(40, args, FilterEffect.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  int  getSubtype() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(44, args, FilterEffect.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  void setSubtype(int Subtype) throws ComJniException {
  Variant args[] = {new Variant(Subtype,(short)3,false)};
  vtblCall(48, args, FilterEffect.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  int  getReveal() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(52, args, FilterEffect.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  void setReveal(int Reveal) throws ComJniException {
  Variant args[] = {new Variant(Reveal,(short)3,false)};
  vtblCall(56, args, FilterEffect.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}
}
