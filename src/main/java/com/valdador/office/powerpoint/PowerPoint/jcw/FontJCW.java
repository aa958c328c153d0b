/*
 * Wraps a COM pointer as a Font object, and each property accessor here makes exactly one vtblCall
 * against Font.IID. The static factories turn a raw pointer or an IUnknown into a FontJCW,
 * returning null when given 0 or null. The constructors pass the pointer, an interface id and the
 * reference flags on to IDispatchJCW. Every accessor follows the same sequence: build a Variant
 * array holding either input values or an empty output slot, call vtblCall with that accessor's
 * number, read or wrap the output, then release every Variant in the array. Object-valued
 * properties come back as new wrappers built from the detached pointer.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.valdador.office.powerpoint.PowerPoint.Font;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class FontJCW extends IDispatchJCW implements Font, IDispatch {
  //
  // COM wrapper factory methods.
  //

  public static Font getFontFromComPtr(int pComInterface, boolean bAddRef) throws ComJniException {
    // Returns null instead of a wrapper when the pointer is 0, so callers must check before use;
    // otherwise bAddRef goes unchanged to the (int, boolean) constructor.
    return pComInterface == 0 ? null : new FontJCW(pComInterface, bAddRef);
  }

  public static Font getFontFromComPtr(int pComInterface) throws ComJniException {
    // Unlike the overload above, this one binds the pointer to Font.IID through the
    // single-argument constructor.
    return pComInterface == 0 ? null : new FontJCW(pComInterface);
  }

  public static Font getFontFromUnknown(com.inzoom.comjni.IUnknown pUnknown) throws ComJniException {
    // A null IUnknown yields null; a non-null one is wrapped against Font.IID.
    return pUnknown == null ? null : new FontJCW(pUnknown);
  }

  public static Font convertComPtrToFont(int pComInterface, boolean bReleaseComIntfPtr) throws ComJniException {
    // Routes through the three-argument constructor, which forwards Font.IID and
    // bReleaseComIntfPtr to the base class; the true here fills its bQueryInterface position.
    return pComInterface == 0 ? null : new FontJCW(pComInterface, true, bReleaseComIntfPtr);
  }

  //
  // Constructors.
  //

  protected FontJCW(int pComInterface, boolean bAddRef) throws ComJniException {
    // Forwards only the pointer and bAddRef; every other constructor also supplies Font.IID or a
    // caller-given Guid.
    super(pComInterface, bAddRef);

  }

  protected FontJCW(int pComInterface) throws ComJniException {
    // Binds the pointer to Font.IID; getFontFromComPtr(int) is the factory that reaches this form.
    super(pComInterface, Font.IID);

  }

  /**
   * Lets a caller or subclass bind the pointer to another interface id, yet every accessor below
   * still passes Font.IID to vtblCall.
   */
  protected FontJCW(int pComInterface, Guid guid) throws ComJniException {
    super(pComInterface, guid);

  }

  protected FontJCW(com.inzoom.comjni.IUnknown pUnknown) throws ComJniException {
    super(pUnknown, Font.IID);

  }

  protected FontJCW(com.inzoom.comjni.IUnknown pUnknown, Guid guid) throws ComJniException {
    super(pUnknown, guid);

  }

  protected FontJCW(int pComInterface, boolean bQueryInterface, boolean bReleaseComIntfPtr) throws ComJniException {
    super(pComInterface, Font.IID, bReleaseComIntfPtr);

  }

  protected FontJCW(int pComInterface, Guid guid, boolean bReleaseComIntfPtr) throws ComJniException {
    super(pComInterface, guid, bReleaseComIntfPtr);

  }

  //
  // Interface methods.
  //

  public Application getApplication()
      throws ComJniException {
    Application result = null;

    // The cast to IDispatch chooses which Variant constructor receives the null placeholder;
    // getters pass true and setters pass false, so true marks the slot the call writes into.
    Variant[] vtblArgs = { new Variant((IDispatch) result, true) };
    vtblCall(28, vtblArgs, Font.IID);
    // Detaching moves the returned pointer out of the Variant before the release loop runs, and
    // false tells the factory not to add a reference to it.
    result = Application.getApplicationFromComPtr(vtblArgs[0].detachUnknownPtr(), false);

    // Every Variant in the array is released after the call, including the output slot whose
    // pointer was detached above.
    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public IDispatch getParent()
      throws ComJniException {
    IDispatch result = null;

    Variant[] vtblArgs = { new Variant(result, true) };
    vtblCall(32, vtblArgs, Font.IID);
    // The parent is wrapped as a plain IDispatch, so a caller that needs a specific interface must
    // convert it.
    result = IDispatchJCW.getIDispatchFromComPtr(vtblArgs[0].detachUnknownPtr(), false);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public ColorFormat getColor()
      throws ComJniException {
    ColorFormat result = null;

    Variant[] vtblArgs = { new Variant(result, true) };
    vtblCall(36, vtblArgs, Font.IID);
    // Wrapped through ColorFormatJCW using the same detach-then-wrap steps as getApplication.
    result = ColorFormatJCW.getColorFormatFromComPtr(vtblArgs[0].detachUnknownPtr(), false);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public int getBold()
      throws ComJniException {
    int result = 0;

    // Short 3 is the Variant type code used for every int property in this class; the matching
    // setter passes the same code with false, so its value goes in rather than coming out.
    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(40, vtblArgs, Font.IID);
    // toInt reads the filled slot back as a Java int; the initial 0 in result is only a
    // placeholder that this value replaces.
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setBold(int p)
      throws ComJniException {

    // Each setter sends its value as an input Variant on the number directly above its getter's
    // (44 after 40) and reads nothing back.
    Variant[] vtblArgs = { new Variant(p, (short) 3, false) };
    vtblCall(44, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public int getItalic()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(48, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setItalic(int p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 3, false) };
    vtblCall(52, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public int getShadow()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(56, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setShadow(int p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 3, false) };
    vtblCall(60, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public int getEmboss()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(64, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setEmboss(int p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 3, false) };
    vtblCall(68, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public int getUnderline()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(72, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setUnderline(int p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 3, false) };
    vtblCall(76, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public int getSubscript()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(80, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setSubscript(int p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 3, false) };
    vtblCall(84, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public int getSuperscript()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(88, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setSuperscript(int p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 3, false) };
    vtblCall(92, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public float getBaselineOffset()
      throws ComJniException {
    float result = 0;

    // Float properties build the Variant without a type code, so the float constructor overload is
    // used, and the reply is read with getFloat.
    Variant[] vtblArgs = { new Variant(result, true) };
    vtblCall(96, vtblArgs, Font.IID);
    result = vtblArgs[0].getFloat();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setBaselineOffset(float p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, false) };
    vtblCall(100, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public int getEmbedded()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    // getEmbedded and getEmbeddable have no setters, so their numbers 104 and 108 follow each
    // other with no set number between them.
    vtblCall(104, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public int getEmbeddable()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(108, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public float getSize()
      throws ComJniException {
    float result = 0;

    Variant[] vtblArgs = { new Variant(result, true) };
    vtblCall(112, vtblArgs, Font.IID);
    result = vtblArgs[0].getFloat();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setSize(float p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, false) };
    vtblCall(116, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public String getName()
      throws ComJniException {
    String result = null;

    // String properties use type code 8 both for this output slot and for the setter's input, and
    // read the reply with getString.
    Variant[] vtblArgs = { new Variant(result, (short) 8, true) };
    vtblCall(120, vtblArgs, Font.IID);
    result = vtblArgs[0].getString();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setName(String p)
      throws ComJniException {

    // The string goes in as an input Variant, which the loop below releases once the call returns.
    Variant[] vtblArgs = { new Variant(p, (short) 8, false) };
    vtblCall(124, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public String getNameFarEast()
      throws ComJniException {
    String result = null;

    Variant[] vtblArgs = { new Variant(result, (short) 8, true) };
    vtblCall(128, vtblArgs, Font.IID);
    result = vtblArgs[0].getString();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setNameFarEast(String p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 8, false) };
    vtblCall(132, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public String getNameAscii()
      throws ComJniException {
    String result = null;

    Variant[] vtblArgs = { new Variant(result, (short) 8, true) };
    vtblCall(136, vtblArgs, Font.IID);
    result = vtblArgs[0].getString();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setNameAscii(String p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 8, false) };
    vtblCall(140, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public int getAutoRotateNumbers()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(144, vtblArgs, Font.IID);
    result = vtblArgs[0].toInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setAutoRotateNumbers(int p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 3, false) };
    vtblCall(148, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public String getNameOther()
      throws ComJniException {
    String result = null;

    Variant[] vtblArgs = { new Variant(result, (short) 8, true) };
    vtblCall(152, vtblArgs, Font.IID);
    result = vtblArgs[0].getString();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setNameOther(String p)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(p, (short) 8, false) };
    vtblCall(156, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public String getNameComplexScript()
      throws ComJniException {
    String result = null;

    Variant[] vtblArgs = { new Variant(result, (short) 8, true) };
    // Last getter on this interface; its number 160, together with the setter's 164, continues the
    // step of 4 that starts at 28 in getApplication.
    vtblCall(160, vtblArgs, Font.IID);
    result = vtblArgs[0].getString();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void setNameComplexScript(String p)
      throws ComJniException {

    // Follows the same input-only pattern and passes Font.IID even when the wrapper was built with
    // another Guid.
    Variant[] vtblArgs = { new Variant(p, (short) 8, false) };
    vtblCall(164, vtblArgs, Font.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

}
