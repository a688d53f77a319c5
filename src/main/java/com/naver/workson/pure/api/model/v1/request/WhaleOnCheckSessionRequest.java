/*
 * Request to check a session, built by one of two factories that each set exactly one credential:
 * an invite code or a password. The other credential is left null. The private constructor
 * restricts callers to these two shapes, and the getters expose the credential and room id.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnCheckSessionRequest {
    String inviteCode;
    String password;
    String clientId;
    String roomId;

    private WhaleOnCheckSessionRequest() {
    }

    public static WhaleOnCheckSessionRequest createInviteCodeRequest(String clientId, String roomId, String inviteCode) {
        WhaleOnCheckSessionRequest request = new WhaleOnCheckSessionRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        request.inviteCode = inviteCode;
        // Nulled explicitly so the invite-code form carries no password.
        request.password = null;
        return request;
    }

    public static WhaleOnCheckSessionRequest createPasswordRequest(String clientId, String roomId, String password) {
        WhaleOnCheckSessionRequest request = new WhaleOnCheckSessionRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        request.inviteCode = null;
        request.password = password;
        return request;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomId() {
        return roomId;
    }
}
