/*
 * Builds the request that checks a client's entry to a room, by password or by invite code; the
 * two factory methods are the only way to create one.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnVerifyInvitationRequest {
    public String clientId;
    public String roomId;
    public String inviteCode;
    public String password;

    private WhaleOnVerifyInvitationRequest() {}

    public static WhaleOnVerifyInvitationRequest createPasswordRequest(String clientId, String roomId, String password) {
        WhaleOnVerifyInvitationRequest request = new WhaleOnVerifyInvitationRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        // The unused credential is set to an empty string rather than left null; the invite-code
        // factory does the same for password.
        request.inviteCode = "";
        request.password = password;
        return request;
    }

    public static WhaleOnVerifyInvitationRequest createInviteCodeRequest(String clientId, String roomId,
                                                                         String inviteCode) {
        WhaleOnVerifyInvitationRequest request = new WhaleOnVerifyInvitationRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        request.inviteCode = inviteCode;
        request.password = "";
        return request;
    }
}
