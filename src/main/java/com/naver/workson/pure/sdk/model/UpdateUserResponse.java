/*
 * Result of a user update that exposes only the resulting personal invite URL.
 */
package com.naver.workson.pure.sdk.model;

public interface UpdateUserResponse {
    String getResponsePersonalInviteUrl();
}
