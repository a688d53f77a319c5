/*
 * Reacts to conference state changes for the waiting-room presenter, switching on the new state
 * alone; the old state and the reason are ignored, and any state not listed does nothing.
 */
package com.naver.workson.content.waiting;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceServiceListener;

public final class ConferenceStatusListener implements ConferenceServiceListener {

    public ConferenceStatusListener(WhaleOnWaitingRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public final WhaleOnWaitingRoomPresenter presenter;

    @Override
    public final void onConferenceStatusChanged(int newState, int oldState, String reason) {
        WhaleOnWaitingRoomPresenter presenter = this.presenter;
        switch (newState) {
            case 52:
                WhaleOnWaitingRoomPresenter.handleConferenceEnded(presenter);
                break;
            case 22:
                presenter.validateLocationAndPermission();
                break;
            // Logs a FAILED_RECONNECT message, then leaves the conference with exiting set.
            // LeaveRoomListener clears that flag again. ReconnectErrorListener is handed over as
            // the completion callback, and it shows the error alert.
            case 48:
                ConferenceConstants.sendLogToNelo(presenter.conferenceService.getConferenceInfo(), null, new Pair("class", "WhaleOnWaitingRoomPresenter"), new Pair("method", "onConferenceStatusChanged"), new Pair("message", "FAILED_RECONNECT"));
                presenter.exiting = true;
                presenter.leaveConference(false, new ReconnectErrorListener(this));
                break;
        }
    }
}
