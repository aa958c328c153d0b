package com.valdador.office.powerpoint.Office;

import com.inzoom.util.Guid;

/**
 * Listener for the events of an Office envelope (MsoEnvelope); DIID names the event interface
 * whose connection point a listener is advised on.
 */
public interface IMsoEnvelopeVBEvents {
    // Placeholder IID: the tree does not hold this event interface's IID.
    Guid DIID = new Guid(0x000C0200, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Called when the envelope is shown; envelopeHide is its counterpart.
     */
    void envelopeShow();

    void envelopeHide();
}
