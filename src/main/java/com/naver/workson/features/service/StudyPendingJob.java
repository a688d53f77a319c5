/*
 * A deferred job that fetches study info for the study controller's code and passes the job's
 * completion notifier into the result listener.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.PendingJob;

public final class StudyPendingJob implements PendingJob {
    public final StudyControllerImpl studyController;

    public StudyPendingJob(StudyControllerImpl studyController) {
        this.studyController = studyController;
    }

    @Override
    public final void run(PendingJob.CompleteNotifier notifier) {
        StudyControllerImpl studyController = this.studyController;
        // The code is read when the job runs, not when it is built, so a code set through
        // setInitStudyCode before then is the one fetched.
        String studyCode = studyController.initStudyCode;
        StudyControllerResultListener listener = new StudyControllerResultListener(studyController, notifier, 0);
        StudyControllerResultHandler handler = new StudyControllerResultHandler(studyController, listener, 2);
        studyController.studyModelManager.getStudyInfo(studyCode, handler);
    }
}
