/*
 * Builds a request to check a room session with either an invite code or a password. The
 * constructor is private, so the two factories are the only way to create one. Each fills its own
 * credential and sets the other to an empty string instead of null, so both fields are present in
 * every request.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnCheckSessionRequest {
    String clientId;
    String roomId;
    String inviteCode;
    String password;

    private WhaleOnCheckSessionRequest() {
    }

    /**
     * Example: inviteCode "abc" gives a request with inviteCode "abc" and password "".
     */
    public static WhaleOnCheckSessionRequest createInviteCodeRequest(String clientId, String roomId, String inviteCode) {
        WhaleOnCheckSessionRequest whaleOnCheckSessionRequest = new WhaleOnCheckSessionRequest();
        whaleOnCheckSessionRequest.clientId = clientId;
        whaleOnCheckSessionRequest.roomId = roomId;
        whaleOnCheckSessionRequest.inviteCode = inviteCode;
        whaleOnCheckSessionRequest.password = "";
        return whaleOnCheckSessionRequest;
    }

    public static WhaleOnCheckSessionRequest createPasswordRequest(String clientId, String roomId, String password) {
        WhaleOnCheckSessionRequest whaleOnCheckSessionRequest = new WhaleOnCheckSessionRequest();
        whaleOnCheckSessionRequest.clientId = clientId;
        whaleOnCheckSessionRequest.roomId = roomId;
        whaleOnCheckSessionRequest.inviteCode = "";
        whaleOnCheckSessionRequest.password = password;
        return whaleOnCheckSessionRequest;
    }
}
