package com.naver.workson.features.service;

import android.util.Pair;

import com.naver.workson.features.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.workson.features.sdk.model.InProcessListener;
import com.naver.workson.pure.sdk.api.NotificationTask;
import com.naver.workson.pure.service.WhaleOnMember;

/**
 * Applies a member's study time from the server to the first joined client of the member's account
 * (breaks, resets, checkpoint); with forceUpdate its study time is taken from the reply again.
 */
public final class StudyTimeNotificationListener implements InProcessListener {
    public final StudyTimeUpdateResult result;
    public final WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime;
    public final boolean forceUpdate;

    public StudyTimeNotificationListener(StudyTimeUpdateResult result, WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime, boolean forceUpdate) {
        this.result = result;
        this.studyTime = studyTime;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void notify(NotificationTask task) {
        WhaleOnMember member = ((Pair<Boolean, WhaleOnMember>) task.getValue()).second;
        StudyControllerImpl controller = result.controller;
        MemberStudyInfo state = member == null ? null : controller.getMemberState(member);
        if (state == null) {
            return;
        }
        if (forceUpdate || state.studyTimeInfo == null) {
            state.studyTimeInfo = StudyTimeInfoImpl.create(true, studyTime, member.getJoinedAt());
        }
        state.studyTimeInfo.updateFromResponse(studyTime);
    }
}
