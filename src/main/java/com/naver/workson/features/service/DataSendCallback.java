package com.naver.workson.features.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.sdk.model.InProcessListener;
import com.naver.workson.pure.api.model.WhaleOnModelUtil;
import com.naver.workson.pure.sdk.api.NotificationTask;
import com.naver.workson.pure.service.WhaleOnMember;

/**
 * Applies study time that a member's client sent ("study.updated_study_time", in seconds) to the
 * first joined client of that account, when it is newer than what is held; the controller then
 * copies it to the account's other clients.
 */
public final class DataSendCallback implements InProcessListener {
    public final StudyControllerImpl controller;
    public final String resetTime;
    public final double cumulativeTime;
    public final double currentStudyTime;

    public DataSendCallback(StudyControllerImpl controller, String resetTime, double cumulativeTime, double currentStudyTime) {
        this.controller = controller;
        this.resetTime = resetTime;
        this.cumulativeTime = cumulativeTime;
        this.currentStudyTime = currentStudyTime;
    }

    @Override
    public void notify(NotificationTask task) {
        WhaleOnMember member = ((Pair<Boolean, WhaleOnMember>) task.getValue()).second;
        StudyTimeInfoImpl info = member == null ? null : controller.getStudyTimeInfoOf(member);
        if (info == null) {
            return;
        }
        long current = (long) (currentStudyTime * 1000);
        if (info.isValidUpdate(current, resetTime, info.extraStudyTime)) {
            info.studyTimeBase = (long) (cumulativeTime * 1000);
            info.extraStudyTime = current;
            if (!TextUtils.isEmpty(resetTime)) {
                info.lastResetTime = WhaleOnModelUtil.getTimestampFromDate(resetTime);
            }
        }
    }
}
