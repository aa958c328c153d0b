package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.valdador.office.powerpoint.PowerPoint.FillFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over a native FillFormat COM interface; each method packs its arguments into
 * Variants, calls the vtable slot by byte offset and then releases every Variant.
 */
public class FillFormatJCW extends IDispatchJCW implements FillFormat, IDispatch {
/** Creates FillFormatJCW object from native COM interface pointer **/
public static FillFormat getFillFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
  // A zero pointer gives null rather than a wrapper, so callers must check for null before using
  // the result.
  return (comPtr==0) ? null : new FillFormatJCW(comPtr,bAddRef);
}

public static FillFormat getFillFormatFromComPtr(int comPtr) throws ComJniException {
  return (comPtr==0) ? null : new FillFormatJCW(comPtr);
}

public static FillFormat getFillFormatFromUnknown(IUnknown unk) throws ComJniException {
  // A null IUnknown gives null; otherwise the constructor queries it for FillFormat.IID and can
  // throw ComJniException if that interface is missing.
  return (unk==null) ? null : new FillFormatJCW(unk);
}

/** This function is used internally in calls returning FillFormat. Most developers will
  * not need to call this function. Use <b> getFillFormatFromUnknown </b> or <b> getFillFormatFromComPtr </b>
  * instead
  * @param comPtr  COM pointer of thir-party-component-tier object of FillFormatJCW
  * @param releaseComPtr  whether or not the object should do a Release() on the comPtr
  **/
public static FillFormat convertComPtrToFillFormat(int comPtr, boolean releaseComPtr) throws ComJniException {
  // The true passed here fills the unused useQI slot, so the three-argument constructor is picked;
  // only releaseComPtr decides whether comPtr is released.
  return (comPtr==0) ? null : new FillFormatJCW(comPtr,true,releaseComPtr);
}

/** This constructor creates a COM-JNI counterpart of the existing (native) COM interface **/
protected FillFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
  super(comPtr,bAddRef);
}

/** This constructor creates a COM-JNI counterpart of the existing COM interface pointer
  * It queries the interface pointer for its FillFormat interface
  **/
protected FillFormatJCW(int comPtr) throws ComJniException {
  super(comPtr,FillFormat.IID);
}

/** This constructor creates a COM-JNI counterpart of the existing (native) COM interface **/
protected FillFormatJCW(int comPtr, Guid guid) throws ComJniException {
  super(comPtr,guid);
}

/** This constructor creates a COM-JNI counterpart of the existing COM interface
  * It queries the interface pointer for its FillFormat interface
  **/
protected FillFormatJCW(IUnknown unk) throws ComJniException {
  super(unk,FillFormat.IID);
}

/** This constructor creates a COM-JNI counterpart of the existing (native) COM interface **/
protected FillFormatJCW(IUnknown unk, Guid guid) throws ComJniException {
  super(unk,guid);
}

/**  This constructor is used internally to convert the comPtr while a
  * call is executed. Most developers will not need to call this constructor.
  * Use <b> getFillFormatFromUnknown </b> or <b> getFillFormatFromComPtr </b> instead
  * @param comPtr  the pointer to the native COM interface pointer in the FillFormat tier
  * @param useQI  unused
  * @param releaseComPtr whether or not to do a Release() on the comPtr
 **/
protected FillFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
  // The useQI flag is ignored; FillFormat.IID is always passed on, whatever the caller gives.
  super(comPtr,FillFormat.IID,releaseComPtr);
}

/**  This constructor is used internally to convert the comPtr while a
  * call is executed. Most developers will not need to call this constructor.
  * Use <b> getFillFormatFromUnknown </b> or <b> getFillFormatFromComPtr </b> instead
  * @param comPtr  the pointer to the native COM interface pointer in the FillFormat tier
  * @param iid  the IID of the FillFormat interface pointed to by comPtr
  * @param releaseComPtr whether or not to do a Release() on the comPtr
 **/
protected FillFormatJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
  super(comPtr,iid,releaseComPtr);
}
// Property accessors delegate to native calls
public  IDispatch  getApplication() throws ComJniException {
  IDispatch  result = null;
  // The true flag marks this Variant as an out-parameter that the native call fills with an
  // interface pointer.
  Variant    args[] = {new Variant(result,true)};
  // Offsets advance by 4 per method, so 28 is slot 7; inserting or reordering a method shifts
  // every following offset.
  vtblCall(28, args, FillFormat.IID);
  // The pointer is detached before the release loop so that releasing the Variant cannot free the
  // returned interface; the false means no extra AddRef.
  result    = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  int  getCreator() throws ComJniException {
  int         result = 0;
  // Type code 3 makes this a 4-byte signed integer out-parameter, the same code used for every
  // enum-style value in this class.
  Variant     args[] = {new Variant(result,(short)3,true)};
  vtblCall(32, args, FillFormat.IID);
  // This getter reads with getInt while the other type-3 getters use toInt; both are kept exactly
  // as they are.
  result    = args[0].getInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  IDispatch  getParent() throws ComJniException {
  IDispatch  result = null;
  Variant    args[] = {new Variant(result,true)};
  vtblCall(36, args, FillFormat.IID);
  result    = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  void background() throws ComJniException {
  // With no arguments the release loop does nothing, but it keeps the same shape as every other
  // method.
  Variant args[] = {};
  vtblCall(40, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  void oneColorGradient(int Style, int variant, float Degree) throws ComJniException {
  // Style and Degree go out as int and float, while variant uses type code 22, a machine-sized
  // integer, and the slot order must match the native signature.
  Variant args[] = {new Variant(Style,(short)3,false), new Variant(variant,(short)22,false), new Variant(Degree,false)};
  vtblCall(44, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  void patterned(int Pattern) throws ComJniException {
  Variant args[] = {new Variant(Pattern,(short)3,false)};
  vtblCall(48, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  void presetGradient(int Style, int variant, int PresetGradientType) throws ComJniException {
  Variant args[] = {new Variant(Style,(short)3,false), new Variant(variant,(short)22,false), new Variant(PresetGradientType,(short)3,false)};
  vtblCall(52, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  void presetTextured(int PresetTexture) throws ComJniException {
  Variant args[] = {new Variant(PresetTexture,(short)3,false)};
  vtblCall(56, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  void solid() throws ComJniException {
  Variant args[] = {};
  vtblCall(60, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  void twoColorGradient(int Style, int variant) throws ComJniException {
  Variant args[] = {new Variant(Style,(short)3,false), new Variant(variant,(short)22,false)};
  vtblCall(64, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

/**
 * @param PictureFile    String
 */
public  void userPicture(String PictureFile) throws ComJniException {
  // Type code 8 sends the file path as a COM string; the false flag makes it an input-only
  // argument.
  Variant args[] = {new Variant(PictureFile,(short)8,false)};
  vtblCall(68, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

/**
 * @param TextureFile    String
 */
public  void userTextured(String TextureFile) throws ComJniException {
  Variant args[] = {new Variant(TextureFile,(short)8,false)};
  vtblCall(72, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  ColorFormat  getBackColor() throws ComJniException {
  ColorFormat  result = null;
  Variant      args[] = {new Variant(result,true)};
  vtblCall(76, args, FillFormat.IID);
  // A zero pointer from the native side comes back as null, not as an empty ColorFormat.
  result    = ColorFormatJCW.getColorFormatFromComPtr(args[0].detachUnknownPtr(), false);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  void setBackColor(ColorFormat BackColor) throws ComJniException {
  // The ColorFormat is wrapped as an input Variant, and the loop releases it once the native call
  // has taken its own reference.
  Variant args[] = {new Variant(BackColor,false)};
  vtblCall(80, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  ColorFormat  getForeColor() throws ComJniException {
  ColorFormat  result = null;
  Variant      args[] = {new Variant(result,true)};
  vtblCall(84, args, FillFormat.IID);
  result    = ColorFormatJCW.getColorFormatFromComPtr(args[0].detachUnknownPtr(), false);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  void setForeColor(ColorFormat ForeColor) throws ComJniException {
  Variant args[] = {new Variant(ForeColor,false)};
  vtblCall(88, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

public  int  getGradientColorType() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(92, args, FillFormat.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  float  getGradientDegree() throws ComJniException {
  float   result = 0;
  Variant args[] = {new Variant(result,true)};
  vtblCall(96, args, FillFormat.IID);
  result    = args[0].getFloat();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  int  getGradientStyle() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(100, args, FillFormat.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  int  getGradientVariant() throws ComJniException {
  int     result = 0;
  // This reads the same code-22 integer type used when the variant is set through the gradient
  // methods, so the two stay in step.
  Variant args[] = {new Variant(result,(short)22,true)};
  vtblCall(104, args, FillFormat.IID);
  result    = args[0].getInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

/**
 * @return int
 */
public  int  getPattern() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(108, args, FillFormat.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  int  getPresetGradientType() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(112, args, FillFormat.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  int  getPresetTexture() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(116, args, FillFormat.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  String  getTextureName() throws ComJniException {
  String  result = null;
  // The native call fills the string; getString copies it into Java before the Variant is
  // released.
  Variant args[] = {new Variant(result,(short)8,true)};
  vtblCall(120, args, FillFormat.IID);
  result    = args[0].getString();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  int  getTextureType() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(124, args, FillFormat.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

/**
 * @return float
 */
public  float  getTransparency() throws ComJniException {
  float   result = 0;
  // Transparency travels as a float with no range check here, so any limits are enforced by the
  // native side.
  Variant args[] = {new Variant(result,true)};
  vtblCall(128, args, FillFormat.IID);
  result    = args[0].getFloat();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

/**
 * @param Transparency    float
 */
public  void setTransparency(float Transparency) throws ComJniException {
  Variant args[] = {new Variant(Transparency,false)};
  vtblCall(132, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}

/**
 * @return int
 */
public  int  getType() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(136, args, FillFormat.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  int  getVisible() throws ComJniException {
  int     result = 0;
  Variant args[] = {new Variant(result,(short)3,true)};
  vtblCall(140, args, FillFormat.IID);
  result    = args[0].toInt();
  for (int _i=0; _i<args.length; _i++) args[_i].release();
  return result;
}

public  void setVisible(int Visible) throws ComJniException {
  Variant args[] = {new Variant(Visible,(short)3,false)};
  vtblCall(144, args, FillFormat.IID);
  for (int _i=0; _i<args.length; _i++) args[_i].release();
}
}
