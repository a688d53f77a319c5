/*
 * Declares a parcelable phone-state monitor that registers PhoneStateListener instances, can be
 * switched on or off and suppressed, and answers whether a call is active or the phone is idle.
 * EmptyPhoneStateMonitorDelegate is a no-op version. Its mutators ignore their input, its queries
 * return false, and its parcel methods delegate to ParcelableDefaults. sEmpty holds a shared
 * instance of it.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneStateListener;

import unnamed.NonNullParam;
import unnamed.ParcelableDefaults;

@SuppressLint("ParcelCreator")
public interface PhoneStateMonitorDelegate extends Parcelable {

    void addListener(@NonNullParam PhoneStateListener listener);

    boolean isMonitoring();

    void setMonitoringEnabled(boolean enabled);

    boolean isCallActive();

    void removeListener(@NonNullParam PhoneStateListener listener);

    void setSuppressed(boolean b);

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);

    @SuppressLint("ParcelCreator")
    class EmptyPhoneStateMonitorDelegate implements PhoneStateMonitorDelegate {

        @Override
        public void addListener(@NonNullParam PhoneStateListener listener) {

        }

        @Override
        public boolean isMonitoring() {
            return false;
        }

        @Override
        public void setMonitoringEnabled(boolean enabled) {

        }

        @Override
        public boolean isCallActive() {
            return false;
        }

        /**
         * Returns false just as isCallActive does, so the empty monitor reports neither state, and
         * a caller cannot infer one from the negation of the other.
         */
        @Override
        public boolean isPhoneIdle() {
            return false;
        }

        @Override
        public void removeListener(@NonNullParam PhoneStateListener listener) {

        }

        @Override
        public void setSuppressed(boolean suppressed) {

        }

        @Override
        public int describeContents() {
            return ParcelableDefaults.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ParcelableDefaults.writeToParcel(this, dest, flags);
        }
    }

    EmptyPhoneStateMonitorDelegate sEmpty = new EmptyPhoneStateMonitorDelegate();

    boolean isPhoneIdle();
}
