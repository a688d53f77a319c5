/*
 * Completion listener with two behaviours picked by callbackType. Type 0 clears the presenter's
 * leaveRequested flag and runs a Runnable held in next. Any other type reads a password-count
 * response and reports a Boolean to the CompleteListener held in next.
 */
package com.naver.workson.content.camerasetting;

import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import unnamed.StringResourceIds;

public final class PasswordCheckCallback implements CompleteListener {
    public final int callbackType;
    public final WhaleOnCameraSettingPresenter presenter;
    /**
     * Its type must match callbackType: a Runnable for 0, a CompleteListener otherwise.
     */
    public final Object next;

    public PasswordCheckCallback(WhaleOnCameraSettingPresenter whaleOnCameraSettingPresenter, Object next, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = whaleOnCameraSettingPresenter;
        this.next = next;
    }

    @Override
    public final void onResult(Task task) {
        boolean pwordsCountsExist = true;

        switch (this.callbackType) {

            case 0: {
                Runnable next = (Runnable) this.next;
                final WhaleOnCameraSettingPresenter presenter = this.presenter;
                presenter.leaveRequested = false;
                next.run();
                return;
            }

            default: {
                final WhaleOnCameraSettingPresenter presenter2 = this.presenter;
                CompleteListener completeListener = (CompleteListener) this.next;
                try {
                    final WhaleOnCheckPwordsResponse ret = (WhaleOnCheckPwordsResponse) task.getResult();
                    // A count above zero shows an alert and reports false; zero or a negative
                    // count reports true. For example, a count of 2 shows the alert and passes
                    // TaskImpl(false).
                    if (ret.getPwordsCount() <= 0) {
                        pwordsCountsExist = false;
                    }

                    if (pwordsCountsExist) {
                        presenter2.view.showAlertText(StringResourceIds.works_on_alert_pword_display_name);
                    }
                    completeListener.onResult(new TaskImpl<>(!pwordsCountsExist));
                } catch (WhaleOnException e10) {
                    e10.printStackTrace();
                    // Any WhaleOnException from getResult is reported as FALSE, so the listener
                    // always receives a result.
                    completeListener.onResult(new TaskImpl<>(Boolean.FALSE));
                }
                return;
            }
        }
    }
}
