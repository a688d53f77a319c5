/*
 * Button handler for the offline alert shown by loadUserInfo. It closes the dialog and tries the
 * user fetch once more.
 */
package com.naver.workson.content.ownroom;

import android.content.DialogInterface;

public final class UserInfoRetryListener implements DialogInterface.OnClickListener {
    public final OwnRoomPresenter presenter;

    public UserInfoRetryListener(OwnRoomPresenter _presenter) {
        this.presenter = _presenter;
    }

    public final void onClick(DialogInterface dialog, int id) {
        OwnRoomPresenter presenter = this.presenter;
        dialog.dismiss();
        // If the network is still down, nothing happens and no new alert appears.
        if (presenter.checkNetworkConnected())
            presenter.conferenceService.getUser(new UserInfoLoadListener(presenter));
    }
}
