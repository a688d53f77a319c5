/*
 * Request that checks a room session, using either a password or an invite code. Each factory
 * fills in the current client id from WhaleOnSessionManager.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.WhaleOnSessionManager;

@Keep
public class WhaleOnCheckSessionRequest {

    public String clientId;
    public String roomId;
    public String inviteCode;
    public String password;


    private WhaleOnCheckSessionRequest() {
    }


    public static WhaleOnCheckSessionRequest createPasswordRequest(String roomId, String password) {
        WhaleOnCheckSessionRequest r = new WhaleOnCheckSessionRequest();
        r.clientId = WhaleOnSessionManager.getInstance().getClientId(true);
        r.roomId = roomId;
        // The credential that is not used is sent as an empty string, not null.
        r.inviteCode = "";
        r.password = password;
        return r;
    }


    public static WhaleOnCheckSessionRequest createInviteCodeRequest(String roomId, String inviteCode) {
        WhaleOnCheckSessionRequest r = new WhaleOnCheckSessionRequest();
        r.clientId = WhaleOnSessionManager.getInstance().getClientId(true);
        r.roomId = roomId;
        r.inviteCode = inviteCode;
        // Likewise, the password is blank when an invite code is used.
        r.password = "";
        return r;
    }
}
