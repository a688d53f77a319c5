/*
 * Reacts to phone call state for the presenter. When cell calls are not allowed, a ringing or
 * active call makes the user leave the conference. When they are allowed, the call mutes the mic
 * and pauses video. The return to idle undoes only what the call changed, tracked by the monitor's
 * mic flag and the manager's resumeMyVideo flag.
 */
package com.naver.workson.content.conference;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.pure.service.PhoneStateMonitorDelegate;

public final class PhoneStateChangeListener extends android.telephony.PhoneStateListener {

    public final WhaleOnConferencePresenter presenter;

    public PhoneStateChangeListener(WhaleOnConferencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        WhaleOnConferenceManager conferenceManager = presenter.conferenceManager;
        PhoneStateMonitorDelegate phoneStateMonitorDelegate = presenter.phoneStateMonitor;
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE: {
                // Missing init parameters count as not allowing cell calls, so idle then does
                // nothing.
                WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
                if (initParameter != null && initParameter.isAllowOnCellCall()) {
                    // Unmutes only if the call did the muting; a mic the user muted before the
                    // call stays muted.
                    if (phoneStateMonitorDelegate.isMicMutedByPhoneCall()) {
                        phoneStateMonitorDelegate.setMicMutedByPhoneCall(false);
                        presenter.setMyMicMuted(false, false);
                    }
                    // If the view is not resumed, resumeMyVideo stays true and the video is not
                    // resumed here.
                    if (conferenceManager.resumeMyVideo && presenter.view.isResumed()) {
                        conferenceManager.resumeMyVideo = false;
                        presenter.setMyVideoPaused(false, false);
                        return;
                    }
                    return;
                }
                return;
            }
            case TelephonyManager.CALL_STATE_RINGING:
            // Ringing and off-hook are handled alike.
            case TelephonyManager.CALL_STATE_OFFHOOK: {
                WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
                if (initParameter == null || !initParameter.isAllowOnCellCall()) {
                    phoneStateMonitorDelegate.setLeaveState(true);
                    presenter.leave(new ConferenceTaskCompleteListener2(this, 2));
                    return;
                }
                // A mic that is already muted is left alone and not flagged, so idle will not
                // unmute it.
                if (!presenter.isMyMicMuted()) {
                    phoneStateMonitorDelegate.setMicMutedByPhoneCall(true);
                    presenter.setMyMicMuted(true, false);
                }
                if (presenter.isMyVideoOn()) {
                    conferenceManager.resumeMyVideo = true;
                    presenter.videoControl.pauseMyVideo(VideoPauseReason.BY_USER);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
