/*
 * Wraps a COM collection of diagram-node children for Java callers. Each interface method packs
 * its arguments into a Variant array, invokes a fixed vtable offset on DiagramNodeChildren.IID
 * through vtblCall, reads the result from the RETVAL slot, and then releases every Variant in the
 * array. The static factories build wrappers from a raw interface pointer or an IUnknown, and
 * return null for a zero pointer or a null IUnknown. Nodes returned by the collection are wrapped
 * as DiagramNodeJCW through its own factory.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.DiagramNode;
import com.valdador.office.powerpoint.PowerPoint.DiagramNodeChildren;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Inherits dispatch and vtable-call plumbing from IDispatchJCW; the methods below only marshal
 * arguments and results.
 */
public class DiagramNodeChildrenJCW extends IDispatchJCW implements DiagramNodeChildren, IDispatch 
{
	// function to return a java.com wrapper given a COM object pointer
	public static DiagramNodeChildren getDiagramNodeChildrenFromComPtr(int pInterface, boolean bAddRef) throws ComJniException 
	{
		// A zero pointer means no object, so callers get null rather than a wrapper around an
		// empty pointer.
		return (pInterface == 0 ? null : new DiagramNodeChildrenJCW(pInterface,bAddRef));
	}
	/**
	 * Unlike the two-argument form, this one hands the DiagramNodeChildren IID to the base class
	 * instead of an AddRef flag.
	 */
	public static DiagramNodeChildren getDiagramNodeChildrenFromComPtr(int pInterface) throws ComJniException 
	{
		return (pInterface == 0 ? null : new DiagramNodeChildrenJCW(pInterface));
	}
	public static DiagramNodeChildren getDiagramNodeChildrenFromUnknown(IUnknown outerUnk) throws ComJniException {
		return (outerUnk == null ? null : new DiagramNodeChildrenJCW(outerUnk));
	}
	/**
	 * Always passes true for useQI, and lets the caller decide through releaseComPtr whether the
	 * incoming pointer is released.
	 */
	public static DiagramNodeChildren convertComPtrToDiagramNodeChildren(int pInterface, boolean releaseComPtr) throws ComJniException {
		return (pInterface == 0 ? null : new DiagramNodeChildrenJCW(pInterface, true, releaseComPtr));
	}
	protected DiagramNodeChildrenJCW(int pInterface, boolean bAddRef) throws ComJniException {
		super(pInterface, bAddRef);
	}
	protected DiagramNodeChildrenJCW(int pInterface) throws ComJniException {
		super(pInterface, DiagramNodeChildren.IID);
	}
	protected DiagramNodeChildrenJCW(int pUnk, Guid riid) throws ComJniException {
		super(pUnk, riid);
	}
	protected DiagramNodeChildrenJCW(IUnknown outerUnk) throws ComJniException {
		super(outerUnk, DiagramNodeChildren.IID);
	}
	protected DiagramNodeChildrenJCW(IUnknown outerUnk, Guid riid) throws ComJniException {
		super(outerUnk, riid);
	}
	protected DiagramNodeChildrenJCW(int pInterface, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(pInterface, DiagramNodeChildren.IID, releaseComPtr);
	}
	protected DiagramNodeChildrenJCW(int pUnk, Guid riid, boolean releaseComPtr) throws ComJniException {
		super(pUnk, riid, releaseComPtr);
	}


//////////////////////////////////////////////////////////////////////
// com.valdador.office.powerpoint.PowerPoint.DiagramNodeChildren  implmementation
//////////////////////////////////////////////////////////////////////
	public IDispatch getApplication ()
		throws ComJniException
	{
	    IDispatch _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    // The offsets passed to vtblCall rise by 4 from one method to the next in this class (28
	    // through 64), so each one is tied to a single interface member.
	    vtblCall (28, _args, DiagramNodeChildren.IID);
		// The pointer is detached from the Variant before the release loop, and false for bAddRef
		// means the new wrapper adds no reference of its own; a zero pointer yields null.
		_result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_args[0].detachUnknownPtr(), false);
	    // Releases every Variant, including the RETVAL slot whose pointer was already detached
	    // above.
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public int getCreator ()
		throws ComJniException
	{
	    int _result = 0; 
	    Variant _args[] = {
			new Variant (_result, (short) 3, true) // RETVAL
	    };
	    vtblCall (32, _args, DiagramNodeChildren.IID);
		// The RETVAL Variant was typed 3 (VT_I4 in COM), so it is read back as a Java int.
		_result = _args[0].getInt();
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public IUnknown get_NewEnum()
		throws ComJniException
	{
	    IUnknown _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (36, _args, DiagramNodeChildren.IID);
		_result = (IUnknown)IUnknownJCW.getIUnknownFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNode item (
			Variant Index // VBTYPE_VARIANT
	)
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			createVTblVArg(Index) ,
			new Variant (_result, true) // RETVAL, VBTYPE_INTERFACE
	    };
	    // Index takes slot 0, so the result is read from slot 1, not slot 0.
	    vtblCall (40, _args, DiagramNodeChildren.IID);
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[1].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNode addNode ()
		throws ComJniException
	{
		// Variant.createNoParam() stands for an omitted optional argument, so the COM side applies
		// its own default index.
		return addNode (Variant.createNoParam());
	}
	public DiagramNode addNode (
			Variant Index // OPTIONAL, VBTYPE_VARIANT
	)
		throws ComJniException
	{
		// The omitted NodeType is filled in with the literal 1 before the full call.
		return addNode (Index, 1);
	}
	public DiagramNode addNode (
			Variant Index, // OPTIONAL, VBTYPE_VARIANT
			int NodeType // OPTIONAL, VBTYPE_INT
	)
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			createVTblVArg(Index) ,
			new Variant (NodeType, (short) 3, false) , // VBTYPE_INT
			new Variant (_result, true) // RETVAL, VBTYPE_INTERFACE
	    };
	    vtblCall (44, _args, DiagramNodeChildren.IID);
		// With Index and NodeType in slots 0 and 1, the new node comes back in slot 2.
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[2].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public void selectAll ()
		throws ComJniException
	{
	    Variant _args[] = {
	    };
	    // selectAll takes no arguments and returns nothing, so the array is empty and the release
	    // loop does no work.
	    vtblCall (48, _args, DiagramNodeChildren.IID);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	}
	public IDispatch getParent ()
		throws ComJniException
	{
	    IDispatch _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (52, _args, DiagramNodeChildren.IID);
		_result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public int getCount ()
		throws ComJniException
	{
	    int _result = 0; 
	    Variant _args[] = {
			new Variant (_result, (short) 22, true) // RETVAL
	    };
	    vtblCall (56, _args, DiagramNodeChildren.IID);
		_result = _args[0].getInt();
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNode getFirstChild ()
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    // First and last child use neighbouring offsets 60 and 64; when the COM side returns a
	    // zero pointer, the factory gives null.
	    vtblCall (60, _args, DiagramNodeChildren.IID);
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNode getLastChild ()
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (64, _args, DiagramNodeChildren.IID);
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}

}
