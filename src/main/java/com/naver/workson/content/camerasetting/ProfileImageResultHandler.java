/*
 * Consumes the result of the profile image Single started by ProfileUrlCallback and applies it to
 * the camera-setting fragment. Type 0 handles a loaded drawable, and any other type handles an
 * error. Both paths end with checkRoomHistoryAndShowProfile, except when a loaded drawable has no
 * current image.
 */
package com.naver.workson.content.camerasetting;

import android.graphics.drawable.Drawable;

import com.naver.workson.manager.WhaleOnViewPreferenceManager;

import io.reactivex.functions.Consumer;

public final class ProfileImageResultHandler implements Consumer {
    public final int callbackType;
    public final ProfileUrlCallback owner;

    public ProfileImageResultHandler(ProfileUrlCallback profileUrlCallback, int callbackType) {
        this.callbackType = callbackType;
        this.owner = profileUrlCallback;
    }

    /**
     * 0: 프로필 이미지 로드 성공, 그 외: 오류
     */
    @Override
    public final void accept(Object obj) {
        int callbackType = this.callbackType;
        ProfileUrlCallback profileUrlCallback = this.owner;

        switch (callbackType) {
            case 0:
                Drawable drawable = (Drawable) obj;
                WhaleOnCameraSettingFragment whaleOnCameraSettingFragment = profileUrlCallback.fragment;
                Drawable dCurrent = drawable.getCurrent();
                // When the drawable has no current image, only updateProfileImage runs and
                // checkRoomHistoryAndShowProfile is not called.
                if (dCurrent == null) {
                    whaleOnCameraSettingFragment.updateProfileImage();
                } else {
                    // On success, imageProfileChanged is marked and the image-profile flag is read
                    // from saved preferences rather than set directly. This happens before the
                    // view, popup and settings are refreshed.
                    whaleOnCameraSettingFragment.imageProfileChanged = true;
                    whaleOnCameraSettingFragment.defaultImageProfile =
                            WhaleOnViewPreferenceManager.getWhaleOnUseImageProfile(whaleOnCameraSettingFragment.profileImageView.getContext());
                    whaleOnCameraSettingFragment.profileImageView.setImageDrawable(dCurrent);
                    whaleOnCameraSettingFragment.profilePopup.setProfileImage(dCurrent);
                    whaleOnCameraSettingFragment.refreshProfileSettings();
                    whaleOnCameraSettingFragment.checkRoomHistoryAndShowProfile();
                }
                return;

            default:
                WhaleOnCameraSettingFragment whaleOnCameraSettingFragment2 = profileUrlCallback.fragment;
                whaleOnCameraSettingFragment2.updateProfileImage();
                whaleOnCameraSettingFragment2.checkRoomHistoryAndShowProfile();
                return;
        }
    }
}
