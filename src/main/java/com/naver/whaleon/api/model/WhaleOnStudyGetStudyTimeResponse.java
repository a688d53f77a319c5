/*
 * Study-time response whose data maps string keys to StudyTime entries, each with totals, a reset
 * timestamp and an optional last break. The last-break getters handle an absent lastBreakTime by
 * returning null or false, while getStudyTimes reads through data and needs it to be set.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.Map;

import unnamed.StudyTimeParser;

@Keep
public class WhaleOnStudyGetStudyTimeResponse extends WhaleOnStudyDefaultResponse {
    @Keep
    public static class StudyTime {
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

        String lastResetTime;
        long totalStudyTime;
        long totalBreakTime;
        LastBreakTime lastBreakTime;

        public Date getLastBreakTimeBegin() {
            return lastBreakTime == null ? null : lastBreakTime.begin;
        }

        public Date getLastBreakTimeEnd() {
            return lastBreakTime == null ? null : lastBreakTime.end;
        }

        public String getLastBreakTimeId() {
            return lastBreakTime == null ? null : lastBreakTime.breakId;
        }

        /**
         * The reset time is stored as a string and converted to milliseconds on every call through
         * StudyTimeParser.toMillis; nothing is cached.
         */
        public long getLastResetTime() {
            return StudyTimeParser.toMillis(lastResetTime);
        }

        public long getTotalBreakTime() {
            return totalBreakTime;
        }

        public long getTotalStudyTime() {
            return totalStudyTime;
        }

        /**
         * False both when no break is recorded and when the recorded last break is not ongoing.
         */
        public boolean isBreakTimeOnGoing() {
            return lastBreakTime != null && lastBreakTime.ongoing;
        }
    }

    @Keep
    public static class Data {
        Map<String, StudyTime> studyTime;

        private Data() {
        }
    }

    Data data;

    public Map<String, StudyTime> getStudyTimes() {
        // Returns the map held in data itself, not a copy.
        return data.studyTime;
    }
}
