/*
 * Wraps the native collection of slide-show windows and lets Java code fetch a window by index. It
 * builds on CollectionJCW and adds members that each make one vtblCall against
 * SlideShowWindows.IID, turning any returned pointer into a wrapper. item returns
 * SlideShowWindowJCW objects, so the three wrappers connect from collection to window to view.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.SlideShowWindow;
import com.valdador.office.powerpoint.PowerPoint.SlideShowWindows;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SlideShowWindowsJCW extends CollectionJCW implements SlideShowWindows {

  /**
   * A zero pointer gives null; otherwise bAddRef passes to the two-argument CollectionJCW
   * constructor.
   */
  public static SlideShowWindows getSlideShowWindowsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowWindowsJCW(comPtr,bAddRef);
  }
  public static SlideShowWindows getSlideShowWindowsFromComPtr(int comPtr) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowWindowsJCW(comPtr);
  }
  public static SlideShowWindows getSlideShowWindowsFromUnknown(IUnknown unk) throws ComJniException {
    return (unk == null) ? null : new SlideShowWindowsJCW(unk);
  }
  public static SlideShowWindows convertComPtrToSlideShowWindows(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr == 0) ? null : new SlideShowWindowsJCW(comPtr, true, releaseComPtr);
  }

  protected SlideShowWindowsJCW(int comPtr, boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }
  protected SlideShowWindowsJCW(int comPtr) throws ComJniException {
    super(comPtr,SlideShowWindows.IID);
  }
  protected SlideShowWindowsJCW(int comPtr, Guid guid) throws ComJniException {
    super(comPtr,guid);
  }
  protected SlideShowWindowsJCW(IUnknown unk) throws ComJniException {
    super(unk,SlideShowWindows.IID);
  }
  protected SlideShowWindowsJCW(IUnknown unk, Guid guid) throws ComJniException {
    super(unk, guid);
  }
  protected SlideShowWindowsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
    super(comPtr, SlideShowWindows.IID, releaseComPtr);
  }
  protected SlideShowWindowsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
    super(comPtr, iid, releaseComPtr);
  }


  /**
   * The offsets here start at 40, not at 28 as in the two single-object wrappers, so offset values
   * cannot be copied across between these classes.
   */
  public Application getApplication() throws ComJniException {
    Application rv = null;
    Variant[] args = {
      new Variant((IDispatch) rv, true),
     };
    vtblCall(40, args, SlideShowWindows.IID);
    rv = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  public IDispatch getParent() throws ComJniException {
    IDispatch rv = null;
    Variant[] args = {
      new Variant(rv, true),
     };
    vtblCall(44, args, SlideShowWindows.IID);
    rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

  
  /**
   * The index goes first as a VT_INT input and the result slot second, so the pointer is detached
   * from args[1], not args[0]. For example, item(1) sends [1, out] and wraps whatever pointer
   * lands in the second Variant; a zero pointer gives null. No range check is made on Index here.
   */
  public SlideShowWindow item(int Index) throws ComJniException {
    SlideShowWindow rv = null;
    Variant[] args = {
      new Variant(Index, (short)22/*VT_INT*/, false),
      new Variant(rv, true),
     };
    vtblCall(48, args, SlideShowWindows.IID);
    rv = SlideShowWindowJCW.getSlideShowWindowFromComPtr(args[1].detachUnknownPtr(), false);
    for (int i=0; i<args.length; i++) args[i].release();
    return rv;
  }

}
