package com.valdador.office.powerpoint.VBIDE;

import com.valdador.office.powerpoint.VBIDE.jcw._ProjectTemplateJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * A coclass.
 */

public class ProjectTemplate extends _ProjectTemplateJCW
    implements _ProjectTemplate
{
  /**
   * The ClassID of the coclass
   */
  public static Guid ClassID =
    new Guid( (int)0x32cdf9e0, (short)0x1602,
      (short)0x11ce, new char[] { 0xbf, 0xdc, 0x08, 0x00, 0x2b, 0x2b, 0x8c, 0xda } );

  /**
   * Zero maps to null, never to a wrapper; with bAddRef true the caller keeps its own reference
   * and must still release it.
   */
  public static ProjectTemplate getProjectTemplateFromComPtr(
    int comptr, boolean bAddRef) throws ComJniException
  {
    return comptr == 0 ? null : new ProjectTemplate(comptr, bAddRef);
  }

  public static ProjectTemplate getProjectTemplateFromComPtr(int comptr)
    throws ComJniException
  {
    return comptr == 0 ? null : new ProjectTemplate(comptr);
  }

  public static ProjectTemplate getProjectTemplateFromUnknown(IUnknown unk)
    throws ComJniException
  {
    // Returns null for a null interface, so chained calls need a null check.
    return unk == null ? null : new ProjectTemplate(unk);
  }

  public static ProjectTemplate convertComPtrToProjectTemplate(
    int comptr, boolean releaseComPtr) throws ComJniException
  {
    // Always passes true as queryInterface; releaseComPtr decides whether the incoming pointer is
    // released after wrapping, so the caller must not release it again when true.
    return comptr == 0 ? null : new ProjectTemplate(comptr, true, releaseComPtr);
  }

  /**
   * Constructor to create an object wrapper around a raw COM pointer.
   * <b>Warning</b> : Providing an incorrect/invalid COM pointer will cause
   * unspecified results, including JVM crashes.
   * @param comptr  the raw COM pointer
   * @param bAddRef if true the constructor calls AddRef on the COM pointer
   * @see com.inzoom.comjni.IUnknown
   */
  protected ProjectTemplate(int comptr, boolean bAddRef) throws ComJniException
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
  protected ProjectTemplate(int comptr) throws ComJniException
  {
    super(comptr);
  }

  protected ProjectTemplate(IUnknown iface) throws ComJniException
  {
    super(iface);
  }

  protected ProjectTemplate(int comptr, boolean queryInterface, boolean release)
    throws ComJniException
  {
    super(comptr, queryInterface, release);
  }

  public ProjectTemplate(short clsctx) throws ComJniException
  {
    // bAddRef is false because the newly created pointer already carries one reference, which this
    // wrapper now owns; adding another would keep the object alive.
    super(ComLib.coCreateInstance(ClassID, _ProjectTemplate.IID, clsctx), false);
  }

  public ProjectTemplate() throws ComJniException
  {
    // Same as the constructor above but without a clsctx, so ComLib picks the context.
    super(ComLib.coCreateInstance(ClassID, _ProjectTemplate.IID), false);
  }


}
