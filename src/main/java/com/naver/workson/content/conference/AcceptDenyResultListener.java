/*
 * Completion callback for host requests that accept or deny waiting members. The mode chosen at
 * construction decides which response type the task result is cast to. A failed task only has its
 * exception stack trace printed.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.AcceptUserResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.DenyUserResponse;

public final class AcceptDenyResultListener implements CompleteListener {

    // 0: accept result, otherwise: deny result
    public final int mode;

    public AcceptDenyResultListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(Task task) {
        switch (mode) {
            case 0:
                try {
                    AcceptUserResponse response = (AcceptUserResponse) task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    DenyUserResponse response = (DenyUserResponse) task.getResult();
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
