/*
 * Completes a study-info lookup started for a study join. The result is used only if the request
 * is still valid for the fragment and no conference is already running. In that case a non-empty
 * stored password is verified automatically; otherwise the user is prompted for one.
 */
package com.naver.workson;

import android.text.TextUtils;

import com.naver.workson.features.sdk.model.StudyInfoResponse;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.service.WhaleOnService;

import unnamed.LogUtil;

public final class StudyPasswordCallback implements CompleteListener {
    public final WhaleOnMainActivity activity;
    /**
     * Snapshot of the activity's request counter taken when the lookup began, checked again by
     * isRequestStillValid.
     */
    public final int requestCode;
    public final WhaleOnMainFragment fragment;
    public final String roomId;
    public final boolean autoJoin;

    public StudyPasswordCallback(WhaleOnMainActivity activity, int requestCode, WhaleOnMainFragment fragment, String roomId, boolean autoJoin) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.fragment = fragment;
        this.roomId = roomId;
        this.autoJoin = autoJoin;
    }

    @Override
    public final void onResult(Task task) {
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        WhaleOnMainActivity whaleOnMainActivity = this.activity;
        if (whaleOnMainActivity.isRequestStillValid(this.requestCode, this.fragment)) {
            WhaleOnService.ServiceBinder serviceBinder = whaleOnMainActivity.serviceBinder;
            // A null binder counts as not started, so the lookup result is still applied.
            if (serviceBinder == null || !serviceBinder.getConferenceService().isStarted()) {
                String password = null;
                try {
                    password = ((StudyInfoResponse) task.getResult()).getPassword();
                } catch (WhaleOnException e) {
                    // A failed lookup is only logged; password stays null and falls through to the
                    // manual prompt below.
                    LogUtil.logWarning("Failed to get study password: ", e.errorCode, "WhaleOnMainActivity");
                }
                if (!TextUtils.isEmpty(password)) {
                    // Passes 1 as the last argument, where manually typed passwords pass 0.
                    whaleOnMainActivity.verifyPasswordInvitation(this.fragment, this.roomId, password, this.autoJoin, 1);
                } else {
                    whaleOnMainActivity.requestPasswordForInvitation(this.fragment, this.roomId, this.autoJoin);
                }
            }
        }
    }
}
