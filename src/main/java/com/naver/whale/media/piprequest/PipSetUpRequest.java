/*
 * Gathers five setup flags for picture-in-picture and serializes them into one JSON object string,
 * each flag under its matching *_KEY constant. The fields are public and mutable, so toJson
 * reflects their values at the moment it is called.
 */
package com.naver.whale.media.piprequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PipSetUpRequest {

    public static final String ACTIVE_KEY = "active";
    public static final String IS_IOS_KEY = "isIOS";
    public static final String IS_AUTO_PLAY_KEY = "isAutoPlay";
    public static final String PIP_ALIVE_KEY = "pipAlive";
    public static final String IS_SWIVEL_KEY = "isSwivel";
    public boolean active;
    public boolean isIOS;
    public boolean isAutoPlay;
    public boolean pipAlive;
    public boolean isSwivel;

    public PipSetUpRequest(boolean active, boolean isIOS, boolean isAutoPlay, boolean pipAlive, boolean isSwivel) {
        this.active = active;
        this.isIOS = isIOS;
        this.isAutoPlay = isAutoPlay;
        this.pipAlive = pipAlive;
        this.isSwivel = isSwivel;
    }

    public String toJson() {
        JSONObject setUpObj = new JSONObject();

        // On a JSONException the stack trace is printed and the keys already put remain, so the
        // caller still receives a string rather than an exception.
        try {
            setUpObj.put(ACTIVE_KEY, active);
            setUpObj.put(IS_IOS_KEY, isIOS);
            setUpObj.put(IS_AUTO_PLAY_KEY, isAutoPlay);
            setUpObj.put(PIP_ALIVE_KEY, pipAlive);
            setUpObj.put(IS_SWIVEL_KEY, isSwivel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return setUpObj.toString();
    }
}
