/*
 * Handles breakout room controller events for the presenter. A failed info load logs the error,
 * releases the conference and closes the screen with an error message. A stop of the breakout
 * rooms returns the user to the main room.
 */
package com.naver.workson.content.conference;

import android.util.Pair;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import unnamed.StringResourceIds;

public final class BreakoutRoomControllerListener implements BreakoutRoomController.BreakoutRoomListener {

    public final WhaleOnConferencePresenter presenter;

    public BreakoutRoomControllerListener(WhaleOnConferencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailedToInitInfo(WhaleOnException we) {
        ConferenceConstants.sendLogToNelo(presenter.conferenceInfo, null,
                new Pair<>("class", "WhaleOnConferencePresenter"),
                new Pair<>("method", "createBreakoutRoomListener.onFailedToInitInfo"),
                new Pair<>("message", (we.errorCode + " " + we.errorMessage)));
        // Release comes before finishing, so the conference is torn down before the activity
        // closes.
        presenter.releaseConference();
        presenter.view.finishWhaleOnActivity(StringResourceIds.works_on_alert_error);
    }

    @Override
    public void onBreakoutRoomsStopped() {
        presenter.moveToMainRoom();
    }
}
