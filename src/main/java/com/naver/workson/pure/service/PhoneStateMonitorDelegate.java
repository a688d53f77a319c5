package com.naver.workson.pure.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneStateListener;

/**
 * Nothing is written to a parcel and no CREATOR is declared, which the lint suppression covers.
 */
@SuppressLint({"ParcelCreator"})
public interface PhoneStateMonitorDelegate extends Parcelable {
    // Shared no-op instance. It reports no call, no mute and no leave, and ignores listener
    // registration and state changes.
    public static final EmptyPhoneStateMonitorDelegate sEmpty = new EmptyPhoneStateMonitorDelegate();

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel parcel, int flags) {
    }

    public boolean isLeftByPhoneCall();

    public boolean isMicMutedByPhoneCall();

    public boolean isOnThePhoneCall();

    public void registerPhoneStateListener(PhoneStateListener listener);

    public void setLeaveState(boolean left);

    public void setMicMutedByPhoneCall(boolean muted);

    public void unregisterPhoneStateListener(PhoneStateListener listener);

    // Every query returns false and every setter or registration does nothing, so callers can use
    // it in place of null.
    @SuppressLint({"ParcelCreator"})
    public static class EmptyPhoneStateMonitorDelegate
    implements PhoneStateMonitorDelegate {
        @Override
        public final boolean isLeftByPhoneCall() {
            return false;
        }

        @Override
        public final boolean isMicMutedByPhoneCall() {
            return false;
        }

        @Override
        public final boolean isOnThePhoneCall() {
            return false;
        }

        @Override
        public final void registerPhoneStateListener(PhoneStateListener phoneStateListener) {
        }

        @Override
        public final void setLeaveState(boolean left) {
        }

        @Override
        public final void setMicMutedByPhoneCall(boolean muted) {
        }

        @Override
        public final void unregisterPhoneStateListener(PhoneStateListener phoneStateListener) {
        }
    }
}
