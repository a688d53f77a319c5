package com.naver.workson.content.camerasetting;

import android.text.TextUtils;

import com.naver.workson.ProfileUrlResult;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.pure.WorksOnInitParameter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives the account profile for the camera-setting screen, then sets the nickname and starts
 * loading the profile image.
 */
public final class ProfileUrlCallback implements ProfileUrlResult {
    public final WhaleOnCameraSettingFragment fragment;

    public ProfileUrlCallback(WhaleOnCameraSettingFragment whaleOnCameraSettingFragment) {
        this.fragment = whaleOnCameraSettingFragment;
    }

    @Override
    public final void onFailed(String errorMessage) {
        WhaleOnCameraSettingFragment fragment = this.fragment;
        // Skipped once the fragment is detached or its image view is gone, since both would be
        // touched.
        if (fragment.isAdded() && fragment.profileImageView != null) {
            fragment.updateProfileImage();
            // Nickname order: the room history nickname, then the account nickname from the init
            // parameters, then an empty string.
            final String nickName = HistoryManagerHolder.historyManagerInstance.nickName;
            if (!TextUtils.isEmpty(nickName)) {
                fragment.setNickName(nickName);
            } else {
                String s;
                final WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
                WorksOnInitParameter.Preference preference;
                if (initParameter != null && (preference = initParameter.getPreference()) != null) {
                    s = preference.getAccountNickName();
                } else {
                    s = "";
                }
                fragment.setNickName(s);
            }
            fragment.checkRoomHistoryAndShowProfile();
        }
    }

    @Override
    public final void onProfileResult(String s, String nickName, String profileUrl) {
        WhaleOnCameraSettingFragment whaleOnCameraSettingFragment = this.fragment;
        // Stored even when the fragment is detached, because ProfileImageCallback later reads
        // profileUrl.
        whaleOnCameraSettingFragment.profileUrl = profileUrl;
        if (whaleOnCameraSettingFragment.isAdded() && whaleOnCameraSettingFragment.profileImageView != null) {
            // An empty server nickname is treated as a failure, which uses the fallback order of
            // onFailed.
            if (TextUtils.isEmpty(nickName)) {
                onFailed(s);
                return;
            }
            final String historyNickName = HistoryManagerHolder.historyManagerInstance.nickName;
            // A nickname from room history wins over the one from the server.
            if (!TextUtils.isEmpty(historyNickName)) {
                whaleOnCameraSettingFragment.setNickName(historyNickName);
            } else {
                whaleOnCameraSettingFragment.setNickName(nickName);
            }

            final WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
            // Account type 2 skips the image download and keeps the default image.
            if (initParameter != null && initParameter.getAccountType() == 2) {
                whaleOnCameraSettingFragment.updateProfileImage();
                whaleOnCameraSettingFragment.checkRoomHistoryAndShowProfile();
                return;
            }

            // get image and update ui
            NicknameValidationCallback imageSource = new NicknameValidationCallback(this, profileUrl);
            // Handler 0 receives the loaded drawable and handler 1 receives the error.
            ProfileImageResultHandler profileImageResultHandler = new ProfileImageResultHandler(this, 0);
            ProfileImageResultHandler profileImageResultHandler2 = new ProfileImageResultHandler(this, 1);
            Single.create(imageSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profileImageResultHandler, profileImageResultHandler2);
            return;
        }
        // Also reached when the fragment is detached, so the room history check runs on this path
        // too.
        whaleOnCameraSettingFragment.checkRoomHistoryAndShowProfile();
    }
}
