/*
 * Callback for a profile lookup, receiving either the name, email and optional image, or a
 * failure.
 */
package com.naver.whale.profile;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface ProfileDataResponse {
    void onProfileLoaded(String userName, String email, @Nullable String profileUrl, @Nullable Bitmap profileImage);

    void onFailed();
}
