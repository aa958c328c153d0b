package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ShapeNode;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Wraps a ShapeNode COM pointer. Its slots run from 28 to 48 in steps of 4; only getters are
 * exposed.
 */
public class ShapeNodeJCW extends IDispatchJCW implements ShapeNode, IDispatch
{
	// Safe factory methods(COM pointers may or may not be identical )
	public static ShapeNode getShapeNodeFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		// A zero pointer gives null, not a wrapper.
		return (comPtr == 0 ? null : new ShapeNodeJCW(comPtr, bAddRef));
	}
	public static ShapeNode getShapeNodeFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0 ? null : new ShapeNodeJCW(comPtr));
	}
	public static ShapeNode getShapeNodeFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null ? null : new ShapeNodeJCW(unk));
	}
	
	/**
	 * Cast the supplied IUnknown COM pointer to a ShapeNode object.
     * @param comPtr is a COM pointer of any type 
     * @param releaseComPtr indicates whether to release the COM pointer
     */
	public static ShapeNode convertComPtrToShapeNode(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		return (comPtr == 0 ? null : new ShapeNodeJCW(comPtr, true, releaseComPtr));
	}
	
	protected ShapeNodeJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
	protected ShapeNodeJCW(int comPtr) throws ComJniException
	{
		super(comPtr, ShapeNode.IID);
	}
	protected ShapeNodeJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}
	protected ShapeNodeJCW(IUnknown unk) throws ComJniException
	{
		super(unk, ShapeNode.IID);
	}
	protected ShapeNodeJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}
	
	// Constructor called to cast a COM pointer that may be reclaimed 
	protected ShapeNodeJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, ShapeNode.IID, releaseComPtr);
	}
	
	protected ShapeNodeJCW(int comPtr, Guid guid, boolean releaseComPtr) throws ComJniException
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
		vtblCall(28, args, ShapeNode.IID);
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
		vtblCall(32, args, ShapeNode.IID);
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
		vtblCall(36, args, ShapeNode.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns a value that specifies whether the selected node is a smooth node or a corner node.
	 */
	public int getEditingType() throws ComJniException
	{
		int rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, (short) 3, true);		//0: retval
		vtblCall(40, args, ShapeNode.IID);
		rv = args[0].toInt();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns two-dimensional array that contains the coordinates of the specified node.
	 */
	public Variant getPoints() throws ComJniException
	{
		// The empty Variant only sets the shape of the return slot. The result is replaced by the
		// Variant read back after the call.
		Variant rv = new Variant();
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, true);			//0: retval
		vtblCall(44, args, ShapeNode.IID);
		// The points array is taken out before the release loop, so it must not be the released
		// slot itself.
		rv = args[0].getVariant();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
	/**
	 * Returns a value that indicates the type of the line segment originating at the specified node.
	 */
	public int getSegmentType() throws ComJniException
	{
		int rv = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(rv, (short) 3, true);		//0: retval
		vtblCall(48, args, ShapeNode.IID);
		rv = args[0].toInt();
		
		for (int i = 0; i < args.length; i++)
		{
			args[i].release();
		}
		return rv;
	}
	
}
