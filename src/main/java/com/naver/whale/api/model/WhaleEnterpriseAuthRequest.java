/*
 * Request body carrying a single device identifier, set once at construction.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleEnterpriseAuthRequest {
    String deviceId;

    public WhaleEnterpriseAuthRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
