/*
 * Reloads the popup's profile image on every edit of the name field, passing the trimmed name; the
 * before and after callbacks do nothing.
 */
package com.naver.workson.widget;

import android.text.Editable;
import android.text.TextWatcher;

public final class ProfilePopupTextWatcher implements TextWatcher {
    public final WhaleOnProfilePopupView profilePopup;

    public ProfilePopupTextWatcher(WhaleOnProfilePopupView profilePopup) {
        super();
        this.profilePopup = profilePopup;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        WhaleOnProfilePopupView profilePopup = this.profilePopup;
        // Reads nameEditText rather than s and trims, so " ab " and "ab" load the same image.
        String name = profilePopup.nameEditText.getText().toString().trim();
        profilePopup.loadProfileImage(name);
    }
}
