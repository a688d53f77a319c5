/*
 * Leaves the current conference, found through the presenter's conference service.
 * StopBreakoutRoomCompleteListener gets the outcome, releases the conference and then notifies the
 * optional callback.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class LeaveConferenceRunnable implements Runnable {

    /**
     * May be null; the completion listener checks before calling it.
     */
    public final CompleteListener callback;
    public final WhaleOnConferencePresenter presenter;

    public LeaveConferenceRunnable(WhaleOnConferencePresenter presenter, CompleteListener callback) {
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ConferenceService conferenceService = presenter.conferenceService;
        conferenceService.leave(conferenceService.getConferenceInfo().getConferenceId(), new StopBreakoutRoomCompleteListener(this));
    }
}
