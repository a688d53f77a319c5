/*
 * Keeps the room name row in step with typing: on every text change it reads the fragment's name
 * field, shows the clear button only when the text is non-empty, and asks the fragment to
 * re-evaluate whether create is enabled.
 */
package com.naver.workson.content.prepare;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class NameTextWatcher implements TextWatcher {
    public final WhaleOnPrepareRoomFragment fragment;

    public NameTextWatcher(WhaleOnPrepareRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = fragment.nameEdit.getText().toString();
        int inputNameLength = text.length();
        fragment.nameDeleteButton.setVisibility(inputNameLength == 0 ? View.GONE : View.VISIBLE);
        fragment.updateCreateState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
