/*
 * Completes a stop-break request for the study controller. On success it clears the break id on
 * the study info, then looks up my study time info. If that info is found, it refetches my study
 * time with a StudyTimeSendCallback that carries the info and the caller's callback. An API error,
 * or missing study time info, reports an error task to the callback when one was given and clears
 * the controller's breakTimeStarted flag.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeResponse;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.sdk.model.InProcessListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

public final class StopBreakTimeResultHandler implements ModelApiResult {
    public final CompleteListener callback;
    public final StudyControllerImpl controller;

    /**
     * @param callback (nullable)
     */
    public StopBreakTimeResultHandler(StudyControllerImpl controller, CompleteListener callback) {
        super();
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public final void onError(String code, String message) {
        if (this.callback != null) {
            this.callback.onResult(new ErrorTaskImpl(new WhaleOnException(code, message)));
        }
        this.controller.breakTimeStarted = false;
    }

    @Override
    public final void onResult(Object result) {
        WhaleOnStudyUpdateBreakTimeResponse response = (WhaleOnStudyUpdateBreakTimeResponse)result;
        StudyControllerImpl controller = this.controller;
        StudyInfo studyInfo = controller.studyInfo;
        if (studyInfo != null) {
            // Cleared before my study time info is checked, so it stays cleared even when the
            // later step fails.
            studyInfo.setBreakTimeId((String)null);
        }

        BridgeSupplier memberHolder = controller.memberHolder;
        WhaleOnMember me = ((MemberBridge)memberHolder.get()).getMe();
        StudyTimeInfoImpl studyTimeInfo = controller.getStudyTimeInfoOf(me);
        CompleteListener callback = this.callback;
        if (studyTimeInfo == null) {
            if (callback != null) {
                callback.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "stopBreakTime : studyStatus is null")));
            }
            controller.breakTimeStarted = false;
            return;
        }

        // No in-process listener is attached, unlike the start path. The send callback is built in
        // mode 2 with the study time info, where the start path uses mode 1 with a request body.
        controller.fetchMyStudyTime(false, (InProcessListener)null, new StudyTimeSendCallback(2, this, studyTimeInfo, callback));
    }
}
