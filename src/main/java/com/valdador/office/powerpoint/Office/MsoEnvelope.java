/*
 * Wraps a COM interface pointer or IUnknown as an envelope object through static factories that
 * return null for a 0 pointer or a null IUnknown. Each added listener is wrapped in an event
 * handler, advised on this object and kept in a list. Removal finds the first handler whose
 * listener is the same instance, unadvises it and drops it from the list.
 */
package com.valdador.office.powerpoint.Office;

import com.valdador.office.powerpoint.Office.impl.IMsoEnvelopeVBEventsHandlerImpl;
import com.valdador.office.powerpoint.Office.jcw.IMsoEnvelopeVBJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

import java.util.Vector;

public class MsoEnvelope extends IMsoEnvelopeVBJCW implements IMsoEnvelopeVB {


	public static MsoEnvelope getMsoEnvelopeFromComPtr(int pUnk, 
		boolean bAddRef) throws ComJniException{
		// A zero pointer yields null rather than a wrapper, so callers must null-check the result.
		return (pUnk == 0 ? (MsoEnvelope) null : new MsoEnvelope(pUnk, bAddRef));
	}
	public static MsoEnvelope getMsoEnvelopeFromComPtr(int pUnk) throws
		ComJniException{
		return (pUnk == 0 ? (MsoEnvelope) null : new MsoEnvelope(pUnk));
	}

	public static MsoEnvelope getMsoEnvelopeFromUnknown(IUnknown unk) throws
		ComJniException{
		return (unk ==null ? (MsoEnvelope) null : new MsoEnvelope(unk));
	}

	public static MsoEnvelope convertComPtrToMsoEnvelope(int pUnk, 
		boolean releaseComPtr) throws ComJniException {
		// Passes true as useQI and leaves to the caller whether the passed pointer is released.
		return (pUnk == 0 ? (MsoEnvelope) null : new MsoEnvelope(pUnk, true, releaseComPtr));
	}

	public static Guid ClassID=new Guid(454682, (short)0, (short)0, new char[]{
	               0xC0,0,0,0,0,0,0,0x46
	});

	protected MsoEnvelope(int pUnk, boolean addRef) throws ComJniException{
	super(pUnk, addRef);
	}
	protected MsoEnvelope(int pUnk) throws ComJniException{
	super(pUnk);
	}
	protected MsoEnvelope(IUnknown  unk)throws ComJniException{
	super(unk);
	}
	protected MsoEnvelope(int pUnk, boolean useQI, boolean releaseComPtr) throws ComJniException {
	  super(pUnk, useQI, releaseComPtr);
	}


	/**
	 * One handler per add call, so adding a listener twice needs two removals.
	 */
	Vector eventHandlers = new Vector();
	  public void addIMsoEnvelopeVBEventsListener(
			IMsoEnvelopeVBEvents listener) throws ComJniException {
		IMsoEnvelopeVBEventsHandlerImpl eHandler = new IMsoEnvelopeVBEventsHandlerImpl(
			listener);
		eHandler.advise(this, IMsoEnvelopeVBEvents.DIID);
		eventHandlers.addElement(eHandler);
	  }

	  public void removeIMsoEnvelopeVBEventsListener(
			IMsoEnvelopeVBEvents listener) throws ComJniException {

		for (int i = 0; i < eventHandlers.size(); i++) {
		  if (((IMsoEnvelopeVBEventsHandlerImpl)eventHandlers.elementAt(i)).listener
			  == listener) {
			((IMsoEnvelopeVBEventsHandlerImpl)eventHandlers.elementAt(i)).unAdvise(this);
			eventHandlers.removeElementAt(i);
			return;
		  }
		}
		// Reached when no handler holds this exact listener instance.
		throw new IllegalArgumentException();
	  }

  }
