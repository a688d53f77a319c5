/*
 * Tracks the phone's call state on WhaleOnService. Ringing or off-hook marks the service as on a
 * call. A return to idle clears that flag and, when the init parameters disallow cellular calls,
 * also clears the flag recording that the service left because of a call.
 */
package com.naver.workson.service;

import android.telephony.PhoneStateListener;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOnInitParameter;

public final class WhaleOnPhoneStateListener extends PhoneStateListener {

    public final WhaleOnService service;

    public WhaleOnPhoneStateListener(WhaleOnService service) {
        this.service = service;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            // 0, 1 and 2 are the TelephonyManager idle, ringing and off-hook states; any other
            // value changes nothing.
            case 0:
                this.service.mOnPhoneCall = false;
                // This may be null before initialisation, in which case mLeftByPhoneCall is left
                // as it is.
                WorksOnInitParameter nip = ConferenceManagerHolder.conferenceManagerInstance.initParameters;

                if (nip != null && !nip.isAllowOnCellCall() && this.service.mLeftByPhoneCall) {
                    this.service.mLeftByPhoneCall = false;
                }
                break;
            case 1:
            case 2:
                this.service.mOnPhoneCall = true;
                break;
        }
    }
}
