/*
 * Handles the lock response for stopping my screen share. The listener is called without null
 * checks, so it must be non-null. A successful lock response stops the local share through the
 * screen-share bridge, and StopShareResponseCallback then clears the member id and reports the
 * outcome. An unsuccessful response fails the listener.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.service.ModelApiResult;

public final class StopScreenShareLockResult implements ModelApiResult {

    public final ShareController.ShareStopListener listener;
    public final ShareControllerImpl controller;

    public StopScreenShareLockResult(ShareControllerImpl shareControllerImpl, ShareController.ShareStopListener shareStopListener) {
        this.listener = shareStopListener;
        this.controller = shareControllerImpl;
    }

    @Override
    public void onError(String errorCode, String message) {
        // In breakout rooms mode, a NOT_FOUND or ACCESS_DENIED error still stops the local share
        // and passes the error code to StopScreenShareRequestCallback. errorCode is dereferenced
        // only in that mode, and all other errors fail the listener.
        if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode() && (errorCode.equals("NOT_FOUND") || errorCode.equals("ACCESS_DENIED"))) {
            ((ScreenShareBridge) this.controller.screenShareProvider.get()).stopMyScreenShare(new StopScreenShareRequestCallback(this, errorCode, this.listener));
        } else {
            this.listener.onFailed();
        }
    }

    @Override
    public void onResult(Object obj) {
        if (!((WhaleOnScreenShareLockResponse) obj).isSuccess()) {
            this.listener.onFailed();
        } else {
            ((ScreenShareBridge) this.controller.screenShareProvider.get()).stopMyScreenShare(new StopShareResponseCallback(this, this.listener));
        }
    }
}
