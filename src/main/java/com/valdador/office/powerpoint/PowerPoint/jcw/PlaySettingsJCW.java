/*
 * Wraps a PlaySettings COM pointer and exposes its Application and Parent, plus get/set pairs for
 * the action verb and several int settings. Static factories return null for a 0 pointer or a null
 * IUnknown. Otherwise they reach protected constructors that give the pointer and an interface id
 * to IDispatchJCW. Every accessor builds a Variant array, calls vtblCall with its own fixed number
 * and PlaySettings.IID, reads back the result slot for a Get, and releases each Variant. The class
 * declares no fields of its own.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.PlaySettings;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/** Java/COM wrapper class for PlaySettings */
public class PlaySettingsJCW
	extends IDispatchJCW
	implements PlaySettings, IDispatch
{
	/** Returns a PlaySettingsJCW around the given ptr, or null if the ptr is 0. */
	public static PlaySettings getPlaySettingsFromComPtr(int p, boolean bAddRef)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaySettingsJCW(p, bAddRef);
	}

	/** Returns a PlaySettingsJCW around the given ptr, or null if the ptr is 0. */
	public static PlaySettings getPlaySettingsFromComPtr(int p)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaySettingsJCW(p);
	}

	/** Returns a PlaySettingsJCW around the given object, or null if it is null. */
	public static PlaySettings getPlaySettingsFromUnknown( IUnknown w )
		throws ComJniException
	{
		if (w == null)
			return null;
		return new PlaySettingsJCW( w );
	}

	/** Returns a PlaySettingsJCW around the given ptr, or null if the ptr is 0. */
	public static PlaySettings convertComPtrToPlaySettings(int p, boolean releaseCom)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaySettingsJCW( p, true, releaseCom);
	}


	/**
	 * Protected constructors: callers outside the package and its subclasses go through the
	 * factories, which reject 0 and null first. Forms without a Guid use PlaySettings.IID.
	 */
	protected PlaySettingsJCW(int p, boolean bAddRef)
		throws ComJniException
	{
		super(p, bAddRef);
	}

	protected PlaySettingsJCW(int p)
		throws ComJniException
	{
		super(p, PlaySettings.IID);
	}

	protected PlaySettingsJCW(int p, Guid iid)
		throws ComJniException
	{
		super(p, iid);
	}

	protected PlaySettingsJCW( IUnknown w )
		throws ComJniException
	{
		super(w, PlaySettings.IID);
	}

	protected PlaySettingsJCW( IUnknown w, Guid iid )
		throws ComJniException
	{
		super(w, iid);
	}

	protected PlaySettingsJCW(int p, boolean useQI, boolean releaseCom)
		throws ComJniException
	{
		super( p, PlaySettings.IID, releaseCom );
	}


	protected PlaySettingsJCW(int p, Guid iid, boolean releaseCom)
		throws ComJniException
	{
		super( p, iid, releaseCom);
	}



	// Get
	public Application getApplication()
		throws ComJniException
	{
		// Starts as null only to type the result slot for the call.
		Application result = null;

		Variant[] params = new Variant[]{
			new Variant( (IDispatch) result, true)};

		vtblCall( 28, params, PlaySettings.IID);
		// The pointer is detached from params[0] and wrapped, with false for bAddRef, before the
		// release loop runs.
		result = Application.getApplicationFromComPtr(params[0].detachUnknownPtr(), false);

		// The loop releases every Variant in params, so adding a slot to the array needs no change
		// here.
		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Get
	public IDispatch getParent()
		throws ComJniException
	{
		IDispatch result = null;

		Variant[] params = new Variant[]{
			new Variant( result, true)};

		vtblCall( 32, params, PlaySettings.IID);
		result = getIDispatchFromComPtr(params[0].detachUnknownPtr(), false);

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Get
	public String getActionVerb()
		throws ComJniException
	{
		String result = null;

		Variant[] params = new Variant[]{
			new Variant( result, Variant.VT_BSTR, true)};

		vtblCall( 36, params, PlaySettings.IID);
		// The BSTR slot is read with getString after the call; this getter does no trimming or
		// null mapping of its own.
		result = ((Variant)params [0]).getString();

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Let
	public void setActionVerb(String ActionVerb)
		throws ComJniException
	{
		// ActionVerb goes in as a BSTR input slot built with false, and no null or length check is
		// made here.
		Variant[] params = new Variant[]{
			new Variant( ActionVerb, Variant.VT_BSTR, false)};

		// Each Let uses the number directly after its Get's, for example 40 here after 36 for
		// getActionVerb, and nothing is read back.
		vtblCall( 40, params, PlaySettings.IID);

		for (int i = 0; i < params.length; i++)
			params[i].release();
	}

	// Get
	public int getHideWhileNotPlaying()
		throws ComJniException
	{
		int result = 0;

		Variant[] params = new Variant[]{
			new Variant( result, Variant.VT_I4, true)};

		vtblCall( 44, params, PlaySettings.IID);
		// The int comes back through a VT_I4 slot read with toInt and is returned unchanged, with
		// no mapping of its value.
		result= (int) params [0].toInt();

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Let
	public void setHideWhileNotPlaying(int HideWhileNotPlaying)
		throws ComJniException
	{
		// The value goes straight to the call as a VT_I4 input; no range check is done, so any int
		// is sent as given.
		Variant[] params = new Variant[]{
			new Variant( HideWhileNotPlaying, Variant.VT_I4, false)};

		vtblCall( 48, params, PlaySettings.IID);

		for (int i = 0; i < params.length; i++)
			params[i].release();
	}

	// Get
	public int getLoopUntilStopped()
		throws ComJniException
	{
		int result = 0;

		Variant[] params = new Variant[]{
			new Variant( result, Variant.VT_I4, true)};

		vtblCall( 52, params, PlaySettings.IID);
		result= (int) params [0].toInt();

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Let
	public void setLoopUntilStopped(int LoopUntilStopped)
		throws ComJniException
	{
		Variant[] params = new Variant[]{
			new Variant( LoopUntilStopped, Variant.VT_I4, false)};

		vtblCall( 56, params, PlaySettings.IID);

		for (int i = 0; i < params.length; i++)
			params[i].release();
	}

	// Get
	public int getPlayOnEntry()
		throws ComJniException
	{
		int result = 0;

		Variant[] params = new Variant[]{
			new Variant( result, Variant.VT_I4, true)};

		vtblCall( 60, params, PlaySettings.IID);
		result= (int) params [0].toInt();

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Let
	public void setPlayOnEntry(int PlayOnEntry)
		throws ComJniException
	{
		Variant[] params = new Variant[]{
			new Variant( PlayOnEntry, Variant.VT_I4, false)};

		vtblCall( 64, params, PlaySettings.IID);

		for (int i = 0; i < params.length; i++)
			params[i].release();
	}

	// Get
	public int getRewindMovie()
		throws ComJniException
	{
		int result = 0;

		Variant[] params = new Variant[]{
			new Variant( result, Variant.VT_I4, true)};

		vtblCall( 68, params, PlaySettings.IID);
		result= (int) params [0].toInt();

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Let
	public void setRewindMovie(int RewindMovie)
		throws ComJniException
	{
		Variant[] params = new Variant[]{
			new Variant( RewindMovie, Variant.VT_I4, false)};

		vtblCall( 72, params, PlaySettings.IID);

		for (int i = 0; i < params.length; i++)
			params[i].release();
	}

	// Get
	public int getPauseAnimation()
		throws ComJniException
	{
		int result = 0;

		Variant[] params = new Variant[]{
			new Variant( result, Variant.VT_I4, true)};

		vtblCall( 76, params, PlaySettings.IID);
		result= (int) params [0].toInt();

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Let
	public void setPauseAnimation(int PauseAnimation)
		throws ComJniException
	{
		// As with the other setters, the input Variant is released after the call even though
		// nothing is read from it.
		Variant[] params = new Variant[]{
			new Variant( PauseAnimation, Variant.VT_I4, false)};

		vtblCall( 80, params, PlaySettings.IID);

		for (int i = 0; i < params.length; i++)
			params[i].release();
	}

	// Get
	public int getStopAfterSlides()
		throws ComJniException
	{
		int result = 0;

		// This slot uses type code 22 rather than Variant.VT_I4, unlike the other int settings,
		// and is read back with getInt instead of toInt.
		Variant[] params = new Variant[]{
			new Variant( result, (short) 22, true)};

		vtblCall( 84, params, PlaySettings.IID);
		result= (int) params[0].getInt();

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Let
	public void setStopAfterSlides(int StopAfterSlides)
		throws ComJniException
	{
		// The setter sends StopAfterSlides with the same code 22 that the getter reads, so both
		// directions use one slot type.
		Variant[] params = new Variant[]{
			new Variant( StopAfterSlides, (short) 22, false)};

		vtblCall( 88, params, PlaySettings.IID);

		for (int i = 0; i < params.length; i++)
			params[i].release();
	}


}
