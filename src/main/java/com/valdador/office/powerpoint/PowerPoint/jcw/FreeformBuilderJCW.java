/*
 * Wraps a COM freeform-builder pointer so Java code can add path nodes and then turn them into a
 * shape. Its factories and constructors follow the same pattern as the other wrappers here,
 * returning null for a 0 pointer or a null IUnknown. All five addNodes overloads make the same
 * eight-argument vtblCall, filling any coordinates the caller leaves out with 0.0f. convertToShape
 * makes one more call and wraps its result with ShapeJCW. Every call passes FreeformBuilder.IID.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.FreeformBuilder;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class FreeformBuilderJCW extends IDispatchJCW implements FreeformBuilder, IDispatch {
  //
  // COM wrapper factory methods.
  //

  public static FreeformBuilder getFreeformBuilderFromComPtr(int pComInterface, boolean bAddRef)
      throws ComJniException {
    // A 0 pointer gives null; otherwise bAddRef reaches the (int, boolean) constructor unchanged.
    return pComInterface == 0 ? null : new FreeformBuilderJCW(pComInterface, bAddRef);
  }

  public static FreeformBuilder getFreeformBuilderFromComPtr(int pComInterface) throws ComJniException {
    return pComInterface == 0 ? null : new FreeformBuilderJCW(pComInterface);
  }

  public static FreeformBuilder getFreeformBuilderFromUnknown(com.inzoom.comjni.IUnknown pUnknown)
      throws ComJniException {
    return pUnknown == null ? null : new FreeformBuilderJCW(pUnknown);
  }

  public static FreeformBuilder convertComPtrToFreeformBuilder(int pComInterface, boolean bReleaseComIntfPtr)
      throws ComJniException {
    // Forwards FreeformBuilder.IID and bReleaseComIntfPtr through the three-argument constructor;
    // the true here fills its bQueryInterface position.
    return pComInterface == 0 ? null : new FreeformBuilderJCW(pComInterface, true, bReleaseComIntfPtr);
  }

  //
  // Constructors.
  //

  protected FreeformBuilderJCW(int pComInterface, boolean bAddRef) throws ComJniException {
    super(pComInterface, bAddRef);

  }

  protected FreeformBuilderJCW(int pComInterface) throws ComJniException {
    super(pComInterface, FreeformBuilder.IID);

  }

  protected FreeformBuilderJCW(int pComInterface, Guid guid) throws ComJniException {
    super(pComInterface, guid);

  }

  protected FreeformBuilderJCW(com.inzoom.comjni.IUnknown pUnknown) throws ComJniException {
    super(pUnknown, FreeformBuilder.IID);

  }

  protected FreeformBuilderJCW(com.inzoom.comjni.IUnknown pUnknown, Guid guid) throws ComJniException {
    super(pUnknown, guid);

  }

  protected FreeformBuilderJCW(int pComInterface, boolean bQueryInterface, boolean bReleaseComIntfPtr)
      throws ComJniException {
    super(pComInterface, FreeformBuilder.IID, bReleaseComIntfPtr);

  }

  protected FreeformBuilderJCW(int pComInterface, Guid guid, boolean bReleaseComIntfPtr) throws ComJniException {
    super(pComInterface, guid, bReleaseComIntfPtr);

  }

  //
  // Interface methods.
  //

  public IDispatch getApplication()
      throws ComJniException {
    IDispatch result = null;

    Variant[] vtblArgs = { new Variant(result, true) };
    vtblCall(28, vtblArgs, FreeformBuilder.IID);
    // Unlike FontJCW, the application comes back as a plain IDispatch wrapper rather than an
    // Application.
    result = IDispatchJCW.getIDispatchFromComPtr(vtblArgs[0].detachUnknownPtr(), false);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public int getCreator()
      throws ComJniException {
    int result = 0;

    Variant[] vtblArgs = { new Variant(result, (short) 3, true) };
    vtblCall(32, vtblArgs, FreeformBuilder.IID);
    // The output slot uses type code 3, as the int getters in FontJCW do, but the reply is read
    // with getInt rather than toInt.
    result = vtblArgs[0].getInt();

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public IDispatch getParent()
      throws ComJniException {
    IDispatch result = null;

    Variant[] vtblArgs = { new Variant(result, true) };
    vtblCall(36, vtblArgs, FreeformBuilder.IID);
    result = IDispatchJCW.getIDispatchFromComPtr(vtblArgs[0].detachUnknownPtr(), false);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

  public void addNodes(int SegmentType, int EditingType, float X1, float Y1)
      throws ComJniException {

    // The call carries eight values in fixed order: segment type, editing type, then X1, Y1, X2,
    // Y2, X3, Y3, with unused coordinates sent as 0.0f. For example, addNodes(s, e, 10f, 20f)
    // sends s, e, 10, 20, 0, 0, 0, 0.
    Variant[] vtblArgs = { new Variant(SegmentType, (short) 3, false), new Variant(EditingType, (short) 3, false),
        new Variant(X1, false), new Variant(Y1, false), new Variant(0.0f, false), new Variant(0.0f, false),
        new Variant(0.0f, false), new Variant(0.0f, false) };
    vtblCall(40, vtblArgs, FreeformBuilder.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public void addNodes(int SegmentType, int EditingType, float X1, float Y1, float X2)
      throws ComJniException {

    // Same layout with X2 filled while Y2, X3 and Y3 go as 0.0f, so the call cannot tell these
    // zeros from an explicit 0.0f passed to a longer overload.
    Variant[] vtblArgs = { new Variant(SegmentType, (short) 3, false), new Variant(EditingType, (short) 3, false),
        new Variant(X1, false), new Variant(Y1, false), new Variant(X2, false), new Variant(0.0f, false),
        new Variant(0.0f, false), new Variant(0.0f, false) };
    vtblCall(40, vtblArgs, FreeformBuilder.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public void addNodes(int SegmentType, int EditingType, float X1, float Y1, float X2, float Y2)
      throws ComJniException {

    // X1 through Y2 are set, and the last two coordinates are padded with 0.0f.
    Variant[] vtblArgs = { new Variant(SegmentType, (short) 3, false), new Variant(EditingType, (short) 3, false),
        new Variant(X1, false), new Variant(Y1, false), new Variant(X2, false), new Variant(Y2, false),
        new Variant(0.0f, false), new Variant(0.0f, false) };
    vtblCall(40, vtblArgs, FreeformBuilder.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public void addNodes(int SegmentType, int EditingType, float X1, float Y1, float X2, float Y2, float X3)
      throws ComJniException {

    // Only Y3 is padded here.
    Variant[] vtblArgs = { new Variant(SegmentType, (short) 3, false), new Variant(EditingType, (short) 3, false),
        new Variant(X1, false), new Variant(Y1, false), new Variant(X2, false), new Variant(Y2, false),
        new Variant(X3, false), new Variant(0.0f, false) };
    vtblCall(40, vtblArgs, FreeformBuilder.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public void addNodes(int SegmentType, int EditingType, float X1, float Y1, float X2, float Y2, float X3, float Y3)
      throws ComJniException {

    Variant[] vtblArgs = { new Variant(SegmentType, (short) 3, false), new Variant(EditingType, (short) 3, false),
        new Variant(X1, false), new Variant(Y1, false), new Variant(X2, false), new Variant(Y2, false),
        new Variant(X3, false), new Variant(Y3, false) };
    // Sends every argument as given; all five overloads use number 40, so they reach the same call
    // and differ only in which coordinates they zero.
    vtblCall(40, vtblArgs, FreeformBuilder.IID);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }
  }

  public Shape convertToShape()
      throws ComJniException {
    Shape result = null;

    Variant[] vtblArgs = { new Variant(result, true) };
    vtblCall(44, vtblArgs, FreeformBuilder.IID);
    // ShapeJCW wraps the detached pointer without adding a reference, and the release loop below
    // then frees only the Variant.
    result = ShapeJCW.getShapeFromComPtr(vtblArgs[0].detachUnknownPtr(), false);

    for (int i = 0; i < vtblArgs.length; i++) {
      vtblArgs[i].release();
    }

    return result;
  }

}
