/*
 * Read-only view of one participant: client id and display name, role and state flags (creator,
 * host, kicked, denied, in waiting room, logged in), profile image URL, location, profile data and
 * overlay frame.
 */
package com.naver.workson.pure.sdk.model;

import com.naver.workson.pure.api.model.v2_1.response.WsoParticipant;

public interface GetParticipantsResponse {
    String getResponseClientId();
    String getResponseDisplayName();
    boolean getResponseIsCreator();
    boolean getResponseIsHost();
    boolean getResponseIsKicked();
    boolean getResponseIsDenied();
    boolean getResponseIsInWaitingRoom();
    boolean getResponseIsUserLoggedIn();
    String getResponseProfileImageUrl();
    String getResponseLocation();
    WsoParticipant.WsoProfileData getResponseProfileData();
    String getResponseOverlayFrame();
}
