/*
 * Completes a host's kick request for one user. An error result reaches the listener as a failed
 * task. A successful result first sends a targeted kick command to that user and then hands the
 * server response to the listener.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnKickUserResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class KickUserCallback implements ModelApiResult {
    public final String userId;
    public final CompleteListener listener;
    public final HostCommandUserControllerImpl controller;

    public KickUserCallback(HostCommandUserControllerImpl controller, String userId, CompleteListener listener) {
        this.userId = userId;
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
        WhaleOnKickUserResponse response = (WhaleOnKickUserResponse)result;
        String userId = this.userId;
        // The command's target is the kicked user's id, so that client is told it was removed; it
        // is sent before the listener is told.
        this.controller.sendTargetedCommand("", "host.kick", userId);
        if (this.listener != null) {
            this.listener.onResult(new TaskImpl(response));
        }

    }
}
