/*
 * Wraps a native table cell-range interface pointer so Java code can reach its application,
 * parent, individual cells and borders. Each accessor follows the same steps: it builds a Variant
 * array whose last slot receives the result, invokes the interface slot through vtblCall under the
 * CellRange IID, and then wraps the detached pointer in the matching Java wrapper. Every Variant
 * is released before returning. The slot offsets used here must match the native interface layout,
 * so they cannot be reordered.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Borders;
import com.valdador.office.powerpoint.PowerPoint.Cell;
import com.valdador.office.powerpoint.PowerPoint.CellRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

public class CellRangeJCW extends CollectionJCW implements CellRange{
  /**
   * Returns null for a zero pointer rather than wrapping it. bAddRef is passed straight to the
   * superclass, so the caller decides whether an extra reference is taken.
   */
  public static CellRange getCellRangeFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr!=0) ? new CellRangeJCW(comPtr, bAddRef) : null;
  }
  public static CellRange getCellRangeFromComPtr(int comPtr) throws ComJniException {
    return (comPtr!=0) ? new CellRangeJCW(comPtr) : null;
  }
  public static CellRange getCellRangeFromUnknown(IUnknown obj) throws ComJniException {
    return (obj!=null) ? new CellRangeJCW(obj) : null;
  }
  /**
   * Returns null when comPtr is zero. The getInterface argument passed as true is not read by that
   * constructor, which always requests the CellRange IID and forwards releaseComPtr.
   */
  public static CellRange convertComPtrToCellRange(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr!=0) ? new CellRangeJCW(comPtr, true, releaseComPtr) : null;
  }

  protected CellRangeJCW(int comPtr,boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }
  protected CellRangeJCW(int comPtr) throws ComJniException {
    super(comPtr,com.valdador.office.powerpoint.PowerPoint.CellRange.IID);
  }
  protected CellRangeJCW(int comPtr, com.inzoom.util.Guid interfaceID) throws ComJniException {
    super(comPtr, interfaceID);
  }
  protected CellRangeJCW(IUnknown obj) throws ComJniException {
    super(obj, com.valdador.office.powerpoint.PowerPoint.CellRange.IID);
  }
  protected CellRangeJCW(IUnknown obj, com.inzoom.util.Guid interfaceID) throws ComJniException {
    super(obj, interfaceID);
  }
  protected CellRangeJCW(int comPtr, boolean getInterface, boolean releaseComPtr) throws ComJniException {
    super(comPtr, com.valdador.office.powerpoint.PowerPoint.CellRange.IID, releaseComPtr);
  }
  protected CellRangeJCW(int comPtr, com.inzoom.util.Guid interfaceID, boolean releaseComPtr) throws ComJniException {
    super(comPtr, interfaceID, releaseComPtr);
  }

	/**
	* @return A read-only Application object that represents the creator of the specified object.
	*/
	public Application getApplication() throws ComJniException {
		Application retval=null;
		Variant[] vars=new Variant[] {
			new Variant((IDispatch) retval,true)
		};
		// The single Variant is an out-slot created from a null reference, and the native call
		// fills it.
		vtblCall(40, vars, com.valdador.office.powerpoint.PowerPoint.CellRange.IID);
		// The pointer is detached from the Variant and wrapped with bAddRef false, so the release
		// loop that follows leaves the returned object's reference intact.
		retval=Application.getApplicationFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch retval=null;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		vtblCall(44, vars, com.valdador.office.powerpoint.PowerPoint.CellRange.IID);
		retval=(IDispatch) IDispatchJCW.getIDispatchFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* @return A single cell in a range of cells.
	*/
	public Cell item(int Index) throws ComJniException {
		Cell retval=null;
		Variant[] vars=new Variant[] {
			new Variant(Index,(short) 22,false),
			new Variant(retval,true)
		};
		vtblCall(48, vars, com.valdador.office.powerpoint.PowerPoint.CellRange.IID);
		// A zero pointer from the native call yields null here, because the Cell factory does not
		// wrap zero.
		retval=(Cell) CellJCW.getCellFromComPtr(vars[1].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* @return A read-only reference to the Borders collection of a table cell.
	*/
	public Borders getBorders() throws ComJniException {
		Borders retval=null;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		vtblCall(52, vars, com.valdador.office.powerpoint.PowerPoint.CellRange.IID);
		retval=(Borders) BordersJCW.getBordersFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

}
