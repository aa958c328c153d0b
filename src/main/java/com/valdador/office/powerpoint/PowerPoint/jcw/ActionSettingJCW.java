/*
 * Wraps a COM ActionSetting interface pointer as a Java object whose property getters and setters
 * call into the COM object by slot number. Static factories turn a raw int pointer or an IUnknown
 * into a wrapper, giving null when the pointer is zero or the IUnknown is null. Every accessor
 * builds a Variant array, marks the slot that receives a value with true, calls vtblCall with the
 * ActionSetting IID, reads or detaches the result, and then releases each Variant. Slot numbers
 * rise by 4 from 28 to 88, one per accessor in declaration order.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ActionSetting;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Hyperlink;
import com.valdador.office.powerpoint.PowerPoint.SoundEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class ActionSettingJCW extends IDispatchJCW implements ActionSetting, IDispatch
{

	/**
	 * Zero yields null rather than a wrapper; bAddRef is handed unchanged to the base constructor.
	 */
	public static ActionSetting getActionSettingFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new ActionSettingJCW(comPtr, bAddRef);
	}

	/**
	 * Same null rule, but the base class is given the ActionSetting IID instead of an add-ref
	 * flag.
	 */
	public static ActionSetting getActionSettingFromComPtr(int comPtr) throws ComJniException
	{
		return (comPtr == 0) ? null : new ActionSettingJCW(comPtr);
	}


	/**
	 * A null IUnknown yields null; otherwise the wrapper is built from it with the ActionSetting
	 * IID.
	 */
	public static ActionSetting getActionSettingFromUnknown(IUnknown unk) throws ComJniException
	{
		return (unk == null) ? null : new ActionSettingJCW(unk);
	}


	/**
	 * Zero yields null; otherwise the three-argument constructor gets true for useQI and
	 * releaseComPtr as given.
	 */
	public static ActionSetting convertComPtrToActionSetting(int comPtr, boolean releaseComPtr) throws ComJniException
	{
		return (comPtr == 0) ? null : new ActionSettingJCW(comPtr, true, releaseComPtr);
	}


	protected ActionSettingJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected ActionSettingJCW(int comPtr) throws ComJniException
	{
		super(comPtr, ActionSetting.IID);
	}

	protected ActionSettingJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected ActionSettingJCW(IUnknown unk) throws ComJniException
	{
		super(unk, ActionSetting.IID);
	}

	protected ActionSettingJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	/**
	 * Forwards the ActionSetting IID and releaseComPtr to the base class.
	 */
	protected ActionSettingJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, ActionSetting.IID, releaseComPtr);
	}

	protected ActionSettingJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}
	/* read-only property Application */
	public Application getApplication() throws ComJniException
	{
		Application result = null;
		// The true flag marks this Variant as the slot the call fills in.
		Variant v[] = {new Variant((IDispatch)result, true)};
		vtblCall(28, v, ActionSetting.IID);
		// The pointer is detached before the release loop below, and false tells the factory not
		// to add a reference, so the wrapper is made without a reference of its own beyond the
		// returned one.
		result = (Application)Application.getApplicationFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			// Runs only after the result has been read or detached; releasing first would lose the
			// value.
			v[vi].release();
    	}
		return result;
	}

	/* read-only property Parent */
	public IDispatch getParent() throws ComJniException
	{
		IDispatch result = null;
		Variant v[] = {new Variant(result, true)};
		vtblCall(32, v, ActionSetting.IID);
		// Parent is wrapped as a generic IDispatch rather than a typed interface.
		result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* property Action */
	public int getAction() throws ComJniException
	{
		int result = 0;
		Variant v[] = {new Variant(result, (short)3, true)};
		vtblCall(36, v, ActionSetting.IID);
		// The int is read with toInt while the Variant still holds it.
		result = v[0].toInt();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* property Action */
	public void setAction(int Action) throws ComJniException
	{
		// Setters send one Variant marked false as input and read nothing back, but still release
		// it.
		Variant v[] = {new Variant(Action, (short)3, false)};
		vtblCall(40, v, ActionSetting.IID);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
	}

	/* the chosen verb, for use with OleFormat */
	public String getActionVerb() throws ComJniException
	{
		String result = null;
		Variant v[] = {new Variant(result, (short)8, true)};
		vtblCall(44, v, ActionSetting.IID);
		// The string is taken from the Variant before the release loop runs.
		result = v[0].getString();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* the chosen verb, for use with OleFormat */
	public void setActionVerb(String ActionVerb) throws ComJniException
	{
		// A null ActionVerb is passed into the Variant as is; nothing here checks it.
		Variant v[] = {new Variant(ActionVerb, (short)8, false)};
		vtblCall(48, v, ActionSetting.IID);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
	}

	/* the ppMouseActivate animation constant */
	public int getAnimateAction() throws ComJniException
	{
		int result = 0;
		Variant v[] = {new Variant(result, (short)3, true)};
		vtblCall(52, v, ActionSetting.IID);
		result = v[0].toInt();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* the ppMouseActivate animation constant */
	public void setAnimateAction(int AnimateAction) throws ComJniException
	{
		// AnimateAction goes in as an int; no range check is made here.
		Variant v[] = {new Variant(AnimateAction, (short)3, false)};
		vtblCall(56, v, ActionSetting.IID);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
	}

	/* the identify of the OLE application */
	public String getRun() throws ComJniException
	{
		String result = null;
		Variant v[] = {new Variant(result, (short)8, true)};
		vtblCall(60, v, ActionSetting.IID);
		result = v[0].getString();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* the identify of the OLE application */
	public void setRun(String Run) throws ComJniException
	{
		Variant v[] = {new Variant(Run, (short)8, false)};
		vtblCall(64, v, ActionSetting.IID);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
	}

	/* the name of the show */
	public String getSlideShowName() throws ComJniException
	{
		String result = null;
		Variant v[] = {new Variant(result, (short)8, true)};
		vtblCall(68, v, ActionSetting.IID);
		result = v[0].getString();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* the name of the show */
	public void setSlideShowName(String SlideShowName) throws ComJniException
	{
		Variant v[] = {new Variant(SlideShowName, (short)8, false)};
		vtblCall(72, v, ActionSetting.IID);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
	}

	/* the hyperlink properties */
	public Hyperlink getHyperlink() throws ComJniException
	{
		Hyperlink result = null;
		Variant v[] = {new Variant(result, true)};
		vtblCall(76, v, ActionSetting.IID);
		// HyperlinkJCW's factory wraps the detached pointer, again without adding a reference.
		result = (Hyperlink)HyperlinkJCW.getHyperlinkFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* the sound effect properties */
	public SoundEffect getSoundEffect() throws ComJniException
	{
		SoundEffect result = null;
		Variant v[] = {new Variant(result, true)};
		vtblCall(80, v, ActionSetting.IID);
		// SoundEffectJCW builds the wrapper in the same way.
		result = (SoundEffect)SoundEffectJCW.getSoundEffectFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* whether to jump or call for a nonlinear slide show */
	public int getShowAndReturn() throws ComJniException
	{
		int result = 0;
		// ShowAndReturn is carried as an int like Action and read back through toInt.
		Variant v[] = {new Variant(result, (short)3, true)};
		vtblCall(84, v, ActionSetting.IID);
		result = v[0].toInt();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* whether to jump or call for a nonlinear slide show */
	public void setShowAndReturn(int ShowAndReturn) throws ComJniException
	{
		Variant v[] = {new Variant(ShowAndReturn, (short)3, false)};
		// Slot 88 is the last one this wrapper uses.
		vtblCall(88, v, ActionSetting.IID);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
	}

}
