/*
 * Read-only view of one conference participant: identity, role flags, location, hand-raise and
 * join times, profile data, and the media-session StreamMember with its mic and video state.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v2_1.response.WsoParticipant;

public interface WhaleOnMember {

    String getClientId();

    String getFrameType();

    long getJoinedAt();

    String getLocation();

    String getPermission();

    public String getProfileUrl();

    long getRaisingHandAt();

    StreamMember getStreamMember();

    public String getUserName();

    WsoParticipant.WsoProfileData getUserProfileData();

    boolean isCreator();

    boolean isHost();

    boolean isInWaitingRoom();

    boolean isMainLecturer();

    boolean isMe();

    boolean isMicMuted();

    boolean isRaiseHand();

    boolean isUserLoggedIn();

    boolean isVideoPaused();
}
