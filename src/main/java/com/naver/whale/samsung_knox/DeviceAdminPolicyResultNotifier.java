/*
 * Relays Device Admin outcomes, denied or activated, to the observers registered on one
 * process-wide instance, which the holder class creates on first use. Callers add and remove their
 * own observers. Each notify call invokes the matching method on every observer in the list at
 * that moment, and the Intent argument is not passed on to them.
 */
package com.naver.whale.samsung_knox;

import android.content.Intent;

import androidx.annotation.NonNull;

import org.chromium.base.ObserverList;

public class DeviceAdminPolicyResultNotifier {
    public final ObserverList<DeviceAdminPolicyResult> observers = new ObserverList<>();

    public interface DeviceAdminPolicyResult {
        void onAdminDenied();
        void onAdminActivated();
    }

    public static class LazyHolder {
        /**
         * This field is initialised when getInstance first touches LazyHolder, so the instance is
         * not built before it is needed.
         */
        public static final DeviceAdminPolicyResultNotifier INSTANCE = new DeviceAdminPolicyResultNotifier();
    }

    public DeviceAdminPolicyResultNotifier() {}

    public static DeviceAdminPolicyResultNotifier getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void notifyAdminDenied(Intent data) {
        for (DeviceAdminPolicyResult observer : observers) {
            observer.onAdminDenied();
        }
    }

    public void notifyAdminActivated(Intent data) {
        for (DeviceAdminPolicyResult observer : observers) {
            observer.onAdminActivated();
        }
    }

    public void addObserver(@NonNull DeviceAdminPolicyResult observer) {
        observers.addObserver(observer);
    }

    public void removeObserver(@NonNull DeviceAdminPolicyResult observer) {
        observers.removeObserver(observer);
    }
}
