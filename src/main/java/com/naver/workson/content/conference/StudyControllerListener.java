/*
 * Handles study controller events for the presenter. A failed info load logs the error code and
 * message, releases the conference and closes the screen with an error. A not-found error finishes
 * through the presenter's closed-conference path.
 */
package com.naver.workson.content.conference;

import android.util.Pair;

import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import unnamed.StringResourceIds;

public final class StudyControllerListener implements StudyController.StudyListener {

    public final WhaleOnConferencePresenter presenter;

    public StudyControllerListener(WhaleOnConferencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailedToInitInfo(WhaleOnException we) {
        ConferenceConstants.sendLogToNelo(presenter.conferenceInfo, null,
                new Pair<>("class", "WhaleOnConferencePresenter"),
                new Pair<>("method", "createStudyListener.onFailedToInitInfo"),
                new Pair<>("message", (we.errorCode + " " + we.errorMessage)));
        // Same release-then-finish order as the breakout room listener's failure path.
        presenter.releaseConference();
        presenter.view.finishWhaleOnActivity(StringResourceIds.works_on_alert_error);
    }

    @Override
    public void onGetNotFoundError() {
        WhaleOnConferencePresenter.finishOnConferenceClosed(presenter);
    }
}
