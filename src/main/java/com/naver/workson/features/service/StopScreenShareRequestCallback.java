/*
 * Finishes the breakout-room stop path once the screen-share bridge answers. On success, it clears
 * the controller's screen-share member id through the owning lock result, logs a line with lockId,
 * and reports success; any unsuccessful response reports failure. lockId holds whatever string the
 * owner passed, which in StopScreenShareLockResult is the error code.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.sdk.RequestCallback;
import com.naver.workson.pure.sdk.ResponseParam;

public final class StopScreenShareRequestCallback implements RequestCallback {

    public final StopScreenShareLockResult owner;
    public final String lockId;
    public final ShareController.ShareStopListener listener;

    public StopScreenShareRequestCallback(StopScreenShareLockResult stopScreenShareLockResult, String lockId, ShareController.ShareStopListener shareStopListener) {
        this.owner = stopScreenShareLockResult;
        this.lockId = lockId;
        this.listener = shareStopListener;
    }

    @Override
    public void onResponse(ResponseParam responseParam) {
        // The member id is cleared before the listener runs, so listener code already sees no
        // screen-share owner.
        if (responseParam.successful) {
            this.owner.controller.screenShareMemberId = null;
            Logger.log("Breakout_OkHttp", "   stopMyScreenShare.removeScreenShareLock " + lockId);
            this.listener.onSuccess();
            return;
        }
        this.listener.onFailed();
    }
}
