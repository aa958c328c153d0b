/*
 * Wraps a native slide-show view object so Java code can read the show's state and drive it. The
 * static factories and constructors bind a COM pointer or IUnknown to the wrapper. Each accessor
 * then builds a Variant array and passes it to vtblCall with SlideShowView.IID and a per-member
 * offset. It reads any result out of a by-reference Variant and then releases the Variants. Object
 * results are turned back into wrappers from the pointer detached from the first Variant, and no
 * state is held beyond what the superclass keeps.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.valdador.office.powerpoint.PowerPoint.MouseTracker;
import com.valdador.office.powerpoint.PowerPoint.Slide;
import com.valdador.office.powerpoint.PowerPoint.SlideShowView;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SlideShowViewJCW extends IDispatchJCW implements SlideShowView, IDispatch {

  /**
   * A zero pointer gives null rather than a wrapper; otherwise bAddRef is forwarded to the
   * two-argument superclass constructor, which receives no interface IID.
   */
  public static SlideShowView getSlideShowViewFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowViewJCW(comPtr,bAddRef);
  }
  /**
   * Binds the pointer against SlideShowView.IID; a zero pointer gives null.
   */
  public static SlideShowView getSlideShowViewFromComPtr(int comPtr) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowViewJCW(comPtr);
  }
  /**
   * A null IUnknown yields null; otherwise the wrapper is built from the given object against
   * SlideShowView.IID.
   */
  public static SlideShowView getSlideShowViewFromUnknown(IUnknown unk) throws ComJniException {
    return (unk == null) ? null : new SlideShowViewJCW(unk);
  }
  /**
   * Passes releaseComPtr through together with SlideShowView.IID; a zero pointer still gives null.
   */
  public static SlideShowView convertComPtrToSlideShowView(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowViewJCW(comPtr, true, releaseComPtr);
  }

  protected SlideShowViewJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }
  protected SlideShowViewJCW(int comPtr) throws ComJniException {
    super(comPtr,SlideShowView.IID);
  }
  protected SlideShowViewJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr,guid);
  }
  protected SlideShowViewJCW(IUnknown unk) throws ComJniException {
    super(unk,SlideShowView.IID);
  }
  protected SlideShowViewJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk, guid);
  }
  protected SlideShowViewJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, SlideShowView.IID, releaseComPtr);
  }
  protected SlideShowViewJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }


  /**
   * Getter pattern: args[0] is created with the by-reference flag true so the native call can
   * write into it. The pointer is detached from it before the release loop runs, and the
   * Application wrapper is built from that pointer with bAddRef false.
   */
  public Application getApplication() throws ComJniException {
    Application rv = null;
    Variant[] args = {
      new Variant((IDispatch) rv, true),
     };
    // Offset 28 is the first one this class uses, and later members step up by 4 in declaration
    // order, so each number is tied to one native member and must not be renumbered.
    vtblCall(28, args, SlideShowView.IID);
    rv = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Returns the parent only as an IDispatch wrapper; a caller that needs a more specific type has
   * to wrap the result itself.
   */
  public IDispatch getParent() throws ComJniException {
    IDispatch rv = null;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(32, args, SlideShowView.IID);
    rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Zoom is read as VT_INT with getInt, unlike the VT_I4 properties below, which are read with
   * toInt.
   */
  public int getZoom() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)22/*VT_INT*/, true),
     };
    vtblCall(36, args, SlideShowView.IID);
    rv = args[0].getInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Slide and LastSlideViewed share this conversion path through Slide.getSlideFromComPtr; only
   * the offset differs (40 versus 80).
   */
  public Slide getSlide() throws ComJniException {
    Slide rv = null;
    Variant[] args = {
      new Variant((IDispatch) rv, true),
     };
    vtblCall(40, args, SlideShowView.IID);
    rv = Slide.getSlideFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Enumerated and flag values come back as plain ints from a VT_I4 Variant via toInt; no range
   * check is done here, so whatever the native side returns reaches the caller.
   */
  public int getPointerType() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)3/*VT_I4*/, true),
     };
    vtblCall(44, args, SlideShowView.IID);
    rv = args[0].toInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Setter pattern: the value goes in a Variant with the by-reference flag false and nothing is
   * read back. The offset is the getter's plus 4, here 44 to 48.
   */
  public void setPointerType(int PointerType) throws ComJniException {
    Variant[] args = {
      new Variant(PointerType, (short)3/*VT_I4*/, false),
     };
    vtblCall(48, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public int getState() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)3/*VT_I4*/, true),
     };
    vtblCall(52, args, SlideShowView.IID);
    rv = args[0].toInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public void setState(int State) throws ComJniException {
    Variant[] args = {
      new Variant(State, (short)3/*VT_I4*/, false),
     };
    vtblCall(56, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public int getAcceleratorsEnabled() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)3/*VT_I4*/, true),
     };
    vtblCall(60, args, SlideShowView.IID);
    rv = args[0].toInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public void setAcceleratorsEnabled(int AcceleratorsEnabled) throws ComJniException {
    Variant[] args = {
      new Variant(AcceleratorsEnabled, (short)3/*VT_I4*/, false),
     };
    vtblCall(64, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  /**
   * Float properties use the Variant float constructor with no explicit type code and are read
   * back with getFloat.
   */
  public float getPresentationElapsedTime() throws ComJniException {
    float rv = 0.0F;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(68, args, SlideShowView.IID);
    rv = args[0].getFloat();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public float getSlideElapsedTime() throws ComJniException {
    float rv = 0.0F;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(72, args, SlideShowView.IID);
    rv = args[0].getFloat();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Writes at offset 76, four above the 72 used by getSlideElapsedTime; PresentationElapsedTime
   * has no setter in this class.
   */
  public void setSlideElapsedTime(float SlideElapsedTime) throws ComJniException {
    Variant[] args = {
      new Variant(SlideElapsedTime, false),
     };
    vtblCall(76, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public Slide getLastSlideViewed() throws ComJniException {
    Slide rv = null;
    Variant[] args = {
      new Variant((IDispatch) rv, true),
     };
    vtblCall(80, args, SlideShowView.IID);
    rv = Slide.getSlideFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public int getAdvanceMode() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)3/*VT_I4*/, true),
     };
    vtblCall(84, args, SlideShowView.IID);
    rv = args[0].toInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * Unlike the Application and Slide getters, which call a static on the interface type, this one
   * converts the detached pointer through ColorFormatJCW.
   */
  public ColorFormat getPointerColor() throws ComJniException {
    ColorFormat rv = null;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(88, args, SlideShowView.IID);
    rv = ColorFormatJCW.getColorFormatFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public int getIsNamedShow() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)3/*VT_I4*/, true),
     };
    vtblCall(92, args, SlideShowView.IID);
    rv = args[0].toInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * The name is read from a VT_BSTR Variant with getString, and the Java String is taken before
   * the Variant is released.
   */
  public String getSlideShowName() throws ComJniException {
    String rv = null;
    Variant[] args = {
      new Variant(rv, (short)8/*VT_BSTR*/, true),
     };
    vtblCall(96, args, SlideShowView.IID);
    rv = args[0].getString();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * The four coordinates are positional and packed as BeginX, BeginY, EndX, EndY in that order, so
   * swapping entries draws a different line rather than failing.
   */
  public void drawLine(float BeginX, float BeginY, float EndX, float EndY) throws ComJniException {
    Variant[] args = {
      new Variant(BeginX, false),
      new Variant(BeginY, false),
      new Variant(EndX, false),
      new Variant(EndY, false),
     };
    vtblCall(100, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  /**
   * Methods with no arguments pass an empty array, so the release loop that follows does nothing.
   */
  public void eraseDrawing() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(104, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public void first() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(108, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public void last() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(112, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public void next() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(116, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public void previous() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(120, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  /**
   * Shorthand for gotoSlide(Index, -1): the second Variant is filled with -1, so both overloads
   * make the same offset-124 call. For example, gotoSlide(3) sends 3 as VT_INT and -1 as VT_I4.
   */
  public void gotoSlide(int Index) throws ComJniException {
    Variant[] args = {
      new Variant(Index, (short)22/*VT_INT*/, false),
      new Variant(-1, (short)3/*VT_I4*/, false),
     };
    vtblCall(124, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public void gotoSlide(int Index, int ResetSlide) throws ComJniException {
    Variant[] args = {
      new Variant(Index, (short)22/*VT_INT*/, false),
      new Variant(ResetSlide, (short)3/*VT_I4*/, false),
     };
    vtblCall(124, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  /**
   * The name travels as a VT_BSTR input; no null or empty check is made before the call.
   */
  public void gotoNamedShow(String SlideShowName) throws ComJniException {
    Variant[] args = {
      new Variant(SlideShowName, (short)8/*VT_BSTR*/, false),
     };
    vtblCall(128, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public void endNamedShow() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(132, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public void resetSlideTime() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(136, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  public void exit() throws ComJniException {
    Variant[] args = {
     };
    vtblCall(140, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  /**
   * Both arguments are inputs: the tracker object goes in the first Variant and Presenter goes as
   * a VT_I4 in the second.
   */
  public void installTracker(MouseTracker pTracker, int Presenter) throws ComJniException {
    Variant[] args = {
      new Variant(pTracker, false),
      new Variant(Presenter, (short)3/*VT_I4*/, false),
     };
    vtblCall(144, args, SlideShowView.IID);
    for (int i=0; i<args.length; i++) args[i].release();
  }

  
  /**
   * Like getZoom, this reads a VT_INT with getInt rather than toInt.
   */
  public int getCurrentShowPosition() throws ComJniException {
    int rv = 0;
    Variant[] args = {
      new Variant(rv, (short)22/*VT_INT*/, true),
     };
    vtblCall(148, args, SlideShowView.IID);
    rv = args[0].getInt();
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

}
