package com.valdador.office.powerpoint.VBIDE;

import com.valdador.office.powerpoint.VBIDE.jcw._LinkedWindowsJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * A coclass.
 */

public class LinkedWindows extends _LinkedWindowsJCW implements _LinkedWindows
{
  /**
   * The ClassID of the coclass
   */
  public static Guid ClassID =
    new Guid( (int)0x0002e187, (short)0x0000,
      (short)0x0000, new char[] { 0xc0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x46 } );

  /**
   * Returns null for a zero pointer instead of wrapping it, so callers must check the result;
   * bAddRef decides whether this wrapper takes its own reference.
   */
  public static LinkedWindows getLinkedWindowsFromComPtr(
    int comptr, boolean bAddRef) throws ComJniException
  {
    return comptr == 0 ? null : new LinkedWindows(comptr, bAddRef);
  }

  public static LinkedWindows getLinkedWindowsFromComPtr(int comptr)
    throws ComJniException
  {
    return comptr == 0 ? null : new LinkedWindows(comptr);
  }

  public static LinkedWindows getLinkedWindowsFromUnknown(IUnknown unk)
    throws ComJniException
  {
    // A null IUnknown yields null rather than a wrapper.
    return unk == null ? null : new LinkedWindows(unk);
  }

  public static LinkedWindows convertComPtrToLinkedWindows(
    int comptr, boolean releaseComPtr) throws ComJniException
  {
    // The middle true is the queryInterface flag of the three-argument constructor; releaseComPtr
    // says whether the given pointer is released once wrapped.
    return comptr == 0 ? null : new LinkedWindows(comptr, true, releaseComPtr);
  }

  /**
   * Constructor to create an object wrapper around a raw COM pointer.
   * <b>Warning</b> : Providing an incorrect/invalid COM pointer will cause
   * unspecified results, including JVM crashes.
   * @param comptr  the raw COM pointer
   * @param bAddRef if true the constructor calls AddRef on the COM pointer
   * @see com.inzoom.comjni.IUnknown
   */
  protected LinkedWindows(int comptr, boolean bAddRef) throws ComJniException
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
  protected LinkedWindows(int comptr) throws ComJniException
  {
    super(comptr);
  }

  protected LinkedWindows(IUnknown iface) throws ComJniException
  {
    super(iface);
  }

  protected LinkedWindows(int comptr, boolean queryInterface, boolean release)
    throws ComJniException
  {
    super(comptr, queryInterface, release);
  }

  public LinkedWindows(short clsctx) throws ComJniException
  {
    // The pointer from coCreateInstance is passed with bAddRef false, so the wrapper takes over
    // the reference the create call already holds rather than adding a second one.
    super(ComLib.coCreateInstance(ClassID, _LinkedWindows.IID, clsctx), false);
  }

  public LinkedWindows() throws ComJniException
  {
    // Uses the two-argument coCreateInstance, leaving the creation context to ComLib.
    super(ComLib.coCreateInstance(ClassID, _LinkedWindows.IID), false);
  }


}
