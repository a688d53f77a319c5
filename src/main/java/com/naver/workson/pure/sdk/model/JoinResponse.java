/*
 * Join result giving the conference id and name, whether the caller is host and in the main room,
 * which features are enabled, study status and code, and chat engine info.
 */
package com.naver.workson.pure.sdk.model;

import com.naver.workson.pure.api.model.v2_1.WsoMeetingChatInfo;

public interface JoinResponse {
    String getConferenceId();
    String getConferenceName();
    boolean isHost();
    boolean isInMainRoom();
    boolean isEnabledWaitingRoom();
    boolean isEnabledBreakoutRoomsFeature();
    boolean isStudy();
    String getStudyCode();
    WsoMeetingChatInfo getChatEngineInfo();
}
