/*
 * Passes telephony call-state changes from the monitor's registration on to the monitor's listener
 * list.
 */
package com.naver.workson.pure.service;

import android.telephony.PhoneStateListener;

import java.util.Iterator;

public final class PhoneCallStateListener extends PhoneStateListener {

    public final LegacyCallStateMonitor owner;

    public PhoneCallStateListener(LegacyCallStateMonitor covner) {
        this.owner = covner;
    }

    @Override
    public void onCallStateChanged(int i, String str) {
        // The phone number is never forwarded; each listener receives an empty string instead.
        Iterator it = this.owner.callStateListeners.iterator();
        while (it.hasNext()) {
            ((PhoneStateListener) it.next()).onCallStateChanged(i, "");
        }
    }
}
