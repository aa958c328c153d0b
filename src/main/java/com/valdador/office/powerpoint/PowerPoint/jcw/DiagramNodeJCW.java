/*
 * Wraps a single COM diagram node for Java callers. It covers tree edits (add, delete, move,
 * replace, swap, clone, transferring children), navigation (next, previous, parent, root,
 * children), and access to the node's shape, text shape, diagram and layout. Every method builds a
 * Variant array in the interface's argument order, calls vtblCall with a fixed offset on
 * DiagramNode.IID, and wraps the RETVAL slot. Pointer results go through the factories of
 * DiagramNodeJCW, DiagramNodeChildrenJCW, ShapeJCW, DiagramJCW or IDispatchJCW, which turn a zero
 * pointer into null. All Variants are released after each call, whether or not a result was taken
 * from them.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Diagram;
import com.valdador.office.powerpoint.PowerPoint.DiagramNode;
import com.valdador.office.powerpoint.PowerPoint.DiagramNodeChildren;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * This class and DiagramNodeChildrenJCW refer to each other: getChildren returns a children
 * wrapper, and that wrapper returns nodes built here.
 */
public class DiagramNodeJCW extends IDispatchJCW implements DiagramNode, IDispatch 
{
	// function to return a java.com wrapper given a COM object pointer
	public static DiagramNode getDiagramNodeFromComPtr(int pInterface, boolean bAddRef) throws ComJniException 
	{
		// Returns null for a zero pointer; bAddRef tells the base class whether to add a reference
		// to the incoming pointer.
		return (pInterface == 0 ? null : new DiagramNodeJCW(pInterface,bAddRef));
	}
	public static DiagramNode getDiagramNodeFromComPtr(int pInterface) throws ComJniException 
	{
		return (pInterface == 0 ? null : new DiagramNodeJCW(pInterface));
	}
	public static DiagramNode getDiagramNodeFromUnknown(IUnknown outerUnk) throws ComJniException {
		return (outerUnk == null ? null : new DiagramNodeJCW(outerUnk));
	}
	public static DiagramNode convertComPtrToDiagramNode(int pInterface, boolean releaseComPtr) throws ComJniException {
		// Passes true for useQI; releaseComPtr is forwarded to the base class to decide whether
		// the source pointer is released.
		return (pInterface == 0 ? null : new DiagramNodeJCW(pInterface, true, releaseComPtr));
	}
	protected DiagramNodeJCW(int pInterface, boolean bAddRef) throws ComJniException {
		super(pInterface, bAddRef);
	}
	protected DiagramNodeJCW(int pInterface) throws ComJniException {
		super(pInterface, DiagramNode.IID);
	}
	protected DiagramNodeJCW(int pUnk, Guid riid) throws ComJniException {
		super(pUnk, riid);
	}
	protected DiagramNodeJCW(IUnknown outerUnk) throws ComJniException {
		super(outerUnk, DiagramNode.IID);
	}
	protected DiagramNodeJCW(IUnknown outerUnk, Guid riid) throws ComJniException {
		super(outerUnk, riid);
	}
	protected DiagramNodeJCW(int pInterface, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(pInterface, DiagramNode.IID, releaseComPtr);
	}
	protected DiagramNodeJCW(int pUnk, Guid riid, boolean releaseComPtr) throws ComJniException {
		super(pUnk, riid, releaseComPtr);
	}


//////////////////////////////////////////////////////////////////////
// com.valdador.office.powerpoint.PowerPoint.DiagramNode  implmementation
//////////////////////////////////////////////////////////////////////
	public IDispatch getApplication ()
		throws ComJniException
	{
	    IDispatch _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    // Offsets in this class run from 28 to 100 in steps of 4, except that both cloneNode
	    // overloads share 56.
	    vtblCall (28, _args, DiagramNode.IID);
		// The pointer is detached so the wrapper owns it, and false for bAddRef avoids taking a
		// second reference.
		_result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_args[0].detachUnknownPtr(), false);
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
	    vtblCall (32, _args, DiagramNode.IID);
		_result = _args[0].getInt();
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNode addNode ()
		throws ComJniException
	{
		// With no position given, the literal 2 is used for Pos, and NodeType then defaults to 1
		// in the next overload.
		return addNode (2);
	}
	public DiagramNode addNode (
			int Pos  // OPTIONAL, VBTYPE_INT
	)
		throws ComJniException
	{
		return addNode (Pos, 1);
	}
	public DiagramNode addNode (
			int Pos, // OPTIONAL, VBTYPE_INT
			int NodeType // OPTIONAL, VBTYPE_INT
	)
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			new Variant (Pos, (short) 3, false) , // VBTYPE_INT
			new Variant (NodeType, (short) 3, false) , // VBTYPE_INT
			new Variant (_result, true) // RETVAL, VBTYPE_INTERFACE
	    };
	    vtblCall (36, _args, DiagramNode.IID);
		// Slots 0 and 1 hold Pos and NodeType, so the new node comes from slot 2.
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[2].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public void delete ()
		throws ComJniException
	{
	    Variant _args[] = {
	    };
	    // Deleting needs no arguments; after this call the wrapper still exists on the Java side.
	    vtblCall (40, _args, DiagramNode.IID);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	}
	public void moveNode (
			DiagramNode TargetNode, // VBTYPE_INTERFACE
			int Pos // VBTYPE_INT
	)
		throws ComJniException
	{
	    Variant _args[] = {
			new Variant (TargetNode, false) , // VBTYPE_INTERFACE
			new Variant (Pos, (short) 3, false) , // VBTYPE_INT
	    };
	    vtblCall (44, _args, DiagramNode.IID);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	}
	public void replaceNode (
			DiagramNode TargetNode // VBTYPE_INTERFACE
	)
		throws ComJniException
	{
	    Variant _args[] = {
			new Variant (TargetNode, false) , // VBTYPE_INTERFACE
	    };
	    vtblCall (48, _args, DiagramNode.IID);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	}
	public void swapNode (
			DiagramNode TargetNode // VBTYPE_INTERFACE
	)
		throws ComJniException
	{
		// Omitting SwapChildren means true is sent, so the children move along with the node.
		swapNode (TargetNode, true);
	}
	public void swapNode (
			DiagramNode TargetNode, // VBTYPE_INTERFACE
			boolean SwapChildren // VBTYPE_BOOL
	)
		throws ComJniException
	{
    
	    Variant _args[] = {
			new Variant (TargetNode, false) , // VBTYPE_INTERFACE
			new Variant (SwapChildren, false) // VBTYPE_BOOL
	    };
	    // Arguments go in the order TargetNode then SwapChildren, matching the slots read by the
	    // COM method.
	    vtblCall (52, _args, DiagramNode.IID);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	}
	public DiagramNode cloneNode (
			boolean CopyChildren, // VBTYPE_BOOL
			DiagramNode TargetNode // VBTYPE_INTERFACE
	)
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			new Variant (CopyChildren, false) , // VBTYPE_BOOL
			new Variant (TargetNode, false) , // VBTYPE_INTERFACE
			new Variant (2, (short) 3, false) , // VBTYPE_INT
			new Variant (_result, true) // RETVAL, VBTYPE_INTERFACE
	    };
	    // Both cloneNode overloads call offset 56 with four slots, so the clone is read from slot
	    // 3 in each.
	    vtblCall (56, _args, DiagramNode.IID);
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[3].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNode cloneNode (
			boolean CopyChildren, // VBTYPE_BOOL
			DiagramNode TargetNode, // VBTYPE_INTERFACE
			int Pos // VBTYPE_INT
	)
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			new Variant (CopyChildren, false) , // VBTYPE_BOOL
			new Variant (TargetNode, false) , // VBTYPE_INTERFACE
			new Variant (Pos, (short) 3, false) , // VBTYPE_INT
			new Variant (_result, true) // RETVAL, VBTYPE_INTERFACE
	    };
	    vtblCall (56, _args, DiagramNode.IID);
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[3].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public void transferChildren (
			DiagramNode ReceivingNode // VBTYPE_INTERFACE
	)
		throws ComJniException
	{
	    Variant _args[] = {
			new Variant (ReceivingNode, false) , // VBTYPE_INTERFACE
	    };
	    // Only the receiving node is sent; the node whose children are moved is the one this
	    // wrapper points to.
	    vtblCall (60, _args, DiagramNode.IID);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	}
	public DiagramNode nextNode ()
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (64, _args, DiagramNode.IID);
		// At either end of the sibling list the COM side can return a zero pointer, which the
		// factory turns into null.
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNode prevNode ()
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (68, _args, DiagramNode.IID);
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public IDispatch getParent ()
		throws ComJniException
	{
	    IDispatch _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (72, _args, DiagramNode.IID);
		_result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNodeChildren getChildren ()
		throws ComJniException
	{
	    DiagramNodeChildren _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (76, _args, DiagramNode.IID);
		// The children collection comes back through DiagramNodeChildrenJCW, so its item and
		// addNode results are DiagramNodeJCW wrappers again.
		_result = (DiagramNodeChildren)DiagramNodeChildrenJCW.getDiagramNodeChildrenFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public Shape getShape ()
		throws ComJniException
	{
	    Shape _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (80, _args, DiagramNode.IID);
		// Shape results are wrapped by ShapeJCW; getTextShape at offset 100 uses the same pattern.
		_result = (Shape)ShapeJCW.getShapeFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public DiagramNode getRoot ()
		throws ComJniException
	{
	    DiagramNode _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (84, _args, DiagramNode.IID);
		_result = (DiagramNode)DiagramNodeJCW.getDiagramNodeFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public Diagram getDiagram ()
		throws ComJniException
	{
	    Diagram _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (88, _args, DiagramNode.IID);
		// The owning diagram is wrapped by DiagramJCW, and a zero pointer gives null.
		_result = (Diagram)DiagramJCW.getDiagramFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public int getLayout ()
		throws ComJniException
	{
	    int _result = 0; 
	    Variant _args[] = {
			new Variant (_result, (short) 3, true) // RETVAL
	    };
	    vtblCall (92, _args, DiagramNode.IID);
		// The layout result is read with toInt, whereas getCreator reads its int with getInt.
		_result = _args[0].toInt();
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}
	public void setLayout (
			int Type // VBTYPE_INT
	)
		throws ComJniException
	{
	    Variant _args[] = {
			new Variant (Type, (short) 3, false) , // VBTYPE_INT
	    };
	    // setLayout sits at offset 96, right after getLayout at 92, and sends the layout type as a
	    // by-value type 3 (VT_I4) Variant.
	    vtblCall (96, _args, DiagramNode.IID);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	}
	public Shape getTextShape ()
		throws ComJniException
	{
	    Shape _result = null; 
	    Variant _args[] = {
			new Variant (_result, true) // RETVAL
	    };
	    vtblCall (100, _args, DiagramNode.IID);
		// Like getShape, this wraps the result through ShapeJCW, but reads it from offset 100
		// instead of 80.
		_result = (Shape)ShapeJCW.getShapeFromComPtr(_args[0].detachUnknownPtr(), false);
	    for (int i = 0;i <_args.length;i ++)    _args[i].release ();
	    return _result;
	}

}
