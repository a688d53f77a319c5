/*
 * Treats a study-not-found error as the end of the conference by passing the presenter to the same
 * static handler that ConferenceStatusListener uses.
 */
package com.naver.workson.content.waiting;

import com.naver.workson.features.sdk.StudyController;

public final class StudyNotFoundListener implements StudyController.StudyListener {
    public final WhaleOnWaitingRoomPresenter presenter;

    public StudyNotFoundListener(WhaleOnWaitingRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onGetNotFoundError() {
        WhaleOnWaitingRoomPresenter.handleConferenceEnded(presenter);
    }
}
