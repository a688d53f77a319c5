/*
 * Retries invitation verification when the network alert's button is clicked. It repeats the
 * presenter's connectivity check with the saved room id and password, and the result goes to the
 * presenter's onResult.
 */
package com.naver.workson.content.join;

import android.content.Context;
import android.content.DialogInterface;

import com.naver.workson.manager.ViewNetworkStateManager;

public final class RoomConfirmListener implements DialogInterface.OnClickListener {

	public final JoinRoomPresenter presenter;
	public final String roomId;
	public final String password;

	public RoomConfirmListener(final JoinRoomPresenter presenter, final String roomId, final String password) {
		this.presenter = presenter;
		this.roomId = roomId;
		this.password = password;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final JoinRoomPresenter presenter = this.presenter;
		Context context = presenter.fragment.getApplicationContext();
		if (context != null && ViewNetworkStateManager.getInstance(context).isNetworkConnected()) {
			presenter.fragment.setEnabledJoinButton(false);
			presenter.conferenceService.verifyInvitationWithPassword(roomId, password, presenter);
		} else {
			// Still offline: the dialog is only closed and no request is made.
			dialog.dismiss();
		}
	}
}
