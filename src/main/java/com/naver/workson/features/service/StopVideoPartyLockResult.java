/*
 * Handles the lock response for stopping my video party share. A successful response sends a
 * "video_party.stop" message with empty recipient lists, and StopShareMessageCallback then clears
 * state and notifies the optional listener. An unsuccessful response, or any other error, reports
 * failure.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;

import java.util.Collections;

public final class StopVideoPartyLockResult implements ModelApiResult {
    public final ShareController.ShareStopListener stopListener;
    public final VideoPartyControllerImpl controller;

    public StopVideoPartyLockResult(VideoPartyControllerImpl videoPartyControllerImpl, ShareController.ShareStopListener shareStopListener) {
        this.stopListener = shareStopListener;
        this.controller = videoPartyControllerImpl;
    }

    @Override
    public void onError(String errorCode, String message) {
        // In breakout rooms mode, NOT_FOUND or ACCESS_DENIED is treated as already stopped:
        // sharingClientId is cleared and success is reported. No stop message is sent and
        // handleVideoPartyStopped is not called. errorCode is dereferenced only in that mode.
        if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode() && (errorCode.equals("NOT_FOUND") || errorCode.equals("ACCESS_DENIED"))) {
            this.controller.sharingClientId = null;
            if (this.stopListener != null) {
                this.stopListener.onSuccess();
            }
        } else if (this.stopListener != null) {
            this.stopListener.onFailed();
        }
    }

    @Override
    public void onResult(Object obj) {
        if (!((WhaleOnScreenShareLockResponse) obj).isSuccess()) {
            if (this.stopListener != null) {
                this.stopListener.onFailed();
            }
        } else {
            ((InConferenceBridge) this.controller.inConferenceSupplier.get()).sendMessage("video_party.stop", "", Collections.EMPTY_LIST, Collections.EMPTY_LIST, new StopShareMessageCallback(this, this.stopListener));
        }
    }
}
