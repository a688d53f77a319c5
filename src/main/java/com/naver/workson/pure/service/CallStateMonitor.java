/*
 * Ties call-state listening to a component lifecycle. init registers the forwarder with the
 * TelephonyManager, and destroy unregisters it. Between those calls, every call-state change
 * reaches whatever PhoneStateListeners are currently in the shared list.
 */
package com.naver.workson.pure.service;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class CallStateMonitor implements ManagedComponent {

    public final CallStateForwarder callbackListener = new CallStateForwarder(this);
    public final Context context;
    public final TelephonyManager telephonyManager;
    /**
     * The constructor requires a CopyOnWriteArrayList. This lets listeners be added or removed
     * while the forwarder iterates, without concurrent-modification errors.
     */
    public final List<PhoneStateListener> listeners;

    public CallStateMonitor(
          final Context context,
          final TelephonyManager telephonyManager,
          final CopyOnWriteArrayList<PhoneStateListener> listeners
    ) {
        this.context = context;
        this.telephonyManager = telephonyManager;
        this.listeners = listeners;
    }

    @Override
    public void destroy() {
        telephonyManager.unregisterTelephonyCallback(callbackListener);
    }

    @Override
    public void init() {
        // With the main executor, every call-state callback, and so every listener, runs on the
        // main thread.
        final Executor executor = context.getMainExecutor();
        telephonyManager.registerTelephonyCallback(executor, callbackListener);
    }

}
