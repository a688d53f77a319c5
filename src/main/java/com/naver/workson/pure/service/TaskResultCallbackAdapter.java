/*
 * Turns the two service outcomes into one onResult call. Success data is wrapped in a TaskImpl,
 * and failure text in an ErrorTaskImpl holding a WhaleOnException.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;

/** ServiceCallback → BreakoutJoinListener 어댑터 */
public final class TaskResultCallbackAdapter implements ServiceCallback {
    public final BreakoutJoinListener callback;

    public TaskResultCallbackAdapter(BreakoutJoinListener callback) { this.callback = callback; }

    @Override public final void onSuccess(String data) { callback.onResult(new TaskImpl(data)); }

    @Override public final void onFail(String reason) {
        // Every failure gets the same UNKNOWN code, so only the reason text tells failures apart.
        callback.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", reason)));
    }
}
