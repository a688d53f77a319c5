/*
 * Reply whose app and url fields are exposed as app ID and WebSocket URL.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleEnterpriseAuthResponse {
    String app;
    String url;

    public String getAppId() {
        return app;
    }

    public String getWebSocketUrl() {
        return url;
    }
}
