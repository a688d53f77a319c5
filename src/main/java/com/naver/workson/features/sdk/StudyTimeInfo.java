/*
 * Gives a member's total study time for a given time value, and whether a break is on.
 */
package com.naver.workson.features.sdk;

public interface StudyTimeInfo {
    long getTotalStudyTime(final long latestOverTime);
    boolean isBreakTimeOnGoing();
}
