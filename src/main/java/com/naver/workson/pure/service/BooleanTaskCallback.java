/*
 * Adapts a network Callback to a CompleteListener. A transport failure becomes an error task with
 * code UNKNOWN and the throwable's message. Any response becomes a task holding TRUE, whatever its
 * status or body.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import retrofit2.Response;

public final class BooleanTaskCallback implements Callback {
    public final CompleteListener listener;

    public BooleanTaskCallback(CompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ErrorTaskImpl<Boolean> task = new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", throwable.getMessage()));
        listener.onResult(task);
    }

    @Override
    public final void onResponse(Response apiResponse) {
        // The response object is not read, so only the failure path can produce an error task.
        TaskImpl<Boolean> task = new TaskImpl<>(Boolean.TRUE);
        listener.onResult(task);
    }
}
