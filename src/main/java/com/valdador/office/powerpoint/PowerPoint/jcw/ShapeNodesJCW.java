package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ShapeNode;
import com.valdador.office.powerpoint.PowerPoint.ShapeNodes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Wraps a ShapeNodes collection. Index arguments use Variant type 22, while enum-like values use
 * type 3.
 */
public class ShapeNodesJCW extends IDispatchJCW implements ShapeNodes, IDispatch
{
	// Safe factory methods(COM pointers may or may not be identical )
	public static ShapeNodes getShapeNodesFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		return (comPtr == 0 ? null : new ShapeNodesJCW(comPtr, bAddRef));
	}
	public static ShapeNodes getShapeNodesFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0 ? null : new ShapeNodesJCW(comPtr));
	}
	public static ShapeNodes getShapeNodesFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null ? null : new ShapeNodesJCW(unk));
	}
	
	/**
	 * Cast the supplied IUnknown COM pointer to a ShapeNodes object.
     * @param comPtr is a COM pointer of any type 
     * @param releaseComPtr indicates whether to release the COM pointer
     */
	public static ShapeNodes convertComPtrToShapeNodes(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		// useQI is always true here but is not used further down.
		return (comPtr == 0 ? null : new ShapeNodesJCW(comPtr, true, releaseComPtr));
	}
	
	protected ShapeNodesJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
	protected ShapeNodesJCW(int comPtr) throws ComJniException
	{
		super(comPtr, ShapeNodes.IID);
	}
	protected ShapeNodesJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}
	protected ShapeNodesJCW(IUnknown unk) throws ComJniException
	{
		super(unk, ShapeNodes.IID);
	}
	protected ShapeNodesJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}
	
	// Constructor called to cast a COM pointer that may be reclaimed 
	protected ShapeNodesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, ShapeNodes.IID, releaseComPtr);
	}
	
	protected ShapeNodesJCW(int comPtr, Guid guid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, guid, releaseComPtr);
	}
	
	/**
	 * Returns a reference to the application
	 */
	public IDispatch getApplication() throws ComJniException
	{
		IDispatch rv = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(28, args, ShapeNodes.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns an integer that contains a 4-character code indicating the application in which this object was created.
	 */
	public int getCreator() throws ComJniException
	{
		int rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, (short) 3, true);		//0: retval
		vtblCall(32, args, ShapeNodes.IID);
		rv = args[0].getInt();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns the parent object.
	 */
	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(36, args, ShapeNodes.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns the number of nodes (vertices) in the freeform.
	 */
	public int getCount() throws ComJniException
	{
		int rv = 0;
		Variant[] args = new Variant[1];
		// Type 22 is used for the count, matching the Index arguments below.
		args[0] = new Variant(rv, (short) 22, true);	//0: retval
		vtblCall(40, args, ShapeNodes.IID);
		rv = args[0].getInt();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns a single node in the ShapeNodes collection.
	 */
	public ShapeNode item(Variant Index) throws ComJniException
	{
		ShapeNode rv = null;
		Variant[] args = new Variant[2];
		// createVTblVArg builds the Index argument from a caller-supplied Variant, so Index can be
		// any form the collection accepts.
		args[0] = createVTblVArg(Index);			//0: Index
		args[1] = new Variant(rv, true);			//1: retval
		vtblCall(44, args, ShapeNodes.IID);
		// The result comes from args[1], the return slot, not from args[0].
		rv = ShapeNodeJCW.getShapeNodeFromComPtr(args[1].detachUnknownPtr(), false);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns an enumerator over the nodes.
	 */
	public IUnknown get_NewEnum() throws ComJniException
	{
		IUnknown rv = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(48, args, ShapeNodes.IID);
		// The enumerator is wrapped as a plain IUnknown; a zero pointer gives null.
		rv = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Deletes the node at the specified index location on the shape.
	 */
	public void delete(int Index) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		vtblCall(52, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Inserts a new node into the shape.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1)
		throws ComJniException
	{
		// Every insert overload sends nine arguments to slot 56. Coordinates the caller leaves out
		// are filled with 0.0f, so the slot always gets a fixed-size argument list.
		Variant[] args = new Variant[9];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		args[1] = new Variant(SegmentType, (short) 3, false);	//1: SegmentType
		args[2] = new Variant(EditingType, (short) 3, false);	//2: EditingType
		args[3] = new Variant(X1, false);					//3: X1
		args[4] = new Variant(Y1, false);					//4: Y1
		// These zeros stand for X2, Y2, X3 and Y3 when they are not supplied.
		args[5] = new Variant (0.0f, false);
		args[6] = new Variant (0.0f, false);
		args[7] = new Variant (0.0f, false);
		args[8] = new Variant (0.0f, false);
		vtblCall(56, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Inserts a new node into the shape.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1, float X2)
		throws ComJniException
	{
		Variant[] args = new Variant[9];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		args[1] = new Variant(SegmentType, (short) 3, false);	//1: SegmentType
		args[2] = new Variant(EditingType, (short) 3, false);	//2: EditingType
		args[3] = new Variant(X1, false);					//3: X1
		args[4] = new Variant(Y1, false);					//4: Y1
		// From here on, the given coordinates fill the slots in order, and the remaining slots get
		// 0.0f.
		args[5] = new Variant(X2, false);
		args[6] = new Variant (0.0f, false);
		args[7] = new Variant (0.0f, false);
		args[8] = new Variant (0.0f, false);
		vtblCall(56, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Inserts a new node into the shape.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1, float X2, float Y2)
		throws ComJniException
	{
		Variant[] args = new Variant[9];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		args[1] = new Variant(SegmentType, (short) 3, false);	//1: SegmentType
		args[2] = new Variant(EditingType, (short) 3, false);	//2: EditingType
		args[3] = new Variant(X1, false);					//3: X1
		args[4] = new Variant(Y1, false);					//4: Y1
		args[5] = new Variant(X2, false);
		args[6] = new Variant(Y2, false);
		args[7] = new Variant (0.0f, false);
		args[8] = new Variant (0.0f, false);
		vtblCall(56, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Inserts a new node into the shape.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1,
		float X2, float Y2, float X3)
		throws ComJniException
	{
		Variant[] args = new Variant[9];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		args[1] = new Variant(SegmentType, (short) 3, false);	//1: SegmentType
		args[2] = new Variant(EditingType, (short) 3, false);	//2: EditingType
		args[3] = new Variant(X1, false);					//3: X1
		args[4] = new Variant(Y1, false);					//4: Y1
		args[5] = new Variant(X2, false);
		args[6] = new Variant(Y2, false);
		args[7] = new Variant(X3, false);
		args[8] = new Variant (0.0f, false);
		vtblCall(56, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Inserts a new node into the shape.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1,
		float X2, float Y2, float X3, float Y3)
		throws ComJniException
	{
		Variant[] args = new Variant[9];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		args[1] = new Variant(SegmentType, (short) 3, false);	//1: SegmentType
		args[2] = new Variant(EditingType, (short) 3, false);	//2: EditingType
		args[3] = new Variant(X1, false);					//3: X1
		args[4] = new Variant(Y1, false);					//4: Y1
		args[5] = new Variant(X2, false);
		args[6] = new Variant(Y2, false);
		args[7] = new Variant(X3, false);
		args[8] = new Variant(Y3, false);
		vtblCall(56, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Sets the type of node: smooth or corner.
	 */
	public void setEditingType(int Index, int EditingType) throws ComJniException
	{
		Variant[] args = new Variant[2];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		args[1] = new Variant(EditingType, (short) 3, false);	//1: EditingType
		vtblCall(60, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Defines a position for the specified node.
	 */
	public void setPosition(int Index, float X1, float Y1) throws ComJniException
	{
		// The order is Index, X1, Y1; slot 64 expects exactly three arguments.
		Variant[] args = new Variant[3];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		args[1] = new Variant(X1, false);					//1: X1
		args[2] = new Variant(Y1, false);					//2: Y1
		vtblCall(64, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
	/**
	 * Sets the type of line segment originating at the specified node.
	 */
	public void setSegmentType(int Index, int SegmentType) throws ComJniException
	{
		Variant[] args = new Variant[2];
		args[0] = new Variant(Index, (short) 22, false);		//0: Index
		args[1] = new Variant(SegmentType, (short) 3, false);	//1: SegmentType
		vtblCall(68, args, ShapeNodes.IID);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
	}
	
}
