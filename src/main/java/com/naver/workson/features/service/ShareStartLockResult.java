/*
 * Completes a start request after the share-lock call returns. An error or an unsuccessful lock
 * response reports failure to the optional start listener and changes nothing. A successful
 * response records shareId as the sharing client and streamId as the current video, loads that
 * stream with loadYoutube, and sends the starting sync with a null target list, handing the
 * listener on to it.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.service.ModelApiResult;

public final class ShareStartLockResult implements ModelApiResult {

    public final ShareController.ShareStartListener startListener;
    public final String shareId;
    public final String streamId;
    public final VideoPartyControllerImpl controller;

    public ShareStartLockResult(VideoPartyControllerImpl videoPartyControllerImpl, ShareController.ShareStartListener shareStartListener, String shareId, String streamId) {
        this.startListener = shareStartListener;
        this.shareId = shareId;
        this.streamId = streamId;
        this.controller = videoPartyControllerImpl;
    }

    @Override
    public void onError(String errorCode, String message) {
        if (this.startListener != null) {
            this.startListener.onFailed();
        }
    }

    @Override
    public void onResult(Object obj) {
        // The result is cast to the screen-share lock response type, so the lock call must deliver
        // that type.
        if (!((WhaleOnScreenShareLockResponse) obj).isSuccess()) {
            if (this.startListener != null) {
                this.startListener.onFailed();
                return;
            }
            return;
        }
        this.controller.sharingClientId = this.shareId;
        this.controller.currentVideoId = this.streamId;
        this.controller.loadYoutube(this.streamId);
        this.controller.sendStartingSync(null, this.startListener);
    }
}
