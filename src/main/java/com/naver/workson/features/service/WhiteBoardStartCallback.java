/*
 * Handles the result of acquiring the share lock for a whiteboard start: on success it sends the
 * whiteboard start message, otherwise it reports failure.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;

import java.util.Collections;

public final class WhiteBoardStartCallback implements ModelApiResult {

    public final ShareController.ShareStartListener startListener;
    public final ShareControllerImpl controller;

    public WhiteBoardStartCallback(ShareControllerImpl controller, ShareController.ShareStartListener startListener) {
        this.startListener = startListener;
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result) {
        if (!((WhaleOnScreenShareLockResponse) result).isSuccess()) {
            // startListener is used without a null check here and in onError, so callers must
            // supply one.
            this.startListener.onFailed();
        } else {
            // Whether my video is paused is captured now, at lock time, and handed to the response
            // callback together with the listener.
            boolean myVideoPaused = this.controller.connectionProvider.service.streamManager.isMyVideoPaused();
            ((InConferenceBridge) this.controller.inConferenceBridgeProvider.get()).sendMessage("white_board.start", "", Collections.EMPTY_LIST, Collections.EMPTY_LIST, new ShareStartResponseCallback(this, this.startListener, myVideoPaused));
        }
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        this.startListener.onFailed();
    }
}
