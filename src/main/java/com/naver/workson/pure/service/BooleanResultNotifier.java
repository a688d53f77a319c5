/*
 * Converts a plain success flag into the Task result that a CompleteListener expects. On success
 * the listener gets a task holding Boolean.TRUE. Otherwise it gets an error task wrapping a
 * WhaleOnException with code "UNKNOWN" and the supplied message. It is a Runnable so that the
 * notification can be posted to another thread.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class BooleanResultNotifier implements Runnable {
    public final boolean success;
    public final CompleteListener listener;
    /**
     * Used only when success is false; it becomes the exception's message.
     */
    public final String errorMessage;

    public BooleanResultNotifier(boolean success, CompleteListener listener, String errorMessage) {
        this.success = success;
        this.listener = listener;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        if (this.success) {
            Boolean bool = Boolean.TRUE;
            CompleteListener completeListener = this.listener;
            Task localTask = new TaskImpl(bool);
            completeListener.onResult(localTask);
            return;
        }
        CompleteListener completeListener2 = this.listener;
        Task localTask = new ErrorTaskImpl(new WhaleOnException("UNKNOWN", this.errorMessage));
        completeListener2.onResult(localTask);
    }
}
