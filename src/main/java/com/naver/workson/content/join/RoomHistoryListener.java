/*
 * Handles clicks in the room history dialog for the join fragment: cancel, clear all history,
 * delete one entry, or pick an entry to fill the room id and password fields. Every path that ends
 * the interaction dismisses the dialog held in the fragment's historyDialog field. The history
 * button is hidden once no history is left.
 */
package com.naver.workson.content.join;

import android.view.View;

import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.manager.WhaleOnHistoryManager;
import com.naver.workson.widget.dialog.WhaleOnRoomHistoryDialog;

public final class RoomHistoryListener implements WhaleOnRoomHistoryDialog.OnClickListener {

	public final WhaleOnJoinRoomFragment fragment;

	public RoomHistoryListener(final WhaleOnJoinRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClickCancel() {
		fragment.historyDialog.dismiss();
	}

	@Override
	public void onClickDeleteHistoryConfirm() {
		final WhaleOnJoinRoomFragment fragment = this.fragment;
		fragment.historyButton.setVisibility(View.GONE);
		HistoryManagerHolder.historyManagerInstance.deleteAllHistory();
		fragment.historyDialog.dismiss();
	}

	@Override
	public void onClickDeleteRoomInfo(final WhaleOnHistoryManager.RoomInfoForHistory roomInfo) {
		final WhaleOnHistoryManager historyManager = HistoryManagerHolder.historyManagerInstance;
		historyManager.deleteRoomInfo(roomInfo);

		// After a single deletion the dialog stays open unless that deletion emptied the list.
		if (historyManager.roomHistoryList.size() == 0) {
			final WhaleOnJoinRoomFragment fragment = this.fragment;
			fragment.historyButton.setVisibility(View.GONE);
			fragment.historyDialog.dismiss();
		}
	}

	@Override
	public void onClickRoomInfo(final WhaleOnHistoryManager.RoomInfoForHistory roomInfo) {
		final WhaleOnJoinRoomFragment fragment = this.fragment;
		fragment.roomIdEdit.setText(roomInfo.id);
		fragment.passwordEdit.setText(roomInfo.password);
		fragment.historyDialog.dismiss();
	}
}
