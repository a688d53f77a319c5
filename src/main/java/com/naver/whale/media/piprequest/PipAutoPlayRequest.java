/*
 * Holds one autoplay flag and serializes it as a single-key JSON object string, for example
 * {"autoPlay":true} for new PipAutoPlayRequest(true).
 */
package com.naver.whale.media.piprequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PipAutoPlayRequest {

    public static final String AUTO_PLAY_KEY = "autoPlay";
    public boolean autoPlay;

    public PipAutoPlayRequest(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public String toJson() {
        JSONObject autoPlayObj = new JSONObject();

        // On a JSONException the stack trace is printed and the object built so far is still
        // returned.
        try {
            autoPlayObj.put(AUTO_PLAY_KEY, autoPlay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return autoPlayObj.toString();
    }
}
