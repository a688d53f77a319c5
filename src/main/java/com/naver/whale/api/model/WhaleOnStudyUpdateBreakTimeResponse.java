/*
 * Reads the server's reply to a break update and exposes the break id, begin and end times and
 * break amount from the nested data object.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyUpdateBreakTimeResponse extends WhaleOnStudyDefaultResponse {
    public Data data;

    /**
     * Each getter reads through data, so it needs data to be non-null.
     */
    public String getBreakId() {
        return data.breakId;
    }

    public String getBeginTime() {
        return data.beginTime;
    }

    public String getEndTime() {
        return data.endTime;
    }

    public int getBreakTime() {
        return data.breakTime;
    }

    @Keep
    public static class Data {
        public String breakId;
        public String beginTime;
        public String endTime;
        public int breakTime;

        private Data() {}
    }
}
