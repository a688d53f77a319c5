/*
 * Receives the conference-info result, hands it to the presenter with the notify flag, then
 * reports plain success or failure to an optional downstream listener. A failed task surfaces as a
 * WhaleOnException from getResult. That exception is printed and turned into a false result, and
 * the presenter is not called in that case.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ConferenceInfoListener implements CompleteListener<ConferenceInfo> {
    public final boolean notifyOnSuccess;
    public final CompleteListener listener;
    public final WhaleOnConferencePresenter presenter;

    public ConferenceInfoListener(WhaleOnConferencePresenter presenter, boolean notifyOnSuccess, CompleteListener listener) {
        this.presenter = presenter;
        this.notifyOnSuccess = notifyOnSuccess;
        this.listener = listener;
    }

    @Override
    public void onResult(Task<ConferenceInfo> task) {
        final boolean notifyOnSuccess = this.notifyOnSuccess;
        final CompleteListener listener = this.listener;
        final WhaleOnConferencePresenter presenter = this.presenter;
        try {
            ConferenceInfo conferenceInfo = task.getResult();
            presenter.onConferenceInfoLoaded(notifyOnSuccess, conferenceInfo);
            // The downstream listener may be null, and it only gets a boolean rather than the info
            // itself.
            if (listener != null) {
                listener.onResult(new TaskImpl<>(true));
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResult(new TaskImpl<>(false));
            }
        }
    }
}
