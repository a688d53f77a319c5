/*
 * Handles the result of releasing the share lock for a whiteboard stop: success sends the
 * whiteboard stop message, and failure goes to the optional stop listener.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;

import java.util.Collections;

public final class WhiteBoardStopCallback implements ModelApiResult {

    public final ShareController.ShareStopListener stopListener;
    public final ShareControllerImpl controller;

    public WhiteBoardStopCallback(ShareControllerImpl controller, ShareController.ShareStopListener stopListener) {
        this.stopListener = stopListener;
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result) {
        if (!((WhaleOnScreenShareLockResponse) result).isSuccess()) {
            // A refused lock reports failure without sending any message.
            if (this.stopListener != null) {
                this.stopListener.onFailed();
            }
        } else {
            ((InConferenceBridge) this.controller.inConferenceBridgeProvider.get()).sendMessage("white_board.stop", "", Collections.EMPTY_LIST, Collections.EMPTY_LIST, new StopShareResponseCallback(this, this.stopListener));
        }
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        // In breakout rooms mode, a NOT_FOUND or ACCESS_DENIED error counts as already stopped:
        // the sharer id is cleared, the error logged and success reported. errorCode is
        // dereferenced only when in that mode.
        if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode() && (errorCode.equals("NOT_FOUND") || errorCode.equals("ACCESS_DENIED"))) {
            this.controller.whiteBoardShareMemberId = null;
            Logger.log("Breakout_OkHttp", "   stopMyWhiteBoardShare.removeScreenShareLock " + errorCode);
            if (this.stopListener != null) {
                this.stopListener.onSuccess();
            }
        } else if (this.stopListener != null) {
            // Any other error, or any error outside breakout rooms, is reported as failure when a
            // listener is present.
            this.stopListener.onFailed();
        }
    }
}
