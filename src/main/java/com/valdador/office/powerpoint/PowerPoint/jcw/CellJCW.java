package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Borders;
import com.valdador.office.powerpoint.PowerPoint.Cell;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java wrapper for the COM Cell interface; its vtable offsets start at 28, the same as
 * CanvasShapes, because both derive directly from IDispatch.
 */
public class CellJCW extends IDispatchJCW implements Cell, IDispatch {
  public static Cell getCellFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
    return (comPtr!=0) ? new CellJCW(comPtr, bAddRef) : null;
  }
  public static Cell getCellFromComPtr(int comPtr) throws ComJniException {
    return (comPtr!=0) ? new CellJCW(comPtr) : null;
  }
  public static Cell getCellFromUnknown(IUnknown obj) throws ComJniException {
    return (obj!=null) ? new CellJCW(obj) : null;
  }
  /**
   * The flag true is passed but ignored by the constructor it reaches, which always requests
   * Cell.IID.
   */
  public static Cell convertComPtrToCell(int comPtr, boolean releaseComPtr) throws ComJniException {
    return (comPtr!=0) ? new CellJCW(comPtr, true, releaseComPtr) : null;
  }

  protected CellJCW(int comPtr,boolean bAddRef) throws ComJniException {
    super(comPtr,bAddRef);
  }
  protected CellJCW(int comPtr) throws ComJniException {
    super(comPtr,com.valdador.office.powerpoint.PowerPoint.Cell.IID);
  }
  protected CellJCW(int comPtr, com.inzoom.util.Guid interfaceID) throws ComJniException {
    super(comPtr, interfaceID);
  }
  protected CellJCW(IUnknown obj) throws ComJniException {
    super(obj, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
  }
  protected CellJCW(IUnknown obj, com.inzoom.util.Guid interfaceID) throws ComJniException {
    super(obj, interfaceID);
  }
  protected CellJCW(int comPtr, boolean getInterface, boolean releaseComPtr) throws ComJniException {
    super(comPtr, com.valdador.office.powerpoint.PowerPoint.Cell.IID, releaseComPtr);
  }
  protected CellJCW(int comPtr, com.inzoom.util.Guid interfaceID, boolean releaseComPtr) throws ComJniException {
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
		vtblCall(28, vars, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
		// Wrapping uses Application's own static factory rather than a JCW class; a zero pointer
		// still becomes null.
		retval=Application.getApplicationFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch retval=null;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		vtblCall(32, vars, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
		retval=(IDispatch) IDispatchJCW.getIDispatchFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* @return The shape of the table cell.
	*/
	public Shape getShape() throws ComJniException {
		Shape retval=null;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		vtblCall(36, vars, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
		retval=(Shape) ShapeJCW.getShapeFromComPtr(vars[0].detachUnknownPtr(),false);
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
		vtblCall(40, vars, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
		retval=(Borders) BordersJCW.getBordersFromComPtr(vars[0].detachUnknownPtr(),false);
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

	/**
	* Combines table cell that represent this object with specified table cell that is in the same row or in the same column.
	* @param MergeTo - The table cell of the same column or of the same row that is used as second cell to merge.
	*/
	public void merge(Cell MergeTo) throws ComJniException {
		Variant[] vars=new Variant[] {
			new Variant(MergeTo,false)
		};
		vtblCall(44, vars, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
		for (int i=0;i<vars.length;i++) vars[i].release();
	}

	/**
	* Splits table cells that represent this object into specified number of rows and columns.
	* @param NumRows - Number of rows to divide the specified cells into.
	* @param NumColumns - Number of columns to divide the specified cells into.
	*/
	public void split(int NumRows, int NumColumns) throws ComJniException {
		Variant[] vars=new Variant[] {
			new Variant(NumRows,(short) 22,false),
			new Variant(NumColumns,(short) 22,false)
		};
		vtblCall(48, vars, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
		for (int i=0;i<vars.length;i++) vars[i].release();
	}

	/**
	* Selects the table cell.
	*/
	public void select() throws ComJniException {
		Variant[] vars=new Variant[] {
		};
		vtblCall(52, vars, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
		for (int i=0;i<vars.length;i++) vars[i].release();
	}

	/**
	* @return The selection status of a table cell.
	*/
	public boolean getSelected() throws ComJniException {
		boolean retval=false;
		Variant[] vars=new Variant[] {
			new Variant(retval,true)
		};
		vtblCall(56, vars, com.valdador.office.powerpoint.PowerPoint.Cell.IID);
		retval=vars[0].getBoolean();
		for (int i=0;i<vars.length;i++) vars[i].release();
		return retval;
	}

}
