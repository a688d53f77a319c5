/*
 * Completes a host's request to lower every raised hand. An error result reaches the listener as a
 * failed task carrying the server's code and message. A success result broadcasts the all-down
 * command, lowers hands locally through the member bridge, and then reports success.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

public final class AllHandDownCallback implements ModelApiResult {
    public final CompleteListener listener;
    public final HostCommandUserControllerImpl controller;

    public AllHandDownCallback(HostCommandUserControllerImpl controller, CompleteListener listener) {
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void onError(String errorCode, String errorMessage) {
        if (this.listener != null) {
            this.listener.onResult(new ErrorTaskImpl(new WhaleOnException(errorCode, errorMessage)));
        }

    }

    @Override
    public final void onResult(Object result) {
        WhaleOnUpdateConferenceResponse response = (WhaleOnUpdateConferenceResponse)result;
        // The command goes out first so other participants lower their hands; local member state
        // is then updated through the bridge, and the listener hears success only after both
        // steps.
        this.controller.sendCommand("raise_hand.all_down", "", null);
        ((MemberBridge)this.controller.bridgeProvider.get()).allHandDown();
        if (this.listener != null) {
            this.listener.onResult(new TaskImpl(true));
        }

    }
}
