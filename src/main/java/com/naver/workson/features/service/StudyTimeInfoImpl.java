/*
 * Tracks the user's accumulated study time as a server snapshot plus locally elapsed time. create
 * builds an instance from the first response. updateFromResponse folds in later responses by
 * moving a checkpoint forward. getTotalStudyTime adds the time elapsed since that checkpoint
 * unless a break is running. The copy constructor snapshots all six fields.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.workson.features.sdk.StudyTimeInfo;
import com.naver.workson.pure.api.model.WhaleOnModelUtil;

import java.util.concurrent.TimeUnit;

public class StudyTimeInfoImpl implements StudyTimeInfo {

    // A study time base of -1 means no study time is known yet.
    public static StudyTimeInfoImpl create(boolean hasMyStudyTime, WhaleOnStudyGetStudyTimeResponse.StudyTime myTime, long currentTimeMillis) {
        StudyTimeInfoImpl s = new StudyTimeInfoImpl();
        if (hasMyStudyTime) {
            // The server reports minutes; break minutes are subtracted and the rest converted to
            // milliseconds, e.g. 90 study and 30 break minutes give 60 minutes, or 3,600,000 ms.
            long totalStudyTime = myTime.getTotalStudyTime() - myTime.getTotalBreakTime();
            s.studyTimeBase = TimeUnit.MINUTES.toMillis(totalStudyTime);
        } else {
            s.studyTimeBase = -1L;
        }
        // The creation time becomes one of the checkpoint candidates used by updateFromResponse.
        s.startTime = currentTimeMillis;
        return s;
    }

    public StudyTimeInfoImpl() {
    }

    public StudyTimeInfoImpl(StudyTimeInfoImpl studyTimeInfo) {
        breakTimeOnGoing = studyTimeInfo.breakTimeOnGoing;
        studyTimeBase = studyTimeInfo.studyTimeBase;
        extraStudyTime = studyTimeInfo.extraStudyTime;
        lastCheckpoint = studyTimeInfo.lastCheckpoint;
        lastResetTime = studyTimeInfo.lastResetTime;
        startTime = studyTimeInfo.startTime;
    }

    /**
     * With no known previous total (-1), any non-negative total is accepted. Otherwise the update
     * must be stamped no earlier than the last reset and must strictly raise the total, so an
     * equal or smaller value is refused.
     */
    public final boolean isValidUpdate(long newTotalStudyTime, String studyTimeUpdatedAt, long oldTotalStudyTime) {
        return oldTotalStudyTime == -1L ?
                newTotalStudyTime >= 0 :
                WhaleOnModelUtil.getTimestampFromDate(studyTimeUpdatedAt) >= lastResetTime &&
                        newTotalStudyTime > oldTotalStudyTime;
    }

    public final void updateFromResponse(WhaleOnStudyGetStudyTimeResponse.StudyTime studyTime) {
        breakTimeOnGoing = studyTime.isBreakTimeOnGoing();
        lastResetTime = studyTime.getLastResetTime();
        // A missing break end counts as 0, so it never wins the max below.
        final long lastBreakTimeEnd = studyTime.getLastBreakTimeEnd() != null ? studyTime.getLastBreakTimeEnd().getTime() : 0;
        // The checkpoint only moves forward: it becomes the latest of itself, the last break end,
        // the last reset and the start time.
        lastCheckpoint = Math.max(lastCheckpoint,
                Math.max(lastBreakTimeEnd,
                        Math.max(lastResetTime, startTime)
                )
        );
    }


    public boolean breakTimeOnGoing = false;
    public long studyTimeBase = 0L;
    public long extraStudyTime = 0L;
    public long lastCheckpoint = 0L;
    public long lastResetTime = 0L;
    public long startTime = 0L;


    @Override
    public final long getTotalStudyTime(long currentTimeMillis) {
        if (studyTimeBase == -1L)
            return 0;
        // Time since the checkpoint is added only while no break is running, and is clamped at 0
        // if the clock is behind the checkpoint; e.g. a base of 3,600,000 plus 600,000 ms elapsed
        // gives 4,200,000.
        long total = studyTimeBase + extraStudyTime + (breakTimeOnGoing ? 0 : Math.max(0, currentTimeMillis - lastCheckpoint));
        // A total below zero or above one day (86,400,000 ms) is reported as 0.
        if (total < 0 || total > TimeUnit.DAYS.toMillis(1)) {
            total = 0;
        }
        return total;
    }

    @Override
    public final boolean isBreakTimeOnGoing() {
        return breakTimeOnGoing;
    }
}
