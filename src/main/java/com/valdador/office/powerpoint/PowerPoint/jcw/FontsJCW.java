/*
 * Wraps a COM font collection behind the Fonts interface on top of CollectionJCW, with the same
 * null-returning factories and forwarding constructors as FontJCW. Each method makes one vtblCall
 * on Fonts.IID: item looks up one font and wraps it with FontJCW, replace sends two names, and
 * getApplication and getParent wrap the pointers returned to them.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Font;
import com.valdador.office.powerpoint.PowerPoint.Fonts;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class FontsJCW extends CollectionJCW implements Fonts {
  //
  // COM wrapper factory methods.
  //

  public static Fonts getFontsFromComPtr(int pComInterface, boolean bAddRef) throws ComJniException {
    // Returns null for a 0 pointer; otherwise bAddRef reaches the (int, boolean) constructor
    // unchanged.
    return pComInterface == 0 ? null : new FontsJCW(pComInterface, bAddRef);
  }

  public static Fonts getFontsFromComPtr(int pComInterface) throws ComJniException {
    return pComInterface == 0 ? null : new FontsJCW(pComInterface);
  }

  public static Fonts getFontsFromUnknown(com.inzoom.comjni.IUnknown pUnknown) throws ComJniException {
    return pUnknown == null ? null : new FontsJCW(pUnknown);
  }

  public static Fonts convertComPtrToFonts(int pComInterface, boolean bReleaseComIntfPtr) throws ComJniException {
    return pComInterface == 0 ? null : new FontsJCW(pComInterface, true, bReleaseComIntfPtr);
  }

  //
  // Constructors.
  //

  protected FontsJCW(int pComInterface, boolean bAddRef) throws ComJniException {
    super(pComInterface, bAddRef);

  }

  protected FontsJCW(int pComInterface) throws ComJniException {
    super(pComInterface, Fonts.IID);

  }

  protected FontsJCW(int pComInterface, Guid guid) throws ComJniException {
    super(pComInterface, guid);

  }

  protected FontsJCW(com.inzoom.comjni.IUnknown pUnknown) throws ComJniException {
    super(pUnknown, Fonts.IID);

  }

  protected FontsJCW(com.inzoom.comjni.IUnknown pUnknown, Guid guid) throws ComJniException {
    super(pUnknown, guid);

  }

  protected FontsJCW(int pComInterface, boolean bQueryInterface, boolean bReleaseComIntfPtr) throws ComJniException {
    super(pComInterface, Fonts.IID, bReleaseComIntfPtr);

  }

  protected FontsJCW(int pComInterface, Guid guid, boolean bReleaseComIntfPtr) throws ComJniException {
    super(pComInterface, guid, bReleaseComIntfPtr);

  }

  //
  // Interface methods.
  //

  public Application getApplication()
      throws ComJniException {
    Application result = null;

    Variant[] vtblArgs = { new Variant((IDispatch) result, true) };
    // Numbers here start at 40 rather than the 28 used in FontJCW, and each is paired with
    // Fonts.IID, not Font.IID.
    vtblCall(40, vtblArgs, Fonts.IID);
    result = Application.getApplicationFromComPtr(vtblArgs[0].detachUnknownPtr(), false);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public IDispatch getParent()
      throws ComJniException {
    IDispatch result = null;

    Variant[] vtblArgs = { new Variant(result, true) };
    vtblCall(44, vtblArgs, Fonts.IID);
    result = IDispatchJCW.getIDispatchFromComPtr(vtblArgs[0].detachUnknownPtr(), false);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public Font item(Variant Index)
      throws ComJniException {
    Font result = null;

    // The index goes first, through createVTblVArg, and the empty output slot second, so the reply
    // is read from position 1, not 0.
    Variant[] vtblArgs = { createVTblVArg(Index), new Variant(result, true) };
    vtblCall(48, vtblArgs, Fonts.IID);
    // FontJCW.getFontFromComPtr returns null when the detached pointer is 0, so item can return
    // null.
    result = FontJCW.getFontFromComPtr(vtblArgs[1].detachUnknownPtr(), false);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void replace(String Original, String Replacement)
      throws ComJniException {

    // Both names are input-only string Variants in Original, Replacement order; swapping the
    // arguments swaps their roles in the call.
    Variant[] vtblArgs = { new Variant(Original, (short) 8, false), new Variant(Replacement, (short) 8, false) };
    vtblCall(52, vtblArgs, Fonts.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

}
