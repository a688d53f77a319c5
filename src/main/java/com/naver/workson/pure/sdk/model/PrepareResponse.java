/*
 * Prepare result: invite URL, password, room id and name, and whether breakout rooms are enabled.
 */
package com.naver.workson.pure.sdk.model;

public interface PrepareResponse {
    String getResponseInviteUrl();

    String getResponsePassword();

    String getResponseRoomId();

    String getResponseRoomName();

    boolean getResponseIsEnabledBreakoutRoomsFeature();
}
