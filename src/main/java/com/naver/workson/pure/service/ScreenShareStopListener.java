/*
 * Completion handler for turning off screen sharing; it only logs a warning when the task reports
 * false.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ScreenShareStopListener implements CompleteListener<Boolean> {

    public ScreenShareStopListener() {
    }

    @Override
    public void onResult(Task<Boolean> task) {
        // A WhaleOnException from getResult is swallowed, so failures of that kind produce no log.
        try {
            if (!task.getResult()) {
                Log.w("Dana", "  - Failed to turn off screen sharing");
            }
        } catch (WhaleOnException ignore) {
        }
    }
}
