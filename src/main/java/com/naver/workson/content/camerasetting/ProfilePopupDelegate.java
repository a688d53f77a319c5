/*
 * Connects the profile popup to the camera-setting fragment and its presenter. Confirming reads
 * the edited nickname and the chosen profile type, then asks the presenter to validate the name.
 * NicknameValidationCallback applies the name only if validation succeeds.
 */
package com.naver.workson.content.camerasetting;

import android.graphics.Bitmap;

import com.naver.workson.widget.WhaleOnProfilePopupView;

public final class ProfilePopupDelegate
        implements WhaleOnProfilePopupView.Delegate {
    public final WhaleOnCameraSettingFragment fragment;

    public ProfilePopupDelegate(WhaleOnCameraSettingFragment whaleOnCameraSettingFragment) {
        this.fragment = whaleOnCameraSettingFragment;
    }

    @Override
    public final boolean isStudy() {
        return fragment.presenter.studyRoom;
    }

    @Override
    public final void onBackgroundClicked() {
        WhaleOnCameraSettingFragment fragment = this.fragment;
        fragment.refreshProfileSettings();
    }

    @Override
    public final void onConfirmClicked() {
        WhaleOnCameraSettingFragment fragment = this.fragment;
        String editedNickName = fragment.profilePopup.getEditedNickName();
        int profileMode = fragment.profilePopup.profileImageView.profileType;
        boolean usingImageProfile = true;
        // Profile type 1 means an image profile; every other type sets defaultImageProfile to
        // false. The flag is set before validation, so it stays changed even if the name is
        // rejected.
        if (profileMode != 1) {
            usingImageProfile = false;
        }
        fragment.defaultImageProfile = usingImageProfile;
        fragment.presenter.isDisplayNameValid(editedNickName, new NicknameValidationCallback(this, editedNickName));
    }

    @Override
    public final void setFirstLetterOnProfile(Bitmap bitmap) {
        // Only the rendered first-letter bitmap on the fragment's profile view is replaced.
        this.fragment.profileImageView.setTextBitmapOnly(bitmap);
    }

    /**
     * 이미지를 True, 텍스트를 False 값으로 전송
     *
     * @param isUsingImageProfile useImage on/off 값 전송
     */
    @Override
    public final void setIsUsingImageProfile(boolean isUsingImageProfile) {
        this.fragment.presenter.setIsUsingImageProfile(isUsingImageProfile);
    }
}
