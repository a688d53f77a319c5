/*
 * Receives the outcome of a room-creation request sent by the seven-argument prepare or its retry.
 * It refreshes the view's create state and gives the view the new room's id, name and invite URL.
 * Outside a meeting it also stores the room id and password on the presenter and starts invitation
 * verification, whose answer comes back to the presenter's onResult. A failed result goes to the
 * presenter's prepare-error handling.
 */
package com.naver.workson.content.prepare;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.PrepareResponse;

public final class CreateRoomCallback implements CompleteListener {
    public final WhaleOnPrepareRoomPresenter presenter;
    public final boolean inMeeting;

    public CreateRoomCallback(WhaleOnPrepareRoomPresenter presenter, boolean inMeeting) {
        this.presenter = presenter;
        this.inMeeting = inMeeting;
    }

    @Override
    public void onResult(Task task) {
        WhaleOnPrepareRoomContract.View view = presenter.view;
        view.updateCreateState();
        try {

            PrepareResponse response = (PrepareResponse) task.getResult();

            if (inMeeting) {
                view.onCreateWorksOnMeeting(response.getResponseRoomId(), response.getResponseRoomName(), response.getResponseInviteUrl(), true);
            } else {
                view.onCreateWorksOnMeeting(response.getResponseRoomId(), response.getResponseRoomName(), response.getResponseInviteUrl(), false);
                // Stored before verification starts because the presenter's onResult later reads
                // password when opening camera settings.
                presenter.roomId = response.getResponseRoomId();
                presenter.password = response.getResponsePassword();
                presenter.conferenceService.verifyInvitationWithPassword(presenter.roomId, presenter.password, presenter);
            }

        } catch (WhaleOnException e) {
            e.printStackTrace();
            presenter.handlePrepareError(e);
        }
    }
}
