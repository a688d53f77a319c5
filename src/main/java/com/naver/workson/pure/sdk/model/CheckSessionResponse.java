/*
 * Session check result: whether a session exists, its room id, name, scheduled time and polling
 * interval in seconds.
 */
package com.naver.workson.pure.sdk.model;

public interface CheckSessionResponse {
    boolean getResponseHasSession();

    String getResponseRoomId();

    String getResponseRoomName();

    String getResponseScheduledAt();

    int getResponseApiPollingIntervalSeconds();
}
