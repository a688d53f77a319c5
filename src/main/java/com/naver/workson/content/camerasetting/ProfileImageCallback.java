/*
 * Loads the fragment's profile image through a Single and applies the outcome to the
 * camera-setting fragment. subscribe emits the drawable loaded through Glide from
 * fragment.profileUrl. accept handles that drawable when callbackType is 1, and treats every other
 * type as the failure path, falling back to updateProfileImage.
 */
package com.naver.workson.content.camerasetting;

import android.graphics.drawable.Drawable;

import com.naver.workson.manager.WhaleOnProfileManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

public final class ProfileImageCallback implements SingleOnSubscribe<Object>, Consumer {
    /**
     * Selects the accept branch: 1 for the success consumer, anything else for the error consumer.
     */
    public final int callbackType;
    public final WhaleOnCameraSettingFragment fragment;

    public ProfileImageCallback(WhaleOnCameraSettingFragment whaleOnCameraSettingFragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = whaleOnCameraSettingFragment;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> resultCallback) {
        WhaleOnCameraSettingFragment whaleOnCameraSettingFragment = this.fragment;
        resultCallback.onSuccess(WhaleOnProfileManager.getImageUsingGlide(whaleOnCameraSettingFragment.requireContext(), whaleOnCameraSettingFragment.profileUrl));
    }

    @Override
    public final void accept(Object obj) {
        int callbackType = this.callbackType;
        WhaleOnCameraSettingFragment whaleOnCameraSettingFragment = this.fragment;
        switch (callbackType) {
            // 1: 이미지 로드 성공, 그 외: 오류
            case 1:
                Drawable drawable = (Drawable) obj;
                Drawable current = drawable.getCurrent();
                // A null current drawable is handled like a failure. A non-null one is set on both
                // the profile view and the popup before refreshProfileSettings runs.
                if (current == null) {
                    whaleOnCameraSettingFragment.defaultImageProfile = false;
                    whaleOnCameraSettingFragment.updateProfileImage();
                    return;
                } else {
                    whaleOnCameraSettingFragment.defaultImageProfile = true;
                    whaleOnCameraSettingFragment.profileImageView.setImageDrawable(current);
                    whaleOnCameraSettingFragment.profilePopup.setProfileImage(current);
                    whaleOnCameraSettingFragment.refreshProfileSettings();
                    return;
                }
            default:
                // defaultImageProfile is set to false before updateProfileImage, so that call
                // already sees the changed flag.
                whaleOnCameraSettingFragment.defaultImageProfile = false;
                whaleOnCameraSettingFragment.updateProfileImage();
                return;
        }
    }
}
