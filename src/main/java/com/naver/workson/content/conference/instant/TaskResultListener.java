/*
 * Completion callback that calls getResult so a failed task's WhaleOnException is caught and
 * printed; a successful result is read and discarded.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class TaskResultListener implements CompleteListener {

    public final int mode;

    public TaskResultListener(int i) {
        mode = i;
    }

    @Override
    public final void onResult(Task task) {
        try {
            task.getResult();
            switch (mode) {}
        }
        catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }
}
