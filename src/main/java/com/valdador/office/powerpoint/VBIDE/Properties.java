package com.valdador.office.powerpoint.VBIDE;

import com.valdador.office.powerpoint.VBIDE.jcw._PropertiesJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * A coclass.
 */

public class Properties extends _PropertiesJCW implements _Properties
{
  /**
   * The ClassID of the coclass
   */
  public static Guid ClassID =
    new Guid( (int)0x0002e18b, (short)0x0000,
      (short)0x0000, new char[] { 0xc0, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x46 } );

  /**
   * A zero pointer gives null; bAddRef true means the wrapper adds its own reference and the
   * caller's reference stays the caller's to release.
   */
  public static Properties getPropertiesFromComPtr(
    int comptr, boolean bAddRef) throws ComJniException
  {
    return comptr == 0 ? null : new Properties(comptr, bAddRef);
  }

  public static Properties getPropertiesFromComPtr(int comptr)
    throws ComJniException
  {
    return comptr == 0 ? null : new Properties(comptr);
  }

  public static Properties getPropertiesFromUnknown(IUnknown unk)
    throws ComJniException
  {
    // Null in, null out; no wrapper is built.
    return unk == null ? null : new Properties(unk);
  }

  public static Properties convertComPtrToProperties(
    int comptr, boolean releaseComPtr) throws ComJniException
  {
    // queryInterface is fixed to true here; when releaseComPtr is true the given pointer is
    // released, and the caller must not use it afterwards.
    return comptr == 0 ? null : new Properties(comptr, true, releaseComPtr);
  }

  /**
   * Constructor to create an object wrapper around a raw COM pointer.
   * <b>Warning</b> : Providing an incorrect/invalid COM pointer will cause
   * unspecified results, including JVM crashes.
   * @param comptr  the raw COM pointer
   * @param bAddRef if true the constructor calls AddRef on the COM pointer
   * @see com.inzoom.comjni.IUnknown
   */
  protected Properties(int comptr, boolean bAddRef) throws ComJniException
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
  protected Properties(int comptr) throws ComJniException
  {
    super(comptr);
  }

  protected Properties(IUnknown iface) throws ComJniException
  {
    super(iface);
  }

  protected Properties(int comptr, boolean queryInterface, boolean release)
    throws ComJniException
  {
    super(comptr, queryInterface, release);
  }

  public Properties(short clsctx) throws ComJniException
  {
    // The created pointer is handed over with bAddRef false, so the wrapper owns the single
    // reference from the create call.
    super(ComLib.coCreateInstance(ClassID, _Properties.IID, clsctx), false);
  }

  public Properties() throws ComJniException
  {
    // No clsctx is given, so the create call uses ComLib's default context.
    super(ComLib.coCreateInstance(ClassID, _Properties.IID), false);
  }


}
