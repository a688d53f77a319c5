/*
 * Resolves an RxJava Single from one of two steps that fetch the user's study time and uid; the
 * mode picks the step. Each path ends in one onSuccess with TRUE or one onError carrying a fixed
 * message. Every failure is also written to the stack trace or the log, or both. Each log entry
 * names the step (getStudyTime or getUid) and whether the step failed outright or returned no uid.
 */
package com.naver.workson.features.service;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.List;

import io.reactivex.SingleEmitter;

/**
 * Maps a Task outcome onto SingleEmitter. Failures are logged through sendLogToNelo before
 * onError is called, so each failure is logged exactly once.
 */
public final class StudyTimeResultHandler implements CompleteListener {
    // 0: result of the study time request, otherwise: result of the uid request
    public final int mode;
    public final StudyControllerImpl controller;
    public final SingleEmitter callback;

    public StudyTimeResultHandler(StudyControllerImpl controller, SingleEmitter callback, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onResult(Task task) {
        switch (this.mode) {
            case 0: {
                List strList = StudyControllerImpl.STUDY_EVENT_NAMES;
                try {
                    // Only success matters in this step: the result value is ignored, and
                    // getResult throws when the task failed.
                    task.getResult();
                    callback.onSuccess(Boolean.TRUE);
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    ConferenceConstants.sendLogToNelo(
                            this.controller.getConferenceInfo(),
                            null,
                            new Pair<>("class", "StudyControllerImpl"),
                            new Pair<>("method", "getMyStudyTimeAndUid.getStudyTime"),
                            new Pair<>("message", "failed")
                    );
                    // The error handed on carries only a fixed message; the original exception's
                    // details reach only the stack trace and the log.
                    callback.onError(new Exception("failed to get my study time"));
                }
                return;
            }
            default: {
                List strList2 = StudyControllerImpl.STUDY_EVENT_NAMES;
                try {
                    // The uid step reports a Boolean. True resolves the emitter. False means no
                    // uid and is logged as "uid is null" before the error. A thrown exception is
                    // logged as "failed".
                    if ((Boolean) task.getResult()) {
                        callback.onSuccess(Boolean.TRUE);
                    } else {
                        ConferenceConstants.sendLogToNelo(controller.getConferenceInfo(), null,
                                new Pair<>("class", "StudyControllerImpl"),
                                new Pair<>("method", "getMyStudyTimeAndUid.getUid"),
                                new Pair<>("message", "uid is null")
                        );
                        callback.onError(new Exception("failed to get my uid"));
                    }
                } catch (WhaleOnException e2) {
                    e2.printStackTrace();
                    ConferenceConstants.sendLogToNelo(controller.getConferenceInfo(), null,
                            new Pair<>("class", "StudyControllerImpl"),
                            new Pair<>("method", "getMyStudyTimeAndUid.getUid"),
                            new Pair<>("message", "failed")
                    );
                    callback.onError(new Exception("failed to get my uid"));
                }
                return;
            }
        }
    }
}
