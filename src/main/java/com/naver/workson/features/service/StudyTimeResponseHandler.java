package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.workson.features.sdk.model.InProcessListener;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.ModelApiResult;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

/**
 * My study time from the server: applied to my member, then spread to my account's other clients
 * (the listener, if any, hears of the first joined of them first). notifyChange tells observers.
 */
public final class StudyTimeResponseHandler implements ModelApiResult {
    public final StudyControllerImpl controller;
    public final CompleteListener listener;
    public final boolean notifyChange;
    public final InProcessListener inProcessListener;

    public StudyTimeResponseHandler(StudyControllerImpl controller, CompleteListener listener, boolean notifyChange, InProcessListener inProcessListener) {
        this.controller = controller;
        this.listener = listener;
        this.notifyChange = notifyChange;
        this.inProcessListener = inProcessListener;
    }

    @Override
    public void onError(String code, String message) {
        if (listener != null) {
            listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(code, message)));
        }
    }

    @Override
    public void onResult(Object result) {
        MemberBridge members = (MemberBridge) controller.memberHolder.get();
        java.util.Map<String, WhaleOnStudyGetStudyTimeResponse.StudyTime> studyTimes = ((WhaleOnStudyGetStudyTimeResponse) result).getStudyTimes();
        WhaleOnStudyGetStudyTimeResponse.StudyTime mine = studyTimes == null ? null : studyTimes.get(members.getMyUserId());
        if (mine == null) {
            onError("UNKNOWN", "getMyStudyTime : my study time is null");
            return;
        }
        StudyControllerImpl.applyStudyTimeResponse(controller, mine);
        WhaleOnMember me = members.getMe();
        controller.updateFirstJoinedMemberAndCopy(notifyChange, me,
                inProcessListener != null ? inProcessListener : task -> { }, listener);
    }
}
