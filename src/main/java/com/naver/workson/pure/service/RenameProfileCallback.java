/*
 * Finishes a rename request. On success it broadcasts cmd.renamed for the user, sends host.rename
 * carrying the new name to that user alone, and reports success with the profile response. On
 * failure the listener gets an error task.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

/** Rename profile API callback. */
public final class RenameProfileCallback implements ModelApiResult {
    public final HostCommandUserControllerImpl controller;
    public final String userId;
    public final String newName;
    public final CompleteListener listener;

    public RenameProfileCallback(HostCommandUserControllerImpl controller,
                                 String userId,
                                 String newName,
                                 CompleteListener listener) {
        this.userId = userId;
        this.newName = newName;
        this.listener = listener;
        this.controller = controller;
    }

    /**
     * With no listener the error is dropped without notice.
     */
    @Override public void onError(String errorCode, String errorMessage) {
        if (listener != null){
            listener.onResult(new ErrorTaskImpl<Void>(new WhaleOnException(errorCode, errorMessage)));
        }
    }

    @Override
    public void onResult(Object response) {
        // Throws ClassCastException if the response has another type.
        WhaleOnUpdateProfileResponse result = (WhaleOnUpdateProfileResponse) response;
        // Sent without a result listener, so the caller's success does not depend on this send.
        controller.sendCommand("cmd.renamed", userId, null);
        // Addressed to userId only, with newName as its payload.
        controller.sendTargetedCommand(userId, "host.rename", newName);
        if (listener != null) {
            listener.onResult(new TaskImpl<>(result));
        }
    }
}
