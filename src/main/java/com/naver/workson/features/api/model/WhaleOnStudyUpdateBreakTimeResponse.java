/*
 * Models the reply to a break-time change: begin and end times as strings, the break id and an
 * integer break time. Each getter reads data without a null check, so data must be present.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyUpdateBreakTimeResponse extends WhaleOnStudyDefaultResponse {
    Data data;

    @Keep
    public static class Data {
        String beginTime;
        String breakId;
        int breakTime;
        String endTime;

        private Data() {}
    }

    public String getBeginTime() {
        return data.beginTime;
    }

    public String getBreakId() {
        return data.breakId;
    }

    public int getBreakTime() {
        return data.breakTime;
    }

    public String getEndTime() {
        return data.endTime;
    }
}
