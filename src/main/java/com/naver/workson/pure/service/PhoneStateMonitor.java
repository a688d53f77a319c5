package com.naver.workson.pure.service;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One listener list is handed to whichever backend init creates, so listeners registered after
 * init still reach it.
 */
public class PhoneStateMonitor {
    public ManagedComponent backend;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Clears the listeners but leaves the destroyed backend assigned.
     */
    public final void destroy() {
        ManagedComponent managedComponent = this.backend;
        if (managedComponent != null) {
            managedComponent.destroy();
        }
        this.listeners.clear();
    }

    public final void init(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        int n = Build.VERSION.SDK_INT;
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        // API 31+ needs the newer call state callback
        this.backend = n >= 31 ? new CallStateMonitor(context, telephonyManager, copyOnWriteArrayList) : new LegacyCallStateMonitor(telephonyManager, copyOnWriteArrayList);
        this.backend.init();
    }

    public final void registerPhoneStateListener(PhoneStateListener phoneStateListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        // Registering the same listener twice is ignored. The copy-on-write list lets the backend
        // iterate while listeners change.
        if (copyOnWriteArrayList.contains(phoneStateListener)) {
            return;
        }
        copyOnWriteArrayList.add(phoneStateListener);
    }

    public final void unregisterPhoneStateListener(PhoneStateListener phoneStateListener) {
        this.listeners.remove(phoneStateListener);
    }
}
