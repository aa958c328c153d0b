/*
 * Wraps a native slide-show window so Java code can read and change its position, size and
 * activation and reach its view and presentation. Factories and constructors bind a COM pointer or
 * IUnknown against SlideShowWindow.IID. Each member makes one vtblCall with a Variant array, reads
 * any result from a by-reference Variant and then releases the Variants. getView hands its pointer
 * to SlideShowViewJCW, linking this wrapper to the view wrapper.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Presentation;
import com.valdador.office.powerpoint.PowerPoint.SlideShowView;
import com.valdador.office.powerpoint.PowerPoint.SlideShowWindow;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SlideShowWindowJCW extends IDispatchJCW implements SlideShowWindow, IDispatch {

  /**
   * A zero pointer gives null; otherwise bAddRef is forwarded to the superclass constructor that
   * takes no IID.
   */
  public static SlideShowWindow getSlideShowWindowFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowWindowJCW(comPtr,bAddRef);
  }
  public static SlideShowWindow getSlideShowWindowFromComPtr(int comPtr) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowWindowJCW(comPtr);
  }
  public static SlideShowWindow getSlideShowWindowFromUnknown(IUnknown unk) throws ComJniException {
    return (unk == null) ? null : new SlideShowWindowJCW(unk);
  }
  public static SlideShowWindow convertComPtrToSlideShowWindow(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowWindowJCW(comPtr, true, releaseComPtr);
  }

  protected SlideShowWindowJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }
  protected SlideShowWindowJCW(int comPtr) throws ComJniException {
    super(comPtr,SlideShowWindow.IID);
  }
  protected SlideShowWindowJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr,guid);
  }
  protected SlideShowWindowJCW(IUnknown unk) throws ComJniException {
    super(unk,SlideShowWindow.IID);
  }
  protected SlideShowWindowJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk, guid);
  }
  protected SlideShowWindowJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, SlideShowWindow.IID, releaseComPtr);
  }
  protected SlideShowWindowJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }


  /**
   * The offsets start at 28, the same numbers as in SlideShowViewJCW, but each call here is
   * resolved against this class's own SlideShowWindow.IID.
   */
  public Application getApplication() throws ComJniException {
    Application rv = null;
    Variant[] args = {
      new Variant((IDispatch) rv, true),
     };
    vtblCall(28, args, SlideShowWindow.IID);
    rv = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public IDispatch getParent() throws ComJniException {
    IDispatch rv = null;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(32, args, SlideShowWindow.IID);
    rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * The detached pointer goes to SlideShowViewJCW.getSlideShowViewFromComPtr, which returns null
   * when the pointer is zero, so a window with no view yields null rather than an empty wrapper.
   */
  public SlideShowView getView() throws ComJniException {
    SlideShowView rv = null;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(36, args, SlideShowWindow.IID);
    rv = SlideShowViewJCW.getSlideShowViewFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public Presentation getPresentation() throws ComJniException {
    Presentation rv = null;
    Variant[] args = {
      new Variant((IDispatch) rv, true),
     };
    vtblCall(40, args, SlideShowWindow.IID);
    rv = Presentation.getPresentationFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * IsFullScreen and Active come back as VT_I4 ints through toInt, and both are read-only in this
   * class.
   */
  public int getIsFullScreen() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)3/*VT_I4*/, true),
     };
    vtblCall(44, args, SlideShowWindow.IID);
    rv = args[0].toInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Geometry uses getter/setter pairs four apart: Left at 48/52, Top at 56/60, Width at 64/68 and
   * Height at 72/76. Each float is passed without a type code and read back with getFloat.
   */
  public float getLeft() throws ComJniException {
    float rv = 0.0F;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(48, args, SlideShowWindow.IID);
    rv = args[0].getFloat();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * There is no bounds check: the value, negative or not, is handed straight to the native setter.
   */
  public void setLeft(float Left) throws ComJniException {
    Variant[] args = {
      new Variant(Left, false),
     };
    vtblCall(52, args, SlideShowWindow.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public float getTop() throws ComJniException {
    float rv = 0.0F;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(56, args, SlideShowWindow.IID);
    rv = args[0].getFloat();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public void setTop(float Top) throws ComJniException {
    Variant[] args = {
      new Variant(Top, false),
     };
    vtblCall(60, args, SlideShowWindow.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public float getWidth() throws ComJniException {
    float rv = 0.0F;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(64, args, SlideShowWindow.IID);
    rv = args[0].getFloat();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public void setWidth(float Width) throws ComJniException {
    Variant[] args = {
      new Variant(Width, false),
     };
    vtblCall(68, args, SlideShowWindow.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public float getHeight() throws ComJniException {
    float rv = 0.0F;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(72, args, SlideShowWindow.IID);
    rv = args[0].getFloat();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public void setHeight(float Height) throws ComJniException {
    Variant[] args = {
      new Variant(Height, false),
     };
    vtblCall(76, args, SlideShowWindow.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  /**
   * The window handle is read with getInt into a Java int, so on this path it is limited to 32
   * bits.
   */
  public int getHWND() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)3/*VT_I4*/, true),
     };
    vtblCall(80, args, SlideShowWindow.IID);
    rv = args[0].getInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public int getActive() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)3/*VT_I4*/, true),
     };
    vtblCall(84, args, SlideShowWindow.IID);
    rv = args[0].toInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Takes no arguments and returns nothing; an empty array is passed, and the release loop does
   * nothing.
   */
  public void activate() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(88, args, SlideShowWindow.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

}
