/*
 * Holds the result of a break update: the break id, its begin and end times as strings, and its
 * length as an int. Each getter reads from the nested data object.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyUpdateBreakTimeResponse extends WhaleOnStudyDefaultResponse {

    Data data;

    /**
     * Every getter dereferences data, so each one throws NullPointerException when data was never
     * set.
     */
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

    @Keep
    public static class Data {

        String beginTime;
        String breakId;
        int breakTime;
        String endTime;

        private Data() {
        }
    }
}
