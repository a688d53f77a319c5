/*
 * Handles the result of sending the exit message from the waiting room. On success it leaves the
 * conference with no force and no callback. On a WhaleOnException it logs the failure, releases
 * resources and finishes the screen directly without leaving.
 */
package com.naver.workson.content.waiting;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SendMessageResponse;


public final class ExitMessageFailureListener implements CompleteListener {
    public final WhaleOnWaitingRoomPresenter presenter;

    public ExitMessageFailureListener(WhaleOnWaitingRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Task task) {
        WhaleOnWaitingRoomPresenter presenter = this.presenter;
        try {
            // The response is not used. A failed task throws WhaleOnException from getResult,
            // which sends control to the catch branch.
            SendMessageResponse response = (SendMessageResponse) task.getResult();
            presenter.leaveConference(false, null);
        } catch (WhaleOnException e) {
            // The logged message joins error code and message with a space. For example, code 500
            // with message "timeout" logs "500 timeout".
            ConferenceConstants.sendLogToNelo(presenter.conferenceService.getConferenceInfo(), e, new Pair("class", "WhaleOnWaitingRoomPresenter"), new Pair("method", "exitWaitingRoom.sendMessageWithSessionIo"), new Pair("message", (e.errorCode + " " + e.errorMessage)));
            presenter.releaseResources();
            presenter.finishAfterExitFailure(false);
        }
    }
}
