/*
 * Holds a request that checks an invitation to a room, made through one of two factories. One
 * factory carries an invite code and the other a password. Each sets the unused one to an empty
 * string and sets mediaServer to the fixed value "PK".
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnVerifyInvitationRequest {

    String mediaServer;
    String clientId;
    String roomId;
    // invite code & password 둘 중 하나만 사용한다.
    String password;
    String inviteCode;

    /**
     * Private, so the two factories are the only way to build a request.
     */
    private WhaleOnVerifyInvitationRequest() {
    }

    /**
     * inviteCode is passed as given, with no check for null or empty.
     */
    public static WhaleOnVerifyInvitationRequest createInviteCodeRequest(String clientId, String roomId, String inviteCode) {
        WhaleOnVerifyInvitationRequest request = new WhaleOnVerifyInvitationRequest();
        request.mediaServer = "PK";
        request.clientId = clientId;
        request.roomId = roomId;
        request.inviteCode = inviteCode;
        request.password = "";

        return request;
    }

    public static WhaleOnVerifyInvitationRequest createPasswordRequest(String clientId, String roomId, String password) {
        WhaleOnVerifyInvitationRequest request = new WhaleOnVerifyInvitationRequest();
        request.mediaServer = "PK";
        request.clientId = clientId;
        request.roomId = roomId;
        request.inviteCode = "";
        request.password = password;

        return request;
    }
}
