/*
 * Completion callback for the user fetch. It builds the presenter's room info from the response
 * and pushes it to the view.
 */
package com.naver.workson.content.ownroom;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetUserResponse;

public final class UserInfoLoadListener implements CompleteListener {
    public final OwnRoomPresenter presenter;

    public UserInfoLoadListener(OwnRoomPresenter _presenter) {
        this.presenter = _presenter;
    }

    public final void onResult(Task task) {
        try {
            GetUserResponse response = (GetUserResponse) task.getResult();
            // Replaces roomInfo with a new object, so any earlier reference held elsewhere keeps
            // the old values.
            this.presenter.roomInfo =
                    new OwnRoomInfo(response.getResponsePersonalRoomId(),
                    response.getResponsePersonalRoomName(),
                    response.getResponsePersonalRoomPassword(),
                    response.getResponsePersonalInviteUrl(),
                    response.getResponsePersonalRoomJoinAnytime());
            // Runs only after roomInfo is assigned, so the view and later update calls see the
            // same object.
            this.presenter.view.onUpdatedOwnRoomInfo(this.presenter.roomInfo);

        } catch (WhaleOnException e) {
            // On failure, roomInfo keeps its earlier value (null on a first load), so
            // updateOwnRoomInfo stays a no-op until a load succeeds.
            e.printStackTrace();
        }
    }
}
