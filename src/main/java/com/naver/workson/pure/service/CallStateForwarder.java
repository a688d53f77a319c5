/*
 * Relays each call-state change from the TelephonyCallback API to every PhoneStateListener in the
 * owning monitor's list.
 */
package com.naver.workson.pure.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;

public final class CallStateForwarder extends TelephonyCallback implements
      TelephonyCallback.CallStateListener {

    public final CallStateMonitor owner;

    public CallStateForwarder(final CallStateMonitor callStateMonitor) {
        owner = callStateMonitor;
    }

    @Override
    public void onCallStateChanged(final int state) {
        for (final PhoneStateListener listener : owner.listeners) {
            // The newer callback supplies no phone number, so an empty string is passed where the
            // legacy listener expects one.
            listener.onCallStateChanged(state, "");
        }
    }

}
