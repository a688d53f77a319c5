/*
 * Runs a callback after a user search succeeds. The result is cast to SearchUserResponse before
 * callback.run(), so a failing task whose getResult throws WhaleOnException only prints the stack
 * trace and never runs the callback, and a result of another type throws ClassCastException.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SearchUserResponse;

public final class SearchUserCompleteListener implements CompleteListener {
    public final Runnable callback;

    public SearchUserCompleteListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Task task) {
        try {
            SearchUserResponse response = (SearchUserResponse) task.getResult();
            callback.run();
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
