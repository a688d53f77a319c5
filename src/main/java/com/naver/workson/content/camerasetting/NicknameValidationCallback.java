package com.naver.workson.content.camerasetting;

import android.util.Pair;

import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The owner type depends on the role. subscribe needs a ProfileUrlCallback and uses nickname as
 * the image URL. onResult needs a ProfilePopupDelegate. Any other owner throws ClassCastException.
 */
public final class NicknameValidationCallback implements CompleteListener, SingleOnSubscribe<Object> {
    public final Object owner;
    public final String nickname;

    public NicknameValidationCallback(Object owner, String nickname) {
        this.owner = owner;
        this.nickname = nickname;
    }

    @Override
    public void subscribe(SingleEmitter<Object> b) {
        ProfileUrlCallback profileUrlCallback = (ProfileUrlCallback) this.owner;
        b.onSuccess(WhaleOnProfileManager.getImageUsingGlide(profileUrlCallback.fragment.requireContext(), this.nickname));
    }

    @Override
    public final void onResult(Task task) {
        ProfilePopupDelegate delegate = (ProfilePopupDelegate) this.owner;
        final String nickname = this.nickname;

        final WhaleOnCameraSettingFragment fragment = delegate.fragment;
        try {
            Object result = task.getResult();
            // Only an explicit TRUE applies the name. A false or null result leaves the popup
            // open.
            if (Boolean.TRUE.equals(result)) {
                fragment.profilePopup.hideIme();
                // Profile mode is read from the popup before it is dismissed.
                fragment.joinMode = fragment.profilePopup.profileImageView.profileMode;
                fragment.nickName = nickname;
                fragment.nameText.setText(nickname);
                fragment.profilePopup.dismiss();
            }
        } catch (WhaleOnException e10) {
            Pair[] pairArr = new Pair[4];
            pairArr[0] = new Pair<>("class", "WhaleOnCameraSettingFragment");
            pairArr[1] = new Pair<>("roomId", fragment.roomId);
            pairArr[2] = new Pair<>("method", "onResult.join");
            pairArr[3] = new Pair<>("message", (e10.errorCode + " " + e10.errorMessage));
            ConferenceConstants.sendLogToNelo(null, e10, pairArr);
            e10.printStackTrace();
        }
    }
}
