/*
 * Finishes a lower-hand request. On success it broadcasts raise_hand.down for the user, clears
 * that member's raise time locally and reports success with the profile response. On failure the
 * listener gets an error task.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

/** Raise hand down API callback. */
public final class RaiseHandDownCallback implements ModelApiResult {
    public final HostCommandUserControllerImpl controller;
    public final String userId;
    public final CompleteListener listener;

    public RaiseHandDownCallback(HostCommandUserControllerImpl controller,
                                 String userId,
                                 CompleteListener listener) {
        this.userId = userId;
        this.listener = listener;
        this.controller = controller;
    }

    @Override public void onError(String errorCode, String errorMessage) {
        if (listener != null){
            listener.onResult(new ErrorTaskImpl<Void>(new WhaleOnException(errorCode, errorMessage)));
        }
    }

    @Override
    public void onResult(Object response) {
        // Throws ClassCastException if the response has another type.
        WhaleOnUpdateProfileResponse result = (WhaleOnUpdateProfileResponse) response;
        // Sent without a result listener, so send failures never reach the caller's listener.
        controller.sendCommand("raise_hand.down", userId, null);
        // The bridge provider must yield a MemberBridge; a user not known locally is skipped.
        WhaleOnMemberImpl target = ((MemberBridge) controller.bridgeProvider.get()).getMemberImpl(userId);
        if (target != null) {
            // Resets the stored raise time to zero for this member.
            target.raiseHandAt = 0L;
        }

        // Success is reported after the command and the local update, whatever the send outcome.
        if (listener != null) {
            listener.onResult(new TaskImpl<>(result));
        }
    }
}
