/*
 * Completion callback for a text-bitmap request. It places the resulting Bitmap on the owning
 * fragment's profile image.
 */
package com.naver.workson.content.ownroom;

import android.graphics.Bitmap;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ProfileBitmapResultListener implements CompleteListener {
    public final ProfileResultHandler owner;

    public ProfileBitmapResultListener(ProfileResultHandler _owner) {
        this.owner = _owner;
    }

    public final void onResult(Task task) {
        try {
            // getResult throws WhaleOnException for a failed task. That case is only logged, so
            // the view keeps whatever it showed before.
            Bitmap bitmap = (Bitmap) task.getResult();
            this.owner.fragment.profileImage.setTextBitmap(bitmap);
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
