/*
 * Button handler for the network alert shown by OwnRoomPresenter.updateOwnRoomInfo. It closes the
 * dialog and repeats the room update once with the values captured when the alert was shown.
 */
package com.naver.workson.content.ownroom;

import android.content.DialogInterface;
import android.text.TextUtils;

public final class RoomUpdateDialogListener implements DialogInterface.OnClickListener {
    public final String roomId;
    public final String roomName;
    public final boolean joinAnytime;

    public final OwnRoomPresenter presenter;

    public RoomUpdateDialogListener(OwnRoomPresenter _presenter, String _roomId, String _roomName, boolean _joinAnytime) {
        this.presenter = _presenter;
        this.roomId = _roomId;
        this.roomName = _roomName;
        this.joinAnytime = _joinAnytime;
    }

    public final void onClick(DialogInterface dialog, int id) {
        // The dialog is dismissed first, so it closes even when the retry is skipped.
        dialog.dismiss();
        // Still offline, or no room info loaded: the retry is dropped without another alert.
        if (this.presenter.checkNetworkConnected() &&
                this.presenter.roomInfo != null) {
            OwnRoomInfo roomInfo = this.presenter.roomInfo;
            boolean isChangedRoomName = !TextUtils.equals(this.roomName, roomInfo.password);
            this.presenter.conferenceService.updatePersonalRoomInfo(this.roomId, this.roomName, this.joinAnytime, new RoomUpdateResultListener(this.presenter, this.roomId, this.roomName, this.joinAnytime, isChangedRoomName));
        }

    }
}
