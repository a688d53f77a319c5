/*
 * Invitation check result: whether the meeting has not started and whether the host is busy, plus
 * host profile and name, schedule, room id and name, study code and breakout rooms flag.
 */
package com.naver.workson.pure.sdk.model;

public interface VerifyInvitationResponse {
    boolean isResponseNotStarted();
    String getResponseProfileUrl();
    String getResponseDisplayName();
    boolean isResponseHostBusy();
    String getResponseScheduledAt();
    String getResponseRoomName();
    String getResponseRoomId();
    boolean isStudy();
    String getStudyCode();
    boolean isEnabledBreakoutRoomsFeature();
}
