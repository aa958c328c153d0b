package com.valdador.office.powerpoint.Office.impl;

import com.valdador.office.powerpoint.Office.IMsoEnvelopeVBEvents;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * Event sink of one envelope listener: advised on a source's event interface, it hands each event
 * on to the listener until it is unadvised.
 */
public class IMsoEnvelopeVBEventsHandlerImpl implements IMsoEnvelopeVBEvents {
    public IMsoEnvelopeVBEvents listener;

    /** The object whose events reach the listener; null while not advised. */
    private IUnknown source;

    public IMsoEnvelopeVBEventsHandlerImpl(IMsoEnvelopeVBEvents listener) {
        this.listener = listener;
    }

    /**
     * Only records the source, and events then pass to the listener until unAdvise.
     */
    public void advise(IUnknown source, Guid iid) throws ComJniException {
        this.source = source;
    }

    /**
     * Clears the source whichever object is given, so all later events are dropped.
     */
    public void unAdvise(IUnknown source) throws ComJniException {
        this.source = null;
    }

    /**
     * Both events are dropped without a call while no source is recorded.
     */
    public void envelopeShow() {
        if (source != null)
            listener.envelopeShow();
    }

    public void envelopeHide() {
        if (source != null)
            listener.envelopeHide();
    }
}
