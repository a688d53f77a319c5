/*
 * Receives the make-host command's result. On success it runs the finish task; on failure it shows
 * a message chosen by the error code.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.Objects;

public final class MakeHostResultListener implements CompleteListener {

    public final MakeHostFinishTask runnable;
    public final WhaleOnConferenceMakeHostFragment fragment;

    public MakeHostResultListener(WhaleOnConferenceMakeHostFragment fragment, MakeHostFinishTask action) {
        this.runnable = action;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Task task) {
        try {
            // Reaching the run call below counts as success; the result value itself is not
            // inspected. A null result makes requireNonNull throw NullPointerException, which this
            // catch does not cover.
            Object result = Objects.requireNonNull(task.getResult());
            result = (Boolean) result;
            this.runnable.run();
        } catch (WhaleOnException exception) {
            // "NOT_FOUND_PARTICIPANT" gets the make-host failure message. Every other error code
            // is printed and gets the generic error dialog.
            if (exception.errorCode.equals("NOT_FOUND_PARTICIPANT")) {
                this.fragment.showMakeHostFailure();
            } else {
                exception.printStackTrace();
                this.fragment.showErrorDialog();
            }
        }

    }
}
