/*
 * No-op bodies for both envelope event callbacks, so a subclass overrides only those it needs.
 */
package com.valdador.office.powerpoint.Office;

public class IMsoEnvelopeVBEventsAdapter implements IMsoEnvelopeVBEvents {
    public void envelopeShow() {
    }

    public void envelopeHide() {
    }


}
