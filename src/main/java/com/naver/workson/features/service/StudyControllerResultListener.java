/*
 * Drives a two-stage study load that ends in a completion of one pending job. Type 0 handles the
 * first request and, on success, starts a data prefetch whose result comes back to a type 1
 * listener sharing the same notifier. A failure at either stage is stored in the controller's
 * pendingException before the notifier completes.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.List;

public final class StudyControllerResultListener implements CompleteListener {
    public final int listenerType;
    public final StudyControllerImpl controller;
    public final PendingJob.CompleteNotifier notifier;

    public StudyControllerResultListener(StudyControllerImpl controller, PendingJob.CompleteNotifier notifier, int type) {
        this.listenerType = type;
        this.controller = controller;
        this.notifier = notifier;
    }

    @Override
    public final void onResult(Task task) {
        List events;
        if (listenerType == 0) {
            events = StudyControllerImpl.STUDY_EVENT_NAMES;

            // A type 0 success neither clears pendingException nor completes the notifier; both
            // are left to the type 1 listener handed to the prefetch.
            try {
                task.getResult();
                controller.prefetchStudyData(
                        new StudyControllerResultListener(controller, notifier, 1));
            } catch (WhaleOnException e) {
                controller.pendingException = e;
                notifier.complete();
            }
        } else {
            events = StudyControllerImpl.STUDY_EVENT_NAMES; // not used

            try {
                task.getResult();
                // Only the final stage clears an earlier failure, so a load that succeeds here
                // leaves no pending exception behind.
                controller.pendingException = null;
                notifier.complete();
            } catch (WhaleOnException e) {
                controller.pendingException = e;
                notifier.complete();
            }
        }
    }
}
