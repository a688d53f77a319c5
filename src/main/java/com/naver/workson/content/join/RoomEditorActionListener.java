/*
 * Lets the keyboard's Done action on the password field start a join through the fragment,
 * consuming only that action.
 */
package com.naver.workson.content.join;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class RoomEditorActionListener implements TextView.OnEditorActionListener {

	public final WhaleOnJoinRoomFragment fragment;

	public RoomEditorActionListener(final WhaleOnJoinRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
		final WhaleOnJoinRoomFragment fragment = this.fragment;
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			fragment.joinRoom();
			return true;
		}
		// Any other action returns false, so default editor handling still runs.
		return false;
	}
}
