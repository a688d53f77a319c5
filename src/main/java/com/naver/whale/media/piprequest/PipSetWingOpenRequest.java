/*
 * Holds one open flag and serializes it as a single-key JSON object string, for example
 * {"isOpen":false} for new PipSetWingOpenRequest(false).
 */
package com.naver.whale.media.piprequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PipSetWingOpenRequest {

    public static final String IS_OPEN_KEY = "isOpen";
    public boolean isOpen;

    public PipSetWingOpenRequest(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String toJson() {
        JSONObject isOpenObj = new JSONObject();

        try {
            isOpenObj.put(IS_OPEN_KEY, isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isOpenObj.toString();
    }
}
