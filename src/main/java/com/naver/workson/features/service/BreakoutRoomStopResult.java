/*
 * Handles the server reply to a request to stop the breakout rooms. On a successful reply it sends
 * a stop message through the in-conference bridge and leaves reporting to a
 * BreakoutRoomResultListener of kind 1 built with the same listener. Otherwise the listener, when
 * set, gets an error task. The listener may be null, in which case failures go unreported.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsUpdateResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;

import java.util.Collections;

public final class BreakoutRoomStopResult
implements ModelApiResult {
    public final BreakoutRoomControllerImpl controller;
    public final CompleteListener listener;

    public BreakoutRoomStopResult(BreakoutRoomControllerImpl controller, CompleteListener listener) {
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void onError(String code, String message) {
        CompleteListener completeListener = this.listener;
        if (completeListener != null) {
            // The server's code and message are wrapped unchanged, so callers see the original
            // error.
            completeListener.onResult(new ErrorTaskImpl<Object>(new WhaleOnException(code, message)));
        }
    }

    @Override
    public final void onResult(Object response) {
        // When the reply reports no success, nothing is sent and the listener gets a failure.
        if (((WhaleOnBreakoutRoomsUpdateResponse) response).isSuccess()) {
            InConferenceBridge inConferenceBridge = (InConferenceBridge) this.controller.inConferenceHolder.get();
            BreakoutRoomResultListener resultListener = new BreakoutRoomResultListener(1, this, this.listener);
            // The message carries an empty string and empty lists for both recipient arguments;
            // the listener built above receives its outcome.
            inConferenceBridge.sendMessage("host.breakout_room_stop", "", Collections.EMPTY_LIST, Collections.EMPTY_LIST, resultListener);
        } else if (this.listener != null) {
            this.listener.onResult(new ErrorTaskImpl<Object>(new WhaleOnException("UNKNOWN", "failed to delete breakoutRooms")));
        }
    }
}
