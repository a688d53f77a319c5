/*
 * Keeps the status editor's counter and delete button in step with the text after every edit; the
 * before-change and on-change hooks do nothing.
 */
package com.naver.workson.content.conference.instant;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class StatusTextWatcher implements TextWatcher {

    public final WhaleOnConferenceProfileStatusEditFragment fragment;

    public StatusTextWatcher(WhaleOnConferenceProfileStatusEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shown as the length over a fixed 20, so five characters display 5/20.
        fragment.countText.setText(editable.length() + "/" + 20);
        // The delete button appears only when there is text to clear.
        if (editable.length() == 0) {
            fragment.deleteButton.setVisibility(View.GONE);
        } else {
            fragment.deleteButton.setVisibility(View.VISIBLE);
        }
    }
}
