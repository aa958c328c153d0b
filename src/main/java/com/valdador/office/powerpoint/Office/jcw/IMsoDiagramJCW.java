package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.DiagramNodes;
import com.valdador.office.powerpoint.Office.IMsoDiagram;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 *	Java Connection Wrapper class for IMsoDiagram.
 */
public class IMsoDiagramJCW extends _IMsoDispObjJCW
		implements IMsoDiagram
{
	//============================================================
	// static factory methods
	//============================================================

	/**
	 *	Creates a IMsoDiagram wrapper for the given com pointer.
	 *	@param ptr the com pointer to wrap
	 *	@param bAddRef whether the com pointer is AddRef'ed
	 *	@return an IMsoDiagram wrapper for the given ptr, or null if ptr is 0
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoDiagram getIMsoDiagramFromComPtr(int ptr, boolean bAddRef)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoDiagramJCW(ptr, bAddRef);
	}

	/**
	 *	Creates a IMsoDiagram wrapper for the given com pointer.
	 *	@param ptr the com pointer to wrap
	 *	@return an IMsoDiagram wrapper for the given ptr, or null if ptr is 0
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoDiagram getIMsoDiagramFromComPtr(int ptr)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoDiagramJCW(ptr);
	}

	/**
	 *	Creates a IMsoDiagram wrapper for the IUnknown wrapper.
	 *	@param unk The IUnknown to convert to the interface requested.
	 *	@return an IMsoDiagram wrapper for the given unk, or null if unk is null
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoDiagram getIMsoDiagramFromUnknown(IUnknown unk)
    		throws ComJniException
	{
		return (unk == null) ? null : new IMsoDiagramJCW(unk);
	}

    /**
     * Takes ownership of ptr only when releaseComPtr says so; a zero ptr gives null instead of a
     * wrapper, so callers must test the result before use.
     */
    public static IMsoDiagram convertComPtrToIMsoDiagram(int ptr, boolean releaseComPtr)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoDiagramJCW(ptr, true, releaseComPtr);
	}

	//============================================================
	// constructors
	//============================================================

	protected IMsoDiagramJCW(int ptr, boolean bAddRef)
			throws ComJniException
	{
		super(ptr, bAddRef);
	}

	protected IMsoDiagramJCW(int ptr)
			throws ComJniException
	{
		super(ptr, IMsoDiagram.IID);
	}

	protected IMsoDiagramJCW(int ptr, Guid iidOverride)
			throws ComJniException
	{
		super(ptr, iidOverride);
	}

	protected IMsoDiagramJCW(IUnknown pInterface)
			throws ComJniException
	{
		super(pInterface, IMsoDiagram.IID);
	}
	protected IMsoDiagramJCW(IUnknown pInterface, Guid iidOverride)
			throws ComJniException
	{
		super(pInterface, iidOverride);
	}

	/**
	 * bUseQueryInterface is never read here; the pointer is always queried for IMsoDiagram.IID,
	 * and releaseComPtr decides whether the incoming reference is released.
	 */
	protected IMsoDiagramJCW(int ptr, boolean bUseQueryInterface, boolean releaseComPtr)
			throws ComJniException
	{
		super(ptr, IMsoDiagram.IID, releaseComPtr);
	}

	protected IMsoDiagramJCW(int ptr, Guid iidOverride, boolean releaseComPtr)
			throws ComJniException
	{
		super(ptr, iidOverride, releaseComPtr);
	}

	public IDispatch getParent()
		throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		// Slot offsets climb by 4 per method from 0x24 onward, so each getter and setter must keep
		// the offset matching its position in the interface's vtable.
		vtblCall(0x24 , _v, IMsoDiagram.IID);
		// The pointer is detached before release so that the Variant cleanup below does not
		// release the reference the new wrapper now holds; false means no extra AddRef is taken.
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		// Every Variant is released even when it only carried an input, so none holds a native
		// reference after the call.
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	/**
	 *	Return the Nodes collection
	 */
	public DiagramNodes getNodes()
		throws ComJniException
	{
		DiagramNodes rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		vtblCall(0x28 , _v, IMsoDiagram.IID);
		rv = DiagramNodesJCW.getDiagramNodesFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public int getType()
		throws ComJniException
	{
		int rv = 0;
		// Type 3 marks a 32-bit integer; the true flag makes this slot an out parameter that
		// receives the property value.
		Variant[] _v = new Variant[]{ new Variant(rv, (short) 3, true) };
		vtblCall(0x2c , _v, IMsoDiagram.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public int getAutoLayout()
		throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[]{ new Variant(rv, (short) 3, true) };
		vtblCall(0x30 , _v, IMsoDiagram.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public void setAutoLayout(int AutoLayout)
		throws ComJniException
	{
		// The false flag passes the value in; setters use the slot after their getter, for example
		// 0x34 after 0x30.
		Variant[] _v = new Variant[]{ new Variant(AutoLayout, (short) 3, false)};
		vtblCall(0x34 , _v, IMsoDiagram.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}


	public int getReverse()
		throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[]{ new Variant(rv, (short) 3, true) };
		vtblCall(0x38 , _v, IMsoDiagram.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public void setReverse(int Reverse)
		throws ComJniException
	{
		Variant[] _v = new Variant[]{ new Variant(Reverse, (short) 3, false)};
		vtblCall(0x3c , _v, IMsoDiagram.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}


	public int getAutoFormat()
		throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[]{ new Variant(rv, (short) 3, true) };
		vtblCall(0x40 , _v, IMsoDiagram.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public void setAutoFormat(int AutoFormat)
		throws ComJniException
	{
		Variant[] _v = new Variant[]{ new Variant(AutoFormat, (short) 3, false)};
		vtblCall(0x44 , _v, IMsoDiagram.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}


	public void convert(int Type)
		throws ComJniException
	{
		Variant[] _v = new Variant[]{ new Variant(Type, (short) 3, false)};
		vtblCall(0x48 , _v, IMsoDiagram.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}


	public void fitText()
		throws ComJniException
	{
		// An empty array makes a call with no arguments; the release loop then does nothing.
		Variant[] _v = new Variant[]{};
		vtblCall(0x4c , _v, IMsoDiagram.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}

}
