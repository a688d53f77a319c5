/*
 * Watches one of the join screen's two text fields, chosen by fieldIndex: 0 for the room id, any
 * other value for the password. After each edit it toggles that field's clear button and
 * recomputes whether join is enabled. For the room id it also rewrites the text into the
 * formatRoomId form.
 */
package com.naver.workson.content.join;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.naver.workson.utils.WhaleOnViewStringUtils;

public final class RoomTextWatcher implements TextWatcher {

	public final int fieldIndex;
	public final WhaleOnJoinRoomFragment fragment;

	public RoomTextWatcher(final WhaleOnJoinRoomFragment fragment, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(final Editable s) {
		switch (fieldIndex) {
			case 0:
				final WhaleOnJoinRoomFragment fragment = this.fragment;
				// setText calls this watcher again; the loop ends because that pass finds the text
				// already formatted, and the cursor then goes to the end.
				if (!(WhaleOnViewStringUtils.formatRoomId(s.toString()).equals(s.toString()))) {
					fragment.roomIdEdit.setText(WhaleOnViewStringUtils.formatRoomId(s.toString()));
					fragment.roomIdEdit.setSelection(fragment.roomIdEdit.length());
				}
				break;
			case 1:
				break;
		}
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
		switch (fieldIndex) {
			case 0:
				break;
			case 1:
				break;
		}
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		switch (fieldIndex) {
			case 0:
				final WhaleOnJoinRoomFragment fragment = this.fragment;
				// Reads the field itself rather than s, and hides the clear button when the field
				// is empty.
				int lengthA = fragment.roomIdEdit.getText().toString().length();
				fragment.roomIdDeleteButton.setVisibility((lengthA == 0)? View.GONE : View.VISIBLE);
				fragment.joinButton.setEnabled(fragment.isInputValid());
				break;
			default:
				final WhaleOnJoinRoomFragment fragmentB = this.fragment;
				int lengthB = fragmentB.passwordEdit.getText().toString().length();
				fragmentB.passwordDeleteButton.setVisibility((lengthB == 0)? View.GONE : View.VISIBLE);
				fragmentB.joinButton.setEnabled(fragmentB.isInputValid());
				break;
		}
	}
}
