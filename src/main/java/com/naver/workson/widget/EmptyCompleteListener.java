/*
 * Completion listener that reads the task result and drops it; a WhaleOnException thrown by
 * getResult is caught and ignored.
 */
package com.naver.workson.widget;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class EmptyCompleteListener implements CompleteListener {
    @Override
    public void onResult(Task task) {
        try {
            boolean result = (Boolean) task.getResult();
        } catch (WhaleOnException e) {
            // No-op
        }
    }
}
