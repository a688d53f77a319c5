/*
 * Session token and refresh token, each with its expiry time as a long value.
 */
package com.naver.workson.pure.sdk.model;

public interface SessionResponse {
    long getExpireAt();

    long getRefreshTokenExpireAt();

    String getSessionToken();

    String getRefreshToken();
}
