package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.UserPermission;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class UserPermissionJCW
	extends _IMsoDispObjJCW
	implements UserPermission
{
	/**
	 * Wraps a raw COM pointer, or returns null when it is 0; bAddRef says whether the wrapper
	 * takes its own reference or adopts the caller's.
	 */
	public static UserPermission getUserPermissionFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new UserPermissionJCW(comPtr, bAddRef);
	}
	
	public static UserPermission getUserPermissionFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new UserPermissionJCW(comPtr);
	}

	public static UserPermission getUserPermissionFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null) ? null : new UserPermissionJCW(unk);
	}

	/**
	 * Null for a 0 pointer; otherwise the pointer is queried for UserPermission.IID, and
	 * releaseComPtr decides whether the caller's reference is dropped afterwards.
	 */
	public static UserPermission convertComPtrToUserPermission(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new UserPermissionJCW(comPtr, true, releaseComPtr);
	}

	protected UserPermissionJCW(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected UserPermissionJCW(int comPtr)
		throws ComJniException
	{
		super(comPtr, UserPermission.IID);
	}

	protected UserPermissionJCW(int comPtr, Guid guid)
		throws ComJniException
	{
		super(comPtr, guid);
	}

	protected UserPermissionJCW(IUnknown unk)
		throws ComJniException
	{
		super(unk, UserPermission.IID);
	}

	protected UserPermissionJCW(IUnknown unk, Guid guid)
		throws ComJniException
	{
		super(unk, guid);
	}

	/**
	 * useQI is ignored: this constructor always queries for UserPermission.IID.
	 */
	protected UserPermissionJCW(int comPtr, boolean useQI, boolean releaseComPtr)
		throws ComJniException
	{
		super(comPtr, UserPermission.IID, releaseComPtr);
	}

	protected UserPermissionJCW(int comPtr, Guid iid, boolean releaseComPtr)
		throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	/**
	 * Gets a String that identifies the user in a permission.
	 *
	 * @return		A String that identifies the user for whom this permission applies.
	 */

	public String getUserId()
		throws ComJniException
	{
		String result = null;

		// Type 8 with the out flag set makes a by-reference string slot that the COM call fills;
		// result is still null here and only types the slot.
		Variant[] args =
		{
			new Variant(result, (short) 8, true)
		};

		// Slot offsets step by 4 from 36 to 60 in declaration order, so reordering the interface
		// methods breaks every call.
		vtblCall(36, args, UserPermission.IID);
		result = args[0].getString();

		// Every argument must be released even after reading it, or the native string or variant
		// leaks.
		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Gets the value that represents the permission associated with a UserPermission object.
	 *
	 * @return		A value that represents permission information for an object.
	 */

	public int getPermission()
		throws ComJniException
	{
		int result = 0;

		// Type 3 is a 32-bit integer passed by reference so the call can write the permission
		// value back.
		Variant[] args =
		{
			new Variant(result, (short) 3, true)
		};

		vtblCall(40, args, UserPermission.IID);
		result = args[0].getInt();

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Sets the value that represents a permission associated with a UserPermission object.
	 *
	 * @param permission 	rw int
	 */

	public void setPermission(int permission)
		throws ComJniException
	{
		// The out flag is false, so the value is passed in by value.
		Variant[] args =
		{
			new Variant(permission, (short) 3, false)
		};

		vtblCall(44, args, UserPermission.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

	/**
	 * Gets the date on which the permission associated with a UserPermission object expires.
	 *
	 * @return		The expiration date of the permission associated with the UserPermission object.
	 */

	public Variant getExpirationDate()
		throws ComJniException
	{
		Variant result = new Variant();

		// Out slot for a whole variant, so the caller gets the date in whatever form COM returns
		// it.
		Variant[] args =
		{
			new Variant(result, true)
		};

		vtblCall(48, args, UserPermission.IID);
		result = args[0].getVariant();

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Sets the date on which the permission associated with a UserPermission object expires.
	 *
	 * @param	expirationDate 	The expiration date of the permission associated with the UserPermission object.
	 */

	public void setExpirationDate(Variant expirationDate)
		throws ComJniException
	{
		// The caller's variant is wrapped for the call, and that wrapper is what gets released
		// below.
		Variant[] args =
		{
			createVTblVArg(expirationDate)
		};

		vtblCall(52, args, UserPermission.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

	/**
	 * Gets the parent object of a UserPermission object.
	 *
	 * @return		The parent object of a UserPermission object.
	 */

	public IDispatch getParent()
		throws ComJniException
	{
		IDispatch result = null;

		Variant[] args =
		{
			new Variant(result, true)
		};

		vtblCall(56, args, UserPermission.IID);

		// take over the returned reference without an extra AddRef
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

		for (int i = 0; i < args.length; ++i)
			args[i].release();

		return result;
	}

	/**
	 * Removes the permissions that are represented by a UserPermission object.
	 */

	public void remove()
		throws ComJniException
	{
		// An empty array still goes through vtblCall, so the release loop does nothing here.
		Variant[] args =
		{
		};

		vtblCall(60, args, UserPermission.IID);

		for (int i = 0; i < args.length; ++i)
			args[i].release();
	}

}
