/*
 * Holds a video source string and serializes it as a single-key JSON object string, for example
 * {"src":"a.mp4"} for new PipVideoSrcDeniedRequest("a.mp4").
 */
package com.naver.whale.media.piprequest;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class PipVideoSrcDeniedRequest {
    public static final String SRC_KEY = "src";

    public String src;

    public PipVideoSrcDeniedRequest(@NonNull String src) {
        this.src = src;
    }

    public String toJson() {
        JSONObject timeObj = new JSONObject();

        // The constructor requires a non-null src, because JSONObject.put with a null value
        // removes the key instead of storing it.
        try {
            timeObj.put(SRC_KEY, src);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return timeObj.toString();
    }
}
