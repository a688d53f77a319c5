/*
 * Completion listener that ignores the task outcome and refreshes all participants on the owner's
 * service; the owner must be an InConferenceTask, or onResult throws ClassCastException.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ConferenceRefreshListener implements CompleteListener {
    public final Object owner;

    public ConferenceRefreshListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onResult(Task task) {
        ((InConferenceTask) this.owner).service.refreshAllParticipants();
    }
}
