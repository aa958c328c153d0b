/*
 * Wraps a COM collection of shared-workspace tasks as a Java object. Static factories turn a raw
 * interface pointer or an IUnknown into a wrapper, or return null for a zero pointer or null
 * IUnknown, and instance methods forward to the COM interface through vtblCall. Each call packs
 * its inputs plus a trailing out-slot into a Variant array, calls by offset against the
 * SharedWorkspaceTasks IID, reads the result from the out-slot and then releases every Variant in
 * the array. Returned task, parent and enumerator pointers are wrapped in their own JCW types.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceTask;
import com.valdador.office.powerpoint.Office.SharedWorkspaceTasks;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class SharedWorkspaceTasksJCW extends _IMsoDispObjJCW implements SharedWorkspaceTasks {

	/**
	 * A zero pointer yields null rather than a wrapper around nothing; any other pointer is
	 * wrapped, with bAddRef passed straight to the base constructor.
	 */
	public static SharedWorkspaceTasks getSharedWorkspaceTasksFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SharedWorkspaceTasksJCW(comPtr, bAddRef));
	}

	/**
	 * Unlike the overload above, this passes the SharedWorkspaceTasks IID to the base constructor
	 * in place of an add-ref flag.
	 */
	public static SharedWorkspaceTasks getSharedWorkspaceTasksFromComPtr(int comPtr) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SharedWorkspaceTasksJCW(comPtr));
	}

	/**
	 * A null IUnknown yields null; otherwise the wrapper is bound to the SharedWorkspaceTasks IID.
	 */
	public static SharedWorkspaceTasks getSharedWorkspaceTasksFromUnknown(IUnknown unk) throws ComJniException {
		return ((unk == null) ?
			null :
			new SharedWorkspaceTasksJCW(unk));
	}

	/**
	 * Passes true for useQI and forwards releaseComPtr, together with the interface IID, to the
	 * base constructor.
	 */
	public static SharedWorkspaceTasks convertComPtrToSharedWorkspaceTasks(int comPtr, boolean releaseComPtr) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SharedWorkspaceTasksJCW(comPtr, true, releaseComPtr));
	}

	protected SharedWorkspaceTasksJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected SharedWorkspaceTasksJCW(int comPtr) throws ComJniException {
		super(comPtr, SharedWorkspaceTasks.IID);
	}

	protected SharedWorkspaceTasksJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected SharedWorkspaceTasksJCW(IUnknown unk) throws ComJniException {
		super(unk, SharedWorkspaceTasks.IID);
	}

	protected SharedWorkspaceTasksJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

	protected SharedWorkspaceTasksJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, SharedWorkspaceTasks.IID, releaseComPtr);
	}

	protected SharedWorkspaceTasksJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	public SharedWorkspaceTask getItem(int Index) throws ComJniException {
		SharedWorkspaceTask rv = null;
		// Index goes in as an input Variant and the second entry is the out-slot that receives the
		// task pointer.
		Variant[] vargs = {new Variant(Index, (short) 22, false), new Variant(rv, true)};
		vtblCall(36, vargs, SharedWorkspaceTasks.IID);
		// The pointer must be detached from the out-slot before the loop below, because that loop
		// releases every entry of vargs. The wrapper is built with bAddRef set to false.
		rv = SharedWorkspaceTaskJCW.getSharedWorkspaceTaskFromComPtr(vargs[1].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public int getCount() throws ComJniException {
		int rv = 0;
		// A single out-slot. The 0 in rv only seeds it, and the real count is read back with
		// getInt after the call.
		Variant[] vargs = {new Variant(rv, (short) 22, true)};
		vtblCall(40, vargs, SharedWorkspaceTasks.IID);
		rv = vargs[0].getInt();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	/**
	 * Every add overload calls offset 44 with seven Variants: Title at 0, five optional slots at 1
	 * to 5, and the out-slot at 6. Each overload fills the optional slots left to right from its
	 * arguments and pads the rest with one shared no-param Variant. For example, add(title,
	 * status, priority) puts status at 1, priority at 2 and noParam at 3, 4 and 5.
	 */
	public SharedWorkspaceTask add(String Title) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		SharedWorkspaceTask rv = null;
		Variant[] vargs = {new Variant(Title, (short) 8, false), createVTblVArg(noParam), createVTblVArg(noParam), createVTblVArg(noParam), createVTblVArg(noParam), createVTblVArg(noParam), new Variant(rv, true)};
		vtblCall(44, vargs, SharedWorkspaceTasks.IID);
		// Index 6 is the out-slot in every overload, so adding or removing a slot means moving
		// this index in all six methods.
		rv = SharedWorkspaceTaskJCW.getSharedWorkspaceTaskFromComPtr(vargs[6].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public SharedWorkspaceTask add(String Title, Variant Status) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		SharedWorkspaceTask rv = null;
		Variant[] vargs = {new Variant(Title, (short) 8, false), createVTblVArg(Status), createVTblVArg(noParam), createVTblVArg(noParam), createVTblVArg(noParam), createVTblVArg(noParam), new Variant(rv, true)};
		vtblCall(44, vargs, SharedWorkspaceTasks.IID);
		rv = SharedWorkspaceTaskJCW.getSharedWorkspaceTaskFromComPtr(vargs[6].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public SharedWorkspaceTask add(String Title, Variant Status, Variant Priority) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		SharedWorkspaceTask rv = null;
		Variant[] vargs = {new Variant(Title, (short) 8, false), createVTblVArg(Status), createVTblVArg(Priority), createVTblVArg(noParam), createVTblVArg(noParam), createVTblVArg(noParam), new Variant(rv, true)};
		vtblCall(44, vargs, SharedWorkspaceTasks.IID);
		rv = SharedWorkspaceTaskJCW.getSharedWorkspaceTaskFromComPtr(vargs[6].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public SharedWorkspaceTask add(String Title, Variant Status, Variant Priority, Variant Assignee) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		SharedWorkspaceTask rv = null;
		Variant[] vargs = {new Variant(Title, (short) 8, false), createVTblVArg(Status), createVTblVArg(Priority), createVTblVArg(Assignee), createVTblVArg(noParam), createVTblVArg(noParam), new Variant(rv, true)};
		vtblCall(44, vargs, SharedWorkspaceTasks.IID);
		rv = SharedWorkspaceTaskJCW.getSharedWorkspaceTaskFromComPtr(vargs[6].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public SharedWorkspaceTask add(String Title, Variant Status, Variant Priority, Variant Assignee, Variant Description) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		SharedWorkspaceTask rv = null;
		Variant[] vargs = {new Variant(Title, (short) 8, false), createVTblVArg(Status), createVTblVArg(Priority), createVTblVArg(Assignee), createVTblVArg(Description), createVTblVArg(noParam), new Variant(rv, true)};
		vtblCall(44, vargs, SharedWorkspaceTasks.IID);
		rv = SharedWorkspaceTaskJCW.getSharedWorkspaceTaskFromComPtr(vargs[6].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	/**
	 * All five optional slots come from the caller here, so this overload needs no no-param
	 * Variant.
	 */
	public SharedWorkspaceTask add(String Title, Variant Status, Variant Priority, Variant Assignee, Variant Description, Variant DueDate) throws ComJniException {
		SharedWorkspaceTask rv = null;
		Variant[] vargs = {new Variant(Title, (short) 8, false), createVTblVArg(Status), createVTblVArg(Priority), createVTblVArg(Assignee), createVTblVArg(Description), createVTblVArg(DueDate), new Variant(rv, true)};
		vtblCall(44, vargs, SharedWorkspaceTasks.IID);
		rv = SharedWorkspaceTaskJCW.getSharedWorkspaceTaskFromComPtr(vargs[6].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;
		Variant[] vargs = {new Variant(rv, true)};
		// Reads the parent through the out-slot and wraps it as an IDispatch with bAddRef false,
		// after detaching it from the Variant so that the release loop does not take it.
		vtblCall(48, vargs, SharedWorkspaceTasks.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(vargs[0].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public boolean getItemCountExceeded() throws ComJniException {
		boolean rv = false;
		Variant[] vargs = {new Variant(rv, true)};
		// getBoolean reads the flag from the out-slot after the call, so the false in rv is only a
		// starting value.
		vtblCall(52, vargs, SharedWorkspaceTasks.IID);
		rv = vargs[0].getBoolean();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public IUnknown get_NewEnum() throws ComJniException {
		IUnknown rv = null;
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(56, vargs, SharedWorkspaceTasks.IID);
		// The enumerator pointer is wrapped only as a plain IUnknown.
		rv = IUnknownJCW.getIUnknownFromComPtr(vargs[0].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
}
