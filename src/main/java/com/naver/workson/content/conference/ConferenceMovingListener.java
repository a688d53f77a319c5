/*
 * Handles the result of moving back to the main room, reached through the status listener's
 * presenter. Success starts the main room on the conference service; failure logs the reason code
 * and leaves with a generic error message.
 */
package com.naver.workson.content.conference;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceService;

import unnamed.StringResourceIds;

public final class ConferenceMovingListener implements ConferenceService.OnMovingListener {

    public final ConferenceStatusListener listener;

    public ConferenceMovingListener(ConferenceStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.presenter.conferenceService.startMainRoom();
    }

    @Override
    public void onFailed(int movingFailReason) {
        ConferenceConstants.sendLogToNelo(listener.presenter.conferenceInfo, null,
                new Pair<>("class", "WhaleOnConferencePresenter"),
                new Pair<>("method", "createConferenceServiceListener.STARTED.enterMainRoom"),
                new Pair<>("message", "movingFailReason : " + movingFailReason));
        // Failure is not retried; the user leaves the conference.
        listener.presenter.leaveAndFinishWhaleOn(StringResourceIds.works_on_alert_error);
    }
}
