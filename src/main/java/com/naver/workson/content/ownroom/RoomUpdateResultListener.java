/*
 * Completion callback for a personal-room update. On success, it applies the new values to the
 * presenter's roomInfo in place. On failure, it shows an error and re-renders the stored info.
 */
package com.naver.workson.content.ownroom;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.UpdateUserResponse;

import unnamed.StringResourceIds;

public final class RoomUpdateResultListener implements CompleteListener {
    public final String roomId;
    public final String roomName;
    public final boolean joinAnytime;
    /**
     * Computed by the caller before the request. It decides whether the view gets the new link and
     * a toast.
     */
    public final boolean nameChanged;

    public final OwnRoomPresenter presenter;

    public RoomUpdateResultListener(OwnRoomPresenter _presenter, String _roomId, String _roomName, boolean _joinAnytime, boolean _nameChanged) {
        this.presenter = _presenter;
        this.roomId = _roomId;
        this.roomName = _roomName;
        this.joinAnytime = _joinAnytime;
        this.nameChanged = _nameChanged;
    }

    public final void onResult(Task task) {
        WhaleOnOwnRoomContract.View view = this.presenter.view;
        try {
            UpdateUserResponse response = (UpdateUserResponse) task.getResult();
            // The invite URL comes from the response rather than the request, so roomInfo picks up
            // any link the server issued.
            this.presenter.roomInfo.update(this.roomId, this.roomName, response.getResponsePersonalInviteUrl(), joinAnytime);
            // With nameChanged false, the view gets no callback after success.
            if (this.nameChanged) {
                view.onUpdatedRoomLink(this.presenter.roomInfo.inviteUrl);
                view.toast(StringResourceIds.works_on_alert_channel_link_updated);
            }
        } catch (WhaleOnException e) {
            // roomInfo was not updated on this path. Passing it back lets the view show the values
            // stored before the edit, but only while the fragment is still added.
            view.alertError();
            if (view.isAdded()) {
                view.onUpdatedOwnRoomInfo(this.presenter.roomInfo);
            }
        }
    }
}
