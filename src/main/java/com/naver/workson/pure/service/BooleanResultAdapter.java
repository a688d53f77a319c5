/*
 * Adapts a boolean Task result into a ResponseParam for a RequestCallback. The callback is stored
 * as a plain Object and cast when the task completes.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.RequestCallback;
import com.naver.workson.pure.sdk.ResponseParam;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class BooleanResultAdapter implements ServiceMarker, EmptyMarker, CompleteListener<Boolean> {

    public final Object callback;

    public BooleanResultAdapter(Object callback) {
        this.callback = callback;
    }

    @Override // CompleteListener
    @SuppressWarnings("unchecked")
    public void onResult(Task<Boolean> task) {
        // A callback that is not a RequestCallback fails here with ClassCastException.
        RequestCallback adapter = (RequestCallback) callback;
        try {
            boolean value = task.getResult();
            ResponseParam response = new ResponseParam(value, null);
            adapter.onResponse(response);
        } catch (WhaleOnException exception) {
            // A failed task is reported as false together with its exception.
            ResponseParam response = new ResponseParam(false, exception);
            adapter.onResponse(response);
        }
    }
}
