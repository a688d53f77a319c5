/*
 * Remote config reply; android.inAppReview carries the in-app review settings, and either level
 * may be null.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.InAppReviewConfig;

@Keep
public class WhaleRemoteConfigResponse {
    public Config android;

    @Keep
    public static class Config {
        public InAppReviewConfig inAppReview;
    }
}
