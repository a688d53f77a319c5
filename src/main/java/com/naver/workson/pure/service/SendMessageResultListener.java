/*
 * Adapts a send-message task to the caller's listener. The task's result is read as a
 * SendMessageResponse and replaced by a plain success task, while a WhaleOnException from
 * getResult is passed on as an error task. A null listener turns both outcomes into no-ops, apart
 * from printing the error.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SendMessageResponse;

public final class SendMessageResultListener implements CompleteListener {

    public final CompleteListener completeListener;

    public SendMessageResultListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public final void onResult(Task task) {
        CompleteListener listener = completeListener;
        try {
            // The response is not forwarded; only whether getResult succeeded reaches the
            // listener.
            SendMessageResponse response = (SendMessageResponse) task.getResult();

            if (listener != null) {
                Task taskImpl = new TaskImpl(true);
                listener.onResult(taskImpl);
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
            if (listener != null) {
                Task taskImpl = new ErrorTaskImpl(e);
                listener.onResult(taskImpl);
            }

        }
    }
}
