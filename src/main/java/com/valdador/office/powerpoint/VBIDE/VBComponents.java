package com.valdador.office.powerpoint.VBIDE;

import com.valdador.office.powerpoint.VBIDE.jcw._VBComponentsJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * A coclass.
 */

public class VBComponents extends _VBComponentsJCW implements _VBComponents
{
  /**
   * The ClassID of the coclass
   */
  public static Guid ClassID =
    new Guid( (int)0xbe39f3d7, (short)0x1b13,
      (short)0x11d0, new char[] { 0x88, 0x7f, 0x00, 0xa0, 0xc9, 0x0f, 0x27, 0x44 } );

  /**
   * Returns null rather than wrapping a zero pointer; bAddRef chooses whether the wrapper takes a
   * reference of its own.
   */
  public static VBComponents getVBComponentsFromComPtr(
    int comptr, boolean bAddRef) throws ComJniException
  {
    return comptr == 0 ? null : new VBComponents(comptr, bAddRef);
  }

  public static VBComponents getVBComponentsFromComPtr(int comptr)
    throws ComJniException
  {
    return comptr == 0 ? null : new VBComponents(comptr);
  }

  public static VBComponents getVBComponentsFromUnknown(IUnknown unk)
    throws ComJniException
  {
    // A null IUnknown gives null, so results need a null check.
    return unk == null ? null : new VBComponents(unk);
  }

  public static VBComponents convertComPtrToVBComponents(
    int comptr, boolean releaseComPtr) throws ComJniException
  {
    // Always asks for the interface query; releaseComPtr true means the passed pointer is released
    // and must not be released again by the caller.
    return comptr == 0 ? null : new VBComponents(comptr, true, releaseComPtr);
  }

  /**
   * Constructor to create an object wrapper around a raw COM pointer.
   * <b>Warning</b> : Providing an incorrect/invalid COM pointer will cause
   * unspecified results, including JVM crashes.
   * @param comptr  the raw COM pointer
   * @param bAddRef if true the constructor calls AddRef on the COM pointer
   * @see com.inzoom.comjni.IUnknown
   */
  protected VBComponents(int comptr, boolean bAddRef) throws ComJniException
  {
    super(comptr, bAddRef);
  }

  /**
   * Constructor to create an object wrapper around a raw COM pointer.
   * <b>Warning</b> : Providing an incorrect/invalid COM pointer will cause
   * unspecified results, including JVM crashes.
   * @param comptr  the raw COM pointer
   * @see com.inzoom.comjni.IUnknown
   */
  protected VBComponents(int comptr) throws ComJniException
  {
    super(comptr);
  }

  protected VBComponents(IUnknown iface) throws ComJniException
  {
    super(iface);
  }

  protected VBComponents(int comptr, boolean queryInterface, boolean release)
    throws ComJniException
  {
    super(comptr, queryInterface, release);
  }

  public VBComponents(short clsctx) throws ComJniException
  {
    // bAddRef is false since coCreateInstance already returns one reference, which this wrapper
    // takes over without adding another.
    super(ComLib.coCreateInstance(ClassID, _VBComponents.IID, clsctx), false);
  }

  public VBComponents() throws ComJniException
  {
    // Creates with ComLib's default context, as no clsctx is passed.
    super(ComLib.coCreateInstance(ClassID, _VBComponents.IID), false);
  }


}
