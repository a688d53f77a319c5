/*
 * A completion callback that ignores the task and shows the generic error alert through the
 * presenter held by the ConferenceStatusListener it was built with.
 */
package com.naver.workson.content.waiting;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

import unnamed.StringResourceIds;

public final class ReconnectErrorListener implements CompleteListener {
    public final ConferenceStatusListener listener;

    public ReconnectErrorListener(ConferenceStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Task task) {
        listener.presenter.view.alert(StringResourceIds.works_on_alert_error);
    }
}
