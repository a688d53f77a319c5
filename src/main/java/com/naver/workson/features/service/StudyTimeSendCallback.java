/*
 * One completion listener class serves three study-time flows by kind, with state, payload and
 * listener cast to per-kind types. Kind 0 applies received study time data for a member once the
 * prior task succeeds. Kind 1 finishes starting a break, and kind 2 or above finishes stopping
 * one. Both break flows broadcast a study time message on success, report to an optional
 * CompleteListener, and reset the controller's breakTimeStarted flag on either outcome.
 */
package com.naver.workson.features.service;

import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.session_io.SessionIoData;

import java.util.Collections;
import java.util.HashMap;

import unnamed.StringConcat;

public final class StudyTimeSendCallback
implements CompleteListener {
    /**
     * The handler that holds the controller: a SessionEventListener, StartBreakTimeResultHandler
     * or StopBreakTimeResultHandler, depending on kind.
     */
    public final Object state;
    public final int kind;
    public final Object payload;
    /**
     * Named listener, but for kind 0 it carries the session data instead of a CompleteListener.
     */
    public final Object listener;

    @Override
    public final void onResult(Task task) {
        switch (this.kind) {
            case 0: {
                SessionEventListener eventListener = (SessionEventListener) this.state;
                WhaleOnMember member = (WhaleOnMember) this.payload;
                SessionIoData data = (SessionIoData) this.listener;
                try {
                    task.getResult();
                    // The data is applied only after the task succeeds; on failure it is dropped
                    // and the error printed.
                    StudyControllerImpl.handleUpdateStudyTimeData(eventListener.controller, member, data);
                }
                catch (WhaleOnException whaleOnException) {
                    whaleOnException.printStackTrace();
                }
                return;
            }
            case 1: {
                StartBreakTimeResultHandler handler = (StartBreakTimeResultHandler) this.state;
                HashMap sessionData = (HashMap) this.payload;
                CompleteListener completeListener = (CompleteListener) this.listener;
                StudyControllerImpl controller = handler.controller;
                try {
                    // Kind 1 broadcasts the study time only after the update succeeds.
                    // completeListener, if non-null, gets the break id on success and the error on
                    // failure.
                    task.getResult();
                    ((InConferenceBridge) controller.inConferenceHolder.get())
                            .sendMessage("study.updated_study_time", sessionData, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null);
                    if (completeListener != null) {
                        // The success value is the break id kept on the handler, not the task's
                        // result.
                        completeListener.onResult(new TaskImpl<>(handler.breakTimeId));
                    }
                }
                catch (WhaleOnException whaleOnException) {
                    // The failure is logged with the startBreakTime tag and the exception's
                    // message.
                    ConferenceConstants.sendLogToNelo(controller.getConferenceInfo(), whaleOnException,
                            new Pair<>("class", "StudyControllerImpl"),
                            new Pair<>("method", "startBreakTime"),
                            new Pair<>("message", StringConcat.concat("updateStudyTime failed : ", whaleOnException.getMessage())));
                    whaleOnException.printStackTrace();
                    if (completeListener != null) {
                        completeListener.onResult(new ErrorTaskImpl<>(whaleOnException));
                    }
                }
                // This runs after both the success and the failure path, so the flag is cleared
                // however the update ends.
                controller.breakTimeStarted = false;
                return;
            }
            default: {
                StopBreakTimeResultHandler handler = (StopBreakTimeResultHandler) this.state;
                StudyTimeInfoImpl studyTimeInfoImpl = (StudyTimeInfoImpl) this.payload;
                CompleteListener completeListener = (CompleteListener) this.listener;
                StudyControllerImpl controller = handler.controller;
                try {
                    task.getResult();
                    ((InConferenceBridge) controller.inConferenceHolder.get())
                            .sendMessage("study.updated_study_time", StudyControllerImpl.toSessionData(studyTimeInfoImpl),
                            Collections.EMPTY_LIST, Collections.EMPTY_LIST, null);
                    // Success reports Boolean.TRUE rather than an id.
                    if (completeListener != null) {
                        completeListener.onResult(new TaskImpl<>(Boolean.TRUE));
                    }
                    controller.breakTimeStarted = false;
                }
                catch (WhaleOnException whaleOnException) {
                    // No message is broadcast on failure.
                    ConferenceConstants.sendLogToNelo(controller.getConferenceInfo(), whaleOnException,
                            new Pair<>("class", "StudyControllerImpl"),
                            new Pair<>("method", "stopBreakTime"),
                            new Pair<>("message", StringConcat.concat("updateStudyTime failed : ", whaleOnException.getMessage())));
                    whaleOnException.printStackTrace();
                    if (completeListener != null) {
                        completeListener.onResult(new ErrorTaskImpl<>(whaleOnException));
                    }
                    // Kind 2 clears the flag in each branch separately, so a failure also leaves
                    // breakTimeStarted false.
                    controller.breakTimeStarted = false;
                }
                return;
            }
        }
    }

    /**
     * The argument order is kind first, then state, payload and listener, which differs from the
     * field order.
     */
    public StudyTimeSendCallback(int kind, Object state, Object payload, Object listener) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
        this.listener = listener;
    }
}
