/*
 * Adapts WhaleOnService to PhoneStateMonitorDelegate by reading and writing the service's
 * phone-call flags directly, so the monitor and the floating views share one set of state with the
 * service. Listener registration is forwarded to the service's PhoneStateMonitor and is skipped
 * while that monitor is null, which is the case until command 14 creates it and again after
 * onDestroy clears it.
 */
package com.naver.workson.service;

import android.telephony.PhoneStateListener;

import com.naver.workson.pure.service.PhoneStateMonitorDelegate;

public class PhoneStateDelegate implements PhoneStateMonitorDelegate {
    public final WhaleOnService mService;

    public PhoneStateDelegate(WhaleOnService service) {
        mService = service;
    }

    @Override
    public final void setLeaveState(boolean leaveState) {
        mService.mLeftByPhoneCall = leaveState;
    }

    @Override
    public final boolean isLeftByPhoneCall() {
        return mService.mLeftByPhoneCall;
    }

    @Override
    public final boolean isOnThePhoneCall() {
        return mService.mOnPhoneCall;
    }

    @Override
    public final void setMicMutedByPhoneCall(boolean isMuted) {
        mService.mMicMutedByPhoneCall = isMuted;
    }

    @Override
    public final boolean isMicMutedByPhoneCall() {
        return mService.mMicMutedByPhoneCall;
    }

    @Override
    public final void registerPhoneStateListener(PhoneStateListener listener) {
        if (mService.mPhoneStateMonitor != null) {
            mService.mPhoneStateMonitor.registerPhoneStateListener(listener);
        }
    }

    @Override
    public final void unregisterPhoneStateListener(PhoneStateListener listener) {
        if (mService.mPhoneStateMonitor != null) {
            mService.mPhoneStateMonitor.unregisterPhoneStateListener(listener);
        }
    }
}
