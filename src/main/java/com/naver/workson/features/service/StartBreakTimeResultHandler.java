/*
 * Completes a start-break request: it stores the server's break id on this handler and on the
 * controller's study info, then reports my study time so far. From my study time info it derives
 * the cumulative time and the current session time in milliseconds. It sends both in seconds,
 * together with the last reset time when one is known, and refetches my study time with a listener
 * that updates my extra study time. Each failure handled here, including the API error, clears the
 * controller's breakTimeStarted flag and reports an error task to the callback when one was given.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.api.model.WhaleOnModelUtil;

import android.text.TextUtils;

import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeResponse;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.pure.service.WhaleOnUtils;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.HashMap;
import java.util.Map;

public final class StartBreakTimeResultHandler implements ModelApiResult {
    public final CompleteListener callback;
    public final StudyControllerImpl controller;
    /** The server's break id, handed to callback once the study time is sent. */
    public String breakTimeId;

    /**
     * @param callback (nullable)
     */
    public StartBreakTimeResultHandler(StudyControllerImpl controller, CompleteListener callback) {
        super();
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public final void onError(String code, String message) {
        if (this.callback != null) {
            this.callback.onResult(new ErrorTaskImpl(new WhaleOnException(code, message)));
        }
        // After an API error the break counts as not started.
        this.controller.breakTimeStarted = false;

    }

    @Override
    public final void onResult(Object result) {
        WhaleOnStudyUpdateBreakTimeResponse data = (WhaleOnStudyUpdateBreakTimeResponse)result;
        String breakTimeId = data.getBreakId();
        this.breakTimeId = breakTimeId;
        StudyControllerImpl controller = this.controller;
        StudyInfo studyInfo = controller.studyInfo;
        // The break id is kept on the handler even when the controller has no study info to hold
        // it.
        if (studyInfo != null) {
            studyInfo.setBreakTimeId(breakTimeId);
        }

        BridgeSupplier memberHolder = controller.memberHolder;
        WhaleOnMember me = ((MemberBridge) memberHolder.get()).getMe();
        // Looked up for the member from getMe; a null result ends the flow with an error.
        StudyTimeInfoImpl studyTimeInfo = controller.getStudyTimeInfoOf(me);
        CompleteListener callback = this.callback;
        if (studyTimeInfo == null) {
            if (callback != null) {
                callback.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "startBreakTime : updated studyInfo is null")));
            }
            controller.breakTimeStarted = false;
            return;
        }

        double cumulativeTime = studyTimeInfo.studyTimeBase;
        long now = WhaleOnServerClock.now();
        // Session time is the stored extra time plus the time since the last checkpoint on the
        // server clock. For example, extraStudyTime 60000, lastCheckpoint 1000000 and now 1030000
        // give 90000 ms.
        double currentStudyTime = studyTimeInfo.extraStudyTime + now - studyTimeInfo.lastCheckpoint;
        String restTime = WhaleOnModelUtil.getDateFromTimestamp(studyTimeInfo.lastResetTime);
        // A negative value ends the flow; for example, a checkpoint ahead of the server clock with
        // little extra time gives a negative session time.
        if (cumulativeTime < 0.0 || currentStudyTime < 0.0) {
            if (callback != null) {
                callback.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "startBreakTime : invalid cumulativeTime")));
            }
            controller.breakTimeStarted = false;
            return;
        }
        Map requestBody = new HashMap();
        // Times are sent in seconds, so 90000 ms becomes 90.0.
        requestBody.put("cumulative_time", cumulativeTime / 1000.0);
        requestBody.put("current_study_time", currentStudyTime / 1000.0);
        // reset_time is left out when the last reset time converts to an empty string.
        if (!TextUtils.isEmpty(restTime)) {
            requestBody.put("reset_time", restTime);
        }
        // The listener gets currentStudyTime in milliseconds and the request body holds the same
        // value in seconds, so the stored value and the sent value match.
        controller.fetchMyStudyTime(false, new StudyTimeUpdateListener(this, restTime, currentStudyTime, studyTimeInfo), new StudyTimeSendCallback(1, this, requestBody, callback));
    }
}
