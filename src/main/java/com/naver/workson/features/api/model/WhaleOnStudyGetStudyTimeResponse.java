/*
 * Models the reply to a study-time query as a map from string keys to per-entry study time
 * records. Each record holds total break and study time, a reset time stored as a string, and an
 * optional last break with its id, begin, end and an ongoing flag. The last-break getters return
 * null, or false for the ongoing flag, when no last break is present, so callers can read them
 * without checking first.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

import com.naver.workson.pure.api.model.WhaleOnModelUtil;

import java.util.Date;
import java.util.Map;

@Keep
public class WhaleOnStudyGetStudyTimeResponse extends WhaleOnStudyDefaultResponse {
    Data data;

    /**
     * Returns the map held in data itself, not a copy; data must be non-null or this throws
     * NullPointerException.
     */
    public Map<String, StudyTime> getStudyTimes() {
        return data.studyTime;
    }

    @Keep
    public static class StudyTime {
        long totalBreakTime;
        long totalStudyTime;
        String lastResetTime;
        LastBreakTime lastBreakTime;

        @Keep
        public static class LastBreakTime {
            String breakId;
            Date begin;
            Date end;
            boolean ongoing;

            public LastBreakTime(String breakId, Date begin, Date end, boolean ongoing) {
                this.breakId = breakId;
                this.begin = begin;
                this.end = end;
                this.ongoing = ongoing;
            }
        }

        /**
         * This and the two getters below return null when the record has no last break, not a
         * default date or id.
         */
        public Date getLastBreakTimeBegin() {
            if (lastBreakTime == null) {
                return null;
            }
            return lastBreakTime.begin;
        }

        public Date getLastBreakTimeEnd() {
            if (lastBreakTime == null) {
                return null;
            }
            return lastBreakTime.end;
        }

        public String getLastBreakTimeId() {
            if (lastBreakTime == null) {
                return null;
            }
            return lastBreakTime.breakId;
        }

        /**
         * Turns the stored reset-time string into a long timestamp through WhaleOnModelUtil when
         * called, not when the reply is read.
         */
        public long getLastResetTime() {
            return WhaleOnModelUtil.getTimestampFromDate(lastResetTime);
        }

        public long getTotalBreakTime() {
            return totalBreakTime;
        }

        public long getTotalStudyTime() {
            return totalStudyTime;
        }

        /**
         * Is false both when there is no last break and when the last break has ended.
         */
        public boolean isBreakTimeOnGoing() {
            return lastBreakTime != null && lastBreakTime.ongoing;
        }
    }

    @Keep
    public static class Data {
        Map<String, StudyTime> studyTime;

        private Data() {}
    }
}
