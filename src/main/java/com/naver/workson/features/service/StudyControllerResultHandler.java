package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.ModelApiResult;

/**
 * The study server's replies for StudyControllerImpl, by kind: 0 the study info fetched again after
 * a study event, 1 the members' sessions, 2 the study info loaded before the join is announced,
 * which the controller keeps. Errors reach the listener as a WhaleOnException.
 */
public final class StudyControllerResultHandler implements ModelApiResult {
    public final StudyControllerImpl controller;
    public final CompleteListener listener;
    public final int kind;

    public StudyControllerResultHandler(StudyControllerImpl controller, CompleteListener listener, int kind) {
        this.controller = controller;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onError(String code, String message) {
        listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(code, message)));
    }

    @Override
    public void onResult(Object result) {
        if (kind == 2) {
            controller.updateStudyInfo(new StudyInfoImpl((WhaleOnStudyInfoResponse) result));
        } else if (kind == 0 && controller.studyInfo != null) {
            // The study as the server holds it now (another member changed its mode or theme).
            controller.studyInfo.updateInfo((WhaleOnStudyInfoResponse) result);
        }
        listener.onResult(new TaskImpl<>(result));
    }
}
