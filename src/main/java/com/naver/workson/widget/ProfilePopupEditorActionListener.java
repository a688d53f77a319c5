/*
 * Handles the keyboard action of the profile popup's name field: Done clears the field's focus,
 * hides the keyboard and consumes the event.
 */
package com.naver.workson.widget;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.naver.workson.utils.WhaleOnViewUtils;

public final class ProfilePopupEditorActionListener implements TextView.OnEditorActionListener {
    public final WhaleOnProfilePopupView profilePopup;

    public ProfilePopupEditorActionListener(WhaleOnProfilePopupView profilePopup) {
        super();
        this.profilePopup = profilePopup;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        View nameEditText = this.profilePopup.nameEditText;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            nameEditText.clearFocus();
            WhaleOnViewUtils.hideIme(nameEditText);
            return true;
        }
        // Any other action returns false, so the default editor handling still runs.
        return false;
    }
}
