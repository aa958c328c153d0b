/*
 * Wraps a COM ActionSettings collection pointer, extending CollectionJCW and following the same
 * factory and Variant-call pattern as ActionSettingJCW. Its accessors use slots 40, 44 and 48 with
 * the ActionSettings IID; item passes an index in and gets back a pointer that ActionSettingJCW
 * turns into an ActionSetting wrapper.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ActionSetting;
import com.valdador.office.powerpoint.PowerPoint.ActionSettings;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class ActionSettingsJCW extends CollectionJCW implements ActionSettings
{

	/**
	 * Zero yields null; bAddRef goes unchanged to the CollectionJCW constructor.
	 */
	public static ActionSettings getActionSettingsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new ActionSettingsJCW(comPtr, bAddRef);
	}

	public static ActionSettings getActionSettingsFromComPtr(int comPtr) throws ComJniException
	{
		return (comPtr == 0) ? null : new ActionSettingsJCW(comPtr);
	}


	public static ActionSettings getActionSettingsFromUnknown(IUnknown unk) throws ComJniException
	{
		return (unk == null) ? null : new ActionSettingsJCW(unk);
	}


	/**
	 * Zero yields null; the three-argument constructor gets true for useQI and the caller's
	 * releaseComPtr.
	 */
	public static ActionSettings convertComPtrToActionSettings(int comPtr, boolean releaseComPtr) throws ComJniException
	{
		return (comPtr == 0) ? null : new ActionSettingsJCW(comPtr, true, releaseComPtr);
	}


	protected ActionSettingsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected ActionSettingsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, ActionSettings.IID);
	}

	protected ActionSettingsJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected ActionSettingsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, ActionSettings.IID);
	}

	protected ActionSettingsJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	protected ActionSettingsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, ActionSettings.IID, releaseComPtr);
	}

	protected ActionSettingsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}
	/* read-only property Application */
	public Application getApplication() throws ComJniException
	{
		Application result = null;
		// Slots in this class start at 40, not 28 as in ActionSettingJCW, so numbers from one
		// wrapper do not carry over to the other.
		Variant v[] = {new Variant((IDispatch)result, true)};
		vtblCall(40, v, ActionSettings.IID);
		// The detached pointer is wrapped with false so no extra reference is added.
		result = (Application)Application.getApplicationFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* read-only property Parent */
	public IDispatch getParent() throws ComJniException
	{
		IDispatch result = null;
		Variant v[] = {new Variant(result, true)};
		vtblCall(44, v, ActionSettings.IID);
		result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* the action setting at the given index */
	public ActionSetting item(int Index) throws ComJniException
	{
		ActionSetting result = null;
		// Index goes in as the first Variant (input, false); the second, marked true, receives the
		// item.
		Variant v[] = {new Variant(Index, (short)3, false), new Variant(result, true)};
		vtblCall(48, v, ActionSettings.IID);
		// The item comes from v[1], not v[0]; a zero pointer gives null through ActionSettingJCW's
		// factory.
		result = (ActionSetting)ActionSettingJCW.getActionSettingFromComPtr(v[1].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			// Both Variants are released, the index as well as the detached result.
			v[vi].release();
    	}
		return result;
	}

}
