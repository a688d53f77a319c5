/*
 * One completion listener class serves three study-controller flows, selected by kind, with state
 * and payload cast to per-kind types. Kind 0 compares freshly fetched study info with the previous
 * study mode and tells observers of a mode or theme change. Kind 1 follows a member study time
 * fetch by requesting study times for those members. Any other kind checks the reset of study time
 * and reports only failures. Callers must pair each kind with the matching state and payload
 * types, or the casts throw ClassCastException.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.sdk.model.StudyInfoResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringConcat;

public final class StudyControllerCallback
implements CompleteListener {
    public final int kind;
    public final Object state;
    public final Object payload;

    @Override
    public final void onResult(Task task) {
        switch (this.kind) {
            case 0: {
                SessionEventListener eventListener = (SessionEventListener) this.state;
                // The mode known before the fetch; a null here compares unequal to any non-null
                // fetched mode.
                String studyMode = (String) this.payload;
                try {
                    StudyInfoResponse result = (StudyInfoResponse) task.getResult();
                    // Observers hear of a mode change only when the fetched mode differs from the mode
                    // captured when this callback was built.
                    if (!TextUtils.equals(studyMode, result.getStudyMode())) {
                        for (StudyController.StudyListener listener : (CopyOnWriteArrayList<StudyController.StudyListener>) eventListener.controller.observers) {
                            listener.onStudyModeChanged(result.getStudyMode());
                        }
                    } else if ("THEME".equals(studyMode) && eventListener.controller.studyInfo != null) {
                        // A theme study that stays one took another theme: its video.
                        for (StudyController.StudyListener listener : (CopyOnWriteArrayList<StudyController.StudyListener>) eventListener.controller.observers) {
                            listener.onStudyThemeChanged(eventListener.controller.studyInfo.getThemeVideoId());
                        }
                    }
                }
                catch (WhaleOnException whaleOnException) {
                    // A failed fetch notifies nobody; the error is only printed.
                    whaleOnException.printStackTrace();
                }
                return;
            }
            case 1: {
                StudyMemberListener memberListener = (StudyMemberListener) this.state;
                List members = (List) this.payload;
                // Kind 1 ignores the task outcome: it requests study times for the joined members
                // whether or not the fetch before it succeeded, passing false as the second
                // argument.
                StudyControllerImpl.requestStudyTimeOfMembers(memberListener.controller, false, members);
                return;
            }
            default: {
                ResetStudyTimeResultHandler handler = (ResetStudyTimeResultHandler) this.state;
                CompleteListener completeListener = (CompleteListener) this.payload;
                try {
                    // Only a failure reaches completeListener; on success this branch returns
                    // without calling it.
                    task.getResult();
                }
                catch (WhaleOnException whaleOnException) {
                    ConferenceConstants.sendLogToNelo(handler.controller.getConferenceInfo(), whaleOnException,
                            new Pair<>("class", "StudyControllerImpl"),
                            new Pair<>("method", "resetStudyTime"),
                            new Pair<>("message", StringConcat.concat("updateMyStudyTime failed : ", whaleOnException.getMessage())));
                    whaleOnException.printStackTrace();
                    if (completeListener != null) {
                        completeListener.onResult(new ErrorTaskImpl<>(whaleOnException));
                    }
                }
                return;
            }
        }
    }

    public StudyControllerCallback(int kind, Object state, Object payload) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
    }
}
