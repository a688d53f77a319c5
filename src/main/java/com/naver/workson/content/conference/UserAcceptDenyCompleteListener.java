/*
 * Completion listener for accepting or denying a user, selected by mode. Mode 0 reads the task
 * result as an AcceptUserResponse, and any other value reads it as a DenyUserResponse.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.AcceptUserResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.DenyUserResponse;

public final class UserAcceptDenyCompleteListener implements CompleteListener {

    public final int mode;

    public UserAcceptDenyCompleteListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(Task task) {
        switch (mode) {
            case 0:
                // A WhaleOnException from getResult is printed and not passed on, so callers of
                // this listener see no failure.
                try {
                    AcceptUserResponse acceptUserResponse = (AcceptUserResponse) task.getResult();
                    return;
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    DenyUserResponse denyUserResponse = (DenyUserResponse) task.getResult();
                } catch (WhaleOnException e2) {
                    e2.printStackTrace();
                }
        }
    }
}
