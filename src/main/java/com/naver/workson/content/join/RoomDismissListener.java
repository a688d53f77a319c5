/*
 * When the room history dialog closes, saves the history list to shared preferences, but only if
 * the dialog reports that a room entry was deleted.
 */
package com.naver.workson.content.join;

import android.content.DialogInterface;

import com.naver.workson.manager.HistoryManagerHolder;

public final class RoomDismissListener implements DialogInterface.OnDismissListener {

	public final WhaleOnJoinRoomFragment fragment;

	public RoomDismissListener(final WhaleOnJoinRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		if (fragment.historyDialog.roomInfoDeleted) {
			HistoryManagerHolder.historyManagerInstance.saveRoomInfoListOnSharedPreference();
		}
	}
}
