/*
 * Handles the lock response that gates starting my screen share. On an error, the listener is
 * failed and the controller's starting flag and screen-share member id are reset. On a result,
 * capture starts only if the audio-video connection is up. The result code and Intent then go to
 * the screen-share bridge, along with whether my video was paused at that moment, and
 * ShareStartResponseCallback finishes the start.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.service.extrafeature_bridge.VideoAudioBridge;

import android.content.Intent;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;

public final class StartScreenShareLockResult implements ModelApiResult {

    public final ShareController.ShareStartListener startListener;
    /**
     * Passed through untouched to startMyScreenShare, together with resultData.
     */
    public final int resultCode;
    public final Intent resultData;
    public final ShareControllerImpl controller;

    public StartScreenShareLockResult(ShareControllerImpl shareControllerImpl, ShareController.ShareStartListener shareStartListener, int resultCode, Intent intent) {
        this.startListener = shareStartListener;
        this.resultCode = resultCode;
        this.resultData = intent;
        this.controller = shareControllerImpl;
    }

    @Override
    public void onError(String errorCode, String message) {
        // The start listener is called without a null check, so it must be non-null.
        this.startListener.onFailed();
        this.controller.screenShareStarting = false;
        this.controller.screenShareMemberId = null;
    }

    @Override
    public void onResult(Object obj) {
        if (((VideoAudioBridge) this.controller.connectionProvider.get()).isConnected()) {
            boolean myVideoPaused = ((VideoAudioBridge) this.controller.connectionProvider.get()).isMyVideoPaused();
            ScreenShareBridge bridge = (ScreenShareBridge) this.controller.screenShareProvider.get();
            bridge.startMyScreenShare(this.resultCode, this.resultData, new ShareStartResponseCallback(this, this.startListener, myVideoPaused));
            return;
        }
        // When not connected, the listener fails and only the starting flag is cleared here.
        this.startListener.onFailed();
        this.controller.screenShareStarting = false;
    }
}
