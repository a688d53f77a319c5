/*
 * Holds one long time value and serializes it as a single-key JSON object string, for example
 * {"time":1500} for new PipTimeRequest(1500).
 */
package com.naver.whale.media.piprequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PipTimeRequest {
    public static final String TIME_KEY = "time";
    public long time;

    public PipTimeRequest(long time) {
        this.time = time;
    }

    public String toJson() {
        JSONObject timeObj = new JSONObject();

        try {
            timeObj.put(TIME_KEY, time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return timeObj.toString();
    }
}
