/*
 * Converts model API callbacks into Task results for a CompleteListener: an error code and message
 * become an error task, and a response becomes a successful task.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.ModelApiResult;

public final class ModelApiResultAdapter implements ModelApiResult {
    /**
     * Held as Object and cast to CompleteListener on each callback, so a listener of another type
     * fails with ClassCastException only when a result arrives.
     */
    public final Object listener;

    public ModelApiResultAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String code, String message) {
        ((CompleteListener) listener).onResult(new ErrorTaskImpl(new WhaleOnException(code, message)));
    }

    @Override
    public void onResult(Object result) {
        // The result must be a study info response; any other type throws ClassCastException here,
        // before the listener is called.
        WhaleOnStudyInfoResponse response = (WhaleOnStudyInfoResponse) result;
        ((CompleteListener) listener).onResult(new TaskImpl(response));
    }
}
