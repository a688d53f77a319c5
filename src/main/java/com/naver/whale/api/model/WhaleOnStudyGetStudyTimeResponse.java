/*
 * Holds per-key study-time records from a study service response. Each record has totals, a last
 * reset time and an optional last break. When no break is recorded, the break getters return null
 * or false rather than failing.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.FormatUtils;

import java.util.Date;
import java.util.Map;

@Keep
public class WhaleOnStudyGetStudyTimeResponse extends WhaleOnStudyDefaultResponse {
    public Data data;

    /**
     * Returns the map from data directly, so data must be set. Changes to the returned map also
     * change this response.
     */
    public Map<String, StudyTime> getStudyTimes() {
        return data.studyTime;
    }

    @Keep
    public static class StudyTime {
        public String lastResetTime;
        public long totalStudyTime;
        public long totalBreakTime;
        public LastBreakTime lastBreakTime;

        public long getLastResetTime() {
            // Converts the stored string to a long through FormatUtils.parseTime on every call.
            return FormatUtils.parseTime(lastResetTime);
        }

        public long getTotalStudyTime() {
            return totalStudyTime;
        }

        public long getTotalBreakTime() {
            return totalBreakTime;
        }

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
         * False both when no break is recorded and when the last break has ended.
         */
        public boolean isBreakTimeOnGoing() {
            return lastBreakTime != null && lastBreakTime.ongoing;
        }

        @Keep
        public static class LastBreakTime {
            public String breakId;
            public Date begin;
            public Date end;
            public boolean ongoing;

            public LastBreakTime(String breakId, Date begin, Date end, boolean ongoing) {
                this.breakId = breakId;
                this.begin = begin;
                this.end = end;
                this.ongoing = ongoing;
            }
        }
    }

    @Keep
    public static class Data {
        public Map<String, StudyTime> studyTime;

        private Data() {
        }
    }
}
