/*
 * Completion listener for a profile bitmap task: it puts the resulting bitmap into the popup's
 * profile image view and then passes it to the popup delegate's setFirstLetterOnProfile.
 */
package com.naver.workson.widget;

import android.graphics.Bitmap;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ProfileBitmapResultListener implements CompleteListener {
    public final WhaleOnProfilePopupView profilePopup;

    public ProfileBitmapResultListener(WhaleOnProfilePopupView profilePopup) {
        super();
        this.profilePopup = profilePopup;
    }

    @Override
    public final void onResult(final Task task) {
        WhaleOnProfilePopupView profilePopup = this.profilePopup;
        try {
            // If getResult or either call throws WhaleOnException, only the stack trace is printed
            // and the remaining steps are skipped.
            Bitmap result = (Bitmap) task.getResult();
            profilePopup.profileImageView.setTextBitmapOnly(result);
            profilePopup.delegate.setFirstLetterOnProfile(result);
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
