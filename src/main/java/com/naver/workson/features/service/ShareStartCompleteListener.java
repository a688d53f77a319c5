/*
 * Turns a send-message completion into a ShareStartListener callback. A result that casts to
 * SendMessageResponse reports onSuccess with the stored shareFlag, while a WhaleOnException from
 * getResult prints the stack trace and reports onFailed. A null listener is allowed, and the
 * outcome is then dropped.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SendMessageResponse;

public final class ShareStartCompleteListener implements CompleteListener {
    public final ShareController.ShareStartListener listener;
    /**
     * Passed through unchanged to onSuccess; it has no effect on the failure path.
     */
    public final boolean shareFlag;

    public ShareStartCompleteListener(
            ShareController.ShareStartListener listener,
            boolean shareFlag) {
        this.listener = listener;
        this.shareFlag = shareFlag;
    }

    @Override
    public void onResult(Task task) {
        try {
            SendMessageResponse response = (SendMessageResponse) task.getResult();
            if (listener != null) {
                listener.onSuccess(shareFlag);
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailed();
            }
        }
    }
}
