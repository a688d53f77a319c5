/*
 * Subscribes one PhoneCallStateListener to the telephony manager's call-state events in init and
 * unsubscribes it in destroy. That listener passes each change on to the shared listener list
 * given to the constructor.
 */
package com.naver.workson.pure.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Manages the phone call status. */
public final class LegacyCallStateMonitor implements ManagedComponent {
    public final TelephonyManager telephonyManager;
    public final List<PhoneStateListener> callStateListeners;
    /**
     * The same listener instance must be used for both listen calls, because LISTEN_NONE only
     * unregisters the object it is given.
     */
    public final PhoneCallStateListener listener = new PhoneCallStateListener(this);

    public LegacyCallStateMonitor(TelephonyManager telephonyManager, CopyOnWriteArrayList<PhoneStateListener> listeners) {
        this.telephonyManager = telephonyManager;
        this.callStateListeners = listeners;
    }

    @Override
    public void init() {
        telephonyManager.listen(this.listener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void destroy() {
        this.telephonyManager.listen(this.listener, PhoneStateListener.LISTEN_NONE);
    }
}
