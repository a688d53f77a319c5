/*
 * Mutable request body for invalidating a messaging URL, holding the client and room identifiers,
 * the invite code, a password and k. Every field is public and also has a setter, so callers can
 * fill it one field at a time.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnInvalidateMessagingUrlRequest {
    public String clientId;
    public String roomId;
    public String inviteCode;
    public String password;
    public String k;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public String getPassword() {
        return this.password;
    }

}
