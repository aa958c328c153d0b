package com.valdador.office.powerpoint.VBIDE;

import com.valdador.office.powerpoint.VBIDE.jcw._VBProjectJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * A coclass.
 */

public class VBProject extends _VBProjectJCW implements _VBProject
{
  /**
   * The ClassID of the coclass
   */
  public static Guid ClassID =
    new Guid( (int)0x0002e169, (short)0x0000,
      (short)0x0000, new char[] { 0xc0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x46 } );

  /**
   * Zero becomes null; with bAddRef false the wrapper takes over the caller's reference instead of
   * adding one.
   */
  public static VBProject getVBProjectFromComPtr(
    int comptr, boolean bAddRef) throws ComJniException
  {
    return comptr == 0 ? null : new VBProject(comptr, bAddRef);
  }

  public static VBProject getVBProjectFromComPtr(int comptr)
    throws ComJniException
  {
    return comptr == 0 ? null : new VBProject(comptr);
  }

  public static VBProject getVBProjectFromUnknown(IUnknown unk)
    throws ComJniException
  {
    // Returns null for a null interface.
    return unk == null ? null : new VBProject(unk);
  }

  public static VBProject convertComPtrToVBProject(
    int comptr, boolean releaseComPtr) throws ComJniException
  {
    // queryInterface is always true here; releaseComPtr true releases the given pointer, so
    // callers must not use or release it afterwards.
    return comptr == 0 ? null : new VBProject(comptr, true, releaseComPtr);
  }

  /**
   * Constructor to create an object wrapper around a raw COM pointer.
   * <b>Warning</b> : Providing an incorrect/invalid COM pointer will cause
   * unspecified results, including JVM crashes.
   * @param comptr  the raw COM pointer
   * @param bAddRef if true the constructor calls AddRef on the COM pointer
   * @see com.inzoom.comjni.IUnknown
   */
  protected VBProject(int comptr, boolean bAddRef) throws ComJniException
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
  protected VBProject(int comptr) throws ComJniException
  {
    super(comptr);
  }

  protected VBProject(IUnknown iface) throws ComJniException
  {
    super(iface);
  }

  protected VBProject(int comptr, boolean queryInterface, boolean release)
    throws ComJniException
  {
    super(comptr, queryInterface, release);
  }

  public VBProject(short clsctx) throws ComJniException
  {
    // Passes bAddRef false because the new pointer already holds the one reference this wrapper
    // now owns.
    super(ComLib.coCreateInstance(ClassID, _VBProject.IID, clsctx), false);
  }

  public VBProject() throws ComJniException
  {
    // Leaves the creation context to ComLib by omitting clsctx.
    super(ComLib.coCreateInstance(ClassID, _VBProject.IID), false);
  }


}
