/*
 * In-process listener attached to the start-break refetch of my study time. It carries the session
 * time and reset time computed when the break started. On each notification that names a member,
 * it stores that session time as the member's extra study time if isValidUpdate accepts it. When
 * the member has no study time record, the study time info captured at start is updated instead.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.model.InProcessListener;
import com.naver.workson.pure.sdk.api.NotificationTask;
import com.naver.workson.pure.service.WhaleOnMember;

public final class StudyTimeUpdateListener implements InProcessListener {
    public final StartBreakTimeResultHandler resultHandler;
    public final String restTime;
    public final double currentStudyTime;
    public final StudyTimeInfoImpl studyTimeInfo;

    public StudyTimeUpdateListener(StartBreakTimeResultHandler resultHandler, String restTime, double currentStudyTime, StudyTimeInfoImpl studyTimeInfo) {
        super();
        this.resultHandler = resultHandler;
        this.restTime = restTime;
        this.currentStudyTime = currentStudyTime;
        this.studyTimeInfo = studyTimeInfo;
    }

    @Override
    public final void notify(NotificationTask task) {
        // Notifications that carry no member are ignored.
        // The task holds whether my member is among the account's clients, and the first joined one.
        WhaleOnMember member = ((android.util.Pair<Boolean, WhaleOnMember>) task.getValue()).second;
        if (member == null) {
            return;
        }

        StudyControllerImpl controller = this.resultHandler.controller;
        MemberStudyInfo memberState = controller.getMemberState(member);
        StudyTimeInfoImpl memberTimeInfo = memberState != null ? memberState.studyTimeInfo : null;
        if (memberTimeInfo != null) {
            // The session time is truncated to whole milliseconds, so 90000.7 becomes 90000.
            if (memberTimeInfo.isValidUpdate((long)this.currentStudyTime, this.restTime, memberTimeInfo.extraStudyTime)) {
                memberTimeInfo.extraStudyTime = (long)this.currentStudyTime;
            }
        } else {
            // Without a member record, the info captured when the break started gets the same
            // checked update.
            StudyTimeInfoImpl fallbackTimeInfo = this.studyTimeInfo;
            if (fallbackTimeInfo.isValidUpdate((long)this.currentStudyTime, this.restTime, fallbackTimeInfo.extraStudyTime)) {
                fallbackTimeInfo.extraStudyTime = (long)this.currentStudyTime;
            }
        }
    }
}
