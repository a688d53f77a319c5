/*
 * Wraps a URL as handoff data, setting its type to "ARTICLE".
 */
package com.naver.whale.handoff.data;

public class HandoffUrlData extends HandoffBaseData {

    public final String url;

    public HandoffUrlData(String url) {
        this.type = "ARTICLE";
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
