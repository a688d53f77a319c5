/*
 * Reacts to phone call states during a conference. When a call rings or is answered, the
 * conference is left unless init parameters allow cell calls. If they allow them, my mic and video
 * are paused, and flags on phoneStateMonitor and the manager's resumeMyVideo record what the call
 * changed. On return to idle those flags decide what is restored, so a mic or video the user had
 * already turned off stays off.
 */
package com.naver.workson.widget;

import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.VideoPauseReason;

import unnamed.StringResourceIds;

// ---- 전화 수신 감지 ----
public final class CallStateListener extends PhoneStateListener {
    public final WhaleOnFloatingView view;

    public CallStateListener(WhaleOnFloatingView view) {
        this.view = view;
    }

    /**
     * Any state other than idle, ringing and off hook is ignored.
     */
    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        WhaleOnConferenceManager manager = ConferenceManagerHolder.conferenceManagerInstance;
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                WorksOnInitParameter params = manager.initParameters;
                // Missing init parameters count as not allowed, and the leave state is set on the
                // monitor before leaving with the phone-call message.
                if (params == null || !params.isAllowOnCellCall()) {
                    // 미허용 시 콜백 처리
                    view.phoneStateMonitor.setLeaveState(true);
                    view.leaveConference(StringResourceIds.works_on_alert_ended_by_phone_call, null);
                    return;
                } else {
                    // 마이크 음소거되어있지 않다면 음소거 처리 및 상태 업데이트
                    if (!view.getInConferenceService().getAudioController().isMyMicMuted()) {
                        view.phoneStateMonitor.setMicMutedByPhoneCall(true);
                        view.getInConferenceService().getAudioController().setMicMute(true, null);
                    }
                    // 비디오 다시 재생을 위해 일시 정지 전 값 true 설정
                    if (!view.getInConferenceService().getVideoController().isMyVideoPaused()) {
                        manager.resumeMyVideo = true;
                        view.getInConferenceService().getVideoController().pauseMyVideo(VideoPauseReason.BY_USER, new FloatingViewResultListener(view, 1));
                        return;
                    }
                    return;
                }
            }
            return;
        }
        WorksOnInitParameter params = manager.initParameters;
        // On idle, nothing is restored unless cell calls are allowed.
        if (params == null || !params.isAllowOnCellCall()) {
            return;
        } else {
            if (view.phoneStateMonitor.isMicMutedByPhoneCall()) {
                view.phoneStateMonitor.setMicMutedByPhoneCall(false);
                view.getInConferenceService().getAudioController().setMicMute(false, null);
            }
            // 비디오 다시 재생
            if (manager.resumeMyVideo) {
                boolean interactive;
                // "power" is the PowerManager service name. With no context or a non-interactive
                // screen, the video is not resumed and resumeMyVideo stays true for a later idle
                // event.
                PowerManager pm = view.getContext() == null ? null : (PowerManager) view.getContext().getSystemService("power");
                if (pm == null || !pm.isInteractive()) {
                    interactive = false;
                } else {
                    interactive = true;
                }
                if (interactive) {
                    manager.resumeMyVideo = false;
                    view.resumeVideo();
                    return;
                }
                return;
            }
            return;
        }
    }
}
